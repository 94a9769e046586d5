// Stand-in for the Scenario renderer's scene graph node (com.sun.scenario.scenegraph): paints with Java2D.
package com.sun.scenario.scenegraph;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.PickRay;
import com.sun.javafx.geom.transform.Affine2D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.sg.PGNode;
import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;

/**
 * A node of the renderer's tree: paints its content under its transform, opacity and clip.
 * Effects and bitmap caching are accepted and ignored.
 */
public abstract class SGNode implements PGNode {
    private AffineTransform transform = new AffineTransform();
    private float opacity = 1f;
    private boolean visible = true;
    private SGNode clip;
    private SGNode parent;

    public void setTransformMatrix(BaseTransform tx) {
        transform = toAWT(tx);
        repaint();
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
        repaint();
    }

    public void setCachedAsBitmap(boolean cached, CacheHint cacheHint) {
    }

    public void setClipNode(PGNode clip) {
        this.clip = (SGNode) clip;
        repaint();
    }

    public void setEffect(Object effect) {
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        repaint();
    }

    public AffineTransform getTransform() {
        return transform;
    }

    public boolean isVisible() {
        return visible;
    }

    public SGNode getParent() {
        return parent;
    }

    void setParent(SGNode parent) {
        this.parent = parent;
    }

    static AffineTransform toAWT(BaseTransform tx) {
        return new AffineTransform(tx.getMxx(), tx.getMyx(), tx.getMxy(), tx.getMyy(), tx.getMxt(), tx.getMyt());
    }

    /** Tells the panel showing this tree that it must be painted again. */
    protected void repaint() {
        SGNode n = this;
        while (n.parent != null) {
            n = n.parent;
        }
        if (n.panel != null) {
            n.panel.markDirty();
        }
    }

    JSGPanel panel;

    /**
     * Paints this node into g, whose transform maps the parent's space to the device. clip is
     * the device area to paint and xform the transform g starts with.
     */
    public void render(Graphics2D g, Bounds2D clip, Affine2D xform) {
        if (!visible || opacity <= 0f) {
            return;
        }
        Graphics2D g2 = (Graphics2D) g.create();
        try {
            g2.transform(transform);
            if (opacity < 1f) {
                Composite c = g2.getComposite();
                float alpha = opacity;
                if (c instanceof AlphaComposite) {
                    alpha *= ((AlphaComposite) c).getAlpha();
                }
                g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha));
            }
            if (this.clip != null) {
                Shape s = this.clip.getOutline();
                g2.clip(s == null ? new java.awt.Rectangle() : this.clip.transform.createTransformedShape(s));
            }
            paintContent(g2);
        } finally {
            g2.dispose();
        }
    }

    /** Paints the node itself in its local space. */
    protected abstract void paintContent(Graphics2D g);

    /** The area this node covers in its local space, used when it is a clip. */
    protected abstract Shape getOutline();

    public boolean intersects(PickRay ray) {
        return visible && contains(ray.x, ray.y);
    }

    /** Whether the local point (x, y) is inside what this node paints, within its clip. */
    protected boolean contains(float x, float y) {
        if (!hits(x, y)) {
            return false;
        }
        if (clip != null) {
            try {
                Point2D p = clip.transform.inverseTransform(new Point2D.Float(x, y), null);
                return clip.contains((float) p.getX(), (float) p.getY());
            } catch (NoninvertibleTransformException e) {
                return false;
            }
        }
        return true;
    }

    /** Whether the local point (x, y) is inside what this node paints. */
    protected boolean hits(float x, float y) {
        Shape s = getOutline();
        return s != null && s.contains(x, y);
    }
}
