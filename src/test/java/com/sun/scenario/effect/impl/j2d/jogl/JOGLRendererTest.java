/*
 * Runs the JOGL renderer against real OpenGL. One FilterContext and one renderer are created for
 * the whole class, and every test uses them. If creating the renderer throws or returns null, the
 * assumptions in loadRenderer skip all tests instead of failing them.
 */
package com.sun.scenario.effect.impl.j2d.jogl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.javafx.geom.Rectangle;
import com.sun.scenario.effect.Effect;
import com.sun.scenario.effect.FilterContext;
import com.sun.scenario.effect.ImageData;
import com.sun.scenario.effect.SepiaTone;
import com.sun.scenario.effect.impl.j2d.J2DHeapImage;

import java.awt.image.BufferedImage;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Needs a display (Xvfb) and JOGL's natives (x86-64 Linux); skipped where they do not load.
 */
public class JOGLRendererTest {
    private static FilterContext fctx;
    private static JOGLRenderer renderer;

    @BeforeClass
    public static void loadRenderer() {
        fctx = new FilterContext();
        try {
            renderer = JOGLRenderer.createRenderer(fctx);
        } catch (Throwable t) {
            // Catching Throwable also covers errors raised while loading natives, not only
            // exceptions.
            Assume.assumeNoException("no display or no JOGL natives", t);
        }
        Assume.assumeNotNull(renderer);
    }

    private static ImageData image(int w, int h) {
        // The bounds cover the whole w by h image.
        return new ImageData(fctx, renderer.createCompatibleImage(w, h), new Rectangle(w, h));
    }

    @Test
    public void sepiaTonePeerTonesImageOnOpenGL() {
        ImageData in = image(4, 2);
        BufferedImage src = ((J2DHeapImage) in.getImage()).getData();
        for (int x = 0; x < 4; x++) {
            src.setRGB(x, 0, 0xff808080); // top row grey, bottom row left transparent
        }
        JOGLEffectPeer peer = (JOGLEffectPeer) renderer.getPeerInstance(fctx, "SepiaTone", 0);
        ImageData out = peer.filter(new SepiaTone(), in.getBounds(), in);

        BufferedImage dst = ((J2DHeapImage) out.getImage()).getData();
        int top = dst.getRGB(1, 0);
        // Splits the packed ARGB int into its red, green and blue bytes.
        int r = (top >> 16) & 0xff, g = (top >> 8) & 0xff, b = top & 0xff;
        assertEquals(0xff, top >>> 24);
        // A sepia tone needs red above green and green above blue, each by more than 10.
        assertTrue("toned: " + Integer.toHexString(top), r > g + 10 && g > b + 10);
        // The transparent bottom row must come out as 0.
        assertEquals(0, dst.getRGB(1, 1));
    }

    @Test
    public void smallAreasAndForcedEffectsGoToSoftware() {
        Effect plain = new Effect() { };
        // A 128 by 128 area stays on this renderer while 127 by 128 goes to the backup. A
        // SepiaTone goes to the backup even at 512 by 512.
        assertSame(renderer, renderer.getRendererForSize(plain, 128, 128));
        assertSame(renderer.getBackupRenderer(), renderer.getRendererForSize(plain, 127, 128));
        assertSame(renderer.getBackupRenderer(), renderer.getRendererForSize(new SepiaTone(), 512, 512));
    }

    @Test
    public void texturePoolHandsOutTwoAndReusesReleased() {
        TexturePool pool = new TexturePool();
        BufferedImage img = ((J2DHeapImage) renderer.createCompatibleImage(8, 8)).getData();
        // The renderer is enabled around the texture work and disabled in finally, even when an
        // assertion fails.
        renderer.enable(8, 8);
        try {
            JOGLTexture t1 = pool.getTexture(img, new Rectangle(8, 8));
            assertNotNull(pool.getTexture(img, new Rectangle(8, 8)));
            // A third request while two textures are out gives null.
            assertNull(pool.getTexture(img, new Rectangle(8, 8)));
            pool.releaseTexture(t1);
            // The released texture comes back even for a smaller 4 by 4 area.
            assertSame(t1, pool.getTexture(img, new Rectangle(4, 4)));
        } finally {
            renderer.disable();
        }
    }

    @Test
    public void onlyArgbPreImagesAreCompatible() {
        assertTrue(renderer.isImageDataCompatible(image(2, 2)));
        J2DHeapImage argb = new J2DHeapImage(new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB));
        // A plain TYPE_INT_ARGB image is refused, while the renderer's own images are accepted.
        assertFalse(renderer.isImageDataCompatible(new ImageData(fctx, argb, new Rectangle(2, 2))));
    }

    @Test
    public void unknownPeerIsNull() {
        assertNull(renderer.createPlatformPeer(fctx, "NoSuchEffect", 0));
    }
}
