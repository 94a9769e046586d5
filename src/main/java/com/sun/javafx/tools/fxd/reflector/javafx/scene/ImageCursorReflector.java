/*
 * Gives ImageCursor a reflector: the no-argument constructor passes ImageCursor.class up to
 * ReflectionClassReflector and nothing more.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.tools.fxd.loader.ReflectionClassReflector;

import javafx.scene.ImageCursor;

/**
 * The reflector Creator finds for ImageCursor.
 */
public class ImageCursorReflector extends ReflectionClassReflector {
    public ImageCursorReflector() {
        super(ImageCursor.class);
    }
}
