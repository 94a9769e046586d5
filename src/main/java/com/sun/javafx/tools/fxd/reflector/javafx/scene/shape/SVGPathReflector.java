/*
 * Reflector for the SVGPath shape; a no-argument constructor passes SVGPath.class to
 * ReflectionClassReflector, with no other members.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.tools.fxd.loader.ReflectionClassReflector;

import javafx.scene.shape.SVGPath;

/**
 * The reflector Creator finds for SVGPath.
 */
public class SVGPathReflector extends ReflectionClassReflector {
    public SVGPathReflector() {
        super(SVGPath.class);
    }
}
