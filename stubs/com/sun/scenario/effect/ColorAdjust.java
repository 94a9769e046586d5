// Stand-in for the effects framework (com.sun.scenario.effect): a colour adjustment, handed
// through undrawn like every effect of this stand-in.
package com.sun.scenario.effect;

public class ColorAdjust extends Effect {
}
