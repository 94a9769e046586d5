/*
 * Reflector for the StrokeLineJoin enum; its public no-argument constructor hands
 * StrokeLineJoin.class to EnumReflector and adds nothing else.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

import javafx.scene.shape.StrokeLineJoin;

/**
 * The reflector Creator finds for StrokeLineJoin.
 */
public class StrokeLineJoinReflector extends EnumReflector {
    public StrokeLineJoinReflector() {
        super(StrokeLineJoin.class);
    }
}
