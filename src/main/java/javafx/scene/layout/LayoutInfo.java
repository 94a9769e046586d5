/*
 * Holds fourteen per-node layout constraints as observable properties, each made of a value field,
 * a short flag word, a getter, a setter, an invalidate method and an onReplace hook that calls
 * impl_requestLayout. Each property also has a numeric slot, computed once by VCNT$() as an offset
 * past the slots of LayoutInfoBase. The generic get$, set$, invalidate$ and varChangeBits$ methods
 * route a slot number to the matching per-property method, or hand it to the superclass. A setter
 * marks its flags, runs two invalidation passes around the store that notify dependents through
 * notifyDependents$ with the slot number, and then calls onReplace.
 */
package javafx.scene.layout;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.geometry.HPos;
import javafx.geometry.VPos;

/**
 * Layout constraints for one node, overriding what the node itself reports to Container's
 * getNode* functions: sizes (a negative size is not set), the position within its area, grow and
 * shrink priorities and fill (null is not set). A change asks the containers of the nodes using
 * it for a new layout.
 */
@Public
public class LayoutInfo extends LayoutInfoBase implements FXObject {
    /**
     * Cached slot total for this class and its superclasses; -1 means not yet computed, so the
     * first VCNT$() call fills it and the VOFF$ fields.
     */
    private static int VCNT$ = -1;
    /**
     * Slot numbers of the fourteen properties, passed to notifyDependents$; they stay 0 until
     * VCNT$() has run.
     */
    public static int VOFF$minWidth;
    public static int VOFF$minHeight;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$maxWidth;
    public static int VOFF$maxHeight;
    public static int VOFF$hpos;
    public static int VOFF$vpos;
    public static int VOFF$hgrow;
    public static int VOFF$vgrow;
    public static int VOFF$hshrink;
    public static int VOFF$vshrink;
    public static int VOFF$hfill;
    public static int VOFF$vfill;

    /**
     * Runs its body once: adds this class's 14 slots to the superclass count and numbers them in
     * declaration order. For example, if LayoutInfoBase.VCNT$() returns 5, the total is 19,
     * minWidth gets 5, maxHeight 10 and vfill 18.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // The superclass count is read here, so any slot added there shifts every offset
            // below.
            VCNT$ = LayoutInfoBase.VCNT$() + 14;
            VOFF$minWidth = VCNT$ - 14;
            VOFF$minHeight = VCNT$ - 13;
            VOFF$width = VCNT$ - 12;
            VOFF$height = VCNT$ - 11;
            VOFF$maxWidth = VCNT$ - 10;
            VOFF$maxHeight = VCNT$ - 9;
            VOFF$hpos = VCNT$ - 8;
            VOFF$vpos = VCNT$ - 7;
            VOFF$hgrow = VCNT$ - 6;
            VOFF$vgrow = VCNT$ - 5;
            VOFF$hshrink = VCNT$ - 4;
            VOFF$vshrink = VCNT$ - 3;
            VOFF$hfill = VCNT$ - 2;
            VOFF$vfill = VCNT$ - 1;
        }
        // Later calls return the cached total without touching the offsets.
        return VCNT$;
    }

    /**
     * Instance view of the same static total, so code holding any object can ask its slot count.
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * Per-property flag word; the low three bits hold an invalidation state that starts at 1, and
     * the setter ORs in 0x18 on every call.
     */
    public short VFLG$minWidth = 1;
    /**
     * Starts at -1.0F, so the size counts as unset until assigned.
     */
    @Public @SourceName("minWidth") public float $minWidth = -1.0F;

    public float get$minWidth() {
        return $minWidth;
    }

    /**
     * When bit 0x200 of the flags is set, restrictSet$ gets the flags before anything changes. The
     * store, the two invalidation passes and onReplace run only when the value differs or bit 0x10
     * was still clear, which holds only before the first setter call, so even a first assignment
     * of -1.0F requests layout. The low bits return to 1 either way, and the stored value is
     * returned.
     */
    public float set$minWidth(float value) {
        if ((VFLG$minWidth & 0x200) != 0) {
            restrictSet$(VFLG$minWidth);
        }
        // oldFlags is captured before the OR below so the test can see whether 0x10 was already
        // set.
        float oldValue = $minWidth;
        short oldFlags = VFLG$minWidth;
        VFLG$minWidth |= 0x18;
        // Floats compare with !=, so a NaN value always passes, while -0.0F equals 0.0F and
        // switching between them changes nothing after the first set.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            // Phase 97 moves the state to 97 >> 4 = 6 and notifies dependents with 97 & ~0x22 =
            // 65; after the store, phase 94 moves it to 94 >> 4 = 5 and notifies with 92. The
            // order matters because each pass checks the state the previous one left.
            invalidate$minWidth(97);
            $minWidth = value;
            invalidate$minWidth(94);
            onReplace$minWidth(oldValue, value);
        }
        // Resetting the state to 1 lets the next setter call pass both invalidation checks again.
        VFLG$minWidth = (short) (VFLG$minWidth & ~7 | 1);
        return $minWidth;
    }

    /**
     * Acts only when the state bits are a subset of the phase bits. From a setter: state 1 with
     * phase 97 gives 1 & 97 = 1, so it passes and becomes 6; then 6 & 94 = 6 passes and becomes 5.
     * A second phase-97 call while the state is 6 gives 6 & 97 = 0, so it is skipped and
     * dependents are not notified twice.
     */
    public void invalidate$minWidth(int phase) {
        int state = VFLG$minWidth & 7;
        if ((state & phase) == state) {
            VFLG$minWidth = (short) (VFLG$minWidth & ~7 | phase >> 4);
            // Bits 0x20 and 0x02 of the phase are cleared before dependents receive it with this
            // property's slot number.
            notifyDependents$(VOFF$minWidth, phase & ~0x22);
        }
    }

    /**
     * Called only after both invalidation passes, so dependents are already notified; the old and
     * new values are not used.
     */
    public void onReplace$minWidth(float oldValue, float newValue) {
        impl_requestLayout();
    }

    /**
     * Same flag layout and setter rules as minWidth; only the field and the slot VOFF$minHeight
     * differ.
     */
    public short VFLG$minHeight = 1;
    @Public @SourceName("minHeight") public float $minHeight = -1.0F;

    public float get$minHeight() {
        return $minHeight;
    }

    public float set$minHeight(float value) {
        if ((VFLG$minHeight & 0x200) != 0) {
            restrictSet$(VFLG$minHeight);
        }
        float oldValue = $minHeight;
        short oldFlags = VFLG$minHeight;
        VFLG$minHeight |= 0x18;
        // A repeat of the current height value after the first call skips everything, including
        // the layout request.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$minHeight(97);
            $minHeight = value;
            invalidate$minHeight(94);
            onReplace$minHeight(oldValue, value);
        }
        VFLG$minHeight = (short) (VFLG$minHeight & ~7 | 1);
        return $minHeight;
    }

    public void invalidate$minHeight(int phase) {
        int state = VFLG$minHeight & 7;
        if ((state & phase) == state) {
            VFLG$minHeight = (short) (VFLG$minHeight & ~7 | phase >> 4);
            notifyDependents$(VOFF$minHeight, phase & ~0x22);
        }
    }

    public void onReplace$minHeight(float oldValue, float newValue) {
        impl_requestLayout();
    }

    /**
     * Flag word for width, starting in state 1 like every other property.
     */
    public short VFLG$width = 1;
    @Public @SourceName("width") public float $width = -1.0F;

    public float get$width() {
        return $width;
    }

    /**
     * Like every size setter, returns the stored value rather than the argument, which is the same
     * float.
     */
    public float set$width(float value) {
        if ((VFLG$width & 0x200) != 0) {
            restrictSet$(VFLG$width);
        }
        float oldValue = $width;
        short oldFlags = VFLG$width;
        VFLG$width |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$width(97);
            $width = value;
            invalidate$width(94);
            onReplace$width(oldValue, value);
        }
        VFLG$width = (short) (VFLG$width & ~7 | 1);
        return $width;
    }

    /**
     * Also reached through invalidate$ with slot VOFF$width, so other code can mark this property
     * without a new value.
     */
    public void invalidate$width(int phase) {
        int state = VFLG$width & 7;
        if ((state & phase) == state) {
            VFLG$width = (short) (VFLG$width & ~7 | phase >> 4);
            notifyDependents$(VOFF$width, phase & ~0x22);
        }
    }

    public void onReplace$width(float oldValue, float newValue) {
        impl_requestLayout();
    }

    public short VFLG$height = 1;
    @Public @SourceName("height") public float $height = -1.0F;

    public float get$height() {
        return $height;
    }

    public float set$height(float value) {
        if ((VFLG$height & 0x200) != 0) {
            restrictSet$(VFLG$height);
        }
        float oldValue = $height;
        short oldFlags = VFLG$height;
        VFLG$height |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$height(97);
            $height = value;
            invalidate$height(94);
            onReplace$height(oldValue, value);
        }
        VFLG$height = (short) (VFLG$height & ~7 | 1);
        return $height;
    }

    public void invalidate$height(int phase) {
        int state = VFLG$height & 7;
        if ((state & phase) == state) {
            VFLG$height = (short) (VFLG$height & ~7 | phase >> 4);
            notifyDependents$(VOFF$height, phase & ~0x22);
        }
    }

    public void onReplace$height(float oldValue, float newValue) {
        impl_requestLayout();
    }

    /**
     * Flags for maxWidth; varChangeBits$ can rewrite them directly by slot number.
     */
    public short VFLG$maxWidth = 1;
    @Public @SourceName("maxWidth") public float $maxWidth = -1.0F;

    public float get$maxWidth() {
        return $maxWidth;
    }

    public float set$maxWidth(float value) {
        if ((VFLG$maxWidth & 0x200) != 0) {
            restrictSet$(VFLG$maxWidth);
        }
        // oldValue is passed to onReplace, which ignores it.
        float oldValue = $maxWidth;
        short oldFlags = VFLG$maxWidth;
        VFLG$maxWidth |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$maxWidth(97);
            $maxWidth = value;
            invalidate$maxWidth(94);
            onReplace$maxWidth(oldValue, value);
        }
        VFLG$maxWidth = (short) (VFLG$maxWidth & ~7 | 1);
        return $maxWidth;
    }

    public void invalidate$maxWidth(int phase) {
        int state = VFLG$maxWidth & 7;
        if ((state & phase) == state) {
            VFLG$maxWidth = (short) (VFLG$maxWidth & ~7 | phase >> 4);
            notifyDependents$(VOFF$maxWidth, phase & ~0x22);
        }
    }

    public void onReplace$maxWidth(float oldValue, float newValue) {
        impl_requestLayout();
    }

    public short VFLG$maxHeight = 1;
    @Public @SourceName("maxHeight") public float $maxHeight = -1.0F;

    public float get$maxHeight() {
        return $maxHeight;
    }

    public float set$maxHeight(float value) {
        if ((VFLG$maxHeight & 0x200) != 0) {
            restrictSet$(VFLG$maxHeight);
        }
        float oldValue = $maxHeight;
        short oldFlags = VFLG$maxHeight;
        VFLG$maxHeight |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$maxHeight(97);
            $maxHeight = value;
            invalidate$maxHeight(94);
            onReplace$maxHeight(oldValue, value);
        }
        VFLG$maxHeight = (short) (VFLG$maxHeight & ~7 | 1);
        return $maxHeight;
    }

    public void invalidate$maxHeight(int phase) {
        int state = VFLG$maxHeight & 7;
        if ((state & phase) == state) {
            VFLG$maxHeight = (short) (VFLG$maxHeight & ~7 | phase >> 4);
            notifyDependents$(VOFF$maxHeight, phase & ~0x22);
        }
    }

    public void onReplace$maxHeight(float oldValue, float newValue) {
        impl_requestLayout();
    }

    /**
     * Flags for hpos; the field below has no initializer, so it starts null.
     */
    public short VFLG$hpos = 1;
    @Public @SourceName("hpos") public HPos $hpos;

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
        // For object properties != compares references, so assigning the same object again after
        // the first set changes nothing.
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

    public void onReplace$hpos(HPos oldValue, HPos newValue) {
        impl_requestLayout();
    }

    /**
     * Flags for vpos, same protocol as hpos.
     */
    public short VFLG$vpos = 1;
    @Public @SourceName("vpos") public VPos $vpos;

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

    public void onReplace$vpos(VPos oldValue, VPos newValue) {
        impl_requestLayout();
    }

    /**
     * Grow and shrink priorities start null and use the same setter rules as the sizes.
     */
    public short VFLG$hgrow = 1;
    @Public @SourceName("hgrow") public Priority $hgrow;

    public Priority get$hgrow() {
        return $hgrow;
    }

    public Priority set$hgrow(Priority value) {
        if ((VFLG$hgrow & 0x200) != 0) {
            restrictSet$(VFLG$hgrow);
        }
        Priority oldValue = $hgrow;
        short oldFlags = VFLG$hgrow;
        VFLG$hgrow |= 0x18;
        // Any other Priority reference counts as a change and requests layout.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$hgrow(97);
            $hgrow = value;
            invalidate$hgrow(94);
            onReplace$hgrow(oldValue, value);
        }
        VFLG$hgrow = (short) (VFLG$hgrow & ~7 | 1);
        return $hgrow;
    }

    public void invalidate$hgrow(int phase) {
        int state = VFLG$hgrow & 7;
        if ((state & phase) == state) {
            VFLG$hgrow = (short) (VFLG$hgrow & ~7 | phase >> 4);
            notifyDependents$(VOFF$hgrow, phase & ~0x22);
        }
    }

    public void onReplace$hgrow(Priority oldValue, Priority newValue) {
        impl_requestLayout();
    }

    public short VFLG$vgrow = 1;
    @Public @SourceName("vgrow") public Priority $vgrow;

    public Priority get$vgrow() {
        return $vgrow;
    }

    public Priority set$vgrow(Priority value) {
        if ((VFLG$vgrow & 0x200) != 0) {
            restrictSet$(VFLG$vgrow);
        }
        Priority oldValue = $vgrow;
        short oldFlags = VFLG$vgrow;
        VFLG$vgrow |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$vgrow(97);
            $vgrow = value;
            invalidate$vgrow(94);
            onReplace$vgrow(oldValue, value);
        }
        VFLG$vgrow = (short) (VFLG$vgrow & ~7 | 1);
        return $vgrow;
    }

    public void invalidate$vgrow(int phase) {
        int state = VFLG$vgrow & 7;
        if ((state & phase) == state) {
            VFLG$vgrow = (short) (VFLG$vgrow & ~7 | phase >> 4);
            notifyDependents$(VOFF$vgrow, phase & ~0x22);
        }
    }

    public void onReplace$vgrow(Priority oldValue, Priority newValue) {
        impl_requestLayout();
    }

    /**
     * Flags for hshrink; its slot is VOFF$hshrink, second to last of the Priority group.
     */
    public short VFLG$hshrink = 1;
    @Public @SourceName("hshrink") public Priority $hshrink;

    public Priority get$hshrink() {
        return $hshrink;
    }

    public Priority set$hshrink(Priority value) {
        if ((VFLG$hshrink & 0x200) != 0) {
            restrictSet$(VFLG$hshrink);
        }
        Priority oldValue = $hshrink;
        short oldFlags = VFLG$hshrink;
        VFLG$hshrink |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$hshrink(97);
            $hshrink = value;
            invalidate$hshrink(94);
            onReplace$hshrink(oldValue, value);
        }
        VFLG$hshrink = (short) (VFLG$hshrink & ~7 | 1);
        return $hshrink;
    }

    public void invalidate$hshrink(int phase) {
        int state = VFLG$hshrink & 7;
        if ((state & phase) == state) {
            VFLG$hshrink = (short) (VFLG$hshrink & ~7 | phase >> 4);
            notifyDependents$(VOFF$hshrink, phase & ~0x22);
        }
    }

    public void onReplace$hshrink(Priority oldValue, Priority newValue) {
        impl_requestLayout();
    }

    public short VFLG$vshrink = 1;
    @Public @SourceName("vshrink") public Priority $vshrink;

    public Priority get$vshrink() {
        return $vshrink;
    }

    public Priority set$vshrink(Priority value) {
        if ((VFLG$vshrink & 0x200) != 0) {
            restrictSet$(VFLG$vshrink);
        }
        Priority oldValue = $vshrink;
        short oldFlags = VFLG$vshrink;
        VFLG$vshrink |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$vshrink(97);
            $vshrink = value;
            invalidate$vshrink(94);
            onReplace$vshrink(oldValue, value);
        }
        VFLG$vshrink = (short) (VFLG$vshrink & ~7 | 1);
        return $vshrink;
    }

    public void invalidate$vshrink(int phase) {
        int state = VFLG$vshrink & 7;
        if ((state & phase) == state) {
            VFLG$vshrink = (short) (VFLG$vshrink & ~7 | phase >> 4);
            notifyDependents$(VOFF$vshrink, phase & ~0x22);
        }
    }

    public void onReplace$vshrink(Priority oldValue, Priority newValue) {
        impl_requestLayout();
    }

    /**
     * The fill flags are boxed Booleans, so null is a third value besides true and false.
     */
    public short VFLG$hfill = 1;
    @Public @SourceName("hfill") public Boolean $hfill;

    public Boolean get$hfill() {
        return $hfill;
    }

    public Boolean set$hfill(Boolean value) {
        if ((VFLG$hfill & 0x200) != 0) {
            restrictSet$(VFLG$hfill);
        }
        Boolean oldValue = $hfill;
        short oldFlags = VFLG$hfill;
        VFLG$hfill |= 0x18;
        // Change is judged by Boolean reference: autoboxed and Boolean.valueOf values are the
        // shared TRUE and FALSE, so those compare as values.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$hfill(97);
            $hfill = value;
            invalidate$hfill(94);
            onReplace$hfill(oldValue, value);
        }
        VFLG$hfill = (short) (VFLG$hfill & ~7 | 1);
        return $hfill;
    }

    public void invalidate$hfill(int phase) {
        int state = VFLG$hfill & 7;
        if ((state & phase) == state) {
            VFLG$hfill = (short) (VFLG$hfill & ~7 | phase >> 4);
            notifyDependents$(VOFF$hfill, phase & ~0x22);
        }
    }

    public void onReplace$hfill(Boolean oldValue, Boolean newValue) {
        impl_requestLayout();
    }

    /**
     * Flags for vfill, the last slot of this class at VCNT$ - 1.
     */
    public short VFLG$vfill = 1;
    @Public @SourceName("vfill") public Boolean $vfill;

    public Boolean get$vfill() {
        return $vfill;
    }

    public Boolean set$vfill(Boolean value) {
        if ((VFLG$vfill & 0x200) != 0) {
            restrictSet$(VFLG$vfill);
        }
        Boolean oldValue = $vfill;
        short oldFlags = VFLG$vfill;
        VFLG$vfill |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$vfill(97);
            $vfill = value;
            invalidate$vfill(94);
            onReplace$vfill(oldValue, value);
        }
        VFLG$vfill = (short) (VFLG$vfill & ~7 | 1);
        return $vfill;
    }

    public void invalidate$vfill(int phase) {
        int state = VFLG$vfill & 7;
        if ((state & phase) == state) {
            VFLG$vfill = (short) (VFLG$vfill & ~7 | phase >> 4);
            notifyDependents$(VOFF$vfill, phase & ~0x22);
        }
    }

    /**
     * As with every property here, the only reaction to a change is a layout request.
     */
    public void onReplace$vfill(Boolean oldValue, Boolean newValue) {
        impl_requestLayout();
    }

    /**
     * Subtracting the cached total maps this class's slots to -14..-1 whatever the superclass
     * count; any other slot goes to super. Float values come back boxed. This reads the field
     * directly, so it depends on VCNT$() having run, which the constructors do.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -14:
                return get$minWidth();
            case -13:
                return get$minHeight();
            case -12:
                return get$width();
            case -11:
                return get$height();
            case -10:
                return get$maxWidth();
            case -9:
                return get$maxHeight();
            case -8:
                return get$hpos();
            case -7:
                return get$vpos();
            case -6:
                return get$hgrow();
            case -5:
                return get$vgrow();
            case -4:
                return get$hshrink();
            case -3:
                return get$vshrink();
            case -2:
                return get$hfill();
            case -1:
                return get$vfill();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Float slots convert through Util.objectToFloat; the other slots are cast, so a value of the
     * wrong type throws ClassCastException before the setter runs, while null passes the cast and
     * is stored.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -14:
                set$minWidth(Util.objectToFloat(value));
                return;
            case -13:
                set$minHeight(Util.objectToFloat(value));
                return;
            case -12:
                set$width(Util.objectToFloat(value));
                return;
            case -11:
                set$height(Util.objectToFloat(value));
                return;
            case -10:
                set$maxWidth(Util.objectToFloat(value));
                return;
            case -9:
                set$maxHeight(Util.objectToFloat(value));
                return;
            case -8:
                set$hpos((HPos) value);
                return;
            case -7:
                set$vpos((VPos) value);
                return;
            case -6:
                set$hgrow((Priority) value);
                return;
            case -5:
                set$vgrow((Priority) value);
                return;
            case -4:
                set$hshrink((Priority) value);
                return;
            case -3:
                set$vshrink((Priority) value);
                return;
            case -2:
                set$hfill((Boolean) value);
                return;
            case -1:
                set$vfill((Boolean) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Only phase reaches the per-property methods; the position and length arguments are passed
     * only to super.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -14:
                invalidate$minWidth(phase);
                return;
            case -13:
                invalidate$minHeight(phase);
                return;
            case -12:
                invalidate$width(phase);
                return;
            case -11:
                invalidate$height(phase);
                return;
            case -10:
                invalidate$maxWidth(phase);
                return;
            case -9:
                invalidate$maxHeight(phase);
                return;
            case -8:
                invalidate$hpos(phase);
                return;
            case -7:
                invalidate$vpos(phase);
                return;
            case -6:
                invalidate$hgrow(phase);
                return;
            case -5:
                invalidate$vgrow(phase);
                return;
            case -4:
                invalidate$hshrink(phase);
                return;
            case -3:
                invalidate$vshrink(phase);
                return;
            case -2:
                invalidate$hfill(phase);
                return;
            case -1:
                invalidate$vfill(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits, then sets setBits, and returns the new flags widened to int. Example:
     * flags 0x1D, that is state 5 after a setter's second pass, with clearBits 7 and setBits 1
     * become 0x18 | 1 = 0x19.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -14:
                return VFLG$minWidth = (short) (VFLG$minWidth & ~clearBits | setBits);
            case -13:
                return VFLG$minHeight = (short) (VFLG$minHeight & ~clearBits | setBits);
            case -12:
                return VFLG$width = (short) (VFLG$width & ~clearBits | setBits);
            case -11:
                return VFLG$height = (short) (VFLG$height & ~clearBits | setBits);
            case -10:
                return VFLG$maxWidth = (short) (VFLG$maxWidth & ~clearBits | setBits);
            case -9:
                return VFLG$maxHeight = (short) (VFLG$maxHeight & ~clearBits | setBits);
            case -8:
                return VFLG$hpos = (short) (VFLG$hpos & ~clearBits | setBits);
            case -7:
                return VFLG$vpos = (short) (VFLG$vpos & ~clearBits | setBits);
            case -6:
                return VFLG$hgrow = (short) (VFLG$hgrow & ~clearBits | setBits);
            case -5:
                return VFLG$vgrow = (short) (VFLG$vgrow & ~clearBits | setBits);
            case -4:
                return VFLG$hshrink = (short) (VFLG$hshrink & ~clearBits | setBits);
            case -3:
                return VFLG$vshrink = (short) (VFLG$vshrink & ~clearBits | setBits);
            case -2:
                return VFLG$hfill = (short) (VFLG$hfill & ~clearBits | setBits);
            case -1:
                return VFLG$vfill = (short) (VFLG$vfill & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Runs the boolean constructor, which numbers the slots, and only then calls
     * initialize$(true).
     */
    public LayoutInfo() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls VCNT$() after the superclass constructor so the offsets exist before any routing;
     * unlike the no-argument constructor, it does not call initialize$ itself.
     */
    public LayoutInfo(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
