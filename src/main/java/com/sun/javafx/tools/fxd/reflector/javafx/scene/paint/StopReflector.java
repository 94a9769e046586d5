/*
 * Reflector for gradient Stop objects, made by passing Stop.class to ReflectionClassReflector; no
 * members are added.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.paint;

import com.sun.javafx.tools.fxd.loader.ReflectionClassReflector;

import javafx.scene.paint.Stop;

/**
 * The reflector Creator finds for Stop.
 */
public class StopReflector extends ReflectionClassReflector {
    public StopReflector() {
        super(Stop.class);
    }
}
