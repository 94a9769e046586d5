// Stand-in for the Scenario renderer's polygon node (com.sun.scenario.scenegraph), drawn with Java2D.
package com.sun.scenario.scenegraph;

import com.sun.javafx.sg.PGPolygon;
import java.awt.Shape;
import java.awt.geom.Path2D;

public class SGPolygon extends SGShape implements PGPolygon {
    private Shape shape = new Path2D.Float();

    public void updatePolygon(float[] points) {
        Path2D.Float p = new Path2D.Float();
        for (int i = 0; i + 1 < points.length; i += 2) {
            if (i == 0) {
                p.moveTo(points[i], points[i + 1]);
            } else {
                p.lineTo(points[i], points[i + 1]);
            }
        }
        if (points.length >= 2) {
            p.closePath();
        }
        shape = p;
        repaint();
    }

    public Shape getShape() {
        return shape;
    }
}
