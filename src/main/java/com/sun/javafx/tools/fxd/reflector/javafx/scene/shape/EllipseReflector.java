/*
 * Reflector for the Ellipse shape: a no-argument constructor passes Ellipse.class to
 * ReflectionClassReflector, and nothing is overridden.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.tools.fxd.loader.ReflectionClassReflector;

import javafx.scene.shape.Ellipse;

/**
 * The reflector Creator finds for Ellipse.
 */
public class EllipseReflector extends ReflectionClassReflector {
    public EllipseReflector() {
        super(Ellipse.class);
    }
}
