/*
 * Animates a node's translateX, translateY and translateZ from a start position to an end position
 * over a set duration. Ten variables live in plain fields, each paired with a flag word. Every
 * setter runs a two-phase invalidation that notifies dependents, then a replace hook that marks
 * the transition dirty; duration is also copied into cycleDuration. The offset-based dispatchers
 * subtract VOFF$duration, so this class's offsets continue after Transition's. rebuildKeyFrames
 * resolves start and end coordinates in a local builder and returns two key frames, at zero and at
 * duration, the second of which runs the transition's action.
 */
package javafx.animation.transition;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.KeyValueTarget;
import javafx.lang.Duration;
import javafx.scene.Node;

@Public
public class TranslateTransition extends Transition implements FXObject {
    /**
     * Holds -1 until VCNT$() first runs; after that it holds the total variable count, including
     * Transition's.
     */
    private static int VCNT$ = -1;
    /**
     * These offsets are absolute across the class hierarchy, not local indexes. They stay 0 until
     * VCNT$() assigns them, so the constructor calls VCNT$() before any dispatch method can use
     * them.
     */
    public static int VOFF$duration;
    public static int VOFF$fromX;
    public static int VOFF$fromY;
    public static int VOFF$fromZ;
    public static int VOFF$toX;
    public static int VOFF$toY;
    public static int VOFF$toZ;
    public static int VOFF$byX;
    public static int VOFF$byY;
    public static int VOFF$byZ;
    /**
     * One flag word per variable. The code reads and writes these bits: the low three bits are a
     * state that set$ returns to 1, 0x08 and 0x10 are ORed in by set$, 0x40 makes invalidation
     * re-read through the getter, and 0x200 routes a set through restrictSet$. The start value 65
     * is 0x40 | 0x01, so 0x10 is clear before the first set.
     */
    public short VFLG$duration = 65;
    public short VFLG$fromX = 65;
    public short VFLG$fromY = 65;
    public short VFLG$fromZ = 65;
    public short VFLG$toX = 65;
    public short VFLG$toY = 65;
    public short VFLG$toZ = 65;
    public short VFLG$byX = 65;
    public short VFLG$byY = 65;
    public short VFLG$byZ = 65;
    /**
     * Starts as Duration.$ZERO, but applyDefaults$ replaces it with Duration.valueOf(400.0) when
     * the default path runs for this offset.
     */
    @Public
    @SourceName("duration")
    public Duration $duration = Duration.$ZERO;
    /**
     * The Java default is 0.0, but applyDefaults$ replaces it with Transition's UNDEFINED marker,
     * which the key-frame builder compares against to tell a given coordinate from an omitted one.
     */
    @Public
    @SourceName("fromX")
    public float $fromX;
    @Public
    @SourceName("fromY")
    public float $fromY;
    @Public
    @SourceName("fromZ")
    public float $fromZ;
    @Public
    @SourceName("toX")
    public float $toX;
    @Public
    @SourceName("toY")
    public float $toY;
    @Public
    @SourceName("toZ")
    public float $toZ;
    @Public
    @SourceName("byX")
    public float $byX;
    @Public
    @SourceName("byY")
    public float $byY;
    @Public
    @SourceName("byZ")
    public float $byZ;
    /**
     * Cached init maps, built on first use by the GETMAP methods below and reused by every later
     * rebuild.
     */
    static short[] MAP$javafx$animation$KeyValue;
    static short[] MAP$javafx$animation$KeyFrame;

    // This class's ten variables follow the ones of Transition.
    public static int VCNT$() {
        // The offsets are computed only once, from the parent's count. For example, if
        // Transition.VCNT$() returned 20, the count becomes 30, duration gets offset 20 and byZ
        // gets 29, in declaration order.
        if (VCNT$ == -1) {
            int count = VCNT$ = Transition.VCNT$() + 10;
            VOFF$duration = count - 10;
            VOFF$fromX = count - 9;
            VOFF$fromY = count - 8;
            VOFF$fromZ = count - 7;
            VOFF$toX = count - 6;
            VOFF$toY = count - 5;
            VOFF$toZ = count - 4;
            VOFF$byX = count - 3;
            VOFF$byY = count - 2;
            VOFF$byZ = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        // Returns the whole count through the instance, so a caller holding only the object gets
        // the figure that includes the parent's variables.
        return VCNT$();
    }

    public Duration get$duration() {
        return $duration;
    }

    /**
     * Sets duration and returns the stored value. On a real change, or on the first set, it
     * invalidates in two phases around the assignment and then runs onReplace$duration.
     */
    public Duration set$duration(Duration value) {
        // Only a flag word carrying 0x200 goes through restrictSet$. The initial 65 lacks that
        // bit.
        if ((VFLG$duration & 0x200) != 0) {
            restrictSet$(VFLG$duration);
        }
        Duration oldValue$ = $duration;
        short oldFlags = VFLG$duration;
        // oldFlags keeps the word from before the 0x18 OR, so the first-set test below still sees
        // whether 0x10 was clear.
        VFLG$duration |= 0x18;
        // The first assignment always takes this branch because 65 has 0x10 clear, even when the
        // value equals the current one. After that, only a value that Checks.equals reports as
        // different does.
        if (!Checks.equals(oldValue$, value) || (oldFlags & 0x10) == 0) {
            // Phase 97 runs before the field changes and phase 94 runs after. With state 1, phase
            // 97 passes (1 & 97 == 1) and moves the state to 97 >> 4 = 6. Phase 94 then passes (6
            // & 94 == 6) and moves it to 94 >> 4 = 5.
            invalidate$duration(97);
            $duration = value;
            invalidate$duration(94);
            onReplace$duration(oldValue$, value);
        }
        // Whatever happened above, the state bits end at 1, which lets the next set's phase-97
        // invalidation pass its check.
        VFLG$duration = (short) (VFLG$duration & ~7 | 1);
        return $duration;
    }

    /**
     * Acts only when every current state bit is also in phase$. For example, state 6 with phase 97
     * gives 6 & 97 = 0, so a second first-phase invalidation of an already invalid variable is
     * skipped. When it acts, it stores phase$ >> 4 as the new state and notifies dependents with
     * 0x22 masked out: 97 becomes 65 and 94 becomes 92.
     */
    public void invalidate$duration(final int phase$) {
        int state = VFLG$duration & 7;
        if ((state & phase$) == state) {
            VFLG$duration = (short) (VFLG$duration & ~7 | phase$ >> 4);
            int notifyPhase = phase$ & ~0x22;
            notifyDependents$(VOFF$duration, notifyPhase);
            // Only the second phase (92 has bit 8, 65 does not) can trigger this re-read, and only
            // while the flag word keeps 0x40, which every variable starts with.
            if ((notifyPhase & 8) == 8 && (VFLG$duration & 0x40) == 64) {
                get$duration();
            }
        }
    }

    /**
     * Keeps cycleDuration equal to duration before marking the transition dirty, so anything
     * reacting to the dirty mark sees the new cycle length.
     */
    public void onReplace$duration(Duration oldValue$, Duration newValue$) {
        {
            this.set$cycleDuration(get$duration());
        }
        {
            this.markDirty();
        }
    }

    public float get$fromX() {
        return $fromX;
    }

    /**
     * Same protocol as set$duration, with a primitive != comparison. After a first set of 3.0,
     * setting 3.0 again skips the invalidation and replace steps and only resets the state bits.
     */
    public float set$fromX(float value) {
        if ((VFLG$fromX & 0x200) != 0) {
            restrictSet$(VFLG$fromX);
        }
        float oldValue$ = $fromX;
        short oldFlags = VFLG$fromX;
        VFLG$fromX |= 0x18;
        if (oldValue$ != value || (oldFlags & 0x10) == 0) {
            invalidate$fromX(97);
            $fromX = value;
            invalidate$fromX(94);
            onReplace$fromX(oldValue$, value);
        }
        VFLG$fromX = (short) (VFLG$fromX & ~7 | 1);
        return $fromX;
    }

    /**
     * Same state check and phase arithmetic as invalidate$duration, applied to the fromX flag word
     * and offset.
     */
    public void invalidate$fromX(final int phase$) {
        int state = VFLG$fromX & 7;
        if ((state & phase$) == state) {
            VFLG$fromX = (short) (VFLG$fromX & ~7 | phase$ >> 4);
            int notifyPhase = phase$ & ~0x22;
            notifyDependents$(VOFF$fromX, notifyPhase);
            if ((notifyPhase & 8) == 8 && (VFLG$fromX & 0x40) == 64) {
                get$fromX();
            }
        }
    }

    /**
     * Unlike duration, fromX has no side value to update; it is read only when the builder
     * resolves fx.
     */
    public void onReplace$fromX(float oldValue$, float newValue$) {
        {
            this.markDirty();
        }
    }

    public float get$fromY() {
        return $fromY;
    }

    /**
     * Feeds fy in KeyFrameBuilder. When left at UNDEFINED, the builder takes the node's translateY
     * instead.
     */
    public float set$fromY(float value) {
        if ((VFLG$fromY & 0x200) != 0) {
            restrictSet$(VFLG$fromY);
        }
        float oldValue$ = $fromY;
        short oldFlags = VFLG$fromY;
        VFLG$fromY |= 0x18;
        if (oldValue$ != value || (oldFlags & 0x10) == 0) {
            invalidate$fromY(97);
            $fromY = value;
            invalidate$fromY(94);
            onReplace$fromY(oldValue$, value);
        }
        VFLG$fromY = (short) (VFLG$fromY & ~7 | 1);
        return $fromY;
    }

    public void invalidate$fromY(final int phase$) {
        int state = VFLG$fromY & 7;
        if ((state & phase$) == state) {
            VFLG$fromY = (short) (VFLG$fromY & ~7 | phase$ >> 4);
            int notifyPhase = phase$ & ~0x22;
            notifyDependents$(VOFF$fromY, notifyPhase);
            if ((notifyPhase & 8) == 8 && (VFLG$fromY & 0x40) == 64) {
                get$fromY();
            }
        }
    }

    public void onReplace$fromY(float oldValue$, float newValue$) {
        {
            this.markDirty();
        }
    }

    public float get$fromZ() {
        return $fromZ;
    }

    /**
     * Feeds fz in KeyFrameBuilder. When left at UNDEFINED, the builder takes the node's translateZ
     * instead.
     */
    public float set$fromZ(float value) {
        if ((VFLG$fromZ & 0x200) != 0) {
            restrictSet$(VFLG$fromZ);
        }
        float oldValue$ = $fromZ;
        short oldFlags = VFLG$fromZ;
        VFLG$fromZ |= 0x18;
        if (oldValue$ != value || (oldFlags & 0x10) == 0) {
            invalidate$fromZ(97);
            $fromZ = value;
            invalidate$fromZ(94);
            onReplace$fromZ(oldValue$, value);
        }
        VFLG$fromZ = (short) (VFLG$fromZ & ~7 | 1);
        return $fromZ;
    }

    public void invalidate$fromZ(final int phase$) {
        int state = VFLG$fromZ & 7;
        if ((state & phase$) == state) {
            VFLG$fromZ = (short) (VFLG$fromZ & ~7 | phase$ >> 4);
            int notifyPhase = phase$ & ~0x22;
            notifyDependents$(VOFF$fromZ, notifyPhase);
            if ((notifyPhase & 8) == 8 && (VFLG$fromZ & 0x40) == 64) {
                get$fromZ();
            }
        }
    }

    public void onReplace$fromZ(float oldValue$, float newValue$) {
        {
            this.markDirty();
        }
    }

    public float get$toX() {
        return $toX;
    }

    /**
     * Read only by build(), where any value other than UNDEFINED replaces the end X computed from
     * fx and byX.
     */
    public float set$toX(float value) {
        if ((VFLG$toX & 0x200) != 0) {
            restrictSet$(VFLG$toX);
        }
        float oldValue$ = $toX;
        short oldFlags = VFLG$toX;
        VFLG$toX |= 0x18;
        if (oldValue$ != value || (oldFlags & 0x10) == 0) {
            invalidate$toX(97);
            $toX = value;
            invalidate$toX(94);
            onReplace$toX(oldValue$, value);
        }
        VFLG$toX = (short) (VFLG$toX & ~7 | 1);
        return $toX;
    }

    public void invalidate$toX(final int phase$) {
        int state = VFLG$toX & 7;
        if ((state & phase$) == state) {
            VFLG$toX = (short) (VFLG$toX & ~7 | phase$ >> 4);
            int notifyPhase = phase$ & ~0x22;
            notifyDependents$(VOFF$toX, notifyPhase);
            if ((notifyPhase & 8) == 8 && (VFLG$toX & 0x40) == 64) {
                get$toX();
            }
        }
    }

    public void onReplace$toX(float oldValue$, float newValue$) {
        {
            this.markDirty();
        }
    }

    public float get$toY() {
        return $toY;
    }

    /**
     * Read only by build(), where any value other than UNDEFINED replaces the end Y computed from
     * fy and byY.
     */
    public float set$toY(float value) {
        if ((VFLG$toY & 0x200) != 0) {
            restrictSet$(VFLG$toY);
        }
        float oldValue$ = $toY;
        short oldFlags = VFLG$toY;
        VFLG$toY |= 0x18;
        if (oldValue$ != value || (oldFlags & 0x10) == 0) {
            invalidate$toY(97);
            $toY = value;
            invalidate$toY(94);
            onReplace$toY(oldValue$, value);
        }
        VFLG$toY = (short) (VFLG$toY & ~7 | 1);
        return $toY;
    }

    public void invalidate$toY(final int phase$) {
        int state = VFLG$toY & 7;
        if ((state & phase$) == state) {
            VFLG$toY = (short) (VFLG$toY & ~7 | phase$ >> 4);
            int notifyPhase = phase$ & ~0x22;
            notifyDependents$(VOFF$toY, notifyPhase);
            if ((notifyPhase & 8) == 8 && (VFLG$toY & 0x40) == 64) {
                get$toY();
            }
        }
    }

    public void onReplace$toY(float oldValue$, float newValue$) {
        {
            this.markDirty();
        }
    }

    public float get$toZ() {
        return $toZ;
    }

    /**
     * Read only by build(), where any value other than UNDEFINED replaces the end Z computed from
     * fz and byZ.
     */
    public float set$toZ(float value) {
        if ((VFLG$toZ & 0x200) != 0) {
            restrictSet$(VFLG$toZ);
        }
        float oldValue$ = $toZ;
        short oldFlags = VFLG$toZ;
        VFLG$toZ |= 0x18;
        if (oldValue$ != value || (oldFlags & 0x10) == 0) {
            invalidate$toZ(97);
            $toZ = value;
            invalidate$toZ(94);
            onReplace$toZ(oldValue$, value);
        }
        VFLG$toZ = (short) (VFLG$toZ & ~7 | 1);
        return $toZ;
    }

    public void invalidate$toZ(final int phase$) {
        int state = VFLG$toZ & 7;
        if ((state & phase$) == state) {
            VFLG$toZ = (short) (VFLG$toZ & ~7 | phase$ >> 4);
            int notifyPhase = phase$ & ~0x22;
            notifyDependents$(VOFF$toZ, notifyPhase);
            if ((notifyPhase & 8) == 8 && (VFLG$toZ & 0x40) == 64) {
                get$toZ();
            }
        }
    }

    public void onReplace$toZ(float oldValue$, float newValue$) {
        {
            this.markDirty();
        }
    }

    public float get$byX() {
        return $byX;
    }

    /**
     * Offset added to fx to produce tx. While UNDEFINED, tx starts equal to fx.
     */
    public float set$byX(float value) {
        if ((VFLG$byX & 0x200) != 0) {
            restrictSet$(VFLG$byX);
        }
        float oldValue$ = $byX;
        short oldFlags = VFLG$byX;
        VFLG$byX |= 0x18;
        if (oldValue$ != value || (oldFlags & 0x10) == 0) {
            invalidate$byX(97);
            $byX = value;
            invalidate$byX(94);
            onReplace$byX(oldValue$, value);
        }
        VFLG$byX = (short) (VFLG$byX & ~7 | 1);
        return $byX;
    }

    public void invalidate$byX(final int phase$) {
        int state = VFLG$byX & 7;
        if ((state & phase$) == state) {
            VFLG$byX = (short) (VFLG$byX & ~7 | phase$ >> 4);
            int notifyPhase = phase$ & ~0x22;
            notifyDependents$(VOFF$byX, notifyPhase);
            if ((notifyPhase & 8) == 8 && (VFLG$byX & 0x40) == 64) {
                get$byX();
            }
        }
    }

    public void onReplace$byX(float oldValue$, float newValue$) {
        {
            this.markDirty();
        }
    }

    public float get$byY() {
        return $byY;
    }

    /**
     * Offset added to fy to produce ty. While UNDEFINED, ty starts equal to fy.
     */
    public float set$byY(float value) {
        if ((VFLG$byY & 0x200) != 0) {
            restrictSet$(VFLG$byY);
        }
        float oldValue$ = $byY;
        short oldFlags = VFLG$byY;
        VFLG$byY |= 0x18;
        if (oldValue$ != value || (oldFlags & 0x10) == 0) {
            invalidate$byY(97);
            $byY = value;
            invalidate$byY(94);
            onReplace$byY(oldValue$, value);
        }
        VFLG$byY = (short) (VFLG$byY & ~7 | 1);
        return $byY;
    }

    public void invalidate$byY(final int phase$) {
        int state = VFLG$byY & 7;
        if ((state & phase$) == state) {
            VFLG$byY = (short) (VFLG$byY & ~7 | phase$ >> 4);
            int notifyPhase = phase$ & ~0x22;
            notifyDependents$(VOFF$byY, notifyPhase);
            if ((notifyPhase & 8) == 8 && (VFLG$byY & 0x40) == 64) {
                get$byY();
            }
        }
    }

    public void onReplace$byY(float oldValue$, float newValue$) {
        {
            this.markDirty();
        }
    }

    public float get$byZ() {
        return $byZ;
    }

    /**
     * Offset added to fz to produce tz. While UNDEFINED, tz starts equal to fz.
     */
    public float set$byZ(float value) {
        if ((VFLG$byZ & 0x200) != 0) {
            restrictSet$(VFLG$byZ);
        }
        float oldValue$ = $byZ;
        short oldFlags = VFLG$byZ;
        VFLG$byZ |= 0x18;
        if (oldValue$ != value || (oldFlags & 0x10) == 0) {
            invalidate$byZ(97);
            $byZ = value;
            invalidate$byZ(94);
            onReplace$byZ(oldValue$, value);
        }
        VFLG$byZ = (short) (VFLG$byZ & ~7 | 1);
        return $byZ;
    }

    public void invalidate$byZ(final int phase$) {
        int state = VFLG$byZ & 7;
        if ((state & phase$) == state) {
            VFLG$byZ = (short) (VFLG$byZ & ~7 | phase$ >> 4);
            int notifyPhase = phase$ & ~0x22;
            notifyDependents$(VOFF$byZ, notifyPhase);
            if ((notifyPhase & 8) == 8 && (VFLG$byZ & 0x40) == 64) {
                get$byZ();
            }
        }
    }

    public void onReplace$byZ(float oldValue$, float newValue$) {
        {
            this.markDirty();
        }
    }

    @Override
    public void applyDefaults$(final int VOFF$varNum) {
        // Proceeds only when varTestBits$ passes for mask 56 and value 8. If it fails, even the
        // parent's defaults are skipped for that offset.
        if (varTestBits$(VOFF$varNum, 56, 8)) {
            switch (VOFF$varNum - VOFF$duration) {
                case 0:
                    // Every coordinate defaults to UNDEFINED, but duration gets a real value, so
                    // an unconfigured transition still has a nonzero cycle length.
                    set$duration(Duration.valueOf(400.0));
                    return;
                case 1:
                    set$fromX(Transition.get$UNDEFINED());
                    return;
                case 2:
                    set$fromY(Transition.get$UNDEFINED());
                    return;
                case 3:
                    set$fromZ(Transition.get$UNDEFINED());
                    return;
                case 4:
                    set$toX(Transition.get$UNDEFINED());
                    return;
                case 5:
                    set$toY(Transition.get$UNDEFINED());
                    return;
                case 6:
                    set$toZ(Transition.get$UNDEFINED());
                    return;
                case 7:
                    set$byX(Transition.get$UNDEFINED());
                    return;
                case 8:
                    set$byY(Transition.get$UNDEFINED());
                    return;
                case 9:
                    set$byZ(Transition.get$UNDEFINED());
                    return;
                default:
                    super.applyDefaults$(VOFF$varNum);
                    break;
            }
        }
    }

    @Override
    public Object get$(final int VOFF$varNum) {
        switch (VOFF$varNum - VOFF$duration) {
            case 0:
                return get$duration();
            case 1:
                return get$fromX();
            case 2:
                return get$fromY();
            case 3:
                return get$fromZ();
            case 4:
                return get$toX();
            case 5:
                return get$toY();
            case 6:
                return get$toZ();
            case 7:
                return get$byX();
            case 8:
                return get$byY();
            case 9:
                return get$byZ();
            default:
                return super.get$(VOFF$varNum);
        }
    }

    @Override
    public void set$(final int VOFF$varNum, Object value) {
        switch (VOFF$varNum - VOFF$duration) {
            case 0:
                set$duration((Duration)value);  return;case 1:
                set$fromX(Util.objectToFloat(value));  return;case 2:
                set$fromY(Util.objectToFloat(value));  return;case 3:
                set$fromZ(Util.objectToFloat(value));  return;case 4:
                set$toX(Util.objectToFloat(value));  return;case 5:
                set$toY(Util.objectToFloat(value));  return;case 6:
                set$toZ(Util.objectToFloat(value));  return;case 7:
                set$byX(Util.objectToFloat(value));  return;case 8:
                set$byY(Util.objectToFloat(value));  return;case 9:
                set$byZ(Util.objectToFloat(value));  return;
        }
        super.set$(VOFF$varNum, value);
    }

    @Override
    public void invalidate$(final int VOFF$varNum, final int startPos, final int endPos, final int newLength,
            final int phase$) {
        switch (VOFF$varNum - VOFF$duration) {
            case 0:
                invalidate$duration(phase$);
                return;
            case 1:
                invalidate$fromX(phase$);
                return;
            case 2:
                invalidate$fromY(phase$);
                return;
            case 3:
                invalidate$fromZ(phase$);
                return;
            case 4:
                invalidate$toX(phase$);
                return;
            case 5:
                invalidate$toY(phase$);
                return;
            case 6:
                invalidate$toZ(phase$);
                return;
            case 7:
                invalidate$byX(phase$);
                return;
            case 8:
                invalidate$byY(phase$);
                return;
            case 9:
                invalidate$byZ(phase$);
                return;
            default:
                super.invalidate$(VOFF$varNum, startPos, endPos, newLength, phase$);
                return;
        }
    }

    @Override
    public int varChangeBits$(final int varNum, final int phase, final int newBits) {
        switch (varNum - VOFF$duration) {
            case 0:
                return VFLG$duration = (short) (VFLG$duration & ~phase | newBits);
            case 1:
                return VFLG$fromX = (short) (VFLG$fromX & ~phase | newBits);
            case 2:
                return VFLG$fromY = (short) (VFLG$fromY & ~phase | newBits);
            case 3:
                return VFLG$fromZ = (short) (VFLG$fromZ & ~phase | newBits);
            case 4:
                return VFLG$toX = (short) (VFLG$toX & ~phase | newBits);
            case 5:
                return VFLG$toY = (short) (VFLG$toY & ~phase | newBits);
            case 6:
                return VFLG$toZ = (short) (VFLG$toZ & ~phase | newBits);
            case 7:
                return VFLG$byX = (short) (VFLG$byX & ~phase | newBits);
            case 8:
                return VFLG$byY = (short) (VFLG$byY & ~phase | newBits);
            case 9:
                return VFLG$byZ = (short) (VFLG$byZ & ~phase | newBits);
            default:
                return super.varChangeBits$(varNum, phase, newBits);
        }
    }

    /**
     * initialize$ runs only after the boolean constructor has assigned the offsets, so the
     * initialization can dispatch on them.
     */
    public TranslateTransition() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls VCNT$() so the static offsets exist before any dispatch method subtracts
     * VOFF$duration.
     */
    public TranslateTransition(final boolean isModule$) {
        super(isModule$);
        VCNT$();
        // Sets the low bit of the cycleDuration flag word that this class inherits.
        VFLG$cycleDuration |= 1;
    }

    @Override
    @Protected
    public Sequence<? extends KeyFrame> rebuildKeyFrames() {
        @com.sun.javafx.runtime.annotation.Package
        final class KeyFrameBuilder extends FXBase implements FXObject {
            /**
             * Offsets here are fixed at 0 to 6 because the builder has no variables from a parent
             * to follow.
             */
            private static int VCNT$ = 7;
            public static final int VOFF$myNode = 0;
            public static final int VOFF$fx = 1;
            public static final int VOFF$fy = 2;
            public static final int VOFF$fz = 3;
            public static final int VOFF$tx = 4;
            public static final int VOFF$ty = 5;
            public static final int VOFF$tz = 6;
            /**
             * myNode starts at 545 (0x221), with the 0x200 bit that the outer setters test. The
             * six coordinates start at 33 (0x21). The builder has no setters; applyDefaults$ and
             * build() write its fields directly.
             */
            public short VFLG$myNode = 545;
            public short VFLG$fx = 33;
            public short VFLG$fy = 33;
            public short VFLG$fz = 33;
            public short VFLG$tx = 33;
            public short VFLG$ty = 33;
            public short VFLG$tz = 33;
            @Def
            @ScriptPrivate
            @SourceName("myNode")
            public Node $myNode;
            @ScriptPrivate
            @SourceName("fx")
            public float $fx;
            @ScriptPrivate
            @SourceName("fy")
            public float $fy;
            @ScriptPrivate
            @SourceName("fz")
            public float $fz;
            @ScriptPrivate
            @SourceName("tx")
            public float $tx;
            @ScriptPrivate
            @SourceName("ty")
            public float $ty;
            @ScriptPrivate
            @SourceName("tz")
            public float $tz;
            /**
             * Base number for this builder's functions. build() passes FCNT$ + n, and invoke$
             * answers case n.
             */
            private static int FCNT$ = 0;

            public static int VCNT$() {
                return 7;
            }

            @Override
            public int count$() {
                return 7;
            }

            public Node get$myNode() {
                return $myNode;
            }

            public float get$fx() {
                return $fx;
            }

            public float get$fy() {
                return $fy;
            }

            public float get$fz() {
                return $fz;
            }

            public float get$tx() {
                return $tx;
            }

            public float get$ty() {
                return $ty;
            }

            public float get$tz() {
                return $tz;
            }

            @Override
            public void applyDefaults$(final int VOFF$varNum) {
                if (varTestBits$(VOFF$varNum, 56, 8)) {
                    switch (VOFF$varNum) {
                        case KeyFrameBuilder.VOFF$myNode:
                            // The target node is fixed once per build. Each key-value target and
                            // each start default below reads this stored node.
                            $myNode = TranslateTransition.this.getTargetNode();
                            return;
                        case KeyFrameBuilder.VOFF$fx:
                            // An explicit fromX wins. Otherwise the node's current translateX is
                            // used, or 0.0 when there is no node. With fromX UNDEFINED and
                            // translateX 10, fx is 10.
                            $fx = TranslateTransition.this.get$fromX() == Transition.get$UNDEFINED()
                                    ? this.get$myNode() != null ? this.get$myNode().get$translateX() : 0.0F
                                    : TranslateTransition.this.get$fromX();
                            return;
                        case KeyFrameBuilder.VOFF$fy:
                            $fy = TranslateTransition.this.get$fromY() == Transition.get$UNDEFINED()
                                    ? this.get$myNode() != null ? this.get$myNode().get$translateY() : 0.0F
                                    : TranslateTransition.this.get$fromY();
                            return;
                        case KeyFrameBuilder.VOFF$fz:
                            $fz = TranslateTransition.this.get$fromZ() == Transition.get$UNDEFINED()
                                    ? this.get$myNode() != null ? this.get$myNode().get$translateZ() : 0.0F
                                    : TranslateTransition.this.get$fromZ();
                            return;
                        case KeyFrameBuilder.VOFF$tx:
                            // Reads fx, so fx must be resolved first. With fx 10 and byX 5, tx is
                            // 15. With byX UNDEFINED, tx is 10, which means no movement on X
                            // unless build() applies toX.
                            $tx = TranslateTransition.this.get$byX() == Transition.get$UNDEFINED()
                                    ? this.get$fx() : this.get$fx() + TranslateTransition.this.get$byX();
                            return;
                        case KeyFrameBuilder.VOFF$ty:
                            $ty = TranslateTransition.this.get$byY() == Transition.get$UNDEFINED()
                                    ? this.get$fy() : this.get$fy() + TranslateTransition.this.get$byY();
                            return;
                        case KeyFrameBuilder.VOFF$tz:
                            $tz = TranslateTransition.this.get$byZ() == Transition.get$UNDEFINED()
                                    ? this.get$fz() : this.get$fz() + TranslateTransition.this.get$byZ();
                            return;
                        default:
                            super.applyDefaults$(VOFF$varNum);
                            break;
                    }
                }
            }

            // Bodies of the functions handed to the key values and the end frame's action.
            @Override
            public Object invoke$(final int number, Object arg1, Object arg2, Object[] args) {
                // Each case reads a field at the moment it is called, so the functions return the
                // values build() left in the builder.
                switch (number) {
                    case 0:
                        return get$fx();
                    case 1:
                        return get$fy();
                    case 2:
                        return get$fz();
                    case 3:
                        return get$tx();
                    case 4:
                        return get$ty();
                    case 5:
                        return get$tz();
                    case 6:
                        // The end frame's function forwards to the transition's action with no
                        // arguments when one is set; otherwise it does nothing. It returns null in
                        // both cases.
                        if (TranslateTransition.this.get$action() != null) {
                            TranslateTransition.this.get$action().invoke$(null, null, null);
                        }
                        return null;
                    default:
                        return super.invoke$(number, arg1, arg2, args);
                }
            }

            /**
             * Seven functions, matching invoke$ cases 0 to 6.
             */
            public static int FCNT$() {
                return 7;
            }

            @Override
            public Object get$(final int VOFF$varNum) {
                switch (VOFF$varNum) {
                    case KeyFrameBuilder.VOFF$myNode:
                        return get$myNode();
                    case KeyFrameBuilder.VOFF$fx:
                        return get$fx();
                    case KeyFrameBuilder.VOFF$fy:
                        return get$fy();
                    case KeyFrameBuilder.VOFF$fz:
                        return get$fz();
                    case KeyFrameBuilder.VOFF$tx:
                        return get$tx();
                    case KeyFrameBuilder.VOFF$ty:
                        return get$ty();
                    case KeyFrameBuilder.VOFF$tz:
                        return get$tz();
                    default:
                        return super.get$(VOFF$varNum);
                }
            }

            @Override
            public int varChangeBits$(final int varNum, final int phase, final int newBits) {
                switch (varNum) {
                    case KeyFrameBuilder.VOFF$myNode:
                        return VFLG$myNode = (short) (VFLG$myNode & ~phase | newBits);
                    case KeyFrameBuilder.VOFF$fx:
                        return VFLG$fx = (short) (VFLG$fx & ~phase | newBits);
                    case KeyFrameBuilder.VOFF$fy:
                        return VFLG$fy = (short) (VFLG$fy & ~phase | newBits);
                    case KeyFrameBuilder.VOFF$fz:
                        return VFLG$fz = (short) (VFLG$fz & ~phase | newBits);
                    case KeyFrameBuilder.VOFF$tx:
                        return VFLG$tx = (short) (VFLG$tx & ~phase | newBits);
                    case KeyFrameBuilder.VOFF$ty:
                        return VFLG$ty = (short) (VFLG$ty & ~phase | newBits);
                    case KeyFrameBuilder.VOFF$tz:
                        return VFLG$tz = (short) (VFLG$tz & ~phase | newBits);
                    default:
                        return super.varChangeBits$(varNum, phase, newBits);
                }
            }

            /**
             * Initializes with false, unlike TranslateTransition's no-argument constructor.
             */
            public KeyFrameBuilder() {
                this(false);
                initialize$(false);
            }

            public KeyFrameBuilder(final boolean isModule$) {
                super(isModule$);
            }

            @ScriptPrivate
            public Sequence<? extends KeyFrame> build() {
                // Clearing 0x38 and setting 8 gives the flags the pattern that applyDefaults$
                // tests for with mask 56 and value 8. Without this step the default below would be
                // skipped.
                VFLG$myNode = (short) (VFLG$myNode & ~0x38 | 8);
                applyDefaults$(VOFF$myNode);
                VFLG$fx = (short) (VFLG$fx & ~0x38 | 8);
                applyDefaults$(VOFF$fx);
                VFLG$fy = (short) (VFLG$fy & ~0x38 | 8);
                applyDefaults$(VOFF$fy);
                VFLG$fz = (short) (VFLG$fz & ~0x38 | 8);
                applyDefaults$(VOFF$fz);
                // An explicit toX/toY/toZ takes precedence over the by-derived end value.
                VFLG$tx = (short) (VFLG$tx & ~0x38 | 8);
                applyDefaults$(VOFF$tx);
                // Example: fx 10 and byX 5 give tx 15, but a toX of 40 makes tx 40 whatever byX
                // is.
                $tx = TranslateTransition.this.get$toX() == Transition.get$UNDEFINED() ? this.get$tx()
                        : TranslateTransition.this.get$toX();
                VFLG$ty = (short) (VFLG$ty & ~0x38 | 8);
                applyDefaults$(VOFF$ty);
                $ty = TranslateTransition.this.get$toY() == Transition.get$UNDEFINED() ? this.get$ty()
                        : TranslateTransition.this.get$toY();
                VFLG$tz = (short) (VFLG$tz & ~0x38 | 8);
                applyDefaults$(VOFF$tz);
                $tz = TranslateTransition.this.get$toZ() == Transition.get$UNDEFINED() ? this.get$tz()
                        : TranslateTransition.this.get$toZ();
                // Start values read from the node have to be re-read on every run.
                TranslateTransition.this.set$alwaysRebuild(TranslateTransition.this.get$fromX()
                        == Transition.get$UNDEFINED()
                        || TranslateTransition.this.get$fromY() == Transition.get$UNDEFINED()
                        || TranslateTransition.this.get$fromZ() == Transition.get$UNDEFINED());
                // Holds exactly the two frames this method creates.
                final ObjectArraySequence<KeyFrame> result$ = new ObjectArraySequence<KeyFrame>(2, TypeInfo.getTypeInfo());
                // Start frame: time zero, with the three values fx, fy and fz targeted at the
                // node's translate variables.
                final KeyFrame $keyFrame$1 = new KeyFrame(true);
                $keyFrame$1.initVars$();
                final ObjectArraySequence<KeyValue> startValues = new ObjectArraySequence<KeyValue>(3, TypeInfo.getTypeInfo());
                {
                    final KeyValue $keyValue$1 = new KeyValue(true);
                    $keyValue$1.initVars$();
                    // Marks value, target and interpolate before the loop. The loop then ORs 8
                    // into every variable's flags, since phase 0 clears nothing.
                    $keyValue$1.varChangeBits$(KeyValue.VOFF$value, -1, 8);
                    $keyValue$1.varChangeBits$(KeyValue.VOFF$target, -1, 8);
                    $keyValue$1.varChangeBits$(KeyValue.VOFF$interpolate, -1, 8);
                    int varCount = $keyValue$1.count$();
                    short[] initMap = TranslateTransition.GETMAP$javafx$animation$KeyValue();
                    // Visits every KeyValue variable. The 1, 2 and 3 cases match the order of
                    // offsets passed to makeInitMap$ (value, target, interpolate), and every other
                    // variable gets its own default.
                    for (int varNum = 0; varNum < varCount; varNum++) {
                        $keyValue$1.varChangeBits$(varNum, 0, 8);
                        switch (initMap[varNum]) {
                            case 1:
                                // Function 0 returns fx, the resolved start X.
                                $keyValue$1.set$value(new Function0<>(this, FCNT$ + 0));
                                break;
                            case 2:
                                // Points the key value at the stored node's translateX variable,
                                // typed as FLOAT.
                                $keyValue$1.set$target(Pointer.make(KeyValueTarget.Type.FLOAT, this.get$myNode(),
                                        Node.VOFF$translateX));
                                break;
                            case 3:
                                // All six key values share the transition's interpolator, read at
                                // build time.
                                $keyValue$1.set$interpolate(TranslateTransition.this.get$interpolator());
                                break;
                            default:
                                $keyValue$1.applyDefaults$(varNum);
                                break;
                        }
                    }
                    // Completed only after every variable has been assigned or defaulted, and only
                    // then added to its sequence.
                    $keyValue$1.complete$();
                    startValues.add($keyValue$1);
                }
                {
                    final KeyValue $keyValue$2 = new KeyValue(true);
                    $keyValue$2.initVars$();
                    $keyValue$2.varChangeBits$(KeyValue.VOFF$value, -1, 8);
                    $keyValue$2.varChangeBits$(KeyValue.VOFF$target, -1, 8);
                    $keyValue$2.varChangeBits$(KeyValue.VOFF$interpolate, -1, 8);
                    int varCount = $keyValue$2.count$();
                    short[] initMap = TranslateTransition.GETMAP$javafx$animation$KeyValue();
                    for (int varNum = 0; varNum < varCount; varNum++) {
                        $keyValue$2.varChangeBits$(varNum, 0, 8);
                        switch (initMap[varNum]) {
                            case 1:
                                // Function 1 returns fy; the target is translateY.
                                $keyValue$2.set$value(new Function0<>(this, FCNT$ + 1));
                                break;
                            case 2:
                                $keyValue$2.set$target(Pointer.make(KeyValueTarget.Type.FLOAT, this.get$myNode(),
                                        Node.VOFF$translateY));
                                break;
                            case 3:
                                $keyValue$2.set$interpolate(TranslateTransition.this.get$interpolator());
                                break;
                            default:
                                $keyValue$2.applyDefaults$(varNum);
                                break;
                        }
                    }
                    $keyValue$2.complete$();
                    startValues.add($keyValue$2);
                }
                {
                    final KeyValue $keyValue$3 = new KeyValue(true);
                    $keyValue$3.initVars$();
                    $keyValue$3.varChangeBits$(KeyValue.VOFF$value, -1, 8);
                    $keyValue$3.varChangeBits$(KeyValue.VOFF$target, -1, 8);
                    $keyValue$3.varChangeBits$(KeyValue.VOFF$interpolate, -1, 8);
                    int varCount = $keyValue$3.count$();
                    short[] initMap = TranslateTransition.GETMAP$javafx$animation$KeyValue();
                    for (int varNum = 0; varNum < varCount; varNum++) {
                        $keyValue$3.varChangeBits$(varNum, 0, 8);
                        switch (initMap[varNum]) {
                            case 1:
                                // Function 2 returns fz; the target is translateZ.
                                $keyValue$3.set$value(new Function0<>(this, FCNT$ + 2));
                                break;
                            case 2:
                                $keyValue$3.set$target(Pointer.make(KeyValueTarget.Type.FLOAT, this.get$myNode(),
                                        Node.VOFF$translateZ));
                                break;
                            case 3:
                                $keyValue$3.set$interpolate(TranslateTransition.this.get$interpolator());
                                break;
                            default:
                                $keyValue$3.applyDefaults$(varNum);
                                break;
                        }
                    }
                    $keyValue$3.complete$();
                    startValues.add($keyValue$3);
                }
                {
                    $keyFrame$1.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                    // The values variable is marked with 136 (8 | 0x80), where time gets only 8.
                    $keyFrame$1.varChangeBits$(KeyFrame.VOFF$values, -1, 136);
                    int varCount = $keyFrame$1.count$();
                    short[] initMap = TranslateTransition.GETMAP$javafx$animation$KeyFrame();
                    for (int varNum = 0; varNum < varCount; varNum++) {
                        $keyFrame$1.varChangeBits$(varNum, 0, 8);
                        switch (initMap[varNum]) {
                            case 1:
                                // Time zero, so the start values take effect at the beginning of
                                // each cycle.
                                $keyFrame$1.set$time(Duration.valueOf(0.0));
                                break;
                            case 2:
                                Sequences.set($keyFrame$1, KeyFrame.VOFF$values, startValues);
                                break;
                            default:
                                // This frame's switch has no action case, so action takes
                                // KeyFrame's own default.
                                $keyFrame$1.applyDefaults$(varNum);
                                break;
                        }
                    }
                    $keyFrame$1.complete$();
                    result$.add($keyFrame$1);
                }
                // End frame: placed at the transition's duration, with tx, ty and tz plus the
                // action.
                final KeyFrame $keyFrame$2 = new KeyFrame(true);
                $keyFrame$2.initVars$();
                final ObjectArraySequence<KeyValue> endValues = new ObjectArraySequence<KeyValue>(3, TypeInfo.getTypeInfo());
                {
                    final KeyValue $keyValue$4 = new KeyValue(true);
                    $keyValue$4.initVars$();
                    $keyValue$4.varChangeBits$(KeyValue.VOFF$value, -1, 8);
                    $keyValue$4.varChangeBits$(KeyValue.VOFF$target, -1, 8);
                    $keyValue$4.varChangeBits$(KeyValue.VOFF$interpolate, -1, 8);
                    int varCount = $keyValue$4.count$();
                    short[] initMap = TranslateTransition.GETMAP$javafx$animation$KeyValue();
                    for (int varNum = 0; varNum < varCount; varNum++) {
                        $keyValue$4.varChangeBits$(varNum, 0, 8);
                        switch (initMap[varNum]) {
                            case 1:
                                // Functions 3, 4 and 5 return tx, ty and tz, which build() already
                                // resolved, including any toX, toY or toZ override.
                                $keyValue$4.set$value(new Function0<>(this, FCNT$ + 3));
                                break;
                            case 2:
                                $keyValue$4.set$target(Pointer.make(KeyValueTarget.Type.FLOAT, this.get$myNode(),
                                        Node.VOFF$translateX));
                                break;
                            case 3:
                                $keyValue$4.set$interpolate(TranslateTransition.this.get$interpolator());
                                break;
                            default:
                                $keyValue$4.applyDefaults$(varNum);
                                break;
                        }
                    }
                    $keyValue$4.complete$();
                    endValues.add($keyValue$4);
                }
                {
                    final KeyValue $keyValue$5 = new KeyValue(true);
                    $keyValue$5.initVars$();
                    $keyValue$5.varChangeBits$(KeyValue.VOFF$value, -1, 8);
                    $keyValue$5.varChangeBits$(KeyValue.VOFF$target, -1, 8);
                    $keyValue$5.varChangeBits$(KeyValue.VOFF$interpolate, -1, 8);
                    int varCount = $keyValue$5.count$();
                    short[] initMap = TranslateTransition.GETMAP$javafx$animation$KeyValue();
                    for (int varNum = 0; varNum < varCount; varNum++) {
                        $keyValue$5.varChangeBits$(varNum, 0, 8);
                        switch (initMap[varNum]) {
                            case 1:
                                $keyValue$5.set$value(new Function0<>(this, FCNT$ + 4));
                                break;
                            case 2:
                                $keyValue$5.set$target(Pointer.make(KeyValueTarget.Type.FLOAT, this.get$myNode(),
                                        Node.VOFF$translateY));
                                break;
                            case 3:
                                $keyValue$5.set$interpolate(TranslateTransition.this.get$interpolator());
                                break;
                            default:
                                $keyValue$5.applyDefaults$(varNum);
                                break;
                        }
                    }
                    $keyValue$5.complete$();
                    endValues.add($keyValue$5);
                }
                {
                    final KeyValue $keyValue$6 = new KeyValue(true);
                    $keyValue$6.initVars$();
                    $keyValue$6.varChangeBits$(KeyValue.VOFF$value, -1, 8);
                    $keyValue$6.varChangeBits$(KeyValue.VOFF$target, -1, 8);
                    $keyValue$6.varChangeBits$(KeyValue.VOFF$interpolate, -1, 8);
                    int varCount = $keyValue$6.count$();
                    short[] initMap = TranslateTransition.GETMAP$javafx$animation$KeyValue();
                    for (int varNum = 0; varNum < varCount; varNum++) {
                        $keyValue$6.varChangeBits$(varNum, 0, 8);
                        switch (initMap[varNum]) {
                            case 1:
                                $keyValue$6.set$value(new Function0<>(this, FCNT$ + 5));
                                break;
                            case 2:
                                $keyValue$6.set$target(Pointer.make(KeyValueTarget.Type.FLOAT, this.get$myNode(),
                                        Node.VOFF$translateZ));
                                break;
                            case 3:
                                $keyValue$6.set$interpolate(TranslateTransition.this.get$interpolator());
                                break;
                            default:
                                $keyValue$6.applyDefaults$(varNum);
                                break;
                        }
                    }
                    $keyValue$6.complete$();
                    endValues.add($keyValue$6);
                }
                {
                    $keyFrame$2.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                    $keyFrame$2.varChangeBits$(KeyFrame.VOFF$values, -1, 136);
                    // Unlike the start frame, action is marked here, and case 3 below assigns it.
                    $keyFrame$2.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
                    int varCount = $keyFrame$2.count$();
                    short[] initMap = TranslateTransition.GETMAP$javafx$animation$KeyFrame();
                    for (int varNum = 0; varNum < varCount; varNum++) {
                        $keyFrame$2.varChangeBits$(varNum, 0, 8);
                        switch (initMap[varNum]) {
                            case 1:
                                // Reads duration at build time, so a later duration change reaches
                                // this frame only through a new rebuild.
                                $keyFrame$2.set$time(TranslateTransition.this.get$duration());
                                break;
                            case 2:
                                Sequences.set($keyFrame$2, KeyFrame.VOFF$values, endValues);
                                break;
                            case 3:
                                // Function 6 runs the transition's action, if one is set, when
                                // this frame is reached.
                                $keyFrame$2.set$action(new Function0<>(this, FCNT$ + 6));
                                break;
                            default:
                                $keyFrame$2.applyDefaults$(varNum);
                                break;
                        }
                    }
                    $keyFrame$2.complete$();
                    result$.add($keyFrame$2);
                }
                // Always returns exactly two frames, even when start and end coordinates are
                // equal.
                return result$;
            }
        }
        // A new builder per call, so no resolved coordinate is carried from one rebuild to the
        // next.
        return new KeyFrameBuilder().build();
    }

    /**
     * Built on the first call from KeyValue's count and the value, target and interpolate offsets,
     * then cached in the static field for later calls.
     */
    public static short[] GETMAP$javafx$animation$KeyValue() {
        return MAP$javafx$animation$KeyValue == null
                ? (MAP$javafx$animation$KeyValue = FXBase.makeInitMap$(KeyValue.VCNT$(), KeyValue.VOFF$value,
                KeyValue.VOFF$target, KeyValue.VOFF$interpolate)) : MAP$javafx$animation$KeyValue;
    }

    /**
     * Built on the first call from KeyFrame's count and the time, values and action offsets. The
     * same map serves both frames, though only the end frame uses the action case.
     */
    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return MAP$javafx$animation$KeyFrame == null
                ? (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(), KeyFrame.VOFF$time,
                KeyFrame.VOFF$values, KeyFrame.VOFF$action)) : MAP$javafx$animation$KeyFrame;
    }
}
