package com.sun.scenario.effect.impl.j2d.jogl;

import com.sun.javafx.geom.Rectangle;
import com.sun.scenario.effect.Effect;
import com.sun.scenario.effect.FilterContext;
import com.sun.scenario.effect.ImageData;
import com.sun.scenario.effect.impl.EffectPeer;
import com.sun.scenario.effect.impl.Renderer;
import com.sun.scenario.effect.impl.hw.Shader;

/**
 * Base of the peers that run an effect as a shader on the JOGL renderer.
 */
public abstract class JOGLEffectPeer extends EffectPeer {

    protected JOGLEffectPeer(FilterContext fctx,
                             Renderer r,
                             String uniqueName)
    {
        super(fctx, r, uniqueName);
    }

    @Override
    public ImageData filter(Effect effect, Rectangle dstBounds, ImageData... inputs) {
        setEffect(effect);
        setDestBounds(dstBounds);
        return filterImpl(inputs);
    }

    /**
     * Draws the inputs through the shader into an image covering getDestBounds().
     */
    abstract ImageData filterImpl(ImageData... inputs);

    @Override
    protected JOGLRenderer getRenderer() {
        return (JOGLRenderer) super.getRenderer();
    }

    protected abstract Shader createShader();

    /**
     * Sets the shader's constants for this pass.
     */
    protected abstract void updateShader(Shader shader);

    /**
     * Whether sampler reads its texture with linear rather than nearest filtering.
     */
    protected abstract boolean isSamplerLinear(int sampler);
}
