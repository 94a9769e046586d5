/*
 * Provides an effects renderer that runs filters on OpenGL through JOGL, and hands small regions
 * and the shadow and sepia effects to the software renderer. A static 1x1 scratch pbuffer probes
 * the driver once, and its context is kept as a share context. Each renderer instance then draws
 * into its own offscreen pbuffer, which shares GL objects with that context. The peers here call
 * enable, upload inputs with getTexture, draw through the delegate, copy the result with
 * readPixels, release their textures and call disable, in that order. That order matters because
 * readPixels and the texture calls act on whichever GL context is current.
 */
package com.sun.scenario.effect.impl.j2d.jogl;

import com.sun.javafx.geom.Rectangle;
import com.sun.scenario.effect.BoxShadow;
import com.sun.scenario.effect.Effect;
import com.sun.scenario.effect.FilterContext;
import com.sun.scenario.effect.Filterable;
import com.sun.scenario.effect.FloatMap;
import com.sun.scenario.effect.GaussianShadow;
import com.sun.scenario.effect.ImageData;
import com.sun.scenario.effect.SepiaTone;
import com.sun.scenario.effect.impl.EffectPeer;
import com.sun.scenario.effect.impl.HeapImage;
import com.sun.scenario.effect.impl.Renderer;
import com.sun.scenario.effect.impl.hw.RendererDelegate;
import com.sun.scenario.effect.impl.hw.ogl.OGLRendererDelegate;
import com.sun.scenario.effect.impl.j2d.J2DHeapImage;
import com.sun.scenario.effect.impl.j2d.J2DRenderer;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.lang.reflect.Constructor;
import java.nio.IntBuffer;
import java.security.AccessController;
import java.security.PrivilegedAction;

import javax.media.opengl.GL2;
import javax.media.opengl.GLCapabilities;
import javax.media.opengl.GLContext;
import javax.media.opengl.GLDrawableFactory;
import javax.media.opengl.GLPbuffer;
import javax.media.opengl.GLProfile;
import javax.media.opengl.glu.GLU;

/**
 * Rendering platform for the JOGL pipeline.
 * <p>
 * The class has a public method for creating an instance of itself only
 * if the JOGL pipeline supports the required fragment program and
 * texture extensions.
 * </p>
 */
public class JOGLRenderer extends J2DRenderer {
    /**
     * Pixel-count cutoff below which work goes to the software renderer: 16*1024 is 16384 pixels,
     * so 128x128 is the smallest square that stays on the GPU.
     */
    private static final int THRESHOLD = 16*1024;
    private final RendererDelegate delegate;
    private static final GLProfile GL2_PROFILE = GLProfile.get(GLProfile.GL2);
    /**
     * Set by the first successful probe and kept afterwards; every pbuffer made in enable shares
     * its GL objects with shareContext.
     */
    private static GLPbuffer scratchPbuffer;
    private static GLContext shareContext;
    /**
     * Two-slot cache of input textures, owned by this instance and used through getTexture and
     * releaseTexture.
     */
    private TexturePool pool;    

    /**
     * Constructs a new JOGL renderer instance.
     */
    private JOGLRenderer() {                
        delegate = new OGLRendererDelegate(false);
        pool = new TexturePool();
    }
    
    @Override
    public Effect.AccelType getAccelType() {
        return delegate.getAccelType();
    }

    public RendererDelegate getDelegate() {
        return delegate;
    }    

    /**
     * Images are made by the software renderer and cast to J2DHeapImage, which is the type that
     * readPixels writes into.
     */
    @Override
    public final J2DHeapImage createCompatibleImage(int width, int height) {
        return (J2DHeapImage) getBackupRenderer()
                .createCompatibleImage(width, height);
    }

    @Override
    public J2DHeapImage getCompatibleImage(int width, int height) {
        return (J2DHeapImage) getBackupRenderer()
                .getCompatibleImage(width, height);
    }
    
    @Override
    public void releaseCompatibleImage(Filterable image) {
        getBackupRenderer().releaseCompatibleImage(image);
    }
    
    @Override
    public Renderer.RendererState getRendererState() {
        return RendererState.OK;
    }
    
    /**
     * Shared by all instances and created on first use by getBackupRenderer.
     */
    private static Renderer backupRenderer;

    @Override
    protected Renderer getBackupRenderer() {
        if (backupRenderer == null) {
            backupRenderer = Renderer.getSoftwareRenderer();
        }
        return backupRenderer;
    }

    /**
     * These three effects go to the software renderer whatever their size.
     */
    private boolean forceSWRenderer(Effect effect) {
        return ((effect instanceof BoxShadow) ||
                (effect instanceof GaussianShadow) ||
                (effect instanceof SepiaTone));
    }

    @Override
    protected Renderer getRendererForSize(Effect effect, int w, int h) {
        // Example: 100x100 is 10000 pixels, under 16384, so the software renderer is used; 200x100
        // is 20000 and stays here unless the effect is forced to software.
        if ((w * h < THRESHOLD) || forceSWRenderer(effect)) {
            return getBackupRenderer();
        } else {
            return this;
        }
    }

    /**
     * Loads the peer class by reflection and calls its (FilterContext, Renderer, String)
     * constructor, passing this renderer so the peer can reach getDelegate, enable and the texture
     * pool.
     */
    @Override
    protected EffectPeer createPlatformPeer(FilterContext fctx,
            String peerName, int rtIndex) {
        EffectPeer peer = null;
        String name = peerName;
        // The render-target index only changes the unique name, e.g. "SepiaTone" with rtIndex 2
        // becomes "SepiaTone_2"; the class looked up below is the same for every index.
        if (rtIndex > 0) {
            name += "_" + rtIndex;
        }
        try {
            String jarPeerName = "JOGL" + peerName + "Peer";
            Class peerClass = Class.forName("com.sun.scenario.effect.impl."
                + "j2d.jogl." + jarPeerName);
            Constructor constructor =
                peerClass.getConstructor(new Class[] {
                    FilterContext.class, Renderer.class, String.class });
            peer = (EffectPeer)constructor.newInstance(
                new Object[] {fctx, this, name});
        } catch (Exception ex) {
            System.err.println("Error: JOGL peer not found for: " +
                    peerName + " due to error: " + ex.getMessage());
        }
        return peer;
    }    
    
    /*
     * Only BufferedImages of type TYPE_INT_ARGB_PRE are accepted directly
     * by this renderer.
     */
    @Override
    public boolean isImageDataCompatible(ImageData id) {
        // The cast requires the image data to be an AWT Image; only a premultiplied int ARGB
        // BufferedImage matches the layout that JOGLTexture uploads.
        Image img = (Image) id.getImage().getData();
        return img instanceof BufferedImage &&
               ((BufferedImage) img).getType() == BufferedImage.TYPE_INT_ARGB_PRE;
    }

    /**
     * Reads the property inside doPrivileged so the lookup can succeed under a security manager
     * even when the callers lack property access.
     */
    private static String getProperty(final String prop) {
        return (String) AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                return System.getProperty(prop);
            }
        });
    }
    
    /**
     * Returns true when running on Mac OS X 10.6 with an Intel graphics
     * chipset; the hardware pipeline is not used there.
     */
    private static boolean snowLeopardWithIntelChipset(GL2 gl) {
        String osName = getProperty("os.name");
        if (osName != null && osName.toLowerCase().startsWith("mac")) {
            String osVersion = getProperty("os.version");
            if (osVersion != null && osVersion.startsWith("10.6")) {
                String vendor = gl.glGetString(GL2.GL_VENDOR);
                if (vendor != null && vendor.toLowerCase().startsWith("intel")) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * A card qualifies with either NV_fragment_program2 or an ARB fragment program limit above 512
     * instructions, and in both cases it also needs float and non-power-of-two textures; the
     * platform check vetoes everything first.
     */
    private static boolean isHwValid(FilterContext fctx) {
        boolean valid = false;
        // First call, or first call after a failed probe: a 1x1 pbuffer is the smallest drawable
        // that yields a context to query.
        if (shareContext == null) {
            GLCapabilities caps = new GLCapabilities(GL2_PROFILE);
            scratchPbuffer =  GLDrawableFactory.getFactory(GL2_PROFILE)
                    .createGLPbuffer(null, caps, null, 1, 1, null);            
            shareContext = scratchPbuffer.getContext();
        }
        // The GL queries below need a current context; it is released again before returning.
        shareContext.makeCurrent();
        GL2 gl = shareContext.getGL().getGL2();
        if (snowLeopardWithIntelChipset(gl)) {
            valid = false;
        } else if (gl.isExtensionAvailable("GL_NV_fragment_program")) {
            // When the NV extension is present, NV_fragment_program2 alone decides and the ARB
            // branch is not tried.
            valid = gl.isExtensionAvailable("GL_NV_fragment_program2");
        } else if (gl.isExtensionAvailable("GL_ARB_fragment_program")) {
            int[] max = new int[1];
            gl.glGetProgramivARB(GL2.GL_FRAGMENT_PROGRAM_ARB,
                                 GL2.GL_MAX_PROGRAM_INSTRUCTIONS_ARB,
                                 max, 0);
            // Example: a limit of 512 fails and 1024 passes.
            valid = (max[0] > 512);
        }
        // Applied on top of whichever branch ran, so both texture extensions are required in every
        // case.
        valid &= (gl.isExtensionAvailable("GL_ARB_texture_float") &&
                gl.isExtensionAvailable("GL_ARB_texture_non_power_of_two"));
        shareContext.release();
        // On failure the scratch objects are destroyed and nulled, so a later call probes again
        // from the start.
        if (!valid) {
            shareContext.destroy();
            scratchPbuffer.destroy();
            shareContext = null;
            scratchPbuffer = null;
        }
        return valid;
    }

    /**
     * Returns null when the hardware probe fails, so callers must check the result before use.
     */
    public static JOGLRenderer createRenderer(FilterContext fctx) {
        if (!isHwValid(fctx)) {
            return null;
        }
        return new JOGLRenderer();
    }
    
    /**
     * Offscreen target for this instance; enable replaces it when a request exceeds its current
     * width or height.
     */
    private GLPbuffer pbuffer;
    
    public void enable(int width, int height) {
        // Example: an existing 256x256 pbuffer serves a 200x100 request as is, while a 300x100
        // request replaces it with a 300x100 one, because a larger width alone is enough to
        // reallocate.
        if (pbuffer == null ||
            width > pbuffer.getWidth() || height > pbuffer.getHeight())
        {
            if (pbuffer != null) {
                pbuffer.destroy();
            }
            GLCapabilities caps = new GLCapabilities(GL2_PROFILE);
            caps.setAlphaBits(8);
            // Created sharing objects with shareContext, so textures and programs are usable
            // across this class's contexts.
            pbuffer = GLDrawableFactory.getFactory(GL2_PROFILE)
                    .createGLPbuffer(null, caps, null, width, height, shareContext);
        }
        GLContext context = pbuffer.getContext();
        context.makeCurrent();        
        GL2 gl = context.getGL().getGL2(); 
        // Only the requested size is used even when the pbuffer is larger; the ortho projection
        // maps one unit to one pixel, with y increasing upward from the bottom-left corner.
        gl.glViewport(0, 0, width, height);
        
        gl.glMatrixMode(GL2.GL_PROJECTION);
        gl.glLoadIdentity();
        gl.glOrtho(0, width, 0, height, -1, 1);
        
        // Drawing and reading both target the front buffer, so readPixels sees what the delegate
        // just drew without a buffer swap.
        gl.glReadBuffer(GL2.GL_FRONT);
        gl.glDrawBuffer(GL2.GL_FRONT);
    }
    
    /**
     * Releases the pbuffer context that enable made current; before any enable, pbuffer is still
     * null and this throws.
     */
    public void disable() {
        pbuffer.getContext().release();
    }
    
    /**
     * Copies the bottom-left width x height block of the current context's read buffer into the
     * image's pixel array, so it must run between enable and disable.
     */
    public void readPixels(HeapImage image, int width, int height) {
        int stride = image.getScanlineStride();
        IntBuffer pixels = IntBuffer.wrap(image.getPixelArray());
        GL2 gl = GLU.getCurrentGL().getGL2();
        gl.glPixelStorei(GL2.GL_PACK_SKIP_PIXELS, 0);
        gl.glPixelStorei(GL2.GL_PACK_SKIP_ROWS, 0);
        // Row length is set to the image stride, so a 100-pixel-wide read into an image with a
        // 128-pixel stride starts each row at the beginning of its scanline.
        gl.glPixelStorei(GL2.GL_PACK_ROW_LENGTH, stride);
        gl.glPixelStorei(GL2.GL_PACK_ALIGNMENT, 4);
        // BGRA with UNSIGNED_INT_8_8_8_8_REV packs each pixel as one int with alpha in the high
        // byte, the same layout as the image's int ARGB pixels; row 0 of the array receives the
        // framebuffer's bottom row.
        gl.glReadPixels(0, 0, width, height,
                        GL2.GL_BGRA, GL2.GL_UNSIGNED_INT_8_8_8_8_REV,
                        pixels);
    }
    
    private GLU glu = new GLU();
    /**
     * Reads and clears the current context's error flag; 0 means no error, and any other code is
     * turned into text by GLU.
     */
    public String getErrorString() {
        int err = GLU.getCurrentGL().getGL2().glGetError();
        String errStr = "no error";
        if (err != 0) {
            errStr = glu.gluErrorString(err);
        }
        return errStr;
    }
    
    /**
     * Passes the image's BufferedImage to the pool; the texture must be given back with
     * releaseTexture, and the result is null when both pool slots are taken.
     */
    public JOGLTexture getTexture(J2DHeapImage j2dImage,
                                  Rectangle bounds)
    {
        JOGLTexture tex = pool.getTexture(j2dImage.getData(), bounds);
        return tex;
    }
    
    public void releaseTexture(JOGLTexture tex) {
        pool.releaseTexture(tex);
    }

    public Object createFloatTexture(int w, int h) {
        return delegate.createFloatTexture(w, h);
    }

    public void updateFloatTexture(Object tex, FloatMap map) {
        delegate.updateFloatTexture(tex, map);
    }
}
