/*
 * Keeps one RadioButton as the group's selection and mirrors it onto the buttons' selected flags.
 * Writing selectedToggle notifies dependents once before and once after the new button is stored,
 * then deselects the previous button and selects the new one. The slot-numbered get$, set$,
 * invalidate$ and varChangeBits$ route the group's only slot to selectedToggle and pass every
 * other number to FXBase.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * Groups radio buttons so that at most one of them is selected: selectedToggle is the selected
 * one, and a new one deselects the old.
 */
@Public
public class ToggleGroup extends FXBase implements FXObject {
    /**
     * Holds -1 until VCNT$() first runs, so the slot layout is computed only once.
     */
    private static int VCNT$ = -1;
    public static int VOFF$selectedToggle;

    /**
     * There is one slot, so VCNT$ becomes 1 and VOFF$selectedToggle becomes 0.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 1;
            VOFF$selectedToggle = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }


    public short VFLG$selectedToggle = 1;
    @Public @SourceName("selectedToggle") public RadioButton $selectedToggle;

    public RadioButton get$selectedToggle() {
        return $selectedToggle;
    }

    public RadioButton set$selectedToggle(RadioButton value) {
        if ((VFLG$selectedToggle & 0x200) != 0) {
            restrictSet$(VFLG$selectedToggle);
        }
        RadioButton oldValue = $selectedToggle;
        short oldFlags = VFLG$selectedToggle;
        VFLG$selectedToggle |= 0x18;
        // Buttons are compared by reference. The first write runs even for the same button,
        // because the flags start at 1 without bit 0x10, and the OR above adds that bit on every
        // call.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$selectedToggle(97);
            $selectedToggle = value;
            invalidate$selectedToggle(94);
            onReplace$selectedToggle(oldValue, value);
        }
        VFLG$selectedToggle = (short) (VFLG$selectedToggle & ~7 | 1);
        return $selectedToggle;
    }

    public void invalidate$selectedToggle(int phase) {
        int state = VFLG$selectedToggle & 7;
        // Skips a repeated phase. After invalidate(97) the state is 97>>4 = 6, and 6 & 97 is 0, so
        // another 97 notifies nothing until the setter resets the state to 1.
        if ((state & phase) == state) {
            VFLG$selectedToggle = (short) (VFLG$selectedToggle & ~7 | phase >> 4);
            notifyDependents$(VOFF$selectedToggle, phase & ~0x22);
        }
    }

    /**
     * The old button is cleared before the new one is set. A null on either side skips that step,
     * so null clears the selection. On a first write of the same button, it gets false and then
     * true.
     */
    public void onReplace$selectedToggle(RadioButton oldValue, RadioButton newValue) {
        if (oldValue != null) {
            oldValue.set$selected(false);
        }
        if (newValue != null) {
            newValue.set$selected(true);
        }
    }


    public Object get$(int varNum) {
        // The group's one slot is VCNT$ - 1, so its offset is -1.
        switch (varNum - VCNT$) {
            case -1:
                return get$selectedToggle();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1:
                set$selectedToggle((RadioButton) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -1:
                invalidate$selectedToggle(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -1:
                return VFLG$selectedToggle = (short) (VFLG$selectedToggle & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public ToggleGroup() {
        // Runs the boolean constructor, which only fixes the slot offsets, and then runs
        // initialize$.
        this(false);
        initialize$(true);
    }

    public ToggleGroup(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
