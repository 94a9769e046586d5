package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import javafx.geometry.Bounds;
import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.layout.Container;

/**
 * Skin that sizes and positions a label's text node and optional graphic inside its padding.
 */
@Public
public class LabelSkin extends SkinBase implements FXObject {
    private static int VCNT$ = -1;
    public short VFLG$LabelSkin$label = 769;
    public short VFLG$underline = 1;
    private short VFLG$_$f2 = 781;
    public short VFLG$font = 833;
    private short VFLG$$bFuncRes$displayedText = 781;
    private short VFLG$displayedText = 833;
    private short VFLG$graphicHPos = 833;
    private short VFLG$graphicVPos = 833;
    private short VFLG$graphicTextGap = 833;
    private short VFLG$hTextAlign = 833;
    private short VFLG$vTextAlign = 833;
    private short VFLG$textOverrun = 833;
    public short VFLG$LabelSkin$textWrap = 833;
    private short VFLG$labelText = 833;
    private short VFLG$labelGraphic = 833;
    private short VFLG$_$g2 = 781;
    private short VFLG$_$h2 = 781;
    public short VFLG$text = 1;
    private short VFLG$_$u2 = 781;
    private short VFLG$$bFuncRes$$content$ol$0 = 781;
    public short VFLG$LabelSkin$$content$ol$0 = 781;
    public short VFLG$LabelSkin$$fill$ol$1 = 781;
    public short VFLG$LabelSkin$$font$ol$2 = 781;
    public short VFLG$LabelSkin$$wrappingWidth$ol$3 = 781;
    public short VFLG$LabelSkin$$textAlignment$ol$4 = 781;
    public short VFLG$LabelSkin$$underline$ol$5 = 781;
    private static int DCNT$ = -1;

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -28:
                return VFLG$LabelSkin$label = (short) (VFLG$LabelSkin$label & ~clearBits | setBits);
            case -27:
                return VFLG$underline = (short) (VFLG$underline & ~clearBits | setBits);
            case -26:
                return VFLG$_$f2 = (short) (VFLG$_$f2 & ~clearBits | setBits);
            case -25:
                return VFLG$font = (short) (VFLG$font & ~clearBits | setBits);
            case -24:
                return VFLG$$bFuncRes$displayedText = (short) (VFLG$$bFuncRes$displayedText & ~clearBits | setBits);
            case -23:
                return VFLG$displayedText = (short) (VFLG$displayedText & ~clearBits | setBits);
            case -22:
                return VFLG$graphicHPos = (short) (VFLG$graphicHPos & ~clearBits | setBits);
            case -21:
                return VFLG$graphicVPos = (short) (VFLG$graphicVPos & ~clearBits | setBits);
            case -20:
                return VFLG$graphicTextGap = (short) (VFLG$graphicTextGap & ~clearBits | setBits);
            case -19:
                return VFLG$hTextAlign = (short) (VFLG$hTextAlign & ~clearBits | setBits);
            case -18:
                return VFLG$vTextAlign = (short) (VFLG$vTextAlign & ~clearBits | setBits);
            case -17:
                return VFLG$textOverrun = (short) (VFLG$textOverrun & ~clearBits | setBits);
            case -16:
                return VFLG$LabelSkin$textWrap = (short) (VFLG$LabelSkin$textWrap & ~clearBits | setBits);
            case -15:
                return VFLG$labelText = (short) (VFLG$labelText & ~clearBits | setBits);
            case -14:
                return VFLG$labelGraphic = (short) (VFLG$labelGraphic & ~clearBits | setBits);
            case -13:
                return VFLG$_$g2 = (short) (VFLG$_$g2 & ~clearBits | setBits);
            case -12:
                return VFLG$_$h2 = (short) (VFLG$_$h2 & ~clearBits | setBits);
            case -11:
                return VFLG$text = (short) (VFLG$text & ~clearBits | setBits);
            case -8:
                return VFLG$_$u2 = (short) (VFLG$_$u2 & ~clearBits | setBits);
            case -7:
                return VFLG$$bFuncRes$$content$ol$0 = (short) (VFLG$$bFuncRes$$content$ol$0 & ~clearBits | setBits);
            case -6:
                return VFLG$LabelSkin$$content$ol$0 = (short) (VFLG$LabelSkin$$content$ol$0 & ~clearBits | setBits);
            case -5:
                return VFLG$LabelSkin$$fill$ol$1 = (short) (VFLG$LabelSkin$$fill$ol$1 & ~clearBits | setBits);
            case -4:
                return VFLG$LabelSkin$$font$ol$2 = (short) (VFLG$LabelSkin$$font$ol$2 & ~clearBits | setBits);
            case -3:
                return VFLG$LabelSkin$$wrappingWidth$ol$3 = (short) (VFLG$LabelSkin$$wrappingWidth$ol$3 & ~clearBits | setBits);
            case -2:
                return VFLG$LabelSkin$$textAlignment$ol$4 = (short) (VFLG$LabelSkin$$textAlignment$ol$4 & ~clearBits | setBits);
            case -1:
                return VFLG$LabelSkin$$underline$ol$5 = (short) (VFLG$LabelSkin$$underline$ol$5 & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Builds through the boolean constructor first and only then runs initialize$.
     */
    public LabelSkin() {
        this(false);
        initialize$(true);
    }

    public LabelSkin(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        // Of the inherited flags for baselineOffset and content, only bit 0x40 is kept before
        // 0x301 is set.
        VFLG$baselineOffset = (short) (VFLG$baselineOffset & 0x40 | 0x301);
        VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
    }

    @Override
    @Protected
    public void doLayout() {
        Node graphic = get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphic() : null;
        // A null or unmanaged graphic is neither resized nor measured, and the text alone decides
        // the content size.
        boolean noGraphic = !(graphic != null && graphic.get$managed());

        // The graphic is resized to its preferred size before its layoutBounds are read below, so
        // the measured width and height match that size.
        if (!noGraphic) {
            Container.resizeNode(graphic,
                    Container.getNodePrefWidth(graphic),
                    Container.getNodePrefHeight(graphic));
        }

        // Computes the size based on the graphic and the text present
        float graphicWidth;
        if (noGraphic) {
            graphicWidth = 0.0F;
        } else {
            Bounds graphicBounds = graphic != null ? graphic.get$layoutBounds() : null;
            graphicWidth = graphicBounds != null ? graphicBounds.get$width() : 0.0F;
        }
        float graphicHeight;
        if (noGraphic) {
            graphicHeight = 0.0F;
        } else {
            Bounds graphicBounds = graphic != null ? graphic.get$layoutBounds() : null;
            graphicHeight = graphicBounds != null ? graphicBounds.get$height() : 0.0F;
        }
        Bounds textBounds = get$text() != null ? get$text().get$layoutBounds() : null;
        float textWidth = textBounds != null ? textBounds.get$width() : 0.0F;
        Bounds textBounds2 = get$text() != null ? get$text().get$layoutBounds() : null;
        float textHeight = textBounds2 != null ? textBounds2.get$height() : 0.0F;
        float gap = get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphicTextGap() : 0.0F;
        HPos hpos = normalizeHPos(get$LabelSkin$label() != null ? get$LabelSkin$label().get$hpos() : null);
        VPos vpos = normalizeVPos(get$LabelSkin$label() != null ? get$LabelSkin$label().get$vpos() : null);
        HPos graphicHPos = normalizeHPos(get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphicHPos() : null);
        VPos graphicVPos = normalizeVPos(get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphicVPos() : null);
        float contentWidth;
        float contentHeight;

        // Compute the content height and width
        if (noGraphic) {
            contentWidth = textWidth;
            contentHeight = textHeight;
        } else {
            // A centered graphic overlaps the text, so the width is the larger of the two;
            // otherwise they sit side by side. For example, graphic 16, text 40 and gap 4 give 60,
            // or 40 when centered.
            if (Checks.equals(graphicHPos, HPos.CENTER)) {
                contentWidth = Math.max(graphicWidth, textWidth);
            } else if (graphicWidth > 0.0F && textWidth > 0.0F) {
                contentWidth = graphicWidth + gap + textWidth;
            } else {
                contentWidth = graphicWidth + textWidth;
            }
            // CENTER and BASELINE both overlap vertically and take the taller part; TOP and BOTTOM
            // stack graphic and text with the gap between them.
            if (Checks.equals(graphicVPos, VPos.CENTER)) {
                contentHeight = Math.max(graphicHeight, textHeight);
            } else if (Checks.equals(graphicVPos, VPos.BASELINE)) {
                contentHeight = Math.max(graphicHeight, textHeight);
            } else if (graphicHeight > 0.0F && textHeight > 0.0F) {
                contentHeight = graphicHeight + gap + textHeight;
            } else {
                contentHeight = graphicHeight + textHeight;
            }
        }

        // Determine the startX on which to position the content
        float lx = get$padding() != null ? get$padding().get$left() : 0.0F;
        float ly = get$padding() != null ? get$padding().get$top() : 0.0F;
        float ww = get$width() - ((get$padding() != null ? get$padding().get$left() : 0.0F)
                + (get$padding() != null ? get$padding().get$right() : 0.0F));
        float hh = get$height() - ((get$padding() != null ? get$padding().get$top() : 0.0F)
                + (get$padding() != null ? get$padding().get$bottom() : 0.0F));
        // LEFT starts at the left padding, RIGHT leaves the spare width before the content, and
        // any other value splits it in half. For example, width 100, padding 5 and 5, and content
        // 60 give ww 90 and a centered startX of 20. Content wider than ww gives a start left of
        // the padding edge.
        float startX = Checks.equals(hpos, HPos.LEFT) ? lx + 0.0F
                : Checks.equals(hpos, HPos.RIGHT) ? lx + (ww - contentWidth) : lx + (ww - contentWidth) / 2.0F;
        float startY = Checks.equals(vpos, VPos.TOP) ? ly
                : Checks.equals(vpos, VPos.BOTTOM) ? ly + (hh - contentHeight) : ly + (hh - contentHeight) / 2.0F;
        // Without a graphic, the text alone is placed at the computed start.
        if (noGraphic) {
            // Layout only the text
            Container.positionNode(get$text(), startX, startY, true);
        } else if (textWidth != 0.0F && textHeight != 0.0F) {
            // Layout both the text and the graphic
            float graphicXPos;
            float textXPos;
            if (Checks.equals(graphicHPos, HPos.LEFT)) {
                graphicXPos = startX;
                textXPos = graphicXPos + graphicWidth + gap;
            } else if (Checks.equals(graphicHPos, HPos.RIGHT)) {
                textXPos = startX;
                graphicXPos = textXPos + textWidth + gap;
            } else {
                // Make both text and graphic centered over the same point so we always position them directly over
                // the preferred size center.
                graphicXPos = startX + (contentWidth - graphicWidth) / 2.0F;
                textXPos = startX + (contentWidth - textWidth) / 2.0F;
            }
            float graphicYPos;
            float textYPos;
            // With the graphic on top, the text starts graphicHeight plus gap below startY. For
            // example, 16 plus 4 puts it 20 lower.
            if (Checks.equals(graphicVPos, VPos.TOP)) {
                graphicYPos = startY;
                textYPos = graphicYPos + graphicHeight + gap;
            } else if (Checks.equals(graphicVPos, VPos.BOTTOM)) {
                textYPos = startY;
                graphicYPos = textYPos + textHeight + gap;
            } else if (Checks.equals(graphicVPos, VPos.BASELINE)) {
                // Baseline alignment is approximated by centering the text and the graphic
                graphicYPos = startY + (contentHeight - graphicHeight) / 2.0F;
                textYPos = startY + (contentHeight - textHeight) / 2.0F;
            } else {
                // VPos.CENTER is the default
                graphicYPos = startY + (contentHeight - graphicHeight) / 2.0F;
                textYPos = startY + (contentHeight - textHeight) / 2.0F;
            }
            Container.positionNode(get$text(), textXPos, textYPos, true);
            Container.positionNode(graphic, graphicXPos, graphicYPos, true);
        } else {
            Container.positionNode(get$text(), startX, startY, true);
            Container.positionNode(graphic, startX, startY, true);
        }
    }
}
