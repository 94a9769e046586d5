/*
 * Holds a scroll bar's seven properties (min, max, value, vertical, blockIncrement, unitIncrement,
 * visibleAmount), each with a flag word, getter, setter and invalidator, and reaches them by slot
 * number through the get$, set$, invalidate$ and varChangeBits$ switches, which pass other slots
 * to Control. A setter notifies dependents in two phases around the store, then runs its onReplace
 * hook. The min, max and value hooks clamp value into min..max, and the vertical and visibleAmount
 * hooks ask the skin's node to lay out again. increment, decrement and adjustValue move value and
 * rely on that clamp.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Package;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.control.Theme;

import javafx.scene.Node;
import javafx.scene.Parent;

/**
 * A bar whose value runs from min to max: increment and decrement step by unitIncrement, a
 * click in the track by blockIncrement; visibleAmount sizes the thumb; vertical turns it upright.
 */
@Public
public class ScrollBar extends Control implements FXObject {
    /**
     * Total slot count, Control's plus these seven; -1 means not yet computed, and the
     * get$/set$/invalidate$/varChangeBits$ switches read this field directly, so it must be filled
     * first, which the constructor does.
     */
    private static int VCNT$ = -1;
    /**
     * Slot offsets of the seven properties; they stay 0 until VCNT$() first runs.
     */
    public static int VOFF$min;
    public static int VOFF$max;
    public static int VOFF$value;
    public static int VOFF$vertical;
    public static int VOFF$blockIncrement;
    public static int VOFF$unitIncrement;
    public static int VOFF$visibleAmount;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Appends seven slots after Control's, so if Control reports 40 slots, min gets 40 and
            // visibleAmount 46, and the dispatch switches see them as -7 through -1.
            VCNT$ = Control.VCNT$() + 7;
            VOFF$min = VCNT$ - 7;
            VOFF$max = VCNT$ - 6;
            VOFF$value = VCNT$ - 5;
            VOFF$vertical = VCNT$ - 4;
            VOFF$blockIncrement = VCNT$ - 3;
            VOFF$unitIncrement = VCNT$ - 2;
            VOFF$visibleAmount = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Low three bits hold the property's phase state, which starts at 1, the same value a setter
     * leaves behind.
     */
    public short VFLG$min = 1;
    @Public @SourceName("min") public float $min;

    public float get$min() {
        return $min;
    }

    public float set$min(float value) {
        // When bit 0x200 is set, restrictSet$ is consulted before any change is made.
        if ((VFLG$min & 0x200) != 0) {
            restrictSet$(VFLG$min);
        }
        float oldValue = $min;
        short oldFlags = VFLG$min;
        // Bits 0x08 and 0x10 are set on every call; since the test below reads the flags saved
        // before this, the first set notifies even if the value is unchanged. NaN never equals
        // itself, so setting NaN also always notifies.
        VFLG$min |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            // Two invalidations bracket the store. From state 1, phase 97 passes the subset test
            // and moves the state to 6 (97 >> 4), then phase 94 passes (6 & 94 = 6) and moves it
            // to 5; the state is reset to 1 below.
            invalidate$min(97);
            $min = value;
            invalidate$min(94);
            // The hook runs before the state bits are reset, so a setter it calls on another
            // property (keepValueInRange calls set$value) goes through that property's own flags.
            onReplace$min(oldValue, value);
        }
        VFLG$min = (short) (VFLG$min & ~7 | 1);
        return $min;
    }

    /**
     * Acts only when the current state bits are a subset of phase's; dependents get phase with
     * bits 0x22 cleared, so 97 is passed as 65 and 94 as 92.
     */
    public void invalidate$min(int phase) {
        int state = VFLG$min & 7;
        if ((state & phase) == state) {
            VFLG$min = (short) (VFLG$min & ~7 | phase >> 4);
            notifyDependents$(VOFF$min, phase & ~0x22);
        }
    }

    public void onReplace$min(float oldValue, float newValue) {
        // Raising min above value pulls value up, through set$value.
        keepValueInRange();
    }

    public short VFLG$max = 1;
    @Public @SourceName("max") public float $max = 100.0F;

    public float get$max() {
        return $max;
    }

    public float set$max(float value) {
        if ((VFLG$max & 0x200) != 0) {
            restrictSet$(VFLG$max);
        }
        float oldValue = $max;
        short oldFlags = VFLG$max;
        VFLG$max |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$max(97);
            $max = value;
            invalidate$max(94);
            onReplace$max(oldValue, value);
        }
        VFLG$max = (short) (VFLG$max & ~7 | 1);
        return $max;
    }

    public void invalidate$max(int phase) {
        int state = VFLG$max & 7;
        if ((state & phase) == state) {
            VFLG$max = (short) (VFLG$max & ~7 | phase >> 4);
            notifyDependents$(VOFF$max, phase & ~0x22);
        }
    }

    public void onReplace$max(float oldValue, float newValue) {
        // Lowering max below value pulls value down.
        keepValueInRange();
    }

    public short VFLG$value = 1;
    @Public @SourceName("value") public float $value;

    public float get$value() {
        return $value;
    }

    public float set$value(float value) {
        if ((VFLG$value & 0x200) != 0) {
            restrictSet$(VFLG$value);
        }
        float oldValue = $value;
        short oldFlags = VFLG$value;
        VFLG$value |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$value(97);
            $value = value;
            invalidate$value(94);
            onReplace$value(oldValue, value);
        }
        VFLG$value = (short) (VFLG$value & ~7 | 1);
        return $value;
    }

    public void invalidate$value(int phase) {
        int state = VFLG$value & 7;
        if ((state & phase) == state) {
            VFLG$value = (short) (VFLG$value & ~7 | phase >> 4);
            notifyDependents$(VOFF$value, phase & ~0x22);
        }
    }

    public void onReplace$value(float oldValue, float newValue) {
        // Clamps a value set out of range; the clamped set re-enters here, finds value in range,
        // and ends in layoutSkin.
        keepValueInRange();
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
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$vertical(97);
            $vertical = value;
            invalidate$vertical(94);
            onReplace$vertical(oldValue, value);
        }
        VFLG$vertical = (short) (VFLG$vertical & ~7 | 1);
        return $vertical;
    }

    public void invalidate$vertical(int phase) {
        int state = VFLG$vertical & 7;
        if ((state & phase) == state) {
            VFLG$vertical = (short) (VFLG$vertical & ~7 | phase >> 4);
            notifyDependents$(VOFF$vertical, phase & ~0x22);
        }
    }

    public void onReplace$vertical(boolean oldValue, boolean newValue) {
        // Orientation changes the skin's layout but not value, so only a new layout is requested.
        layoutSkin();
    }

    public short VFLG$blockIncrement = 1;
    @Public @SourceName("blockIncrement") public float $blockIncrement = 10.0F;

    public float get$blockIncrement() {
        return $blockIncrement;
    }

    public float set$blockIncrement(float value) {
        if ((VFLG$blockIncrement & 0x200) != 0) {
            restrictSet$(VFLG$blockIncrement);
        }
        float oldValue = $blockIncrement;
        short oldFlags = VFLG$blockIncrement;
        VFLG$blockIncrement |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$blockIncrement(97);
            $blockIncrement = value;
            invalidate$blockIncrement(94);
            onReplace$blockIncrement(oldValue, value);
        }
        VFLG$blockIncrement = (short) (VFLG$blockIncrement & ~7 | 1);
        return $blockIncrement;
    }

    public void invalidate$blockIncrement(int phase) {
        int state = VFLG$blockIncrement & 7;
        if ((state & phase) == state) {
            VFLG$blockIncrement = (short) (VFLG$blockIncrement & ~7 | phase >> 4);
            notifyDependents$(VOFF$blockIncrement, phase & ~0x22);
        }
    }

    /**
     * blockIncrement is read only when adjustValue runs, so a change needs no action here.
     */
    public void onReplace$blockIncrement(float oldValue, float newValue) {}

    public short VFLG$unitIncrement = 1;
    @Public @SourceName("unitIncrement") public float $unitIncrement = 1.0F;

    public float get$unitIncrement() {
        return $unitIncrement;
    }

    public float set$unitIncrement(float value) {
        if ((VFLG$unitIncrement & 0x200) != 0) {
            restrictSet$(VFLG$unitIncrement);
        }
        float oldValue = $unitIncrement;
        short oldFlags = VFLG$unitIncrement;
        VFLG$unitIncrement |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$unitIncrement(97);
            $unitIncrement = value;
            invalidate$unitIncrement(94);
            onReplace$unitIncrement(oldValue, value);
        }
        VFLG$unitIncrement = (short) (VFLG$unitIncrement & ~7 | 1);
        return $unitIncrement;
    }

    public void invalidate$unitIncrement(int phase) {
        int state = VFLG$unitIncrement & 7;
        if ((state & phase) == state) {
            VFLG$unitIncrement = (short) (VFLG$unitIncrement & ~7 | phase >> 4);
            notifyDependents$(VOFF$unitIncrement, phase & ~0x22);
        }
    }

    /**
     * unitIncrement is read only by increment and decrement.
     */
    public void onReplace$unitIncrement(float oldValue, float newValue) {}

    public short VFLG$visibleAmount = 1;
    @Public @SourceName("visibleAmount") public float $visibleAmount = 15.0F;

    public float get$visibleAmount() {
        return $visibleAmount;
    }

    public float set$visibleAmount(float value) {
        if ((VFLG$visibleAmount & 0x200) != 0) {
            restrictSet$(VFLG$visibleAmount);
        }
        float oldValue = $visibleAmount;
        short oldFlags = VFLG$visibleAmount;
        VFLG$visibleAmount |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$visibleAmount(97);
            $visibleAmount = value;
            invalidate$visibleAmount(94);
            onReplace$visibleAmount(oldValue, value);
        }
        VFLG$visibleAmount = (short) (VFLG$visibleAmount & ~7 | 1);
        return $visibleAmount;
    }

    public void invalidate$visibleAmount(int phase) {
        int state = VFLG$visibleAmount & 7;
        if ((state & phase) == state) {
            VFLG$visibleAmount = (short) (VFLG$visibleAmount & ~7 | phase >> 4);
            notifyDependents$(VOFF$visibleAmount, phase & ~0x22);
        }
    }

    public void onReplace$visibleAmount(float oldValue, float newValue) {
        // The thumb's size depends on visibleAmount, so the skin's node is asked to lay out again.
        layoutSkin();
    }

    /**
     * Maps a slot number to its property by its distance below VCNT$; min is -7 and visibleAmount
     * -1. Any other slot goes to Control, and the result is boxed.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -7:
                return get$min();
            case -6:
                return get$max();
            case -5:
                return get$value();
            case -4:
                return get$vertical();
            case -3:
                return get$blockIncrement();
            case -2:
                return get$unitIncrement();
            case -1:
                return get$visibleAmount();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Converts the boxed value with Util before calling the typed setter, so a slot set this way
     * runs the same notifications and hooks as a direct set.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -7:
                set$min(Util.objectToFloat(value));
                return;
            case -6:
                set$max(Util.objectToFloat(value));
                return;
            case -5:
                set$value(Util.objectToFloat(value));
                return;
            case -4:
                set$vertical(Util.objectToBoolean(value));
                return;
            case -3:
                set$blockIncrement(Util.objectToFloat(value));
                return;
            case -2:
                set$unitIncrement(Util.objectToFloat(value));
                return;
            case -1:
                set$visibleAmount(Util.objectToFloat(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * These seven properties are single values, so only phase is passed on; startPos, endPos and
     * newLength are used only for slots Control handles.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -7:
                invalidate$min(phase);
                return;
            case -6:
                invalidate$max(phase);
                return;
            case -5:
                invalidate$value(phase);
                return;
            case -4:
                invalidate$vertical(phase);
                return;
            case -3:
                invalidate$blockIncrement(phase);
                return;
            case -2:
                invalidate$unitIncrement(phase);
                return;
            case -1:
                invalidate$visibleAmount(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits and then sets setBits in the chosen flag word and returns the result;
     * clearBits 7 with setBits 1, for example, puts the phase state back to 1.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -7:
                return VFLG$min = (short) (VFLG$min & ~clearBits | setBits);
            case -6:
                return VFLG$max = (short) (VFLG$max & ~clearBits | setBits);
            case -5:
                return VFLG$value = (short) (VFLG$value & ~clearBits | setBits);
            case -4:
                return VFLG$vertical = (short) (VFLG$vertical & ~clearBits | setBits);
            case -3:
                return VFLG$blockIncrement = (short) (VFLG$blockIncrement & ~clearBits | setBits);
            case -2:
                return VFLG$unitIncrement = (short) (VFLG$unitIncrement & ~clearBits | setBits);
            case -1:
                return VFLG$visibleAmount = (short) (VFLG$visibleAmount & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public ScrollBar() {
        // Delegates to the flag constructor and then calls initialize$(true), in that order, so
        // the slot table exists before initialization.
        this(false);
        initialize$(true);
    }

    public ScrollBar(boolean dummy) {
        super(dummy);
        // Fills VCNT$ and the VOFF$ offsets before any slot dispatch can run.
        VCNT$();
    }

    /** Moves value up by unitIncrement, no further than max. */
    @Public
    public void increment() {
        // From value 99.5 with unitIncrement 1 and max 100 this sets 100. Only max is applied
        // here; set$value's hook applies min.
        set$value(Math.min(get$max(), get$value() + get$unitIncrement()));
    }

    /** Moves value down by unitIncrement, no further than min. */
    @Public
    public void decrement() {
        // From value 0.5 with unitIncrement 1 and min 0 this sets 0.
        set$value(Math.max(get$min(), get$value() - get$unitIncrement()));
    }

    /**
     * Moves value by blockIncrement towards position, a fraction (0 to 1) of the track, as a click
     * in the track does; it stops at that position.
     */
    @Public
    public void adjustValue(float position) {
        // Maps the fraction onto min..max: with min 0, max 100 and position 0.5 the target is 50.
        float target = get$min() + position * (get$max() - get$min());
        if (target > get$value()) {
            // With value 20 and blockIncrement 10 this sets 30, and at 45 it sets 50, stopping at
            // the target. If the target equals value, nothing is set. A position outside 0..1
            // gives a target beyond the range, which keepValueInRange then clamps.
            set$value(Math.min(target, get$value() + get$blockIncrement()));
        } else if (target < get$value()) {
            set$value(Math.max(target, get$value() - get$blockIncrement()));
        }
    }

    /**
     * The value stays within min..max: one beyond them is set back to the nearer end, whose set
     * lays the skin out.
     */
    private void keepValueInRange() {
        // With min 0 and max 100, value 120 becomes 100. If min exceeds max, the result is min:
        // min 50, max 10 and value 30 give 50.
        float value = Math.max(get$min(), Math.min(get$max(), get$value()));
        if (value != get$value()) {
            set$value(value);
        } else {
            // Value is already in range, so no set$value follows that would lay the skin out, and
            // the layout is requested here.
            layoutSkin();
        }
    }

    /** The thumb's length and place follow min, max, value and visibleAmount: lay the skin out again. */
    private void layoutSkin() {
        // With no skin, or a skin whose node is not a Parent, no layout is requested.
        Node node = get$skin() != null ? get$skin().get$node() : null;
        if (node instanceof Parent) {
            ((Parent) node).requestLayout();
        }
    }

    @Package
    public Skin createDefaultSkin() {
        // Used when no skin has been supplied. The current Theme builds the scroll bar's skin.
        return Theme.getTheme().createScrollBarSkin();
    }

}
