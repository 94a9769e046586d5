/*
 * Holds a region border's four side widths, its edge offsets and the proportionalWidth switch as
 * observable variables. Each variable has a flag word, a getter, a setter that invalidates
 * dependents around the write, and a hook called after replacement. The generic get$, set$,
 * invalidate$ and varChangeBits$ methods route a variable number to those members by subtracting
 * the static count, so VCNT$() must have run first, which the constructor ensures. Two nested Type
 * classes turn a parsed CSS Value into a sequence of Insets or Paints, and the static helpers
 * nested, list and pick read such lists back item by item.
 */
package com.sun.javafx.scene.layout.region;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;
import com.sun.stylesheet.css.Value;

import javafx.geometry.Insets;
import javafx.scene.image.Image;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;

/**
 * A border a Region paints: the widths of its four sides (fractions of the region's size when
 * proportionalWidth) and the offsets of its edges from the region's edges. StrokeBorder strokes
 * it, ImageBorder draws it from an image.
 */
@Public
public class Border extends FXBase implements FXObject {
    /**
     * -1 marks the count and the offsets as not yet computed; VCNT$() fills them in once.
     */
    private static int VCNT$ = -1;
    public static int VOFF$topWidth;
    public static int VOFF$rightWidth;
    public static int VOFF$bottomWidth;
    public static int VOFF$leftWidth;
    public static int VOFF$offsets;
    public static int VOFF$proportionalWidth;

    /**
     * On the first call assigns the six offsets 0 to 5 in declaration order, topWidth 0 through
     * proportionalWidth 5, and on every call returns 6 without recomputing.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 6;
            VOFF$topWidth = VCNT$ - 6;
            VOFF$rightWidth = VCNT$ - 5;
            VOFF$bottomWidth = VCNT$ - 4;
            VOFF$leftWidth = VCNT$ - 3;
            VOFF$offsets = VCNT$ - 2;
            VOFF$proportionalWidth = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Reports the same six, computing the offsets if no constructor has done so yet.
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * Flag word for topWidth: its low three bits hold a state that starts at 1 and that the setter
     * returns to 1, while higher bits are tested and set by the setter; the other five variables
     * use the same layout.
     */
    public short VFLG$topWidth = 1;
    /**
     * Raw storage that is public, so a direct write skips invalidation and onReplace; writes that
     * dependents must see go through set$topWidth.
     */
    @Public @SourceName("topWidth") public float $topWidth;

    public float get$topWidth() {
        return $topWidth;
    }

    public float set$topWidth(float value) {
        // When bit 0x200 is set, restrictSet$ is consulted before anything else happens.
        if ((VFLG$topWidth & 0x200) != 0) {
            restrictSet$(VFLG$topWidth);
        }
        float oldValue = $topWidth;
        short oldFlags = VFLG$topWidth;
        // Bits 0x18 are set before the comparison, so bit 0x10 is clear in oldFlags only when no
        // earlier set marked it; the first set fires even with an unchanged value, and later equal
        // sets do nothing.
        VFLG$topWidth |= 0x18;
        // Float != is true for NaN against NaN, so setting NaN always notifies; in set$offsets the
        // same test compares references, so an equal but distinct Insets still notifies.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            // Phase 97 runs before the write and 94 after it. From state 1, 97 passes the check
            // and moves the state to 97 >> 4 = 6; 94 then passes with state 6 (6 & 94 = 6) and
            // moves it to 94 >> 4 = 5, so dependents hear both phases in order.
            invalidate$topWidth(97);
            $topWidth = value;
            invalidate$topWidth(94);
            onReplace$topWidth(oldValue, value);
        }
        // Resets the low three state bits to 1 whether or not anything changed, so the next set
        // starts from the same state.
        VFLG$topWidth = (short) (VFLG$topWidth & ~7 | 1);
        return $topWidth;
    }

    public void invalidate$topWidth(int phase) {
        // Notifies only when every state bit also appears in phase: with state 6, a second
        // phase-97 call gives 6 & 97 = 0 and is dropped, so a repeated invalidation in one phase
        // notifies once.
        int state = VFLG$topWidth & 7;
        if ((state & phase) == state) {
            VFLG$topWidth = (short) (VFLG$topWidth & ~7 | phase >> 4);
            // Clears bits 0x22 from the phase passed on, e.g. 97 becomes 65 and 94 becomes 92.
            notifyDependents$(VOFF$topWidth, phase & ~0x22);
        }
    }

    /**
     * Called only after the new value is stored and both invalidations have run; empty here, so
     * overriding it is the place to react to a change.
     */
    public void onReplace$topWidth(float oldValue, float newValue) {}

    public short VFLG$rightWidth = 1;
    @Public @SourceName("rightWidth") public float $rightWidth;

    public float get$rightWidth() {
        return $rightWidth;
    }

    public float set$rightWidth(float value) {
        if ((VFLG$rightWidth & 0x200) != 0) {
            restrictSet$(VFLG$rightWidth);
        }
        float oldValue = $rightWidth;
        short oldFlags = VFLG$rightWidth;
        VFLG$rightWidth |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$rightWidth(97);
            $rightWidth = value;
            invalidate$rightWidth(94);
            onReplace$rightWidth(oldValue, value);
        }
        VFLG$rightWidth = (short) (VFLG$rightWidth & ~7 | 1);
        return $rightWidth;
    }

    public void invalidate$rightWidth(int phase) {
        int state = VFLG$rightWidth & 7;
        if ((state & phase) == state) {
            VFLG$rightWidth = (short) (VFLG$rightWidth & ~7 | phase >> 4);
            notifyDependents$(VOFF$rightWidth, phase & ~0x22);
        }
    }

    public void onReplace$rightWidth(float oldValue, float newValue) {}

    public short VFLG$bottomWidth = 1;
    @Public @SourceName("bottomWidth") public float $bottomWidth;

    public float get$bottomWidth() {
        return $bottomWidth;
    }

    public float set$bottomWidth(float value) {
        if ((VFLG$bottomWidth & 0x200) != 0) {
            restrictSet$(VFLG$bottomWidth);
        }
        float oldValue = $bottomWidth;
        short oldFlags = VFLG$bottomWidth;
        VFLG$bottomWidth |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$bottomWidth(97);
            $bottomWidth = value;
            invalidate$bottomWidth(94);
            onReplace$bottomWidth(oldValue, value);
        }
        VFLG$bottomWidth = (short) (VFLG$bottomWidth & ~7 | 1);
        return $bottomWidth;
    }

    public void invalidate$bottomWidth(int phase) {
        int state = VFLG$bottomWidth & 7;
        if ((state & phase) == state) {
            VFLG$bottomWidth = (short) (VFLG$bottomWidth & ~7 | phase >> 4);
            notifyDependents$(VOFF$bottomWidth, phase & ~0x22);
        }
    }

    public void onReplace$bottomWidth(float oldValue, float newValue) {}

    public short VFLG$leftWidth = 1;
    @Public @SourceName("leftWidth") public float $leftWidth;

    public float get$leftWidth() {
        return $leftWidth;
    }

    public float set$leftWidth(float value) {
        if ((VFLG$leftWidth & 0x200) != 0) {
            restrictSet$(VFLG$leftWidth);
        }
        float oldValue = $leftWidth;
        short oldFlags = VFLG$leftWidth;
        VFLG$leftWidth |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$leftWidth(97);
            $leftWidth = value;
            invalidate$leftWidth(94);
            onReplace$leftWidth(oldValue, value);
        }
        VFLG$leftWidth = (short) (VFLG$leftWidth & ~7 | 1);
        return $leftWidth;
    }

    public void invalidate$leftWidth(int phase) {
        int state = VFLG$leftWidth & 7;
        if ((state & phase) == state) {
            VFLG$leftWidth = (short) (VFLG$leftWidth & ~7 | phase >> 4);
            notifyDependents$(VOFF$leftWidth, phase & ~0x22);
        }
    }

    public void onReplace$leftWidth(float oldValue, float newValue) {}

    public short VFLG$offsets = 1;
    /**
     * Starts as null until set.
     */
    @Public @SourceName("offsets") public Insets $offsets;

    public Insets get$offsets() {
        return $offsets;
    }

    public Insets set$offsets(Insets value) {
        if ((VFLG$offsets & 0x200) != 0) {
            restrictSet$(VFLG$offsets);
        }
        Insets oldValue = $offsets;
        short oldFlags = VFLG$offsets;
        VFLG$offsets |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$offsets(97);
            $offsets = value;
            invalidate$offsets(94);
            onReplace$offsets(oldValue, value);
        }
        VFLG$offsets = (short) (VFLG$offsets & ~7 | 1);
        return $offsets;
    }

    public void invalidate$offsets(int phase) {
        int state = VFLG$offsets & 7;
        if ((state & phase) == state) {
            VFLG$offsets = (short) (VFLG$offsets & ~7 | phase >> 4);
            notifyDependents$(VOFF$offsets, phase & ~0x22);
        }
    }

    public void onReplace$offsets(Insets oldValue, Insets newValue) {}

    public short VFLG$proportionalWidth = 1;
    @Public @SourceName("proportionalWidth") public boolean $proportionalWidth;

    public boolean get$proportionalWidth() {
        return $proportionalWidth;
    }

    public boolean set$proportionalWidth(boolean value) {
        if ((VFLG$proportionalWidth & 0x200) != 0) {
            restrictSet$(VFLG$proportionalWidth);
        }
        boolean oldValue = $proportionalWidth;
        short oldFlags = VFLG$proportionalWidth;
        VFLG$proportionalWidth |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$proportionalWidth(97);
            $proportionalWidth = value;
            invalidate$proportionalWidth(94);
            onReplace$proportionalWidth(oldValue, value);
        }
        VFLG$proportionalWidth = (short) (VFLG$proportionalWidth & ~7 | 1);
        return $proportionalWidth;
    }

    public void invalidate$proportionalWidth(int phase) {
        int state = VFLG$proportionalWidth & 7;
        if ((state & phase) == state) {
            VFLG$proportionalWidth = (short) (VFLG$proportionalWidth & ~7 | phase >> 4);
            notifyDependents$(VOFF$proportionalWidth, phase & ~0x22);
        }
    }

    public void onReplace$proportionalWidth(boolean oldValue, boolean newValue) {}

    /**
     * Maps a variable number to its getter by its distance below the count: with the count 6,
     * number 0 gives -6 and reads topWidth, and number 5 gives -1 and reads proportionalWidth; any
     * other number goes to the superclass. Primitive results come back boxed.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -6:
                return get$topWidth();
            case -5:
                return get$rightWidth();
            case -4:
                return get$bottomWidth();
            case -3:
                return get$leftWidth();
            case -2:
                return get$offsets();
            case -1:
                return get$proportionalWidth();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Converts the untyped value through Util for the float and boolean variables and casts it for
     * offsets, so a non-Insets value for offsets throws ClassCastException; every accepted value
     * goes through the typed setter and so notifies dependents.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -6:
                set$topWidth(Util.objectToFloat(value));
                return;
            case -5:
                set$rightWidth(Util.objectToFloat(value));
                return;
            case -4:
                set$bottomWidth(Util.objectToFloat(value));
                return;
            case -3:
                set$leftWidth(Util.objectToFloat(value));
                return;
            case -2:
                set$offsets((Insets) value);
                return;
            case -1:
                set$proportionalWidth(Util.objectToBoolean(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Only phase is forwarded for these six variables; the range and length arguments reach only
     * the superclass.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -6:
                invalidate$topWidth(phase);
                return;
            case -5:
                invalidate$rightWidth(phase);
                return;
            case -4:
                invalidate$bottomWidth(phase);
                return;
            case -3:
                invalidate$leftWidth(phase);
                return;
            case -2:
                invalidate$offsets(phase);
                return;
            case -1:
                invalidate$proportionalWidth(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears, then sets, bits in the chosen flag word and returns the result widened to int;
     * clearBits 7 with setBits 1, for instance, returns the state to 1 as the setters do on exit.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -6:
                return VFLG$topWidth = (short) (VFLG$topWidth & ~clearBits | setBits);
            case -5:
                return VFLG$rightWidth = (short) (VFLG$rightWidth & ~clearBits | setBits);
            case -4:
                return VFLG$bottomWidth = (short) (VFLG$bottomWidth & ~clearBits | setBits);
            case -3:
                return VFLG$leftWidth = (short) (VFLG$leftWidth & ~clearBits | setBits);
            case -2:
                return VFLG$offsets = (short) (VFLG$offsets & ~clearBits | setBits);
            case -1:
                return VFLG$proportionalWidth = (short) (VFLG$proportionalWidth & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Runs the boolean constructor first, so the offsets are assigned before initialize$(true)
     * runs.
     */
    public Border() {
        this(false);
        initialize$(true);
    }

    /**
     * Fixes the variable offsets but leaves initialize$ uncalled.
     */
    public Border(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * The Insets of each item of a comma-separated list, or the one Insets of a single value; the
     * type of -fx-background-insets, -fx-background-radius and the image border sizes.
     */
    @Static
    @Public
    public static class InsetsListType extends Type implements FXObject {
        /**
         * A nested value yields one Insets per item in order, any other non-null value yields a
         * single element, and null yields an empty sequence, never null.
         */
        @Public
        public Object convert(Value value, Font font) {
            ObjectArraySequence<Object> list = new ObjectArraySequence<Object>(TypeInfo.getTypeInfo());
            if (nested(value)) {
                for (int i = 0; i < value.size$values(); i++) {
                    list.add(Type.get$INSETS().convert(value.elem$values(i), font));
                }
            } else if (value != null) {
                list.add(Type.get$INSETS().convert(value, font));
            }
            return list;
        }
    }

    /** The Paint of each item of a comma-separated list, or of a single value. */
    @Static
    @Public
    public static class PaintListType extends Type implements FXObject {
        /**
         * Sets mightHaveLookups only after initialize$(true) has run, so every instance built this
         * way carries the flag.
         */
        public PaintListType() {
            this(false);
            initialize$(true);
            set$mightHaveLookups(true);
        }

        public PaintListType(boolean dummy) {
            super(dummy);
        }

        /**
         * Same shape as InsetsListType.convert, with each item going through the PAINT type; null
         * again gives an empty sequence.
         */
        @Public
        public Object convert(Value value, Font font) {
            ObjectArraySequence<Object> list = new ObjectArraySequence<Object>(TypeInfo.getTypeInfo());
            if (nested(value)) {
                for (int i = 0; i < value.size$values(); i++) {
                    list.add(Type.get$PAINT().convert(value.elem$values(i), font));
                }
            } else if (value != null) {
                list.add(Type.get$PAINT().convert(value, font));
            }
            return list;
        }
    }

    /** A comma-separated list: its items hold their own tokens (see Value). */
    static boolean nested(Value value) {
        // True only when the value is not derived, has at least one item, and its first item has
        // tokens of its own; only the first item is checked. A value whose first token has no
        // sub-values counts as one item.
        return value != null && !value.get$derive() && value.size$values() > 0
                && value.elem$values(0) != null && value.elem$values(0).size$values() > 0;
    }

    /** The key's value as a sequence, or an empty one. */
    static Sequence<?> list(Key key) {
        // A null key, a null value, or a single value that is not a sequence all give the empty
        // sequence rather than null.
        Object value = key != null ? key.get$value() : null;
        return value instanceof Sequence ? (Sequence<?>) value : TypeInfo.getTypeInfo().emptySequence;
    }

    /** Entry i, or the last entry when the list is shorter, or null when it is empty. */
    static Object pick(Sequence<?> list, int i) {
        // With three entries, i = 1 returns entry 1 and i = 5 returns entry 2, so a short list
        // repeats its last entry for higher indexes; an empty list gives null.
        int size = Sequences.size(list);
        return size == 0 ? null : list.get(Math.min(i, size - 1));
    }
}
