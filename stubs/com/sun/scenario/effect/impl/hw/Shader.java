// Stand-in for the effects framework (com.sun.scenario.effect.impl.hw): a compiled effect shader.
package com.sun.scenario.effect.impl.hw;

public interface Shader {
    void enable();

    void disable();

    void setConstant(String name, float f0);

    void setConstant(String name, float f0, float f1);
}
