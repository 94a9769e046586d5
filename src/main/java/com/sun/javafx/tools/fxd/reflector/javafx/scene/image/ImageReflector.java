/*
 * Ties Image to a reflector: the constructor passes Image.class to ReflectionClassReflector and
 * adds no members.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.image;

import com.sun.javafx.tools.fxd.loader.ReflectionClassReflector;

import javafx.scene.image.Image;

/**
 * The reflector Creator finds for Image.
 */
public class ImageReflector extends ReflectionClassReflector {
    public ImageReflector() {
        super(Image.class);
    }
}
