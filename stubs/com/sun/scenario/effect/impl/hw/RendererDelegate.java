// Stand-in for the effects framework (com.sun.scenario.effect.impl.hw): the native graphics API
// behind a hardware renderer. Each call works on the context the renderer has made current.
package com.sun.scenario.effect.impl.hw;

import com.sun.scenario.effect.Effect;
import com.sun.scenario.effect.FloatMap;

import java.util.Map;

public interface RendererDelegate {
    Effect.AccelType getAccelType();

    /**
     * A texture of four floats per texel, w by h.
     */
    Object createFloatTexture(int w, int h);

    void updateFloatTexture(Object texture, FloatMap map);

    /**
     * The shader called name; samplers maps sampler names to texture units, params the names of
     * its constants.
     */
    Shader createShader(String name, Map<String, Integer> samplers, Map<String, Integer> params);

    /**
     * Fills x1, y1 - x2, y2 of dest (null: the current drawable) with the enabled shader.
     */
    void drawQuad(Object dest, float x1, float y1, float x2, float y2);

    /**
     * Draws src0 (region sx1, sy1 - sx2, sy2, in 0..1) and src1 (region sx3, sy3 - sx4, sy4;
     * src1 may be null) through the enabled shader into dx1, dy1 - dx2, dy2 of dest (null: the
     * current drawable).
     */
    void drawTexture(Object dest,
                     Texture src0, boolean linear0,
                     Texture src1, boolean linear1,
                     float dx1, float dy1, float dx2, float dy2,
                     float sx1, float sy1, float sx2, float sy2,
                     float sx3, float sy3, float sx4, float sy4);
}
