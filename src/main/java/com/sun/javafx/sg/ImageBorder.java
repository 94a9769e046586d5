/*
 * Holds an image border in final fields: the eight inherited width and offset values plus the
 * image, four slice sizes, per-axis repeat modes and a centre-fill flag.
 */
package com.sun.javafx.sg;

/**
 * A border cut from a platform image: the slices give the image's edge widths.
 */
public class ImageBorder extends Border {
    public final Object image;
    /**
     * The slices use the same top, left, bottom, right order as the widths.
     */
    public final float topSlice;
    public final float leftSlice;
    public final float bottomSlice;
    public final float rightSlice;
    public final Repeat repeatX;
    public final Repeat repeatY;
    public final boolean fillCenter;

    public ImageBorder(float topWidth, float leftWidth, float bottomWidth, float rightWidth,
                       float topOffset, float leftOffset, float bottomOffset, float rightOffset,
                       Object image, float topSlice, float leftSlice, float bottomSlice, float rightSlice,
                       Repeat repeatX, Repeat repeatY, boolean fillCenter) {
        // The first eight arguments pass straight to Border, with the sides in top, left, bottom,
        // right order.
        super(topWidth, leftWidth, bottomWidth, rightWidth, topOffset, leftOffset, bottomOffset, rightOffset);
        this.image = image;
        this.topSlice = topSlice;
        this.leftSlice = leftSlice;
        this.bottomSlice = bottomSlice;
        this.rightSlice = rightSlice;
        this.repeatX = repeatX;
        this.repeatY = repeatY;
        this.fillCenter = fillCenter;
    }
}
