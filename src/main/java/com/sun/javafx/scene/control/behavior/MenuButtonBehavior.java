package com.sun.javafx.scene.control.behavior;

import com.cyberio.preview.control.MenuButton;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

import javafx.scene.input.MouseEvent;

/**
 * Opens a menu button's menu when the button is pressed and closes it when pressed again; the
 * skin calls close when the menu hides by itself.
 */
@Public
public class MenuButtonBehavior extends BehaviorBase implements FXObject {
    public static int VCNT$() {
        return BehaviorBase.VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    public MenuButtonBehavior() {
        this(false);
        initialize$(true);
    }

    public MenuButtonBehavior(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    MenuButton button() {
        return get$skin() != null ? (MenuButton) get$skin().get$control() : null;
    }

    /** The menu is no longer showing. */
    @Public
    public void close() {
        if (button() != null) {
            button().hide();
        }
    }

    @Public
    public void mouseEnteredMnuBtn(MouseEvent e) {
    }

    @Public
    public void mouseExitedMnuBtn(MouseEvent e) {
    }

    @Public
    public void mousePressedMnuBtn(MouseEvent e) {
        MenuButton button = button();
        if (button != null && !button.get$disabled()) {
            button.requestFocus();
            button.set$showing(!button.get$showing());
        }
    }

    @Public
    public void mouseReleasedMnuBtn(MouseEvent e) {
    }
}
