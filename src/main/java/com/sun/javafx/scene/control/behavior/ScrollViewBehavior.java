/*
 * Holds eight function-valued variables that the skin fills in, one for each unit or page step in
 * each direction, and runs the one an action names. Each variable has a flag word, a getter, a
 * setter that notifies dependents before and after the change, an invalidate method and an empty
 * replace hook. The generic get$, set$, invalidate$ and varChangeBits$ find a variable by its
 * distance below VCNT$. The constructor calls VCNT$() so that count is known before any lookup.
 * callAction passes to the parent any name whose function is absent.
 */
package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * The behavior of a scroll view: its skin supplies the functions that scroll by a unit or a page
 * in each direction, and an action runs the one of its name.
 */
@Public
public class ScrollViewBehavior extends BehaviorBase implements FXObject {
    /**
     * Holds -1 until VCNT$() first runs, then the parent's count plus the eight variables here.
     * The four switches below read this field directly instead of calling VCNT$(), so it must
     * already be computed when they run.
     */
    private static int VCNT$ = -1;
    /**
     * Slot numbers of the eight variables, in declaration order. They stay zero until VCNT$()
     * assigns them, and the invalidate methods pass them to notifyDependents$.
     */
    public static int VOFF$horizontalUnitIncrement;
    public static int VOFF$horizontalUnitDecrement;
    public static int VOFF$verticalUnitIncrement;
    public static int VOFF$verticalUnitDecrement;
    public static int VOFF$horizontalPageIncrement;
    public static int VOFF$horizontalPageDecrement;
    public static int VOFF$verticalPageIncrement;
    public static int VOFF$verticalPageDecrement;

    /**
     * Computes the count only once and caches it. This class takes the last eight slots after the
     * parent's, so a parent count of 5 gives VCNT$ = 13 and offsets 5 through 12, from
     * horizontalUnitIncrement to verticalPageDecrement.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = BehaviorBase.VCNT$() + 8;
            VOFF$horizontalUnitIncrement = VCNT$ - 8;
            VOFF$horizontalUnitDecrement = VCNT$ - 7;
            VOFF$verticalUnitIncrement = VCNT$ - 6;
            VOFF$verticalUnitDecrement = VCNT$ - 5;
            VOFF$horizontalPageIncrement = VCNT$ - 4;
            VOFF$horizontalPageDecrement = VCNT$ - 3;
            VOFF$verticalPageIncrement = VCNT$ - 2;
            VOFF$verticalPageDecrement = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Each instance reports the class-wide slot count, which VCNT$() computes on first use.
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * Flag word of the variable. Its low three bits are a state that starts at 1, that invalidate
     * moves and that the setter resets to 1. Bits 0x08 and 0x10 are set by every set, and bit
     * 0x200 is tested before one.
     */
    public short VFLG$horizontalUnitIncrement = 1;
    /**
     * Function the skin supplies for this step. It is null until set, and while it is null
     * callAction passes this name to the parent.
     */
    @Public @SourceName("horizontalUnitIncrement") public Function0 $horizontalUnitIncrement;

    public Function0 get$horizontalUnitIncrement() {
        return $horizontalUnitIncrement;
    }

    /**
     * Stores the value and returns it. Dependents are told twice, with phase 97 before the field
     * changes and 94 after, and then the replace hook runs. The first set always takes this path,
     * even for null over null, because 0x10 is not yet set in the old flags. After that, only a
     * different reference does.
     */
    public Function0 set$horizontalUnitIncrement(Function0 value) {
        // This test comes before any write, so restrictSet$ sees the flags exactly as they were
        // before this call.
        if ((VFLG$horizontalUnitIncrement & 0x200) != 0) {
            restrictSet$(VFLG$horizontalUnitIncrement);
        }
        Function0 oldValue = $horizontalUnitIncrement;
        // The flags are copied before the OR below, so the test sees whether 0x10 was set by an
        // earlier call.
        short oldFlags = VFLG$horizontalUnitIncrement;
        VFLG$horizontalUnitIncrement |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            // From state 1, phase 97 passes because 1 & 97 is 1, and the state becomes 97 >> 4 =
            // 6. Then 94 passes because 6 & 94 is 6, and the state becomes 5.
            invalidate$horizontalUnitIncrement(97);
            $horizontalUnitIncrement = value;
            invalidate$horizontalUnitIncrement(94);
            // Runs after both notifications, so the hook already sees the new value in the field.
            onReplace$horizontalUnitIncrement(oldValue, value);
        }
        // Puts the state bits back to 1 and keeps all other bits, so the next set's phase 97
        // passes again.
        VFLG$horizontalUnitIncrement = (short) (VFLG$horizontalUnitIncrement & ~7 | 1);
        return $horizontalUnitIncrement;
    }

    /**
     * Acts only when every state bit is also set in phase. So from state 1, phase 94 does nothing,
     * because 1 & 94 is 0. On a pass the state becomes phase >> 4, and dependents are told with
     * bits 0x22 cleared, so 97 is sent as 65 and 94 as 92.
     */
    public void invalidate$horizontalUnitIncrement(int phase) {
        int state = VFLG$horizontalUnitIncrement & 7;
        if ((state & phase) == state) {
            VFLG$horizontalUnitIncrement = (short) (VFLG$horizontalUnitIncrement & ~7 | phase >> 4);
            notifyDependents$(VOFF$horizontalUnitIncrement, phase & ~0x22);
        }
    }

    /**
     * Empty, so nothing happens on replacement unless a subclass overrides it.
     */
    public void onReplace$horizontalUnitIncrement(Function0 oldValue, Function0 newValue) {}

    /**
     * Flags for the horizontal unit step back. The value is run by
     * callAction("horizontalUnitDecrement").
     */
    public short VFLG$horizontalUnitDecrement = 1;
    @Public @SourceName("horizontalUnitDecrement") public Function0 $horizontalUnitDecrement;

    public Function0 get$horizontalUnitDecrement() {
        return $horizontalUnitDecrement;
    }

    /**
     * Same sequence as the first setter: the 0x200 check, notify with phase 97, store, notify with
     * 94, run the hook, reset the state to 1.
     */
    public Function0 set$horizontalUnitDecrement(Function0 value) {
        if ((VFLG$horizontalUnitDecrement & 0x200) != 0) {
            restrictSet$(VFLG$horizontalUnitDecrement);
        }
        Function0 oldValue = $horizontalUnitDecrement;
        short oldFlags = VFLG$horizontalUnitDecrement;
        VFLG$horizontalUnitDecrement |= 0x18;
        // Setting the same reference twice in a row skips both notifications and the hook on the
        // second call. Only the state bits are reset.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$horizontalUnitDecrement(97);
            $horizontalUnitDecrement = value;
            invalidate$horizontalUnitDecrement(94);
            onReplace$horizontalUnitDecrement(oldValue, value);
        }
        VFLG$horizontalUnitDecrement = (short) (VFLG$horizontalUnitDecrement & ~7 | 1);
        return $horizontalUnitDecrement;
    }

    public void invalidate$horizontalUnitDecrement(int phase) {
        int state = VFLG$horizontalUnitDecrement & 7;
        if ((state & phase) == state) {
            VFLG$horizontalUnitDecrement = (short) (VFLG$horizontalUnitDecrement & ~7 | phase >> 4);
            // Dependents are told under this variable's own slot number, which is why the offsets
            // must be assigned before the first set.
            notifyDependents$(VOFF$horizontalUnitDecrement, phase & ~0x22);
        }
    }

    public void onReplace$horizontalUnitDecrement(Function0 oldValue, Function0 newValue) {}

    /**
     * Flags for the vertical unit step forward. Its function runs for the action
     * "verticalUnitIncrement".
     */
    public short VFLG$verticalUnitIncrement = 1;
    @Public @SourceName("verticalUnitIncrement") public Function0 $verticalUnitIncrement;

    public Function0 get$verticalUnitIncrement() {
        return $verticalUnitIncrement;
    }

    public Function0 set$verticalUnitIncrement(Function0 value) {
        if ((VFLG$verticalUnitIncrement & 0x200) != 0) {
            restrictSet$(VFLG$verticalUnitIncrement);
        }
        Function0 oldValue = $verticalUnitIncrement;
        short oldFlags = VFLG$verticalUnitIncrement;
        VFLG$verticalUnitIncrement |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$verticalUnitIncrement(97);
            $verticalUnitIncrement = value;
            invalidate$verticalUnitIncrement(94);
            onReplace$verticalUnitIncrement(oldValue, value);
        }
        VFLG$verticalUnitIncrement = (short) (VFLG$verticalUnitIncrement & ~7 | 1);
        return $verticalUnitIncrement;
    }

    public void invalidate$verticalUnitIncrement(int phase) {
        int state = VFLG$verticalUnitIncrement & 7;
        if ((state & phase) == state) {
            VFLG$verticalUnitIncrement = (short) (VFLG$verticalUnitIncrement & ~7 | phase >> 4);
            notifyDependents$(VOFF$verticalUnitIncrement, phase & ~0x22);
        }
    }

    public void onReplace$verticalUnitIncrement(Function0 oldValue, Function0 newValue) {}

    /**
     * Flags for the vertical unit step back. Its function runs for "verticalUnitDecrement".
     */
    public short VFLG$verticalUnitDecrement = 1;
    @Public @SourceName("verticalUnitDecrement") public Function0 $verticalUnitDecrement;

    public Function0 get$verticalUnitDecrement() {
        return $verticalUnitDecrement;
    }

    public Function0 set$verticalUnitDecrement(Function0 value) {
        if ((VFLG$verticalUnitDecrement & 0x200) != 0) {
            restrictSet$(VFLG$verticalUnitDecrement);
        }
        Function0 oldValue = $verticalUnitDecrement;
        short oldFlags = VFLG$verticalUnitDecrement;
        VFLG$verticalUnitDecrement |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$verticalUnitDecrement(97);
            $verticalUnitDecrement = value;
            invalidate$verticalUnitDecrement(94);
            onReplace$verticalUnitDecrement(oldValue, value);
        }
        VFLG$verticalUnitDecrement = (short) (VFLG$verticalUnitDecrement & ~7 | 1);
        return $verticalUnitDecrement;
    }

    public void invalidate$verticalUnitDecrement(int phase) {
        int state = VFLG$verticalUnitDecrement & 7;
        if ((state & phase) == state) {
            VFLG$verticalUnitDecrement = (short) (VFLG$verticalUnitDecrement & ~7 | phase >> 4);
            notifyDependents$(VOFF$verticalUnitDecrement, phase & ~0x22);
        }
    }

    public void onReplace$verticalUnitDecrement(Function0 oldValue, Function0 newValue) {}

    /**
     * Flags for the horizontal page step forward. Its function runs for "horizontalPageIncrement".
     */
    public short VFLG$horizontalPageIncrement = 1;
    @Public @SourceName("horizontalPageIncrement") public Function0 $horizontalPageIncrement;

    public Function0 get$horizontalPageIncrement() {
        return $horizontalPageIncrement;
    }

    public Function0 set$horizontalPageIncrement(Function0 value) {
        if ((VFLG$horizontalPageIncrement & 0x200) != 0) {
            restrictSet$(VFLG$horizontalPageIncrement);
        }
        Function0 oldValue = $horizontalPageIncrement;
        short oldFlags = VFLG$horizontalPageIncrement;
        VFLG$horizontalPageIncrement |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$horizontalPageIncrement(97);
            $horizontalPageIncrement = value;
            invalidate$horizontalPageIncrement(94);
            onReplace$horizontalPageIncrement(oldValue, value);
        }
        VFLG$horizontalPageIncrement = (short) (VFLG$horizontalPageIncrement & ~7 | 1);
        return $horizontalPageIncrement;
    }

    public void invalidate$horizontalPageIncrement(int phase) {
        int state = VFLG$horizontalPageIncrement & 7;
        if ((state & phase) == state) {
            VFLG$horizontalPageIncrement = (short) (VFLG$horizontalPageIncrement & ~7 | phase >> 4);
            notifyDependents$(VOFF$horizontalPageIncrement, phase & ~0x22);
        }
    }

    public void onReplace$horizontalPageIncrement(Function0 oldValue, Function0 newValue) {}

    /**
     * Flags for the horizontal page step back. Its function runs for "horizontalPageDecrement".
     */
    public short VFLG$horizontalPageDecrement = 1;
    @Public @SourceName("horizontalPageDecrement") public Function0 $horizontalPageDecrement;

    public Function0 get$horizontalPageDecrement() {
        return $horizontalPageDecrement;
    }

    public Function0 set$horizontalPageDecrement(Function0 value) {
        if ((VFLG$horizontalPageDecrement & 0x200) != 0) {
            restrictSet$(VFLG$horizontalPageDecrement);
        }
        Function0 oldValue = $horizontalPageDecrement;
        short oldFlags = VFLG$horizontalPageDecrement;
        VFLG$horizontalPageDecrement |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$horizontalPageDecrement(97);
            $horizontalPageDecrement = value;
            invalidate$horizontalPageDecrement(94);
            onReplace$horizontalPageDecrement(oldValue, value);
        }
        VFLG$horizontalPageDecrement = (short) (VFLG$horizontalPageDecrement & ~7 | 1);
        return $horizontalPageDecrement;
    }

    public void invalidate$horizontalPageDecrement(int phase) {
        int state = VFLG$horizontalPageDecrement & 7;
        if ((state & phase) == state) {
            VFLG$horizontalPageDecrement = (short) (VFLG$horizontalPageDecrement & ~7 | phase >> 4);
            notifyDependents$(VOFF$horizontalPageDecrement, phase & ~0x22);
        }
    }

    public void onReplace$horizontalPageDecrement(Function0 oldValue, Function0 newValue) {}

    /**
     * Flags for the vertical page step forward. Its function runs for "verticalPageIncrement".
     */
    public short VFLG$verticalPageIncrement = 1;
    @Public @SourceName("verticalPageIncrement") public Function0 $verticalPageIncrement;

    public Function0 get$verticalPageIncrement() {
        return $verticalPageIncrement;
    }

    public Function0 set$verticalPageIncrement(Function0 value) {
        if ((VFLG$verticalPageIncrement & 0x200) != 0) {
            restrictSet$(VFLG$verticalPageIncrement);
        }
        Function0 oldValue = $verticalPageIncrement;
        short oldFlags = VFLG$verticalPageIncrement;
        VFLG$verticalPageIncrement |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$verticalPageIncrement(97);
            $verticalPageIncrement = value;
            invalidate$verticalPageIncrement(94);
            onReplace$verticalPageIncrement(oldValue, value);
        }
        VFLG$verticalPageIncrement = (short) (VFLG$verticalPageIncrement & ~7 | 1);
        return $verticalPageIncrement;
    }

    public void invalidate$verticalPageIncrement(int phase) {
        int state = VFLG$verticalPageIncrement & 7;
        if ((state & phase) == state) {
            VFLG$verticalPageIncrement = (short) (VFLG$verticalPageIncrement & ~7 | phase >> 4);
            notifyDependents$(VOFF$verticalPageIncrement, phase & ~0x22);
        }
    }

    public void onReplace$verticalPageIncrement(Function0 oldValue, Function0 newValue) {}

    /**
     * Flags for the vertical page step back, the last of the eight slots, at VCNT$ - 1.
     */
    public short VFLG$verticalPageDecrement = 1;
    @Public @SourceName("verticalPageDecrement") public Function0 $verticalPageDecrement;

    public Function0 get$verticalPageDecrement() {
        return $verticalPageDecrement;
    }

    public Function0 set$verticalPageDecrement(Function0 value) {
        if ((VFLG$verticalPageDecrement & 0x200) != 0) {
            restrictSet$(VFLG$verticalPageDecrement);
        }
        Function0 oldValue = $verticalPageDecrement;
        short oldFlags = VFLG$verticalPageDecrement;
        VFLG$verticalPageDecrement |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$verticalPageDecrement(97);
            $verticalPageDecrement = value;
            invalidate$verticalPageDecrement(94);
            onReplace$verticalPageDecrement(oldValue, value);
        }
        VFLG$verticalPageDecrement = (short) (VFLG$verticalPageDecrement & ~7 | 1);
        return $verticalPageDecrement;
    }

    public void invalidate$verticalPageDecrement(int phase) {
        int state = VFLG$verticalPageDecrement & 7;
        if ((state & phase) == state) {
            VFLG$verticalPageDecrement = (short) (VFLG$verticalPageDecrement & ~7 | phase >> 4);
            notifyDependents$(VOFF$verticalPageDecrement, phase & ~0x22);
        }
    }

    public void onReplace$verticalPageDecrement(Function0 oldValue, Function0 newValue) {}

    /**
     * Subtracting VCNT$ maps this class's slots to -8 through -1 in declaration order. With VCNT$
     * 13, slot 5 is case -8 and slot 12 is case -1. Any smaller slot belongs to the parent and
     * goes to super.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -8:
                return get$horizontalUnitIncrement();
            case -7:
                return get$horizontalUnitDecrement();
            case -6:
                return get$verticalUnitIncrement();
            case -5:
                return get$verticalUnitDecrement();
            case -4:
                return get$horizontalPageIncrement();
            case -3:
                return get$horizontalPageDecrement();
            case -2:
                return get$verticalPageIncrement();
            case -1:
                return get$verticalPageDecrement();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * The cast throws ClassCastException for a value that is not a Function0, before the setter or
     * its notifications run.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -8:
                set$horizontalUnitIncrement((Function0) value);
                return;
            case -7:
                set$horizontalUnitDecrement((Function0) value);
                return;
            case -6:
                set$verticalUnitIncrement((Function0) value);
                return;
            case -5:
                set$verticalUnitDecrement((Function0) value);
                return;
            case -4:
                set$horizontalPageIncrement((Function0) value);
                return;
            case -3:
                set$horizontalPageDecrement((Function0) value);
                return;
            case -2:
                set$verticalPageIncrement((Function0) value);
                return;
            case -1:
                set$verticalPageDecrement((Function0) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Only phase reaches the per-variable invalidate. The position and length arguments matter
     * only to the parent's variables, which receive them through super.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -8:
                invalidate$horizontalUnitIncrement(phase);
                return;
            case -7:
                invalidate$horizontalUnitDecrement(phase);
                return;
            case -6:
                invalidate$verticalUnitIncrement(phase);
                return;
            case -5:
                invalidate$verticalUnitDecrement(phase);
                return;
            case -4:
                invalidate$horizontalPageIncrement(phase);
                return;
            case -3:
                invalidate$horizontalPageDecrement(phase);
                return;
            case -2:
                invalidate$verticalPageIncrement(phase);
                return;
            case -1:
                invalidate$verticalPageDecrement(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits, then sets setBits in one slot's flag word, and returns the result. Flags 6
     * with clearBits 7 and setBits 1 give 1. The short cast drops any bits above the sixteenth.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -8:
                return VFLG$horizontalUnitIncrement = (short) (VFLG$horizontalUnitIncrement & ~clearBits | setBits);
            case -7:
                return VFLG$horizontalUnitDecrement = (short) (VFLG$horizontalUnitDecrement & ~clearBits | setBits);
            case -6:
                return VFLG$verticalUnitIncrement = (short) (VFLG$verticalUnitIncrement & ~clearBits | setBits);
            case -5:
                return VFLG$verticalUnitDecrement = (short) (VFLG$verticalUnitDecrement & ~clearBits | setBits);
            case -4:
                return VFLG$horizontalPageIncrement = (short) (VFLG$horizontalPageIncrement & ~clearBits | setBits);
            case -3:
                return VFLG$horizontalPageDecrement = (short) (VFLG$horizontalPageDecrement & ~clearBits | setBits);
            case -2:
                return VFLG$verticalPageIncrement = (short) (VFLG$verticalPageIncrement & ~clearBits | setBits);
            case -1:
                return VFLG$verticalPageDecrement = (short) (VFLG$verticalPageDecrement & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Runs the boolean constructor first, so the slot count exists before initialize$(true).
     */
    public ScrollViewBehavior() {
        this(false);
        initialize$(true);
    }

    public ScrollViewBehavior(boolean dummy) {
        super(dummy);
        // Computes the slot count and offsets while the object is built, because the dispatch
        // switches read the cached field.
        VCNT$();
    }

    /**
     * Runs the scroll function the skin put in the variable of the action's name (for example
     * "verticalUnitIncrement").
     */
    @Public
    public void callAction(String name) {
        // Each test is a separate if, but the names are all different, so at most one matches. An
        // unknown name leaves the function null.
        Function0 function = null;
        if ("horizontalUnitIncrement".equals(name)) {
            function = get$horizontalUnitIncrement();
        }
        if ("horizontalUnitDecrement".equals(name)) {
            function = get$horizontalUnitDecrement();
        }
        if ("verticalUnitIncrement".equals(name)) {
            function = get$verticalUnitIncrement();
        }
        if ("verticalUnitDecrement".equals(name)) {
            function = get$verticalUnitDecrement();
        }
        if ("horizontalPageIncrement".equals(name)) {
            function = get$horizontalPageIncrement();
        }
        if ("horizontalPageDecrement".equals(name)) {
            function = get$horizontalPageDecrement();
        }
        if ("verticalPageIncrement".equals(name)) {
            function = get$verticalPageIncrement();
        }
        if ("verticalPageDecrement".equals(name)) {
            function = get$verticalPageDecrement();
        }
        // A known name whose function was never set also goes to the parent, just like an unknown
        // name.
        if (function != null) {
            // Called with no arguments. Any result it returns is ignored.
            function.invoke();
        } else {
            super.callAction(name);
        }
    }

}
