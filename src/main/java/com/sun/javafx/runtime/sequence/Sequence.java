package com.sun.javafx.runtime.sequence;

/**
 * A script sequence: an immutable, ordered, flat list of non-null elements. A variable's
 * sequence is replaced whole (see Sequences), never changed in place.
 */
public interface Sequence<T> extends Iterable<T> {

    int size();

    /** The element at index, or null when index is out of range. */
    T get(int index);

    /** The element at index as a float, 0 when index is out of range. */
    float getAsFloat(int index);

    Sequence<T> incrementSharing();

    void decrementSharing();

    /** Copies len elements from srcPos on into dest at destPos. */
    void toArray(int srcPos, int len, Object[] dest, int destPos);
}
