package com.sun.javafx.scene.control.skin;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.stylesheet.css.Key;
import javafx.scene.control.ProgressIndicator;

/**
 * This component represents the progress indicator of a ProgressIndicator.
 */
@Public
public class ProgressIndicatorSkin extends SkinBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$ProgressIndicatorSkin$progressindicator;
    public static int VOFF$ProgressIndicatorSkin$indeterminate;
    public static int VOFF$ProgressIndicatorSkin$spinner;
    public static int VOFF$ProgressIndicatorSkin$determinateIndicator;
    public short VFLG$ProgressIndicatorSkin$progressindicator = 769;
    public short VFLG$ProgressIndicatorSkin$indeterminate = 833;
    public short VFLG$ProgressIndicatorSkin$spinner = 1;
    public short VFLG$ProgressIndicatorSkin$determinateIndicator = 1;
    @ScriptPrivate
    @SourceName("progressindicator")
    public ProgressIndicator $ProgressIndicatorSkin$progressindicator;
    @ScriptPrivate
    @SourceName("indeterminate")
    public boolean $ProgressIndicatorSkin$indeterminate;
    @ScriptPrivate
    @SourceName("spinner")
    public IndeterminateSpinner $ProgressIndicatorSkin$spinner;
    @ScriptPrivate
    @SourceName("determinateIndicator")
    public DeterminateIndicator $ProgressIndicatorSkin$determinateIndicator;
    private static int DCNT$ = -1;
    public static int DEP$progressindicator$_$indeterminate;
    static short[] MAP$Text$ObjLit$30;
    static short[] MAP$Region$ObjLit$33;
    static short[] MAP$Arc$ObjLit$31;
    static short[] MAP$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$NoLayoutRegion;
    static short[] MAP$javafx$scene$shape$Ellipse;
    static short[] MAP$javafx$animation$KeyValue;
    static short[] MAP$javafx$animation$KeyFrame;
    static short[] MAP$javafx$animation$Timeline;
    static short[] MAP$javafx$scene$transform$Translate;
    static short[] MAP$javafx$scene$transform$Scale;
    static short[] MAP$javafx$scene$transform$Rotate;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("DONE")
    public static String $DONE = "";
    @Static
    @Def
    @Public
    @SourceName("impl_DeterminateIndicator_CSS_KEYS")
    public static Sequence<? extends Key> $impl_DeterminateIndicator_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("paths")
    public static Sequence<? extends String> $paths = TypeInfo.String.emptySequence;
    @Static
    @Def
    @Public
    @SourceName("impl_IndeterminateSpinner_CSS_KEYS")
    public static Sequence<? extends Key> $impl_IndeterminateSpinner_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
    public static ProgressIndicatorSkin$Script $script$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$ = new ProgressIndicatorSkin$Script(false);

    static {
        $script$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$.initialize$(false);
        $script$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$.applyDefaults$();
    }

    // Assigns the offsets of this class's variables after those of SkinBase.
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Offsets are computed once, with -1 meaning not yet done. This class's four variables
            // take the last four slots after SkinBase's. For example, if SkinBase.VCNT$() returns
            // 10, the count is 14 and the offsets are 10 to 13.
            int count = VCNT$ = SkinBase.VCNT$() + 4;
            VOFF$ProgressIndicatorSkin$progressindicator = count - 4;
            VOFF$ProgressIndicatorSkin$indeterminate = count - 3;
            VOFF$ProgressIndicatorSkin$spinner = count - 2;
            VOFF$ProgressIndicatorSkin$determinateIndicator = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    @Override
    public void invalidate$control(int phase) {
        int state = VFLG$control & 7;
        // Invalidation goes ahead only when every bit of the variable's current state (its low
        // three flag bits) is also present in phase, so a repeated invalidation in the same phase
        // does nothing.
        if (((state & phase) == state ? 1 : 0) != 0) {
            super.invalidate$control(phase);
            // Bits 0x22 are cleared from phase before it is forwarded to dependents.
            invalidate$ProgressIndicatorSkin$progressindicator(phase & ~0x22);
        }
    }

    // progressindicator is bound to the control cast to a ProgressIndicator.
    public ProgressIndicator get$ProgressIndicatorSkin$progressindicator() {
        // If neither 0x18 bit is set, the getter only records the read (0x400) and returns the
        // stored field without computing the binding.
        if ((VFLG$ProgressIndicatorSkin$progressindicator & 0x18) == 0) {
            VFLG$ProgressIndicatorSkin$progressindicator |= 0x400;
        } else if ((VFLG$ProgressIndicatorSkin$progressindicator & 0x104) == 260) {
            short oldFlags = VFLG$ProgressIndicatorSkin$progressindicator;
            VFLG$ProgressIndicatorSkin$progressindicator = (short) (VFLG$ProgressIndicatorSkin$progressindicator & ~0x18
                    | 0);
            ProgressIndicator newValue = (ProgressIndicator) get$control();
            VFLG$ProgressIndicatorSkin$progressindicator |= 0x200;
            // Under this flag state the computed value is returned but not stored, the saved flags
            // are restored and onReplace does not run.
            if ((VFLG$ProgressIndicatorSkin$progressindicator & 5) == 4) {
                VFLG$ProgressIndicatorSkin$progressindicator = (short) oldFlags;
                return newValue;
            }
            ProgressIndicator oldValue = $ProgressIndicatorSkin$progressindicator;
            VFLG$ProgressIndicatorSkin$progressindicator = (short) (VFLG$ProgressIndicatorSkin$progressindicator & ~7
                    | 0x19);
            // onReplace also runs on the first computation (0x10 clear in the old flags), so the
            // dependence is registered even when the first value equals the field's default.
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $ProgressIndicatorSkin$progressindicator = newValue;
                onReplace$ProgressIndicatorSkin$progressindicator(oldValue, newValue);
            }
        }
        return $ProgressIndicatorSkin$progressindicator;
    }

    public void invalidate$ProgressIndicatorSkin$progressindicator(int phase) {
        int state = VFLG$ProgressIndicatorSkin$progressindicator & 7;
        if (((state & phase) == state ? 1 : 0) != 0) {
            // Skips this phase while the control's flags are in the same state that makes the
            // getter return without storing.
            if ((phase & 8) == 8 && (VFLG$control & 5) == 4) {
                return;
            }
            VFLG$ProgressIndicatorSkin$progressindicator = (short) (VFLG$ProgressIndicatorSkin$progressindicator & ~7
                    | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$ProgressIndicatorSkin$progressindicator, nextPhase);
            // indeterminate is derived from progressindicator, so it is invalidated directly as
            // well as through notifyDependents$.
            invalidate$ProgressIndicatorSkin$indeterminate(nextPhase);
        }
    }

    // Moves the dependence on "indeterminate" from the old indicator to the new one.
    public void onReplace$ProgressIndicatorSkin$progressindicator(ProgressIndicator oldValue,
            ProgressIndicator newValue) {
        int varOffset = ProgressIndicator.VOFF$indeterminate;
        // Both sides use the same offset because old and new values are both ProgressIndicators.
        FXBase.switchDependence$(this, oldValue, varOffset, newValue, varOffset, DEP$progressindicator$_$indeterminate);
    }

    // indeterminate is bound to progressindicator.indeterminate, false when there is no indicator.
    public boolean get$ProgressIndicatorSkin$indeterminate() {
        if ((VFLG$ProgressIndicatorSkin$indeterminate & 0x18) == 0) {
            VFLG$ProgressIndicatorSkin$indeterminate |= 0x400;
        } else if ((VFLG$ProgressIndicatorSkin$indeterminate & 0x104) == 260) {
            short oldFlags = VFLG$ProgressIndicatorSkin$indeterminate;
            VFLG$ProgressIndicatorSkin$indeterminate = (short) (VFLG$ProgressIndicatorSkin$indeterminate & ~0x18 | 0);
            // Reads through the getter, so an out-of-date progressindicator is recomputed first.
            boolean newValue = get$ProgressIndicatorSkin$progressindicator() != null
                    ? get$ProgressIndicatorSkin$progressindicator().get$indeterminate() : false;
            VFLG$ProgressIndicatorSkin$indeterminate |= 0x200;
            if ((VFLG$ProgressIndicatorSkin$indeterminate & 5) == 4) {
                VFLG$ProgressIndicatorSkin$indeterminate = (short) oldFlags;
                return newValue;
            }
            boolean oldValue = $ProgressIndicatorSkin$indeterminate;
            VFLG$ProgressIndicatorSkin$indeterminate = (short) (VFLG$ProgressIndicatorSkin$indeterminate & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $ProgressIndicatorSkin$indeterminate = newValue;
                onReplace$ProgressIndicatorSkin$indeterminate(oldValue, newValue);
            }
        }
        return $ProgressIndicatorSkin$indeterminate;
    }

    public void invalidate$ProgressIndicatorSkin$indeterminate(int phase) {
        int state = VFLG$ProgressIndicatorSkin$indeterminate & 7;
        if (((state & phase) == state ? 1 : 0) != 0) {
            if ((phase & 8) == 8 && (VFLG$ProgressIndicatorSkin$progressindicator & 5) == 4) {
                return;
            }
            VFLG$ProgressIndicatorSkin$indeterminate = (short) (VFLG$ProgressIndicatorSkin$indeterminate & ~7 | phase >> 4);
            // When flag 0x40 is set, the value is recomputed right away rather than on the next
            // read, so onReplace and its rebuild run at invalidation time.
            if ((phase & ~0x22 & 8) == 8 && (VFLG$ProgressIndicatorSkin$indeterminate & 0x40) == 64) {
                get$ProgressIndicatorSkin$indeterminate();
            }
        }
    }

    // Switching between determinate and indeterminate mode rebuilds the skin.
    public void onReplace$ProgressIndicatorSkin$indeterminate(boolean oldValue, boolean newValue) {
        rebuild();
    }

    @Override
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            // varNum - VCNT$ maps this class's variables to -4..-1; any other number belongs to
            // SkinBase. This relies on VCNT$() having run, which the constructor ensures.
            switch (varNum - VCNT$) {
                case -4:
                    // Two invalidation passes (state 4, then 5), then an eager read if the flags
                    // ask for one.
                    invalidate$ProgressIndicatorSkin$progressindicator(65);
                    invalidate$ProgressIndicatorSkin$progressindicator(92);
                    if ((VFLG$ProgressIndicatorSkin$progressindicator & 0x440) != 0) {
                        get$ProgressIndicatorSkin$progressindicator();
                    }
                    return;
                case -3:
                    invalidate$ProgressIndicatorSkin$indeterminate(65);
                    invalidate$ProgressIndicatorSkin$indeterminate(92);
                    if ((VFLG$ProgressIndicatorSkin$indeterminate & 0x440) != 0) {
                        get$ProgressIndicatorSkin$indeterminate();
                    }
                    return;
                case -2:
                    // spinner and determinateIndicator have no binding; applying their default
                    // only sets 0x10 and clears 0x08.
                    VFLG$ProgressIndicatorSkin$spinner = (short) (VFLG$ProgressIndicatorSkin$spinner & ~0x18 | 0x10);
                    return;
                case -1:
                    VFLG$ProgressIndicatorSkin$determinateIndicator = (short) (VFLG$ProgressIndicatorSkin$determinateIndicator
                            & ~0x18 | 0x10);
                    return;
                default:
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    public static int DCNT$() {
        if (DCNT$ == -1) {
            // The single dependency number goes after SkinBase's. For example, if SkinBase.DCNT$()
            // returns 3, DCNT$ becomes 4 and the dependency number is 3.
            DEP$progressindicator$_$indeterminate = (DCNT$ = SkinBase.DCNT$() + 1) - 1;
        }
        return DCNT$;
    }

    @Override
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        switch (depNum - DCNT$) {
            case -1:
                // Only notifications from the indicator currently held count. A notification from
                // a replaced indicator returns false. The field is read directly so that no
                // recomputation is triggered here.
                if (source == $ProgressIndicatorSkin$progressindicator) {
                    invalidate$ProgressIndicatorSkin$indeterminate(phase);
                    return true;
                }
                return false;
            default:
                return super.update$(source, depNum, startPos, endPos, newLength, phase);
        }
    }

    @Override
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -4:
                return get$ProgressIndicatorSkin$progressindicator();
            case -3:
                return get$ProgressIndicatorSkin$indeterminate();
            case -2:
                // These two variables have no getter logic and are returned as stored.
                return $ProgressIndicatorSkin$spinner;
            case -1:
                return $ProgressIndicatorSkin$determinateIndicator;
            default:
                return super.get$(varNum);
        }
    }

    @Override
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -4:
                $ProgressIndicatorSkin$progressindicator = (ProgressIndicator) value;
                return;
            case -3:
                // Converts the boxed value passed through the generic setter.
                $ProgressIndicatorSkin$indeterminate = Util.objectToBoolean(value);
                return;
            default:
                super.set$(varNum, value);
                return;
        }
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -4:
                invalidate$ProgressIndicatorSkin$progressindicator(phase);
                return;
            case -3:
                invalidate$ProgressIndicatorSkin$indeterminate(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -4:
                return VFLG$ProgressIndicatorSkin$progressindicator = (short) (VFLG$ProgressIndicatorSkin$progressindicator
                        & ~clearBits | setBits);
            case -3:
                return VFLG$ProgressIndicatorSkin$indeterminate = (short) (VFLG$ProgressIndicatorSkin$indeterminate
                        & ~clearBits | setBits);
            case -2:
                return VFLG$ProgressIndicatorSkin$spinner = (short) (VFLG$ProgressIndicatorSkin$spinner & ~clearBits | setBits);
            case -1:
                return VFLG$ProgressIndicatorSkin$determinateIndicator = (short) (VFLG$ProgressIndicatorSkin$determinateIndicator
                        & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public ProgressIndicatorSkin() {
        this(false);
        // Only the no-argument constructor runs initialize$; the boolean constructor leaves that
        // to its caller.
        initialize$(true);
    }

    public ProgressIndicatorSkin(boolean dummy) {
        super(dummy);
        // Both counts must be set before any switch on VCNT$ or DCNT$ runs, since those switches
        // subtract the static fields directly.
        VCNT$();
        DCNT$();
    }

    @Override
    public void postInit$() {
        super.postInit$();
        // Builds the skin once after initialization; later rebuilds come only from changes to
        // indeterminate.
        rebuild();
    }
}
