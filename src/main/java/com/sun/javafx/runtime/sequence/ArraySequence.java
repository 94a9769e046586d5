package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;

/** A sequence held in an array. The builders add to it before they hand it out. */
public class ArraySequence<T> extends AbstractSequence<T> {

    final TypeInfo<T> typeInfo;
    Object[] array;
    int size;

    ArraySequence(int capacity, TypeInfo<T> typeInfo) {
        this.typeInfo = typeInfo;
        this.array = new Object[Math.max(capacity, 0)];
    }

    public int size() {
        return size;
    }

    @SuppressWarnings("unchecked")
    public T get(int index) {
        return index >= 0 && index < size ? (T) array[index] : null;
    }

    /** Appends value; a sequence is appended element by element and null adds nothing. */
    void addObject(Object value) {
        if (value instanceof Sequence) {
            Sequence<?> seq = (Sequence<?>) value;
            int n = seq.size();
            ensure(size + n);
            seq.toArray(0, n, array, size);
            size += n;
        } else if (value != null) {
            ensure(size + 1);
            array[size++] = value;
        }
    }

    private void ensure(int capacity) {
        if (capacity > array.length) {
            Object[] grown = new Object[Math.max(capacity, array.length * 2)];
            System.arraycopy(array, 0, grown, 0, size);
            array = grown;
        }
    }
}
