// Stand-in for the Scenario renderer's SVG path node (com.sun.scenario.scenegraph), drawn with Java2D.
package com.sun.scenario.scenegraph;

import com.sun.javafx.sg.PGSVGPath;
import java.awt.Shape;
import java.awt.geom.Path2D;

public class SGSVGPath extends SGShape implements PGSVGPath {
    private Shape shape = new Path2D.Float();

    /** svgPath is a java.awt.Shape. */
    public void setContent(Object svgPath) {
        shape = svgPath == null ? new Path2D.Float() : (Shape) svgPath;
        repaint();
    }

    public Shape getShape() {
        return shape;
    }
}
