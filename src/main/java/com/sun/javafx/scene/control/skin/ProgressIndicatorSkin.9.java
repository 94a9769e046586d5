package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import javafx.geometry.Insets;
import javafx.scene.layout.Container;
import javafx.scene.shape.Ellipse;
import javafx.scene.shape.Shape;

/**
 * Outer skin type; the shown logic lives in the nested DeterminateIndicator, whose derived values
 * update lazily through their state words.
 */
@Public
public class ProgressIndicatorSkin extends SkinBase implements FXObject {

    /*
     * Each bound variable keeps a VFLG$ state word. Getters recompute the value lazily
     * when it is marked invalid; invalidators pass the change on to dependents.
     */
    @Static
    @ScriptPrivate
    public static class DeterminateIndicator extends Container implements FXObject {
        /**
         * Slot indexes handed to notifyDependents$; each must stay paired with the variable whose
         * invalidator passes it, or the wrong listeners are told.
         */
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

        private short VFLG$indicator = 1;

        private short VFLG$progress = 1;

        private short VFLG$degProgress = 833;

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

        /**
         * Dependency ids for switchDependence$. Each one moves this object's interest in one side
         * of an Insets from the old instance to the new one.
         */
        public static int DEP$_$X4$_$left;

        public static int DEP$_$Y4$_$right;

        public static int DEP$_$Z4$_$top;

        public static int DEP$_$05$_$bottom;

        /**
         * Acts only when phase$ holds every one of the word's low three bits. For example, with
         * low bits 1, phase 65 passes but phase 64 does not.
         */
        private void invalidate$_$V4(final int phase$) {
            final int defaultBits$ = (VFLG$_$V4 & 7);
            boolean need$ = (((defaultBits$ & phase$) == defaultBits$));
            if (need$) {
                // When the phase has bit 8 and the indicator word has bit 4 without bit 1, nothing
                // is marked and nothing is passed on.
                if (((phase$ & 8) == 8) && ((VFLG$indicator & 5) == 4)) {
                    return;
                }
                // Bits above the low three are kept, and phase$ >> 4 becomes the new low bits. For
                // example, phase 64 gives 4, and that bit 4 (with 256 still set) makes the next
                // read recompute.
                VFLG$_$V4 = (((short)(((int)(VFLG$_$V4) & -8) | (phase$ >> 4))));
                // -35 clears bits 2 and 32 before the phase is passed on, so phase 42 reaches
                // dependents as 8.
                final int phase$_1_ = ((phase$ & -35));
                // Outside listeners on this value are told first, then the shape built from it.
                notifyDependents$(VOFF$_$V4, phase$_1_);
                invalidate$DeterminateIndicator$$shape$ol$5(phase$_1_);
            }
        }

        /**
         * Half the indicator's height, read lazily. A null indicator gives 0, so a height of 40
         * gives 20.
         */
        private float get$_$W4() {
            float final$value$;
            // With bits 8 and 16 both clear, the stored value is returned as is. This is also the
            // path a nested read takes while a recompute is under way.
            if ((VFLG$_$W4 & 24) == 0) {
                VFLG$_$W4 |= 1024;
            } else {
                // Recomputes only when bits 256 and 4 are both set; otherwise the stored value
                // stands.
                if ((VFLG$_$W4 & 260) == 260) {
                    short flags$ = (VFLG$_$W4);
                    // Bits 8 and 16 are dropped for the duration of the compute, so a read that
                    // loops back here returns the old value instead of recursing.
                    VFLG$_$W4 = (((short)(((int)(VFLG$_$W4) & -25) | 0)));
                    float return$control$1;
                    try {
                        return$control$1 = (get$indicator() != null ? get$indicator().get$height() : 0.0F) / 2.0F;
                    }
                    catch (RuntimeException ___runtime$e) {
                        // A failure is reported and replaced by 0 rather than thrown to the
                        // reader.
                        ErrorHandler.bindException(___runtime$e);
                        return$control$1 = 0.0F;
                    }
                    final$value$ = return$control$1;
                    VFLG$_$W4 |= 512;
                    // If the word now has bit 4 without bit 1, the fresh value is returned but not
                    // stored, and the saved flags come back. The next read then computes again.
                    if ((VFLG$_$W4 & 5) == 4) {
                        VFLG$_$W4 = flags$;
                        return final$value$;
                    }
                    // Bits 8 and 16 are restored and the low bits set to 1, which clears bit 4.
                    // Reads return the stored value until an invalidator sets bit 4 again.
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
                if (((phase$ & 8) == 8) && ((VFLG$indicator & 5) == 4)) {
                    return;
                }
                VFLG$_$W4 = (((short)(((int)(VFLG$_$W4) & -8) | (phase$ >> 4))));
                final int phase$_1_ = ((phase$ & -35));
                notifyDependents$(VOFF$_$W4, phase$_1_);
                invalidate$DeterminateIndicator$$shape$ol$5(phase$_1_);
            }
        }

        /**
         * The shape is an Ellipse whose radiusX is _$V4 and whose radiusY is _$W4.
         */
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
                        // Each old field is read before its getter runs, because the getter may
                        // overwrite the field. The comparison needs the value from before.
                        float old$V4 = $_$V4;
                        float new$V4 = get$_$V4();
                        float old$W4 = $_$W4;
                        float new$W4 = get$_$W4();
                        // A new ellipse is built only when the radii changed or no valid shape exists yet
                        if ((flags$ & 16) == 0 || old$V4 != new$V4 || old$W4 != new$W4) {
                            // The ellipse is set up in a fixed order: initVars$, flag the two
                            // radii, fill every slot, then complete$. complete$ must run only
                            // after all slots are filled.
                            Ellipse ellipse$ = new Ellipse(true);
                            ellipse$.initVars$();
                            // Both radii are flagged before the loop, so their slots take the
                            // computed values and are not given defaults.
                            ellipse$.varChangeBits$(Ellipse.VOFF$radiusX, -1, 8);
                            ellipse$.varChangeBits$(Ellipse.VOFF$radiusY, -1, 8);
                            int count$ = ellipse$.count$();
                            short[] map$ = GETMAP$javafx$scene$shape$Ellipse();
                            // Map entry 1 gets the new radiusX, entry 2 the new radiusY, and every
                            // other slot its default.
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
                            // Unchanged radii keep the same Ellipse instance, so holders of the
                            // shape see no new object.
                            return$control$6 = $DeterminateIndicator$$shape$ol$5;
                        }
                    }
                    catch (RuntimeException ___runtime$e) {
                        // A failure while building leaves the shape null, and null is what readers
                        // get.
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
                // Skips when the phase has bit 8 and either radius source has bit 4 without bit 1.
                if (((phase$ & 8) == 8) && (((VFLG$_$W4 & 5) == 4) || ((VFLG$_$V4 & 5) == 4))) {
                    return;
                }
                VFLG$DeterminateIndicator$$shape$ol$5 = (((short)(((int)(VFLG$DeterminateIndicator$$shape$ol$5) & -8) | (phase$ >> 4))));
                final int phase$_1_ = ((phase$ & -35));
                // Nothing inside this class is derived from the shape, so only outside listeners
                // are told.
                notifyDependents$(VOFF$DeterminateIndicator$$shape$ol$5, phase$_1_);
            }
        }

        /**
         * The progress padding, or null when progress is null. _$X4, _$Y4, _$Z4 and _$05 all read
         * the same padding, each for a different side.
         */
        private Insets get$_$X4() {
            Insets final$value$;
            if ((VFLG$_$X4 & 24) == 0) {
                VFLG$_$X4 |= 1024;
            } else {
                if ((VFLG$_$X4 & 260) == 260) {
                    short flags$ = (VFLG$_$X4);
                    VFLG$_$X4 = (((short)(((int)(VFLG$_$X4) & -25) | 0)));
                    Insets return$control$16;
                    return$control$16 = get$progress() != null ? get$progress().get$padding() : null;
                    final$value$ = return$control$16;
                    VFLG$_$X4 |= 512;
                    if ((VFLG$_$X4 & 5) == 4) {
                        VFLG$_$X4 = flags$;
                        return final$value$;
                    }
                    Insets old$value$ = $_$X4;
                    VFLG$_$X4 = (((short)(((int)(VFLG$_$X4) & -8) | 25)));
                    // The test is on reference, so a new but equal Insets still moves the
                    // dependency. A first store with bit 16 clear in the saved flags always runs
                    // onReplace.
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
                if (((phase$ & 8) == 8) && ((VFLG$progress & 5) == 4)) {
                    return;
                }
                VFLG$_$X4 = (((short)(((int)(VFLG$_$X4) & -8) | (phase$ >> 4))));
                final int phase$_1_ = ((phase$ & -35));
                notifyDependents$(VOFF$_$X4, phase$_1_);
                invalidate$DeterminateIndicator$$radiusX$ol$6(phase$_1_);
            }
        }

        /**
         * Moves the watch on left from the old padding to the new one, so a later change of left
         * reaches radiusX.
         */
        private void onReplace$_$X4(final Insets $old$_$X4, final Insets $new$_$X4) {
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
                invalidate$DeterminateIndicator$$radiusX$ol$6(phase$_1_);
            }
        }

        /**
         * Same as for left, but for right.
         */
        private void onReplace$_$Y4(final Insets $old$_$Y4, final Insets $new$_$Y4) {
            FXBase.switchDependence$(this, $old$_$Y4, Insets.VOFF$right, $new$_$Y4, Insets.VOFF$right, DEP$_$Y4$_$right);
        }

        /**
         * Mean of left and right padding, with a missing padding counted as 0 on that side. Left 4
         * and right 6 give 5.
         */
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
                        // Each getter is called twice, and the second call returns the value
                        // stored by the first.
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
                // Skips when the phase has bit 8 and either padding source has bit 4 without bit
                // 1.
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
                invalidate$DeterminateIndicator$$radiusY$ol$7(phase$_1_);
            }
        }

        /**
         * The top side feeds radiusY.
         */
        private void onReplace$_$Z4(final Insets $old$_$Z4, final Insets $new$_$Z4) {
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
                invalidate$DeterminateIndicator$$radiusY$ol$7(phase$_1_);
            }
        }

        /**
         * The bottom side feeds radiusY.
         */
        private void onReplace$_$05(final Insets $old$_$05, final Insets $new$_$05) {
            FXBase.switchDependence$(this, $old$_$05, Insets.VOFF$bottom, $new$_$05, Insets.VOFF$bottom, DEP$_$05$_$bottom);
        }

        /**
         * Mean of top and bottom padding, with a null side giving 0. Top 2 and bottom 8 give 5.
         */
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
                if (((phase$ & 8) == 8) && (((VFLG$_$Z4 & 5) == 4) || ((VFLG$_$05 & 5) == 4))) {
                    return;
                }
                VFLG$DeterminateIndicator$$radiusY$ol$7 = (((short)(((int)(VFLG$DeterminateIndicator$$radiusY$ol$7) & -8) | (phase$ >> 4))));
                final int phase$_1_ = ((phase$ & -35));
                notifyDependents$(VOFF$DeterminateIndicator$$radiusY$ol$7, phase$_1_);
            }
        }

        /**
         * A plain copy of degProgress, stored lazily. It has no error guard, so a failure in
         * get$degProgress reaches the reader.
         */
        public float get$DeterminateIndicator$$length$ol$8() {
            float final$value$;
            if ((VFLG$DeterminateIndicator$$length$ol$8 & 24) == 0) {
                VFLG$DeterminateIndicator$$length$ol$8 |= 1024;
            } else {
                if ((VFLG$DeterminateIndicator$$length$ol$8 & 260) == 260) {
                    short flags$ = (VFLG$DeterminateIndicator$$length$ol$8);
                    VFLG$DeterminateIndicator$$length$ol$8 = (((short)(((int)(VFLG$DeterminateIndicator$$length$ol$8) & -25) | 0)));
                    float return$control$49;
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

        public void invalidate$DeterminateIndicator$$length$ol$8(final int phase$) {
            final int defaultBits$ = (VFLG$DeterminateIndicator$$length$ol$8 & 7);
            boolean need$ = (((defaultBits$ & phase$) == defaultBits$));
            if (need$) {
                // The only check is on the degProgress word, since that is the single source of
                // this value.
                if (((phase$ & 8) == 8) && ((VFLG$degProgress & 5) == 4)) {
                    return;
                }
                VFLG$DeterminateIndicator$$length$ol$8 = (((short)(((int)(VFLG$DeterminateIndicator$$length$ol$8) & -8) | (phase$ >> 4))));
                final int phase$_1_ = ((phase$ & -35));
                notifyDependents$(VOFF$DeterminateIndicator$$length$ol$8, phase$_1_);
            }
        }
    }
}
