/*
 * Holds nine reactive border settings on top of Border and builds image borders from CSS keys.
 * Each setting follows one pattern: a public field, a short flag word VFLG$, a getter, a setter
 * that runs two invalidation passes around the store and then onReplace$, and an invalidate$
 * method that notifies dependents. The get$, set$, invalidate$ and varChangeBits$ switches route a
 * slot number to these members by its distance from VCNT$. get$TYPE supplies a converter that
 * reads the keys listed by get$impl_CSS_KEYS and turns each url into one ImageBorder, filling
 * slices, widths, offsets and repeats from the other lists.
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
import com.sun.javafx.runtime.annotation.Static;
import com.sun.stylesheet.css.Value;

import javafx.scene.text.Font;

/**
 * A border drawn from an image cut into nine slices: the corners at their size, the edges
 * repeated along the sides, and the center when fillCenter. The slices are fractions of the image
 * when proportionalSlice. CSS gives -fx-border-image-source (one border per url),
 * -fx-border-image-slice, -fx-border-image-width, -fx-border-image-insets (as sizes for top,
 * right, bottom, left) and -fx-border-image-repeat; shorter lists repeat their last entry.
 */
@Public
public class ImageBorder extends Border implements FXObject {
    /**
     * Number of slots of this class and its superclasses, -1 until VCNT$() has computed it; the
     * VOFF$ offsets below hold their values only after that call.
     */
    private static int VCNT$ = -1;
    public static int VOFF$image;
    public static int VOFF$topSlice;
    public static int VOFF$rightSlice;
    public static int VOFF$bottomSlice;
    public static int VOFF$leftSlice;
    public static int VOFF$proportionalSlice;
    public static int VOFF$repeatX;
    public static int VOFF$repeatY;
    public static int VOFF$fillCenter;

    /**
     * Computes the slot count once: Border's count plus nine, with this class's settings in the
     * last nine slots in declaration order. For example, if Border.VCNT$() returned 10, VCNT$
     * becomes 19, VOFF$image 10 and VOFF$fillCenter 18, and get$ maps slot 18 to case 18 - 19 =
     * -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Border.VCNT$() + 9;
            VOFF$image = VCNT$ - 9;
            VOFF$topSlice = VCNT$ - 8;
            VOFF$rightSlice = VCNT$ - 7;
            VOFF$bottomSlice = VCNT$ - 6;
            VOFF$leftSlice = VCNT$ - 5;
            VOFF$proportionalSlice = VCNT$ - 4;
            VOFF$repeatX = VCNT$ - 3;
            VOFF$repeatY = VCNT$ - 2;
            VOFF$fillCenter = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Instance view of the static count, so code holding any FXObject can loop over every slot, as
     * image() does for Image.
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * Flag word for image: the low three bits hold the invalidation state, starting at 1; the
     * setter ORs in 0x18; bit 0x200 makes the setter call restrictSet$ first.
     */
    public short VFLG$image = 1;
    @Public @SourceName("image") public Image $image;

    public Image get$image() {
        return $image;
    }

    /**
     * Stores image and propagates the change. The comparison is by reference, so a different Image
     * object with the same url still counts as a change; the body also runs on the first set, when
     * 0x10 was not yet in the old flags, even if value equals the current field.
     */
    public Image set$image(Image value) {
        // restrictSet$ receives the flags; if it returns, the store below still follows.
        if ((VFLG$image & 0x200) != 0) {
            restrictSet$(VFLG$image);
        }
        Image oldValue = $image;
        short oldFlags = VFLG$image;
        // 0x18 is ORed in before the comparison, which reads oldFlags, so the test below still
        // sees whether 0x10 was present before this call.
        VFLG$image |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            // Phase 97 runs while the old value is still in the field and phase 94 after the new
            // one is stored; onReplace$image is called only after both passes.
            invalidate$image(97);
            $image = value;
            invalidate$image(94);
            onReplace$image(oldValue, value);
        }
        // Whichever branch ran, the low three state bits return to 1 so the next set starts from
        // the same state; the other flag bits are kept.
        VFLG$image = (short) (VFLG$image & ~7 | 1);
        return $image;
    }

    /**
     * Runs a phase only when every current state bit is also set in phase. Traced from state 1:
     * phase 97 passes (1 & 97 = 1), the state becomes 97 >> 4 = 6 and dependents get 97 & ~0x22 =
     * 65; phase 94 then passes (6 & 94 = 6), the state becomes 5 and dependents get 92. A second
     * phase 97 while the state is 6 fails (6 & 97 = 0), so that phase is not sent twice.
     */
    public void invalidate$image(int phase) {
        int state = VFLG$image & 7;
        if ((state & phase) == state) {
            VFLG$image = (short) (VFLG$image & ~7 | phase >> 4);
            notifyDependents$(VOFF$image, phase & ~0x22);
        }
    }

    /**
     * Empty hook called by set$image after both invalidation passes; a subclass may override it to
     * react to a new image.
     */
    public void onReplace$image(Image oldValue, Image newValue) {}

    /**
     * Flag word with the same layout as VFLG$image.
     */
    public short VFLG$topSlice = 1;
    /**
     * convert fills it from the top of the -fx-border-image-slice entry, or 0 when that entry is
     * missing.
     */
    @Public @SourceName("topSlice") public float $topSlice;

    public float get$topSlice() {
        return $topSlice;
    }

    /**
     * Same sequence as set$image with a primitive comparison: -0.0F equals 0.0F, so switching
     * between them changes nothing, while NaN never equals itself, so setting NaN again reruns
     * both passes and onReplace$topSlice.
     */
    public float set$topSlice(float value) {
        if ((VFLG$topSlice & 0x200) != 0) {
            restrictSet$(VFLG$topSlice);
        }
        float oldValue = $topSlice;
        short oldFlags = VFLG$topSlice;
        VFLG$topSlice |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$topSlice(97);
            $topSlice = value;
            invalidate$topSlice(94);
            onReplace$topSlice(oldValue, value);
        }
        VFLG$topSlice = (short) (VFLG$topSlice & ~7 | 1);
        return $topSlice;
    }

    public void invalidate$topSlice(int phase) {
        int state = VFLG$topSlice & 7;
        if ((state & phase) == state) {
            VFLG$topSlice = (short) (VFLG$topSlice & ~7 | phase >> 4);
            notifyDependents$(VOFF$topSlice, phase & ~0x22);
        }
    }

    public void onReplace$topSlice(float oldValue, float newValue) {}

    public short VFLG$rightSlice = 1;
    /**
     * Filled by convert from the right side of the slice entry, or 0 when the entry is missing.
     */
    @Public @SourceName("rightSlice") public float $rightSlice;

    public float get$rightSlice() {
        return $rightSlice;
    }

    public float set$rightSlice(float value) {
        if ((VFLG$rightSlice & 0x200) != 0) {
            restrictSet$(VFLG$rightSlice);
        }
        float oldValue = $rightSlice;
        short oldFlags = VFLG$rightSlice;
        VFLG$rightSlice |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$rightSlice(97);
            $rightSlice = value;
            invalidate$rightSlice(94);
            onReplace$rightSlice(oldValue, value);
        }
        VFLG$rightSlice = (short) (VFLG$rightSlice & ~7 | 1);
        return $rightSlice;
    }

    public void invalidate$rightSlice(int phase) {
        int state = VFLG$rightSlice & 7;
        if ((state & phase) == state) {
            VFLG$rightSlice = (short) (VFLG$rightSlice & ~7 | phase >> 4);
            notifyDependents$(VOFF$rightSlice, phase & ~0x22);
        }
    }

    public void onReplace$rightSlice(float oldValue, float newValue) {}

    public short VFLG$bottomSlice = 1;
    /**
     * Filled by convert from the bottom side of the slice entry, or 0 when the entry is missing.
     */
    @Public @SourceName("bottomSlice") public float $bottomSlice;

    public float get$bottomSlice() {
        return $bottomSlice;
    }

    public float set$bottomSlice(float value) {
        if ((VFLG$bottomSlice & 0x200) != 0) {
            restrictSet$(VFLG$bottomSlice);
        }
        float oldValue = $bottomSlice;
        short oldFlags = VFLG$bottomSlice;
        VFLG$bottomSlice |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$bottomSlice(97);
            $bottomSlice = value;
            invalidate$bottomSlice(94);
            onReplace$bottomSlice(oldValue, value);
        }
        VFLG$bottomSlice = (short) (VFLG$bottomSlice & ~7 | 1);
        return $bottomSlice;
    }

    public void invalidate$bottomSlice(int phase) {
        int state = VFLG$bottomSlice & 7;
        if ((state & phase) == state) {
            VFLG$bottomSlice = (short) (VFLG$bottomSlice & ~7 | phase >> 4);
            notifyDependents$(VOFF$bottomSlice, phase & ~0x22);
        }
    }

    public void onReplace$bottomSlice(float oldValue, float newValue) {}

    public short VFLG$leftSlice = 1;
    /**
     * Filled by convert from the left side of the slice entry, or 0 when the entry is missing.
     */
    @Public @SourceName("leftSlice") public float $leftSlice;

    public float get$leftSlice() {
        return $leftSlice;
    }

    public float set$leftSlice(float value) {
        if ((VFLG$leftSlice & 0x200) != 0) {
            restrictSet$(VFLG$leftSlice);
        }
        float oldValue = $leftSlice;
        short oldFlags = VFLG$leftSlice;
        VFLG$leftSlice |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$leftSlice(97);
            $leftSlice = value;
            invalidate$leftSlice(94);
            onReplace$leftSlice(oldValue, value);
        }
        VFLG$leftSlice = (short) (VFLG$leftSlice & ~7 | 1);
        return $leftSlice;
    }

    public void invalidate$leftSlice(int phase) {
        int state = VFLG$leftSlice & 7;
        if ((state & phase) == state) {
            VFLG$leftSlice = (short) (VFLG$leftSlice & ~7 | phase >> 4);
            notifyDependents$(VOFF$leftSlice, phase & ~0x22);
        }
    }

    public void onReplace$leftSlice(float oldValue, float newValue) {}

    public short VFLG$proportionalSlice = 1;
    /**
     * convert never calls set$proportionalSlice, so borders built from CSS keep the field default
     * false.
     */
    @Public @SourceName("proportionalSlice") public boolean $proportionalSlice;

    public boolean get$proportionalSlice() {
        return $proportionalSlice;
    }

    public boolean set$proportionalSlice(boolean value) {
        if ((VFLG$proportionalSlice & 0x200) != 0) {
            restrictSet$(VFLG$proportionalSlice);
        }
        boolean oldValue = $proportionalSlice;
        short oldFlags = VFLG$proportionalSlice;
        VFLG$proportionalSlice |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$proportionalSlice(97);
            $proportionalSlice = value;
            invalidate$proportionalSlice(94);
            onReplace$proportionalSlice(oldValue, value);
        }
        VFLG$proportionalSlice = (short) (VFLG$proportionalSlice & ~7 | 1);
        return $proportionalSlice;
    }

    public void invalidate$proportionalSlice(int phase) {
        int state = VFLG$proportionalSlice & 7;
        if ((state & phase) == state) {
            VFLG$proportionalSlice = (short) (VFLG$proportionalSlice & ~7 | phase >> 4);
            notifyDependents$(VOFF$proportionalSlice, phase & ~0x22);
        }
    }

    public void onReplace$proportionalSlice(boolean oldValue, boolean newValue) {}

    public short VFLG$repeatX = 1;
    /**
     * Starts at REPEAT; convert sets repeatX and repeatY to the same value, so a border built from
     * CSS cannot repeat differently on the two axes.
     */
    @Public @SourceName("repeatX") public Repeat $repeatX = Repeat.REPEAT;

    public Repeat get$repeatX() {
        return $repeatX;
    }

    /**
     * Compared by identity, which for enum constants is the same as equality.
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
    @Public @SourceName("repeatY") public Repeat $repeatY = Repeat.REPEAT;

    public Repeat get$repeatY() {
        return $repeatY;
    }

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

    public short VFLG$fillCenter = 1;
    /**
     * Stays false for borders built by convert, which never sets it.
     */
    @Public @SourceName("fillCenter") public boolean $fillCenter;

    public boolean get$fillCenter() {
        return $fillCenter;
    }

    public boolean set$fillCenter(boolean value) {
        if ((VFLG$fillCenter & 0x200) != 0) {
            restrictSet$(VFLG$fillCenter);
        }
        boolean oldValue = $fillCenter;
        short oldFlags = VFLG$fillCenter;
        VFLG$fillCenter |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$fillCenter(97);
            $fillCenter = value;
            invalidate$fillCenter(94);
            onReplace$fillCenter(oldValue, value);
        }
        VFLG$fillCenter = (short) (VFLG$fillCenter & ~7 | 1);
        return $fillCenter;
    }

    public void invalidate$fillCenter(int phase) {
        int state = VFLG$fillCenter & 7;
        if ((state & phase) == state) {
            VFLG$fillCenter = (short) (VFLG$fillCenter & ~7 | phase >> 4);
            notifyDependents$(VOFF$fillCenter, phase & ~0x22);
        }
    }

    public void onReplace$fillCenter(boolean oldValue, boolean newValue) {}

    /**
     * Reads a setting by slot number, boxing floats and booleans; slots below this class's first
     * offset go to Border. With VCNT$ 19, slot 14 gives 14 - 19 = -5, leftSlice.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -9:
                return get$image();
            case -8:
                return get$topSlice();
            case -7:
                return get$rightSlice();
            case -6:
                return get$bottomSlice();
            case -5:
                return get$leftSlice();
            case -4:
                return get$proportionalSlice();
            case -3:
                return get$repeatX();
            case -2:
                return get$repeatY();
            case -1:
                return get$fillCenter();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Writes a setting by slot number. Floats and booleans arrive as objects and go through
     * Util.objectToFloat and Util.objectToBoolean, while image and the repeats are cast, so a
     * value of another type throws ClassCastException there.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -9:
                set$image((Image) value);
                return;
            case -8:
                set$topSlice(Util.objectToFloat(value));
                return;
            case -7:
                set$rightSlice(Util.objectToFloat(value));
                return;
            case -6:
                set$bottomSlice(Util.objectToFloat(value));
                return;
            case -5:
                set$leftSlice(Util.objectToFloat(value));
                return;
            case -4:
                set$proportionalSlice(Util.objectToBoolean(value));
                return;
            case -3:
                set$repeatX((Repeat) value);
                return;
            case -2:
                set$repeatY((Repeat) value);
                return;
            case -1:
                set$fillCenter(Util.objectToBoolean(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Only phase reaches this class's invalidate methods; startPos, endPos and newLength are
     * passed on only for Border's slots.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -9:
                invalidate$image(phase);
                return;
            case -8:
                invalidate$topSlice(phase);
                return;
            case -7:
                invalidate$rightSlice(phase);
                return;
            case -6:
                invalidate$bottomSlice(phase);
                return;
            case -5:
                invalidate$leftSlice(phase);
                return;
            case -4:
                invalidate$proportionalSlice(phase);
                return;
            case -3:
                invalidate$repeatX(phase);
                return;
            case -2:
                invalidate$repeatY(phase);
                return;
            case -1:
                invalidate$fillCenter(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits, then sets setBits, in the slot's flag word and returns the new flags;
     * image() calls this with clearBits -1 to wipe a slot before setting 8. The short result
     * widens to int with sign, so a word with 0x8000 set comes back negative.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -9:
                return VFLG$image = (short) (VFLG$image & ~clearBits | setBits);
            case -8:
                return VFLG$topSlice = (short) (VFLG$topSlice & ~clearBits | setBits);
            case -7:
                return VFLG$rightSlice = (short) (VFLG$rightSlice & ~clearBits | setBits);
            case -6:
                return VFLG$bottomSlice = (short) (VFLG$bottomSlice & ~clearBits | setBits);
            case -5:
                return VFLG$leftSlice = (short) (VFLG$leftSlice & ~clearBits | setBits);
            case -4:
                return VFLG$proportionalSlice = (short) (VFLG$proportionalSlice & ~clearBits | setBits);
            case -3:
                return VFLG$repeatX = (short) (VFLG$repeatX & ~clearBits | setBits);
            case -2:
                return VFLG$repeatY = (short) (VFLG$repeatY & ~clearBits | setBits);
            case -1:
                return VFLG$fillCenter = (short) (VFLG$fillCenter & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Full construction: the boolean constructor lays out the slots, then initialize$(true) runs
     * the runtime's initialization.
     */
    public ImageBorder() {
        this(false);
        initialize$(true);
    }

    /**
     * Reaches only Border's constructor and VCNT$(), so the slot offsets exist before any slot is
     * touched; callers using it must initialize the object themselves.
     */
    public ImageBorder(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * Created on the first call of get$TYPE and then shared by every later call.
     */
    private static Type TYPE;
    /**
     * Built once by get$impl_CSS_KEYS and returned on every later call.
     */
    private static Sequence<? extends Key> CSS_KEYS;

    /**
     * Returns the converter from CSS keys to a sequence of ImageBorder objects, creating it on
     * first use.
     */
    @Public
    public static Type get$TYPE() {
        if (TYPE == null) {
            TYPE = new Type() {
                @Public
                public Object convert(Sequence<? extends Key> keys) {
                    // All five lists start as the same empty sequence, so a property missing from
                    // keys leaves its list empty.
                    Sequence<?> urls = TypeInfo.getTypeInfo().emptySequence;
                    Sequence<?> slices = urls;
                    Sequence<?> widths = urls;
                    Sequence<?> insets = urls;
                    Sequence<?> repeats = urls;
                    // Each key is matched by property name; properties not named here are ignored,
                    // and if a property appears twice the later key's list replaces the earlier
                    // one.
                    for (int i = 0; i < Sequences.size(keys); i++) {
                        Key key = keys.get(i);
                        // A null key gets an empty name that matches none of the branches, so it
                        // is skipped.
                        String property = key != null ? key.get$property() : "";
                        if ("-fx-border-image-source".equals(property)) {
                            urls = words(key);
                        } else if ("-fx-border-image-slice".equals(property)) {
                            slices = list(key);
                        } else if ("-fx-border-image-width".equals(property)) {
                            widths = list(key);
                        } else if ("-fx-border-image-insets".equals(property)) {
                            insets = list(key);
                        } else if ("-fx-border-image-repeat".equals(property)) {
                            repeats = words(key);
                        }
                    }
                    // One border is built per url, so an empty source list gives an empty result
                    // whatever the other lists hold.
                    ObjectArraySequence<ImageBorder> borders = new ObjectArraySequence<ImageBorder>(TypeInfo.getTypeInfo());
                    for (int i = 0; i < Sequences.size(urls); i++) {
                        // Entries for this url's index come from pick; a null slice or width sets
                        // all four of its sides to 0 below.
                        Insets slice = (Insets) pick(slices, i);
                        Insets width = (Insets) pick(widths, i);
                        // The repeat word goes through repeat(), so a missing or unknown word
                        // becomes REPEAT.
                        Repeat repeat = repeat((String) pick(repeats, i));
                        ImageBorder border = new ImageBorder();
                        // A new Image is created for each url, even when two urls are equal.
                        border.set$image(image((String) urls.get(i)));
                        border.set$topSlice(slice != null ? slice.get$top() : 0.0F);
                        border.set$rightSlice(slice != null ? slice.get$right() : 0.0F);
                        border.set$bottomSlice(slice != null ? slice.get$bottom() : 0.0F);
                        border.set$leftSlice(slice != null ? slice.get$left() : 0.0F);
                        // Widths go to Border's width settings the same way slices go to this
                        // class's slice settings.
                        border.set$topWidth(width != null ? width.get$top() : 0.0F);
                        border.set$rightWidth(width != null ? width.get$right() : 0.0F);
                        border.set$bottomWidth(width != null ? width.get$bottom() : 0.0F);
                        border.set$leftWidth(width != null ? width.get$left() : 0.0F);
                        // The insets entry becomes the border's offsets as it is, including null
                        // when pick yields none.
                        border.set$offsets((Insets) pick(insets, i));
                        border.set$repeatX(repeat);
                        border.set$repeatY(repeat);
                        borders.add(border);
                    }
                    return borders;
                }
            };
        }
        return TYPE;
    }

    /**
     * Lists the five CSS properties this class reads, created once: source and repeat parse as
     * word lists, the slice, width and insets properties as lists of Insets, which convert then
     * casts.
     */
    @Public
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        if (CSS_KEYS == null) {
            ObjectArraySequence<Key> keys = new ObjectArraySequence<Key>(5, TypeInfo.getTypeInfo());
            keys.add(Key.createKey("-fx-border-image-source", new WordListType(), null));
            keys.add(Key.createKey("-fx-border-image-slice", new InsetsListType(), null));
            keys.add(Key.createKey("-fx-border-image-width", new InsetsListType(), null));
            keys.add(Key.createKey("-fx-border-image-insets", new InsetsListType(), null));
            keys.add(Key.createKey("-fx-border-image-repeat", new WordListType(), null));
            CSS_KEYS = keys;
        }
        return CSS_KEYS;
    }

    /** The text of each item of a comma-separated list (urls, repeat keywords), or of a single value. */
    @Static
    @Public
    public static class WordListType extends Type implements FXObject {
        /**
         * Builds a list of strings with Type.get$STRING(), passing font on to each conversion.
         */
        @Public
        public Object convert(Value value, Font font) {
            ObjectArraySequence<Object> list = new ObjectArraySequence<Object>(TypeInfo.getTypeInfo());
            // When nested(value) holds, each element of value becomes one string, so two urls give
            // two entries; otherwise a non-null value gives a one-item list and null an empty
            // list.
            if (nested(value)) {
                for (int i = 0; i < value.size$values(); i++) {
                    list.add(Type.get$STRING().convert(value.elem$values(i), font));
                }
            } else if (value != null) {
                list.add(Type.get$STRING().convert(value, font));
            }
            return list;
        }
    }

    /**
     * Returns list(key) unchanged, so source and repeat lists come through the same path as the
     * insets lists.
     */
    static Sequence<?> words(Key key) {
        return list(key);
    }

    /** repeat, no-repeat, space or round; anything else repeats. */
    static Repeat repeat(String word) {
        // Normalizes before lookup: " no-repeat " trims to "no-repeat", upper-cases to "NO-REPEAT"
        // and becomes NO_REPEAT; "Space" gives SPACE; null gives REPEAT, and a word such as "tile"
        // makes valueOf throw, which is caught below.
        try {
            return word != null ? Repeat.valueOf(word.trim().toUpperCase().replace('-', '_')) : Repeat.REPEAT;
        } catch (IllegalArgumentException e) {
            return Repeat.REPEAT;
        }
    }

    /**
     * Builds an Image step by step instead of through its no-argument constructor, so the url is
     * written into its slot while every other slot gets its default.
     */
    static Image image(String url) {
        Image image = new Image(true);
        image.initVars$();
        // Clears every flag bit of the url slot (clearBits -1) and sets 8.
        image.varChangeBits$(Image.VOFF$url, -1, 8);
        // Visits every slot once in order: bit 8 is added without clearing anything, then the url
        // slot receives url and each other slot applyDefaults$.
        for (int varNum = 0; varNum < image.count$(); varNum++) {
            image.varChangeBits$(varNum, 0, 8);
            if (varNum == Image.VOFF$url) {
                image.set$url(url);
            } else {
                image.applyDefaults$(varNum);
            }
        }
        // complete$ is called only after every slot has received its value.
        image.complete$();
        return image;
    }
}
