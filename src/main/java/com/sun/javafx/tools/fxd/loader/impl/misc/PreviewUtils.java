/*
 * Loads a TrueType font from a URL and returns it derived to the requested point size, closing the
 * stream whether or not loading succeeds.
 */
package com.sun.javafx.tools.fxd.loader.impl.misc;

import java.awt.Font;
import java.awt.FontFormatException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class PreviewUtils {
    public static Font createFont(URL url, double pSize) throws IOException, FontFormatException {
        InputStream is = url.openStream();
        try {
            return Font.createFont(Font.TRUETYPE_FONT, is).deriveFont((float) pSize);
        } finally {
            is.close();
        }
    }
}
