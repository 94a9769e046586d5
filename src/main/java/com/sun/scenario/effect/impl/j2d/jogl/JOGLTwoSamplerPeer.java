/*
 * Runs a two-input shader effect on the GL renderer. filterImpl gets a destination image and makes
 * the renderer's pbuffer current. It binds input 0 as a pooled texture, and either input 1 or the
 * effect's FloatMap as the second sampler. It then draws one textured quad through the delegate
 * and reads the pixels back. The shader is built once per peer and reused, and each call gives
 * back its pooled textures so the two-slot pool has room next time.
 */
package com.sun.scenario.effect.impl.j2d.jogl;

import com.sun.javafx.geom.Rectangle;
import com.sun.scenario.effect.FilterContext;
import com.sun.scenario.effect.FloatMap;
import com.sun.scenario.effect.ImageData;
import com.sun.scenario.effect.impl.Renderer;
import com.sun.scenario.effect.impl.hw.RendererDelegate;
import com.sun.scenario.effect.impl.hw.Shader;
import com.sun.scenario.effect.impl.hw.Texture;
import com.sun.scenario.effect.impl.j2d.J2DHeapImage;

public abstract class JOGLTwoSamplerPeer extends JOGLEffectPeer {
    /**
     * Created lazily on the first filterImpl and kept for later calls.
     */
    private Shader shader;

    protected JOGLTwoSamplerPeer(FilterContext fctx,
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
        // Set before updateShader runs, since shaders read the destination's physical size from
        // here.
        setDestNativeBounds(dst.getPhysicalWidth(), dst.getPhysicalHeight());
        
        JOGLRenderer r = getRenderer();
        RendererDelegate delegate = r.getDelegate();

        // From here until r.disable the pbuffer context is current, which the texture, draw and
        // read calls all rely on.
        r.enable(dstW, dstH);
        
        J2DHeapImage isrc = (J2DHeapImage)inputs[0].getImage();
        Rectangle b0 = inputs[0].getBounds();
        JOGLTexture tex0 = r.getTexture(isrc, b0);
        setInputBounds(0, b0);
        setInputNativeBounds(0, tex0.getNativeBounds());
        
        Texture tex1;
        float[] extraInput2;
        if (inputs.length > 1) {
            J2DHeapImage isrc2 = (J2DHeapImage)inputs[1].getImage();
            Rectangle b1 = inputs[1].getBounds();
            tex1 = r.getTexture(isrc2, b1);
            setInputBounds(1, b1);
            setInputNativeBounds(1, tex1.getNativeBounds());
            extraInput2 = getSourceRegion(1);
        } else {
            // the second sampler is the effect's FloatMap texture
            FloatMap map = (FloatMap)getSamplerData(1);
            // The map's own accelerated texture is used rather than a pooled one, so it is not
            // released at the end.
            tex1 = (Texture)map.getAccelData(getFilterContext());
            Rectangle b1 = new Rectangle(map.getWidth(), map.getHeight());
            Rectangle nb1 = tex1.getNativeBounds();
            setInputBounds(1, b1);
            setInputNativeBounds(1, nb1);
            // Sub-region of the float texture that holds map data, as fractions of its physical
            // size. Example: a 100x50 map in a 128x64 texture gives 0, 0, 0.78125, 0.78125.
            extraInput2 = new float[] {
                0, 0,
                (float)b1.width/nb1.width, (float)b1.height/nb1.height
            };
        }
        float[] extraInput1 = this.getSourceRegion(0);

        if (shader == null) {
            shader = createShader();
        }
        shader.enable();
        updateShader(shader);

        float dx1 = 0f;
        float dy1 = 0f;
        float dx2 = (float)(dstW);
        float dy2 = (float)(dstH);
        float sx1 = extraInput1[0];
        float sy1 = extraInput1[1];
        float sx2 = extraInput1[2];
        float sy2 = extraInput1[3];
        float sx3 = extraInput2[0];
        float sy3 = extraInput2[1];
        float sx4 = extraInput2[2];
        float sy4 = extraInput2[3];
        
        // A null destination draws into the current pbuffer, and the quad from 0,0 to dstW,dstH
        // covers the whole requested area in pixels.
        delegate.drawTexture(null, // dest
                             tex0, isSamplerLinear(0),
                             tex1, isSamplerLinear(1),
                             dx1, dy1, dx2, dy2,
                             sx1, sy1, sx2, sy2,
                             sx3, sy3, sx4, sy4);
        // Read back before r.disable, while the pbuffer context is still current.
        r.readPixels(dst, dstW, dstH);
        
        shader.disable();
        r.releaseTexture(tex0);
        // Only a texture taken from the pool goes back to it; the FloatMap texture stays with its
        // map.
        if (inputs.length > 1) {
            r.releaseTexture((JOGLTexture)tex1);
        }
        r.disable();
        
        return new ImageData(getFilterContext(), dst, dstBounds);
    }
}
