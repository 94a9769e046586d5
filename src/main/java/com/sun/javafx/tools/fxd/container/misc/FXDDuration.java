package com.sun.javafx.tools.fxd.container.misc;

/**
 * A duration written with a unit, <code>250ms</code>, <code>2s</code>, <code>1m</code> or
 * <code>1h</code>; its value is in milliseconds.
 */
public final class FXDDuration extends Number {
    private final double m_millis;

    public FXDDuration(double millis) {
        m_millis = millis;
    }

    public double doubleValue() {
        return m_millis;
    }

    public float floatValue() {
        return (float) m_millis;
    }

    public long longValue() {
        return (long) m_millis;
    }

    public int intValue() {
        return (int) m_millis;
    }

    @Override
    public String toString() {
        return m_millis + "ms";
    }
}
