/*
 * Holds a stroked border in final fields: the inherited side widths and offsets, four corner
 * radii, one paint per side, and the stroke type, cap, join, miter limit, dash array and dash
 * offset that PGShape.setDrawStroke also takes. All arguments are stored as given.
 */
package com.sun.javafx.sg;

/**
 * A border stroked with a platform paint per side, with rounded corners.
 */
public class StrokedBorder extends Border {
    public final float topLeftCornerRadius;
    public final float topRightCornerRadius;
    public final float bottomLeftCornerRadius;
    public final float bottomRightCornerRadius;
    /**
     * Untyped platform paints, one per side, so each side can differ.
     */
    public final Object topFill;
    public final Object leftFill;
    public final Object bottomFill;
    public final Object rightFill;
    /**
     * These use PGShape's nested enums, not com.sun.javafx.scene.shape.StrokeType.
     */
    public final PGShape.StrokeType strokeType;
    public final PGShape.StrokeLineCap strokeLineCap;
    public final PGShape.StrokeLineJoin strokeLineJoin;
    public final float strokeMiterLimit;
    /**
     * Holds the caller's array itself, not a copy, so the array stays shared with whoever built
     * the border.
     */
    public final float[] strokeDashArray;
    public final float strokeDashOffset;

    public StrokedBorder(float topWidth, float leftWidth, float bottomWidth, float rightWidth,
                         float topOffset, float leftOffset, float bottomOffset, float rightOffset,
                         float topLeftCornerRadius, float topRightCornerRadius,
                         float bottomLeftCornerRadius, float bottomRightCornerRadius,
                         Object topFill, Object leftFill, Object bottomFill, Object rightFill,
                         PGShape.StrokeType strokeType, PGShape.StrokeLineCap strokeLineCap,
                         PGShape.StrokeLineJoin strokeLineJoin, float strokeMiterLimit,
                         float[] strokeDashArray, float strokeDashOffset) {
        // The first eight arguments go to Border; the corner radii follow in top-left, top-right,
        // bottom-left, bottom-right order.
        super(topWidth, leftWidth, bottomWidth, rightWidth, topOffset, leftOffset, bottomOffset, rightOffset);
        this.topLeftCornerRadius = topLeftCornerRadius;
        this.topRightCornerRadius = topRightCornerRadius;
        this.bottomLeftCornerRadius = bottomLeftCornerRadius;
        this.bottomRightCornerRadius = bottomRightCornerRadius;
        this.topFill = topFill;
        this.leftFill = leftFill;
        this.bottomFill = bottomFill;
        this.rightFill = rightFill;
        this.strokeType = strokeType;
        this.strokeLineCap = strokeLineCap;
        this.strokeLineJoin = strokeLineJoin;
        this.strokeMiterLimit = strokeMiterLimit;
        this.strokeDashArray = strokeDashArray;
        this.strokeDashOffset = strokeDashOffset;
    }
}
