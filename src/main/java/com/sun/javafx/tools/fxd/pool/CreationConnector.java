package com.sun.javafx.tools.fxd.pool;

/**
 * A property assignment that was put off until its value is there.
 */
public interface CreationConnector {
    void connect() throws Throwable;
}
