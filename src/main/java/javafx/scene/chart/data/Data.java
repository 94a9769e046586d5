/*
 * Holds one x and one y value of any object type in two numbered slots after those of FXBase. Each
 * slot has a flag word, a getter and a setter that invalidates dependents before and after the
 * store, followed by an overridable onReplace hook that receives the old and new value. The
 * slot-number methods map offsets -2 and -1 to x and y and pass every other slot to FXBase.
 */
package javafx.scene.chart.data;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

/** One data item of a series: its x and y values as objects, which the chart's axes place. */
@Public
public class Data extends FXBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$xDataValue;
    public static int VOFF$yDataValue;

    /**
     * If FXBase reports 5, the count becomes 7, and x and y take slots 5 and 6.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 2;
            VOFF$xDataValue = VCNT$ - 2;
            VOFF$yDataValue = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public short VFLG$xDataValue = 1;
    @Public @SourceName("xDataValue") public Object $xDataValue;

    public Object get$xDataValue() {
        return $xDataValue;
    }

    public Object set$xDataValue(Object value) {
        if ((VFLG$xDataValue & 0x200) != 0) {
            restrictSet$(VFLG$xDataValue);
        }
        Object oldValue = $xDataValue;
        short oldFlags = VFLG$xDataValue;
        VFLG$xDataValue |= 0x18;
        // Compares by reference, so two distinct Double objects both holding 1.0 still count as a
        // change. If bit 0x10 was clear beforehand, as in the initial flags of 1, the first set
        // goes through even with an identical value.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$xDataValue(97);
            $xDataValue = value;
            invalidate$xDataValue(94);
            // The hook runs last, after both invalidations, and only when the change went through;
            // on the first assignment the old value it receives is null.
            onReplace$xDataValue(oldValue, value);
        }
        // Whether or not anything changed, the low three bits return to 1 and bits 0x18 remain
        // set.
        VFLG$xDataValue = (short) (VFLG$xDataValue & ~7 | 1);
        return $xDataValue;
    }

    public void invalidate$xDataValue(int phase) {
        int state = VFLG$xDataValue & 7;
        // Proceeds only when every current low-three-bit state bit is in phase: from state 1,
        // phase 97 moves it to 6, and then 94 moves it to 5.
        if ((state & phase) == state) {
            VFLG$xDataValue = (short) (VFLG$xDataValue & ~7 | phase >> 4);
            notifyDependents$(VOFF$xDataValue, phase & ~0x22);
        }
    }

    /**
     * Empty; a subclass overrides it to react to a new x value, with the store already done.
     */
    public void onReplace$xDataValue(Object oldValue, Object newValue) {}

    public short VFLG$yDataValue = 1;
    @Public @SourceName("yDataValue") public Object $yDataValue;

    public Object get$yDataValue() {
        return $yDataValue;
    }

    public Object set$yDataValue(Object value) {
        if ((VFLG$yDataValue & 0x200) != 0) {
            restrictSet$(VFLG$yDataValue);
        }
        Object oldValue = $yDataValue;
        short oldFlags = VFLG$yDataValue;
        VFLG$yDataValue |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$yDataValue(97);
            $yDataValue = value;
            invalidate$yDataValue(94);
            onReplace$yDataValue(oldValue, value);
        }
        VFLG$yDataValue = (short) (VFLG$yDataValue & ~7 | 1);
        return $yDataValue;
    }

    public void invalidate$yDataValue(int phase) {
        int state = VFLG$yDataValue & 7;
        if ((state & phase) == state) {
            VFLG$yDataValue = (short) (VFLG$yDataValue & ~7 | phase >> 4);
            notifyDependents$(VOFF$yDataValue, phase & ~0x22);
        }
    }

    /**
     * Empty counterpart for y, called in the same place of set$yDataValue.
     */
    public void onReplace$yDataValue(Object oldValue, Object newValue) {}

    public Object get$(int varNum) {
        // Offsets -2 and -1 relative to the count are x and y; anything lower belongs to FXBase.
        switch (varNum - VCNT$) {
            case -2:
                return get$xDataValue();
            case -1:
                return get$yDataValue();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2:
                set$xDataValue(value);
                return;
            case -1:
                set$yDataValue(value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2:
                invalidate$xDataValue(phase);
                return;
            case -1:
                invalidate$yDataValue(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2:
                return VFLG$xDataValue = (short) (VFLG$xDataValue & ~clearBits | setBits);
            case -1:
                return VFLG$yDataValue = (short) (VFLG$yDataValue & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Builds with false and then initializes. The boolean constructor only calls the superclass
     * and fixes the slot offsets, leaving initialize$ to its caller.
     */
    public Data() {
        this(false);
        initialize$(true);
    }

    public Data(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
