// Stand-in for the effects framework (com.sun.scenario.effect): the sepia tone effect.
package com.sun.scenario.effect;

public class SepiaTone extends Effect {
    /**
     * How far the colours are toned: 0 leaves them, 1 is full sepia.
     */
    private float level = 1f;

    public float getLevel() {
        return level;
    }
}
