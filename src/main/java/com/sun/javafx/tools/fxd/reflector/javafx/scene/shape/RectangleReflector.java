/*
 * Reflector for the Rectangle shape: the no-argument constructor gives Rectangle.class to
 * ReflectionClassReflector and adds nothing.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.tools.fxd.loader.ReflectionClassReflector;

import javafx.scene.shape.Rectangle;

/**
 * The reflector Creator finds for Rectangle.
 */
public class RectangleReflector extends ReflectionClassReflector {
    public RectangleReflector() {
        super(Rectangle.class);
    }
}
