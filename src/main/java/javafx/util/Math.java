/*
 * Wraps java.lang.Math so scripts get abs, max and min in int, float and double forms, plus
 * toRadians; each method forwards its arguments unchanged to the standard method of the same
 * types.
 */
package javafx.util;

/** The script's math functions, for the types scripts pass them. */
public class Math {

    /**
     * For Integer.MIN_VALUE the result stays negative, because that magnitude does not fit in an
     * int.
     */
    public static int abs(int a) {
        return java.lang.Math.abs(a);
    }

    public static float abs(float a) {
        return java.lang.Math.abs(a);
    }

    public static double abs(double a) {
        return java.lang.Math.abs(a);
    }

    public static int max(int a, int b) {
        return java.lang.Math.max(a, b);
    }

    public static float max(float a, float b) {
        return java.lang.Math.max(a, b);
    }

    public static double max(double a, double b) {
        return java.lang.Math.max(a, b);
    }

    public static int min(int a, int b) {
        return java.lang.Math.min(a, b);
    }

    public static float min(float a, float b) {
        return java.lang.Math.min(a, b);
    }

    public static double min(double a, double b) {
        return java.lang.Math.min(a, b);
    }

    public static double toRadians(double degrees) {
        return java.lang.Math.toRadians(degrees);
    }
}
