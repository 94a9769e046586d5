/*
 * Holds a linear gradient's seven settable values (start and end points, proportional flag, cycle
 * method and stop sequence) in a property scheme where every value has a public field, a short
 * flag word and getter, setter, invalidate and onReplace methods. Each variable also gets a
 * numeric slot from VCNT$(), so the generic get$, set$, seq$, elem$, size$, invalidate$ and
 * varChangeBits$ methods can reach it by number through a switch on varNum - VCNT$. Slots this
 * class does not own go to Paint. A setter runs two invalidate phases around the store, so
 * dependents are notified before and after the value changes.
 */
package javafx.scene.paint;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.tk.Toolkit;

/**
 * A gradient along the line from (startX, startY) to (endX, endY), through its stops. With
 * proportional set, the points are fractions of the painted shape's bounds.
 */
@Public
public class LinearGradient extends Paint implements FXObject {
    /**
     * -1 marks the slot count as not yet computed; VCNT$() fills it and the VOFF$ offsets on first
     * use.
     */
    private static int VCNT$ = -1;
    public static int VOFF$startX;
    public static int VOFF$startY;
    public static int VOFF$endX;
    public static int VOFF$endY;
    public static int VOFF$proportional;
    public static int VOFF$cycleMethod;
    public static int VOFF$stops;

    /**
     * Computes the slots once: Paint.VCNT$() returns 0, so VCNT$ becomes 7 and the offsets run 0
     * (startX) to 6 (stops), in the order the dispatch switches use.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Paint.VCNT$() + 7;
            VOFF$startX = VCNT$ - 7;
            VOFF$startY = VCNT$ - 6;
            VOFF$endX = VCNT$ - 5;
            VOFF$endY = VCNT$ - 4;
            VOFF$proportional = VCNT$ - 3;
            VOFF$cycleMethod = VCNT$ - 2;
            VOFF$stops = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Reports the total slot count for this instance, running the lazy setup first if it has not
     * happened yet.
     */
    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        return Paint.DCNT$();
    }

    /**
     * The low three bits of each VFLG$ word hold the variable's invalidation state; the word
     * starts at 1, the same state that set$startX restores when it finishes.
     */
    public short VFLG$startX = 1;
    @Public @SourceName("startX") public float $startX;

    public float get$startX() {
        return $startX;
    }

    /**
     * Stores a new start x and returns it. The 0x10 test makes the first assignment notify and
     * call onReplace even when the value equals the field's default 0.0.
     */
    public float set$startX(float value) {
        // When bit 0x200 is set, restrictSet$ gets the flag word before anything is written.
        if ((VFLG$startX & 0x200) != 0) {
            restrictSet$(VFLG$startX);
        }
        float oldValue = $startX;
        // The flags are saved before 0x18 is OR-ed in, so the test below still sees whether 0x10
        // was set before this call.
        short oldFlags = VFLG$startX;
        VFLG$startX |= 0x18;
        // Float != is used, so setting NaN over NaN always counts as a change, while replacing 0.0
        // with -0.0 does not.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            // Trace from state 1: invalidate(97) passes because 1 & 97 is 1 and sets state 97 >> 4
            // = 6; after the store, invalidate(94) passes because 6 & 94 is 6 and sets state 5.
            invalidate$startX(97);
            $startX = value;
            invalidate$startX(94);
            onReplace$startX(oldValue, value);
        }
        // Puts the state bits back to 1 whether or not the value changed, so the next set starts
        // from the same point.
        VFLG$startX = (short) (VFLG$startX & ~7 | 1);
        return $startX;
    }

    /**
     * Runs only if every current state bit is also set in phase; with state 6, a repeated
     * invalidate(97) fails because 6 & 97 is 0, so dependents are not told twice.
     */
    public void invalidate$startX(int phase) {
        int state = VFLG$startX & 7;
        if ((state & phase) == state) {
            VFLG$startX = (short) (VFLG$startX & ~7 | phase >> 4);
            // Dependents get the phase with bits 34 cleared: 97 becomes 65 and 94 becomes 92.
            notifyDependents$(VOFF$startX, phase & ~34);
        }
    }

    /**
     * Empty hook, called after the store with the previous and new value; a subclass can override
     * it to react to changes.
     */
    public void onReplace$startX(float oldValue, float newValue) {}

    public short VFLG$startY = 1;
    @Public @SourceName("startY") public float $startY;

    public float get$startY() {
        return $startY;
    }

    /**
     * Works the same way as set$startX, with its own VFLG$startY word and dependents slot.
     */
    public float set$startY(float value) {
        if ((VFLG$startY & 0x200) != 0) {
            restrictSet$(VFLG$startY);
        }
        float oldValue = $startY;
        short oldFlags = VFLG$startY;
        VFLG$startY |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$startY(97);
            $startY = value;
            invalidate$startY(94);
            onReplace$startY(oldValue, value);
        }
        VFLG$startY = (short) (VFLG$startY & ~7 | 1);
        return $startY;
    }

    public void invalidate$startY(int phase) {
        int state = VFLG$startY & 7;
        if ((state & phase) == state) {
            VFLG$startY = (short) (VFLG$startY & ~7 | phase >> 4);
            notifyDependents$(VOFF$startY, phase & ~34);
        }
    }

    public void onReplace$startY(float oldValue, float newValue) {}

    public short VFLG$endX = 1;
    @Public @SourceName("endX") public float $endX;

    public float get$endX() {
        return $endX;
    }

    public float set$endX(float value) {
        if ((VFLG$endX & 0x200) != 0) {
            restrictSet$(VFLG$endX);
        }
        float oldValue = $endX;
        short oldFlags = VFLG$endX;
        VFLG$endX |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$endX(97);
            $endX = value;
            invalidate$endX(94);
            onReplace$endX(oldValue, value);
        }
        VFLG$endX = (short) (VFLG$endX & ~7 | 1);
        return $endX;
    }

    public void invalidate$endX(int phase) {
        int state = VFLG$endX & 7;
        if ((state & phase) == state) {
            VFLG$endX = (short) (VFLG$endX & ~7 | phase >> 4);
            notifyDependents$(VOFF$endX, phase & ~34);
        }
    }

    public void onReplace$endX(float oldValue, float newValue) {}

    public short VFLG$endY = 1;
    @Public @SourceName("endY") public float $endY;

    public float get$endY() {
        return $endY;
    }

    public float set$endY(float value) {
        if ((VFLG$endY & 0x200) != 0) {
            restrictSet$(VFLG$endY);
        }
        float oldValue = $endY;
        short oldFlags = VFLG$endY;
        VFLG$endY |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$endY(97);
            $endY = value;
            invalidate$endY(94);
            onReplace$endY(oldValue, value);
        }
        VFLG$endY = (short) (VFLG$endY & ~7 | 1);
        return $endY;
    }

    public void invalidate$endY(int phase) {
        int state = VFLG$endY & 7;
        if ((state & phase) == state) {
            VFLG$endY = (short) (VFLG$endY & ~7 | phase >> 4);
            notifyDependents$(VOFF$endY, phase & ~34);
        }
    }

    public void onReplace$endY(float oldValue, float newValue) {}

    public short VFLG$proportional = 1;
    @Public @SourceName("proportional") public boolean $proportional;

    public boolean get$proportional() {
        return $proportional;
    }

    public boolean set$proportional(boolean value) {
        if ((VFLG$proportional & 0x200) != 0) {
            restrictSet$(VFLG$proportional);
        }
        boolean oldValue = $proportional;
        short oldFlags = VFLG$proportional;
        VFLG$proportional |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$proportional(97);
            $proportional = value;
            invalidate$proportional(94);
            onReplace$proportional(oldValue, value);
        }
        VFLG$proportional = (short) (VFLG$proportional & ~7 | 1);
        return $proportional;
    }

    public void invalidate$proportional(int phase) {
        int state = VFLG$proportional & 7;
        if ((state & phase) == state) {
            VFLG$proportional = (short) (VFLG$proportional & ~7 | phase >> 4);
            notifyDependents$(VOFF$proportional, phase & ~34);
        }
    }

    public void onReplace$proportional(boolean oldValue, boolean newValue) {}

    public short VFLG$cycleMethod = 1;
    @Public @SourceName("cycleMethod") public CycleMethod $cycleMethod;

    public CycleMethod get$cycleMethod() {
        return $cycleMethod;
    }

    public CycleMethod set$cycleMethod(CycleMethod value) {
        if ((VFLG$cycleMethod & 0x200) != 0) {
            restrictSet$(VFLG$cycleMethod);
        }
        CycleMethod oldValue = $cycleMethod;
        short oldFlags = VFLG$cycleMethod;
        VFLG$cycleMethod |= 0x18;
        // An enum reference is compared through Checks.equals rather than !=, unlike the float and
        // boolean setters.
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$cycleMethod(97);
            $cycleMethod = value;
            invalidate$cycleMethod(94);
            onReplace$cycleMethod(oldValue, value);
        }
        VFLG$cycleMethod = (short) (VFLG$cycleMethod & ~7 | 1);
        return $cycleMethod;
    }

    public void invalidate$cycleMethod(int phase) {
        int state = VFLG$cycleMethod & 7;
        if ((state & phase) == state) {
            VFLG$cycleMethod = (short) (VFLG$cycleMethod & ~7 | phase >> 4);
            notifyDependents$(VOFF$cycleMethod, phase & ~34);
        }
    }

    public void onReplace$cycleMethod(CycleMethod oldValue, CycleMethod newValue) {}

    /**
     * The stops flag word starts at 129, not 1, and the field starts as the runtime's empty
     * sequence, so size$stops() is 0 before anything is assigned.
     */
    public short VFLG$stops = 129;
    @Public @SourceName("stops") public Sequence<? extends Stop> $stops = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends Stop> get$stops() {
        return $stops;
    }

    public Stop elem$stops(int index) {
        return $stops.get(index);
    }

    public int size$stops() {
        return $stops.size();
    }

    /**
     * Does nothing unless bit 0x10 is set. Positions and new length go to dependents unchanged.
     */
    public void invalidate$stops(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$stops & 0x10) == 16) {
            notifyDependents$(VOFF$stops, startPos, endPos, newLength, phase);
            // onReplace$stops needs phase bit 8, a non-negative startPos and both flag bits 0x18
            // set.
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$stops & 0x18) == 24) {
                onReplace$stops(startPos, endPos, newLength);
            }
        }
    }

    public void onReplace$stops(int startPos, int endPos, int newLength) {}

    /**
     * Only endX, endY, proportional and cycleMethod have defaults here (1.0, 1.0, true, NO_CYCLE);
     * any other slot, including startX and startY, falls through to Paint after the flag test
     * passes.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -5:
                    set$endX(1.0F);
                    return;
                case -4:
                    set$endY(1.0F);
                    return;
                case -3:
                    set$proportional(true);
                    return;
                case -2:
                    set$cycleMethod(CycleMethod.NO_CYCLE);
                    return;
            }
            super.applyDefaults$(varNum);
        }
    }

    /**
     * With VCNT$ 7, varNum 0 gives -7 and returns startX; float and boolean values come back
     * boxed.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -7:
                return get$startX();
            case -6:
                return get$startY();
            case -5:
                return get$endX();
            case -4:
                return get$endY();
            case -3:
                return get$proportional();
            case -2:
                return get$cycleMethod();
            case -1:
                return get$stops();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * There is no case for stops (-1), so a stops slot number goes on to Paint; the sequence is
     * replaced through seq$ instead.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -7:
                set$startX(Util.objectToFloat(value));
                return;
            case -6:
                set$startY(Util.objectToFloat(value));
                return;
            case -5:
                set$endX(Util.objectToFloat(value));
                return;
            case -4:
                set$endY(Util.objectToFloat(value));
                return;
            case -3:
                set$proportional(Util.objectToBoolean(value));
                return;
            case -2:
                // A value that is not a CycleMethod throws ClassCastException here.
                set$cycleMethod((CycleMethod) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Replaces the stops field directly, without flag changes, invalidation or onReplace$stops.
     */
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1:
                $stops = (Sequence) value;
                return;
            default:
                super.seq$(varNum, value);
        }
    }

    public Object elem$(int varNum, int index) {
        switch (varNum - VCNT$) {
            case -1:
                return elem$stops(index);
            default:
                return super.elem$(varNum, index);
        }
    }

    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -1:
                return size$stops();
            default:
                return super.size$(varNum);
        }
    }

    /**
     * Scalar variables ignore the three position arguments and use only phase; just stops passes
     * them on.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -7:
                invalidate$startX(phase);
                return;
            case -6:
                invalidate$startY(phase);
                return;
            case -5:
                invalidate$endX(phase);
                return;
            case -4:
                invalidate$endY(phase);
                return;
            case -3:
                invalidate$proportional(phase);
                return;
            case -2:
                invalidate$cycleMethod(phase);
                return;
            case -1:
                invalidate$stops(startPos, endPos, newLength, phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears then sets bits in one slot's flag word and returns the result: flags 1 with clearBits
     * 7 and setBits 5 gives 5.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -7:
                return VFLG$startX = (short) (VFLG$startX & ~clearBits | setBits);
            case -6:
                return VFLG$startY = (short) (VFLG$startY & ~clearBits | setBits);
            case -5:
                return VFLG$endX = (short) (VFLG$endX & ~clearBits | setBits);
            case -4:
                return VFLG$endY = (short) (VFLG$endY & ~clearBits | setBits);
            case -3:
                return VFLG$proportional = (short) (VFLG$proportional & ~clearBits | setBits);
            case -2:
                return VFLG$cycleMethod = (short) (VFLG$cycleMethod & ~clearBits | setBits);
            case -1:
                return VFLG$stops = (short) (VFLG$stops & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Running this(false) first fixes the slot count before initialize$(true) starts giving
     * variables their values.
     */
    public LinearGradient() {
        this(false);
        initialize$(true);
    }

    /**
     * Runs only the superclass setup and the slot count, leaving initialize$ to the caller.
     */
    public LinearGradient(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    public Object impl_getPlatformPaint() {
        // Asks the current toolkit for a new platform paint made from this gradient on every call;
        // nothing here keeps the result.
        return Toolkit.getToolkit().createPaint(this);
    }
}
