/*
 * Adapts AWT drag-source callbacks to a toolkit TKDragSourceListener: each of the five AWT events
 * is passed on unchanged, as the same event object, to the method of the same name.
 */
package com.sun.javafx.tk.swing;

import com.sun.javafx.tk.TKDragSourceListener;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;

/**
 * Hands the AWT steps of a drag to the toolkit listener.
 */
public class SwingDragSourceListener implements DragSourceListener {
    /**
     * May be null; then every callback does nothing and the drag events are dropped.
     */
    private final TKDragSourceListener listener;

    public SwingDragSourceListener(TKDragSourceListener listener) {
        this.listener = listener;
    }

    public void dragEnter(DragSourceDragEvent dsde) {
        if (listener != null) {
            listener.dragEnter(dsde);
        }
    }

    public void dragOver(DragSourceDragEvent dsde) {
        if (listener != null) {
            listener.dragOver(dsde);
        }
    }

    public void dropActionChanged(DragSourceDragEvent dsde) {
        if (listener != null) {
            listener.dropActionChanged(dsde);
        }
    }

    public void dragExit(DragSourceEvent dse) {
        if (listener != null) {
            listener.dragExit(dse);
        }
    }

    /**
     * The last callback of a drag, carrying the drop result.
     */
    public void dragDropEnd(DragSourceDropEvent dsde) {
        if (listener != null) {
            listener.dragDropEnd(dsde);
        }
    }
}
