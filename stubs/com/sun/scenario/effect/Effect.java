// Stand-in for the effects framework (com.sun.scenario.effect): the base of all effects.
package com.sun.scenario.effect;

public abstract class Effect {
    /**
     * How a renderer runs effects: in software, or on OpenGL.
     */
    public enum AccelType {
        NONE,
        OPENGL
    }
}
