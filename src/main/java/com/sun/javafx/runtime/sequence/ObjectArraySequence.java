/*
 * Collects elements of any type: both add methods go through addObject, so a null element adds
 * nothing and an added sequence contributes its elements in order.
 */
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;

/** The builder of object sequences. */
public class ObjectArraySequence<T> extends ArraySequence<T> {

    public ObjectArraySequence(TypeInfo<T> typeInfo) {
        // Starts with room for 8 elements.
        this(8, typeInfo);
    }

    public ObjectArraySequence(int capacity, TypeInfo<T> typeInfo) {
        super(capacity, typeInfo);
    }

    public void add(T element) {
        addObject(element);
    }

    public void add(Sequence<? extends T> elements) {
        addObject(elements);
    }
}
