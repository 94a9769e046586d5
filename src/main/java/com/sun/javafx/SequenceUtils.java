package com.sun.javafx;

import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

/**
 * Arithmetic over sequences of numbers.
 */
public class SequenceUtils {
    private SequenceUtils() {}

    /** The sum of the elements; 0 for an empty or null sequence. */
    public static float sum(Sequence<? extends Number> values) {
        float sum = 0.0F;
        for (int i = 0; i < Sequences.size(values); i++) {
            sum += values.getAsFloat(i);
        }
        return sum;
    }
}
