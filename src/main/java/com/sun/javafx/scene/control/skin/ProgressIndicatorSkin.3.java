package com.sun.javafx.scene.control.skin;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.stylesheet.css.Key;

import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.Timeline;
import javafx.scene.shape.Ellipse;
import javafx.scene.transform.Rotate;
import javafx.scene.transform.Scale;
import javafx.scene.transform.Translate;

/**
 * Default skin implementation for the {@link javafx.scene.control.ProgressIndicator} control.
 */
@Public
public class ProgressIndicatorSkin extends SkinBase implements FXObject {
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
    /**
     * Invalidation of script-level variables notifies dependents through this instance.
     */
    public static ProgressIndicatorSkin$Script $script$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$ = new ProgressIndicatorSkin$Script(false);

    /**
     * The map is built on the first call and then returned from the cache; it is sized by the
     * class's variable count and lists the radiusX and radiusY offsets.
     */
    public static short[] GETMAP$javafx$scene$shape$Ellipse() {
        return MAP$javafx$scene$shape$Ellipse == null
                ? (MAP$javafx$scene$shape$Ellipse = FXBase.makeInitMap$(Ellipse.VCNT$(), Ellipse.VOFF$radiusX,
                Ellipse.VOFF$radiusY)) : MAP$javafx$scene$shape$Ellipse;
    }

    public static short[] GETMAP$javafx$animation$KeyValue() {
        return MAP$javafx$animation$KeyValue == null
                ? (MAP$javafx$animation$KeyValue = FXBase.makeInitMap$(KeyValue.VCNT$(), KeyValue.VOFF$value,
                KeyValue.VOFF$target)) : MAP$javafx$animation$KeyValue;
    }

    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return MAP$javafx$animation$KeyFrame == null
                ? (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(), KeyFrame.VOFF$time,
                KeyFrame.VOFF$values, KeyFrame.VOFF$action)) : MAP$javafx$animation$KeyFrame;
    }

    public static short[] GETMAP$javafx$animation$Timeline() {
        return MAP$javafx$animation$Timeline == null
                ? (MAP$javafx$animation$Timeline = FXBase.makeInitMap$(Timeline.VCNT$(), Timeline.VOFF$repeatCount,
                Timeline.VOFF$keyFrames)) : MAP$javafx$animation$Timeline;
    }

    public static short[] GETMAP$javafx$scene$transform$Translate() {
        return MAP$javafx$scene$transform$Translate == null
                ? (MAP$javafx$scene$transform$Translate = FXBase.makeInitMap$(Translate.VCNT$(), Translate.VOFF$x,
                Translate.VOFF$y)) : MAP$javafx$scene$transform$Translate;
    }

    public static short[] GETMAP$javafx$scene$transform$Scale() {
        return MAP$javafx$scene$transform$Scale == null
                ? (MAP$javafx$scene$transform$Scale = FXBase.makeInitMap$(Scale.VCNT$(), Scale.VOFF$x, Scale.VOFF$y))
                : MAP$javafx$scene$transform$Scale;
    }

    public static short[] GETMAP$javafx$scene$transform$Rotate() {
        return MAP$javafx$scene$transform$Rotate == null
                ? (MAP$javafx$scene$transform$Rotate = FXBase.makeInitMap$(Rotate.VCNT$(), Rotate.VOFF$angle,
                Rotate.VOFF$pivotX, Rotate.VOFF$pivotY)) : MAP$javafx$scene$transform$Rotate;
    }

    public static String get$DONE() {
        return $DONE;
    }

    public static void invalidate$DONE(int phase) {
        // Only the low three flag bits count as state; the invalidation goes ahead only when the
        // phase carries every one of those bits.
        int stateMask = ProgressIndicatorSkin$Script.VFLG$DONE & 7;
        if ((stateMask & phase) == stateMask) {
            // The state bits are replaced by the phase shifted right by four, while the upper flag
            // bits are kept.
            ProgressIndicatorSkin$Script.VFLG$DONE = (short) (ProgressIndicatorSkin$Script.VFLG$DONE & ~7 | phase >> 4);
            // Bits 0x20 and 0x02 are cleared from the phase before dependents of DONE see it.
            $script$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$.notifyDependents$(ProgressIndicatorSkin$Script.VOFF$DONE,
                    phase & ~0x22);
        }
    }

    // Lazily replaces the empty sequence with a reference once the variable is bound.
    public static Sequence<? extends Key> get$impl_DeterminateIndicator_CSS_KEYS() {
        if ($impl_DeterminateIndicator_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
            // The reference is installed only when flag bit 0x100 is set; otherwise callers get
            // the shared empty sequence.
            if ((ProgressIndicatorSkin$Script.VFLG$impl_DeterminateIndicator_CSS_KEYS & 0x100) == 256) {
                size$impl_DeterminateIndicator_CSS_KEYS();
                // The field is tested again after the size call, so a value stored meanwhile is
                // not overwritten by a new reference.
                if ($impl_DeterminateIndicator_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                    $impl_DeterminateIndicator_CSS_KEYS = new SequenceRef<>(TypeInfo.getTypeInfo(),
                            $script$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$,
                            ProgressIndicatorSkin$Script.VOFF$impl_DeterminateIndicator_CSS_KEYS);
                }
            }
        }
        return $impl_DeterminateIndicator_CSS_KEYS;
    }

    public static Key elem$impl_DeterminateIndicator_CSS_KEYS(int position) {
        // This reads the field directly, so unlike the getter it never installs the lazy
        // reference; the range of valid positions is whatever the sequence's get accepts.
        return $impl_DeterminateIndicator_CSS_KEYS.get(position);
    }

    public static int size$impl_DeterminateIndicator_CSS_KEYS() {
        return $impl_DeterminateIndicator_CSS_KEYS.size();
    }

    public static void invalidate$impl_DeterminateIndicator_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
        // Nothing happens unless flag bit 0x10 is set, and then dependents are told before any
        // replace handler runs.
        if ((ProgressIndicatorSkin$Script.VFLG$impl_DeterminateIndicator_CSS_KEYS & 0x10) == 16) {
            $script$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$.notifyDependents$(ProgressIndicatorSkin$Script.VOFF$impl_DeterminateIndicator_CSS_KEYS,
                    startPos, endPos, newLength, phase);
            // The replace handler runs only in a phase with bit 8 and a non-negative start
            // position, and only when flag bits 0x10 and 0x08 are both set.
            if ((phase & 8) == 8 && startPos >= 0) {
                if ((ProgressIndicatorSkin$Script.VFLG$impl_DeterminateIndicator_CSS_KEYS & 0x18) == 24) {
                    onReplace$impl_DeterminateIndicator_CSS_KEYS(startPos, endPos, newLength);
                }
            }
        }
    }

    /**
     * This is the handler invalidate$impl_DeterminateIndicator_CSS_KEYS calls; it does nothing.
     */
    public static void onReplace$impl_DeterminateIndicator_CSS_KEYS(int startPos, int endPos, int newLength) {}

    public static Sequence<? extends String> get$paths() {
        return $paths;
    }

    // Lazily replaces the empty sequence with a reference once the variable is bound.
    public static Sequence<? extends Key> get$impl_IndeterminateSpinner_CSS_KEYS() {
        if ($impl_IndeterminateSpinner_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
            // Same rule as the determinate keys: the reference is installed only when flag bit
            // 0x100 is set.
            if ((ProgressIndicatorSkin$Script.VFLG$impl_IndeterminateSpinner_CSS_KEYS & 0x100) == 256) {
                size$impl_IndeterminateSpinner_CSS_KEYS();
                // The field is tested again after the size call so that a value stored meanwhile
                // is kept.
                if ($impl_IndeterminateSpinner_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                    $impl_IndeterminateSpinner_CSS_KEYS = new SequenceRef<>(TypeInfo.getTypeInfo(),
                            $script$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$,
                            ProgressIndicatorSkin$Script.VOFF$impl_IndeterminateSpinner_CSS_KEYS);
                }
            }
        }
        return $impl_IndeterminateSpinner_CSS_KEYS;
    }

    public static Key elem$impl_IndeterminateSpinner_CSS_KEYS(int position) {
        return $impl_IndeterminateSpinner_CSS_KEYS.get(position);
    }

    public static int size$impl_IndeterminateSpinner_CSS_KEYS() {
        return $impl_IndeterminateSpinner_CSS_KEYS.size();
    }

    public static void invalidate$impl_IndeterminateSpinner_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
        if ((ProgressIndicatorSkin$Script.VFLG$impl_IndeterminateSpinner_CSS_KEYS & 0x10) == 16) {
            $script$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$.notifyDependents$(ProgressIndicatorSkin$Script.VOFF$impl_IndeterminateSpinner_CSS_KEYS,
                    startPos, endPos, newLength, phase);
            // The replace handler runs only in a phase with bit 8, a non-negative start position
            // and flag bits 0x10 and 0x08 both set.
            if ((phase & 8) == 8 && startPos >= 0) {
                if ((ProgressIndicatorSkin$Script.VFLG$impl_IndeterminateSpinner_CSS_KEYS & 0x18) == 24) {
                    onReplace$impl_IndeterminateSpinner_CSS_KEYS(startPos, endPos, newLength);
                }
            }
        }
    }

    public static void onReplace$impl_IndeterminateSpinner_CSS_KEYS(int startPos, int endPos, int newLength) {}
}
