/*
 * Keeps a font's largest ascent, its line height and the font itself as three numbered runtime
 * variables, each with its own flag word. VCNT$ assigns their numbers once, and get$, set$,
 * invalidate$ and varChangeBits$ route a number to the matching typed method or on to the
 * superclass. Each typed setter notifies dependents in two invalidation phases around the write.
 * impl_createFontMetrics builds an instance through the dummy constructor, gives each variable its
 * value in number order and then completes it, while computeStringWidth measures through the
 * toolkit's font loader using the stored font.
 */
package com.sun.javafx.tk;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import javafx.scene.text.Font;

/**
 * The measures of a font: the largest ascent above the baseline, and the height of a line (largest
 * ascent, largest descent and leading), as the font loader found them; it also measures text in
 * that font.
 */
@Public
public class FontMetrics extends FXBase implements FXObject {
    /**
     * Stays -1 until VCNT$() first runs; the constructor calls it, so the offsets are set before
     * any dispatch by number reads this field.
     */
    private static int VCNT$ = -1;
    public static int VOFF$maxAscent;
    public static int VOFF$lineHeight;
    public static int VOFF$font;

    /**
     * Fixes the count at 3 and the offsets at 0, 1 and 2, so the dispatchers see varNum - VCNT$ as
     * -3, -2 and -1 for them.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 3;
            VOFF$maxAscent = VCNT$ - 3;
            VOFF$lineHeight = VCNT$ - 2;
            VOFF$font = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Flag word: the low three bits hold a state that the invalidate method and the setter move;
     * the setter ORs in 0x18, and 0x200 makes it call restrictSet$ before writing.
     */
    public short VFLG$maxAscent = 1;
    @PublicReadable @SourceName("maxAscent") public float $maxAscent;

    public float get$maxAscent() {
        return $maxAscent;
    }

    public float set$maxAscent(float value) {
        if ((VFLG$maxAscent & 0x200) != 0) {
            restrictSet$(VFLG$maxAscent);
        }
        float oldValue = $maxAscent;
        short oldFlags = VFLG$maxAscent;
        VFLG$maxAscent |= 0x18;
        // Until 0x10 has been set, a set always notifies even when the value is equal:
        // set$maxAscent(0) on a fresh object still invalidates though the field is already 0.
        // Later equal values notify nobody.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            // Phase 97 runs before the write and 94 after it: from state 1, 97 passes (1 & 97 = 1)
            // and moves the state to 97 >> 4 = 6, then 94 passes (6 & 94 = 6) and moves it to 5.
            invalidate$maxAscent(97);
            $maxAscent = value;
            invalidate$maxAscent(94);
        }
        // Puts the state back to 1 whether or not anything changed, so the next set can pass both
        // phases again.
        VFLG$maxAscent = (short) (VFLG$maxAscent & ~7 | 1);
        return $maxAscent;
    }

    public void invalidate$maxAscent(int phase) {
        int state = VFLG$maxAscent & 7;
        // Runs only when every current state bit is also in phase; dependents get the phase with
        // bits 34 removed, so 97 becomes 65 and 94 becomes 92.
        if ((state & phase) == state) {
            VFLG$maxAscent = (short) (VFLG$maxAscent & ~7 | phase >> 4);
            notifyDependents$(VOFF$maxAscent, phase & ~34);
        }
    }

    public short VFLG$lineHeight = 1;
    @PublicReadable @SourceName("lineHeight") public float $lineHeight;

    public float get$lineHeight() {
        return $lineHeight;
    }

    public float set$lineHeight(float value) {
        if ((VFLG$lineHeight & 0x200) != 0) {
            restrictSet$(VFLG$lineHeight);
        }
        float oldValue = $lineHeight;
        short oldFlags = VFLG$lineHeight;
        VFLG$lineHeight |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$lineHeight(97);
            $lineHeight = value;
            invalidate$lineHeight(94);
        }
        VFLG$lineHeight = (short) (VFLG$lineHeight & ~7 | 1);
        return $lineHeight;
    }

    public void invalidate$lineHeight(int phase) {
        int state = VFLG$lineHeight & 7;
        if ((state & phase) == state) {
            VFLG$lineHeight = (short) (VFLG$lineHeight & ~7 | phase >> 4);
            notifyDependents$(VOFF$lineHeight, phase & ~34);
        }
    }

    public short VFLG$font = 1;
    @PublicReadable @SourceName("font") public Font $font;

    public Font get$font() {
        return $font;
    }

    public Font set$font(Font value) {
        if ((VFLG$font & 0x200) != 0) {
            restrictSet$(VFLG$font);
        }
        Font oldValue = $font;
        short oldFlags = VFLG$font;
        VFLG$font |= 0x18;
        // Compares references, so an equal but distinct Font still invalidates.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$font(97);
            $font = value;
            invalidate$font(94);
        }
        VFLG$font = (short) (VFLG$font & ~7 | 1);
        return $font;
    }

    public void invalidate$font(int phase) {
        int state = VFLG$font & 7;
        if ((state & phase) == state) {
            VFLG$font = (short) (VFLG$font & ~7 | phase >> 4);
            notifyDependents$(VOFF$font, phase & ~34);
        }
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -3:
                return get$maxAscent();
            case -2:
                return get$lineHeight();
            case -1:
                return get$font();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -3:
                // Util.objectToFloat converts the boxed value; the font case casts, so a value of
                // another type throws ClassCastException.
                set$maxAscent(Util.objectToFloat(value));
                return;
            case -2:
                set$lineHeight(Util.objectToFloat(value));
                return;
            case -1:
                set$font((Font) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * The range arguments mean nothing for these single values and reach only the superclass.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -3:
                invalidate$maxAscent(phase);
                return;
            case -2:
                invalidate$lineHeight(phase);
                return;
            case -1:
                invalidate$font(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits, then sets setBits, and returns the new flag word.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3:
                return VFLG$maxAscent = (short) (VFLG$maxAscent & ~clearBits | setBits);
            case -2:
                return VFLG$lineHeight = (short) (VFLG$lineHeight & ~clearBits | setBits);
            case -1:
                return VFLG$font = (short) (VFLG$font & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * The width of text in this font.
     */
    @Public
    public float computeStringWidth(String text) {
        // Looks the toolkit up on every call; the first lookup anywhere creates it.
        return Toolkit.getToolkit().getFontLoader().computeStringWidth(text, get$font());
    }

    /**
     * The metrics of font. A line is maxAscent + maxDescent + leading high; ascent, xheight and
     * descent are not kept.
     */
    @Static @Public
    public static FontMetrics impl_createFontMetrics(int maxAscent, int ascent, float xheight, int descent,
            int maxDescent, int leading, Font font) {
        FontMetrics metrics = new FontMetrics(true);
        metrics.initVars$();
        int count = metrics.count$();
        for (int varNum = 0; varNum < count; varNum++) {
            // Sets bit 8 in each variable's flags before that variable gets its value.
            metrics.varChangeBits$(varNum, 0, 8);
            if (varNum == VOFF$maxAscent) {
                metrics.set$maxAscent(maxAscent);
            } else if (varNum == VOFF$lineHeight) {
                // The integer sum is converted to float: maxAscent 12, maxDescent 3 and leading 1
                // give 16.
                metrics.set$lineHeight(maxAscent + maxDescent + leading);
            } else if (varNum == VOFF$font) {
                metrics.set$font(font);
            } else {
                metrics.applyDefaults$(varNum);
            }
        }
        // Called only after every variable has its value.
        metrics.complete$();
        return metrics;
    }

    public FontMetrics() {
        this(false);
        initialize$(true);
    }

    /**
     * Skips initialize$; the public constructor adds it, while impl_createFontMetrics does its own
     * initialization.
     */
    public FontMetrics(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
