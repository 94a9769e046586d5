/*
 * Reflector for the Translate transform: a public no-argument constructor passes Translate.class
 * to ReflectionClassReflector, overriding nothing.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.transform;

import com.sun.javafx.tools.fxd.loader.ReflectionClassReflector;

import javafx.scene.transform.Translate;

/**
 * The reflector Creator finds for Translate.
 */
public class TranslateReflector extends ReflectionClassReflector {
    public TranslateReflector() {
        super(Translate.class);
    }
}
