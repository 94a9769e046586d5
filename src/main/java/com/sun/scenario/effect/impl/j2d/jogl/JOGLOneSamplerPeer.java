/*
 * Runs a one-input effect as a single shader pass. It gets a destination image sized to the
 * destination bounds and uploads the first input as a texture. It then draws that texture through
 * the shader into the renderer's pbuffer and reads the pixels back into the image. Subclasses
 * supply the shader, set its constants and pick the filtering; the shader is created on first use
 * and kept.
 */
package com.sun.scenario.effect.impl.j2d.jogl;

import com.sun.javafx.geom.Rectangle;
import com.sun.scenario.effect.FilterContext;
import com.sun.scenario.effect.ImageData;
import com.sun.scenario.effect.impl.Renderer;
import com.sun.scenario.effect.impl.hw.RendererDelegate;
import com.sun.scenario.effect.impl.hw.Shader;
import com.sun.scenario.effect.impl.j2d.J2DHeapImage;

public abstract class JOGLOneSamplerPeer extends JOGLEffectPeer {
    private Shader shader;

    protected JOGLOneSamplerPeer(FilterContext fctx,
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

        J2DHeapImage dst = getRenderer().getCompatibleImage(dstW, dstH);
        // Records the image's physical size, which may differ from dstW and dstH.
        setDestNativeBounds(dst.getPhysicalWidth(), dst.getPhysicalHeight());

        JOGLRenderer r = getRenderer();
        RendererDelegate delegate = r.getDelegate();

        // Makes the pbuffer context current before the texture is created or drawn.
        r.enable(dstW, dstH);

        // Only inputs[0] is read, and its image must be a J2DHeapImage or the cast throws.
        J2DHeapImage isrc = (J2DHeapImage)inputs[0].getImage();
        Rectangle b0 = inputs[0].getBounds();
        // May be null when both pool slots are in use.
        JOGLTexture tex0 = r.getTexture(isrc, b0);
        setInputBounds(0, b0);
        setInputNativeBounds(0, tex0.getNativeBounds());
        float[] src = getSourceRegion(0);

        if (shader == null) {
            shader = createShader();
        }
        shader.enable();
        updateShader(shader);

        // Fills the rectangle from 0,0 to dstW,dstH with tex0's source region. The second texture
        // slot is passed as null.
        delegate.drawTexture(null, // dest
                             tex0, isSamplerLinear(0),
                             null, false,
                             0f, 0f, dstW, dstH,
                             src[0], src[1], src[2], src[3],
                             0f, 0f, 0f, 0f);
        // Must run while the pbuffer context is still current, before disable().
        r.readPixels(dst, dstW, dstH);

        // Teardown runs in the reverse order of setup: shader, then texture, then context.
        shader.disable();
        r.releaseTexture(tex0);
        r.disable();

        // The result is placed at dstBounds, whatever the physical size of dst.
        return new ImageData(getFilterContext(), dst, dstBounds);
    }
}
