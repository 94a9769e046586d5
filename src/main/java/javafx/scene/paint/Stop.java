/*
 * Holds a gradient stop's offset and color as two runtime variables, each with a flags short
 * beside its value. A setter stores the new value between two invalidate calls, and each
 * invalidate call hands the variable's slot number to notifyDependents$. The generic get$, set$,
 * invalidate$ and varChangeBits$ reach the same fields by slot number. VCNT$ fixes those numbers
 * once, as 0 for offset and 1 for color, and both constructors run it before any slot lookup.
 */
package javafx.scene.paint;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * A color at an offset, from 0 to 1, along a gradient.
 */
@Public
public class Stop extends FXBase implements FXObject {
    /**
     * Holds -1 until VCNT$() first runs; the slot switches below subtract this field directly, so
     * they rely on the constructor having called VCNT$().
     */
    private static int VCNT$ = -1;
    public static int VOFF$offset;
    public static int VOFF$color;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 2;
            VOFF$offset = VCNT$ - 2;
            VOFF$color = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        return 0;
    }

    public short VFLG$offset = 1;
    @Public @SourceName("offset") public float $offset;

    public float get$offset() {
        return $offset;
    }

    public float set$offset(float value) {
        if ((VFLG$offset & 0x200) != 0) {
            restrictSet$(VFLG$offset);
        }
        float oldValue = $offset;
        short oldFlags = VFLG$offset;
        // Bits 0x18 are set before the compare, but the compare reads oldFlags, so a call still
        // goes through while bit 0x10 was clear, as it is in the initial flags of 1.
        VFLG$offset |= 0x18;
        // A float != test: NaN always counts as a change, while 0.0 and -0.0 count as equal.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            // The first invalidate runs while $offset still holds the old value, the second after
            // the new one is stored.
            invalidate$offset(97);
            $offset = value;
            invalidate$offset(94);
            onReplace$offset(oldValue, value);
        }
        VFLG$offset = (short) (VFLG$offset & ~7 | 1);
        return $offset;
    }

    public void invalidate$offset(int phase) {
        int state = VFLG$offset & 7;
        // With fresh flags the state is 1: phase 97 passes since 1 & 97 == 1 and sets the state to
        // 97 >> 4 = 6; phase 94 then passes since 6 & 94 == 6 and sets it to 5.
        if ((state & phase) == state) {
            VFLG$offset = (short) (VFLG$offset & ~7 | phase >> 4);
            notifyDependents$(VOFF$offset, phase & ~34);
        }
    }

    public void onReplace$offset(float oldValue, float newValue) {}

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
        }
    }

    public void onReplace$color(Color oldValue, Color newValue) {}

    /**
     * varNum - VCNT$ is -2 for offset and -1 for color; any other number goes to FXBase.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                return get$offset();
            case -1:
                return get$color();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2:
                set$offset(Util.objectToFloat(value));
                return;
            case -1:
                // A value that is not a Color throws ClassCastException; null passes the cast.
                set$color((Color) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2:
                invalidate$offset(phase);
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
            case -2:
                return VFLG$offset = (short) (VFLG$offset & ~clearBits | setBits);
            case -1:
                return VFLG$color = (short) (VFLG$color & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * this(false) runs VCNT$() first, so the slot fields are set before initialize$(true).
     */
    public Stop() {
        this(false);
        initialize$(true);
    }

    public Stop(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
