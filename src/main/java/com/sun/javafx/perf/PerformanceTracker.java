package com.sun.javafx.perf;

/**
 * Logs timed events of the program's start and work (class loading, toolkit start, fonts, node
 * peers) to the error stream, each with the milliseconds since the tracker was loaded. Logging is
 * on when the system property javafx.perf.log is "true".
 */
public class PerformanceTracker {
    private static final long start = System.currentTimeMillis();

    private static final boolean loggingEnabled = Boolean.getBoolean("javafx.perf.log");

    public static boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public static void logEvent(String event) {
        if (loggingEnabled) {
            System.err.println("[" + (System.currentTimeMillis() - start) + " ms] " + event);
        }
    }
}
