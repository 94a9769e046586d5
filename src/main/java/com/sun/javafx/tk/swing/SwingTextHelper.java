/*
 * Adds one variable, text, to TextHelper in the FX runtime's numbered-variable scheme: VCNT$ gives
 * its slot number, and get$, set$, invalidate$ and varChangeBits$ route that slot to its accessors
 * and pass all others to the superclass.
 */
package com.sun.javafx.tk.swing;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.tk.TextHelper;
import javafx.scene.text.Text;

/**
 * The Swing toolkit's text helper, kept with the Text node it serves.
 */
@Public
public class SwingTextHelper extends TextHelper implements FXObject {
    /**
     * Lazily set to the superclass count plus one; the text slot VOFF$text is the last, VCNT$ - 1.
     */
    private static int VCNT$ = -1;
    public static int VOFF$text;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = TextHelper.VCNT$() + 1;
            VOFF$text = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public short VFLG$text = 1;
    @PublicInitable @SourceName("text") public Text $text;

    public Text get$text() {
        return $text;
    }

    /**
     * The body runs when the reference changes or bit 0x10 was clear before; since 0x18 is set
     * first, a second set with the same object skips it. Example from flags 1: invalidate$text(97)
     * moves the state bits to 97 >> 4 = 6, the value is stored, invalidate$text(94) moves them to
     * 94 >> 4 = 5, then the last line puts them back to 1.
     */
    public Text set$text(Text value) {
        if ((VFLG$text & 0x200) != 0) {
            restrictSet$(VFLG$text);
        }
        Text oldValue = $text;
        short oldFlags = VFLG$text;
        VFLG$text |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$text(97);
            $text = value;
            invalidate$text(94);
        }
        VFLG$text = (short) (VFLG$text & ~7 | 1);
        return $text;
    }

    public void invalidate$text(int phase) {
        int state = VFLG$text & 7;
        if ((state & phase) == state) {
            VFLG$text = (short) (VFLG$text & ~7 | phase >> 4);
            notifyDependents$(VOFF$text, phase & ~34);
        }
    }

    public Object get$(int varNum) {
        // varNum - VCNT$ is -1 only for VOFF$text; VCNT$ is read directly, so the constructor must
        // have run VCNT$() first.
        switch (varNum - VCNT$) {
            case -1:
                return get$text();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1:
                set$text((Text) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -1:
                invalidate$text(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -1:
                return VFLG$text = (short) (VFLG$text & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public SwingTextHelper() {
        this(false);
        initialize$(true);
    }

    public SwingTextHelper(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
