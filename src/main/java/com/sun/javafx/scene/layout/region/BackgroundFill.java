/*
 * Holds one background layer (a paint, four corner radii and offsets) as observable variables, and
 * turns the background color, radius and insets CSS properties into a sequence of these layers.
 * Each variable has a value field, a short flag word, a getter, a setter that runs two invalidate
 * passes around the store and then an onReplace hook, and an invalidate method that notifies
 * dependents. The get$, set$, invalidate$ and varChangeBits$ methods reach those members by
 * variable number, using the offsets VCNT$() assigns, so VCNT$() must have run before they are
 * used; both constructors see to that. The converter from get$TYPE reads the keys that
 * get$impl_CSS_KEYS declares, matching them by property name.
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
 * One layer of a Region's background: a paint over the region inset by offsets, with rounded
 * corners. CSS gives the layers as lists: -fx-background-color (one layer per paint),
 * -fx-background-radius and -fx-background-insets, whose shorter lists repeat their last entry.
 */
@Public
public class BackgroundFill extends FXBase implements FXObject {
    /**
     * -1 marks the offsets as not yet assigned; VCNT$() replaces it with the variable count on its
     * first call.
     */
    private static int VCNT$ = -1;
    public static int VOFF$fill;
    public static int VOFF$topLeftCornerRadius;
    public static int VOFF$topRightCornerRadius;
    public static int VOFF$bottomLeftCornerRadius;
    public static int VOFF$bottomRightCornerRadius;
    public static int VOFF$offsets;

    /**
     * On the first call it assigns the offsets 0 through 5 in declaration order, fill first and
     * offsets last; every later call only returns 6. The switches below subtract VCNT$ from a
     * variable number, so fill's 0 becomes case -6 and offsets' 5 becomes case -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 6;
            VOFF$fill = VCNT$ - 6;
            VOFF$topLeftCornerRadius = VCNT$ - 5;
            VOFF$topRightCornerRadius = VCNT$ - 4;
            VOFF$bottomLeftCornerRadius = VCNT$ - 3;
            VOFF$bottomRightCornerRadius = VCNT$ - 2;
            VOFF$offsets = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Gives the same count, 6, through an instance.
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * Flag word for fill, starting at 1; its low three bits (mask 7) are the state that
     * invalidate$fill tests, and set$fill puts them back to 1 when it finishes.
     */
    public short VFLG$fill = 1;
    @Public @SourceName("fill") public Paint $fill;

    public Paint get$fill() {
        return $fill;
    }

    /**
     * Stores the paint and reports the change in a fixed order: invalidate with 97, store,
     * invalidate with 94, then onReplace$fill with the old and new values, so dependents are told
     * before and after the field changes. Returns the stored paint.
     */
    public Paint set$fill(Paint value) {
        // When the 0x200 bit is set, restrictSet$ is given the flags before anything is read or
        // changed.
        if ((VFLG$fill & 0x200) != 0) {
            restrictSet$(VFLG$fill);
        }
        Paint oldValue = $fill;
        short oldFlags = VFLG$fill;
        // The 0x10 test below uses oldFlags, saved before this line, so the first set always
        // passes even when the paint equals the current one, and later sets pass only when the
        // reference differs; an equal but distinct Paint object still counts as a change.
        VFLG$fill |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            // Worked trace from the starting state 1: 1 & 97 is 1, so the check passes, the state
            // becomes 97 >> 4 = 6 and dependents get phase 97 & ~0x22 = 65; then 6 & 94 is 6, so
            // the state becomes 94 >> 4 = 5 and dependents get 92.
            invalidate$fill(97);
            $fill = value;
            invalidate$fill(94);
            onReplace$fill(oldValue, value);
        }
        // The state returns to 1 whether or not the value changed, so the next set starts from the
        // same state.
        VFLG$fill = (short) (VFLG$fill & ~7 | 1);
        return $fill;
    }

    /**
     * Acts only when every state bit is also set in phase. With state 5 and phase 97, 5 & 97 is 1,
     * not 5, so nothing happens; with state 6 and phase 97 the result is 0, also ignored.
     * Dependents get the phase with bits 0x20 and 0x02 cleared.
     */
    public void invalidate$fill(int phase) {
        int state = VFLG$fill & 7;
        if ((state & phase) == state) {
            VFLG$fill = (short) (VFLG$fill & ~7 | phase >> 4);
            notifyDependents$(VOFF$fill, phase & ~0x22);
        }
    }

    /**
     * Empty hook run after each accepted set, after the new value is stored.
     */
    public void onReplace$fill(Paint oldValue, Paint newValue) {}

    public short VFLG$topLeftCornerRadius = 1;
    @Public @SourceName("topLeftCornerRadius") public float $topLeftCornerRadius;

    public float get$topLeftCornerRadius() {
        return $topLeftCornerRadius;
    }

    /**
     * Same sequence as set$fill. The float != test treats 0.0 and -0.0 as equal, so after the
     * first set switching between them is not reported, while NaN never equals itself, so setting
     * NaN is reported every time.
     */
    public float set$topLeftCornerRadius(float value) {
        if ((VFLG$topLeftCornerRadius & 0x200) != 0) {
            restrictSet$(VFLG$topLeftCornerRadius);
        }
        float oldValue = $topLeftCornerRadius;
        short oldFlags = VFLG$topLeftCornerRadius;
        VFLG$topLeftCornerRadius |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$topLeftCornerRadius(97);
            $topLeftCornerRadius = value;
            invalidate$topLeftCornerRadius(94);
            onReplace$topLeftCornerRadius(oldValue, value);
        }
        VFLG$topLeftCornerRadius = (short) (VFLG$topLeftCornerRadius & ~7 | 1);
        return $topLeftCornerRadius;
    }

    public void invalidate$topLeftCornerRadius(int phase) {
        int state = VFLG$topLeftCornerRadius & 7;
        if ((state & phase) == state) {
            VFLG$topLeftCornerRadius = (short) (VFLG$topLeftCornerRadius & ~7 | phase >> 4);
            notifyDependents$(VOFF$topLeftCornerRadius, phase & ~0x22);
        }
    }

    public void onReplace$topLeftCornerRadius(float oldValue, float newValue) {}

    public short VFLG$topRightCornerRadius = 1;
    @Public @SourceName("topRightCornerRadius") public float $topRightCornerRadius;

    public float get$topRightCornerRadius() {
        return $topRightCornerRadius;
    }

    /**
     * Same sequence as set$fill, for the top-right corner.
     */
    public float set$topRightCornerRadius(float value) {
        if ((VFLG$topRightCornerRadius & 0x200) != 0) {
            restrictSet$(VFLG$topRightCornerRadius);
        }
        float oldValue = $topRightCornerRadius;
        short oldFlags = VFLG$topRightCornerRadius;
        VFLG$topRightCornerRadius |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$topRightCornerRadius(97);
            $topRightCornerRadius = value;
            invalidate$topRightCornerRadius(94);
            onReplace$topRightCornerRadius(oldValue, value);
        }
        VFLG$topRightCornerRadius = (short) (VFLG$topRightCornerRadius & ~7 | 1);
        return $topRightCornerRadius;
    }

    public void invalidate$topRightCornerRadius(int phase) {
        int state = VFLG$topRightCornerRadius & 7;
        if ((state & phase) == state) {
            VFLG$topRightCornerRadius = (short) (VFLG$topRightCornerRadius & ~7 | phase >> 4);
            notifyDependents$(VOFF$topRightCornerRadius, phase & ~0x22);
        }
    }

    public void onReplace$topRightCornerRadius(float oldValue, float newValue) {}

    public short VFLG$bottomLeftCornerRadius = 1;
    @Public @SourceName("bottomLeftCornerRadius") public float $bottomLeftCornerRadius;

    public float get$bottomLeftCornerRadius() {
        return $bottomLeftCornerRadius;
    }

    /**
     * Same sequence as set$fill, for the bottom-left corner; the converter sets this corner last,
     * from the radius insets' left side.
     */
    public float set$bottomLeftCornerRadius(float value) {
        if ((VFLG$bottomLeftCornerRadius & 0x200) != 0) {
            restrictSet$(VFLG$bottomLeftCornerRadius);
        }
        float oldValue = $bottomLeftCornerRadius;
        short oldFlags = VFLG$bottomLeftCornerRadius;
        VFLG$bottomLeftCornerRadius |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$bottomLeftCornerRadius(97);
            $bottomLeftCornerRadius = value;
            invalidate$bottomLeftCornerRadius(94);
            onReplace$bottomLeftCornerRadius(oldValue, value);
        }
        VFLG$bottomLeftCornerRadius = (short) (VFLG$bottomLeftCornerRadius & ~7 | 1);
        return $bottomLeftCornerRadius;
    }

    public void invalidate$bottomLeftCornerRadius(int phase) {
        int state = VFLG$bottomLeftCornerRadius & 7;
        if ((state & phase) == state) {
            VFLG$bottomLeftCornerRadius = (short) (VFLG$bottomLeftCornerRadius & ~7 | phase >> 4);
            notifyDependents$(VOFF$bottomLeftCornerRadius, phase & ~0x22);
        }
    }

    public void onReplace$bottomLeftCornerRadius(float oldValue, float newValue) {}

    public short VFLG$bottomRightCornerRadius = 1;
    @Public @SourceName("bottomRightCornerRadius") public float $bottomRightCornerRadius;

    public float get$bottomRightCornerRadius() {
        return $bottomRightCornerRadius;
    }

    /**
     * Same sequence as set$fill, for the bottom-right corner, which the converter fills from the
     * radius insets' bottom side.
     */
    public float set$bottomRightCornerRadius(float value) {
        if ((VFLG$bottomRightCornerRadius & 0x200) != 0) {
            restrictSet$(VFLG$bottomRightCornerRadius);
        }
        float oldValue = $bottomRightCornerRadius;
        short oldFlags = VFLG$bottomRightCornerRadius;
        VFLG$bottomRightCornerRadius |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$bottomRightCornerRadius(97);
            $bottomRightCornerRadius = value;
            invalidate$bottomRightCornerRadius(94);
            onReplace$bottomRightCornerRadius(oldValue, value);
        }
        VFLG$bottomRightCornerRadius = (short) (VFLG$bottomRightCornerRadius & ~7 | 1);
        return $bottomRightCornerRadius;
    }

    public void invalidate$bottomRightCornerRadius(int phase) {
        int state = VFLG$bottomRightCornerRadius & 7;
        if ((state & phase) == state) {
            VFLG$bottomRightCornerRadius = (short) (VFLG$bottomRightCornerRadius & ~7 | phase >> 4);
            notifyDependents$(VOFF$bottomRightCornerRadius, phase & ~0x22);
        }
    }

    public void onReplace$bottomRightCornerRadius(float oldValue, float newValue) {}

    public short VFLG$offsets = 1;
    @Public @SourceName("offsets") public Insets $offsets;

    public Insets get$offsets() {
        return $offsets;
    }

    /**
     * Same sequence as set$fill; Insets are compared by reference, so a new Insets with the same
     * four sides is still reported as a change.
     */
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

    /**
     * Maps a variable number to its getter: 3 gives 3 - 6 = -3, the bottom-left radius, returned
     * boxed as a Float. Any number outside 0 to 5 goes to the superclass.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -6:
                return get$fill();
            case -5:
                return get$topLeftCornerRadius();
            case -4:
                return get$topRightCornerRadius();
            case -3:
                return get$bottomLeftCornerRadius();
            case -2:
                return get$bottomRightCornerRadius();
            case -1:
                return get$offsets();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Converts the untyped value for the float radii with Util.objectToFloat; fill and offsets are
     * cast, so a value of another type throws ClassCastException before any setter runs.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -6:
                set$fill((Paint) value);
                return;
            case -5:
                set$topLeftCornerRadius(Util.objectToFloat(value));
                return;
            case -4:
                set$topRightCornerRadius(Util.objectToFloat(value));
                return;
            case -3:
                set$bottomLeftCornerRadius(Util.objectToFloat(value));
                return;
            case -2:
                set$bottomRightCornerRadius(Util.objectToFloat(value));
                return;
            case -1:
                set$offsets((Insets) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * These variables are single values, so the range arguments are not used here and are only
     * passed on to the superclass.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -6:
                invalidate$fill(phase);
                return;
            case -5:
                invalidate$topLeftCornerRadius(phase);
                return;
            case -4:
                invalidate$topRightCornerRadius(phase);
                return;
            case -3:
                invalidate$bottomLeftCornerRadius(phase);
                return;
            case -2:
                invalidate$bottomRightCornerRadius(phase);
                return;
            case -1:
                invalidate$offsets(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits and then sets setBits in the chosen flag word and returns the result; for
     * example flags 1, clearBits 7 and setBits 4 give 4.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -6:
                return VFLG$fill = (short) (VFLG$fill & ~clearBits | setBits);
            case -5:
                return VFLG$topLeftCornerRadius = (short) (VFLG$topLeftCornerRadius & ~clearBits | setBits);
            case -4:
                return VFLG$topRightCornerRadius = (short) (VFLG$topRightCornerRadius & ~clearBits | setBits);
            case -3:
                return VFLG$bottomLeftCornerRadius = (short) (VFLG$bottomLeftCornerRadius & ~clearBits | setBits);
            case -2:
                return VFLG$bottomRightCornerRadius = (short) (VFLG$bottomRightCornerRadius & ~clearBits | setBits);
            case -1:
                return VFLG$offsets = (short) (VFLG$offsets & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Runs the boolean constructor, which prepares the offsets, and only then initialize$(true).
     */
    public BackgroundFill() {
        this(false);
        initialize$(true);
    }

    /**
     * Calling VCNT$() here makes sure VCNT$ is 6 before any switch subtracts it; otherwise it
     * would still be -1 and every variable number would land one case off.
     */
    public BackgroundFill(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * Built on the first request and then reused for every later call.
     */
    private static Type TYPE;
    private static Sequence<? extends Key> CSS_KEYS;

    /** Makes the fills from the values of the sub-keys. */
    @Public
    public static Type get$TYPE() {
        // The converter is made once, on the first call, and shared by every later caller.
        if (TYPE == null) {
            TYPE = new Type() {
                @Public
                public Object convert(Sequence<? extends Key> keys) {
                    // All three lists start as the same empty sequence, so a property that is
                    // absent adds nothing; with no colors the result is an empty sequence,
                    // whatever radii or insets are given.
                    Sequence<?> colors = TypeInfo.getTypeInfo().emptySequence;
                    Sequence<?> radii = colors;
                    Sequence<?> insets = colors;
                    for (int i = 0; i < Sequences.size(keys); i++) {
                        Key key = keys.get(i);
                        // A null key gets an empty property, which matches none of the names; when
                        // a property appears twice, the later key replaces the earlier list.
                        String property = key != null ? key.get$property() : "";
                        if ("-fx-background-color".equals(property)) {
                            colors = Border.list(key);
                        } else if ("-fx-background-radius".equals(property)) {
                            radii = Border.list(key);
                        } else if ("-fx-background-insets".equals(property)) {
                            insets = Border.list(key);
                        }
                    }
                    ObjectArraySequence<BackgroundFill> fills = new ObjectArraySequence<BackgroundFill>(TypeInfo.getTypeInfo());
                    // One fill per color, in order; the radius and insets for index i come from
                    // Border.pick.
                    for (int i = 0; i < Sequences.size(colors); i++) {
                        Insets radius = (Insets) Border.pick(radii, i);
                        BackgroundFill fill = new BackgroundFill();
                        fill.set$fill((Paint) colors.get(i));
                        fill.set$offsets((Insets) Border.pick(insets, i));
                        // The radius insets' sides become corners clockwise from top-left: radii
                        // top 4, right 6, bottom 8 and left 2 give top-left 4, top-right 6,
                        // bottom-right 8 and bottom-left 2. A null radius gives square corners
                        // (0).
                        fill.set$topLeftCornerRadius(radius != null ? radius.get$top() : 0.0F);
                        fill.set$topRightCornerRadius(radius != null ? radius.get$right() : 0.0F);
                        fill.set$bottomRightCornerRadius(radius != null ? radius.get$bottom() : 0.0F);
                        fill.set$bottomLeftCornerRadius(radius != null ? radius.get$left() : 0.0F);
                        fills.add(fill);
                    }
                    return fills;
                }
            };
        }
        return TYPE;
    }

    @Public
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        if (CSS_KEYS == null) {
            // The three keys, in this fixed order, with the same property names that convert
            // compares against; renaming one here without renaming it there makes convert ignore
            // that property.
            ObjectArraySequence<Key> keys = new ObjectArraySequence<Key>(3, TypeInfo.getTypeInfo());
            keys.add(Key.createKey("-fx-background-color", new Border.PaintListType(), null));
            keys.add(Key.createKey("-fx-background-radius", new Border.InsetsListType(), null));
            keys.add(Key.createKey("-fx-background-insets", new Border.InsetsListType(), null));
            CSS_KEYS = keys;
        }
        return CSS_KEYS;
    }
}
