package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

/** The behavior of a custom menu item: its skin handles the mouse itself, so it adds nothing. */
@Public
public class CustomMenuItemBehavior extends BehaviorBase implements FXObject {
    public static int VCNT$() {
        return BehaviorBase.VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    public CustomMenuItemBehavior() {
        this(false);
        initialize$(true);
    }

    public CustomMenuItemBehavior(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
