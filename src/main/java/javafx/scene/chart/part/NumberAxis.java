/*
 * Holds a chart axis whose tick marks are evenly spaced numbers, with the spacing set by the float
 * variable tickUnit, plus a script-level object for the CSS key list. Writing tickUnit, through
 * set$tickUnit, set$ or the -fx-tick-unit CSS property, runs the invalidation and notification
 * steps and then requests layout. updateTickMarks walks from lowerBound toward upperBound in
 * tickUnit steps and builds one TickMark per step, plus the minor tick values in between. It
 * stores both as sequences on the axis. The static block builds the script object once, and its
 * defaults fill impl_CSS_KEYS with the ValueAxis keys plus the tick-unit key.
 */
package javafx.scene.chart.part;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.lang.Builtins;

@Public
public class NumberAxis
        extends ValueAxis
        implements FXObject {
    /**
     * Slot count, computed lazily; -1 means it has not been computed yet.
     */
    private static int VCNT$ = -1;
    public static int VOFF$tickUnit;
    public short VFLG$tickUnit = 65;

    /**
     * tickUnit takes the last slot, one past every ValueAxis variable, so the switches below
     * select it by testing VOFF$index - VCNT$ == -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VOFF$tickUnit = (VCNT$ = ValueAxis.VCNT$() + 1) - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    /**
     * The "tickUnit" variable indicates the tick unit
     * (spacing between tick marks) to use for "major"
     * tick marks.
     */
    @Public
    @SourceName("tickUnit")
    public float $tickUnit;

    public float get$tickUnit() {
        return $tickUnit;
    }

    /**
     * The value is stored and replace-handled only when it differs from the old one, or when bit
     * 16 was still clear before this call, so the first write always takes effect. Bits 24 are set
     * before that test and the low three bits end at 1.
     */
    public float set$tickUnit(float $val) {
        // When bit 512 is set, restrictSet$ gets the flags before anything changes.
        if ((VFLG$tickUnit & 512) != 0) {
            restrictSet$(VFLG$tickUnit);
        }
        float $old = $tickUnit;
        short $flags = VFLG$tickUnit;
        VFLG$tickUnit |= 24;
        if ($old != $val || ($flags & 16) == 0) {
            // Invalidation runs with 97 before the store and with 94 after it, so dependents see
            // the change both before and after the new value lands.
            invalidate$tickUnit(97);
            $tickUnit = $val;
            invalidate$tickUnit(94);
            onReplace$tickUnit($old, $val);
        }
        VFLG$tickUnit = (short) (VFLG$tickUnit & ~7 | 1);
        return $tickUnit;
    }

    public void invalidate$tickUnit(int __state) {
        int $current = VFLG$tickUnit & 7;
        // Goes on only if the current low three flag bits are all contained in __state; otherwise
        // the call changes nothing.
        if (($current & __state) == $current) {
            VFLG$tickUnit = (short) (VFLG$tickUnit & ~7 | __state >> 4);
            // Bits 34 are removed from the state passed to dependents, and the low flag bits
            // become __state shifted right by four.
            int $notify = __state & ~34;
            notifyDependents$(VOFF$tickUnit, $notify);
            // If the notification carries bit 8 and flag bit 64 is set, the getter is called again
            // after notifying.
            if (($notify & 8) == 8 && (VFLG$tickUnit & 64) == 64) {
                get$tickUnit();
            }
        }
    }

    /**
     * Any replacement of the tick unit, including the default, schedules a new layout.
     */
    public void onReplace$tickUnit(float $old, float $new) {
        requestLayout();
    }

    @Override
    public void applyDefaults$(int VOFF$index) {
        // The default is applied only when varTestBits$ passes for this slot; other slots go to
        // ValueAxis.
        if (varTestBits$(VOFF$index, 56, 8)) switch (VOFF$index - VCNT$) {
            case -1:
                set$tickUnit(10.0f);
                return;
            default:
                super.applyDefaults$(VOFF$index);
                break;
        }
    }

    @Override
    public Object get$(int VOFF$index) {
        switch (VOFF$index - VCNT$) {
            case -1:
                return get$tickUnit();
            default:
                return super.get$(VOFF$index);
        }
    }

    @Override
    public void set$(int VOFF$index, Object val) {
        switch (VOFF$index - VCNT$) {
            case -1:
                // Util.objectToFloat converts the generic value before the typed setter runs, so
                // all of that setter's checks still apply.
                set$tickUnit(Util.objectToFloat(val));
                return;
            default:
                super.set$(VOFF$index, val);
                return;
        }
    }

    @Override
    public void invalidate$(int VOFF$index, int $mode, int phase, int count, int pos) {
        switch (VOFF$index - VCNT$) {
            case -1:
                invalidate$tickUnit(pos);
                return;
            default:
                super.invalidate$(VOFF$index, $mode, phase, count, pos);
                return;
        }
    }

    @Override
    public int varChangeBits$(int VOFF$index, int $value, int $set) {
        switch (VOFF$index - VCNT$) {
            case -1:
                return VFLG$tickUnit = (short) (VFLG$tickUnit & ~ $value | $set);
            default:
                return super.varChangeBits$(VOFF$index, $value, $set);
        }
    }

    /**
     * The public constructor initializes right away; the boolean form only sets up the slot count
     * and leaves initialize$ to the caller.
     */
    public NumberAxis() {
        this(false);
        initialize$(true);
    }

    public NumberAxis(boolean $dummy) {
        super($dummy);
        VCNT$();
    }

    @Override
    @Protected
    public void updateTickMarks() {
        // Minor spacing is the major unit split into minorTickCount parts: a unit of 10 with a
        // count of 5 gives 2. A count of 0 gives a float infinity or NaN, not an exception, and
        // then no minor loop runs.
        float $minorTickSpace = get$tickUnit() / get$minorTickCount();
        Sequence $minorTickMarks = Sequences.incrementSharing(TypeInfo.Float_2.emptySequence);
        // With equal bounds or a zero unit, neither sequence is replaced and only a layout request
        // follows. This also prevents an endless loop with a zero step.
        if (get$lowerBound() == get$upperBound() || get$tickUnit() == 0) {
        } else {
            ObjectArraySequence $localized = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
            float $major = get$lowerBound();
            float $upper = get$upperBound();
            float $space = get$tickUnit();
            // A negative unit makes the walk go downward, so the loop test and the minor-tick test
            // both flip direction.
            boolean $dec = $space < 0.0f;
            // Example: bounds 0 to 25, unit 10, count 5 gives majors 0, 10, 20 and minors 2, 4, 6,
            // 8, 12, 14, 16, 18, 22, 24. The loop stops at 30, and 26 and 28 fail the upper-bound
            // test.
            while ($dec ? $major >= $upper : $major <= $upper) {
                float tickPosition = $major;
                if (get$minorTickVisible()) {
                    // minor ticks between this major tick and the next one, kept short of the upper bound
                    int $minorCount = get$minorTickCount() - 1;
                    for (int $i = 1; $i <= $minorCount; $i++) {
                        float $minor = tickPosition + $i * $minorTickSpace;
                        if ($dec ? $minor > get$upperBound() : $minor < get$upperBound()) $minorTickMarks = Sequences.insert($minorTickMarks, $minor);
                    }
                }
                Axis.TickMark tickMark = new Axis.TickMark(true);
                tickMark.initVars$();
                // Label and value are flagged before the loop because they get explicit values
                // rather than defaults.
                tickMark.varChangeBits$(Axis.TickMark.VOFF$label, -1, 8);
                tickMark.varChangeBits$(Axis.TickMark.VOFF$value, -1, 8);
                final int __index = tickMark.count$();
                short[] $map = GETMAP$javafx$scene$chart$part$Axis$TickMark();
                // Each slot of the new TickMark is visited once. The map gives 1 for label, 2 for
                // value and anything else for a default.
                for (int $i = 0; $i < __index; $i++) {
                    tickMark.varChangeBits$($i, 0, 8);
                    switch ($map[$i]) {
                        case 1:
                            tickMark.set$label(formatTickLabelHelper(tickPosition));
                            break;
                        case 2:
                            tickMark.set$value(tickPosition);
                            break;
                        default:
                            tickMark.applyDefaults$($i);
                            break;
                    }
                }
                // complete$ runs only after every slot has a value, then the mark joins the local
                // sequence.
                tickMark.complete$();
                $localized.add(tickMark);
                // Repeated float addition can drift, so a bound that lies exactly on a step may or
                // may not get a final mark.
                $major += $space;
            }
            // Both sequences are swapped in whole, after the loop, rather than updated one element
            // at a time.
            Sequences.set(this, Axis.VOFF$tickMarks, $localized);
            Sequences.set(this, ValueAxis.VOFF$minorTickMarkValues, $minorTickMarks);
        }
        requestLayout();
    }

    /**
     * Map of CSS styleable properties, initialized once for all
     * instances of this class.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;

    /**
     * Single script instance; the static block initializes it and applies defaults, which builds
     * the CSS key list.
     */
    public static NumberAxis$Script $script$javafx$scene$chart$part$NumberAxis$ = new NumberAxis$Script(false);

    static {
        $script$javafx$scene$chart$part$NumberAxis$.initialize$(false);
        $script$javafx$scene$chart$part$NumberAxis$.applyDefaults$();
    }

    @Override
    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return get$impl_CSS_KEYS();
    }

    @Override
    @Public
    public boolean impl_cssSet(String property, Object value) {
        // The CSS value is converted to float and routed through set$tickUnit, so layout follows.
        // Other names are passed up the chain.
        if (Checks.equals(property, "-fx-tick-unit")) {
            set$tickUnit(Util.objectToFloat(value));
            return true;
        }
        return super.impl_cssSet(property, value);
    }

    @Override
    @Public
    public boolean impl_cssSettable(String property) {
        // Settable from CSS unless tickUnit is read-only on this instance.
        if (Checks.equals(property, "-fx-tick-unit")) return (!Builtins.isReadOnly(this, VOFF$tickUnit));
        return super.impl_cssSettable(property);
    }

    /**
     * Map of TickMark variables to be initialized.
     */
    static short[] MAP$javafx$scene$chart$part$Axis$TickMark;

    /**
     * The map is built on first use and reused by every later call. It is keyed by TickMark's slot
     * count, with label and value marked in that order.
     */
    public static short[] GETMAP$javafx$scene$chart$part$Axis$TickMark() {
        return MAP$javafx$scene$chart$part$Axis$TickMark == null ? (MAP$javafx$scene$chart$part$Axis$TickMark = FXBase.makeInitMap$(Axis.TickMark.VCNT$(), Axis.TickMark.VOFF$label, Axis.TickMark.VOFF$value)) : MAP$javafx$scene$chart$part$Axis$TickMark;
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        // While the field still holds the shared empty sequence and script flag bit 256 is set, it
        // is replaced by a SequenceRef that reads through the script object's slot.
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
            if ((NumberAxis$Script.VFLG$impl_CSS_KEYS & 256) == 256) {
                size$impl_CSS_KEYS();
                if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                    $impl_CSS_KEYS = new SequenceRef<>(TypeInfo.getTypeInfo(),
                            $script$javafx$scene$chart$part$NumberAxis$, NumberAxis$Script.VOFF$impl_CSS_KEYS);
                }
            }
        }
        return $impl_CSS_KEYS;
    }

    public static Key elem$impl_CSS_KEYS(int $seqIndx) {
        return $impl_CSS_KEYS.get($seqIndx);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    /**
     * Dependents hear of changes only after flag bit 16 is set. The empty replace hook runs only
     * for bit 8 in pos, a non-negative mode, and both flag bits 24.
     */
    public static void invalidate$impl_CSS_KEYS(int $mode, int phase, int count, int pos) {
        if ((NumberAxis$Script.VFLG$impl_CSS_KEYS & 16) == 16) {
            $script$javafx$scene$chart$part$NumberAxis$.notifyDependents$(NumberAxis$Script.VOFF$impl_CSS_KEYS, $mode, phase, count, pos);
            if ((pos & 8) == 8 && $mode >= 0 && (NumberAxis$Script.VFLG$impl_CSS_KEYS & 24) == 24) {
                onReplace$impl_CSS_KEYS($mode, phase, count);
            }
        }
    }

    public static void onReplace$impl_CSS_KEYS(int $start, int $limit, int $newLength) {
    }

    @Static
    @Public
    public static class NumberAxis$Script extends FXBase
            implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS = 129;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                // The script object takes its slot offset from ValueAxis's count plus one, so its
                // case -1 matches that slot.
                VOFF$impl_CSS_KEYS = (VCNT$ = ValueAxis.VCNT$() + 1) - 1;
            }
            return VCNT$;
        }

        @Override
        public int count$() {
            return VCNT$();
        }

        @Override
        public void applyDefaults$(int VOFF$index) {
            // The key list holds two entries: the inherited ValueAxis keys and -fx-tick-unit as a
            // SIZE with default 10.
            if (varTestBits$(VOFF$index, 56, 8)) switch (VOFF$index - VCNT$) {
                case -1:
                    int $seq$var = VOFF$impl_CSS_KEYS;
                    ObjectArraySequence $seq$val = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
                    $seq$val.add(ValueAxis.get$impl_CSS_KEYS());
                    $seq$val.add(Key.createKey("-fx-tick-unit", Type.get$SIZE(), Integer.valueOf(10)));
                    Sequences.set(this, $seq$var, $seq$val);
                    return;
                default:
                    super.applyDefaults$(VOFF$index);
                    break;
            }
        }

        @Override
        public Object get$(int VOFF$index) {
            switch (VOFF$index - VCNT$) {
                case -1:
                    return NumberAxis.get$impl_CSS_KEYS();
                default:
                    return super.get$(VOFF$index);
            }
        }

        @Override
        public Object elem$(int VOFF$index, int $seqIndx) {
            switch (VOFF$index - VCNT$) {
                case -1:
                    return NumberAxis.elem$impl_CSS_KEYS($seqIndx);
                default:
                    return super.elem$(VOFF$index, $seqIndx);
            }
        }

        @Override
        public int size$(int VOFF$index) {
            switch (VOFF$index - VCNT$) {
                case -1:
                    return NumberAxis.size$impl_CSS_KEYS();
                default:
                    return super.size$(VOFF$index);
            }
        }

        @Override
        public void seq$(int VOFF$index, Object val) {
            switch (VOFF$index - VCNT$) {
                case -1:
                    // Writes go straight to NumberAxis's static field, which is shared by every
                    // axis instance.
                    NumberAxis.$impl_CSS_KEYS = (Sequence) val;
                    return;
                default:
                    super.seq$(VOFF$index, val);
                    return;
            }
        }

        @Override
        public void invalidate$(int VOFF$index, int $mode, int phase, int count, int pos) {
            switch (VOFF$index - VCNT$) {
                case -1:
                    NumberAxis.invalidate$impl_CSS_KEYS($mode, phase, count, pos);
                    return;
                default:
                    super.invalidate$(VOFF$index, $mode, phase, count, pos);
                    return;
            }
        }

        @Override
        public int varChangeBits$(int VOFF$index, int $value, int $set) {
            switch (VOFF$index - VCNT$) {
                case -1:
                    return VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~ $value | $set);
                default:
                    return super.varChangeBits$(VOFF$index, $value, $set);
            }
        }

        /**
         * The caller must run initialize$ after construction, as the static block does.
         */
        public NumberAxis$Script(boolean $dummy) {
            super($dummy);
            VCNT$();
        }
    }

}
