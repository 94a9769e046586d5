package com.sun.javafx.tk.desktop;

import com.sun.javafx.perf.PerformanceTracker;

/**
 * Logs the toolkit's events through the performance tracker.
 */
public class PerformanceTrackerHelper {
    public static void logEvent(String event) {
        PerformanceTracker.logEvent(event);
    }
}
