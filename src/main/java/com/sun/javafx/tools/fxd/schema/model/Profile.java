package com.sun.javafx.tools.fxd.schema.model;

/**
 * The platform profiles a schema item belongs to; common items belong to all of them.
 */
public enum Profile {
    common,
    desktop,
    mobile,
    tv;

    /**
     * @throws IllegalArgumentException for an unknown name
     */
    public static Profile parseValue(String name) {
        return valueOf(name);
    }

    /**
     * Whether an item of the given profile is available in this one.
     */
    public boolean contains(Profile profile) {
        return profile == this || profile == common;
    }
}
