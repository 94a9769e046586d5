/*
 * Supplies the reflector for the ColorAdjust effect; its only code is a constructor handing
 * ColorAdjust.class to ReflectionClassReflector.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect;

import com.sun.javafx.tools.fxd.loader.ReflectionClassReflector;

import javafx.scene.effect.ColorAdjust;

/**
 * The reflector Creator finds for ColorAdjust.
 */
public class ColorAdjustReflector extends ReflectionClassReflector {
    public ColorAdjustReflector() {
        super(ColorAdjust.class);
    }
}
