/*
 * Holds a key frame's four variables, time, values, action and canSkip, for the FXBase runtime.
 * Each variable has a flag word, a static offset, a getter, and a setter that notifies dependents
 * before and after the assignment. The generic get$, set$, invalidate$ and varChangeBits$ methods
 * subtract VCNT$ from a variable number to pick one of these members, and they hand any other
 * number to FXBase. VCNT$() must have run before any of them is used, and the constructor ensures
 * this.
 */
package javafx.animation;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.lang.Duration;

/**
 * A point on a timeline: at time the targets of values reach their values, and action runs.
 * canSkip allows a late timeline to leave the action out; this timeline always runs it.
 */
@Public
public class KeyFrame extends FXBase implements FXObject {
    /**
     * Stays -1 until VCNT$() first runs; the switch methods read this field directly, not through
     * VCNT$().
     */
    private static int VCNT$ = -1;
    public static int VOFF$time;
    public static int VOFF$values;
    public static int VOFF$action;
    public static int VOFF$canSkip;
    /**
     * The low three bits of each flag word are a state that each completed set returns to 1. The
     * other bits are tested by the setters and by get$values.
     */
    public short VFLG$time = 1;
    public short VFLG$values = 129;
    public short VFLG$action = 1;
    public short VFLG$canSkip = 1;
    @PublicInitable
    @SourceName("time")
    public Duration $time = Duration.$ZERO;
    @PublicInitable
    @SourceName("values")
    public Sequence<? extends KeyValue> $values = TypeInfo.getTypeInfo().emptySequence;
    @PublicInitable
    @SourceName("action")
    public Function0<Void> $action;
    @PublicInitable
    @SourceName("canSkip")
    public boolean $canSkip;

    // Offsets are time 0, values 1, action 2 and canSkip 3; subclasses follow them.
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = 4;
            VOFF$time = count - 4;
            VOFF$values = count - 3;
            VOFF$action = count - 2;
            VOFF$canSkip = count - 1;
        }
        return VCNT$;
    }

    // KeyFrame registers no dependencies of its own; subclasses number theirs from here.
    public static int DCNT$() {
        return 0;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public Duration get$time() {
        return $time;
    }

    public Duration set$time(Duration value) {
        // With bit 0x200 set, restrictSet$ receives the flags before anything changes.
        if ((VFLG$time & 0x200) != 0) {
            restrictSet$(VFLG$time);
        }
        Duration oldValue$ = $time;
        short oldFlags = VFLG$time;
        // Bits 0x18 are set on every call. So the first set notifies even when the value is equal,
        // and later equal sets skip notification unless varChangeBits$ clears 0x10.
        VFLG$time |= 0x18;
        if (!Checks.equals(oldValue$, value) || (oldFlags & 0x10) == 0) {
            // Trace from rest (state 1): phase 97 passes because 1 & 97 is 1, sets the state to 97
            // >> 4 = 6 and notifies with 97 & ~0x22 = 65. Phase 94 then passes because 6 & 94 is
            // 6, sets the state to 5 and notifies with 92, which has bit 8 set.
            invalidate$time(97);
            $time = value;
            invalidate$time(94);
            onReplace$time(oldValue$, value);
        }
        // Resets the state to 1, whatever the phases left.
        VFLG$time = (short) (VFLG$time & ~7 | 1);
        return $time;
    }

    public void invalidate$time(int phase$) {
        int state = VFLG$time & 7;
        // A phase applies only when it contains every bit of the current state; otherwise nothing
        // changes and nothing is notified.
        if ((state & phase$) == state) {
            VFLG$time = (short) (VFLG$time & ~7 | phase$ >> 4);
            int notifyPhase = phase$ & ~0x22;
            notifyDependents$(VOFF$time, notifyPhase);
            // A bound time (0x40 set by a subclass) is read again at once on the trigger phase.
            if ((notifyPhase & 8) == 8 && (VFLG$time & 0x40) == 64) {
                get$time();
            }
        }
    }

    public void onReplace$time(Duration oldValue$, Duration newValue$) {}

    public int size$values() {
        return $values.size();
    }

    public KeyValue elem$values(int index$) {
        return $values.get(index$);
    }

    public Sequence<? extends KeyValue> get$values() {
        // Calls size$values first. Only if bit 0x100 is set and $values is still the empty
        // sequence afterwards does it swap in a SequenceRef on this object's values slot; later
        // calls return that reference.
        if ($values == TypeInfo.getTypeInfo().emptySequence && (VFLG$values & 0x100) == 256) {
            size$values();
            if ($values == TypeInfo.getTypeInfo().emptySequence) {
                $values = new SequenceRef<KeyValue>(TypeInfo.getTypeInfo(), this, VOFF$values);
            }
        }
        return $values;
    }

    public void invalidate$values(int start$, int endPos$, int newLength$, int phase$) {
        // Sequence changes are passed on only once bit 0x10 is set.
        if ((VFLG$values & 0x10) == 16) {
            notifyDependents$(VOFF$values, start$, endPos$, newLength$, phase$);
        }
    }

    public Function0<Void> get$action() {
        return $action;
    }

    public Function0<Void> set$action(Function0<Void> value) {
        if ((VFLG$action & 0x200) != 0) {
            restrictSet$(VFLG$action);
        }
        Function0<Void> oldValue$ = $action;
        short oldFlags = VFLG$action;
        VFLG$action |= 0x18;
        // Functions are compared by reference, not with Checks.equals.
        if (oldValue$ != value || (oldFlags & 0x10) == 0) {
            invalidate$action(97);
            $action = value;
            invalidate$action(94);
            onReplace$action(oldValue$, value);
        }
        VFLG$action = (short) (VFLG$action & ~7 | 1);
        return $action;
    }

    public void invalidate$action(int phase$) {
        int state = VFLG$action & 7;
        if ((state & phase$) == state) {
            VFLG$action = (short) (VFLG$action & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$action, phase$ & ~0x22);
        }
    }

    public void onReplace$action(Function0<Void> oldValue$, Function0<Void> newValue$) {}

    public boolean get$canSkip() {
        return $canSkip;
    }

    public boolean set$canSkip(boolean value) {
        if ((VFLG$canSkip & 0x200) != 0) {
            restrictSet$(VFLG$canSkip);
        }
        boolean oldValue$ = $canSkip;
        short oldFlags = VFLG$canSkip;
        VFLG$canSkip |= 0x18;
        if (oldValue$ != value || (oldFlags & 0x10) == 0) {
            invalidate$canSkip(97);
            $canSkip = value;
            invalidate$canSkip(94);
            onReplace$canSkip(oldValue$, value);
        }
        VFLG$canSkip = (short) (VFLG$canSkip & ~7 | 1);
        return $canSkip;
    }

    public void invalidate$canSkip(int phase$) {
        int state = VFLG$canSkip & 7;
        if ((state & phase$) == state) {
            VFLG$canSkip = (short) (VFLG$canSkip & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$canSkip, phase$ & ~0x22);
        }
    }

    public void onReplace$canSkip(boolean oldValue$, boolean newValue$) {}

    @Override
    public Object get$(int varNum) {
        // E.g. with VCNT$ 4, variable 0 gives -4 and reads time, and variable 3 gives -1 and reads
        // canSkip. Any other result goes to FXBase.
        switch (varNum - VCNT$) {
            case -4:
                return get$time();
            case -3:
                return get$values();
            case -2:
                return get$action();
            case -1:
                return get$canSkip();
            default:
                return super.get$(varNum);
        }
    }

    @Override
    public Object elem$(int varNum, int index$) {
        // Only values is a sequence, so element and size lookups handle just that case.
        switch (varNum - VCNT$) {
            case -3:
                return elem$values(index$);
            default:
                return super.elem$(varNum, index$);
        }
    }

    @Override
    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -3:
                return size$values();
            default:
                return super.size$(varNum);
        }
    }

    @Override
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -4:
                set$time((Duration) value);
                return;
            case -3:
                // values has no setter of its own; Sequences.set is given this object and the
                // values offset.
                Sequences.set(this, VOFF$values, (Sequence) value);
                return;
            case -2:
                set$action((Function0<Void>) value);
                return;
            case -1:
                // Util.objectToBoolean turns the boxed value into the primitive.
                set$canSkip(Util.objectToBoolean(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    @Override
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -3:
                // Stores the sequence directly, with no flag change or notification, unlike set$.
                $values = (Sequence) value;
                return;
            default:
                super.seq$(varNum, value);
        }
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase$) {
        switch (varNum - VCNT$) {
            case -4:
                invalidate$time(phase$);
                return;
            case -3:
                invalidate$values(startPos, endPos, newLength, phase$);
                return;
            case -2:
                invalidate$action(phase$);
                return;
            case -1:
                invalidate$canSkip(phase$);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase$);
        }
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -4:
                // Clears clearBits, then sets setBits, and returns the new flags widened to int.
                return VFLG$time = (short) (VFLG$time & ~clearBits | setBits);
            case -3:
                return VFLG$values = (short) (VFLG$values & ~clearBits | setBits);
            case -2:
                return VFLG$action = (short) (VFLG$action & ~clearBits | setBits);
            case -1:
                return VFLG$canSkip = (short) (VFLG$canSkip & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public KeyFrame() {
        // The dummy constructor only registers the offsets; initialize$(true) follows once the
        // fields hold their defaults.
        this(false);
        initialize$(true);
    }

    public KeyFrame(boolean dummy) {
        super(dummy);
        // Sets VCNT$ and the offsets before any switch method can run.
        VCNT$();
    }
}
