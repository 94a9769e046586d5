// Stand-in for the Scenario renderer's media view node (com.sun.scenario.scenegraph). Frames are not drawn.
package com.sun.scenario.scenegraph;

import com.sun.javafx.sg.PGMediaView;
import java.awt.Graphics2D;
import java.awt.Shape;

public class SGMediaView extends SGNode implements PGMediaView {
    protected void paintContent(Graphics2D g) {
    }

    protected Shape getOutline() {
        return null;
    }
}
