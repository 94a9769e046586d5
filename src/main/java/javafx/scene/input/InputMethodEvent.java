/*
 * Describes one input-method update as three slots: the sequence of runs still being composed, the
 * committed string and the caret position. committed and caretPosition use the two-pass
 * invalidating setter that scalar slots share. composed is a sequence that is replaced through
 * seq$, and its changes are reported by range. The generic accessors reach each slot from its
 * offset to VCNT$.
 */
package javafx.scene.input;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;

/**
 * A change of the text being composed in an input method.
 */
@Public
public class InputMethodEvent extends FXBase implements FXObject {
    /**
     * Stays -1 until VCNT$() runs; composed then becomes slot 0, committed slot 1 and
     * caretPosition slot 2.
     */
    private static int VCNT$ = -1;
    public static int VOFF$composed;
    public static int VOFF$committed;
    public static int VOFF$caretPosition;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 3;
            VOFF$composed = VCNT$ - 3;
            VOFF$committed = VCNT$ - 2;
            VOFF$caretPosition = VCNT$ - 1;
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
     * Starts at 129, the idle state 1 plus bit 0x80, where the scalar slots start at 1. The
     * sequence starts as the runtime's empty sequence rather than null, so size$composed returns 0
     * on a new event.
     */
    public short VFLG$composed = 129;
    @Public @SourceName("composed") public Sequence<? extends InputMethodTextRun> $composed = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends InputMethodTextRun> get$composed() {
        return $composed;
    }

    /**
     * The index goes straight to the sequence's get.
     */
    public InputMethodTextRun elem$composed(int index) {
        return $composed.get(index);
    }

    public int size$composed() {
        return $composed.size();
    }

    /**
     * Reports the range from startPos to endPos with its new length only once 0x10 is set.
     * onReplace$composed also needs phase bit 8, a non-negative startPos and both 0x10 and 0x08
     * set, so phase 94 (0x5E, bit 8 set) can fire it but 97 (0x61) cannot.
     */
    public void invalidate$composed(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$composed & 0x10) == 16) {
            notifyDependents$(VOFF$composed, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$composed & 0x18) == 24) {
                onReplace$composed(startPos, endPos, newLength);
            }
        }
    }

    public void onReplace$composed(int startPos, int endPos, int newLength) {}

    public short VFLG$committed = 1;
    @Public @SourceName("committed") public String $committed;

    public String get$committed() {
        return $committed;
    }

    /**
     * The first assignment always counts as a change because 0x10 is tested on the old flags.
     * Later ones act only when Checks.equals reports a difference.
     */
    public String set$committed(String value) {
        if ((VFLG$committed & 0x200) != 0) {
            restrictSet$(VFLG$committed);
        }
        String oldValue = $committed;
        short oldFlags = VFLG$committed;
        VFLG$committed |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$committed(97);
            $committed = value;
            invalidate$committed(94);
            onReplace$committed(oldValue, value);
        }
        VFLG$committed = (short) (VFLG$committed & ~7 | 1);
        return $committed;
    }

    public void invalidate$committed(int phase) {
        int state = VFLG$committed & 7;
        if ((state & phase) == state) {
            VFLG$committed = (short) (VFLG$committed & ~7 | phase >> 4);
            notifyDependents$(VOFF$committed, phase & ~34);
        }
    }

    public void onReplace$committed(String oldValue, String newValue) {}

    public short VFLG$caretPosition = 1;
    @Public @SourceName("caretPosition") public int $caretPosition;

    public int get$caretPosition() {
        return $caretPosition;
    }

    /**
     * caretPosition compares with !=, and the value is not checked against the composed text's
     * length.
     */
    public int set$caretPosition(int value) {
        if ((VFLG$caretPosition & 0x200) != 0) {
            restrictSet$(VFLG$caretPosition);
        }
        int oldValue = $caretPosition;
        short oldFlags = VFLG$caretPosition;
        VFLG$caretPosition |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$caretPosition(97);
            $caretPosition = value;
            invalidate$caretPosition(94);
            onReplace$caretPosition(oldValue, value);
        }
        VFLG$caretPosition = (short) (VFLG$caretPosition & ~7 | 1);
        return $caretPosition;
    }

    /**
     * A second invalidation before the setter finishes is ignored. From state 6, phase 97 gives 6
     * & 97 = 0.
     */
    public void invalidate$caretPosition(int phase) {
        int state = VFLG$caretPosition & 7;
        if ((state & phase) == state) {
            VFLG$caretPosition = (short) (VFLG$caretPosition & ~7 | phase >> 4);
            notifyDependents$(VOFF$caretPosition, phase & ~34);
        }
    }

    public void onReplace$caretPosition(int oldValue, int newValue) {}

    /**
     * Only committed gets a default, the empty string. composed keeps its initial empty sequence,
     * and caretPosition is left to the superclass.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -2:
                    set$committed("");
                    return;
            }
            super.applyDefaults$(varNum);
        }
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -3:
                return get$composed();
            case -2:
                return get$committed();
            case -1:
                return get$caretPosition();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * composed has no case here. A sequence slot is written through seq$, so handing its number to
     * set$ reaches the superclass instead.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2:
                set$committed((String) value);
                return;
            case -1:
                set$caretPosition(Util.objectToInt(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Stores the sequence with an unchecked cast, with no comparison, invalidation or
     * onReplace$composed. Dependents hear of the new contents only through a separate invalidate$
     * call.
     */
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -3:
                $composed = (Sequence) value;
                return;
            default:
                super.seq$(varNum, value);
        }
    }

    /**
     * Element access by slot number works only for composed here; other numbers go to the
     * superclass.
     */
    public Object elem$(int varNum, int index) {
        switch (varNum - VCNT$) {
            case -3:
                return elem$composed(index);
            default:
                return super.elem$(varNum, index);
        }
    }

    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -3:
                return size$composed();
            default:
                return super.size$(varNum);
        }
    }

    /**
     * composed receives the full range, while the scalar slots use only the phase.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -3:
                invalidate$composed(startPos, endPos, newLength, phase);
                return;
            case -2:
                invalidate$committed(phase);
                return;
            case -1:
                invalidate$caretPosition(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * For example, clearBits 0 with setBits 8 simply adds bit 8 to the slot's flags.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3:
                return VFLG$composed = (short) (VFLG$composed & ~clearBits | setBits);
            case -2:
                return VFLG$committed = (short) (VFLG$committed & ~clearBits | setBits);
            case -1:
                return VFLG$caretPosition = (short) (VFLG$caretPosition & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public InputMethodEvent() {
        this(false);
        initialize$(true);
    }

    public InputMethodEvent(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
