package com.sun.javafx.scene.control.skin;

import javafx.scene.control.OverrunStyle;
import javafx.scene.text.Font;
import javafx.scene.text.Text;

/** Text helpers the skins share. */
public class Utils {
    private Utils() {}

    /**
     * The text as it fits into width in the font: whole when it fits; otherwise cut off at the
     * last character that fits (CLIP), or at the last one that leaves room for "..." which then
     * ends it (ELLIPSES).
     */
    public static String computeClippedText(Font font, String text, float width, OverrunStyle style) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        Text measure = new Text();
        measure.set$font(font);
        if (stringWidth(measure, text) <= width) {
            return text;
        }
        String ellipsis = style == OverrunStyle.CLIP ? "" : "...";
        int end = 0;
        while (end < text.length() && stringWidth(measure, text.substring(0, end + 1) + ellipsis) <= width) {
            end++;
        }
        return text.substring(0, end) + ellipsis;
    }

    /** The width of s by the measure node's bounds, as LabelSkin measures its preferred width. */
    private static float stringWidth(Text measure, String s) {
        measure.set$content(s);
        return measure.get$layoutBounds().get$width();
    }
}
