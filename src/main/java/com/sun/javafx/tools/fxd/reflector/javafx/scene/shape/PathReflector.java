/*
 * Reflector for the Path shape, made by passing Path.class to ReflectionClassReflector; no members
 * are added.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.tools.fxd.loader.ReflectionClassReflector;

import javafx.scene.shape.Path;

/**
 * The reflector Creator finds for Path.
 */
public class PathReflector extends ReflectionClassReflector {
    public PathReflector() {
        super(Path.class);
    }
}
