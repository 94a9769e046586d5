package com.sun.media.jmc.track;

/**
 * One track (video, audio, ...) of a media.
 */
public interface MediaTrack {
}
