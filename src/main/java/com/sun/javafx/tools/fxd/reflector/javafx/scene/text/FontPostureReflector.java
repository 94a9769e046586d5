/*
 * Reflector for the FontPosture enum: the no-argument constructor passes FontPosture.class to
 * EnumReflector and defines nothing more.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.text;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

import javafx.scene.text.FontPosture;

/**
 * The reflector Creator finds for FontPosture.
 */
public class FontPostureReflector extends EnumReflector {
    public FontPostureReflector() {
        super(FontPosture.class);
    }
}
