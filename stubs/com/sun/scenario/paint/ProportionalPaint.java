// Stand-in for the Scenario renderer's proportional paint (com.sun.scenario.paint.ProportionalPaint): a paint given in unit coordinates, stretched over the bounds of what it fills.
package com.sun.scenario.paint;

import java.awt.Paint;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.ColorModel;

/**
 * A paint whose coordinates run from 0 to 1 across the bounds of the shape it fills.
 */
public abstract class ProportionalPaint implements Paint {
    /** The paint for a shape with these bounds. */
    public abstract Paint getPaint(int x, int y, int width, int height);

    public PaintContext createContext(ColorModel cm, Rectangle deviceBounds, Rectangle2D userBounds,
            AffineTransform xform, RenderingHints hints) {
        Paint paint = getPaint((int) userBounds.getX(), (int) userBounds.getY(), (int) Math.ceil(userBounds.getWidth()),
                (int) Math.ceil(userBounds.getHeight()));
        return paint.createContext(cm, deviceBounds, userBounds, xform, hints);
    }
}
