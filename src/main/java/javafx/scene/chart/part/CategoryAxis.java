/*
 * Lays out a chart axis whose values are strings, giving each category an evenly spaced position
 * between startMargin and endMargin. Positions run left to right when side is TOP or BOTTOM, and
 * upward from the bottom edge for any other side. The public margin, gap and categories vars feed
 * two lazily computed vars, categorySpacing and firstCategoryPos, and getDisplayPosition combines
 * them with a category's index. Changes to side, width, height, margins, gap or categories cascade
 * into those two vars through per-var flag words, and their replace handlers request layout and
 * fire onDisplayPositionsChanged. Changing categories also rebuilds one tick mark per category. A
 * local class provides a bound isValueOnAxis, and a nested script class holds the static CSS key
 * list behind the three CSS properties.
 */
package javafx.scene.chart.part;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.JavafxSignature;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.animation.KeyValueTarget;
import javafx.lang.Builtins;

@Public
public class CategoryAxis extends Axis implements FXObject {
    /**
     * Sentinel -1 until VCNT$() first runs; after that it holds Axis's var count plus this class's
     * eight.
     */
    private static int varCount = -1;
    /**
     * Offsets of this class's eight vars, placed right after Axis's vars. Every generic dispatcher
     * below switches on varNum - VCNT$(), so these offsets come out as -8 through -1 in
     * declaration order.
     */
    public static int VOFF$startMargin;
    public static int VOFF$endMargin;
    public static int VOFF$gapStartAndEnd;
    public static int VOFF$categories;
    public static int VOFF$_$S6;
    public static int VOFF$categorySpacing;
    public static int VOFF$_$T6;
    public static int VOFF$firstCategoryPos;
    /**
     * Cached init map for building Axis.TickMark objects in updateTickMarks; it is filled on first
     * use by GETMAP$javafx$scene$chart$part$Axis$TickMark().
     */
    static short[] MAP$javafx$scene$chart$part$Axis$TickMark;
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.<Key>getTypeInfo().emptySequence;
    /**
     * The single script object backs the static impl_CSS_KEYS var, giving it flags, defaults and
     * dependents like an instance var.
     */
    public static CategoryAxis$Script $script$javafx$scene$chart$part$CategoryAxis$ = new CategoryAxis$Script(false);

    static {
        // Runs once at class load, so the CSS key list has its defaults before any instance reads
        // impl_CSS_KEYS.
        $script$javafx$scene$chart$part$CategoryAxis$.initialize$(false);
        $script$javafx$scene$chart$part$CategoryAxis$.applyDefaults$();
    }

    /**
     * Worked example: if Axis.VCNT$() returns 30, count becomes 38, startMargin gets offset 30 and
     * firstCategoryPos gets 37, and every later call returns the cached 38. The flag constructor
     * calls this, so the offsets exist before any dispatcher uses them.
     */
    public static int VCNT$() {
        if (varCount == -1) {
            int count;
            varCount = count = Axis.VCNT$() + 8;
            VOFF$startMargin = count - 8;
            VOFF$endMargin = count - 7;
            VOFF$gapStartAndEnd = count - 6;
            VOFF$categories = count - 5;
            VOFF$_$S6 = count - 4;
            VOFF$categorySpacing = count - 3;
            VOFF$_$T6 = count - 2;
            VOFF$firstCategoryPos = count - 1;
        }
        return varCount;
    }
    public int count$() {
        return VCNT$();
    }
    /**
     * Both lazy side tests read side, and both derived floats branch on it, so a side change
     * reaches all four. As in every invalidator here, the state passed on has bits 0x22 cleared.
     */
    @Override
    public void invalidate$side(final int __state) {
        int VFLGS$side = VFLG$side & 0x7;
        // The gate used by every invalidator in this file: it proceeds only when each of the var's
        // low three flag bits is also set in __state.
        if ((VFLGS$side & __state) == VFLGS$side) {
            super.invalidate$side(__state);
            int flags = __state & ~0x22;
            invalidate$_$S6(flags);
            invalidate$categorySpacing(flags);
            invalidate$_$T6(flags);
            invalidate$firstCategoryPos(flags);
        }
    }
    /**
     * Width feeds only categorySpacing. firstCategoryPos sees a width change through
     * categorySpacing's own cascade, because it never reads width directly.
     */
    @Override
    public void invalidate$width(final int __state) {
        int VFLGS$width = VFLG$width & 0x7;
        if ((VFLGS$width & __state) == VFLGS$width) {
            super.invalidate$width(__state);
            invalidate$categorySpacing(__state & ~0x22);
        }
    }
    /**
     * Height feeds both derived vars, since the vertical spacing divides the height span and the
     * vertical first position starts from height.
     */
    @Override
    public void invalidate$height(final int __state) {
        int VFLGS$height = VFLG$height & 0x7;
        if ((VFLGS$height & __state) == VFLGS$height) {
            super.invalidate$height(__state);
            int flags = __state & ~0x22;
            invalidate$categorySpacing(flags);
            invalidate$firstCategoryPos(flags);
        }
    }
    /**
     * Per-var flag word that the setter, the invalidator and varChangeBits$ read and change by bit
     * masks; every var in this class has its own.
     */
    public short VFLG$startMargin = 0x41;
    public void invalidate$startMargin(final int __state) {
        int VFLGS$startMargin = VFLG$startMargin & 0x7;
        if ((VFLGS$startMargin & __state) == VFLGS$startMargin) {
            // Afterwards the low three bits hold __state shifted right by four, and that value
            // decides whether later calls get through the gate above.
            VFLG$startMargin = (short)(VFLG$startMargin & ~0x7 | __state >> 4);
            int flags = __state & ~0x22;
            notifyDependents$(VOFF$startMargin, flags);
            invalidate$categorySpacing(flags);
            invalidate$firstCategoryPos(flags);
            // With 0x8 in the outgoing state and 0x40 in the flags, the getter is called right
            // away instead of waiting for a read.
            if ((flags & 0x8) == 0x8 && (VFLG$startMargin & 0x40) == 0x40)
            {
                get$startMargin();
            }
        }
    }
    /**
     * Space before the first category: measured from the left edge when horizontal and from the
     * bottom edge when vertical. It defaults to 5 in applyDefaults$.
     */
    @Public
    @SourceName("startMargin")
    public float $startMargin;
    public float get$startMargin() {
        return $startMargin;
    }
    public float set$startMargin(final float __$value) {
        float __value = __$value;
        if ((VFLG$startMargin & 0x200) != 0) {
            restrictSet$(VFLG$startMargin);
        }
        float $old$startMargin = $startMargin;
        short flags$ = VFLG$startMargin;
        VFLG$startMargin |= 24;
        if (($old$startMargin != __value) || ((flags$ & 0x10) == 0)) {
            invalidate$startMargin(97);
            $startMargin = __value;
            invalidate$startMargin(94);
            onReplace$startMargin($old$startMargin, __value);
        }
        VFLG$startMargin = (short)((VFLG$startMargin & ~7) | 1);
        return $startMargin;
    }
    /**
     * Requests layout on every stored change. The derived spacing and position are refreshed
     * separately by the invalidation cascade, not here.
     */
    public void onReplace$startMargin(float __oldValue, final float __value) {
        requestLayout();
    }
    public short VFLG$endMargin = 0x41;
    /**
     * Unlike startMargin, endMargin feeds only categorySpacing: the first position uses
     * startMargin alone, so firstCategoryPos is not invalidated here.
     */
    public void invalidate$endMargin(final int __state) {
        int VFLGS$endMargin = VFLG$endMargin & 0x7;
        if ((VFLGS$endMargin & __state) == VFLGS$endMargin) {
            VFLG$endMargin = (short)(VFLG$endMargin & ~0x7 | __state >> 4);
            int flags = __state & ~0x22;
            notifyDependents$(VOFF$endMargin, flags);
            invalidate$categorySpacing(flags);
            if ((flags & 0x8) == 0x8 && (VFLG$endMargin & 0x40) == 0x40)
            {
                get$endMargin();
            }
        }
    }
    /**
     * Space after the last category; it is subtracted only from the span that the spacing divides.
     */
    @Public
    @SourceName("endMargin")
    public float $endMargin;
    public float get$endMargin() {
        return $endMargin;
    }
    /**
     * Same store-and-notify steps as set$startMargin: two invalidation calls around the write,
     * then a layout request.
     */
    public float set$endMargin(final float __$value) {
        float __value = __$value;
        if ((VFLG$endMargin & 0x200) != 0) {
            restrictSet$(VFLG$endMargin);
        }
        float $old$endMargin = $endMargin;
        short flags$ = VFLG$endMargin;
        VFLG$endMargin |= 24;
        if (($old$endMargin != __value) || ((flags$ & 0x10) == 0)) {
            invalidate$endMargin(97);
            $endMargin = __value;
            invalidate$endMargin(94);
            onReplace$endMargin($old$endMargin, __value);
        }
        VFLG$endMargin = (short)((VFLG$endMargin & ~7) | 1);
        return $endMargin;
    }
    public void onReplace$endMargin(float __oldValue, final float __value) {
        requestLayout();
    }
    public short VFLG$gapStartAndEnd = 0x41;
    /**
     * The gap flag changes both the divisor in categorySpacing and the half-spacing offset in
     * firstCategoryPos, so both must be invalidated.
     */
    public void invalidate$gapStartAndEnd(final int __state) {
        int VFLGS$gapStartAndEnd = VFLG$gapStartAndEnd & 0x7;
        if ((VFLGS$gapStartAndEnd & __state) == VFLGS$gapStartAndEnd) {
            VFLG$gapStartAndEnd = (short)(VFLG$gapStartAndEnd & ~0x7 | __state >> 4);
            int flags = __state & ~0x22;
            notifyDependents$(VOFF$gapStartAndEnd, flags);
            invalidate$categorySpacing(flags);
            invalidate$firstCategoryPos(flags);
            if ((flags & 0x8) == 0x8 && (VFLG$gapStartAndEnd & 0x40) == 0x40)
            {
                get$gapStartAndEnd();
            }
        }
    }
    /**
     * When true, half a spacing is left before the first and after the last category. With n
     * categories the last sits at start + spacing/2 + (n-1)·spacing, which is half a spacing short
     * of the span's end.
     */
    @Public
    @SourceName("gapStartAndEnd")
    public boolean $gapStartAndEnd;
    public boolean get$gapStartAndEnd() {
        return $gapStartAndEnd;
    }
    public boolean set$gapStartAndEnd(final boolean __$value) {
        boolean __value = __$value;
        if ((VFLG$gapStartAndEnd & 0x200) != 0) {
            restrictSet$(VFLG$gapStartAndEnd);
        }
        boolean $old$gapStartAndEnd = $gapStartAndEnd;
        short flags$ = VFLG$gapStartAndEnd;
        VFLG$gapStartAndEnd |= 24;
        if (($old$gapStartAndEnd != __value) || ((flags$ & 0x10) == 0)) {
            invalidate$gapStartAndEnd(97);
            $gapStartAndEnd = __value;
            invalidate$gapStartAndEnd(94);
            onReplace$gapStartAndEnd($old$gapStartAndEnd, __value);
        }
        VFLG$gapStartAndEnd = (short)((VFLG$gapStartAndEnd & ~7) | 1);
        return $gapStartAndEnd;
    }
    public void onReplace$gapStartAndEnd(boolean __oldValue, final boolean __value) {
        requestLayout();
    }
    public short VFLG$categories = 0xC1;
    /**
     * Sequence invalidator that passes the replaced slice (count, start, end) on to dependents.
     * categorySpacing is invalidated directly, and firstCategoryPos follows through spacing's own
     * cascade. The replace handler fires only from a call whose state has 0x8: of the usual pairs
     * 97/94 and 65/92, only 94 and 92 have it. It also needs a non-negative count and both 0x18
     * bits set, so one edit rebuilds the tick marks once.
     */
    public void invalidate$categories(final int __VAL__$count, final int __VAL__$sliceStart, final int __VAL__$sliceEnd, final int __state) {
        if ((VFLG$categories & 0x10) != 0) {
            invalidate$categorySpacing(__state);
            notifyDependents$(VOFF$categories, __VAL__$count, __VAL__$sliceStart, __VAL__$sliceEnd, __state);
            if (((__state & 0x8) == 0x8) && (__VAL__$count >= 0) && ((VFLG$categories & 0x18) == 0x18))
            {
                onReplace$categories(__VAL__$count, __VAL__$sliceStart, __VAL__$sliceEnd);
            }
        }
    }
    /**
     * Ordered category names; a category's index in this sequence fixes its position on the axis.
     */
    @Public
    @SourceName("categories")
    public Sequence<? extends String> $categories = TypeInfo.String.emptySequence;
    /**
     * Returns the stored sequence, with one exception. While it is still the shared empty sequence
     * and flag 0x100 is set, it is swapped for a SequenceRef that reads this object's categories
     * var by offset. elem$ and size$ below read $categories directly and skip this step.
     */
    public Sequence<? extends String> get$categories()
    {
        if ($categories == TypeInfo.String.emptySequence && (VFLG$categories & 0x100) == 0x100) {
            size$categories();
            if ($categories == TypeInfo.String.emptySequence) {
                $categories = new SequenceRef<>(TypeInfo.String, this, VOFF$categories);
            }
        }
        return $categories;
    }
    public String elem$categories(final int index_) {
        return $categories.get(index_);
    }
    public int size$categories() {
        return $categories.size();
    }
    /**
     * Any change, whole or slice, rebuilds every tick mark from scratch and requests layout;
     * existing marks are not patched slice by slice.
     */
    public void onReplace$categories(int __VAL__$count, final int __VAL__$sliceStart, final int __VAL__$sliceEnd) {
        updateTickMarks();
        requestLayout();
    }
    private short VFLG$_$S6 = 0x30D;
    @ScriptPrivate
    @SourceName("_$S6")
    private boolean $_$S6;
    /**
     * Lazy boolean, true when side equals Side.BOTTOM. If neither 0x18 bit is set, the getter
     * records 0x400 and returns the stored field. If both 0x104 bits are set, it recomputes with
     * the 0x18 bits cleared. When the flags then match 0x4 under mask 0x5, it restores the saved
     * flags and returns the fresh value without storing it. Otherwise it stores the value and sets
     * 0x19 in place of the low three bits.
     */
    private boolean get$_$S6() {
        if ((VFLG$_$S6 & 0x18) == 0x0) {
            VFLG$_$S6 |= 0x400;
        } else if ((VFLG$_$S6 & 0x104) == 0x104) {
            short flags = VFLG$_$S6;
            VFLG$_$S6 = (short)((VFLG$_$S6 & ~0x18) | 0x0);
            final boolean newValue = Checks.equals(get$side(), Side.BOTTOM);
            VFLG$_$S6 |= 0x200;
            if ((VFLG$_$S6 & 0x5) == 0x4) {
                VFLG$_$S6 = flags;
                return newValue;
            }
            VFLG$_$S6 = (short)((VFLG$_$S6 & ~0x7) | 0x19);
            $_$S6 = newValue;
        }
        return $_$S6;
    }
    /**
     * A call whose state has 0x8 is dropped while side's flags match 0x4 under mask 0x5. Otherwise
     * the call passes on to categorySpacing, the only reader of this value.
     */
    private void invalidate$_$S6(final int __state) {
        int VFLGS$_$S6 = VFLG$_$S6 & 0x7;
        if ((VFLGS$_$S6 & __state) == VFLGS$_$S6) {
            if (((__state & 0x8) == 0x8) && (VFLG$side & 0x5) == 0x4)
            {
                return ;
            }
            VFLG$_$S6 = (short)(VFLG$_$S6 & ~0x7 | __state >> 4);
            final int __state2 = __state & ~0x22;
            notifyDependents$(VOFF$_$S6, __state2);
            invalidate$categorySpacing(__state2);
        }
    }
    private short VFLG$categorySpacing = 0x341;
    @ScriptPrivate
    @SourceName("categorySpacing")
    private float $categorySpacing;
    /**
     * Follows the same lazy steps as get$_$S6, with one addition: the replace handler runs only
     * when the new value differs, or when bit 0x10 was clear in the flags saved before computing.
     * Horizontal example: width 400, margins 5 and 5, four categories, gap true gives 390/4 =
     * 97.5, while gap false gives 390/3 = 130.
     */
    private float get$categorySpacing() {
        if ((VFLG$categorySpacing & 0x18) == 0x0) {
            VFLG$categorySpacing |= 0x400;
        } else if ((VFLG$categorySpacing & 0x104) == 0x104) {
            short flags = VFLG$categorySpacing;
            VFLG$categorySpacing = (short)((VFLG$categorySpacing & ~0x18) | 0x0);
            float newValue;
            try {
                // Because _$S6 is side == BOTTOM, the first branch runs only for a side other than
                // TOP and BOTTOM; both TOP and BOTTOM take the horizontal branch. Vertical
                // example: height 300, margins 5 and 5, three categories, gap true gives -(290/3)
                // ≈ -96.67.
                if (!Checks.equals(get$side(), Side.TOP) && !get$_$S6()) {
                    // vertical axis: positions run upwards from the bottom, so the spacing is negative
                    float numOfCatsForPosCalc = get$gapStartAndEnd() ? Sequences.size(get$categories()) : Sequences.size(get$categories())-1;
                    // Both branches divide floats, so one category with gap false, or none with
                    // gap true, gives a zero divisor. The result is then an infinite or NaN
                    // spacing rather than an exception. No categories with gap false divides by
                    // -1.
                    newValue = -((get$height()-get$startMargin()-get$endMargin())/numOfCatsForPosCalc);
                } else {
                    // the difference between positions is (width-startMargin-endMargin)/(size-1),
                    // however if gapStartAndEnd is true then it is (width-startMargin-endMargin)/(size)
                    float numOfCatsForPosCalc = get$gapStartAndEnd() ? Sequences.size(get$categories()) : Sequences.size(get$categories())-1;
                    newValue = (get$width()-get$startMargin()-get$endMargin())/numOfCatsForPosCalc;
                }
            }
            catch (final RuntimeException __cause__) {
                ErrorHandler.bindException(__cause__);
                newValue = 0.0f;
            }
            VFLG$categorySpacing |= 0x200;
            if ((VFLG$categorySpacing & 0x5) == 0x4) {
                VFLG$categorySpacing = flags;
                return newValue;
            }
            final float __VAL__$oldValue = $categorySpacing;
            VFLG$categorySpacing = (short)((VFLG$categorySpacing & ~0x7) | 0x19);
            if ((__VAL__$oldValue != newValue) || ((flags & 0x10) == 0)) {
                $categorySpacing = newValue;
                onReplace$categorySpacing(__VAL__$oldValue, newValue);
            }
        }
        return $categorySpacing;
    }
    /**
     * A call whose state has 0x8 is dropped while any of the seven inputs read by
     * get$categorySpacing has flags matching 0x4 under mask 0x5; categories is not among them.
     * Otherwise the spacing's dependents and firstCategoryPos are invalidated. With 0x8 in the
     * passed state and 0x40 in the flags, the getter runs at once, so a changed value reaches
     * onReplace$categorySpacing without waiting for a read.
     */
    private void invalidate$categorySpacing(final int __state) {
        int VFLGS$categorySpacing = VFLG$categorySpacing & 0x7;
        if ((VFLGS$categorySpacing & __state) == VFLGS$categorySpacing) {
            if (((__state & 0x8) == 0x8) && (((VFLG$startMargin & 0x5) == 0x4) || ((VFLG$gapStartAndEnd & 0x5) == 0x4) || ((VFLG$_$S6 & 0x5) == 0x4) || ((VFLG$side & 0x5) == 0x4) || ((VFLG$height & 0x5) == 0x4) || ((VFLG$width & 0x5) == 0x4) || ((VFLG$endMargin & 0x5) == 0x4)))
            {
                return ;
            }
            VFLG$categorySpacing = (short)(VFLG$categorySpacing & ~0x7 | __state >> 4);
            final int __state2 = __state & ~0x22;
            notifyDependents$(VOFF$categorySpacing, __state2);
            invalidate$firstCategoryPos(__state2);
            if ((__state2 & 0x8) == 0x8 && (VFLG$categorySpacing & 0x40) == 0x40)
            {
                get$categorySpacing();
            }

        }
    }
    /**
     * Each stored change in spacing requests layout and, when a callback is set, calls
     * onDisplayPositionsChanged with three nulls. A change that moves both spacing and first
     * position can therefore invoke the callback once from each handler.
     */
    private void onReplace$categorySpacing(final float __VAL__$oldValue, final float __value) {
        {
            this.requestLayout();
            if (get$onDisplayPositionsChanged() != null)
            {
                get$onDisplayPositionsChanged().invoke$(null, null, null);
            }
        }
    }
    private short VFLG$_$T6 = 0x30D;
    @ScriptPrivate
    @SourceName("_$T6")
    private boolean $_$T6;
    /**
     * Computes the same side == BOTTOM test as get$_$S6 but caches it separately. This copy feeds
     * only firstCategoryPos, while _$S6 feeds only categorySpacing.
     */
    private boolean get$_$T6() {
        if ((VFLG$_$T6 & 0x18) == 0x0) {
            VFLG$_$T6 |= 0x400;
        } else if ((VFLG$_$T6 & 0x104) == 0x104) {
            short flags = VFLG$_$T6;
            VFLG$_$T6 = (short)((VFLG$_$T6 & ~0x18) | 0x0);
            final boolean newValue = Checks.equals(get$side(), Side.BOTTOM);
            VFLG$_$T6 |= 0x200;
            if ((VFLG$_$T6 & 0x5) == 0x4) {
                VFLG$_$T6 = flags;
                return newValue;
            }
            VFLG$_$T6 = (short)((VFLG$_$T6 & ~0x7) | 0x19);
            $_$T6 = newValue;
        }
        return $_$T6;
    }
    /**
     * Drops a 0x8-state call while side's flags match 0x4 under mask 0x5; otherwise it cascades
     * into firstCategoryPos.
     */
    private void invalidate$_$T6(final int __state) {
        int VFLGS$_$T6 = VFLG$_$T6 & 0x7;
        if ((VFLGS$_$T6 & __state) == VFLGS$_$T6) {
            if (((__state & 0x8) == 0x8) && (VFLG$side & 0x5) == 0x4)
            {
                return ;
            }
            VFLG$_$T6 = (short)(VFLG$_$T6 & ~0x7 | __state >> 4);
            final int __state2 = __state & ~0x22;
            notifyDependents$(VOFF$_$T6, __state2);
            invalidate$firstCategoryPos(__state2);
        }
    }
    private short VFLG$firstCategoryPos = 0x341;
    @ScriptPrivate
    @SourceName("firstCategoryPos")
    private float $firstCategoryPos;
    /**
     * Uses the same lazy and change-checked steps as get$categorySpacing. Horizontal example with
     * width 400, four categories and gap true: 5 + 97.5/2 = 53.75. Vertical example with height
     * 300 and three categories: 300 - 5 + (-96.67/2) ≈ 246.67, and positions then step down by
     * 96.67 to 150 and 53.33.
     */
    private float get$firstCategoryPos() {
        if ((VFLG$firstCategoryPos & 0x18) == 0x0) {
            VFLG$firstCategoryPos |= 0x400;
        } else if ((VFLG$firstCategoryPos & 0x104) == 0x104) {
            short flags = VFLG$firstCategoryPos;
            VFLG$firstCategoryPos = (short)((VFLG$firstCategoryPos & ~0x18) | 0x0);
            float newValue;
            try {
                // As in categorySpacing, the vertical branch applies only to a side other than TOP
                // and BOTTOM. The half-spacing offset is added in both branches and is negative
                // when vertical, because the spacing is.
                if (!Checks.equals(get$side(), Side.TOP) && !get$_$T6()) {
                    float categorySpacingDeltaForPos = get$gapStartAndEnd() ? get$categorySpacing()/2.0f : 0;
                    // Starting from height minus startMargin places the first category nearest the
                    // bottom edge, so later categories rise as the negative spacing accumulates.
                    newValue = get$height() - get$startMargin() + categorySpacingDeltaForPos;
                } else {
                    float categorySpacingDeltaForPos = get$gapStartAndEnd() ? get$categorySpacing()/2.0f : 0;
                    newValue = 0+get$startMargin() + categorySpacingDeltaForPos;
                }
            }
            catch (final RuntimeException __cause__) {
                ErrorHandler.bindException(__cause__);
                newValue = 0.0f;
            }
            VFLG$firstCategoryPos |= 0x200;
            if ((VFLG$firstCategoryPos & 0x5) == 0x4) {
                VFLG$firstCategoryPos = flags;
                return newValue;
            }
            final float __VAL__$oldValue = $firstCategoryPos;
            VFLG$firstCategoryPos = (short)((VFLG$firstCategoryPos & ~0x7) | 0x19);
            if ((__VAL__$oldValue != newValue) || ((flags & 0x10) == 0)) {
                $firstCategoryPos = newValue;
                onReplace$firstCategoryPos(__VAL__$oldValue, newValue);
            }
        }
        return $firstCategoryPos;
    }
    /**
     * A call whose state has 0x8 is dropped while any of the six inputs this value reads,
     * categorySpacing among them, has flags matching 0x4 under mask 0x5. It is the end of the
     * chain: it notifies no dependents and invalidates nothing further. With 0x8 and flag 0x40 it
     * reads itself at once so its replace handler can fire.
     */
    private void invalidate$firstCategoryPos(final int __state) {
        int VFLGS$firstCategoryPos = VFLG$firstCategoryPos & 0x7;
        if ((VFLGS$firstCategoryPos & __state) == VFLGS$firstCategoryPos) {
            if (((__state & 0x8) == 0x8) && (((VFLG$startMargin & 0x5) == 0x4) || ((VFLG$categorySpacing & 0x5) == 0x4) || ((VFLG$_$T6 & 0x5) == 0x4) || ((VFLG$gapStartAndEnd & 0x5) == 0x4) || ((VFLG$side & 0x5) == 0x4) || ((VFLG$height & 0x5) == 0x4)))
            {
                return ;
            }
            VFLG$firstCategoryPos = (short)(VFLG$firstCategoryPos & ~0x7 | __state >> 4);
            if ((__state & ~0x22 & 0x8) == 0x8 && (VFLG$firstCategoryPos & 0x40) == 0x40)
            {
                get$firstCategoryPos();
            }

        }
    }
    /**
     * Responds like onReplace$categorySpacing: it requests layout and invokes the
     * display-positions callback when one is set.
     */
    private void onReplace$firstCategoryPos(final float __VAL__$oldValue, final float __value) {
        {
            this.requestLayout();
            if (get$onDisplayPositionsChanged() != null)
            {
                get$onDisplayPositionsChanged().invoke$(null, null, null);
            }
        }
    }
    @Override
    public boolean get$tickMarkVisible() {
        return $tickMarkVisible;
    }
    /**
     * Same store-and-notify steps as set$startMargin, applied to the tickMarkVisible var inherited
     * from Axis.
     */
    public boolean set$tickMarkVisible(final boolean __$value) {
        boolean __value = __$value;
        if ((VFLG$tickMarkVisible & 0x200) != 0) {
            restrictSet$(VFLG$tickMarkVisible);
        }
        boolean $old$tickMarkVisible = $tickMarkVisible;
        short flags$ = VFLG$tickMarkVisible;
        VFLG$tickMarkVisible |= 24;
        if (($old$tickMarkVisible != __value) || ((flags$ & 0x10) == 0)) {
            invalidate$tickMarkVisible(97);
            $tickMarkVisible = __value;
            invalidate$tickMarkVisible(94);
            onReplace$tickMarkVisible($old$tickMarkVisible, __value);
        }
        VFLG$tickMarkVisible = (short)((VFLG$tickMarkVisible & ~7) | 1);
        return $tickMarkVisible;
    }
    @Override
    public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            {
                switch (varNum - VCNT$()) {
                    case -8: {
                            set$startMargin(5.0f);
                        }
                    break;
                    case -7: {
                            set$endMargin(5.0f);
                        }
                    break;
                    case -6: {
                            set$gapStartAndEnd(true);
                        }
                    break;
                    case -5: {
                            // Keeps categories as the empty sequence, marks it with 0x10, and
                            // fires both invalidation calls over an empty slice. It then runs the
                            // replace handler itself, because with flags 0x10 rather than 0x18 the
                            // invalidator would not, so tick marks are built once even with no
                            // categories.
                            VFLG$categories = (short)((VFLG$categories & ~0x18) | 0x10);
                            invalidate$categories(0, 0, 0, 65);
                            invalidate$categories(0, 0, 0, 92);
                            if ((VFLG$categories & 0x18) == 0x10) {
                                onReplace$categories(0, 0, 0);
                            }
                        }
                    break;
                    case -3: {
                            // Derived vars are invalidated with two calls and computed now only if
                            // 0x400 or 0x40 is set. 0x400 is what a getter records when it finds
                            // neither 0x18 bit set; otherwise the value stays lazy until first
                            // read.
                            invalidate$categorySpacing(65);
                            invalidate$categorySpacing(92);
                            if ((VFLG$categorySpacing & 0x440) != 0) {
                                get$categorySpacing();
                            }
                        }
                    break;
                    case -1: {
                            invalidate$firstCategoryPos(65);
                            invalidate$firstCategoryPos(92);
                            if ((VFLG$firstCategoryPos & 0x440) != 0) {
                                get$firstCategoryPos();
                            }
                        }
                    break;
                    default: {
                            // tickMarkVisible belongs to Axis, but this axis gives it a default of
                            // false instead of Axis's own.
                            if (VOFF$tickMarkVisible == varNum) {
                                set$tickMarkVisible(false);
                            } else {
                                super.applyDefaults$(varNum);
                            }
                        }
                    break;
                }
            }
        }
    }
    @Override
    public Object get$(final int varNum) {
        switch (varNum - VCNT$()) {
            case -8: {
                    return get$startMargin();
                }
            case -7: {
                    return get$endMargin();
                }
            case -6: {
                    return get$gapStartAndEnd();
                }
            case -5: {
                    return get$categories();
                }
            case -4: {
                    return get$_$S6();
                }
            case -3: {
                    return get$categorySpacing();
                }
            case -2: {
                    return get$_$T6();
                }
            case -1: {
                    return get$firstCategoryPos();
                }
            default: {
                    return super.get$(varNum);
                }
        }
    }
    @Override
    public Object elem$(final int varNum, final int index_) {
        switch (varNum - VCNT$()) {
            case -5: {
                    return elem$categories(index_);
                }
            default: {
                    return super.elem$(varNum, index_);
                }
        }
    }
    @Override
    public int size$(final int varNum) {
        switch (varNum - VCNT$()) {
            case -5: {
                    return size$categories();
                }
            default: {
                    return super.size$(varNum);
                }
        }
    }
    @Override
    public void set$(final int varNum, final Object value) {
        switch (varNum - VCNT$()) {
            case -8: {
                    set$startMargin(Util.objectToFloat(value));
                }
            break;
            case -7: {
                    set$endMargin(Util.objectToFloat(value));
                }
            break;
            case -6: {
                    set$gapStartAndEnd(Util.objectToBoolean(value));
                }
            break;
            case -5: {
                    Sequences.set(this, VOFF$categories, ((Sequence<? extends String>)value));
                }
            break;
            case -4: {
                    $_$S6 = Util.objectToBoolean(value);
                }
            break;
            case -3: {
                    $categorySpacing = Util.objectToFloat(value);
                }
            break;
            case -2: {
                    $_$T6 = Util.objectToBoolean(value);
                }
            break;
            case -1: {
                    $firstCategoryPos = Util.objectToFloat(value);
                }
            break;
            default: {
                    super.set$(varNum, value);
                }
            break;
        }
    }
    @Override
    public void seq$(final int varNum, final Object value) {
        switch (varNum - VCNT$()) {
            case -5: {
                    $categories = ((Sequence<? extends String>)value);
                }
            break;
            default: {
                    super.seq$(varNum, value);
                }
            break;
        }
    }
    @Override
    public void invalidate$(final int varNum, final int modifier$, final int start$, final int end$, final int flags$) {
        switch (varNum - VCNT$()) {
            case -8: {
                    invalidate$startMargin(flags$);
                }
            break;
            case -7: {
                    invalidate$endMargin(flags$);
                }
            break;
            case -6: {
                    invalidate$gapStartAndEnd(flags$);
                }
            break;
            case -5: {
                    invalidate$categories(modifier$, start$, end$, flags$);
                }
            break;
            case -4: {
                    invalidate$_$S6(flags$);
                }
            break;
            case -3: {
                    invalidate$categorySpacing(flags$);
                }
            break;
            case -2: {
                    invalidate$_$T6(flags$);
                }
            break;
            case -1: {
                    invalidate$firstCategoryPos(flags$);
                }
            break;
            default: {
                    super.invalidate$(varNum, modifier$, start$, end$, flags$);
                }
            break;
        }
    }
    @Override
    public int varChangeBits$(final int varNum, final int clear$, final int set$) {
        switch (varNum - VCNT$()) {
            case -8: {
                    return VFLG$startMargin = (short)((VFLG$startMargin & ~clear$) | set$);
                }
            case -7: {
                    return VFLG$endMargin = (short)((VFLG$endMargin & ~clear$) | set$);
                }
            case -6: {
                    return VFLG$gapStartAndEnd = (short)((VFLG$gapStartAndEnd & ~clear$) | set$);
                }
            case -5: {
                    return VFLG$categories = (short)((VFLG$categories & ~clear$) | set$);
                }
            case -4: {
                    return VFLG$_$S6 = (short)((VFLG$_$S6 & ~clear$) | set$);
                }
            case -3: {
                    return VFLG$categorySpacing = (short)((VFLG$categorySpacing & ~clear$) | set$);
                }
            case -2: {
                    return VFLG$_$T6 = (short)((VFLG$_$T6 & ~clear$) | set$);
                }
            case -1: {
                    return VFLG$firstCategoryPos = (short)((VFLG$firstCategoryPos & ~clear$) | set$);
                }
            default: {
                    return super.varChangeBits$(varNum, clear$, set$);
                }
        }
    }
    /**
     * Full construction: the flag constructor builds the object, then initialize$(true) runs
     * initialization on it.
     */
    public CategoryAxis() {
        this(false);
        initialize$(true);
    }
    public CategoryAxis(final boolean flag$0) {
        super(flag$0);
        // Offsets must be assigned before any dispatcher or flag-based path uses them.
        VCNT$();
        // Resets the inherited tickMarkVisible flag word to its 0x40 bit plus 0x1, the same 0x41
        // form this class's margin flags start with.
        VFLG$tickMarkVisible = (short)((VFLG$tickMarkVisible & 0x40) | 0x1);
    }
    @Override
    public void userInit$() {
        super.userInit$();
        $initilizedCategoryAxis = true;
    }
    @ScriptPrivate
    @SourceName("initilizedCategoryAxis")
    private boolean $initilizedCategoryAxis = false;
    /**
     * Reading through the lazy getter can compute the spacing and fire its replace handler during
     * this call. The result is negative for a vertical axis.
     */
    @Public
    public float getCategorySpacing() {
        return get$categorySpacing();
    }
    /**
     * Position is firstCategoryPos + index × categorySpacing. The index comes from matching
     * String.format("%s", type) against categories, so objects are compared by their text and null
     * matches only a category named "null". Example: first 53.75, spacing 97.5, third category
     * (index 2) gives 248.75. A value not found gives index -1 and lands one spacing before the
     * first position.
     */
    @Override
    @Public
    public float getDisplayPosition(final Object type) {
        return get$firstCategoryPos() + javafx.util.Sequences.indexOf(get$categories(), String.format("%s", type))*get$categorySpacing();
    }
    /**
     * Builds a ValueIndexFunction bound to valueSource_'s var at valueSourceIndex$ and to this
     * axis's categories. It returns a Pointer to that object's boolean result var, which follows
     * both inputs as they change.
     */
    @Override
    @JavafxSignature (value = "(Ljava/lang/Object;)Z")
    @Public
    public Pointer isValueOnAxis$bFunc$java_lang_Object(final FXObject valueSource_, final int valueSourceIndex$) {
        // bound form of isValueOnAxis: true while the value's text is one of the categories
        @com.sun.javafx.runtime.annotation.Package final class ValueIndexFunction extends FXBase implements FXObject {
            /**
             * The local class keeps five vars in a chain. value is read from the source, valueText
             * is its %s text, index is its position in the axis categories, and result is index !=
             * -1. Offsets are fixed from 0 to 4 in that order.
             */
            private static int VCNT$ = 5;
            public static final int VOFF$value = 0;
            public static final int VOFF$categories = 1;
            public static final int VOFF$valueText = 2;
            public static final int VOFF$index = 3;
            public static final int VOFF$result = 4;
            public short VFLG$value = 0x321;
            private short VFLG$categories = 0x30D;
            private short VFLG$valueText = 0x30D;
            private short VFLG$index = 0x30D;
            public short VFLG$result = 0x321;
            @ScriptPrivate
            @SourceName("value")
            public Object $value;
            /**
             * Cached categories for offset 1; get$categories swaps it for a SequenceRef view on
             * first read.
             */
            @ScriptPrivate
            @SourceName("_$U6")
            private Sequence<? extends String> $_$U6 = TypeInfo.String.emptySequence;
            @ScriptPrivate
            @SourceName("_$V6")
            private String $_$V6 = "";
            @ScriptPrivate
            @SourceName("_$W6")
            private int $_$W6;
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$bFuncRes$")
            public boolean $bFuncRes$;
            /**
             * Two dependency slots: 0 for the source var and 1 for the axis's categories.
             * initVars$ registers both, and update$ switches on them.
             */
            private static int DCNT$ = 2;
            public static final int DEP$categories = 1;
            public static final int DEP$value = 0;
            public static int VCNT$() {
                return 5;
            }
            @Override
            public int count$() {
                return 5;
            }
            /**
             * Unlike the other getters here, there is no 0x400 branch: with 0x18 clear it just
             * returns the stored field. With 0x104 set, it reads the source object's var by index
             * on each recompute.
             */
            public Object get$value() {
                if ((VFLG$value & 0x18) != 0 && (VFLG$value & 0x104) == 0x104) {
                    short flags = VFLG$value;
                    VFLG$value = (short)((VFLG$value & ~0x18) | 0x0);
                    final Object newValue = valueSource_.get$(valueSourceIndex$);
                    VFLG$value |= 0x200;
                    if ((VFLG$value & 0x5) == 0x4) {
                        VFLG$value = flags;
                        return newValue;
                    }
                    VFLG$value = (short)((VFLG$value & ~0x7) | 0x19);
                    $value = newValue;
                }
                return $value;
            }
            /**
             * value feeds only valueText, so a source change flows on through valueText to index
             * and result.
             */
            public void invalidate$value(final int __state) {
                int VFLGS$value = VFLG$value & 0x7;
                if ((VFLGS$value & __state) == VFLGS$value) {
                    VFLG$value = (short)(VFLG$value & ~0x7 | __state >> 4);
                    final int __state2 = __state & ~0x22;
                    notifyDependents$(VOFF$value, __state2);
                    invalidate$valueText(__state2);
                }
            }
            private Sequence<? extends String> get$categories() {
                if ($_$U6 == TypeInfo.String.emptySequence && (VFLG$categories & 0x100) == 0x100) {
                    size$categories();
                    if ($_$U6 == TypeInfo.String.emptySequence) {
                        $_$U6 = new SequenceRef<>(TypeInfo.String, this, VOFF$categories);
                    }
                }
                return $_$U6;
            }
            /**
             * Makes sure size$categories has run once, which sets up the flags and fires the
             * initial invalidations, before reading the axis's element directly.
             */
            private String elem$categories(final int index_) {
                if ((VFLG$categories & 0x80) == 0x0) {
                    size$categories();
                }
                return CategoryAxis.this.elem$categories(index_);
            }
            /**
             * The first call, while 0x80 is clear, sets 0x98 and fires two invalidations. The
             * first uses the slice bounds written in the code and state 65; the second covers 0 to
             * the current size with state 92. Later calls only return the axis's size.
             */
            private int size$categories() {
                final int size_ = CategoryAxis.this.size$categories();
                if ((VFLG$categories & 0x80) == 0x0) {
                    VFLG$categories |= 0x98;
                    invalidate$categories(0, -1000, -1000, 65);
                    invalidate$categories(0, 0, size_, 92);
                }
                return size_;
            }
            /**
             * Acts only once 0x10 is set. Any categories change invalidates index, and through it
             * result, and is passed on to dependents with its slice.
             */
            private void invalidate$categories(final int __VAL__$count, final int __VAL__$sliceStart, final int __VAL__$sliceEnd, final int __state) {
                if ((VFLG$categories & 0x10) != 0) {
                    invalidate$index(__state);
                    notifyDependents$(VOFF$categories, __VAL__$count, __VAL__$sliceStart, __VAL__$sliceEnd, __state);
                }
            }
            /**
             * Uses the same String.format("%s", …) text as getDisplayPosition, so the on-axis test
             * and the position lookup match the same categories. A null value becomes "null".
             */
            private String get$valueText() {
                if ((VFLG$valueText & 0x18) == 0) {
                    VFLG$valueText |= 0x400;
                } else if ((VFLG$valueText & 0x104) == 0x104) {
                    short flags = VFLG$valueText;
                    VFLG$valueText = (short)((VFLG$valueText & ~0x18) | 0x0);
                    final String newValue = String.format("%s", get$value());
                    VFLG$valueText |= 0x200;
                    if ((VFLG$valueText & 0x5) == 0x4) {
                        VFLG$valueText = flags;
                        return newValue;
                    }
                    VFLG$valueText = (short)((VFLG$valueText & ~0x7) | 0x19);
                    $_$V6 = newValue;
                }
                return $_$V6;
            }
            /**
             * Drops a 0x8-state call while value's flags match 0x4 under mask 0x5; otherwise it
             * cascades into index.
             */
            private void invalidate$valueText(final int __state) {
                int VFLGS$valueText = VFLG$valueText & 0x7;
                if ((VFLGS$valueText & __state) == VFLGS$valueText) {
                    if ((__state & 8) == 0x8 && ((VFLG$value & 0x5) == 0x4)) {
                        return ;
                    }
                    VFLG$valueText = (short)(VFLG$valueText & ~0x7 | __state >> 4);
                    final int __state2 = __state & ~0x22;
                    notifyDependents$(VOFF$valueText, __state2);
                    invalidate$index(__state2);
                }
            }
            /**
             * A RuntimeException during the lookup is reported, and index becomes 0. get$result
             * counts 0 as on-axis, because it is not -1.
             */
            private int get$index() {
                if ((VFLG$index & 0x18) == 0) {
                    VFLG$index |= 0x400;
                } else if ((VFLG$index & 0x104) == 0x104) {
                    short flags = VFLG$index;
                    VFLG$index = (short)((VFLG$index & ~0x18) | 0x0);
                    int newValue;
                    try {
                        newValue = javafx.util.Sequences.indexOf(get$categories(), get$valueText());
                    }
                    catch (final RuntimeException __cause__) {
                        ErrorHandler.bindException(__cause__);
                        newValue = 0;
                    }
                    VFLG$index |= 0x200;
                    if ((VFLG$index & 0x5) == 0x4) {
                        VFLG$index = flags;
                        return newValue;
                    }
                    VFLG$index = (short)((VFLG$index & ~0x7) | 0x19);
                    $_$W6 = newValue;
                }
                return $_$W6;
            }
            private void invalidate$index(final int __state) {
                int VFLGS$index = VFLG$index & 0x7;
                if ((VFLGS$index & __state) == VFLGS$index) {
                    if ((__state & 8) == 0x8 && ((VFLG$valueText & 0x5) == 0x4)) {
                        return ;
                    }
                    VFLG$index = (short)(VFLG$index & ~0x7 | __state >> 4);
                    final int __state2 = __state & ~0x22;
                    notifyDependents$(VOFF$index, __state2);
                    invalidate$result(__state2);
                }
            }
            /**
             * Example: with categories A and B, value "B" gives index 1 and true; value 3 gives
             * "3", index -1 and false.
             */
            public boolean get$result() {
                if ((VFLG$result & 0x18) == 0) {
                    VFLG$result |= 0x400;
                } else if ((VFLG$result & 0x104) == 0x104) {
                    short $flags = VFLG$result;
                    VFLG$result = (short)((VFLG$result & ~0x18) | 0x0);
                    final boolean newValue = get$index() != -1;
                    VFLG$result |= 0x200;
                    if ((VFLG$result & 0x5) == 0x4) {
                        VFLG$result = $flags;
                        return newValue;
                    }
                    VFLG$result = (short)((VFLG$result & ~0x7) | 0x19);
                    $bFuncRes$ = newValue;
                }
                return $bFuncRes$;
            }
            /**
             * Calls restrictSet$ on every call, not only when 0x200 is set as the axis setters do,
             * and then sets 0x200 itself. The write and its two invalidation calls follow the axis
             * setter pattern.
             */
            public boolean set$result(final boolean __$value) {
                boolean __value = __$value;
                restrictSet$(VFLG$result);
                VFLG$result |= 0x200;
                boolean $old$result = $bFuncRes$;
                short $flags$ = VFLG$result;
                VFLG$result |= 0x18;
                if (($old$result != __value) || (($flags$ & 0x10) == 0)) {
                    invalidate$result(97);
                    $bFuncRes$ = __value;
                    invalidate$result(94);
                }
                VFLG$result = (short)((VFLG$result & ~0x7) | 0x1);
                return $bFuncRes$;
            }
            /**
             * result ends the chain, so it only notifies its own dependents, such as the holder of
             * the returned Pointer.
             */
            public void invalidate$result(final int __state) {
                int VFLGS$result = VFLG$result & 0x7;
                if ((VFLGS$result & __state) == VFLGS$result) {
                    if ((__state & 8) == 0x8 && ((VFLG$index & 0x5) == 0x4)) {
                        return ;
                    }
                    VFLG$result = (short)(VFLG$result & ~0x7 | __state >> 4);
                    notifyDependents$(VOFF$result, __state & ~0x22);
                }
            }
            @Override
            public void applyDefaults$(final int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    switch (varNum) {
                        case 0: {
                                invalidate$value(65);
                                invalidate$value(92);
                                if ((VFLG$value & 0x440) != 0) {
                                    get$value();
                                }
                            }
                        break;
                        case 1: {
                                if ((VFLG$categories & 0x440) != 0) {
                                    size$categories();
                                } else {
                                    VFLG$categories = (short)((VFLG$categories & ~0x18) | 0x10);
                                }
                            }
                        break;
                        case 4: {
                                invalidate$result(65);
                                invalidate$result(92);
                                if ((VFLG$result & 0x440) != 0) {
                                    get$result();
                                }
                            }
                        break;
                        default: {
                                super.applyDefaults$(varNum);
                            }
                        break;
                    }
                }
            }
            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(CategoryAxis.this, CategoryAxis.VOFF$categories, this, DEP$categories);
                valueSource_.addDependent$(valueSourceIndex$, this, DEP$value);
            }
            public static int DCNT$() {
                return 2;
            }
            @Override
            public boolean update$(final FXObject src$, final int depNum$, final int modifier$, final int start$, final int end$, final int flags$) {
                switch (depNum$) {
                    case 0: {
                            if (src$ == valueSource_) {
                                invalidate$value(flags$);
                                return true;
                            }
                        }
                    break;
                    case 1: {
                            if (src$ == CategoryAxis.this) {
                                invalidate$categories(modifier$, start$, end$, flags$);
                                return true;
                            }
                        }
                    break;
                    default: {
                            return super.update$(src$, depNum$, modifier$, start$, end$, flags$);
                        }
                }
                return false;
            }
            @Override
            public Object get$(final int pos$) {
                switch (pos$) {
                    case 0: {
                            return get$value();
                        }
                    case 1: {
                            return get$categories();
                        }
                    case 2: {
                            return get$valueText();
                        }
                    case 3: {
                            return get$index();
                        }
                    case 4: {
                            return get$result();
                        }
                    default: {
                            return super.get$(pos$);
                        }
                }
            }
            @Override
            public Object elem$(final int pos$, final int index_) {
                switch (pos$) {
                    case 1: {
                            return elem$categories(index_);
                        }
                    default: {
                            return super.elem$(pos$, index_);
                        }
                }
            }
            @Override
            public int size$(final int pos$) {
                switch (pos$) {
                    case 1: {
                            return size$categories();
                        }
                    default: {
                            return super.size$(pos$);
                        }
                }
            }
            @Override
            public void set$(final int pos$, final Object __value) {
                switch (pos$) {
                    case 0: {
                            $value = __value;
                        }
                    return;
                    case 1: {
                            Sequences.set(this, VOFF$categories, ((Sequence<? extends String>)__value));
                        }
                    return;
                    case 2: {
                            $_$V6 = (String)__value;
                        }
                    return;
                    case 3: {
                            $_$W6 = Util.objectToInt(__value);
                        }
                    return;
                    case 4: {
                            set$result(Util.objectToBoolean(__value));
                        }
                    return;
                    default: {
                            super.set$(pos$, __value);
                        }
                    return;
                }
            }
            @Override
            public void seq$(final int pos$, final Object seq_) {
                switch (pos$) {
                    case 1: {
                            $_$U6 = ((Sequence<? extends String>)seq_);
                        }
                    return;
                    default: {
                            super.seq$(pos$, seq_);
                        }
                    return;
                }
            }
            @Override
            public void invalidate$(final int pos$, final int modifier$, final int start$, final int end$, final int flags$) {
                switch (pos$) {
                    case 0: {
                            invalidate$value(flags$);
                        }
                    break;
                    case 1: {
                            invalidate$categories(modifier$, start$, end$, flags$);
                        }
                    break;
                    case 2: {
                            invalidate$valueText(flags$);
                        }
                    break;
                    case 3: {
                            invalidate$index(flags$);
                        }
                    break;
                    case 4: {
                            invalidate$result(flags$);
                        }
                    break;
                    default: {
                            super.invalidate$(pos$, modifier$, start$, end$, flags$);
                        }
                    break;
                }
            }
            @Override
            public int varChangeBits$(final int pos$, final int clear$, final int set$) {
                switch (pos$) {
                    case 0: {
                            return VFLG$value = (short)((VFLG$value & ~clear$) | set$);
                        }
                    case 1: {
                            return VFLG$categories = (short)((VFLG$categories & ~clear$) | set$);
                        }
                    case 2: {
                            return VFLG$valueText = (short)((VFLG$valueText & ~clear$) | set$);
                        }
                    case 3: {
                            return VFLG$index = (short)((VFLG$index & ~clear$) | set$);
                        }
                    case 4: {
                            return VFLG$result = (short)((VFLG$result & ~clear$) | set$);
                        }
                    default: {
                            return super.varChangeBits$(pos$, clear$, set$);
                        }
                }
            }
            /**
             * The no-argument form calls initialize$(false) after building through the flag
             * constructor.
             */
            public ValueIndexFunction() {
                this(false);
                initialize$(false);
            }
            public ValueIndexFunction(final boolean flag$0) {
                super(flag$0);
            }
            @ScriptPrivate
            public Pointer doit() {
                VFLG$value = (short)((VFLG$value & ~0x38) | 0x8);
                applyDefaults$(VOFF$value);
                VFLG$result = (short)((VFLG$result & ~0x38) | 0x8);
                applyDefaults$(VOFF$result);
                return Pointer.make(KeyValueTarget.Type.BOOLEAN, this, VOFF$result);
            }
        }
        // Each call builds a separate ValueIndexFunction with its own dependencies.
        return new ValueIndexFunction().doit();
    }
    @Override
    @Protected
    public void updateTickMarks() {
        ObjectArraySequence marks = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
        Sequence categories = get$categories();
        int size = Sequences.size(categories);
        for (int i = 0; i < size; i++) {
            String category = (String) categories.get(i);
            // Each mark is built in steps: construct with the flag, run initVars$, mark label and
            // value with 0x8, visit every var offset once, then call complete$.
            Axis.TickMark mark = new Axis.TickMark(true);
            mark.initVars$();
            mark.varChangeBits$(Axis.TickMark.VOFF$label, -1, 8);
            mark.varChangeBits$(Axis.TickMark.VOFF$value, -1, 8);
            int count = mark.count$();
            // In the shared init map, entries 1 and 2 select the label and value setters, which
            // get the category; every other var takes its own default.
            short[] initMap = GETMAP$javafx$scene$chart$part$Axis$TickMark();
            for (int varNum = 0; varNum < count; varNum++) {
                mark.varChangeBits$(varNum, 0, 8);
                switch (initMap[varNum]) {
                    case 1: {
                            // A null category gets an empty label but a null value.
                            mark.set$label(category != null ? category : "");
                        }
                    break;
                    case 2: {
                            mark.set$value(category);
                        }
                    break;
                    default: {
                            mark.applyDefaults$(varNum);
                        }
                    break;
                }
            }
            mark.complete$();
            marks.add(mark);
        }
        Sequences.set(this, Axis.VOFF$tickMarks, marks);
    }
    @Override
    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return get$impl_CSS_KEYS();
    }
    @Override
    @Public
    public boolean impl_cssSet(final String key, final Object value) {
        if (Checks.equals(key, "-fx-start-margin")) {
            set$startMargin(Util.objectToFloat(value));
        } else if (Checks.equals(key, "-fx-end-margin")) {
            set$endMargin(Util.objectToFloat(value));
        } else if (Checks.equals(key, "-fx-gap-start-and-end")) {
            set$gapStartAndEnd(Util.objectToBoolean(value));
        } else {
            return super.impl_cssSet(key, value);
        }
        return true;
    }
    @Override
    @Public
    public boolean impl_cssSettable(final String key) {
        if (Checks.equals(key, "-fx-start-margin")) {
            return !Builtins.isReadOnly(this, VOFF$startMargin);
        }
        if (Checks.equals(key, "-fx-end-margin")) {
            return !Builtins.isReadOnly(this, VOFF$endMargin);
        }
        if (Checks.equals(key, "-fx-gap-start-and-end")) {
            return !Builtins.isReadOnly(this, VOFF$gapStartAndEnd);
        }
        return super.impl_cssSettable(key);
    }
    /**
     * Built on first call from TickMark's var count and its label and value offsets, then cached
     * in the static field for every later updateTickMarks.
     */
    public static short[] GETMAP$javafx$scene$chart$part$Axis$TickMark() {
        return MAP$javafx$scene$chart$part$Axis$TickMark == null
                ? (MAP$javafx$scene$chart$part$Axis$TickMark = FXBase.makeInitMap$(Axis.TickMark.VCNT$(),
                Axis.TickMark.VOFF$label, Axis.TickMark.VOFF$value)) : MAP$javafx$scene$chart$part$Axis$TickMark;
    }
    /**
     * Uses the same lazy swap as get$categories, but the SequenceRef points at the script object's
     * var.
     */
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
            if ((CategoryAxis$Script.VFLG$impl_CSS_KEYS & 0x100) == 0x100) {
                size$impl_CSS_KEYS();
                if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                    $impl_CSS_KEYS = new SequenceRef<Key>(TypeInfo.<Key>getTypeInfo(),
                            $script$javafx$scene$chart$part$CategoryAxis$, CategoryAxis$Script.VOFF$impl_CSS_KEYS);
                }
            }
        }
        return $impl_CSS_KEYS;
    }
    public static Key elem$impl_CSS_KEYS(final int index_) {
        return $impl_CSS_KEYS.get(index_);
    }
    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }
    /**
     * Static counterpart of the sequence invalidators: notifies through the script object and
     * calls the empty replace handler only for a state with 0x8 and a non-negative count.
     */
    public static void invalidate$impl_CSS_KEYS(final int $mod, final int $start, final int $end, final int $flags) {
        if ((CategoryAxis$Script.VFLG$impl_CSS_KEYS & 0x10) != 0) {
            $script$javafx$scene$chart$part$CategoryAxis$.notifyDependents$(CategoryAxis$Script.VOFF$impl_CSS_KEYS, $mod, $start, $end, $flags);
            if ((($flags & 0x8) == 0x8) && $mod >= 0 && (CategoryAxis$Script.VFLG$impl_CSS_KEYS & 0x18) == 0x18) {
                onReplace$impl_CSS_KEYS($mod, $start, $end);
            }
        }
    }
    public static void onReplace$impl_CSS_KEYS(final int $mod, final int $start, final int $end) {
    }

    /**
     * Holds the one static var, impl_CSS_KEYS, as an FX object. CategoryAxis's static accessors
     * reach it through the single instance created at class load.
     */
    @Static
    @Public
    public static class CategoryAxis$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS = 0x81;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                // The CSS key var takes the last offset, Axis.VCNT$() + 1 - 1, which the
                // dispatchers below match as varNum - VCNT$ == -1.
                VOFF$impl_CSS_KEYS = (VCNT$ = Axis.VCNT$() + 1) - 1;
            }
            return VCNT$;
        }
        @Override
        public int count$() {
            return VCNT$();
        }
        @Override
        public void applyDefaults$(final int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum - VCNT$) {
                    case -1: {
                            int offset = VOFF$impl_CSS_KEYS;
                            // The list holds Axis's keys first, then this axis's three. Their
                            // defaults of 5, true and 5 match what CategoryAxis.applyDefaults$
                            // sets on instances.
                            ObjectArraySequence keys = new ObjectArraySequence<>(4, TypeInfo.getTypeInfo());
                            keys.add(Axis.get$impl_CSS_KEYS());
                            keys.add(Key.createKey("-fx-end-margin", Type.get$SIZE(), Integer.valueOf(5)));
                            keys.add(Key.createKey("-fx-gap-start-and-end", Type.get$BOOLEAN(), Boolean.valueOf(true)));
                            keys.add(Key.createKey("-fx-start-margin", Type.get$SIZE(), Integer.valueOf(5)));
                            Sequences.set(this, offset, keys);
                        }
                    break;
                    default: {
                            super.applyDefaults$(varNum);
                        }
                    break;
                }
            }
        }
        @Override
        public Object get$(final int varNum) {
            switch (varNum - VCNT$) {
                case -1: {
                        return CategoryAxis.get$impl_CSS_KEYS();
                    }
                default: {
                        return super.get$(varNum);
                    }
            }
        }
        @Override
        public Object elem$(final int varNum, final int index_) {
            switch (varNum - VCNT$) {
                case -1: {
                        return CategoryAxis.elem$impl_CSS_KEYS(index_);
                    }
                default: {
                        return super.elem$(varNum, index_);
                    }
            }
        }
        @Override
        public int size$(final int varNum) {
            switch (varNum - VCNT$) {
                case -1: {
                        return CategoryAxis.size$impl_CSS_KEYS();
                    }
                default: {
                        return super.size$(varNum);
                    }
            }
        }
        @Override
        public void seq$(final int varNum, final Object value) {
            switch (varNum - VCNT$) {
                case -1: {
                        // Writes the static field directly, with no invalidation.
                        CategoryAxis.$impl_CSS_KEYS = (Sequence) value;
                    }
                break;
                default: {
                        super.seq$(varNum, value);
                    }
                break;
            }
        }
        @Override
        public void invalidate$(final int varNum, final int modifier$, final int start$, final int end$, final int flags$) {
            switch (varNum - VCNT$) {
                case -1: {
                        CategoryAxis.invalidate$impl_CSS_KEYS(modifier$, start$, end$, flags$);
                    }
                break;
                default: {
                        super.invalidate$(varNum, modifier$, start$, end$, flags$);
                    }
                break;
            }
        }
        @Override
        public int varChangeBits$(final int varNum, final int clear$, final int set$) {
            switch (varNum - VCNT$) {
                case -1: {
                        return VFLG$impl_CSS_KEYS = (short)((VFLG$impl_CSS_KEYS & ~clear$) | set$);
                    }
                default: {
                        return super.varChangeBits$(varNum, clear$, set$);
                    }
            }
        }
        /**
         * Offsets are assigned as soon as the script object exists, before the static block
         * initializes it.
         */
        public CategoryAxis$Script(final boolean flag$0) {
            super(flag$0);
            VCNT$();
        }
    }
}
