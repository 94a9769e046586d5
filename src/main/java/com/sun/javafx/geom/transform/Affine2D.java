package com.sun.javafx.geom.transform;

/**
 * A changeable affine transform of the plane.
 */
public class Affine2D extends Affine3D {
    public Affine2D() {
    }

    public void scale(double sx, double sy) {
        scale(sx, sy, 1);
    }

    public void translate(double tx, double ty) {
        translate(tx, ty, 0);
    }
}
