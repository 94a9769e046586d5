/*
 * Checks Size conversions at a screen density of 96 dpi. Absolute units are turned into points, em
 * and percent stay relative, and pixels or points are worked out on request.
 */
package com.sun.stylesheet.css;

import static org.junit.Assert.assertEquals;

import javafx.scene.text.Font;
import javafx.stage.Screen;

import org.junit.BeforeClass;
import org.junit.Test;

public class SizeTest {

    @BeforeClass
    public static void at96dpi() {
        // Sets the primary screen to 96 dpi for every test, so one point is 96 / 72 pixels.
        Screen.get$primary().set$dpi(96);
    }

    /** As an object literal builds it: the units are converted when it is complete. */
    private static Size size(float value, SizeUnits units) {
        Size size = new Size(true);
        size.initVars$();
        size.set$value(value);
        size.set$units(units);
        size.complete$();
        return size;
    }

    private static Font font(float size) {
        Font font = new Font();
        font.set$size(size);
        return font;
    }

    @Test
    public void absoluteUnitsBecomePointsAndPixelsFollowTheScreen() {
        Size inch = size(2, SizeUnits.IN);
        assertEquals(SizeUnits.PT, inch.get$units());
        // 2 in at 72 points an inch is 144 pt, and at 96 dpi it is 192 pixels.
        assertEquals(144, inch.get$value(), 0.001);
        assertEquals(192, inch.pixels(), 0.001);
        assertEquals(72 / 2.54F, size(1, SizeUnits.CM).get$value(), 0.001);
        assertEquals(72 / 25.4F * 10, size(10, SizeUnits.MM).get$value(), 0.001);
        assertEquals(24, size(2, SizeUnits.PC).get$value(), 0.001);
        // 12 pt times 96 / 72 is 16 pixels.
        assertEquals(16, size(12, SizeUnits.PT).pixels(), 0.001);
        assertEquals(72, size(96, SizeUnits.PX).points(null), 0.001);
    }

    @Test
    public void relativeUnitsScaleByFontOrArea() {
        Size ex = size(3, SizeUnits.EX);
        assertEquals(SizeUnits.EM, ex.get$units());
        // 3 ex becomes 1.5 em, at half an em per ex.
        assertEquals(1.5F, ex.get$value(), 0.001);
        // 1.5 em of a 12 point font is 18 points, which is 24 pixels.
        assertEquals(24, size(1.5F, SizeUnits.EM).pixels(font(12)), 0.001);
        assertEquals(18, size(1.5F, SizeUnits.EM).points(font(12)), 0.001);
        Size half = size(50, SizeUnits.PERCENT);
        assertEquals(0.5F, half.get$value(), 0.001);
        assertEquals(100, half.pixels(200), 0.001);
    }

    @Test
    public void parsedNumbersCarryTheirUnits() {
        Value value = CSSParser.parse("* { -fx-spacing: 0.5in }", null).elem$styles(0).get$cssValue();
        // 0.5 in at 96 dpi is 48 pixels.
        assertEquals(48.0F, (Float) Type.get$SIZE().convert(value, null), 0.001);
    }
}
