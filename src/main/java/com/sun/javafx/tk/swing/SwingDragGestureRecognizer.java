package com.sun.javafx.tk.swing;

import com.sun.javafx.tk.TKDragSourceListener;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.event.MouseEvent;
import java.util.Collections;

/**
 * Starts a drag from a scene when the program asks for one, rather than from a mouse gesture it
 * watches for: the drag is triggered by the last mouse event of the scene.
 */
public class SwingDragGestureRecognizer extends DragGestureRecognizer {
    private final TKDragSourceListener listener;

    public SwingDragGestureRecognizer(DragSource dragSource, Component component, int actions,
            TKDragSourceListener listener) {
        super(dragSource, component, actions);
        this.listener = listener;
    }

    /**
     * Starts dragging transferable with the first action allowed, triggered by trigger.
     */
    public void startDrag(Cursor cursor, Transferable transferable, MouseEvent trigger) {
        appendEvent(trigger);
        int actions = getSourceActions();
        int action = (actions & DnDConstants.ACTION_MOVE) != 0 ? DnDConstants.ACTION_MOVE
                : (actions & DnDConstants.ACTION_COPY) != 0 ? DnDConstants.ACTION_COPY : DnDConstants.ACTION_LINK;
        DragGestureEvent event = new DragGestureEvent(this, action, trigger.getPoint(),
                Collections.singletonList(trigger));
        event.startDrag(cursor, transferable, new SwingDragSourceListener(listener));
    }

    protected void registerListeners() {
    }

    protected void unregisterListeners() {
    }
}
