package com.sun.media.jmc.event;

/**
 * The video frame size changed. A negative size marks a mirrored axis.
 */
public class SizeChangedEvent extends MediaEvent {

    private final int width;
    private final int height;

    public SizeChangedEvent(double time, String description, Object source, int width, int height) {
        super(time, description, source);
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
