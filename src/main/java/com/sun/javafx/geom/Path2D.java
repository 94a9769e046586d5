package com.sun.javafx.geom;

/**
 * A path of straight and curved segments with float coordinates, filled by a winding rule.
 */
public class Path2D extends java.awt.geom.Path2D.Float {
    public Path2D() {
    }

    public Path2D(int windingRule) {
        super(windingRule);
    }
}
