package com.sun.media.jmcimpl;

/**
 * What a player peer can do.
 */
public enum Capabilities {
    isLightweight, supportsRate, supportsVolume, supportsSeeking, supportsBalance
}
