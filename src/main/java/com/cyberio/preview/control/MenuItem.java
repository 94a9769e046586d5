/*
 * Adds one field to the shared menu entry fields, the action function, with the same flag-driven
 * getter, setter and invalidation steps the base class uses. VCNT$() puts the action slot just
 * past the base class slots. The generic get$, set$, invalidate$ and varChangeBits$ methods route
 * by slot and hand every other slot up to the superclass. Defaults give the style class menu-item,
 * and the skin comes from the current theme.
 */
package com.cyberio.preview.control;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Package;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Theme;

import javafx.scene.Node;
import javafx.scene.control.Control;
import javafx.scene.control.Keystroke;
import javafx.scene.control.Skin;
import javafx.scene.text.Font;

/**
 * An entry of a menu that runs its action when chosen.
 */
@Public
public class MenuItem extends MenuItemBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$action;

    public static int VCNT$() {
        // Runs once: with the base class reporting B slots, the total becomes B + 1 and action
        // takes slot B, the last one.
        if (VCNT$ == -1) {
            VCNT$ = MenuItemBase.VCNT$() + 1;
            VOFF$action = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public short VFLG$action = 1;
    @Public @SourceName("action") public Function0<Void> $action;

    public Function0<Void> get$action() {
        return $action;
    }

    /**
     * Same steps as the base class setters: on a first set or a new reference, dependents get two
     * invalidation passes around the store, then onReplace$action runs; the low three flag bits
     * end at 1 either way.
     */
    public Function0<Void> set$action(Function0<Void> value) {
        if ((VFLG$action & 0x200) != 0) {
            restrictSet$(VFLG$action);
        }
        Function0<Void> oldValue = $action;
        short oldFlags = VFLG$action;
        VFLG$action |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$action(97);
            $action = value;
            invalidate$action(94);
            onReplace$action(oldValue, value);
        }
        VFLG$action = (short) (VFLG$action & ~7 | 1);
        return $action;
    }

    public void invalidate$action(int phase) {
        int state = VFLG$action & 7;
        if ((state & phase) == state) {
            VFLG$action = (short) (VFLG$action & ~7 | phase >> 4);
            notifyDependents$(VOFF$action, phase & ~0x22);
        }
    }

    /**
     * Empty hook run after action changes; a subclass can override it.
     */
    public void onReplace$action(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Object get$(int varNum) {
        // Action's slot is VCNT$ - 1, so it is case -1; every other slot, the base class's six
        // included, goes to super.
        switch (varNum - VCNT$) {
            case -1:
                return get$action();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1:
                set$action((Function0<Void>) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -1:
                invalidate$action(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -1:
                return VFLG$action = (short) (VFLG$action & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public MenuItem() {
        // Builds through the boolean constructor, which fixes the slot count, then runs
        // initialize$(true).
        this(false);
        initialize$(true);
    }

    public MenuItem(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    public void applyDefaults$(int varNum) {
        // Only the styleClass slot, and only when varTestBits$ accepts 56 and 8 for it, gets
        // menu-item; any other slot or case takes the superclass default.
        if (varNum == Node.VOFF$styleClass && varTestBits$(varNum, 56, 8)) {
            set$styleClass("menu-item");
        } else {
            super.applyDefaults$(varNum);
        }
    }

    @Package
    public Skin createDefaultSkin() {
        // Asks the current theme for its menu item skin.
        return Theme.getTheme().createMenuItemSkin();
    }
}
