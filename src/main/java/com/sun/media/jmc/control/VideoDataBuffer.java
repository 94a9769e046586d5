/*
 * Carries one frame between its filler and its user. The constructor fixes the buffer, size,
 * stride and format, and the setters let whoever fills the frame replace any of them and mark
 * mirrored axes.
 */
package com.sun.media.jmc.control;

import java.nio.Buffer;

/**
 * One video frame: its pixels, size, pixel format and orientation.
 */
public class VideoDataBuffer {

    /**
     * Pixel formats. XRGB is one int per pixel, 0xXXRRGGBB.
     */
    public enum Format {
        XRGB
    }

    /**
     * With XRGB, pixel (x, y) is element y * stride + x. For example, width 100 and stride 128 put
     * pixel (3, 2) at 259.
     */
    private Buffer buffer;
    private int width;
    private int height;
    /** Pixels per row, at least the width. */
    private int stride;
    private Format format;
    /**
     * Both flags start false, because the constructor does not take them. They are set only
     * through the setters.
     */
    private boolean hFlipped;
    private boolean vFlipped;

    public VideoDataBuffer(Buffer buffer, int width, int height, int stride, Format format) {
        this.buffer = buffer;
        this.width = width;
        this.height = height;
        this.stride = stride;
        this.format = format;
    }

    public Buffer getBuffer() {
        return buffer;
    }

    public void setBuffer(Buffer buffer) {
        this.buffer = buffer;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setStride(int stride) {
        this.stride = stride;
    }

    public Format getFormat() {
        return format;
    }

    public void setFormat(Format format) {
        this.format = format;
    }

    public boolean isHFlipped() {
        return hFlipped;
    }

    public void setHFlipped(boolean hFlipped) {
        this.hFlipped = hFlipped;
    }

    public boolean isVFlipped() {
        return vFlipped;
    }

    public void setVFlipped(boolean vFlipped) {
        this.vFlipped = vFlipped;
    }
}
