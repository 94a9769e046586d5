package com.sun.javafx.tools.fxd;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

import javafx.scene.Group;

/**
 * The root node of loaded FXD content (the root tag <code>FXD</code>, or <code>Group</code>).
 */
@Public
public class FXD extends Group implements FXObject {
    private static int VCNT$ = -1;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Group.VCNT$();
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public FXD() {
        this(false);
        initialize$(true);
    }

    public FXD(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
