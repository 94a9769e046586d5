package com.sun.javafx.geom;

import com.sun.javafx.geom.transform.BaseTransform;

/**
 * A pick ray: a point (x, y) of the scene, looking down the z axis.
 */
public class PickRay {
    public float x;
    public float y;

    public PickRay(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public PickRay copy() {
        return new PickRay(x, y);
    }

    /** Moves the ray by tx. */
    public void transform(BaseTransform tx) {
        Point2D p = new Point2D(x, y);
        tx.transform(p, p);
        x = p.x;
        y = p.y;
    }
}
