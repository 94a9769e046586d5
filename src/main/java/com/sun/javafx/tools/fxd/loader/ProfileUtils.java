package com.sun.javafx.tools.fxd.loader;

public final class ProfileUtils {
    /**
     * The profile of the platform this runs on.
     */
    public static final Profile CURRENT_PROFILE = Profile.desktop;

    private ProfileUtils() {
    }
}
