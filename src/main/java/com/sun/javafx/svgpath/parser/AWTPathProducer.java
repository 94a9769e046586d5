package com.sun.javafx.svgpath.parser;

import java.awt.geom.Path2D;
import java.io.IOException;
import java.io.Reader;
import java.text.ParseException;
import javafx.scene.shape.FillRule;

/**
 * Makes the AWT shape of SVG path data.
 */
public class AWTPathProducer {
    /**
     * A java.awt.geom.Path2D of the data read from reader, filled by rule (non-zero for null).
     */
    public static Object createPath(Reader reader, FillRule rule) throws IOException, ParseException {
        Path2D path = new Path2D.Float(rule == FillRule.EVEN_ODD ? Path2D.WIND_EVEN_ODD : Path2D.WIND_NON_ZERO);
        PathParser.parse(reader, path);
        return path;
    }
}
