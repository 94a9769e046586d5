// Stand-in for the effects framework (com.sun.scenario.effect): an image with the bounds it covers.
package com.sun.scenario.effect;

import com.sun.javafx.geom.Rectangle;

public class ImageData {
    private final Filterable image;
    private final Rectangle bounds;

    public ImageData(FilterContext fctx, Filterable image, Rectangle bounds) {
        this.image = image;
        this.bounds = bounds;
    }

    public Filterable getImage() {
        return image;
    }

    public Rectangle getBounds() {
        return bounds;
    }
}
