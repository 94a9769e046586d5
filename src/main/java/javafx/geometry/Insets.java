/*
 * Holds the four float insets top, right, bottom and left as runtime variables of an FXBase
 * object, each paired with a short of flags. A setter checks the flags, stores the value between
 * two invalidation passes that call notifyDependents$ with the slot's offset, then runs an empty
 * onReplace hook. The generic get$, set$, invalidate$ and varChangeBits$ route a slot number to
 * the matching member and pass any other number to the superclass. The slot switches read VCNT$
 * directly, so VCNT$() must have run first, which every constructor ensures through
 * Insets(boolean).
 */
package javafx.geometry;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * Distances inward from the four sides of a box.
 */
@Public
public class Insets extends FXBase implements FXObject {
    /**
     * -1 marks that VCNT$() has not yet assigned the count and offsets.
     */
    private static int VCNT$ = -1;
    public static int VOFF$top;
    public static int VOFF$right;
    public static int VOFF$bottom;
    public static int VOFF$left;

    /**
     * Numbers top, right, bottom and left 0 to 3 by counting back from 4, so cases -4 to -1 of the
     * switches below line up with them; later calls only return 4.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 4;
            VOFF$top = VCNT$ - 4;
            VOFF$right = VCNT$ - 3;
            VOFF$bottom = VCNT$ - 2;
            VOFF$left = VCNT$ - 1;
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
     * Starts at 1: state 1 in the low three bits, and bit 0x10 clear until the first set.
     */
    public short VFLG$top = 1;
    @Public @SourceName("top") public float $top;

    public float get$top() {
        return $top;
    }

    /**
     * From state 1, invalidate$top(97) moves the state to 6 (97 >> 4) and notifies with 65 (97 &
     * ~34); invalidate$top(94) then moves it to 5 and notifies with 92; the last line restores
     * state 1.
     */
    public float set$top(float value) {
        if ((VFLG$top & 0x200) != 0) {
            restrictSet$(VFLG$top);
        }
        float oldValue = $top;
        short oldFlags = VFLG$top;
        // oldFlags keeps the bits from before this line, so the first set always runs the update
        // even when the new value equals the stored 0.
        VFLG$top |= 0x18;
        // Float != makes NaN over NaN count as a change, but 0.0 over -0.0 not.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$top(97);
            $top = value;
            invalidate$top(94);
            onReplace$top(oldValue, value);
        }
        VFLG$top = (short) (VFLG$top & ~7 | 1);
        return $top;
    }

    /**
     * Acts only when every bit of the current state is in phase, which drops a repeated first
     * pass: from state 6, 6 & 97 is 0.
     */
    public void invalidate$top(int phase) {
        int state = VFLG$top & 7;
        if ((state & phase) == state) {
            VFLG$top = (short) (VFLG$top & ~7 | phase >> 4);
            notifyDependents$(VOFF$top, phase & ~34);
        }
    }

    public void onReplace$top(float oldValue, float newValue) {}

    public short VFLG$right = 1;
    @Public @SourceName("right") public float $right;

    public float get$right() {
        return $right;
    }

    public float set$right(float value) {
        if ((VFLG$right & 0x200) != 0) {
            restrictSet$(VFLG$right);
        }
        float oldValue = $right;
        short oldFlags = VFLG$right;
        VFLG$right |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$right(97);
            $right = value;
            invalidate$right(94);
            onReplace$right(oldValue, value);
        }
        VFLG$right = (short) (VFLG$right & ~7 | 1);
        return $right;
    }

    public void invalidate$right(int phase) {
        int state = VFLG$right & 7;
        if ((state & phase) == state) {
            VFLG$right = (short) (VFLG$right & ~7 | phase >> 4);
            notifyDependents$(VOFF$right, phase & ~34);
        }
    }

    public void onReplace$right(float oldValue, float newValue) {}

    public short VFLG$bottom = 1;
    @Public @SourceName("bottom") public float $bottom;

    public float get$bottom() {
        return $bottom;
    }

    public float set$bottom(float value) {
        if ((VFLG$bottom & 0x200) != 0) {
            restrictSet$(VFLG$bottom);
        }
        float oldValue = $bottom;
        short oldFlags = VFLG$bottom;
        VFLG$bottom |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$bottom(97);
            $bottom = value;
            invalidate$bottom(94);
            onReplace$bottom(oldValue, value);
        }
        VFLG$bottom = (short) (VFLG$bottom & ~7 | 1);
        return $bottom;
    }

    public void invalidate$bottom(int phase) {
        int state = VFLG$bottom & 7;
        if ((state & phase) == state) {
            VFLG$bottom = (short) (VFLG$bottom & ~7 | phase >> 4);
            notifyDependents$(VOFF$bottom, phase & ~34);
        }
    }

    public void onReplace$bottom(float oldValue, float newValue) {}

    public short VFLG$left = 1;
    @Public @SourceName("left") public float $left;

    public float get$left() {
        return $left;
    }

    public float set$left(float value) {
        if ((VFLG$left & 0x200) != 0) {
            restrictSet$(VFLG$left);
        }
        float oldValue = $left;
        short oldFlags = VFLG$left;
        VFLG$left |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$left(97);
            $left = value;
            invalidate$left(94);
            onReplace$left(oldValue, value);
        }
        VFLG$left = (short) (VFLG$left & ~7 | 1);
        return $left;
    }

    public void invalidate$left(int phase) {
        int state = VFLG$left & 7;
        if ((state & phase) == state) {
            VFLG$left = (short) (VFLG$left & ~7 | phase >> 4);
            notifyDependents$(VOFF$left, phase & ~34);
        }
    }

    public void onReplace$left(float oldValue, float newValue) {}

    /**
     * Subtracts the count from the slot number: with VCNT$ 4, slot 0 gives -4 and returns top,
     * boxed.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -4:
                return get$top();
            case -3:
                return get$right();
            case -2:
                return get$bottom();
            case -1:
                return get$left();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Goes through the full setter after Util.objectToFloat, so the flag checks and notifications
     * run as for a direct set.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -4:
                set$top(Util.objectToFloat(value));
                return;
            case -3:
                set$right(Util.objectToFloat(value));
                return;
            case -2:
                set$bottom(Util.objectToFloat(value));
                return;
            case -1:
                set$left(Util.objectToFloat(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -4:
                invalidate$top(phase);
                return;
            case -3:
                invalidate$right(phase);
                return;
            case -2:
                invalidate$bottom(phase);
                return;
            case -1:
                invalidate$left(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits, then sets setBits, in the chosen flag short and returns the result
     * sign-extended to int.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -4:
                return VFLG$top = (short) (VFLG$top & ~clearBits | setBits);
            case -3:
                return VFLG$right = (short) (VFLG$right & ~clearBits | setBits);
            case -2:
                return VFLG$bottom = (short) (VFLG$bottom & ~clearBits | setBits);
            case -1:
                return VFLG$left = (short) (VFLG$left & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Insets() {
        this(false);
        initialize$(true);
    }

    /**
     * VCNT$() runs right after super so the offsets and count exist before any slot dispatch.
     */
    public Insets(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
