package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;

/** Conversions between script values and sequences. */
public class SequencesBase {

    /** null is the empty sequence, a sequence is itself, any other value a sequence of one. */
    @SuppressWarnings("unchecked")
    public static Sequence convertObjectToSequence(Object value) {
        if (value instanceof Sequence) {
            return (Sequence) value;
        }
        ObjectArraySequence<Object> seq = new ObjectArraySequence<Object>(1, TypeInfo.getTypeInfo());
        seq.add(value);
        return seq;
    }
}
