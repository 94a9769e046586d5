package com.sun.javafx.tools.fxd.pool;

/**
 * A value that is computed in the background and may not be there yet.
 */
public interface DelayedValue {
    boolean isReady();

    /**
     * Waits for the value; a failure of its computation is thrown here.
     */
    Object getValue() throws Throwable;

    /**
     * What the value is computed from, e.g. the url of an image, or null.
     */
    Object getSource();
}
