/*
 * Skins a ProgressIndicator control. When its progress is indeterminate the skin shows an
 * eight-segment spinner that a looping timeline turns and recolours; otherwise it shows a round
 * pie whose arc and percentage text follow the progress. The skin's control feeds a bound
 * progressindicator, and a change in that indicator's indeterminate flag triggers rebuild, which
 * replaces the whole content with one new child bound to the indicator. Every variable keeps a
 * flag word: getters recompute stale values lazily, and invalidators pass two-pass notices (65
 * then 92) down to dependents. Script-level statics (the DONE label, the segment paths and the CSS
 * key lists) are filled when the class loads.
 */
package com.sun.javafx.scene.control.skin;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Pointer;
import javafx.animation.KeyValueTarget;
import javafx.lang.Duration;
import javafx.scene.Group;
import javafx.scene.shape.SVGPath;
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
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.layout.Region;
import javafx.animation.Timeline;
import javafx.scene.Node;
import javafx.scene.Parent;
import com.sun.javafx.runtime.sequence.SequenceRef;
import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.scene.shape.Arc;
import javafx.scene.shape.ArcType;
import javafx.scene.shape.Ellipse;
import javafx.scene.transform.Rotate;
import javafx.scene.transform.Scale;
import javafx.scene.transform.Translate;
import com.sun.javafx.runtime.Checks;
import com.sun.stylesheet.Stylesheet;
import com.sun.stylesheet.css.Type;
import javafx.geometry.Insets;
import javafx.scene.layout.Container;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.transform.Transform;
import com.sun.javafx.UtilsFX;
import com.sun.javafx.runtime.annotation.Protected;
import javafx.geometry.Bounds;
import javafx.lang.Builtins;
import javafx.scene.layout.Stack;
import javafx.scene.shape.Shape;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import javafx.scene.text.TextAlignment;

/**
 * This component represents the progress indicator of a ProgressIndicator.
 */
@Public
public class ProgressIndicatorSkin extends SkinBase implements FXObject {
    /**
     * Stays -1 until VCNT$() first runs. That call stores the total slot count and the four
     * offsets below. The boolean constructor calls VCNT$() before anything reads an offset, so
     * instance code can rely on the offsets being set.
     */
    private static int VCNT$ = -1;
    /**
     * Slot offsets of the four instance variables. get$, set$, invalidate$ and varChangeBits$ all
     * switch on the slot minus VCNT$, so these offsets must stay in the order VCNT$() gives them:
     * progressindicator at -4, indeterminate at -3, spinner at -2 and determinateIndicator at -1.
     */
    public static int VOFF$ProgressIndicatorSkin$progressindicator;
    public static int VOFF$ProgressIndicatorSkin$indeterminate;
    public static int VOFF$ProgressIndicatorSkin$spinner;
    public static int VOFF$ProgressIndicatorSkin$determinateIndicator;
    /**
     * Initial flag words. The bound pair starts at 769 (0x301) and 833 (0x341), both with state
     * bits 1; the two child references start at plain 1. The 833 differs from 769 only by 0x40,
     * the eager bit, which makes the indeterminate invalidator re-read its value on a trigger
     * pass.
     */
    public short VFLG$ProgressIndicatorSkin$progressindicator = 769;
    public short VFLG$ProgressIndicatorSkin$indeterminate = 833;
    public short VFLG$ProgressIndicatorSkin$spinner = 1;
    public short VFLG$ProgressIndicatorSkin$determinateIndicator = 1;
    /**
     * Bound to the control cast to ProgressIndicator. Its getter recomputes it only when the flag
     * word allows, and its replace trigger moves the indeterminate dependence to the new
     * indicator.
     */
    @ScriptPrivate
    @SourceName("progressindicator")
    public ProgressIndicator $ProgressIndicatorSkin$progressindicator;
    /**
     * Cached copy of progressindicator.indeterminate, false while there is no indicator. Its
     * replace trigger calls rebuild, so a change of mode swaps the child that is shown.
     */
    @ScriptPrivate
    @SourceName("indeterminate")
    public boolean $ProgressIndicatorSkin$indeterminate;
    /**
     * Spinner built by the last indeterminate rebuild. The determinate branch of rebuild sets it
     * to null, and the indeterminate branch sets determinateIndicator to null, so after any
     * rebuild exactly one of the two fields is non-null.
     */
    @ScriptPrivate
    @SourceName("spinner")
    public IndeterminateSpinner $ProgressIndicatorSkin$spinner;
    /**
     * The pie-and-text child built by the last determinate rebuild. It has no default expression:
     * applyDefaults$ only marks its flags, and rebuild writes the field directly.
     */
    @ScriptPrivate
    @SourceName("determinateIndicator")
    public DeterminateIndicator $ProgressIndicatorSkin$determinateIndicator;
    /**
     * Stays -1 until DCNT$() appends one dependency number after SkinBase's. That number is stored
     * in DEP$progressindicator$_$indeterminate, and update$ recognises it as depNum - DCNT$ == -1.
     */
    private static int DCNT$ = -1;
    public static int DEP$progressindicator$_$indeterminate;
    /**
     * Init maps for object literals, one per literal type. Each map sends a slot number to the
     * position of that slot among the offsets passed to makeInitMap$, and the builder loops switch
     * on it. The Text, Region and Arc maps are filled by static blocks of local classes; the other
     * maps are filled by their GETMAP$ methods on first call.
     */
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
    /**
     * Label shown in the determinate view at full progress. The script's applyDefaults$ sets it to
     * "Done" at class load, and each DeterminateIndicator registers on its slot, so a later change
     * re-forms the percentage text.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("DONE")
    public static String $DONE = "";
    /**
     * CSS keys returned by DeterminateIndicator.impl_cssKeys. There are two: a font key and a
     * -fx-text-fill paint key, both defaulting to the stylesheet's INHERIT value. The script's
     * applyDefaults$ installs them with Sequences.set.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_DeterminateIndicator_CSS_KEYS")
    public static Sequence<? extends Key> $impl_DeterminateIndicator_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Eight SVG path strings, one per spinner segment. createSegments makes one SVGPath per entry
     * and createSegment picks entry index, so the number of segments follows this sequence's size.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("paths")
    public static Sequence<? extends String> $paths = TypeInfo.String.emptySequence;
    /**
     * CSS keys returned by IndeterminateSpinner.impl_cssKeys. They are -fx-background-color, with
     * DODGERBLUE as its default, and -fx-padding, which has a null default value.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_IndeterminateSpinner_CSS_KEYS")
    public static Sequence<? extends Key> $impl_IndeterminateSpinner_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
    /**
     * The single script object that owns the static variables. Its static VOFF$ offsets address
     * DONE, the key lists and the paths through notifyDependents$ and Sequences.set, and
     * DeterminateIndicator registers on it to follow DONE.
     */
    public static ProgressIndicatorSkin$Script $script$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$ = new ProgressIndicatorSkin$Script(false);

    static {
        // Initialising and then applying defaults at class load gives DONE, paths and both key
        // sequences their values before any skin, spinner or pie reads them. applyDefaults$() must
        // come after initialize$, because the key sequences are written through Sequences.set on
        // the script object.
        $script$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$.initialize$(false);
        $script$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$.applyDefaults$();
    }

    // Assigns the offsets of this class's variables after those of SkinBase.
    public static int VCNT$() {
        // Runs only once; later calls return the cached total without touching the offsets.
        if (VCNT$ == -1) {
            // Worked example: if SkinBase.VCNT$() returned 10, the total becomes 14 and the
            // offsets are 10, 11, 12 and 13. In the switch methods, slot 10 minus 14 then lands on
            // case -4 (progressindicator) and slot 13 on case -1 (determinateIndicator).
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
        // Instance view of the static total. The runtime uses it to size per-slot loops, such as
        // the ones that apply defaults slot by slot.
        return VCNT$();
    }

    @Override
    public void invalidate$control(int phase) {
        // A phase passes only if it contains every state bit the flag word currently holds. From
        // state 1 a phase needs bit 1 (65 passes, 92 does not); from state 4 it needs bit 4.
        // Otherwise nothing happens.
        int state = VFLG$control & 7;
        if (((state & phase) == state ? 1 : 0) != 0) {
            // The superclass handles its own dependents of control first; then the skin's bound
            // variable, which reads control, is told.
            super.invalidate$control(phase);
            // The phase loses bits 0x02 and 0x20 before it is passed on, as in every propagation
            // in this class. A setter's 97 therefore reaches dependents as 65, and its 94 as 92.
            invalidate$ProgressIndicatorSkin$progressindicator(phase & ~0x22);
        }
    }

    // progressindicator is bound to the control cast to a ProgressIndicator.
    public ProgressIndicator get$ProgressIndicatorSkin$progressindicator() {
        // When neither bit 0x08 nor bit 0x10 is set, the getter only records bit 0x400 and returns
        // the field unchanged. applyDefaults$ later sees 0x400 and reads the value then, so an
        // early request is not lost.
        if ((VFLG$ProgressIndicatorSkin$progressindicator & 0x18) == 0) {
            VFLG$ProgressIndicatorSkin$progressindicator |= 0x400;
        } else if ((VFLG$ProgressIndicatorSkin$progressindicator & 0x104) == 260) {
            short oldFlags = VFLG$ProgressIndicatorSkin$progressindicator;
            // Bits 0x08 and 0x10 are cleared while the value is computed, so a nested call
            // reaching this getter takes the first branch and does not recurse.
            VFLG$ProgressIndicatorSkin$progressindicator = (short) (VFLG$ProgressIndicatorSkin$progressindicator & ~0x18
                    | 0);
            // Java's cast lets a null control through as null but throws ClassCastException for
            // any other control type, so this skin only works on a ProgressIndicator.
            ProgressIndicator newValue = (ProgressIndicator) get$control();
            VFLG$ProgressIndicatorSkin$progressindicator |= 0x200;
            // If the flags now show bit 0x04 without bit 0x01, the saved flags are restored and
            // the fresh value is returned without being stored or firing the trigger. The next
            // read computes it again.
            if ((VFLG$ProgressIndicatorSkin$progressindicator & 5) == 4) {
                VFLG$ProgressIndicatorSkin$progressindicator = oldFlags;
                return newValue;
            }
            ProgressIndicator oldValue = $ProgressIndicatorSkin$progressindicator;
            // The state bits become 0x19 & 7 = 1, and bits 0x08 and 0x10 are set, so later reads
            // take the cached path until another invalidation arrives.
            VFLG$ProgressIndicatorSkin$progressindicator = (short) (VFLG$ProgressIndicatorSkin$progressindicator & ~7
                    | 0x19);
            // The replace trigger runs when the reference changed, or when the saved flags lacked
            // 0x10. A computation with 0x10 clear therefore reaches onReplace and registers the
            // dependence even if the indicator equals the field's initial null.
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $ProgressIndicatorSkin$progressindicator = newValue;
                onReplace$ProgressIndicatorSkin$progressindicator(oldValue, newValue);
            }
        }
        // Returns the stored field, which is also the value just computed whenever that value was
        // stored.
        return $ProgressIndicatorSkin$progressindicator;
    }

    public void invalidate$ProgressIndicatorSkin$progressindicator(int phase) {
        // Uses the same state-bit test as invalidate$control: a phase missing any current state
        // bit is ignored.
        int state = VFLG$ProgressIndicatorSkin$progressindicator & 7;
        if (((state & phase) == state ? 1 : 0) != 0) {
            // On a phase carrying bit 8, the call stops while the control's flags show bit 4
            // without bit 1, the same pattern the getters use to skip storing a value.
            if ((phase & 8) == 8 && (VFLG$control & 5) == 4) {
                return;
            }
            // The new state bits are the phase shifted right by four: 97 gives 6, 65 gives 4, and
            // both 94 and 92 give 5.
            VFLG$ProgressIndicatorSkin$progressindicator = (short) (VFLG$ProgressIndicatorSkin$progressindicator & ~7
                    | phase >> 4);
            int nextPhase = phase & ~0x22;
            // Listeners registered on this slot (among them each rebuild's Local$300) are told
            // first; then comes the dependent indeterminate value, which reads this one.
            notifyDependents$(VOFF$ProgressIndicatorSkin$progressindicator, nextPhase);
            invalidate$ProgressIndicatorSkin$indeterminate(nextPhase);
        }
    }

    // Moves the dependence on "indeterminate" from the old indicator to the new one.
    public void onReplace$ProgressIndicatorSkin$progressindicator(ProgressIndicator oldValue,
            ProgressIndicator newValue) {
        // Old and new indicators are addressed by the same slot,
        // ProgressIndicator.VOFF$indeterminate. switchDependence$ moves this skin's registration
        // to the new indicator under DEP$progressindicator$_$indeterminate, so that update$ hears
        // when the new indicator's indeterminate flag changes.
        int varOffset = ProgressIndicator.VOFF$indeterminate;
        FXBase.switchDependence$(this, oldValue, varOffset, newValue, varOffset, DEP$progressindicator$_$indeterminate);
    }

    // indeterminate is bound to progressindicator.indeterminate, false when there is no indicator.
    public boolean get$ProgressIndicatorSkin$indeterminate() {
        // Same lazy pattern as the progressindicator getter. A request made before any default has
        // been applied only sets 0x400.
        if ((VFLG$ProgressIndicatorSkin$indeterminate & 0x18) == 0) {
            VFLG$ProgressIndicatorSkin$indeterminate |= 0x400;
        } else if ((VFLG$ProgressIndicatorSkin$indeterminate & 0x104) == 260) {
            short oldFlags = VFLG$ProgressIndicatorSkin$indeterminate;
            VFLG$ProgressIndicatorSkin$indeterminate = (short) (VFLG$ProgressIndicatorSkin$indeterminate & ~0x18 | 0);
            // A null indicator gives false, so a skin without a ProgressIndicator builds the
            // determinate view. The indicator is read through its getter, which refreshes it first
            // if it is stale.
            boolean newValue = get$ProgressIndicatorSkin$progressindicator() != null
                    ? get$ProgressIndicatorSkin$progressindicator().get$indeterminate() : false;
            VFLG$ProgressIndicatorSkin$indeterminate |= 0x200;
            if ((VFLG$ProgressIndicatorSkin$indeterminate & 5) == 4) {
                VFLG$ProgressIndicatorSkin$indeterminate = oldFlags;
                return newValue;
            }
            boolean oldValue = $ProgressIndicatorSkin$indeterminate;
            VFLG$ProgressIndicatorSkin$indeterminate = (short) (VFLG$ProgressIndicatorSkin$indeterminate & ~7 | 0x19);
            // Equal booleans skip the trigger, so rebuild runs only on a real switch of mode, or
            // on a computation whose saved flags lacked 0x10.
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
            // A trigger-pass call is ignored while progressindicator's own flags show bit 4
            // without bit 1, that is, while the value this one is computed from is itself
            // unsettled.
            if ((phase & 8) == 8 && (VFLG$ProgressIndicatorSkin$progressindicator & 5) == 4) {
                return;
            }
            VFLG$ProgressIndicatorSkin$indeterminate = (short) (VFLG$ProgressIndicatorSkin$indeterminate & ~7 | phase >> 4);
            // On a trigger pass (bit 8 after masking), and with the eager bit 0x40 that the
            // initial 833 carries, the value is re-read at once. A change of mode therefore fires
            // onReplace and rebuilds even though nobody asked for the value.
            if ((phase & ~0x22 & 8) == 8 && (VFLG$ProgressIndicatorSkin$indeterminate & 0x40) == 64) {
                get$ProgressIndicatorSkin$indeterminate();
            }
        }
    }

    // Switching between determinate and indeterminate mode rebuilds the skin.
    public void onReplace$ProgressIndicatorSkin$indeterminate(boolean oldValue, boolean newValue) {
        // Rebuilds on every mode change. The previous child's timeline, if any, is stopped inside
        // rebuild before the content is replaced.
        rebuild();
    }

    @Override
    public void applyDefaults$(int varNum) {
        // Proceeds only when varTestBits$(varNum, 56, 8) holds. The object-literal builders set
        // bit 8 on every slot before calling this, which is what makes the test pass.
        if (varTestBits$(varNum, 56, 8)) {
            // Slots are matched by their distance below VCNT$, so -4 to -1 are this class's four
            // variables and any other slot goes to SkinBase.
            switch (varNum - VCNT$) {
                case -4:
                    // These two invalidations walk the state bits from 1 to 4 and then to 5 (65 >>
                    // 4 = 4, 92 >> 4 = 5). The 65 call must come first: from state 1 only a phase
                    // containing bit 1 is accepted, and 92 lacks it.
                    invalidate$ProgressIndicatorSkin$progressindicator(65);
                    invalidate$ProgressIndicatorSkin$progressindicator(92);
                    // If the value was already asked for (0x400) or is eager (0x40), it is
                    // computed now rather than on the next read.
                    if ((VFLG$ProgressIndicatorSkin$progressindicator & 0x440) != 0) {
                        get$ProgressIndicatorSkin$progressindicator();
                    }
                    return;
                case -3:
                    // Same two-step walk for indeterminate. Because its word carries 0x40, the
                    // check below always reads the value during default application.
                    invalidate$ProgressIndicatorSkin$indeterminate(65);
                    invalidate$ProgressIndicatorSkin$indeterminate(92);
                    if ((VFLG$ProgressIndicatorSkin$indeterminate & 0x440) != 0) {
                        get$ProgressIndicatorSkin$indeterminate();
                    }
                    return;
                case -2:
                    // Spinner has no default expression: bits 0x08 and 0x10 are replaced by 0x10
                    // alone, and the field keeps whatever rebuild stored.
                    VFLG$ProgressIndicatorSkin$spinner = (short) (VFLG$ProgressIndicatorSkin$spinner & ~0x18 | 0x10);
                    return;
                case -1:
                    // Same for determinateIndicator: marked defaulted, and its value is left to
                    // rebuild.
                    VFLG$ProgressIndicatorSkin$determinateIndicator = (short) (VFLG$ProgressIndicatorSkin$determinateIndicator
                            & ~0x18 | 0x10);
                    return;
                default:
                    // Any slot from SkinBase or earlier gets the superclass's default.
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    public static int DCNT$() {
        // Worked example: with SkinBase.DCNT$() at 7, DCNT$ becomes 8 and the number is 7, which
        // update$ sees as depNum - DCNT$ = -1.
        if (DCNT$ == -1) {
            DEP$progressindicator$_$indeterminate = (DCNT$ = SkinBase.DCNT$() + 1) - 1;
        }
        return DCNT$;
    }

    @Override
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        // Dependency numbers are matched by their distance below DCNT$, so -1 is this class's one
        // number and all others belong to SkinBase.
        switch (depNum - DCNT$) {
            case -1:
                // The notice is honoured only from the indicator currently held. A notice from an
                // indicator replaced since then returns false and changes nothing.
                if (source == $ProgressIndicatorSkin$progressindicator) {
                    // An indeterminate change on the held indicator invalidates the skin's cached
                    // flag with the same phase. On the trigger pass the eager re-read then
                    // rebuilds if the mode changed.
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
        // Generic read by slot, used by the runtime. The two bound values go through their getters
        // so that a stale value is recomputed; spinner and determinateIndicator are returned as
        // stored.
        switch (varNum - VCNT$) {
            case -4:
                return get$ProgressIndicatorSkin$progressindicator();
            case -3:
                return get$ProgressIndicatorSkin$indeterminate();
            case -2:
                return $ProgressIndicatorSkin$spinner;
            case -1:
                return $ProgressIndicatorSkin$determinateIndicator;
            default:
                return super.get$(varNum);
        }
    }

    @Override
    public void set$(int varNum, Object value) {
        // Generic write. It stores raw values for the two bound slots, bypassing triggers and
        // flags. Spinner and determinateIndicator have no case here and fall to SkinBase's
        // handling.
        switch (varNum - VCNT$) {
            case -4:
                $ProgressIndicatorSkin$progressindicator = (ProgressIndicator) value;
                return;
            case -3:
                // Util.objectToBoolean converts the boxed value before it is stored.
                $ProgressIndicatorSkin$indeterminate = Util.objectToBoolean(value);
                return;
            default:
                super.set$(varNum, value);
                return;
        }
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        // Routes a generic invalidation to the variable's own invalidator. Spinner and
        // determinateIndicator have none and fall to SkinBase.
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
        // Clears clearBits, then sets setBits in the slot's flag word, and returns the new word.
        // Passing -1 as clearBits wipes the word before setting, as the literal builders do when
        // they mark slots with 8.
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
        // The no-argument constructor builds through the boolean one and then runs
        // initialize$(true). The boolean constructor alone leaves initialisation to the caller.
        this(false);
        initialize$(true);
    }

    public ProgressIndicatorSkin(boolean dummy) {
        super(dummy);
        // Offsets and dependency numbers are fixed here, before any slot is read or written.
        VCNT$();
        DCNT$();
    }

    @Override
    public void postInit$() {
        // rebuild runs after the superclass's post-initialisation, so the skin has a child once it
        // is ready; later rebuilds come from the indeterminate trigger.
        super.postInit$();
        rebuild();
    }

    /** A region that ignores layout requests. */
    @Static
    @ScriptPrivate
    public static class NoLayoutRegion extends Region implements FXObject {
        public NoLayoutRegion() {
            // Builds through the boolean constructor, then initialises. createProgress instead
            // uses the boolean constructor and applies defaults slot by slot.
            this(false);
            initialize$(true);
        }

        public NoLayoutRegion(boolean dummy) {
            // Leaves initialisation to the caller, which lets createProgress set styleClass, shape
            // and the flags itself.
            super(dummy);
        }

        // Layout requests are deliberately ignored.
        @Override
        @Public
        public void requestLayout() {
        }
    }

    /**
     * Replaces the children with either an indeterminate spinner or a determinate
     * indicator, depending on whether the progress is indeterminate.
     */
    @ScriptPrivate
    public void rebuild() {
        // Local$300 below holds two bound copies of the skin's progressindicator, one for each
        // kind of child. The new child's binding goes through a variable that passes on the skin's
        // changes. A new instance is made on every rebuild.
        ProgressIndicatorSkin skin = this;
        @com.sun.javafx.runtime.annotation.Package
        final class Local$300 extends FXBase implements FXObject {
            /**
             * Two slots at the fixed offsets 0 and 1, so FXBase adds none before them. The total
             * is returned as the constant 2.
             */
            private static int VCNT$ = 2;
            public static final int VOFF$Local$300$$progressindicator$ol$14 = 0;
            public static final int VOFF$Local$300$$progressindicator$ol$15 = 1;
            /**
             * 781 is 0x30D: state bits 5, and 0x18 bits equal to 8. The branch checks in doit$$299
             * rely on that second value.
             */
            public short VFLG$Local$300$$progressindicator$ol$14 = 781;
            public short VFLG$Local$300$$progressindicator$ol$15 = 781;
            /**
             * Copy used by the indeterminate branch's spinner binding.
             */
            @ScriptPrivate
            @SourceName("$progressindicator$ol$14")
            public ProgressIndicator $Local$300$$progressindicator$ol$14;
            /**
             * Copy used by the determinate branch's pie binding.
             */
            @ScriptPrivate
            @SourceName("$progressindicator$ol$15")
            public ProgressIndicator $Local$300$$progressindicator$ol$15;
            /**
             * A single dependency number, 0, used when this object registers on the skin's
             * progressindicator slot.
             */
            private static int DCNT$ = 1;
            public static final int DEP$$_$progressindicator = 0;

            public static int VCNT$() {
                return 2;
            }

            @Override
            public int count$() {
                return 2;
            }

            public ProgressIndicator get$Local$300$$progressindicator$ol$14() {
                // Same lazy getter pattern as the skin's, but with no replace trigger: a fresh
                // reference is simply stored.
                if ((VFLG$Local$300$$progressindicator$ol$14 & 0x18) == 0) {
                    VFLG$Local$300$$progressindicator$ol$14 |= 0x400;
                } else if ((VFLG$Local$300$$progressindicator$ol$14 & 0x104) == 260) {
                    short savedFlags = VFLG$Local$300$$progressindicator$ol$14;
                    VFLG$Local$300$$progressindicator$ol$14 = (short) (VFLG$Local$300$$progressindicator$ol$14 & ~0x18
                            | 0);
                    // Reads through the skin's getter, so a stale skin value is refreshed first.
                    ProgressIndicator indicator = ProgressIndicatorSkin.this.get$ProgressIndicatorSkin$progressindicator();
                    VFLG$Local$300$$progressindicator$ol$14 |= 0x200;
                    if ((VFLG$Local$300$$progressindicator$ol$14 & 5) == 4) {
                        VFLG$Local$300$$progressindicator$ol$14 = savedFlags;
                        return indicator;
                    }
                    VFLG$Local$300$$progressindicator$ol$14 = (short) (VFLG$Local$300$$progressindicator$ol$14 & ~7
                            | 0x19);
                    $Local$300$$progressindicator$ol$14 = indicator;
                }
                return $Local$300$$progressindicator$ol$14;
            }

            public void invalidate$Local$300$$progressindicator$ol$14(int phase) {
                // Passes the change to its listener, the spinner literal, after the usual
                // state-bit test. No dependent value inside this object reads it.
                int state = VFLG$Local$300$$progressindicator$ol$14 & 7;
                if (((state & phase) == state ? 1 : 0) != 0) {
                    VFLG$Local$300$$progressindicator$ol$14 = (short) (VFLG$Local$300$$progressindicator$ol$14 & ~7
                            | phase >> 4);
                    notifyDependents$(VOFF$Local$300$$progressindicator$ol$14, phase & ~0x22);
                }
            }

            public ProgressIndicator get$Local$300$$progressindicator$ol$15() {
                if ((VFLG$Local$300$$progressindicator$ol$15 & 0x18) == 0) {
                    VFLG$Local$300$$progressindicator$ol$15 |= 0x400;
                } else if ((VFLG$Local$300$$progressindicator$ol$15 & 0x104) == 260) {
                    short savedFlags = VFLG$Local$300$$progressindicator$ol$15;
                    VFLG$Local$300$$progressindicator$ol$15 = (short) (VFLG$Local$300$$progressindicator$ol$15 & ~0x18
                            | 0);
                    // Reads the same skin variable as ol$14. The two copies differ only in which
                    // child listens to them.
                    ProgressIndicator indicator = ProgressIndicatorSkin.this.get$ProgressIndicatorSkin$progressindicator();
                    VFLG$Local$300$$progressindicator$ol$15 |= 0x200;
                    if ((VFLG$Local$300$$progressindicator$ol$15 & 5) == 4) {
                        VFLG$Local$300$$progressindicator$ol$15 = savedFlags;
                        return indicator;
                    }
                    VFLG$Local$300$$progressindicator$ol$15 = (short) (VFLG$Local$300$$progressindicator$ol$15 & ~7
                            | 0x19);
                    $Local$300$$progressindicator$ol$15 = indicator;
                }
                return $Local$300$$progressindicator$ol$15;
            }

            public void invalidate$Local$300$$progressindicator$ol$15(int phase) {
                // Same as ol$14's invalidator. Here the listener is the determinate literal.
                int state = VFLG$Local$300$$progressindicator$ol$15 & 7;
                if (((state & phase) == state ? 1 : 0) != 0) {
                    VFLG$Local$300$$progressindicator$ol$15 = (short) (VFLG$Local$300$$progressindicator$ol$15 & ~7
                            | phase >> 4);
                    notifyDependents$(VOFF$Local$300$$progressindicator$ol$15, phase & ~0x22);
                }
            }

            @Override
            public void initVars$() {
                super.initVars$();
                // Registers on the skin's progressindicator slot with dependency number 0. From
                // then on, a change in the skin's indicator reaches update$ below.
                FXBase.addDependent$(ProgressIndicatorSkin.this,
                        ProgressIndicatorSkin.VOFF$ProgressIndicatorSkin$progressindicator, this, 0);
            }

            public static int DCNT$() {
                return 1;
            }

            @Override
            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                // Number 0 is the only one this class defines; any other number goes to FXBase.
                switch (depNum) {
                    case 0:
                        // Both copies are invalidated whichever child exists, since only the
                        // source identity is checked. A notice from any other object returns
                        // false.
                        if (source == ProgressIndicatorSkin.this) {
                            invalidate$Local$300$$progressindicator$ol$14(phase);
                            invalidate$Local$300$$progressindicator$ol$15(phase);
                            return true;
                        }
                        return false;
                    default:
                        return super.update$(source, depNum, startPos, endPos, newLength, phase);
                }
            }

            @Override
            public Object get$(int varNum) {
                // Generic read of the two copies, through their lazy getters.
                switch (varNum) {
                    case 0:
                        return get$Local$300$$progressindicator$ol$14();
                    case 1:
                        return get$Local$300$$progressindicator$ol$15();
                    default:
                        return super.get$(varNum);
                }
            }

            @Override
            public void set$(int varNum, Object value) {
                // Raw writes, with no flag change or notice.
                switch (varNum) {
                    case 0:
                        $Local$300$$progressindicator$ol$14 = (ProgressIndicator) value;
                        return;
                    case 1:
                        $Local$300$$progressindicator$ol$15 = (ProgressIndicator) value;
                        return;
                    default:
                        super.set$(varNum, value);
                        return;
                }
            }

            @Override
            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
                // Routes generic invalidations to the two copies' invalidators.
                switch (varNum) {
                    case 0:
                        invalidate$Local$300$$progressindicator$ol$14(phase);
                        return;
                    case 1:
                        invalidate$Local$300$$progressindicator$ol$15(phase);
                        return;
                    default:
                        super.invalidate$(varNum, startPos, endPos, newLength, phase);
                        return;
                }
            }

            @Override
            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                // Flag updates for slots 0 and 1 only; any other slot goes to FXBase.
                switch (varNum) {
                    case 0:
                        return VFLG$Local$300$$progressindicator$ol$14 = (short) (VFLG$Local$300$$progressindicator$ol$14
                                & ~clearBits | setBits);
                    case 1:
                        return VFLG$Local$300$$progressindicator$ol$15 = (short) (VFLG$Local$300$$progressindicator$ol$15
                                & ~clearBits | setBits);
                    default:
                        return super.varChangeBits$(varNum, clearBits, setBits);
                }
            }

            public Local$300() {
                // Builds and then initialises without the full initialisation flag. The
                // constructed object's flag words start as declared (781).
                this(false);
                initialize$(false);
            }

            public Local$300(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public void doit$$299() {
                // The mode is read through the getter, so a stale value is recomputed before the
                // branch is chosen.
                if (ProgressIndicatorSkin.this.get$ProgressIndicatorSkin$indeterminate()) {
                    // A spinner from an earlier build is stopped before its reference is replaced.
                    Timeline oldTimeline = ProgressIndicatorSkin.this.$ProgressIndicatorSkin$spinner != null
                            ? ProgressIndicatorSkin.this.$ProgressIndicatorSkin$spinner.$IndeterminateSpinner$indeterminateTimeline
                            : null;
                    // Stopping the earlier spinner's timeline before its reference is replaced
                    // keeps an indefinite animation from turning a spinner that is no longer
                    // shown.
                    if (oldTimeline != null) {
                        oldTimeline.stop();
                    }
                    // The determinate child is dropped, because the content is replaced as a whole
                    // below.
                    ProgressIndicatorSkin.this.$ProgressIndicatorSkin$determinateIndicator = null;
                    // A one-element sequence that becomes the skin's content.
                    ObjectArraySequence sequence = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
                    ProgressIndicatorSkin owner = ProgressIndicatorSkin.this;
                    // The copy starts at 781, whose 0x18 bits equal 8 (bit 8 set, 0x10 clear), so
                    // the first pass runs applyDefaults$(0). This puts the copy's value in place
                    // before the new spinner binds to it.
                    if ((VFLG$Local$300$$progressindicator$ol$14 & 0x18) == 8) {
                        applyDefaults$(0);
                    }
                    // Spinner whose progressindicator is bound to the skin's progress indicator
                    @ScriptPrivate
                    final class IndeterminateSpinner$ObjLit$27 extends IndeterminateSpinner implements FXObject {
                        /**
                         * Dependency numbering for the spinner literal: one number past
                         * IndeterminateSpinner's, assigned by DCNT$() from the constructor.
                         */
                        private static int DCNT$ = -1;
                        public static int DEP$$_$$progressindicator$ol$14;

                        @Override
                        public ProgressIndicator get$IndeterminateSpinner$progressindicator() {
                            // The spinner's progressindicator is bound to Local$300's copy ol$14
                            // with the usual lazy recompute.
                            if ((VFLG$IndeterminateSpinner$progressindicator & 0x18) == 0) {
                                VFLG$IndeterminateSpinner$progressindicator |= 0x400;
                            } else if ((VFLG$IndeterminateSpinner$progressindicator & 0x104) == 260) {
                                short savedFlags = VFLG$IndeterminateSpinner$progressindicator;
                                VFLG$IndeterminateSpinner$progressindicator = (short) (VFLG$IndeterminateSpinner$progressindicator
                                        & ~0x18 | 0);
                                ProgressIndicator indicator;
                                try {
                                    // A runtime exception while reading the copy is reported to
                                    // ErrorHandler, and the value becomes null. A failing binding
                                    // therefore leaves the spinner without an indicator instead of
                                    // throwing.
                                    indicator = Local$300.this.get$Local$300$$progressindicator$ol$14();
                                } catch (RuntimeException e) {
                                    ErrorHandler.bindException(e);
                                    indicator = null;
                                }
                                VFLG$IndeterminateSpinner$progressindicator |= 0x200;
                                if ((VFLG$IndeterminateSpinner$progressindicator & 5) == 4) {
                                    VFLG$IndeterminateSpinner$progressindicator = savedFlags;
                                    return indicator;
                                }
                                ProgressIndicator oldIndicator = $IndeterminateSpinner$progressindicator;
                                VFLG$IndeterminateSpinner$progressindicator = (short) (VFLG$IndeterminateSpinner$progressindicator
                                        & ~7 | 0x19);
                                // The replace trigger runs on a changed reference or when 0x10 was
                                // clear in the saved flags. The base class's trigger for this
                                // variable has an empty body.
                                if (oldIndicator != indicator || (savedFlags & 0x10) == 0) {
                                    $IndeterminateSpinner$progressindicator = indicator;
                                    onReplace$IndeterminateSpinner$progressindicator(oldIndicator, indicator);
                                }
                            }
                            return $IndeterminateSpinner$progressindicator;
                        }

                        public ProgressIndicator set$IndeterminateSpinner$progressindicator(ProgressIndicator indicator) {
                            // The flag word is passed to restrictSet$ before anything changes, so
                            // any rule that restrictSet$ applies to writes on this bound variable
                            // is checked first.
                            restrictSet$(VFLG$IndeterminateSpinner$progressindicator);
                            VFLG$IndeterminateSpinner$progressindicator |= 0x200;
                            ProgressIndicator oldIndicator = $IndeterminateSpinner$progressindicator;
                            short savedFlags = VFLG$IndeterminateSpinner$progressindicator;
                            VFLG$IndeterminateSpinner$progressindicator |= 0x18;
                            if (oldIndicator != indicator || (savedFlags & 0x10) == 0) {
                                // Listeners see the change in two passes around the store, 97
                                // before and 94 after; onReplace then runs with the old and new
                                // values.
                                invalidate$IndeterminateSpinner$progressindicator(97);
                                $IndeterminateSpinner$progressindicator = indicator;
                                invalidate$IndeterminateSpinner$progressindicator(94);
                                onReplace$IndeterminateSpinner$progressindicator(oldIndicator, indicator);
                            }
                            // The state bits end at 1, whatever the passes left.
                            VFLG$IndeterminateSpinner$progressindicator = (short) (VFLG$IndeterminateSpinner$progressindicator
                                    & ~7 | 1);
                            return $IndeterminateSpinner$progressindicator;
                        }

                        @Override
                        public void applyDefaults$(int varNum) {
                            if (varTestBits$(varNum, 56, 8)) {
                                // Only the progressindicator slot gets the bound default (the
                                // 65/92 walk, then an eager or requested read); every other slot
                                // goes to IndeterminateSpinner.
                                if (IndeterminateSpinner.VOFF$IndeterminateSpinner$progressindicator == varNum) {
                                    invalidate$IndeterminateSpinner$progressindicator(65);
                                    invalidate$IndeterminateSpinner$progressindicator(92);
                                    if ((VFLG$IndeterminateSpinner$progressindicator & 0x440) != 0) {
                                        get$IndeterminateSpinner$progressindicator();
                                    }
                                    return;
                                }
                                super.applyDefaults$(varNum);
                            }
                        }

                        @Override
                        public void initVars$() {
                            super.initVars$();
                            // Registers on Local$300's slot 0 (ol$14), the copy kept for the
                            // spinner, under this literal's own dependency number.
                            FXBase.addDependent$(Local$300.this, 0, this, DEP$$_$$progressindicator$ol$14);
                        }

                        public static int DCNT$() {
                            if (DCNT$ == -1) {
                                // Worked example: if IndeterminateSpinner.DCNT$() is 24, this
                                // literal's count is 25 and its number is 24, seen as -1 in
                                // update$.
                                DEP$$_$$progressindicator$ol$14 = (DCNT$ = IndeterminateSpinner.DCNT$() + 1) - 1;
                            }
                            return DCNT$;
                        }

                        @Override
                        public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                            switch (depNum - DCNT$) {
                                case -1:
                                    // Only notices from the enclosing Local$300 are accepted; they
                                    // invalidate the bound progressindicator.
                                    if (source == Local$300.this) {
                                        invalidate$IndeterminateSpinner$progressindicator(phase);
                                        return true;
                                    }
                                    return false;
                                default:
                                    return super.update$(source, depNum, startPos, endPos, newLength, phase);
                            }
                        }

                        public IndeterminateSpinner$ObjLit$27() {
                            // Not used by rebuild, which calls the boolean constructor itself and
                            // then applies defaults slot by slot.
                            this(false);
                            initialize$(false);
                        }

                        public IndeterminateSpinner$ObjLit$27(boolean dummy) {
                            super(dummy);
                            DCNT$();
                            // Bound slots restart from 0x301 (state 1), keeping only bit 0x40 from
                            // what the superclass constructor left.
                            VFLG$IndeterminateSpinner$progressindicator = (short) (VFLG$IndeterminateSpinner$progressindicator
                                    & 0x40 | 0x301);
                        }
                    }
                    // Built with the boolean constructor and then initVars$, which registers the
                    // literal on Local$300. Slot defaults and complete$ follow.
                    IndeterminateSpinner$ObjLit$27 newSpinner = new IndeterminateSpinner$ObjLit$27(true);
                    newSpinner.initVars$();
                    // styleClass is wiped to 8 so that the loop's explicit "spinner" value
                    // replaces its default, and the CSS rules can address this child by that
                    // class.
                    newSpinner.varChangeBits$(Node.VOFF$styleClass, -1, 8);
                    int varCount = newSpinner.count$();
                    int styleClassOffset = Node.VOFF$styleClass;
                    // Each slot gets bit 8, which lets its applyDefaults$ pass varTestBits$; then
                    // it receives either the explicit style class or its default.
                    for (int varNum = 0; varNum < varCount; varNum++) {
                        newSpinner.varChangeBits$(varNum, 0, 8);
                        if (varNum == styleClassOffset) {
                            newSpinner.set$styleClass("spinner");
                        } else {
                            newSpinner.applyDefaults$(varNum);
                        }
                    }
                    // complete$ finishes the literal after every slot has a value.
                    newSpinner.complete$();
                    // Stored before the content is replaced, so the field names the shown spinner
                    // once Sequences.set runs.
                    owner.$ProgressIndicatorSkin$spinner = newSpinner;
                    sequence.add(newSpinner);
                    // Setting the content sets the children (Container.onReplace$content).
                    // The children are replaced as a whole with a one-element sequence, which
                    // removes whatever indicator was shown before.
                    Sequences.set(ProgressIndicatorSkin.this, Container.VOFF$content, sequence);
                    // The timeline is read back from the field just assigned. The null test guards
                    // play(), and the timeline itself is created in the spinner's userInit$.
                    Timeline timeline = ProgressIndicatorSkin.this.$ProgressIndicatorSkin$spinner != null
                            ? ProgressIndicatorSkin.this.$ProgressIndicatorSkin$spinner.$IndeterminateSpinner$indeterminateTimeline
                            : null;
                    if (timeline != null) {
                        timeline.play();
                    }
                } else {
                    // Stops the spinner's animation before the reference is dropped, so no
                    // timeline keeps running for a spinner that is no longer shown.
                    Timeline timeline = ProgressIndicatorSkin.this.$ProgressIndicatorSkin$spinner != null
                            ? ProgressIndicatorSkin.this.$ProgressIndicatorSkin$spinner.$IndeterminateSpinner$indeterminateTimeline
                            : null;
                    if (timeline != null) {
                        timeline.stop();
                    }
                    // With the spinner gone, the only child is the determinate indicator built
                    // below.
                    ProgressIndicatorSkin.this.$ProgressIndicatorSkin$spinner = null;
                    ObjectArraySequence sequence = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
                    ProgressIndicatorSkin owner = ProgressIndicatorSkin.this;
                    // As in the other branch, the copy's starting 781 has 0x18 bits equal to 8, so
                    // applyDefaults$(1) readies ol$15 before the pie binds to it.
                    if ((VFLG$Local$300$$progressindicator$ol$15 & 0x18) == 8) {
                        applyDefaults$(1);
                    }
                    // Determinate indicator whose progressindicator is bound to the skin's progress indicator
                    @ScriptPrivate
                    final class DeterminateIndicator$ObjLit$28 extends DeterminateIndicator implements FXObject {
                        /**
                         * Dependency numbering for the pie literal: one number past
                         * DeterminateIndicator's.
                         */
                        private static int DCNT$ = -1;
                        public static int DEP$$_$$progressindicator$ol$15;

                        @Override
                        public ProgressIndicator get$DeterminateIndicator$progressindicator() {
                            // The pie's progressindicator is bound to Local$300's copy ol$15. Its
                            // replace trigger, inherited from DeterminateIndicator, moves the
                            // progress dependence.
                            if ((VFLG$DeterminateIndicator$progressindicator & 0x18) == 0) {
                                VFLG$DeterminateIndicator$progressindicator |= 0x400;
                            } else if ((VFLG$DeterminateIndicator$progressindicator & 0x104) == 260) {
                                short savedFlags = VFLG$DeterminateIndicator$progressindicator;
                                VFLG$DeterminateIndicator$progressindicator = (short) (VFLG$DeterminateIndicator$progressindicator
                                        & ~0x18 | 0);
                                ProgressIndicator indicator;
                                try {
                                    // A failing read is reported and treated as null. With a null
                                    // indicator the pie shows 0 and hides itself through
                                    // visible$ol$9.
                                    indicator = Local$300.this.get$Local$300$$progressindicator$ol$15();
                                } catch (RuntimeException e) {
                                    ErrorHandler.bindException(e);
                                    indicator = null;
                                }
                                VFLG$DeterminateIndicator$progressindicator |= 0x200;
                                if ((VFLG$DeterminateIndicator$progressindicator & 5) == 4) {
                                    VFLG$DeterminateIndicator$progressindicator = savedFlags;
                                    return indicator;
                                }
                                ProgressIndicator oldIndicator = $DeterminateIndicator$progressindicator;
                                VFLG$DeterminateIndicator$progressindicator = (short) (VFLG$DeterminateIndicator$progressindicator
                                        & ~7 | 0x19);
                                if (oldIndicator != indicator || (savedFlags & 0x10) == 0) {
                                    $DeterminateIndicator$progressindicator = indicator;
                                    onReplace$DeterminateIndicator$progressindicator(oldIndicator, indicator);
                                }
                            }
                            return $DeterminateIndicator$progressindicator;
                        }

                        public ProgressIndicator set$DeterminateIndicator$progressindicator(ProgressIndicator indicator) {
                            // As with the spinner literal, the flag word is passed to restrictSet$
                            // before the two-pass store.
                            restrictSet$(VFLG$DeterminateIndicator$progressindicator);
                            VFLG$DeterminateIndicator$progressindicator |= 0x200;
                            ProgressIndicator oldIndicator = $DeterminateIndicator$progressindicator;
                            short savedFlags = VFLG$DeterminateIndicator$progressindicator;
                            VFLG$DeterminateIndicator$progressindicator |= 0x18;
                            if (oldIndicator != indicator || (savedFlags & 0x10) == 0) {
                                invalidate$DeterminateIndicator$progressindicator(97);
                                $DeterminateIndicator$progressindicator = indicator;
                                invalidate$DeterminateIndicator$progressindicator(94);
                                onReplace$DeterminateIndicator$progressindicator(oldIndicator, indicator);
                            }
                            VFLG$DeterminateIndicator$progressindicator = (short) (VFLG$DeterminateIndicator$progressindicator
                                    & ~7 | 1);
                            return $DeterminateIndicator$progressindicator;
                        }

                        @Override
                        public void applyDefaults$(int varNum) {
                            if (varTestBits$(varNum, 56, 8)) {
                                // Only the progressindicator slot gets the bound default here; the
                                // others take DeterminateIndicator's defaults.
                                if (DeterminateIndicator.VOFF$DeterminateIndicator$progressindicator == varNum) {
                                    invalidate$DeterminateIndicator$progressindicator(65);
                                    invalidate$DeterminateIndicator$progressindicator(92);
                                    if ((VFLG$DeterminateIndicator$progressindicator & 0x440) != 0) {
                                        get$DeterminateIndicator$progressindicator();
                                    }
                                    return;
                                }
                                super.applyDefaults$(varNum);
                            }
                        }

                        @Override
                        public void initVars$() {
                            super.initVars$();
                            // Registers on Local$300's slot 1 (ol$15), so the pie follows the
                            // skin's indicator.
                            FXBase.addDependent$(Local$300.this, 1, this, DEP$$_$$progressindicator$ol$15);
                        }

                        public static int DCNT$() {
                            if (DCNT$ == -1) {
                                DEP$$_$$progressindicator$ol$15 = (DCNT$ = DeterminateIndicator.DCNT$() + 1) - 1;
                            }
                            return DCNT$;
                        }

                        @Override
                        public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                            switch (depNum - DCNT$) {
                                case -1:
                                    // Only notices from the enclosing Local$300 are accepted; each
                                    // one invalidates the bound indicator, which in turn
                                    // invalidates the percentage, angle, text and visibility.
                                    if (source == Local$300.this) {
                                        invalidate$DeterminateIndicator$progressindicator(phase);
                                        return true;
                                    }
                                    return false;
                                default:
                                    return super.update$(source, depNum, startPos, endPos, newLength, phase);
                            }
                        }

                        public DeterminateIndicator$ObjLit$28() {
                            this(false);
                            initialize$(false);
                        }

                        public DeterminateIndicator$ObjLit$28(boolean dummy) {
                            // Passes the skin to DeterminateIndicator, which keeps it as
                            // accessOuterField$ for the padding reads in the preferred-size
                            // methods.
                            super(ProgressIndicatorSkin.this, dummy);
                            DCNT$();
                            // Starts the bound slot at 0x301, keeping bit 0x40.
                            VFLG$DeterminateIndicator$progressindicator = (short) (VFLG$DeterminateIndicator$progressindicator
                                    & 0x40 | 0x301);
                        }
                    }
                    // Unlike the spinner, the pie applies all defaults in one call instead of a
                    // per-slot loop, since none of its slots needs an explicit value here.
                    DeterminateIndicator$ObjLit$28 newIndicator = new DeterminateIndicator$ObjLit$28(true);
                    newIndicator.initVars$();
                    newIndicator.applyDefaults$();
                    newIndicator.complete$();
                    // Stored before the content is replaced, mirroring the spinner branch.
                    owner.$ProgressIndicatorSkin$determinateIndicator = newIndicator;
                    sequence.add(newIndicator);
                    // Replaces the whole content with the single pie, which also removes the
                    // spinner that was shown before.
                    Sequences.set(ProgressIndicatorSkin.this, Container.VOFF$content, sequence);
                }
                // Layout is requested after either branch, so the new child is sized and placed.
                ProgressIndicatorSkin.this.requestLayout();
            }
        }
        // A fresh Local$300 is made on each rebuild. Its copies register on the skin anew, and the
        // new child binds to them.
        new Local$300().doit$$299();
    }

    public static short[] GETMAP$Text$ObjLit$30() {
        // Returns the map filled by Text$ObjLit$30's static block. createText instantiates that
        // class before it reads the map, so the map is set by then.
        return MAP$Text$ObjLit$30;
    }

    public static short[] GETMAP$Region$ObjLit$33() {
        // Returns the map filled by Region$ObjLit$33's static block. createIndicator instantiates
        // that class before it reads the map.
        return MAP$Region$ObjLit$33;
    }

    public static short[] GETMAP$Arc$ObjLit$31() {
        // Returns the map filled by Arc$ObjLit$31's static block. createProgress builds the arc
        // before it reads the map.
        return MAP$Arc$ObjLit$31;
    }

    // Lazily builds the init map for NoLayoutRegion object literals
    public static short[] GETMAP$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$NoLayoutRegion() {
        // Built on first call and cached. Entry k marks the k-th offset listed: styleClass 1,
        // scaleShape 2, positionShape 3, managed 4, shape 5, matching the switch in
        // createProgress.
        return MAP$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$NoLayoutRegion == null
                ? (MAP$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$NoLayoutRegion = FXBase.makeInitMap$(NoLayoutRegion.VCNT$(),
                NoLayoutRegion.VOFF$styleClass, NoLayoutRegion.VOFF$scaleShape, NoLayoutRegion.VOFF$positionShape,
                NoLayoutRegion.VOFF$managed, NoLayoutRegion.VOFF$shape))
                : MAP$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$NoLayoutRegion;
    }

    /**
     * Default skin implementation for the {@link javafx.scene.control.ProgressIndicator} control.
     */

    public static short[] GETMAP$javafx$scene$shape$Ellipse() {
        // Built on first call and cached. radiusX maps to 1 and radiusY to 2, matching the switch
        // that builds the pie's ellipse.
        return MAP$javafx$scene$shape$Ellipse == null
                ? (MAP$javafx$scene$shape$Ellipse = FXBase.makeInitMap$(Ellipse.VCNT$(), Ellipse.VOFF$radiusX,
                Ellipse.VOFF$radiusY)) : MAP$javafx$scene$shape$Ellipse;
    }

    public static short[] GETMAP$javafx$animation$KeyValue() {
        // KeyValue slots: value maps to 1 and target to 2, matching the switch in createKeyFrame.
        return MAP$javafx$animation$KeyValue == null
                ? (MAP$javafx$animation$KeyValue = FXBase.makeInitMap$(KeyValue.VCNT$(), KeyValue.VOFF$value,
                KeyValue.VOFF$target)) : MAP$javafx$animation$KeyValue;
    }

    public static short[] GETMAP$javafx$animation$KeyFrame() {
        // KeyFrame slots: time 1, values 2, action 3, matching the second switch in
        // createKeyFrame.
        return MAP$javafx$animation$KeyFrame == null
                ? (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(), KeyFrame.VOFF$time,
                KeyFrame.VOFF$values, KeyFrame.VOFF$action)) : MAP$javafx$animation$KeyFrame;
    }

    public static short[] GETMAP$javafx$animation$Timeline() {
        // Timeline slots: repeatCount 1 and keyFrames 2, matching the switch in the spinner's
        // userInit$.
        return MAP$javafx$animation$Timeline == null
                ? (MAP$javafx$animation$Timeline = FXBase.makeInitMap$(Timeline.VCNT$(), Timeline.VOFF$repeatCount,
                Timeline.VOFF$keyFrames)) : MAP$javafx$animation$Timeline;
    }

    public static short[] GETMAP$javafx$scene$transform$Translate() {
        // Translate slots: x 1 and y 2, used when element 0 of the spinner's transforms is
        // rebuilt.
        return MAP$javafx$scene$transform$Translate == null
                ? (MAP$javafx$scene$transform$Translate = FXBase.makeInitMap$(Translate.VCNT$(), Translate.VOFF$x,
                Translate.VOFF$y)) : MAP$javafx$scene$transform$Translate;
    }

    public static short[] GETMAP$javafx$scene$transform$Scale() {
        // Scale slots: x 1 and y 2, used when element 1 of the spinner's transforms is rebuilt.
        return MAP$javafx$scene$transform$Scale == null
                ? (MAP$javafx$scene$transform$Scale = FXBase.makeInitMap$(Scale.VCNT$(), Scale.VOFF$x, Scale.VOFF$y))
                : MAP$javafx$scene$transform$Scale;
    }

    public static short[] GETMAP$javafx$scene$transform$Rotate() {
        // Rotate slots: angle 1, pivotX 2 and pivotY 3, used when element 2 of the spinner's
        // transforms is rebuilt.
        return MAP$javafx$scene$transform$Rotate == null
                ? (MAP$javafx$scene$transform$Rotate = FXBase.makeInitMap$(Rotate.VCNT$(), Rotate.VOFF$angle,
                Rotate.VOFF$pivotX, Rotate.VOFF$pivotY)) : MAP$javafx$scene$transform$Rotate;
    }

    public static String get$DONE() {
        // Plain read of the static field; DONE has no lazy computation.
        return $DONE;
    }

    public static void invalidate$DONE(int phase) {
        // The flag word lives in the script class, since the script object is single. The
        // state-bit test is the same as for instance variables.
        int stateMask = ProgressIndicatorSkin$Script.VFLG$DONE & 7;
        if ((stateMask & phase) == stateMask) {
            ProgressIndicatorSkin$Script.VFLG$DONE = (short) (ProgressIndicatorSkin$Script.VFLG$DONE & ~7 | phase >> 4);
            // Listeners such as every DeterminateIndicator, registered on the script's DONE slot,
            // are told through the script object.
            $script$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$.notifyDependents$(ProgressIndicatorSkin$Script.VOFF$DONE,
                    phase & ~0x22);
        }
    }

    // Lazily replaces the empty sequence with a reference once the variable is bound.
    public static Sequence<? extends Key> get$impl_DeterminateIndicator_CSS_KEYS() {
        if ($impl_DeterminateIndicator_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
            // Only when bit 0x100 is set: size$ is called first, and if the field is still the
            // empty sequence it is replaced by a SequenceRef that reads the script slot through
            // the script object.
            if ((ProgressIndicatorSkin$Script.VFLG$impl_DeterminateIndicator_CSS_KEYS & 0x100) == 256) {
                size$impl_DeterminateIndicator_CSS_KEYS();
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
        // Reads the stored sequence directly, without the reference swap that the getter performs.
        return $impl_DeterminateIndicator_CSS_KEYS.get(position);
    }

    public static int size$impl_DeterminateIndicator_CSS_KEYS() {
        // Size of the stored sequence, which is 2 once the script's applyDefaults$ has run.
        return $impl_DeterminateIndicator_CSS_KEYS.size();
    }

    public static void invalidate$impl_DeterminateIndicator_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
        // Listeners are told only once bit 0x10 is set. Then, on a trigger pass with a real range
        // (startPos not negative) and both 0x18 bits set, the replace trigger runs, though its
        // body is empty.
        if ((ProgressIndicatorSkin$Script.VFLG$impl_DeterminateIndicator_CSS_KEYS & 0x10) == 16) {
            $script$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$.notifyDependents$(ProgressIndicatorSkin$Script.VOFF$impl_DeterminateIndicator_CSS_KEYS,
                    startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0) {
                if ((ProgressIndicatorSkin$Script.VFLG$impl_DeterminateIndicator_CSS_KEYS & 0x18) == 24) {
                    onReplace$impl_DeterminateIndicator_CSS_KEYS(startPos, endPos, newLength);
                }
            }
        }
    }

    public static void onReplace$impl_DeterminateIndicator_CSS_KEYS(int startPos, int endPos, int newLength) {}

    public static Sequence<? extends String> get$paths() {
        // Plain read; paths is written once at class load without notices.
        return $paths;
    }

    // Lazily replaces the empty sequence with a reference once the variable is bound.
    public static Sequence<? extends Key> get$impl_IndeterminateSpinner_CSS_KEYS() {
        if ($impl_IndeterminateSpinner_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
            // Same lazy reference swap as for the determinate keys, keyed on bit 0x100 of this
            // sequence's static flag word.
            if ((ProgressIndicatorSkin$Script.VFLG$impl_IndeterminateSpinner_CSS_KEYS & 0x100) == 256) {
                size$impl_IndeterminateSpinner_CSS_KEYS();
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
        // Reads the stored sequence directly; the index is passed to the sequence's get unchanged.
        return $impl_IndeterminateSpinner_CSS_KEYS.get(position);
    }

    public static int size$impl_IndeterminateSpinner_CSS_KEYS() {
        return $impl_IndeterminateSpinner_CSS_KEYS.size();
    }

    public static void invalidate$impl_IndeterminateSpinner_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
        // Same two checks as for the determinate keys: no notice before 0x10 is set, and the empty
        // trigger only on a trigger pass with a real range.
        if ((ProgressIndicatorSkin$Script.VFLG$impl_IndeterminateSpinner_CSS_KEYS & 0x10) == 16) {
            $script$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$.notifyDependents$(ProgressIndicatorSkin$Script.VOFF$impl_IndeterminateSpinner_CSS_KEYS,
                    startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0) {
                if ((ProgressIndicatorSkin$Script.VFLG$impl_IndeterminateSpinner_CSS_KEYS & 0x18) == 24) {
                    onReplace$impl_IndeterminateSpinner_CSS_KEYS(startPos, endPos, newLength);
                }
            }
        }
    }

    public static void onReplace$impl_IndeterminateSpinner_CSS_KEYS(int startPos, int endPos, int newLength) {}

    @Static
    @Public
    public static class ProgressIndicatorSkin$Script extends FXBase implements FXObject {
        /**
         * Stays -1 until VCNT$() assigns the four script offsets.
         */
        private static int VCNT$ = -1;
        public static int VOFF$DONE;
        public static int VOFF$impl_DeterminateIndicator_CSS_KEYS;
        public static int VOFF$paths;
        public static int VOFF$impl_IndeterminateSpinner_CSS_KEYS;
        /**
         * Static flag words, since the script object is single. 1, 129 (0x81) and 641 (0x281) all
         * hold state bits 1.
         */
        public static short VFLG$DONE = 1;
        public static short VFLG$impl_DeterminateIndicator_CSS_KEYS = 129;
        public static short VFLG$paths = 641;
        public static short VFLG$impl_IndeterminateSpinner_CSS_KEYS = 129;

        // The four script variables take the last slots after the ones of SkinBase.
        public static int VCNT$() {
            if (VCNT$ == -1) {
                // The count builds on SkinBase.VCNT$(), not FXBase's, so the four script offsets
                // sit right after SkinBase's slot count, in the order DONE, determinate keys,
                // paths, spinner keys.
                int count = VCNT$ = SkinBase.VCNT$() + 4;
                VOFF$DONE = count - 4;
                VOFF$impl_DeterminateIndicator_CSS_KEYS = count - 3;
                VOFF$paths = count - 2;
                VOFF$impl_IndeterminateSpinner_CSS_KEYS = count - 1;
            }
            return VCNT$;
        }

        @Override
        public int count$() {
            return VCNT$();
        }

        @Override
        public void applyDefaults$(int varNum) {
            // Same gate as the instance classes: a slot must pass varTestBits$ with mask 56 and
            // value 8 before any default is applied.
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum - VCNT$) {
                    case -4:
                        {
                            // Sets "Done" the way a setter does, with two passes around the store.
                            // The value is compared with Checks.equals rather than !=, unlike the
                            // reference tests elsewhere.
                            VFLG$DONE |= 0x200;
                            String oldValue = ProgressIndicatorSkin.$DONE;
                            short oldFlags = VFLG$DONE;
                            VFLG$DONE |= 0x18;
                            // The store also runs when bit 0x10 was clear, so the first default is
                            // always announced to DONE's listeners.
                            if (!Checks.equals(oldValue, "Done") || (oldFlags & 0x10) == 0) {
                                ProgressIndicatorSkin.invalidate$DONE(97);
                                ProgressIndicatorSkin.$DONE = "Done";
                                ProgressIndicatorSkin.invalidate$DONE(94);
                            }
                            // State bits end at 1 after the two passes.
                            VFLG$DONE = (short) (VFLG$DONE & ~7 | 1);
                            return;
                        }
                    case -3:
                        {
                            int varOffset = VOFF$impl_DeterminateIndicator_CSS_KEYS;
                            // Two keys are written through Sequences.set, so the sequence's
                            // invalidator and any listeners run.
                            ObjectArraySequence sequence = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
                            sequence.add(Key.FONT(Stylesheet.get$INHERIT()));
                            sequence.add(Key.createKey("-fx-text-fill", Type.get$PAINT(), Stylesheet.get$INHERIT()));
                            Sequences.set(this, varOffset, sequence);
                            return;
                        }
                    case -2:
                        {
                            // Eight paths, one per spinner segment. The SVG data is used as given
                            // by SVGPath.
                            ObjectArraySequence sequence = new ObjectArraySequence<>(8, TypeInfo.String);
                            sequence.add("M 18.19152 4.2642355 L 15.734064 5.984965 L 15.734064 5.984965 C  16.55803 7.1617074 17.0 8.563462 17.0 10.0 L 20.0 10.0 C  20.0 7.9478035 19.368612 5.9452963 18.19152 4.2642355 Z");
                            sequence.add("M 11.736482 0.15192246 L 11.215537 3.1063457 L 11.215537 3.1063457 C  12.63025 3.3557978 13.933962 4.034467 14.949747 5.0502524 L 10.0 10.0 L 17.071068 2.9289322 C  15.619946 1.4778103 13.757501 0.5082826 11.736482 0.15192246 Z");
                            sequence.add("M 10.0 0.0 C  7.9478035 0.0 5.9452963 0.6313881 4.2642355 1.8084795 L 5.984965 4.265936 L 5.984965 4.265936 C  7.1617074 3.4419718 8.563462 3.0 10.0 3.0 L 10.0 0.0 Z");
                            sequence.add("M 2.9289322 2.9289322 C  1.4778103 4.380054 0.5082826 6.2424994 0.15192246 8.263518 L 3.1063457 8.784463 L 3.1063457 8.784463 C  3.3557978 7.3697495 4.034467 6.0660377 5.0502524 5.0502524 L 5.0502524 5.0502524 L 2.9289322 2.9289322 Z");
                            sequence.add("M 0.0 10.0 C  0.0 12.0521965 0.6313881 14.054704 1.8084795 15.7357645 L 10.0 10.0 L 4.265936 14.015035 C  3.4419718 12.838292 3.0 11.436538 3.0 10.0 Z");
                            sequence.add("M 10.0 10.0 L 8.784463 16.893654 C  7.3697495 16.644201 6.0660377 15.965533 5.050253 14.949747 L 5.0502524 14.949747 L 2.9289322 17.071068 C  4.380054 18.52219 6.2424994 19.491718 8.263518 19.848078 L 10.0 10.0 Z");
                            sequence.add("M 10.0 10.0 L 14.015035 15.734064 C  12.838292 16.55803 11.436538 17.0 10.0 17.0 L 10.0 20.0 C  12.0521965 20.0 14.054704 19.368612 15.7357645 18.19152 L 10.0 10.0 Z");
                            sequence.add("M 10.0 10.0 L 16.893654 11.215537 C  16.644201 12.63025 15.965533 13.933962 14.949747 14.949747 L 17.071068 17.071068 C  18.52219 15.619946 19.491718 13.757501 19.848078 11.736482 L 10.0 10.0 Z");
                            // The field is written directly after Sequences.incrementSharing,
                            // bypassing Sequences.set, so no listener is told about paths.
                            ProgressIndicatorSkin.$paths = Sequences.incrementSharing(sequence);
                            return;
                        }
                    case -1:
                        {
                            int varOffset = VOFF$impl_IndeterminateSpinner_CSS_KEYS;
                            // Two spinner keys, written through Sequences.set like the determinate
                            // ones.
                            ObjectArraySequence sequence = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
                            sequence.add(Key.createKey("-fx-background-color", Type.get$PAINT(), Color.get$DODGERBLUE()));
                            sequence.add(Key.createKey("-fx-padding", Type.get$INSETS(), null));
                            Sequences.set(this, varOffset, sequence);
                            return;
                        }
                    default:
                        super.applyDefaults$(varNum);
                        break;
                }
            }
        }

        @Override
        public Object get$(int varNum) {
            // Generic read of the four script variables through their static getters.
            switch (varNum - VCNT$) {
                case -4:
                    return ProgressIndicatorSkin.get$DONE();
                case -3:
                    return ProgressIndicatorSkin.get$impl_DeterminateIndicator_CSS_KEYS();
                case -2:
                    return ProgressIndicatorSkin.get$paths();
                case -1:
                    return ProgressIndicatorSkin.get$impl_IndeterminateSpinner_CSS_KEYS();
                default:
                    return super.get$(varNum);
            }
        }

        @Override
        public Object elem$(int varNum, int position) {
            // Element reads exist only for the two key sequences; paths falls to FXBase.
            switch (varNum - VCNT$) {
                case -3:
                    return ProgressIndicatorSkin.elem$impl_DeterminateIndicator_CSS_KEYS(position);
                case -1:
                    return ProgressIndicatorSkin.elem$impl_IndeterminateSpinner_CSS_KEYS(position);
                default:
                    return super.elem$(varNum, position);
            }
        }

        @Override
        public int size$(int varNum) {
            // Sizes exist only for the two key sequences; every other slot is answered by FXBase.
            switch (varNum - VCNT$) {
                case -3:
                    return ProgressIndicatorSkin.size$impl_DeterminateIndicator_CSS_KEYS();
                case -1:
                    return ProgressIndicatorSkin.size$impl_IndeterminateSpinner_CSS_KEYS();
                default:
                    return super.size$(varNum);
            }
        }

        @Override
        public void seq$(int varNum, Object value) {
            // Raw sequence writes for the two key lists. Sequences.set uses this after it has
            // built the new value.
            switch (varNum - VCNT$) {
                case -3:
                    ProgressIndicatorSkin.$impl_DeterminateIndicator_CSS_KEYS = (Sequence) value;
                    return;
                case -1:
                    ProgressIndicatorSkin.$impl_IndeterminateSpinner_CSS_KEYS = (Sequence) value;
                    return;
                default:
                    super.seq$(varNum, value);
                    return;
            }
        }

        @Override
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            // Paths (-2) has no invalidator here and falls to FXBase.
            switch (varNum - VCNT$) {
                case -4:
                    ProgressIndicatorSkin.invalidate$DONE(phase);
                    return;
                case -3:
                    ProgressIndicatorSkin.invalidate$impl_DeterminateIndicator_CSS_KEYS(startPos, endPos, newLength, phase);
                    return;
                case -1:
                    ProgressIndicatorSkin.invalidate$impl_IndeterminateSpinner_CSS_KEYS(startPos, endPos, newLength, phase);
                    return;
                default:
                    super.invalidate$(varNum, startPos, endPos, newLength, phase);
                    return;
            }
        }

        @Override
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            // Flag updates for the four static words.
            switch (varNum - VCNT$) {
                case -4:
                    return VFLG$DONE = (short) (VFLG$DONE & ~clearBits | setBits);
                case -3:
                    return VFLG$impl_DeterminateIndicator_CSS_KEYS = (short) (VFLG$impl_DeterminateIndicator_CSS_KEYS
                            & ~clearBits | setBits);
                case -2:
                    return VFLG$paths = (short) (VFLG$paths & ~clearBits | setBits);
                case -1:
                    return VFLG$impl_IndeterminateSpinner_CSS_KEYS = (short) (VFLG$impl_IndeterminateSpinner_CSS_KEYS
                            & ~clearBits | setBits);
                default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public ProgressIndicatorSkin$Script(boolean dummy) {
            // Fixes the script offsets before the static initialiser calls initialize$.
            super(dummy);
            VCNT$();
        }
    }

    @Static
    @ScriptPrivate
    public static class IndeterminateSpinner extends Container implements FXObject {
        /**
         * Stays -1 until VCNT$() assigns the seventeen spinner offsets.
         */
        private static int VCNT$ = -1;
        /**
         * Slot offsets in the order VCNT$() assigns them. The switch methods below rely on that
         * order, from progressindicator at -17 to the transforms at -1.
         */
        public static int VOFF$IndeterminateSpinner$progressindicator;
        public static int VOFF$IndeterminateSpinner$indeterminateTimeline;
        public static int VOFF$spinnerPadding;
        public static int VOFF$backgroundColor;
        public static int VOFF$IndeterminateSpinner$segmentColors;
        public static int VOFF$angle;
        public static int VOFF$_$15;
        public static int VOFF$_$25;
        public static int VOFF$_$35;
        public static int VOFF$_$45;
        public static int VOFF$_$55;
        public static int VOFF$_$65;
        public static int VOFF$_$75;
        public static int VOFF$_$85;
        public static int VOFF$_$95;
        public static int VOFF$_$a5;
        public static int VOFF$IndeterminateSpinner$$transforms$ol$11;
        /**
         * progressindicator and the timeline start at state 1. spinnerPadding and backgroundColor
         * start at 65 (0x41), state 1 with the eager bit 0x40, so their invalidators re-read them
         * on a trigger pass.
         */
        public short VFLG$IndeterminateSpinner$progressindicator = 1;
        public short VFLG$IndeterminateSpinner$indeterminateTimeline = 1;
        private short VFLG$spinnerPadding = 65;
        private short VFLG$backgroundColor = 65;
        /**
         * segmentColors starts at 129 (0x81); the lazy SequenceRef swap in its getter tests bit
         * 0x100 of this word.
         */
        public short VFLG$IndeterminateSpinner$segmentColors = 129;
        private short VFLG$angle = 1;
        /**
         * The derived values start at 781 (0x30D, state 5), as do the transforms.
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
        @SourceName("scale")
        private Scale $scale;
        @ScriptPrivate
        @SourceName("angle")
        private float $angle;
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
        // Lowest and highest changed index of the transforms sequence while an update is pending
        @ScriptPrivate
        @SourceName("_$b5")
        private int $_$b5 = -1000;
        /**
         * -1000 in both marks marks no pending range. The three element invalidators assert that
         * value before opening a new range and restore it once the range is reported.
         */
        @ScriptPrivate
        @SourceName("_$c5")
        private int $_$c5 = -1000;
        // Number of pending transform invalidations
        @ScriptPrivate
        @SourceName("_$d5")
        private int $_$d5 = 0;
        // Set while a transform element is being recomputed
        @ScriptPrivate
        @SourceName("_$e5")
        private boolean $_$e5 = false;
        @ScriptPrivate
        @SourceName("$transforms$ol$11")
        public Sequence<? extends Transform> $IndeterminateSpinner$$transforms$ol$11 = TypeInfo.getTypeInfo().emptySequence;
        /**
         * Four dependency numbers, one per padding side, assigned by DCNT$().
         */
        private static int DCNT$ = -1;
        public static int DEP$spinnerPadding$_$right;
        public static int DEP$spinnerPadding$_$top;
        public static int DEP$spinnerPadding$_$bottom;
        public static int DEP$spinnerPadding$_$left;
        /**
         * Base number for the four functions in invoke$, taken from Container by FCNT$().
         */
        private static int FCNT$ = -1;

        // The seventeen spinner variables take the last slots after the ones of Container.
        public static int VCNT$() {
            if (VCNT$ == -1) {
                // Worked example: with Container.VCNT$() at 30, the total is 47 and the offsets
                // run from 30 to 46, so case -17 is progressindicator and case -1 is the
                // transforms.
                int count = VCNT$ = Container.VCNT$() + 17;
                VOFF$IndeterminateSpinner$progressindicator = count - 17;
                VOFF$IndeterminateSpinner$indeterminateTimeline = count - 16;
                VOFF$spinnerPadding = count - 15;
                VOFF$backgroundColor = count - 14;
                VOFF$IndeterminateSpinner$segmentColors = count - 13;
                VOFF$angle = count - 12;
                VOFF$_$15 = count - 11;
                VOFF$_$25 = count - 10;
                VOFF$_$35 = count - 9;
                VOFF$_$45 = count - 8;
                VOFF$_$55 = count - 7;
                VOFF$_$65 = count - 6;
                VOFF$_$75 = count - 5;
                VOFF$_$85 = count - 4;
                VOFF$_$95 = count - 3;
                VOFF$_$a5 = count - 2;
                VOFF$IndeterminateSpinner$$transforms$ol$11 = count - 1;
            }
            return VCNT$;
        }

        @Override
        public int count$() {
            return VCNT$();
        }

        @Override
        public void invalidate$width(int phase) {
            // A width change also invalidates the horizontal centre offset _$15, which is computed
            // from the width.
            int stateBits = VFLG$width & 7;
            if ((stateBits & phase) == stateBits) {
                super.invalidate$width(phase);
                invalidate$_$15(phase & ~0x22);
            }
        }

        @Override
        public void invalidate$height(int phase) {
            // A height change also invalidates the vertical centre offset _$25.
            int stateBits = VFLG$height & 7;
            if ((stateBits & phase) == stateBits) {
                super.invalidate$height(phase);
                invalidate$_$25(phase & ~0x22);
            }
        }

        public ProgressIndicator get$IndeterminateSpinner$progressindicator() {
            // Plain read; only the literal subclass binds it.
            return $IndeterminateSpinner$progressindicator;
        }

        public void invalidate$IndeterminateSpinner$progressindicator(int phase) {
            // Listeners are told after the usual state-bit test; no value inside the spinner reads
            // this variable.
            int stateBits = VFLG$IndeterminateSpinner$progressindicator & 7;
            if ((stateBits & phase) == stateBits) {
                VFLG$IndeterminateSpinner$progressindicator = (short) (VFLG$IndeterminateSpinner$progressindicator & ~7
                        | phase >> 4);
                notifyDependents$(VOFF$IndeterminateSpinner$progressindicator, phase & ~0x22);
            }
        }

        public void onReplace$IndeterminateSpinner$progressindicator(ProgressIndicator oldValue,
                ProgressIndicator newValue) {}

        private Insets get$spinnerPadding() {
            return $spinnerPadding;
        }

        private Insets set$spinnerPadding(Insets value) {
            // Compares references, so a new Insets with the same sides still counts as a change
            // and runs onReplace again.
            Insets oldValue = $spinnerPadding;
            short oldFlags = VFLG$spinnerPadding;
            VFLG$spinnerPadding |= 0x18;
            if (oldValue != value || (oldFlags & 0x10) == 0) {
                // Dependents hear two passes around the store, 97 and then 94, before the trigger
                // runs.
                invalidate$spinnerPadding(97);
                $spinnerPadding = value;
                invalidate$spinnerPadding(94);
                onReplace$spinnerPadding(oldValue, value);
            }
            // State bits end at 1.
            VFLG$spinnerPadding = (short) (VFLG$spinnerPadding & ~7 | 1);
            return $spinnerPadding;
        }

        private void invalidate$spinnerPadding(int phase) {
            int stateBits = VFLG$spinnerPadding & 7;
            // A phase missing any current state bit is ignored.
            if ((stateBits & phase) == stateBits) {
                VFLG$spinnerPadding = (short) (VFLG$spinnerPadding & ~7 | phase >> 4);
                int dependentPhase = phase & ~0x22;
                // The padding feeds four values: both centre offsets and both scale factors. Each
                // is invalidated with the masked phase.
                notifyDependents$(VOFF$spinnerPadding, dependentPhase);
                invalidate$_$15(dependentPhase);
                invalidate$_$25(dependentPhase);
                invalidate$_$45(dependentPhase);
                invalidate$_$55(dependentPhase);
                // With the eager bit set, a trigger pass re-reads the padding at once.
                if ((dependentPhase & 8) == 8 && (VFLG$spinnerPadding & 0x40) == 64) {
                    get$spinnerPadding();
                }
            }
        }

        // Moves the dependencies on the padding's sides from the old insets to the new ones.
        private void onReplace$spinnerPadding(Insets oldValue, Insets newValue) {
            int left1 = Insets.VOFF$left;
            FXBase.switchDependence$(this, oldValue, left1, newValue, left1, DEP$spinnerPadding$_$left);
            int right1 = Insets.VOFF$right;
            FXBase.switchDependence$(this, oldValue, right1, newValue, right1, DEP$spinnerPadding$_$right);
            int top1 = Insets.VOFF$top;
            FXBase.switchDependence$(this, oldValue, top1, newValue, top1, DEP$spinnerPadding$_$top);
            int bottom1 = Insets.VOFF$bottom;
            FXBase.switchDependence$(this, oldValue, bottom1, newValue, bottom1, DEP$spinnerPadding$_$bottom);
            int left2 = Insets.VOFF$left;
            FXBase.switchDependence$(this, oldValue, left2, newValue, left2, DEP$spinnerPadding$_$left);
            int right2 = Insets.VOFF$right;
            FXBase.switchDependence$(this, oldValue, right2, newValue, right2, DEP$spinnerPadding$_$right);
            int top2 = Insets.VOFF$top;
            FXBase.switchDependence$(this, oldValue, top2, newValue, top2, DEP$spinnerPadding$_$top);
            int bottom2 = Insets.VOFF$bottom;
            FXBase.switchDependence$(this, oldValue, bottom2, newValue, bottom2, DEP$spinnerPadding$_$bottom);
            // Layout is requested because the spinner's preferred height is the padding's top plus
            // bottom.
            requestLayout();
        }

        private Paint get$backgroundColor() {
            return $backgroundColor;
        }

        private Paint set$backgroundColor(Paint value) {
            // Same setter pattern as spinnerPadding: a reference comparison, two passes, then the
            // trigger.
            Paint oldValue = $backgroundColor;
            short oldFlags = VFLG$backgroundColor;
            VFLG$backgroundColor |= 0x18;
            if (oldValue != value || (oldFlags & 0x10) == 0) {
                invalidate$backgroundColor(97);
                $backgroundColor = value;
                invalidate$backgroundColor(94);
                onReplace$backgroundColor(oldValue, value);
            }
            VFLG$backgroundColor = (short) (VFLG$backgroundColor & ~7 | 1);
            return $backgroundColor;
        }

        private void invalidate$backgroundColor(int phase) {
            int state = VFLG$backgroundColor & 7;
            // A phase missing any current state bit is ignored.
            if (((state & phase) == state ? 1 : 0) != 0) {
                VFLG$backgroundColor = (short) (VFLG$backgroundColor & ~7 | phase >> 4);
                int bits = phase & ~0x22;
                // No spinner value reads backgroundColor directly; segmentColors is refreshed by
                // the trigger instead.
                notifyDependents$(VOFF$backgroundColor, bits);
                if ((bits & 8) == 8 && (VFLG$backgroundColor & 0x40) == 64) {
                    get$backgroundColor();
                }
            }
        }

        private void onReplace$backgroundColor(Paint oldValue, Paint newValue) {
            // Tests the current value rather than newValue. The two are the same when this is
            // called from the setter or from applyDefaults$.
            if (get$backgroundColor() instanceof Color) {
                // Eight shades derived from the background color, one per segment
                Color color = (Color) get$backgroundColor();
                // Offsets run from -0.2 in steps of 0.17142858: i = 0 gives -0.2, i = 3 about
                // 0.314, and i = 7 about 1.0. What UtilsFX.deriveColor makes of each offset is
                // left to it.
                ObjectArraySequence sequence = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
                for (int i = 0; i <= 7; i++) {
                    sequence.add(UtilsFX.deriveColor(color, -0.2F + 0.17142858F * i));
                }
                // Sequences.set notifies the segments, which are registered on this slot, so every
                // fill re-reads its colour.
                Sequences.set(this, VOFF$IndeterminateSpinner$segmentColors, sequence);
            } else {
                // Any other paint, including null, is repeated unchanged for all eight segments.
                ObjectArraySequence sequence = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
                for (int i = 0; i <= 7; i++) {
                    int segment = i;
                    sequence.add(get$backgroundColor());
                }
                Sequences.set(this, VOFF$IndeterminateSpinner$segmentColors, sequence);
            }
        }

        public Sequence<? extends Paint> get$IndeterminateSpinner$segmentColors() {
            // Only when bit 0x100 is set: the size is read first, and if the field is still the
            // empty sequence it becomes a SequenceRef to this slot.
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

        /** Moves the first segment colour to the end, so that the colours run round the spinner. */
        public void shiftColors() {
            // Example: [a, b, c] becomes [b, c, a]; with zero or one colour nothing changes. After
            // a shift, segment i shows the colour that was at i + 1, wrapping at the end.
            int size = size$IndeterminateSpinner$segmentColors();
            if (size > 1) {
                Paint first = elem$IndeterminateSpinner$segmentColors(0);
                // Removal and insertion each notify the segments registered on this slot, so the
                // fills are re-read twice per shift.
                Sequences.replaceSlice(this, VOFF$IndeterminateSpinner$segmentColors, null, 0, 1);
                Sequences.insert(this, VOFF$IndeterminateSpinner$segmentColors, first);
            }
        }

        public Paint elem$IndeterminateSpinner$segmentColors(int index) {
            // Reads the stored sequence directly; the fill getters call this with their own index.
            return $IndeterminateSpinner$segmentColors.get(index);
        }

        public int size$IndeterminateSpinner$segmentColors() {
            return $IndeterminateSpinner$segmentColors.size();
        }

        public void invalidate$IndeterminateSpinner$segmentColors(int startPos, int endPos, int newLength, int phase) {
            // No notice is sent until bit 0x10 is set.
            if ((VFLG$IndeterminateSpinner$segmentColors & 0x10) == 16) {
                notifyDependents$(VOFF$IndeterminateSpinner$segmentColors, startPos, endPos, newLength, phase);
            }
        }

        private float get$angle() {
            return $angle;
        }

        private float set$angle(float value) {
            // Used by applyDefaults$ and set$. Floats are compared with !=, so any change, however
            // small, invalidates the rotation.
            float oldValue = $angle;
            short oldFlags = VFLG$angle;
            VFLG$angle |= 0x18;
            if (oldValue != value || (oldFlags & 0x10) == 0) {
                invalidate$angle(97);
                $angle = value;
                invalidate$angle(94);
            }
            // State bits end at 1.
            VFLG$angle = (short) (VFLG$angle & ~7 | 1);
            return $angle;
        }

        private void invalidate$angle(int phase) {
            int state = VFLG$angle & 7;
            if (((state & phase) == state ? 1 : 0) != 0) {
                VFLG$angle = (short) (VFLG$angle & ~7 | phase >> 4);
                int bits = phase & ~0x22;
                notifyDependents$(VOFF$angle, bits);
                // The angle feeds _$75, and through it the rotation element of the transforms.
                invalidate$_$75(bits);
            }
        }

        // Half of the width inside the horizontal spinner padding
        private float get$_$15() {
            if ((VFLG$_$15 & 0x18) == 0) {
                VFLG$_$15 |= 0x400;
            } else if ((VFLG$_$15 & 0x104) == 260) {
                short savedFlags = VFLG$_$15;
                VFLG$_$15 = (short) (VFLG$_$15 & ~0x18 | 0);
                float value;
                try {
                    // Worked example: width 40 with padding left 4 and right 6 gives (40 - 10) / 2
                    // = 15. A null padding counts as zero on both sides.
                    value = (get$width() - ((get$spinnerPadding() != null ? get$spinnerPadding().get$left() : 0.0F)
                            + (get$spinnerPadding() != null ? get$spinnerPadding().get$right() : 0.0F))) / 2.0F;
                } catch (RuntimeException e) {
                    // A runtime exception is reported, and the offset becomes 0.
                    ErrorHandler.bindException(e);
                    value = 0.0F;
                }
                VFLG$_$15 |= 0x200;
                // As in the other getters, bit 0x04 without bit 0x01 returns the value unstored
                // and restores the flags.
                if ((VFLG$_$15 & 5) == 4) {
                    VFLG$_$15 = savedFlags;
                    return value;
                }
                VFLG$_$15 = (short) (VFLG$_$15 & ~7 | 0x19);
                $_$15 = value;
            }
            return $_$15;
        }

        private void invalidate$_$15(int phase) {
            int state = VFLG$_$15 & 7;
            if (((state & phase) == state ? 1 : 0) != 0) {
                // A trigger-pass call is skipped while the width's or the padding's flags show bit
                // 4 without bit 1.
                if ((phase & 8) == 8 && ((VFLG$width & 5) == 4 || (VFLG$spinnerPadding & 5) == 4)) {
                    return;
                }
                VFLG$_$15 = (short) (VFLG$_$15 & ~7 | phase >> 4);
                int bits = phase & ~0x22;
                notifyDependents$(VOFF$_$15, bits);
                // The horizontal offset feeds the Translate element.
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
                    // Worked example: height 30 with padding top 5 and bottom 5 gives (30 - 10) /
                    // 2 = 10. A null padding counts as zero.
                    value = (get$height() - ((get$spinnerPadding() != null ? get$spinnerPadding().get$top() : 0.0F)
                            + (get$spinnerPadding() != null ? get$spinnerPadding().get$bottom() : 0.0F))) / 2.0F;
                } catch (RuntimeException e) {
                    ErrorHandler.bindException(e);
                    value = 0.0F;
                }
                VFLG$_$25 |= 0x200;
                if ((VFLG$_$25 & 5) == 4) {
                    VFLG$_$25 = savedFlags;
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
                // A trigger-pass call is skipped while the height's or the padding's flags show
                // bit 4 without bit 1.
                if ((phase & 8) == 8 && ((VFLG$height & 5) == 4 || (VFLG$spinnerPadding & 5) == 4)) {
                    return;
                }
                VFLG$_$25 = (short) (VFLG$_$25 & ~7 | phase >> 4);
                int bits = phase & ~0x22;
                notifyDependents$(VOFF$_$25, bits);
                // The vertical offset also feeds the Translate element.
                invalidate$_$35(bits);
            }
        }

        // Translation to the spinner centre; reused while both offsets are unchanged
        private Translate get$_$35() {
            short flags = VFLG$_$35;
            try {
                // The old offsets are read from the fields before the getters refresh them, so the
                // comparison sees a change made since the last build.
                float oldX = $_$15;
                float newX = get$_$15();
                float oldY = $_$25;
                float newY = get$_$25();
                Translate translate;
                // The current Translate is kept only when 0x10 was set and neither offset changed;
                // otherwise a new one is built.
                if ((flags & 0x10) != 0 && oldX == newX && oldY == newY) {
                    translate = $_$35;
                } else {
                    Translate created = new Translate(true);
                    created.initVars$();
                    // x and y are wiped to 8 so the loop can set them explicitly; the map sends x
                    // to 1 and y to 2.
                    created.varChangeBits$(Translate.VOFF$x, -1, 8);
                    created.varChangeBits$(Translate.VOFF$y, -1, 8);
                    int varCount = created.count$();
                    short[] varMap = ProgressIndicatorSkin.GETMAP$javafx$scene$transform$Translate();
                    for (int varNum = 0; varNum < varCount; varNum++) {
                        // Every slot gets bit 8 before it is set or defaulted.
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
            // The state test is computed here but used only after the trigger-pass check below.
            int matches = (state & phase) == state ? 1 : 0;
            // Trigger-pass calls are dropped while either offset's flags show bit 4 without bit 1.
            if ((phase & 8) == 8 && ((VFLG$_$25 & 5) == 4 || (VFLG$_$15 & 5) == 4)) {
                return;
            }
            if (matches != 0) {
                VFLG$_$35 = (short) (VFLG$_$35 & ~7 | phase >> 4);
                int bits = phase & ~0x22;
                // The change reaches the sequence only when the transforms have been materialised
                // (bit 0x80, set by size$) and no element is being recomputed ($_$e5).
                if ((VFLG$IndeterminateSpinner$$transforms$ol$11 & 0x80) == 128 && !$_$e5) {
                    if ((bits & 8) == 0) {
                        // First pass with no range open: a range is opened at index 0 with a count
                        // of 1, and the sequence gets a first-pass notice with -1000 bounds; the
                        // real range follows on the trigger pass.
                        if ($_$c5 < 0) {
                            assert $_$c5 == -1000;
                            assert $_$d5 == 0;
                            $_$c5 = 0;
                            $_$b5 = 0;
                            $_$d5 = 1;
                            invalidate$IndeterminateSpinner$$transforms$ol$11(0, -1000, -1000, 65);
                        } else {
                            // A range is already open: one more element is counted, and the range
                            // is widened to include 0.
                            $_$d5++;
                            if (0 < $_$b5) {
                                $_$b5 = 0;
                            }
                            if (0 > $_$c5) {
                                $_$c5 = 0;
                            }
                        }
                    } else {
                        // Trigger pass: one pending element is done. It is recomputed with $_$e5
                        // set, so that its own invalidations do not re-enter, and then marked with
                        // state 1 and bits 0x18.
                        assert 0 >= $_$b5 && 0 <= $_$c5;
                        assert $_$d5 > 0;
                        $_$d5--;
                        $_$e5 = true;
                        $_$35 = get$_$35();
                        VFLG$_$35 = (short) (VFLG$_$35 & ~7 | 0x19);
                        $_$e5 = false;
                        // The last pending element reports the whole range. With elements 0 and 2
                        // pending, the final trigger sends (0, 3, 3, 92) after resetting the high
                        // mark to -1000.
                        if ($_$d5 == 0) {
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
                    // (left + right) / 20: padding 5 and 5 gives a scale of 0.5. A null padding
                    // gives 0.
                    value = ((get$spinnerPadding() != null ? get$spinnerPadding().get$left() : 0.0F)
                            + (get$spinnerPadding() != null ? get$spinnerPadding().get$right() : 0.0F)) / 20.0F;
                } catch (RuntimeException e) {
                    ErrorHandler.bindException(e);
                    value = 0.0F;
                }
                VFLG$_$45 |= 0x200;
                if ((VFLG$_$45 & 5) == 4) {
                    VFLG$_$45 = savedFlags;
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
                // A trigger-pass call is skipped while the padding's flags show bit 4 without bit
                // 1.
                if ((phase & 8) == 8 && (VFLG$spinnerPadding & 5) == 4) {
                    return;
                }
                VFLG$_$45 = (short) (VFLG$_$45 & ~7 | phase >> 4);
                int bits = phase & ~0x22;
                notifyDependents$(VOFF$_$45, bits);
                // Either scale factor feeds the Scale element.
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
                    // (top + bottom) / 20: padding 4 and 6 gives 0.5.
                    value = ((get$spinnerPadding() != null ? get$spinnerPadding().get$top() : 0.0F)
                            + (get$spinnerPadding() != null ? get$spinnerPadding().get$bottom() : 0.0F)) / 20.0F;
                } catch (RuntimeException e) {
                    ErrorHandler.bindException(e);
                    value = 0.0F;
                }
                VFLG$_$55 |= 0x200;
                if ((VFLG$_$55 & 5) == 4) {
                    VFLG$_$55 = savedFlags;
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
                // Feeds the Scale element, like the horizontal factor.
                invalidate$_$65(bits);
            }
        }

        // Scale transform; reused while both factors are unchanged
        private Scale get$_$65() {
            short flags = VFLG$_$65;
            try {
                // Old factors are read from the fields before the getters refresh them.
                float oldX = $_$45;
                float newX = get$_$45();
                float oldY = $_$55;
                float newY = get$_$55();
                Scale scale;
                // The Scale is kept only when 0x10 was set and neither factor changed.
                if ((flags & 0x10) != 0 && oldX == newX && oldY == newY) {
                    scale = $_$65;
                } else {
                    Scale created = new Scale(true);
                    created.initVars$();
                    // x and y are wiped to 8 and then set from the map (1 = x, 2 = y).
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
                // A runtime exception is reported, and element 1 becomes null.
                ErrorHandler.bindException(e);
                return null;
            }
        }

        // Element 1 of the transforms sequence
        private void invalidate$_$65(int phase) {
            int state = VFLG$_$65 & 7;
            int matches = (state & phase) == state ? 1 : 0;
            // Trigger-pass calls are dropped while either factor's flags show bit 4 without bit 1.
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
                            // First pass with no range open: the range is opened at index 1.
                            $_$c5 = 1;
                            $_$b5 = 1;
                            $_$d5 = 1;
                            invalidate$IndeterminateSpinner$$transforms$ol$11(0, -1000, -1000, 65);
                        } else {
                            // Widens an open range to include 1: a pending range from 0 to 0
                            // becomes 0 to 1.
                            $_$d5++;
                            if (1 < $_$b5) {
                                $_$b5 = 1;
                            }
                            if (1 > $_$c5) {
                                $_$c5 = 1;
                            }
                        }
                    } else {
                        // Trigger pass: element 1 is recomputed under $_$e5, and the range is
                        // reported once the count reaches zero.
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

        private float get$_$75() {
            if ((VFLG$_$75 & 0x18) == 0) {
                VFLG$_$75 |= 0x400;
            } else if ((VFLG$_$75 & 0x104) == 260) {
                short savedFlags = VFLG$_$75;
                VFLG$_$75 = (short) (VFLG$_$75 & ~0x18 | 0);
                // A plain copy of angle, with no try block since reading a field cannot fail.
                float value = get$angle();
                VFLG$_$75 |= 0x200;
                if ((VFLG$_$75 & 5) == 4) {
                    VFLG$_$75 = savedFlags;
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
                if ((phase & 8) == 8 && (VFLG$angle & 5) == 4) {
                    return;
                }
                VFLG$_$75 = (short) (VFLG$_$75 & ~7 | phase >> 4);
                int bits = phase & ~0x22;
                notifyDependents$(VOFF$_$75, bits);
                // The copied angle feeds the Rotate element.
                invalidate$_$a5(bits);
            }
        }

        private float get$_$85() {
            if ((VFLG$_$85 & 0x18) == 0) {
                VFLG$_$85 |= 0x400;
            } else if ((VFLG$_$85 & 0x104) == 260) {
                short savedFlags = VFLG$_$85;
                VFLG$_$85 = (short) (VFLG$_$85 & ~0x18 | 0);
                // A constant 10. No value feeds it, so its invalidator is reached only through the
                // generic invalidate$ dispatch.
                float value = 10.0F;
                VFLG$_$85 |= 0x200;
                if ((VFLG$_$85 & 5) == 4) {
                    VFLG$_$85 = savedFlags;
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
                // A constant 10, the pivot's y; like _$85 it has no source.
                float value = 10.0F;
                VFLG$_$95 |= 0x200;
                if ((VFLG$_$95 & 5) == 4) {
                    VFLG$_$95 = savedFlags;
                    return value;
                }
                VFLG$_$95 = (short) (VFLG$_$95 & ~7 | 0x19);
                $_$95 = value;
            }
            return $_$95;
        }

        private void invalidate$_$95(int phase) {
            int state = VFLG$_$95 & 7;
            if (((state & phase) == state ? 1 : 0) != 0) {
                VFLG$_$95 = (short) (VFLG$_$95 & ~7 | phase >> 4);
                int nextPhase = phase & ~0x22;
                notifyDependents$(VOFF$_$95, nextPhase);
                invalidate$_$a5(nextPhase);
            }
        }

        // Rotation transform bound to the angle (_$75) and the pivot (_$85, _$95).
        private Rotate get$_$a5() {
            short flags = VFLG$_$a5;
            try {
                // Angle and pivot are read old and new, so the Rotate is rebuilt only when one of
                // the three values moved.
                float oldAngle = $_$75;
                float newAngle = get$_$75();
                float oldPivotX = $_$85;
                float newPivotX = get$_$85();
                float oldPivotY = $_$95;
                float newPivotY = get$_$95();
                Rotate rotate;
                // With the timeline running the angle changes on most frames, so this branch
                // usually builds a new Rotate.
                if ((flags & 0x10) != 0 && oldAngle == newAngle && oldPivotX == newPivotX && oldPivotY == newPivotY) {
                    rotate = $_$a5;
                } else {
                    Rotate newRotate = new Rotate(true);
                    newRotate.initVars$();
                    // Three slots are wiped to 8 and set from the map: 1 angle, 2 pivotX, 3
                    // pivotY.
                    newRotate.varChangeBits$(Rotate.VOFF$angle, -1, 8);
                    newRotate.varChangeBits$(Rotate.VOFF$pivotX, -1, 8);
                    newRotate.varChangeBits$(Rotate.VOFF$pivotY, -1, 8);
                    int count = newRotate.count$();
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
                    newRotate.complete$();
                    rotate = newRotate;
                }
                return rotate;
            } catch (RuntimeException e) {
                // A runtime exception is reported, and element 2 becomes null.
                ErrorHandler.bindException(e);
                return null;
            }
        }

        private void invalidate$_$a5(int phase) {
            int state = VFLG$_$a5 & 7;
            int matches = (state & phase) == state ? 1 : 0;
            // Trigger-pass calls are dropped while the angle or either pivot shows bit 4 without
            // bit 1.
            if ((phase & 8) == 8 && ((VFLG$_$85 & 5) == 4 || (VFLG$_$75 & 5) == 4 || (VFLG$_$95 & 5) == 4)) {
                return;
            }
            if (matches != 0) {
                VFLG$_$a5 = (short) (VFLG$_$a5 & ~7 | phase >> 4);
                int nextPhase = phase & ~0x22;
                if ((VFLG$IndeterminateSpinner$$transforms$ol$11 & 0x80) == 128 && !$_$e5) {
                    if ((nextPhase & 8) == 0) {
                        if ($_$c5 < 0) {
                            assert $_$c5 == -1000;
                            assert $_$d5 == 0;
                            // First pass with no range open: the range is opened at index 2.
                            $_$c5 = 2;
                            $_$b5 = 2;
                            $_$d5 = 1;
                            invalidate$IndeterminateSpinner$$transforms$ol$11(0, -1000, -1000, 65);
                        } else {
                            // Widens an open range to include 2.
                            $_$d5++;
                            if (2 < $_$b5) {
                                $_$b5 = 2;
                            }
                            if (2 > $_$c5) {
                                $_$c5 = 2;
                            }
                        }
                    } else {
                        // Trigger pass: element 2 is recomputed under $_$e5. The last pending
                        // element reports from the low mark to 3.
                        assert 2 >= $_$b5 && 2 <= $_$c5;
                        assert $_$d5 > 0;
                        $_$d5--;
                        $_$e5 = true;
                        $_$a5 = get$_$a5();
                        VFLG$_$a5 = (short) (VFLG$_$a5 & ~7 | 0x19);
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

        public Sequence<? extends Transform> get$IndeterminateSpinner$$transforms$ol$11() {
            // Swaps the empty sequence for a SequenceRef once bit 0x100 is set, after reading the
            // size.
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
            // Negative indexes give null, and so do indexes from 3 up, at the end of the method.
            if (index < 0) {
                return null;
            }
            // An untouched sequence is materialised first through size$.
            if ((VFLG$IndeterminateSpinner$$transforms$ol$11 & 0x80) == 0) {
                size$IndeterminateSpinner$$transforms$ol$11();
            }
            int start = 0;
            // With nothing pending, the cached elements are returned; otherwise an element whose
            // state shows bit 4 is recomputed on the spot and returned without being stored.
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
            // The first call computes all three elements, marks each with state 1, sets 0x98 (0x80
            // plus 0x18) on the sequence and announces three elements at 0 in two passes.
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
                // The size is 3 in every case; only the first call does any work.
                return 3;
            }
            return 3;
        }

        public void invalidate$IndeterminateSpinner$$transforms$ol$11(int startPos, int endPos, int newLength, int phase) {
            // Nothing is sent before bit 0x10 is set; size$ sets it through 0x98.
            if ((VFLG$IndeterminateSpinner$$transforms$ol$11 & 0x10) == 16) {
                notifyDependents$(VOFF$IndeterminateSpinner$$transforms$ol$11, startPos, endPos, newLength, phase);
            }
        }

        @Override
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum - VCNT$) {
                    case -16:
                        // The timeline has no default expression; userInit$ stores it directly.
                        VFLG$IndeterminateSpinner$indeterminateTimeline = (short) (VFLG$IndeterminateSpinner$indeterminateTimeline
                                & ~0x18 | 0x10);
                        return;
                    case -15:
                        // Marks the padding as defaulted and runs onReplace with the current value
                        // as both old and new. This registers the side dependencies on whatever
                        // insets are set and requests layout.
                        VFLG$spinnerPadding = (short) (VFLG$spinnerPadding & ~0x18 | 0x10);
                        onReplace$spinnerPadding($spinnerPadding, $spinnerPadding);
                        return;
                    case -14:
                        // The same for the background: onReplace fills segmentColors from the
                        // current paint, so the segments have colours even before CSS sets one.
                        VFLG$backgroundColor = (short) (VFLG$backgroundColor & ~0x18 | 0x10);
                        onReplace$backgroundColor($backgroundColor, $backgroundColor);
                        return;
                    case -13:
                        Sequences.replaceSlice(this, VOFF$IndeterminateSpinner$segmentColors,
                                $IndeterminateSpinner$segmentColors, 0, 0);
                        return;
                    case -12:
                        {
                            // The angle starts at 0, the first key frame's value.
                            set$angle(0.0F);
                            return;
                        }
                    case -1:
                        // If the transforms were already asked for (0x400) or are eager (0x40),
                        // they are materialised now; otherwise they are only marked as defaulted.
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
            // The value functions return boxed floats for KeyValue.value; the action functions
            // return null after shifting the colours. Numbers outside the four go to Container.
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
                // Worked example: with Container.DCNT$() at 20, left is 20, right 21, bottom 22
                // and top 23, which update$ sees as -4, -3, -2 and -1.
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
                // Stores only the base; the returned count adds the four functions of invoke$.
                FCNT$ = Container.FCNT$();
            }
            return FCNT$ + 4;
        }

        @Override
        public boolean update$(FXObject object, int depNum, int startPos, int endPos, int newLength, int phase) {
            // Left and right changes go to the horizontal values (the _$45 scale and the _$15
            // offset), top and bottom changes to the vertical ones.
            switch (depNum - DCNT$) {
                case -4:
                    // Only the insets currently held count; a notice from an earlier padding
                    // object breaks out and returns false.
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
            // Generic read. Slots -9, -6 and -2 (the three transform elements) have no case here
            // and reach Container.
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
            // Element reads for the two sequences; the transforms go through the lazy elem$.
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
            // Sizes of the two sequences; for the transforms, asking the size materialises them.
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
            // Padding, background and angle go through their setters, and so notify; the derived
            // floats are written raw.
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
            // Raw sequence writes, which Sequences.set uses after building the new value.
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
            // Routes generic invalidations to each variable's own invalidator.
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
            // Flag updates for all seventeen slots except the three transform elements, which fall
            // to Container.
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
            this(false);
            // Builds, then runs the full initialisation, which reaches userInit$.
            initialize$(true);
        }

        public IndeterminateSpinner(boolean dummy) {
            super(dummy);
            // Offsets, dependency numbers and the function base are fixed before any slot is used.
            VCNT$();
            DCNT$();
            FCNT$();
        }

        /**
         * The eight segments, in a group turned by the spinner's transforms, and the timeline that
         * turns them once a cycle and moves the colours on at each end of it.
         */
        @Override
        public void userInit$() {
            super.userInit$();
            // The content is a single group holding all segments. The group, not the spinner,
            // carries the transforms, so the rotation turns the segments inside the spinner.
            ObjectArraySequence content = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            content.add(createSegments());
            Sequences.set(this, Container.VOFF$content, content);
            // The timeline is built like the other literals: new object, explicit slots wiped to
            // 8, defaults for the rest, then complete$.
            Timeline timeline = new Timeline(true);
            timeline.initVars$();
            ObjectArraySequence keyFrames = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            // Function numbers FCNT$ + 0 and + 2 give the angle at each end, + 1 and + 3 shift
            // the colours (see invoke$).
            keyFrames.add(createKeyFrame(0.0, 0, 1));
            keyFrames.add(createKeyFrame(1000.0, 2, 3));
            // The explicit slots are wiped first; keyFrames is marked with 136 (0x88) rather than
            // 8, as the sequence slots of the group and the key frame are.
            timeline.varChangeBits$(Timeline.VOFF$repeatCount, -1, 8);
            timeline.varChangeBits$(Timeline.VOFF$keyFrames, -1, 136);
            int timelineCount = timeline.count$();
            short[] timelineMap = ProgressIndicatorSkin.GETMAP$javafx$animation$Timeline();
            for (int varNum = 0; varNum < timelineCount; varNum++) {
                timeline.varChangeBits$(varNum, 0, 8);
                switch (timelineMap[varNum]) {
                    case 1:
                        // INDEFINITE repeat, so the cycle continues until rebuild stops it.
                        timeline.set$repeatCount(Timeline.get$INDEFINITE());
                        break;
                    case 2:
                        // Two frames, at 0 ms and 1000 ms.
                        Sequences.set(timeline, Timeline.VOFF$keyFrames, keyFrames);
                        break;
                    default:
                        timeline.applyDefaults$(varNum);
                        break;
                }
            }
            timeline.complete$();
            // Stored last; rebuild reads this field to play or stop the animation.
            $IndeterminateSpinner$indeterminateTimeline = timeline;
        }

        /** A key frame at the given time setting angle to function value's result, running action. */
        private KeyFrame createKeyFrame(double millis, int value, int action) {
            // The KeyValue is built first. Its value is a Function0 on this spinner with number
            // FCNT$ + value, so invoke$ supplies the angle when the timeline asks for it.
            KeyValue keyValue = new KeyValue(true);
            keyValue.initVars$();
            keyValue.varChangeBits$(KeyValue.VOFF$value, -1, 8);
            keyValue.varChangeBits$(KeyValue.VOFF$target, -1, 8);
            int valueCount = keyValue.count$();
            short[] valueMap = ProgressIndicatorSkin.GETMAP$javafx$animation$KeyValue();
            for (int varNum = 0; varNum < valueCount; varNum++) {
                keyValue.varChangeBits$(varNum, 0, 8);
                switch (valueMap[varNum]) {
                    case 1:
                        keyValue.set$value(new Function0<>(this, FCNT$ + value));
                        break;
                    case 2:
                        // The target points at this spinner's angle slot as a FLOAT, so the
                        // timeline writes angle, which feeds _$75 and the rotation.
                        keyValue.set$target(Pointer.make(KeyValueTarget.Type.FLOAT, this, VOFF$angle));
                        break;
                    default:
                        keyValue.applyDefaults$(varNum);
                        break;
                }
            }
            keyValue.complete$();
            // Each frame holds exactly one value.
            ObjectArraySequence values = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            values.add(keyValue);
            // Time goes through Duration.valueOf in milliseconds, so 0 and 1000 give a one-second
            // cycle.
            KeyFrame frame = new KeyFrame(true);
            frame.initVars$();
            frame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
            frame.varChangeBits$(KeyFrame.VOFF$values, -1, 136);
            frame.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
            int frameCount = frame.count$();
            short[] frameMap = ProgressIndicatorSkin.GETMAP$javafx$animation$KeyFrame();
            for (int varNum = 0; varNum < frameCount; varNum++) {
                frame.varChangeBits$(varNum, 0, 8);
                switch (frameMap[varNum]) {
                    case 1:
                        frame.set$time(Duration.valueOf(millis));
                        break;
                    case 2:
                        Sequences.set(frame, KeyFrame.VOFF$values, values);
                        break;
                    case 3:
                        // The action is a Function0 with number FCNT$ + action, which invoke$
                        // turns into shiftColors.
                        frame.set$action(new Function0<Void>(this, FCNT$ + action));
                        break;
                    default:
                        frame.applyDefaults$(varNum);
                        break;
                }
            }
            frame.complete$();
            return frame;
        }

        /**
         * A group of one segment per path, each filled with its colour; the group's transforms
         * follow the spinner's (centre, scale to the padding, rotation by angle).
         */
        private Group createSegments() {
            // The capacity is 8, and the loop runs over paths.size(), so the count follows the
            // path list.
            ObjectArraySequence segments = new ObjectArraySequence<>(8, TypeInfo.getTypeInfo());
            for (int index = 0; index < ProgressIndicatorSkin.get$paths().size(); index++) {
                segments.add(createSegment(index));
            }
            @ScriptPrivate
            final class Group$ObjLit$26 extends Group implements FXObject {
                private static int DCNT$ = -1;
                public static int DEP$$_$$transforms$ol$11;

                /** Copies the spinner's transforms, which are replaced as they change. */
                private void takeTransforms() {
                    // Reads three elements through the spinner's size$ and elem$, so calling it
                    // also materialises the spinner's transforms.
                    ObjectArraySequence transforms = new ObjectArraySequence<>(3, TypeInfo.getTypeInfo());
                    int size = IndeterminateSpinner.this.size$IndeterminateSpinner$$transforms$ol$11();
                    for (int index = 0; index < size; index++) {
                        transforms.add(IndeterminateSpinner.this.elem$IndeterminateSpinner$$transforms$ol$11(index));
                    }
                    // Replaces the group's transforms as a whole rather than patching the changed
                    // range.
                    Sequences.set(this, Node.VOFF$transforms, transforms);
                }

                @Override
                public void applyDefaults$(int varNum) {
                    // The transforms default is this copy; every other slot takes Group's default.
                    if (varTestBits$(varNum, 56, 8) && varNum == Node.VOFF$transforms) {
                        takeTransforms();
                        return;
                    }
                    super.applyDefaults$(varNum);
                }

                @Override
                public void initVars$() {
                    super.initVars$();
                    // Registers on the spinner's transforms slot under this literal's dependency
                    // number.
                    FXBase.addDependent$(IndeterminateSpinner.this, VOFF$IndeterminateSpinner$$transforms$ol$11, this,
                            DEP$$_$$transforms$ol$11);
                }

                public static int DCNT$() {
                    if (DCNT$ == -1) {
                        // One number past Group's, seen as -1 in update$.
                        DEP$$_$$transforms$ol$11 = (DCNT$ = Group.DCNT$() + 1) - 1;
                    }
                    return DCNT$;
                }

                // The new transforms are taken on the trigger pass (bit 8) of a change.
                @Override
                public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                    switch (depNum - DCNT$) {
                        case -1:
                            // A notice from another object returns false. From the spinner, the
                            // result is true on both passes, but the transforms are copied only on
                            // the trigger pass.
                            if (source == IndeterminateSpinner.this) {
                                if ((phase & 8) == 8) {
                                    takeTransforms();
                                }
                                return true;
                            }
                            return false;
                        default:
                            return super.update$(source, depNum, startPos, endPos, newLength, phase);
                    }
                }

                public Group$ObjLit$26(boolean dummy) {
                    super(dummy);
                    DCNT$();
                }
            }
            Group$ObjLit$26 group = new Group$ObjLit$26(true);
            group.initVars$();
            // Transforms and content are wiped to 136 so the loop can apply their values.
            group.varChangeBits$(Node.VOFF$transforms, -1, 136);
            group.varChangeBits$(Group.VOFF$content, -1, 136);
            int count = group.count$();
            for (int varNum = 0; varNum < count; varNum++) {
                group.varChangeBits$(varNum, 0, 8);
                // The content gets the built segments; every other slot, transforms included, is
                // defaulted.
                if (varNum == Group.VOFF$content) {
                    Sequences.set(group, Group.VOFF$content, segments);
                } else {
                    group.applyDefaults$(varNum);
                }
            }
            group.complete$();
            return group;
        }

        /** The segment drawn by path index, filled with colour index. */
        private SVGPath createSegment(final int index) {
            @ScriptPrivate
            final class SVGPath$ObjLit$25 extends SVGPath implements FXObject {
                private static int DCNT$ = -1;
                public static int DEP$$_$$segmentColors;

                @Override
                public Paint get$fill() {
                    // The fill is bound to segmentColors[index] with the usual lazy pattern.
                    if ((VFLG$fill & 0x18) == 0) {
                        VFLG$fill |= 0x400;
                    } else if ((VFLG$fill & 0x104) == 260) {
                        short oldFlags = VFLG$fill;
                        VFLG$fill = (short) (VFLG$fill & ~0x18);
                        Paint newValue;
                        try {
                            // The same index picks both path and colour, so segment i takes colour
                            // i.
                            newValue = IndeterminateSpinner.this.elem$IndeterminateSpinner$segmentColors(index);
                        } catch (RuntimeException e) {
                            // A runtime exception is reported, and the fill becomes null.
                            ErrorHandler.bindException(e);
                            newValue = null;
                        }
                        VFLG$fill |= 0x200;
                        if ((VFLG$fill & 5) == 4) {
                            VFLG$fill = oldFlags;
                            return newValue;
                        }
                        Paint oldValue = $fill;
                        VFLG$fill = (short) (VFLG$fill & ~7 | 0x19);
                        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                            $fill = newValue;
                            onReplace$fill(oldValue, newValue);
                        }
                    }
                    return $fill;
                }

                @Override
                public void applyDefaults$(int varNum) {
                    if (varTestBits$(varNum, 56, 8)) {
                        if (Shape.VOFF$fill == varNum) {
                            invalidate$fill(65);
                            invalidate$fill(92);
                            if ((VFLG$fill & 0x440) != 0) {
                                get$fill();
                            }
                            return;
                        }
                        super.applyDefaults$(varNum);
                    }
                }

                @Override
                public void initVars$() {
                    super.initVars$();
                    // Registers on the spinner's segmentColors slot, so every colour change
                    // reaches this segment.
                    FXBase.addDependent$(IndeterminateSpinner.this, VOFF$IndeterminateSpinner$segmentColors, this,
                            DEP$$_$$segmentColors);
                }

                public static int DCNT$() {
                    if (DCNT$ == -1) {
                        DEP$$_$$segmentColors = (DCNT$ = SVGPath.DCNT$() + 1) - 1;
                    }
                    return DCNT$;
                }

                @Override
                public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                    switch (depNum - DCNT$) {
                        case -1:
                            // Any change to the colours invalidates every segment's fill,
                            // whichever index changed.
                            if (source == IndeterminateSpinner.this) {
                                invalidate$fill(phase);
                                return true;
                            }
                            return false;
                        default:
                            return super.update$(source, depNum, startPos, endPos, newLength, phase);
                    }
                }

                public SVGPath$ObjLit$25(boolean dummy) {
                    super(dummy);
                    DCNT$();
                    // The fill starts at 0x301, keeping bit 0x40.
                    VFLG$fill = (short) (VFLG$fill & 0x40 | 0x301);
                }
            }
            SVGPath$ObjLit$25 segment = new SVGPath$ObjLit$25(true);
            segment.initVars$();
            segment.varChangeBits$(SVGPath.VOFF$content, -1, 8);
            int count = segment.count$();
            for (int varNum = 0; varNum < count; varNum++) {
                segment.varChangeBits$(varNum, 0, 8);
                if (varNum == SVGPath.VOFF$content) {
                    // Path data is set once, as a plain value.
                    segment.set$content(ProgressIndicatorSkin.get$paths().get(index));
                } else {
                    segment.applyDefaults$(varNum);
                }
            }
            segment.complete$();
            return segment;
        }

        @Override
        @Protected
        public float impl_computePrefHeight(float width) {
            // The preferred height is only the padding's top plus bottom, so a spinner without
            // padding asks for 0. The width argument is not used.
            return (get$spinnerPadding() != null ? get$spinnerPadding().get$top() : 0.0F)
                    + (get$spinnerPadding() != null ? get$spinnerPadding().get$bottom() : 0.0F);
        }

        @Override
        @Public
        public Sequence<? extends Key> impl_cssKeys() {
            // Returns the script's key list, filled at class load.
            return ProgressIndicatorSkin.get$impl_IndeterminateSpinner_CSS_KEYS();
        }

        @Override
        @Protected
        public boolean impl_cssSet(String attributeName, Object value) {
            // -fx-padding is cast to Insets and goes through the setter, so its trigger
            // re-registers the side dependencies.
            if (Checks.equals(attributeName, "-fx-padding")) {
                set$spinnerPadding((Insets) value);
            } else {
                Object ignored = null;
                if (!Checks.equals(attributeName, "-fx-background-color")) {
                    return super.impl_cssSet(attributeName, value);
                }
                // The value is cast to Paint, so a non-paint value throws ClassCastException here.
                set$backgroundColor((Paint) value);
            }
            return true;
        }

        @Override
        @Protected
        public boolean impl_cssSettable(String attributeName) {
            if (Checks.equals(attributeName, "-fx-padding")) {
                // Settable unless the slot is read-only; unknown names go to the superclass.
                return !Builtins.isReadOnly(this, VOFF$spinnerPadding);
            }
            if (Checks.equals(attributeName, "-fx-background-color")) {
                return !Builtins.isReadOnly(this, VOFF$backgroundColor);
            }
            return super.impl_cssSettable(attributeName);
        }
    }

    /**
     * Class that acts as the Skin for the ProgressIndicator control.
     */


    @Static
    @ScriptPrivate
    public static class DeterminateIndicator extends Container implements FXObject {
        /**
         * Stays -1 until VCNT$() assigns the thirty offsets.
         */
        private static int VCNT$ = -1;
        /**
         * Slot offsets in the order VCNT$() assigns them, from progressindicator at -30 to
         * visible$ol$9 at -1.
         */
        public static int VOFF$DeterminateIndicator$progressindicator;
        public static int VOFF$doneText;
        public static int VOFF$text;
        public static int VOFF$indicator;
        public static int VOFF$progress;
        public static int VOFF$textFill;
        public static int VOFF$font;
        public static int VOFF$textGap;
        public static int VOFF$intProgress;
        public static int VOFF$degProgress;
        public static int VOFF$_$S4;
        public static int VOFF$textHeight;
        public static int VOFF$DeterminateIndicator$$font$ol$0;
        public static int VOFF$DeterminateIndicator$$content$ol$1;
        public static int VOFF$DeterminateIndicator$$fill$ol$2;
        public static int VOFF$DeterminateIndicator$$font$ol$3;
        public static int VOFF$_$T4;
        public static int VOFF$_$U4;
        public static int VOFF$DeterminateIndicator$$layoutX$ol$4;
        public static int VOFF$_$V4;
        public static int VOFF$_$W4;
        public static int VOFF$DeterminateIndicator$$shape$ol$5;
        public static int VOFF$_$X4;
        public static int VOFF$_$Y4;
        public static int VOFF$DeterminateIndicator$$radiusX$ol$6;
        public static int VOFF$_$Z4;
        public static int VOFF$_$05;
        public static int VOFF$DeterminateIndicator$$radiusY$ol$7;
        public static int VOFF$DeterminateIndicator$$length$ol$8;
        public static int VOFF$DeterminateIndicator$$visible$ol$9;
        /**
         * Every flag word starts with state bit 1, so the first invalidation of any variable has
         * to carry bit 1 in its phase.
         */
        // per-variable state flags of the bound values
        public short VFLG$DeterminateIndicator$progressindicator = 1;
        /**
         * doneText, text, indicator, progress and textFill start at state 1. font and textGap
         * start at 65 with the eager bit. intProgress starts at 769, degProgress and textHeight at
         * 833, so the last two are re-read on a trigger pass. The rest start at 781 (state 5).
         */
        private short VFLG$doneText = 1;
        private short VFLG$text = 1;
        private short VFLG$indicator = 1;
        private short VFLG$progress = 1;
        private short VFLG$textFill = 1;
        private short VFLG$font = 65;
        private short VFLG$textGap = 65;
        private short VFLG$intProgress = 769;
        private short VFLG$degProgress = 833;
        private short VFLG$_$S4 = 781;
        private short VFLG$textHeight = 833;
        public short VFLG$DeterminateIndicator$$font$ol$0 = 781;
        public short VFLG$DeterminateIndicator$$content$ol$1 = 781;
        public short VFLG$DeterminateIndicator$$fill$ol$2 = 781;
        public short VFLG$DeterminateIndicator$$font$ol$3 = 781;
        private short VFLG$_$T4 = 781;
        private short VFLG$_$U4 = 781;
        public short VFLG$DeterminateIndicator$$layoutX$ol$4 = 781;
        private short VFLG$_$V4 = 781;
        private short VFLG$_$W4 = 781;
        public short VFLG$DeterminateIndicator$$shape$ol$5 = 781;
        private short VFLG$_$X4 = 781;
        private short VFLG$_$Y4 = 781;
        public short VFLG$DeterminateIndicator$$radiusX$ol$6 = 781;
        private short VFLG$_$Z4 = 781;
        private short VFLG$_$05 = 781;
        public short VFLG$DeterminateIndicator$$radiusY$ol$7 = 781;
        public short VFLG$DeterminateIndicator$$length$ol$8 = 781;
        public short VFLG$DeterminateIndicator$$visible$ol$9 = 781;
        @ScriptPrivate
        @SourceName("progressindicator")
        public ProgressIndicator $DeterminateIndicator$progressindicator;
        @ScriptPrivate
        @SourceName("doneText")
        private Text $doneText;
        @ScriptPrivate
        @SourceName("text")
        private Text $text;
        @ScriptPrivate
        @SourceName("indicator")
        private Region $indicator;
        @ScriptPrivate
        @SourceName("progress")
        private Region $progress;
        @ScriptPrivate
        @SourceName("tick")
        private Region $tick;
        @ScriptPrivate
        @SourceName("textFill")
        private Paint $textFill;
        @ScriptPrivate
        @SourceName("font")
        private Font $font;
        @ScriptPrivate
        @SourceName("textGap")
        private float $textGap;
        @ScriptPrivate
        @SourceName("intProgress")
        private int $intProgress;
        @ScriptPrivate
        @SourceName("degProgress")
        private int $degProgress;
        @ScriptPrivate
        @SourceName("_$S4")
        private Bounds $_$S4;
        @ScriptPrivate
        @SourceName("textHeight")
        private float $textHeight;
        @ScriptPrivate
        @SourceName("$font$ol$0")
        public Font $DeterminateIndicator$$font$ol$0;
        @ScriptPrivate
        @SourceName("$content$ol$1")
        public String $DeterminateIndicator$$content$ol$1 = "";
        @ScriptPrivate
        @SourceName("$fill$ol$2")
        public Paint $DeterminateIndicator$$fill$ol$2;
        @ScriptPrivate
        @SourceName("$font$ol$3")
        public Font $DeterminateIndicator$$font$ol$3;
        @ScriptPrivate
        @SourceName("_$T4")
        private Bounds $_$T4;
        @ScriptPrivate
        @SourceName("_$U4")
        private Bounds $_$U4;
        @ScriptPrivate
        @SourceName("$layoutX$ol$4")
        public float $DeterminateIndicator$$layoutX$ol$4;
        @ScriptPrivate
        @SourceName("_$V4")
        private float $_$V4;
        @ScriptPrivate
        @SourceName("_$W4")
        private float $_$W4;
        @ScriptPrivate
        @SourceName("$shape$ol$5")
        public Shape $DeterminateIndicator$$shape$ol$5;
        @ScriptPrivate
        @SourceName("_$X4")
        private Insets $_$X4;
        @ScriptPrivate
        @SourceName("_$Y4")
        private Insets $_$Y4;
        @ScriptPrivate
        @SourceName("$radiusX$ol$6")
        public float $DeterminateIndicator$$radiusX$ol$6;
        @ScriptPrivate
        @SourceName("_$Z4")
        private Insets $_$Z4;
        @ScriptPrivate
        @SourceName("_$05")
        private Insets $_$05;
        @ScriptPrivate
        @SourceName("$radiusY$ol$7")
        public float $DeterminateIndicator$$radiusY$ol$7;
        @ScriptPrivate
        @SourceName("$length$ol$8")
        public float $DeterminateIndicator$$length$ol$8;
        @ScriptPrivate
        @SourceName("$visible$ol$9")
        public boolean $DeterminateIndicator$$visible$ol$9;
        /**
         * Stays -1 until DCNT$() assigns the thirteen dependency numbers.
         */
        private static int DCNT$ = -1;
        public static int DEP$text$_$layoutBounds;
        public static int DEP$_$T4$_$width;
        public static int DEP$_$U4$_$minX;
        public static int DEP$indicator$_$height;
        public static int DEP$ProgressIndicatorSkin$_$DONE;
        public static int DEP$progressindicator$_$progress;
        public static int DEP$_$X4$_$left;
        public static int DEP$_$S4$_$height;
        public static int DEP$indicator$_$width;
        public static int DEP$_$Y4$_$right;
        public static int DEP$_$Z4$_$top;
        public static int DEP$progress$_$padding;
        public static int DEP$_$05$_$bottom;
        /**
         * The skin this pie belongs to, set by the constructor. The preferred sizes read its
         * padding.
         */
        public ProgressIndicatorSkin accessOuterField$;

        // Lazily assigns this class's variable slots after those of Container.
        public static int VCNT$() {
            if (VCNT$ == -1) {
                // Worked example: with Container.VCNT$() at 30, the total is 60, progressindicator
                // sits at 30 (case -30) and visible$ol$9 at 59 (case -1).
                int count = VCNT$ = Container.VCNT$() + 30;
                VOFF$DeterminateIndicator$progressindicator = count - 30;
                VOFF$doneText = count - 29;
                VOFF$text = count - 28;
                VOFF$indicator = count - 27;
                VOFF$progress = count - 26;
                VOFF$textFill = count - 25;
                VOFF$font = count - 24;
                VOFF$textGap = count - 23;
                VOFF$intProgress = count - 22;
                VOFF$degProgress = count - 21;
                VOFF$_$S4 = count - 20;
                VOFF$textHeight = count - 19;
                VOFF$DeterminateIndicator$$font$ol$0 = count - 18;
                VOFF$DeterminateIndicator$$content$ol$1 = count - 17;
                VOFF$DeterminateIndicator$$fill$ol$2 = count - 16;
                VOFF$DeterminateIndicator$$font$ol$3 = count - 15;
                VOFF$_$T4 = count - 14;
                VOFF$_$U4 = count - 13;
                VOFF$DeterminateIndicator$$layoutX$ol$4 = count - 12;
                VOFF$_$V4 = count - 11;
                VOFF$_$W4 = count - 10;
                VOFF$DeterminateIndicator$$shape$ol$5 = count - 9;
                VOFF$_$X4 = count - 8;
                VOFF$_$Y4 = count - 7;
                VOFF$DeterminateIndicator$$radiusX$ol$6 = count - 6;
                VOFF$_$Z4 = count - 5;
                VOFF$_$05 = count - 4;
                VOFF$DeterminateIndicator$$radiusY$ol$7 = count - 3;
                VOFF$DeterminateIndicator$$length$ol$8 = count - 2;
                VOFF$DeterminateIndicator$$visible$ol$9 = count - 1;
            }
            return VCNT$;
        }

        @Override
        public int count$() {
            return VCNT$();
        }

        @Override
        public void invalidate$width(int phase) {
            // A phase missing any current state bit is ignored.
            int state = VFLG$width & 7;
            if (((state & phase) == state ? 1 : 0) != 0) {
                super.invalidate$width(phase);
                // A width change also moves the text's centred x.
                invalidate$DeterminateIndicator$$layoutX$ol$4(phase & ~0x22);
            }
        }

        public ProgressIndicator get$DeterminateIndicator$progressindicator() {
            // Plain read; only the literal binds it.
            return $DeterminateIndicator$progressindicator;
        }

        public void invalidate$DeterminateIndicator$progressindicator(int phase) {
            int state = VFLG$DeterminateIndicator$progressindicator & 7;
            if (((state & phase) == state ? 1 : 0) != 0) {
                VFLG$DeterminateIndicator$progressindicator = (short) (VFLG$DeterminateIndicator$progressindicator & ~7
                        | phase >> 4);
                int nextPhase = phase & ~0x22;
                // The indicator reference feeds intProgress, degProgress, the text content and the
                // visibility, which are invalidated in that order after the listeners.
                notifyDependents$(VOFF$DeterminateIndicator$progressindicator, nextPhase);
                invalidate$intProgress(nextPhase);
                invalidate$degProgress(nextPhase);
                invalidate$DeterminateIndicator$$content$ol$1(nextPhase);
                invalidate$DeterminateIndicator$$visible$ol$9(nextPhase);
            }
        }

        public void onReplace$DeterminateIndicator$progressindicator(ProgressIndicator oldIndicator,
                ProgressIndicator newIndicator) {
            // Moves this pie's registration on the progress slot from the old indicator to the new
            // one, so that update$ case -8 hears progress changes.
            int offset0 = ProgressIndicator.VOFF$progress;
            FXBase.switchDependence$(this, oldIndicator, offset0, newIndicator, offset0, DEP$progressindicator$_$progress);
            int offset1 = ProgressIndicator.VOFF$progress;
            FXBase.switchDependence$(this, oldIndicator, offset1, newIndicator, offset1, DEP$progressindicator$_$progress);
            int offset2 = ProgressIndicator.VOFF$progress;
            FXBase.switchDependence$(this, oldIndicator, offset2, newIndicator, offset2, DEP$progressindicator$_$progress);
            int offset3 = ProgressIndicator.VOFF$progress;
            FXBase.switchDependence$(this, oldIndicator, offset3, newIndicator, offset3, DEP$progressindicator$_$progress);
        }

        private Text get$doneText() {
            // Plain read of the hidden text.
            return $doneText;
        }

        private Text get$text() {
            return $text;
        }

        private Text set$text(Text text) {
            // Same setter pattern: a reference comparison, passes 97 and 94, then the trigger.
            Text oldText = $text;
            short oldFlags = VFLG$text;
            VFLG$text |= 0x18;
            if (oldText != text || (oldFlags & 0x10) == 0) {
                invalidate$text(97);
                $text = text;
                invalidate$text(94);
                onReplace$text(oldText, text);
            }
            VFLG$text = (short) (VFLG$text & ~7 | 1);
            return $text;
        }

        private void invalidate$text(int phase) {
            int state = VFLG$text & 7;
            if (((state & phase) == state ? 1 : 0) != 0) {
                // The state bits take the phase shifted right by four.
                VFLG$text = (short) (VFLG$text & ~7 | phase >> 4);
                int nextPhase = phase & ~0x22;
                notifyDependents$(VOFF$text, nextPhase);
                // The text feeds all three bounds values.
                invalidate$_$S4(nextPhase);
                invalidate$_$T4(nextPhase);
                invalidate$_$U4(nextPhase);
            }
        }

        private void onReplace$text(Text oldText, Text newText) {
            // Moves the registration on layoutBounds to the new text; update$ case -13 then
            // invalidates all three bounds values.
            int offset0 = Node.VOFF$layoutBounds;
            FXBase.switchDependence$(this, oldText, offset0, newText, offset0, DEP$text$_$layoutBounds);
            int offset1 = Node.VOFF$layoutBounds;
            FXBase.switchDependence$(this, oldText, offset1, newText, offset1, DEP$text$_$layoutBounds);
            int offset2 = Node.VOFF$layoutBounds;
            FXBase.switchDependence$(this, oldText, offset2, newText, offset2, DEP$text$_$layoutBounds);
        }

        private Region get$indicator() {
            return $indicator;
        }

        private Region set$indicator(Region region) {
            // Setter pattern; the trigger registers on the new region's width and height.
            Region oldRegion = $indicator;
            short oldFlags = VFLG$indicator;
            VFLG$indicator |= 0x18;
            if (oldRegion != region || (oldFlags & 0x10) == 0) {
                invalidate$indicator(97);
                $indicator = region;
                invalidate$indicator(94);
                onReplace$indicator(oldRegion, region);
            }
            VFLG$indicator = (short) (VFLG$indicator & ~7 | 1);
            return $indicator;
        }

        private void invalidate$indicator(int phase) {
            int state = VFLG$indicator & 7;
            if (((state & phase) == state ? 1 : 0) != 0) {
                VFLG$indicator = (short) (VFLG$indicator & ~7 | phase >> 4);
                int nextPhase = phase & ~0x22;
                // The disc feeds both half sizes, and through them the ellipse.
                notifyDependents$(VOFF$indicator, nextPhase);
                invalidate$_$V4(nextPhase);
                invalidate$_$W4(nextPhase);
            }
        }

        private void onReplace$indicator(Region oldRegion, Region newRegion) {
            // The offsets are asked of each region through getVOFF$width and getVOFF$height, with
            // 0 for a null side, rather than taken from a static offset.
            FXBase.switchDependence$(this, oldRegion, oldRegion == null ? 0 : oldRegion.getVOFF$width(), newRegion,
                    newRegion == null ? 0 : newRegion.getVOFF$width(), DEP$indicator$_$width);
            FXBase.switchDependence$(this, oldRegion, oldRegion == null ? 0 : oldRegion.getVOFF$height(), newRegion,
                    newRegion == null ? 0 : newRegion.getVOFF$height(), DEP$indicator$_$height);
        }

        private Region get$progress() {
            return $progress;
        }

        private Region set$progress(Region region) {
            // Setter pattern; the trigger registers on the new region's padding.
            Region oldRegion = $progress;
            short oldFlags = VFLG$progress;
            VFLG$progress |= 0x18;
            if (oldRegion != region || (oldFlags & 0x10) == 0) {
                invalidate$progress(97);
                $progress = region;
                invalidate$progress(94);
                onReplace$progress(oldRegion, region);
            }
            VFLG$progress = (short) (VFLG$progress & ~7 | 1);
            return $progress;
        }

        private void invalidate$progress(int phase) {
            int state = VFLG$progress & 7;
            if (((state & phase) == state ? 1 : 0) != 0) {
                VFLG$progress = (short) (VFLG$progress & ~7 | phase >> 4);
                int nextPhase = phase & ~0x22;
                // The pie region feeds all four padding copies, and through them both radii.
                notifyDependents$(VOFF$progress, nextPhase);
                invalidate$_$X4(nextPhase);
                invalidate$_$Y4(nextPhase);
                invalidate$_$Z4(nextPhase);
                invalidate$_$05(nextPhase);
            }
        }

        private void onReplace$progress(Region oldRegion, Region newRegion) {
            // Moves the registration on the padding slot (Stack.VOFF$padding) to the new region,
            // so update$ case -2 hears padding changes.
            int offset0 = Stack.VOFF$padding;
            FXBase.switchDependence$(this, oldRegion, offset0, newRegion, offset0, DEP$progress$_$padding);
            int offset1 = Stack.VOFF$padding;
            FXBase.switchDependence$(this, oldRegion, offset1, newRegion, offset1, DEP$progress$_$padding);
            int offset2 = Stack.VOFF$padding;
            FXBase.switchDependence$(this, oldRegion, offset2, newRegion, offset2, DEP$progress$_$padding);
            int offset3 = Stack.VOFF$padding;
            FXBase.switchDependence$(this, oldRegion, offset3, newRegion, offset3, DEP$progress$_$padding);
        }

        private Paint get$textFill() {
            return $textFill;
        }

        private Paint set$textFill(Paint paint) {
            // Setter pattern without a trigger; dependents are reached through the passes.
            Paint oldPaint = $textFill;
            short oldFlags = VFLG$textFill;
            VFLG$textFill |= 0x18;
            if (oldPaint != paint || (oldFlags & 0x10) == 0) {
                invalidate$textFill(97);
                $textFill = paint;
                invalidate$textFill(94);
            }
            VFLG$textFill = (short) (VFLG$textFill & ~7 | 1);
            return $textFill;
        }

        private void invalidate$textFill(int phase) {
            int state = VFLG$textFill & 7;
            if (((state & phase) == state ? 1 : 0) != 0) {
                VFLG$textFill = (short) (VFLG$textFill & ~7 | phase >> 4);
                int nextPhase = phase & ~0x22;
                notifyDependents$(VOFF$textFill, nextPhase);
                // The text fill's copy is invalidated and then re-read by the text's bound fill.
                invalidate$DeterminateIndicator$$fill$ol$2(nextPhase);
            }
        }

        private Font get$font() {
            return $font;
        }

        private Font set$font(Font font) {
            // Setter pattern; the trigger requests layout.
            Font oldFont = $font;
            short oldFlags = VFLG$font;
            VFLG$font |= 0x18;
            if (oldFont != font || (oldFlags & 0x10) == 0) {
                invalidate$font(97);
                $font = font;
                invalidate$font(94);
                onReplace$font(oldFont, font);
            }
            VFLG$font = (short) (VFLG$font & ~7 | 1);
            return $font;
        }

        private void invalidate$font(int phase) {
            int state = VFLG$font & 7;
            if (((state & phase) == state ? 1 : 0) != 0) {
                VFLG$font = (short) (VFLG$font & ~7 | phase >> 4);
                int nextPhase = phase & ~0x22;
                notifyDependents$(VOFF$font, nextPhase);
                // Both font copies are invalidated, one per text.
                invalidate$DeterminateIndicator$$font$ol$0(nextPhase);
                invalidate$DeterminateIndicator$$font$ol$3(nextPhase);
                // Re-read the value so the on-replace trigger fires.
                if ((nextPhase & 8) == 8 && (VFLG$font & 0x40) == 64) {
                    get$font();
                }
            }
        }

        private void onReplace$font(Font oldFont, Font newFont) {
            // Requests layout, because text size changes the preferred height.
            requestLayout();
        }

        private float get$textGap() {
            // Plain read.
            return $textGap;
        }

        private void onReplace$textGap(float oldGap, float newGap) {
            // Called only from applyDefaults$, with the current value as both arguments.
            requestLayout();
        }

        // Progress percentage in the range 0 to 100, computed lazily from the bound indicator.
        private int get$intProgress() {
            if ((VFLG$intProgress & 0x18) == 0) {
                VFLG$intProgress |= 0x400;
            } else if ((VFLG$intProgress & 0x104) == 260) {
                short savedFlags = VFLG$intProgress;
                VFLG$intProgress = (short) (VFLG$intProgress & ~0x18 | 0);
                // Worked example: progress 0.456 gives 45.6, truncated to 45. A null indicator
                // gives 0, and a negative progress gives a negative percentage (-0.5 gives -50).
                int value = (int) ((get$DeterminateIndicator$progressindicator() != null
                        ? get$DeterminateIndicator$progressindicator().get$progress() : 0.0F) * 100.0F);
                VFLG$intProgress |= 0x200;
                if ((VFLG$intProgress & 5) == 4) {
                    VFLG$intProgress = savedFlags;
                    return value;
                }
                VFLG$intProgress = (short) (VFLG$intProgress & ~7 | 0x19);
                $intProgress = value;
            }
            return $intProgress;
        }

        private void invalidate$intProgress(int phase) {
            int state = VFLG$intProgress & 7;
            if (((state & phase) == state ? 1 : 0) != 0) {
                // A trigger-pass call is skipped while the indicator's flags show bit 4 without
                // bit 1.
                if ((phase & 8) == 8 && (VFLG$DeterminateIndicator$progressindicator & 5) == 4) {
                    return;
                }
                VFLG$intProgress = (short) (VFLG$intProgress & ~7 | phase >> 4);
                int nextPhase = phase & ~0x22;
                notifyDependents$(VOFF$intProgress, nextPhase);
                // The percentage feeds the text content.
                invalidate$DeterminateIndicator$$content$ol$1(nextPhase);
            }
        }

        /*
         * Node shown for a determinate progress: lazily bound values for the progress angle,
         * the percentage text, the text bounds and the horizontal text position.
         */

        // Recomputes a stale lazy value; the replace trigger runs only when the value changed.
        private int get$degProgress() {
            if ((DeterminateIndicator.this.VFLG$degProgress & 0x18) == 0) {
                DeterminateIndicator.this.VFLG$degProgress |= 0x400;
            } else if ((DeterminateIndicator.this.VFLG$degProgress & 0x104) == 0x104) {
                final short flags$ = DeterminateIndicator.this.VFLG$degProgress;
                DeterminateIndicator.this.VFLG$degProgress = (short)((DeterminateIndicator.this.VFLG$degProgress&~0x18) | 0);
                // Worked example: progress 0.25 gives -90 and 1.0 gives -360. The float product is
                // truncated, so 0.333 gives -119.
                final int $value = (int)(-360 * ((get$DeterminateIndicator$progressindicator() != null ? get$DeterminateIndicator$progressindicator().get$progress() : 0.0F)));
                DeterminateIndicator.this.VFLG$degProgress |= 0x200;
                if ((DeterminateIndicator.this.VFLG$degProgress & 0x5) == 0x4) {
                    DeterminateIndicator.this.VFLG$degProgress = flags$;
                    
                    return $value;
                }
                final int $old = DeterminateIndicator.this.$degProgress;
                DeterminateIndicator.this.VFLG$degProgress = (short)((DeterminateIndicator.this.VFLG$degProgress&~0x7) |  0x19);
                // The trigger, which re-sets the pie shape, runs only when the whole-degree value
                // changed or 0x10 was clear.
                if (( $old != $value) || ((flags$ & 0x10) == 0)) {
                    DeterminateIndicator.this.$degProgress = $value;
                    onReplace$degProgress($old, $value);
                }
            }
            return DeterminateIndicator.this.$degProgress;
        }

        // Marks the value stale and passes the invalidation on to its dependents.
        private void invalidate$degProgress(int phase$) {        
            final int VFLGS$0 = (DeterminateIndicator.this.VFLG$degProgress & 0x7);
            final boolean need$trigger = ((VFLGS$0 & phase$) == VFLGS$0);

            if (!need$trigger) {
                return ;
            }
            
            // A trigger-pass call is skipped while the indicator's flags show bit 4 without bit 1.
            if (((phase$ & 0x8) == 0x8) && (DeterminateIndicator.this.VFLG$DeterminateIndicator$progressindicator & 0x5) == 0x4) {
                return ;
            }
            
            DeterminateIndicator.this.VFLG$degProgress = (short)((DeterminateIndicator.this.VFLG$degProgress&~0x7) | (phase$>>4));

            final int notifyFlags$ = phase$ & ~(0x2|0x20);
            
            notifyDependents$(DeterminateIndicator.VOFF$degProgress, notifyFlags$);
            
            // The angle feeds the arc length.
            invalidate$DeterminateIndicator$$length$ol$8(notifyFlags$);
            if (( notifyFlags$ & 0x8) == 0x8) {
                
                // With the eager bit set, a trigger pass re-reads the angle at once, so its
                // trigger runs without a reader.
                if ((DeterminateIndicator.this.VFLG$degProgress & 0x40) == 0x40) {
                get$degProgress();
                }
            }
        }

        // Resets the shape so that the progress region redraws it for the new angle.
        private void onReplace$degProgress(int oldBase, int newBase) {
            // The current shape is read once and written back after null. If there is no pie
            // region, both writes are skipped.
            Shape saveTemp = (get$progress() != null ? get$progress().get$shape() : null);
            if (( get$progress() != null) ) {
                get$progress().set$shape(null);
            }
            if (( get$progress() != null) ) {
                get$progress().set$shape(saveTemp);
            }
        }

        private Bounds get$_$S4() {
            if ((DeterminateIndicator.this.VFLG$_$S4 & 0x18) == 0) {
                DeterminateIndicator.this.VFLG$_$S4 |= 0x400;
            } else if ((DeterminateIndicator.this.VFLG$_$S4 & 0x104) == 0x104) {
                final short flags$ = DeterminateIndicator.this.VFLG$_$S4;
                DeterminateIndicator.this.VFLG$_$S4 = (short)((DeterminateIndicator.this.VFLG$_$S4&~0x18) | 0);
                // A null text gives null bounds.
                final Bounds $value = (get$text() != null ? get$text().get$layoutBounds() : null);
                DeterminateIndicator.this.VFLG$_$S4 |= 0x200;
                if ((DeterminateIndicator.this.VFLG$_$S4 & 0x5) == 0x4) {
                    DeterminateIndicator.this.VFLG$_$S4 = flags$;
                    
                    return $value;
                }
                final Bounds $old = DeterminateIndicator.this.$_$S4;
                DeterminateIndicator.this.VFLG$_$S4 = (short)((DeterminateIndicator.this.VFLG$_$S4&~0x7) |  0x19);
                // The trigger runs on a new bounds object, moving the height registration.
                if (( $old != $value) || ((flags$ & 0x10) == 0)) {
                    DeterminateIndicator.this.$_$S4 = $value;
                    onReplace$_$S4($old, $value);
                }
            }
            return DeterminateIndicator.this.$_$S4;
        }

        private void invalidate$_$S4(int phase$) {        
            final int VFLGS$0 = (DeterminateIndicator.this.VFLG$_$S4 & 0x7);
            final boolean need$trigger = ((VFLGS$0 & phase$) == VFLGS$0);

            if (!need$trigger) {
                return ;
            }
            
            // A trigger-pass call is skipped while the text's flags show bit 4 without bit 1.
            if (((phase$ & 0x8) == 0x8) && (DeterminateIndicator.this.VFLG$text & 0x5) == 0x4) {
                return ;
            }
            
            DeterminateIndicator.this.VFLG$_$S4 = (short)((DeterminateIndicator.this.VFLG$_$S4&~0x7) | (phase$>>4));

            final int notifyFlags$ = phase$ & ~(0x2|0x20);
            
            notifyDependents$(DeterminateIndicator.VOFF$_$S4, notifyFlags$);
            
            // The bounds feed textHeight.
            invalidate$textHeight(notifyFlags$);
        }

        // Moves the dependency on the bounds' height from the old bounds to the new ones.
        private void onReplace$_$S4(Bounds oldBounds, Bounds newBounds) {
            // Registers on the new bounds' height; update$ case -6 then invalidates textHeight.
            final int offset$ = Bounds.VOFF$height;
            FXBase.switchDependence$(this, oldBounds, offset$, newBounds, offset$, DeterminateIndicator.DEP$_$S4$_$height);
            
        }

        private float get$textHeight() {
            if ((DeterminateIndicator.this.VFLG$textHeight & 0x18) == 0) {
                DeterminateIndicator.this.VFLG$textHeight |= 0x400;
            } else if ((DeterminateIndicator.this.VFLG$textHeight & 0x104) == 0x104) {
                final short flags$ = DeterminateIndicator.this.VFLG$textHeight;
                DeterminateIndicator.this.VFLG$textHeight = (short)((DeterminateIndicator.this.VFLG$textHeight&~0x18) | 0);
                // Null bounds give height 0.
                final float $value = (get$_$S4() != null ? get$_$S4().get$height() : 0.0F);
                DeterminateIndicator.this.VFLG$textHeight |= 0x200;
                if ((DeterminateIndicator.this.VFLG$textHeight & 0x5) == 0x4) {
                    DeterminateIndicator.this.VFLG$textHeight = flags$;
                    
                    return $value;
                }
                final float $old = DeterminateIndicator.this.$textHeight;
                DeterminateIndicator.this.VFLG$textHeight = (short)((DeterminateIndicator.this.VFLG$textHeight&~0x7) |  0x19);
                // The trigger runs only on a changed height, or when 0x10 was clear.
                if (( $old != $value) || ((flags$ & 0x10) == 0)) {
                    DeterminateIndicator.this.$textHeight = $value;
                    onReplace$textHeight($old, $value);
                }
            }
            return DeterminateIndicator.this.$textHeight;
        }

        private void invalidate$textHeight(int phase$) {        
            final int VFLGS$0 = (DeterminateIndicator.this.VFLG$textHeight & 0x7);
            final boolean need$trigger = ((VFLGS$0 & phase$) == VFLGS$0);

            if (!need$trigger) {
                return ;
            }
            
            // A trigger-pass call is skipped while the bounds' flags show bit 4 without bit 1.
            if (((phase$ & 0x8) == 0x8) && (DeterminateIndicator.this.VFLG$_$S4 & 0x5) == 0x4) {
                return ;
            }
            
            DeterminateIndicator.this.VFLG$textHeight = (short)((DeterminateIndicator.this.VFLG$textHeight&~0x7) | (phase$>>4));

            final int notifyFlags$ = phase$ & ~(0x2|0x20);
            
            if (( notifyFlags$ & 0x8) == 0x8) {
                
                // The eager re-read lets a height change reach the trigger and request layout.
                if ((DeterminateIndicator.this.VFLG$textHeight & 0x40) == 0x40) {
                get$textHeight();
                }
            }
        }

        private void onReplace$textHeight(float oldHeight, float newHeight) {
            // Layout is needed because doLayout places the disc using textHeight.
            requestLayout();
        }

        public Font get$DeterminateIndicator$$font$ol$0() {
            if ((DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$0 & 0x18) == 0) {
                DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$0 |= 0x400;
            } else if ((DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$0 & 0x104) == 0x104) {
                final short flags$ = DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$0;
                DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$0 = (short)((DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$0&~0x18) | 0);
                // A plain copy of font; no trigger.
                final Font $value = get$font();
                DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$0 |= 0x200;
                if ((DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$0 & 0x5) == 0x4) {
                    DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$0 = flags$;
                    
                    return $value;
                }
                DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$0 = (short)((DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$0&~0x7) |  0x19);
                DeterminateIndicator.this.$DeterminateIndicator$$font$ol$0 = $value;
            }
            return DeterminateIndicator.this.$DeterminateIndicator$$font$ol$0;
        }

        public void invalidate$DeterminateIndicator$$font$ol$0(int phase$) {        
            final int VFLGS$0 = (DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$0 & 0x7);
            final boolean need$trigger = ((VFLGS$0 & phase$) == VFLGS$0);

            if (!need$trigger) {
                return ;
            }
            
            // A trigger-pass call is skipped while the font's flags show bit 4 without bit 1.
            if (((phase$ & 0x8) == 0x8) && (DeterminateIndicator.this.VFLG$font & 0x5) == 0x4) {
                return ;
            }
            
            DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$0 = (short)((DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$0&~0x7) | (phase$>>4));

            final int notifyFlags$ = phase$ & ~(0x2|0x20);
            
            notifyDependents$(DeterminateIndicator.VOFF$DeterminateIndicator$$font$ol$0, notifyFlags$);
            
        }

        // The text shows the DONE label at full progress, otherwise the percentage.
        public String get$DeterminateIndicator$$content$ol$1() {
            if ((DeterminateIndicator.this.VFLG$DeterminateIndicator$$content$ol$1 & 0x18) == 0) {
                DeterminateIndicator.this.VFLG$DeterminateIndicator$$content$ol$1 |= 0x400;
            } else if ((DeterminateIndicator.this.VFLG$DeterminateIndicator$$content$ol$1 & 0x104) == 0x104) {
                final short flags$ = DeterminateIndicator.this.VFLG$DeterminateIndicator$$content$ol$1;
                DeterminateIndicator.this.VFLG$DeterminateIndicator$$content$ol$1 = (short)((DeterminateIndicator.this.VFLG$DeterminateIndicator$$content$ol$1&~0x18) | 0);
                // Worked example: progress 0.42 gives intProgress 42 and the text "42%"; progress
                // 1.0 or more gives DONE. The percentage is read through the truncating
                // intProgress.
                final String $value = ((get$DeterminateIndicator$progressindicator() != null ? get$DeterminateIndicator$progressindicator().get$progress() : 0.0F) >= 1.0F ? ProgressIndicatorSkin.get$DONE() : String.format("%s%%", Integer.valueOf(get$intProgress())));
                DeterminateIndicator.this.VFLG$DeterminateIndicator$$content$ol$1 |= 0x200;
                if ((DeterminateIndicator.this.VFLG$DeterminateIndicator$$content$ol$1 & 0x5) == 0x4) {
                    DeterminateIndicator.this.VFLG$DeterminateIndicator$$content$ol$1 = flags$;
                    
                    return $value;
                }
                DeterminateIndicator.this.VFLG$DeterminateIndicator$$content$ol$1 = (short)((DeterminateIndicator.this.VFLG$DeterminateIndicator$$content$ol$1&~0x7) |  0x19);
                DeterminateIndicator.this.$DeterminateIndicator$$content$ol$1 = $value;
            }
            return DeterminateIndicator.this.$DeterminateIndicator$$content$ol$1;
        }

        public void invalidate$DeterminateIndicator$$content$ol$1(int phase$) {        
            final int VFLGS$0 = (DeterminateIndicator.this.VFLG$DeterminateIndicator$$content$ol$1 & 0x7);
            final boolean need$trigger = ((VFLGS$0 & phase$) == VFLGS$0);

            if (!need$trigger) {
                return ;
            }
            
            // A trigger-pass call is skipped while the indicator or intProgress shows bit 4
            // without bit 1.
            if (((phase$ & 0x8) == 0x8) && ((DeterminateIndicator.this.VFLG$DeterminateIndicator$progressindicator & 0x5) == 0x4 || (DeterminateIndicator.this.VFLG$intProgress & 0x5) == 0x4)) {
                return ;
            }
            
            DeterminateIndicator.this.VFLG$DeterminateIndicator$$content$ol$1 = (short)((DeterminateIndicator.this.VFLG$DeterminateIndicator$$content$ol$1&~0x7) | (phase$>>4));

            final int notifyFlags$ = phase$ & ~(0x2|0x20);
            
            // The text's bound content is told through this slot.
            notifyDependents$(DeterminateIndicator.VOFF$DeterminateIndicator$$content$ol$1, notifyFlags$);
            
        }

        public Paint get$DeterminateIndicator$$fill$ol$2() {
            if ((DeterminateIndicator.this.VFLG$DeterminateIndicator$$fill$ol$2 & 0x18) == 0) {
                DeterminateIndicator.this.VFLG$DeterminateIndicator$$fill$ol$2 |= 0x400;
            } else if ((DeterminateIndicator.this.VFLG$DeterminateIndicator$$fill$ol$2 & 0x104) == 0x104) {
                final short flags$ = DeterminateIndicator.this.VFLG$DeterminateIndicator$$fill$ol$2;
                DeterminateIndicator.this.VFLG$DeterminateIndicator$$fill$ol$2 = (short)((DeterminateIndicator.this.VFLG$DeterminateIndicator$$fill$ol$2&~0x18) | 0);
                // A plain copy of textFill.
                final Paint $value = get$textFill();
                DeterminateIndicator.this.VFLG$DeterminateIndicator$$fill$ol$2 |= 0x200;
                if ((DeterminateIndicator.this.VFLG$DeterminateIndicator$$fill$ol$2 & 0x5) == 0x4) {
                    DeterminateIndicator.this.VFLG$DeterminateIndicator$$fill$ol$2 = flags$;
                    
                    return $value;
                }
                DeterminateIndicator.this.VFLG$DeterminateIndicator$$fill$ol$2 = (short)((DeterminateIndicator.this.VFLG$DeterminateIndicator$$fill$ol$2&~0x7) |  0x19);
                DeterminateIndicator.this.$DeterminateIndicator$$fill$ol$2 = $value;
            }
            return DeterminateIndicator.this.$DeterminateIndicator$$fill$ol$2;
        }

        public void invalidate$DeterminateIndicator$$fill$ol$2(int phase$) {        
            final int VFLGS$0 = (DeterminateIndicator.this.VFLG$DeterminateIndicator$$fill$ol$2 & 0x7);
            final boolean need$trigger = ((VFLGS$0 & phase$) == VFLGS$0);

            if (!need$trigger) {
                return ;
            }
            
            // A trigger-pass call is skipped while textFill's flags show bit 4 without bit 1.
            if (((phase$ & 0x8) == 0x8) && (DeterminateIndicator.this.VFLG$textFill & 0x5) == 0x4) {
                return ;
            }
            
            DeterminateIndicator.this.VFLG$DeterminateIndicator$$fill$ol$2 = (short)((DeterminateIndicator.this.VFLG$DeterminateIndicator$$fill$ol$2&~0x7) | (phase$>>4));

            final int notifyFlags$ = phase$ & ~(0x2|0x20);
            
            notifyDependents$(DeterminateIndicator.VOFF$DeterminateIndicator$$fill$ol$2, notifyFlags$);
            
        }

        public Font get$DeterminateIndicator$$font$ol$3() {
            if ((DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$3 & 0x18) == 0) {
                DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$3 |= 0x400;
            } else if ((DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$3 & 0x104) == 0x104) {
                final short flags$ = DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$3;
                DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$3 = (short)((DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$3&~0x18) | 0);
                // A second plain copy of font, for the visible text.
                final Font $value = get$font();
                DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$3 |= 0x200;
                if ((DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$3 & 0x5) == 0x4) {
                    DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$3 = flags$;
                    
                    return $value;
                }
                DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$3 = (short)((DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$3&~0x7) |  0x19);
                DeterminateIndicator.this.$DeterminateIndicator$$font$ol$3 = $value;
            }
            return DeterminateIndicator.this.$DeterminateIndicator$$font$ol$3;
        }

        public void invalidate$DeterminateIndicator$$font$ol$3(int phase$) {        
            final int VFLGS$0 = (DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$3 & 0x7);
            final boolean need$trigger = ((VFLGS$0 & phase$) == VFLGS$0);

            if (!need$trigger) {
                return ;
            }
            
            if (((phase$ & 0x8) == 0x8) && (DeterminateIndicator.this.VFLG$font & 0x5) == 0x4) {
                return ;
            }
            
            DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$3 = (short)((DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$3&~0x7) | (phase$>>4));

            final int notifyFlags$ = phase$ & ~(0x2|0x20);
            
            notifyDependents$(DeterminateIndicator.VOFF$DeterminateIndicator$$font$ol$3, notifyFlags$);
            
        }

        private Bounds get$_$T4() {
            if ((DeterminateIndicator.this.VFLG$_$T4 & 0x18) == 0) {
                DeterminateIndicator.this.VFLG$_$T4 |= 0x400;
            } else if ((DeterminateIndicator.this.VFLG$_$T4 & 0x104) == 0x104) {
                final short flags$ = DeterminateIndicator.this.VFLG$_$T4;
                DeterminateIndicator.this.VFLG$_$T4 = (short)((DeterminateIndicator.this.VFLG$_$T4&~0x18) | 0);
                // The same read as _$S4, kept separately for the width registration.
                final Bounds $value = (get$text() != null ? get$text().get$layoutBounds() : null);
                DeterminateIndicator.this.VFLG$_$T4 |= 0x200;
                if ((DeterminateIndicator.this.VFLG$_$T4 & 0x5) == 0x4) {
                    DeterminateIndicator.this.VFLG$_$T4 = flags$;
                    
                    return $value;
                }
                final Bounds $old = DeterminateIndicator.this.$_$T4;
                DeterminateIndicator.this.VFLG$_$T4 = (short)((DeterminateIndicator.this.VFLG$_$T4&~0x7) |  0x19);
                // A new bounds object moves the width registration.
                if (( $old != $value) || ((flags$ & 0x10) == 0)) {
                    DeterminateIndicator.this.$_$T4 = $value;
                    onReplace$_$T4($old, $value);
                }
            }
            return DeterminateIndicator.this.$_$T4;
        }

        private void invalidate$_$T4(int phase$) {        
            final int VFLGS$0 = (DeterminateIndicator.this.VFLG$_$T4 & 0x7);
            final boolean need$trigger = ((VFLGS$0 & phase$) == VFLGS$0);

            if (!need$trigger) {
                return ;
            }
            
            // A trigger-pass call is skipped while the text's flags show bit 4 without bit 1.
            if (((phase$ & 0x8) == 0x8) && (DeterminateIndicator.this.VFLG$text & 0x5) == 0x4) {
                return ;
            }
            
            DeterminateIndicator.this.VFLG$_$T4 = (short)((DeterminateIndicator.this.VFLG$_$T4&~0x7) | (phase$>>4));

            final int notifyFlags$ = phase$ & ~(0x2|0x20);
            
            notifyDependents$(DeterminateIndicator.VOFF$_$T4, notifyFlags$);
            
            // The bounds feed the text's x.
            invalidate$DeterminateIndicator$$layoutX$ol$4(notifyFlags$);
        }

        private void onReplace$_$T4(Bounds oldBounds, Bounds newBounds) {
            // update$ case -12 hears width changes on these bounds.
            final int offset$ = Bounds.VOFF$width;
            FXBase.switchDependence$(this, oldBounds, offset$, newBounds, offset$, DeterminateIndicator.DEP$_$T4$_$width);
            
        }

        private Bounds get$_$U4() {
            if ((DeterminateIndicator.this.VFLG$_$U4 & 0x18) == 0) {
                DeterminateIndicator.this.VFLG$_$U4 |= 0x400;
            } else if ((DeterminateIndicator.this.VFLG$_$U4 & 0x104) == 0x104) {
                final short flags$ = DeterminateIndicator.this.VFLG$_$U4;
                DeterminateIndicator.this.VFLG$_$U4 = (short)((DeterminateIndicator.this.VFLG$_$U4&~0x18) | 0);
                // The same read again, for the minX registration.
                final Bounds $value = (get$text() != null ? get$text().get$layoutBounds() : null);
                DeterminateIndicator.this.VFLG$_$U4 |= 0x200;
                if ((DeterminateIndicator.this.VFLG$_$U4 & 0x5) == 0x4) {
                    DeterminateIndicator.this.VFLG$_$U4 = flags$;
                    
                    return $value;
                }
                final Bounds $old = DeterminateIndicator.this.$_$U4;
                DeterminateIndicator.this.VFLG$_$U4 = (short)((DeterminateIndicator.this.VFLG$_$U4&~0x7) |  0x19);
                if (( $old != $value) || ((flags$ & 0x10) == 0)) {
                    DeterminateIndicator.this.$_$U4 = $value;
                    onReplace$_$U4($old, $value);
                }
            }
            return DeterminateIndicator.this.$_$U4;
        }

        private void invalidate$_$U4(int phase$) {        
            final int VFLGS$0 = (DeterminateIndicator.this.VFLG$_$U4 & 0x7);
            final boolean need$trigger = ((VFLGS$0 & phase$) == VFLGS$0);

            if (!need$trigger) {
                return ;
            }
            
            if (((phase$ & 0x8) == 0x8) && (DeterminateIndicator.this.VFLG$text & 0x5) == 0x4) {
                return ;
            }
            
            DeterminateIndicator.this.VFLG$_$U4 = (short)((DeterminateIndicator.this.VFLG$_$U4&~0x7) | (phase$>>4));

            final int notifyFlags$ = phase$ & ~(0x2|0x20);
            
            notifyDependents$(DeterminateIndicator.VOFF$_$U4, notifyFlags$);
            
            // These bounds also feed the text's x.
            invalidate$DeterminateIndicator$$layoutX$ol$4(notifyFlags$);
        }

        private void onReplace$_$U4(Bounds oldBounds, Bounds newBounds) {
            // update$ case -11 hears minX changes.
            final int offset$ = Bounds.VOFF$minX;
            FXBase.switchDependence$(this, oldBounds, offset$, newBounds, offset$, DeterminateIndicator.DEP$_$U4$_$minX);
            
        }

        // Centers the text horizontally within the indicator's width.
        public float get$DeterminateIndicator$$layoutX$ol$4() {
            if ((DeterminateIndicator.this.VFLG$DeterminateIndicator$$layoutX$ol$4 & 0x18) == 0) {
                DeterminateIndicator.this.VFLG$DeterminateIndicator$$layoutX$ol$4 |= 0x400;
            } else if ((DeterminateIndicator.this.VFLG$DeterminateIndicator$$layoutX$ol$4 & 0x104) == 0x104) {
                final short flags$ = DeterminateIndicator.this.VFLG$DeterminateIndicator$$layoutX$ol$4;
                DeterminateIndicator.this.VFLG$DeterminateIndicator$$layoutX$ol$4 = (short)((DeterminateIndicator.this.VFLG$DeterminateIndicator$$layoutX$ol$4&~0x18) | 0);
                float $value;
                try {
                    // Worked example: width 60, text width 20 and minX -1 give (60 - 20) / 2 -
                    // (-1) = 21. Subtracting minX cancels the text's own left offset within its
                    // bounds.
                    $value = (((get$width() - (get$_$T4() != null ? get$_$T4().get$width() : 0.0F)) / 2) - (get$_$U4() != null ? get$_$U4().get$minX() : 0.0F));
                } catch (java.lang.RuntimeException $compyex) {
                    // A runtime exception is reported, and x becomes 0.
                    ErrorHandler.bindException($compyex);
                    $value = 0.0F;
                }
                DeterminateIndicator.this.VFLG$DeterminateIndicator$$layoutX$ol$4 |= 0x200;
                if ((DeterminateIndicator.this.VFLG$DeterminateIndicator$$layoutX$ol$4 & 0x5) == 0x4) {
                    DeterminateIndicator.this.VFLG$DeterminateIndicator$$layoutX$ol$4 = flags$;
                    
                    return $value;
                }
                DeterminateIndicator.this.VFLG$DeterminateIndicator$$layoutX$ol$4 = (short)((DeterminateIndicator.this.VFLG$DeterminateIndicator$$layoutX$ol$4&~0x7) |  0x19);
                DeterminateIndicator.this.$DeterminateIndicator$$layoutX$ol$4 = $value;
            }
            return DeterminateIndicator.this.$DeterminateIndicator$$layoutX$ol$4;
        }

        public void invalidate$DeterminateIndicator$$layoutX$ol$4(int phase$) {        
            final int VFLGS$0 = (DeterminateIndicator.this.VFLG$DeterminateIndicator$$layoutX$ol$4 & 0x7);
            final boolean need$trigger = ((VFLGS$0 & phase$) == VFLGS$0);

            if (!need$trigger) {
                return ;
            }
            
            // A trigger-pass call is skipped while either bounds or the width shows bit 4 without
            // bit 1.
            if (((phase$ & 0x8) == 0x8) && ((DeterminateIndicator.this.VFLG$_$U4 & 0x5) == 0x4 || (DeterminateIndicator.this.VFLG$width & 0x5) == 0x4 || (DeterminateIndicator.this.VFLG$_$T4 & 0x5) == 0x4)) {
                return ;
            }
            
            DeterminateIndicator.this.VFLG$DeterminateIndicator$$layoutX$ol$4 = (short)((DeterminateIndicator.this.VFLG$DeterminateIndicator$$layoutX$ol$4&~0x7) | (phase$>>4));

            final int notifyFlags$ = phase$ & ~(0x2|0x20);
            
            notifyDependents$(DeterminateIndicator.VOFF$DeterminateIndicator$$layoutX$ol$4, notifyFlags$);
            
        }

        private float get$_$V4() {
            if ((DeterminateIndicator.this.VFLG$_$V4 & 0x18) == 0) {
                DeterminateIndicator.this.VFLG$_$V4 |= 0x400;
            } else if ((DeterminateIndicator.this.VFLG$_$V4 & 0x104) == 0x104) {
                final short flags$ = DeterminateIndicator.this.VFLG$_$V4;
                DeterminateIndicator.this.VFLG$_$V4 = (short)((DeterminateIndicator.this.VFLG$_$V4&~0x18) | 0);
                float $value;
                try {
                    // Half of the disc's width: 24 gives 12. A null disc gives 0.
                    $value = (((get$indicator() != null ? get$indicator().get$width() : 0.0F)) / 2);
                } catch (java.lang.RuntimeException $compyex) {
                    ErrorHandler.bindException($compyex);
                    $value = 0.0F;
                }
                DeterminateIndicator.this.VFLG$_$V4 |= 0x200;
                if ((DeterminateIndicator.this.VFLG$_$V4 & 0x5) == 0x4) {
                    DeterminateIndicator.this.VFLG$_$V4 = flags$;
                    
                    return $value;
                }
                DeterminateIndicator.this.VFLG$_$V4 = (short)((DeterminateIndicator.this.VFLG$_$V4&~0x7) |  0x19);
                DeterminateIndicator.this.$_$V4 = $value;
            }
            return DeterminateIndicator.this.$_$V4;
        }

        /*
         * Each bound variable keeps a VFLG$ state word. Getters recompute the value lazily
         * when it is marked invalid; invalidators pass the change on to dependents.
         */

        private void invalidate$_$V4(final int phase$) {
            final int defaultBits$ = (VFLG$_$V4 & 7);
            boolean need$ = (((defaultBits$ & phase$) == defaultBits$));
            if (need$) {
                // A trigger-pass call is skipped while the disc's flags show bit 4 without bit 1.
                if (((phase$ & 8) == 8) && ((VFLG$indicator & 5) == 4)) {
                    return;
                }
                VFLG$_$V4 = (((short)(((int)(VFLG$_$V4) & -8) | (phase$ >> 4))));
                final int phase$_1_ = ((phase$ & -35));
                notifyDependents$(VOFF$_$V4, phase$_1_);
                // The half width feeds the ellipse.
                invalidate$DeterminateIndicator$$shape$ol$5(phase$_1_);
            }
        }

        private float get$_$W4() {
            float final$value$;
            if ((VFLG$_$W4 & 24) == 0) {
                VFLG$_$W4 |= 1024;
            } else {
                if ((VFLG$_$W4 & 260) == 260) {
                    short flags$ = (VFLG$_$W4);
                    VFLG$_$W4 = (((short)(((int)(VFLG$_$W4) & -25) | 0)));
                    float return$control$1;
                    try {
                        // Half of the disc's height: 24 gives 12.
                        return$control$1 = (get$indicator() != null ? get$indicator().get$height() : 0.0F) / 2.0F;
                    }
                    catch (RuntimeException ___runtime$e) {
                        ErrorHandler.bindException(___runtime$e);
                        return$control$1 = 0.0F;
                    }
                    final$value$ = return$control$1;
                    VFLG$_$W4 |= 512;
                    if ((VFLG$_$W4 & 5) == 4) {
                        VFLG$_$W4 = flags$;
                        return final$value$;
                    }
                    VFLG$_$W4 = (((short)(((int)(VFLG$_$W4) & -8) | 25)));
                    $_$W4 = final$value$;
                }
            }
            return $_$W4;
        }

        private void invalidate$_$W4(final int phase$) {
            final int defaultBits$ = (VFLG$_$W4 & 7);
            boolean need$ = (((defaultBits$ & phase$) == defaultBits$));
            if (need$) {
                // A trigger-pass call is skipped while the disc's flags show bit 4 without bit 1.
                if (((phase$ & 8) == 8) && ((VFLG$indicator & 5) == 4)) {
                    return;
                }
                VFLG$_$W4 = (((short)(((int)(VFLG$_$W4) & -8) | (phase$ >> 4))));
                final int phase$_1_ = ((phase$ & -35));
                notifyDependents$(VOFF$_$W4, phase$_1_);
                // The half height also feeds the ellipse.
                invalidate$DeterminateIndicator$$shape$ol$5(phase$_1_);
            }
        }

        public Shape get$DeterminateIndicator$$shape$ol$5() {
            Shape final$value$;
            if ((VFLG$DeterminateIndicator$$shape$ol$5 & 24) == 0) {
                VFLG$DeterminateIndicator$$shape$ol$5 |= 1024;
            } else {
                if ((VFLG$DeterminateIndicator$$shape$ol$5 & 260) == 260) {
                    short flags$ = (VFLG$DeterminateIndicator$$shape$ol$5);
                    VFLG$DeterminateIndicator$$shape$ol$5 = (((short)(((int)(VFLG$DeterminateIndicator$$shape$ol$5) & -25) | 0)));
                    Shape return$control$6;
                    try {
                        // The old radii are read from the fields before the getters refresh them,
                        // so the comparison sees any change.
                        float old$V4 = $_$V4;
                        float new$V4 = get$_$V4();
                        float old$W4 = $_$W4;
                        float new$W4 = get$_$W4();
                        // A new ellipse is built only when the radii changed or no valid shape exists yet
                        if ((flags$ & 16) == 0 || old$V4 != new$V4 || old$W4 != new$W4) {
                            Ellipse ellipse$ = new Ellipse(true);
                            ellipse$.initVars$();
                            // The radii are wiped to 8 and set from the map (1 radiusX, 2
                            // radiusY); every other slot gets its default.
                            ellipse$.varChangeBits$(Ellipse.VOFF$radiusX, -1, 8);
                            ellipse$.varChangeBits$(Ellipse.VOFF$radiusY, -1, 8);
                            int count$ = ellipse$.count$();
                            short[] map$ = GETMAP$javafx$scene$shape$Ellipse();
                            for (int i$ = 0; i$ < count$; i$++) {
                                ellipse$.varChangeBits$(i$, 0, 8);
                                switch (map$[i$]) {
                                  case 1:
                                    ellipse$.set$radiusX(new$V4);
                                    break;
                                  case 2:
                                    ellipse$.set$radiusY(new$W4);
                                    break;
                                  default:
                                    ellipse$.applyDefaults$(i$);
                                    break;
                                }
                            }
                            ellipse$.complete$();
                            return$control$6 = ellipse$;
                        } else {
                            return$control$6 = $DeterminateIndicator$$shape$ol$5;
                        }
                    }
                    catch (RuntimeException ___runtime$e) {
                        // A runtime exception is reported, and the shape becomes null.
                        ErrorHandler.bindException(___runtime$e);
                        return$control$6 = null;
                    }
                    final$value$ = return$control$6;
                    VFLG$DeterminateIndicator$$shape$ol$5 |= 512;
                    if ((VFLG$DeterminateIndicator$$shape$ol$5 & 5) == 4) {
                        VFLG$DeterminateIndicator$$shape$ol$5 = flags$;
                        return final$value$;
                    }
                    VFLG$DeterminateIndicator$$shape$ol$5 = (((short)(((int)(VFLG$DeterminateIndicator$$shape$ol$5) & -8) | 25)));
                    $DeterminateIndicator$$shape$ol$5 = final$value$;
                }
            }
            return $DeterminateIndicator$$shape$ol$5;
        }

        public void invalidate$DeterminateIndicator$$shape$ol$5(final int phase$) {
            final int defaultBits$ = (VFLG$DeterminateIndicator$$shape$ol$5 & 7);
            boolean need$ = (((defaultBits$ & phase$) == defaultBits$));
            if (need$) {
                // A trigger-pass call is skipped while either half size shows bit 4 without bit 1.
                if (((phase$ & 8) == 8) && (((VFLG$_$W4 & 5) == 4) || ((VFLG$_$V4 & 5) == 4))) {
                    return;
                }
                VFLG$DeterminateIndicator$$shape$ol$5 = (((short)(((int)(VFLG$DeterminateIndicator$$shape$ol$5) & -8) | (phase$ >> 4))));
                final int phase$_1_ = ((phase$ & -35));
                notifyDependents$(VOFF$DeterminateIndicator$$shape$ol$5, phase$_1_);
            }
        }

        private Insets get$_$X4() {
            Insets final$value$;
            if ((VFLG$_$X4 & 24) == 0) {
                VFLG$_$X4 |= 1024;
            } else {
                if ((VFLG$_$X4 & 260) == 260) {
                    short flags$ = (VFLG$_$X4);
                    VFLG$_$X4 = (((short)(((int)(VFLG$_$X4) & -25) | 0)));
                    Insets return$control$16;
                    // A null pie region gives null padding.
                    return$control$16 = get$progress() != null ? get$progress().get$padding() : null;
                    final$value$ = return$control$16;
                    VFLG$_$X4 |= 512;
                    if ((VFLG$_$X4 & 5) == 4) {
                        VFLG$_$X4 = flags$;
                        return final$value$;
                    }
                    Insets old$value$ = $_$X4;
                    VFLG$_$X4 = (((short)(((int)(VFLG$_$X4) & -8) | 25)));
                    // A new Insets object moves the left-side registration.
                    if (old$value$ != final$value$ || ((flags$ & 16) == 0)) {
                        $_$X4 = final$value$;
                        onReplace$_$X4(old$value$, final$value$);
                    }
                }
            }
            return $_$X4;
        }

        private void invalidate$_$X4(final int phase$) {
            final int defaultBits$ = (VFLG$_$X4 & 7);
            boolean need$ = (((defaultBits$ & phase$) == defaultBits$));
            if (need$) {
                // A trigger-pass call is skipped while the region's flags show bit 4 without bit
                // 1.
                if (((phase$ & 8) == 8) && ((VFLG$progress & 5) == 4)) {
                    return;
                }
                VFLG$_$X4 = (((short)(((int)(VFLG$_$X4) & -8) | (phase$ >> 4))));
                final int phase$_1_ = ((phase$ & -35));
                notifyDependents$(VOFF$_$X4, phase$_1_);
                // The left copy feeds radiusX.
                invalidate$DeterminateIndicator$$radiusX$ol$6(phase$_1_);
            }
        }

        private void onReplace$_$X4(final Insets $old$_$X4, final Insets $new$_$X4) {
            // update$ case -7 hears left changes.
            FXBase.switchDependence$(this, $old$_$X4, Insets.VOFF$left, $new$_$X4, Insets.VOFF$left, DEP$_$X4$_$left);
        }

        private Insets get$_$Y4() {
            Insets final$value$;
            if ((VFLG$_$Y4 & 24) == 0) {
                VFLG$_$Y4 |= 1024;
            } else {
                if ((VFLG$_$Y4 & 260) == 260) {
                    short flags$ = (VFLG$_$Y4);
                    VFLG$_$Y4 = (((short)(((int)(VFLG$_$Y4) & -25) | 0)));
                    Insets return$control$21;
                    // The same padding, kept for the right side.
                    return$control$21 = get$progress() != null ? get$progress().get$padding() : null;
                    final$value$ = return$control$21;
                    VFLG$_$Y4 |= 512;
                    if ((VFLG$_$Y4 & 5) == 4) {
                        VFLG$_$Y4 = flags$;
                        return final$value$;
                    }
                    Insets old$value$ = $_$Y4;
                    VFLG$_$Y4 = (((short)(((int)(VFLG$_$Y4) & -8) | 25)));
                    if (old$value$ != final$value$ || ((flags$ & 16) == 0)) {
                        $_$Y4 = final$value$;
                        onReplace$_$Y4(old$value$, final$value$);
                    }
                }
            }
            return $_$Y4;
        }

        private void invalidate$_$Y4(final int phase$) {
            final int defaultBits$ = (VFLG$_$Y4 & 7);
            boolean need$ = (((defaultBits$ & phase$) == defaultBits$));
            if (need$) {
                if (((phase$ & 8) == 8) && ((VFLG$progress & 5) == 4)) {
                    return;
                }
                VFLG$_$Y4 = (((short)(((int)(VFLG$_$Y4) & -8) | (phase$ >> 4))));
                final int phase$_1_ = ((phase$ & -35));
                notifyDependents$(VOFF$_$Y4, phase$_1_);
                // The right copy also feeds radiusX.
                invalidate$DeterminateIndicator$$radiusX$ol$6(phase$_1_);
            }
        }

        private void onReplace$_$Y4(final Insets $old$_$Y4, final Insets $new$_$Y4) {
            // update$ case -4 hears right changes.
            FXBase.switchDependence$(this, $old$_$Y4, Insets.VOFF$right, $new$_$Y4, Insets.VOFF$right, DEP$_$Y4$_$right);
        }

        public float get$DeterminateIndicator$$radiusX$ol$6() {
            float final$value$;
            if ((VFLG$DeterminateIndicator$$radiusX$ol$6 & 24) == 0) {
                VFLG$DeterminateIndicator$$radiusX$ol$6 |= 1024;
            } else {
                if ((VFLG$DeterminateIndicator$$radiusX$ol$6 & 260) == 260) {
                    short flags$ = (VFLG$DeterminateIndicator$$radiusX$ol$6);
                    VFLG$DeterminateIndicator$$radiusX$ol$6 = (((short)(((int)(VFLG$DeterminateIndicator$$radiusX$ol$6) & -25) | 0)));
                    float return$control$26;
                    try {
                        // (left + right) / 2: padding 10 and 10 gives a radius of 10. A missing
                        // padding gives 0.
                        return$control$26 = ((get$_$X4() != null ? get$_$X4().get$left() : 0.0F)
                                + (get$_$Y4() != null ? get$_$Y4().get$right() : 0.0F)) / 2.0F;
                    }
                    catch (RuntimeException ___runtime$e) {
                        ErrorHandler.bindException(___runtime$e);
                        return$control$26 = 0.0F;
                    }
                    final$value$ = return$control$26;
                    VFLG$DeterminateIndicator$$radiusX$ol$6 |= 512;
                    if ((VFLG$DeterminateIndicator$$radiusX$ol$6 & 5) == 4) {
                        VFLG$DeterminateIndicator$$radiusX$ol$6 = flags$;
                        return final$value$;
                    }
                    VFLG$DeterminateIndicator$$radiusX$ol$6 = (((short)(((int)(VFLG$DeterminateIndicator$$radiusX$ol$6) & -8) | 25)));
                    $DeterminateIndicator$$radiusX$ol$6 = final$value$;
                }
            }
            return $DeterminateIndicator$$radiusX$ol$6;
        }

        public void invalidate$DeterminateIndicator$$radiusX$ol$6(final int phase$) {
            final int defaultBits$ = (VFLG$DeterminateIndicator$$radiusX$ol$6 & 7);
            boolean need$ = (((defaultBits$ & phase$) == defaultBits$));
            if (need$) {
                // A trigger-pass call is skipped while either copy shows bit 4 without bit 1.
                if (((phase$ & 8) == 8) && (((VFLG$_$Y4 & 5) == 4) || ((VFLG$_$X4 & 5) == 4))) {
                    return;
                }
                VFLG$DeterminateIndicator$$radiusX$ol$6 = (((short)(((int)(VFLG$DeterminateIndicator$$radiusX$ol$6) & -8) | (phase$ >> 4))));
                final int phase$_1_ = ((phase$ & -35));
                notifyDependents$(VOFF$DeterminateIndicator$$radiusX$ol$6, phase$_1_);
            }
        }

        private Insets get$_$Z4() {
            Insets final$value$;
            if ((VFLG$_$Z4 & 24) == 0) {
                VFLG$_$Z4 |= 1024;
            } else {
                if ((VFLG$_$Z4 & 260) == 260) {
                    short flags$ = (VFLG$_$Z4);
                    VFLG$_$Z4 = (((short)(((int)(VFLG$_$Z4) & -25) | 0)));
                    Insets return$control$37;
                    // The same padding, kept for the top side.
                    return$control$37 = get$progress() != null ? get$progress().get$padding() : null;
                    final$value$ = return$control$37;
                    VFLG$_$Z4 |= 512;
                    if ((VFLG$_$Z4 & 5) == 4) {
                        VFLG$_$Z4 = flags$;
                        return final$value$;
                    }
                    Insets old$value$ = $_$Z4;
                    VFLG$_$Z4 = (((short)(((int)(VFLG$_$Z4) & -8) | 25)));
                    if (old$value$ != final$value$ || ((flags$ & 16) == 0)) {
                        $_$Z4 = final$value$;
                        onReplace$_$Z4(old$value$, final$value$);
                    }
                }
            }
            return $_$Z4;
        }

        private void invalidate$_$Z4(final int phase$) {
            final int defaultBits$ = (VFLG$_$Z4 & 7);
            boolean need$ = (((defaultBits$ & phase$) == defaultBits$));
            if (need$) {
                if (((phase$ & 8) == 8) && ((VFLG$progress & 5) == 4)) {
                    return;
                }
                VFLG$_$Z4 = (((short)(((int)(VFLG$_$Z4) & -8) | (phase$ >> 4))));
                final int phase$_1_ = ((phase$ & -35));
                notifyDependents$(VOFF$_$Z4, phase$_1_);
                // The top copy feeds radiusY.
                invalidate$DeterminateIndicator$$radiusY$ol$7(phase$_1_);
            }
        }

        private void onReplace$_$Z4(final Insets $old$_$Z4, final Insets $new$_$Z4) {
            // update$ case -3 hears top changes.
            FXBase.switchDependence$(this, $old$_$Z4, Insets.VOFF$top, $new$_$Z4, Insets.VOFF$top, DEP$_$Z4$_$top);
        }

        private Insets get$_$05() {
            Insets final$value$;
            if ((VFLG$_$05 & 24) == 0) {
                VFLG$_$05 |= 1024;
            } else {
                if ((VFLG$_$05 & 260) == 260) {
                    short flags$ = (VFLG$_$05);
                    VFLG$_$05 = (((short)(((int)(VFLG$_$05) & -25) | 0)));
                    Insets return$control$42;
                    // The same padding, kept for the bottom side.
                    return$control$42 = get$progress() != null ? get$progress().get$padding() : null;
                    final$value$ = return$control$42;
                    VFLG$_$05 |= 512;
                    if ((VFLG$_$05 & 5) == 4) {
                        VFLG$_$05 = flags$;
                        return final$value$;
                    }
                    Insets old$value$ = $_$05;
                    VFLG$_$05 = (((short)(((int)(VFLG$_$05) & -8) | 25)));
                    if (old$value$ != final$value$ || ((flags$ & 16) == 0)) {
                        $_$05 = final$value$;
                        onReplace$_$05(old$value$, final$value$);
                    }
                }
            }
            return $_$05;
        }

        private void invalidate$_$05(final int phase$) {
            final int defaultBits$ = (VFLG$_$05 & 7);
            boolean need$ = (((defaultBits$ & phase$) == defaultBits$));
            if (need$) {
                if (((phase$ & 8) == 8) && ((VFLG$progress & 5) == 4)) {
                    return;
                }
                VFLG$_$05 = (((short)(((int)(VFLG$_$05) & -8) | (phase$ >> 4))));
                final int phase$_1_ = ((phase$ & -35));
                notifyDependents$(VOFF$_$05, phase$_1_);
                // The bottom copy also feeds radiusY.
                invalidate$DeterminateIndicator$$radiusY$ol$7(phase$_1_);
            }
        }

        private void onReplace$_$05(final Insets $old$_$05, final Insets $new$_$05) {
            // update$ case -1 hears bottom changes.
            FXBase.switchDependence$(this, $old$_$05, Insets.VOFF$bottom, $new$_$05, Insets.VOFF$bottom, DEP$_$05$_$bottom);
        }

        public float get$DeterminateIndicator$$radiusY$ol$7() {
            float final$value$;
            if ((VFLG$DeterminateIndicator$$radiusY$ol$7 & 24) == 0) {
                VFLG$DeterminateIndicator$$radiusY$ol$7 |= 1024;
            } else {
                if ((VFLG$DeterminateIndicator$$radiusY$ol$7 & 260) == 260) {
                    short flags$ = (VFLG$DeterminateIndicator$$radiusY$ol$7);
                    VFLG$DeterminateIndicator$$radiusY$ol$7 = (((short)(((int)(VFLG$DeterminateIndicator$$radiusY$ol$7) & -25) | 0)));
                    float return$control$47;
                    try {
                        // (top + bottom) / 2: padding 6 and 10 gives 8.
                        return$control$47 = ((get$_$Z4() != null ? get$_$Z4().get$top() : 0.0F)
                                + (get$_$05() != null ? get$_$05().get$bottom() : 0.0F)) / 2.0F;
                    }
                    catch (RuntimeException ___runtime$e) {
                        ErrorHandler.bindException(___runtime$e);
                        return$control$47 = 0.0F;
                    }
                    final$value$ = return$control$47;
                    VFLG$DeterminateIndicator$$radiusY$ol$7 |= 512;
                    if ((VFLG$DeterminateIndicator$$radiusY$ol$7 & 5) == 4) {
                        VFLG$DeterminateIndicator$$radiusY$ol$7 = flags$;
                        return final$value$;
                    }
                    VFLG$DeterminateIndicator$$radiusY$ol$7 = (((short)(((int)(VFLG$DeterminateIndicator$$radiusY$ol$7) & -8) | 25)));
                    $DeterminateIndicator$$radiusY$ol$7 = final$value$;
                }
            }
            return $DeterminateIndicator$$radiusY$ol$7;
        }

        public void invalidate$DeterminateIndicator$$radiusY$ol$7(final int phase$) {
            final int defaultBits$ = (VFLG$DeterminateIndicator$$radiusY$ol$7 & 7);
            boolean need$ = (((defaultBits$ & phase$) == defaultBits$));
            if (need$) {
                // A trigger-pass call is skipped while the top or bottom copy shows bit 4 without
                // bit 1.
                if (((phase$ & 8) == 8) && (((VFLG$_$Z4 & 5) == 4) || ((VFLG$_$05 & 5) == 4))) {
                    return;
                }
                VFLG$DeterminateIndicator$$radiusY$ol$7 = (((short)(((int)(VFLG$DeterminateIndicator$$radiusY$ol$7) & -8) | (phase$ >> 4))));
                final int phase$_1_ = ((phase$ & -35));
                notifyDependents$(VOFF$DeterminateIndicator$$radiusY$ol$7, phase$_1_);
            }
        }

        public float get$DeterminateIndicator$$length$ol$8() {
            float final$value$;
            if ((VFLG$DeterminateIndicator$$length$ol$8 & 24) == 0) {
                VFLG$DeterminateIndicator$$length$ol$8 |= 1024;
            } else {
                if ((VFLG$DeterminateIndicator$$length$ol$8 & 260) == 260) {
                    short flags$ = (VFLG$DeterminateIndicator$$length$ol$8);
                    VFLG$DeterminateIndicator$$length$ol$8 = (((short)(((int)(VFLG$DeterminateIndicator$$length$ol$8) & -25) | 0)));
                    float return$control$49;
                    // The whole-degree angle as a float: -90 gives -90.0.
                    return$control$49 = get$degProgress();
                    final$value$ = return$control$49;
                    VFLG$DeterminateIndicator$$length$ol$8 |= 512;
                    if ((VFLG$DeterminateIndicator$$length$ol$8 & 5) == 4) {
                        VFLG$DeterminateIndicator$$length$ol$8 = flags$;
                        return final$value$;
                    }
                    VFLG$DeterminateIndicator$$length$ol$8 = (((short)(((int)(VFLG$DeterminateIndicator$$length$ol$8) & -8) | 25)));
                    $DeterminateIndicator$$length$ol$8 = final$value$;
                }
            }
            return $DeterminateIndicator$$length$ol$8;
        }

        /** Whether the pie is shown: while there is an indicator to show. */
        public boolean get$DeterminateIndicator$$visible$ol$9() {
            if ((VFLG$DeterminateIndicator$$visible$ol$9 & 0x18) == 0) {
                VFLG$DeterminateIndicator$$visible$ol$9 |= 0x400;
            } else if ((VFLG$DeterminateIndicator$$visible$ol$9 & 0x104) == 260) {
                short flags = VFLG$DeterminateIndicator$$visible$ol$9;
                VFLG$DeterminateIndicator$$visible$ol$9 = (short) (VFLG$DeterminateIndicator$$visible$ol$9 & ~0x18);
                // Only the reference is tested; the progress value does not affect visibility.
                boolean value = get$DeterminateIndicator$progressindicator() != null;
                VFLG$DeterminateIndicator$$visible$ol$9 |= 0x200;
                if ((VFLG$DeterminateIndicator$$visible$ol$9 & 5) == 4) {
                    VFLG$DeterminateIndicator$$visible$ol$9 = flags;
                    return value;
                }
                VFLG$DeterminateIndicator$$visible$ol$9 = (short) (VFLG$DeterminateIndicator$$visible$ol$9 & ~7 | 0x19);
                $DeterminateIndicator$$visible$ol$9 = value;
            }
            return $DeterminateIndicator$$visible$ol$9;
        }

        public void invalidate$DeterminateIndicator$$visible$ol$9(int phase) {
            int state = VFLG$DeterminateIndicator$$visible$ol$9 & 7;
            if ((state & phase) == state) {
                // A trigger-pass call is skipped while the indicator's flags show bit 4 without
                // bit 1.
                if ((phase & 8) == 8 && (VFLG$DeterminateIndicator$progressindicator & 5) == 4) {
                    return;
                }
                VFLG$DeterminateIndicator$$visible$ol$9 = (short) (VFLG$DeterminateIndicator$$visible$ol$9 & ~7 | phase >> 4);
                notifyDependents$(VOFF$DeterminateIndicator$$visible$ol$9, phase & ~0x22);
            }
        }

        public void invalidate$DeterminateIndicator$$length$ol$8(final int phase$) {
            final int defaultBits$ = (VFLG$DeterminateIndicator$$length$ol$8 & 7);
            boolean need$ = (((defaultBits$ & phase$) == defaultBits$));
            if (need$) {
                // A trigger-pass call is skipped while the angle's flags show bit 4 without bit 1.
                if (((phase$ & 8) == 8) && ((VFLG$degProgress & 5) == 4)) {
                    return;
                }
                VFLG$DeterminateIndicator$$length$ol$8 = (((short)(((int)(VFLG$DeterminateIndicator$$length$ol$8) & -8) | (phase$ >> 4))));
                final int phase$_1_ = ((phase$ & -35));
                notifyDependents$(VOFF$DeterminateIndicator$$length$ol$8, phase$_1_);
            }
        }

        // Dispatches by the variable's offset below this class's variable count;
        // unknown ids go to the superclass.
        @Override
        public void invalidate$(int id, int startPos, int endPos, int newLength, int phase) {
            // doneText (-29) and textGap (-23) have no invalidator and go to Container.
            switch (id - VCNT$) {
                case -30:
                    invalidate$DeterminateIndicator$progressindicator(phase);
                    return;
                case -28:
                    invalidate$text(phase);
                    return;
                case -27:
                    invalidate$indicator(phase);
                    return;
                case -26:
                    invalidate$progress(phase);
                    return;
                case -25:
                    invalidate$textFill(phase);
                    return;
                case -24:
                    invalidate$font(phase);
                    return;
                case -22:
                    invalidate$intProgress(phase);
                    return;
                case -21:
                    invalidate$degProgress(phase);
                    return;
                case -20:
                    invalidate$_$S4(phase);
                    return;
                case -19:
                    invalidate$textHeight(phase);
                    return;
                case -18:
                    invalidate$DeterminateIndicator$$font$ol$0(phase);
                    return;
                case -17:
                    invalidate$DeterminateIndicator$$content$ol$1(phase);
                    return;
                case -16:
                    invalidate$DeterminateIndicator$$fill$ol$2(phase);
                    return;
                case -15:
                    invalidate$DeterminateIndicator$$font$ol$3(phase);
                    return;
                case -14:
                    invalidate$_$T4(phase);
                    return;
                case -13:
                    invalidate$_$U4(phase);
                    return;
                case -12:
                    invalidate$DeterminateIndicator$$layoutX$ol$4(phase);
                    return;
                case -11:
                    invalidate$_$V4(phase);
                    return;
                case -10:
                    invalidate$_$W4(phase);
                    return;
                case -9:
                    invalidate$DeterminateIndicator$$shape$ol$5(phase);
                    return;
                case -8:
                    invalidate$_$X4(phase);
                    return;
                case -7:
                    invalidate$_$Y4(phase);
                    return;
                case -6:
                    invalidate$DeterminateIndicator$$radiusX$ol$6(phase);
                    return;
                case -5:
                    invalidate$_$Z4(phase);
                    return;
                case -4:
                    invalidate$_$05(phase);
                    return;
                case -3:
                    invalidate$DeterminateIndicator$$radiusY$ol$7(phase);
                    return;
                case -2:
                    invalidate$DeterminateIndicator$$length$ol$8(phase);
                    return;
                case -1:
                    invalidate$DeterminateIndicator$$visible$ol$9(phase);
                    return;
                default:
                    super.invalidate$(id, startPos, endPos, newLength, phase);
                    return;
            }
        }

        // Clears the given bits in the variable's flags, sets the others and returns the new flags.
        @Override
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            // Flag updates for all thirty slots.
            switch (varNum - VCNT$) {
                case -30:
                    return VFLG$DeterminateIndicator$progressindicator = (short) (VFLG$DeterminateIndicator$progressindicator
                            & ~clearBits | setBits);
                case -29:
                    return VFLG$doneText = (short) (VFLG$doneText & ~clearBits | setBits);
                case -28:
                    return VFLG$text = (short) (VFLG$text & ~clearBits | setBits);
                case -27:
                    return VFLG$indicator = (short) (VFLG$indicator & ~clearBits | setBits);
                case -26:
                    return VFLG$progress = (short) (VFLG$progress & ~clearBits | setBits);
                case -25:
                    return VFLG$textFill = (short) (VFLG$textFill & ~clearBits | setBits);
                case -24:
                    return VFLG$font = (short) (VFLG$font & ~clearBits | setBits);
                case -23:
                    return VFLG$textGap = (short) (VFLG$textGap & ~clearBits | setBits);
                case -22:
                    return VFLG$intProgress = (short) (VFLG$intProgress & ~clearBits | setBits);
                case -21:
                    return VFLG$degProgress = (short) (VFLG$degProgress & ~clearBits | setBits);
                case -20:
                    return VFLG$_$S4 = (short) (VFLG$_$S4 & ~clearBits | setBits);
                case -19:
                    return VFLG$textHeight = (short) (VFLG$textHeight & ~clearBits | setBits);
                case -18:
                    return VFLG$DeterminateIndicator$$font$ol$0 = (short) (VFLG$DeterminateIndicator$$font$ol$0 & ~clearBits
                            | setBits);
                case -17:
                    return VFLG$DeterminateIndicator$$content$ol$1 = (short) (VFLG$DeterminateIndicator$$content$ol$1
                            & ~clearBits | setBits);
                case -16:
                    return VFLG$DeterminateIndicator$$fill$ol$2 = (short) (VFLG$DeterminateIndicator$$fill$ol$2 & ~clearBits
                            | setBits);
                case -15:
                    return VFLG$DeterminateIndicator$$font$ol$3 = (short) (VFLG$DeterminateIndicator$$font$ol$3 & ~clearBits
                            | setBits);
                case -14:
                    return VFLG$_$T4 = (short) (VFLG$_$T4 & ~clearBits | setBits);
                case -13:
                    return VFLG$_$U4 = (short) (VFLG$_$U4 & ~clearBits | setBits);
                case -12:
                    return VFLG$DeterminateIndicator$$layoutX$ol$4 = (short) (VFLG$DeterminateIndicator$$layoutX$ol$4
                            & ~clearBits | setBits);
                case -11:
                    return VFLG$_$V4 = (short) (VFLG$_$V4 & ~clearBits | setBits);
                case -10:
                    return VFLG$_$W4 = (short) (VFLG$_$W4 & ~clearBits | setBits);
                case -9:
                    return VFLG$DeterminateIndicator$$shape$ol$5 = (short) (VFLG$DeterminateIndicator$$shape$ol$5 & ~clearBits
                            | setBits);
                case -8:
                    return VFLG$_$X4 = (short) (VFLG$_$X4 & ~clearBits | setBits);
                case -7:
                    return VFLG$_$Y4 = (short) (VFLG$_$Y4 & ~clearBits | setBits);
                case -6:
                    return VFLG$DeterminateIndicator$$radiusX$ol$6 = (short) (VFLG$DeterminateIndicator$$radiusX$ol$6
                            & ~clearBits | setBits);
                case -5:
                    return VFLG$_$Z4 = (short) (VFLG$_$Z4 & ~clearBits | setBits);
                case -4:
                    return VFLG$_$05 = (short) (VFLG$_$05 & ~clearBits | setBits);
                case -3:
                    return VFLG$DeterminateIndicator$$radiusY$ol$7 = (short) (VFLG$DeterminateIndicator$$radiusY$ol$7
                            & ~clearBits | setBits);
                case -2:
                    return VFLG$DeterminateIndicator$$length$ol$8 = (short) (VFLG$DeterminateIndicator$$length$ol$8
                            & ~clearBits | setBits);
                case -1:
                    return VFLG$DeterminateIndicator$$visible$ol$9 = (short) (VFLG$DeterminateIndicator$$visible$ol$9
                            & ~clearBits | setBits);
                default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }


        /**
         * The indicator and the text are built by their variables' defaults; the content shows
         * them, so their defaults are applied first when they come later in the slot order.
         * Bound values start invalid and the eager ones (0x40) are read at once.
         */
        @Override
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                // The content comes first in this method, since it needs the disc and the text.
                if (varNum == Container.VOFF$content) {
                    // Each default is applied when bit 0x10 is clear, so that get$indicator and
                    // get$text below return built objects rather than null.
                    if ((VFLG$indicator & 0x10) == 0) {
                        varChangeBits$(VOFF$indicator, 0, 8);
                        applyDefaults$(VOFF$indicator);
                    }
                    if ((VFLG$text & 0x10) == 0) {
                        varChangeBits$(VOFF$text, 0, 8);
                        applyDefaults$(VOFF$text);
                    }
                    // The content is the disc followed by the text.
                    ObjectArraySequence sequence = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
                    sequence.add(get$indicator());
                    sequence.add(get$text());
                    Sequences.set(this, Container.VOFF$content, sequence);
                    return;
                }
                switch (varNum - VCNT$) {
                    case -29:
                        // The hidden text is built and marked as defaulted directly, without a
                        // setter, so no notice is sent.
                        $doneText = createDoneText();
                        VFLG$doneText = (short) (VFLG$doneText & ~0x18 | 0x10);
                        return;
                    case -28:
                        // The text goes through its setter, which registers on its layout bounds.
                        set$text(createText());
                        return;
                    case -27:
                        // The disc's content holds the pie region, so the pie is built first if
                        // its default has not run.
                        if ((VFLG$progress & 0x10) == 0) {
                            varChangeBits$(VOFF$progress, 0, 8);
                            applyDefaults$(VOFF$progress);
                        }
                        // The setter registers on the disc's width and height.
                        set$indicator(createIndicator());
                        return;
                    case -26:
                        // The setter registers on the pie's padding.
                        set$progress(createProgress());
                        return;
                    case -24:
                        // The font is marked as defaulted, and its trigger requests layout.
                        VFLG$font = (short) (VFLG$font & ~0x18 | 0x10);
                        onReplace$font($font, $font);
                        return;
                    case -23:
                        VFLG$textGap = (short) (VFLG$textGap & ~0x18 | 0x10);
                        onReplace$textGap($textGap, $textGap);
                        return;
                    case -22:
                        // intProgress (769) has no eager bit, so it is computed now only if it was
                        // already asked for (0x400).
                        invalidate$intProgress(65);
                        invalidate$intProgress(92);
                        if ((VFLG$intProgress & 0x440) != 0) {
                            get$intProgress();
                        }
                        return;
                    case -21:
                        // degProgress (833) is eager, so it is computed now and its trigger runs.
                        invalidate$degProgress(65);
                        invalidate$degProgress(92);
                        if ((VFLG$degProgress & 0x440) != 0) {
                            get$degProgress();
                        }
                        return;
                    case -19:
                        // textHeight (833) is eager too.
                        invalidate$textHeight(65);
                        invalidate$textHeight(92);
                        if ((VFLG$textHeight & 0x440) != 0) {
                            get$textHeight();
                        }
                        return;
                    default:
                        super.applyDefaults$(varNum);
                        return;
                }
            }
        }

        /**
         * The percentage follows the script's DONE text.
         */
        @Override
        public void initVars$() {
            super.initVars$();
            // Registers under DEP$ProgressIndicatorSkin$_$DONE, which update$ case -9 turns into a
            // content invalidation.
            FXBase.addDependent$(ProgressIndicatorSkin.$script$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$,
                    ProgressIndicatorSkin.ProgressIndicatorSkin$Script.VOFF$DONE, this, DEP$ProgressIndicatorSkin$_$DONE);
        }

        // The dependency numbers follow Container's, in the order of their fields.
        public static int DCNT$() {
            if (DCNT$ == -1) {
                // Thirteen numbers past Container's; update$ matches them as -13 to -1.
                int count = DCNT$ = Container.DCNT$() + 13;
                DEP$text$_$layoutBounds = count - 13;
                DEP$_$T4$_$width = count - 12;
                DEP$_$U4$_$minX = count - 11;
                DEP$indicator$_$height = count - 10;
                DEP$ProgressIndicatorSkin$_$DONE = count - 9;
                DEP$progressindicator$_$progress = count - 8;
                DEP$_$X4$_$left = count - 7;
                DEP$_$S4$_$height = count - 6;
                DEP$indicator$_$width = count - 5;
                DEP$_$Y4$_$right = count - 4;
                DEP$_$Z4$_$top = count - 3;
                DEP$progress$_$padding = count - 2;
                DEP$_$05$_$bottom = count - 1;
            }
            return DCNT$;
        }

        /**
         * A change in an object this one reads (the text's bounds, the indicator's size, the
         * progress, the regions' paddings) invalidates what is computed from it; a notice from an
         * object no longer held returns false.
         */
        @Override
        public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
            switch (depNum - DCNT$) {
                case -13:
                    // Only the text currently held counts; a notice from a text replaced since
                    // returns false.
                    if (source == $text) {
                        invalidate$_$S4(phase);
                        invalidate$_$T4(phase);
                        invalidate$_$U4(phase);
                        return true;
                    }
                    return false;
                case -12:
                    if (source == $_$T4) {
                        invalidate$DeterminateIndicator$$layoutX$ol$4(phase);
                        return true;
                    }
                    return false;
                case -11:
                    if (source == $_$U4) {
                        invalidate$DeterminateIndicator$$layoutX$ol$4(phase);
                        return true;
                    }
                    return false;
                case -10:
                    if (source == $indicator) {
                        invalidate$_$W4(phase);
                        return true;
                    }
                    return false;
                case -9:
                    // A change to DONE re-forms the text content.
                    if (source == ProgressIndicatorSkin.$script$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$) {
                        invalidate$DeterminateIndicator$$content$ol$1(phase);
                        return true;
                    }
                    return false;
                case -8:
                    // Progress changes on the held indicator invalidate the percentage, the angle
                    // and the text. Visibility depends only on the reference and is left alone.
                    if (source == $DeterminateIndicator$progressindicator) {
                        invalidate$intProgress(phase);
                        invalidate$degProgress(phase);
                        invalidate$DeterminateIndicator$$content$ol$1(phase);
                        return true;
                    }
                    return false;
                case -7:
                    if (source == $_$X4) {
                        invalidate$DeterminateIndicator$$radiusX$ol$6(phase);
                        return true;
                    }
                    return false;
                case -6:
                    if (source == $_$S4) {
                        invalidate$textHeight(phase);
                        return true;
                    }
                    return false;
                case -5:
                    if (source == $indicator) {
                        invalidate$_$V4(phase);
                        return true;
                    }
                    return false;
                case -4:
                    if (source == $_$Y4) {
                        invalidate$DeterminateIndicator$$radiusX$ol$6(phase);
                        return true;
                    }
                    return false;
                case -3:
                    if (source == $_$Z4) {
                        invalidate$DeterminateIndicator$$radiusY$ol$7(phase);
                        return true;
                    }
                    return false;
                case -2:
                    // A padding change on the pie region invalidates all four copies.
                    if (source == $progress) {
                        invalidate$_$X4(phase);
                        invalidate$_$Y4(phase);
                        invalidate$_$Z4(phase);
                        invalidate$_$05(phase);
                        return true;
                    }
                    return false;
                case -1:
                    if (source == $_$05) {
                        invalidate$DeterminateIndicator$$radiusY$ol$7(phase);
                        return true;
                    }
                    return false;
                default:
                    return super.update$(source, depNum, startPos, endPos, newLength, phase);
            }
        }

        @Override
        public Object get$(int varNum) {
            // Generic read through the getters, so stale bound values are recomputed.
            switch (varNum - VCNT$) {
                case -30:
                    return get$DeterminateIndicator$progressindicator();
                case -29:
                    return get$doneText();
                case -28:
                    return get$text();
                case -27:
                    return get$indicator();
                case -26:
                    return get$progress();
                case -25:
                    return get$textFill();
                case -24:
                    return get$font();
                case -23:
                    return get$textGap();
                case -22:
                    return get$intProgress();
                case -21:
                    return get$degProgress();
                case -20:
                    return get$_$S4();
                case -19:
                    return get$textHeight();
                case -18:
                    return get$DeterminateIndicator$$font$ol$0();
                case -17:
                    return get$DeterminateIndicator$$content$ol$1();
                case -16:
                    return get$DeterminateIndicator$$fill$ol$2();
                case -15:
                    return get$DeterminateIndicator$$font$ol$3();
                case -14:
                    return get$_$T4();
                case -13:
                    return get$_$U4();
                case -12:
                    return get$DeterminateIndicator$$layoutX$ol$4();
                case -11:
                    return get$_$V4();
                case -10:
                    return get$_$W4();
                case -9:
                    return get$DeterminateIndicator$$shape$ol$5();
                case -8:
                    return get$_$X4();
                case -7:
                    return get$_$Y4();
                case -6:
                    return get$DeterminateIndicator$$radiusX$ol$6();
                case -5:
                    return get$_$Z4();
                case -4:
                    return get$_$05();
                case -3:
                    return get$DeterminateIndicator$$radiusY$ol$7();
                case -2:
                    return get$DeterminateIndicator$$length$ol$8();
                case -1:
                    return get$DeterminateIndicator$$visible$ol$9();
                default:
                    return super.get$(varNum);
            }
        }

        /**
         * The plain variables go through their setters; bound values are stored as given.
         */
        @Override
        public void set$(int varNum, Object value) {
            // doneText and textGap are written raw, like the derived values.
            switch (varNum - VCNT$) {
                case -30:
                    $DeterminateIndicator$progressindicator = (ProgressIndicator) value;
                    return;
                case -29:
                    $doneText = (Text) value;
                    return;
                case -28:
                    set$text((Text) value);
                    return;
                case -27:
                    set$indicator((Region) value);
                    return;
                case -26:
                    set$progress((Region) value);
                    return;
                case -25:
                    set$textFill((Paint) value);
                    return;
                case -24:
                    set$font((Font) value);
                    return;
                case -23:
                    $textGap = Util.objectToFloat(value);
                    return;
                case -22:
                    $intProgress = Util.objectToInt(value);
                    return;
                case -21:
                    $degProgress = Util.objectToInt(value);
                    return;
                case -20:
                    $_$S4 = (Bounds) value;
                    return;
                case -19:
                    $textHeight = Util.objectToFloat(value);
                    return;
                case -18:
                    $DeterminateIndicator$$font$ol$0 = (Font) value;
                    return;
                case -17:
                    $DeterminateIndicator$$content$ol$1 = (String) value;
                    return;
                case -16:
                    $DeterminateIndicator$$fill$ol$2 = (Paint) value;
                    return;
                case -15:
                    $DeterminateIndicator$$font$ol$3 = (Font) value;
                    return;
                case -14:
                    $_$T4 = (Bounds) value;
                    return;
                case -13:
                    $_$U4 = (Bounds) value;
                    return;
                case -12:
                    $DeterminateIndicator$$layoutX$ol$4 = Util.objectToFloat(value);
                    return;
                case -11:
                    $_$V4 = Util.objectToFloat(value);
                    return;
                case -10:
                    $_$W4 = Util.objectToFloat(value);
                    return;
                case -9:
                    $DeterminateIndicator$$shape$ol$5 = (Shape) value;
                    return;
                case -8:
                    $_$X4 = (Insets) value;
                    return;
                case -7:
                    $_$Y4 = (Insets) value;
                    return;
                case -6:
                    $DeterminateIndicator$$radiusX$ol$6 = Util.objectToFloat(value);
                    return;
                case -5:
                    $_$Z4 = (Insets) value;
                    return;
                case -4:
                    $_$05 = (Insets) value;
                    return;
                case -3:
                    $DeterminateIndicator$$radiusY$ol$7 = Util.objectToFloat(value);
                    return;
                case -2:
                    $DeterminateIndicator$$length$ol$8 = Util.objectToFloat(value);
                    return;
                case -1:
                    $DeterminateIndicator$$visible$ol$9 = Util.objectToBoolean(value);
                    return;
                default:
                    super.set$(varNum, value);
                    return;
            }
        }

        /**
         * The "Done" text, never shown: its size is what the indicator needs room for at 100%.
         */
        private Text createDoneText() {
            @ScriptPrivate
            final class Text$ObjLit$29 extends Text implements FXObject {
                private static int DCNT$ = -1;
                public static int DEP$$_$$font$ol;

                @Override
                public Font get$font() {
                    // The font is bound to font$ol$0 with the usual lazy pattern.
                    if ((VFLG$font & 0x18) == 0) {
                        VFLG$font |= 0x400;
                    } else if ((VFLG$font & 0x104) == 260) {
                        short oldFlags = VFLG$font;
                        VFLG$font = (short) (VFLG$font & ~0x18);
                        Font newValue;
                        try {
                            newValue = DeterminateIndicator.this.get$DeterminateIndicator$$font$ol$0();
                        } catch (RuntimeException e) {
                            // A runtime exception is reported, and the font becomes null.
                            ErrorHandler.bindException(e);
                            newValue = null;
                        }
                        VFLG$font |= 0x200;
                        if ((VFLG$font & 5) == 4) {
                            VFLG$font = oldFlags;
                            return newValue;
                        }
                        Font oldValue = $font;
                        VFLG$font = (short) (VFLG$font & ~7 | 0x19);
                        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                            $font = newValue;
                            onReplace$font(oldValue, newValue);
                        }
                    }
                    return $font;
                }

                @Override
                public void applyDefaults$(int varNum) {
                    if (varTestBits$(varNum, 56, 8)) {
                        // Only the font gets the bound default; every other slot takes Text's.
                        if (Text.VOFF$font == varNum) {
                            invalidate$font(65);
                            invalidate$font(92);
                            if ((VFLG$font & 0x440) != 0) {
                                get$font();
                            }
                            return;
                        }
                        super.applyDefaults$(varNum);
                    }
                }

                @Override
                public void initVars$() {
                    super.initVars$();
                    // Registers on font$ol$0, so font changes reach this text.
                    FXBase.addDependent$(DeterminateIndicator.this, DeterminateIndicator.VOFF$DeterminateIndicator$$font$ol$0, this, DEP$$_$$font$ol);
                }

                public static int DCNT$() {
                    if (DCNT$ == -1) {
                        int count = DCNT$ = Text.DCNT$() + 1;
                        DEP$$_$$font$ol = count - 1;
                    }
                    return DCNT$;
                }

                @Override
                public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                    switch (depNum - DCNT$) {
                        case -1:
                            // Notices from the enclosing pie invalidate the font; all others
                            // return false.
                            if (source == DeterminateIndicator.this) {
                                invalidate$font(phase);
                                return true;
                            }
                            return false;
                        default:
                            return super.update$(source, depNum, startPos, endPos, newLength, phase);
                    }
                }

                public Text$ObjLit$29(boolean dummy) {
                    super(dummy);
                    DCNT$();
                    // The font starts at 0x301, keeping bit 0x40.
                    VFLG$font = (short) (VFLG$font & 0x40 | 0x301);
                }
            }
            Text$ObjLit$29 doneText = new Text$ObjLit$29(true);
            doneText.initVars$();
            // The content is wiped so the loop sets it explicitly.
            doneText.varChangeBits$(Text.VOFF$content, -1, 8);
            int count = doneText.count$();
            for (int varNum = 0; varNum < count; varNum++) {
                doneText.varChangeBits$(varNum, 0, 8);
                // Set once from DONE as a plain value, not bound, so a later change to DONE does
                // not reach this text.
                if (varNum == Text.VOFF$content) {
                    doneText.set$content(ProgressIndicatorSkin.get$DONE());
                } else {
                    doneText.applyDefaults$(varNum);
                }
            }
            doneText.complete$();
            return doneText;
        }

        /**
         * The percentage (or "Done") under the pie, centred across the indicator's width.
         */
        private Text createText() {
            @ScriptPrivate
            final class Text$ObjLit$30 extends Text implements FXObject {
                private static int DCNT$ = -1;
                public static int DEP$$_$$content$ol;
                public static int DEP$$_$$fill$ol;
                public static int DEP$$_$$font$ol;
                public static int DEP$$_$$layoutX$ol;

                static {
                    // Runs on the first instantiation, before createText reads the map: styleClass
                    // maps to 1 and textAlignment to 2.
                    ProgressIndicatorSkin.MAP$Text$ObjLit$30 = FXBase.makeInitMap$(VCNT$(), VOFF$styleClass, VOFF$textAlignment);
                }

                @Override
                public String get$content() {
                    if ((VFLG$content & 0x18) == 0) {
                        VFLG$content |= 0x400;
                    } else if ((VFLG$content & 0x104) == 260) {
                        short oldFlags = VFLG$content;
                        VFLG$content = (short) (VFLG$content & ~0x18);
                        String newValue;
                        try {
                            // The content is bound to content$ol$1.
                            newValue = DeterminateIndicator.this.get$DeterminateIndicator$$content$ol$1();
                        } catch (RuntimeException e) {
                            ErrorHandler.bindException(e);
                            // On failure the content becomes the empty string.
                            newValue = "";
                        }
                        VFLG$content |= 0x200;
                        if ((VFLG$content & 5) == 4) {
                            VFLG$content = oldFlags;
                            return newValue;
                        }
                        String oldValue = $content;
                        VFLG$content = (short) (VFLG$content & ~7 | 0x19);
                        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                            $content = newValue;
                            onReplace$content(oldValue, newValue);
                        }
                    }
                    return $content;
                }

                @Override
                public Paint get$fill() {
                    if ((VFLG$fill & 0x18) == 0) {
                        VFLG$fill |= 0x400;
                    } else if ((VFLG$fill & 0x104) == 260) {
                        short oldFlags = VFLG$fill;
                        VFLG$fill = (short) (VFLG$fill & ~0x18);
                        Paint newValue;
                        try {
                            // The fill is bound to fill$ol$2.
                            newValue = DeterminateIndicator.this.get$DeterminateIndicator$$fill$ol$2();
                        } catch (RuntimeException e) {
                            ErrorHandler.bindException(e);
                            newValue = null;
                        }
                        VFLG$fill |= 0x200;
                        if ((VFLG$fill & 5) == 4) {
                            VFLG$fill = oldFlags;
                            return newValue;
                        }
                        Paint oldValue = $fill;
                        VFLG$fill = (short) (VFLG$fill & ~7 | 0x19);
                        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                            $fill = newValue;
                            onReplace$fill(oldValue, newValue);
                        }
                    }
                    return $fill;
                }

                @Override
                public Font get$font() {
                    if ((VFLG$font & 0x18) == 0) {
                        VFLG$font |= 0x400;
                    } else if ((VFLG$font & 0x104) == 260) {
                        short oldFlags = VFLG$font;
                        VFLG$font = (short) (VFLG$font & ~0x18);
                        Font newValue;
                        try {
                            // The font is bound to font$ol$3.
                            newValue = DeterminateIndicator.this.get$DeterminateIndicator$$font$ol$3();
                        } catch (RuntimeException e) {
                            ErrorHandler.bindException(e);
                            newValue = null;
                        }
                        VFLG$font |= 0x200;
                        if ((VFLG$font & 5) == 4) {
                            VFLG$font = oldFlags;
                            return newValue;
                        }
                        Font oldValue = $font;
                        VFLG$font = (short) (VFLG$font & ~7 | 0x19);
                        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                            $font = newValue;
                            onReplace$font(oldValue, newValue);
                        }
                    }
                    return $font;
                }

                @Override
                public float get$layoutX() {
                    if ((VFLG$layoutX & 0x18) == 0) {
                        VFLG$layoutX |= 0x400;
                    } else if ((VFLG$layoutX & 0x104) == 260) {
                        short oldFlags = VFLG$layoutX;
                        VFLG$layoutX = (short) (VFLG$layoutX & ~0x18);
                        float newValue;
                        try {
                            // The x is bound to layoutX$ol$4, centring the text.
                            newValue = DeterminateIndicator.this.get$DeterminateIndicator$$layoutX$ol$4();
                        } catch (RuntimeException e) {
                            ErrorHandler.bindException(e);
                            newValue = 0.0F;
                        }
                        VFLG$layoutX |= 0x200;
                        if ((VFLG$layoutX & 5) == 4) {
                            VFLG$layoutX = oldFlags;
                            return newValue;
                        }
                        float oldValue = $layoutX;
                        VFLG$layoutX = (short) (VFLG$layoutX & ~7 | 0x19);
                        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                            $layoutX = newValue;
                            onReplace$layoutX(oldValue, newValue);
                        }
                    }
                    return $layoutX;
                }

                @Override
                public void applyDefaults$(int varNum) {
                    if (varTestBits$(varNum, 56, 8)) {
                        // The four bound slots each get the 65/92 walk and a read if requested or
                        // eager.
                        if (Text.VOFF$content == varNum) {
                            invalidate$content(65);
                            invalidate$content(92);
                            if ((VFLG$content & 0x440) != 0) {
                                get$content();
                            }
                            return;
                        }
                        if (Shape.VOFF$fill == varNum) {
                            invalidate$fill(65);
                            invalidate$fill(92);
                            if ((VFLG$fill & 0x440) != 0) {
                                get$fill();
                            }
                            return;
                        }
                        if (Text.VOFF$font == varNum) {
                            invalidate$font(65);
                            invalidate$font(92);
                            if ((VFLG$font & 0x440) != 0) {
                                get$font();
                            }
                            return;
                        }
                        if (Node.VOFF$layoutX == varNum) {
                            invalidate$layoutX(65);
                            invalidate$layoutX(92);
                            if ((VFLG$layoutX & 0x440) != 0) {
                                get$layoutX();
                            }
                            return;
                        }
                        super.applyDefaults$(varNum);
                    }
                }

                @Override
                public void initVars$() {
                    super.initVars$();
                    // Four registrations, one per bound copy.
                    FXBase.addDependent$(DeterminateIndicator.this, DeterminateIndicator.VOFF$DeterminateIndicator$$content$ol$1, this, DEP$$_$$content$ol);
                    FXBase.addDependent$(DeterminateIndicator.this, DeterminateIndicator.VOFF$DeterminateIndicator$$fill$ol$2, this, DEP$$_$$fill$ol);
                    FXBase.addDependent$(DeterminateIndicator.this, DeterminateIndicator.VOFF$DeterminateIndicator$$font$ol$3, this, DEP$$_$$font$ol);
                    FXBase.addDependent$(DeterminateIndicator.this, DeterminateIndicator.VOFF$DeterminateIndicator$$layoutX$ol$4, this, DEP$$_$$layoutX$ol);
                }

                public static int DCNT$() {
                    if (DCNT$ == -1) {
                        // Four numbers past Text's, matched as -4 to -1.
                        int count = DCNT$ = Text.DCNT$() + 4;
                        DEP$$_$$content$ol = count - 4;
                        DEP$$_$$fill$ol = count - 3;
                        DEP$$_$$font$ol = count - 2;
                        DEP$$_$$layoutX$ol = count - 1;
                    }
                    return DCNT$;
                }

                @Override
                public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                    // Each number invalidates its bound slot, but only for notices from the
                    // enclosing pie.
                    switch (depNum - DCNT$) {
                        case -4:
                            if (source == DeterminateIndicator.this) {
                                invalidate$content(phase);
                                return true;
                            }
                            return false;
                        case -3:
                            if (source == DeterminateIndicator.this) {
                                invalidate$fill(phase);
                                return true;
                            }
                            return false;
                        case -2:
                            if (source == DeterminateIndicator.this) {
                                invalidate$font(phase);
                                return true;
                            }
                            return false;
                        case -1:
                            if (source == DeterminateIndicator.this) {
                                invalidate$layoutX(phase);
                                return true;
                            }
                            return false;
                        default:
                            return super.update$(source, depNum, startPos, endPos, newLength, phase);
                    }
                }

                public Text$ObjLit$30(boolean dummy) {
                    super(dummy);
                    DCNT$();
                    // All four bound slots start at 0x301.
                    VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
                    VFLG$fill = (short) (VFLG$fill & 0x40 | 0x301);
                    VFLG$font = (short) (VFLG$font & 0x40 | 0x301);
                    VFLG$layoutX = (short) (VFLG$layoutX & 0x40 | 0x301);
                }
            }
            Text$ObjLit$30 text = new Text$ObjLit$30(true);
            text.initVars$();
            // styleClass and textAlignment are wiped so the loop can set them.
            text.varChangeBits$(Node.VOFF$styleClass, -1, 8);
            text.varChangeBits$(Text.VOFF$textAlignment, -1, 8);
            int count = text.count$();
            short[] map = ProgressIndicatorSkin.GETMAP$Text$ObjLit$30();
            for (int varNum = 0; varNum < count; varNum++) {
                text.varChangeBits$(varNum, 0, 8);
                switch (map[varNum]) {
                    case 1:
                        // The "text" class lets CSS style the percentage.
                        text.set$styleClass("text");
                        break;
                    case 2:
                        // Centre alignment.
                        text.set$textAlignment(TextAlignment.CENTER);
                        break;
                    default:
                        text.applyDefaults$(varNum);
                        break;
                }
            }
            text.complete$();
            return text;
        }

        /**
         * The disc behind the pie: an ellipse filling the region, which holds the pie.
         */
        private Region createIndicator() {
            @ScriptPrivate
            final class Region$ObjLit$33 extends Region implements FXObject {
                private static int DCNT$ = -1;
                public static int DEP$$_$$shape$ol;

                static {
                    // Runs before createIndicator reads the map: styleClass 1, content 2,
                    // scaleShape 3, positionShape 4.
                    ProgressIndicatorSkin.MAP$Region$ObjLit$33 = FXBase.makeInitMap$(VCNT$(), VOFF$styleClass, Container.VOFF$content, VOFF$scaleShape, VOFF$positionShape);
                }

                @Override
                public Shape get$shape() {
                    if ((VFLG$shape & 0x18) == 0) {
                        VFLG$shape |= 0x400;
                    } else if ((VFLG$shape & 0x104) == 260) {
                        short oldFlags = VFLG$shape;
                        VFLG$shape = (short) (VFLG$shape & ~0x18);
                        Shape newValue;
                        try {
                            // The shape is bound to the ellipse in shape$ol$5.
                            newValue = DeterminateIndicator.this.get$DeterminateIndicator$$shape$ol$5();
                        } catch (RuntimeException e) {
                            // A runtime exception is reported, and the shape becomes null.
                            ErrorHandler.bindException(e);
                            newValue = null;
                        }
                        VFLG$shape |= 0x200;
                        if ((VFLG$shape & 5) == 4) {
                            VFLG$shape = oldFlags;
                            return newValue;
                        }
                        Shape oldValue = $shape;
                        VFLG$shape = (short) (VFLG$shape & ~7 | 0x19);
                        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                            $shape = newValue;
                            onReplace$shape(oldValue, newValue);
                        }
                    }
                    return $shape;
                }

                @Override
                public void applyDefaults$(int varNum) {
                    if (varTestBits$(varNum, 56, 8)) {
                        // Only the shape gets the bound default.
                        if (Region.VOFF$shape == varNum) {
                            invalidate$shape(65);
                            invalidate$shape(92);
                            if ((VFLG$shape & 0x440) != 0) {
                                get$shape();
                            }
                            return;
                        }
                        super.applyDefaults$(varNum);
                    }
                }

                @Override
                public void initVars$() {
                    super.initVars$();
                    // Registers on shape$ol$5.
                    FXBase.addDependent$(DeterminateIndicator.this, DeterminateIndicator.VOFF$DeterminateIndicator$$shape$ol$5, this, DEP$$_$$shape$ol);
                }

                public static int DCNT$() {
                    if (DCNT$ == -1) {
                        int count = DCNT$ = Region.DCNT$() + 1;
                        DEP$$_$$shape$ol = count - 1;
                    }
                    return DCNT$;
                }

                @Override
                public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                    switch (depNum - DCNT$) {
                        case -1:
                            // Notices from the enclosing pie invalidate the shape.
                            if (source == DeterminateIndicator.this) {
                                invalidate$shape(phase);
                                return true;
                            }
                            return false;
                        default:
                            return super.update$(source, depNum, startPos, endPos, newLength, phase);
                    }
                }

                public Region$ObjLit$33(boolean dummy) {
                    super(dummy);
                    DCNT$();
                    // The shape starts at 0x301.
                    VFLG$shape = (short) (VFLG$shape & 0x40 | 0x301);
                }
            }
            Region$ObjLit$33 indicator = new Region$ObjLit$33(true);
            indicator.initVars$();
            // Four explicit slots are wiped; content gets 136, as the other sequence slots do.
            indicator.varChangeBits$(Node.VOFF$styleClass, -1, 8);
            indicator.varChangeBits$(Container.VOFF$content, -1, 136);
            indicator.varChangeBits$(Region.VOFF$scaleShape, -1, 8);
            indicator.varChangeBits$(Region.VOFF$positionShape, -1, 8);
            int count = indicator.count$();
            short[] map = ProgressIndicatorSkin.GETMAP$Region$ObjLit$33();
            for (int varNum = 0; varNum < count; varNum++) {
                indicator.varChangeBits$(varNum, 0, 8);
                switch (map[varNum]) {
                    case 1:
                        // The "indicator" class lets CSS style the disc.
                        indicator.set$styleClass("indicator");
                        break;
                    case 2:
                        {
                            // The pie is unmanaged: doLayout places it at the disc's centre.
                            ObjectArraySequence sequence = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
                            sequence.add(get$progress());
                            Sequences.set(indicator, Container.VOFF$content, sequence);
                            break;
                        }
                    case 3:
                        // The ellipse keeps its own size instead of being scaled to the region.
                        indicator.set$scaleShape(false);
                        break;
                    case 4:
                        // The ellipse is positioned within the region.
                        indicator.set$positionShape(true);
                        break;
                    default:
                        indicator.applyDefaults$(varNum);
                        break;
                }
            }
            indicator.complete$();
            return indicator;
        }

        /**
         * The pie: an arc round the region's origin from 12 o'clock, clockwise by the progress.
         */
        private Region createProgress() {
            @ScriptPrivate
            final class Arc$ObjLit$31 extends Arc implements FXObject {
                private static int DCNT$ = -1;
                public static int DEP$$_$$radiusX$ol;
                public static int DEP$$_$$radiusY$ol;
                public static int DEP$$_$$length$ol;

                static {
                    // Runs before the map is read: startAngle 1 and type 2.
                    ProgressIndicatorSkin.MAP$Arc$ObjLit$31 = FXBase.makeInitMap$(VCNT$(), VOFF$startAngle, VOFF$type);
                }

                @Override
                public float get$radiusX() {
                    if ((VFLG$radiusX & 0x18) == 0) {
                        VFLG$radiusX |= 0x400;
                    } else if ((VFLG$radiusX & 0x104) == 260) {
                        short oldFlags = VFLG$radiusX;
                        VFLG$radiusX = (short) (VFLG$radiusX & ~0x18);
                        float newValue;
                        try {
                            // radiusX is bound to radiusX$ol$6.
                            newValue = DeterminateIndicator.this.get$DeterminateIndicator$$radiusX$ol$6();
                        } catch (RuntimeException e) {
                            ErrorHandler.bindException(e);
                            newValue = 0.0F;
                        }
                        VFLG$radiusX |= 0x200;
                        if ((VFLG$radiusX & 5) == 4) {
                            VFLG$radiusX = oldFlags;
                            return newValue;
                        }
                        float oldValue = $radiusX;
                        VFLG$radiusX = (short) (VFLG$radiusX & ~7 | 0x19);
                        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                            $radiusX = newValue;
                            onReplace$radiusX(oldValue, newValue);
                        }
                    }
                    return $radiusX;
                }

                @Override
                public float get$radiusY() {
                    if ((VFLG$radiusY & 0x18) == 0) {
                        VFLG$radiusY |= 0x400;
                    } else if ((VFLG$radiusY & 0x104) == 260) {
                        short oldFlags = VFLG$radiusY;
                        VFLG$radiusY = (short) (VFLG$radiusY & ~0x18);
                        float newValue;
                        try {
                            // radiusY is bound to radiusY$ol$7.
                            newValue = DeterminateIndicator.this.get$DeterminateIndicator$$radiusY$ol$7();
                        } catch (RuntimeException e) {
                            ErrorHandler.bindException(e);
                            newValue = 0.0F;
                        }
                        VFLG$radiusY |= 0x200;
                        if ((VFLG$radiusY & 5) == 4) {
                            VFLG$radiusY = oldFlags;
                            return newValue;
                        }
                        float oldValue = $radiusY;
                        VFLG$radiusY = (short) (VFLG$radiusY & ~7 | 0x19);
                        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                            $radiusY = newValue;
                            onReplace$radiusY(oldValue, newValue);
                        }
                    }
                    return $radiusY;
                }

                @Override
                public float get$length() {
                    if ((VFLG$length & 0x18) == 0) {
                        VFLG$length |= 0x400;
                    } else if ((VFLG$length & 0x104) == 260) {
                        short oldFlags = VFLG$length;
                        VFLG$length = (short) (VFLG$length & ~0x18);
                        float newValue;
                        try {
                            // The length is bound to length$ol$8.
                            newValue = DeterminateIndicator.this.get$DeterminateIndicator$$length$ol$8();
                        } catch (RuntimeException e) {
                            ErrorHandler.bindException(e);
                            newValue = 0.0F;
                        }
                        VFLG$length |= 0x200;
                        if ((VFLG$length & 5) == 4) {
                            VFLG$length = oldFlags;
                            return newValue;
                        }
                        float oldValue = $length;
                        VFLG$length = (short) (VFLG$length & ~7 | 0x19);
                        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                            $length = newValue;
                            onReplace$length(oldValue, newValue);
                        }
                    }
                    return $length;
                }

                @Override
                public void applyDefaults$(int varNum) {
                    if (varTestBits$(varNum, 56, 8)) {
                        // The three bound slots each get the 65/92 walk.
                        if (Arc.VOFF$radiusX == varNum) {
                            invalidate$radiusX(65);
                            invalidate$radiusX(92);
                            if ((VFLG$radiusX & 0x440) != 0) {
                                get$radiusX();
                            }
                            return;
                        }
                        if (Arc.VOFF$radiusY == varNum) {
                            invalidate$radiusY(65);
                            invalidate$radiusY(92);
                            if ((VFLG$radiusY & 0x440) != 0) {
                                get$radiusY();
                            }
                            return;
                        }
                        if (Arc.VOFF$length == varNum) {
                            invalidate$length(65);
                            invalidate$length(92);
                            if ((VFLG$length & 0x440) != 0) {
                                get$length();
                            }
                            return;
                        }
                        super.applyDefaults$(varNum);
                    }
                }

                @Override
                public void initVars$() {
                    super.initVars$();
                    // Three registrations, for the two radii and the length.
                    FXBase.addDependent$(DeterminateIndicator.this, DeterminateIndicator.VOFF$DeterminateIndicator$$radiusX$ol$6, this, DEP$$_$$radiusX$ol);
                    FXBase.addDependent$(DeterminateIndicator.this, DeterminateIndicator.VOFF$DeterminateIndicator$$radiusY$ol$7, this, DEP$$_$$radiusY$ol);
                    FXBase.addDependent$(DeterminateIndicator.this, DeterminateIndicator.VOFF$DeterminateIndicator$$length$ol$8, this, DEP$$_$$length$ol);
                }

                public static int DCNT$() {
                    if (DCNT$ == -1) {
                        // Three numbers past Arc's.
                        int count = DCNT$ = Arc.DCNT$() + 3;
                        DEP$$_$$radiusX$ol = count - 3;
                        DEP$$_$$radiusY$ol = count - 2;
                        DEP$$_$$length$ol = count - 1;
                    }
                    return DCNT$;
                }

                @Override
                public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                    switch (depNum - DCNT$) {
                        case -3:
                            if (source == DeterminateIndicator.this) {
                                invalidate$radiusX(phase);
                                return true;
                            }
                            return false;
                        case -2:
                            if (source == DeterminateIndicator.this) {
                                invalidate$radiusY(phase);
                                return true;
                            }
                            return false;
                        case -1:
                            if (source == DeterminateIndicator.this) {
                                invalidate$length(phase);
                                return true;
                            }
                            return false;
                        default:
                            return super.update$(source, depNum, startPos, endPos, newLength, phase);
                    }
                }

                public Arc$ObjLit$31(boolean dummy) {
                    super(dummy);
                    DCNT$();
                    // All three bound slots start at 0x301.
                    VFLG$radiusX = (short) (VFLG$radiusX & 0x40 | 0x301);
                    VFLG$radiusY = (short) (VFLG$radiusY & 0x40 | 0x301);
                    VFLG$length = (short) (VFLG$length & 0x40 | 0x301);
                }
            }
            Arc$ObjLit$31 arc = new Arc$ObjLit$31(true);
            arc.initVars$();
            // startAngle and type are wiped so the loop can set them.
            arc.varChangeBits$(Arc.VOFF$startAngle, -1, 8);
            arc.varChangeBits$(Arc.VOFF$type, -1, 8);
            int arcCount = arc.count$();
            short[] arcMap = ProgressIndicatorSkin.GETMAP$Arc$ObjLit$31();
            for (int varNum = 0; varNum < arcCount; varNum++) {
                arc.varChangeBits$(varNum, 0, 8);
                switch (arcMap[varNum]) {
                    case 1:
                        arc.set$startAngle(90.0F);
                        break;
                    case 2:
                        // ArcType.ROUND closes the arc through its centre, giving a wedge.
                        arc.set$type(ArcType.ROUND);
                        break;
                    default:
                        arc.applyDefaults$(varNum);
                        break;
                }
            }
            arc.complete$();
            // A NoLayoutRegion, so layout requests from the arc's changes are ignored.
            NoLayoutRegion progress = new NoLayoutRegion(true);
            progress.initVars$();
            progress.varChangeBits$(Node.VOFF$styleClass, -1, 8);
            progress.varChangeBits$(Region.VOFF$scaleShape, -1, 8);
            progress.varChangeBits$(Region.VOFF$positionShape, -1, 8);
            progress.varChangeBits$(Node.VOFF$managed, -1, 8);
            progress.varChangeBits$(Region.VOFF$shape, -1, 8);
            int count = progress.count$();
            short[] map = ProgressIndicatorSkin.GETMAP$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$NoLayoutRegion();
            for (int varNum = 0; varNum < count; varNum++) {
                progress.varChangeBits$(varNum, 0, 8);
                switch (map[varNum]) {
                    case 1:
                        // The "progress" class lets CSS style the pie.
                        progress.set$styleClass("progress");
                        break;
                    case 2:
                        // The arc is neither scaled nor repositioned, so its centre stays at the
                        // region's origin.
                        progress.set$scaleShape(false);
                        break;
                    case 3:
                        progress.set$positionShape(false);
                        break;
                    case 4:
                        // Unmanaged, so the parent does not lay it out.
                        progress.set$managed(false);
                        break;
                    case 5:
                        // The shape is the arc built above.
                        progress.set$shape(arc);
                        break;
                    default:
                        progress.applyDefaults$(varNum);
                        break;
                }
            }
            progress.complete$();
            return progress;
        }

        public ProgressIndicatorSkin accessOuter$() {
            // Returns the skin passed to the constructor.
            return accessOuterField$;
        }

        public DeterminateIndicator(ProgressIndicatorSkin skin, boolean dummy) {
            // Offsets and dependency numbers are fixed before the skin is stored.
            super(dummy);
            VCNT$();
            DCNT$();
            accessOuterField$ = skin;
        }

        //--------------------------------------------------------
        // INNER CLASSES
        //--------------------------------------------------------

        @Override
        @Protected
        public void doLayout() {
            Builtins.println("dl");
            // The pie is placed at the disc's left padding plus its own. Example: disc padding 2
            // and pie padding 10 put it at x = 12.
            Insets indPadLeft = get$indicator() != null ? get$indicator().get$padding() : null;
            Insets progPadLeft = get$progress() != null ? get$progress().get$padding() : null;
            float leftPadding = (indPadLeft != null ? indPadLeft.get$left() : 0.0F)
                    + (progPadLeft != null ? progPadLeft.get$left() : 0.0F);
            if (get$progress() != null) {
                get$progress().set$layoutX(leftPadding);
            }
            Insets indPadTop = get$indicator() != null ? get$indicator().get$padding() : null;
            Insets progPadTop = get$progress() != null ? get$progress().get$padding() : null;
            // The same for y, using the top paddings.
            float topPadding = (indPadTop != null ? indPadTop.get$top() : 0.0F)
                    + (progPadTop != null ? progPadTop.get$top() : 0.0F);
            if (get$progress() != null) {
                get$progress().set$layoutY(topPadding);
            }
            Insets indLeft = get$indicator() != null ? get$indicator().get$padding() : null;
            Insets indRight = get$indicator() != null ? get$indicator().get$padding() : null;
            Insets progLeft = get$progress() != null ? get$progress().get$padding() : null;
            Insets progRight = get$progress() != null ? get$progress().get$padding() : null;
            // The disc's width is all four horizontal paddings: 2 + 2 + 10 + 10 = 24.
            float width = (indLeft != null ? indLeft.get$left() : 0.0F) + (indRight != null ? indRight.get$right() : 0.0F)
                    + (progLeft != null ? progLeft.get$left() : 0.0F) + (progRight != null ? progRight.get$right() : 0.0F);
            if (get$indicator() != null) {
                get$indicator().set$width(width);
            }
            Insets indTop = get$indicator() != null ? get$indicator().get$padding() : null;
            Insets indBottom = get$indicator() != null ? get$indicator().get$padding() : null;
            Insets progTop = get$progress() != null ? get$progress().get$padding() : null;
            Insets progBottom = get$progress() != null ? get$progress().get$padding() : null;
            // The disc's height is all four vertical paddings.
            float height = (indTop != null ? indTop.get$top() : 0.0F) + (indBottom != null ? indBottom.get$bottom() : 0.0F)
                    + (progTop != null ? progTop.get$top() : 0.0F) + (progBottom != null ? progBottom.get$bottom() : 0.0F);
            if (get$indicator() != null) {
                get$indicator().set$height(height);
            }
            // center the indicator and the text below it
            float ht = (get$indicator() != null ? get$indicator().get$height() : 0.0F) + get$textGap()
                    + get$textHeight();
            // Worked example: height 100, disc 24, gap 5 and text 15 give ht = 44 and y = 28.
            float y = (get$height() - ht) / 2.0F;
            // Horizontal centre: width 60 with disc 24 gives x = 18.
            float x = (get$width() - (get$indicator() != null ? get$indicator().get$width() : 0.0F)) / 2.0F;
            if (get$indicator() != null) {
                get$indicator().set$layoutX(x);
            }
            if (get$indicator() != null) {
                get$indicator().set$layoutY(y);
            }
            // The text sits under the disc: 28 + 24 + 5 = 57.
            float textY = y + (get$indicator() != null ? get$indicator().get$height() : 0.0F) + get$textGap();
            if (get$text() != null) {
                get$text().set$layoutY(textY);
            }
        }

        @Override
        @Protected
        public float impl_computePrefWidth(float width) {
            // Worked example: paddings 2, 2, 10 and 10 give 24; a done text 30 wide wins; skin
            // padding 3 and 3 gives 36.
            Insets indLeftPad = get$indicator() != null ? get$indicator().get$padding() : null;
            Insets indRightPad = get$indicator() != null ? get$indicator().get$padding() : null;
            Insets progLeftPad = get$progress() != null ? get$progress().get$padding() : null;
            Insets progRightPad = get$progress() != null ? get$progress().get$padding() : null;
            float minWidth = (indLeftPad != null ? indLeftPad.get$left() : 0.0F) + (indRightPad != null ? indRightPad.get$right() : 0.0F)
                    + (progLeftPad != null ? progLeftPad.get$left() : 0.0F) + (progRightPad != null ? progRightPad.get$right() : 0.0F);
            Bounds doneBounds = get$doneText() != null ? get$doneText().get$layoutBounds() : null;
            return (accessOuter$().get$padding() != null ? accessOuter$().get$padding().get$left() : 0.0F)
                    + javafx.util.Math.max(minWidth, doneBounds != null ? doneBounds.get$width() : 0.0F)
                    + (accessOuter$().get$padding() != null ? accessOuter$().get$padding().get$right() : 0.0F);
        }

        @Override
        @Protected
        public float impl_computePrefHeight(float height) {
            // Skin top, disc height, gap, done text height and skin bottom, added together.
            Insets indTopPad = get$indicator() != null ? get$indicator().get$padding() : null;
            Insets indBottomPad = get$indicator() != null ? get$indicator().get$padding() : null;
            Insets progTopPad = get$progress() != null ? get$progress().get$padding() : null;
            Insets progBottomPad = get$progress() != null ? get$progress().get$padding() : null;
            float minHeight = (indTopPad != null ? indTopPad.get$top() : 0.0F) + (indBottomPad != null ? indBottomPad.get$bottom() : 0.0F)
                    + (progTopPad != null ? progTopPad.get$top() : 0.0F) + (progBottomPad != null ? progBottomPad.get$bottom() : 0.0F);
            Bounds doneBounds = get$doneText() != null ? get$doneText().get$layoutBounds() : null;
            return (accessOuter$().get$padding() != null ? accessOuter$().get$padding().get$top() : 0.0F) + minHeight
                    + get$textGap() + (doneBounds != null ? doneBounds.get$height() : 0.0F)
                    + (accessOuter$().get$padding() != null ? accessOuter$().get$padding().get$bottom() : 0.0F);
        }

        @Override
        @Public
        public Sequence<? extends Key> impl_cssKeys() {
            // Returns the script's key list, filled at class load.
            return ProgressIndicatorSkin.get$impl_DeterminateIndicator_CSS_KEYS();
        }

        @Override
        @Protected
        public boolean impl_cssSet(String name, Object value) {
            // -fx-font is cast to Font and goes through the setter.
            if (Checks.equals(name, "-fx-font")) {
                set$font((Font) value);
            } else {
                if (!Checks.equals(name, "-fx-text-fill")) {
                    return super.impl_cssSet(name, value);
                }
                // -fx-text-fill is cast to Paint.
                set$textFill((Paint) value);
            }
            return true;
        }

        @Override
        @Protected
        public boolean impl_cssSettable(String name) {
            // Settable unless the slot is read-only.
            if (Checks.equals(name, "-fx-font")) {
                return !Builtins.isReadOnly(this, VOFF$font);
            }
            if (Checks.equals(name, "-fx-text-fill")) {
                return !Builtins.isReadOnly(this, VOFF$textFill);
            }
            return super.impl_cssSettable(name);
        }
    }


}
