/*
 * Describes one cubic Bézier segment of a path as six float variables: two control points and an
 * end point, appended after PathElement's slots. Each setter stores its value between two
 * invalidate calls, and the second call, whose phase has bit 8, calls elementChanged. impl_addTo
 * later reads all six values, passes each through absX or absY with the target path, and appends
 * one curveTo to that path.
 */
package javafx.scene.shape;

import com.sun.javafx.geom.Path2D;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * A cubic curve to (x, y) bent towards the two control points.
 */
@Public
public class CubicCurveTo extends PathElement implements FXObject {
    /**
     * Stays -1 until VCNT$() first runs; the switches below subtract this field, so they depend on
     * the constructor having called VCNT$().
     */
    private static int VCNT$ = -1;
    public static int VOFF$controlX1;
    public static int VOFF$controlY1;
    public static int VOFF$controlX2;
    public static int VOFF$controlY2;
    public static int VOFF$x;
    public static int VOFF$y;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Six slots follow PathElement's: if PathElement.VCNT$() were 3, controlX1 would be 3,
            // y would be 8 and VCNT$ 9.
            VCNT$ = PathElement.VCNT$() + 6;
            VOFF$controlX1 = VCNT$ - 6;
            VOFF$controlY1 = VCNT$ - 5;
            VOFF$controlX2 = VCNT$ - 4;
            VOFF$controlY2 = VCNT$ - 3;
            VOFF$x = VCNT$ - 2;
            VOFF$y = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        return PathElement.DCNT$();
    }

    /**
     * Bits 0 to 2 store the state, starting at 1; the setter reads 0x200 and 0x10 and sets 0x18,
     * and varChangeBits$ can clear or set any bits.
     */
    public short VFLG$controlX1 = 1;
    @Public @SourceName("controlX1") public float $controlX1;

    public float get$controlX1() {
        return $controlX1;
    }

    public float set$controlX1(float value) {
        // The check comes before any value or flag is changed, so restrictSet$ sees the flags as
        // the caller left them.
        if ((VFLG$controlX1 & 0x200) != 0) {
            restrictSet$(VFLG$controlX1);
        }
        float oldValue = $controlX1;
        short oldFlags = VFLG$controlX1;
        VFLG$controlX1 |= 0x18;
        // With the initial flags of 1, bit 0x10 is clear, so a first set on a fresh element runs
        // both invalidations even for 0.0, the field's starting value; later equal values are
        // skipped. As floats, NaN always differs and 0.0 equals -0.0.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            // Phase 97 runs while $controlX1 still holds the old value; phase 94 follows the
            // store, so elementChanged runs after the new value is in place.
            invalidate$controlX1(97);
            $controlX1 = value;
            invalidate$controlX1(94);
            onReplace$controlX1(oldValue, value);
        }
        // Resets only the state bits to 1 and keeps 0x18; for example flags 0x1D, left by phase
        // 94, become 0x19.
        VFLG$controlX1 = (short) (VFLG$controlX1 & ~7 | 1);
        return $controlX1;
    }

    public void invalidate$controlX1(int phase) {
        int state = VFLG$controlX1 & 7;
        // The guard passes when every state bit is also in phase: state 1 with 97 passes and
        // stores 97 >> 4 = 6, state 6 with 94 passes (6 & 94 = 6) and stores 5, while state 6 with
        // a second 97 fails (6 & 97 = 0).
        if ((state & phase) == state) {
            VFLG$controlX1 = (short) (VFLG$controlX1 & ~7 | phase >> 4);
            // Bits 2 and 32 are cleared before notifying: phase 97 reaches dependents as 65, phase
            // 94 as 92.
            notifyDependents$(VOFF$controlX1, phase & ~34);
            // Phase 94 has bit 8 and 97 does not, so one setter call reaches elementChanged once,
            // after the store.
            if ((phase & 8) == 8) {
                elementChanged();
            }
        }
    }

    public void onReplace$controlX1(float oldValue, float newValue) {}

    public short VFLG$controlY1 = 1;
    @Public @SourceName("controlY1") public float $controlY1;

    public float get$controlY1() {
        return $controlY1;
    }

    public float set$controlY1(float value) {
        if ((VFLG$controlY1 & 0x200) != 0) {
            restrictSet$(VFLG$controlY1);
        }
        float oldValue = $controlY1;
        short oldFlags = VFLG$controlY1;
        VFLG$controlY1 |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$controlY1(97);
            $controlY1 = value;
            invalidate$controlY1(94);
            onReplace$controlY1(oldValue, value);
        }
        VFLG$controlY1 = (short) (VFLG$controlY1 & ~7 | 1);
        return $controlY1;
    }

    public void invalidate$controlY1(int phase) {
        int state = VFLG$controlY1 & 7;
        if ((state & phase) == state) {
            VFLG$controlY1 = (short) (VFLG$controlY1 & ~7 | phase >> 4);
            notifyDependents$(VOFF$controlY1, phase & ~34);
            if ((phase & 8) == 8) {
                elementChanged();
            }
        }
    }

    public void onReplace$controlY1(float oldValue, float newValue) {}

    public short VFLG$controlX2 = 1;
    @Public @SourceName("controlX2") public float $controlX2;

    public float get$controlX2() {
        return $controlX2;
    }

    public float set$controlX2(float value) {
        if ((VFLG$controlX2 & 0x200) != 0) {
            restrictSet$(VFLG$controlX2);
        }
        float oldValue = $controlX2;
        short oldFlags = VFLG$controlX2;
        VFLG$controlX2 |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$controlX2(97);
            $controlX2 = value;
            invalidate$controlX2(94);
            onReplace$controlX2(oldValue, value);
        }
        VFLG$controlX2 = (short) (VFLG$controlX2 & ~7 | 1);
        return $controlX2;
    }

    public void invalidate$controlX2(int phase) {
        int state = VFLG$controlX2 & 7;
        if ((state & phase) == state) {
            VFLG$controlX2 = (short) (VFLG$controlX2 & ~7 | phase >> 4);
            notifyDependents$(VOFF$controlX2, phase & ~34);
            if ((phase & 8) == 8) {
                elementChanged();
            }
        }
    }

    public void onReplace$controlX2(float oldValue, float newValue) {}

    public short VFLG$controlY2 = 1;
    @Public @SourceName("controlY2") public float $controlY2;

    public float get$controlY2() {
        return $controlY2;
    }

    public float set$controlY2(float value) {
        if ((VFLG$controlY2 & 0x200) != 0) {
            restrictSet$(VFLG$controlY2);
        }
        float oldValue = $controlY2;
        short oldFlags = VFLG$controlY2;
        VFLG$controlY2 |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$controlY2(97);
            $controlY2 = value;
            invalidate$controlY2(94);
            onReplace$controlY2(oldValue, value);
        }
        VFLG$controlY2 = (short) (VFLG$controlY2 & ~7 | 1);
        return $controlY2;
    }

    public void invalidate$controlY2(int phase) {
        int state = VFLG$controlY2 & 7;
        if ((state & phase) == state) {
            VFLG$controlY2 = (short) (VFLG$controlY2 & ~7 | phase >> 4);
            notifyDependents$(VOFF$controlY2, phase & ~34);
            if ((phase & 8) == 8) {
                elementChanged();
            }
        }
    }

    public void onReplace$controlY2(float oldValue, float newValue) {}

    /**
     * x and y are the segment's end point, which curveTo receives last.
     */
    public short VFLG$x = 1;
    @Public @SourceName("x") public float $x;

    public float get$x() {
        return $x;
    }

    public float set$x(float value) {
        if ((VFLG$x & 0x200) != 0) {
            restrictSet$(VFLG$x);
        }
        float oldValue = $x;
        short oldFlags = VFLG$x;
        VFLG$x |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$x(97);
            $x = value;
            invalidate$x(94);
            onReplace$x(oldValue, value);
        }
        VFLG$x = (short) (VFLG$x & ~7 | 1);
        return $x;
    }

    public void invalidate$x(int phase) {
        int state = VFLG$x & 7;
        if ((state & phase) == state) {
            VFLG$x = (short) (VFLG$x & ~7 | phase >> 4);
            notifyDependents$(VOFF$x, phase & ~34);
            if ((phase & 8) == 8) {
                elementChanged();
            }
        }
    }

    public void onReplace$x(float oldValue, float newValue) {}

    public short VFLG$y = 1;
    @Public @SourceName("y") public float $y;

    public float get$y() {
        return $y;
    }

    public float set$y(float value) {
        if ((VFLG$y & 0x200) != 0) {
            restrictSet$(VFLG$y);
        }
        float oldValue = $y;
        short oldFlags = VFLG$y;
        VFLG$y |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$y(97);
            $y = value;
            invalidate$y(94);
            onReplace$y(oldValue, value);
        }
        VFLG$y = (short) (VFLG$y & ~7 | 1);
        return $y;
    }

    public void invalidate$y(int phase) {
        int state = VFLG$y & 7;
        if ((state & phase) == state) {
            VFLG$y = (short) (VFLG$y & ~7 | phase >> 4);
            notifyDependents$(VOFF$y, phase & ~34);
            if ((phase & 8) == 8) {
                elementChanged();
            }
        }
    }

    public void onReplace$y(float oldValue, float newValue) {}

    /**
     * varNum - VCNT$ runs from -6 for controlX1 to -1 for y; the floats come back boxed as Float,
     * and other slots go to PathElement.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -6:
                return get$controlX1();
            case -5:
                return get$controlY1();
            case -4:
                return get$controlX2();
            case -3:
                return get$controlY2();
            case -2:
                return get$x();
            case -1:
                return get$y();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -6:
                // Util.objectToFloat turns the boxed value into a float before the typed setter
                // runs its change checks.
                set$controlX1(Util.objectToFloat(value));
                return;
            case -5:
                set$controlY1(Util.objectToFloat(value));
                return;
            case -4:
                set$controlX2(Util.objectToFloat(value));
                return;
            case -3:
                set$controlY2(Util.objectToFloat(value));
                return;
            case -2:
                set$x(Util.objectToFloat(value));
                return;
            case -1:
                set$y(Util.objectToFloat(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Routes by slot the same way as get$; for example slot VCNT$ - 3 with any phase reaches
     * invalidate$controlY2.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -6:
                invalidate$controlX1(phase);
                return;
            case -5:
                invalidate$controlY1(phase);
                return;
            case -4:
                invalidate$controlX2(phase);
                return;
            case -3:
                invalidate$controlY2(phase);
                return;
            case -2:
                invalidate$x(phase);
                return;
            case -1:
                invalidate$y(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Returns the updated flags widened to int; for example clearBits 0x10 with setBits 0 on flags
     * 0x19 leaves 0x09, so the next setter call runs in full even for an equal value.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -6:
                return VFLG$controlX1 = (short) (VFLG$controlX1 & ~clearBits | setBits);
            case -5:
                return VFLG$controlY1 = (short) (VFLG$controlY1 & ~clearBits | setBits);
            case -4:
                return VFLG$controlX2 = (short) (VFLG$controlX2 & ~clearBits | setBits);
            case -3:
                return VFLG$controlY2 = (short) (VFLG$controlY2 & ~clearBits | setBits);
            case -2:
                return VFLG$x = (short) (VFLG$x & ~clearBits | setBits);
            case -1:
                return VFLG$y = (short) (VFLG$y & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * this(false) sets the slot numbers via VCNT$() before initialize$(true) runs.
     */
    public CubicCurveTo() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls only super(dummy) and VCNT$(); unlike the no-argument constructor it does not call
     * initialize$.
     */
    public CubicCurveTo(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    public void impl_addTo(Path2D path) {
        // Arguments go in curveTo order: first control point, second control point, end point,
        // each x through absX and each y through absY with the same path.
        path.curveTo(absX(path, get$controlX1()), absY(path, get$controlY1()), absX(path, get$controlX2()),
                absY(path, get$controlY2()), absX(path, get$x()), absY(path, get$y()));
    }
}
