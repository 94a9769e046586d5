package com.sun.javafx.tk;

/**
 * Told when a drag gesture starts on a scene; the event is the toolkit's.
 */
public interface TKDragGestureListener {
    public void dragGestureRecognized(Object event);
}
