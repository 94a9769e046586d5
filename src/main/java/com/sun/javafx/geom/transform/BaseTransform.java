package com.sun.javafx.geom.transform;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.Point2D;

/**
 * A 3D affine transform, read through its twelve matrix entries (rows x, y, z; columns x, y, z,
 * translation). Points are column vectors: p' = M p.
 */
public abstract class BaseTransform {
    /** The identity; deriveWithConcatenation never changes it, it hands back a new transform. */
    public static final BaseTransform IDENTITY_TRANSFORM = new Affine3D();

    public abstract double getMxx();
    public abstract double getMxy();
    public abstract double getMxz();
    public abstract double getMxt();
    public abstract double getMyx();
    public abstract double getMyy();
    public abstract double getMyz();
    public abstract double getMyt();
    public abstract double getMzx();
    public abstract double getMzy();
    public abstract double getMzz();
    public abstract double getMzt();

    public abstract void restoreTransform(double mxx, double mxy, double mxz, double mxt,
                                          double myx, double myy, double myz, double myt,
                                          double mzx, double mzy, double mzz, double mzt);

    public void setTransform(BaseTransform tx) {
        restoreTransform(tx.getMxx(), tx.getMxy(), tx.getMxz(), tx.getMxt(),
                         tx.getMyx(), tx.getMyy(), tx.getMyz(), tx.getMyt(),
                         tx.getMzx(), tx.getMzy(), tx.getMzz(), tx.getMzt());
    }

    public boolean isIdentity() {
        return isTranslateOrIdentity() && getMxt() == 0 && getMyt() == 0 && getMzt() == 0;
    }

    public boolean isTranslateOrIdentity() {
        return getMxx() == 1 && getMxy() == 0 && getMxz() == 0
            && getMyx() == 0 && getMyy() == 1 && getMyz() == 0
            && getMzx() == 0 && getMzy() == 0 && getMzz() == 1;
    }

    /**
     * Returns this transform followed by nothing else but applied after tx: a point goes through
     * tx first. This object is changed in place and returned, except the shared identity, for
     * which a new transform is made.
     */
    public BaseTransform deriveWithConcatenation(BaseTransform tx) {
        Affine3D result = (this == IDENTITY_TRANSFORM) ? new Affine3D() : (Affine3D) this;
        result.concatenate(tx);
        return result;
    }

    public void transform(Point2D src, Point2D dst) {
        double x = src.x, y = src.y;
        dst.setLocation((float) (getMxx() * x + getMxy() * y + getMxt()),
                        (float) (getMyx() * x + getMyy() * y + getMyt()));
    }

    /** Sets dst to the box around src's four corners moved by this transform. */
    public Bounds2D transform(Bounds2D src, Bounds2D dst) {
        if (src.isEmpty()) {
            dst.setBounds(src);
            return dst;
        }
        float[] xs = { src.x1, src.x2, src.x1, src.x2 };
        float[] ys = { src.y1, src.y1, src.y2, src.y2 };
        Point2D p = new Point2D();
        float minX = Float.POSITIVE_INFINITY, minY = Float.POSITIVE_INFINITY;
        float maxX = Float.NEGATIVE_INFINITY, maxY = Float.NEGATIVE_INFINITY;
        for (int i = 0; i < 4; i++) {
            p.setLocation(xs[i], ys[i]);
            transform(p, p);
            minX = Math.min(minX, p.x);
            minY = Math.min(minY, p.y);
            maxX = Math.max(maxX, p.x);
            maxY = Math.max(maxY, p.y);
        }
        dst.setBounds(minX, minY, maxX, maxY);
        return dst;
    }
}
