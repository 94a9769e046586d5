package com.sun.javafx.scene.layout.region;

/**
 * How a background image or an image border's slices fill their space. Region maps these by
 * ordinal onto com.sun.javafx.sg.Repeat, so the order is the same.
 */
public enum Repeat {
    REPEAT, NO_REPEAT, SPACE, ROUND
}
