package com.sun.javafx.scene.control.skin;

import com.sun.javafx.UtilsFX;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import javafx.scene.layout.Container;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.transform.Scale;
import javafx.scene.transform.Translate;

@Public
public class ProgressIndicatorSkin extends SkinBase implements FXObject {

    @Static @ScriptPrivate
    public static class IndeterminateSpinner extends Container implements FXObject {
        public static int VOFF$backgroundColor;
        public static int VOFF$IndeterminateSpinner$segmentColors;
        public static int VOFF$angle;
        public static int VOFF$_$15;
        public static int VOFF$_$25;
        public static int VOFF$_$45;
        public static int VOFF$_$55;
        public static int VOFF$_$75;
        public static int VOFF$_$85;
        /**
         * 65 is 0x41, so the state is 1 (valid). The 0x40 bit makes backgroundColor re-read itself
         * on a trigger pass.
         */
        private short VFLG$spinnerPadding = 65;
        private short VFLG$backgroundColor = 65;
        /**
         * 129 is 0x81. Without 0x10, segment changes are not reported to dependents until the
         * first assignment.
         */
        public short VFLG$IndeterminateSpinner$segmentColors = 129;
        private short VFLG$angle = 1;
        /**
         * 781 is 0x30D. Both 0x100 and 0x4 are set, so the first read of each derived value
         * computes it rather than returning the field default.
         */
        private short VFLG$_$15 = 781;
        private short VFLG$_$25 = 781;
        private short VFLG$_$35 = 781;
        private short VFLG$_$45 = 781;
        private short VFLG$_$55 = 781;
        private short VFLG$_$65 = 781;
        private short VFLG$_$75 = 781;
        private short VFLG$_$85 = 781;
        private short VFLG$_$95 = 781;
        public short VFLG$IndeterminateSpinner$$transforms$ol$11 = 781;

        @ScriptPrivate @SourceName("backgroundColor")
        private Paint $backgroundColor;

        @ScriptPrivate @SourceName("segmentColors")
        public Sequence<? extends Paint> $IndeterminateSpinner$segmentColors = TypeInfo.getTypeInfo().emptySequence;

        @ScriptPrivate @SourceName("angle")
        private float $angle;

        @ScriptPrivate @SourceName("_$15")
        private float $_$15;

        @ScriptPrivate @SourceName("_$25")
        private float $_$25;

        @ScriptPrivate @SourceName("_$35")
        private Translate $_$35;

        @ScriptPrivate @SourceName("_$45")
        private float $_$45;

        @ScriptPrivate @SourceName("_$55")
        private float $_$55;

        @ScriptPrivate @SourceName("_$65")
        private Scale $_$65;

        @ScriptPrivate @SourceName("_$75")
        private float $_$75;

        @ScriptPrivate @SourceName("_$85")
        private float $_$85;

        @ScriptPrivate @SourceName("_$95")
        private float $_$95;

        // Lowest and highest changed index of the transforms sequence while an update is pending
        @ScriptPrivate @SourceName("_$b5")
        private int $_$b5 = -1000;

        /**
         * -1000 means no transforms update is pending. The assertions in the invalidation methods
         * expect exactly this value.
         */
        @ScriptPrivate @SourceName("_$c5")
        private int $_$c5 = -1000;

        // Number of pending transform invalidations
        @ScriptPrivate @SourceName("_$d5")
        private int $_$d5 = 0;

        // Set while a transform element is being recomputed
        @ScriptPrivate @SourceName("_$e5")
        private boolean $_$e5 = false;

        private Paint get$backgroundColor() {
            return $backgroundColor;
        }

        /**
         * Runs two passes around the store. Phase 97 (0x61) invalidates and phase 94 (0x5E)
         * triggers. They reach dependents as 65 and 92 once bits 0x22 are masked off.
         */
        private Paint set$backgroundColor(Paint value) {
            Paint oldValue = $backgroundColor;
            short oldFlags = VFLG$backgroundColor;
            // Setting 0x10 here makes every later call compare values. The very first assignment
            // always notifies, even with an equal value.
            VFLG$backgroundColor |= 0x18;
            if (oldValue != value || (oldFlags & 0x10) == 0) {
                invalidate$backgroundColor(97);
                $backgroundColor = value;
                invalidate$backgroundColor(94);
                onReplace$backgroundColor(oldValue, value);
            }
            // Whatever happened above, the state ends at 1 (valid).
            VFLG$backgroundColor = (short) (VFLG$backgroundColor & ~7 | 1);
            return $backgroundColor;
        }

        private void invalidate$backgroundColor(int phase) {
            int state = VFLG$backgroundColor & 7;
            // A phase applies only if it covers every current state bit. For example, state 1
            // accepts 97 and moves to 6 (97 >> 4). State 6 then accepts 94 and moves to 5.
            if (((state & phase) == state ? 1 : 0) != 0) {
                VFLG$backgroundColor = (short) (VFLG$backgroundColor & ~7 | phase >> 4);
                int bits = phase & ~0x22;
                notifyDependents$(VOFF$backgroundColor, bits);
                // Only the trigger pass (bit 8) forces the re-read, and only when 0x40 is set.
                if ((bits & 8) == 8 && (VFLG$backgroundColor & 0x40) == 64) {
                    get$backgroundColor();
                }
            }
        }

        private void onReplace$backgroundColor(Paint oldValue, Paint newValue) {
            // Eight factors run evenly from -0.2 to 1.0 in steps of 1.2 / 7. For example, i = 0
            // gives -0.2, i = 3 gives about 0.314 and i = 7 gives 1.0.
            if (get$backgroundColor() instanceof Color) {
                // Eight shades derived from the background color, one per segment
                Color color = (Color) get$backgroundColor();
                ObjectArraySequence sequence = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
                for (int i = 0; i <= 7; i++) {
                    sequence.add(UtilsFX.deriveColor(color, -0.2F + 0.17142858F * i));
                }
                Sequences.set(this, VOFF$IndeterminateSpinner$segmentColors, sequence);
            } else {
                // For any paint that is not a Color, all eight segments share that same paint
                // unchanged.
                ObjectArraySequence sequence = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
                for (int i = 0; i <= 7; i++) {
                    int segment = i;
                    sequence.add(get$backgroundColor());
                }
                Sequences.set(this, VOFF$IndeterminateSpinner$segmentColors, sequence);
            }
        }

        public Sequence<? extends Paint> get$IndeterminateSpinner$segmentColors() {
            // When the slot is still the shared empty sequence and flag 0x100 is set, callers get
            // a reference to this slot instead of the empty constant.
            if ($IndeterminateSpinner$segmentColors == TypeInfo.getTypeInfo().emptySequence
                    && (VFLG$IndeterminateSpinner$segmentColors & 0x100) == 256) {
                size$IndeterminateSpinner$segmentColors();
                if ($IndeterminateSpinner$segmentColors == TypeInfo.getTypeInfo().emptySequence) {
                    $IndeterminateSpinner$segmentColors = new SequenceRef<>(TypeInfo.getTypeInfo(), this,
                            VOFF$IndeterminateSpinner$segmentColors);
                }
            }
            return $IndeterminateSpinner$segmentColors;
        }

        public Paint elem$IndeterminateSpinner$segmentColors(int index) {
            return $IndeterminateSpinner$segmentColors.get(index);
        }

        public int size$IndeterminateSpinner$segmentColors() {
            return $IndeterminateSpinner$segmentColors.size();
        }

        /**
         * Range changes are passed on only once the sequence has been assigned (0x10).
         */
        public void invalidate$IndeterminateSpinner$segmentColors(int startPos, int endPos, int newLength, int phase) {
            if ((VFLG$IndeterminateSpinner$segmentColors & 0x10) == 16) {
                notifyDependents$(VOFF$IndeterminateSpinner$segmentColors, startPos, endPos, newLength, phase);
            }
        }

        private float get$angle() {
            return $angle;
        }

        private float set$angle(float value) {
            float oldValue = $angle;
            short oldFlags = VFLG$angle;
            VFLG$angle |= 0x18;
            if (oldValue != value || (oldFlags & 0x10) == 0) {
                invalidate$angle(97);
                $angle = value;
                invalidate$angle(94);
            }
            VFLG$angle = (short) (VFLG$angle & ~7 | 1);
            return $angle;
        }

        private void invalidate$angle(int phase) {
            int state = VFLG$angle & 7;
            if (((state & phase) == state ? 1 : 0) != 0) {
                VFLG$angle = (short) (VFLG$angle & ~7 | phase >> 4);
                int bits = phase & ~0x22;
                notifyDependents$(VOFF$angle, bits);
                invalidate$_$75(bits);
            }
        }

        // Half of the width inside the horizontal spinner padding
        private float get$_$15() {
            // Bits 0x18 are cleared only while this value is being computed. A nested read during
            // that time lands here and returns the cached field instead of recursing.
            if ((VFLG$_$15 & 0x18) == 0) {
                VFLG$_$15 |= 0x400;
            } else if ((VFLG$_$15 & 0x104) == 260) {
                short savedFlags = VFLG$_$15;
                VFLG$_$15 = (short) (VFLG$_$15 & ~0x18 | 0);
                float value;
                try {
                    // A null padding counts as zero on both sides. For example, width 100 with
                    // left and right padding of 10 gives (100 - 20) / 2 = 40.
                    value = (get$width() - ((get$spinnerPadding() != null ? get$spinnerPadding().get$left() : 0.0F)
                            + (get$spinnerPadding() != null ? get$spinnerPadding().get$right() : 0.0F))) / 2.0F;
                } catch (RuntimeException e) {
                    // A failed evaluation is reported and yields 0 rather than propagating.
                    ErrorHandler.bindException(e);
                    value = 0.0F;
                }
                VFLG$_$15 |= 0x200;
                // State 4 under mask 5 means an invalidation arrived during evaluation. The result
                // is returned but not cached, and the old flags are restored so the next read
                // computes again.
                if ((VFLG$_$15 & 5) == 4) {
                    VFLG$_$15 = (short) savedFlags;
                    return value;
                }
                // 0x19 marks the value as initialised and sets the state to 1 (valid).
                VFLG$_$15 = (short) (VFLG$_$15 & ~7 | 0x19);
                $_$15 = value;
            }
            return $_$15;
        }

        private void invalidate$_$15(int phase) {
            int state = VFLG$_$15 & 7;
            if (((state & phase) == state ? 1 : 0) != 0) {
                // A trigger pass is ignored while width or padding is still in its invalidated
                // state. The value is then recomputed once, after its sources settle.
                if ((phase & 8) == 8 && ((VFLG$width & 5) == 4 || (VFLG$spinnerPadding & 5) == 4)) {
                    return;
                }
                VFLG$_$15 = (short) (VFLG$_$15 & ~7 | phase >> 4);
                int bits = phase & ~0x22;
                notifyDependents$(VOFF$_$15, bits);
                invalidate$_$35(bits);
            }
        }

        // Half of the height inside the vertical spinner padding
        private float get$_$25() {
            if ((VFLG$_$25 & 0x18) == 0) {
                VFLG$_$25 |= 0x400;
            } else if ((VFLG$_$25 & 0x104) == 260) {
                short savedFlags = VFLG$_$25;
                VFLG$_$25 = (short) (VFLG$_$25 & ~0x18 | 0);
                float value;
                try {
                    value = (get$height() - ((get$spinnerPadding() != null ? get$spinnerPadding().get$top() : 0.0F)
                            + (get$spinnerPadding() != null ? get$spinnerPadding().get$bottom() : 0.0F))) / 2.0F;
                } catch (RuntimeException e) {
                    ErrorHandler.bindException(e);
                    value = 0.0F;
                }
                VFLG$_$25 |= 0x200;
                if ((VFLG$_$25 & 5) == 4) {
                    VFLG$_$25 = (short) savedFlags;
                    return value;
                }
                VFLG$_$25 = (short) (VFLG$_$25 & ~7 | 0x19);
                $_$25 = value;
            }
            return $_$25;
        }

        private void invalidate$_$25(int phase) {
            int state = VFLG$_$25 & 7;
            if (((state & phase) == state ? 1 : 0) != 0) {
                if ((phase & 8) == 8 && ((VFLG$height & 5) == 4 || (VFLG$spinnerPadding & 5) == 4)) {
                    return;
                }
                VFLG$_$25 = (short) (VFLG$_$25 & ~7 | phase >> 4);
                int bits = phase & ~0x22;
                notifyDependents$(VOFF$_$25, bits);
                invalidate$_$35(bits);
            }
        }

        // Translation to the spinner centre; reused while both offsets are unchanged
        private Translate get$_$35() {
            short flags = VFLG$_$35;
            try {
                // Each old field value must be read before its getter, because the getter may
                // overwrite the field. The comparison below relies on that order.
                float oldX = $_$15;
                float newX = get$_$15();
                float oldY = $_$25;
                float newY = get$_$25();
                Translate translate;
                // The previous Translate is reused only if one was already stored (0x10) and
                // neither offset changed. Otherwise a new object is built.
                if ((flags & 0x10) != 0 && oldX == newX && oldY == newY) {
                    translate = $_$35;
                } else {
                    Translate created = new Translate(true);
                    created.initVars$();
                    created.varChangeBits$(Translate.VOFF$x, -1, 8);
                    created.varChangeBits$(Translate.VOFF$y, -1, 8);
                    int varCount = created.count$();
                    short[] varMap = ProgressIndicatorSkin.GETMAP$javafx$scene$transform$Translate();
                    // Each var number maps to 1 for x or 2 for y. Every other var gets its default
                    // before complete$ runs.
                    for (int varNum = 0; varNum < varCount; varNum++) {
                        created.varChangeBits$(varNum, 0, 8);
                        switch (varMap[varNum]) {
                            case 1:
                                {
                                    created.set$x(newX);
                                    break;
                                }
                            case 2:
                                {
                                    created.set$y(newY);
                                    break;
                                }
                            default:
                                created.applyDefaults$(varNum);
                                break;
                        }
                    }
                    created.complete$();
                    translate = created;
                }
                return translate;
            } catch (RuntimeException e) {
                ErrorHandler.bindException(e);
                return null;
            }
        }

        // Element 0 of the transforms sequence
        private void invalidate$_$35(int phase) {
            int state = VFLG$_$35 & 7;
            int matches = (state & phase) == state ? 1 : 0;
            // Unlike the other invalidators, this waits before checking the state. It returns
            // while either offset is still invalidated, so one trigger covers both.
            if ((phase & 8) == 8 && ((VFLG$_$25 & 5) == 4 || (VFLG$_$15 & 5) == 4)) {
                return;
            }
            if (matches != 0) {
                VFLG$_$35 = (short) (VFLG$_$35 & ~7 | phase >> 4);
                int bits = phase & ~0x22;
                // Batching into the transforms sequence happens only when its 0x80 bit is set. It
                // is skipped while $_$e5 shows that an element is already being recomputed.
                if ((VFLG$IndeterminateSpinner$$transforms$ol$11 & 0x80) == 128 && !$_$e5) {
                    if ((bits & 8) == 0) {
                        // First pending change: the range becomes [0, 0] with a count of 1, and
                        // one invalidate-phase notice (65) goes out with no range yet.
                        if ($_$c5 < 0) {
                            assert $_$c5 == -1000;
                            assert $_$d5 == 0;
                            $_$c5 = 0;
                            $_$b5 = 0;
                            $_$d5 = 1;
                            invalidate$IndeterminateSpinner$$transforms$ol$11(0, -1000, -1000, 65);
                        } else {
                            // Further changes widen the pending range to include index 0 and add
                            // to the count.
                            $_$d5++;
                            if (0 < $_$b5) {
                                $_$b5 = 0;
                            }
                            if (0 > $_$c5) {
                                $_$c5 = 0;
                            }
                        }
                    } else {
                        // Trigger pass: this index must lie inside the pending range, and at least
                        // one change must be outstanding.
                        assert 0 >= $_$b5 && 0 <= $_$c5;
                        assert $_$d5 > 0;
                        $_$d5--;
                        // $_$e5 blocks the batching above from re-entering while the element is
                        // rebuilt.
                        $_$e5 = true;
                        $_$35 = get$_$35();
                        VFLG$_$35 = (short) (VFLG$_$35 & ~7 | 0x19);
                        $_$e5 = false;
                        if ($_$d5 == 0) {
                            // When the last outstanding change settles, one trigger covers the
                            // whole range. For example, with both elements pending, b5 = 0 and c5
                            // = 1 give end 2 and length 2. The range then resets to -1000.
                            int end = $_$c5 + 1;
                            $_$c5 = -1000;
                            invalidate$IndeterminateSpinner$$transforms$ol$11($_$b5, end, end - $_$b5, 92);
                        }
                    }
                }
            }
        }

        // Horizontal scale from the spinner padding
        private float get$_$45() {
            if ((VFLG$_$45 & 0x18) == 0) {
                VFLG$_$45 |= 0x400;
            } else if ((VFLG$_$45 & 0x104) == 260) {
                short savedFlags = VFLG$_$45;
                VFLG$_$45 = (short) (VFLG$_$45 & ~0x18 | 0);
                float value;
                try {
                    // A null padding counts as zero. For example, left and right padding of 10
                    // each give (10 + 10) / 20 = 1.0, and no padding gives 0.
                    value = ((get$spinnerPadding() != null ? get$spinnerPadding().get$left() : 0.0F)
                            + (get$spinnerPadding() != null ? get$spinnerPadding().get$right() : 0.0F)) / 20.0F;
                } catch (RuntimeException e) {
                    ErrorHandler.bindException(e);
                    value = 0.0F;
                }
                VFLG$_$45 |= 0x200;
                if ((VFLG$_$45 & 5) == 4) {
                    VFLG$_$45 = (short) savedFlags;
                    return value;
                }
                VFLG$_$45 = (short) (VFLG$_$45 & ~7 | 0x19);
                $_$45 = value;
            }
            return $_$45;
        }

        private void invalidate$_$45(int phase) {
            int state = VFLG$_$45 & 7;
            if (((state & phase) == state ? 1 : 0) != 0) {
                if ((phase & 8) == 8 && (VFLG$spinnerPadding & 5) == 4) {
                    return;
                }
                VFLG$_$45 = (short) (VFLG$_$45 & ~7 | phase >> 4);
                int bits = phase & ~0x22;
                notifyDependents$(VOFF$_$45, bits);
                invalidate$_$65(bits);
            }
        }

        // Vertical scale from the spinner padding
        private float get$_$55() {
            if ((VFLG$_$55 & 0x18) == 0) {
                VFLG$_$55 |= 0x400;
            } else if ((VFLG$_$55 & 0x104) == 260) {
                short savedFlags = VFLG$_$55;
                VFLG$_$55 = (short) (VFLG$_$55 & ~0x18 | 0);
                float value;
                try {
                    value = ((get$spinnerPadding() != null ? get$spinnerPadding().get$top() : 0.0F)
                            + (get$spinnerPadding() != null ? get$spinnerPadding().get$bottom() : 0.0F)) / 20.0F;
                } catch (RuntimeException e) {
                    ErrorHandler.bindException(e);
                    value = 0.0F;
                }
                VFLG$_$55 |= 0x200;
                if ((VFLG$_$55 & 5) == 4) {
                    VFLG$_$55 = (short) savedFlags;
                    return value;
                }
                VFLG$_$55 = (short) (VFLG$_$55 & ~7 | 0x19);
                $_$55 = value;
            }
            return $_$55;
        }

        private void invalidate$_$55(int phase) {
            int state = VFLG$_$55 & 7;
            if (((state & phase) == state ? 1 : 0) != 0) {
                if ((phase & 8) == 8 && (VFLG$spinnerPadding & 5) == 4) {
                    return;
                }
                VFLG$_$55 = (short) (VFLG$_$55 & ~7 | phase >> 4);
                int bits = phase & ~0x22;
                notifyDependents$(VOFF$_$55, bits);
                invalidate$_$65(bits);
            }
        }

        // Scale transform; reused while both factors are unchanged
        private Scale get$_$65() {
            short flags = VFLG$_$65;
            try {
                float oldX = $_$45;
                float newX = get$_$45();
                float oldY = $_$55;
                float newY = get$_$55();
                Scale scale;
                if ((flags & 0x10) != 0 && oldX == newX && oldY == newY) {
                    scale = $_$65;
                } else {
                    Scale created = new Scale(true);
                    created.initVars$();
                    created.varChangeBits$(Scale.VOFF$x, -1, 8);
                    created.varChangeBits$(Scale.VOFF$y, -1, 8);
                    int varCount = created.count$();
                    short[] varMap = ProgressIndicatorSkin.GETMAP$javafx$scene$transform$Scale();
                    for (int varNum = 0; varNum < varCount; varNum++) {
                        created.varChangeBits$(varNum, 0, 8);
                        switch (varMap[varNum]) {
                            case 1:
                                {
                                    created.set$x(newX);
                                    break;
                                }
                            case 2:
                                {
                                    created.set$y(newY);
                                    break;
                                }
                            default:
                                created.applyDefaults$(varNum);
                                break;
                        }
                    }
                    created.complete$();
                    scale = created;
                }
                return scale;
            } catch (RuntimeException e) {
                ErrorHandler.bindException(e);
                return null;
            }
        }

        // Element 1 of the transforms sequence
        private void invalidate$_$65(int phase) {
            int state = VFLG$_$65 & 7;
            int matches = (state & phase) == state ? 1 : 0;
            // Waits while either scale factor is still invalidated, so one rebuild covers both
            // axes.
            if ((phase & 8) == 8 && ((VFLG$_$45 & 5) == 4 || (VFLG$_$55 & 5) == 4)) {
                return;
            }
            if (matches != 0) {
                VFLG$_$65 = (short) (VFLG$_$65 & ~7 | phase >> 4);
                int bits = phase & ~0x22;
                if ((VFLG$IndeterminateSpinner$$transforms$ol$11 & 0x80) == 128 && !$_$e5) {
                    if ((bits & 8) == 0) {
                        if ($_$c5 < 0) {
                            assert $_$c5 == -1000;
                            assert $_$d5 == 0;
                            // Same batching as element 0, but for index 1. If both elements
                            // change, the range spans [0, 1].
                            $_$c5 = 1;
                            $_$b5 = 1;
                            $_$d5 = 1;
                            invalidate$IndeterminateSpinner$$transforms$ol$11(0, -1000, -1000, 65);
                        } else {
                            $_$d5++;
                            if (1 < $_$b5) {
                                $_$b5 = 1;
                            }
                            if (1 > $_$c5) {
                                $_$c5 = 1;
                            }
                        }
                    } else {
                        assert 1 >= $_$b5 && 1 <= $_$c5;
                        assert $_$d5 > 0;
                        $_$d5--;
                        $_$e5 = true;
                        $_$65 = get$_$65();
                        VFLG$_$65 = (short) (VFLG$_$65 & ~7 | 0x19);
                        $_$e5 = false;
                        if ($_$d5 == 0) {
                            int end = $_$c5 + 1;
                            $_$c5 = -1000;
                            invalidate$IndeterminateSpinner$$transforms$ol$11($_$b5, end, end - $_$b5, 92);
                        }
                    }
                }
            }
        }

        /**
         * Mirrors angle, using the same cycle guard and uncached mid-update result as the other
         * derived values.
         */
        private float get$_$75() {
            if ((VFLG$_$75 & 0x18) == 0) {
                VFLG$_$75 |= 0x400;
            } else if ((VFLG$_$75 & 0x104) == 260) {
                short savedFlags = VFLG$_$75;
                VFLG$_$75 = (short) (VFLG$_$75 & ~0x18 | 0);
                float value = get$angle();
                VFLG$_$75 |= 0x200;
                if ((VFLG$_$75 & 5) == 4) {
                    VFLG$_$75 = (short) savedFlags;
                    return value;
                }
                VFLG$_$75 = (short) (VFLG$_$75 & ~7 | 0x19);
                $_$75 = value;
            }
            return $_$75;
        }

        private void invalidate$_$75(int phase) {
            int state = VFLG$_$75 & 7;
            if (((state & phase) == state ? 1 : 0) != 0) {
                // A trigger pass waits while angle is still invalidated.
                if ((phase & 8) == 8 && (VFLG$angle & 5) == 4) {
                    return;
                }
                VFLG$_$75 = (short) (VFLG$_$75 & ~7 | phase >> 4);
                int bits = phase & ~0x22;
                notifyDependents$(VOFF$_$75, bits);
                invalidate$_$a5(bits);
            }
        }

        private float get$_$85() {
            if ((VFLG$_$85 & 0x18) == 0) {
                VFLG$_$85 |= 0x400;
            } else if ((VFLG$_$85 & 0x104) == 260) {
                short savedFlags = VFLG$_$85;
                VFLG$_$85 = (short) (VFLG$_$85 & ~0x18 | 0);
                // Always 10. No inputs means there are no sources to wait for when it is
                // invalidated.
                float value = 10.0F;
                VFLG$_$85 |= 0x200;
                if ((VFLG$_$85 & 5) == 4) {
                    VFLG$_$85 = (short) savedFlags;
                    return value;
                }
                VFLG$_$85 = (short) (VFLG$_$85 & ~7 | 0x19);
                $_$85 = value;
            }
            return $_$85;
        }

        private void invalidate$_$85(int phase) {
            int state = VFLG$_$85 & 7;
            if (((state & phase) == state ? 1 : 0) != 0) {
                VFLG$_$85 = (short) (VFLG$_$85 & ~7 | phase >> 4);
                int bits = phase & ~0x22;
                notifyDependents$(VOFF$_$85, bits);
                invalidate$_$a5(bits);
            }
        }

        private float get$_$95() {
            if ((VFLG$_$95 & 0x18) == 0) {
                VFLG$_$95 |= 0x400;
            } else if ((VFLG$_$95 & 0x104) == 260) {
                short savedFlags = VFLG$_$95;
                VFLG$_$95 = (short) (VFLG$_$95 & ~0x18 | 0);
                float value = 10.0F;
                VFLG$_$95 |= 0x200;
                if ((VFLG$_$95 & 5) == 4) {
                    VFLG$_$95 = (short) savedFlags;
                    return value;
                }
                VFLG$_$95 = (short) (VFLG$_$95 & ~7 | 0x19);
                $_$95 = value;
            }
            return $_$95;
        }
    }
}
