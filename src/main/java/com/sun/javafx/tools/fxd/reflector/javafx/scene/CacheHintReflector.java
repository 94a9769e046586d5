package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

import javafx.scene.CacheHint;

/**
 * The reflector Creator finds for CacheHint.
 */
public class CacheHintReflector extends EnumReflector {
    public CacheHintReflector() {
        super(CacheHint.class);
    }
}
