/*
 * Represents a scaling by factors x, y and z about a pivot point, and writes that scaling into an
 * Affine3D. There are six properties, each with a value field, a flag word, and a getter, setter
 * and invalidator of its own. The generic get$, set$, invalidate$ and varChangeBits$ reach them
 * through the slot number's offset from VCNT$, and lower slot numbers go to Transform. A setter
 * runs two invalidation passes around the store, and only the second pass calls transformChanged.
 * The three factors default to 1, so a Scale left at its defaults leaves tx unchanged whatever its
 * pivot.
 */
package javafx.scene.transform;

import com.sun.javafx.geom.transform.Affine3D;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * A scaling by (x, y, z) about the pivot.
 */
@Public
public class Scale extends Transform implements FXObject {
    /**
     * Holds -1 until VCNT$() runs, and afterwards the total slot count, including Transform's
     * slots.
     */
    private static int VCNT$ = -1;
    public static int VOFF$x;
    public static int VOFF$y;
    public static int VOFF$z;
    public static int VOFF$pivotX;
    public static int VOFF$pivotY;
    public static int VOFF$pivotZ;

    /**
     * Places six slots after Transform's. With 3 inherited slots the count is 9, and x, y, z,
     * pivotX, pivotY and pivotZ take slots 3 to 8. This order must match cases -6 to -1 in every
     * dispatch switch.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Transform.VCNT$() + 6;
            VOFF$x = VCNT$ - 6;
            VOFF$y = VCNT$ - 5;
            VOFF$z = VCNT$ - 4;
            VOFF$pivotX = VCNT$ - 3;
            VOFF$pivotY = VCNT$ - 2;
            VOFF$pivotZ = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        return Transform.DCNT$();
    }

    /**
     * Flag word for x. Its low three bits hold the state that set$x and invalidate$x step through,
     * starting at 1.
     */
    public short VFLG$x = 1;
    @Public @SourceName("x") public float $x;

    public float get$x() {
        return $x;
    }

    /**
     * Skips the update only when the value is equal and x has been set before; the 0x10 bit ORed
     * in here lets the first call always through. Float != makes NaN always notify and treats 0.0
     * and -0.0 as equal. Pass 97 runs before the store and pass 94 after it, then onReplace$x
     * runs, and finally the state returns to 1.
     */
    public float set$x(float value) {
        // When the 0x200 bit is set, restrictSet$ receives the flags before the value is compared
        // or stored.
        if ((VFLG$x & 0x200) != 0) {
            restrictSet$(VFLG$x);
        }
        float oldValue = $x;
        short oldFlags = VFLG$x;
        VFLG$x |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$x(97);
            $x = value;
            invalidate$x(94);
            onReplace$x(oldValue, value);
        }
        VFLG$x = (short) (VFLG$x & ~7 | 1);
        return $x;
    }

    /**
     * Acts only when the current state's bits are all set in phase, and then stores phase >> 4 as
     * the new state. From state 1, pass 97 leaves state 6 and pass 94 leaves state 5. A repeated
     * 97 while the state is 6 is skipped, because 6 & 97 = 0. Dependents receive 65 and 92, the
     * phases without bits 34. Only 94 has bit 8, so transformChanged follows the store and never
     * comes before it.
     */
    public void invalidate$x(int phase) {
        int state = VFLG$x & 7;
        if ((state & phase) == state) {
            VFLG$x = (short) (VFLG$x & ~7 | phase >> 4);
            notifyDependents$(VOFF$x, phase & ~34);
            if ((phase & 8) == 8) {
                transformChanged();
            }
        }
    }

    /**
     * Empty hook, called after each effective change of x with the previous and new factor.
     */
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
            if ((phase & 8) == 8) {
                transformChanged();
            }
        }
    }

    public void onReplace$y(float oldValue, float newValue) {}

    public short VFLG$z = 1;
    @Public @SourceName("z") public float $z;

    public float get$z() {
        return $z;
    }

    public float set$z(float value) {
        if ((VFLG$z & 0x200) != 0) {
            restrictSet$(VFLG$z);
        }
        float oldValue = $z;
        short oldFlags = VFLG$z;
        VFLG$z |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$z(97);
            $z = value;
            invalidate$z(94);
            onReplace$z(oldValue, value);
        }
        VFLG$z = (short) (VFLG$z & ~7 | 1);
        return $z;
    }

    public void invalidate$z(int phase) {
        int state = VFLG$z & 7;
        if ((state & phase) == state) {
            VFLG$z = (short) (VFLG$z & ~7 | phase >> 4);
            notifyDependents$(VOFF$z, phase & ~34);
            if ((phase & 8) == 8) {
                transformChanged();
            }
        }
    }

    public void onReplace$z(float oldValue, float newValue) {}

    public short VFLG$pivotX = 1;
    @Public @SourceName("pivotX") public float $pivotX;

    public float get$pivotX() {
        return $pivotX;
    }

    /**
     * Uses the same two-pass flow as set$x, so a pivot change also reaches transformChanged only
     * on pass 94.
     */
    public float set$pivotX(float value) {
        if ((VFLG$pivotX & 0x200) != 0) {
            restrictSet$(VFLG$pivotX);
        }
        float oldValue = $pivotX;
        short oldFlags = VFLG$pivotX;
        VFLG$pivotX |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$pivotX(97);
            $pivotX = value;
            invalidate$pivotX(94);
            onReplace$pivotX(oldValue, value);
        }
        VFLG$pivotX = (short) (VFLG$pivotX & ~7 | 1);
        return $pivotX;
    }

    public void invalidate$pivotX(int phase) {
        int state = VFLG$pivotX & 7;
        if ((state & phase) == state) {
            VFLG$pivotX = (short) (VFLG$pivotX & ~7 | phase >> 4);
            notifyDependents$(VOFF$pivotX, phase & ~34);
            if ((phase & 8) == 8) {
                transformChanged();
            }
        }
    }

    public void onReplace$pivotX(float oldValue, float newValue) {}

    public short VFLG$pivotY = 1;
    @Public @SourceName("pivotY") public float $pivotY;

    public float get$pivotY() {
        return $pivotY;
    }

    public float set$pivotY(float value) {
        if ((VFLG$pivotY & 0x200) != 0) {
            restrictSet$(VFLG$pivotY);
        }
        float oldValue = $pivotY;
        short oldFlags = VFLG$pivotY;
        VFLG$pivotY |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$pivotY(97);
            $pivotY = value;
            invalidate$pivotY(94);
            onReplace$pivotY(oldValue, value);
        }
        VFLG$pivotY = (short) (VFLG$pivotY & ~7 | 1);
        return $pivotY;
    }

    public void invalidate$pivotY(int phase) {
        int state = VFLG$pivotY & 7;
        if ((state & phase) == state) {
            VFLG$pivotY = (short) (VFLG$pivotY & ~7 | phase >> 4);
            notifyDependents$(VOFF$pivotY, phase & ~34);
            if ((phase & 8) == 8) {
                transformChanged();
            }
        }
    }

    public void onReplace$pivotY(float oldValue, float newValue) {}

    public short VFLG$pivotZ = 1;
    @Public @SourceName("pivotZ") public float $pivotZ;

    public float get$pivotZ() {
        return $pivotZ;
    }

    public float set$pivotZ(float value) {
        if ((VFLG$pivotZ & 0x200) != 0) {
            restrictSet$(VFLG$pivotZ);
        }
        float oldValue = $pivotZ;
        short oldFlags = VFLG$pivotZ;
        VFLG$pivotZ |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$pivotZ(97);
            $pivotZ = value;
            invalidate$pivotZ(94);
            onReplace$pivotZ(oldValue, value);
        }
        VFLG$pivotZ = (short) (VFLG$pivotZ & ~7 | 1);
        return $pivotZ;
    }

    public void invalidate$pivotZ(int phase) {
        int state = VFLG$pivotZ & 7;
        if ((state & phase) == state) {
            VFLG$pivotZ = (short) (VFLG$pivotZ & ~7 | phase >> 4);
            notifyDependents$(VOFF$pivotZ, phase & ~34);
            if ((phase & 8) == 8) {
                transformChanged();
            }
        }
    }

    public void onReplace$pivotZ(float oldValue, float newValue) {}

    /**
     * Only the three factors get a default of 1 here. The pivots and inherited slots go to
     * Transform's applyDefaults$, and nothing runs when the varTestBits$ check with 56 and 8
     * fails.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -6:
                    set$x(1.0F);
                    return;
                case -5:
                    set$y(1.0F);
                    return;
                case -4:
                    set$z(1.0F);
                    return;
            }
            super.applyDefaults$(varNum);
        }
    }

    /**
     * Maps varNum to a property by its offset from VCNT$: VCNT$ - 6 gives x and VCNT$ - 1 gives
     * pivotZ. Every other slot number goes to Transform.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -6:
                return get$x();
            case -5:
                return get$y();
            case -4:
                return get$z();
            case -3:
                return get$pivotX();
            case -2:
                return get$pivotY();
            case -1:
                return get$pivotZ();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * All six properties here are floats, so each branch converts with Util.objectToFloat. Each
     * branch then uses the typed setter, so flags and notifications match a direct call.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -6:
                set$x(Util.objectToFloat(value));
                return;
            case -5:
                set$y(Util.objectToFloat(value));
                return;
            case -4:
                set$z(Util.objectToFloat(value));
                return;
            case -3:
                set$pivotX(Util.objectToFloat(value));
                return;
            case -2:
                set$pivotY(Util.objectToFloat(value));
                return;
            case -1:
                set$pivotZ(Util.objectToFloat(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * The range arguments play no part for these single-valued slots; only phase is passed on.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -6:
                invalidate$x(phase);
                return;
            case -5:
                invalidate$y(phase);
                return;
            case -4:
                invalidate$z(phase);
                return;
            case -3:
                invalidate$pivotX(phase);
                return;
            case -2:
                invalidate$pivotY(phase);
                return;
            case -1:
                invalidate$pivotZ(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits, then sets setBits in the chosen flag word, narrows the result to short,
     * and returns it. Passing -1 as clearBits replaces the word entirely.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -6:
                return VFLG$x = (short) (VFLG$x & ~clearBits | setBits);
            case -5:
                return VFLG$y = (short) (VFLG$y & ~clearBits | setBits);
            case -4:
                return VFLG$z = (short) (VFLG$z & ~clearBits | setBits);
            case -3:
                return VFLG$pivotX = (short) (VFLG$pivotX & ~clearBits | setBits);
            case -2:
                return VFLG$pivotY = (short) (VFLG$pivotY & ~clearBits | setBits);
            case -1:
                return VFLG$pivotZ = (short) (VFLG$pivotZ & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Builds through the boolean constructor and then calls initialize$(true), so code using the
     * boolean form must do that step itself.
     */
    public Scale() {
        this(false);
        initialize$(true);
    }

    /**
     * Computes the slot offsets so the dispatch switches can use them.
     */
    public Scale(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * Writes translate(pivot), scale and translate(-pivot) into tx, in that order. With factors
     * (1, 1, 1) the scale is the identity and the two translations cancel, so tx is unchanged for
     * any pivot. With a zero pivot only the scale remains: factors (2, 3, 1) double x and triple
     * y. A factor of 0 collapses that axis.
     */
    @Public
    public void impl_apply(Affine3D tx) {
        tx.translate(get$pivotX(), get$pivotY(), get$pivotZ());
        tx.scale(get$x(), get$y(), get$z());
        tx.translate(-get$pivotX(), -get$pivotY(), -get$pivotZ());
    }
}
