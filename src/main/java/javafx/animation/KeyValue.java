/*
 * Holds a key value's three variables, value, target and interpolate. Each has a flag word, a
 * static offset, a getter, and a setter that notifies dependents before and after the assignment.
 * The generic get$, set$, invalidate$ and varChangeBits$ methods subtract VCNT$ from a variable
 * number to pick one of them, and they hand other numbers to FXBase. applyDefaults$ fills in
 * interpolate, and the constructor runs VCNT$() so the offsets are set before any lookup.
 */
package javafx.animation;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * One target value of a key frame: when the frame's time is reached, target holds what the
 * value function yields, and on the way there it is interpolated with interpolate.
 */
@Public
public class KeyValue extends FXBase implements FXObject {
    /**
     * Stays -1 until VCNT$() runs and is 3 afterwards; the switches subtract it directly.
     */
    private static int VCNT$ = -1;
    public static int VOFF$value;
    public static int VOFF$target;
    public static int VOFF$interpolate;
    /**
     * The low three bits of each flag word are a state that each completed set returns to 1.
     */
    public short VFLG$value = 1;
    public short VFLG$target = 1;
    public short VFLG$interpolate = 1;
    // The compiled literals hand over a Function0 that yields the end value when invoked.
    @PublicInitable
    @SourceName("value")
    public Object $value;
    @PublicInitable
    @SourceName("target")
    public KeyValueTarget $target;
    @PublicInitable
    @SourceName("interpolate")
    public Interpolator $interpolate;

    // Offsets are value 0, target 1 and interpolate 2.
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = 3;
            VOFF$value = count - 3;
            VOFF$target = count - 2;
            VOFF$interpolate = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public Object get$value() {
        return $value;
    }

    public Object set$value(Object value) {
        if ((VFLG$value & 0x200) != 0) {
            restrictSet$(VFLG$value);
        }
        Object oldValue$ = $value;
        short oldFlags = VFLG$value;
        VFLG$value |= 0x18;
        // Even plain Object values are compared with Checks.equals. A first set notifies even when
        // the value is equal, because bit 0x10 is not set until this call.
        if (!Checks.equals(oldValue$, value) || (oldFlags & 0x10) == 0) {
            // Trace from rest (state 1): phase 97 moves the state to 6 and notifies with 65. Phase
            // 94 then moves it to 5 and notifies with 92, and afterwards the state is reset to 1.
            invalidate$value(97);
            $value = value;
            invalidate$value(94);
            onReplace$value(oldValue$, value);
        }
        VFLG$value = (short) (VFLG$value & ~7 | 1);
        return $value;
    }

    public void invalidate$value(int phase$) {
        int state = VFLG$value & 7;
        // A phase is ignored unless it includes all bits of the current state. E.g. state 6 passes
        // 94 but not 97, since 6 & 97 is 0.
        if ((state & phase$) == state) {
            VFLG$value = (short) (VFLG$value & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$value, phase$ & ~0x22);
        }
    }

    public void onReplace$value(Object oldValue$, Object newValue$) {}

    public KeyValueTarget get$target() {
        return $target;
    }

    public KeyValueTarget set$target(KeyValueTarget value) {
        // With bit 0x200 set, restrictSet$ receives the flags before the target changes.
        if ((VFLG$target & 0x200) != 0) {
            restrictSet$(VFLG$target);
        }
        KeyValueTarget oldValue$ = $target;
        short oldFlags = VFLG$target;
        VFLG$target |= 0x18;
        // Targets are compared with Checks.equals, unlike KeyFrame's action, which is compared by
        // reference.
        if (!Checks.equals(oldValue$, value) || (oldFlags & 0x10) == 0) {
            invalidate$target(97);
            $target = value;
            invalidate$target(94);
            onReplace$target(oldValue$, value);
        }
        VFLG$target = (short) (VFLG$target & ~7 | 1);
        return $target;
    }

    public void invalidate$target(int phase$) {
        int state = VFLG$target & 7;
        if ((state & phase$) == state) {
            VFLG$target = (short) (VFLG$target & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$target, phase$ & ~0x22);
        }
    }

    public void onReplace$target(KeyValueTarget oldValue$, KeyValueTarget newValue$) {}

    public Interpolator get$interpolate() {
        return $interpolate;
    }

    public Interpolator set$interpolate(Interpolator value) {
        if ((VFLG$interpolate & 0x200) != 0) {
            restrictSet$(VFLG$interpolate);
        }
        Interpolator oldValue$ = $interpolate;
        short oldFlags = VFLG$interpolate;
        VFLG$interpolate |= 0x18;
        if (!Checks.equals(oldValue$, value) || (oldFlags & 0x10) == 0) {
            invalidate$interpolate(97);
            $interpolate = value;
            invalidate$interpolate(94);
            onReplace$interpolate(oldValue$, value);
        }
        VFLG$interpolate = (short) (VFLG$interpolate & ~7 | 1);
        return $interpolate;
    }

    public void invalidate$interpolate(int phase$) {
        int state = VFLG$interpolate & 7;
        if ((state & phase$) == state) {
            VFLG$interpolate = (short) (VFLG$interpolate & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$interpolate, phase$ & ~0x22);
        }
    }

    public void onReplace$interpolate(Interpolator oldValue$, Interpolator newValue$) {}

    @Override
    public void applyDefaults$(int varNum) {
        // Only interpolate has a default (LINEAR); value and target start out null.
        if (varTestBits$(varNum, 56, 8)) {
            // Case -1 is interpolate (offset 2 minus VCNT$ 3); value and target go on to FXBase.
            switch (varNum - VCNT$) {
                case -1:
                    // Goes through the setter, so the default notifies like any other assignment.
                    set$interpolate(Interpolator.get$LINEAR());
                    return;
                default:
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    @Override
    public Object get$(int varNum) {
        // E.g. variable 1 gives 1 - 3 = -2 and reads target.
        switch (varNum - VCNT$) {
            case -3:
                return get$value();
            case -2:
                return get$target();
            case -1:
                return get$interpolate();
            default:
                return super.get$(varNum);
        }
    }

    @Override
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -3:
                // value is stored as given, with no cast, so any object is accepted.
                set$value(value);
                return;
            case -2:
                // A wrong type throws ClassCastException at the cast, before any flag changes.
                set$target((KeyValueTarget) value);
                return;
            case -1:
                set$interpolate((Interpolator) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase$) {
        switch (varNum - VCNT$) {
            case -3:
                // These scalar variables ignore the position arguments.
                invalidate$value(phase$);
                return;
            case -2:
                invalidate$target(phase$);
                return;
            case -1:
                invalidate$interpolate(phase$);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase$);
        }
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3:
                // Clears clearBits, then sets setBits, and returns the result.
                return VFLG$value = (short) (VFLG$value & ~clearBits | setBits);
            case -2:
                return VFLG$target = (short) (VFLG$target & ~clearBits | setBits);
            case -1:
                return VFLG$interpolate = (short) (VFLG$interpolate & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public KeyValue() {
        this(false);
        // initialize$(true) runs only after this(false) has registered the offsets.
        initialize$(true);
    }

    public KeyValue(boolean dummy) {
        super(dummy);
        // Sets VCNT$ and the offsets before any switch method or notification uses them.
        VCNT$();
    }
}
