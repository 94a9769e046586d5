/*
 * Reflector for the LineTo path element: passes LineTo.class to ReflectionClassReflector and has
 * no other members.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.tools.fxd.loader.ReflectionClassReflector;

import javafx.scene.shape.LineTo;

/**
 * The reflector Creator finds for LineTo.
 */
public class LineToReflector extends ReflectionClassReflector {
    public LineToReflector() {
        super(LineTo.class);
    }
}
