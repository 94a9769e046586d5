/*
 * Draws a password box by pushing values onto an unmanaged Text node through a single refresh
 * method. Every watched value (the behavior's displayString, the skin's font and layout values,
 * the control's mark and focus) is registered under the one dependency number DEP$refresh. update$
 * then calls refresh for that number. The behavior's caret and hit-test functions are bound to
 * numbered functions of this skin, and invoke$ routes them back here.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.functions.Function2;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.scene.control.behavior.PasswordBoxBehavior;
import com.sun.javafx.scene.control.behavior.TextInputControlBehavior;
import com.sun.javafx.scene.text.HitInfo;
import javafx.scene.Node;
import javafx.scene.control.TextInputControl;
import javafx.scene.text.Text;

/**
 * The skin of a PasswordBox: one line showing the behavior's displayString (an echo character
 * for each character typed), with the caret and the selection where the control's dot and mark
 * are. The text node is brought up to date whenever one of the values it shows changes.
 */
@Public
public class PasswordBoxSkin extends TextInputControlSkinBase implements FXObject {
    /**
     * -1 means not yet computed. It then holds the base count plus one, and DEP$refresh takes the
     * last slot.
     */
    private static int DCNT$ = -1;
    public static int DEP$refresh;
    /**
     * This caches the base class's function count, not this class's. That value is also the number
     * of this skin's single added function.
     */
    private static int FCNT$ = -1;

    /**
     * The count is computed on the first call only; later calls return the cached value.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = TextInputControlSkinBase.DCNT$() + 1;
            DEP$refresh = DCNT$ - 1;
        }
        return DCNT$;
    }

    /**
     * The result is one more than the base count; the added function is numbered FCNT$ and handled
     * in invoke$.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = TextInputControlSkinBase.FCNT$();
        }
        return FCNT$ + 1;
    }

    public PasswordBoxSkin() {
        this(false);
        initialize$(true);
    }

    /**
     * Both counts are computed here, so DEP$refresh and FCNT$ are set before any defaults or
     * dependencies use them.
     */
    public PasswordBoxSkin(boolean dummy) {
        super(dummy);
        DCNT$();
        FCNT$();
    }

    /** The behavior is a PasswordBoxBehavior whose caret and hit-test work is done here. */
    @Override
    public void applyDefaults$(int varNum) {
        // Every variable other than the behavior, and the behavior when its bits test fails, keeps
        // the base defaults.
        if (varNum != SkinBase.VOFF$behavior || !varTestBits$(varNum, 56, 8)) {
            super.applyDefaults$(varNum);
            return;
        }
        // The six listed functions take the last twelve... rather, they are numbered from twelve
        // below the base function count.
        int base = TextInputControlSkinBase.FCNT$() - 12;
        // The behavior is built with the dummy constructor, so its variables can be set by hand
        // before complete$.
        PasswordBoxBehavior behavior = new PasswordBoxBehavior(true);
        behavior.initVars$();
        int[] functions = {TextInputControlBehavior.VOFF$deleteChar, TextInputControlBehavior.VOFF$fnCaretAnim,
                TextInputControlBehavior.VOFF$setCaretOpacity, TextInputControlBehavior.VOFF$getIndex,
                TextInputControlBehavior.VOFF$setCaretBias, TextInputControlBehavior.VOFF$fnInputMethodTextChange};
        for (int function : functions) {
            behavior.varChangeBits$(function, -1, 8);
        }
        // positionCaret is marked in the same way as the six, but it is bound below to this skin's
        // own number instead of a base one.
        behavior.varChangeBits$(TextInputControlBehavior.VOFF$positionCaret, -1, 8);
        // Every behavior variable gets a value. positionCaret calls back into this skin. Each
        // listed function gets the number base + k, so deleteChar gets base and
        // fnInputMethodTextChange gets base + 5. All other variables take the behavior's own
        // defaults.
        for (int i = 0; i < behavior.count$(); i++) {
            behavior.varChangeBits$(i, 0, 8);
            if (i == TextInputControlBehavior.VOFF$positionCaret) {
                behavior.set$positionCaret(new Function2<>(this, FCNT$));
                continue;
            }
            // This finds i's position in functions; k equals functions.length when i is not
            // listed.
            int k = 0;
            while (k < functions.length && functions[k] != i) {
                k++;
            }
            if (k < functions.length) {
                // the numbers of the base skin's own functions, in the order invoke$ has them
                behavior.set$(i, new Function1<>(this, base + k));
            } else {
                behavior.applyDefaults$(i);
            }
        }
        // complete$ runs only after all variables are set, so the behavior starts with the bound
        // functions.
        behavior.complete$();
        set$behavior(behavior);
        // A change of the echo string triggers refresh, which is how typed characters reach the
        // text node.
        FXBase.addDependent$(behavior, PasswordBoxBehavior.VOFF$displayString, this, DEP$refresh);
    }

    @Override
    public Object invoke$(int number, Object arg0, Object arg1, Object[] args) {
        // This is the number bound to positionCaret in applyDefaults$. arg1 arrives as an Object
        // and is converted to the boolean flag.
        if (number == FCNT$) {
            positionCaret((HitInfo) arg0, Util.objectToBoolean(arg1));
            return null;
        }
        return super.invoke$(number, arg0, arg1, args);
    }

    @Override
    public Text createTextNode() {
        Text text = new Text();
        // The node is unmanaged, so layout does not place it; refresh sets its x, y and layoutX
        // itself.
        text.set$managed(false);
        int[] shown = {VOFF$font, VOFF$textFill, VOFF$highlightTextFill, VOFF$textLeft, VOFF$textTranslateX,
                VOFF$fontMetrics};
        // Each call adds these six dependencies again.
        for (int varNum : shown) {
            FXBase.addDependent$(this, varNum, this, DEP$refresh);
        }
        return text;
    }

    @Override
    public void onReplace$textInputControl(TextInputControl oldValue, TextInputControl newValue) {
        super.onReplace$textInputControl(oldValue, newValue);
        // Dependencies on the mark and focus move from the old control to the new one, so only the
        // current control drives refresh.
        FXBase.switchDependence$(this, oldValue, TextInputControl.VOFF$mark, newValue, TextInputControl.VOFF$mark, DEP$refresh);
        FXBase.switchDependence$(this, oldValue, Node.VOFF$focused, newValue, Node.VOFF$focused, DEP$refresh);
        // The new control's dot, mark and focus are pushed at once instead of waiting for a
        // change.
        refresh();
    }

    @Override
    public void onReplace$dot(int oldValue, int newValue) {
        super.onReplace$dot(oldValue, newValue);
        // The dot is the skin's own variable, so a caret move updates the text node straight away.
        refresh();
    }

    @Override
    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
        if (depNum != DEP$refresh) {
            return super.update$(src, depNum, startPos, endPos, newLength, phase);
        }
        // The refresh runs only in the phase flagged by bit 8. The dependency is reported handled
        // in every phase.
        if ((phase & 8) == 8) {
            refresh();
        }
        return true;
    }

    /** Puts the displayed string, font, fill, position, caret and selection on the text node. */
    private void refresh() {
        Text text = get$text();
        TextInputControl control = get$textInputControl();
        // Before the text node is made, or with no control, there is nothing to update.
        if (text == null || control == null) {
            return;
        }
        // Without a PasswordBoxBehavior, the node shows "".
        PasswordBoxBehavior behavior = get$behavior() instanceof PasswordBoxBehavior ? (PasswordBoxBehavior) get$behavior() : null;
        text.set$font(get$font());
        text.set$fill(get$textFill());
        text.set$content(behavior != null ? behavior.get$displayString() : "");
        text.set$x(get$textLeft());
        float top = get$textRegion() != null && get$textRegion().get$padding() != null ? get$textRegion().get$padding().get$top() : 0.0F;
        // y is the baseline. With a max ascent of 12 and a top padding of 3, it is 15; either
        // missing value counts as 0.
        text.set$y((get$fontMetrics() != null ? get$fontMetrics().get$maxAscent() : 0.0F) + top);
        text.set$layoutX(get$textTranslateX());
        // The caret follows the dot. The selection runs from mark to dot, and both ends are set to
        // -1 when the control lacks focus.
        text.set$impl_caretPosition(control.get$dot());
        // the selection shows only while the control has the focus
        text.set$impl_selectionStart(control.get$focused() ? control.get$mark() : -1);
        text.set$impl_selectionEnd(control.get$focused() ? control.get$dot() : -1);
        text.set$impl_selectionFill(get$highlightTextFill());
    }
}
