/*
 * Reflector for the Rotate transform; the no-argument constructor hands Rotate.class to
 * ReflectionClassReflector and nothing else.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.transform;

import com.sun.javafx.tools.fxd.loader.ReflectionClassReflector;

import javafx.scene.transform.Rotate;

/**
 * The reflector Creator finds for Rotate.
 */
public class RotateReflector extends ReflectionClassReflector {
    public RotateReflector() {
        super(Rotate.class);
    }
}
