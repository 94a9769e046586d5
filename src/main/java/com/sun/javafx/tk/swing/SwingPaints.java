package com.sun.javafx.tk.swing;

import com.sun.scenario.paint.ProportionalPaint;
import java.awt.Color;
import java.awt.LinearGradientPaint;
import java.awt.MultipleGradientPaint;
import java.awt.Paint;
import java.awt.RadialGradientPaint;
import java.awt.TexturePaint;
import java.awt.Transparency;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

/**
 * Makes the AWT paints of FX gradients and image patterns. A proportional one is given in unit
 * coordinates and is stretched over the bounds of each shape it fills. The cycle method is the
 * ordinal of FX CycleMethod (NO_CYCLE, REFLECT, REPEAT), the order of AWT's.
 */
public class SwingPaints {
    public static Object createLinearGradientPaint(final Point2D.Float start, final Point2D.Float end,
            final float[] fractions, final Color[] colors, int cycleMethod, boolean proportional) {
        final MultipleGradientPaint.CycleMethod cycle = MultipleGradientPaint.CycleMethod.values()[cycleMethod];
        if (!proportional) {
            return new LinearGradientPaint(start, end, fractions, colors, cycle);
        }
        return new ProportionalPaint() {
            public Paint getPaint(int x, int y, int width, int height) {
                return new LinearGradientPaint(new Point2D.Float(x + start.x * width, y + start.y * height),
                        new Point2D.Float(x + end.x * width, y + end.y * height), fractions, colors, cycle);
            }

            public int getTransparency() {
                return transparency(colors);
            }
        };
    }

    /**
     * A proportional radial gradient takes the radius as a fraction of the smaller side.
     */
    public static Object createRadialGradientPaint(final Point2D.Float center, final float radius,
            final Point2D.Float focus, final float[] fractions, final Color[] colors, int cycleMethod,
            boolean proportional) {
        final MultipleGradientPaint.CycleMethod cycle = MultipleGradientPaint.CycleMethod.values()[cycleMethod];
        if (!proportional) {
            return new RadialGradientPaint(center, radius, focus, fractions, colors, cycle);
        }
        return new ProportionalPaint() {
            public Paint getPaint(int x, int y, int width, int height) {
                return new RadialGradientPaint(new Point2D.Float(x + center.x * width, y + center.y * height),
                        radius * Math.min(width, height),
                        new Point2D.Float(x + focus.x * width, y + focus.y * height), fractions, colors, cycle);
            }

            public int getTransparency() {
                return transparency(colors);
            }
        };
    }

    /**
     * The image repeated from the rectangle (x, y, width, height); a proportional rectangle is a
     * fraction of the shape's bounds.
     */
    public static Object createTexturePaint(final BufferedImage image, final float x, final float y,
            final float width, final float height, boolean proportional) {
        if (!proportional) {
            return new TexturePaint(image, new Rectangle2D.Float(x, y, width, height));
        }
        return new ProportionalPaint() {
            public Paint getPaint(int bx, int by, int bwidth, int bheight) {
                return new TexturePaint(image, new Rectangle2D.Float(bx + x * bwidth, by + y * bheight,
                        width * bwidth, height * bheight));
            }

            public int getTransparency() {
                return image.getColorModel().getTransparency();
            }
        };
    }

    private static int transparency(Color[] colors) {
        for (Color color : colors) {
            if (color.getAlpha() != 0xff) {
                return Transparency.TRANSLUCENT;
            }
        }
        return Transparency.OPAQUE;
    }
}
