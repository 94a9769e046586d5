/*
 * Every default here reads elements one at a time through get, so a subclass supplies only size
 * and get; the float read, copying, iteration, equality, hashing and printing all follow from
 * those two, and the sharing calls do nothing.
 */
package com.sun.javafx.runtime.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * What all sequences share, built on size() and get(int). Sequences here are never changed
 * once handed out, so sharing needs no counting.
 */
public abstract class AbstractSequence<T> implements Sequence<T> {

    public float getAsFloat(int index) {
        T value = get(index);
        // A null, which get returns for an out-of-range index, reads as 0; any other element must
        // be a Number or the cast fails.
        return value == null ? 0.0F : ((Number) value).floatValue();
    }

    public Sequence<T> incrementSharing() {
        return this;
    }

    public void decrementSharing() {
    }

    public void toArray(int srcPos, int len, Object[] dest, int destPos) {
        for (int i = 0; i < len; i++) {
            // No bounds check here: dest must hold destPos + len slots, and source indices past
            // size copy nulls.
            dest[destPos + i] = get(srcPos + i);
        }
    }

    public Iterator<T> iterator() {
        return new Iterator<T>() {
            private int next = 0;

            public boolean hasNext() {
                // size() is read on each call, so a sequence whose size changes, such as a live
                // view, is followed as it is now.
                return next < size();
            }

            public T next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return get(next++);
            }
        };
    }

    /** Equal elements in the same order, as script == compares sequences. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Sequence)) {
            return false;
        }
        Sequence<?> other = (Sequence<?>) o;
        int n = size();
        if (other.size() != n) {
            return false;
        }
        for (int i = 0; i < n; i++) {
            Object a = get(i);
            Object b = other.get(i);
            // Two nulls match; otherwise elements compare with equals.
            if (a == null ? b != null : !a.equals(b)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (int i = 0; i < size(); i++) {
            T value = get(i);
            // Same formula as a list hash: [1, 2] gives 31 * (31 * 1 + 1) + 2 = 994.
            hash = 31 * hash + (value == null ? 0 : value.hashCode());
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[ ");
        for (int i = 0; i < size(); i++) {
            // [1, 2] prints as "[ 1, 2 ]"; an empty sequence prints as "[  ]".
            sb.append(i == 0 ? "" : ", ").append(get(i));
        }
        return sb.append(" ]").toString();
    }
}
