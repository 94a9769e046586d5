/*
 * Holds a width and a height as two floats with flag words on the FXBase var machinery. Each
 * setter invalidates before and after its store, as in Bounds. Nothing here is derived, so
 * invalidation only notifies dependents. get$, set$, invalidate$ and varChangeBits$ map var number
 * 0 to width and 1 to height through the offset from VCNT$.
 */
package javafx.geometry;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * A width and a height.
 */
@Public
public class Dimension2D extends FXBase implements FXObject {
    /**
     * -1 until VCNT$() runs once and gives width offset 0 and height offset 1.
     */
    private static int VCNT$ = -1;
    public static int VOFF$width;
    public static int VOFF$height;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 2;
            VOFF$width = VCNT$ - 2;
            VOFF$height = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        return 0;
    }

    public short VFLG$width = 1;
    @Public @SourceName("width") public float $width;

    public float get$width() {
        return $width;
    }

    /**
     * Calls restrictSet$ when bit 0x200 is set. The change runs when the value differs or 0x10 was
     * still clear, so the first set fires even with the same value. It invalidates with 97,
     * stores, invalidates with 94, then calls onReplace$width, and the low state bits end at 1.
     */
    public float set$width(float value) {
        if ((VFLG$width & 0x200) != 0) {
            restrictSet$(VFLG$width);
        }
        float oldValue = $width;
        short oldFlags = VFLG$width;
        VFLG$width |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$width(97);
            $width = value;
            invalidate$width(94);
            onReplace$width(oldValue, value);
        }
        VFLG$width = (short) (VFLG$width & ~7 | 1);
        return $width;
    }

    /**
     * Skips unless the state bits fit inside phase, so repeating a phase does not notify twice.
     * Dependents receive phase with bits 34 removed, so 97 becomes 65.
     */
    public void invalidate$width(int phase) {
        int state = VFLG$width & 7;
        if ((state & phase) == state) {
            VFLG$width = (short) (VFLG$width & ~7 | phase >> 4);
            notifyDependents$(VOFF$width, phase & ~34);
        }
    }

    public void onReplace$width(float oldValue, float newValue) {}

    public short VFLG$height = 1;
    @Public @SourceName("height") public float $height;

    public float get$height() {
        return $height;
    }

    /**
     * Same flow as set$width.
     */
    public float set$height(float value) {
        if ((VFLG$height & 0x200) != 0) {
            restrictSet$(VFLG$height);
        }
        float oldValue = $height;
        short oldFlags = VFLG$height;
        VFLG$height |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$height(97);
            $height = value;
            invalidate$height(94);
            onReplace$height(oldValue, value);
        }
        VFLG$height = (short) (VFLG$height & ~7 | 1);
        return $height;
    }

    /**
     * Same state test as invalidate$width.
     */
    public void invalidate$height(int phase) {
        int state = VFLG$height & 7;
        if ((state & phase) == state) {
            VFLG$height = (short) (VFLG$height & ~7 | phase >> 4);
            notifyDependents$(VOFF$height, phase & ~34);
        }
    }

    public void onReplace$height(float oldValue, float newValue) {}

    /**
     * Offsets -2 and -1 from the count of 2 are width and height; other numbers go to super.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                return get$width();
            case -1:
                return get$height();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Routes through the typed setters after Util.objectToFloat, so flags, invalidation and
     * onReplace still apply.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2:
                set$width(Util.objectToFloat(value));
                return;
            case -1:
                set$height(Util.objectToFloat(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2:
                invalidate$width(phase);
                return;
            case -1:
                invalidate$height(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits, then sets setBits on the chosen flag word and returns it as stored.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2:
                return VFLG$width = (short) (VFLG$width & ~clearBits | setBits);
            case -1:
                return VFLG$height = (short) (VFLG$height & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Dimension2D() {
        this(false);
        initialize$(true);
    }

    /**
     * Computes the offsets before anything can read VOFF$width or VOFF$height.
     */
    public Dimension2D(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
