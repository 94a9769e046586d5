/*
 * Adds two settings, echoChar and hideDelay, to a text input control as numbered variables placed
 * after TextInputControl's, and supplies its theme skin and the "password-box" style class. Each
 * variable pairs a value field with a short of flag bits. Its setter runs invalidate, stores the
 * value, runs invalidate again, then calls onReplace. The generic get$, set$, invalidate$ and
 * varChangeBits$ find a variable by its number relative to VCNT$ and pass other numbers to the
 * parent class.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Package;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.control.Theme;
import javafx.scene.Node;

/**
 * A text field that shows echoChar for every character typed; the last one typed shows as itself
 * until hideDelay (milliseconds) has passed.
 */
@Public
public class PasswordBox extends TextInputControl implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$echoChar;
    public static int VOFF$hideDelay;

    /**
     * Computes the count once and caches it. With a parent count of N, echoChar gets number N,
     * hideDelay N+1, and the total is N+2. The dispatchers read the field VCNT$ directly, so this
     * must have run before they are used.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = TextInputControl.VCNT$() + 2;
            VOFF$echoChar = VCNT$ - 2;
            VOFF$hideDelay = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public short VFLG$echoChar = 1;
    @Public @SourceName("echoChar") public String $echoChar = "*";

    public String get$echoChar() {
        return $echoChar;
    }

    /**
     * Flags holding 0x200 send the call to restrictSet$ first. Bit 0x10 in the old flags marks an
     * earlier set: the first set always runs invalidate and onReplace, even for an equal value,
     * while later equal sets skip both.
     */
    public String set$echoChar(String value) {
        if ((VFLG$echoChar & 0x200) != 0) {
            restrictSet$(VFLG$echoChar);
        }
        String oldValue = $echoChar;
        short oldFlags = VFLG$echoChar;
        VFLG$echoChar |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$echoChar(97);
            $echoChar = value;
            invalidate$echoChar(94);
            onReplace$echoChar(oldValue, value);
        }
        // Trace from state 1: invalidate(97) moves the low three bits to 97>>4 = 6, invalidate(94)
        // moves them to 94>>4 = 5, and this line returns them to 1.
        VFLG$echoChar = (short) (VFLG$echoChar & ~7 | 1);
        return $echoChar;
    }

    public void invalidate$echoChar(int phase) {
        int state = VFLG$echoChar & 7;
        // The state moves only when every one of its bits is in the phase. From 1, phase 97
        // passes, but from 6 a second 97 fails since 6 & 97 = 0. Dependents get the phase without
        // bits 0x22, so 97 goes out as 65.
        if ((state & phase) == state) {
            VFLG$echoChar = (short) (VFLG$echoChar & ~7 | phase >> 4);
            notifyDependents$(VOFF$echoChar, phase & ~0x22);
        }
    }

    public void onReplace$echoChar(String oldValue, String newValue) {}

    public short VFLG$hideDelay = 1;
    @Public @SourceName("hideDelay") public float $hideDelay = 1000.0F;

    public float get$hideDelay() {
        return $hideDelay;
    }

    public float set$hideDelay(float value) {
        if ((VFLG$hideDelay & 0x200) != 0) {
            restrictSet$(VFLG$hideDelay);
        }
        float oldValue = $hideDelay;
        short oldFlags = VFLG$hideDelay;
        VFLG$hideDelay |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$hideDelay(97);
            $hideDelay = value;
            invalidate$hideDelay(94);
            onReplace$hideDelay(oldValue, value);
        }
        VFLG$hideDelay = (short) (VFLG$hideDelay & ~7 | 1);
        return $hideDelay;
    }

    public void invalidate$hideDelay(int phase) {
        int state = VFLG$hideDelay & 7;
        if ((state & phase) == state) {
            VFLG$hideDelay = (short) (VFLG$hideDelay & ~7 | phase >> 4);
            notifyDependents$(VOFF$hideDelay, phase & ~0x22);
        }
    }

    public void onReplace$hideDelay(float oldValue, float newValue) {}

    public Object get$(int varNum) {
        // varNum - VCNT$ is -2 for echoChar and -1 for hideDelay; lower numbers belong to a
        // parent.
        switch (varNum - VCNT$) {
            case -2:
                return get$echoChar();
            case -1:
                return get$hideDelay();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2:
                set$echoChar((String) value);
                return;
            case -1:
                set$hideDelay(Util.objectToFloat(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2:
                invalidate$echoChar(phase);
                return;
            case -1:
                invalidate$hideDelay(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2:
                return VFLG$echoChar = (short) (VFLG$echoChar & ~clearBits | setBits);
            case -1:
                return VFLG$hideDelay = (short) (VFLG$hideDelay & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public PasswordBox() {
        this(false);
        initialize$(true);
    }

    public PasswordBox(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    public void applyDefaults$(int varNum) {
        // Sets "password-box" only for the style class variable, and only when
        // varTestBits$(varNum, 56, 8) holds.
        if (varNum == Node.VOFF$styleClass && varTestBits$(varNum, 56, 8)) {
            set$styleClass("password-box");
        } else {
            super.applyDefaults$(varNum);
        }
    }

    @Package
    public Skin createDefaultSkin() {
        return Theme.getTheme().createPasswordBoxSkin();
    }
}
