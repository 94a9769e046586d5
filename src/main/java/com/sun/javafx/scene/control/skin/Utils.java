package com.sun.javafx.scene.control.skin;

import com.sun.javafx.tk.Toolkit;

import javafx.scene.control.OverrunStyle;
import javafx.scene.text.Font;

/** Text helpers the skins share. */
public class Utils {
    private Utils() {}

    /**
     * The text as it fits into width in the font: whole when it fits; otherwise cut off at the
     * last character that fits (CLIP), or at the last one that leaves room for "..." which then
     * ends it (ELLIPSES).
     */
    public static String computeClippedText(Font font, String text, float width, OverrunStyle style) {
        if (text == null || text.isEmpty() || stringWidth(text, font) <= width) {
            return text;
        }
        String ellipsis = style == OverrunStyle.CLIP ? "" : "...";
        float available = width - stringWidth(ellipsis, font);
        int end = 0;
        while (end < text.length() && stringWidth(text.substring(0, end + 1), font) <= available) {
            end++;
        }
        return text.substring(0, end) + ellipsis;
    }

    private static float stringWidth(String s, Font font) {
        return Toolkit.getToolkit().getFontLoader().computeStringWidth(s, font);
    }
}
