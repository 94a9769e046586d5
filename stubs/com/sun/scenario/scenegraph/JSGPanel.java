// Stand-in for the Scenario renderer's Swing panel (com.sun.scenario.scenegraph.JSGPanel): paints a node tree with Java2D.
package com.sun.scenario.scenegraph;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.transform.Affine2D;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import javax.swing.JComponent;

/**
 * A Swing component showing a tree of SGNodes: it paints its background, then the tree, and
 * repaints whenever a node of the tree changes.
 */
public class JSGPanel extends JComponent {
    private SGNode scene;

    public void setScene(SGNode scene) {
        if (this.scene != null) {
            this.scene.panel = null;
        }
        this.scene = scene;
        if (scene != null) {
            scene.panel = this;
        }
        markDirty();
    }

    /** The root of the tree shown. */
    public SGNode getSceneGroup() {
        return scene;
    }

    protected void markDirty() {
        repaint();
    }

    /** Paints what lies behind the tree; nothing here. */
    protected void paintBackground(Graphics g) {
    }

    @Override
    protected void paintComponent(Graphics g) {
        paintBackground(g);
        if (scene != null) {
            Rectangle r = g.getClipBounds();
            if (r == null) {
                r = new Rectangle(0, 0, getWidth(), getHeight());
            }
            scene.render((Graphics2D) g, new Bounds2D(r.x, r.y, r.x + r.width, r.y + r.height), new Affine2D());
        }
    }

    /** The component node under p; this panel hosts none. */
    public SGComponent pickSGComponent(Point2D p) {
        return null;
    }

    /** Receives the mouse events of the panel; nothing is done with them here. */
    public void doMouseEvent(MouseEvent ev) {
    }
}
