/*
 * Holds the three public settings of a separator: whether it is vertical, and its horizontal and
 * vertical placement. Each setting has its own flag word. Each setter steps the flags through two
 * invalidation phases that notify dependents, then calls an empty onReplace hook. VCNT$ adds three
 * slots after those of Control, and the generic get$, set$, invalidate$ and varChangeBits$ send
 * those slot numbers to the matching property and any other number to Control. When Control
 * applies defaults, the style class slot gets "separator", and the skin comes from the current
 * theme.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Package;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.control.Theme;
import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;

/**
 * A line between groups of controls: horizontal, or vertical when vertical is set, placed in its
 * area by hpos and vpos.
 */
@Public
public class Separator extends Control implements FXObject {
    /**
     * Holds -1 until VCNT$() first runs, then the total slot count including the slots of Control.
     */
    private static int VCNT$ = -1;
    public static int VOFF$vertical;
    public static int VOFF$hpos;
    public static int VOFF$vpos;

    /**
     * Adds three slots after Control's: if Control.VCNT$() returns 20, the total is 23 and
     * vertical, hpos and vpos get 20, 21 and 22.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Control.VCNT$() + 3;
            VOFF$vertical = VCNT$ - 3;
            VOFF$hpos = VCNT$ - 2;
            VOFF$vpos = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }


    /**
     * Starts at state 1, like the other flag words; the value starts false.
     */
    public short VFLG$vertical = 1;
    @Public @SourceName("vertical") public boolean $vertical;

    public boolean get$vertical() {
        return $vertical;
    }

    /**
     * The first set always fires invalidation and onReplace; later sets fire only when the value
     * differs.
     */
    public boolean set$vertical(boolean value) {
        if ((VFLG$vertical & 0x200) != 0) {
            restrictSet$(VFLG$vertical);
        }
        boolean oldValue = $vertical;
        short oldFlags = VFLG$vertical;
        VFLG$vertical |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$vertical(97);
            $vertical = value;
            invalidate$vertical(94);
            onReplace$vertical(oldValue, value);
        }
        VFLG$vertical = (short) (VFLG$vertical & ~7 | 1);
        return $vertical;
    }

    public void invalidate$vertical(int phase) {
        int state = VFLG$vertical & 7;
        if ((state & phase) == state) {
            VFLG$vertical = (short) (VFLG$vertical & ~7 | phase >> 4);
            notifyDependents$(VOFF$vertical, phase & ~0x22);
        }
    }

    public void onReplace$vertical(boolean oldValue, boolean newValue) {}

    public short VFLG$hpos = 1;
    /**
     * Placement starts at CENTER on both axes.
     */
    @Public @SourceName("hpos") public HPos $hpos = HPos.CENTER;

    public HPos get$hpos() {
        return $hpos;
    }

    public HPos set$hpos(HPos value) {
        if ((VFLG$hpos & 0x200) != 0) {
            restrictSet$(VFLG$hpos);
        }
        HPos oldValue = $hpos;
        short oldFlags = VFLG$hpos;
        VFLG$hpos |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$hpos(97);
            $hpos = value;
            invalidate$hpos(94);
            onReplace$hpos(oldValue, value);
        }
        VFLG$hpos = (short) (VFLG$hpos & ~7 | 1);
        return $hpos;
    }

    public void invalidate$hpos(int phase) {
        int state = VFLG$hpos & 7;
        if ((state & phase) == state) {
            VFLG$hpos = (short) (VFLG$hpos & ~7 | phase >> 4);
            notifyDependents$(VOFF$hpos, phase & ~0x22);
        }
    }

    public void onReplace$hpos(HPos oldValue, HPos newValue) {}

    public short VFLG$vpos = 1;
    @Public @SourceName("vpos") public VPos $vpos = VPos.CENTER;

    public VPos get$vpos() {
        return $vpos;
    }

    public VPos set$vpos(VPos value) {
        if ((VFLG$vpos & 0x200) != 0) {
            restrictSet$(VFLG$vpos);
        }
        VPos oldValue = $vpos;
        short oldFlags = VFLG$vpos;
        VFLG$vpos |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$vpos(97);
            $vpos = value;
            invalidate$vpos(94);
            onReplace$vpos(oldValue, value);
        }
        VFLG$vpos = (short) (VFLG$vpos & ~7 | 1);
        return $vpos;
    }

    public void invalidate$vpos(int phase) {
        int state = VFLG$vpos & 7;
        if ((state & phase) == state) {
            VFLG$vpos = (short) (VFLG$vpos & ~7 | phase >> 4);
            notifyDependents$(VOFF$vpos, phase & ~0x22);
        }
    }

    public void onReplace$vpos(VPos oldValue, VPos newValue) {}


    /**
     * An offset of -3 to -1 from the total picks vertical, hpos or vpos, with vertical boxed as a
     * Boolean; other numbers go to Control.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -3:
                return get$vertical();
            case -2:
                return get$hpos();
            case -1:
                return get$vpos();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * hpos and vpos are cast, so a value of the wrong type throws ClassCastException.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -3:
                set$vertical(Util.objectToBoolean(value));
                return;
            case -2:
                set$hpos((HPos) value);
                return;
            case -1:
                set$vpos((VPos) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Passes only the phase to the property's own invalidate method.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -3:
                invalidate$vertical(phase);
                return;
            case -2:
                invalidate$hpos(phase);
                return;
            case -1:
                invalidate$vpos(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Returns the flag word after clearing clearBits and then setting setBits.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3:
                return VFLG$vertical = (short) (VFLG$vertical & ~clearBits | setBits);
            case -2:
                return VFLG$hpos = (short) (VFLG$hpos & ~clearBits | setBits);
            case -1:
                return VFLG$vpos = (short) (VFLG$vpos & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Runs the plain constructor and then initialize$(true).
     */
    public Separator() {
        this(false);
        initialize$(true);
    }

    /**
     * Does not call initialize$; it only computes the slot offsets after the superclass
     * constructor.
     */
    public Separator(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * For the style class slot, when varTestBits$ reports true for bits 56 and 8, it sets
     * "separator" in place of the inherited default. Every other slot, or a style class that fails
     * the test, goes to Control.
     */
    public void applyDefaults$(int varNum) {
        if (varNum == Node.VOFF$styleClass && varTestBits$(varNum, 56, 8)) {
            set$styleClass("separator");
        } else {
            super.applyDefaults$(varNum);
        }
    }

    /**
     * Asks the theme returned by Theme.getTheme() for a separator skin.
     */
    @Package
    public Skin createDefaultSkin() {
        return Theme.getTheme().createSeparatorSkin();
    }
}
