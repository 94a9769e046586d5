/*
 * Reflector for the StrokeLineCap enum, made by passing StrokeLineCap.class to EnumReflector; no
 * other members are added.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

import javafx.scene.shape.StrokeLineCap;

/**
 * The reflector Creator finds for StrokeLineCap.
 */
public class StrokeLineCapReflector extends EnumReflector {
    public StrokeLineCapReflector() {
        super(StrokeLineCap.class);
    }
}
