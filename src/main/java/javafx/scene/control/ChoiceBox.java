/*
 * Holds a sequence of items, the selected index and item, and a showing flag, each behind the
 * runtime's per-variable flag protocol. select writes the index and then the item, and a changed
 * item makes a popup skin's content lay itself out again. show and hide write showing, which is
 * passed on to a PopupControlSkin. The four variables are numbered after Control's, so the generic
 * dispatchers subtract the class count and handle offsets -4 to -1 here, sending every other
 * number to Control.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Package;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Theme;
import com.sun.javafx.scene.control.skin.PopupControlSkin;

import javafx.scene.Node;
import javafx.scene.Parent;

/**
 * A box showing one of its items, the selected one; shown (show), it lists the items in a popup,
 * from which the user picks one. selectedIndex is -1 and selectedItem null while none is selected.
 */
@Public
public class ChoiceBox extends Control implements FXObject {
    /**
     * Total variable count through this class; it stays -1 until VCNT$() first runs, which the
     * boolean constructor ensures.
     */
    private static int VCNT$ = -1;
    public static int VOFF$items;
    public static int VOFF$selectedIndex;
    public static int VOFF$selectedItem;
    public static int VOFF$showing;

    /**
     * Numbers the four variables lazily, right after Control's: if Control.VCNT$() returned 30,
     * the count becomes 34 and items, selectedIndex, selectedItem and showing get 30, 31, 32 and
     * 33.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Control.VCNT$() + 4;
            VOFF$items = VCNT$ - 4;
            VOFF$selectedIndex = VCNT$ - 3;
            VOFF$selectedItem = VCNT$ - 2;
            VOFF$showing = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }


    /**
     * Starts at 129 (0x81), whose bit 0x10 is clear, and invalidate$items notifies dependents only
     * while that bit is set.
     */
    public short VFLG$items = 129;
    @Public @SourceName("items") public Sequence<? extends Object> $items = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends Object> get$items() {
        return $items;
    }

    public Object elem$items(int index) {
        return $items.get(index);
    }

    public int size$items() {
        return $items.size();
    }

    /**
     * Unlike the scalar variables, a sequence change passes its startPos, endPos and newLength
     * through to dependents unaltered.
     */
    public void invalidate$items(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$items & 0x10) == 16) {
            notifyDependents$(VOFF$items, startPos, endPos, newLength, phase);
        }
    }


    public short VFLG$selectedIndex = 1;
    /**
     * -1 while nothing is selected; select keeps it in step with selectedItem.
     */
    @PublicReadable @SourceName("selectedIndex") public int $selectedIndex = -1;

    public int get$selectedIndex() {
        return $selectedIndex;
    }

    /**
     * When bit 0x200 is set, restrictSet$ runs first; then 0x18 is set. Dependents are notified
     * only if the value differs or bit 0x10 was still clear, so the first write always notifies,
     * even when it stores -1 again. The low three bits are then put back to 1.
     */
    public int set$selectedIndex(int value) {
        if ((VFLG$selectedIndex & 0x200) != 0) {
            restrictSet$(VFLG$selectedIndex);
        }
        int oldValue = $selectedIndex;
        short oldFlags = VFLG$selectedIndex;
        VFLG$selectedIndex |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$selectedIndex(97);
            $selectedIndex = value;
            invalidate$selectedIndex(94);
        }
        VFLG$selectedIndex = (short) (VFLG$selectedIndex & ~7 | 1);
        return $selectedIndex;
    }

    /**
     * The low three flag bits hold a state, and a phase passes only if it contains every state
     * bit. In a write, state 1 with phase 97 passes (1 & 97 = 1), the state becomes 97 >> 4 = 6
     * and dependents get 97 & ~0x22 = 65. Then 94 passes (6 & 94 = 6), the state becomes 5 and
     * dependents get 92. A second 97 while the state is 6 gives 6 & 97 = 0 and is dropped.
     */
    public void invalidate$selectedIndex(int phase) {
        int state = VFLG$selectedIndex & 7;
        if ((state & phase) == state) {
            VFLG$selectedIndex = (short) (VFLG$selectedIndex & ~7 | phase >> 4);
            notifyDependents$(VOFF$selectedIndex, phase & ~0x22);
        }
    }


    public short VFLG$selectedItem = 1;
    @PublicReadable @SourceName("selectedItem") public Object $selectedItem;

    public Object get$selectedItem() {
        return $selectedItem;
    }

    /**
     * Follows the same write protocol as set$selectedIndex. The item is compared by reference, and
     * a change also lays the popup skin out again.
     */
    public Object set$selectedItem(Object value) {
        if ((VFLG$selectedItem & 0x200) != 0) {
            restrictSet$(VFLG$selectedItem);
        }
        Object oldValue = $selectedItem;
        short oldFlags = VFLG$selectedItem;
        VFLG$selectedItem |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$selectedItem(97);
            $selectedItem = value;
            invalidate$selectedItem(94);
            // Comes after both notifications, so layout is requested with the new item already
            // stored.
            layoutSkin();
        }
        VFLG$selectedItem = (short) (VFLG$selectedItem & ~7 | 1);
        return $selectedItem;
    }

    public void invalidate$selectedItem(int phase) {
        int state = VFLG$selectedItem & 7;
        if ((state & phase) == state) {
            VFLG$selectedItem = (short) (VFLG$selectedItem & ~7 | phase >> 4);
            notifyDependents$(VOFF$selectedItem, phase & ~0x22);
        }
    }


    public short VFLG$showing = 1;
    @PublicReadable @SourceName("showing") public boolean $showing;

    public boolean get$showing() {
        return $showing;
    }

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

    public void invalidate$showing(int phase) {
        int state = VFLG$showing & 7;
        if ((state & phase) == state) {
            VFLG$showing = (short) (VFLG$showing & ~7 | phase >> 4);
            notifyDependents$(VOFF$showing, phase & ~0x22);
        }
    }

    /** A skin that shows a popup shows it while the box is showing. */
    public void onReplace$showing(boolean oldValue, boolean newValue) {
        if (get$skin() instanceof PopupControlSkin) {
            ((PopupControlSkin) get$skin()).set$showing(newValue);
        }
    }


    /**
     * varNum - VCNT$ gives -4 to -1 for this class's variables in declaration order; any other
     * number belongs to Control or a class above it. Primitive values come back boxed.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -4:
                return get$items();
            case -3:
                return get$selectedIndex();
            case -2:
                return get$selectedItem();
            case -1:
                return get$showing();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * items goes through Sequences.set instead of a direct store; the index and showing are
     * unboxed with Util's converters.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -4:
                Sequences.set(this, VOFF$items, (Sequence) value);
                return;
            case -3:
                set$selectedIndex(Util.objectToInt(value));
                return;
            case -2:
                set$selectedItem(value);
                return;
            case -1:
                set$showing(Util.objectToBoolean(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Stores the sequence straight into the field, with no flags and no notification.
     */
    public void seq$(int varNum, Object value) {
        if (varNum == VOFF$items) {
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
            case -4:
                invalidate$items(startPos, endPos, newLength, phase);
                return;
            case -3:
                invalidate$selectedIndex(phase);
                return;
            case -2:
                invalidate$selectedItem(phase);
                return;
            case -1:
                invalidate$showing(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits, sets setBits and returns the result. With both arguments zero the call
     * only reads the flags.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -4:
                return VFLG$items = (short) (VFLG$items & ~clearBits | setBits);
            case -3:
                return VFLG$selectedIndex = (short) (VFLG$selectedIndex & ~clearBits | setBits);
            case -2:
                return VFLG$selectedItem = (short) (VFLG$selectedItem & ~clearBits | setBits);
            case -1:
                return VFLG$showing = (short) (VFLG$showing & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * The boolean constructor only fixes the variable numbering; initialize$(true) then runs the
     * initialization.
     */
    public ChoiceBox() {
        this(false);
        initialize$(true);
    }

    public ChoiceBox(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /** A choice box is styled as "choice-box", takes the focus and catches the mouse. */
    public void applyDefaults$(int varNum) {
        // Each default is written only when varTestBits$(varNum, 56, 8) holds for that variable.
        // This method overrides only styleClass, focusTraversable and blocksMouse; every other
        // variable goes to the superclass.
        if (varNum == Node.VOFF$styleClass && varTestBits$(varNum, 56, 8)) {
            set$styleClass("choice-box");
        } else if (varNum == Node.VOFF$focusTraversable && varTestBits$(varNum, 56, 8)) {
            set$focusTraversable(true);
        } else if (varNum == Node.VOFF$blocksMouse && varTestBits$(varNum, 56, 8)) {
            set$blocksMouse(true);
        } else {
            super.applyDefaults$(varNum);
        }
    }

    @Package
    public Skin createDefaultSkin() {
        // Control.postInit$ calls this only when no skin was set.
        return Theme.getTheme().createChoiceBoxSkin();
    }

    /** The box of a popup skin is laid out again, to show the selected item. */
    private void layoutSkin() {
        // The content is laid out again only when the skin is a PopupControlSkin and its content
        // is a Parent; in every other case nothing happens.
        Object box = get$skin() instanceof PopupControlSkin ? ((PopupControlSkin) get$skin()).get$content() : null;
        if (box instanceof Parent) {
            ((Parent) box).requestLayout();
        }
    }

    /** Selects the item at index; an index outside the items selects none. */
    @Public
    public void select(int index) {
        // With 3 items, select(2) stores 2 and the third item, while select(3) or select(-1)
        // stores -1 and null. The index is written before the item, so a dependent of
        // selectedIndex notified during that first write still reads the old item.
        boolean inside = index >= 0 && index < size$items();
        set$selectedIndex(inside ? index : -1);
        set$selectedItem(inside ? elem$items(index) : null);
    }

    @Public
    public void show() {
        set$showing(true);
    }

    @Public
    public void hide() {
        set$showing(false);
    }
}
