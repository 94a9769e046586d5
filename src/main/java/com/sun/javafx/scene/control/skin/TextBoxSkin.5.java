package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.behavior.TextBoxBehavior;
import com.sun.javafx.scene.layout.region.BackgroundFill;

import javafx.geometry.Bounds;
import javafx.geometry.Insets;
import javafx.geometry.Point2D;
import javafx.lang.Builtins;
import javafx.scene.layout.Container;
import javafx.scene.layout.Priority;

/**
 * Default skin implementation for the {@code TextBox} control.
 */
@Public
public class TextBoxSkin extends TextInputControlSkinBase implements FXObject {
    public static int VOFF$TextBoxSkin$scroll;
    static short[] MAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior;
    static short[] MAP$ScrollBar$ObjLit$47;
    static short[] MAP$Text$ObjLit$48;
    static short[] MAP$javafx$geometry$Point2D;

    // Size changes

    @Override
    @Protected
    public float getMinHeight() {
        // In multiline mode each line after the first adds one line height to the inherited
        // minimum. For example, lines 3 and lineHeight 16 add (3 - 1) * 16 = 32. Single-line boxes
        // add nothing.
        return super.getMinHeight() + (get$fontMetrics() != null ? get$fontMetrics().get$lineHeight() : 0.0F)
                * (get$TextBoxSkin$multiline() ? (get$textBox() != null ? get$textBox().get$lines() : 0.0F) - 1.0F
                : 0.0F);
    }

    /**
     * Horizontal growth is allowed regardless of mode, so a single-line box can still stretch to
     * its container's width.
     */
    @Override
    @Protected
    public Priority getHGrow() {
        return Priority.SOMETIMES;
    }

    /**
     * Only a multiline box may grow vertically. A single-line box keeps its preferred height, and
     * so does one whose textBox is not set.
     */
    @Override
    @Protected
    public Priority getVGrow() {
        if (get$textBox() != null && get$textBox().get$multiline()) {
            return Priority.SOMETIMES;
        }
        return Priority.NEVER;
    }

    /**
     * Horizontal shrink mirrors horizontal grow and does not depend on the mode.
     */
    @Override
    @Protected
    public Priority getHShrink() {
        return Priority.SOMETIMES;
    }

    /**
     * Vertical shrink follows the same multiline rule as vertical grow.
     */
    @Override
    @Protected
    public Priority getVShrink() {
        if (get$textBox() != null && get$textBox().get$multiline()) {
            return Priority.SOMETIMES;
        }
        return Priority.NEVER;
    }

    @Override
    @Protected
    public boolean getHFill() {
        return true;
    }

    /**
     * The box fills vertically only when it is multiline. Without a textBox it reports false.
     */
    @Override
    @Protected
    public boolean getVFill() {
        if (get$textBox() != null) {
            return get$textBox().get$multiline();
        }
        return false;
    }

    @Override
    @Protected
    public void doLayout() {
        // If the scroll bar is not visible, we will not subtract its width
        float scrollWidth = get$TextBoxSkin$scroll() != null && get$TextBoxSkin$scroll().get$visible()
                ? get$TextBoxSkin$scroll() != null ? get$TextBoxSkin$scroll().getPrefWidth(-1.0F) : 0.0F : 0.0F;
        // Remembered so that the visibility after laying out the text region can be compared with
        // the visibility before it.
        boolean scrollWasVisible = get$TextBoxSkin$scroll() != null ? get$TextBoxSkin$scroll().get$visible() : false;

        // The text region is placed inside the padding; the scroll bar is placed inside the offsets
        // of the last background fill
        float x = get$padding() != null ? get$padding().get$left() : 0.0F;
        float y = get$padding() != null ? get$padding().get$top() : 0.0F;
        // Width left for text is the full width minus the left and right padding and the scroll
        // bar width. For example, width 200, padding 4 on each side and scroll width 15 give w =
        // 177.
        float w = get$width() - ((get$padding() != null ? get$padding().get$left() : 0.0F)
                + (get$padding() != null ? get$padding().get$right() : 0.0F) + scrollWidth);
        float h = get$height() - ((get$padding() != null ? get$padding().get$top() : 0.0F)
                + (get$padding() != null ? get$padding().get$bottom() : 0.0F));
        // Uses the last background fill, the one at index size - 1, whose offsets position the
        // scroll bar.
        BackgroundFill fill = elem$backgroundFills(Sequences.size(get$backgroundFills()) - 1);

        // Laying out the text region can change whether the scroll bar is visible, because its
        // content height may now fit or overflow. So the scroll bar's visibility is checked again
        // after this call.
        Container.layoutNode(get$textRegion(), x, y, w, h);
        // If the scrollbar visibility changed, lay out the text region again with the new width
        if ((get$TextBoxSkin$scroll() != null ? get$TextBoxSkin$scroll().get$visible() : false) != scrollWasVisible) {
            // The scroll bar width is measured again, because a bar that has just appeared adds
            // its preferred width and one that has just hidden adds 0.
            scrollWidth = get$TextBoxSkin$scroll() != null && get$TextBoxSkin$scroll().get$visible()
                    ? get$TextBoxSkin$scroll() != null ? get$TextBoxSkin$scroll().getPrefWidth(-1.0F) : 0.0F : 0.0F;
            w = get$width() - ((get$padding() != null ? get$padding().get$left() : 0.0F)
                    + (get$padding() != null ? get$padding().get$right() : 0.0F) + scrollWidth);
            // A second pass is enough here, since only one visibility change is handled.
            Container.layoutNode(get$textRegion(), x, y, w, h);
        }
        if (get$TextBoxSkin$scroll() != null && get$TextBoxSkin$scroll().get$visible()) {
            // If there is no fill, all four offsets are treated as 0, so the scroll bar sits at
            // the right edge of the text region and spans its full height.
            Insets offsetsRight = fill != null ? fill.get$offsets() : null;
            Insets offsetsTop = fill != null ? fill.get$offsets() : null;
            Insets offsetsHeightTop = fill != null ? fill.get$offsets() : null;
            Insets offsetsHeightBottom = fill != null ? fill.get$offsets() : null;
            // The scroll bar starts at the text region's right edge, moved left by the fill's
            // right offset. It is lowered by the top offset and shortened by both the top and
            // bottom offsets.
            Container.layoutNode(get$TextBoxSkin$scroll(),
                    x + w - (offsetsRight != null ? offsetsRight.get$right() : 0.0F),
                    y + (offsetsTop != null ? offsetsTop.get$top() : 0.0F),
                    scrollWidth,
                    h - (offsetsHeightTop != null ? offsetsHeightTop.get$top() : 0.0F)
                            - (offsetsHeightBottom != null ? offsetsHeightBottom.get$bottom() : 0.0F));
        }
    }

    /**
     * Move the caret one wrapped line up
     */
    @Public
    public void previousLine() {
        // The target point is built field by field. x is the caret's left edge shifted by the text
        // translation, and y is one line height above the caret's vertical center.
        Point2D point = new Point2D(true);
        point.initVars$();
        Bounds boundsX = get$caret() != null ? get$caret().get$layoutBounds() : null;
        Bounds boundsMinY = get$caret() != null ? get$caret().get$layoutBounds() : null;
        Bounds boundsMaxY = get$caret() != null ? get$caret().get$layoutBounds() : null;
        // x and y are flagged before the loop so that the loop assigns them explicitly instead of
        // applying their defaults.
        point.varChangeBits$(Point2D.VOFF$x, -1, 8);
        point.varChangeBits$(Point2D.VOFF$y, -1, 8);
        int count = point.count$();
        // Initialize each field of the point, using the default where no value is given
        short[] map = GETMAP$javafx$geometry$Point2D();
        for (int i = 0; i < count; i++) {
            point.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1:
                    {
                        // Adding textTranslateX puts the caret's left edge in the same coordinate
                        // space as the y value, before translateCaretPosition maps the point for
                        // hit testing.
                        point.set$x((boundsX != null ? boundsX.get$minX() : 0.0F) + get$textTranslateX());
                        break;
                    }
                case 2:
                    {
                        // The caret's vertical center minus one line height lands inside the
                        // previous wrapped line. For example, minY 20, maxY 36 and lineHeight 16
                        // give y = 28 - 16 = 12.
                        point.set$y(((boundsMinY != null ? boundsMinY.get$minY() : 0.0F)
                                + (boundsMaxY != null ? boundsMaxY.get$maxY() : 0.0F)) / 2.0F
                                - (get$fontMetrics() != null ? get$fontMetrics().get$lineHeight() : 0.0F));
                        break;
                    }
                default:
                    point.applyDefaults$(i);
                    break;
            }
        }
        point.complete$();
        Point2D translated = translateCaretPosition(point);
        // false moves the caret without extending the selection.
        positionCaret(get$text() != null ? get$text().impl_hitTestChar(translated) : null, false);
    }

    /**
     * Move the caret one wrapped line down
     */
    @Public
    public void nextLine() {
        // Same as previousLine, except y is one line height below the caret's center.
        Point2D point = new Point2D(true);
        point.initVars$();
        Bounds boundsX = get$caret() != null ? get$caret().get$layoutBounds() : null;
        Bounds boundsMinY = get$caret() != null ? get$caret().get$layoutBounds() : null;
        Bounds boundsMaxY = get$caret() != null ? get$caret().get$layoutBounds() : null;
        point.varChangeBits$(Point2D.VOFF$x, -1, 8);
        point.varChangeBits$(Point2D.VOFF$y, -1, 8);
        int count = point.count$();
        short[] map = GETMAP$javafx$geometry$Point2D();
        for (int i = 0; i < count; i++) {
            point.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1:
                    {
                        point.set$x((boundsX != null ? boundsX.get$minX() : 0.0F) + get$textTranslateX());
                        break;
                    }
                case 2:
                    {
                        // For example, minY 20, maxY 36 and lineHeight 16 give y = 28 + 16 = 44,
                        // which lies in the next wrapped line.
                        point.set$y(((boundsMinY != null ? boundsMinY.get$minY() : 0.0F)
                                + (boundsMaxY != null ? boundsMaxY.get$maxY() : 0.0F)) / 2.0F
                                + (get$fontMetrics() != null ? get$fontMetrics().get$lineHeight() : 0.0F));
                        break;
                    }
                default:
                    point.applyDefaults$(i);
                    break;
            }
        }
        point.complete$();
        Point2D translated = translateCaretPosition(point);
        positionCaret(get$text() != null ? get$text().impl_hitTestChar(translated) : null, false);
    }

    /**
     * Move the caret one wrapped line up, extending the selection
     */
    @Public
    public void selectPreviousLine() {
        // Same target point as previousLine, but the caret is positioned with selection extension.
        Point2D point = new Point2D(true);
        point.initVars$();
        Bounds boundsX = get$caret() != null ? get$caret().get$layoutBounds() : null;
        Bounds boundsMinY = get$caret() != null ? get$caret().get$layoutBounds() : null;
        Bounds boundsMaxY = get$caret() != null ? get$caret().get$layoutBounds() : null;
        point.varChangeBits$(Point2D.VOFF$x, -1, 8);
        point.varChangeBits$(Point2D.VOFF$y, -1, 8);
        int count = point.count$();
        short[] map = GETMAP$javafx$geometry$Point2D();
        for (int i = 0; i < count; i++) {
            point.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1:
                    {
                        point.set$x((boundsX != null ? boundsX.get$minX() : 0.0F) + get$textTranslateX());
                        break;
                    }
                case 2:
                    {
                        point.set$y(((boundsMinY != null ? boundsMinY.get$minY() : 0.0F)
                                + (boundsMaxY != null ? boundsMaxY.get$maxY() : 0.0F)) / 2.0F
                                - (get$fontMetrics() != null ? get$fontMetrics().get$lineHeight() : 0.0F));
                        break;
                    }
                default:
                    point.applyDefaults$(i);
                    break;
            }
        }
        point.complete$();
        Point2D translated = translateCaretPosition(point);
        // true extends the selection from the anchor to the hit character.
        positionCaret(get$text() != null ? get$text().impl_hitTestChar(translated) : null, true);
    }

    /**
     * Move the caret one wrapped line down, extending the selection
     */
    @Public
    public void selectNextLine() {
        // Same vertical target as nextLine, with selection extension.
        Point2D point = new Point2D(true);
        point.initVars$();
        Bounds boundsX = get$caret() != null ? get$caret().get$layoutBounds() : null;
        Bounds boundsMinY = get$caret() != null ? get$caret().get$layoutBounds() : null;
        Bounds boundsMaxY = get$caret() != null ? get$caret().get$layoutBounds() : null;
        point.varChangeBits$(Point2D.VOFF$x, -1, 8);
        point.varChangeBits$(Point2D.VOFF$y, -1, 8);
        int count = point.count$();
        short[] map = GETMAP$javafx$geometry$Point2D();
        for (int i = 0; i < count; i++) {
            point.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1:
                    {
                        // Unlike the other line moves, x here is the caret's left edge without
                        // textTranslateX.
                        point.set$x(boundsX != null ? boundsX.get$minX() : 0.0F);
                        break;
                    }
                case 2:
                    {
                        point.set$y(((boundsMinY != null ? boundsMinY.get$minY() : 0.0F)
                                + (boundsMaxY != null ? boundsMaxY.get$maxY() : 0.0F)) / 2.0F
                                + (get$fontMetrics() != null ? get$fontMetrics().get$lineHeight() : 0.0F));
                        break;
                    }
                default:
                    point.applyDefaults$(i);
                    break;
            }
        }
        point.complete$();
        Point2D translated = translateCaretPosition(point);
        positionCaret(get$text() != null ? get$text().impl_hitTestChar(translated) : null, true);
    }

    /**
     * Scroll one page up
     */
    @Public
    public void previousPage() {
        // Does nothing until the scroll variable has been initialized and is not null, so an early
        // call has no effect.
        if (Builtins.isInitialized(this, VOFF$TextBoxSkin$scroll) && get$TextBoxSkin$scroll() != null) {
            // The sign of the argument gives the direction: -1 pages up and 1 pages down.
            get$TextBoxSkin$scroll().adjustValue(-1.0F);
        }
    }

    /**
     * Scroll one page down
     */
    @Public
    public void nextPage() {
        if (Builtins.isInitialized(this, VOFF$TextBoxSkin$scroll) && get$TextBoxSkin$scroll() != null) {
            get$TextBoxSkin$scroll().adjustValue(1.0F);
        }
    }

    /**
     * Move the caret to the start of the wrapped line
     */
    @Public
    public void lineStart() {
        // x is the text's left edge and y is the caret's vertical center, so the hit test finds
        // the first character of the caret's current wrapped line.
        Point2D point = new Point2D(true);
        point.initVars$();
        Bounds boundsMinY = get$caret() != null ? get$caret().get$layoutBounds() : null;
        Bounds boundsMaxY = get$caret() != null ? get$caret().get$layoutBounds() : null;
        point.varChangeBits$(Point2D.VOFF$x, -1, 8);
        point.varChangeBits$(Point2D.VOFF$y, -1, 8);
        int count = point.count$();
        short[] map = GETMAP$javafx$geometry$Point2D();
        for (int i = 0; i < count; i++) {
            point.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1:
                    {
                        // Using textLeft rather than 0 keeps the point inside the text even when
                        // the text is offset from the skin's origin.
                        point.set$x(get$textLeft());
                        break;
                    }
                case 2:
                    {
                        point.set$y(((boundsMinY != null ? boundsMinY.get$minY() : 0.0F)
                                + (boundsMaxY != null ? boundsMaxY.get$maxY() : 0.0F)) / 2.0F);
                        break;
                    }
                default:
                    point.applyDefaults$(i);
                    break;
            }
        }
        point.complete$();
        Point2D translated = translateCaretPosition(point);
        positionCaret(get$text() != null ? get$text().impl_hitTestChar(translated) : null, false);
    }

    /**
     * Move the caret to the end of the wrapped line
     */
    @Public
    public void lineEnd() {
        // Float.MAX_VALUE as x sends the hit test past any glyph, so it resolves to the end of the
        // caret's current wrapped line.
        Point2D point = new Point2D(true);
        point.initVars$();
        Bounds boundsMinY = get$caret() != null ? get$caret().get$layoutBounds() : null;
        Bounds boundsMaxY = get$caret() != null ? get$caret().get$layoutBounds() : null;
        point.varChangeBits$(Point2D.VOFF$x, -1, 8);
        point.varChangeBits$(Point2D.VOFF$y, -1, 8);
        int count = point.count$();
        short[] map = GETMAP$javafx$geometry$Point2D();
        for (int i = 0; i < count; i++) {
            point.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1:
                    {
                        point.set$x(Float.MAX_VALUE);
                        break;
                    }
                case 2:
                    {
                        point.set$y(((boundsMinY != null ? boundsMinY.get$minY() : 0.0F)
                                + (boundsMaxY != null ? boundsMaxY.get$maxY() : 0.0F)) / 2.0F);
                        break;
                    }
                default:
                    point.applyDefaults$(i);
                    break;
            }
        }
        point.complete$();
        Point2D translated = translateCaretPosition(point);
        positionCaret(get$text() != null ? get$text().impl_hitTestChar(translated) : null, false);
    }

    /**
     * Selects to the start of the wrapped line
     */
    @Public
    public void selectLineStart() {
        // Same point as lineStart, but the selection is extended.
        Point2D point = new Point2D(true);
        point.initVars$();
        Bounds boundsMinY = get$caret() != null ? get$caret().get$layoutBounds() : null;
        Bounds boundsMaxY = get$caret() != null ? get$caret().get$layoutBounds() : null;
        point.varChangeBits$(Point2D.VOFF$x, -1, 8);
        point.varChangeBits$(Point2D.VOFF$y, -1, 8);
        int count = point.count$();
        short[] map = GETMAP$javafx$geometry$Point2D();
        for (int i = 0; i < count; i++) {
            point.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1:
                    {
                        point.set$x(get$textLeft());
                        break;
                    }
                case 2:
                    {
                        point.set$y(((boundsMinY != null ? boundsMinY.get$minY() : 0.0F)
                                + (boundsMaxY != null ? boundsMaxY.get$maxY() : 0.0F)) / 2.0F);
                        break;
                    }
                default:
                    point.applyDefaults$(i);
                    break;
            }
        }
        point.complete$();
        Point2D translated = translateCaretPosition(point);
        positionCaret(get$text() != null ? get$text().impl_hitTestChar(translated) : null, true);
    }

    /**
     * Selects to the end of the wrapped line
     */
    @Public
    public void selectLineEnd() {
        // Same point as lineEnd, but the selection is extended.
        Point2D point = new Point2D(true);
        point.initVars$();
        Bounds boundsMinY = get$caret() != null ? get$caret().get$layoutBounds() : null;
        Bounds boundsMaxY = get$caret() != null ? get$caret().get$layoutBounds() : null;
        point.varChangeBits$(Point2D.VOFF$x, -1, 8);
        point.varChangeBits$(Point2D.VOFF$y, -1, 8);
        int count = point.count$();
        short[] map = GETMAP$javafx$geometry$Point2D();
        for (int i = 0; i < count; i++) {
            point.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1:
                    {
                        point.set$x(Float.MAX_VALUE);
                        break;
                    }
                case 2:
                    {
                        point.set$y(((boundsMinY != null ? boundsMinY.get$minY() : 0.0F)
                                + (boundsMaxY != null ? boundsMaxY.get$maxY() : 0.0F)) / 2.0F);
                        break;
                    }
                default:
                    point.applyDefaults$(i);
                    break;
            }
        }
        point.complete$();
        Point2D translated = translateCaretPosition(point);
        positionCaret(get$text() != null ? get$text().impl_hitTestChar(translated) : null, true);
    }

    /**
     * Scrolls only while the scroll bar is visible. true increments the scroll value and false
     * decrements it.
     */
    @Public
    public void scrollText(boolean direction) {
        if (get$TextBoxSkin$scroll() != null && get$TextBoxSkin$scroll().get$visible()) {
            if (direction) {
                if (get$TextBoxSkin$scroll() != null) {
                    get$TextBoxSkin$scroll().increment();
                }
            } else if (get$TextBoxSkin$scroll() != null) {
                get$TextBoxSkin$scroll().decrement();
            }
        }
    }

    /**
     * Built on first use and cached in the static field. Later calls return the same array.
     */
    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior() {
        return MAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior == null
                ? (MAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior = FXBase.makeInitMap$(TextBoxBehavior.VCNT$(),
                TextBoxBehavior.VOFF$deleteChar, TextBoxBehavior.VOFF$fnCaretAnim, TextBoxBehavior.VOFF$setCaretOpacity,
                TextBoxBehavior.VOFF$getIndex, TextBoxBehavior.VOFF$setCaretBias, TextBoxBehavior.VOFF$previousLine,
                TextBoxBehavior.VOFF$nextLine, TextBoxBehavior.VOFF$selectPreviousLine,
                TextBoxBehavior.VOFF$selectNextLine, TextBoxBehavior.VOFF$fnInputMethodTextChange,
                TextBoxBehavior.VOFF$positionCaret, TextBoxBehavior.VOFF$previousPage, TextBoxBehavior.VOFF$nextPage,
                TextBoxBehavior.VOFF$lineStart, TextBoxBehavior.VOFF$lineEnd, TextBoxBehavior.VOFF$selectLineStart,
                TextBoxBehavior.VOFF$selectLineEnd, TextBoxBehavior.VOFF$scrollText))
                : MAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior;
    }

    public static short[] GETMAP$ScrollBar$ObjLit$47() {
        return MAP$ScrollBar$ObjLit$47;
    }

    public static short[] GETMAP$Text$ObjLit$48() {
        return MAP$Text$ObjLit$48;
    }

    /**
     * Built on first use and cached. The switch cases in the line and page methods follow the
     * order of the offsets passed here: 1 handles x and 2 handles y, and every other slot takes
     * its default.
     */
    public static short[] GETMAP$javafx$geometry$Point2D() {
        return MAP$javafx$geometry$Point2D == null
                ? (MAP$javafx$geometry$Point2D = FXBase.makeInitMap$(Point2D.VCNT$(), Point2D.VOFF$x, Point2D.VOFF$y))
                : MAP$javafx$geometry$Point2D;
    }
}
