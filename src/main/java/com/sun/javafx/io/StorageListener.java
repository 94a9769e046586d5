package com.sun.javafx.io;

/** Told when the bytes an entry holds grow or shrink, by how many. */
public interface StorageListener {

    void bytesAdded(long delta);

    void bytesRemoved(long delta);
}
