/*
 * Applies one stylesheet to a Region and checks the background fills, border and padding that
 * result. StyleManager keeps added stylesheets, so the test adds this one before styling and the
 * @After method removes it.
 */
package com.sun.stylesheet;

import static org.junit.Assert.assertEquals;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.scene.layout.Region;
import com.sun.javafx.scene.layout.region.BackgroundFill;
import com.sun.javafx.scene.layout.region.StrokeBorder;
import com.sun.stylesheet.css.CSSParser;

import javafx.scene.paint.Color;

import org.junit.After;
import org.junit.Test;

public class RegionStyleTest {
    /**
     * -base is defined on the universal selector and used in both background layers. The insets
     * "0, 2 3" give the first layer 0 all round and the second 2 top and bottom, 3 left and right.
     * "red blue" gives red top and bottom borders and blue left and right ones.
     */
    private final Stylesheet stylesheet = CSSParser.parse("* { -base: #336699 }"
            + " .r { -fx-background-color: -base, derive(-base, 100%); -fx-background-insets: 0, 2 3;"
            + " -fx-background-radius: 4; -fx-border-color: red blue; -fx-border-width: 2; -fx-border-style: dashed;"
            + " -fx-padding: 5 }", null);

    @After
    public void remove() {
        StyleManager.removeStylesheet(stylesheet);
    }

    @Test
    public void backgroundLayersAndBordersComeFromTheStylesheet() {
        StyleManager.addStylesheet(stylesheet);
        Region region = new Region();
        region.set$styleClass("r");
        // Moving to an empty state sequence applies the matching rules.
        StyleManager.getStyleHelper(region).transitionToState(region, TypeInfo.String.emptySequence);

        assertEquals(2, region.get$backgroundFills().size());
        BackgroundFill base = (BackgroundFill) region.get$backgroundFills().get(0);
        BackgroundFill light = (BackgroundFill) region.get$backgroundFills().get(1);
        assertEquals(Color.web("#336699"), base.get$fill());
        // derive(-base, 100%) is expected to give white.
        assertEquals(Color.web("#ffffff"), light.get$fill());
        assertEquals(0, base.get$offsets().get$top(), 0.001);
        assertEquals(3, light.get$offsets().get$right(), 0.001);
        assertEquals(4, light.get$bottomRightCornerRadius(), 0.001);

        assertEquals(1, region.get$borders().size());
        StrokeBorder border = (StrokeBorder) region.get$borders().get(0);
        assertEquals(Color.web("red"), border.get$topFill());
        assertEquals(Color.web("blue"), border.get$leftFill());
        assertEquals(2, border.get$leftWidth(), 0.001);
        assertEquals(2, border.get$strokeDashArray().size());
        assertEquals(5, region.get$padding().get$left(), 0.001);
    }
}
