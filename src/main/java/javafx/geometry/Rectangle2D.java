/*
 * Holds a rectangle as four stored floats, minX, minY, width and height, plus maxX and maxY, which
 * are computed on read as minX + width and minY + height. Invalidating minX or width also
 * invalidates maxX, and minY or height also invalidates maxY, so a change to an input marks the
 * sum stale and notifies its dependents; the next get$maxX or get$maxY then recomputes it. Slot
 * numbers 0 to 5 reach these members through get$, invalidate$ and varChangeBits$, while set$
 * covers only the four stored slots; applyDefaults$ prepares the two computed ones.
 */
package javafx.geometry;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * A rectangle of the plane: its corner and size; maxX and maxY follow them.
 */
@Public
public class Rectangle2D extends FXBase implements FXObject {
    /**
     * -1 until VCNT$() runs from a constructor; the switches subtract it directly.
     */
    private static int VCNT$ = -1;
    public static int VOFF$minX;
    public static int VOFF$minY;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$maxX;
    public static int VOFF$maxY;

    /**
     * Counting back from 6 numbers minX, minY, width, height, maxX and maxY 0 to 5, matching cases
     * -6 to -1 below.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 6;
            VOFF$minX = VCNT$ - 6;
            VOFF$minY = VCNT$ - 5;
            VOFF$width = VCNT$ - 4;
            VOFF$height = VCNT$ - 3;
            VOFF$maxX = VCNT$ - 2;
            VOFF$maxY = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        return 0;
    }

    public short VFLG$minX = 1;
    @Public @SourceName("minX") public float $minX;

    public float get$minX() {
        return $minX;
    }

    /**
     * From state 1, the first pass turns the state into 6 and the second into 5, each also
     * reaching maxX through invalidate$minX; the last line returns minX to state 1.
     */
    public float set$minX(float value) {
        if ((VFLG$minX & 0x200) != 0) {
            restrictSet$(VFLG$minX);
        }
        float oldValue = $minX;
        short oldFlags = VFLG$minX;
        VFLG$minX |= 0x18;
        // The first set always updates, since bit 0x10 is still clear in the old flags; later sets
        // update only for a different value.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$minX(97);
            $minX = value;
            invalidate$minX(94);
            onReplace$minX(oldValue, value);
        }
        VFLG$minX = (short) (VFLG$minX & ~7 | 1);
        return $minX;
    }

    public void invalidate$minX(int phase) {
        int state = VFLG$minX & 7;
        if ((state & phase) == state) {
            VFLG$minX = (short) (VFLG$minX & ~7 | phase >> 4);
            notifyDependents$(VOFF$minX, phase & ~34);
            // Passes on the masked phase, so maxX sees 65 and then 92 during one set of minX and
            // ends in state 5, stale.
            invalidate$maxX(phase & ~34);
        }
    }

    public void onReplace$minX(float oldValue, float newValue) {}

    public short VFLG$minY = 1;
    @Public @SourceName("minY") public float $minY;

    public float get$minY() {
        return $minY;
    }

    public float set$minY(float value) {
        if ((VFLG$minY & 0x200) != 0) {
            restrictSet$(VFLG$minY);
        }
        float oldValue = $minY;
        short oldFlags = VFLG$minY;
        VFLG$minY |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$minY(97);
            $minY = value;
            invalidate$minY(94);
            onReplace$minY(oldValue, value);
        }
        VFLG$minY = (short) (VFLG$minY & ~7 | 1);
        return $minY;
    }

    public void invalidate$minY(int phase) {
        int state = VFLG$minY & 7;
        if ((state & phase) == state) {
            VFLG$minY = (short) (VFLG$minY & ~7 | phase >> 4);
            notifyDependents$(VOFF$minY, phase & ~34);
            // Same chain for the vertical sum: a new minY marks maxY stale.
            invalidate$maxY(phase & ~34);
        }
    }

    public void onReplace$minY(float oldValue, float newValue) {}

    public short VFLG$width = 1;
    @Public @SourceName("width") public float $width;

    public float get$width() {
        return $width;
    }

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

    public void invalidate$width(int phase) {
        int state = VFLG$width & 7;
        if ((state & phase) == state) {
            VFLG$width = (short) (VFLG$width & ~7 | phase >> 4);
            notifyDependents$(VOFF$width, phase & ~34);
            // Width feeds maxX just as minX does.
            invalidate$maxX(phase & ~34);
        }
    }

    public void onReplace$width(float oldValue, float newValue) {}

    public short VFLG$height = 1;
    @Public @SourceName("height") public float $height;

    public float get$height() {
        return $height;
    }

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

    public void invalidate$height(int phase) {
        int state = VFLG$height & 7;
        if ((state & phase) == state) {
            VFLG$height = (short) (VFLG$height & ~7 | phase >> 4);
            notifyDependents$(VOFF$height, phase & ~34);
            // Height feeds maxY just as minY does.
            invalidate$maxY(phase & ~34);
        }
    }

    public void onReplace$height(float oldValue, float newValue) {}

    /**
     * 769 is 0x301: state 1 with bit 0x100 set and bits 0x18 clear, so the first get$maxX computes
     * the sum.
     */
    public short VFLG$maxX = 769;
    @Public @SourceName("maxX") public float $maxX;

    /**
     * Recomputes when bits 0x100 and 0x4 are both set or bits 0x18 are both clear. After a set of
     * minX the chain leaves state 5, which includes 0x4, so with minX 10 and width 5 the next read
     * stores 15; the new flags hold state 1, so further reads return 15 without recomputing.
     */
    public float get$maxX() {
        // Recomputed from minX, width after each invalidation.
        if ((VFLG$maxX & 0x104) == 0x104 || (VFLG$maxX & 0x18) == 0) {
            float oldValue = $maxX;
            short oldFlags = VFLG$maxX;
            $maxX = get$minX() + get$width();
            VFLG$maxX = (short) (VFLG$maxX & ~7 | 0x19);
            // The hook fires only for a different sum or on the first computation, when bit 0x10
            // was still clear.
            if (oldValue != $maxX || (oldFlags & 0x10) == 0) {
                onReplace$maxX(oldValue, $maxX);
            }
        }
        return $maxX;
    }

    /**
     * Only notifies; the sum waits for the next read. While maxX is already in state 5, passes of
     * 65 and 92 fail the test (5 & 65 is 1), so dependents are not notified again until a read
     * resets the state.
     */
    public void invalidate$maxX(int phase) {
        int state = VFLG$maxX & 7;
        if ((state & phase) == state) {
            VFLG$maxX = (short) (VFLG$maxX & ~7 | phase >> 4);
            notifyDependents$(VOFF$maxX, phase & ~34);
        }
    }

    public void onReplace$maxX(float oldValue, float newValue) {}

    public short VFLG$maxY = 769;
    @Public @SourceName("maxY") public float $maxY;

    public float get$maxY() {
        // Recomputed from minY, height after each invalidation.
        if ((VFLG$maxY & 0x104) == 0x104 || (VFLG$maxY & 0x18) == 0) {
            float oldValue = $maxY;
            short oldFlags = VFLG$maxY;
            $maxY = get$minY() + get$height();
            VFLG$maxY = (short) (VFLG$maxY & ~7 | 0x19);
            if (oldValue != $maxY || (oldFlags & 0x10) == 0) {
                onReplace$maxY(oldValue, $maxY);
            }
        }
        return $maxY;
    }

    public void invalidate$maxY(int phase) {
        int state = VFLG$maxY & 7;
        if ((state & phase) == state) {
            VFLG$maxY = (short) (VFLG$maxY & ~7 | phase >> 4);
            notifyDependents$(VOFF$maxY, phase & ~34);
        }
    }

    public void onReplace$maxY(float oldValue, float newValue) {}

    /**
     * Does nothing unless varTestBits$(varNum, 56, 8) returns true. For maxX and maxY it runs the
     * same two passes a setter would, 65 then 92, and reads the sum at once if any bit of 0x440 is
     * set; other slots go to super.applyDefaults$.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -2:
                    invalidate$maxX(65);
                    invalidate$maxX(92);
                    if ((VFLG$maxX & 0x440) != 0) {
                        get$maxX();
                    }
                    return;
                case -1:
                    invalidate$maxY(65);
                    invalidate$maxY(92);
                    if ((VFLG$maxY & 0x440) != 0) {
                        get$maxY();
                    }
                    return;
            }
            super.applyDefaults$(varNum);
        }
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -6:
                return get$minX();
            case -5:
                return get$minY();
            case -4:
                return get$width();
            case -3:
                return get$height();
            case -2:
                return get$maxX();
            case -1:
                return get$maxY();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * maxX and maxY have no case here, so their slot numbers go to super.set$.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -6:
                set$minX(Util.objectToFloat(value));
                return;
            case -5:
                set$minY(Util.objectToFloat(value));
                return;
            case -4:
                set$width(Util.objectToFloat(value));
                return;
            case -3:
                set$height(Util.objectToFloat(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Unlike set$, covers all six slots, including maxX and maxY.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -6:
                invalidate$minX(phase);
                return;
            case -5:
                invalidate$minY(phase);
                return;
            case -4:
                invalidate$width(phase);
                return;
            case -3:
                invalidate$height(phase);
                return;
            case -2:
                invalidate$maxX(phase);
                return;
            case -1:
                invalidate$maxY(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Can change the computed slots' flags as well, which alters the tests in get$maxX and
     * get$maxY.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -6:
                return VFLG$minX = (short) (VFLG$minX & ~clearBits | setBits);
            case -5:
                return VFLG$minY = (short) (VFLG$minY & ~clearBits | setBits);
            case -4:
                return VFLG$width = (short) (VFLG$width & ~clearBits | setBits);
            case -3:
                return VFLG$height = (short) (VFLG$height & ~clearBits | setBits);
            case -2:
                return VFLG$maxX = (short) (VFLG$maxX & ~clearBits | setBits);
            case -1:
                return VFLG$maxY = (short) (VFLG$maxY & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Rectangle2D() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls VCNT$() after super so the count used by every switch is set; Rectangle2D() comes here
     * through this(false) before initialize$(true).
     */
    public Rectangle2D(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
