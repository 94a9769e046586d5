package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;

/**
 * A live view of an object's sequence variable: it reads through the owner's size$ and elem$,
 * so a bound sequence is seen as it is now, not as it was when the view was made.
 */
public class SequenceRef<T> extends AbstractSequence<T> {

    private final FXObject owner;
    private final int varNum;

    public SequenceRef(TypeInfo<T> typeInfo, FXObject owner, int varNum) {
        this.owner = owner;
        this.varNum = varNum;
    }

    public int size() {
        return owner.size$(varNum);
    }

    @SuppressWarnings("unchecked")
    public T get(int index) {
        return index >= 0 && index < size() ? (T) owner.elem$(varNum, index) : null;
    }

    @Override
    public float getAsFloat(int index) {
        return index >= 0 && index < size() ? owner.getAsFloat$(varNum, index) : 0.0F;
    }
}
