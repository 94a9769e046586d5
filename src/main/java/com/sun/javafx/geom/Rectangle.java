package com.sun.javafx.geom;

/**
 * An integer rectangle: origin x, y and size width, height.
 */
public class Rectangle {
    public int x;
    public int y;
    public int width;
    public int height;

    /**
     * A rectangle of the given size at the origin.
     */
    public Rectangle(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
