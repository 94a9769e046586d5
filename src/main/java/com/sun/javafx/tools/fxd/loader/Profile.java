package com.sun.javafx.tools.fxd.loader;

/**
 * The platform profiles that FX classes and properties belong to; common ones belong to all.
 */
public enum Profile {
    common,
    desktop,
    mobile,
    tv;

    /**
     * Whether what belongs to the given profile is available in this one.
     */
    public boolean contains(Profile profile) {
        return profile == this || profile == common;
    }
}
