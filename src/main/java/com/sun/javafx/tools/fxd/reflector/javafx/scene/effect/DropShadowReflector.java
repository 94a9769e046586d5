/*
 * Supplies the reflector for the DropShadow effect by passing DropShadow.class to the
 * ReflectionClassReflector constructor, with no overrides.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect;

import com.sun.javafx.tools.fxd.loader.ReflectionClassReflector;

import javafx.scene.effect.DropShadow;

/**
 * The reflector Creator finds for DropShadow.
 */
public class DropShadowReflector extends ReflectionClassReflector {
    public DropShadowReflector() {
        super(DropShadow.class);
    }
}
