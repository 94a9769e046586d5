/*
 * Acts on mouse events through the skin's control: a press may take the focus and a release may
 * fire the control. With no skin or no control, both handlers do nothing.
 */
package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

import javafx.scene.control.ButtonBase;
import javafx.scene.control.Control;
import javafx.scene.input.MouseEvent;

/**
 * Fires a button, check box or radio button when the mouse is released over it, and gives it the
 * focus when pressed.
 */
@Public
public class ButtonBehavior extends BehaviorBase implements FXObject {
    public static int VCNT$() {
        return BehaviorBase.VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    public ButtonBehavior() {
        this(false);
        initialize$(true);
    }

    public ButtonBehavior(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    private Control control() {
        return get$skin() != null ? get$skin().get$control() : null;
    }

    @Public
    public void mousePressed(MouseEvent e) {
        Control control = control();
        // The focus goes only to a control that is focus traversable.
        if (control != null && control.get$focusTraversable()) {
            control.requestFocus();
        }
    }

    @Public
    public void mouseReleased(MouseEvent e) {
        Control control = control();
        // Fires only an enabled ButtonBase whose bounds contain the release point, so releasing
        // after dragging off the button does nothing. The instanceof test also rules out a null
        // control.
        if (control instanceof ButtonBase && !control.get$disabled()
                && control.contains(e.get$x(), e.get$y())) {
            ((ButtonBase) control).fire();
        }
    }
}
