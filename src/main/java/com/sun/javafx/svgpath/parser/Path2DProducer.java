package com.sun.javafx.svgpath.parser;

import com.sun.javafx.geom.Path2D;
import java.io.IOException;
import java.io.Reader;
import java.text.ParseException;
import javafx.scene.shape.FillRule;

/**
 * Makes the scene graph's path of SVG path data.
 */
public class Path2DProducer {
    /**
     * The path of the data read from reader, filled by rule (non-zero for null).
     */
    public static Path2D createPath(Reader reader, FillRule rule) throws IOException, ParseException {
        Path2D path = new Path2D(rule == FillRule.EVEN_ODD ? Path2D.WIND_EVEN_ODD : Path2D.WIND_NON_ZERO);
        PathParser.parse(reader, path);
        return path;
    }
}
