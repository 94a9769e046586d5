/*
 * Holds a radial gradient's eight settable values (center, focus, radius, proportional flag, cycle
 * method and stops), each with a public field, a flag word and getter, setter, invalidate and
 * onReplace methods. VCNT$() gives every variable a numeric slot, and the generic get$, set$,
 * seq$, elem$, size$, invalidate$ and varChangeBits$ methods switch on varNum - VCNT$ to reach the
 * right one, sending unknown slots to Paint. A setter notifies dependents in one phase before the
 * store and another after it, then calls its onReplace hook. applyDefaults$ fills in focus,
 * radius, proportional and cycle method when the runtime asks it to.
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
 * A gradient from its focus out to the circle of the given radius around (centerX, centerY), through
 * its stops. An unset focus, NEGATIVE_INFINITY, is the center. With proportional set, the values are
 * fractions of the painted shape's bounds.
 */
@Public
public class RadialGradient extends Paint implements FXObject {
    /**
     * -1 means the slot count and VOFF$ offsets are still unset; the first call to VCNT$() fills
     * them.
     */
    private static int VCNT$ = -1;
    public static int VOFF$centerX;
    public static int VOFF$centerY;
    public static int VOFF$focusX;
    public static int VOFF$focusY;
    public static int VOFF$radius;
    public static int VOFF$proportional;
    public static int VOFF$cycleMethod;
    public static int VOFF$stops;

    /**
     * Paint.VCNT$() is 0, so VCNT$ becomes 8 and the offsets run from centerX at 0 to stops at 7;
     * every switch below counts back from 8 in that order.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Paint.VCNT$() + 8;
            VOFF$centerX = VCNT$ - 8;
            VOFF$centerY = VCNT$ - 7;
            VOFF$focusX = VCNT$ - 6;
            VOFF$focusY = VCNT$ - 5;
            VOFF$radius = VCNT$ - 4;
            VOFF$proportional = VCNT$ - 3;
            VOFF$cycleMethod = VCNT$ - 2;
            VOFF$stops = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Gives the instance's total slot count, running the lazy setup if needed.
     */
    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        return Paint.DCNT$();
    }

    /**
     * State bits are the low three bits of the word; 1 is both the starting state and the state
     * each setter leaves behind.
     */
    public short VFLG$centerX = 1;
    @Public @SourceName("centerX") public float $centerX;

    public float get$centerX() {
        return $centerX;
    }

    /**
     * Stores and returns a new center x. A call when 0x10 is still clear counts as a change even
     * if the value matches the current field.
     */
    public float set$centerX(float value) {
        // Bit 0x200 routes the flag word through restrictSet$ before the value is touched.
        if ((VFLG$centerX & 0x200) != 0) {
            restrictSet$(VFLG$centerX);
        }
        float oldValue = $centerX;
        // Keeps the flags from before 0x18 is OR-ed in, so the change test still sees the earlier
        // 0x10 bit.
        short oldFlags = VFLG$centerX;
        VFLG$centerX |= 0x18;
        // The != test treats NaN as always different from itself, and 0.0 and -0.0 as equal.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            // From state 1, invalidate(97) passes (1 & 97 is 1) and moves to state 6; after the
            // store, invalidate(94) passes (6 & 94 is 6) and moves to state 5.
            invalidate$centerX(97);
            $centerX = value;
            invalidate$centerX(94);
            onReplace$centerX(oldValue, value);
        }
        // Resets the state bits to 1 on both paths, changed or not.
        VFLG$centerX = (short) (VFLG$centerX & ~7 | 1);
        return $centerX;
    }

    /**
     * Acts only when all current state bits also appear in phase; a second invalidate(97) while
     * the state is 6 fails, since 6 & 97 is 0.
     */
    public void invalidate$centerX(int phase) {
        int state = VFLG$centerX & 7;
        if ((state & phase) == state) {
            VFLG$centerX = (short) (VFLG$centerX & ~7 | phase >> 4);
            // Bits 34 are taken out of the phase sent on: 97 goes out as 65, 94 as 92.
            notifyDependents$(VOFF$centerX, phase & ~34);
        }
    }

    /**
     * Empty hook called after a real change with old and new value; overriding it is how a
     * subclass reacts.
     */
    public void onReplace$centerX(float oldValue, float newValue) {}

    public short VFLG$centerY = 1;
    @Public @SourceName("centerY") public float $centerY;

    public float get$centerY() {
        return $centerY;
    }

    public float set$centerY(float value) {
        if ((VFLG$centerY & 0x200) != 0) {
            restrictSet$(VFLG$centerY);
        }
        float oldValue = $centerY;
        short oldFlags = VFLG$centerY;
        VFLG$centerY |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$centerY(97);
            $centerY = value;
            invalidate$centerY(94);
            onReplace$centerY(oldValue, value);
        }
        VFLG$centerY = (short) (VFLG$centerY & ~7 | 1);
        return $centerY;
    }

    public void invalidate$centerY(int phase) {
        int state = VFLG$centerY & 7;
        if ((state & phase) == state) {
            VFLG$centerY = (short) (VFLG$centerY & ~7 | phase >> 4);
            notifyDependents$(VOFF$centerY, phase & ~34);
        }
    }

    public void onReplace$centerY(float oldValue, float newValue) {}

    public short VFLG$focusX = 1;
    @Public @SourceName("focusX") public float $focusX;

    public float get$focusX() {
        return $focusX;
    }

    /**
     * Same protocol as set$centerX. Because the focus default is NEGATIVE_INFINITY, setting that
     * value again after the default has been applied does not notify, since the values are equal
     * and 0x10 is then set.
     */
    public float set$focusX(float value) {
        if ((VFLG$focusX & 0x200) != 0) {
            restrictSet$(VFLG$focusX);
        }
        float oldValue = $focusX;
        short oldFlags = VFLG$focusX;
        VFLG$focusX |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$focusX(97);
            $focusX = value;
            invalidate$focusX(94);
            onReplace$focusX(oldValue, value);
        }
        VFLG$focusX = (short) (VFLG$focusX & ~7 | 1);
        return $focusX;
    }

    public void invalidate$focusX(int phase) {
        int state = VFLG$focusX & 7;
        if ((state & phase) == state) {
            VFLG$focusX = (short) (VFLG$focusX & ~7 | phase >> 4);
            notifyDependents$(VOFF$focusX, phase & ~34);
        }
    }

    public void onReplace$focusX(float oldValue, float newValue) {}

    public short VFLG$focusY = 1;
    @Public @SourceName("focusY") public float $focusY;

    public float get$focusY() {
        return $focusY;
    }

    public float set$focusY(float value) {
        if ((VFLG$focusY & 0x200) != 0) {
            restrictSet$(VFLG$focusY);
        }
        float oldValue = $focusY;
        short oldFlags = VFLG$focusY;
        VFLG$focusY |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$focusY(97);
            $focusY = value;
            invalidate$focusY(94);
            onReplace$focusY(oldValue, value);
        }
        VFLG$focusY = (short) (VFLG$focusY & ~7 | 1);
        return $focusY;
    }

    public void invalidate$focusY(int phase) {
        int state = VFLG$focusY & 7;
        if ((state & phase) == state) {
            VFLG$focusY = (short) (VFLG$focusY & ~7 | phase >> 4);
            notifyDependents$(VOFF$focusY, phase & ~34);
        }
    }

    public void onReplace$focusY(float oldValue, float newValue) {}

    public short VFLG$radius = 1;
    @Public @SourceName("radius") public float $radius;

    public float get$radius() {
        return $radius;
    }

    /**
     * Same protocol for the radius; nothing here rejects zero, negative or NaN values.
     */
    public float set$radius(float value) {
        if ((VFLG$radius & 0x200) != 0) {
            restrictSet$(VFLG$radius);
        }
        float oldValue = $radius;
        short oldFlags = VFLG$radius;
        VFLG$radius |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$radius(97);
            $radius = value;
            invalidate$radius(94);
            onReplace$radius(oldValue, value);
        }
        VFLG$radius = (short) (VFLG$radius & ~7 | 1);
        return $radius;
    }

    public void invalidate$radius(int phase) {
        int state = VFLG$radius & 7;
        if ((state & phase) == state) {
            VFLG$radius = (short) (VFLG$radius & ~7 | phase >> 4);
            notifyDependents$(VOFF$radius, phase & ~34);
        }
    }

    public void onReplace$radius(float oldValue, float newValue) {}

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
        // The enum goes through Checks.equals where the other setters use !=.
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
     * Starts at 129 rather than 1 and begins with the runtime's empty sequence, so size$stops() is
     * 0 until a sequence is stored.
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
     * Ignored while bit 0x10 is clear; otherwise the range and new length go to dependents as
     * given.
     */
    public void invalidate$stops(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$stops & 0x10) == 16) {
            notifyDependents$(VOFF$stops, startPos, endPos, newLength, phase);
            // The hook runs only on a phase with bit 8, a startPos of 0 or more and both 0x18 bits
            // set.
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$stops & 0x18) == 24) {
                onReplace$stops(startPos, endPos, newLength);
            }
        }
    }

    public void onReplace$stops(int startPos, int endPos, int newLength) {}

    /**
     * Defaults apply only after the varTestBits$ check passes: focusX and focusY
     * NEGATIVE_INFINITY, radius 1.0, proportional true, cycle method NO_CYCLE. centerX and centerY
     * are not listed and go on to Paint.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -6:
                    // Stored through the normal setter, so dependents are notified and
                    // onReplace$focusX runs as for any other assignment.
                    set$focusX(Float.NEGATIVE_INFINITY);
                    return;
                case -5:
                    set$focusY(Float.NEGATIVE_INFINITY);
                    return;
                case -4:
                    set$radius(1.0F);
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
     * With VCNT$ 8, varNum 4 gives -4 and returns radius; primitives come back boxed.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -8:
                return get$centerX();
            case -7:
                return get$centerY();
            case -6:
                return get$focusX();
            case -5:
                return get$focusY();
            case -4:
                return get$radius();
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
     * Stops (-1) has no case and goes on to Paint; sequences are replaced through seq$.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -8:
                set$centerX(Util.objectToFloat(value));
                return;
            case -7:
                set$centerY(Util.objectToFloat(value));
                return;
            case -6:
                set$focusX(Util.objectToFloat(value));
                return;
            case -5:
                set$focusY(Util.objectToFloat(value));
                return;
            case -4:
                set$radius(Util.objectToFloat(value));
                return;
            case -3:
                set$proportional(Util.objectToBoolean(value));
                return;
            case -2:
                // The cast throws ClassCastException for any value that is not a CycleMethod.
                set$cycleMethod((CycleMethod) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Writes the stops field directly; no flags change, dependents are not notified and
     * onReplace$stops is not called.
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

    /**
     * Only stops holds elements; every other slot goes to Paint.
     */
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
     * Scalars ignore startPos, endPos and newLength; only the stops case passes them on.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -8:
                invalidate$centerX(phase);
                return;
            case -7:
                invalidate$centerY(phase);
                return;
            case -6:
                invalidate$focusX(phase);
                return;
            case -5:
                invalidate$focusY(phase);
                return;
            case -4:
                invalidate$radius(phase);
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
     * Clears and then sets bits in the chosen flag word and returns the new word; flags 129 with
     * clearBits 0 and setBits 16 gives 145.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -8:
                return VFLG$centerX = (short) (VFLG$centerX & ~clearBits | setBits);
            case -7:
                return VFLG$centerY = (short) (VFLG$centerY & ~clearBits | setBits);
            case -6:
                return VFLG$focusX = (short) (VFLG$focusX & ~clearBits | setBits);
            case -5:
                return VFLG$focusY = (short) (VFLG$focusY & ~clearBits | setBits);
            case -4:
                return VFLG$radius = (short) (VFLG$radius & ~clearBits | setBits);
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
     * this(false) runs first so the slot count exists before initialize$(true) starts setting up
     * variables.
     */
    public RadialGradient() {
        this(false);
        initialize$(true);
    }

    /**
     * Sets up only the superclass and the slot count; calling initialize$ is left to the caller.
     */
    public RadialGradient(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    public Object impl_getPlatformPaint() {
        // Each call hands this gradient to the current toolkit and returns the new platform paint;
        // nothing here caches it.
        return Toolkit.getToolkit().createPaint(this);
    }
}
