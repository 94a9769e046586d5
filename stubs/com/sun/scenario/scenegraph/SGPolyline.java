// Stand-in for the Scenario renderer's node behind PGPolyline (com.sun.scenario.scenegraph). No scene class sets its geometry, so it paints nothing.
package com.sun.scenario.scenegraph;

import com.sun.javafx.sg.PGPolyline;
import java.awt.Shape;

public class SGPolyline extends SGShape implements PGPolyline {
    public Shape getShape() {
        return null;
    }
}
