package com.sun.media.jmc.event;

/**
 * A new video frame is ready, or the way frames are shown changed.
 */
public class VideoRendererEvent extends MediaEvent {

    private final long timestamp;

    /**
     * @param timestamp the frame's media time in units of 100 ns, or -1 when no frame is meant
     */
    public VideoRendererEvent(double time, String description, Object source, long timestamp) {
        super(time, description, source);
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
