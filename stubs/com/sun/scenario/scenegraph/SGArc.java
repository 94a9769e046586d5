// Stand-in for the Scenario renderer's node behind PGArc (com.sun.scenario.scenegraph). No scene class sets its geometry, so it paints nothing.
package com.sun.scenario.scenegraph;

import com.sun.javafx.sg.PGArc;
import java.awt.Shape;

public class SGArc extends SGShape implements PGArc {
    public Shape getShape() {
        return null;
    }
}
