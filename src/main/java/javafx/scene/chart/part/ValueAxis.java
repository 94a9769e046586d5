/*
 * Extends the axis with a numeric range and minor ticks. lowerBound, upperBound, minorTickCount,
 * minorTickVisible and minorTickMarkValues take the five slots after Axis's, and setting any of
 * the first four requests layout. getDisplayPosition maps a value linearly between the bounds, and
 * the overridden addMinorTicks draws minorTickMarkValues into the path that Axis.doLayout builds.
 * isValueOnAxis returns a pointer to a boolean that recomputes itself whenever the watched value
 * or either bound changes. Building the tick marks is left to subclasses through updateTickMarks,
 * which dataChanged calls.
 */
package javafx.scene.chart.part;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.animation.KeyValueTarget;
import javafx.scene.shape.PathElement;

/**
 * An axis of numbers from lowerBound to upperBound, spread evenly over its length: lowerBound at
 * the left (or bottom) end, upperBound at the right (or top) end. Between the major tick marks it
 * draws minorTickCount - 1 minor ones at minorTickMarkValues, while minorTickVisible.
 */
@Public
public abstract class ValueAxis extends Axis implements FXObject {
    /**
     * Stays at -1 until VCNT$() first runs; after that it caches the total count.
     */
    private static int VCNT$ = -1;
    public static int VOFF$lowerBound;
    public static int VOFF$upperBound;
    public static int VOFF$minorTickCount;
    public static int VOFF$minorTickVisible;
    public static int VOFF$minorTickMarkValues;

    static final float MINOR_TICK_LENGTH = 3.0F;

    /**
     * Adds five slots after Axis's: if Axis reported 24, lowerBound gets 24 and
     * minorTickMarkValues 28, so the switches below see -5 to -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Axis.VCNT$() + 5;
            VOFF$lowerBound = VCNT$ - 5;
            VOFF$upperBound = VCNT$ - 4;
            VOFF$minorTickCount = VCNT$ - 3;
            VOFF$minorTickVisible = VCNT$ - 2;
            VOFF$minorTickMarkValues = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public short VFLG$lowerBound = 1;
    /**
     * Defaults to 0 and, with upperBound at 100, gives a 0 to 100 range. Nothing forces lowerBound
     * below upperBound.
     */
    @Public @SourceName("lowerBound") public float $lowerBound;

    public float get$lowerBound() {
        return $lowerBound;
    }

    /**
     * A change only requests layout, which moves the existing tick marks; the marks themselves are
     * not rebuilt here.
     */
    public float set$lowerBound(float value) {
        if ((VFLG$lowerBound & 0x200) != 0) {
            restrictSet$(VFLG$lowerBound);
        }
        float oldValue = $lowerBound;
        short oldFlags = VFLG$lowerBound;
        VFLG$lowerBound |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$lowerBound(97);
            $lowerBound = value;
            invalidate$lowerBound(94);
            requestLayout();
        }
        VFLG$lowerBound = (short) (VFLG$lowerBound & ~7 | 1);
        return $lowerBound;
    }

    public void invalidate$lowerBound(int phase) {
        int state = VFLG$lowerBound & 7;
        if ((state & phase) == state) {
            VFLG$lowerBound = (short) (VFLG$lowerBound & ~7 | phase >> 4);
            notifyDependents$(VOFF$lowerBound, phase & ~0x22);
        }
    }

    public short VFLG$upperBound = 1;
    @Public @SourceName("upperBound") public float $upperBound = 100.0F;

    public float get$upperBound() {
        return $upperBound;
    }

    /**
     * Same pattern as set$lowerBound: invalidate before and after the write, then relayout.
     */
    public float set$upperBound(float value) {
        if ((VFLG$upperBound & 0x200) != 0) {
            restrictSet$(VFLG$upperBound);
        }
        float oldValue = $upperBound;
        short oldFlags = VFLG$upperBound;
        VFLG$upperBound |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$upperBound(97);
            $upperBound = value;
            invalidate$upperBound(94);
            requestLayout();
        }
        VFLG$upperBound = (short) (VFLG$upperBound & ~7 | 1);
        return $upperBound;
    }

    public void invalidate$upperBound(int phase) {
        int state = VFLG$upperBound & 7;
        if ((state & phase) == state) {
            VFLG$upperBound = (short) (VFLG$upperBound & ~7 | phase >> 4);
            notifyDependents$(VOFF$upperBound, phase & ~0x22);
        }
    }

    public short VFLG$minorTickCount = 1;
    /**
     * Defaults to 5; setting it requests layout.
     */
    @Public @SourceName("minorTickCount") public int $minorTickCount = 5;

    public int get$minorTickCount() {
        return $minorTickCount;
    }

    public int set$minorTickCount(int value) {
        if ((VFLG$minorTickCount & 0x200) != 0) {
            restrictSet$(VFLG$minorTickCount);
        }
        int oldValue = $minorTickCount;
        short oldFlags = VFLG$minorTickCount;
        VFLG$minorTickCount |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$minorTickCount(97);
            $minorTickCount = value;
            invalidate$minorTickCount(94);
            requestLayout();
        }
        VFLG$minorTickCount = (short) (VFLG$minorTickCount & ~7 | 1);
        return $minorTickCount;
    }

    public void invalidate$minorTickCount(int phase) {
        int state = VFLG$minorTickCount & 7;
        if ((state & phase) == state) {
            VFLG$minorTickCount = (short) (VFLG$minorTickCount & ~7 | phase >> 4);
            notifyDependents$(VOFF$minorTickCount, phase & ~0x22);
        }
    }

    public short VFLG$minorTickVisible = 1;
    @Public @SourceName("minorTickVisible") public boolean $minorTickVisible = true;

    public boolean get$minorTickVisible() {
        return $minorTickVisible;
    }

    /**
     * Controls only the minor ticks; the major ones follow Axis's tickMarkVisible.
     */
    public boolean set$minorTickVisible(boolean value) {
        if ((VFLG$minorTickVisible & 0x200) != 0) {
            restrictSet$(VFLG$minorTickVisible);
        }
        boolean oldValue = $minorTickVisible;
        short oldFlags = VFLG$minorTickVisible;
        VFLG$minorTickVisible |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$minorTickVisible(97);
            $minorTickVisible = value;
            invalidate$minorTickVisible(94);
            requestLayout();
        }
        VFLG$minorTickVisible = (short) (VFLG$minorTickVisible & ~7 | 1);
        return $minorTickVisible;
    }

    public void invalidate$minorTickVisible(int phase) {
        int state = VFLG$minorTickVisible & 7;
        if ((state & phase) == state) {
            VFLG$minorTickVisible = (short) (VFLG$minorTickVisible & ~7 | phase >> 4);
            notifyDependents$(VOFF$minorTickVisible, phase & ~0x22);
        }
    }

    /**
     * No typed setter exists: values arrive through set$ via Sequences.set, or through seq$
     * directly.
     */
    public short VFLG$minorTickMarkValues = 129;
    @Public @SourceName("minorTickMarkValues") public Sequence<? extends Float> $minorTickMarkValues = TypeInfo.Float_2.emptySequence;

    public Sequence<? extends Float> get$minorTickMarkValues() {
        return $minorTickMarkValues;
    }

    /**
     * Only notifies dependents; unlike tickMarks it never requests layout, so new values are drawn
     * on the next layout that happens for another reason.
     */
    public void invalidate$minorTickMarkValues(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$minorTickMarkValues & 0x10) == 16) {
            notifyDependents$(VOFF$minorTickMarkValues, startPos, endPos, newLength, phase);
        }
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -5:
                return get$lowerBound();
            case -4:
                return get$upperBound();
            case -3:
                return get$minorTickCount();
            case -2:
                return get$minorTickVisible();
            case -1:
                return get$minorTickMarkValues();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Unboxes with Util.objectToFloat, objectToInt or objectToBoolean; the minor values go through
     * Sequences.set so dependents are notified.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -5:
                set$lowerBound(Util.objectToFloat(value));
                return;
            case -4:
                set$upperBound(Util.objectToFloat(value));
                return;
            case -3:
                set$minorTickCount(Util.objectToInt(value));
                return;
            case -2:
                set$minorTickVisible(Util.objectToBoolean(value));
                return;
            case -1:
                Sequences.set(this, VOFF$minorTickMarkValues, (Sequence) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Stores minorTickMarkValues with no invalidation; other slots go to Axis.
     */
    public void seq$(int varNum, Object value) {
        if (varNum - VCNT$ == -1) {
            $minorTickMarkValues = (Sequence) value;
            return;
        }
        super.seq$(varNum, value);
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -5:
                invalidate$lowerBound(phase);
                return;
            case -4:
                invalidate$upperBound(phase);
                return;
            case -3:
                invalidate$minorTickCount(phase);
                return;
            case -2:
                invalidate$minorTickVisible(phase);
                return;
            case -1:
                invalidate$minorTickMarkValues(startPos, endPos, newLength, phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -5:
                return VFLG$lowerBound = (short) (VFLG$lowerBound & ~clearBits | setBits);
            case -4:
                return VFLG$upperBound = (short) (VFLG$upperBound & ~clearBits | setBits);
            case -3:
                return VFLG$minorTickCount = (short) (VFLG$minorTickCount & ~clearBits | setBits);
            case -2:
                return VFLG$minorTickVisible = (short) (VFLG$minorTickVisible & ~clearBits | setBits);
            case -1:
                return VFLG$minorTickMarkValues = (short) (VFLG$minorTickMarkValues & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Prepares the slot offsets for this class and, through the super call, for Axis.
     */
    public ValueAxis(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /** The chart's data changed: the tick marks are built again. */
    @Public
    public void dataChanged() {
        // Delegates to the subclass's updateTickMarks.
        updateTickMarks();
    }

    /** A tick label: whole numbers without a fraction, e.g. 10 as "10" and 2.5 as "2.5". */
    @Protected
    public String formatTickLabelHelper(float value) {
        // Whole numbers lose the fraction: 10.0 gives "10" and -0.0 gives "0", while 2.5 keeps it.
        // NaN and Infinity fail the comparison and are printed by Float.toString.
        return value == (long) value ? Long.toString((long) value) : Float.toString(value);
    }

    @Public
    public float getDisplayPosition(Object value) {
        // Linear map: with bounds 0 and 100, value 25 and width 400 the result is 100. Vertically,
        // with height 300, it is 300 - 75 = 225, so larger values sit higher. Values outside the
        // bounds land outside the axis, and equal bounds divide by zero, which in float arithmetic
        // gives NaN or an infinity rather than an exception.
        float fraction = (Util.objectToFloat(value) - get$lowerBound()) / (get$upperBound() - get$lowerBound());
        return isHorizontal() ? fraction * get$width() : get$height() - fraction * get$height();
    }

    void addMinorTicks(ObjectArraySequence<PathElement> elements) {
        // Each minor tick is 3 pixels long against 5 for the major ones, and goes through the same
        // Axis.addTick.
        if (get$minorTickVisible()) {
            Sequence<? extends Float> values = get$minorTickMarkValues();
            for (int i = 0; i < Sequences.size(values); i++) {
                addTick(elements, getDisplayPosition(values.get(i)), MINOR_TICK_LENGTH);
            }
        }
    }

    /** Bound: whether the value lies between lowerBound and upperBound, followed as any of them changes. */
    @Public
    public Pointer isValueOnAxis$bFunc$java_lang_Object(final FXObject valueSource, final int valueSourceIndex) {
        // Local object whose slot 0 holds the result. It registers as a dependent of the value's
        // slot (dependency 0) and of lowerBound (1) and upperBound (2), then computes the starting
        // result.
        final class OnAxis extends FXBase implements FXObject {
            public short VFLG$result = 1;
            public boolean $result;

            OnAxis() {
                super(false);
                valueSource.addDependent$(valueSourceIndex, this, 0);
                FXBase.addDependent$(ValueAxis.this, VOFF$lowerBound, this, 1);
                FXBase.addDependent$(ValueAxis.this, VOFF$upperBound, this, 2);
                $result = compute();
            }

            boolean compute() {
                float value = Util.objectToFloat(valueSource.get$(valueSourceIndex));
                // Min and max make the test hold for reversed bounds too: with lower 100 and upper
                // 0, the value 50 is on the axis. Both ends are inclusive, and NaN is never on the
                // axis.
                return Math.min(get$lowerBound(), get$upperBound()) <= value
                        && value <= Math.max(get$lowerBound(), get$upperBound());
            }

            /**
             * Exposes a single variable, the result in slot 0.
             */
            public int count$() {
                return 1;
            }

            public Object get$(int varNum) {
                return varNum == 0 ? $result : super.get$(varNum);
            }

            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                return varNum == 0 ? (VFLG$result = (short) (VFLG$result & ~clearBits | setBits))
                        : super.varChangeBits$(varNum, clearBits, setBits);
            }

            /**
             * Every source is handled the same way, whatever depNum says. On a phase with bit 8
             * the result is recomputed, and only a real change notifies dependents, once before
             * and once after the flip.
             */
            public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                if ((phase & 8) == 8 && compute() != $result) {
                    notifyDependents$(0, 65);
                    $result = !$result;
                    notifyDependents$(0, 92);
                }
                return true;
            }
        }
        // Wraps slot 0 of a new OnAxis as a boolean pointer, so each call creates its own tracker
        // and registrations.
        return Pointer.make(KeyValueTarget.Type.BOOLEAN, new OnAxis(), 0);
    }
}
