package com.sun.javafx.tk.swing;

import java.awt.geom.PathIterator;

/**
 * Walks an AWT path iterator, handing each segment's coordinates out in a Struct.
 */
public class PathIteratorHelper {
    /**
     * The coordinates of one segment: x/y pairs in f0..f5.
     */
    public static class Struct {
        public float f0, f1, f2, f3, f4, f5;
    }

    private final PathIterator iterator;
    private final float[] coords = new float[6];

    public PathIteratorHelper(PathIterator iterator) {
        this.iterator = iterator;
    }

    public boolean isDone() {
        return iterator.isDone();
    }

    public void next() {
        iterator.next();
    }

    /**
     * The segment type (PathIterator.SEG_*); its coordinates go into struct.
     */
    public int currentSegment(Struct struct) {
        int type = iterator.currentSegment(coords);
        struct.f0 = coords[0];
        struct.f1 = coords[1];
        struct.f2 = coords[2];
        struct.f3 = coords[3];
        struct.f4 = coords[4];
        struct.f5 = coords[5];
        return type;
    }
}
