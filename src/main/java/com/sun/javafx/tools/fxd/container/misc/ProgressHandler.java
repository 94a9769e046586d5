package com.sun.javafx.tools.fxd.container.misc;

/**
 * Follows a load through its phases (parsing, creation) and maps it onto a progress value from 0
 * to the maximum. Subclasses that override the methods to show the progress must call them.
 */
public class ProgressHandler {
    private final int m_phaseNum;
    private final int m_max;
    private int m_phasesDone = 0;
    private int m_phaseSteps = 0;
    private int m_stepsDone = 0;
    private boolean m_inPhase = false;
    private boolean m_done = false;
    private Throwable m_exception = null;

    /**
     * @param phaseNum the number of phases a load passes through
     * @param max the progress value of a finished load
     */
    public ProgressHandler(int phaseNum, int max) {
        m_phaseNum = phaseNum;
        m_max = max;
    }

    /**
     * Starts the next phase, which has the given number of steps.
     */
    public synchronized void nextPhase(int steps) {
        if (m_inPhase) {
            m_phasesDone++;
        }
        m_inPhase = true;
        m_phaseSteps = steps;
        m_stepsDone = 0;
    }

    /**
     * Records that the current phase has reached the given step.
     */
    public synchronized void stepDone(int step) {
        m_stepsDone = Math.min(step, m_phaseSteps);
    }

    public synchronized void phaseDone() {
        if (m_inPhase) {
            m_inPhase = false;
            m_phasesDone++;
        }
    }

    /**
     * The load has finished, successfully when the exception is null.
     */
    public synchronized void done(Throwable exc) {
        m_inPhase = false;
        m_done = true;
        m_exception = exc;
    }

    public synchronized int getProgress() {
        if (m_done) {
            return m_max;
        }
        double phases = m_phasesDone;
        if (m_inPhase && m_phaseSteps > 0) {
            phases += (double) m_stepsDone / m_phaseSteps;
        }
        return (int) Math.min(m_max, m_max * phases / m_phaseNum);
    }

    public synchronized boolean isDone() {
        return m_done;
    }

    public synchronized Throwable getException() {
        return m_exception;
    }
}
