/*
 * Describes one run of composed text and its InputMethodHighlight as two slots, text and
 * highlight. Each has a flag word, a getter, a change-detecting setter and an invalidation method.
 * The generic slot-number accessors reach them from their offset to VCNT$, and applyDefaults$
 * gives text the empty string.
 */
package javafx.scene.input;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * A run of text being composed, and how it is shown.
 */
@Public
public class InputMethodTextRun extends FXBase implements FXObject {
    /**
     * Stays -1 until VCNT$() runs; text then becomes slot 0 and highlight slot 1, seen in the
     * switches as -2 and -1.
     */
    private static int VCNT$ = -1;
    public static int VOFF$text;
    public static int VOFF$highlight;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 2;
            VOFF$text = VCNT$ - 2;
            VOFF$highlight = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        return 0;
    }

    public short VFLG$text = 1;
    @Public @SourceName("text") public String $text;

    public String get$text() {
        return $text;
    }

    /**
     * The first assignment is always reported, because 0x10 is still clear in the old flags. Later
     * ones are reported only when Checks.equals sees a difference.
     */
    public String set$text(String value) {
        if ((VFLG$text & 0x200) != 0) {
            restrictSet$(VFLG$text);
        }
        String oldValue = $text;
        short oldFlags = VFLG$text;
        VFLG$text |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            // Dependents are notified with 65 while $text still holds the old value, and with 92
            // after the store.
            invalidate$text(97);
            $text = value;
            invalidate$text(94);
            onReplace$text(oldValue, value);
        }
        VFLG$text = (short) (VFLG$text & ~7 | 1);
        return $text;
    }

    /**
     * Moves the state to phase >> 4 only when the current state bits are all in phase: 1 to 6 on
     * 97, then 6 to 5 on 94.
     */
    public void invalidate$text(int phase) {
        int state = VFLG$text & 7;
        if ((state & phase) == state) {
            VFLG$text = (short) (VFLG$text & ~7 | phase >> 4);
            notifyDependents$(VOFF$text, phase & ~34);
        }
    }

    public void onReplace$text(String oldValue, String newValue) {}

    public short VFLG$highlight = 1;
    @Public @SourceName("highlight") public InputMethodHighlight $highlight;

    public InputMethodHighlight get$highlight() {
        return $highlight;
    }

    /**
     * highlight follows the same protocol, comparing enum constants with Checks.equals.
     */
    public InputMethodHighlight set$highlight(InputMethodHighlight value) {
        if ((VFLG$highlight & 0x200) != 0) {
            restrictSet$(VFLG$highlight);
        }
        InputMethodHighlight oldValue = $highlight;
        short oldFlags = VFLG$highlight;
        VFLG$highlight |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$highlight(97);
            $highlight = value;
            invalidate$highlight(94);
            onReplace$highlight(oldValue, value);
        }
        VFLG$highlight = (short) (VFLG$highlight & ~7 | 1);
        return $highlight;
    }

    public void invalidate$highlight(int phase) {
        int state = VFLG$highlight & 7;
        if ((state & phase) == state) {
            VFLG$highlight = (short) (VFLG$highlight & ~7 | phase >> 4);
            notifyDependents$(VOFF$highlight, phase & ~34);
        }
    }

    public void onReplace$highlight(InputMethodHighlight oldValue, InputMethodHighlight newValue) {}

    /**
     * Only text has a default here; highlight goes to the superclass.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -2:
                    set$text("");
                    return;
            }
            super.applyDefaults$(varNum);
        }
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                return get$text();
            case -1:
                return get$highlight();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Casts the value to the slot's type, so a wrong type throws ClassCastException before any
     * flag changes.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2:
                set$text((String) value);
                return;
            case -1:
                set$highlight((InputMethodHighlight) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2:
                invalidate$text(phase);
                return;
            case -1:
                invalidate$highlight(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Returns the flag word after clearing clearBits and setting setBits.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2:
                return VFLG$text = (short) (VFLG$text & ~clearBits | setBits);
            case -1:
                return VFLG$highlight = (short) (VFLG$highlight & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public InputMethodTextRun() {
        this(false);
        initialize$(true);
    }

    /**
     * Skips initialize$, so the caller is responsible for setting up the slots.
     */
    public InputMethodTextRun(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
