/*
 * Holds one drag and drop step as four observable variables: x, y, dragboard and transferMode.
 * Each has a value field, a flag word, and get, set and invalidate methods, and set$ wraps the
 * assignment in two invalidate calls that notify dependents before it calls onReplace. get$, set$,
 * invalidate$ and varChangeBits$ reach the same members by variable number, subtracting VCNT$ so
 * that offsets 0 to 3 map to cases -4 to -1; the constructors compute those offsets first.
 */
package com.sun.javafx.scene.transfer;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * A step of a drag and drop gesture, at (x, y), with its dragboard and transfer mode.
 */
@Public
public class DragEvent extends FXBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$x;
    public static int VOFF$y;
    public static int VOFF$dragboard;
    public static int VOFF$transferMode;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Offsets follow declaration order: x 0, y 1, dragboard 2, transferMode 3. They are
            // computed once; later calls only return 4.
            VCNT$ = 4;
            VOFF$x = VCNT$ - 4;
            VOFF$y = VCNT$ - 3;
            VOFF$dragboard = VCNT$ - 2;
            VOFF$transferMode = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        return 0;
    }

    /**
     * The low 3 bits hold a state, starting at 1; set$ also tests 0x200, tests 0x10 in the old
     * flags and ORs in 0x18.
     */
    public short VFLG$x = 1;
    @Public @SourceName("x") public float $x;

    public float get$x() {
        return $x;
    }

    public float set$x(float value) {
        // With bit 0x200 set, restrictSet$ runs before the value is touched.
        if ((VFLG$x & 0x200) != 0) {
            restrictSet$(VFLG$x);
        }
        float oldValue = $x;
        short oldFlags = VFLG$x;
        VFLG$x |= 0x18;
        // The first set always goes through, since 0x10 is not yet set, even when the value equals
        // the default 0.0; after that, an equal float skips the invalidations and onReplace.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            // Trace from state 1: invalidate(97) sets state 6 and notifies with 65, the assignment
            // follows, and invalidate(94) sets state 5 and notifies with 92.
            invalidate$x(97);
            $x = value;
            invalidate$x(94);
            onReplace$x(oldValue, value);
        }
        // The state returns to 1 whatever happened above.
        VFLG$x = (short) (VFLG$x & ~7 | 1);
        return $x;
    }

    public void invalidate$x(int phase) {
        int state = VFLG$x & 7;
        // Acts only if the state's bits lie within phase's low 3 bits, so the state 6 left by a 97
        // call blocks a further 97 until set$ resets the state to 1.
        if ((state & phase) == state) {
            VFLG$x = (short) (VFLG$x & ~7 | phase >> 4);
            // Bits 0x22 are removed from the phase sent to dependents: 97 goes out as 65 and 94 as
            // 92.
            notifyDependents$(VOFF$x, phase & ~34);
        }
    }

    public void onReplace$x(float oldValue, float newValue) {}

    public short VFLG$y = 1;
    @Public @SourceName("y") public float $y;

    public float get$y() {
        return $y;
    }

    public float set$y(float value) {
        if ((VFLG$y & 0x200) != 0) {
            restrictSet$(VFLG$y);
        }
        float oldValue = $y;
        short oldFlags = VFLG$y;
        VFLG$y |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$y(97);
            $y = value;
            invalidate$y(94);
            onReplace$y(oldValue, value);
        }
        VFLG$y = (short) (VFLG$y & ~7 | 1);
        return $y;
    }

    public void invalidate$y(int phase) {
        int state = VFLG$y & 7;
        if ((state & phase) == state) {
            VFLG$y = (short) (VFLG$y & ~7 | phase >> 4);
            notifyDependents$(VOFF$y, phase & ~34);
        }
    }

    public void onReplace$y(float oldValue, float newValue) {}

    public short VFLG$dragboard = 1;
    @Public @SourceName("dragboard") public Dragboard $dragboard;

    public Dragboard get$dragboard() {
        return $dragboard;
    }

    public Dragboard set$dragboard(Dragboard value) {
        if ((VFLG$dragboard & 0x200) != 0) {
            restrictSet$(VFLG$dragboard);
        }
        Dragboard oldValue = $dragboard;
        short oldFlags = VFLG$dragboard;
        VFLG$dragboard |= 0x18;
        // Reference variables use Checks.equals instead of the != used for the floats; as there,
        // the first set passes regardless.
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$dragboard(97);
            $dragboard = value;
            invalidate$dragboard(94);
            onReplace$dragboard(oldValue, value);
        }
        VFLG$dragboard = (short) (VFLG$dragboard & ~7 | 1);
        return $dragboard;
    }

    public void invalidate$dragboard(int phase) {
        int state = VFLG$dragboard & 7;
        if ((state & phase) == state) {
            VFLG$dragboard = (short) (VFLG$dragboard & ~7 | phase >> 4);
            notifyDependents$(VOFF$dragboard, phase & ~34);
        }
    }

    public void onReplace$dragboard(Dragboard oldValue, Dragboard newValue) {}

    public short VFLG$transferMode = 1;
    @Public @SourceName("transferMode") public TransferMode $transferMode;

    public TransferMode get$transferMode() {
        return $transferMode;
    }

    public TransferMode set$transferMode(TransferMode value) {
        if ((VFLG$transferMode & 0x200) != 0) {
            restrictSet$(VFLG$transferMode);
        }
        TransferMode oldValue = $transferMode;
        short oldFlags = VFLG$transferMode;
        VFLG$transferMode |= 0x18;
        // As for dragboard, Checks.equals decides whether a new mode counts as a change.
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$transferMode(97);
            $transferMode = value;
            invalidate$transferMode(94);
            onReplace$transferMode(oldValue, value);
        }
        VFLG$transferMode = (short) (VFLG$transferMode & ~7 | 1);
        return $transferMode;
    }

    public void invalidate$transferMode(int phase) {
        int state = VFLG$transferMode & 7;
        if ((state & phase) == state) {
            VFLG$transferMode = (short) (VFLG$transferMode & ~7 | phase >> 4);
            notifyDependents$(VOFF$transferMode, phase & ~34);
        }
    }

    public void onReplace$transferMode(TransferMode oldValue, TransferMode newValue) {}

    public Object get$(int varNum) {
        // varNum 0 to 3 gives -4 to -1; any other number goes to FXBase.
        switch (varNum - VCNT$) {
            case -4:
                return get$x();
            case -3:
                return get$y();
            case -2:
                return get$dragboard();
            case -1:
                return get$transferMode();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -4:
                // Float variables convert the boxed value with Util; the reference variables below
                // are cast, so a value of another type throws ClassCastException.
                set$x(Util.objectToFloat(value));
                return;
            case -3:
                set$y(Util.objectToFloat(value));
                return;
            case -2:
                set$dragboard((Dragboard) value);
                return;
            case -1:
                set$transferMode((TransferMode) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -4:
                invalidate$x(phase);
                return;
            case -3:
                invalidate$y(phase);
                return;
            case -2:
                invalidate$dragboard(phase);
                return;
            case -1:
                invalidate$transferMode(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -4:
                // Returns the new flag word: clearBits removed, then setBits added.
                return VFLG$x = (short) (VFLG$x & ~clearBits | setBits);
            case -3:
                return VFLG$y = (short) (VFLG$y & ~clearBits | setBits);
            case -2:
                return VFLG$dragboard = (short) (VFLG$dragboard & ~clearBits | setBits);
            case -1:
                return VFLG$transferMode = (short) (VFLG$transferMode & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public DragEvent() {
        this(false);
        initialize$(true);
    }

    public DragEvent(boolean dummy) {
        super(dummy);
        // Fixes the offsets before any number-based access; the no-argument constructor adds
        // initialize$(true).
        VCNT$();
    }
}
