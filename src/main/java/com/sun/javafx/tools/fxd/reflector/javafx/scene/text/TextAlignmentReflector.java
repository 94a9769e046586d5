/*
 * Reflector for the TextAlignment enum, made by passing TextAlignment.class to EnumReflector from
 * a no-argument constructor.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.text;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

import javafx.scene.text.TextAlignment;

/**
 * The reflector Creator finds for TextAlignment.
 */
public class TextAlignmentReflector extends EnumReflector {
    public TextAlignmentReflector() {
        super(TextAlignment.class);
    }
}
