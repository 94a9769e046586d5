package com.sun.javafx.scene.control.skin;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.scene.layout.Region;
import com.sun.stylesheet.css.Key;
import javafx.geometry.Bounds;
import javafx.geometry.Insets;
import javafx.lang.Builtins;
import javafx.scene.Node;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.layout.Container;
import javafx.scene.layout.Stack;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Shape;
import javafx.scene.text.Font;
import javafx.scene.text.Text;

/**
 * Skin for ProgressIndicator. The nested classes below each keep their own variable-slot
 * bookkeeping.
 */
@Public
public class ProgressIndicatorSkin extends SkinBase implements FXObject {
    /**
     * A value of -1 means the slot count has not been computed yet.
     */
    private static int VCNT$ = -1;

    @Static
    @ScriptPrivate
    public static class IndeterminateSpinner extends Container implements FXObject {
        public static int VOFF$spinnerPadding;
        public static int VOFF$backgroundColor;

        /**
         * Preferred height is only the spinner padding, top plus bottom, and the width argument is
         * ignored. A null padding counts as 0, and top 5 with bottom 7 gives 12.
         */
        @Override
        @Protected
        public float impl_computePrefHeight(float width) {
            IndeterminateSpinner spinner = this;
            return (get$spinnerPadding() != null ? get$spinnerPadding().get$top() : 0.0F)
                    + (get$spinnerPadding() != null ? get$spinnerPadding().get$bottom() : 0.0F);
        }

        @Override
        @Public
        public Sequence<? extends Key> impl_cssKeys() {
            IndeterminateSpinner spinner = this;
            return ProgressIndicatorSkin.get$impl_IndeterminateSpinner_CSS_KEYS();
        }

        /**
         * Returns true for the two attributes handled here and passes anything else to the
         * superclass. The value is cast directly, so a value of the wrong type throws
         * ClassCastException.
         */
        @Override
        @Protected
        public boolean impl_cssSet(String attributeName, Object value) {
            IndeterminateSpinner spinner = this;
            if (Checks.equals(attributeName, "-fx-padding")) {
                set$spinnerPadding((Insets) value);
            } else {
                Object ignored = null;
                if (!Checks.equals(attributeName, "-fx-background-color")) {
                    return super.impl_cssSet(attributeName, value);
                }
                set$backgroundColor((Paint) value);
            }
            return true;
        }

        /**
         * Each handled attribute is settable only while its variable is not read-only. Other names
         * are decided by the superclass.
         */
        @Override
        @Protected
        public boolean impl_cssSettable(String attributeName) {
            IndeterminateSpinner spinner = this;
            if (Checks.equals(attributeName, "-fx-padding")) {
                return !Builtins.isReadOnly(this, VOFF$spinnerPadding);
            }
            if (Checks.equals(attributeName, "-fx-background-color")) {
                return !Builtins.isReadOnly(this, VOFF$backgroundColor);
            }
            return super.impl_cssSettable(attributeName);
        }
    }

    @Static
    @ScriptPrivate
    public static class NoLayoutRegion extends Region implements FXObject {
        /**
         * initialize$(true) runs only after the boolean constructor has returned.
         */
        public NoLayoutRegion() {
            this(false);
            initialize$(true);
        }

        public NoLayoutRegion(boolean dummy) {
            super(dummy);
        }

        // Layout requests are deliberately ignored.
        @Override
        @Public
        public void requestLayout() {
            NoLayoutRegion region = this;
        }
    }

    /**
     * Shows determinate progress. Each variable keeps a flag word whose low three bits are its
     * state, and an invalidation only proceeds when every state bit is present in the phase.
     */
    @Static
    @ScriptPrivate
    public static class DeterminateIndicator extends Container implements FXObject {
        /**
         * A value of -1 means the slot offsets have not been assigned yet.
         */
        private static int VCNT$ = -1;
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
        public short VFLG$DeterminateIndicator$progressindicator = 1;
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
        public ProgressIndicatorSkin accessOuterField$;

        // Lazily assigns this class's variable slots after those of Container.
        public static int VCNT$() {
            if (VCNT$ == -1) {
                // These 30 offsets follow the Container slots. If Container reports 100, the count
                // becomes 130, progressindicator gets offset 100 and $visible$ol$9 gets 129. The
                // order here fixes every offset, so adding a variable shifts all the others.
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

        /**
         * A width change reaches the layoutX override only when the width's own state passes the
         * phase test.
         */
        @Override
        public void invalidate$width(int phase) {
            int state = VFLG$width & 7;
            if (((state & phase) == state ? 1 : 0) != 0) {
                super.invalidate$width(phase);
                // Clearing bits 0x22 stops the phase that reaches dependents from carrying those
                // bits. Phase 97 (0x61) becomes 65 (0x41).
                invalidate$DeterminateIndicator$$layoutX$ol$4(phase & ~0x22);
            }
        }

        public ProgressIndicator get$DeterminateIndicator$progressindicator() {
            return $DeterminateIndicator$progressindicator;
        }

        /**
         * Changing the indicator invalidates everything computed from its progress.
         */
        public void invalidate$DeterminateIndicator$progressindicator(int phase) {
            int state = VFLG$DeterminateIndicator$progressindicator & 7;
            if (((state & phase) == state ? 1 : 0) != 0) {
                VFLG$DeterminateIndicator$progressindicator = (short) (VFLG$DeterminateIndicator$progressindicator & ~7
                        | phase >> 4);
                int nextPhase = phase & ~0x22;
                notifyDependents$(VOFF$DeterminateIndicator$progressindicator, nextPhase);
                invalidate$intProgress(nextPhase);
                invalidate$degProgress(nextPhase);
                invalidate$DeterminateIndicator$$content$ol$1(nextPhase);
                invalidate$DeterminateIndicator$$visible$ol$9(nextPhase);
            }
        }

        /**
         * Moves the dependency on progress from the old indicator to the new one, so later
         * progress changes reach this object.
         */
        public void onReplace$DeterminateIndicator$progressindicator(ProgressIndicator oldIndicator,
                ProgressIndicator newIndicator) {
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
            return $doneText;
        }

        private Text get$text() {
            return $text;
        }

        /**
         * Sets 0x18 before comparing, so the first assignment always invalidates, even null onto
         * null. After that, only a change of reference counts, and equal but distinct objects
         * still invalidate.
         */
        private Text set$text(Text text) {
            Text oldText = $text;
            short oldFlags = VFLG$text;
            VFLG$text |= 0x18;
            if (oldText != text || (oldFlags & 0x10) == 0) {
                // Phase 97 carries state bit 1, which the starting state 1 requires. It leaves the
                // state at 6 (97 >> 4), so that the following call with 94 passes the gate. A call
                // with 94 alone would be skipped.
                invalidate$text(97);
                $text = text;
                invalidate$text(94);
                onReplace$text(oldText, text);
            }
            // The state is back to 1 after every set, whether or not the value changed.
            VFLG$text = (short) (VFLG$text & ~7 | 1);
            return $text;
        }

        private void invalidate$text(int phase) {
            int state = VFLG$text & 7;
            if (((state & phase) == state ? 1 : 0) != 0) {
                VFLG$text = (short) (VFLG$text & ~7 | phase >> 4);
                int nextPhase = phase & ~0x22;
                notifyDependents$(VOFF$text, nextPhase);
                invalidate$_$S4(nextPhase);
                invalidate$_$T4(nextPhase);
                invalidate$_$U4(nextPhase);
            }
        }

        /**
         * Moves the layoutBounds dependency to the new Text node.
         */
        private void onReplace$text(Text oldText, Text newText) {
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
                notifyDependents$(VOFF$indicator, nextPhase);
                invalidate$_$V4(nextPhase);
                invalidate$_$W4(nextPhase);
            }
        }

        /**
         * A null region is registered with offset 0 on that side. This keeps the width and height
         * dependencies tied to the current indicator region.
         */
        private void onReplace$indicator(Region oldRegion, Region newRegion) {
            FXBase.switchDependence$(this, oldRegion, oldRegion == null ? 0 : oldRegion.getVOFF$width(), newRegion,
                    newRegion == null ? 0 : newRegion.getVOFF$width(), DEP$indicator$_$width);
            FXBase.switchDependence$(this, oldRegion, oldRegion == null ? 0 : oldRegion.getVOFF$height(), newRegion,
                    newRegion == null ? 0 : newRegion.getVOFF$height(), DEP$indicator$_$height);
        }

        private Region get$progress() {
            return $progress;
        }

        private Region set$progress(Region region) {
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
                notifyDependents$(VOFF$progress, nextPhase);
                invalidate$_$X4(nextPhase);
                invalidate$_$Y4(nextPhase);
                invalidate$_$Z4(nextPhase);
                invalidate$_$05(nextPhase);
            }
        }

        /**
         * Moves the padding dependency to the new progress region. The offset is looked up on
         * Stack, even though the field type is Region.
         */
        private void onReplace$progress(Region oldRegion, Region newRegion) {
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

        /**
         * Same protocol as set$text, but with no replace trigger.
         */
        private Paint set$textFill(Paint paint) {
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
                invalidate$DeterminateIndicator$$fill$ol$2(nextPhase);
            }
        }

        private Font get$font() {
            return $font;
        }

        /**
         * A font change triggers a layout request through onReplace$font.
         */
        private Font set$font(Font font) {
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
                invalidate$DeterminateIndicator$$font$ol$0(nextPhase);
                invalidate$DeterminateIndicator$$font$ol$3(nextPhase);
                // Re-read the value so the on-replace trigger fires.
                if ((nextPhase & 8) == 8 && (VFLG$font & 0x40) == 64) {
                    get$font();
                }
            }
        }

        /**
         * A new font changes the text size, so layout has to run again.
         */
        private void onReplace$font(Font oldFont, Font newFont) {
            requestLayout();
        }

        private float get$textGap() {
            return $textGap;
        }

        /**
         * The gap between text and indicator affects layout, so layout is requested.
         */
        private void onReplace$textGap(float oldGap, float newGap) {
            requestLayout();
        }

        // Progress percentage in the range 0 to 100, computed lazily from the bound indicator.
        private int get$intProgress() {
            // Before the 0x18 bits are ever set, this only marks 0x400 and returns the stored
            // field. That field is never assigned on this path, so it is Java's default 0.
            if ((VFLG$intProgress & 0x18) == 0) {
                VFLG$intProgress |= 0x400;
            } else if ((VFLG$intProgress & 0x104) == 260) {
                short savedFlags = VFLG$intProgress;
                VFLG$intProgress = (short) (VFLG$intProgress & ~0x18 | 0);
                // Truncates toward zero and does not clamp. A progress of 0.756 gives 75, a null
                // indicator gives 0, and -1.0 gives -100.
                int value = (int) ((get$DeterminateIndicator$progressindicator() != null
                        ? get$DeterminateIndicator$progressindicator().get$progress() : 0.0F) * 100.0F);
                VFLG$intProgress |= 0x200;
                // With state bit 4 set and bit 1 clear, the fresh value is returned without
                // caching, and the saved flags are restored.
                if ((VFLG$intProgress & 5) == 4) {
                    VFLG$intProgress = (short) savedFlags;
                    return value;
                }
                // Caches the value and marks it valid with state 1 plus 0x18.
                VFLG$intProgress = (short) (VFLG$intProgress & ~7 | 0x19);
                $intProgress = value;
            }
            return $intProgress;
        }

        private void invalidate$intProgress(int phase) {
            int state = VFLG$intProgress & 7;
            if (((state & phase) == state ? 1 : 0) != 0) {
                // In a phase with bit 8, propagation stops here while the indicator's state has
                // bit 4 but not bit 1. This is the same pattern that makes get$intProgress skip
                // caching.
                if ((phase & 8) == 8 && (VFLG$DeterminateIndicator$progressindicator & 5) == 4) {
                    return;
                }
                VFLG$intProgress = (short) (VFLG$intProgress & ~7 | phase >> 4);
                int nextPhase = phase & ~0x22;
                notifyDependents$(VOFF$intProgress, nextPhase);
                // The displayed text is derived from this value, so it is invalidated with it.
                invalidate$DeterminateIndicator$$content$ol$1(nextPhase);
            }
        }
    }
}
