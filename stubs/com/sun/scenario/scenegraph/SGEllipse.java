// Stand-in for the Scenario renderer's ellipse node (com.sun.scenario.scenegraph), drawn with Java2D.
package com.sun.scenario.scenegraph;

import com.sun.javafx.sg.PGEllipse;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;

public class SGEllipse extends SGShape implements PGEllipse {
    private Shape shape = new Ellipse2D.Float();

    public void updateEllipse(float centerX, float centerY, float radiusX, float radiusY) {
        shape = new Ellipse2D.Float(centerX - radiusX, centerY - radiusY, 2 * radiusX, 2 * radiusY);
        repaint();
    }

    public Shape getShape() {
        return shape;
    }
}
