package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

/**
 * The behavior of a Tooltip: none beyond the base's, since a tip takes no input of its own.
 */
@Public
public class TooltipBehavior extends BehaviorBase implements FXObject {
    public static int VCNT$() {
        return BehaviorBase.VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    public TooltipBehavior() {
        this(false);
        initialize$(true);
    }

    public TooltipBehavior(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
