package com.sun.media.jmcimpl;

/**
 * The states of a player peer: invalid until a source is set, then binding, prerolling,
 * paused and playing; mediaAvailable after a stop.
 */
public enum MediaState {
    invalid, binding, prerolling, paused, playing, mediaAvailable
}
