// Stand-in for the Scenario renderer's node behind PGShapeSubtract (com.sun.scenario.scenegraph). No scene class sets its geometry, so it paints nothing.
package com.sun.scenario.scenegraph;

import com.sun.javafx.sg.PGShapeSubtract;
import java.awt.Shape;

public class SGShapeSubtract extends SGShape implements PGShapeSubtract {
    public Shape getShape() {
        return null;
    }
}
