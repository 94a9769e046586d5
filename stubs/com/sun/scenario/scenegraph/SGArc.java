// Stand-in for the Scenario renderer's arc node (com.sun.scenario.scenegraph), drawn with Java2D.
package com.sun.scenario.scenegraph;

import com.sun.javafx.sg.PGArc;
import java.awt.Shape;
import java.awt.geom.Path2D;

public class SGArc extends SGShape implements PGArc {
    private Shape shape = new Path2D.Float();

    public void setArc(Object arc) {
        shape = (Shape) arc;
        repaint();
    }

    public Shape getShape() {
        return shape;
    }
}
