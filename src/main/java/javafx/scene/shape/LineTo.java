/*
 * Appends a straight segment ending at (x, y) to a com.sun Path2D, going through the inherited
 * absX and absY so that a relative element is offset by the path's current point. Each float
 * coordinate keeps a short flag word whose low three bits hold a state. set$x and set$y store the
 * value between two invalidation passes, and the second pass calls elementChanged so that each
 * Path holding this element rebuilds its geometry. The generic get$, set$, invalidate$ and
 * varChangeBits$ handle the last two slot numbers and pass every other slot to PathElement.
 */
package javafx.scene.shape;

import com.sun.javafx.geom.Path2D;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * A straight line to (x, y).
 */
@Public
public class LineTo extends PathElement implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$x;
    public static int VOFF$y;

    /**
     * Computed once on first call. The two coordinates take the slots after PathElement's, so with
     * PathElement's count of 1 the count becomes 3, x is slot 1 and y is slot 2.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = PathElement.VCNT$() + 2;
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

    public short VFLG$x = 1;
    @Public @SourceName("x") public float $x;

    public float get$x() {
        return $x;
    }

    /**
     * The first set always runs the notification, even for an equal value, because bit 0x10 is
     * still clear in the old flags; later sets of an equal value skip it. Trace from flags 1:
     * invalidate$x(97) moves the state to 97 >> 4 = 6, the value is stored, invalidate$x(94) moves
     * the state to 5, and the last step resets it to 1.
     */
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

    /**
     * Proceeds only when every current state bit is also in phase. Dependents receive phase with
     * the bits of 34 cleared, so 97 becomes 65 and 94 becomes 60. elementChanged runs only for
     * phases with bit 8, which 94 has and 97 lacks, so paths rebuild after the new value is
     * stored, not before.
     */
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

    public Object get$(int varNum) {
        // Slot numbers are absolute, so subtracting the count maps x to -2 and y to -1; for
        // example slot 1 minus 3 gives -2.
        switch (varNum - VCNT$) {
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

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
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

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2:
                return VFLG$x = (short) (VFLG$x & ~clearBits | setBits);
            case -1:
                return VFLG$y = (short) (VFLG$y & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Runs initialize$ after the flag-taking constructor, and that constructor has already forced
     * the slot count to be computed.
     */
    public LineTo() {
        this(false);
        initialize$(true);
    }

    public LineTo(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    public void impl_addTo(Path2D path) {
        // The current point read by absX and absY is wherever the preceding elements left the
        // path, so a relative LineTo depends on its position in the sequence.
        path.lineTo(absX(path, get$x()), absY(path, get$y()));
    }
}
