/*
 * Holds one flag from picking, blocksMouseEncountered, as a variable of the FXBase runtime. It has
 * a typed getter and setter, plus get$, set$, invalidate$ and varChangeBits$ that reach it by
 * number. The constructors call VCNT$() to number the variable, so the dispatch switches can read
 * VCNT$. A set that goes through runs invalidate with 97 before the store and 94 after, then
 * onReplace.
 */
package com.sun.javafx.scene;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * What picking found out besides the nodes hit.
 */
@Public
public class PickResult extends FXBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$blocksMouseEncountered;

    /**
     * Runs its body only while VCNT$ is -1. With one variable, VCNT$ becomes 1 and
     * blocksMouseEncountered gets number 1 - 1 = 0.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 1;
            VOFF$blocksMouseEncountered = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        return 0;
    }

    public short VFLG$blocksMouseEncountered = 1;
    @Public @SourceName("blocksMouseEncountered") public boolean $blocksMouseEncountered;

    public boolean get$blocksMouseEncountered() {
        return $blocksMouseEncountered;
    }

    public boolean set$blocksMouseEncountered(boolean value) {
        if ((VFLG$blocksMouseEncountered & 0x200) != 0) {
            restrictSet$(VFLG$blocksMouseEncountered);
        }
        boolean oldValue = $blocksMouseEncountered;
        short oldFlags = VFLG$blocksMouseEncountered;
        VFLG$blocksMouseEncountered |= 0x18;
        // Flags start at 1, with bit 0x10 clear, so the first set runs even for an unchanged
        // value. The |= 0x18 above sets that bit and the end of the method keeps it, so later sets
        // run only when the value differs.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$blocksMouseEncountered(97);
            $blocksMouseEncountered = value;
            invalidate$blocksMouseEncountered(94);
            onReplace$blocksMouseEncountered(oldValue, value);
        }
        VFLG$blocksMouseEncountered = (short) (VFLG$blocksMouseEncountered & ~7 | 1);
        return $blocksMouseEncountered;
    }

    public void invalidate$blocksMouseEncountered(int phase) {
        int state = VFLG$blocksMouseEncountered & 7;
        // Passes only when every low state bit is also in phase. From state 1, phase 97 passes and
        // writes 97 >> 4 = 6. Phase 94 then passes (6 & 94 = 6) and writes 5. Dependents get the
        // phase with bits 0x22 cleared: 65 and 92.
        if ((state & phase) == state) {
            VFLG$blocksMouseEncountered = (short) (VFLG$blocksMouseEncountered & ~7 | phase >> 4);
            notifyDependents$(VOFF$blocksMouseEncountered, phase & ~34);
        }
    }

    public void onReplace$blocksMouseEncountered(boolean oldValue, boolean newValue) {}

    public Object get$(int varNum) {
        // The number is taken relative to the VCNT$ field, so number 0 lands on case -1; this
        // needs VCNT$() to have run first.
        switch (varNum - VCNT$) {
            case -1:
                return get$blocksMouseEncountered();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1:
                set$blocksMouseEncountered(Util.objectToBoolean(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -1:
                invalidate$blocksMouseEncountered(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -1:
                return VFLG$blocksMouseEncountered = (short) (VFLG$blocksMouseEncountered & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public PickResult() {
        this(false);
        initialize$(true);
    }

    public PickResult(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
