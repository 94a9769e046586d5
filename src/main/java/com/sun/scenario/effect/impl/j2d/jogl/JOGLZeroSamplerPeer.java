/*
 * Runs a shader effect that takes no input images. It makes the renderer's pbuffer current at the
 * destination size and builds the shader once per peer. It then covers the destination with one
 * quad, copies the pixels into a heap image and releases the context.
 */
package com.sun.scenario.effect.impl.j2d.jogl;

import com.sun.javafx.geom.Rectangle;
import com.sun.scenario.effect.FilterContext;
import com.sun.scenario.effect.ImageData;
import com.sun.scenario.effect.impl.Renderer;
import com.sun.scenario.effect.impl.hw.RendererDelegate;
import com.sun.scenario.effect.impl.hw.Shader;
import com.sun.scenario.effect.impl.j2d.J2DHeapImage;

public abstract class JOGLZeroSamplerPeer extends JOGLEffectPeer {
    private Shader shader;

    protected JOGLZeroSamplerPeer(FilterContext fctx,
                                   Renderer r,
                                   String uniqueName)
    {
        super(fctx, r, uniqueName);
    }

    @Override
    ImageData filterImpl(ImageData... inputs) {
        Rectangle dstBounds = getDestBounds();
        int dstW = dstBounds.width;
        int dstH = dstBounds.height;
        
        J2DHeapImage dst = getRenderer()
                .getCompatibleImage(dstW, dstH);
        setDestNativeBounds(dst.getPhysicalWidth(), dst.getPhysicalHeight());
        
        JOGLRenderer r = getRenderer();
        RendererDelegate delegate = r.getDelegate();

        r.enable(dstW, dstH);
        
        if (shader == null) {
            shader = createShader();
        }
        shader.enable();
        updateShader(shader);
        // The quad spans 0..dstW and 0..dstH, matching the ortho projection set in enable, so each
        // fragment is one destination pixel.
        delegate.drawQuad(null, 0, 0, dstW, dstH);
        r.readPixels(dst, dstW, dstH);
        shader.disable();
        r.disable();
        
        return new ImageData(getFilterContext(), dst, dstBounds);
    }
}
