// Stand-in for the Scenario renderer's node hosting a Swing component (com.sun.scenario.scenegraph). It hosts none, so it paints nothing.
package com.sun.scenario.scenegraph;

import java.awt.Graphics2D;
import java.awt.Shape;

public class SGComponent extends SGNode implements PGComponent {
    protected void paintContent(Graphics2D g) {
    }

    protected Shape getOutline() {
        return null;
    }
}
