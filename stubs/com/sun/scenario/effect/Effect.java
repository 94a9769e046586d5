// Stand-in for the effects framework (com.sun.scenario.effect): the base of all effects. An effect
// here hands its input through: its bounds are the input's and filtering returns the input's image.
package com.sun.scenario.effect;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.transform.BaseTransform;

public abstract class Effect {
    /**
     * How a renderer runs effects: in software, or on OpenGL.
     */
    public enum AccelType {
        NONE,
        OPENGL
    }

    public Bounds2D getBounds(BaseTransform transform, Effect defaultInput) {
        return defaultInput == null ? new Bounds2D() : defaultInput.getBounds(transform, null);
    }

    public AccelType getAccelType(FilterContext fctx) {
        return AccelType.NONE;
    }

    public ImageData filter(FilterContext fctx, BaseTransform transform, Effect defaultInput) {
        return defaultInput == null ? null : defaultInput.filter(fctx, transform, null);
    }
}
