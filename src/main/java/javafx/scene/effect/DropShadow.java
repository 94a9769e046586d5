/*
 * Holds the offset, blur radius and color of a shadow effect and signals every change to the
 * effect machinery. Each setter notifies dependents before and after storing, calls effectChanged
 * on the phase with bit 8, and then calls an empty onReplace hook. applyDefaults$ gives radius 10
 * and the color black, and passes the offsets to Effect. The slot accessors map the last four slot
 * numbers to offsetX, offsetY, radius and color and forward others to Effect. impl_getImpl lazily
 * makes one scenario GaussianShadow per instance.
 */
package javafx.scene.effect;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import javafx.scene.paint.Color;

/**
 * A blurred shadow of the node, offset and drawn behind it in a color.
 */
@Public
public class DropShadow extends Effect implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$offsetX;
    public static int VOFF$offsetY;
    public static int VOFF$radius;
    public static int VOFF$color;

    /**
     * If Effect has n slots, VCNT$ becomes n+4, and offsetX, offsetY, radius and color get slots n
     * to n+3.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Effect.VCNT$() + 4;
            VOFF$offsetX = VCNT$ - 4;
            VOFF$offsetY = VCNT$ - 3;
            VOFF$radius = VCNT$ - 2;
            VOFF$color = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        return Effect.DCNT$();
    }

    /**
     * The flags start at 1, meaning state 1 with bit 0x10 clear, so the first set always notifies.
     */
    public short VFLG$offsetX = 1;
    @Public @SourceName("offsetX") public float $offsetX;

    public float get$offsetX() {
        return $offsetX;
    }

    public float set$offsetX(float value) {
        if ((VFLG$offsetX & 0x200) != 0) {
            restrictSet$(VFLG$offsetX);
        }
        float oldValue = $offsetX;
        short oldFlags = VFLG$offsetX;
        VFLG$offsetX |= 0x18;
        // Values are compared with float !=. Writing -0.0f over 0.0f counts as no change, while
        // NaN over NaN always counts as a change.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$offsetX(97);
            $offsetX = value;
            invalidate$offsetX(94);
            onReplace$offsetX(oldValue, value);
        }
        VFLG$offsetX = (short) (VFLG$offsetX & ~7 | 1);
        return $offsetX;
    }

    public void invalidate$offsetX(int phase) {
        int state = VFLG$offsetX & 7;
        if ((state & phase) == state) {
            VFLG$offsetX = (short) (VFLG$offsetX & ~7 | phase >> 4);
            notifyDependents$(VOFF$offsetX, phase & ~34);
            // Phase 97 lacks bit 8 and phase 94 has it, so effectChanged runs once per change,
            // after the new offset is in place.
            if ((phase & 8) == 8) {
                effectChanged();
            }
        }
    }

    public void onReplace$offsetX(float oldValue, float newValue) {}

    public short VFLG$offsetY = 1;
    @Public @SourceName("offsetY") public float $offsetY;

    public float get$offsetY() {
        return $offsetY;
    }

    public float set$offsetY(float value) {
        if ((VFLG$offsetY & 0x200) != 0) {
            restrictSet$(VFLG$offsetY);
        }
        float oldValue = $offsetY;
        short oldFlags = VFLG$offsetY;
        VFLG$offsetY |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$offsetY(97);
            $offsetY = value;
            invalidate$offsetY(94);
            onReplace$offsetY(oldValue, value);
        }
        // Returns the state bits to 1 so the next write can pass both invalidation guards.
        VFLG$offsetY = (short) (VFLG$offsetY & ~7 | 1);
        return $offsetY;
    }

    public void invalidate$offsetY(int phase) {
        int state = VFLG$offsetY & 7;
        if ((state & phase) == state) {
            VFLG$offsetY = (short) (VFLG$offsetY & ~7 | phase >> 4);
            notifyDependents$(VOFF$offsetY, phase & ~34);
            if ((phase & 8) == 8) {
                effectChanged();
            }
        }
    }

    public void onReplace$offsetY(float oldValue, float newValue) {}

    public short VFLG$radius = 1;
    @Public @SourceName("radius") public float $radius;

    public float get$radius() {
        return $radius;
    }

    public float set$radius(float value) {
        if ((VFLG$radius & 0x200) != 0) {
            restrictSet$(VFLG$radius);
        }
        float oldValue = $radius;
        short oldFlags = VFLG$radius;
        VFLG$radius |= 0x18;
        // Same gate as the offsets: an unchanged radius after the first write skips notification
        // and the hook.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$radius(97);
            $radius = value;
            invalidate$radius(94);
            onReplace$radius(oldValue, value);
        }
        VFLG$radius = (short) (VFLG$radius & ~7 | 1);
        return $radius;
    }

    public void invalidate$radius(int phase) {
        int state = VFLG$radius & 7;
        if ((state & phase) == state) {
            VFLG$radius = (short) (VFLG$radius & ~7 | phase >> 4);
            notifyDependents$(VOFF$radius, phase & ~34);
            if ((phase & 8) == 8) {
                effectChanged();
            }
        }
    }

    public void onReplace$radius(float oldValue, float newValue) {}

    public short VFLG$color = 1;
    @Public @SourceName("color") public Color $color;

    public Color get$color() {
        return $color;
    }

    public Color set$color(Color value) {
        if ((VFLG$color & 0x200) != 0) {
            restrictSet$(VFLG$color);
        }
        Color oldValue = $color;
        short oldFlags = VFLG$color;
        VFLG$color |= 0x18;
        // Colors are compared with Checks.equals rather than by reference, so whether a new but
        // equal Color counts as a change depends on that helper.
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$color(97);
            $color = value;
            invalidate$color(94);
            onReplace$color(oldValue, value);
        }
        VFLG$color = (short) (VFLG$color & ~7 | 1);
        return $color;
    }

    public void invalidate$color(int phase) {
        int state = VFLG$color & 7;
        if ((state & phase) == state) {
            VFLG$color = (short) (VFLG$color & ~7 | phase >> 4);
            notifyDependents$(VOFF$color, phase & ~34);
            // As for the floats, only the second phase reaches effectChanged.
            if ((phase & 8) == 8) {
                effectChanged();
            }
        }
    }

    /**
     * Empty hook that receives the replaced and new colors.
     */
    public void onReplace$color(Color oldValue, Color newValue) {}

    public void applyDefaults$(int varNum) {
        // If varTestBits$(varNum, 56, 8) fails, nothing is applied, not even the superclass
        // defaults.
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -2:
                    // Only radius (10.0F) and color have defaults here; offsetX and offsetY fall
                    // through to Effect.
                    set$radius(10.0F);
                    return;
                case -1:
                    // The black color is read through Color.get$BLACK() at the moment the default
                    // is applied.
                    set$color(Color.get$BLACK());
                    return;
            }
            super.applyDefaults$(varNum);
        }
    }

    public Object get$(int varNum) {
        // Offsets -4 to -1 from VCNT$ select offsetX, offsetY, radius and color.
        switch (varNum - VCNT$) {
            case -4:
                return get$offsetX();
            case -3:
                return get$offsetY();
            case -2:
                return get$radius();
            case -1:
                return get$color();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -4:
                set$offsetX(Util.objectToFloat(value));
                return;
            case -3:
                set$offsetY(Util.objectToFloat(value));
                return;
            case -2:
                set$radius(Util.objectToFloat(value));
                return;
            case -1:
                // The value is cast, not converted: a non-Color throws ClassCastException, while
                // null passes through to the setter.
                set$color((Color) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -4:
                invalidate$offsetX(phase);
                return;
            case -3:
                invalidate$offsetY(phase);
                return;
            case -2:
                invalidate$radius(phase);
                return;
            case -1:
                invalidate$color(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -4:
                // Clears clearBits, then sets setBits in the chosen flags and returns the result,
                // without notifying anyone.
                return VFLG$offsetX = (short) (VFLG$offsetX & ~clearBits | setBits);
            case -3:
                return VFLG$offsetY = (short) (VFLG$offsetY & ~clearBits | setBits);
            case -2:
                return VFLG$radius = (short) (VFLG$radius & ~clearBits | setBits);
            case -1:
                return VFLG$color = (short) (VFLG$color & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public DropShadow() {
        // Runs the boolean constructor, which only fixes the slot offsets, and then runs
        // initialize$.
        this(false);
        initialize$(true);
    }

    public DropShadow(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    private com.sun.scenario.effect.GaussianShadow $impl;

    @Public
    public com.sun.scenario.effect.Effect impl_getImpl() {
        // Created on the first call and returned unchanged on every later call.
        if ($impl == null) {
            $impl = new com.sun.scenario.effect.GaussianShadow();
        }
        return $impl;
    }
}
