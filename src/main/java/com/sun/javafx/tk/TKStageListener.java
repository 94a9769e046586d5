/*
 * Callbacks by which a platform window tells its stage that it is closing, or that its location,
 * size, focus, iconified, resizable or full-screen state changed.
 */
package com.sun.javafx.tk;

/**
 * What a toolkit stage reports to its Stage.
 */
public interface TKStageListener {
    public void closing();

    public void changedLocation(float x, float y);

    public void changedSize(float width, float height);

    public void changedContainsFocus(boolean containsFocus);

    public void changedIconified(boolean iconified);

    public void changedResizable(boolean resizable);

    public void changedFullscreen(boolean fullscreen);
}
