/*
 * Defines a menu: a sequence of child nodes, a showing flag, and four callbacks named for show and
 * hide transitions, in six slots after those of MenuItemBase. Scalar slots use a guarded store
 * followed by two invalidation passes and an onReplace hook. Changes to items flow through
 * invalidate$items, which notifies dependents and, in the right phase, hands the inserted range to
 * onReplace$items so that each new MenuItemBase gets this menu as its parent. Setting items
 * through set$ goes via Sequences.set, while seq$ writes the field directly. hide() only clears
 * showing.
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
 * An entry of a menu bar or a menu that opens a popup of its own items while showing.
 */
@Public
public class Menu extends MenuItemBase implements FXObject {
    /**
     * Computed once by VCNT$(); -1 until then.
     */
    private static int VCNT$ = -1;
    public static int VOFF$items;
    public static int VOFF$showing;
    public static int VOFF$onShowing;
    public static int VOFF$onShown;
    public static int VOFF$onHiding;
    public static int VOFF$onHidden;

    /**
     * Reserves six slots after MenuItemBase's, in the order items, showing, onShowing, onShown,
     * onHiding, onHidden. With a superclass count of 40 they would be 40 to 45, and VCNT$ would be
     * 46. The switch statements below rely on this order through the offsets -6 to -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = MenuItemBase.VCNT$() + 6;
            VOFF$items = VCNT$ - 6;
            VOFF$showing = VCNT$ - 5;
            VOFF$onShowing = VCNT$ - 4;
            VOFF$onShown = VCNT$ - 3;
            VOFF$onHiding = VCNT$ - 2;
            VOFF$onHidden = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Starts at 129, which is bits 0x80 and 0x01. invalidate$items stays silent until bit 0x10 has
     * been set in this word.
     */
    public short VFLG$items = 129;
    /**
     * Begins as the empty sequence, so size$items starts at 0.
     */
    @Public @SourceName("items") public Sequence<? extends Node> $items = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends Node> get$items() {
        return $items;
    }

    /**
     * Reads straight from the current sequence with no flag check, so index handling is whatever
     * Sequence.get does.
     */
    public Node elem$items(int index) {
        return $items.get(index);
    }

    public int size$items() {
        return $items.size();
    }

    /**
     * Notifies dependents of the changed range only when bit 0x10 is set. The onReplace step also
     * needs phase bit 8, a startPos of zero or more, and both bits 0x10 and 0x08 (value 24) in the
     * flags. A phase without bit 8 or a negative startPos therefore notifies without setting
     * parents.
     */
    public void invalidate$items(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$items & 0x10) == 16) {
            notifyDependents$(VOFF$items, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$items & 0x18) == 24) {
                onReplace$items(startPos, endPos, newLength);
            }
        }
    }

    /**
     * Visits indices startPos through startPos + newLength - 1 in the current sequence. For
     * example, inserting two items at index 3 gives startPos 3 and newLength 2, so the items at
     * indices 3 and 4 get this menu. A pure removal, with newLength 0, visits nothing.
     */
    public void onReplace$items(int startPos, int endPos, int newLength) {
        // The new items get this menu as their parent menu.
        for (int i = startPos; i < startPos + newLength; i++) {
            Node item = elem$items(i);
            // Only MenuItemBase entries carry a parentMenu, so nodes of any other type are left
            // alone.
            if (item instanceof MenuItemBase) {
                ((MenuItemBase) item).set$parentMenu(this);
            }
        }
    }

    /**
     * Starts false. set$showing and hide() are the only ways this class changes it.
     */
    public short VFLG$showing = 1;
    @Public @SourceName("showing") public boolean $showing;

    public boolean get$showing() {
        return $showing;
    }

    /**
     * Writes and notifies only when the value changes or on the first assignment (bit 0x10 clear).
     * invalidate$showing(97) runs before the write and invalidate$showing(94) after it, then the
     * low three flag bits return to 1.
     */
    public boolean set$showing(boolean value) {
        if ((VFLG$showing & 0x200) != 0) {
            restrictSet$(VFLG$showing);
        }
        boolean oldValue = $showing;
        short oldFlags = VFLG$showing;
        VFLG$showing |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$showing(97);
            $showing = value;
            invalidate$showing(94);
            onReplace$showing(oldValue, value);
        }
        VFLG$showing = (short) (VFLG$showing & ~7 | 1);
        return $showing;
    }

    /**
     * Skips notification when the low-bit state is not a subset of phase. For example, a state of
     * 5 left by phase 94 does not pass a later phase 97, because 5 & 97 = 1.
     */
    public void invalidate$showing(int phase) {
        int state = VFLG$showing & 7;
        if ((state & phase) == state) {
            VFLG$showing = (short) (VFLG$showing & ~7 | phase >> 4);
            notifyDependents$(VOFF$showing, phase & ~0x22);
        }
    }

    /**
     * Empty hook, so changes to showing reach others only through notifyDependents$ in
     * invalidate$showing.
     */
    public void onReplace$showing(boolean oldValue, boolean newValue) {}

    /**
     * onShowing, onShown, onHiding and onHidden are stored and reported like any other slot;
     * nothing in this class calls them.
     */
    public short VFLG$onShowing = 1;
    @Public @SourceName("onShowing") public Function0<Void> $onShowing;

    public Function0<Void> get$onShowing() {
        return $onShowing;
    }

    /**
     * References are compared, so after the first assignment only a different function object
     * notifies dependents. The other three callback setters behave the same way.
     */
    public Function0<Void> set$onShowing(Function0<Void> value) {
        if ((VFLG$onShowing & 0x200) != 0) {
            restrictSet$(VFLG$onShowing);
        }
        Function0<Void> oldValue = $onShowing;
        short oldFlags = VFLG$onShowing;
        VFLG$onShowing |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$onShowing(97);
            $onShowing = value;
            invalidate$onShowing(94);
            onReplace$onShowing(oldValue, value);
        }
        VFLG$onShowing = (short) (VFLG$onShowing & ~7 | 1);
        return $onShowing;
    }

    public void invalidate$onShowing(int phase) {
        int state = VFLG$onShowing & 7;
        if ((state & phase) == state) {
            VFLG$onShowing = (short) (VFLG$onShowing & ~7 | phase >> 4);
            notifyDependents$(VOFF$onShowing, phase & ~0x22);
        }
    }

    public void onReplace$onShowing(Function0<Void> oldValue, Function0<Void> newValue) {}

    public short VFLG$onShown = 1;
    @Public @SourceName("onShown") public Function0<Void> $onShown;

    public Function0<Void> get$onShown() {
        return $onShown;
    }

    public Function0<Void> set$onShown(Function0<Void> value) {
        if ((VFLG$onShown & 0x200) != 0) {
            restrictSet$(VFLG$onShown);
        }
        Function0<Void> oldValue = $onShown;
        short oldFlags = VFLG$onShown;
        VFLG$onShown |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$onShown(97);
            $onShown = value;
            invalidate$onShown(94);
            onReplace$onShown(oldValue, value);
        }
        VFLG$onShown = (short) (VFLG$onShown & ~7 | 1);
        return $onShown;
    }

    public void invalidate$onShown(int phase) {
        int state = VFLG$onShown & 7;
        if ((state & phase) == state) {
            VFLG$onShown = (short) (VFLG$onShown & ~7 | phase >> 4);
            notifyDependents$(VOFF$onShown, phase & ~0x22);
        }
    }

    public void onReplace$onShown(Function0<Void> oldValue, Function0<Void> newValue) {}

    public short VFLG$onHiding = 1;
    @Public @SourceName("onHiding") public Function0<Void> $onHiding;

    public Function0<Void> get$onHiding() {
        return $onHiding;
    }

    public Function0<Void> set$onHiding(Function0<Void> value) {
        if ((VFLG$onHiding & 0x200) != 0) {
            restrictSet$(VFLG$onHiding);
        }
        Function0<Void> oldValue = $onHiding;
        short oldFlags = VFLG$onHiding;
        VFLG$onHiding |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$onHiding(97);
            $onHiding = value;
            invalidate$onHiding(94);
            onReplace$onHiding(oldValue, value);
        }
        VFLG$onHiding = (short) (VFLG$onHiding & ~7 | 1);
        return $onHiding;
    }

    public void invalidate$onHiding(int phase) {
        int state = VFLG$onHiding & 7;
        if ((state & phase) == state) {
            VFLG$onHiding = (short) (VFLG$onHiding & ~7 | phase >> 4);
            notifyDependents$(VOFF$onHiding, phase & ~0x22);
        }
    }

    public void onReplace$onHiding(Function0<Void> oldValue, Function0<Void> newValue) {}

    public short VFLG$onHidden = 1;
    @Public @SourceName("onHidden") public Function0<Void> $onHidden;

    public Function0<Void> get$onHidden() {
        return $onHidden;
    }

    public Function0<Void> set$onHidden(Function0<Void> value) {
        if ((VFLG$onHidden & 0x200) != 0) {
            restrictSet$(VFLG$onHidden);
        }
        Function0<Void> oldValue = $onHidden;
        short oldFlags = VFLG$onHidden;
        VFLG$onHidden |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$onHidden(97);
            $onHidden = value;
            invalidate$onHidden(94);
            onReplace$onHidden(oldValue, value);
        }
        VFLG$onHidden = (short) (VFLG$onHidden & ~7 | 1);
        return $onHidden;
    }

    public void invalidate$onHidden(int phase) {
        int state = VFLG$onHidden & 7;
        if ((state & phase) == state) {
            VFLG$onHidden = (short) (VFLG$onHidden & ~7 | phase >> 4);
            notifyDependents$(VOFF$onHidden, phase & ~0x22);
        }
    }

    public void onReplace$onHidden(Function0<Void> oldValue, Function0<Void> newValue) {}

    /**
     * Offsets -6 to -1 from VCNT$ select this class's slots; anything lower goes to MenuItemBase.
     * showing comes back boxed.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -6:
                return get$items();
            case -5:
                return get$showing();
            case -4:
                return get$onShowing();
            case -3:
                return get$onShown();
            case -2:
                return get$onHiding();
            case -1:
                return get$onHidden();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * items is replaced through Sequences.set, not by a bare field write, and showing is unboxed
     * with Util.objectToBoolean. A callback of the wrong type fails its cast.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -6:
                Sequences.set(this, VOFF$items, (Sequence) value);
                return;
            case -5:
                set$showing(Util.objectToBoolean(value));
                return;
            case -4:
                set$onShowing((Function0<Void>) value);
                return;
            case -3:
                set$onShown((Function0<Void>) value);
                return;
            case -2:
                set$onHiding((Function0<Void>) value);
                return;
            case -1:
                set$onHidden((Function0<Void>) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Bare store of the items field: it does no flag test, sends no notification and sets no
     * parents. Other slot numbers go to the superclass.
     */
    public void seq$(int varNum, Object value) {
        if (varNum == VOFF$items) {
            $items = (Sequence) value;
            return;
        }
        super.seq$(varNum, value);
    }

    /**
     * Element access by slot number. items is the only sequence slot here, so other numbers go to
     * the superclass.
     */
    public Object elem$(int varNum, int index) {
        if (varNum == VOFF$items) {
            return elem$items(index);
        }
        return super.elem$(varNum, index);
    }

    public int size$(int varNum) {
        if (varNum == VOFF$items) {
            return size$items();
        }
        return super.size$(varNum);
    }

    /**
     * Only items keeps its range arguments; scalar slots receive only the phase.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -6:
                invalidate$items(startPos, endPos, newLength, phase);
                return;
            case -5:
                invalidate$showing(phase);
                return;
            case -4:
                invalidate$onShowing(phase);
                return;
            case -3:
                invalidate$onShown(phase);
                return;
            case -2:
                invalidate$onHiding(phase);
                return;
            case -1:
                invalidate$onHidden(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Updates a flag word as (flags & ~clearBits) | setBits and returns it. Setting bit 0x10 in
     * VFLG$items is what lets invalidate$items notify.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -6:
                return VFLG$items = (short) (VFLG$items & ~clearBits | setBits);
            case -5:
                return VFLG$showing = (short) (VFLG$showing & ~clearBits | setBits);
            case -4:
                return VFLG$onShowing = (short) (VFLG$onShowing & ~clearBits | setBits);
            case -3:
                return VFLG$onShown = (short) (VFLG$onShown & ~clearBits | setBits);
            case -2:
                return VFLG$onHiding = (short) (VFLG$onHiding & ~clearBits | setBits);
            case -1:
                return VFLG$onHidden = (short) (VFLG$onHidden & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Builds the slot layout through the boolean constructor before initialize$(true) runs.
     */
    public Menu() {
        this(false);
        initialize$(true);
    }

    public Menu(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * "menu" becomes the style class when varTestBits$(varNum, 56, 8) holds for the styleClass
     * slot; all other cases go to the superclass.
     */
    public void applyDefaults$(int varNum) {
        if (varNum == Node.VOFF$styleClass && varTestBits$(varNum, 56, 8)) {
            set$styleClass("menu");
        } else {
            super.applyDefaults$(varNum);
        }
    }

    /**
     * The skin comes from the current Theme.
     */
    @Package
    public Skin createDefaultSkin() {
        return Theme.getTheme().createMenuSkin();
    }

    /**
     * Closes the menu's popup.
     */
    @Public
    public void hide() {
        // Goes through set$showing, so dependents are notified only if the menu was showing, or if
        // showing had never been assigned.
        set$showing(false);
    }
}
