// Stand-in for the effects framework (com.sun.scenario.effect): the gaussian shadow effect.
package com.sun.scenario.effect;

public class GaussianShadow extends Effect {
}
