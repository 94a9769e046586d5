package com.sun.javafx.scene.control;

import com.sun.javafx.runtime.annotation.Public;

/** The kind of device the controls run on; the behaviors pick their key bindings by it. */
@Public
public enum Platform {
    DESKTOP,
    MAC,
    TV,
    MOBILE;

    /** The platform of this machine: MAC on Mac OS X, otherwise DESKTOP. */
    public static Platform current() {
        return com.sun.javafx.util.Platform.isMac() ? MAC : DESKTOP;
    }
}
