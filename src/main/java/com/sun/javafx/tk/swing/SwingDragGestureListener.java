/*
 * Adapts AWT's drag gesture callback to the toolkit's TKDragGestureListener, passing the AWT event
 * on unchanged.
 */
package com.sun.javafx.tk.swing;

import com.sun.javafx.tk.TKDragGestureListener;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;

/**
 * Hands an AWT drag gesture to the toolkit listener.
 */
public class SwingDragGestureListener implements DragGestureListener {
    private final TKDragGestureListener listener;

    public SwingDragGestureListener(TKDragGestureListener listener) {
        this.listener = listener;
    }

    public void dragGestureRecognized(DragGestureEvent dge) {
        // With a null listener, recognized gestures are simply ignored.
        if (listener != null) {
            listener.dragGestureRecognized(dge);
        }
    }
}
