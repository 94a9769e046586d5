// Stand-in for the Scenario renderer's shape node (com.sun.scenario.scenegraph): fills and strokes a java.awt.Shape.
package com.sun.scenario.scenegraph;

import com.sun.javafx.sg.PGShape;
import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;

public abstract class SGShape extends SGNode implements PGShape {
    private boolean antialiased = true;
    private Paint fillPaint;
    private Paint drawPaint;
    private Stroke stroke = new BasicStroke(1f);

    public void setAntialiased(boolean aa) {
        antialiased = aa;
        repaint();
    }

    public void setFillPaint(Object paint) {
        fillPaint = (Paint) paint;
        repaint();
    }

    public void setDrawPaint(Object paint) {
        drawPaint = (Paint) paint;
        repaint();
    }

    /**
     * The StrokeType argument is ignored here, so the stroke is always centred on the outline,
     * unlike JavaFX, where INSIDE and OUTSIDE put it wholly inside or outside the shape.
     */
    public void setDrawStroke(float strokeWidth, StrokeType type, StrokeLineCap cap, StrokeLineJoin join,
                              float miterLimit, float[] dashArray, float dashOffset) {
        int awtCap = cap == StrokeLineCap.BUTT ? BasicStroke.CAP_BUTT
                : cap == StrokeLineCap.ROUND ? BasicStroke.CAP_ROUND : BasicStroke.CAP_SQUARE;
        int awtJoin = join == StrokeLineJoin.BEVEL ? BasicStroke.JOIN_BEVEL
                : join == StrokeLineJoin.ROUND ? BasicStroke.JOIN_ROUND : BasicStroke.JOIN_MITER;
        boolean dashed = dashArray != null && dashArray.length > 0;
        stroke = new BasicStroke(Math.max(0f, strokeWidth), awtCap, awtJoin, Math.max(1f, miterLimit),
                dashed ? dashArray : null, dashed ? dashOffset : 0f);
        repaint();
    }

    /** The geometry, in local coordinates. */
    public abstract Shape getShape();

    protected Shape getOutline() {
        return getShape();
    }

    protected void paintContent(Graphics2D g) {
        Shape s = getShape();
        if (s == null) {
            return;
        }
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                antialiased ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
        if (fillPaint != null) {
            g.setPaint(fillPaint);
            g.fill(s);
        }
        if (drawPaint != null) {
            g.setPaint(drawPaint);
            g.setStroke(stroke);
            g.draw(s);
        }
    }

    protected boolean hits(float x, float y) {
        Shape s = getShape();
        return s != null && ((fillPaint != null && s.contains(x, y))
                || (drawPaint != null && stroke.createStrokedShape(s).contains(x, y)));
    }
}
