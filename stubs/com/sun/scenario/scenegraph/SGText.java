// Stand-in for the Scenario renderer's text node (com.sun.scenario.scenegraph): draws the glyphs of the text with Java2D.
package com.sun.scenario.scenegraph;

import com.sun.javafx.sg.PGText;
import java.awt.Shape;
import java.awt.geom.Path2D;

public class SGText extends SGShape implements PGText {
    private Shape glyphs = new Path2D.Float();

    public void setGlyphs(Object glyphs) {
        this.glyphs = glyphs == null ? new Path2D.Float() : (Shape) glyphs;
        repaint();
    }

    public Shape getShape() {
        return glyphs;
    }
}
