/*
 * Ties the FXD class to a reflector by passing FXD.class to ReflectionClassReflector; adds nothing
 * else.
 */
package com.sun.javafx.tools.fxd.reflector.com.sun.javafx.tools.fxd;

import com.sun.javafx.tools.fxd.FXD;
import com.sun.javafx.tools.fxd.loader.ReflectionClassReflector;

/**
 * The reflector Creator finds for FXD.
 */
public class FXDReflector extends ReflectionClassReflector {
    public FXDReflector() {
        super(FXD.class);
    }
}
