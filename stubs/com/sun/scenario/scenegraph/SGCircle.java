// Stand-in for the Scenario renderer's node behind PGCircle (com.sun.scenario.scenegraph). No scene class sets its geometry, so it paints nothing.
package com.sun.scenario.scenegraph;

import com.sun.javafx.sg.PGCircle;
import java.awt.Shape;

public class SGCircle extends SGShape implements PGCircle {
    public Shape getShape() {
        return null;
    }
}
