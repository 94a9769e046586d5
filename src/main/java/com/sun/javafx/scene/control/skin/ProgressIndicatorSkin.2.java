package com.sun.javafx.scene.control.skin;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.layout.Region;
import javafx.animation.Timeline;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.ProgressIndicator;

@Public
public class ProgressIndicatorSkin extends SkinBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$ProgressIndicatorSkin$progressindicator;
    @ScriptPrivate
    @SourceName("spinner")
    public IndeterminateSpinner $ProgressIndicatorSkin$spinner;
    @ScriptPrivate
    @SourceName("determinateIndicator")
    public DeterminateIndicator $ProgressIndicatorSkin$determinateIndicator;
    private static int DCNT$ = -1;
    static short[] MAP$Text$ObjLit$30;
    static short[] MAP$Region$ObjLit$33;
    static short[] MAP$Arc$ObjLit$31;
    static short[] MAP$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$NoLayoutRegion;

    /** A region that ignores layout requests. */
    @Static
    @ScriptPrivate
    public static class NoLayoutRegion extends Region implements FXObject {
        public NoLayoutRegion() {
            this(false);
            initialize$(true);
        }

        public NoLayoutRegion(boolean dummy) {
            super(dummy);
        }

        @Override
        @Public
        public void requestLayout() {
            // Intentionally empty and never calls super, so layout requests on this region stop
            // here and are not passed on to its parent.
            NoLayoutRegion region = this;
        }
    }

    /**
     * Replaces the children with either an indeterminate spinner or a determinate
     * indicator, depending on whether the progress is indeterminate.
     */
    @ScriptPrivate
    public void rebuild() {
        // Every call builds a fresh Local$300 and runs it at once. It holds two cached copies of
        // the skin's progressindicator: copy 0 feeds the spinner and copy 1 feeds the determinate
        // indicator.
        ProgressIndicatorSkin skin = this;
        @com.sun.javafx.runtime.annotation.Package
        final class Local$300 extends FXBase implements FXObject {
            /**
             * Fixed counts for this object: two variables (the two cached copies) and one
             * dependency slot.
             */
            private static int VCNT$ = 2;
            public static final int VOFF$Local$300$$progressindicator$ol$14 = 0;
            public static final int VOFF$Local$300$$progressindicator$ol$15 = 1;
            public short VFLG$Local$300$$progressindicator$ol$14 = 781;
            public short VFLG$Local$300$$progressindicator$ol$15 = 781;
            @ScriptPrivate
            @SourceName("$progressindicator$ol$14")
            public ProgressIndicator $Local$300$$progressindicator$ol$14;
            @ScriptPrivate
            @SourceName("$progressindicator$ol$15")
            public ProgressIndicator $Local$300$$progressindicator$ol$15;
            private static int DCNT$ = 1;
            public static final int DEP$$_$progressindicator = 0;

            public static int VCNT$() {
                return 2;
            }

            @Override
            public int count$() {
                return 2;
            }

            /**
             * Reads copy 0, recomputing it from the skin's progressindicator when bits 0x104
             * together equal 260 (0x104).
             */
            public ProgressIndicator get$Local$300$$progressindicator$ol$14() {
                // If neither 0x18 bit is set, nothing is recomputed: only 0x400 is marked and the
                // stored field is returned.
                if ((VFLG$Local$300$$progressindicator$ol$14 & 0x18) == 0) {
                    VFLG$Local$300$$progressindicator$ol$14 |= 0x400;
                } else if ((VFLG$Local$300$$progressindicator$ol$14 & 0x104) == 260) {
                    short savedFlags = VFLG$Local$300$$progressindicator$ol$14;
                    VFLG$Local$300$$progressindicator$ol$14 = (short) (VFLG$Local$300$$progressindicator$ol$14 & ~0x18
                            | 0);
                    ProgressIndicator indicator = ProgressIndicatorSkin.this.get$ProgressIndicatorSkin$progressindicator();
                    VFLG$Local$300$$progressindicator$ol$14 |= 0x200;
                    // In this case the flags are restored and the freshly read value is returned
                    // without being stored. The next read therefore recomputes it.
                    if ((VFLG$Local$300$$progressindicator$ol$14 & 5) == 4) {
                        VFLG$Local$300$$progressindicator$ol$14 = (short) savedFlags;
                        return indicator;
                    }
                    VFLG$Local$300$$progressindicator$ol$14 = (short) (VFLG$Local$300$$progressindicator$ol$14 & ~7
                            | 0x19);
                    $Local$300$$progressindicator$ol$14 = indicator;
                }
                return $Local$300$$progressindicator$ol$14;
            }

            public void invalidate$Local$300$$progressindicator$ol$14(int phase) {
                int state = VFLG$Local$300$$progressindicator$ol$14 & 7;
                // The invalidation runs only when the current state bits are a subset of phase.
                // The new state is the phase shifted right by four, so phase 97 (0x61) gives state
                // 6 and phase 94 (0x5E) gives state 5. Dependents are told with bits 0x22 removed
                // from phase.
                if (((state & phase) == state ? 1 : 0) != 0) {
                    VFLG$Local$300$$progressindicator$ol$14 = (short) (VFLG$Local$300$$progressindicator$ol$14 & ~7
                            | phase >> 4);
                    notifyDependents$(0, phase & ~0x22);
                }
            }

            /**
             * Reads copy 1, with the same recompute and no-cache rules as copy 0.
             */
            public ProgressIndicator get$Local$300$$progressindicator$ol$15() {
                if ((VFLG$Local$300$$progressindicator$ol$15 & 0x18) == 0) {
                    VFLG$Local$300$$progressindicator$ol$15 |= 0x400;
                } else if ((VFLG$Local$300$$progressindicator$ol$15 & 0x104) == 260) {
                    short savedFlags = VFLG$Local$300$$progressindicator$ol$15;
                    VFLG$Local$300$$progressindicator$ol$15 = (short) (VFLG$Local$300$$progressindicator$ol$15 & ~0x18
                            | 0);
                    ProgressIndicator indicator = ProgressIndicatorSkin.this.get$ProgressIndicatorSkin$progressindicator();
                    VFLG$Local$300$$progressindicator$ol$15 |= 0x200;
                    if ((VFLG$Local$300$$progressindicator$ol$15 & 5) == 4) {
                        VFLG$Local$300$$progressindicator$ol$15 = (short) savedFlags;
                        return indicator;
                    }
                    VFLG$Local$300$$progressindicator$ol$15 = (short) (VFLG$Local$300$$progressindicator$ol$15 & ~7
                            | 0x19);
                    $Local$300$$progressindicator$ol$15 = indicator;
                }
                return $Local$300$$progressindicator$ol$15;
            }

            public void invalidate$Local$300$$progressindicator$ol$15(int phase) {
                int state = VFLG$Local$300$$progressindicator$ol$15 & 7;
                if (((state & phase) == state ? 1 : 0) != 0) {
                    VFLG$Local$300$$progressindicator$ol$15 = (short) (VFLG$Local$300$$progressindicator$ol$15 & ~7
                            | phase >> 4);
                    notifyDependents$(1, phase & ~0x22);
                }
            }

            @Override
            public void initVars$() {
                super.initVars$();
                // Registers this object as dependency 0 on the skin's progressindicator variable,
                // so a change there reaches update$ and invalidates both cached copies.
                FXBase.addDependent$(ProgressIndicatorSkin.this,
                        ProgressIndicatorSkin.VOFF$ProgressIndicatorSkin$progressindicator, this, 0);
            }

            public static int DCNT$() {
                return 1;
            }

            @Override
            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                switch (depNum) {
                    case 0:
                        // Only a notification from this skin invalidates the copies. Any other
                        // source on dependency 0 returns false and changes nothing.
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
                switch (varNum) {
                    case 0:
                        // Stores the value directly, without touching flags or notifying
                        // dependents.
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
                switch (varNum) {
                    case 0:
                        // Clears clearBits, then sets setBits, and returns the resulting flags.
                        // For example, clearBits -1 with setBits 8 leaves exactly 8.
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
                this(false);
                initialize$(false);
            }

            public Local$300(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public void doit$$299() {
                Local$300 local = this;
                // Indeterminate progress drops the determinate indicator reference and builds a
                // spinner in its place.
                if (ProgressIndicatorSkin.this.get$ProgressIndicatorSkin$indeterminate()) {
                    ProgressIndicatorSkin.this.$ProgressIndicatorSkin$determinateIndicator = null;
                    ObjectArraySequence sequence = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
                    ProgressIndicatorSkin owner = ProgressIndicatorSkin.this;
                    // Copy 0 gets its defaults before the spinner binds to it, but only when its
                    // 0x18 bits equal exactly 8.
                    if ((VFLG$Local$300$$progressindicator$ol$14 & 0x18) == 8) {
                        applyDefaults$(0);
                    }
                    // Spinner whose progressindicator is bound to the skin's progress indicator
                    @ScriptPrivate
                    final class IndeterminateSpinner$ObjLit$27 extends IndeterminateSpinner implements FXObject {
                        private static int DCNT$ = -1;
                        public static int DEP$$_$$progressindicator$ol$14;

                        @Override
                        public ProgressIndicator get$IndeterminateSpinner$progressindicator() {
                            if ((VFLG$IndeterminateSpinner$progressindicator & 0x18) == 0) {
                                VFLG$IndeterminateSpinner$progressindicator |= 0x400;
                            } else if ((VFLG$IndeterminateSpinner$progressindicator & 0x104) == 260) {
                                short savedFlags = VFLG$IndeterminateSpinner$progressindicator;
                                VFLG$IndeterminateSpinner$progressindicator = (short) (VFLG$IndeterminateSpinner$progressindicator
                                        & ~0x18 | 0);
                                ProgressIndicator indicator;
                                try {
                                    // A RuntimeException from the bound read goes to ErrorHandler
                                    // and yields null, so a failing binding leaves the spinner
                                    // with a null indicator instead of throwing out of the getter.
                                    indicator = Local$300.this.get$Local$300$$progressindicator$ol$14();
                                } catch (RuntimeException e) {
                                    ErrorHandler.bindException(e);
                                    indicator = null;
                                }
                                VFLG$IndeterminateSpinner$progressindicator |= 0x200;
                                // Same uncached path as in Local$300: flags are restored and the
                                // value is returned without being stored or triggering onReplace.
                                if ((VFLG$IndeterminateSpinner$progressindicator & 5) == 4) {
                                    VFLG$IndeterminateSpinner$progressindicator = (short) savedFlags;
                                    return indicator;
                                }
                                ProgressIndicator oldIndicator = $IndeterminateSpinner$progressindicator;
                                VFLG$IndeterminateSpinner$progressindicator = (short) (VFLG$IndeterminateSpinner$progressindicator
                                        & ~7 | 0x19);
                                // onReplace runs only when the reference actually changes, or when
                                // bit 0x10 was clear in the saved flags. The first evaluation
                                // therefore always reports, even if the value is null.
                                if (oldIndicator != indicator || (savedFlags & 0x10) == 0) {
                                    $IndeterminateSpinner$progressindicator = indicator;
                                    onReplace$IndeterminateSpinner$progressindicator(oldIndicator, indicator);
                                }
                            }
                            return $IndeterminateSpinner$progressindicator;
                        }

                        public ProgressIndicator set$IndeterminateSpinner$progressindicator(ProgressIndicator indicator) {
                            // restrictSet$ sees the flags before anything is modified, so a
                            // rejected set leaves the variable untouched.
                            restrictSet$(VFLG$IndeterminateSpinner$progressindicator);
                            VFLG$IndeterminateSpinner$progressindicator |= 0x200;
                            ProgressIndicator oldIndicator = $IndeterminateSpinner$progressindicator;
                            short savedFlags = VFLG$IndeterminateSpinner$progressindicator;
                            VFLG$IndeterminateSpinner$progressindicator |= 0x18;
                            if (oldIndicator != indicator || (savedFlags & 0x10) == 0) {
                                // The variable is invalidated twice, once before the new value is
                                // stored (phase 97) and once after (phase 94). The onReplace
                                // trigger follows both passes.
                                invalidate$IndeterminateSpinner$progressindicator(97);
                                $IndeterminateSpinner$progressindicator = indicator;
                                invalidate$IndeterminateSpinner$progressindicator(94);
                                onReplace$IndeterminateSpinner$progressindicator(oldIndicator, indicator);
                            }
                            VFLG$IndeterminateSpinner$progressindicator = (short) (VFLG$IndeterminateSpinner$progressindicator
                                    & ~7 | 1);
                            return $IndeterminateSpinner$progressindicator;
                        }

                        @Override
                        public void applyDefaults$(int varNum) {
                            // Nothing happens unless varTestBits$ passes for mask 56 (0x38) with
                            // value 8. Variables other than progressindicator fall through to the
                            // superclass defaults.
                            if (varTestBits$(varNum, 56, 8)) {
                                if (IndeterminateSpinner.VOFF$IndeterminateSpinner$progressindicator == varNum) {
                                    invalidate$IndeterminateSpinner$progressindicator(65);
                                    invalidate$IndeterminateSpinner$progressindicator(92);
                                    // The binding is evaluated eagerly only if a 0x440 bit is set.
                                    // Otherwise it stays lazy until the first get.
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
                            FXBase.addDependent$(Local$300.this, 0, this, DEP$$_$$progressindicator$ol$14);
                        }

                        public static int DCNT$() {
                            if (DCNT$ == -1) {
                                // Computed once, using -1 as the not-yet-computed marker. This
                                // class adds one dependency slot after those of the superclass. If
                                // IndeterminateSpinner.DCNT$() returned 3, DCNT$ would be 4 and
                                // this binding would use slot 3.
                                DEP$$_$$progressindicator$ol$14 = (DCNT$ = IndeterminateSpinner.DCNT$() + 1) - 1;
                            }
                            return DCNT$;
                        }

                        @Override
                        public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                            // A result of -1 selects this class's own last slot, the binding to
                            // copy 0 of Local$300. Every other slot belongs to the superclass.
                            switch (depNum - DCNT$) {
                                case -1:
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
                            this(false);
                            initialize$(false);
                        }

                        public IndeterminateSpinner$ObjLit$27(boolean dummy) {
                            super(dummy);
                            // DCNT$() is called here so the dependency slot number is fixed before
                            // initVars$ registers with it.
                            DCNT$();
                            // Of the flags set by the superclass, only bit 0x40 survives; 0x301 is
                            // added on top.
                            VFLG$IndeterminateSpinner$progressindicator = (short) (VFLG$IndeterminateSpinner$progressindicator
                                    & 0x40 | 0x301);
                        }
                    }
                    IndeterminateSpinner$ObjLit$27 newSpinner = new IndeterminateSpinner$ObjLit$27(true);
                    newSpinner.initVars$();
                    // Clears every flag bit on styleClass and sets 8, marking it for the explicit
                    // value assigned in the loop below.
                    newSpinner.varChangeBits$(Node.VOFF$styleClass, -1, 8);
                    int varCount = newSpinner.count$();
                    int styleClassOffset = Node.VOFF$styleClass;
                    // Each of the count$() variables is visited once. styleClass receives
                    // "spinner" instead of its default, and all others get their defaults.
                    // complete$ must run only after the loop.
                    for (int varNum = 0; varNum < varCount; varNum++) {
                        newSpinner.varChangeBits$(varNum, 0, 8);
                        if (varNum == styleClassOffset) {
                            newSpinner.set$styleClass("spinner");
                        } else {
                            newSpinner.applyDefaults$(varNum);
                        }
                    }
                    newSpinner.complete$();
                    // The field is set before the timeline lookup below, so the lookup reads the
                    // spinner just created.
                    owner.$ProgressIndicatorSkin$spinner = newSpinner;
                    sequence.add(newSpinner);
                    // The children are replaced as a whole with a one-element sequence, which
                    // removes whatever indicator was shown before.
                    Sequences.set(ProgressIndicatorSkin.this, Parent.VOFF$children, sequence);
                    // The spinner is non-null here, but its timeline may be null, hence the check
                    // before play.
                    Timeline timeline = ProgressIndicatorSkin.this.$ProgressIndicatorSkin$spinner != null
                            ? ProgressIndicatorSkin.this.$ProgressIndicatorSkin$spinner.$IndeterminateSpinner$indeterminateTimeline
                            : null;
                    if (timeline != null) {
                        timeline.play();
                    }
                } else {
                    // The old spinner's timeline is stopped before the reference is dropped. After
                    // the next line the skin has no handle left to stop it.
                    Timeline timeline = ProgressIndicatorSkin.this.$ProgressIndicatorSkin$spinner != null
                            ? ProgressIndicatorSkin.this.$ProgressIndicatorSkin$spinner.$IndeterminateSpinner$indeterminateTimeline
                            : null;
                    if (timeline != null) {
                        timeline.stop();
                    }
                    ProgressIndicatorSkin.this.$ProgressIndicatorSkin$spinner = null;
                    ObjectArraySequence sequence = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
                    ProgressIndicatorSkin owner = ProgressIndicatorSkin.this;
                    // Copy 1 gets its defaults before the determinate indicator binds to it, under
                    // the same 0x18 == 8 test used for the spinner.
                    if ((VFLG$Local$300$$progressindicator$ol$15 & 0x18) == 8) {
                        applyDefaults$(1);
                    }
                    // Determinate indicator whose progressindicator is bound to the skin's progress indicator
                    @ScriptPrivate
                    final class DeterminateIndicator$ObjLit$28 extends DeterminateIndicator implements FXObject {
                        private static int DCNT$ = -1;
                        public static int DEP$$_$$progressindicator$ol$15;

                        @Override
                        public ProgressIndicator get$DeterminateIndicator$progressindicator() {
                            if ((VFLG$DeterminateIndicator$progressindicator & 0x18) == 0) {
                                VFLG$DeterminateIndicator$progressindicator |= 0x400;
                            } else if ((VFLG$DeterminateIndicator$progressindicator & 0x104) == 260) {
                                short savedFlags = VFLG$DeterminateIndicator$progressindicator;
                                VFLG$DeterminateIndicator$progressindicator = (short) (VFLG$DeterminateIndicator$progressindicator
                                        & ~0x18 | 0);
                                ProgressIndicator indicator;
                                try {
                                    // Same error handling as the spinner: a RuntimeException is
                                    // reported and null is used.
                                    indicator = Local$300.this.get$Local$300$$progressindicator$ol$15();
                                } catch (RuntimeException e) {
                                    ErrorHandler.bindException(e);
                                    indicator = null;
                                }
                                VFLG$DeterminateIndicator$progressindicator |= 0x200;
                                if ((VFLG$DeterminateIndicator$progressindicator & 5) == 4) {
                                    VFLG$DeterminateIndicator$progressindicator = (short) savedFlags;
                                    return indicator;
                                }
                                ProgressIndicator oldIndicator = $DeterminateIndicator$progressindicator;
                                VFLG$DeterminateIndicator$progressindicator = (short) (VFLG$DeterminateIndicator$progressindicator
                                        & ~7 | 0x19);
                                // onReplace fires only on a changed reference or when 0x10 was
                                // clear before, matching the spinner's rule.
                                if (oldIndicator != indicator || (savedFlags & 0x10) == 0) {
                                    $DeterminateIndicator$progressindicator = indicator;
                                    onReplace$DeterminateIndicator$progressindicator(oldIndicator, indicator);
                                }
                            }
                            return $DeterminateIndicator$progressindicator;
                        }

                        public ProgressIndicator set$DeterminateIndicator$progressindicator(ProgressIndicator indicator) {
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
                            FXBase.addDependent$(Local$300.this, 1, this, DEP$$_$$progressindicator$ol$15);
                        }

                        public static int DCNT$() {
                            if (DCNT$ == -1) {
                                // Same lazy slot allocation as the spinner: one slot beyond
                                // DeterminateIndicator.DCNT$(), with this binding in the last
                                // slot.
                                DEP$$_$$progressindicator$ol$15 = (DCNT$ = DeterminateIndicator.DCNT$() + 1) - 1;
                            }
                            return DCNT$;
                        }

                        @Override
                        public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                            // Slot -1 relative to DCNT$ is the binding to copy 1. Other slots are
                            // delegated to the superclass.
                            switch (depNum - DCNT$) {
                                case -1:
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
                            // Unlike the spinner, the determinate indicator's constructor receives
                            // the skin itself.
                            super(ProgressIndicatorSkin.this, dummy);
                            DCNT$();
                            VFLG$DeterminateIndicator$progressindicator = (short) (VFLG$DeterminateIndicator$progressindicator
                                    & 0x40 | 0x301);
                        }
                    }
                    DeterminateIndicator$ObjLit$28 newIndicator = new DeterminateIndicator$ObjLit$28(true);
                    newIndicator.initVars$();
                    // No variable needs an explicit value here, so the no-argument applyDefaults$
                    // covers them all before complete$.
                    newIndicator.applyDefaults$();
                    newIndicator.complete$();
                    // The skin's reference is set before the indicator is placed into children,
                    // mirroring the spinner branch.
                    owner.$ProgressIndicatorSkin$determinateIndicator = newIndicator;
                    sequence.add(newIndicator);
                    Sequences.set(ProgressIndicatorSkin.this, Parent.VOFF$children, sequence);
                }
                // Runs after either branch, so the skin lays out again once its children have been
                // swapped.
                ProgressIndicatorSkin.this.requestLayout();
            }
        }
        // The object is used only for this single call. Its dependency on the skin, registered in
        // initVars$, remains while the bindings it feeds are alive.
        new Local$300().doit$$299();
    }

    public static short[] GETMAP$Text$ObjLit$30() {
        return MAP$Text$ObjLit$30;
    }

    public static short[] GETMAP$Region$ObjLit$33() {
        return MAP$Region$ObjLit$33;
    }

    public static short[] GETMAP$Arc$ObjLit$31() {
        return MAP$Arc$ObjLit$31;
    }

    // Lazily builds the init map for NoLayoutRegion object literals
    public static short[] GETMAP$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$NoLayoutRegion() {
        // The map is built on the first call from the listed NoLayoutRegion variable offsets, and
        // the same array is returned afterwards.
        return MAP$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$NoLayoutRegion == null
                ? (MAP$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$NoLayoutRegion = FXBase.makeInitMap$(NoLayoutRegion.VCNT$(),
                NoLayoutRegion.VOFF$styleClass, NoLayoutRegion.VOFF$scaleShape, NoLayoutRegion.VOFF$positionShape,
                NoLayoutRegion.VOFF$managed, NoLayoutRegion.VOFF$shape))
                : MAP$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$NoLayoutRegion;
    }
}
