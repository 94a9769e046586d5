/*
 * Tests the conversions that the Swing toolkit makes through the Toolkit singleton: SVG path
 * strings to java.awt.Shape, font measurement of text, and AWT mouse events to FX mouse events.
 * The SVG tests check the outcome through the Java2D bounds of the shape; the font test checks it
 * through widths and metrics.
 */
package com.sun.javafx.tk.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.javafx.tk.FontLoader;
import com.sun.javafx.tk.FontMetrics;
import com.sun.javafx.tk.Toolkit;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;
import javafx.scene.input.MouseEventID;
import javafx.scene.shape.SVGPath;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javax.swing.JPanel;
import org.junit.Test;

/**
 * The Swing toolkit's conversions: SVG paths, fonts and text, input events.
 */
public class SwingToolkitTest {
    private static Shape svg(String content) {
        SVGPath path = new SVGPath();
        path.set$content(content);
        // createSVGPathObject returns Object; the Swing toolkit returns a java.awt.Shape, so the
        // cast holds.
        return (Shape) Toolkit.getToolkit().createSVGPathObject(path);
    }

    @Test
    public void toolkitIsTheSwingToolkit() {
        assertEquals("com.sun.javafx.tk.swing.SwingToolkit", Toolkit.getToolkit().getClass().getName());
        // Repeated calls give the same instance.
        assertSame(Toolkit.getToolkit(), Toolkit.getToolkit());
        assertEquals("com.sun.javafx.tk.swing.AWTFontLoader", Toolkit.getToolkit().getFontLoader().getClass().getName());
    }

    @Test
    public void svgPathParsesAbsoluteRelativeAndRepeatedCommands() {
        // m with more pairs goes on as relative lines; h and v are relative too.
        Rectangle2D bounds = svg("m10,10 20,0 v20 h-20 z").getBounds2D();
        // m10,10 moves to (10,10); 20,0 draws a line to (30,10); v20 goes to (30,30); h-20 goes to
        // (10,30); z closes. This gives x 10, y 10, width 20, height 20.
        assertEquals(new Rectangle2D.Double(10, 10, 20, 20), bounds);
        // The curve starts at x 0 and ends at x 10, and its control points also lie in 0 to 10, so
        // only the x bounds are checked.
        Rectangle2D curve = svg("M0 0 C 0 10 10 10 10 0").getBounds2D();
        assertEquals(0, curve.getMinX(), 1e-6);
        assertEquals(10, curve.getMaxX(), 1e-6);
    }

    @Test
    public void svgArcGoesThroughTheEllipse() {
        // A half circle of radius 10 from (0,10) to (20,10), sweeping through the top.
        Rectangle2D bounds = svg("M0,10 A10,10 0 0,1 20,10").getBounds2D();
        assertEquals(0, bounds.getMinX(), 0.01);
        assertEquals(20, bounds.getMaxX(), 0.01);
        assertEquals(0, bounds.getMinY(), 0.01);
        assertEquals(10, bounds.getMaxY(), 0.01);
    }

    @Test(expected = java.text.ParseException.class)
    public void svgPathWithoutACommandIsAnError() {
        // Numbers with no leading command letter make parsing fail with a ParseException.
        svg("10 10");
    }

    @Test
    public void fontsMeasureText() {
        Font font = Font.font("SansSerif", FontWeight.REGULAR, 20);
        FontLoader loader = Toolkit.getToolkit().getFontLoader();
        // A 20-point W is wider than 5, and two of them measure about twice one, within half a
        // unit.
        float one = loader.computeStringWidth("W", font);
        float two = loader.computeStringWidth("WW", font);
        assertTrue(one > 5);
        assertEquals(2 * one, two, 0.5);
        FontMetrics metrics = loader.getFontMetrics(font);
        assertTrue(metrics.get$maxAscent() > 10);
        assertTrue(metrics.get$lineHeight() > metrics.get$maxAscent());
        // The metrics object measures the same width as the loader, within 0.01.
        assertEquals(two, metrics.computeStringWidth("WW"), 0.01);
    }

    @Test
    public void awtMouseEventBecomesAnFXEvent() {
        // A press of button 1 at (12,34), with the BUTTON1_DOWN_MASK modifier and a click count of
        // 1.
        java.awt.event.MouseEvent awt = new java.awt.event.MouseEvent(new JPanel(),
                java.awt.event.MouseEvent.MOUSE_PRESSED, 0, java.awt.event.InputEvent.BUTTON1_DOWN_MASK,
                12, 34, 1, false, java.awt.event.MouseEvent.BUTTON1);
        javafx.scene.input.MouseEvent fx = Toolkit.getToolkit().convertMouseEventToFX(awt);
        assertEquals(MouseEventID.PRESSED, fx.get$impl_EventID());
        assertEquals(12, fx.get$x(), 0);
        assertEquals(34, fx.get$y(), 0);
        // The primary-button flag is true on the FX event made from this press.
        assertTrue(fx.get$primaryButtonDown());
    }
}
