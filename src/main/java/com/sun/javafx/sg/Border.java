package com.sun.javafx.sg;

/**
 * A region border: its width on each side and how far it is inset from the region's edges.
 */
public abstract class Border {
    public final float topWidth;
    public final float leftWidth;
    public final float bottomWidth;
    public final float rightWidth;
    public final float topOffset;
    public final float leftOffset;
    public final float bottomOffset;
    public final float rightOffset;

    protected Border(float topWidth, float leftWidth, float bottomWidth, float rightWidth,
                     float topOffset, float leftOffset, float bottomOffset, float rightOffset) {
        this.topWidth = topWidth;
        this.leftWidth = leftWidth;
        this.bottomWidth = bottomWidth;
        this.rightWidth = rightWidth;
        this.topOffset = topOffset;
        this.leftOffset = leftOffset;
        this.bottomOffset = bottomOffset;
        this.rightOffset = rightOffset;
    }
}
