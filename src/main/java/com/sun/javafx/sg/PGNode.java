package com.sun.javafx.sg;

import com.sun.javafx.geom.PickRay;
import com.sun.javafx.geom.transform.BaseTransform;

/**
 * The renderer-side peer of a scene node; Node pushes its dirty state into it.
 */
public interface PGNode {
    /** How a node cached as a bitmap may be reused when it is transformed. */
    public enum CacheHint {
        DEFAULT,
        SCALE,
        ROTATE,
        SCALE_AND_ROTATE
    }

    public void setTransformMatrix(BaseTransform tx);

    public void setOpacity(float opacity);

    public void setCachedAsBitmap(boolean cached, CacheHint cacheHint);

    public void setClipNode(PGNode clip);

    public void setEffect(Object effect);

    public void setVisible(boolean visible);

    /** Whether the ray, in this node's local space, hits what this node paints. */
    public boolean intersects(PickRay ray);
}
