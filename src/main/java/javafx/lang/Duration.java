/*
 * Wraps a millisecond count in an immutable value. valueOf shares $ZERO for zero and makes a new
 * object for any other count, so durations must be compared with equals, not ==.
 */
package javafx.lang;

/** A length of time, in milliseconds. Durations are values: equal lengths are equal. */
public class Duration {

    public static Duration $ZERO = new Duration(0.0);

    private final double millis;

    private Duration(double millis) {
        this.millis = millis;
    }

    public static Duration valueOf(double millis) {
        // Because -0.0 == 0.0, negative zero also yields $ZERO.
        return millis == 0.0 ? $ZERO : new Duration(millis);
    }

    public double toMillis() {
        return millis;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Duration && ((Duration) o).millis == millis;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(millis);
    }

    @Override
    public String toString() {
        return millis + "ms";
    }
}
