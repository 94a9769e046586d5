/*
 * Adds the multiline and lines slots after TextInputControl's, with the same setter, invalidate
 * and hook pattern and the same routing by distance below the slot count. A set of either runs on
 * a changed value or the first set, notifying dependents before and after the store. The style
 * class defaults to text-box, and the default skin comes from the current theme.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Package;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.control.Theme;
import javafx.scene.Node;

/**
 * A text field: one line, or several when multiline is set (then lines is the number of lines
 * it asks room for, and a vertical scroll bar shows when the text is longer).
 */
@Public
public class TextBox extends TextInputControl implements FXObject {
    /**
     * Count including the parent's slots; the routing switches read it directly, so the
     * constructor fills it first.
     */
    private static int VCNT$ = -1;
    public static int VOFF$multiline;
    public static int VOFF$lines;

    /**
     * TextInputControl.VCNT$() also fills the parent's offsets; if it returns N, multiline is slot
     * N and lines is N + 1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = TextInputControl.VCNT$() + 2;
            VOFF$multiline = VCNT$ - 2;
            VOFF$lines = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * multiline starts false; lines starts at 5.0.
     */
    public short VFLG$multiline = 1;
    @Public @SourceName("multiline") public boolean $multiline;

    public boolean get$multiline() {
        return $multiline;
    }

    public boolean set$multiline(boolean value) {
        if ((VFLG$multiline & 0x200) != 0) {
            restrictSet$(VFLG$multiline);
        }
        boolean oldValue = $multiline;
        short oldFlags = VFLG$multiline;
        VFLG$multiline |= 0x18;
        // Later sets of an equal value return without notifying.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$multiline(97);
            $multiline = value;
            invalidate$multiline(94);
            onReplace$multiline(oldValue, value);
        }
        VFLG$multiline = (short) (VFLG$multiline & ~7 | 1);
        return $multiline;
    }

    public void invalidate$multiline(int phase) {
        int state = VFLG$multiline & 7;
        if ((state & phase) == state) {
            VFLG$multiline = (short) (VFLG$multiline & ~7 | phase >> 4);
            notifyDependents$(VOFF$multiline, phase & ~0x22);
        }
    }

    public void onReplace$multiline(boolean oldValue, boolean newValue) {}

    public short VFLG$lines = 1;
    @Public @SourceName("lines") public float $lines = 5.0F;

    public float get$lines() {
        return $lines;
    }

    public float set$lines(float value) {
        if ((VFLG$lines & 0x200) != 0) {
            restrictSet$(VFLG$lines);
        }
        float oldValue = $lines;
        short oldFlags = VFLG$lines;
        VFLG$lines |= 0x18;
        // Floats compare with !=, so a NaN value counts as changed on every set.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$lines(97);
            $lines = value;
            invalidate$lines(94);
            onReplace$lines(oldValue, value);
        }
        VFLG$lines = (short) (VFLG$lines & ~7 | 1);
        return $lines;
    }

    public void invalidate$lines(int phase) {
        int state = VFLG$lines & 7;
        if ((state & phase) == state) {
            VFLG$lines = (short) (VFLG$lines & ~7 | phase >> 4);
            notifyDependents$(VOFF$lines, phase & ~0x22);
        }
    }

    public void onReplace$lines(float oldValue, float newValue) {}

    public Object get$(int varNum) {
        // -2 and -1 are this class's slots; lower offsets belong to the parent.
        switch (varNum - VCNT$) {
            case -2:
                return get$multiline();
            case -1:
                return get$lines();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2:
                // Util unboxes the generic value before the typed setter runs.
                set$multiline(Util.objectToBoolean(value));
                return;
            case -1:
                set$lines(Util.objectToFloat(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2:
                invalidate$multiline(phase);
                return;
            case -1:
                invalidate$lines(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2:
                return VFLG$multiline = (short) (VFLG$multiline & ~clearBits | setBits);
            case -1:
                return VFLG$lines = (short) (VFLG$lines & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public TextBox() {
        this(false);
        initialize$(true);
    }

    public TextBox(boolean dummy) {
        super(dummy);
        // Offsets are filled after the parent constructors, so routing works before initialize$
        // runs.
        VCNT$();
    }

    public void applyDefaults$(int varNum) {
        // text-box is applied only to the style class slot and only when varTestBits$(varNum, 56,
        // 8) is true; any other case falls back to the parent's defaults.
        if (varNum == Node.VOFF$styleClass && varTestBits$(varNum, 56, 8)) {
            set$styleClass("text-box");
        } else {
            super.applyDefaults$(varNum);
        }
    }

    @Package
    public Skin createDefaultSkin() {
        // Asks whatever theme Theme.getTheme() returns at the time of the call.
        return Theme.getTheme().createTextBoxSkin();
    }
}
