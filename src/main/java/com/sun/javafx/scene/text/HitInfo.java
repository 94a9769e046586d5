/*
 * Holds a text hit as two observable variables, charIndex and isLeading, and turns them into a
 * caret index. Each variable has a value field, a flag word, and get, set and invalidate methods.
 * set$ wraps the assignment in two invalidate calls that notify dependents, then calls onReplace.
 * get$, set$, invalidate$ and varChangeBits$ reach the same members by variable number, using
 * offsets that VCNT$() computes and both constructors trigger first.
 */
package com.sun.javafx.scene.text;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * Where a point hits a text: the character, and whether on its leading edge.
 */
@Public
public class HitInfo extends FXBase implements FXObject {
    /**
     * -1 until VCNT$() first runs, then 2; the number-based switches subtract it, so charIndex
     * (offset 0) maps to -2 and isLeading (offset 1) to -1.
     */
    private static int VCNT$ = -1;
    public static int VOFF$charIndex;
    public static int VOFF$isLeading;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 2;
            VOFF$charIndex = VCNT$ - 2;
            VOFF$isLeading = VCNT$ - 1;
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
     * The low 3 bits hold a state, starting at 1; set$ also reads bits 0x10 and 0x200.
     */
    public short VFLG$charIndex = 1;
    @Public @SourceName("charIndex") public int $charIndex;

    public int get$charIndex() {
        return $charIndex;
    }

    public int set$charIndex(int value) {
        if ((VFLG$charIndex & 0x200) != 0) {
            restrictSet$(VFLG$charIndex);
        }
        int oldValue = $charIndex;
        short oldFlags = VFLG$charIndex;
        VFLG$charIndex |= 0x18;
        // Bit 0x10 is clear before the first set, so the first call invalidates and runs onReplace
        // even for an equal value, such as 0 on a fresh object; later equal values skip the block.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            // From state 1, invalidate(97) moves the state to 6 (97 >> 4) and notifies with 65;
            // invalidate(94) then finds 6, moves it to 5 and notifies with 92.
            invalidate$charIndex(97);
            $charIndex = value;
            invalidate$charIndex(94);
            onReplace$charIndex(oldValue, value);
        }
        // Returns the state to 1 whether or not the block ran; the 0x18 bits stay set.
        VFLG$charIndex = (short) (VFLG$charIndex & ~7 | 1);
        return $charIndex;
    }

    public void invalidate$charIndex(int phase) {
        int state = VFLG$charIndex & 7;
        // Passes only when all the state's bits lie in phase's low 3 bits: state 1 passes 97 but
        // state 6 does not, so a repeated invalidate(97) during a change notifies nothing.
        if ((state & phase) == state) {
            VFLG$charIndex = (short) (VFLG$charIndex & ~7 | phase >> 4);
            notifyDependents$(VOFF$charIndex, phase & ~34);
        }
    }

    public void onReplace$charIndex(int oldValue, int newValue) {}

    public short VFLG$isLeading = 1;
    @Public @SourceName("isLeading") public boolean $isLeading;

    public boolean get$isLeading() {
        return $isLeading;
    }

    public boolean set$isLeading(boolean value) {
        if ((VFLG$isLeading & 0x200) != 0) {
            restrictSet$(VFLG$isLeading);
        }
        boolean oldValue = $isLeading;
        short oldFlags = VFLG$isLeading;
        VFLG$isLeading |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$isLeading(97);
            $isLeading = value;
            invalidate$isLeading(94);
            onReplace$isLeading(oldValue, value);
        }
        VFLG$isLeading = (short) (VFLG$isLeading & ~7 | 1);
        return $isLeading;
    }

    public void invalidate$isLeading(int phase) {
        int state = VFLG$isLeading & 7;
        if ((state & phase) == state) {
            VFLG$isLeading = (short) (VFLG$isLeading & ~7 | phase >> 4);
            notifyDependents$(VOFF$isLeading, phase & ~34);
        }
    }

    public void onReplace$isLeading(boolean oldValue, boolean newValue) {}

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                return get$charIndex();
            case -1:
                return get$isLeading();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2:
                set$charIndex(Util.objectToInt(value));
                return;
            case -1:
                set$isLeading(Util.objectToBoolean(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2:
                invalidate$charIndex(phase);
                return;
            case -1:
                invalidate$isLeading(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2:
                // Returns the updated flag word, with clearBits removed before setBits are added.
                return VFLG$charIndex = (short) (VFLG$charIndex & ~clearBits | setBits);
            case -1:
                return VFLG$isLeading = (short) (VFLG$isLeading & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public HitInfo() {
        this(false);
        initialize$(true);
    }

    public HitInfo(boolean dummy) {
        super(dummy);
        // Fixes the offsets before any number-based access; the no-argument constructor then calls
        // initialize$(true).
        VCNT$();
    }

    /**
     * Where a caret goes for this hit: before the character on its leading edge, else after it.
     */
    @Public
    public int getInsertionIndex() {
        // charIndex 3 gives 3 when leading and 4 when trailing.
        return get$isLeading() ? get$charIndex() : get$charIndex() + 1;
    }
}
