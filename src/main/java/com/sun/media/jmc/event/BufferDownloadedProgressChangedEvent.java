package com.sun.media.jmc.event;

/**
 * More of the media is available: it can be played up to the given media time.
 */
public class BufferDownloadedProgressChangedEvent extends MediaEvent {

    private final double progressTime;

    public BufferDownloadedProgressChangedEvent(double time, String description, Object source, double progressTime) {
        super(time, description, source);
        this.progressTime = progressTime;
    }

    public double getProgressTime() {
        return progressTime;
    }
}
