// Stand-in for the effects framework (com.sun.scenario.effect.impl.j2d): a Java2D image whose pixels
// the effects read and write in place.
package com.sun.scenario.effect.impl.j2d;

import com.sun.scenario.effect.Filterable;
import com.sun.scenario.effect.impl.HeapImage;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.awt.image.SinglePixelPackedSampleModel;

public class J2DHeapImage implements HeapImage, Filterable {
    private final BufferedImage image;

    /**
     * image must be TYPE_INT_ARGB_PRE.
     */
    public J2DHeapImage(BufferedImage image) {
        this.image = image;
    }

    public BufferedImage getData() {
        return image;
    }

    public int getPhysicalWidth() {
        return image.getWidth();
    }

    public int getPhysicalHeight() {
        return image.getHeight();
    }

    public int getScanlineStride() {
        return ((SinglePixelPackedSampleModel) image.getSampleModel()).getScanlineStride();
    }

    public int[] getPixelArray() {
        return ((DataBufferInt) image.getRaster().getDataBuffer()).getData();
    }
}
