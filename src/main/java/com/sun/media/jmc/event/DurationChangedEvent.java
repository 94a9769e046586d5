package com.sun.media.jmc.event;

/**
 * The duration of the media became known or changed.
 */
public class DurationChangedEvent extends MediaEvent {

    private final double duration;

    public DurationChangedEvent(double time, String description, Object source, double duration) {
        super(time, description, source);
        this.duration = duration;
    }

    public double getDuration() {
        return duration;
    }
}
