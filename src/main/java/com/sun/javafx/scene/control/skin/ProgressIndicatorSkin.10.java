package com.sun.javafx.scene.control.skin;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.Static;
import javafx.scene.layout.Container;

@Public
public class ProgressIndicatorSkin extends SkinBase implements FXObject {
    /**
     * Both counts start at -1. The nested class keeps its own VCNT$ and DCNT$, separate from
     * these.
     */
    private static int VCNT$ = -1;
    private static int DCNT$ = -1;

    @Static
    @ScriptPrivate
    public static class DeterminateIndicator extends Container implements FXObject {
        /**
         * Starts at -1, like the outer class's counts. The constructor calls VCNT$() and DCNT$()
         * before the dispatch methods rely on it.
         */
        private static int VCNT$ = -1;
        /**
         * These flag words are declared in offset order, from -30 (this field) through -1
         * (visible$ol$9). Adding, removing or reordering a variable shifts every offset in both
         * switches.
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
        private static int DCNT$ = -1;
        /**
         * This is the enclosing skin. It is passed in explicitly because the class is static and
         * has no implicit outer instance.
         */
        public ProgressIndicatorSkin accessOuterField$;

        // Dispatches by the variable's offset below this class's variable count;
        // unknown ids go to the superclass.
        @Override
        public void invalidate$(int id, int startPos, int endPos, int newLength, int phase) {
            // Every offset from -30 to -1 belongs to this class, and VCNT$ is the upper bound. The
            // offsets only line up once VCNT$ holds this class's count, so keep the cases in step
            // with the order of the VFLG$ fields.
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
                // Ids -29 (doneText) and -23 (textGap) have no case above. Invalidating either one
                // therefore falls through to the superclass, even though varChangeBits$ keeps
                // their flags here.
                default:
                    super.invalidate$(id, startPos, endPos, newLength, phase);
                    return;
            }
        }

        // Clears the given bits in the variable's flags, sets the others and returns the new flags.
        @Override
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            // Uses the same offsets as invalidate$, but every one of the 30 variables has a case
            // here. Ids outside -30..-1 are passed to the superclass unchanged.
            switch (varNum - VCNT$) {
                case -30:
                    // Because & binds tighter than |, this is (flags & ~clearBits) | setBits, so a
                    // bit named in both masks ends up set. For example, flags 781 with clearBits 1
                    // and setBits 2 gives 780 | 2 = 782. The short cast drops any bits of setBits
                    // above bit 15, and the int returned is sign-extended, so a word with bit 15
                    // set comes back negative.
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
         * Returns null until the constructor has finished storing the skin.
         */
        public ProgressIndicatorSkin accessOuter$() {
            return accessOuterField$;
        }

        public DeterminateIndicator(ProgressIndicatorSkin skin, boolean dummy) {
            super(dummy);
            // The counts are refreshed right after the superclass constructor and before the outer
            // skin is stored. Nothing in this constructor dispatches through VCNT$ until then.
            VCNT$();
            DCNT$();
            // The reference is assigned last, so accessOuter$() returns null for any code that
            // runs during super(dummy).
            accessOuterField$ = skin;
        }
    }
}
