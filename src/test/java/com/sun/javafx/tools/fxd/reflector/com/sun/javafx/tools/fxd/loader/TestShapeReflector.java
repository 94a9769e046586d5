package com.sun.javafx.tools.fxd.reflector.com.sun.javafx.tools.fxd.loader;

import com.sun.javafx.tools.fxd.loader.ReflectionClassReflector;
import com.sun.javafx.tools.fxd.loader.TestShape;

/**
 * The reflector Creator finds for the tests' TestShape.
 */
public class TestShapeReflector extends ReflectionClassReflector {
    public TestShapeReflector() {
        super(TestShape.class);
    }
}
