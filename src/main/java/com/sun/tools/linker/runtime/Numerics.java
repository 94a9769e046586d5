package com.sun.tools.linker.runtime;

/**
 * What RetroNumber turns java.lang.Number into: on a platform without Number, its instance
 * methods become these static methods over the boxed number classes the platform has.
 * A value that is not a number throws ClassCastException, as the cast to Number did.
 */
public class Numerics {

    public static boolean isNumber(Object o) {
        return o instanceof Integer || o instanceof Long || o instanceof Float || o instanceof Double
                || o instanceof Short || o instanceof Byte;
    }

    public static byte byteValue(Object o) {
        return (byte) intValue(o);
    }

    public static short shortValue(Object o) {
        return (short) intValue(o);
    }

    public static int intValue(Object o) {
        return o instanceof Float || o instanceof Double ? (int) doubleValue(o) : (int) longValue(o);
    }

    public static long longValue(Object o) {
        if (o instanceof Long) return ((Long) o).longValue();
        if (o instanceof Integer) return ((Integer) o).intValue();
        if (o instanceof Short) return ((Short) o).shortValue();
        if (o instanceof Byte) return ((Byte) o).byteValue();
        return (long) doubleValue(o);
    }

    public static float floatValue(Object o) {
        if (o instanceof Float) return ((Float) o).floatValue();
        if (o instanceof Long) return ((Long) o).longValue();
        return (float) doubleValue(o);
    }

    public static double doubleValue(Object o) {
        if (o instanceof Double) return ((Double) o).doubleValue();
        if (o instanceof Float) return ((Float) o).floatValue();
        if (o instanceof Long || o instanceof Integer || o instanceof Short || o instanceof Byte) {
            return longValue(o);
        }
        throw new ClassCastException(o.getClass().getName() + " is not a number");
    }
}
