package com.sun.javafx.sg;

/**
 * Peer of a text node: the glyphs of its lines, filled and stroked like a shape.
 */
public interface PGText extends PGShape {
    /** The glyph outlines as a java.awt.Shape, in local coordinates. */
    public void setGlyphs(Object glyphs);
}
