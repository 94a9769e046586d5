/*
 * Static helpers: the current time in milliseconds, and a RuntimeException whose message appends
 * the cause's message in brackets, such as "x [y]".
 */
package com.sun.javafx.tools.fxd.container.misc;

public final class ContainerUtils {
    private ContainerUtils() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static RuntimeException createRuntimeException(String message, Exception cause) {
        return new RuntimeException(message + " [" + cause.getMessage() + "]", cause);
    }
}
