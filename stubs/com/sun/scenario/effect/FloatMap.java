// Stand-in for the effects framework (com.sun.scenario.effect): a map of four floats per point that
// effects read as a second input.
package com.sun.scenario.effect;

import com.sun.scenario.effect.impl.Renderer;

import java.util.HashMap;
import java.util.Map;

public class FloatMap {
    private final int width;
    private final int height;
    private final float[] data;
    private final Map<FilterContext, Object> textures = new HashMap<FilterContext, Object>();

    public FloatMap(int width, int height) {
        this.width = width;
        this.height = height;
        this.data = new float[width * height * 4];
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * The values, row by row, four per point.
     */
    public float[] getData() {
        return data;
    }

    /**
     * The map as a texture of the renderer of fctx, made and filled on first use.
     */
    public Object getAccelData(FilterContext fctx) {
        Object tex = textures.get(fctx);
        if (tex == null) {
            Renderer r = Renderer.getRenderer(fctx);
            tex = r.createFloatTexture(width, height);
            r.updateFloatTexture(tex, this);
            textures.put(fctx, tex);
        }
        return tex;
    }
}
