// Stand-in for the effects framework (com.sun.scenario.effect.impl): the base of the renderers that
// run effects, with the choice of a renderer for a filter context.
package com.sun.scenario.effect.impl;

import com.sun.scenario.effect.Effect;
import com.sun.scenario.effect.FilterContext;
import com.sun.scenario.effect.Filterable;
import com.sun.scenario.effect.FloatMap;
import com.sun.scenario.effect.ImageData;
import com.sun.scenario.effect.impl.j2d.J2DRenderer;

import java.util.HashMap;
import java.util.Map;

public abstract class Renderer {
    public enum RendererState {
        OK
    }

    private static final Map<FilterContext, Renderer> renderers = new HashMap<FilterContext, Renderer>();
    private static Renderer softwareRenderer;
    private final Map<String, EffectPeer> peers = new HashMap<String, EffectPeer>();

    public abstract Effect.AccelType getAccelType();

    public abstract Filterable createCompatibleImage(int width, int height);

    public abstract Filterable getCompatibleImage(int width, int height);

    public abstract void releaseCompatibleImage(Filterable image);

    public abstract RendererState getRendererState();

    /**
     * The renderer that takes the work this one leaves.
     */
    protected abstract Renderer getBackupRenderer();

    /**
     * The renderer that runs effect on an area of w by h pixels.
     */
    protected abstract Renderer getRendererForSize(Effect effect, int w, int h);

    protected abstract EffectPeer createPlatformPeer(FilterContext fctx, String name, int unrollCount);

    public abstract boolean isImageDataCompatible(ImageData id);

    /**
     * Only hardware renderers have textures.
     */
    public Object createFloatTexture(int w, int h) {
        throw new UnsupportedOperationException(getClass().getName() + " has no textures");
    }

    public void updateFloatTexture(Object tex, FloatMap map) {
        throw new UnsupportedOperationException(getClass().getName() + " has no textures");
    }

    /**
     * The peer that runs the effect called name on this renderer, made on first use and kept.
     */
    public synchronized EffectPeer getPeerInstance(FilterContext fctx, String name, int unrollCount) {
        String key = name + "_" + unrollCount;
        EffectPeer peer = peers.get(key);
        if (peer == null) {
            peer = createPlatformPeer(fctx, name, unrollCount);
            peers.put(key, peer);
        }
        return peer;
    }

    /**
     * The renderer of fctx: the OpenGL one where it loads and the hardware can run it, else the
     * software one.
     */
    public static synchronized Renderer getRenderer(FilterContext fctx) {
        Renderer r = renderers.get(fctx);
        if (r == null) {
            try {
                r = (Renderer) Class.forName("com.sun.scenario.effect.impl.j2d.jogl.JOGLRenderer")
                        .getMethod("createRenderer", FilterContext.class).invoke(null, fctx);
            } catch (Throwable t) {
                // Looked up by name, as JOGL may be absent; without a display or its natives,
                // loading it throws an Error. Either way the software renderer is used.
            }
            if (r == null) {
                r = getSoftwareRenderer();
            }
            renderers.put(fctx, r);
        }
        return r;
    }

    public static synchronized Renderer getSoftwareRenderer() {
        if (softwareRenderer == null) {
            softwareRenderer = new J2DRenderer();
        }
        return softwareRenderer;
    }
}
