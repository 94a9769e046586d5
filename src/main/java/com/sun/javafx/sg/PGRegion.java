package com.sun.javafx.sg;

/**
 * Peer of a region: a box of the given size painted with background fills, images and
 * borders, optionally in the outline of a shape.
 */
public interface PGRegion extends PGGroup {
    public void setSize(float width, float height);

    public void setBackgroundFills(BackgroundFill[] fills);

    public void setBackgroundImages(BackgroundImage[] images);

    public void setBorders(Border[] borders);

    /** The outline to paint in instead of the box; null for the box. */
    public void setShape(PGShape shape);

    /** Whether the shape is scaled to the region's size. */
    public void setResizeShape(boolean resizeShape);

    /** Whether the shape is moved to the region's origin. */
    public void setPositionShape(boolean positionShape);
}
