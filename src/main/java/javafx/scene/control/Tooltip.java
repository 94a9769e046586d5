/*
 * Adds two boolean states, showing and activated, to a Label that serves as popup text. show and
 * hide write only showing, and nothing in this class writes activated except set$activated and the
 * generic set$. Each setter notifies dependents in two invalidation phases around the store and
 * has no replace hook. The two new slots come after Label's, and the generic accessors forward
 * every other slot number to Label.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Package;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.control.Theme;

import javafx.scene.Node;

/**
 * A text shown in a popup below the node it belongs to, its parent: a control whose tooltip it is
 * activates it while the pointer is over the control. Its skin then shows it after a delay (show
 * sets showing) and, once it is deactivated, fades it out and hides it. The tooltip itself draws
 * nothing in its parent.
 */
@Public
public class Tooltip extends Label implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$showing;
    public static int VOFF$activated;

    /**
     * Stacks two slots onto Label's count. If Label has n slots, VCNT$ is n+2, showing gets slot n
     * and activated gets n+1. The -1 sentinel makes this run once.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Label.VCNT$() + 2;
            VOFF$showing = VCNT$ - 2;
            VOFF$activated = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }


    public short VFLG$showing = 1;
    @PublicReadable @SourceName("showing") public boolean $showing;

    public boolean get$showing() {
        return $showing;
    }

    public boolean set$showing(boolean value) {
        // When bit 0x200 is set, restrictSet$ runs first, and the rest of the setter runs only if
        // that call returns.
        if ((VFLG$showing & 0x200) != 0) {
            restrictSet$(VFLG$showing);
        }
        boolean oldValue = $showing;
        short oldFlags = VFLG$showing;
        VFLG$showing |= 0x18;
        // The starting flags 1 lack bit 0x10, so the first write notifies even when the value
        // stays false.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$showing(97);
            $showing = value;
            invalidate$showing(94);
        }
        // Puts the low three state bits back to 1 so the next write can pass both invalidation
        // guards again.
        VFLG$showing = (short) (VFLG$showing & ~7 | 1);
        return $showing;
    }

    public void invalidate$showing(int phase) {
        int state = VFLG$showing & 7;
        // With state 1, phase 97 passes and leaves state 6 (97>>4). Phase 94 then passes because
        // 94 & 6 is 6, and it leaves state 5. Dependents receive 65 and 92, which are the phases
        // with bits 0x22 cleared.
        if ((state & phase) == state) {
            VFLG$showing = (short) (VFLG$showing & ~7 | phase >> 4);
            notifyDependents$(VOFF$showing, phase & ~0x22);
        }
    }


    public short VFLG$activated = 1;
    @PublicReadable @SourceName("activated") public boolean $activated;

    public boolean get$activated() {
        return $activated;
    }

    public boolean set$activated(boolean value) {
        if ((VFLG$activated & 0x200) != 0) {
            restrictSet$(VFLG$activated);
        }
        boolean oldValue = $activated;
        short oldFlags = VFLG$activated;
        VFLG$activated |= 0x18;
        // Follows the same first-write and reference rules as showing; here the values are plain
        // booleans.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$activated(97);
            $activated = value;
            invalidate$activated(94);
        }
        VFLG$activated = (short) (VFLG$activated & ~7 | 1);
        return $activated;
    }

    public void invalidate$activated(int phase) {
        int state = VFLG$activated & 7;
        if ((state & phase) == state) {
            VFLG$activated = (short) (VFLG$activated & ~7 | phase >> 4);
            notifyDependents$(VOFF$activated, phase & ~0x22);
        }
    }


    public Object get$(int varNum) {
        // Offset -2 from VCNT$ is showing and offset -1 is activated.
        switch (varNum - VCNT$) {
            case -2:
                return get$showing();
            case -1:
                return get$activated();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2:
                // Util.objectToBoolean converts the boxed value, and then the typed setter runs,
                // so restriction and notification also apply to generic writes.
                set$showing(Util.objectToBoolean(value));
                return;
            case -1:
                set$activated(Util.objectToBoolean(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2:
                invalidate$showing(phase);
                return;
            case -1:
                invalidate$activated(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2:
                return VFLG$showing = (short) (VFLG$showing & ~clearBits | setBits);
            case -1:
                return VFLG$activated = (short) (VFLG$activated & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Tooltip() {
        this(false);
        initialize$(true);
    }

    public Tooltip(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /** Styled as "tooltip"; not drawn in its parent, whose bounds it therefore leaves alone. */
    public void applyDefaults$(int varNum) {
        // varTestBits$(varNum, 56, 8) gates each default. If it fails for styleClass or visible,
        // the call falls through to Label's applyDefaults$.
        if (varNum == Node.VOFF$styleClass && varTestBits$(varNum, 56, 8)) {
            set$styleClass("tooltip");
        } else if (varNum == Node.VOFF$visible && varTestBits$(varNum, 56, 8)) {
            set$visible(false);
        } else {
            super.applyDefaults$(varNum);
        }
    }

    @Package
    public Skin createDefaultSkin() {
        // The skin comes from the current Theme, so its look is chosen there and not in this
        // class.
        return Theme.getTheme().createTooltipSkin();
    }

    @Public
    public void show() {
        // Changes only showing; activated keeps its value.
        set$showing(true);
    }

    @Public
    public void hide() {
        set$showing(false);
    }
}
