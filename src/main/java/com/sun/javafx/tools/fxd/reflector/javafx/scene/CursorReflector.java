/*
 * Binds Cursor to a reflector through ReflectionClassReflector, handing it Cursor.class from a
 * public no-argument constructor.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.tools.fxd.loader.ReflectionClassReflector;

import javafx.scene.Cursor;

/**
 * The reflector Creator finds for Cursor.
 */
public class CursorReflector extends ReflectionClassReflector {
    public CursorReflector() {
        super(Cursor.class);
    }
}
