/*
 * Reflector for the CubicCurveTo path element, built by passing CubicCurveTo.class to
 * ReflectionClassReflector from a no-argument constructor.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.tools.fxd.loader.ReflectionClassReflector;

import javafx.scene.shape.CubicCurveTo;

/**
 * The reflector Creator finds for CubicCurveTo.
 */
public class CubicCurveToReflector extends ReflectionClassReflector {
    public CubicCurveToReflector() {
        super(CubicCurveTo.class);
    }
}
