/*
 * Checks three Sequences helpers on small string sequences made by seq: insert with replaceSlice,
 * deleteValue, and size on a bare value.
 */
package com.sun.javafx.runtime.sequence;

import static org.junit.Assert.assertEquals;

import com.sun.javafx.runtime.TypeInfo;

import org.junit.Test;

/** The rules of the sequence operations that return new sequences. */
public class SequencesTest {

    private static Sequence<String> seq(String... elements) {
        return Sequences.fromArray(TypeInfo.String, elements);
    }

    @Test
    public void insertFlattensASequenceAndSkipsNull() {
        // Inserting null leaves "[ a ]" as it was; the replaced slice then splices b and c in
        // flat, so the result has three elements rather than a nested one.
        Sequence<? extends String> s = Sequences.insert(seq("a"), null);
        s = Sequences.replaceSlice(s, seq("b", "c"), 1, 1);
        assertEquals("[ a, b, c ]", s.toString());
    }

    @Test
    public void deleteValueRemovesEveryEqualElement() {
        assertEquals("[ b ]", Sequences.deleteValue(seq("a", "b", "a"), "a").toString());
    }

    @Test
    public void aValueCountsAsOneElementAndNullAsNone() {
        assertEquals(1, Sequences.size((Object) "a"));
        // A plain object counts as a sequence of one, and null counts as empty.
        assertEquals(0, Sequences.size((Object) null));
    }
}
