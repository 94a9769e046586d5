/*
 * Reflector for the FontWeight enum; the constructor hands FontWeight.class to EnumReflector and
 * adds no members.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.text;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

import javafx.scene.text.FontWeight;

/**
 * The reflector Creator finds for FontWeight.
 */
public class FontWeightReflector extends EnumReflector {
    public FontWeightReflector() {
        super(FontWeight.class);
    }
}
