package com.sun.javafx.scene.control.skin;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.Stylesheet;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;
import javafx.animation.Timeline;
import javafx.geometry.Insets;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.layout.Container;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.transform.Rotate;
import javafx.scene.transform.Scale;
import javafx.scene.transform.Transform;
import javafx.scene.transform.Translate;

@Public
public class ProgressIndicatorSkin extends SkinBase implements FXObject {
    private static int VCNT$ = -1;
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
     * This is created once, when the class is initialized, after the default field values above.
     */
    public static ProgressIndicatorSkin$Script $script$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$ = new ProgressIndicatorSkin$Script(false);

    @Static
    @Public
    public static class ProgressIndicatorSkin$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$DONE;
        public static int VOFF$impl_DeterminateIndicator_CSS_KEYS;
        public static int VOFF$paths;
        public static int VOFF$impl_IndeterminateSpinner_CSS_KEYS;
        public static short VFLG$DONE = 1;
        public static short VFLG$impl_DeterminateIndicator_CSS_KEYS = 129;
        public static short VFLG$paths = 641;
        public static short VFLG$impl_IndeterminateSpinner_CSS_KEYS = 129;

        // The four script variables take the last slots after the ones of SkinBase.
        public static int VCNT$() {
            if (VCNT$ == -1) {
                // A value of -1 means not yet computed. The result is cached, so SkinBase's count
                // is taken only once.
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
            if (varTestBits$(varNum, 56, 8)) {
                // The offsets -4 to -1 from VCNT$ match the order in which VCNT$() gives out the
                // four script slots. Any other slot goes to SkinBase.
                switch (varNum - VCNT$) {
                    case -4:
                        {
                            // Bit 0x200 is set before the store and stays set, because the mask
                            // below only touches the low three bits.
                            VFLG$DONE |= 0x200;
                            String oldValue = ProgressIndicatorSkin.$DONE;
                            short oldFlags = VFLG$DONE;
                            VFLG$DONE |= 0x18;
                            // DONE is compared by value with Checks.equals, unlike spinnerPadding.
                            // While bit 0x10 of the old flags is clear, the first assignment still
                            // goes through.
                            if (!Checks.equals(oldValue, "Done") || (oldFlags & 0x10) == 0) {
                                ProgressIndicatorSkin.invalidate$DONE(97);
                                ProgressIndicatorSkin.$DONE = "Done";
                                ProgressIndicatorSkin.invalidate$DONE(94);
                            }
                            VFLG$DONE = (short) (VFLG$DONE & ~7 | 1);
                            return;
                        }
                    case -3:
                        {
                            int varOffset = VOFF$impl_DeterminateIndicator_CSS_KEYS;
                            // Both determinate keys default to inheriting: the font and the text
                            // fill.
                            ObjectArraySequence sequence = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
                            sequence.add(Key.FONT(Stylesheet.get$INHERIT()));
                            sequence.add(Key.createKey("-fx-text-fill", Type.get$PAINT(), Stylesheet.get$INHERIT()));
                            Sequences.set(this, varOffset, sequence);
                            return;
                        }
                    case -2:
                        {
                            // Eight path strings fill the capacity of 8. Their coordinates lie in
                            // a 20 by 20 box around (10,10), and the first path's points (17,10)
                            // and (20,10) lie 7 and 10 from that center.
                            ObjectArraySequence sequence = new ObjectArraySequence<>(8, TypeInfo.String);
                            sequence.add("M 18.19152 4.2642355 L 15.734064 5.984965 L 15.734064 5.984965 C  16.55803 7.1617074 17.0 8.563462 17.0 10.0 L 20.0 10.0 C  20.0 7.9478035 19.368612 5.9452963 18.19152 4.2642355 Z");
                            sequence.add("M 11.736482 0.15192246 L 11.215537 3.1063457 L 11.215537 3.1063457 C  12.63025 3.3557978 13.933962 4.034467 14.949747 5.0502524 L 10.0 10.0 L 17.071068 2.9289322 C  15.619946 1.4778103 13.757501 0.5082826 11.736482 0.15192246 Z");
                            sequence.add("M 10.0 0.0 C  7.9478035 0.0 5.9452963 0.6313881 4.2642355 1.8084795 L 5.984965 4.265936 L 5.984965 4.265936 C  7.1617074 3.4419718 8.563462 3.0 10.0 3.0 L 10.0 0.0 Z");
                            sequence.add("M 2.9289322 2.9289322 C  1.4778103 4.380054 0.5082826 6.2424994 0.15192246 8.263518 L 3.1063457 8.784463 L 3.1063457 8.784463 C  3.3557978 7.3697495 4.034467 6.0660377 5.0502524 5.0502524 L 5.0502524 5.0502524 L 2.9289322 2.9289322 Z");
                            sequence.add("M 0.0 10.0 C  0.0 12.0521965 0.6313881 14.054704 1.8084795 15.7357645 L 10.0 10.0 L 4.265936 14.015035 C  3.4419718 12.838292 3.0 11.436538 3.0 10.0 Z");
                            sequence.add("M 10.0 10.0 L 8.784463 16.893654 C  7.3697495 16.644201 6.0660377 15.965533 5.050253 14.949747 L 5.0502524 14.949747 L 2.9289322 17.071068 C  4.380054 18.52219 6.2424994 19.491718 8.263518 19.848078 L 10.0 10.0 Z");
                            sequence.add("M 10.0 10.0 L 14.015035 15.734064 C  12.838292 16.55803 11.436538 17.0 10.0 17.0 L 10.0 20.0 C  12.0521965 20.0 14.054704 19.368612 15.7357645 18.19152 L 10.0 10.0 Z");
                            sequence.add("M 10.0 10.0 L 16.893654 11.215537 C  16.644201 12.63025 15.965533 13.933962 14.949747 14.949747 L 17.071068 17.071068 C  18.52219 15.619946 19.491718 13.757501 19.848078 11.736482 L 10.0 10.0 Z");
                            // Unlike the key sequences, which go through Sequences.set, paths is
                            // stored straight into the field with its sharing count raised and no
                            // invalidation pass.
                            ProgressIndicatorSkin.$paths = Sequences.incrementSharing(sequence);
                            return;
                        }
                    case -1:
                        {
                            int varOffset = VOFF$impl_IndeterminateSpinner_CSS_KEYS;
                            ObjectArraySequence sequence = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
                            // The spinner background defaults to DODGERBLUE. The padding key has a
                            // null default.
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
            // All four script variables can be read here.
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
            // Only the two key sequences answer elem$, size$ and seq$. DONE and paths fall through
            // to the superclass for these.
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
            // paths has no case here, so invalidating its slot is handled by the superclass.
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
            switch (varNum - VCNT$) {
                case -4:
                    // The clear mask is applied before the set mask, so a bit in both ends up set.
                    // The new flags are returned.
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
            super(dummy);
            // Calling VCNT$() here fixes the VOFF$ offsets before any slot-based call on this
            // object.
            VCNT$();
        }
    }

    @Static
    @ScriptPrivate
    public static class IndeterminateSpinner extends Container implements FXObject {
        private static int VCNT$ = -1;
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

        // The seventeen spinner variables take the last slots after the ones of Container.
        public static int VCNT$() {
            if (VCNT$ == -1) {
                // Only seventeen fields get slots. scale and _$b5 through _$e5 have no VOFF$
                // offset and are not reached through the slot-based methods.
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
            int stateBits = VFLG$width & 7;
            if ((stateBits & phase) == stateBits) {
                super.invalidate$width(phase);
                // A width change reaches _$15 with 0x22 cleared, as every dependent phase is here.
                invalidate$_$15(phase & ~0x22);
            }
        }

        @Override
        public void invalidate$height(int phase) {
            int stateBits = VFLG$height & 7;
            if ((stateBits & phase) == stateBits) {
                super.invalidate$height(phase);
                // A height change reaches _$25 in the same way.
                invalidate$_$25(phase & ~0x22);
            }
        }

        public ProgressIndicator get$IndeterminateSpinner$progressindicator() {
            return $IndeterminateSpinner$progressindicator;
        }

        public void invalidate$IndeterminateSpinner$progressindicator(int phase) {
            int stateBits = VFLG$IndeterminateSpinner$progressindicator & 7;
            // progressindicator uses the same state test and takes state phase >> 4 before its
            // dependents are notified.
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
            Insets oldValue = $spinnerPadding;
            short oldFlags = VFLG$spinnerPadding;
            VFLG$spinnerPadding |= 0x18;
            // The check is by reference, so an equal but distinct Insets still counts as a change
            // and reaches onReplace, which moves the side dependencies to the new object. oldFlags
            // is read before 0x18 is or-ed in, so the first assignment goes through even when the
            // value is unchanged.
            if (oldValue != value || (oldFlags & 0x10) == 0) {
                // The two passes bracket the store. From state 1, phase 97 (state bits 1) moves
                // the slot to state 6 (97 >> 4), then phase 94 moves it to 5 (94 >> 4). The last
                // line of the method puts it back to 1.
                invalidate$spinnerPadding(97);
                $spinnerPadding = value;
                invalidate$spinnerPadding(94);
                onReplace$spinnerPadding(oldValue, value);
            }
            VFLG$spinnerPadding = (short) (VFLG$spinnerPadding & ~7 | 1);
            return $spinnerPadding;
        }

        private void invalidate$spinnerPadding(int phase) {
            int stateBits = VFLG$spinnerPadding & 7;
            // The pass runs only if the phase holds every bit of the current state. A second 97
            // after the first finds state 6, and 97 & 6 is 0, so it returns without notifying
            // anyone again.
            if ((stateBits & phase) == stateBits) {
                VFLG$spinnerPadding = (short) (VFLG$spinnerPadding & ~7 | phase >> 4);
                // Clearing 0x22 gives dependents 65 (0x41) for phase 97 and 92 (0x5C) for phase
                // 94.
                int dependentPhase = phase & ~0x22;
                notifyDependents$(VOFF$spinnerPadding, dependentPhase);
                // The padding feeds _$15, _$25, _$45 and _$55. _$15 is also invalidated by width
                // and _$25 by height, so a change to either input reaches them.
                invalidate$_$15(dependentPhase);
                invalidate$_$25(dependentPhase);
                invalidate$_$45(dependentPhase);
                invalidate$_$55(dependentPhase);
                // Only the second pass qualifies, because 92 has bit 8 set and 65 does not. The
                // padding is read back after the new value is stored, and only while flag 0x40 is
                // set. The initial flag value 65 includes it.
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
            // Layout is requested after every replacement, including the first.
            requestLayout();
        }
    }
}
