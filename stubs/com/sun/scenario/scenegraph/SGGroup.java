// Stand-in for the Scenario renderer's group node (com.sun.scenario.scenegraph): paints its children in order.
package com.sun.scenario.scenegraph;

import com.sun.javafx.sg.PGGroup;
import com.sun.javafx.sg.PGNode;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

public class SGGroup extends SGNode implements PGGroup {
    private final List<SGNode> children = new ArrayList<SGNode>();

    public void add(int index, PGNode child) {
        SGNode n = (SGNode) child;
        if (n.getParent() instanceof SGGroup) {
            ((SGGroup) n.getParent()).children.remove(n);
        }
        if (index < 0 || index > children.size()) {
            children.add(n);
        } else {
            children.add(index, n);
        }
        n.setParent(this);
        repaint();
    }

    public void remove(PGNode child) {
        if (children.remove(child)) {
            ((SGNode) child).setParent(null);
        }
        repaint();
    }

    public void clearFrom(int index) {
        while (children.size() > index) {
            children.remove(children.size() - 1).setParent(null);
        }
        repaint();
    }

    public List<SGNode> getChildren() {
        return children;
    }

    protected void paintContent(Graphics2D g) {
        for (SGNode child : children) {
            child.render(g, null, null);
        }
    }

    protected Shape getOutline() {
        Area a = new Area();
        for (SGNode child : children) {
            Shape s = child.getOutline();
            if (s != null) {
                a.add(new Area(child.getTransform().createTransformedShape(s)));
            }
        }
        return a;
    }

    protected boolean hits(float x, float y) {
        for (SGNode child : children) {
            if (!child.isVisible()) {
                continue;
            }
            try {
                Point2D p = child.getTransform().inverseTransform(new Point2D.Float(x, y), null);
                if (child.contains((float) p.getX(), (float) p.getY())) {
                    return true;
                }
            } catch (NoninvertibleTransformException e) {
                // a child squashed flat covers nothing
            }
        }
        return false;
    }
}
