package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

/** The behavior of a tool bar: its items handle their own input, so it adds nothing. */
@Public
public class ToolBarBehavior extends BehaviorBase implements FXObject {
    public static int VCNT$() {
        return BehaviorBase.VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    public ToolBarBehavior() {
        this(false);
        initialize$(true);
    }

    public ToolBarBehavior(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
