/*
 * Reports a position as a number together with its kind; MEDIA_TIMESTAMP is the only kind defined.
 * The position is stored apart from the media time that MediaEvent records for the event itself.
 */
package com.sun.media.jmc.event;

/**
 * Playback passed a requested position.
 */
public class MediaTimeEvent extends MediaEvent {

    public enum MediaPositionType {
        MEDIA_TIMESTAMP
    }

    private final MediaPositionType positionType;
    private final double position;

    public MediaTimeEvent(double time, String description, Object source,
                          MediaPositionType positionType, double position) {
        super(time, description, source);
        this.positionType = positionType;
        this.position = position;
    }

    public MediaPositionType getPositionType() {
        return positionType;
    }

    public double getPosition() {
        return position;
    }
}
