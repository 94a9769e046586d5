package com.sun.media.jmcimpl.spi;

/**
 * How a provider's peer can play a media: None means not at all.
 */
public enum PlaybackMode {
    None, Full
}
