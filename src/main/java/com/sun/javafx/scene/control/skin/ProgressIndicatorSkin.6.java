package com.sun.javafx.scene.control.skin;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import javafx.animation.Timeline;
import javafx.geometry.Insets;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.layout.Container;
import javafx.scene.paint.Paint;
import javafx.scene.transform.Rotate;
import javafx.scene.transform.Scale;
import javafx.scene.transform.Transform;
import javafx.scene.transform.Translate;

/**
 * Class that acts as the Skin for the ProgressIndicator control.
 */
@Public
public class ProgressIndicatorSkin extends SkinBase implements FXObject {
    private static int VCNT$ = -1;
    private static int DCNT$ = -1;

    @Static
    @ScriptPrivate
    public static class IndeterminateSpinner extends Container implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$IndeterminateSpinner$segmentColors;
        public static int VOFF$angle;
        public static int VOFF$_$95;
        public static int VOFF$IndeterminateSpinner$$transforms$ol$11;
        public short VFLG$IndeterminateSpinner$progressindicator = 1;
        public short VFLG$IndeterminateSpinner$indeterminateTimeline = 1;
        private short VFLG$spinnerPadding = 65;
        private short VFLG$backgroundColor = 65;
        public short VFLG$IndeterminateSpinner$segmentColors = 129;
        private short VFLG$angle = 1;
        private short VFLG$_$15 = 781;
        private short VFLG$_$25 = 781;
        private short VFLG$_$35 = 781;
        private short VFLG$_$45 = 781;
        private short VFLG$_$55 = 781;
        private short VFLG$_$65 = 781;
        private short VFLG$_$75 = 781;
        private short VFLG$_$85 = 781;
        private short VFLG$_$95 = 781;
        private short VFLG$_$a5 = 781;
        public short VFLG$IndeterminateSpinner$$transforms$ol$11 = 781;
        @ScriptPrivate
        @SourceName("progressindicator")
        public ProgressIndicator $IndeterminateSpinner$progressindicator;
        @ScriptPrivate
        @SourceName("indeterminateTimeline")
        public Timeline $IndeterminateSpinner$indeterminateTimeline;
        @ScriptPrivate
        @SourceName("spinnerPadding")
        private Insets $spinnerPadding;
        @ScriptPrivate
        @SourceName("backgroundColor")
        private Paint $backgroundColor;
        @ScriptPrivate
        @SourceName("segmentColors")
        public Sequence<? extends Paint> $IndeterminateSpinner$segmentColors = TypeInfo.getTypeInfo().emptySequence;
        @ScriptPrivate
        @SourceName("_$15")
        private float $_$15;
        @ScriptPrivate
        @SourceName("_$25")
        private float $_$25;
        @ScriptPrivate
        @SourceName("_$35")
        private Translate $_$35;
        @ScriptPrivate
        @SourceName("_$45")
        private float $_$45;
        @ScriptPrivate
        @SourceName("_$55")
        private float $_$55;
        @ScriptPrivate
        @SourceName("_$65")
        private Scale $_$65;
        @ScriptPrivate
        @SourceName("_$75")
        private float $_$75;
        @ScriptPrivate
        @SourceName("_$85")
        private float $_$85;
        @ScriptPrivate
        @SourceName("_$95")
        private float $_$95;
        @ScriptPrivate
        @SourceName("_$a5")
        private Rotate $_$a5;
        /**
         * $_$b5 and $_$c5 bound the pending change range in the transforms sequence, with -1000
         * meaning none is open. $_$d5 counts the invalidations still waiting for a second pass.
         * $_$e5 blocks reentry during recompute.
         */
        @ScriptPrivate
        @SourceName("_$b5")
        private int $_$b5 = -1000;
        @ScriptPrivate
        @SourceName("_$c5")
        private int $_$c5 = -1000;
        @ScriptPrivate
        @SourceName("_$d5")
        private int $_$d5 = 0;
        @ScriptPrivate
        @SourceName("_$e5")
        private boolean $_$e5 = false;
        @ScriptPrivate
        @SourceName("$transforms$ol$11")
        public Sequence<? extends Transform> $IndeterminateSpinner$$transforms$ol$11 = TypeInfo.getTypeInfo().emptySequence;
        private static int DCNT$ = -1;
        public static int DEP$spinnerPadding$_$right;
        public static int DEP$spinnerPadding$_$top;
        public static int DEP$spinnerPadding$_$bottom;
        public static int DEP$spinnerPadding$_$left;
        private static int FCNT$ = -1;

        private void invalidate$_$95(int phase) {
            // The low three flag bits hold the state. Invalidation proceeds only when those bits
            // are a subset of the phase; otherwise the call does nothing.
            int state = VFLG$_$95 & 7;
            if (((state & phase) == state ? 1 : 0) != 0) {
                // The phase bits shifted down by four become the new state. Bits 0x22 are dropped
                // before the phase is passed on.
                VFLG$_$95 = (short) (VFLG$_$95 & ~7 | phase >> 4);
                int nextPhase = phase & ~0x22;
                notifyDependents$(VOFF$_$95, nextPhase);
                // The rotate reads _$95 as its pivot Y, so it is invalidated in the same phase.
                invalidate$_$a5(nextPhase);
            }
        }

        // Rotation transform bound to the angle (_$75) and the pivot (_$85, _$95).
        private Rotate get$_$a5() {
            short flags = VFLG$_$a5;
            try {
                float oldAngle = $_$75;
                float newAngle = get$_$75();
                float oldPivotX = $_$85;
                float newPivotX = get$_$85();
                float oldPivotY = $_$95;
                float newPivotY = get$_$95();
                Rotate rotate;
                // The cached Rotate is reused only if flag 0x10 is set and all three inputs
                // compare equal. A NaN input never equals itself, so it always builds a new
                // Rotate.
                if ((flags & 0x10) != 0 && oldAngle == newAngle && oldPivotX == newPivotX && oldPivotY == newPivotY) {
                    rotate = $_$a5;
                } else {
                    Rotate newRotate = new Rotate(true);
                    newRotate.initVars$();
                    // These three variables have every flag cleared before the loop, so the values
                    // set below are not overwritten by defaults.
                    newRotate.varChangeBits$(Rotate.VOFF$angle, -1, 8);
                    newRotate.varChangeBits$(Rotate.VOFF$pivotX, -1, 8);
                    newRotate.varChangeBits$(Rotate.VOFF$pivotY, -1, 8);
                    int count = newRotate.count$();
                    // The map turns Rotate variable numbers into cases 1 to 3. Any other variable
                    // gets its default.
                    short[] map = ProgressIndicatorSkin.GETMAP$javafx$scene$transform$Rotate();
                    for (int varNum = 0; varNum < count; varNum++) {
                        newRotate.varChangeBits$(varNum, 0, 8);
                        switch (map[varNum]) {
                            case 1:
                                {
                                    newRotate.set$angle(newAngle);
                                    break;
                                }
                            case 2:
                                {
                                    newRotate.set$pivotX(newPivotX);
                                    break;
                                }
                            case 3:
                                {
                                    newRotate.set$pivotY(newPivotY);
                                    break;
                                }
                            default:
                                newRotate.applyDefaults$(varNum);
                                break;
                        }
                    }
                    // complete$ must come after every variable has been set or defaulted.
                    newRotate.complete$();
                    rotate = newRotate;
                }
                return rotate;
            } catch (RuntimeException e) {
                // The error goes to ErrorHandler and the result is null. The rotate slot, and
                // element 2 of the transforms, can therefore be null.
                ErrorHandler.bindException(e);
                return null;
            }
        }

        private void invalidate$_$a5(int phase) {
            int state = VFLG$_$a5 & 7;
            int matches = (state & phase) == state ? 1 : 0;
            // In a phase with bit 8 set, nothing is done while any of _$75, _$85 or _$95 still has
            // flag bit 4 set without bit 1.
            if ((phase & 8) == 8 && ((VFLG$_$85 & 5) == 4 || (VFLG$_$75 & 5) == 4 || (VFLG$_$95 & 5) == 4)) {
                return;
            }
            if (matches != 0) {
                VFLG$_$a5 = (short) (VFLG$_$a5 & ~7 | phase >> 4);
                int nextPhase = phase & ~0x22;
                // Change ranges are tracked only after the transforms sequence has been sized
                // (flag 0x80). They are also skipped while $_$e5 is set, so the recompute below
                // cannot reopen the range it is closing.
                if ((VFLG$IndeterminateSpinner$$transforms$ol$11 & 0x80) == 128 && !$_$e5) {
                    if ((nextPhase & 8) == 0) {
                        // With no change range open ($_$c5 at its -1000 sentinel and $_$d5 at 0),
                        // the first invalidation opens the range [2,2] for the rotate slot and
                        // sends the start notification (phase 65) with -1000 bounds. Later
                        // invalidations only raise the count and widen the range to cover index 2.
                        if ($_$c5 < 0) {
                            assert $_$c5 == -1000;
                            assert $_$d5 == 0;
                            $_$c5 = 2;
                            $_$b5 = 2;
                            $_$d5 = 1;
                            invalidate$IndeterminateSpinner$$transforms$ol$11(0, -1000, -1000, 65);
                        } else {
                            $_$d5++;
                            if (2 < $_$b5) {
                                $_$b5 = 2;
                            }
                            if (2 > $_$c5) {
                                $_$c5 = 2;
                            }
                        }
                    } else {
                        // This is the second pass of a change. It lowers the pending count and
                        // recomputes the rotate. When the count reaches zero, it sends one final
                        // notification (phase 92) from $_$b5 to end. For example, with $_$b5 = 2
                        // and $_$c5 = 2, end is 3 and newLength is 1, so element 2 is replaced by
                        // one element.
                        assert 2 >= $_$b5 && 2 <= $_$c5;
                        assert $_$d5 > 0;
                        $_$d5--;
                        // $_$e5 is held true around get$_$a5 so nested invalidations from the
                        // recompute are ignored by the check above.
                        $_$e5 = true;
                        $_$a5 = get$_$a5();
                        VFLG$_$a5 = (short) (VFLG$_$a5 & ~7 | 0x19);
                        $_$e5 = false;
                        if ($_$d5 == 0) {
                            int end = $_$c5 + 1;
                            // Resetting $_$c5 to -1000 closes the range. $_$b5 keeps its value,
                            // and the next opening sets it to 2 again.
                            $_$c5 = -1000;
                            invalidate$IndeterminateSpinner$$transforms$ol$11($_$b5, end, end - $_$b5, 92);
                        }
                    }
                }
            }
        }

        public Sequence<? extends Transform> get$IndeterminateSpinner$$transforms$ol$11() {
            // The shared empty sequence is replaced only when flag 0x100 is set. Sizing may fill
            // the field. If it is still empty, a SequenceRef is installed that reads its elements
            // back through this object.
            if ($IndeterminateSpinner$$transforms$ol$11 == TypeInfo.getTypeInfo().emptySequence
                    && (VFLG$IndeterminateSpinner$$transforms$ol$11 & 0x100) == 256) {
                size$IndeterminateSpinner$$transforms$ol$11();
                if ($IndeterminateSpinner$$transforms$ol$11 == TypeInfo.getTypeInfo().emptySequence) {
                    $IndeterminateSpinner$$transforms$ol$11 = new SequenceRef<>(TypeInfo.getTypeInfo(), this,
                            VOFF$IndeterminateSpinner$$transforms$ol$11);
                }
            }
            return $IndeterminateSpinner$$transforms$ol$11;
        }

        // The transforms are, in order: translate (_$35), scale (_$65), rotate (_$a5).
        public Transform elem$IndeterminateSpinner$$transforms$ol$11(int index) {
            // Negative indexes give null, and so does any index past 2.
            if (index < 0) {
                return null;
            }
            if ((VFLG$IndeterminateSpinner$$transforms$ol$11 & 0x80) == 0) {
                size$IndeterminateSpinner$$transforms$ol$11();
            }
            int start = 0;
            // When no change is pending, cached slots are returned. Otherwise a slot whose flag
            // bit 4 is set is recomputed on read.
            if ($_$d5 == 0) {
                int first = start + 1;
                if (index < first) {
                    return $_$35;
                }
                int second = first + 1;
                if (index < second) {
                    return $_$65;
                }
                int third = second + 1;
                if (index < third) {
                    return $_$a5;
                }
            } else {
                int first = start + 1;
                if (index < first) {
                    return (VFLG$_$35 & 4) == 4 ? get$_$35() : $_$35;
                }
                int second = first + 1;
                if (index < second) {
                    return (VFLG$_$65 & 4) == 4 ? get$_$65() : $_$65;
                }
                int third = second + 1;
                if (index < third) {
                    return (VFLG$_$a5 & 4) == 4 ? get$_$a5() : $_$a5;
                }
            }
            return null;
        }

        public int size$IndeterminateSpinner$$transforms$ol$11() {
            // The first call computes all three transforms and sets flags 0x98. It then sends
            // start and end notifications for inserting 3 elements at [0,0). The size is always 3.
            if ((VFLG$IndeterminateSpinner$$transforms$ol$11 & 0x80) == 0) {
                $_$35 = get$_$35();
                VFLG$_$35 = (short) (VFLG$_$35 & ~7 | 0x19);
                $_$65 = get$_$65();
                VFLG$_$65 = (short) (VFLG$_$65 & ~7 | 0x19);
                $_$a5 = get$_$a5();
                VFLG$_$a5 = (short) (VFLG$_$a5 & ~7 | 0x19);
                VFLG$IndeterminateSpinner$$transforms$ol$11 |= 0x98;
                invalidate$IndeterminateSpinner$$transforms$ol$11(0, -1000, -1000, 65);
                invalidate$IndeterminateSpinner$$transforms$ol$11(0, 0, 3, 92);
                return 3;
            }
            return 3;
        }

        public void invalidate$IndeterminateSpinner$$transforms$ol$11(int startPos, int endPos, int newLength, int phase) {
            // Dependents are notified only while flag 0x10 is set.
            if ((VFLG$IndeterminateSpinner$$transforms$ol$11 & 0x10) == 16) {
                notifyDependents$(VOFF$IndeterminateSpinner$$transforms$ol$11, startPos, endPos, newLength, phase);
            }
        }

        @Override
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                // Variable numbers are taken relative to VCNT$. The offsets -17 to -1 must agree
                // across applyDefaults$, get$, elem$, size$, set$, seq$, invalidate$ and
                // varChangeBits$. Any other number goes to the superclass.
                switch (varNum - VCNT$) {
                    case -16:
                        VFLG$IndeterminateSpinner$indeterminateTimeline = (short) (VFLG$IndeterminateSpinner$indeterminateTimeline
                                & ~0x18 | 0x10);
                        return;
                    case -15:
                        VFLG$spinnerPadding = (short) (VFLG$spinnerPadding & ~0x18 | 0x10);
                        // The old and new values passed are the same, so the replace handler still
                        // runs for the default value.
                        onReplace$spinnerPadding($spinnerPadding, $spinnerPadding);
                        return;
                    case -14:
                        VFLG$backgroundColor = (short) (VFLG$backgroundColor & ~0x18 | 0x10);
                        onReplace$backgroundColor($backgroundColor, $backgroundColor);
                        return;
                    case -13:
                        // The initial contents are re-inserted at [0,0) through
                        // Sequences.replaceSlice, so sequence change handling runs for the
                        // default.
                        Sequences.replaceSlice(this, VOFF$IndeterminateSpinner$segmentColors,
                                $IndeterminateSpinner$segmentColors, 0, 0);
                        return;
                    case -12:
                        {
                            set$angle(0.0F);
                            return;
                        }
                    case -1:
                        // If either of bits 0x440 is set, the transforms are sized and computed
                        // now. Otherwise only the flags change.
                        if ((VFLG$IndeterminateSpinner$$transforms$ol$11 & 0x440) != 0) {
                            size$IndeterminateSpinner$$transforms$ol$11();
                        } else {
                            VFLG$IndeterminateSpinner$$transforms$ol$11 = (short) (VFLG$IndeterminateSpinner$$transforms$ol$11
                                    & ~0x18 | 0x10);
                        }
                        return;
                    default:
                        super.applyDefaults$(varNum);
                        break;
                }
            }
        }

        @Override
        public Object invoke$(int number, Object arg1, Object arg2, Object[] rargs) {
            // Function numbers are relative to FCNT$, which holds Container's count. Cases 0 to 3
            // are this class's four functions.
            switch (number - FCNT$) {
                case 0:
                    return 0.0F;
                case 1:
                    shiftColors();
                    break;
                case 2:
                    return -360.0F;
                case 3:
                    shiftColors();
                    break;
                default:
                    return super.invoke$(number, arg1, arg2, rargs);
            }
            return null;
        }

        public static int DCNT$() {
            if (DCNT$ == -1) {
                // Four dependency numbers are added after Container's. For example, if
                // Container.DCNT$() returns 10, the count is 14, with left 10, right 11, bottom 12
                // and top 13.
                int count = DCNT$ = Container.DCNT$() + 4;
                DEP$spinnerPadding$_$right = count - 3;
                DEP$spinnerPadding$_$top = count - 1;
                DEP$spinnerPadding$_$bottom = count - 2;
                DEP$spinnerPadding$_$left = count - 4;
            }
            return DCNT$;
        }

        public static int FCNT$() {
            if (FCNT$ == -1) {
                FCNT$ = Container.FCNT$();
            }
            // The static field keeps Container's count, so the four extra functions are added on
            // every call.
            return FCNT$ + 4;
        }

        @Override
        public boolean update$(FXObject object, int depNum, int startPos, int endPos, int newLength, int phase) {
            switch (depNum - DCNT$) {
                // Left and right padding feed _$45 and _$15. Bottom and top feed _$55 and _$25.
                case -4:
                    // Only notifications from the current padding object count. A matching number
                    // from any other object returns false without reaching the superclass.
                    if (object == $spinnerPadding) {
                        invalidate$_$45(phase);
                        invalidate$_$15(phase);
                        return true;
                    }
                    break;
                case -3:
                    if (object == $spinnerPadding) {
                        invalidate$_$45(phase);
                        invalidate$_$15(phase);
                        return true;
                    }
                    break;
                case -2:
                    if (object == $spinnerPadding) {
                        invalidate$_$55(phase);
                        invalidate$_$25(phase);
                        return true;
                    }
                    break;
                case -1:
                    if (object == $spinnerPadding) {
                        invalidate$_$55(phase);
                        invalidate$_$25(phase);
                        return true;
                    }
                    break;
                default:
                    return super.update$(object, depNum, startPos, endPos, newLength, phase);
            }
            return false;
        }

        @Override
        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -17:
                    return get$IndeterminateSpinner$progressindicator();
                case -16:
                    return $IndeterminateSpinner$indeterminateTimeline;
                case -15:
                    return get$spinnerPadding();
                case -14:
                    return get$backgroundColor();
                case -13:
                    return get$IndeterminateSpinner$segmentColors();
                case -12:
                    return get$angle();
                case -11:
                    return get$_$15();
                case -10:
                    return get$_$25();
                case -8:
                    return get$_$45();
                case -7:
                    return get$_$55();
                case -5:
                    return get$_$75();
                case -4:
                    return get$_$85();
                case -3:
                    return get$_$95();
                case -1:
                    return get$IndeterminateSpinner$$transforms$ol$11();
                default:
                    return super.get$(varNum);
            }
        }

        @Override
        public Object elem$(int varNum, int index) {
            switch (varNum - VCNT$) {
                case -13:
                    return elem$IndeterminateSpinner$segmentColors(index);
                case -1:
                    return elem$IndeterminateSpinner$$transforms$ol$11(index);
                default:
                    return super.elem$(varNum, index);
            }
        }

        @Override
        public int size$(int varNum) {
            switch (varNum - VCNT$) {
                case -13:
                    return size$IndeterminateSpinner$segmentColors();
                case -1:
                    return size$IndeterminateSpinner$$transforms$ol$11();
                default:
                    return super.size$(varNum);
            }
        }

        @Override
        public void set$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -17:
                    $IndeterminateSpinner$progressindicator = (ProgressIndicator) value;
                    return;
                case -15:
                    {
                        set$spinnerPadding((Insets) value);
                        return;
                    }
                case -14:
                    {
                        set$backgroundColor((Paint) value);
                        return;
                    }
                case -13:
                    {
                        Sequences.set(this, VOFF$IndeterminateSpinner$segmentColors, (Sequence) value);
                        return;
                    }
                case -12:
                    {
                        set$angle(Util.objectToFloat(value));
                        return;
                    }
                case -11:
                    $_$15 = Util.objectToFloat(value);
                    return;
                case -10:
                    $_$25 = Util.objectToFloat(value);
                    return;
                case -8:
                    $_$45 = Util.objectToFloat(value);
                    return;
                case -7:
                    $_$55 = Util.objectToFloat(value);
                    return;
                case -5:
                    $_$75 = Util.objectToFloat(value);
                    return;
                case -4:
                    $_$85 = Util.objectToFloat(value);
                    return;
                case -3:
                    $_$95 = Util.objectToFloat(value);
                    return;
                case -1:
                    {
                        Sequences.set(this, VOFF$IndeterminateSpinner$$transforms$ol$11, (Sequence) value);
                        return;
                    }
                default:
                    super.set$(varNum, value);
                    return;
            }
        }

        @Override
        public void seq$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -13:
                    $IndeterminateSpinner$segmentColors = (Sequence) value;
                    return;
                case -1:
                    $IndeterminateSpinner$$transforms$ol$11 = (Sequence) value;
                    return;
                default:
                    super.seq$(varNum, value);
                    return;
            }
        }

        @Override
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -17:
                    invalidate$IndeterminateSpinner$progressindicator(phase);
                    return;
                case -15:
                    invalidate$spinnerPadding(phase);
                    return;
                case -14:
                    invalidate$backgroundColor(phase);
                    return;
                case -13:
                    invalidate$IndeterminateSpinner$segmentColors(startPos, endPos, newLength, phase);
                    return;
                case -12:
                    invalidate$angle(phase);
                    return;
                case -11:
                    invalidate$_$15(phase);
                    return;
                case -10:
                    invalidate$_$25(phase);
                    return;
                case -8:
                    invalidate$_$45(phase);
                    return;
                case -7:
                    invalidate$_$55(phase);
                    return;
                case -5:
                    invalidate$_$75(phase);
                    return;
                case -4:
                    invalidate$_$85(phase);
                    return;
                case -3:
                    invalidate$_$95(phase);
                    return;
                case -1:
                    invalidate$IndeterminateSpinner$$transforms$ol$11(startPos, endPos, newLength, phase);
                    return;
                default:
                    super.invalidate$(varNum, startPos, endPos, newLength, phase);
                    return;
            }
        }

        @Override
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            // The updated flags are returned widened from short to int.
            switch (varNum - VCNT$) {
                case -17:
                    return VFLG$IndeterminateSpinner$progressindicator = (short) (VFLG$IndeterminateSpinner$progressindicator
                            & ~clearBits | setBits);
                case -16:
                    return VFLG$IndeterminateSpinner$indeterminateTimeline = (short) (VFLG$IndeterminateSpinner$indeterminateTimeline
                            & ~clearBits | setBits);
                case -15:
                    return VFLG$spinnerPadding = (short) (VFLG$spinnerPadding & ~clearBits | setBits);
                case -14:
                    return VFLG$backgroundColor = (short) (VFLG$backgroundColor & ~clearBits | setBits);
                case -13:
                    return VFLG$IndeterminateSpinner$segmentColors = (short) (VFLG$IndeterminateSpinner$segmentColors
                            & ~clearBits | setBits);
                case -12:
                    return VFLG$angle = (short) (VFLG$angle & ~clearBits | setBits);
                case -11:
                    return VFLG$_$15 = (short) (VFLG$_$15 & ~clearBits | setBits);
                case -10:
                    return VFLG$_$25 = (short) (VFLG$_$25 & ~clearBits | setBits);
                case -8:
                    return VFLG$_$45 = (short) (VFLG$_$45 & ~clearBits | setBits);
                case -7:
                    return VFLG$_$55 = (short) (VFLG$_$55 & ~clearBits | setBits);
                case -5:
                    return VFLG$_$75 = (short) (VFLG$_$75 & ~clearBits | setBits);
                case -4:
                    return VFLG$_$85 = (short) (VFLG$_$85 & ~clearBits | setBits);
                case -3:
                    return VFLG$_$95 = (short) (VFLG$_$95 & ~clearBits | setBits);
                case -1:
                    return VFLG$IndeterminateSpinner$$transforms$ol$11 = (short) (VFLG$IndeterminateSpinner$$transforms$ol$11
                            & ~clearBits | setBits);
                default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public IndeterminateSpinner() {
            // Construction happens in two steps: the dummy constructor first, then initialize$.
            this(false);
            initialize$(true);
        }

        public IndeterminateSpinner(boolean dummy) {
            super(dummy);
            // The static counts are computed before any variable, dependency or function number is
            // dispatched.
            VCNT$();
            DCNT$();
            FCNT$();
        }
    }
}
