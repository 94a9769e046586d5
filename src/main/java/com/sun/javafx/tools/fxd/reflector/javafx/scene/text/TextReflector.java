/*
 * Reflector for the Text node: passes Text.class to ReflectionClassReflector and adds no members.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.text;

import com.sun.javafx.tools.fxd.loader.ReflectionClassReflector;

import javafx.scene.text.Text;

/**
 * The reflector Creator finds for Text.
 */
public class TextReflector extends ReflectionClassReflector {
    public TextReflector() {
        super(Text.class);
    }
}
