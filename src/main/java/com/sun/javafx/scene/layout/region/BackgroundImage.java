/*
 * Holds one background image layer as thirteen observable variables (the image, horizontal and
 * vertical repeat, four position sides, width, height and four flags) and turns the background
 * image and repeat CSS properties into a sequence of these layers. Each variable has a value
 * field, a short flag word, a getter, a setter that invalidates before and after the store and
 * then calls an onReplace hook, and an invalidate method that notifies dependents. The get$, set$,
 * invalidate$ and varChangeBits$ methods reach those members by variable number, using the offsets
 * VCNT$() assigns, and both constructors run VCNT$() before those can be used. The converter from
 * get$TYPE sets only the image and the repeats, leaving position, size and the four flags at their
 * defaults.
 */
package com.sun.javafx.scene.layout.region;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.geometry.Insets;
import javafx.scene.image.Image;

/**
 * One image layer of a Region's background: where it sits (top, right, bottom, left; fractions of
 * the free space when proportionalPosition), its size (0 for the image's own; fractions of the
 * region when proportionalSize), how it repeats, and whether it is scaled to be contained in or to
 * cover the region. CSS gives -fx-background-image (one layer per url) and
 * -fx-background-repeat (repeat, no-repeat, space or round, for both directions).
 */
@Public
public class BackgroundImage extends FXBase implements FXObject {
    /**
     * -1 marks the offsets as not yet assigned; VCNT$() replaces it with 13 on its first call.
     */
    private static int VCNT$ = -1;
    public static int VOFF$image;
    public static int VOFF$repeatX;
    public static int VOFF$repeatY;
    public static int VOFF$top;
    public static int VOFF$right;
    public static int VOFF$bottom;
    public static int VOFF$left;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$proportionalPosition;
    public static int VOFF$proportionalSize;
    public static int VOFF$contain;
    public static int VOFF$cover;

    /**
     * On the first call it assigns the offsets 0 through 12 in declaration order, image first and
     * cover last; later calls only return 13. The switches subtract VCNT$, so image's 0 becomes
     * case -13 and cover's 12 becomes case -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 13;
            VOFF$image = VCNT$ - 13;
            VOFF$repeatX = VCNT$ - 12;
            VOFF$repeatY = VCNT$ - 11;
            VOFF$top = VCNT$ - 10;
            VOFF$right = VCNT$ - 9;
            VOFF$bottom = VCNT$ - 8;
            VOFF$left = VCNT$ - 7;
            VOFF$width = VCNT$ - 6;
            VOFF$height = VCNT$ - 5;
            VOFF$proportionalPosition = VCNT$ - 4;
            VOFF$proportionalSize = VCNT$ - 3;
            VOFF$contain = VCNT$ - 2;
            VOFF$cover = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Gives the same count, 13, through an instance.
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * Flag word for image, starting at 1; its low three bits are the state that invalidate$image
     * tests, and set$image resets them to 1 when it finishes.
     */
    public short VFLG$image = 1;
    @Public @SourceName("image") public Image $image;

    public Image get$image() {
        return $image;
    }

    /**
     * Stores the image and reports the change: invalidate with 97, store, invalidate with 94, then
     * onReplace$image with the old and new images. Returns the stored image.
     */
    public Image set$image(Image value) {
        // When the 0x200 bit is set, restrictSet$ receives the flags before the value is touched.
        if ((VFLG$image & 0x200) != 0) {
            restrictSet$(VFLG$image);
        }
        Image oldValue = $image;
        short oldFlags = VFLG$image;
        // oldFlags is saved before this line sets 0x10 and 0x08, so the first set always goes
        // through even for the current image; later sets go through only for a different Image
        // reference.
        VFLG$image |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            // From state 1 the first call passes (1 & 97 is 1), leaves state 6 and notifies with
            // 65; the second passes (6 & 94 is 6), leaves state 5 and notifies with 92.
            invalidate$image(97);
            $image = value;
            invalidate$image(94);
            onReplace$image(oldValue, value);
        }
        // The state returns to 1 on every path, changed or not.
        VFLG$image = (short) (VFLG$image & ~7 | 1);
        return $image;
    }

    /**
     * Acts only when every state bit is also in phase: state 5 with phase 97 gives 5 & 97 = 1,
     * which is not 5, so the call is ignored. Dependents get the phase with bits 0x20 and 0x02
     * cleared.
     */
    public void invalidate$image(int phase) {
        int state = VFLG$image & 7;
        if ((state & phase) == state) {
            VFLG$image = (short) (VFLG$image & ~7 | phase >> 4);
            notifyDependents$(VOFF$image, phase & ~0x22);
        }
    }

    /**
     * Empty hook, called only after an accepted set, once the field holds the new value.
     */
    public void onReplace$image(Image oldValue, Image newValue) {}

    public short VFLG$repeatX = 1;
    /**
     * Starts as REPEAT; the converter overwrites it with the repeat picked for the layer.
     */
    @Public @SourceName("repeatX") public Repeat $repeatX = Repeat.REPEAT;

    public Repeat get$repeatX() {
        return $repeatX;
    }

    /**
     * Same sequence as set$image; enum constants compare by identity, so setting the same constant
     * again after the first set is not reported.
     */
    public Repeat set$repeatX(Repeat value) {
        if ((VFLG$repeatX & 0x200) != 0) {
            restrictSet$(VFLG$repeatX);
        }
        Repeat oldValue = $repeatX;
        short oldFlags = VFLG$repeatX;
        VFLG$repeatX |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$repeatX(97);
            $repeatX = value;
            invalidate$repeatX(94);
            onReplace$repeatX(oldValue, value);
        }
        VFLG$repeatX = (short) (VFLG$repeatX & ~7 | 1);
        return $repeatX;
    }

    public void invalidate$repeatX(int phase) {
        int state = VFLG$repeatX & 7;
        if ((state & phase) == state) {
            VFLG$repeatX = (short) (VFLG$repeatX & ~7 | phase >> 4);
            notifyDependents$(VOFF$repeatX, phase & ~0x22);
        }
    }

    public void onReplace$repeatX(Repeat oldValue, Repeat newValue) {}

    public short VFLG$repeatY = 1;
    /**
     * Starts as REPEAT; the converter always gives it the same value as repeatX.
     */
    @Public @SourceName("repeatY") public Repeat $repeatY = Repeat.REPEAT;

    public Repeat get$repeatY() {
        return $repeatY;
    }

    /**
     * Same sequence as set$image, for the vertical repeat.
     */
    public Repeat set$repeatY(Repeat value) {
        if ((VFLG$repeatY & 0x200) != 0) {
            restrictSet$(VFLG$repeatY);
        }
        Repeat oldValue = $repeatY;
        short oldFlags = VFLG$repeatY;
        VFLG$repeatY |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$repeatY(97);
            $repeatY = value;
            invalidate$repeatY(94);
            onReplace$repeatY(oldValue, value);
        }
        VFLG$repeatY = (short) (VFLG$repeatY & ~7 | 1);
        return $repeatY;
    }

    public void invalidate$repeatY(int phase) {
        int state = VFLG$repeatY & 7;
        if ((state & phase) == state) {
            VFLG$repeatY = (short) (VFLG$repeatY & ~7 | phase >> 4);
            notifyDependents$(VOFF$repeatY, phase & ~0x22);
        }
    }

    public void onReplace$repeatY(Repeat oldValue, Repeat newValue) {}

    public short VFLG$top = 1;
    /**
     * Starts at 0; the converter never sets it, so layers made from CSS keep 0 here.
     */
    @Public @SourceName("top") public float $top;

    public float get$top() {
        return $top;
    }

    /**
     * Same sequence as set$image. With the float != test, 0.0 and -0.0 count as equal after the
     * first set, and NaN counts as a change every time.
     */
    public float set$top(float value) {
        if ((VFLG$top & 0x200) != 0) {
            restrictSet$(VFLG$top);
        }
        float oldValue = $top;
        short oldFlags = VFLG$top;
        VFLG$top |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$top(97);
            $top = value;
            invalidate$top(94);
            onReplace$top(oldValue, value);
        }
        VFLG$top = (short) (VFLG$top & ~7 | 1);
        return $top;
    }

    public void invalidate$top(int phase) {
        int state = VFLG$top & 7;
        if ((state & phase) == state) {
            VFLG$top = (short) (VFLG$top & ~7 | phase >> 4);
            notifyDependents$(VOFF$top, phase & ~0x22);
        }
    }

    public void onReplace$top(float oldValue, float newValue) {}

    public short VFLG$right = 1;
    @Public @SourceName("right") public float $right;

    public float get$right() {
        return $right;
    }

    /**
     * Same sequence as set$top, for the right side of the position.
     */
    public float set$right(float value) {
        if ((VFLG$right & 0x200) != 0) {
            restrictSet$(VFLG$right);
        }
        float oldValue = $right;
        short oldFlags = VFLG$right;
        VFLG$right |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$right(97);
            $right = value;
            invalidate$right(94);
            onReplace$right(oldValue, value);
        }
        VFLG$right = (short) (VFLG$right & ~7 | 1);
        return $right;
    }

    public void invalidate$right(int phase) {
        int state = VFLG$right & 7;
        if ((state & phase) == state) {
            VFLG$right = (short) (VFLG$right & ~7 | phase >> 4);
            notifyDependents$(VOFF$right, phase & ~0x22);
        }
    }

    public void onReplace$right(float oldValue, float newValue) {}

    public short VFLG$bottom = 1;
    @Public @SourceName("bottom") public float $bottom;

    public float get$bottom() {
        return $bottom;
    }

    /**
     * Same sequence as set$top, for the bottom side of the position.
     */
    public float set$bottom(float value) {
        if ((VFLG$bottom & 0x200) != 0) {
            restrictSet$(VFLG$bottom);
        }
        float oldValue = $bottom;
        short oldFlags = VFLG$bottom;
        VFLG$bottom |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$bottom(97);
            $bottom = value;
            invalidate$bottom(94);
            onReplace$bottom(oldValue, value);
        }
        VFLG$bottom = (short) (VFLG$bottom & ~7 | 1);
        return $bottom;
    }

    public void invalidate$bottom(int phase) {
        int state = VFLG$bottom & 7;
        if ((state & phase) == state) {
            VFLG$bottom = (short) (VFLG$bottom & ~7 | phase >> 4);
            notifyDependents$(VOFF$bottom, phase & ~0x22);
        }
    }

    public void onReplace$bottom(float oldValue, float newValue) {}

    public short VFLG$left = 1;
    @Public @SourceName("left") public float $left;

    public float get$left() {
        return $left;
    }

    /**
     * Same sequence as set$top, for the left side of the position.
     */
    public float set$left(float value) {
        if ((VFLG$left & 0x200) != 0) {
            restrictSet$(VFLG$left);
        }
        float oldValue = $left;
        short oldFlags = VFLG$left;
        VFLG$left |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$left(97);
            $left = value;
            invalidate$left(94);
            onReplace$left(oldValue, value);
        }
        VFLG$left = (short) (VFLG$left & ~7 | 1);
        return $left;
    }

    public void invalidate$left(int phase) {
        int state = VFLG$left & 7;
        if ((state & phase) == state) {
            VFLG$left = (short) (VFLG$left & ~7 | phase >> 4);
            notifyDependents$(VOFF$left, phase & ~0x22);
        }
    }

    public void onReplace$left(float oldValue, float newValue) {}

    public short VFLG$width = 1;
    /**
     * Starts at 0, which means the image's own width; the converter does not change it.
     */
    @Public @SourceName("width") public float $width;

    public float get$width() {
        return $width;
    }

    /**
     * Same sequence as set$top; storing 0 again after the first set is not reported.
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

    public void invalidate$width(int phase) {
        int state = VFLG$width & 7;
        if ((state & phase) == state) {
            VFLG$width = (short) (VFLG$width & ~7 | phase >> 4);
            notifyDependents$(VOFF$width, phase & ~0x22);
        }
    }

    public void onReplace$width(float oldValue, float newValue) {}

    public short VFLG$height = 1;
    @Public @SourceName("height") public float $height;

    public float get$height() {
        return $height;
    }

    /**
     * Same sequence as set$width, for the height, whose 0 likewise means the image's own height.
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

    public void invalidate$height(int phase) {
        int state = VFLG$height & 7;
        if ((state & phase) == state) {
            VFLG$height = (short) (VFLG$height & ~7 | phase >> 4);
            notifyDependents$(VOFF$height, phase & ~0x22);
        }
    }

    public void onReplace$height(float oldValue, float newValue) {}

    public short VFLG$proportionalPosition = 1;
    /**
     * Starts false, so the four sides are read as lengths unless this is set; the converter leaves
     * it false.
     */
    @Public @SourceName("proportionalPosition") public boolean $proportionalPosition;

    public boolean get$proportionalPosition() {
        return $proportionalPosition;
    }

    /**
     * Same sequence as set$image; for a boolean the change test after the first set is a plain
     * flip, so setting true twice reports only once.
     */
    public boolean set$proportionalPosition(boolean value) {
        if ((VFLG$proportionalPosition & 0x200) != 0) {
            restrictSet$(VFLG$proportionalPosition);
        }
        boolean oldValue = $proportionalPosition;
        short oldFlags = VFLG$proportionalPosition;
        VFLG$proportionalPosition |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$proportionalPosition(97);
            $proportionalPosition = value;
            invalidate$proportionalPosition(94);
            onReplace$proportionalPosition(oldValue, value);
        }
        VFLG$proportionalPosition = (short) (VFLG$proportionalPosition & ~7 | 1);
        return $proportionalPosition;
    }

    public void invalidate$proportionalPosition(int phase) {
        int state = VFLG$proportionalPosition & 7;
        if ((state & phase) == state) {
            VFLG$proportionalPosition = (short) (VFLG$proportionalPosition & ~7 | phase >> 4);
            notifyDependents$(VOFF$proportionalPosition, phase & ~0x22);
        }
    }

    public void onReplace$proportionalPosition(boolean oldValue, boolean newValue) {}

    public short VFLG$proportionalSize = 1;
    /**
     * Starts false; when true, width and height are read as fractions of the region. The converter
     * leaves it false.
     */
    @Public @SourceName("proportionalSize") public boolean $proportionalSize;

    public boolean get$proportionalSize() {
        return $proportionalSize;
    }

    /**
     * Same sequence as set$proportionalPosition, for the size flag.
     */
    public boolean set$proportionalSize(boolean value) {
        if ((VFLG$proportionalSize & 0x200) != 0) {
            restrictSet$(VFLG$proportionalSize);
        }
        boolean oldValue = $proportionalSize;
        short oldFlags = VFLG$proportionalSize;
        VFLG$proportionalSize |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$proportionalSize(97);
            $proportionalSize = value;
            invalidate$proportionalSize(94);
            onReplace$proportionalSize(oldValue, value);
        }
        VFLG$proportionalSize = (short) (VFLG$proportionalSize & ~7 | 1);
        return $proportionalSize;
    }

    public void invalidate$proportionalSize(int phase) {
        int state = VFLG$proportionalSize & 7;
        if ((state & phase) == state) {
            VFLG$proportionalSize = (short) (VFLG$proportionalSize & ~7 | phase >> 4);
            notifyDependents$(VOFF$proportionalSize, phase & ~0x22);
        }
    }

    public void onReplace$proportionalSize(boolean oldValue, boolean newValue) {}

    public short VFLG$contain = 1;
    @Public @SourceName("contain") public boolean $contain;

    public boolean get$contain() {
        return $contain;
    }

    /**
     * Same sequence as set$proportionalPosition; the converter never sets contain, so CSS-made
     * layers keep false.
     */
    public boolean set$contain(boolean value) {
        if ((VFLG$contain & 0x200) != 0) {
            restrictSet$(VFLG$contain);
        }
        boolean oldValue = $contain;
        short oldFlags = VFLG$contain;
        VFLG$contain |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$contain(97);
            $contain = value;
            invalidate$contain(94);
            onReplace$contain(oldValue, value);
        }
        VFLG$contain = (short) (VFLG$contain & ~7 | 1);
        return $contain;
    }

    public void invalidate$contain(int phase) {
        int state = VFLG$contain & 7;
        if ((state & phase) == state) {
            VFLG$contain = (short) (VFLG$contain & ~7 | phase >> 4);
            notifyDependents$(VOFF$contain, phase & ~0x22);
        }
    }

    public void onReplace$contain(boolean oldValue, boolean newValue) {}

    public short VFLG$cover = 1;
    @Public @SourceName("cover") public boolean $cover;

    public boolean get$cover() {
        return $cover;
    }

    /**
     * Same sequence as set$proportionalPosition; like contain, cover stays false for layers made
     * by the converter.
     */
    public boolean set$cover(boolean value) {
        if ((VFLG$cover & 0x200) != 0) {
            restrictSet$(VFLG$cover);
        }
        boolean oldValue = $cover;
        short oldFlags = VFLG$cover;
        VFLG$cover |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$cover(97);
            $cover = value;
            invalidate$cover(94);
            onReplace$cover(oldValue, value);
        }
        VFLG$cover = (short) (VFLG$cover & ~7 | 1);
        return $cover;
    }

    public void invalidate$cover(int phase) {
        int state = VFLG$cover & 7;
        if ((state & phase) == state) {
            VFLG$cover = (short) (VFLG$cover & ~7 | phase >> 4);
            notifyDependents$(VOFF$cover, phase & ~0x22);
        }
    }

    public void onReplace$cover(boolean oldValue, boolean newValue) {}

    /**
     * Maps a variable number to its getter: 5 gives 5 - 13 = -8, the bottom side, boxed as a
     * Float; the booleans come back boxed as Boolean. Numbers outside 0 to 12 go to the
     * superclass.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -13:
                return get$image();
            case -12:
                return get$repeatX();
            case -11:
                return get$repeatY();
            case -10:
                return get$top();
            case -9:
                return get$right();
            case -8:
                return get$bottom();
            case -7:
                return get$left();
            case -6:
                return get$width();
            case -5:
                return get$height();
            case -4:
                return get$proportionalPosition();
            case -3:
                return get$proportionalSize();
            case -2:
                return get$contain();
            case -1:
                return get$cover();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Floats go through Util.objectToFloat and booleans through Util.objectToBoolean; image and
     * the repeats are cast, so a value of another type throws ClassCastException before any setter
     * runs.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -13:
                set$image((Image) value);
                return;
            case -12:
                set$repeatX((Repeat) value);
                return;
            case -11:
                set$repeatY((Repeat) value);
                return;
            case -10:
                set$top(Util.objectToFloat(value));
                return;
            case -9:
                set$right(Util.objectToFloat(value));
                return;
            case -8:
                set$bottom(Util.objectToFloat(value));
                return;
            case -7:
                set$left(Util.objectToFloat(value));
                return;
            case -6:
                set$width(Util.objectToFloat(value));
                return;
            case -5:
                set$height(Util.objectToFloat(value));
                return;
            case -4:
                set$proportionalPosition(Util.objectToBoolean(value));
                return;
            case -3:
                set$proportionalSize(Util.objectToBoolean(value));
                return;
            case -2:
                set$contain(Util.objectToBoolean(value));
                return;
            case -1:
                set$cover(Util.objectToBoolean(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * All thirteen variables are single values, so the range arguments are passed on only to the
     * superclass.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -13:
                invalidate$image(phase);
                return;
            case -12:
                invalidate$repeatX(phase);
                return;
            case -11:
                invalidate$repeatY(phase);
                return;
            case -10:
                invalidate$top(phase);
                return;
            case -9:
                invalidate$right(phase);
                return;
            case -8:
                invalidate$bottom(phase);
                return;
            case -7:
                invalidate$left(phase);
                return;
            case -6:
                invalidate$width(phase);
                return;
            case -5:
                invalidate$height(phase);
                return;
            case -4:
                invalidate$proportionalPosition(phase);
                return;
            case -3:
                invalidate$proportionalSize(phase);
                return;
            case -2:
                invalidate$contain(phase);
                return;
            case -1:
                invalidate$cover(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits, then sets setBits in the chosen flag word and returns the new flags; for
     * example flags 5, clearBits 7 and setBits 1 give 1.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -13:
                return VFLG$image = (short) (VFLG$image & ~clearBits | setBits);
            case -12:
                return VFLG$repeatX = (short) (VFLG$repeatX & ~clearBits | setBits);
            case -11:
                return VFLG$repeatY = (short) (VFLG$repeatY & ~clearBits | setBits);
            case -10:
                return VFLG$top = (short) (VFLG$top & ~clearBits | setBits);
            case -9:
                return VFLG$right = (short) (VFLG$right & ~clearBits | setBits);
            case -8:
                return VFLG$bottom = (short) (VFLG$bottom & ~clearBits | setBits);
            case -7:
                return VFLG$left = (short) (VFLG$left & ~clearBits | setBits);
            case -6:
                return VFLG$width = (short) (VFLG$width & ~clearBits | setBits);
            case -5:
                return VFLG$height = (short) (VFLG$height & ~clearBits | setBits);
            case -4:
                return VFLG$proportionalPosition = (short) (VFLG$proportionalPosition & ~clearBits | setBits);
            case -3:
                return VFLG$proportionalSize = (short) (VFLG$proportionalSize & ~clearBits | setBits);
            case -2:
                return VFLG$contain = (short) (VFLG$contain & ~clearBits | setBits);
            case -1:
                return VFLG$cover = (short) (VFLG$cover & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Runs the boolean constructor first, so the offsets exist, and then initialize$(true).
     */
    public BackgroundImage() {
        this(false);
        initialize$(true);
    }

    /**
     * VCNT$() runs here so VCNT$ is 13 before any switch subtracts it; while it is still -1, every
     * variable number would reach the wrong case.
     */
    public BackgroundImage(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * Both are built on the first request and then reused by every later call.
     */
    private static Type TYPE;
    private static Sequence<? extends Key> CSS_KEYS;

    @Public
    public static Type get$TYPE() {
        if (TYPE == null) {
            TYPE = new Type() {
                @Public
                public Object convert(Sequence<? extends Key> keys) {
                    // Both lists start as the same empty sequence; with no image urls the result
                    // is empty whatever repeat is given.
                    Sequence<?> urls = TypeInfo.getTypeInfo().emptySequence;
                    Sequence<?> repeats = urls;
                    for (int i = 0; i < Sequences.size(keys); i++) {
                        Key key = keys.get(i);
                        // A null key gets an empty property and matches neither name; a property
                        // that appears twice keeps only its later list.
                        String property = key != null ? key.get$property() : "";
                        if ("-fx-background-image".equals(property)) {
                            urls = ImageBorder.words(key);
                        } else if ("-fx-background-repeat".equals(property)) {
                            repeats = ImageBorder.words(key);
                        }
                    }
                    ObjectArraySequence<BackgroundImage> images = new ObjectArraySequence<BackgroundImage>(TypeInfo.getTypeInfo());
                    // One layer per url, in order; for url i the repeat word comes from
                    // Border.pick on the repeat list, so fewer repeat words than urls still gives
                    // each layer a repeat.
                    for (int i = 0; i < Sequences.size(urls); i++) {
                        // A single repeat word serves both directions, so repeatX and repeatY
                        // always end up equal for layers made here.
                        Repeat repeat = ImageBorder.repeat((String) Border.pick(repeats, i));
                        BackgroundImage image = new BackgroundImage();
                        image.set$image(ImageBorder.image((String) urls.get(i)));
                        image.set$repeatX(repeat);
                        image.set$repeatY(repeat);
                        images.add(image);
                    }
                    return images;
                }
            };
        }
        return TYPE;
    }

    @Public
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        if (CSS_KEYS == null) {
            // Two keys, in this fixed order, with the same property names that convert compares
            // against; renaming one here without renaming it there makes convert ignore that
            // property.
            ObjectArraySequence<Key> keys = new ObjectArraySequence<Key>(2, TypeInfo.getTypeInfo());
            keys.add(Key.createKey("-fx-background-image", new ImageBorder.WordListType(), null));
            keys.add(Key.createKey("-fx-background-repeat", new ImageBorder.WordListType(), null));
            CSS_KEYS = keys;
        }
        return CSS_KEYS;
    }
}
