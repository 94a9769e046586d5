package com.sun.javafx.scene.control.skin;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.behavior.TextInputControlBehavior;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.geometry.Bounds;
import javafx.geometry.Point2D;
import javafx.lang.Duration;

@Public
public abstract class TextInputControlSkinBase extends SkinBase implements FXObject {

    /**
     * The base mapping returns the position unchanged.
     */
    @Protected
    public int translateCaretPosition(int pos) {
        return pos;
    }

    /**
     * The base mapping returns the same point unchanged.
     */
    @Protected
    public Point2D translateCaretPosition(Point2D p) {
        return p;
    }

    // Shifts the text horizontally so the caret stays between textLeft and textRight.
    @Protected
    public void updateCaretOff() {
        float offset = 0;

        // With no caret, caretX is just the current translate, so a null caret still gets clamped
        // rather than throwing.
        final Bounds caretBounds = get$caret() != null ? get$caret().get$layoutBounds() : null;
        final float caretX = ((caretBounds != null) ? caretBounds.get$minX() : 0.0f) + get$textTranslateX();

        // A negative offset here raises the translate, moving the text right. A positive offset
        // from the right branch lowers it. When the caret is already in range, offset stays 0 and
        // only the clamp applies.
        if (caretX < get$textLeft()) {
            offset = caretX - get$textLeft();
        } else {
            Bounds rightCheckBounds = get$caret() != null ? get$caret().get$layoutBounds() : null;
            // The right limit is reduced by the caret's width so the whole caret stays inside, not
            // just its left edge. A null caret counts as width 0.
            if (caretX > get$textRight() - ((rightCheckBounds != null) ? rightCheckBounds.get$width() : 0.0f)) {
                Bounds rightOffsetBounds = get$caret() != null ? get$caret().get$layoutBounds() : null;
                offset = caretX - (get$textRight() - ((rightOffsetBounds != null) ? rightOffsetBounds.get$width() : 0.0f));
            }
        }

        // Clamped at 0 so the text never shifts right of its origin. For example, with textLeft
        // 10, translate -30 and caret minX 25, caretX is -5 and offset is -15, so the translate
        // becomes -15. With textRight 200, caret width 2 and caretX 210, offset is 12, so the
        // translate drops by 12.
        set$textTranslateX(Math.min(get$textTranslateX() - offset, 0.0f));
    }

    @Override
    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        // Negative results belong to this class's own variables, counted back from the end, so -1
        // is the last one. Any other number goes to the superclass. This relies on VCNT$ being
        // set, which the constructor does first.
        switch (varNum - VCNT$) {
            case -40:
                // "clearBits ^ -1" is ~clearBits, so the cleared bits are removed before setBits
                // is applied. The result is cut to a short, so bits above 15 are lost.
                return this.VFLG$_$B3 = (short) (this.VFLG$_$B3 & (clearBits ^ -1) | setBits);
            case -39:
                return this.VFLG$font = (short) (this.VFLG$font & (clearBits ^ -1) | setBits);
            case -38:
                return this.VFLG$textInputControl = (short) (this.VFLG$textInputControl & (clearBits ^ -1) | setBits);
            case -37:
                return this.VFLG$text = (short) (this.VFLG$text & (clearBits ^ -1) | setBits);
            case -36:
                return this.VFLG$textTranslateX = (short) (this.VFLG$textTranslateX & (clearBits ^ -1) | setBits);
            case -35:
                return this.VFLG$textTranslateY = (short) (this.VFLG$textTranslateY & (clearBits ^ -1) | setBits);
            case -34:
                return this.VFLG$textFill = (short) (this.VFLG$textFill & (clearBits ^ -1) | setBits);
            case -33:
                return this.VFLG$promptTextFill = (short) (this.VFLG$promptTextFill & (clearBits ^ -1) | setBits);
            case -32:
                return this.VFLG$highlightFill = (short) (this.VFLG$highlightFill & (clearBits ^ -1) | setBits);
            case -31:
                return this.VFLG$highlightTextFill = (short) (this.VFLG$highlightTextFill & (clearBits ^ -1) | setBits);
            case -30:
                return this.VFLG$_$C3 = (short) (this.VFLG$_$C3 & (clearBits ^ -1) | setBits);
            case -29:
                return this.VFLG$_$D3 = (short) (this.VFLG$_$D3 & (clearBits ^ -1) | setBits);
            case -28:
                return this.VFLG$_$E3 = (short) (this.VFLG$_$E3 & (clearBits ^ -1) | setBits);
            case -27:
                return this.VFLG$caretVisible = (short) (this.VFLG$caretVisible & (clearBits ^ -1) | setBits);
            case -26:
                return this.VFLG$caret = (short) (this.VFLG$caret & (clearBits ^ -1) | setBits);
            case -25:
                return this.VFLG$caretAnim = (short) (this.VFLG$caretAnim & (clearBits ^ -1) | setBits);
            case -24:
                return this.VFLG$dot = (short) (this.VFLG$dot & (clearBits ^ -1) | setBits);
            case -23:
                return this.VFLG$dotForwardBias = (short) (this.VFLG$dotForwardBias & (clearBits ^ -1) | setBits);
            case -22:
                return this.VFLG$_$F3 = (short) (this.VFLG$_$F3 & (clearBits ^ -1) | setBits);
            case -21:
                return this.VFLG$textLeft = (short) (this.VFLG$textLeft & (clearBits ^ -1) | setBits);
            case -20:
                return this.VFLG$_$G3 = (short) (this.VFLG$_$G3 & (clearBits ^ -1) | setBits);
            case -19:
                return this.VFLG$textRight = (short) (this.VFLG$textRight & (clearBits ^ -1) | setBits);
            case -18:
                return this.VFLG$textRegion = (short) (this.VFLG$textRegion & (clearBits ^ -1) | setBits);
            case -17:
                return this.VFLG$_$H3 = (short) (this.VFLG$_$H3 & (clearBits ^ -1) | setBits);
            case -16:
                return this.VFLG$_$I3 = (short) (this.VFLG$_$I3 & (clearBits ^ -1) | setBits);
            case -15:
                return this.VFLG$_$P3 = (short) (this.VFLG$_$P3 & (clearBits ^ -1) | setBits);
            case -14:
                return this.VFLG$_$Q3 = (short) (this.VFLG$_$Q3 & (clearBits ^ -1) | setBits);
            case -13:
                return this.VFLG$_$R3 = (short) (this.VFLG$_$R3 & (clearBits ^ -1) | setBits);
            case -12:
                return this.VFLG$fontMetrics = (short) (this.VFLG$fontMetrics & (clearBits ^ -1) | setBits);
            case -11:
                return this.VFLG$_$S3 = (short) (this.VFLG$_$S3 & (clearBits ^ -1) | setBits);
            case -10:
                return this.VFLG$TextInputControlSkinBase$$x$ol$0 = (short) (this.VFLG$TextInputControlSkinBase$$x$ol$0 & (clearBits ^ -1) | setBits);
            case -9:
                return this.VFLG$_$T3 = (short) (this.VFLG$_$T3 & (clearBits ^ -1) | setBits);
            case -8:
                return this.VFLG$TextInputControlSkinBase$$y$ol$1 = (short) (this.VFLG$TextInputControlSkinBase$$y$ol$1 & (clearBits ^ -1) | setBits);
            case -7:
                return this.VFLG$_$U3 = (short) (this.VFLG$_$U3 & (clearBits ^ -1) | setBits);
            case -6:
                return this.VFLG$_$V3 = (short) (this.VFLG$_$V3 & (clearBits ^ -1) | setBits);
            case -5:
                return this.VFLG$TextInputControlSkinBase$$width$ol$2 = (short) (this.VFLG$TextInputControlSkinBase$$width$ol$2 & (clearBits ^ -1) | setBits);
            case -4:
                return this.VFLG$_$W3 = (short) (this.VFLG$_$W3 & (clearBits ^ -1) | setBits);
            case -3:
                return this.VFLG$_$X3 = (short) (this.VFLG$_$X3 & (clearBits ^ -1) | setBits);
            case -2:
                return this.VFLG$TextInputControlSkinBase$$height$ol$3 = (short) (this.VFLG$TextInputControlSkinBase$$height$ol$3 & (clearBits ^ -1) | setBits);
            case -1:
                return this.VFLG$$rec$20 = (short) (this.VFLG$$rec$20 & (clearBits ^ -1) | setBits);
        }
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    /**
     * This constructor does not call initialize$. Only the no-argument constructor does. The
     * counters are set before any flag is written.
     */
    public TextInputControlSkinBase(final boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
        // Only bit 0x40 of the existing flags survives; every other bit is replaced.
        VFLG$content = (short) (VFLG$content & 0x40 | 0x81);
        VFLG$baselineOffset = (short) (VFLG$baselineOffset & 0x40 | 0x301);
        VFLG$behavior = (short) (VFLG$behavior & 0x40 | 0x1);
    }

    public TextInputControlSkinBase() {
        this(false);
        initialize$(true);
    }

    @Override
    public void userInit$() {
        super.userInit$();
        // Bits 0x38 are cleared and 0x8 is set before applyDefaults$, which fills in $rec$20's
        // default.
        this.VFLG$$rec$20 = (short) (this.VFLG$$rec$20 & ~0x38 | 0x8);
        applyDefaults$(VOFF$$rec$20);
        // If $rec$20 is null, the behavior receives a null displaySoftwareKeyboard rather than
        // keeping its old one.
        Function1 displaySoftwareKeyboard = get$$rec$20() == null ? null : new Function1<>(this, FCNT$ + 6);
        // A behavior that is not a TextInputControlBehavior throws ClassCastException here. A null
        // behavior is skipped.
        if ((TextInputControlBehavior) get$behavior() != null) {
            TextInputControlBehavior behavior = (TextInputControlBehavior) get$behavior();
            behavior.set$displaySoftwareKeyboard(displaySoftwareKeyboard);
        }
        // Caret blink timeline: key frames at 0, 500 and 1000 ms, repeated indefinitely.
        {
            Timeline lTimeline = new Timeline(true);
            lTimeline.initVars$();
            TypeInfo keyFrameTI = TypeInfo.getTypeInfo();
            ObjectArraySequence kfSeq = new ObjectArraySequence(3, keyFrameTI);
            {
                KeyFrame lKeyFrame = new KeyFrame(true);
                lKeyFrame.initVars$();
                // Passing -1 as clearBits wipes every flag of time and action before marking them
                // with 8, so the loop below assigns them instead of applying defaults.
                lKeyFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                lKeyFrame.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
                int varCount = lKeyFrame.count$();
                short varMap[] = GETMAP$javafx$animation$KeyFrame();
                for (int varNum = 0; varNum < varCount; varNum++) {
                    lKeyFrame.varChangeBits$(varNum, 0, 8);
                    // The map turns each variable number into 1 for time, 2 for action, and
                    // anything else for defaults.
                    switch (varMap[varNum]) {
                        case 1:
                            Duration startTime = Duration.valueOf(0.0);
                            lKeyFrame.set$time(startTime);
                            break;
                        case 2:
                            // Actions run at 0 and 500 ms. The 1000 ms frame has no action and
                            // only ends the cycle, so each half lasts 500 ms.
                            lKeyFrame.set$action(new Function0<>(this, FCNT$ + 7));
                            break;
                        default:
                            lKeyFrame.applyDefaults$(varNum);
                    }
                }
                lKeyFrame.complete$();
                kfSeq.add(lKeyFrame);
            }
            {
                KeyFrame lKeyFrame = new KeyFrame(true);
                lKeyFrame.initVars$();
                lKeyFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                lKeyFrame.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
                int varCount = lKeyFrame.count$();
                short varMap[] = GETMAP$javafx$animation$KeyFrame();
                for (int varNum = 0; varNum < varCount; varNum++) {
                    lKeyFrame.varChangeBits$(varNum, 0, 8);
                    switch (varMap[varNum]) {
                        case 1:
                            Duration midTime = Duration.valueOf(500.0);
                            lKeyFrame.set$time(midTime);
                            break;
                        case 2:
                            lKeyFrame.set$action(new Function0<>(this, FCNT$ + 8));
                            break;
                        default:
                            lKeyFrame.applyDefaults$(varNum);
                    }
                }
                lKeyFrame.complete$();
                kfSeq.add(lKeyFrame);
            }
            {
                KeyFrame lKeyFrame = new KeyFrame(true);
                lKeyFrame.initVars$();
                lKeyFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                int varCount = lKeyFrame.count$();
                // This frame sets only time, so it compares against VOFF$time directly instead of
                // using the map.
                int timeVarNum = KeyFrame.VOFF$time;
                for (int varNum = 0; varNum < varCount; varNum++) {
                    lKeyFrame.varChangeBits$(varNum, 0, 8);
                    if (varNum == timeVarNum) {
                        Duration endTime = Duration.valueOf(1000.0);
                        lKeyFrame.set$time(endTime);
                    } else {
                        lKeyFrame.applyDefaults$(varNum);
                    }
                }
                lKeyFrame.complete$();
                kfSeq.add(lKeyFrame);
            }
            lTimeline.varChangeBits$(Timeline.VOFF$repeatCount, -1, 8);
            // keyFrames gets 136 rather than 8, unlike the other variables.
            lTimeline.varChangeBits$(Timeline.VOFF$keyFrames, -1, 136);
            int varCount = lTimeline.count$();
            short varMap[] = GETMAP$javafx$animation$Timeline();
            for (int varNum = 0; varNum < varCount; varNum++) {
                lTimeline.varChangeBits$(varNum, 0, 8);
                switch (varMap[varNum]) {
                    case 2:
                        Sequences.set(lTimeline, Timeline.VOFF$keyFrames, kfSeq);
                        break;
                    case 1:
                        // With an indefinite repeat count, the blink only stops if the timeline is
                        // stopped elsewhere.
                        lTimeline.set$repeatCount(Timeline.get$INDEFINITE());
                        break;
                    default:
                        lTimeline.applyDefaults$(varNum);
                }
            }
            lTimeline.complete$();
            // The timeline is only stored here; nothing in this method starts it.
            set$caretAnim(lTimeline);
        }
    }

    @Override
    public void postInit$() {
        super.postInit$();
        // Mouse handlers are set in postInit$, after userInit$ has finished.
        set$onMousePressed(new Function1<>(this, FCNT$ + 9));
        set$onMouseReleased(new Function1<>(this, FCNT$ + 10));
        set$onMouseDragged(new Function1<>(this, FCNT$ + 11));
    }

    /**
     * Stays -1 until VCNT$() has run. Offsets computed before then are wrong.
     */
    private static int VCNT$ = -1;
    public static int VOFF$$rec$20;
    private short VFLG$_$B3 = 781;
    public short VFLG$font = 833;
    public short VFLG$textInputControl = 769;
    public short VFLG$text = 1;
    public short VFLG$textTranslateX = 1;
    public short VFLG$textTranslateY = 1;
    public short VFLG$textFill = 1;
    public short VFLG$promptTextFill = 1;
    public short VFLG$highlightFill = 1;
    public short VFLG$highlightTextFill = 1;
    private short VFLG$_$C3 = 781;
    private short VFLG$_$D3 = 781;
    private short VFLG$_$E3 = 781;
    public short VFLG$caretVisible = 833;
    public short VFLG$caret = 1;
    private short VFLG$caretAnim = 1;
    private short VFLG$dot = 833;
    private short VFLG$dotForwardBias = 65;
    private short VFLG$_$F3 = 781;
    public short VFLG$textLeft = 769;
    private short VFLG$_$G3 = 781;
    public short VFLG$textRight = 833;
    public short VFLG$textRegion = 1;
    private short VFLG$_$H3 = 781;
    private short VFLG$_$I3 = 781;
    private short VFLG$_$P3 = 781;
    private short VFLG$_$Q3 = 781;
    private short VFLG$_$R3 = 781;
    public short VFLG$fontMetrics = 769;
    private short VFLG$_$S3 = 781;
    public short VFLG$TextInputControlSkinBase$$x$ol$0 = 781;
    private short VFLG$_$T3 = 781;
    public short VFLG$TextInputControlSkinBase$$y$ol$1 = 781;
    private short VFLG$_$U3 = 781;
    private short VFLG$_$V3 = 781;
    public short VFLG$TextInputControlSkinBase$$width$ol$2 = 781;
    private short VFLG$_$W3 = 781;
    private short VFLG$_$X3 = 781;
    public short VFLG$TextInputControlSkinBase$$height$ol$3 = 781;
    public short VFLG$$rec$20 = 33;
    private static int DCNT$ = -1;
    private static int FCNT$ = -1;
}
