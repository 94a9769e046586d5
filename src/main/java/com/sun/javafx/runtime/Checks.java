package com.sun.javafx.runtime;

/** The tests that compiled script code uses for script equality and null. */
public class Checks {

    /** Script ==: value equality, null-safe. */
    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Script strings are never null, so the empty string counts as null too. */
    public static boolean isNull(Object o) {
        return o == null || (o instanceof String && ((String) o).isEmpty());
    }
}
