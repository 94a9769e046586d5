// Stand-in for the effects framework (com.sun.scenario.effect.impl.j2d): the software renderer on
// Java2D. It makes the heap images; it has no effect peers of its own.
package com.sun.scenario.effect.impl.j2d;

import com.sun.scenario.effect.Effect;
import com.sun.scenario.effect.FilterContext;
import com.sun.scenario.effect.Filterable;
import com.sun.scenario.effect.ImageData;
import com.sun.scenario.effect.impl.EffectPeer;
import com.sun.scenario.effect.impl.Renderer;

import java.awt.image.BufferedImage;

public class J2DRenderer extends Renderer {
    @Override
    public Effect.AccelType getAccelType() {
        return Effect.AccelType.NONE;
    }

    @Override
    public J2DHeapImage createCompatibleImage(int width, int height) {
        return new J2DHeapImage(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB_PRE));
    }

    @Override
    public J2DHeapImage getCompatibleImage(int width, int height) {
        return createCompatibleImage(width, height);
    }

    @Override
    public void releaseCompatibleImage(Filterable image) {
    }

    @Override
    public RendererState getRendererState() {
        return RendererState.OK;
    }

    @Override
    protected Renderer getBackupRenderer() {
        return this;
    }

    @Override
    protected Renderer getRendererForSize(Effect effect, int w, int h) {
        return this;
    }

    @Override
    protected EffectPeer createPlatformPeer(FilterContext fctx, String name, int unrollCount) {
        // Returns null for every effect name, unlike the library's software renderer, which builds
        // a Java peer that runs the effect on heap images.
        System.err.println("Error: no software peer in this stand-in for: " + name);
        return null;
    }

    @Override
    public boolean isImageDataCompatible(ImageData id) {
        return id.getImage() instanceof J2DHeapImage;
    }
}
