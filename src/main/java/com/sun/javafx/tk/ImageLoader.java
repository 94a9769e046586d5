package com.sun.javafx.tk;

/**
 * An image the toolkit has loaded, at the size asked for.
 */
public interface ImageLoader {
    public int getWidth();

    public int getHeight();

    /** The toolkit's image (a BufferedImage for the Swing toolkit); null when loading failed. */
    public Object getImage();
}
