package com.sun.javafx.tk.swing;

import com.sun.javafx.tk.desktop.JUtil;
import java.awt.Font;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Finds the Amble faces the runtime may carry as resources: "Amble Bold Italic" is read from
 * /com/sun/javafx/tk/swing/fonts/Amble-BoldItalic.ttf. A face read once is kept.
 */
public class AmbleMapper {
    private static final String FONT_DIR = "/com/sun/javafx/tk/swing/fonts/";

    private static final Map<String, Font> fonts = new HashMap<String, Font>();

    /**
     * The Amble face of that name at size 1; null for another name or a face the runtime does not
     * carry.
     */
    public static synchronized Font interceptAmbleRequest(String name) {
        if (name == null || !name.startsWith("Amble ")) {
            return null;
        }
        if (fonts.containsKey(name)) {
            return fonts.get(name);
        }
        Font font = null;
        String file = "Amble-" + name.substring("Amble ".length()).replace(" ", "") + ".ttf";
        InputStream stream = JUtil.getResourceAsStream(FONT_DIR + file);
        if (stream != null) {
            try {
                font = Font.createFont(Font.TRUETYPE_FONT, stream).deriveFont(1.0f);
            } catch (Exception e) {
                font = null;
            } finally {
                try {
                    stream.close();
                } catch (java.io.IOException e) {
                }
            }
        }
        fonts.put(name, font);
        return font;
    }
}
