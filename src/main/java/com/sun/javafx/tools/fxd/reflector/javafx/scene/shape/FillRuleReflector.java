/*
 * Reflector for the FillRule enum; its constructor hands FillRule.class to EnumReflector and adds
 * nothing.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

import javafx.scene.shape.FillRule;

/**
 * The reflector Creator finds for FillRule.
 */
public class FillRuleReflector extends EnumReflector {
    public FillRuleReflector() {
        super(FillRule.class);
    }
}
