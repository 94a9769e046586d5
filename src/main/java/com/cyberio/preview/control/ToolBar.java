/*
 * Declares a control with two script-visible variables: items, a sequence of nodes, and vertical,
 * a boolean. Each is stored in a public field paired with a short flag word. VCNT$() gives the two
 * variables numbers after Control's own, and the generic get$, set$, invalidate$ and
 * varChangeBits$ route a number either to the typed member or to the superclass. The setter
 * notifies dependents in two phases around the store. The look comes from the theme's tool bar
 * skin, with the style class "tool-bar" by default.
 */
package com.cyberio.preview.control;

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
import javafx.scene.control.Skin;

/**
 * A bar of controls: its items in a row, or in a column when vertical; the items that do not fit
 * are left out.
 */
@Public
public class ToolBar extends Control implements FXObject {
    /**
     * -1 marks the count as not yet computed; the first VCNT$() call fills it and both offsets.
     */
    private static int VCNT$ = -1;
    public static int VOFF$items;
    public static int VOFF$vertical;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Own variables follow the superclass's. If Control.VCNT$() returns 40, the count
            // becomes 42, items gets 40 and vertical gets 41, and the switches below see them as
            // -2 and -1.
            VCNT$ = Control.VCNT$() + 2;
            VOFF$items = VCNT$ - 2;
            VOFF$vertical = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }


    /**
     * Starts at 129 (0x81), so bit 0x10 is clear and invalidate$items passes nothing on until that
     * bit is set.
     */
    public short VFLG$items = 129;
    @Public @SourceName("items") public Sequence<? extends Node> $items = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends Node> get$items() {
        return $items;
    }

    public Node elem$items(int index) {
        return $items.get(index);
    }

    public int size$items() {
        return $items.size();
    }

    public void invalidate$items(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$items & 0x10) == 16) {
            notifyDependents$(VOFF$items, startPos, endPos, newLength, phase);
        }
    }


    public short VFLG$vertical = 1;
    @Public @SourceName("vertical") public boolean $vertical;

    public boolean get$vertical() {
        return $vertical;
    }

    public boolean set$vertical(boolean value) {
        if ((VFLG$vertical & 0x200) != 0) {
            restrictSet$(VFLG$vertical);
        }
        boolean oldValue = $vertical;
        short oldFlags = VFLG$vertical;
        VFLG$vertical |= 0x18;
        // Bits 0x18 are ORed in before this test. After the first call bit 0x10 therefore stays
        // on, and a later call with an unchanged value skips the notification and
        // onReplace$vertical.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            // Dependents are told twice, once on each side of the store. Phase 97 moves the low
            // three flag bits from 1 to 97 >> 4 = 6 and notifies with 97 & ~0x22 = 65. Phase 94
            // then moves them to 5 and notifies with 92.
            invalidate$vertical(97);
            $vertical = value;
            invalidate$vertical(94);
            onReplace$vertical(oldValue, value);
        }
        // On every path the low three bits go back to 1, which is the state the next call's first
        // phase accepts.
        VFLG$vertical = (short) (VFLG$vertical & ~7 | 1);
        return $vertical;
    }

    public void invalidate$vertical(int phase) {
        int state = VFLG$vertical & 7;
        // Acts only when every bit of the current state also appears in phase; otherwise the call
        // changes nothing.
        if ((state & phase) == state) {
            VFLG$vertical = (short) (VFLG$vertical & ~7 | phase >> 4);
            notifyDependents$(VOFF$vertical, phase & ~0x22);
        }
    }

    public void onReplace$vertical(boolean oldValue, boolean newValue) {}

    public Object get$(int varNum) {
        // VCNT$ must already be computed, which each constructor ensures through VCNT$(); other
        // numbers fall through to Control.
        switch (varNum - VCNT$) {
            case -2:
                return get$items();
            case -1:
                return get$vertical();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2:
                Sequences.set(this, VOFF$items, (Sequence) value);
                return;
            case -1:
                set$vertical(Util.objectToBoolean(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void seq$(int varNum, Object value) {
        if (varNum == VOFF$items) {
            // Stores the sequence as given, without touching flags or notifying; set$ goes through
            // Sequences.set instead.
            $items = (Sequence) value;
        } else {
            super.seq$(varNum, value);
        }
    }

    public Object elem$(int varNum, int index) {
        return varNum == VOFF$items ? elem$items(index) : super.elem$(varNum, index);
    }

    public int size$(int varNum) {
        return varNum == VOFF$items ? size$items() : super.size$(varNum);
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2:
                invalidate$items(startPos, endPos, newLength, phase);
                return;
            case -1:
                invalidate$vertical(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2:
                return VFLG$items = (short) (VFLG$items & ~clearBits | setBits);
            case -1:
                return VFLG$vertical = (short) (VFLG$vertical & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public ToolBar() {
        this(false);
        initialize$(true);
    }

    /**
     * Only fixes the variable numbering. The no-argument constructor adds initialize$(true), so
     * with this one the initialization is left to the caller.
     */
    public ToolBar(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    public void applyDefaults$(int varNum) {
        // The style class default applies only when varTestBits$ passes with mask 56 and value 8.
        // Every other variable, and the style class when the test fails, gets Control's default.
        if (varNum == Node.VOFF$styleClass && varTestBits$(varNum, 56, 8)) {
            set$styleClass("tool-bar");
        } else {
            super.applyDefaults$(varNum);
        }
    }

    @Package
    public Skin createDefaultSkin() {
        return Theme.getTheme().createToolBarSkin();
    }
}
