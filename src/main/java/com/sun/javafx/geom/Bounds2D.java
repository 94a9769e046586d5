package com.sun.javafx.geom;

/**
 * A 2D box given by its corners (x1, y1) and (x2, y2). A box whose corners are NaN is invalid:
 * it has not been computed yet, or was invalidated. A box with x2 < x1 or y2 < y1 is empty.
 */
public class Bounds2D {
    public float x1;
    public float y1;
    public float x2;
    public float y2;

    /** An invalid box. */
    public Bounds2D() {
        invalidate();
    }

    public Bounds2D(float x1, float y1, float x2, float y2) {
        setBounds(x1, y1, x2, y2);
    }

    public float getWidth() {
        return x2 - x1;
    }

    public float getHeight() {
        return y2 - y1;
    }

    public void invalidate() {
        x1 = y1 = x2 = y2 = Float.NaN;
    }

    public boolean isInvalid() {
        return Float.isNaN(x1);
    }

    public boolean isEmpty() {
        return !(x2 >= x1 && y2 >= y1);
    }

    public void setBounds(Bounds2D b) {
        setBounds(b.x1, b.y1, b.x2, b.y2);
    }

    public void setBounds(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    /** Grows this box to take in (x, y). */
    public void add(float x, float y) {
        if (isEmpty()) {
            setBounds(x, y, x, y);
        } else {
            setBounds(Math.min(x1, x), Math.min(y1, y), Math.max(x2, x), Math.max(y2, y));
        }
    }

    public void unionWith(Bounds2D b) {
        if (b.isEmpty()) {
            return;
        }
        if (isEmpty()) {
            setBounds(b);
        } else {
            setBounds(Math.min(x1, b.x1), Math.min(y1, b.y1), Math.max(x2, b.x2), Math.max(y2, b.y2));
        }
    }

    /** Cuts this box down to its overlap with the box (x1, y1)-(x2, y2). */
    public void intersectWith(float x1, float y1, float x2, float y2) {
        setBounds(Math.max(this.x1, x1), Math.max(this.y1, y1), Math.min(this.x2, x2), Math.min(this.y2, y2));
    }

    public boolean contains(float x, float y) {
        return !isEmpty() && x >= x1 && x <= x2 && y >= y1 && y <= y2;
    }

    /** Whether this box meets the box at (x, y) of the given width and height. */
    public boolean intersects(float x, float y, float width, float height) {
        return !isEmpty() && width >= 0 && height >= 0
                && x <= x2 && x + width >= x1 && y <= y2 && y + height >= y1;
    }

    @Override
    public String toString() {
        return "Bounds2D[" + x1 + ", " + y1 + " - " + x2 + ", " + y2 + "]";
    }
}
