/*
 * Mutable float point with public fields; transform calls pass one instance as both source and
 * destination.
 */
package com.sun.javafx.geom;

/**
 * A mutable 2D point.
 */
public class Point2D {
    public float x;
    public float y;

    public Point2D() {
    }

    public Point2D(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setLocation(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
