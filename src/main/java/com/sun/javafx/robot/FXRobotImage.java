package com.sun.javafx.robot;

import java.nio.IntBuffer;

/**
 * A captured image for the FX robot: ARGB pixels, row after row.
 */
public class FXRobotImage {
    private final IntBuffer pixels;
    private final int width;
    private final int height;
    private final int scanlineStride;

    /**
     * scanlineStride is the length of a row in bytes, four per pixel.
     */
    public static FXRobotImage create(IntBuffer pixels, int width, int height, int scanlineStride) {
        return new FXRobotImage(pixels, width, height, scanlineStride);
    }

    private FXRobotImage(IntBuffer pixels, int width, int height, int scanlineStride) {
        this.pixels = pixels;
        this.width = width;
        this.height = height;
        this.scanlineStride = scanlineStride;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The ARGB pixel at (x, y). */
    public int getArgb(int x, int y) {
        return pixels.get(y * scanlineStride / 4 + x);
    }
}
