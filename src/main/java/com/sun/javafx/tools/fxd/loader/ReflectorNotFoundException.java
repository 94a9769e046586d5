package com.sun.javafx.tools.fxd.loader;

/**
 * No reflector serves the type name.
 */
public class ReflectorNotFoundException extends RuntimeException {
    public ReflectorNotFoundException(String typeName) {
        super("No reflector found for the type " + typeName);
    }
}
