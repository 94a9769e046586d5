// Stand-in for the effects framework (com.sun.scenario.effect.impl): the base of the peers that run
// one effect on one renderer, with the bounds of its inputs and output.
package com.sun.scenario.effect.impl;

import com.sun.javafx.geom.Rectangle;
import com.sun.scenario.effect.Effect;
import com.sun.scenario.effect.FilterContext;
import com.sun.scenario.effect.ImageData;

public abstract class EffectPeer {
    private final FilterContext fctx;
    private final Renderer renderer;
    private final String uniqueName;
    private Effect effect;
    private Rectangle destBounds;
    private final Rectangle destNativeBounds = new Rectangle(0, 0);
    private final Rectangle[] inputBounds = new Rectangle[2];
    private final Rectangle[] inputNativeBounds = new Rectangle[2];

    protected EffectPeer(FilterContext fctx, Renderer renderer, String uniqueName) {
        this.fctx = fctx;
        this.renderer = renderer;
        this.uniqueName = uniqueName;
    }

    /**
     * Applies effect to the inputs and returns the image that covers dstBounds.
     */
    public abstract ImageData filter(Effect effect, Rectangle dstBounds, ImageData... inputs);

    protected Effect getEffect() {
        return effect;
    }

    protected void setEffect(Effect effect) {
        this.effect = effect;
    }

    protected Renderer getRenderer() {
        return renderer;
    }

    protected FilterContext getFilterContext() {
        return fctx;
    }

    protected Rectangle getDestBounds() {
        return destBounds;
    }

    protected void setDestBounds(Rectangle r) {
        destBounds = r;
    }

    /**
     * The size of the image the output is drawn into.
     */
    protected Rectangle getDestNativeBounds() {
        return destNativeBounds;
    }

    protected void setDestNativeBounds(int width, int height) {
        destNativeBounds.width = width;
        destNativeBounds.height = height;
    }

    protected void setInputBounds(int i, Rectangle r) {
        inputBounds[i] = r;
    }

    /**
     * The size of the image (texture) input i is read from.
     */
    protected void setInputNativeBounds(int i, Rectangle r) {
        inputNativeBounds[i] = r;
    }

    /**
     * The part of input i under the output, as x1, y1, x2, y2 in 0..1 of its native image.
     */
    protected float[] getSourceRegion(int i) {
        Rectangle in = inputBounds[i];
        Rectangle nat = inputNativeBounds[i];
        float x1 = (float) (destBounds.x - in.x) / nat.width;
        float y1 = (float) (destBounds.y - in.y) / nat.height;
        return new float[] {
            x1, y1,
            x1 + (float) destBounds.width / nat.width, y1 + (float) destBounds.height / nat.height
        };
    }

    /**
     * What sampler i reads besides the input images (a FloatMap); none by default.
     */
    protected Object getSamplerData(int i) {
        return null;
    }

    protected String getShaderName() {
        return uniqueName;
    }
}
