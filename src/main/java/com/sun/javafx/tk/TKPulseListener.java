package com.sun.javafx.tk;

/**
 * Told at every pulse of the toolkit, on the event thread.
 */
public interface TKPulseListener {
    public void pulse();
}
