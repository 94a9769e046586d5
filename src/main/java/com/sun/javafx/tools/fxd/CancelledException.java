package com.sun.javafx.tools.fxd;

/**
 * Thrown when a load is stopped while the content is parsed or created.
 */
public class CancelledException extends RuntimeException {
    public CancelledException() {
        super("The loading was cancelled");
    }
}
