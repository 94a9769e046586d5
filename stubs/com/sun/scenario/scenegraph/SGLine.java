// Stand-in for the Scenario renderer's node behind PGLine (com.sun.scenario.scenegraph). No scene class sets its geometry, so it paints nothing.
package com.sun.scenario.scenegraph;

import com.sun.javafx.sg.PGLine;
import java.awt.Shape;

public class SGLine extends SGShape implements PGLine {
    public Shape getShape() {
        return null;
    }
}
