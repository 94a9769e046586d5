/*
 * Reflector for the ClosePath path element; the constructor hands ClosePath.class to
 * ReflectionClassReflector and adds nothing.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.tools.fxd.loader.ReflectionClassReflector;

import javafx.scene.shape.ClosePath;

/**
 * The reflector Creator finds for ClosePath.
 */
public class ClosePathReflector extends ReflectionClassReflector {
    public ClosePathReflector() {
        super(ClosePath.class);
    }
}
