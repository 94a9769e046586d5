// Stand-in for the Scenario renderer's hook (com.sun.scenario.scenegraph) through which the toolkit finds the component node under a scene point.
package com.sun.scenario.scenegraph;

public abstract class PGComponentPicker {
    private static PGComponentPicker instance;

    public static PGComponentPicker getInstance() {
        return instance;
    }

    public static void setInstance(PGComponentPicker picker) {
        instance = picker;
    }

    /** The topmost component node of scene under (x, y), or null. */
    public abstract PGComponent pick(Object scene, double x, double y);
}
