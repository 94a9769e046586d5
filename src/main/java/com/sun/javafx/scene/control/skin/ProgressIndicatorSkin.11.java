package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.stylesheet.css.Key;
import javafx.geometry.Bounds;
import javafx.geometry.Insets;
import javafx.lang.Builtins;
import javafx.scene.layout.Container;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;

/**
 * Skin for a progress indicator; the nested container lays out the determinate indicator with its
 * text below.
 */
@Public
public class ProgressIndicatorSkin extends SkinBase implements FXObject {

    //--------------------------------------------------------
    // INNER CLASSES
    //--------------------------------------------------------
    @Static
    @ScriptPrivate
    public static class DeterminateIndicator extends Container implements FXObject {
        /**
         * Variable offsets for textFill and font, passed to Builtins.isReadOnly in
         * impl_cssSettable.
         */
        public static int VOFF$textFill;
        public static int VOFF$font;

        @Override
        @Protected
        public void doLayout() {
            Builtins.println("dl");
            Insets indPadLeft = get$indicator() != null ? get$indicator().get$padding() : null;
            Insets progPadLeft = get$progress() != null ? get$progress().get$padding() : null;
            // The progress node is offset by the indicator's left padding plus its own, so it
            // starts inside both.
            float leftPadding = (indPadLeft != null ? indPadLeft.get$left() : 0.0F)
                    + (progPadLeft != null ? progPadLeft.get$left() : 0.0F);
            if (get$progress() != null) {
                get$progress().set$layoutX(leftPadding);
            }
            Insets indPadTop = get$indicator() != null ? get$indicator().get$padding() : null;
            Insets progPadTop = get$progress() != null ? get$progress().get$padding() : null;
            float topPadding = (indPadTop != null ? indPadTop.get$top() : 0.0F)
                    + (progPadTop != null ? progPadTop.get$top() : 0.0F);
            if (get$progress() != null) {
                get$progress().set$layoutY(topPadding);
            }
            Insets indLeft = get$indicator() != null ? get$indicator().get$padding() : null;
            Insets indRight = get$indicator() != null ? get$indicator().get$padding() : null;
            Insets progLeft = get$progress() != null ? get$progress().get$padding() : null;
            Insets progRight = get$progress() != null ? get$progress().get$padding() : null;
            // The indicator's size comes only from paddings: both sides of the indicator's padding
            // plus both sides of the progress node's. With 2 on every side of the indicator and 5
            // on the progress node, the indicator is 14 by 14 and the progress node sits at (7,
            // 7).
            float width = (indLeft != null ? indLeft.get$left() : 0.0F) + (indRight != null ? indRight.get$right() : 0.0F)
                    + (progLeft != null ? progLeft.get$left() : 0.0F) + (progRight != null ? progRight.get$right() : 0.0F);
            if (get$indicator() != null) {
                get$indicator().set$width(width);
            }
            Insets indTop = get$indicator() != null ? get$indicator().get$padding() : null;
            Insets indBottom = get$indicator() != null ? get$indicator().get$padding() : null;
            Insets progTop = get$progress() != null ? get$progress().get$padding() : null;
            Insets progBottom = get$progress() != null ? get$progress().get$padding() : null;
            float height = (indTop != null ? indTop.get$top() : 0.0F) + (indBottom != null ? indBottom.get$bottom() : 0.0F)
                    + (progTop != null ? progTop.get$top() : 0.0F) + (progBottom != null ? progBottom.get$bottom() : 0.0F);
            if (get$indicator() != null) {
                get$indicator().set$height(height);
            }
            // center the indicator and the text below it
            float ht = (get$indicator() != null ? get$indicator().get$height() : 0.0F) + get$textGap()
                    + get$textHeight();
            // Centers the stack of indicator, gap and text vertically. With height 100, indicator
            // 14, gap 4 and text height 12, ht is 30, y is 35 and the text is placed at 53. A
            // stack taller than the container gives a negative y.
            float y = (get$height() - ht) / 2.0F;
            // A missing indicator counts as zero size in the centering.
            float x = (get$width() - (get$indicator() != null ? get$indicator().get$width() : 0.0F)) / 2.0F;
            if (get$indicator() != null) {
                get$indicator().set$layoutX(x);
            }
            if (get$indicator() != null) {
                get$indicator().set$layoutY(y);
            }
            float textY = y + (get$indicator() != null ? get$indicator().get$height() : 0.0F) + get$textGap();
            // Only the text's vertical position is set; its layoutX is left unchanged.
            if (get$text() != null) {
                get$text().set$layoutY(textY);
            }
        }

        @Override
        @Protected
        public float impl_computePrefWidth(float width) {
            Insets indLeftPad = get$indicator() != null ? get$indicator().get$padding() : null;
            Insets indRightPad = get$indicator() != null ? get$indicator().get$padding() : null;
            Insets progLeftPad = get$progress() != null ? get$progress().get$padding() : null;
            Insets progRightPad = get$progress() != null ? get$progress().get$padding() : null;
            float minWidth = (indLeftPad != null ? indLeftPad.get$left() : 0.0F) + (indRightPad != null ? indRightPad.get$right() : 0.0F)
                    + (progLeftPad != null ? progLeftPad.get$left() : 0.0F) + (progRightPad != null ? progRightPad.get$right() : 0.0F);
            Bounds doneBounds = get$doneText() != null ? get$doneText().get$layoutBounds() : null;
            // The width argument is not used. The result is the larger of the padding-derived
            // indicator width and the done text width, plus the skin's own left and right padding.
            return (accessOuter$().get$padding() != null ? accessOuter$().get$padding().get$left() : 0.0F)
                    + javafx.util.Math.max(minWidth, doneBounds != null ? doneBounds.get$width() : 0.0F)
                    + (accessOuter$().get$padding() != null ? accessOuter$().get$padding().get$right() : 0.0F);
        }

        @Override
        @Protected
        public float impl_computePrefHeight(float height) {
            Insets indTopPad = get$indicator() != null ? get$indicator().get$padding() : null;
            Insets indBottomPad = get$indicator() != null ? get$indicator().get$padding() : null;
            Insets progTopPad = get$progress() != null ? get$progress().get$padding() : null;
            Insets progBottomPad = get$progress() != null ? get$progress().get$padding() : null;
            float minHeight = (indTopPad != null ? indTopPad.get$top() : 0.0F) + (indBottomPad != null ? indBottomPad.get$bottom() : 0.0F)
                    + (progTopPad != null ? progTopPad.get$top() : 0.0F) + (progBottomPad != null ? progBottomPad.get$bottom() : 0.0F);
            Bounds doneBounds = get$doneText() != null ? get$doneText().get$layoutBounds() : null;
            // Unlike the width, the height adds the indicator, the gap and the done text rather
            // than taking a maximum.
            return (accessOuter$().get$padding() != null ? accessOuter$().get$padding().get$top() : 0.0F) + minHeight
                    + get$textGap() + (doneBounds != null ? doneBounds.get$height() : 0.0F)
                    + (accessOuter$().get$padding() != null ? accessOuter$().get$padding().get$bottom() : 0.0F);
        }

        @Override
        @Public
        public Sequence<? extends Key> impl_cssKeys() {
            return ProgressIndicatorSkin.get$impl_DeterminateIndicator_CSS_KEYS();
        }

        @Override
        @Protected
        public boolean impl_cssSet(String name, Object value) {
            // Returns true when the name is handled here; other names go to the superclass. The
            // value is cast without a check, so a value of another type throws ClassCastException.
            if (Checks.equals(name, "-fx-font")) {
                set$font((Font) value);
            } else {
                if (!Checks.equals(name, "-fx-text-fill")) {
                    return super.impl_cssSet(name, value);
                }
                set$textFill((Paint) value);
            }
            return true;
        }

        @Override
        @Protected
        public boolean impl_cssSettable(String name) {
            if (Checks.equals(name, "-fx-font")) {
                // A read-only font variable is reported as not settable.
                return !Builtins.isReadOnly(this, VOFF$font);
            }
            if (Checks.equals(name, "-fx-text-fill")) {
                return !Builtins.isReadOnly(this, VOFF$textFill);
            }
            return super.impl_cssSettable(name);
        }
    }
}
