// Stand-in for the effects framework (com.sun.scenario.effect.impl): an image whose pixels are an int
// array on the Java heap.
package com.sun.scenario.effect.impl;

public interface HeapImage {
    /**
     * Ints from one row to the next in the pixel array.
     */
    int getScanlineStride();

    /**
     * The pixels, one premultiplied ARGB int each.
     */
    int[] getPixelArray();
}
