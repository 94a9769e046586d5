/*
 * Reflector for Color, made by handing Color.class to ReflectionClassReflector from a public
 * no-argument constructor.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.paint;

import com.sun.javafx.tools.fxd.loader.ReflectionClassReflector;

import javafx.scene.paint.Color;

/**
 * The reflector Creator finds for Color.
 */
public class ColorReflector extends ReflectionClassReflector {
    public ColorReflector() {
        super(Color.class);
    }
}
