/*
 * Carries which of four playback states a peer reached. The media time and description it inherits
 * from MediaEvent travel with it.
 */
package com.sun.media.jmc.event;

/**
 * Playback started, stopped, reached the end or repeated.
 */
public class MediaStateEvent extends MediaEvent {

    public enum MediaState {
        STOPPED, STARTED, END_OF_MEDIA, REPEAT
    }

    private final MediaState mediaState;

    public MediaStateEvent(double time, String description, Object source, MediaState mediaState) {
        super(time, description, source);
        this.mediaState = mediaState;
    }

    public MediaState getMediaState() {
        return mediaState;
    }
}
