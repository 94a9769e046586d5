package com.sun.javafx.scene.shape;

/**
 * Where a stroke lies relative to the outline.
 */
public enum StrokeType {
    INSIDE,
    OUTSIDE,
    CENTERED
}
