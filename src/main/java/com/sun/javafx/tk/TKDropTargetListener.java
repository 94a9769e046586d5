package com.sun.javafx.tk;

/**
 * Told of the steps of a drag over a scene that takes drops; the events are the toolkit's.
 */
public interface TKDropTargetListener {
    public void dragEnter(Object event);

    public void dragOver(Object event);

    public void dropActionChanged(Object event);

    public void dragExit(Object event);

    public void drop(Object event);
}
