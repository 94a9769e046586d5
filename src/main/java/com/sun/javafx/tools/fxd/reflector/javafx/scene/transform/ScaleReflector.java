/*
 * Reflector for the Scale transform, made by passing Scale.class to ReflectionClassReflector; it
 * adds no members.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.transform;

import com.sun.javafx.tools.fxd.loader.ReflectionClassReflector;

import javafx.scene.transform.Scale;

/**
 * The reflector Creator finds for Scale.
 */
public class ScaleReflector extends ReflectionClassReflector {
    public ScaleReflector() {
        super(Scale.class);
    }
}
