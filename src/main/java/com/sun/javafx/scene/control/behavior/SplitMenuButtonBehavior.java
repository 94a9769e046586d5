package com.sun.javafx.scene.control.behavior;

import com.cyberio.preview.control.MenuButton;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

import javafx.scene.input.MouseEvent;

/**
 * The arrow of a split menu button opens its menu (the MnuBtn handlers); a press and release on
 * the main part fires the button, which runs the chosen item.
 */
@Public
public class SplitMenuButtonBehavior extends MenuButtonBehavior implements FXObject {
    /** Pressed on the main part and not yet released. */
    private boolean armed;

    public static int VCNT$() {
        return MenuButtonBehavior.VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    public SplitMenuButtonBehavior() {
        this(false);
        initialize$(true);
    }

    public SplitMenuButtonBehavior(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    public void mousePressed(MouseEvent e) {
        MenuButton button = button();
        armed = button != null && !button.get$disabled();
        if (armed) {
            button.requestFocus();
        }
    }

    /** A release after a press on the main part fires the button. */
    @Public
    public void mouseReleased(MouseEvent e) {
        if (armed) {
            armed = false;
            button().fire();
        }
    }

    @Public
    public void mouseExited(MouseEvent e) {
        armed = false;
    }
}
