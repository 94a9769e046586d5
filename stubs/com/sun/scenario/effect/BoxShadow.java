// Stand-in for the effects framework (com.sun.scenario.effect): the box shadow effect.
package com.sun.scenario.effect;

public class BoxShadow extends Effect {
}
