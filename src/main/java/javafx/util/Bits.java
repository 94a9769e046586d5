package javafx.util;

/** Bit operations on ints. */
public class Bits {

    /** True when every bit of mask is set in value. */
    public static boolean contains(int value, int mask) {
        return (value & mask) == mask;
    }
}
