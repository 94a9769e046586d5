/*
 * Reflector for the QuadCurveTo path element, created by handing QuadCurveTo.class to
 * ReflectionClassReflector; it overrides nothing.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.tools.fxd.loader.ReflectionClassReflector;

import javafx.scene.shape.QuadCurveTo;

/**
 * The reflector Creator finds for QuadCurveTo.
 */
public class QuadCurveToReflector extends ReflectionClassReflector {
    public QuadCurveToReflector() {
        super(QuadCurveTo.class);
    }
}
