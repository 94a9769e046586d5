/*
 * Holds the six fields every menu entry shares and gives each a getter, a setter and an
 * invalidation method driven by a per-field short of flag bits. A setter stores the value between
 * two invalidation passes that notify dependents, then calls an overridable onReplace hook. Slots
 * are numbered after Control's: VCNT$() assigns them, and the generic get$, set$, invalidate$ and
 * varChangeBits$ methods turn a slot number into the matching field, passing other slots to
 * Control. Subclasses add their slots after these six.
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
 * What every entry of a menu has: a text, a graphic, a font, an accelerator shown on the right, and
 * the menu or popup menu it is in.
 */
@Public
public abstract class MenuItemBase extends Control implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$text;
    public static int VOFF$graphic;
    public static int VOFF$font;
    public static int VOFF$accelerator;
    public static int VOFF$parentMenu;
    public static int VOFF$parentPopup;

    public static int VCNT$() {
        // The -1 sentinel means not yet computed. With Control reporting C slots, the total
        // becomes C + 6, text takes C, graphic C + 1 and so on up to parentPopup at C + 5, so
        // every switch below can compare against the real count.
        if (VCNT$ == -1) {
            VCNT$ = Control.VCNT$() + 6;
            VOFF$text = VCNT$ - 6;
            VOFF$graphic = VCNT$ - 5;
            VOFF$font = VCNT$ - 4;
            VOFF$accelerator = VCNT$ - 3;
            VOFF$parentMenu = VCNT$ - 2;
            VOFF$parentPopup = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * The low three bits hold the invalidation state, starting at 1; bit 0x10 is set by the first
     * setter call, and bit 0x200 sends a setter through restrictSet$. Every VFLG$ field here uses
     * this layout.
     */
    public short VFLG$text = 1;
    /**
     * Starts as the empty string; the other five fields start null.
     */
    @Public @SourceName("text") public String $text = "";

    public String get$text() {
        return $text;
    }

    public String set$text(String value) {
        if ((VFLG$text & 0x200) != 0) {
            // With bit 0x200 set, restrictSet$ gets the flags before the value is touched.
            restrictSet$(VFLG$text);
        }
        String oldValue = $text;
        short oldFlags = VFLG$text;
        // Sets bits 0x08 and 0x10; oldFlags keeps the earlier copy so the test below can tell a
        // first set from later ones.
        VFLG$text |= 0x18;
        // The comparison is by reference, so an equal but distinct String still counts as a
        // change. On the first call bit 0x10 was clear, so even storing the same "" reference
        // notifies dependents and runs the hook.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            // Trace from state 1: phase 97 (0x61) passes since 1 & 97 is 1, the state becomes 97
            // >> 4 = 6 and dependents get 97 & ~0x22 = 65. Then phase 94 (0x5E) passes since 6 &
            // 94 is 6, the state becomes 5 and dependents get 92. One pass comes before the store,
            // the other after it.
            invalidate$text(97);
            $text = value;
            invalidate$text(94);
            onReplace$text(oldValue, value);
        }
        // Resets the low three bits to 1 whether or not the value changed, ready for the next set.
        VFLG$text = (short) (VFLG$text & ~7 | 1);
        return $text;
    }

    public void invalidate$text(int phase) {
        // Acts only when every bit of the current state is also in phase; otherwise the call does
        // nothing. With state 6, a phase of 97 gives 6 & 97 = 0, so a repeated first pass before
        // the second is dropped. When it acts, the new state is phase >> 4 and bits 0x22 are
        // removed from what dependents receive.
        int state = VFLG$text & 7;
        if ((state & phase) == state) {
            VFLG$text = (short) (VFLG$text & ~7 | phase >> 4);
            notifyDependents$(VOFF$text, phase & ~0x22);
        }
    }

    /**
     * Empty hook called after text changes with the old and new value; a subclass can override it.
     * The other onReplace methods here work the same way.
     */
    public void onReplace$text(String oldValue, String newValue) {}

    public short VFLG$graphic = 1;
    @Public @SourceName("graphic") public Node $graphic;

    public Node get$graphic() {
        return $graphic;
    }

    public Node set$graphic(Node value) {
        if ((VFLG$graphic & 0x200) != 0) {
            restrictSet$(VFLG$graphic);
        }
        Node oldValue = $graphic;
        short oldFlags = VFLG$graphic;
        VFLG$graphic |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$graphic(97);
            $graphic = value;
            invalidate$graphic(94);
            onReplace$graphic(oldValue, value);
        }
        VFLG$graphic = (short) (VFLG$graphic & ~7 | 1);
        return $graphic;
    }

    public void invalidate$graphic(int phase) {
        int state = VFLG$graphic & 7;
        if ((state & phase) == state) {
            VFLG$graphic = (short) (VFLG$graphic & ~7 | phase >> 4);
            notifyDependents$(VOFF$graphic, phase & ~0x22);
        }
    }

    public void onReplace$graphic(Node oldValue, Node newValue) {}

    public short VFLG$font = 1;
    @Public @SourceName("font") public Font $font;

    public Font get$font() {
        return $font;
    }

    /**
     * Same sequence as set$text; null is stored and compared by reference like any other font.
     */
    public Font set$font(Font value) {
        if ((VFLG$font & 0x200) != 0) {
            restrictSet$(VFLG$font);
        }
        Font oldValue = $font;
        short oldFlags = VFLG$font;
        VFLG$font |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$font(97);
            $font = value;
            invalidate$font(94);
            onReplace$font(oldValue, value);
        }
        VFLG$font = (short) (VFLG$font & ~7 | 1);
        return $font;
    }

    public void invalidate$font(int phase) {
        int state = VFLG$font & 7;
        if ((state & phase) == state) {
            VFLG$font = (short) (VFLG$font & ~7 | phase >> 4);
            notifyDependents$(VOFF$font, phase & ~0x22);
        }
    }

    public void onReplace$font(Font oldValue, Font newValue) {}

    public short VFLG$accelerator = 1;
    @Public @SourceName("accelerator") public Keystroke $accelerator;

    public Keystroke get$accelerator() {
        return $accelerator;
    }

    public Keystroke set$accelerator(Keystroke value) {
        if ((VFLG$accelerator & 0x200) != 0) {
            restrictSet$(VFLG$accelerator);
        }
        Keystroke oldValue = $accelerator;
        short oldFlags = VFLG$accelerator;
        VFLG$accelerator |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$accelerator(97);
            $accelerator = value;
            invalidate$accelerator(94);
            onReplace$accelerator(oldValue, value);
        }
        VFLG$accelerator = (short) (VFLG$accelerator & ~7 | 1);
        return $accelerator;
    }

    public void invalidate$accelerator(int phase) {
        int state = VFLG$accelerator & 7;
        if ((state & phase) == state) {
            VFLG$accelerator = (short) (VFLG$accelerator & ~7 | phase >> 4);
            notifyDependents$(VOFF$accelerator, phase & ~0x22);
        }
    }

    public void onReplace$accelerator(Keystroke oldValue, Keystroke newValue) {}

    public short VFLG$parentMenu = 1;
    @Public @SourceName("parentMenu") public Menu $parentMenu;

    public Menu get$parentMenu() {
        return $parentMenu;
    }

    /**
     * Only stores the reference through the usual sequence; the menu passed in is not changed
     * here, and parentPopup is set separately.
     */
    public Menu set$parentMenu(Menu value) {
        if ((VFLG$parentMenu & 0x200) != 0) {
            restrictSet$(VFLG$parentMenu);
        }
        Menu oldValue = $parentMenu;
        short oldFlags = VFLG$parentMenu;
        VFLG$parentMenu |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$parentMenu(97);
            $parentMenu = value;
            invalidate$parentMenu(94);
            onReplace$parentMenu(oldValue, value);
        }
        VFLG$parentMenu = (short) (VFLG$parentMenu & ~7 | 1);
        return $parentMenu;
    }

    public void invalidate$parentMenu(int phase) {
        int state = VFLG$parentMenu & 7;
        if ((state & phase) == state) {
            VFLG$parentMenu = (short) (VFLG$parentMenu & ~7 | phase >> 4);
            notifyDependents$(VOFF$parentMenu, phase & ~0x22);
        }
    }

    public void onReplace$parentMenu(Menu oldValue, Menu newValue) {}

    public short VFLG$parentPopup = 1;
    @Public @SourceName("parentPopup") public PopupMenu $parentPopup;

    public PopupMenu get$parentPopup() {
        return $parentPopup;
    }

    public PopupMenu set$parentPopup(PopupMenu value) {
        if ((VFLG$parentPopup & 0x200) != 0) {
            restrictSet$(VFLG$parentPopup);
        }
        PopupMenu oldValue = $parentPopup;
        short oldFlags = VFLG$parentPopup;
        VFLG$parentPopup |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$parentPopup(97);
            $parentPopup = value;
            invalidate$parentPopup(94);
            onReplace$parentPopup(oldValue, value);
        }
        VFLG$parentPopup = (short) (VFLG$parentPopup & ~7 | 1);
        return $parentPopup;
    }

    public void invalidate$parentPopup(int phase) {
        int state = VFLG$parentPopup & 7;
        if ((state & phase) == state) {
            VFLG$parentPopup = (short) (VFLG$parentPopup & ~7 | phase >> 4);
            notifyDependents$(VOFF$parentPopup, phase & ~0x22);
        }
    }

    public void onReplace$parentPopup(PopupMenu oldValue, PopupMenu newValue) {}

    public Object get$(int varNum) {
        // Slot minus VCNT$ runs from -6 for text to -1 for parentPopup, in the order VCNT$()
        // assigned. With C = 50, slot 52 gives 52 - 56 = -4, the font. Lower slots fall to
        // Control.
        switch (varNum - VCNT$) {
            case -6:
                return get$text();
            case -5:
                return get$graphic();
            case -4:
                return get$font();
            case -3:
                return get$accelerator();
            case -2:
                return get$parentMenu();
            case -1:
                return get$parentPopup();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        // Casts to the field's type without a check, so a value of the wrong type throws
        // ClassCastException; otherwise the matching setter runs with its full notification.
        switch (varNum - VCNT$) {
            case -6:
                set$text((String) value);
                return;
            case -5:
                set$graphic((Node) value);
                return;
            case -4:
                set$font((Font) value);
                return;
            case -3:
                set$accelerator((Keystroke) value);
                return;
            case -2:
                set$parentMenu((Menu) value);
                return;
            case -1:
                set$parentPopup((PopupMenu) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        // For these six fields only phase is used; startPos, endPos and newLength matter only when
        // the call is passed to super.
        switch (varNum - VCNT$) {
            case -6:
                invalidate$text(phase);
                return;
            case -5:
                invalidate$graphic(phase);
                return;
            case -4:
                invalidate$font(phase);
                return;
            case -3:
                invalidate$accelerator(phase);
                return;
            case -2:
                invalidate$parentMenu(phase);
                return;
            case -1:
                invalidate$parentPopup(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        // Clears clearBits, then sets setBits, stores the result and returns it widened to int;
        // flags 0x19 with clearBits 7 and setBits 2 give 0x1A.
        switch (varNum - VCNT$) {
            case -6:
                return VFLG$text = (short) (VFLG$text & ~clearBits | setBits);
            case -5:
                return VFLG$graphic = (short) (VFLG$graphic & ~clearBits | setBits);
            case -4:
                return VFLG$font = (short) (VFLG$font & ~clearBits | setBits);
            case -3:
                return VFLG$accelerator = (short) (VFLG$accelerator & ~clearBits | setBits);
            case -2:
                return VFLG$parentMenu = (short) (VFLG$parentMenu & ~clearBits | setBits);
            case -1:
                return VFLG$parentPopup = (short) (VFLG$parentPopup & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public MenuItemBase(boolean dummy) {
        // The argument goes unchanged to Control; calling VCNT$() here fixes the slot numbers
        // before any dispatch method runs.
        super(dummy);
        VCNT$();
    }
}
