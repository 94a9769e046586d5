package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import javafx.scene.text.Text;

@Public
public class LabelSkin extends com.sun.javafx.scene.control.skin.SkinBase implements FXObject {

    /**
     * Minimum width of text and graphic without padding.
     */
    @Protected
    public float getMinWidth() {


        // A missing label is treated the same as empty text, and both give a text width of zero.
        boolean noText = Checks.equals((get$LabelSkin$label() != null ? get$LabelSkin$label().get$text()  : ""), "");

        float width = 0.0F;


        if (noText) {
            width = 0.0F;
        } else {
            java.lang.String theText = (get$LabelSkin$label() != null ? get$LabelSkin$label().get$text()  : "");
            // The single static helper Text is shared by every LabelSkin, so content and font must
            // be set on each call before its bounds are read. A previous measurement's state would
            // otherwise leak in.
            if (com.sun.javafx.scene.control.skin.LabelSkin.get$helper() != null) {
                com.sun.javafx.scene.control.skin.LabelSkin.get$helper().set$content(theText);
            }
            if (com.sun.javafx.scene.control.skin.LabelSkin.get$helper() != null) {
                com.sun.javafx.scene.control.skin.LabelSkin.get$helper().set$font(get$font());
            }
            javafx.geometry.Bounds minTextBounds$ = (com.sun.javafx.scene.control.skin.LabelSkin.get$helper() != null ? com.sun.javafx.scene.control.skin.LabelSkin.get$helper().get$layoutBounds()  : ((javafx.geometry.Bounds) null));
            float minTextWidth = (minTextBounds$ != null ? minTextBounds$.get$width()  : 0.0F);

            if (com.sun.javafx.scene.control.skin.LabelSkin.get$helper() != null) {
                com.sun.javafx.scene.control.skin.LabelSkin.get$helper().set$content("...");
            }
            javafx.geometry.Bounds ellipsisBounds$ = (com.sun.javafx.scene.control.skin.LabelSkin.get$helper() != null ? com.sun.javafx.scene.control.skin.LabelSkin.get$helper().get$layoutBounds()  : ((javafx.geometry.Bounds) null));
            float ellipsisWidth = (ellipsisBounds$ != null ? ellipsisBounds$.get$width()  : 0.0F);
            // The label may shrink to its ellipsis but not below it, so the smaller of the two
            // widths wins. For example, text 40 wide and "..." 12 wide give 12.
            width = java.lang.Math.min((float) minTextWidth, (float) ellipsisWidth);
        }

        javafx.scene.Node graphic = (get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphic()  : ((javafx.scene.Node) null));

        // A null or unmanaged graphic takes no part in sizing.
        boolean noGraphic = (graphic == null ? true : (graphic == null) || !graphic.get$managed());


        // A centred graphic sits above or below the text, so the widths overlap and the larger one
        // wins. Otherwise the graphic sits beside the text and the widths add, plus the gap.
        boolean hposCentered = Checks.equals((get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphicHPos()  : ((javafx.geometry.HPos) null)), javafx.geometry.HPos.CENTER);


        if (noGraphic) {
            return width;
        } else if (!hposCentered) {
            return width + javafx.scene.layout.Container.getNodePrefWidth(graphic) + (get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphicTextGap()  : 0.0F);
        } else {
            return java.lang.Math.max((float) width, (float) javafx.scene.layout.Container.getNodePrefWidth(graphic));
        }
    }

    /**
     * Minimum height of text and graphic without padding. This is also the base for the preferred
     * height.
     */
    @Protected
    public float getMinHeight() {

        // Empty text is measured as a single space, so the height is one line of the font rather
        // than zero.
        java.lang.String theText = (Checks.equals((get$LabelSkin$label() != null ? get$LabelSkin$label().get$text()  : ""), "") ? " " : (get$LabelSkin$label() != null ? get$LabelSkin$label().get$text()  : ""));
        if (com.sun.javafx.scene.control.skin.LabelSkin.get$helper() != null) {
            com.sun.javafx.scene.control.skin.LabelSkin.get$helper().set$content(theText);
        }
        if (com.sun.javafx.scene.control.skin.LabelSkin.get$helper() != null) {
            com.sun.javafx.scene.control.skin.LabelSkin.get$helper().set$font(get$font());
        }

        // Wrapping at the label's own width only when textWrap is set. A wrapping width of 0
        // leaves the Text unwrapped, so it measures as one line.
        float helperWidth = (((get$LabelSkin$label() != null ? get$LabelSkin$label().get$textWrap()  : false)) ? (get$LabelSkin$label() != null ? get$LabelSkin$label().get$width()  : 0.0F) : 0.0F);
        if (com.sun.javafx.scene.control.skin.LabelSkin.get$helper() != null) {
            com.sun.javafx.scene.control.skin.LabelSkin.get$helper().set$wrappingWidth((float) helperWidth);
        }
        javafx.geometry.Bounds localTextBounds$ = (com.sun.javafx.scene.control.skin.LabelSkin.get$helper() != null ? com.sun.javafx.scene.control.skin.LabelSkin.get$helper().get$layoutBounds()  : ((javafx.geometry.Bounds) null));
        float helperHeight = (localTextBounds$ != null ? localTextBounds$.get$height()  : 0.0F);


        javafx.scene.Node graphic = (get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphic()  : ((javafx.scene.Node) null));

        boolean noGraphic = (graphic == null ? true : (graphic == null) || !graphic.get$managed());

        // CENTER and BASELINE place the graphic beside the text, so the heights overlap. Any other
        // vertical position stacks the graphic and the text, so the heights add together with the
        // gap.
        boolean vposCentered =
                Checks.equals((get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphicVPos()  : ((javafx.geometry.VPos) null)), javafx.geometry.VPos.CENTER) ||
                        Checks.equals((get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphicVPos()  : ((javafx.geometry.VPos) null)), javafx.geometry.VPos.BASELINE);


        if (noGraphic) {
            return helperHeight;
        } else if (!vposCentered) {
            return javafx.scene.layout.Container.getNodePrefHeight(graphic) + (get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphicTextGap()  : 0.0F) + helperHeight;
        } else {
            return java.lang.Math.max((float) helperHeight, (float) javafx.scene.layout.Container.getNodePrefHeight(graphic));

        }

    }


    /**
     * The width argument is not used. The result is the text width plus the graphic width, padding
     * and a fixed 2.
     */
    @Protected
    public float impl_computePrefWidth(float width) {

        java.lang.String theText = (get$LabelSkin$label() != null ? get$LabelSkin$label().get$text()  : "");
        if (com.sun.javafx.scene.control.skin.LabelSkin.get$helper() != null) {
            com.sun.javafx.scene.control.skin.LabelSkin.get$helper().set$content(theText);
        }
        if (com.sun.javafx.scene.control.skin.LabelSkin.get$helper() != null) {
            com.sun.javafx.scene.control.skin.LabelSkin.get$helper().set$font(get$font());
        }

        float helperWidth = (((get$LabelSkin$label() != null ? get$LabelSkin$label().get$textWrap()  : false)) ? (get$LabelSkin$label() != null ? get$LabelSkin$label().get$width()  : 0.0F) : 0.0F);
        if (com.sun.javafx.scene.control.skin.LabelSkin.get$helper() != null) {
            com.sun.javafx.scene.control.skin.LabelSkin.get$helper().set$wrappingWidth((float) helperWidth);
        }
        javafx.geometry.Bounds localTextBounds$ = (com.sun.javafx.scene.control.skin.LabelSkin.get$helper() != null ? com.sun.javafx.scene.control.skin.LabelSkin.get$helper().get$layoutBounds()  : ((javafx.geometry.Bounds) null));
        float helperWidth2 = (localTextBounds$ != null ? localTextBounds$.get$width()  : 0.0F);


        javafx.scene.Node graphic = (get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphic()  : ((javafx.scene.Node) null));

        boolean noGraphic = (graphic == null ? true : (graphic == null) || !graphic.get$managed());

        boolean hposOffCenter = !Checks.equals((get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphicHPos()  : ((javafx.geometry.HPos) null)), javafx.geometry.HPos.CENTER);

        {
            float prefWidth = 0.0F;
            if (noGraphic) {
                prefWidth = helperWidth2 + (get$padding() != null ? get$padding().get$left()  : ((float) 0)) + (get$padding() != null ? get$padding().get$right()  : ((float) 0));
            } else {
                if (hposOffCenter) {
                    prefWidth = helperWidth2 + javafx.scene.layout.Container.getNodePrefWidth(graphic) + (get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphicTextGap()  : 0.0F) + (get$padding() != null ? get$padding().get$left()  : ((float) 0)) + (get$padding() != null ? get$padding().get$right()  : ((float) 0));
                } else {
                    prefWidth = java.lang.Math.max((float) helperWidth2, (float) javafx.scene.layout.Container.getNodePrefWidth(graphic)) + (get$padding() != null ? get$padding().get$left()  : ((float) 0)) + (get$padding() != null ? get$padding().get$right()  : ((float) 0));
                }
            }
            // For example, text 50 wide with no graphic and padding 4 left and 4 right gives 50 +
            // 4 + 4 + 2 = 60.
            return prefWidth + 2.0F;
        }
    }

    @Protected
    public float impl_computePrefHeight(float height) {
        // For example, a min height of 16 with padding 3 top and 3 bottom gives 22.
        return getMinHeight() + (get$padding() != null ? get$padding().get$top()  : ((float) 0)) + (get$padding() != null ? get$padding().get$bottom()  : ((float) 0));
    }

    //convert leading/trailing to left/right
    @com.sun.javafx.runtime.annotation.ScriptPrivate
    public javafx.geometry.HPos normalizeHPos(javafx.geometry.HPos hpos) {
        if (Checks.equals(hpos, javafx.geometry.HPos.LEADING)) {
            return javafx.geometry.HPos.LEFT;
        } else if (Checks.equals(hpos, javafx.geometry.HPos.TRAILING)) {
            return javafx.geometry.HPos.RIGHT;
        } else {
            // Any other value, including LEFT, RIGHT and CENTER, passes through unchanged.
            return hpos;
        }
    }

    //convert page_start/page_end to top/bottom
    @com.sun.javafx.runtime.annotation.ScriptPrivate
    public javafx.geometry.VPos normalizeVPos(javafx.geometry.VPos vpos) {
        if (Checks.equals(vpos, javafx.geometry.VPos.PAGE_START)) {
            return javafx.geometry.VPos.TOP;
        } else if (Checks.equals(vpos, javafx.geometry.VPos.PAGE_END)) {
            return javafx.geometry.VPos.BOTTOM;
        } else {
            // Any other value, including TOP, BOTTOM, CENTER and BASELINE, passes through
            // unchanged.
            return vpos;
        }
    }

    private static int VCNT$ = -1;

    @Public
    @Static
    public static class LabelSkin$Script extends com.sun.javafx.runtime.FXBase implements FXObject {

        private static int VCNT$ = -1;
        public static int VOFF$helper;
        public static short VFLG$helper = 1;

        public LabelSkin$Script(boolean z) {
            // Calling VCNT$() here fixes the slot numbers before any variable is read or
            // defaulted.
            super(z);
            VCNT$();
        }

        public static int VCNT$() {
            // -1 marks the count as not yet computed, so the offsets are assigned only once. For
            // example, if SkinBase.VCNT$() returns 10, VCNT$ becomes 11 and VOFF$helper becomes
            // 10.
            if (VCNT$ == -1) {
                // the script-level helper variable takes the slot right after the superclass's variables
                VOFF$helper = (VCNT$ = SkinBase.VCNT$() + 1) - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch ((varNum - VCNT$)) {
                    // Case -1 is varNum == VCNT$ - 1, the helper slot. Its default is a new Text,
                    // assigned to the static field shared by all instances.
                    case (-1): {
                        LabelSkin.$helper = new Text();
                        return;
                    }
                    // Slots outside this script's range are handed to the superclass.
                    default:
                        super.applyDefaults$(varNum);
                        break;
                }
            }
        }

        public Object get$(int varNum) {
            switch ((varNum - VCNT$)) {
                case (-1): {
                    return LabelSkin.get$helper();
                }
                default:
                    return super.get$(varNum);
            }
        }

        public int varChangeBits$(int varNum, int startPos, int endPos) {
            switch ((varNum - VCNT$)) {
                case (-1): {
                    LabelSkin$Script scr$ = LabelSkin.$script$com$sun$javafx$scene$control$skin$LabelSkin$;
                    LabelSkin$Script selfScr$ = LabelSkin.$script$com$sun$javafx$scene$control$skin$LabelSkin$;
                    // Clears the bits in startPos, then sets the bits in endPos. The new flags are
                    // stored and returned.
                    return VFLG$helper = ((short) ((VFLG$helper & ~startPos) | endPos));
                }
                default:
                    return super.varChangeBits$(varNum, startPos, endPos);
            }
        }
    }

    /**
     * Created at class initialisation, so the helper's slot offset exists before any instance is
     * measured.
     */
    public static LabelSkin$Script $script$com$sun$javafx$scene$control$skin$LabelSkin$ = new LabelSkin$Script(false);

    public static Text get$helper() {
        return com.sun.javafx.scene.control.skin.LabelSkin.$helper;
    }

    @ScriptPrivate
    @Static
    @SourceName("helper")
    public static Text $helper;

}
