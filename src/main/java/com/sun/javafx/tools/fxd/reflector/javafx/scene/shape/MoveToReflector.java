/*
 * Reflector for the MoveTo path element; the no-argument constructor hands MoveTo.class to
 * ReflectionClassReflector, nothing more.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.tools.fxd.loader.ReflectionClassReflector;

import javafx.scene.shape.MoveTo;

/**
 * The reflector Creator finds for MoveTo.
 */
public class MoveToReflector extends ReflectionClassReflector {
    public MoveToReflector() {
        super(MoveTo.class);
    }
}
