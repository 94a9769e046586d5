/*
 * Adapts AWT drop-target callbacks to a toolkit TKDropTargetListener, passing each of the five
 * events unchanged to the method of the same name.
 */
package com.sun.javafx.tk.swing;

import com.sun.javafx.tk.TKDropTargetListener;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

/**
 * Hands the AWT steps of a drag over a scene to the toolkit listener.
 */
public class SwingDropTargetListener implements DropTargetListener {
    /**
     * May be null; then every callback does nothing, so a target without a listener ignores drags.
     */
    private final TKDropTargetListener listener;

    public SwingDropTargetListener(TKDropTargetListener listener) {
        this.listener = listener;
    }

    public void dragEnter(DropTargetDragEvent dtde) {
        if (listener != null) {
            listener.dragEnter(dtde);
        }
    }

    public void dragOver(DropTargetDragEvent dtde) {
        if (listener != null) {
            listener.dragOver(dtde);
        }
    }

    public void dropActionChanged(DropTargetDragEvent dtde) {
        if (listener != null) {
            listener.dropActionChanged(dtde);
        }
    }

    public void dragExit(DropTargetEvent dte) {
        if (listener != null) {
            listener.dragExit(dte);
        }
    }

    /**
     * Passes the drop event through as is; accepting or rejecting the drop is left to the toolkit
     * listener.
     */
    public void drop(DropTargetDropEvent dtde) {
        if (listener != null) {
            listener.drop(dtde);
        }
    }
}
