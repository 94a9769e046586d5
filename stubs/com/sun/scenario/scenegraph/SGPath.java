// Stand-in for the Scenario renderer's path node (com.sun.scenario.scenegraph), drawn with Java2D.
package com.sun.scenario.scenegraph;

import com.sun.javafx.geom.Path2D;
import com.sun.javafx.sg.PGPath;
import java.awt.Shape;

public class SGPath extends SGShape implements PGPath {
    private Shape shape = new Path2D();

    public void updateWithPath2D(Path2D path) {
        shape = path;
        repaint();
    }

    public Shape getShape() {
        return shape;
    }
}
