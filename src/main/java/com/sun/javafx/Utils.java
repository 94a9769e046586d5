package com.sun.javafx;

/**
 * Small helpers of the runtime.
 */
public class Utils {
    /** value brought into [min, max]. */
    public static float clamp(float min, float value, float max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /** Whether Java assertions are on for the runtime's classes. */
    public static boolean assertionEnabled() {
        boolean enabled = false;
        assert enabled = true;
        return enabled;
    }

    /** Whether src holds s; false when either is null. */
    public static boolean contains(String src, String s) {
        return src != null && s != null && src.contains(s);
    }
}
