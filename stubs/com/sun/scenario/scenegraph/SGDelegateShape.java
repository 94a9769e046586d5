// Stand-in for the Scenario renderer's node behind PGDelegateShape (com.sun.scenario.scenegraph). No scene class sets its geometry, so it paints nothing.
package com.sun.scenario.scenegraph;

import com.sun.javafx.sg.PGDelegateShape;
import java.awt.Shape;

public class SGDelegateShape extends SGShape implements PGDelegateShape {
    public Shape getShape() {
        return null;
    }
}
