package com.sun.stylesheet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The string table of a binary stylesheet: each distinct string is stored once and referred to by
 * its index.
 */
public class StringStore {
    private final HashMap<String, Integer> indices = new HashMap<>();
    public final List<String> strings = new ArrayList<>();

    /** Returns the index of the string, adding it at the end the first time it is seen. */
    public int addString(String s) {
        Integer index = indices.get(s);
        if (index == null) {
            index = strings.size();
            indices.put(s, index);
            strings.add(s);
        }
        return index;
    }
}
