package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import javafx.geometry.Bounds;
import javafx.scene.layout.Container;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Shape;
import javafx.scene.text.Font;

@Public public class ProgressIndicatorSkin extends SkinBase implements FXObject {

    /*
     * Node shown for a determinate progress: lazily bound values for the progress angle,
     * the percentage text, the text bounds and the horizontal text position.
     */
    @Static @ScriptPrivate public static class DeterminateIndicator extends Container implements FXObject {
        // per-variable state flags of the bound values
        public short VFLG$DeterminateIndicator$progressindicator = 1;
        private short VFLG$text = 1;
        private short VFLG$textFill = 1;
        private short VFLG$font = 65;
        private short VFLG$intProgress = 769;
        /**
         * Initial flag values differ per variable. Those for degProgress and textHeight include
         * bit 0x40, which enables eager recompute on invalidation.
         */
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

        @ScriptPrivate @SourceName("degProgress") private int $degProgress;

        // Recomputes a stale lazy value; the replace trigger runs only when the value changed.
        private int get$degProgress() {
            // When neither bit of 0x18 is set, only bit 0x400 is recorded and the cached field is
            // returned without recomputing.
            if ((DeterminateIndicator.this.VFLG$degProgress & 0x18) == 0) {
                DeterminateIndicator.this.VFLG$degProgress |= 0x400;
            } else if ((DeterminateIndicator.this.VFLG$degProgress & 0x104) == 0x104) {
                final short flags$ = DeterminateIndicator.this.VFLG$degProgress;
                // The saved flags are kept so the early-return branch below can restore them
                // exactly.
                DeterminateIndicator.this.VFLG$degProgress = (short)((DeterminateIndicator.this.VFLG$degProgress&~0x18) | 0);
                // The cast truncates toward zero. Progress 0.25 gives -90, 0.333 gives -119.88 and
                // so -119, and 1.0 gives -360. Values above 1.0 go past -360, so 1.5 gives -540. A
                // null indicator counts as progress 0 and gives 0.
                final int $value = (int)(-360 * ((get$DeterminateIndicator$progressindicator() != null ? get$DeterminateIndicator$progressindicator().get$progress() : 0.0F)));
                DeterminateIndicator.this.VFLG$degProgress |= 0x200;
                // On this branch the saved flags are put back and the freshly computed value is
                // returned without being cached, and the replace trigger does not run.
                if ((DeterminateIndicator.this.VFLG$degProgress & 0x5) == 0x4) {
                    DeterminateIndicator.this.VFLG$degProgress = flags$;
                    
                    return $value;
                }
                final int $old = DeterminateIndicator.this.$degProgress;
                DeterminateIndicator.this.VFLG$degProgress = (short)((DeterminateIndicator.this.VFLG$degProgress&~0x7) |  0x19);
                // An equal value still stores and fires the trigger when bit 0x10 was clear in the
                // flags saved on entry; otherwise an unchanged value fires nothing.
                if (( $old != $value) || ((flags$ & 0x10) == 0)) {
                    DeterminateIndicator.this.$degProgress = $value;
                    onReplace$degProgress($old, $value);
                }
            }
            return DeterminateIndicator.this.$degProgress;
        }

        /**
         * This offset identifies degProgress when notifying its dependents.
         */
        public static int VOFF$degProgress;

        // Marks the value stale and passes the invalidation on to its dependents.
        private void invalidate$degProgress(int phase$) {        
            final int VFLGS$0 = (DeterminateIndicator.this.VFLG$degProgress & 0x7);
            // Invalidation continues only when every low state bit now set on this variable is
            // also present in phase$; otherwise the call returns without touching the flags or any
            // dependents.
            final boolean need$trigger = ((VFLGS$0 & phase$) == VFLGS$0);

            if (!need$trigger) {
                return ;
            }
            
            // A phase with bit 0x8 is dropped while the progress indicator variable's bits masked
            // by 0x5 equal 0x4, so no dependents are notified in that state.
            if (((phase$ & 0x8) == 0x8) && (DeterminateIndicator.this.VFLG$DeterminateIndicator$progressindicator & 0x5) == 0x4) {
                return ;
            }
            
            // Only the low three bits are replaced, taking the phase shifted right by four. For
            // example, a phase of 0x14 stores 0x1, and all higher flag bits are kept.
            DeterminateIndicator.this.VFLG$degProgress = (short)((DeterminateIndicator.this.VFLG$degProgress&~0x7) | (phase$>>4));

            // Bits 0x2 and 0x20 are cleared before the phase is passed on, so dependents never
            // receive them from this variable.
            final int notifyFlags$ = phase$ & ~(0x2|0x20);
            
            notifyDependents$(DeterminateIndicator.VOFF$degProgress, notifyFlags$);
            
            // A change in degProgress also invalidates the length binding, using the same filtered
            // flags.
            invalidate$DeterminateIndicator$$length$ol$8(notifyFlags$);
            if (( notifyFlags$ & 0x8) == 0x8) {
                
                // With phase bit 0x8 and bit 0x40 set, the value is recomputed at once. This lets
                // a changed angle run its replace trigger and reset the shape without waiting for
                // a read. The initial flags of 833 include bit 0x40.
                if ((DeterminateIndicator.this.VFLG$degProgress & 0x40) == 0x40) {
                get$degProgress();
                }
            }
        }

        // Resets the shape so that the progress region redraws it for the new angle.
        private void onReplace$degProgress(int oldBase, int newBase) {
            // The shape must be read before it is cleared; reading it after the null assignment
            // would restore null instead of the original shape.
            Shape saveTemp = (get$progress() != null ? get$progress().get$shape() : null);
            if (( get$progress() != null) ) {
                // Assigning the same shape back directly would leave the value unchanged, so it is
                // cleared to null first and then restored, which changes the value twice. When no
                // progress region exists, both steps are skipped and nothing happens.
                get$progress().set$shape(null);
            }
            if (( get$progress() != null) ) {
                get$progress().set$shape(saveTemp);
            }
        }
        @ScriptPrivate @SourceName("_$S4") private Bounds $_$S4;

        private Bounds get$_$S4() {
            if ((DeterminateIndicator.this.VFLG$_$S4 & 0x18) == 0) {
                DeterminateIndicator.this.VFLG$_$S4 |= 0x400;
            } else if ((DeterminateIndicator.this.VFLG$_$S4 & 0x104) == 0x104) {
                final short flags$ = DeterminateIndicator.this.VFLG$_$S4;
                // The structure matches the degProgress getter, and the replace trigger moves the
                // height dependency.
                DeterminateIndicator.this.VFLG$_$S4 = (short)((DeterminateIndicator.this.VFLG$_$S4&~0x18) | 0);
                // Null text gives null bounds. _$T4 and _$U4 hold the same layout bounds, but each
                // registers its own dependency, on width and on minX respectively, while this one
                // tracks height.
                final Bounds $value = (get$text() != null ? get$text().get$layoutBounds() : null);
                DeterminateIndicator.this.VFLG$_$S4 |= 0x200;
                if ((DeterminateIndicator.this.VFLG$_$S4 & 0x5) == 0x4) {
                    DeterminateIndicator.this.VFLG$_$S4 = flags$;
                    
                    return $value;
                }
                final Bounds $old = DeterminateIndicator.this.$_$S4;
                DeterminateIndicator.this.VFLG$_$S4 = (short)((DeterminateIndicator.this.VFLG$_$S4&~0x7) |  0x19);
                if (( $old != $value) || ((flags$ & 0x10) == 0)) {
                    DeterminateIndicator.this.$_$S4 = $value;
                    onReplace$_$S4($old, $value);
                }
            }
            return DeterminateIndicator.this.$_$S4;
        }

        public static int VOFF$_$S4;

        private void invalidate$_$S4(int phase$) {        
            final int VFLGS$0 = (DeterminateIndicator.this.VFLG$_$S4 & 0x7);
            final boolean need$trigger = ((VFLGS$0 & phase$) == VFLGS$0);

            if (!need$trigger) {
                return ;
            }
            
            if (((phase$ & 0x8) == 0x8) && (DeterminateIndicator.this.VFLG$text & 0x5) == 0x4) {
                return ;
            }
            
            DeterminateIndicator.this.VFLG$_$S4 = (short)((DeterminateIndicator.this.VFLG$_$S4&~0x7) | (phase$>>4));

            final int notifyFlags$ = phase$ & ~(0x2|0x20);
            
            notifyDependents$(DeterminateIndicator.VOFF$_$S4, notifyFlags$);
            
            // Changes to these bounds reach only textHeight, which in turn requests layout.
            invalidate$textHeight(notifyFlags$);
        }

        // Moves the dependency on the bounds' height from the old bounds to the new ones.
        private void onReplace$_$S4(Bounds oldBounds, Bounds newBounds) {
            final int offset$ = Bounds.VOFF$height;
            FXBase.switchDependence$(this, oldBounds, offset$, newBounds, offset$, DeterminateIndicator.DEP$_$S4$_$height);
            
        }
        @ScriptPrivate @SourceName("textHeight") private float $textHeight;

        private float get$textHeight() {
            if ((DeterminateIndicator.this.VFLG$textHeight & 0x18) == 0) {
                DeterminateIndicator.this.VFLG$textHeight |= 0x400;
            } else if ((DeterminateIndicator.this.VFLG$textHeight & 0x104) == 0x104) {
                final short flags$ = DeterminateIndicator.this.VFLG$textHeight;
                DeterminateIndicator.this.VFLG$textHeight = (short)((DeterminateIndicator.this.VFLG$textHeight&~0x18) | 0);
                // A null bounds value yields a height of 0, which still counts as a change and
                // triggers layout if the previous height was not 0.
                final float $value = (get$_$S4() != null ? get$_$S4().get$height() : 0.0F);
                DeterminateIndicator.this.VFLG$textHeight |= 0x200;
                if ((DeterminateIndicator.this.VFLG$textHeight & 0x5) == 0x4) {
                    DeterminateIndicator.this.VFLG$textHeight = flags$;
                    
                    return $value;
                }
                final float $old = DeterminateIndicator.this.$textHeight;
                DeterminateIndicator.this.VFLG$textHeight = (short)((DeterminateIndicator.this.VFLG$textHeight&~0x7) |  0x19);
                if (( $old != $value) || ((flags$ & 0x10) == 0)) {
                    DeterminateIndicator.this.$textHeight = $value;
                    onReplace$textHeight($old, $value);
                }
            }
            return DeterminateIndicator.this.$textHeight;
        }

        /**
         * textHeight has no dependents to notify; it only refreshes itself eagerly.
         */
        private void invalidate$textHeight(int phase$) {        
            final int VFLGS$0 = (DeterminateIndicator.this.VFLG$textHeight & 0x7);
            final boolean need$trigger = ((VFLGS$0 & phase$) == VFLGS$0);

            if (!need$trigger) {
                return ;
            }
            
            if (((phase$ & 0x8) == 0x8) && (DeterminateIndicator.this.VFLG$_$S4 & 0x5) == 0x4) {
                return ;
            }
            
            DeterminateIndicator.this.VFLG$textHeight = (short)((DeterminateIndicator.this.VFLG$textHeight&~0x7) | (phase$>>4));

            final int notifyFlags$ = phase$ & ~(0x2|0x20);
            
            if (( notifyFlags$ & 0x8) == 0x8) {
                
                // The same eager recompute applies to textHeight, so a height change reaches
                // requestLayout during invalidation rather than on a later read.
                if ((DeterminateIndicator.this.VFLG$textHeight & 0x40) == 0x40) {
                get$textHeight();
                }
            }
        }

        private void onReplace$textHeight(float oldHeight, float newHeight) {
            // Every height change requests a new layout, including the drop to 0 when the text or
            // its bounds become null.
            requestLayout();
        }
        @ScriptPrivate @SourceName("$font$ol$0") public Font $DeterminateIndicator$$font$ol$0;

        public Font get$DeterminateIndicator$$font$ol$0() {
            if ((DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$0 & 0x18) == 0) {
                DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$0 |= 0x400;
            } else if ((DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$0 & 0x104) == 0x104) {
                final short flags$ = DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$0;
                DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$0 = (short)((DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$0&~0x18) | 0);
                // The value is taken from font as it stands; $font$ol$3 computes the same value in
                // a separate cache with its own dependents.
                final Font $value = get$font();
                DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$0 |= 0x200;
                if ((DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$0 & 0x5) == 0x4) {
                    DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$0 = flags$;
                    
                    return $value;
                }
                // These pass-through values are stored without comparing against the old value and
                // run no replace trigger.
                DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$0 = (short)((DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$0&~0x7) |  0x19);
                DeterminateIndicator.this.$DeterminateIndicator$$font$ol$0 = $value;
            }
            return DeterminateIndicator.this.$DeterminateIndicator$$font$ol$0;
        }

        public static int VOFF$DeterminateIndicator$$font$ol$0;

        public void invalidate$DeterminateIndicator$$font$ol$0(int phase$) {        
            final int VFLGS$0 = (DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$0 & 0x7);
            final boolean need$trigger = ((VFLGS$0 & phase$) == VFLGS$0);

            if (!need$trigger) {
                return ;
            }
            
            if (((phase$ & 0x8) == 0x8) && (DeterminateIndicator.this.VFLG$font & 0x5) == 0x4) {
                return ;
            }
            
            DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$0 = (short)((DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$0&~0x7) | (phase$>>4));

            final int notifyFlags$ = phase$ & ~(0x2|0x20);
            
            notifyDependents$(DeterminateIndicator.VOFF$DeterminateIndicator$$font$ol$0, notifyFlags$);
            
        }

        @ScriptPrivate @SourceName("$content$ol$1") public String $DeterminateIndicator$$content$ol$1 = "";

        // The text shows the DONE label at full progress, otherwise the percentage.
        public String get$DeterminateIndicator$$content$ol$1() {
            if ((DeterminateIndicator.this.VFLG$DeterminateIndicator$$content$ol$1 & 0x18) == 0) {
                DeterminateIndicator.this.VFLG$DeterminateIndicator$$content$ol$1 |= 0x400;
            } else if ((DeterminateIndicator.this.VFLG$DeterminateIndicator$$content$ol$1 & 0x104) == 0x104) {
                final short flags$ = DeterminateIndicator.this.VFLG$DeterminateIndicator$$content$ol$1;
                DeterminateIndicator.this.VFLG$DeterminateIndicator$$content$ol$1 = (short)((DeterminateIndicator.this.VFLG$DeterminateIndicator$$content$ol$1&~0x18) | 0);
                // Any progress of 1.0 or more shows the DONE label, including values above 1.0.
                // Below that, intProgress is formatted with a trailing percent sign, so 42 gives
                // "42%". A null indicator counts as progress 0 and falls to the percentage branch.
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

        public static int VOFF$DeterminateIndicator$$content$ol$1;

        public void invalidate$DeterminateIndicator$$content$ol$1(int phase$) {        
            final int VFLGS$0 = (DeterminateIndicator.this.VFLG$DeterminateIndicator$$content$ol$1 & 0x7);
            final boolean need$trigger = ((VFLGS$0 & phase$) == VFLGS$0);

            if (!need$trigger) {
                return ;
            }
            
            // The content depends on both the progress indicator and intProgress, so either one
            // being in the blocking state suppresses the notification.
            if (((phase$ & 0x8) == 0x8) && ((DeterminateIndicator.this.VFLG$DeterminateIndicator$progressindicator & 0x5) == 0x4 || (DeterminateIndicator.this.VFLG$intProgress & 0x5) == 0x4)) {
                return ;
            }
            
            DeterminateIndicator.this.VFLG$DeterminateIndicator$$content$ol$1 = (short)((DeterminateIndicator.this.VFLG$DeterminateIndicator$$content$ol$1&~0x7) | (phase$>>4));

            final int notifyFlags$ = phase$ & ~(0x2|0x20);
            
            notifyDependents$(DeterminateIndicator.VOFF$DeterminateIndicator$$content$ol$1, notifyFlags$);
            
        }

        @ScriptPrivate @SourceName("$fill$ol$2") public Paint $DeterminateIndicator$$fill$ol$2;

        /**
         * This getter follows the same caching rules as the font pass-through values.
         */
        public Paint get$DeterminateIndicator$$fill$ol$2() {
            if ((DeterminateIndicator.this.VFLG$DeterminateIndicator$$fill$ol$2 & 0x18) == 0) {
                DeterminateIndicator.this.VFLG$DeterminateIndicator$$fill$ol$2 |= 0x400;
            } else if ((DeterminateIndicator.this.VFLG$DeterminateIndicator$$fill$ol$2 & 0x104) == 0x104) {
                final short flags$ = DeterminateIndicator.this.VFLG$DeterminateIndicator$$fill$ol$2;
                DeterminateIndicator.this.VFLG$DeterminateIndicator$$fill$ol$2 = (short)((DeterminateIndicator.this.VFLG$DeterminateIndicator$$fill$ol$2&~0x18) | 0);
                // The value mirrors textFill and is invalidated only through textFill's state.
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

        public static int VOFF$DeterminateIndicator$$fill$ol$2;

        public void invalidate$DeterminateIndicator$$fill$ol$2(int phase$) {        
            final int VFLGS$0 = (DeterminateIndicator.this.VFLG$DeterminateIndicator$$fill$ol$2 & 0x7);
            final boolean need$trigger = ((VFLGS$0 & phase$) == VFLGS$0);

            if (!need$trigger) {
                return ;
            }
            
            if (((phase$ & 0x8) == 0x8) && (DeterminateIndicator.this.VFLG$textFill & 0x5) == 0x4) {
                return ;
            }
            
            DeterminateIndicator.this.VFLG$DeterminateIndicator$$fill$ol$2 = (short)((DeterminateIndicator.this.VFLG$DeterminateIndicator$$fill$ol$2&~0x7) | (phase$>>4));

            final int notifyFlags$ = phase$ & ~(0x2|0x20);
            
            notifyDependents$(DeterminateIndicator.VOFF$DeterminateIndicator$$fill$ol$2, notifyFlags$);
            
        }
        @ScriptPrivate @SourceName("$font$ol$3") public Font $DeterminateIndicator$$font$ol$3;

        /**
         * The value is recomputed from font on each stale read and cached without a trigger.
         */
        public Font get$DeterminateIndicator$$font$ol$3() {
            if ((DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$3 & 0x18) == 0) {
                DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$3 |= 0x400;
            } else if ((DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$3 & 0x104) == 0x104) {
                final short flags$ = DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$3;
                DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$3 = (short)((DeterminateIndicator.this.VFLG$DeterminateIndicator$$font$ol$3&~0x18) | 0);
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

        public static int VOFF$DeterminateIndicator$$font$ol$3;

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
        @ScriptPrivate @SourceName("_$T4") private Bounds $_$T4;

        /**
         * The structure matches the other bounds getters, and the replace trigger moves the width
         * dependency.
         */
        private Bounds get$_$T4() {
            if ((DeterminateIndicator.this.VFLG$_$T4 & 0x18) == 0) {
                DeterminateIndicator.this.VFLG$_$T4 |= 0x400;
            } else if ((DeterminateIndicator.this.VFLG$_$T4 & 0x104) == 0x104) {
                final short flags$ = DeterminateIndicator.this.VFLG$_$T4;
                DeterminateIndicator.this.VFLG$_$T4 = (short)((DeterminateIndicator.this.VFLG$_$T4&~0x18) | 0);
                final Bounds $value = (get$text() != null ? get$text().get$layoutBounds() : null);
                DeterminateIndicator.this.VFLG$_$T4 |= 0x200;
                if ((DeterminateIndicator.this.VFLG$_$T4 & 0x5) == 0x4) {
                    DeterminateIndicator.this.VFLG$_$T4 = flags$;
                    
                    return $value;
                }
                final Bounds $old = DeterminateIndicator.this.$_$T4;
                DeterminateIndicator.this.VFLG$_$T4 = (short)((DeterminateIndicator.this.VFLG$_$T4&~0x7) |  0x19);
                if (( $old != $value) || ((flags$ & 0x10) == 0)) {
                    DeterminateIndicator.this.$_$T4 = $value;
                    onReplace$_$T4($old, $value);
                }
            }
            return DeterminateIndicator.this.$_$T4;
        }

        public static int VOFF$_$T4;

        private void invalidate$_$T4(int phase$) {        
            final int VFLGS$0 = (DeterminateIndicator.this.VFLG$_$T4 & 0x7);
            final boolean need$trigger = ((VFLGS$0 & phase$) == VFLGS$0);

            if (!need$trigger) {
                return ;
            }
            
            if (((phase$ & 0x8) == 0x8) && (DeterminateIndicator.this.VFLG$text & 0x5) == 0x4) {
                return ;
            }
            
            DeterminateIndicator.this.VFLG$_$T4 = (short)((DeterminateIndicator.this.VFLG$_$T4&~0x7) | (phase$>>4));

            final int notifyFlags$ = phase$ & ~(0x2|0x20);
            
            notifyDependents$(DeterminateIndicator.VOFF$_$T4, notifyFlags$);
            
            // _$T4 and _$U4 both feed the text position, so either one being invalidated
            // invalidates layoutX.
            invalidate$DeterminateIndicator$$layoutX$ol$4(notifyFlags$);
        }

        /**
         * Moves the width dependency from the old text bounds to the new ones. After the swap,
         * only the current bounds' width invalidates _$T4 and, through it, the text position.
         */
        private void onReplace$_$T4(Bounds oldBounds, Bounds newBounds) {
            final int offset$ = Bounds.VOFF$width;
            FXBase.switchDependence$(this, oldBounds, offset$, newBounds, offset$, DeterminateIndicator.DEP$_$T4$_$width);
            
        }
        @ScriptPrivate @SourceName("_$U4") private Bounds $_$U4;

        /**
         * The structure matches the other bounds getters, and the replace trigger moves the minX
         * dependency.
         */
        private Bounds get$_$U4() {
            if ((DeterminateIndicator.this.VFLG$_$U4 & 0x18) == 0) {
                DeterminateIndicator.this.VFLG$_$U4 |= 0x400;
            } else if ((DeterminateIndicator.this.VFLG$_$U4 & 0x104) == 0x104) {
                final short flags$ = DeterminateIndicator.this.VFLG$_$U4;
                DeterminateIndicator.this.VFLG$_$U4 = (short)((DeterminateIndicator.this.VFLG$_$U4&~0x18) | 0);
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

        public static int VOFF$_$U4;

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
            
            invalidate$DeterminateIndicator$$layoutX$ol$4(notifyFlags$);
        }

        /**
         * Moves the minX dependency the same way, so only the current bounds' minX invalidates
         * _$U4 and the text position.
         */
        private void onReplace$_$U4(Bounds oldBounds, Bounds newBounds) {
            final int offset$ = Bounds.VOFF$minX;
            FXBase.switchDependence$(this, oldBounds, offset$, newBounds, offset$, DeterminateIndicator.DEP$_$U4$_$minX);
            
        }
        @ScriptPrivate @SourceName("$layoutX$ol$4") public float $DeterminateIndicator$$layoutX$ol$4;

        // Centers the text horizontally within the indicator's width.
        public float get$DeterminateIndicator$$layoutX$ol$4() {
            if ((DeterminateIndicator.this.VFLG$DeterminateIndicator$$layoutX$ol$4 & 0x18) == 0) {
                DeterminateIndicator.this.VFLG$DeterminateIndicator$$layoutX$ol$4 |= 0x400;
            } else if ((DeterminateIndicator.this.VFLG$DeterminateIndicator$$layoutX$ol$4 & 0x104) == 0x104) {
                final short flags$ = DeterminateIndicator.this.VFLG$DeterminateIndicator$$layoutX$ol$4;
                DeterminateIndicator.this.VFLG$DeterminateIndicator$$layoutX$ol$4 = (short)((DeterminateIndicator.this.VFLG$DeterminateIndicator$$layoutX$ol$4&~0x18) | 0);
                float $value;
                try {
                    // The text's left edge lands at the centred offset once the bounds' minX is
                    // subtracted. With width 40, text width 20 and minX 2, the result is (40 - 20)
                    // / 2 - 2 = 8. Null bounds count as width 0 and minX 0.
                    $value = (((get$width() - (get$_$T4() != null ? get$_$T4().get$width() : 0.0F)) / 2) - (get$_$U4() != null ? get$_$U4().get$minX() : 0.0F));
                } catch (java.lang.RuntimeException $compyex) {
                    // A runtime exception during the computation is passed to the error handler,
                    // and the position falls back to 0 rather than propagating.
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

        public static int VOFF$DeterminateIndicator$$layoutX$ol$4;

        public void invalidate$DeterminateIndicator$$layoutX$ol$4(int phase$) {        
            final int VFLGS$0 = (DeterminateIndicator.this.VFLG$DeterminateIndicator$$layoutX$ol$4 & 0x7);
            final boolean need$trigger = ((VFLGS$0 & phase$) == VFLGS$0);

            if (!need$trigger) {
                return ;
            }
            
            // The notification is dropped when any of its three sources, the minX bounds, the
            // width or the width bounds, is in the state masked by 0x5 that equals 0x4.
            if (((phase$ & 0x8) == 0x8) && ((DeterminateIndicator.this.VFLG$_$U4 & 0x5) == 0x4 || (DeterminateIndicator.this.VFLG$width & 0x5) == 0x4 || (DeterminateIndicator.this.VFLG$_$T4 & 0x5) == 0x4)) {
                return ;
            }
            
            DeterminateIndicator.this.VFLG$DeterminateIndicator$$layoutX$ol$4 = (short)((DeterminateIndicator.this.VFLG$DeterminateIndicator$$layoutX$ol$4&~0x7) | (phase$>>4));

            final int notifyFlags$ = phase$ & ~(0x2|0x20);
            
            notifyDependents$(DeterminateIndicator.VOFF$DeterminateIndicator$$layoutX$ol$4, notifyFlags$);
            
        }
        @ScriptPrivate @SourceName("_$V4") private float $_$V4;

        /**
         * No replace trigger runs here, so a change in this value causes no layout by itself.
         */
        private float get$_$V4() {
            if ((DeterminateIndicator.this.VFLG$_$V4 & 0x18) == 0) {
                DeterminateIndicator.this.VFLG$_$V4 |= 0x400;
            } else if ((DeterminateIndicator.this.VFLG$_$V4 & 0x104) == 0x104) {
                final short flags$ = DeterminateIndicator.this.VFLG$_$V4;
                DeterminateIndicator.this.VFLG$_$V4 = (short)((DeterminateIndicator.this.VFLG$_$V4&~0x18) | 0);
                float $value;
                try {
                    // The value is half the indicator's width, so 30 gives 15. A null indicator
                    // gives 0, and a runtime exception is passed to the error handler and also
                    // gives 0.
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

        /**
         * These identifiers tag the dependencies that switchDependence$ moves between old and new
         * bounds objects.
         */
        public static int DEP$_$T4$_$width;
        public static int DEP$_$U4$_$minX;
        public static int DEP$_$S4$_$height;
    }
}
