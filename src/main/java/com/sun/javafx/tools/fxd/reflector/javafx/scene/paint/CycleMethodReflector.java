/*
 * Reflector for the CycleMethod enum: the constructor passes CycleMethod.class to EnumReflector;
 * nothing else is added.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.paint;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

import javafx.scene.paint.CycleMethod;

/**
 * The reflector Creator finds for CycleMethod.
 */
public class CycleMethodReflector extends EnumReflector {
    public CycleMethodReflector() {
        super(CycleMethod.class);
    }
}
