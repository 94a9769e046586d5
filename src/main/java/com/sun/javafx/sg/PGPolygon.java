package com.sun.javafx.sg;

public interface PGPolygon extends PGShape {
    /** x, y pairs of the corners. */
    public void updatePolygon(float[] points);
}
