// Stand-in for the Scenario renderer's image node (com.sun.scenario.scenegraph). No scene class hands it an image, so it paints nothing.
package com.sun.scenario.scenegraph;

import com.sun.javafx.sg.PGImageView;
import java.awt.Graphics2D;
import java.awt.Shape;

public class SGImage extends SGNode implements PGImageView {
    /** Whether images are scaled smoothly when nothing else is said. */
    public static boolean getDefaultImageSmooth() {
        return true;
    }

    protected void paintContent(Graphics2D g) {
    }

    protected Shape getOutline() {
        return null;
    }
}
