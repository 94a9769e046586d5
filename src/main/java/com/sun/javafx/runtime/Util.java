package com.sun.javafx.runtime;

/** Unboxing for the generic set$(int, Object) dispatch; null gives the type's default. */
public class Util {

    public static boolean objectToBoolean(Object o) {
        return o != null && (Boolean) o;
    }

    public static float objectToFloat(Object o) {
        return o == null ? 0.0F : ((Number) o).floatValue();
    }

    public static int objectToInt(Object o) {
        return o == null ? 0 : ((Number) o).intValue();
    }

    public static long objectToLong(Object o) {
        return o == null ? 0L : ((Number) o).longValue();
    }
}
