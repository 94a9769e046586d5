// Stand-in for the Scenario renderer's node behind PGCubicCurve (com.sun.scenario.scenegraph). No scene class sets its geometry, so it paints nothing.
package com.sun.scenario.scenegraph;

import com.sun.javafx.sg.PGCubicCurve;
import java.awt.Shape;

public class SGCubicCurve extends SGShape implements PGCubicCurve {
    public Shape getShape() {
        return null;
    }
}
