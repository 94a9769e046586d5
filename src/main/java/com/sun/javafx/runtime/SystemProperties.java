package com.sun.javafx.runtime;

/** The javafx.* properties of a running program, kept as system properties. */
public class SystemProperties {

    public static void setFXProperty(String name, String value) {
        System.setProperty(name, value);
    }
}
