/*
 * Ties RadialGradient to a reflector; the public no-argument constructor hands
 * RadialGradient.class to ReflectionClassReflector, with no other members.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.paint;

import com.sun.javafx.tools.fxd.loader.ReflectionClassReflector;

import javafx.scene.paint.RadialGradient;

/**
 * The reflector Creator finds for RadialGradient.
 */
public class RadialGradientReflector extends ReflectionClassReflector {
    public RadialGradientReflector() {
        super(RadialGradient.class);
    }
}
