/*
 * Holds one background image layer in final fields: the image, per-axis repeat modes, edge
 * positions, size, and the contain and cover flags.
 */
package com.sun.javafx.sg;

/**
 * A platform image drawn behind a region's content at the given position and size.
 */
public class BackgroundImage {
    /**
     * An untyped platform image; its type is not checked here.
     */
    public final Object image;
    public final Repeat repeatX;
    public final Repeat repeatY;
    public final float top;
    public final float left;
    public final float bottom;
    public final float right;
    public final float width;
    public final float height;
    public final boolean contain;
    public final boolean cover;

    /**
     * Stores every argument as given, with no range checks or consistency checks between them.
     */
    public BackgroundImage(Object image, Repeat repeatX, Repeat repeatY, float top, float left, float bottom,
                           float right, float width, float height, boolean contain, boolean cover) {
        this.image = image;
        this.repeatX = repeatX;
        this.repeatY = repeatY;
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
        this.width = width;
        this.height = height;
        this.contain = contain;
        this.cover = cover;
    }
}
