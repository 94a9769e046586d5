/*
 * Waits a given duration and then runs the transition's action, by giving Timeline a single key
 * frame at that time, so one cycle lasts exactly the duration. rebuildKeyFrames builds that frame
 * with an action that is a function of this object, and invoke$ routes it to whatever action is
 * set when the frame fires. A changed duration is picked up through markDirty, which makes the
 * next playFromStart build the frame again; duration defaults to 400 ms.
 */
package javafx.animation.transition;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.animation.KeyFrame;
import javafx.lang.Duration;

/**
 * Waits for duration, then runs the transition's action.
 */
@Public
public class PauseTransition extends Transition implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$duration;
    public short VFLG$duration = 1;
    @Public
    @SourceName("duration")
    public Duration $duration = Duration.$ZERO;
    /**
     * Numbers this class's functions: the frame action built in rebuildKeyFrames is function 0,
     * matched in invoke$, and FCNT$() reports the count of one.
     */
    private static int FCNT$ = 0;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Timeline has four variables and Transition five, so duration gets offset 9 and the
            // count is 10; the switches below therefore match duration at varNum - VCNT$ == -1.
            int count = VCNT$ = Transition.VCNT$() + 1;
            VOFF$duration = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public static int FCNT$() {
        return 1;
    }

    public Duration get$duration() {
        return $duration;
    }

    public Duration set$duration(Duration value) {
        if ((VFLG$duration & 0x200) != 0) {
            restrictSet$(VFLG$duration);
        }
        Duration oldValue$ = $duration;
        short oldFlags = VFLG$duration;
        VFLG$duration |= 0x18;
        // Checks.equals compares the Durations, so an equal one leaves the field and its
        // dependents alone unless the old flags lack the 0x10 bit; only a stored change reaches
        // onReplace$duration.
        if (!Checks.equals(oldValue$, value) || (oldFlags & 0x10) == 0) {
            invalidate$duration(97);
            $duration = value;
            invalidate$duration(94);
            onReplace$duration(oldValue$, value);
        }
        VFLG$duration = (short) (VFLG$duration & ~7 | 1);
        return $duration;
    }

    public void invalidate$duration(int phase$) {
        int state = VFLG$duration & 7;
        if ((state & phase$) == state) {
            VFLG$duration = (short) (VFLG$duration & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$duration, phase$ & ~0x22);
        }
    }

    public void onReplace$duration(Duration oldValue$, Duration newValue$) {
        {
            // A running timeline keeps the frame it read at its start. cycleDuration follows the
            // new duration at once, but marking dirty only makes the next playFromStart build a
            // frame at the new time.
            this.set$cycleDuration(get$duration());
        }
        {
            this.markDirty();
        }
    }

    // One frame at duration whose action (function 0) runs the transition's action of that time.
    @Override
    @Protected
    public Sequence<? extends KeyFrame> rebuildKeyFrames() {
        final ObjectArraySequence<KeyFrame> result$ = new ObjectArraySequence<KeyFrame>(1, TypeInfo.getTypeInfo());
        final KeyFrame $keyFrame$1 = new KeyFrame(true);
        $keyFrame$1.initVars$();
        $keyFrame$1.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
        $keyFrame$1.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
        int varCount = $keyFrame$1.count$();
        // Every KeyFrame variable is handled in offset order. time gets the duration as read now,
        // action gets the function numbered here, and the rest take their defaults; complete$ runs
        // only after all of them are set.
        for (int varNum = 0; varNum < varCount; varNum++) {
            $keyFrame$1.varChangeBits$(varNum, 0, 8);
            if (varNum == KeyFrame.VOFF$time) {
                $keyFrame$1.set$time(get$duration());
            } else if (varNum == KeyFrame.VOFF$action) {
                $keyFrame$1.set$action(new Function0<Void>(this, FCNT$ + 0));
            } else {
                $keyFrame$1.applyDefaults$(varNum);
            }
        }
        $keyFrame$1.complete$();
        result$.add($keyFrame$1);
        return result$;
    }

    @Override
    public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
        switch (number - FCNT$) {
            // The action is read when the frame fires, so replacing it needs no rebuild, and a
            // null action lets the frame pass silently. With duration 0 the frame sits at 0, which
            // Timeline passes inside playFromStart, so the action runs before play returns.
            case 0:
                if (get$action() != null) {
                    get$action().invoke$(null, null, null);
                }
                return null;
            default:
                return super.invoke$(number, arg1, arg2, args);
        }
    }

    @Override
    public void applyDefaults$(int varNum) {
        // The default pause is 400 ms.
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                // Defaulting through set$duration runs onReplace$duration, so cycleDuration
                // becomes 400 ms as well.
                case -1:
                    set$duration(Duration.valueOf(400.0));
                    return;
                default:
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    @Override
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -1:
                return get$duration();
            default:
                return super.get$(varNum);
        }
    }

    @Override
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1:
                set$duration((Duration) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase$) {
        switch (varNum - VCNT$) {
            case -1:
                invalidate$duration(phase$);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase$);
        }
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -1:
                return VFLG$duration = (short) (VFLG$duration & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public PauseTransition() {
        this(false);
        initialize$(true);
    }

    public PauseTransition(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
