// Stand-in for the Scenario renderer's node behind PGQuadCurve (com.sun.scenario.scenegraph). No scene class sets its geometry, so it paints nothing.
package com.sun.scenario.scenegraph;

import com.sun.javafx.sg.PGQuadCurve;
import java.awt.Shape;

public class SGQuadCurve extends SGShape implements PGQuadCurve {
    public Shape getShape() {
        return null;
    }
}
