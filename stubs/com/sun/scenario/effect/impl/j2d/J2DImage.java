// Stand-in for the effects framework (com.sun.scenario.effect.impl.j2d): any Java2D image as an
// effect input.
package com.sun.scenario.effect.impl.j2d;

import com.sun.scenario.effect.Filterable;

import java.awt.image.BufferedImage;

public class J2DImage implements Filterable {
    private final BufferedImage image;

    private J2DImage(BufferedImage image) {
        this.image = image;
    }

    public static J2DImage create(BufferedImage image) {
        return new J2DImage(image);
    }

    public BufferedImage getData() {
        return image;
    }
}
