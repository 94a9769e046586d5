package com.sun.javafx.sg;

/**
 * Peer of a geometric shape: filled and stroked with platform paints.
 */
public interface PGShape extends PGNode {
    public enum StrokeLineCap { SQUARE, BUTT, ROUND }

    public enum StrokeLineJoin { MITER, BEVEL, ROUND }

    public enum StrokeType { INSIDE, OUTSIDE, CENTERED }

    public void setAntialiased(boolean aa);

    /** A platform paint, or null for no fill. */
    public void setFillPaint(Object paint);

    /** A platform paint, or null for no stroke. */
    public void setDrawPaint(Object paint);

    public void setDrawStroke(float strokeWidth, StrokeType type, StrokeLineCap cap, StrokeLineJoin join,
                              float miterLimit, float[] dashArray, float dashOffset);
}
