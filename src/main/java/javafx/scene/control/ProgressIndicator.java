/*
 * Adds progress and indeterminate to a Control as numbered variables after Control's, and supplies
 * the theme's progress indicator skin and the "progress-indicator" style class. Both setters
 * follow one order: invalidate, store, invalidate, onReplace. Both onReplace hooks are empty here.
 * The generic dispatchers map a number to a variable through its offset from VCNT$ and pass other
 * numbers up.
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
 * Shows how far a task has got: progress from 0 to 1 (1 is done), or a spinner while the
 * progress is indeterminate.
 */
@Public
public class ProgressIndicator extends Control implements FXObject {
    /**
     * Stays -1 until VCNT$() first runs. Each constructor calls it right after the parent
     * constructor.
     */
    private static int VCNT$ = -1;
    public static int VOFF$progress;
    public static int VOFF$indeterminate;

    /**
     * With Control counting C variables, progress is number C, indeterminate is C+1, and VCNT$
     * becomes C+2.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Control.VCNT$() + 2;
            VOFF$progress = VCNT$ - 2;
            VOFF$indeterminate = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }


    public short VFLG$progress = 1;
    /**
     * Starts at 0.0. The setter stores any float, and nothing here clamps it to 0..1.
     */
    @Public @SourceName("progress") public float $progress;

    public float get$progress() {
        return $progress;
    }

    public float set$progress(float value) {
        if ((VFLG$progress & 0x200) != 0) {
            restrictSet$(VFLG$progress);
        }
        float oldValue = $progress;
        short oldFlags = VFLG$progress;
        VFLG$progress |= 0x18;
        // An equal float skips the change unless no set has happened yet, which shows as bit 0x10
        // being clear. NaN != NaN, so setting NaN counts as a change every time.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$progress(97);
            $progress = value;
            invalidate$progress(94);
            onReplace$progress(oldValue, value);
        }
        // Resets the three state bits to 1 whichever path was taken, so the next set starts from
        // the same state.
        VFLG$progress = (short) (VFLG$progress & ~7 | 1);
        return $progress;
    }

    public void invalidate$progress(int phase) {
        int state = VFLG$progress & 7;
        // From state 1, the 97 call moves to 6 and notifies with 97 & ~0x22 = 65. The 94 call then
        // passes (6 & 94 = 6), moves to 5 and notifies with 92.
        if ((state & phase) == state) {
            VFLG$progress = (short) (VFLG$progress & ~7 | phase >> 4);
            notifyDependents$(VOFF$progress, phase & ~0x22);
        }
    }

    public void onReplace$progress(float oldValue, float newValue) {}

    public short VFLG$indeterminate = 1;
    @Public @SourceName("indeterminate") public boolean $indeterminate;

    public boolean get$indeterminate() {
        return $indeterminate;
    }

    public boolean set$indeterminate(boolean value) {
        if ((VFLG$indeterminate & 0x200) != 0) {
            restrictSet$(VFLG$indeterminate);
        }
        boolean oldValue = $indeterminate;
        short oldFlags = VFLG$indeterminate;
        VFLG$indeterminate |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$indeterminate(97);
            $indeterminate = value;
            invalidate$indeterminate(94);
            onReplace$indeterminate(oldValue, value);
        }
        VFLG$indeterminate = (short) (VFLG$indeterminate & ~7 | 1);
        return $indeterminate;
    }

    public void invalidate$indeterminate(int phase) {
        int state = VFLG$indeterminate & 7;
        if ((state & phase) == state) {
            VFLG$indeterminate = (short) (VFLG$indeterminate & ~7 | phase >> 4);
            notifyDependents$(VOFF$indeterminate, phase & ~0x22);
        }
    }

    public void onReplace$indeterminate(boolean oldValue, boolean newValue) {}


    public Object get$(int varNum) {
        // -2 selects progress and -1 selects indeterminate; lower offsets are a parent's.
        switch (varNum - VCNT$) {
            case -2:
                return get$progress();
            case -1:
                return get$indeterminate();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2:
                // Boxed values are converted with Util.objectToFloat and Util.objectToBoolean
                // rather than cast.
                set$progress(Util.objectToFloat(value));
                return;
            case -1:
                set$indeterminate(Util.objectToBoolean(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2:
                invalidate$progress(phase);
                return;
            case -1:
                invalidate$indeterminate(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Returns the updated flags: clearing 7 and setting 4 on flags 1 gives 4.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2:
                return VFLG$progress = (short) (VFLG$progress & ~clearBits | setBits);
            case -1:
                return VFLG$indeterminate = (short) (VFLG$indeterminate & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Builds through the boolean constructor, which only runs the parent's constructor and ensures
     * VCNT$, then calls initialize$(true).
     */
    public ProgressIndicator() {
        this(false);
        initialize$(true);
    }

    public ProgressIndicator(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    public void applyDefaults$(int varNum) {
        if (varNum == Node.VOFF$styleClass && varTestBits$(varNum, 56, 8)) {
            set$styleClass("progress-indicator");
        } else {
            super.applyDefaults$(varNum);
        }
    }

    @Package
    public Skin createDefaultSkin() {
        return Theme.getTheme().createProgressIndicatorSkin();
    }
}
