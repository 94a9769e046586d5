package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.ReflectionClassReflector;

import javafx.scene.Node;

/**
 * Node is abstract: its reflector only gives the properties all nodes declare.
 */
public class NodeReflector extends ReflectionClassReflector {
    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES = declaredProperties(Node.class);

    public NodeReflector() {
        super(Node.class);
    }
}
