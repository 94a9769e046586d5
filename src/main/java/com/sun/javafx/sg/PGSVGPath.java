package com.sun.javafx.sg;

public interface PGSVGPath extends PGShape {
    /** The parsed path, as the toolkit's createSVGPathObject made it. */
    public void setContent(Object svgPath);
}
