/*
 * Holds four float parameters of a color adjustment and reports each change to the effect
 * machinery. Each setter stores the value between two invalidation phases, and the second phase
 * (94, which carries bit 8) calls effectChanged. An empty onReplace hook then receives the old and
 * new values. No setter clamps to a range, so any float is stored as given. The generic slot
 * accessors map the last four slot numbers to hue, saturation, brightness and contrast in that
 * order and forward all others to Effect.
 */
package javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * Shifts the hue, saturation, brightness and contrast of the node, each from -1 to 1.
 */
@Public
public class ColorAdjust extends Effect implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$hue;
    public static int VOFF$saturation;
    public static int VOFF$brightness;
    public static int VOFF$contrast;

    /**
     * If Effect has n slots, VCNT$ becomes n+4, and hue, saturation, brightness and contrast get
     * slots n to n+3.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Effect.VCNT$() + 4;
            VOFF$hue = VCNT$ - 4;
            VOFF$saturation = VCNT$ - 3;
            VOFF$brightness = VCNT$ - 2;
            VOFF$contrast = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Adds nothing of its own, so it returns Effect's value.
     */
    public static int DCNT$() {
        return Effect.DCNT$();
    }

    public short VFLG$hue = 1;
    @Public @SourceName("hue") public float $hue;

    public float get$hue() {
        return $hue;
    }

    public float set$hue(float value) {
        if ((VFLG$hue & 0x200) != 0) {
            // Called only when bit 0x200 is set; the store follows only if this returns.
            restrictSet$(VFLG$hue);
        }
        float oldValue = $hue;
        short oldFlags = VFLG$hue;
        VFLG$hue |= 0x18;
        // Values are compared with float !=. So 0.0f written over -0.0f counts as no change, while
        // NaN written over NaN always counts as a change. The first write always counts because
        // bit 0x10 starts clear.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$hue(97);
            $hue = value;
            invalidate$hue(94);
            onReplace$hue(oldValue, value);
        }
        // Resets the state bits to 1 whether or not anything changed.
        VFLG$hue = (short) (VFLG$hue & ~7 | 1);
        return $hue;
    }

    public void invalidate$hue(int phase) {
        int state = VFLG$hue & 7;
        // From state 1, phase 97 moves the state to 6 and phase 94 moves it to 5. Only 94 = 0x5E
        // has bit 8, so effectChanged fires once per real change, after the new hue is stored.
        if ((state & phase) == state) {
            VFLG$hue = (short) (VFLG$hue & ~7 | phase >> 4);
            notifyDependents$(VOFF$hue, phase & ~34);
            if ((phase & 8) == 8) {
                effectChanged();
            }
        }
    }

    /**
     * Empty hook, called after both invalidations with the previous and new hue.
     */
    public void onReplace$hue(float oldValue, float newValue) {}

    public short VFLG$saturation = 1;
    @Public @SourceName("saturation") public float $saturation;

    public float get$saturation() {
        return $saturation;
    }

    public float set$saturation(float value) {
        if ((VFLG$saturation & 0x200) != 0) {
            restrictSet$(VFLG$saturation);
        }
        float oldValue = $saturation;
        short oldFlags = VFLG$saturation;
        VFLG$saturation |= 0x18;
        // Same gate as hue: an unchanged saturation after the first write skips both invalidations
        // and the hook.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$saturation(97);
            $saturation = value;
            invalidate$saturation(94);
            onReplace$saturation(oldValue, value);
        }
        VFLG$saturation = (short) (VFLG$saturation & ~7 | 1);
        return $saturation;
    }

    public void invalidate$saturation(int phase) {
        int state = VFLG$saturation & 7;
        if ((state & phase) == state) {
            VFLG$saturation = (short) (VFLG$saturation & ~7 | phase >> 4);
            notifyDependents$(VOFF$saturation, phase & ~34);
            // effectChanged runs only for phases carrying bit 8, as for hue.
            if ((phase & 8) == 8) {
                effectChanged();
            }
        }
    }

    public void onReplace$saturation(float oldValue, float newValue) {}

    public short VFLG$brightness = 1;
    @Public @SourceName("brightness") public float $brightness;

    public float get$brightness() {
        return $brightness;
    }

    public float set$brightness(float value) {
        if ((VFLG$brightness & 0x200) != 0) {
            restrictSet$(VFLG$brightness);
        }
        float oldValue = $brightness;
        short oldFlags = VFLG$brightness;
        VFLG$brightness |= 0x18;
        // An unchanged brightness skips notification, but the state bits are still reset below.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$brightness(97);
            $brightness = value;
            invalidate$brightness(94);
            onReplace$brightness(oldValue, value);
        }
        VFLG$brightness = (short) (VFLG$brightness & ~7 | 1);
        return $brightness;
    }

    public void invalidate$brightness(int phase) {
        int state = VFLG$brightness & 7;
        if ((state & phase) == state) {
            VFLG$brightness = (short) (VFLG$brightness & ~7 | phase >> 4);
            notifyDependents$(VOFF$brightness, phase & ~34);
            if ((phase & 8) == 8) {
                effectChanged();
            }
        }
    }

    public void onReplace$brightness(float oldValue, float newValue) {}

    public short VFLG$contrast = 1;
    @Public @SourceName("contrast") public float $contrast;

    public float get$contrast() {
        return $contrast;
    }

    public float set$contrast(float value) {
        if ((VFLG$contrast & 0x200) != 0) {
            restrictSet$(VFLG$contrast);
        }
        float oldValue = $contrast;
        short oldFlags = VFLG$contrast;
        VFLG$contrast |= 0x18;
        // Uses the same float comparison as hue, so the signed-zero and NaN cases apply to
        // contrast too.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$contrast(97);
            $contrast = value;
            invalidate$contrast(94);
            onReplace$contrast(oldValue, value);
        }
        VFLG$contrast = (short) (VFLG$contrast & ~7 | 1);
        return $contrast;
    }

    public void invalidate$contrast(int phase) {
        int state = VFLG$contrast & 7;
        if ((state & phase) == state) {
            VFLG$contrast = (short) (VFLG$contrast & ~7 | phase >> 4);
            notifyDependents$(VOFF$contrast, phase & ~34);
            if ((phase & 8) == 8) {
                effectChanged();
            }
        }
    }

    public void onReplace$contrast(float oldValue, float newValue) {}

    public Object get$(int varNum) {
        // Offsets -4 to -1 from VCNT$ select hue, saturation, brightness and contrast.
        switch (varNum - VCNT$) {
            case -4:
                return get$hue();
            case -3:
                return get$saturation();
            case -2:
                return get$brightness();
            case -1:
                return get$contrast();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -4:
                // Util.objectToFloat unboxes the value, so a generic write still passes through
                // the typed setter's checks and notifications.
                set$hue(Util.objectToFloat(value));
                return;
            case -3:
                set$saturation(Util.objectToFloat(value));
                return;
            case -2:
                set$brightness(Util.objectToFloat(value));
                return;
            case -1:
                set$contrast(Util.objectToFloat(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -4:
                invalidate$hue(phase);
                return;
            case -3:
                invalidate$saturation(phase);
                return;
            case -2:
                invalidate$brightness(phase);
                return;
            case -1:
                invalidate$contrast(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -4:
                // Clears clearBits, then sets setBits in hue's flags and returns the result. No
                // dependents are notified.
                return VFLG$hue = (short) (VFLG$hue & ~clearBits | setBits);
            case -3:
                return VFLG$saturation = (short) (VFLG$saturation & ~clearBits | setBits);
            case -2:
                return VFLG$brightness = (short) (VFLG$brightness & ~clearBits | setBits);
            case -1:
                return VFLG$contrast = (short) (VFLG$contrast & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public ColorAdjust() {
        // Runs the boolean constructor, which only fixes the slot offsets, and then runs
        // initialize$.
        this(false);
        initialize$(true);
    }

    public ColorAdjust(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    private com.sun.scenario.effect.ColorAdjust $impl;

    @Public
    public com.sun.scenario.effect.Effect impl_getImpl() {
        // Built on the first call; later calls return the same object.
        if ($impl == null) {
            $impl = new com.sun.scenario.effect.ColorAdjust();
        }
        return $impl;
    }
}
