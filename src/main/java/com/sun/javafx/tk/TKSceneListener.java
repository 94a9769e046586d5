package com.sun.javafx.tk;

/**
 * What a toolkit scene reports to its Scene: its size and place in the window, and the
 * toolkit's input events (AWT events for the Swing toolkit).
 */
public interface TKSceneListener {
    public void changedLocation(float x, float y);

    public void changedSize(float width, float height);

    public void mouseEvent(Object event);

    public void keyEvent(Object event);

    public void inputMethodEvent(Object event);

    public void transferFocusForward();

    public void transferFocusBackward();
}
