// Stand-in for the Scenario animation library's timed task (com.sun.scenario.DelayedRunnable): a task that says how long to wait before it runs next.
package com.sun.scenario;

/**
 * A task run again and again, each time after the delay it gives.
 */
public interface DelayedRunnable extends Runnable {
    /** Milliseconds until the next run. */
    public long getDelay();
}
