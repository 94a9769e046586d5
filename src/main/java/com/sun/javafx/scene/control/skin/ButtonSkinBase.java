package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.scene.control.behavior.ButtonBehavior;

/**
 * The skin of a control that the user fires: its behavior fires the control when the mouse is
 * released on it.
 */
@Public
public abstract class ButtonSkinBase extends SkinBase implements FXObject {
    public static int VCNT$() {
        return SkinBase.VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    public ButtonSkinBase(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    public void applyDefaults$(int varNum) {
        if (varNum == VOFF$behavior && varTestBits$(varNum, 56, 8)) {
            set$behavior(new ButtonBehavior());
        } else {
            super.applyDefaults$(varNum);
        }
    }
}
