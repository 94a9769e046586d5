package com.sun.javafx.tk;

/**
 * Told of the steps of a drag this scene started; the events are the toolkit's.
 */
public interface TKDragSourceListener {
    public void dragEnter(Object event);

    public void dragOver(Object event);

    public void dropActionChanged(Object event);

    public void dragExit(Object event);

    public void dragDropEnd(Object event);
}
