// Stand-in for the Scenario renderer's rectangle node (com.sun.scenario.scenegraph), drawn with Java2D.
package com.sun.scenario.scenegraph;

import com.sun.javafx.sg.PGRectangle;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

public class SGRectangle extends SGShape implements PGRectangle {
    private Shape shape = new Rectangle2D.Float();

    public void updateRectangle(float x, float y, float width, float height, float arcWidth, float arcHeight) {
        shape = (arcWidth > 0 && arcHeight > 0)
                ? new RoundRectangle2D.Float(x, y, width, height, arcWidth, arcHeight)
                : new Rectangle2D.Float(x, y, width, height);
        repaint();
    }

    public Shape getShape() {
        return shape;
    }
}
