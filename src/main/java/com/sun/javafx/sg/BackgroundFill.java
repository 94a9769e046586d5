/*
 * Holds one background fill in final fields: a paint, four corner radii and four inset offsets,
 * stored exactly as passed.
 */
package com.sun.javafx.sg;

/**
 * A region background: a platform paint filling the region inset by the offsets, with rounded
 * corners.
 */
public class BackgroundFill {
    /**
     * An untyped platform paint; nothing here checks its type or whether it is null.
     */
    public final Object fill;
    public final float topLeftCornerRadius;
    public final float topRightCornerRadius;
    public final float bottomLeftCornerRadius;
    public final float bottomRightCornerRadius;
    public final float topOffset;
    public final float leftOffset;
    public final float bottomOffset;
    public final float rightOffset;

    /**
     * Arguments go in corner order top-left, top-right, bottom-left, bottom-right, then offsets
     * top, left, bottom, right, which differs from a clockwise order.
     */
    public BackgroundFill(Object fill, float topLeftCornerRadius, float topRightCornerRadius,
                          float bottomLeftCornerRadius, float bottomRightCornerRadius,
                          float topOffset, float leftOffset, float bottomOffset, float rightOffset) {
        this.fill = fill;
        this.topLeftCornerRadius = topLeftCornerRadius;
        this.topRightCornerRadius = topRightCornerRadius;
        this.bottomLeftCornerRadius = bottomLeftCornerRadius;
        this.bottomRightCornerRadius = bottomRightCornerRadius;
        this.topOffset = topOffset;
        this.leftOffset = leftOffset;
        this.bottomOffset = bottomOffset;
        this.rightOffset = rightOffset;
    }
}
