/*
 * Keeps six reactive paint settings, the image, the tile box x, y, width, height and proportional,
 * on top of Paint, and hands itself to the toolkit for drawing. Each setting has a field, a VFLG$
 * flag word, a getter, a setter that runs two invalidation passes and then onReplace$, and an
 * invalidate$ method; slot numbers reach them through get$, set$, invalidate$ and varChangeBits$
 * by their distance from VCNT$. applyDefaults$ gives width and height 1 and proportional true, so
 * with x and y at 0 the default tile spans the whole shape. impl_getPlatformPaint passes the
 * object to Toolkit.createPaint.
 */
package com.sun.javafx.scene.paint;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.tk.Toolkit;
import javafx.scene.image.Image;
import javafx.scene.paint.Paint;

/**
 * A paint that tiles an image: one tile covers the box at (x, y) of the given size. With proportional
 * set, the box is in fractions of the painted shape's bounds.
 */
@Public
public class ImagePattern extends Paint implements FXObject {
    /**
     * Slot count for this class and Paint, -1 until VCNT$() runs; the six VOFF$ values are set in
     * the same call.
     */
    private static int VCNT$ = -1;
    public static int VOFF$image;
    public static int VOFF$x;
    public static int VOFF$y;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$proportional;

    /**
     * Computed once as Paint's count plus six; image takes the first new slot and proportional the
     * last, so with Paint.VCNT$() at 4 the count is 10, VOFF$image 4 and VOFF$proportional 9.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Paint.VCNT$() + 6;
            VOFF$image = VCNT$ - 6;
            VOFF$x = VCNT$ - 5;
            VOFF$y = VCNT$ - 4;
            VOFF$width = VCNT$ - 3;
            VOFF$height = VCNT$ - 2;
            VOFF$proportional = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Adds no count of its own and returns Paint's.
     */
    public static int DCNT$() {
        return Paint.DCNT$();
    }

    /**
     * Flag word: the low three bits hold the invalidation state starting at 1, the setter ORs in
     * 0x18, and 0x200 sends the setter through restrictSet$ first.
     */
    public short VFLG$image = 1;
    @Public @SourceName("image") public Image $image;

    public Image get$image() {
        return $image;
    }

    /**
     * Unlike the primitive setters, compares through Checks.equals, so the passes and
     * onReplace$image run only when that call reports a difference, or on the first set when 0x10
     * was not yet in the old flags.
     */
    public Image set$image(Image value) {
        if ((VFLG$image & 0x200) != 0) {
            restrictSet$(VFLG$image);
        }
        Image oldValue = $image;
        short oldFlags = VFLG$image;
        VFLG$image |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$image(97);
            $image = value;
            invalidate$image(94);
            onReplace$image(oldValue, value);
        }
        VFLG$image = (short) (VFLG$image & ~7 | 1);
        return $image;
    }

    /**
     * A phase runs only if it contains every current state bit; phase & ~34 drops the bits of 34
     * (0x22) before notifying, so 97 becomes 65 and 94 becomes 92.
     */
    public void invalidate$image(int phase) {
        int state = VFLG$image & 7;
        if ((state & phase) == state) {
            VFLG$image = (short) (VFLG$image & ~7 | phase >> 4);
            notifyDependents$(VOFF$image, phase & ~34);
        }
    }

    public void onReplace$image(Image oldValue, Image newValue) {}

    public short VFLG$x = 1;
    /**
     * applyDefaults$ has no case for x, so it keeps 0 unless set.
     */
    @Public @SourceName("x") public float $x;

    public float get$x() {
        return $x;
    }

    /**
     * Float comparison: NaN never equals itself, so each set to NaN reruns both passes, while 0.0F
     * and -0.0F compare equal and count as no change.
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

    public void invalidate$x(int phase) {
        int state = VFLG$x & 7;
        if ((state & phase) == state) {
            VFLG$x = (short) (VFLG$x & ~7 | phase >> 4);
            notifyDependents$(VOFF$x, phase & ~34);
        }
    }

    public void onReplace$x(float oldValue, float newValue) {}

    public short VFLG$y = 1;
    /**
     * Like x, keeps 0 unless set, since applyDefaults$ has no case for it.
     */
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
        }
    }

    public void onReplace$y(float oldValue, float newValue) {}

    public short VFLG$width = 1;
    /**
     * Defaults to 1 through applyDefaults$, not through the field initializer, which leaves 0.
     */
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
        }
    }

    public void onReplace$width(float oldValue, float newValue) {}

    public short VFLG$height = 1;
    /**
     * Defaults to 1 through applyDefaults$, like width.
     */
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
        }
    }

    public void onReplace$height(float oldValue, float newValue) {}

    public short VFLG$proportional = 1;
    /**
     * The field starts false; applyDefaults$ makes it true.
     */
    @Public @SourceName("proportional") public boolean $proportional;

    public boolean get$proportional() {
        return $proportional;
    }

    public boolean set$proportional(boolean value) {
        if ((VFLG$proportional & 0x200) != 0) {
            restrictSet$(VFLG$proportional);
        }
        boolean oldValue = $proportional;
        short oldFlags = VFLG$proportional;
        VFLG$proportional |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$proportional(97);
            $proportional = value;
            invalidate$proportional(94);
            onReplace$proportional(oldValue, value);
        }
        VFLG$proportional = (short) (VFLG$proportional & ~7 | 1);
        return $proportional;
    }

    public void invalidate$proportional(int phase) {
        int state = VFLG$proportional & 7;
        if ((state & phase) == state) {
            VFLG$proportional = (short) (VFLG$proportional & ~7 | phase >> 4);
            notifyDependents$(VOFF$proportional, phase & ~34);
        }
    }

    public void onReplace$proportional(boolean oldValue, boolean newValue) {}

    /**
     * Fills defaults only when varTestBits$(varNum, 56, 8) holds; the mask 56 covers 0x08, 0x10
     * and 0x20, two of which every setter here ORs in. Width, height and proportional get their
     * values and return; image, x, y and Paint's slots fall through to super.applyDefaults$.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -3:
                    set$width(1.0F);
                    return;
                case -2:
                    set$height(1.0F);
                    return;
                case -1:
                    set$proportional(true);
                    return;
            }
            super.applyDefaults$(varNum);
        }
    }

    /**
     * Reads a slot by number, boxing floats and booleans; with VCNT$ 10, slot 7 gives case -3,
     * width.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -6:
                return get$image();
            case -5:
                return get$x();
            case -4:
                return get$y();
            case -3:
                return get$width();
            case -2:
                return get$height();
            case -1:
                return get$proportional();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Writes a slot by number; x, y, width and height are converted with Util.objectToFloat and
     * proportional with Util.objectToBoolean, while image is cast.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -6:
                set$image((Image) value);
                return;
            case -5:
                set$x(Util.objectToFloat(value));
                return;
            case -4:
                set$y(Util.objectToFloat(value));
                return;
            case -3:
                set$width(Util.objectToFloat(value));
                return;
            case -2:
                set$height(Util.objectToFloat(value));
                return;
            case -1:
                set$proportional(Util.objectToBoolean(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * The range arguments are used only when the slot belongs to Paint.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -6:
                invalidate$image(phase);
                return;
            case -5:
                invalidate$x(phase);
                return;
            case -4:
                invalidate$y(phase);
                return;
            case -3:
                invalidate$width(phase);
                return;
            case -2:
                invalidate$height(phase);
                return;
            case -1:
                invalidate$proportional(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears then sets bits in the slot's flag word and returns the result, sign-extended from
     * short.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -6:
                return VFLG$image = (short) (VFLG$image & ~clearBits | setBits);
            case -5:
                return VFLG$x = (short) (VFLG$x & ~clearBits | setBits);
            case -4:
                return VFLG$y = (short) (VFLG$y & ~clearBits | setBits);
            case -3:
                return VFLG$width = (short) (VFLG$width & ~clearBits | setBits);
            case -2:
                return VFLG$height = (short) (VFLG$height & ~clearBits | setBits);
            case -1:
                return VFLG$proportional = (short) (VFLG$proportional & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Lays out the slots through the boolean constructor before initialize$(true) runs.
     */
    public ImagePattern() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls only Paint's constructor and VCNT$(), so the slot offsets exist before any slot is
     * touched.
     */
    public ImagePattern(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * Asks the toolkit for a new platform paint from this pattern on each call; nothing is cached
     * here.
     */
    @Public
    public Object impl_getPlatformPaint() {
        return Toolkit.getToolkit().createPaint(this);
    }
}
