package com.sun.javafx.tk.desktop;

import com.sun.javafx.runtime.async.AbstractRemoteResource;
import com.sun.javafx.runtime.async.AsyncOperationListener;
import com.sun.javafx.tk.ImageLoader;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import javax.imageio.ImageIO;

/**
 * Loads an image with Image I/O and brings it to the size asked for. A width or height of 0 keeps
 * the image's own (or follows the other side when the ratio is preserved); with preserveRatio the
 * image fits inside the size asked for; smooth scales with bilinear filtering.
 */
public class AWTImageLoader implements ImageLoader {
    private BufferedImage image;
    private IOException exception;

    public AWTImageLoader(String url, int width, int height, boolean preserveRatio, boolean smooth) {
        try {
            image = scale(ImageIO.read(new URL(url)), width, height, preserveRatio, smooth);
        } catch (IOException e) {
            image = null;
            exception = e;
        }
    }

    public AWTImageLoader(InputStream stream, int width, int height, boolean preserveRatio, boolean smooth) {
        try {
            image = scale(ImageIO.read(stream), width, height, preserveRatio, smooth);
        } catch (IOException e) {
            image = null;
            exception = e;
        }
    }

    public AWTImageLoader(BufferedImage platformImage, int width, int height, boolean preserveRatio, boolean smooth) {
        image = scale(platformImage, width, height, preserveRatio, smooth);
    }

    public int getWidth() {
        return image != null ? image.getWidth() : 0;
    }

    public int getHeight() {
        return image != null ? image.getHeight() : 0;
    }

    public Object getImage() {
        return image;
    }

    /** True when nothing could be decoded: the stream failed or holds no known image format. */
    public boolean getError() {
        return image == null;
    }

    public Exception getException() {
        return exception != null ? exception : new IOException("No image could be decoded");
    }

    /** The decoded image; Image I/O gives one frame. */
    public Object getFrame(int index) {
        return image;
    }

    private static BufferedImage scale(BufferedImage source, int width, int height, boolean preserveRatio,
            boolean smooth) {
        if (source == null || (width <= 0 && height <= 0)) {
            return source;
        }
        int w = source.getWidth();
        int h = source.getHeight();
        if (preserveRatio) {
            double ratio = width <= 0 ? (double) height / h
                    : height <= 0 ? (double) width / w : Math.min((double) width / w, (double) height / h);
            width = (int) Math.round(w * ratio);
            height = (int) Math.round(h * ratio);
        } else {
            width = width > 0 ? width : w;
            height = height > 0 ? height : h;
        }
        if (width == w && height == h) {
            return source;
        }
        BufferedImage scaled = new BufferedImage(Math.max(1, width), Math.max(1, height), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = scaled.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, smooth ? RenderingHints.VALUE_INTERPOLATION_BILINEAR
                : RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
        g.drawImage(source, 0, 0, scaled.getWidth(), scaled.getHeight(), null);
        g.dispose();
        return scaled;
    }

    /**
     * Loads the image of a URL in the background; the listener gets the loader on the event
     * thread.
     */
    public static class AsyncImageLoader extends AbstractRemoteResource<ImageLoader> {
        private final int width;
        private final int height;
        private final boolean preserveRatio;
        private final boolean smooth;

        public AsyncImageLoader(AsyncOperationListener<ImageLoader> listener, String url, int width, int height,
                boolean preserveRatio, boolean smooth) {
            super(url, listener);
            this.width = width;
            this.height = height;
            this.preserveRatio = preserveRatio;
            this.smooth = smooth;
        }

        protected ImageLoader processStream(InputStream stream) throws IOException {
            return new AWTImageLoader(stream, width, height, preserveRatio, smooth);
        }
    }
}
