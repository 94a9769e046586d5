package com.sun.javafx.runtime;

/** The values the javafx.* properties have when the host (an applet) has given none. */
public class DefaultSystemProperties {

    public static void initialize() {
        setDefault("javafx.runtime.isApplet", "false");
        setDefault("javafx.application.codebase", "");
    }

    private static void setDefault(String name, String value) {
        if (System.getProperty(name) == null) {
            SystemProperties.setFXProperty(name, value);
        }
    }
}
