/*
 * Wraps one GL 2D texture that holds premultiplied int ARGB pixels from a BufferedImage. create
 * allocates storage of the given size and uploads the image. update reuses that storage for new
 * content, zeroing it first when the content is smaller, and dispose deletes the GL texture. Every
 * GL call here goes to GLU.getCurrentGL, so a context must be current whenever any of them runs.
 */
package com.sun.scenario.effect.impl.j2d.jogl;

import com.sun.javafx.geom.Rectangle;
import com.sun.scenario.effect.impl.hw.Texture;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.awt.image.SampleModel;
import java.awt.image.SinglePixelPackedSampleModel;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;

import javax.media.opengl.GL2;
import javax.media.opengl.glu.GLU;

/**
 * An implementation of Texture as a JOGL object.
 */
public class JOGLTexture implements Texture {
    /**
     * GL texture name; it is 0 after dispose, which makes a second dispose do nothing.
     */
    private int texID;
    /**
     * Size of the allocated GL storage, fixed at creation; update may fill less than this.
     */
    private final int physicalWidth;
    private final int physicalHeight;
    
    private JOGLTexture(
                        int texID,
                        int physicalWidth,
                        int physicalHeight)
    {
        this.texID = texID;
        this.physicalWidth = physicalWidth;
        this.physicalHeight = physicalHeight;
    }
    
    /**
     * Create an rgba JOGL texture from the passed BufferedImage.
     */
    public static JOGLTexture create(BufferedImage bImg, int width, int height) {
        GL2 gl = GLU.getCurrentGL().getGL2();
        int newTexID = createTexture(gl, bImg, width, height);
        return new JOGLTexture(newTexID, width, height);
    }
    
    /**
     * Storage is allocated at full size with null data and then filled by uploadPixels, so
     * creation and update share one upload path; linear min and mag filters are set on the bound
     * texture.
     */
    private static int createTexture(GL2 gl, BufferedImage img, int width, int height) {
        int[] tmp = new int[1];
        gl.glGenTextures(1, tmp, 0);
        gl.glBindTexture(GL2.GL_TEXTURE_2D, tmp[0]);
        gl.glTexImage2D(GL2.GL_TEXTURE_2D,
                     0,  // level
                     GL2.GL_RGBA,
                     width,
                     height,
                     0,  // border
                     GL2.GL_BGRA,
                     GL2.GL_UNSIGNED_INT_8_8_8_8_REV,
                     null);  // data    
        uploadPixels(gl, img, width, height);
        gl.glTexParameteri(GL2.GL_TEXTURE_2D, GL2.GL_TEXTURE_MAG_FILTER, GL2.GL_LINEAR);
        gl.glTexParameteri(GL2.GL_TEXTURE_2D, GL2.GL_TEXTURE_MIN_FILTER, GL2.GL_LINEAR);
        return tmp[0];
    }
    
    private static void uploadPixels(
            GL2 gl, BufferedImage img, int width, int height) {
        // Only single-pixel packed rasters are accepted, and their buffer is cast to
        // DataBufferInt, so the image must hold one int per pixel.
        SampleModel sm = img.getRaster().getSampleModel();
        int stride = 0;
        IntBuffer pixels;
        if (sm instanceof SinglePixelPackedSampleModel) {
            stride = ((SinglePixelPackedSampleModel)sm).getScanlineStride();
            DataBufferInt db = (DataBufferInt)img.getRaster().getDataBuffer();
            pixels = IntBuffer.wrap(db.getData());
        } else {
            throw new InternalError(
                "Input image must be TYPE_INT_ARGB_PRE");
        }
        gl.glPixelStorei(GL2.GL_UNPACK_ALIGNMENT, 4);
        // Row length is the raster stride, so only the top-left width x height block of a wider
        // image is uploaded.
        gl.glPixelStorei(GL2.GL_UNPACK_ROW_LENGTH, stride);
        gl.glPixelStorei(GL2.GL_UNPACK_SKIP_PIXELS, 0);
        gl.glPixelStorei(GL2.GL_UNPACK_SKIP_ROWS, 0);
        // The format matches JOGLRenderer.readPixels: BGRA with 8_8_8_8_REV reads each int as
        // alpha, red, green and blue from the high byte down.
        gl.glTexSubImage2D(GL2.GL_TEXTURE_2D,
                        0,  // level
                        0, // xoffset
                        0, // yoffset
                        width,
                        height,
                        GL2.GL_BGRA,
                        GL2.GL_UNSIGNED_INT_8_8_8_8_REV,    
                        pixels);
    }
    
    /**
     * Direct zero buffer shared by all textures; it only grows, up to the largest physical size
     * cleared so far.
     */
    private static ByteBuffer zerobuf;
    
    public void update(BufferedImage bImg, int width, int height) {
        int texWidth = this.physicalWidth;
        int texHeight = this.physicalHeight;
        GL2 gl = GLU.getCurrentGL().getGL2();
        gl.glBindTexture(GL2.GL_TEXTURE_2D, texID);
        // When the new content is smaller in either dimension, the whole texture is zeroed first
        // so no earlier pixels survive outside it. Example: a 256x256 texture updated with 200x100
        // clears 256*256*4 = 262144 bytes, then uploads the 200x100 block.
        if (texWidth > width || texHeight > height) {
            int size = texWidth*texHeight*4;
            if (zerobuf == null || zerobuf.capacity() < size) {
                zerobuf = ByteBuffer.allocateDirect(size);
            }
            gl.glPixelStorei(GL2.GL_UNPACK_ALIGNMENT, 4);
            // Row length 0 makes GL use the upload width, so the zero buffer is read as tightly
            // packed texWidth-wide rows.
            gl.glPixelStorei(GL2.GL_UNPACK_ROW_LENGTH, 0);
            gl.glPixelStorei(GL2.GL_UNPACK_SKIP_PIXELS, 0);
            gl.glPixelStorei(GL2.GL_UNPACK_SKIP_ROWS, 0);
            gl.glTexSubImage2D(GL2.GL_TEXTURE_2D,
                    0,  // level
                    0, // xoffset
                    0, // yoffset
                    texWidth,
                    texHeight,
                    GL2.GL_RGBA,
                    GL2.GL_UNSIGNED_BYTE,
                    zerobuf);
        }
        uploadPixels(gl, bImg, width, height);
    }
    
    public Rectangle getNativeBounds() {
        return new Rectangle(physicalWidth, physicalHeight);
    }
    
    public int getPhysicalWidth() {
        return physicalWidth;
    }
    
    public int getPhysicalHeight() {
        return physicalHeight;
    }
    
    /**
     * Returns the GL texture name, widened to long.
     */
    public long getNativeSourceHandle() {
        return texID;
    }
    
    public void dispose() {
        if (texID != 0) {
            GLU.getCurrentGL().getGL2().glDeleteTextures(1, new int[] { texID }, 0);
            texID = 0;
        }
    }
}
