// Stand-in for the Scenario renderer's node behind PGShapeIntersect (com.sun.scenario.scenegraph). No scene class sets its geometry, so it paints nothing.
package com.sun.scenario.scenegraph;

import com.sun.javafx.sg.PGShapeIntersect;
import java.awt.Shape;

public class SGShapeIntersect extends SGShape implements PGShapeIntersect {
    public Shape getShape() {
        return null;
    }
}
