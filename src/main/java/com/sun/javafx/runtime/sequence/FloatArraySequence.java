/*
 * Collects floats into a Float sequence: each float is boxed and stored like any element, and an
 * added sequence is flattened in, element by element.
 */
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;

/** The builder of Float sequences. */
public class FloatArraySequence extends ArraySequence<Float> {

    public FloatArraySequence() {
        this(8);
    }

    public FloatArraySequence(int capacity) {
        super(capacity, TypeInfo.Float_2);
    }

    public void add(float element) {
        addObject(element);
    }

    public void add(Sequence<? extends Float> elements) {
        addObject(elements);
    }
}
