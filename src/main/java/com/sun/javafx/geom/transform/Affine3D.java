/*
 * Holds a 3x4 affine matrix as twelve doubles, starting at the identity. Every change goes through
 * restoreTransform: translate, scale and rotate build a step matrix and right-multiply it through
 * concatenate, so the newest step acts on points first. invert replaces the matrix in place with
 * its inverse, built from cofactors. inverseTransform works on a copy, so this transform stays
 * unchanged.
 */
package com.sun.javafx.geom.transform;

import com.sun.javafx.geom.Point2D;

/**
 * A changeable 3D affine transform. translate, scale and rotate append to the right, as in
 * java.awt.geom.AffineTransform: the new step is applied to points first.
 */
public class Affine3D extends BaseTransform {
    /**
     * Row-major entries: each row holds the x, y and z coefficients, then the translation; the
     * initializers make a fresh instance the identity, which the no-argument constructor relies
     * on.
     */
    private double mxx = 1, mxy, mxz, mxt;
    private double myx, myy = 1, myz, myt;
    private double mzx, mzy, mzz = 1, mzt;

    public Affine3D() {
    }

    /**
     * setTransform copies all twelve entries of tx through its getters.
     */
    public Affine3D(BaseTransform tx) {
        setTransform(tx);
    }

    public double getMxx() { return mxx; }
    public double getMxy() { return mxy; }
    public double getMxz() { return mxz; }
    public double getMxt() { return mxt; }
    public double getMyx() { return myx; }
    public double getMyy() { return myy; }
    public double getMyz() { return myz; }
    public double getMyt() { return myt; }
    public double getMzx() { return mzx; }
    public double getMzy() { return mzy; }
    public double getMzz() { return mzz; }
    public double getMzt() { return mzt; }

    public void restoreTransform(double mxx, double mxy, double mxz, double mxt,
                                 double myx, double myy, double myz, double myt,
                                 double mzx, double mzy, double mzz, double mzt) {
        this.mxx = mxx; this.mxy = mxy; this.mxz = mxz; this.mxt = mxt;
        this.myx = myx; this.myy = myy; this.myz = myz; this.myt = myt;
        this.mzx = mzx; this.mzy = mzy; this.mzz = mzz; this.mzt = mzt;
    }

    public void setToIdentity() {
        restoreTransform(1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0);
    }

    /** this = this x tx. */
    public void concatenate(BaseTransform tx) {
        // Every product is evaluated as an argument before restoreTransform writes anything, so
        // passing this itself as tx is fine.
        double txx = tx.getMxx(), txy = tx.getMxy(), txz = tx.getMxz(), txt = tx.getMxt();
        double tyx = tx.getMyx(), tyy = tx.getMyy(), tyz = tx.getMyz(), tyt = tx.getMyt();
        double tzx = tx.getMzx(), tzy = tx.getMzy(), tzz = tx.getMzz(), tzt = tx.getMzt();
        // The translation column maps tx's translation through this transform, then adds this's
        // own; for example, this = scale 2 and tx = translate (3, 0, 0) give mxt = 2*3 + 0 = 6, so
        // x becomes 2x + 6 = 2(x + 3): moved by 3 first, then scaled.
        restoreTransform(
            mxx * txx + mxy * tyx + mxz * tzx, mxx * txy + mxy * tyy + mxz * tzy,
            mxx * txz + mxy * tyz + mxz * tzz, mxx * txt + mxy * tyt + mxz * tzt + mxt,
            myx * txx + myy * tyx + myz * tzx, myx * txy + myy * tyy + myz * tzy,
            myx * txz + myy * tyz + myz * tzz, myx * txt + myy * tyt + myz * tzt + myt,
            mzx * txx + mzy * tyx + mzz * tzx, mzx * txy + mzy * tyy + mzz * tzy,
            mzx * txz + mzy * tyz + mzz * tzz, mzx * txt + mzy * tyt + mzz * tzt + mzt);
    }

    private void concatenate(double txx, double txy, double txz, double txt,
                             double tyx, double tyy, double tyz, double tyt,
                             double tzx, double tzy, double tzz, double tzt) {
        // Wraps the raw entries in a temporary Affine3D so that the public concatenate does the
        // multiplying; each call allocates one object.
        Affine3D t = new Affine3D();
        t.restoreTransform(txx, txy, txz, txt, tyx, tyy, tyz, tyt, tzx, tzy, tzz, tzt);
        concatenate(t);
    }

    public void translate(double tx, double ty, double tz) {
        // The identity with (tx, ty, tz) in the translation column.
        concatenate(1, 0, 0, tx, 0, 1, 0, ty, 0, 0, 1, tz);
    }

    public void scale(double sx, double sy, double sz) {
        // A diagonal matrix; a zero factor makes the result singular, so a later invert or
        // inverseTransform throws.
        concatenate(sx, 0, 0, 0, 0, sy, 0, 0, 0, 0, sz, 0);
    }

    /** Rotates by theta radians about the axis (ax, ay, az) through the origin. */
    public void rotate(double theta, double ax, double ay, double az) {
        // A zero-length axis has no direction, so the call leaves the transform unchanged instead
        // of dividing by zero.
        double len = Math.sqrt(ax * ax + ay * ay + az * az);
        if (len == 0) {
            return;
        }
        // The rotation formula below needs a unit axis.
        ax /= len; ay /= len; az /= len;
        // Rodrigues' rotation matrix with t = 1 - cos; for axis (0, 0, 1) and theta = pi/2 it
        // gives mxx = 0, mxy = -1, myx = 1, myy = 0, so (1, 0) goes to (0, 1), a counterclockwise
        // turn.
        double c = Math.cos(theta), s = Math.sin(theta), t = 1 - c;
        concatenate(t * ax * ax + c, t * ax * ay - s * az, t * ax * az + s * ay, 0,
                    t * ax * ay + s * az, t * ay * ay + c, t * ay * az - s * ax, 0,
                    t * ax * az - s * ay, t * ay * az + s * ax, t * az * az + c, 0);
    }

    /**
     * Determinant of the 3x3 linear part only, expanded along the first row; the translation does
     * not affect whether the matrix can be inverted.
     */
    private double determinant() {
        return mxx * (myy * mzz - myz * mzy) - mxy * (myx * mzz - myz * mzx) + mxz * (myx * mzy - myy * mzx);
    }

    /** Replaces this transform by its inverse; a singular one throws IllegalStateException. */
    public void invert() {
        // Only an exactly zero or NaN determinant is rejected; the throw comes before any write,
        // so the matrix is left as it was.
        double det = determinant();
        if (det == 0 || Double.isNaN(det)) {
            throw new IllegalStateException("non-invertible transform");
        }
        // Inverse of the linear part as the adjugate (the transposed cofactors) divided by det.
        double ixx = (myy * mzz - myz * mzy) / det, ixy = (mxz * mzy - mxy * mzz) / det, ixz = (mxy * myz - mxz * myy) / det;
        double iyx = (myz * mzx - myx * mzz) / det, iyy = (mxx * mzz - mxz * mzx) / det, iyz = (mxz * myx - mxx * myz) / det;
        double izx = (myx * mzy - myy * mzx) / det, izy = (mxy * mzx - mxx * mzy) / det, izz = (mxx * myy - mxy * myx) / det;
        // The new translation is -(L^-1 t), so applying this transform and then its inverse gives
        // back the point; a pure translate (5, 0, 0) inverts to mxt = -5.
        restoreTransform(ixx, ixy, ixz, -(ixx * mxt + ixy * myt + ixz * mzt),
                         iyx, iyy, iyz, -(iyx * mxt + iyy * myt + iyz * mzt),
                         izx, izy, izz, -(izx * mxt + izy * myt + izz * mzt));
    }

    /** Maps dst to the point that this transform takes to src; a singular one throws. */
    public void inverseTransform(Point2D src, Point2D dst) {
        // Inverts a copy, so this object is never modified; the inverse is rebuilt on every call,
        // and a singular matrix throws from invert before dst is touched.
        Affine3D inv = new Affine3D(this);
        inv.invert();
        inv.transform(src, dst);
    }
}
