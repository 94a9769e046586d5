package com.sun.javafx.sg;

/**
 * How a region image is repeated along one axis.
 */
public enum Repeat {
    REPEAT,
    NO_REPEAT,
    SPACE,
    ROUND
}
