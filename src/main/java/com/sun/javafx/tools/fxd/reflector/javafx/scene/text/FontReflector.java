/*
 * Reflector for Font on ReflectionClassReflector, also publishing Font's declared functions and
 * its accessor as static constants.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.text;

import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.ReflectionClassReflector;

import javafx.scene.text.Font;

/**
 * The reflector of Font; FontReflectorOverride adds fontFromURL to its functions.
 */
public class FontReflector extends ReflectionClassReflector {
    /**
     * Both constants are computed once, when this class is initialized, and can be read without
     * creating a reflector.
     */
    public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS = declaredFunctions(Font.class);
    public static final FXClassReflector.Accessor ACCESSOR = accessor(Font.class);

    public FontReflector() {
        super(Font.class);
    }
}
