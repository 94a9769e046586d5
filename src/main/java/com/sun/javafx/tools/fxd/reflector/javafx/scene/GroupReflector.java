package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.tools.fxd.loader.ReflectionClassReflector;

import javafx.scene.Group;

/**
 * The reflector Creator finds for Group.
 */
public class GroupReflector extends ReflectionClassReflector {
    public GroupReflector() {
        super(Group.class);
    }
}
