package com.sun.javafx.tk.swing;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.image.BufferedImage;

/**
 * Measures AWT fonts and text, with anti-aliased, fractional metrics (as text is painted).
 */
public class AWTFontUtils {
    private static final FontRenderContext frc = new FontRenderContext(null, true, true);

    private static Graphics2D graphics;

    /** The width of text in font; 0 for no text or no font. */
    public static double computeStringWidth(Font font, String text) {
        if (font == null || text == null || text.isEmpty()) {
            return 0;
        }
        return font.getStringBounds(text, frc).getWidth();
    }

    /** The height of a lower-case x above the baseline. */
    public static double computeXHeight(Font font) {
        if (font == null) {
            return 0;
        }
        return font.createGlyphVector(frc, "x").getVisualBounds().getHeight();
    }

    /**
     * The other spelling of a face name, spaces for dashes or dashes for spaces ("Amble-Bold" and
     * "Amble Bold"); null for a name with neither.
     */
    public static String getAltName(String name) {
        if (name == null) {
            return null;
        }
        if (name.indexOf('-') >= 0) {
            return name.replace('-', ' ');
        }
        if (name.indexOf(' ') >= 0) {
            return name.replace(' ', '-');
        }
        return null;
    }

    /**
     * The font used to draw with font; Java 2D already falls back to other fonts for characters
     * a font lacks, so it is the font itself.
     */
    public static Font getCompositeFont(Font font) {
        return font;
    }

    public static synchronized FontMetrics getFontMetrics(Font font) {
        if (font == null) {
            return null;
        }
        if (graphics == null) {
            graphics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
            graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            graphics.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
        }
        return graphics.getFontMetrics(font);
    }
}
