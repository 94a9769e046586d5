package javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.stylesheet.css.Key;

import javafx.scene.Node;

/**
 * A control that the user fires, by clicking it or by the keyboard; what firing does is up to the
 * subclass. Buttons take the focus and catch the mouse.
 */
@Public
public abstract class ButtonBase extends Control implements FXObject {
    public static int VCNT$() {
        return Control.VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    public ButtonBase(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    public void applyDefaults$(int varNum) {
        if (varNum == Node.VOFF$focusTraversable) {
            set$focusTraversable(true);
        } else if (varNum == Node.VOFF$blocksMouse) {
            set$blocksMouse(true);
        } else {
            super.applyDefaults$(varNum);
        }
    }

    @Public
    public abstract void fire();

    @Public
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        return Control.get$impl_CSS_KEYS();
    }
}
