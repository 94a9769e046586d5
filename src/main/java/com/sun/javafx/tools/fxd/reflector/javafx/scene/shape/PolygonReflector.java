/*
 * Reflector for the Polygon shape; its public no-argument constructor passes Polygon.class to
 * ReflectionClassReflector and nothing else.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.tools.fxd.loader.ReflectionClassReflector;

import javafx.scene.shape.Polygon;

/**
 * The reflector Creator finds for Polygon.
 */
public class PolygonReflector extends ReflectionClassReflector {
    public PolygonReflector() {
        super(Polygon.class);
    }
}
