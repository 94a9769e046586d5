/*
 * Ties LinearGradient to a reflector; its public no-argument constructor passes
 * LinearGradient.class to ReflectionClassReflector and defines nothing else.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.paint;

import com.sun.javafx.tools.fxd.loader.ReflectionClassReflector;

import javafx.scene.paint.LinearGradient;

/**
 * The reflector Creator finds for LinearGradient.
 */
public class LinearGradientReflector extends ReflectionClassReflector {
    public LinearGradientReflector() {
        super(LinearGradient.class);
    }
}
