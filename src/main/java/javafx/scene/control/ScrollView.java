/*
 * Holds the twelve public settings of a scroll view: the node it shows, the two bar policies, the
 * two fit flags, the pannable flag, the scroll positions and their ranges. Each setting is a plain
 * field with its own flag word. Each setter compares the old and new value, moves the flag state
 * through two invalidation phases that notify dependents, and then calls an onReplace hook, which
 * is empty here. Slot numbers come from VCNT$, which adds twelve slots after those of Control. The
 * generic get$, set$, invalidate$ and varChangeBits$ send a slot number to the matching property
 * and pass any other number up to Control.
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
 * A clipped view of node, scrolled by horizontal and vertical scroll bars: hvalue and vvalue run
 * from hmin to hmax and vmin to vmax, and the bar policies say when each bar shows.
 */
@Public
public class ScrollView extends Control implements FXObject {
    /**
     * Holds -1 until VCNT$() first runs, and after that the total slot count including the slots
     * of Control, so the offsets below are computed only once.
     */
    private static int VCNT$ = -1;
    /**
     * Slot numbers for each property, set by VCNT$(); being static ints they read 0 until that
     * method has run.
     */
    public static int VOFF$node;
    public static int VOFF$hbarPolicy;
    public static int VOFF$vbarPolicy;
    public static int VOFF$fitToWidth;
    public static int VOFF$fitToHeight;
    public static int VOFF$hvalue;
    public static int VOFF$vvalue;
    public static int VOFF$pannable;
    public static int VOFF$hmin;
    public static int VOFF$hmax;
    public static int VOFF$vmin;
    public static int VOFF$vmax;

    /**
     * Adds this class's twelve slots after Control's and numbers them from the end: if
     * Control.VCNT$() returns 20, the total is 32, node gets 20, hbarPolicy 21 and so on up to
     * vmax at 31.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Control.VCNT$() + 12;
            VOFF$node = VCNT$ - 12;
            VOFF$hbarPolicy = VCNT$ - 11;
            VOFF$vbarPolicy = VCNT$ - 10;
            VOFF$fitToWidth = VCNT$ - 9;
            VOFF$fitToHeight = VCNT$ - 8;
            VOFF$hvalue = VCNT$ - 7;
            VOFF$vvalue = VCNT$ - 6;
            VOFF$pannable = VCNT$ - 5;
            VOFF$hmin = VCNT$ - 4;
            VOFF$hmax = VCNT$ - 3;
            VOFF$vmin = VCNT$ - 2;
            VOFF$vmax = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Gives the same class-wide total through an instance, so generic code can size or walk the
     * slots of any object.
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * Low three bits hold the property's state; 1 is the resting state that every setter restores
     * when it finishes.
     */
    public short VFLG$node = 1;
    /**
     * No initializer, so it stays null until a node is set.
     */
    @Public @SourceName("node") public Node $node;

    public Node get$node() {
        return $node;
    }

    /**
     * Returns the stored value after the set, whether or not it changed.
     */
    public Node set$node(Node value) {
        // When bit 0x200 is on, restrictSet$ gets the current flags before anything is written.
        if ((VFLG$node & 0x200) != 0) {
            restrictSet$(VFLG$node);
        }
        Node oldValue = $node;
        short oldFlags = VFLG$node;
        // Marks the flags with 0x18 before the compare, so the next set of this property sees bit
        // 0x10 in its old flags.
        VFLG$node |= 0x18;
        // The first set of the property always goes through, even with a value equal to the
        // current one, because bit 0x10 was still clear in the old flags; later sets with the same
        // reference do nothing.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            // Phase 97 moves the state from 1 to 6 (97 >> 4) and notifies before the new value is
            // stored.
            invalidate$node(97);
            $node = value;
            // Phase 94 then moves the state from 6 to 5 (94 >> 4) and notifies again, now with the
            // new value in place.
            invalidate$node(94);
            // The hook runs after both notifications, with the old and new value.
            onReplace$node(oldValue, value);
        }
        // Puts the state back to 1 on both paths, keeping the upper flag bits as they are.
        VFLG$node = (short) (VFLG$node & ~7 | 1);
        return $node;
    }

    /**
     * Acts only when the current state bits are all contained in the phase. From state 1, phase 97
     * passes (1 & 97 = 1). From state 6, phase 94 passes (6 & 94 = 6), but a second 97 is skipped
     * (6 & 97 = 0), so dependents are not told twice for one phase.
     */
    public void invalidate$node(int phase) {
        int state = VFLG$node & 7;
        if ((state & phase) == state) {
            VFLG$node = (short) (VFLG$node & ~7 | phase >> 4);
            // Dependents get the phase with bits 0x22 cleared: 97 becomes 65 and 94 becomes 92.
            notifyDependents$(VOFF$node, phase & ~0x22);
        }
    }

    /**
     * Empty here; the setter calls it only when the value changed or on the first set.
     */
    public void onReplace$node(Node oldValue, Node newValue) {}

    public short VFLG$hbarPolicy = 1;
    /**
     * The horizontal bar starts as AS_NEEDED.
     */
    @Public @SourceName("hbarPolicy") public ScrollBarPolicy $hbarPolicy = ScrollBarPolicy.AS_NEEDED;

    public ScrollBarPolicy get$hbarPolicy() {
        return $hbarPolicy;
    }

    /**
     * Same steps as set$node; enum values are compared by identity.
     */
    public ScrollBarPolicy set$hbarPolicy(ScrollBarPolicy value) {
        if ((VFLG$hbarPolicy & 0x200) != 0) {
            restrictSet$(VFLG$hbarPolicy);
        }
        ScrollBarPolicy oldValue = $hbarPolicy;
        short oldFlags = VFLG$hbarPolicy;
        VFLG$hbarPolicy |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$hbarPolicy(97);
            $hbarPolicy = value;
            invalidate$hbarPolicy(94);
            onReplace$hbarPolicy(oldValue, value);
        }
        VFLG$hbarPolicy = (short) (VFLG$hbarPolicy & ~7 | 1);
        return $hbarPolicy;
    }

    public void invalidate$hbarPolicy(int phase) {
        int state = VFLG$hbarPolicy & 7;
        if ((state & phase) == state) {
            VFLG$hbarPolicy = (short) (VFLG$hbarPolicy & ~7 | phase >> 4);
            notifyDependents$(VOFF$hbarPolicy, phase & ~0x22);
        }
    }

    public void onReplace$hbarPolicy(ScrollBarPolicy oldValue, ScrollBarPolicy newValue) {}

    public short VFLG$vbarPolicy = 1;
    /**
     * The vertical bar also starts as AS_NEEDED.
     */
    @Public @SourceName("vbarPolicy") public ScrollBarPolicy $vbarPolicy = ScrollBarPolicy.AS_NEEDED;

    public ScrollBarPolicy get$vbarPolicy() {
        return $vbarPolicy;
    }

    public ScrollBarPolicy set$vbarPolicy(ScrollBarPolicy value) {
        if ((VFLG$vbarPolicy & 0x200) != 0) {
            restrictSet$(VFLG$vbarPolicy);
        }
        ScrollBarPolicy oldValue = $vbarPolicy;
        short oldFlags = VFLG$vbarPolicy;
        VFLG$vbarPolicy |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$vbarPolicy(97);
            $vbarPolicy = value;
            invalidate$vbarPolicy(94);
            onReplace$vbarPolicy(oldValue, value);
        }
        VFLG$vbarPolicy = (short) (VFLG$vbarPolicy & ~7 | 1);
        return $vbarPolicy;
    }

    public void invalidate$vbarPolicy(int phase) {
        int state = VFLG$vbarPolicy & 7;
        if ((state & phase) == state) {
            VFLG$vbarPolicy = (short) (VFLG$vbarPolicy & ~7 | phase >> 4);
            notifyDependents$(VOFF$vbarPolicy, phase & ~0x22);
        }
    }

    public void onReplace$vbarPolicy(ScrollBarPolicy oldValue, ScrollBarPolicy newValue) {}

    public short VFLG$fitToWidth = 1;
    /**
     * Starts false, like fitToHeight and pannable below.
     */
    @Public @SourceName("fitToWidth") public boolean $fitToWidth;

    public boolean get$fitToWidth() {
        return $fitToWidth;
    }

    /**
     * A boolean set to its current value after the first set leaves the flags state at 1 and fires
     * nothing.
     */
    public boolean set$fitToWidth(boolean value) {
        if ((VFLG$fitToWidth & 0x200) != 0) {
            restrictSet$(VFLG$fitToWidth);
        }
        boolean oldValue = $fitToWidth;
        short oldFlags = VFLG$fitToWidth;
        VFLG$fitToWidth |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$fitToWidth(97);
            $fitToWidth = value;
            invalidate$fitToWidth(94);
            onReplace$fitToWidth(oldValue, value);
        }
        VFLG$fitToWidth = (short) (VFLG$fitToWidth & ~7 | 1);
        return $fitToWidth;
    }

    public void invalidate$fitToWidth(int phase) {
        int state = VFLG$fitToWidth & 7;
        if ((state & phase) == state) {
            VFLG$fitToWidth = (short) (VFLG$fitToWidth & ~7 | phase >> 4);
            notifyDependents$(VOFF$fitToWidth, phase & ~0x22);
        }
    }

    public void onReplace$fitToWidth(boolean oldValue, boolean newValue) {}

    public short VFLG$fitToHeight = 1;
    @Public @SourceName("fitToHeight") public boolean $fitToHeight;

    public boolean get$fitToHeight() {
        return $fitToHeight;
    }

    public boolean set$fitToHeight(boolean value) {
        if ((VFLG$fitToHeight & 0x200) != 0) {
            restrictSet$(VFLG$fitToHeight);
        }
        boolean oldValue = $fitToHeight;
        short oldFlags = VFLG$fitToHeight;
        VFLG$fitToHeight |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$fitToHeight(97);
            $fitToHeight = value;
            invalidate$fitToHeight(94);
            onReplace$fitToHeight(oldValue, value);
        }
        VFLG$fitToHeight = (short) (VFLG$fitToHeight & ~7 | 1);
        return $fitToHeight;
    }

    public void invalidate$fitToHeight(int phase) {
        int state = VFLG$fitToHeight & 7;
        if ((state & phase) == state) {
            VFLG$fitToHeight = (short) (VFLG$fitToHeight & ~7 | phase >> 4);
            notifyDependents$(VOFF$fitToHeight, phase & ~0x22);
        }
    }

    public void onReplace$fitToHeight(boolean oldValue, boolean newValue) {}

    public short VFLG$hvalue = 1;
    /**
     * Starts at 0, which with the default hmin of 0 and hmax of 1 puts the view at the start of
     * its range.
     */
    @Public @SourceName("hvalue") public float $hvalue;

    public float get$hvalue() {
        return $hvalue;
    }

    public float set$hvalue(float value) {
        if ((VFLG$hvalue & 0x200) != 0) {
            restrictSet$(VFLG$hvalue);
        }
        float oldValue = $hvalue;
        short oldFlags = VFLG$hvalue;
        VFLG$hvalue |= 0x18;
        // A float compare with != treats NaN as always changed and 0.0 and -0.0 as equal, so
        // setting NaN fires every time while a sign flip of zero fires nothing.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$hvalue(97);
            $hvalue = value;
            // No clamping to hmin..hmax is done here; any float is stored as given.
            invalidate$hvalue(94);
            onReplace$hvalue(oldValue, value);
        }
        VFLG$hvalue = (short) (VFLG$hvalue & ~7 | 1);
        return $hvalue;
    }

    public void invalidate$hvalue(int phase) {
        int state = VFLG$hvalue & 7;
        if ((state & phase) == state) {
            VFLG$hvalue = (short) (VFLG$hvalue & ~7 | phase >> 4);
            notifyDependents$(VOFF$hvalue, phase & ~0x22);
        }
    }

    public void onReplace$hvalue(float oldValue, float newValue) {}

    public short VFLG$vvalue = 1;
    /**
     * Starts at 0, the default vmin.
     */
    @Public @SourceName("vvalue") public float $vvalue;

    public float get$vvalue() {
        return $vvalue;
    }

    public float set$vvalue(float value) {
        if ((VFLG$vvalue & 0x200) != 0) {
            restrictSet$(VFLG$vvalue);
        }
        float oldValue = $vvalue;
        short oldFlags = VFLG$vvalue;
        VFLG$vvalue |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$vvalue(97);
            $vvalue = value;
            invalidate$vvalue(94);
            onReplace$vvalue(oldValue, value);
        }
        VFLG$vvalue = (short) (VFLG$vvalue & ~7 | 1);
        return $vvalue;
    }

    public void invalidate$vvalue(int phase) {
        int state = VFLG$vvalue & 7;
        if ((state & phase) == state) {
            VFLG$vvalue = (short) (VFLG$vvalue & ~7 | phase >> 4);
            notifyDependents$(VOFF$vvalue, phase & ~0x22);
        }
    }

    public void onReplace$vvalue(float oldValue, float newValue) {}

    public short VFLG$pannable = 1;
    /**
     * Starts false.
     */
    @Public @SourceName("pannable") public boolean $pannable;

    public boolean get$pannable() {
        return $pannable;
    }

    public boolean set$pannable(boolean value) {
        if ((VFLG$pannable & 0x200) != 0) {
            restrictSet$(VFLG$pannable);
        }
        boolean oldValue = $pannable;
        short oldFlags = VFLG$pannable;
        VFLG$pannable |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$pannable(97);
            $pannable = value;
            invalidate$pannable(94);
            onReplace$pannable(oldValue, value);
        }
        VFLG$pannable = (short) (VFLG$pannable & ~7 | 1);
        return $pannable;
    }

    public void invalidate$pannable(int phase) {
        int state = VFLG$pannable & 7;
        if ((state & phase) == state) {
            VFLG$pannable = (short) (VFLG$pannable & ~7 | phase >> 4);
            notifyDependents$(VOFF$pannable, phase & ~0x22);
        }
    }

    public void onReplace$pannable(boolean oldValue, boolean newValue) {}

    public short VFLG$hmin = 1;
    /**
     * Starts at 0, the lower end of the horizontal range.
     */
    @Public @SourceName("hmin") public float $hmin;

    public float get$hmin() {
        return $hmin;
    }

    public float set$hmin(float value) {
        if ((VFLG$hmin & 0x200) != 0) {
            restrictSet$(VFLG$hmin);
        }
        float oldValue = $hmin;
        short oldFlags = VFLG$hmin;
        VFLG$hmin |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$hmin(97);
            $hmin = value;
            invalidate$hmin(94);
            onReplace$hmin(oldValue, value);
        }
        VFLG$hmin = (short) (VFLG$hmin & ~7 | 1);
        return $hmin;
    }

    public void invalidate$hmin(int phase) {
        int state = VFLG$hmin & 7;
        if ((state & phase) == state) {
            VFLG$hmin = (short) (VFLG$hmin & ~7 | phase >> 4);
            notifyDependents$(VOFF$hmin, phase & ~0x22);
        }
    }

    public void onReplace$hmin(float oldValue, float newValue) {}

    public short VFLG$hmax = 1;
    /**
     * Starts at 1.0, so the default horizontal range is 0 to 1.
     */
    @Public @SourceName("hmax") public float $hmax = 1.0F;

    public float get$hmax() {
        return $hmax;
    }

    public float set$hmax(float value) {
        if ((VFLG$hmax & 0x200) != 0) {
            restrictSet$(VFLG$hmax);
        }
        float oldValue = $hmax;
        short oldFlags = VFLG$hmax;
        VFLG$hmax |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$hmax(97);
            $hmax = value;
            invalidate$hmax(94);
            onReplace$hmax(oldValue, value);
        }
        VFLG$hmax = (short) (VFLG$hmax & ~7 | 1);
        return $hmax;
    }

    public void invalidate$hmax(int phase) {
        int state = VFLG$hmax & 7;
        if ((state & phase) == state) {
            VFLG$hmax = (short) (VFLG$hmax & ~7 | phase >> 4);
            notifyDependents$(VOFF$hmax, phase & ~0x22);
        }
    }

    public void onReplace$hmax(float oldValue, float newValue) {}

    public short VFLG$vmin = 1;
    /**
     * Starts at 0, the lower end of the vertical range.
     */
    @Public @SourceName("vmin") public float $vmin;

    public float get$vmin() {
        return $vmin;
    }

    public float set$vmin(float value) {
        if ((VFLG$vmin & 0x200) != 0) {
            restrictSet$(VFLG$vmin);
        }
        float oldValue = $vmin;
        short oldFlags = VFLG$vmin;
        VFLG$vmin |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$vmin(97);
            $vmin = value;
            invalidate$vmin(94);
            onReplace$vmin(oldValue, value);
        }
        VFLG$vmin = (short) (VFLG$vmin & ~7 | 1);
        return $vmin;
    }

    public void invalidate$vmin(int phase) {
        int state = VFLG$vmin & 7;
        if ((state & phase) == state) {
            VFLG$vmin = (short) (VFLG$vmin & ~7 | phase >> 4);
            notifyDependents$(VOFF$vmin, phase & ~0x22);
        }
    }

    public void onReplace$vmin(float oldValue, float newValue) {}

    public short VFLG$vmax = 1;
    /**
     * Starts at 1.0, so the default vertical range is 0 to 1.
     */
    @Public @SourceName("vmax") public float $vmax = 1.0F;

    public float get$vmax() {
        return $vmax;
    }

    public float set$vmax(float value) {
        if ((VFLG$vmax & 0x200) != 0) {
            restrictSet$(VFLG$vmax);
        }
        float oldValue = $vmax;
        short oldFlags = VFLG$vmax;
        VFLG$vmax |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$vmax(97);
            $vmax = value;
            invalidate$vmax(94);
            onReplace$vmax(oldValue, value);
        }
        VFLG$vmax = (short) (VFLG$vmax & ~7 | 1);
        return $vmax;
    }

    public void invalidate$vmax(int phase) {
        int state = VFLG$vmax & 7;
        if ((state & phase) == state) {
            VFLG$vmax = (short) (VFLG$vmax & ~7 | phase >> 4);
            notifyDependents$(VOFF$vmax, phase & ~0x22);
        }
    }

    public void onReplace$vmax(float oldValue, float newValue) {}

    /**
     * Works on the offset from the end of the slots: with a total of 32, varNum 25 gives -7 and
     * returns hvalue, boxed as a Float; any offset outside -12..-1 goes to Control.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -12:
                return get$node();
            case -11:
                return get$hbarPolicy();
            case -10:
                return get$vbarPolicy();
            case -9:
                return get$fitToWidth();
            case -8:
                return get$fitToHeight();
            case -7:
                return get$hvalue();
            case -6:
                return get$vvalue();
            case -5:
                return get$pannable();
            case -4:
                return get$hmin();
            case -3:
                return get$hmax();
            case -2:
                return get$vmin();
            case -1:
                return get$vmax();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Object values for node and the policies are cast, so a value of the wrong type throws
     * ClassCastException; booleans and floats go through the Util converters before the typed
     * setter runs its usual checks.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -12:
                set$node((Node) value);
                return;
            case -11:
                set$hbarPolicy((ScrollBarPolicy) value);
                return;
            case -10:
                set$vbarPolicy((ScrollBarPolicy) value);
                return;
            case -9:
                set$fitToWidth(Util.objectToBoolean(value));
                return;
            case -8:
                set$fitToHeight(Util.objectToBoolean(value));
                return;
            case -7:
                set$hvalue(Util.objectToFloat(value));
                return;
            case -6:
                set$vvalue(Util.objectToFloat(value));
                return;
            case -5:
                set$pannable(Util.objectToBoolean(value));
                return;
            case -4:
                set$hmin(Util.objectToFloat(value));
                return;
            case -3:
                set$hmax(Util.objectToFloat(value));
                return;
            case -2:
                set$vmin(Util.objectToFloat(value));
                return;
            case -1:
                set$vmax(Util.objectToFloat(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * For these slots only the phase is used; startPos, endPos and newLength matter only when the
     * number falls through to Control.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -12:
                invalidate$node(phase);
                return;
            case -11:
                invalidate$hbarPolicy(phase);
                return;
            case -10:
                invalidate$vbarPolicy(phase);
                return;
            case -9:
                invalidate$fitToWidth(phase);
                return;
            case -8:
                invalidate$fitToHeight(phase);
                return;
            case -7:
                invalidate$hvalue(phase);
                return;
            case -6:
                invalidate$vvalue(phase);
                return;
            case -5:
                invalidate$pannable(phase);
                return;
            case -4:
                invalidate$hmin(phase);
                return;
            case -3:
                invalidate$hmax(phase);
                return;
            case -2:
                invalidate$vmin(phase);
                return;
            case -1:
                invalidate$vmax(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits and then sets setBits on the chosen flag word, and returns the new word:
     * flags 0x1E with clearBits 7 and setBits 1 give 0x19.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -12:
                return VFLG$node = (short) (VFLG$node & ~clearBits | setBits);
            case -11:
                return VFLG$hbarPolicy = (short) (VFLG$hbarPolicy & ~clearBits | setBits);
            case -10:
                return VFLG$vbarPolicy = (short) (VFLG$vbarPolicy & ~clearBits | setBits);
            case -9:
                return VFLG$fitToWidth = (short) (VFLG$fitToWidth & ~clearBits | setBits);
            case -8:
                return VFLG$fitToHeight = (short) (VFLG$fitToHeight & ~clearBits | setBits);
            case -7:
                return VFLG$hvalue = (short) (VFLG$hvalue & ~clearBits | setBits);
            case -6:
                return VFLG$vvalue = (short) (VFLG$vvalue & ~clearBits | setBits);
            case -5:
                return VFLG$pannable = (short) (VFLG$pannable & ~clearBits | setBits);
            case -4:
                return VFLG$hmin = (short) (VFLG$hmin & ~clearBits | setBits);
            case -3:
                return VFLG$hmax = (short) (VFLG$hmax & ~clearBits | setBits);
            case -2:
                return VFLG$vmin = (short) (VFLG$vmin & ~clearBits | setBits);
            case -1:
                return VFLG$vmax = (short) (VFLG$vmax & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Runs the plain constructor and then initialize$(true).
     */
    public ScrollView() {
        this(false);
        initialize$(true);
    }

    /**
     * Only runs the superclass constructor and computes the slot offsets; unlike the no-argument
     * form it does not call initialize$.
     */
    public ScrollView(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * Asks the theme returned by Theme.getTheme() for a scroll view skin.
     */
    @Package
    public Skin createDefaultSkin() {
        return Theme.getTheme().createScrollViewSkin();
    }

}
