// Stand-in for the Scenario renderer's region node (com.sun.scenario.scenegraph): paints fills, images and stroked borders with Java2D, then the children.
package com.sun.scenario.scenegraph;

import com.sun.javafx.sg.BackgroundFill;
import com.sun.javafx.sg.BackgroundImage;
import com.sun.javafx.sg.Border;
import com.sun.javafx.sg.ImageBorder;
import com.sun.javafx.sg.PGRegion;
import com.sun.javafx.sg.PGShape;
import com.sun.javafx.sg.StrokedBorder;
import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

/**
 * Image borders are drawn as the whole image stretched over the border box; a stroked border
 * is drawn with its top paint and width all round.
 */
public class SGRegion extends SGGroup implements PGRegion {
    private float width;
    private float height;
    private BackgroundFill[] fills = new BackgroundFill[0];
    private BackgroundImage[] images = new BackgroundImage[0];
    private Border[] borders = new Border[0];
    private SGShape shape;
    private boolean resizeShape;
    private boolean positionShape;

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
        repaint();
    }

    public void setBackgroundFills(BackgroundFill[] fills) {
        this.fills = fills;
        repaint();
    }

    public void setBackgroundImages(BackgroundImage[] images) {
        this.images = images;
        repaint();
    }

    public void setBorders(Border[] borders) {
        this.borders = borders;
        repaint();
    }

    public void setShape(PGShape shape) {
        this.shape = (SGShape) shape;
        repaint();
    }

    public void setResizeShape(boolean resizeShape) {
        this.resizeShape = resizeShape;
        repaint();
    }

    public void setPositionShape(boolean positionShape) {
        this.positionShape = positionShape;
        repaint();
    }

    /** The area between the offsets, as the shape or as a box with the given corner radius. */
    private Shape area(float top, float left, float bottom, float right, float radius) {
        float w = width - left - right, h = height - top - bottom;
        if (shape != null && shape.getShape() != null) {
            Shape s = shape.getShape();
            Rectangle2D b = s.getBounds2D();
            AffineTransform t = new AffineTransform();
            t.translate(left, top);
            if (resizeShape && b.getWidth() > 0 && b.getHeight() > 0) {
                t.scale(w / b.getWidth(), h / b.getHeight());
            }
            if (positionShape || resizeShape) {
                t.translate(-b.getX(), -b.getY());
            }
            return t.createTransformedShape(s);
        }
        return radius > 0 ? new RoundRectangle2D.Float(left, top, w, h, 2 * radius, 2 * radius)
                          : new Rectangle2D.Float(left, top, w, h);
    }

    protected void paintContent(Graphics2D g) {
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        for (BackgroundFill f : fills) {
            if (f.fill instanceof Paint) {
                g.setPaint((Paint) f.fill);
                // Each fill rounds all four corners by its topLeftCornerRadius alone, unlike
                // JavaFX regions, which round each corner by its own radius.
                g.fill(area(f.topOffset, f.leftOffset, f.bottomOffset, f.rightOffset, f.topLeftCornerRadius));
            }
        }
        for (BackgroundImage bi : images) {
            if (bi.image instanceof Image) {
                Image img = (Image) bi.image;
                int w = bi.width > 0 ? (int) bi.width : img.getWidth(null);
                int h = bi.height > 0 ? (int) bi.height : img.getHeight(null);
                g.drawImage(img, (int) bi.left, (int) bi.top, w, h, null);
            }
        }
        for (Border b : borders) {
            if (b instanceof StrokedBorder) {
                StrokedBorder sb = (StrokedBorder) b;
                if (sb.topFill instanceof Paint && sb.topWidth > 0) {
                    float half = sb.topWidth / 2;
                    g.setPaint((Paint) sb.topFill);
                    g.setStroke(new BasicStroke(sb.topWidth));
                    g.draw(area(sb.topOffset + half, sb.leftOffset + half, sb.bottomOffset + half,
                                sb.rightOffset + half, sb.topLeftCornerRadius));
                }
            } else if (b instanceof ImageBorder && ((ImageBorder) b).image instanceof Image) {
                g.drawImage((Image) ((ImageBorder) b).image, (int) b.leftOffset, (int) b.topOffset,
                        (int) (width - b.leftOffset - b.rightOffset), (int) (height - b.topOffset - b.bottomOffset), null);
            }
        }
        super.paintContent(g);
    }

    protected Shape getOutline() {
        return area(0, 0, 0, 0, 0);
    }

    protected boolean hits(float x, float y) {
        return (fills.length > 0 && getOutline().contains(x, y)) || super.hits(x, y);
    }
}
