package com.sun.media.jmc.event;

import java.util.EventObject;

/**
 * An event from a player peer, stamped with the media time at which it happened.
 */
public class MediaEvent extends EventObject {

    private final double time;
    private final String description;

    public MediaEvent(double time, String description, Object source) {
        super(source);
        this.time = time;
        this.description = description;
    }

    /**
     * @return the media time of the event, in seconds
     */
    public double getTime() {
        return time;
    }

    @Override
    public String toString() {
        return String.format("%s \"%s\" at %.3f s", getClass().getSimpleName(), description, time);
    }
}
