// Stand-in for the effects framework (com.sun.scenario.effect.impl.hw): an image held by the graphics
// hardware.
package com.sun.scenario.effect.impl.hw;

import com.sun.javafx.geom.Rectangle;

public interface Texture {
    Rectangle getNativeBounds();

    int getPhysicalWidth();

    int getPhysicalHeight();

    /**
     * The texture's handle in the native API (an OpenGL texture name).
     */
    long getNativeSourceHandle();

    void dispose();
}
