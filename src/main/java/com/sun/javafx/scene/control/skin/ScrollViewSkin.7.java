package com.sun.javafx.scene.control.skin;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.scene.layout.Region;
import javafx.scene.control.ScrollBarPolicy;
import javafx.scene.layout.Container;
import javafx.scene.layout.Panel;
import javafx.scene.layout.Priority;
import javafx.scene.layout.Resizable$Mixin;

@Public
public class ScrollViewSkin extends SkinBase implements FXObject {
    @ScriptPrivate
    @SourceName("hsbvis")
    private boolean $hsbvis;

    @ScriptPrivate
    @SourceName("vsbvis")
    private boolean $vsbvis;

    @ScriptPrivate
    @SourceName("hsbHeight")
    private float $hsbHeight;

    @ScriptPrivate
    @SourceName("vsbWidth")
    private float $vsbWidth;

    @ScriptPrivate
    @SourceName("contentWidth")
    public float $ScrollViewSkin$contentWidth;

    @ScriptPrivate
    @SourceName("contentHeight")
    public float $ScrollViewSkin$contentHeight;

    @ScriptPrivate
    @SourceName("contentPanel")
    private Panel $contentPanel;

    @ScriptPrivate
    @SourceName("corner")
    private Region $corner;

    @Def
    @ScriptPrivate
    @Static
    @SourceName("DEFAULT_PREF_SIZE")
    public static float $DEFAULT_PREF_SIZE = 100.0F;

    @Def
    @ScriptPrivate
    @Static
    @SourceName("DEFAULT_MIN_SIZE")
    public static float $DEFAULT_MIN_SIZE = 36.0F;

    @Def
    @ScriptPrivate
    @Static
    @SourceName("DEFAULT_SB_BREADTH")
    public static float $DEFAULT_SB_BREADTH = 12.0F;

    /**
     * Returns 0 for no horizontal bar, 1 for a bar, and 2 when the answer depends on the vertical
     * bar, matching the codes of determineVerticalSBVisible.
     */
    @ScriptPrivate
    public int determineHorizontalSBVisible() {
        float availableWidth = get$width() - (get$padding() != null ? get$padding().get$left() : 0.0F)
                - (get$padding() != null ? get$padding().get$right() : 0.0F);
        if (Checks.equals(get$hbarPolicy(), ScrollBarPolicy.NEVER)) { return 0; }
        if (Checks.equals(get$hbarPolicy(), ScrollBarPolicy.ALWAYS)) { return 1; }
        // A resizable node with fitToWidth set never gets a horizontal bar under the AS_NEEDED
        // sizing rules below.
        if (get$fitToWidth() && get$node() instanceof Resizable$Mixin) { return 0; }

        // The node fits even with a vertical bar taking $vsbWidth, so no horizontal bar is needed
        // either way. For example, with 200 available, a 12 bar and a 195 wide node, this test
        // fails but the next one passes, so the result is 2.
        if (get$ScrollViewSkin$nodeWidth() <= availableWidth - $vsbWidth) { return 0; }
        if (get$ScrollViewSkin$nodeWidth() > availableWidth) { return 1; }
        return 2;
    }

    /**
     * Determines required visibility of horizontal/vertical scrollbar.
     * @return 0 - invisible, 1 - visible, 2 - don't know yet.
     */
    @ScriptPrivate
    public int determineVerticalSBVisible() {
        float availableHeight = get$height() - (get$padding() != null ? get$padding().get$top() : 0.0F)
                - (get$padding() != null ? get$padding().get$bottom() : 0.0F);

        if (Checks.equals(get$scroll() != null ? get$scroll().get$vbarPolicy() : null, ScrollBarPolicy.NEVER)) { return 0; }
        if (Checks.equals(get$scroll() != null ? get$scroll().get$vbarPolicy() : null, ScrollBarPolicy.ALWAYS)) { return 1; }
        if (get$fitToHeight() && get$node() instanceof Resizable$Mixin) { return 0; }

        if (get$ScrollViewSkin$nodeHeight() <= availableHeight - $hsbHeight) { return 0; }
        if (get$ScrollViewSkin$nodeHeight() > availableHeight) { return 1; }
        return 2;
    }

    @ScriptPrivate
    public void determineScrollBarVisibility() {
        int horizontalSBVisible = determineHorizontalSBVisible();
        int verticalSBVisible = determineVerticalSBVisible();

        // An undecided axis (2) shows its bar only when the other axis definitely needs one. When
        // both are undecided, neither bar is shown, since the content fits once no bar takes any
        // room.
        $vsbvis = verticalSBVisible == 1 || verticalSBVisible == 2 && horizontalSBVisible == 1;
        $hsbvis = horizontalSBVisible == 1 || horizontalSBVisible == 2 && verticalSBVisible == 1;
    }

    @ScriptPrivate
    public void determineScrollBarSize() {
        // A missing bar or a preferred width of 0 falls back to 12, so the fits-beside-the-bar
        // test and the layout always reserve a non-zero breadth.
        $vsbWidth = get$vsb() != null ? get$vsb().getPrefWidth(-1.0F) : 0.0F;
        if ($vsbWidth == 0.0F) {
            $vsbWidth = $DEFAULT_SB_BREADTH;
        }

        $hsbHeight = get$hsb() != null ? get$hsb().getPrefHeight(-1.0F) : 0.0F;
        if ($hsbHeight == 0.0F) {
            $hsbHeight = $DEFAULT_SB_BREADTH;
        }
    }

    @ScriptPrivate
    public float updatePosX() {
        // Maps posX within [min, max] to a negative offset over the hidden width. For example,
        // with min 0, max 100, posX 50, a 500 wide node and a 200 wide view, layoutX is
        // -50/100*300 = -150.
        float layoutX = -get$posX()
                / ((get$hsb() != null ? get$hsb().get$max() : 0.0F) - (get$hsb() != null ? get$hsb().get$min() : 0.0F))
                * (get$ScrollViewSkin$nodeWidth()
                - (get$ScrollViewSkin$viewRect() != null ? get$ScrollViewSkin$viewRect().get$width() : 0.0F));
        if ($contentPanel != null) {
            $contentPanel.set$layoutX(layoutX);
        }
        if (get$scroll() != null) {
            return get$scroll().set$hvalue(get$posX());
        }
        return 0.0F;
    }

    @ScriptPrivate
    public float updatePosY() {
        float layoutY = -get$posY()
                / ((get$vsb() != null ? get$vsb().get$max() : 0.0F) - (get$vsb() != null ? get$vsb().get$min() : 0.0F))
                * (get$ScrollViewSkin$nodeHeight()
                - (get$ScrollViewSkin$viewRect() != null ? get$ScrollViewSkin$viewRect().get$height() : 0.0F));
        if ($contentPanel != null) {
            $contentPanel.set$layoutY(layoutY);
        }
        if (get$scroll() != null) {
            return get$scroll().set$vvalue(get$posY());
        }
        return 0.0F;
    }

    @Override
    @Protected
    public void doLayout() {
        // Sizes must be known before visibility, because the visibility checks subtract $vsbWidth
        // and $hsbHeight.
        determineScrollBarSize();
        determineScrollBarVisibility();
        float left = get$padding() != null ? get$padding().get$left() : 0.0F;
        float top = get$padding() != null ? get$padding().get$top() : 0.0F;
        // The content area starts as the padded inner area and loses one bar breadth for each
        // visible bar.
        $ScrollViewSkin$contentWidth = get$width() - ((get$padding() != null ? get$padding().get$left() : 0.0F)
                + (get$padding() != null ? get$padding().get$right() : 0.0F));
        $ScrollViewSkin$contentHeight = get$height() - ((get$padding() != null ? get$padding().get$top() : 0.0F)
                + (get$padding() != null ? get$padding().get$bottom() : 0.0F));

        if ($vsbvis) {
            $ScrollViewSkin$contentWidth -= $vsbWidth;
        }
        if ($hsbvis) {
            $ScrollViewSkin$contentHeight -= $hsbHeight;
        }
        Container.layoutNode(get$ScrollViewSkin$viewRect(), left, top, $ScrollViewSkin$contentWidth,
                $ScrollViewSkin$contentHeight);

        if (get$vsb() != null) { get$vsb().set$visible($vsbvis); }
        if ($vsbvis) {
            Container.layoutNode(get$vsb(),
                    get$width() - $vsbWidth - (get$padding() != null ? get$padding().get$right() : 0.0F), top,
                    $vsbWidth, $ScrollViewSkin$contentHeight);
            // This is the visible fraction of the content, scaled to the bar's range. For example,
            // 150 of 600 over a range of 100 gives 25, so the block step is 22.5 and the unit step
            // is 2.5.
            float visibleAmount = $ScrollViewSkin$contentHeight / get$ScrollViewSkin$nodeHeight()
                    * ((get$vsb() != null ? get$vsb().get$max() : 0.0F) - (get$vsb() != null ? get$vsb().get$min() : 0.0F));
            if (get$vsb() != null) { get$vsb().set$visibleAmount(visibleAmount); }
            // The steps are read back from the bar after visibleAmount is set, so they must follow
            // that assignment.
            float blockIncrement = 0.9F * (get$vsb() != null ? get$vsb().get$visibleAmount() : 0.0F);
            if (get$vsb() != null) { get$vsb().set$blockIncrement(blockIncrement); }
            float unitIncrement = 0.1F * (get$vsb() != null ? get$vsb().get$visibleAmount() : 0.0F);
            if (get$vsb() != null) { get$vsb().set$unitIncrement(unitIncrement); }
            updatePosY();
        } else if ($contentPanel != null) {
            $contentPanel.set$layoutY(0.0F);
        }

        if (get$hsb() != null) { get$hsb().set$visible($hsbvis); }
        if ($hsbvis) {
            Container.layoutNode(get$hsb(), left,
                    get$height() - $hsbHeight - (get$padding() != null ? get$padding().get$bottom() : 0.0F),
                    $ScrollViewSkin$contentWidth, $hsbHeight);
            float visibleAmount = $ScrollViewSkin$contentWidth / get$ScrollViewSkin$nodeWidth()
                    * ((get$hsb() != null ? get$hsb().get$max() : 0.0F) - (get$hsb() != null ? get$hsb().get$min() : 0.0F));
            if (get$hsb() != null) { get$hsb().set$visibleAmount(visibleAmount); }
            float blockIncrement = 0.9F * (get$hsb() != null ? get$hsb().get$visibleAmount() : 0.0F);
            if (get$hsb() != null) { get$hsb().set$blockIncrement(blockIncrement); }
            float unitIncrement = 0.1F * (get$hsb() != null ? get$hsb().get$visibleAmount() : 0.0F);
            if (get$hsb() != null) { get$hsb().set$unitIncrement(unitIncrement); }
            updatePosX();
        } else if ($contentPanel != null) {
            $contentPanel.set$layoutX(0.0F);
        }
        // The panel takes the viewport size after its offsets are set, then relays out its
        // children.
        Container.resizeNode($contentPanel, $ScrollViewSkin$contentWidth, $ScrollViewSkin$contentHeight);
        if ($contentPanel != null) { $contentPanel.requestLayout(); }

        // The corner goes at the vertical bar's x and the horizontal bar's y, so both bars must
        // already be laid out.
        if ($vsbvis && $hsbvis) {
            if ($corner != null) { $corner.set$visible(true); }
            Container.layoutNode($corner, get$vsb() != null ? get$vsb().get$layoutX() : 0.0F,
                    get$hsb() != null ? get$hsb().get$layoutY() : 0.0F, $vsbWidth, $hsbHeight);
        } else if ($corner != null) {
            $corner.set$visible(false);
        }
    }

    @Override
    @Protected
    public float impl_computePrefWidth(float p) {
        return $DEFAULT_PREF_SIZE;
    }

    @Override
    @Protected
    public float impl_computePrefHeight(float p) {
        return $DEFAULT_PREF_SIZE;
    }

    @Override
    @Protected
    public Priority getHGrow() {
        return Priority.SOMETIMES;
    }

    @Override
    @Protected
    public Priority getVGrow() {
        return Priority.SOMETIMES;
    }

    @Override
    @Protected
    public Priority getHShrink() {
        return Priority.SOMETIMES;
    }

    @Override
    @Protected
    public Priority getVShrink() {
        return Priority.SOMETIMES;
    }

    @Override
    @Protected
    public boolean getHFill() { return true; }

    @Override
    @Protected
    public boolean getVFill() { return true; }

    @Override
    @Protected
    public float getMinWidth() {
        // The minimum is three corner widths when the corner reports one. For example, a 12 corner
        // gives 36. Otherwise the minimum is $DEFAULT_MIN_SIZE.
        float cminw = $corner != null ? $corner.getMinWidth() : 0.0F;
        if (cminw > 0.0F) {
            return cminw * 3.0F;
        } else {
            return $DEFAULT_MIN_SIZE;
        }
    }

    @Override
    @Protected
    public float getMinHeight() {
        float cminh = $corner != null ? $corner.getMinHeight() : 0.0F;
        if (cminh > 0.0F) {
            return cminh * 3.0F;
        } else {
            return $DEFAULT_MIN_SIZE;
        }
    }

}
