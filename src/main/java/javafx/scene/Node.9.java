/*
 * Gives a scene-graph node its hit testing, coordinate conversion and bounds computation, while
 * subclasses supply the shape-specific geometry through impl_computeGeomBounds and
 * impl_computeContains. Bounds are built in layers. getGeomBounds yields the raw geometry, cached
 * in geomBounds for identity or pure translation. getLocalBounds widens that by the effect and
 * narrows it by the clip, and getTransformedBounds applies localToParentTx on top, caching the
 * identity case in txBounds. The public bounds and point methods compute into the shared scratch
 * objects tempBounds and temppt, then copy the result into fresh BoundingBox or Point2D objects
 * before another call can overwrite the scratch. When geometry changes, impl_geomChanged
 * invalidates geomBounds and triggers the local, layout and transformed bounds updates.
 */
package javafx.scene;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.geometry.BoundingBox;
import javafx.geometry.Bounds;
import javafx.geometry.Point2D;
import javafx.lang.FX;

/**
 * Abstract because each concrete node must provide its own geometry bounds and its own point
 * containment test.
 */
@Public
public abstract class Node extends FXBase implements FXObject {

    /**
     * Guards the three bounds computations: until it is true they return emptyBounds instead of
     * touching geometry or scratch bounds.
     */
    @ScriptPrivate @SourceName("initialized")
    private boolean $initialized = false;

    /**
     * Tests a local point in stages, returning false as soon as one stage fails: local bounds
     * first, then the clip shape, then the effect bounds. Once all pass, pickOnBounds decides
     * between a plain bounds hit and the subclass shape test.
     */
    @Public
    public boolean contains(float localX, float localY) {
        // Fills tempBounds with the local bounds under identity, effect and clip included, so a
        // point outside them is rejected without any shape work.
        getLocalBounds(get$tempBounds(), BaseTransform.IDENTITY_TRANSFORM);
        if (get$tempBounds() != null && get$tempBounds().contains(localX, localY)) {
            // The clip is tested in its own space. The point is copied into temppt and converted
            // in place by the clip's parentToLocal, because this node's local space is the clip's
            // parent space.
            if (get$clip() != null) {
                if (get$temppt() != null) {
                    get$temppt().x = localX;
                }
                if (get$temppt() != null) {
                    get$temppt().y = localY;
                }
                if (get$clip() != null) {
                    get$clip().parentToLocal(get$temppt());
                }
                // the point in the clip's coordinate space
                float clipX = (get$temppt() != null ? get$temppt().x : 0);
                float clipY = (get$temppt() != null ? get$temppt().y : 0);
                // A point inside the node's bounds but outside the clip shape is not picked.
                if (!(get$clip() != null ? get$clip().contains(clipX, clipY) : false)) {
                    return false;
                }
            }
            // With an effect, tempBounds is overwritten with the bounds from effectBoundsHelper
            // alone, and the point must also lie within them.
            if (get$effect() != null) {
                if (get$effectBoundsHelper() != null) {
                    get$effectBoundsHelper().computeBounds(this, get$tempBounds(), BaseTransform.IDENTITY_TRANSFORM);
                }
                if (!(get$tempBounds() != null ? get$tempBounds().contains(localX, localY) : false)) {
                    return false;
                }
            }
            // If pickOnBounds is true, the whole bounds count as a hit and the per-shape
            // impl_computeContains is skipped.
            return get$pickOnBounds() ? true : impl_computeContains(localX, localY);
        }
        return false;
    }

    @Public
    public boolean contains(final Point2D localPoint) {
        // A null point is treated as (0, 0).
        return contains((localPoint != null ? localPoint.get$x() : 0), (localPoint != null ? localPoint.get$y() : 0));
    }

    /**
     * Compares the rectangle only with this node's local bounds and never consults the shape, the
     * clip shape or pickOnBounds. Example: local bounds (0,0)-(10,10) and the rectangle (8, 8, 5,
     * 5) overlap, so the result is true.
     */
    @Public
    public boolean intersects(float localX, float localY, float localWidth, float localHeight) {
        getLocalBounds(get$tempBounds(), BaseTransform.IDENTITY_TRANSFORM);
        return ((get$tempBounds() != null ? get$tempBounds().intersects(localX, localY, localWidth, localHeight) : false));
    }

    @Public
    public boolean intersects(final Bounds localBounds) {
        // A null bounds becomes a zero-size rectangle at the origin.
        return intersects((localBounds != null ? localBounds.get$minX() : 0), (localBounds != null ? localBounds.get$minY() : 0), (localBounds != null ? localBounds.get$width() : 0), (localBounds != null ? localBounds.get$height() : 0));
    }

    /**
     * Converts through the shared scratch point temppt, which sceneToLocal(temppt) updates in
     * place. The converted x and y are then copied into a new Point2D, so the caller never holds
     * the scratch object.
     */
    @Public
    public Point2D sceneToLocal(float p0, float p1) {
        if (get$temppt() != null) {
            get$temppt().setLocation(p0, p1);
        }
        sceneToLocal(get$temppt());
        Point2D result = new Point2D(true);
        result.initVars$();
        // x and y are flagged before the loop. The loop then assigns them from temppt by their map
        // code (1 for x, 2 for y), every other variable gets its default through applyDefaults$,
        // and complete$ runs only after all are set.
        result.varChangeBits$(Point2D.VOFF$x, -1, 8);
        result.varChangeBits$(Point2D.VOFF$y, -1, 8);
        int count = result.count$();
        short[] map = GETMAP$javafx$geometry$Point2D();
        // initialize x and y from the converted point, everything else with defaults
        for (int i = 0; i < count; i++) {
            result.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1: {
                    result.set$x(get$temppt() != null ? get$temppt().x : 0);
                }
                break;
                case 2: {
                    result.set$y(get$temppt() != null ? get$temppt().y : 0);
                }
                break;
                default:
                    result.applyDefaults$(i);
                    break;
            }
        }
        result.complete$();
        return result;
    }

    /**
     * Delegates to the float version; a null point is treated as (0, 0).
     */
    @Public
    public Point2D sceneToLocal(final Point2D point) {
        return sceneToLocal((point != null ? point.get$x() : 0), (point != null ? point.get$y() : 0));
    }

    /**
     * All four corners are converted, not just the min and max, because a rotation or skew can
     * move any corner to an extreme; createBoundingBox then encloses them.
     */
    @Public
    public Bounds sceneToLocal(final Bounds bounds) {
        return createBoundingBox(sceneToLocal((bounds != null ? bounds.get$minX() : 0), (bounds != null ? bounds.get$minY() : 0)), sceneToLocal((bounds != null ? bounds.get$maxX() : 0), (bounds != null ? bounds.get$minY() : 0)), sceneToLocal((bounds != null ? bounds.get$maxX() : 0), (bounds != null ? bounds.get$maxY() : 0)), sceneToLocal((bounds != null ? bounds.get$minX() : 0), (bounds != null ? bounds.get$maxY() : 0)));
    }

    /**
     * Same construction as sceneToLocal(float, float) but in the opposite direction, with temppt
     * converted in place by localToScene.
     */
    @Public
    public Point2D localToScene(float p0, float p1) {
        if (get$temppt() != null) {
            get$temppt().setLocation(p0, p1);
        }
        localToScene(get$temppt());
        Point2D result = new Point2D(true);
        result.initVars$();
        result.varChangeBits$(Point2D.VOFF$x, -1, 8);
        result.varChangeBits$(Point2D.VOFF$y, -1, 8);
        int count = result.count$();
        short[] map = GETMAP$javafx$geometry$Point2D();
        for (int i = 0; i < count; i++) {
            result.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1: {
                    result.set$x(get$temppt() != null ? get$temppt().x : 0);
                }
                break;
                case 2: {
                    result.set$y(get$temppt() != null ? get$temppt().y : 0);
                }
                break;
                default:
                    result.applyDefaults$(i);
                    break;
            }
        }
        result.complete$();
        return result;
    }

    @Public
    public Point2D localToScene(final Point2D point) {
        // Delegates to the float version; a null point maps from (0, 0).
        return localToScene((point != null ? point.get$x() : 0), (point != null ? point.get$y() : 0));
    }

    /**
     * Maps the four corners into scene space and returns the axis-aligned box around them. That
     * box can be larger than the input when the transforms rotate.
     */
    @Public
    public Bounds localToScene(final Bounds bounds) {
        return createBoundingBox(localToScene((bounds != null ? bounds.get$minX() : 0), (bounds != null ? bounds.get$minY() : 0)), localToScene((bounds != null ? bounds.get$maxX() : 0), (bounds != null ? bounds.get$minY() : 0)), localToScene((bounds != null ? bounds.get$maxX() : 0), (bounds != null ? bounds.get$maxY() : 0)), localToScene((bounds != null ? bounds.get$minX() : 0), (bounds != null ? bounds.get$maxY() : 0)));
    }

    /**
     * Same pattern as sceneToLocal(float, float) but converting a single level, from the parent's
     * space into this node's.
     */
    @Public
    public Point2D parentToLocal(float p0, float p1) {
        if (get$temppt() != null) {
            get$temppt().setLocation(p0, p1);
        }
        parentToLocal(get$temppt());
        Point2D result = new Point2D(true);
        result.initVars$();
        result.varChangeBits$(Point2D.VOFF$x, -1, 8);
        result.varChangeBits$(Point2D.VOFF$y, -1, 8);
        int count = result.count$();
        short[] map = GETMAP$javafx$geometry$Point2D();
        for (int i = 0; i < count; i++) {
            result.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1: {
                    result.set$x(get$temppt() != null ? get$temppt().x : 0);
                }
                break;
                case 2: {
                    result.set$y(get$temppt() != null ? get$temppt().y : 0);
                }
                break;
                default:
                    result.applyDefaults$(i);
                    break;
            }
        }
        result.complete$();
        return result;
    }

    @Public
    public Point2D parentToLocal(final Point2D point) {
        return parentToLocal((point != null ? point.get$x() : 0), (point != null ? point.get$y() : 0));
    }

    /**
     * Works corner by corner like the other Bounds conversions; a null bounds collapses to four
     * copies of the point (0, 0).
     */
    @Public
    public Bounds parentToLocal(final Bounds bounds) {
        return createBoundingBox(parentToLocal((bounds != null ? bounds.get$minX() : 0), (bounds != null ? bounds.get$minY() : 0)), parentToLocal((bounds != null ? bounds.get$maxX() : 0), (bounds != null ? bounds.get$minY() : 0)), parentToLocal((bounds != null ? bounds.get$maxX() : 0), (bounds != null ? bounds.get$maxY() : 0)), parentToLocal((bounds != null ? bounds.get$minX() : 0), (bounds != null ? bounds.get$maxY() : 0)));
    }

    /**
     * Same pattern again, mapping one level up from this node's space into the parent's.
     */
    @Public
    public Point2D localToParent(float p0, float p1) {
        if (get$temppt() != null) {
            get$temppt().setLocation(p0, p1);
        }
        localToParent(get$temppt());
        Point2D result = new Point2D(true);
        result.initVars$();
        result.varChangeBits$(Point2D.VOFF$x, -1, 8);
        result.varChangeBits$(Point2D.VOFF$y, -1, 8);
        int count = result.count$();
        short[] map = GETMAP$javafx$geometry$Point2D();
        for (int i = 0; i < count; i++) {
            result.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1: {
                    result.set$x(get$temppt() != null ? get$temppt().x : 0);
                }
                break;
                case 2: {
                    result.set$y(get$temppt() != null ? get$temppt().y : 0);
                }
                break;
                default:
                    result.applyDefaults$(i);
                    break;
            }
        }
        result.complete$();
        return result;
    }

    @Public
    public Point2D localToParent(final Point2D point) {
        return localToParent((point != null ? point.get$x() : 0), (point != null ? point.get$y() : 0));
    }

    /**
     * Encloses the four parent-space corners in one axis-aligned box.
     */
    @Public
    public Bounds localToParent(final Bounds bounds) {
        return createBoundingBox(localToParent((bounds != null ? bounds.get$minX() : 0), (bounds != null ? bounds.get$minY() : 0)), localToParent((bounds != null ? bounds.get$maxX() : 0), (bounds != null ? bounds.get$minY() : 0)), localToParent((bounds != null ? bounds.get$maxX() : 0), (bounds != null ? bounds.get$maxY() : 0)), localToParent((bounds != null ? bounds.get$minX() : 0), (bounds != null ? bounds.get$maxY() : 0)));
    }

    /**
     * Smallest of four values; for example, min4(3, -1, 7, 2) is -1.
     */
    @ScriptPrivate
    public float min4(float a, float b, float c, float d) {
        return javafx.util.Math.min(javafx.util.Math.min(a, b), javafx.util.Math.min(c, d));
    }

    /**
     * Largest of four values; for example, max4(3, -1, 7, 2) is 7.
     */
    @ScriptPrivate
    public float max4(float a, float b, float c, float d) {
        return javafx.util.Math.max(javafx.util.Math.max(a, b), javafx.util.Math.max(c, d));
    }

    /**
     * Builds the axis-aligned box that encloses four converted corners. Example: corners (0,0),
     * (10,5), (4,12) and (-2,7) give minX -2, maxX 10, minY 0 and maxY 12, so the box starts at
     * (-2, 0) with width 12 and height 12. A null corner counts as (0, 0).
     */
    @ScriptPrivate
    public Bounds createBoundingBox(Point2D p0, Point2D p1, Point2D p2, Point2D p3) {
        float minX = min4((p0 != null ? p0.get$x() : 0), (p1 != null ? p1.get$x() : 0), (p2 != null ? p2.get$x() : 0), (p3 != null ? p3.get$x() : 0));
        float maxX = max4((p0 != null ? p0.get$x() : 0), (p1 != null ? p1.get$x() : 0), (p2 != null ? p2.get$x() : 0), (p3 != null ? p3.get$x() : 0));
        float minY = min4((p0 != null ? p0.get$y() : 0), (p1 != null ? p1.get$y() : 0), (p2 != null ? p2.get$y() : 0), (p3 != null ? p3.get$y() : 0));
        float maxY = max4((p0 != null ? p0.get$y() : 0), (p1 != null ? p1.get$y() : 0), (p2 != null ? p2.get$y() : 0), (p3 != null ? p3.get$y() : 0));
        BoundingBox box = new BoundingBox(true);
        box.initVars$();
        box.varChangeBits$(Bounds.VOFF$minX, -1, 8);
        box.varChangeBits$(Bounds.VOFF$minY, -1, 8);
        box.varChangeBits$(Bounds.VOFF$width, -1, 8);
        box.varChangeBits$(Bounds.VOFF$height, -1, 8);
        int count = box.count$();
        short[] map = GETMAP$javafx$geometry$BoundingBox();
        for (int i = 0; i < count; i++) {
            box.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1: {
                    box.set$minX(minX);
                }
                break;
                case 2: {
                    box.set$minY(minY);
                }
                break;
                case 3: {
                    // Width and height come from the extremes, so they are never negative when the
                    // coordinates are ordinary numbers.
                    box.set$width(maxX - minX);
                }
                break;
                case 4: {
                    box.set$height(maxY - minY);
                }
                break;
                default:
                    box.applyDefaults$(i);
                    break;
            }
        }
        box.complete$();
        return box;
    }

    @ScriptPrivate
    public Bounds computeBoundsInParent() {
        if (!$initialized) {
            return get$emptyBounds();
        }
        // With an identity outer transform, getTransformedBounds takes its cached txBounds path.
        getTransformedBounds(get$tempBounds(), BaseTransform.IDENTITY_TRANSFORM);
        BoundingBox box = new BoundingBox(true);
        box.initVars$();
        box.varChangeBits$(Bounds.VOFF$minX, -1, 8);
        box.varChangeBits$(Bounds.VOFF$minY, -1, 8);
        box.varChangeBits$(Bounds.VOFF$width, -1, 8);
        box.varChangeBits$(Bounds.VOFF$height, -1, 8);
        int count = box.count$();
        short[] map = GETMAP$javafx$geometry$BoundingBox();
        for (int i = 0; i < count; i++) {
            box.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1: {
                    box.set$minX(get$tempBounds() != null ? get$tempBounds().x1 : 0);
                }
                break;
                case 2: {
                    box.set$minY(get$tempBounds() != null ? get$tempBounds().y1 : 0);
                }
                break;
                case 3: {
                    box.set$width(get$tempBounds() != null ? get$tempBounds().getWidth() : 0);
                }
                break;
                case 4: {
                    box.set$height(get$tempBounds() != null ? get$tempBounds().getHeight() : 0);
                }
                break;
                default:
                    box.applyDefaults$(i);
                    break;
            }
        }
        box.complete$();
        return box;
    }

    @ScriptPrivate
    public Bounds computeBoundsInLocal() {
        if (!$initialized) {
            return get$emptyBounds();
        }
        getLocalBounds(get$tempBounds(), BaseTransform.IDENTITY_TRANSFORM);
        BoundingBox box = new BoundingBox(true);
        box.initVars$();
        box.varChangeBits$(Bounds.VOFF$minX, -1, 8);
        box.varChangeBits$(Bounds.VOFF$minY, -1, 8);
        box.varChangeBits$(Bounds.VOFF$width, -1, 8);
        box.varChangeBits$(Bounds.VOFF$height, -1, 8);
        int count = box.count$();
        short[] map = GETMAP$javafx$geometry$BoundingBox();
        for (int i = 0; i < count; i++) {
            box.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1: {
                    box.set$minX(get$tempBounds() != null ? get$tempBounds().x1 : 0);
                }
                break;
                case 2: {
                    box.set$minY(get$tempBounds() != null ? get$tempBounds().y1 : 0);
                }
                break;
                case 3: {
                    box.set$width(get$tempBounds() != null ? get$tempBounds().getWidth() : 0);
                }
                break;
                case 4: {
                    box.set$height(get$tempBounds() != null ? get$tempBounds().getHeight() : 0);
                }
                break;
                default:
                    box.applyDefaults$(i);
                    break;
            }
        }
        box.complete$();
        return box;
    }

    @Protected
    public Bounds impl_computeLayoutBounds() {
        if (!$initialized) {
            return get$emptyBounds();
        }
        getGeomBounds(get$tempBounds(), BaseTransform.IDENTITY_TRANSFORM);
        BoundingBox box = new BoundingBox(true);
        box.initVars$();
        box.varChangeBits$(Bounds.VOFF$minX, -1, 8);
        box.varChangeBits$(Bounds.VOFF$minY, -1, 8);
        box.varChangeBits$(Bounds.VOFF$width, -1, 8);
        box.varChangeBits$(Bounds.VOFF$height, -1, 8);
        int count = box.count$();
        short[] map = GETMAP$javafx$geometry$BoundingBox();
        for (int i = 0; i < count; i++) {
            box.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1: {
                    box.set$minX(get$tempBounds() != null ? get$tempBounds().x1 : 0);
                }
                break;
                case 2: {
                    box.set$minY(get$tempBounds() != null ? get$tempBounds().y1 : 0);
                }
                break;
                case 3: {
                    box.set$width(get$tempBounds() != null ? get$tempBounds().getWidth() : 0);
                }
                break;
                case 4: {
                    box.set$height(get$tempBounds() != null ? get$tempBounds().getHeight() : 0);
                }
                break;
                default:
                    box.applyDefaults$(i);
                    break;
            }
        }
        box.complete$();
        return box;
    }

    @com.sun.javafx.runtime.annotation.Package
    public Bounds2D getTransformedBounds(Bounds2D bounds, BaseTransform tx) {
        // Brings localToParentTx up to date before any branch reads it.
        updateLocalToParentTransform();
        if ((tx != null ? tx.isIdentity() : false)) {
            updateTxBounds();
            if (bounds != null) {
                bounds.setBounds(get$txBounds());
            }
            return bounds;
        }
        // Skips concatenation entirely when the node adds no transform of its own.
        if ((get$localToParentTx() != null ? get$localToParentTx().isIdentity() : false)) {
            return getLocalBounds(bounds, tx);
        }
        // remember tx's matrix so it can be restored if it gets concatenated in place
        double m00 = (tx != null ? tx.getMxx() : 0);
        double m01 = (tx != null ? tx.getMxy() : 0);
        double m02 = (tx != null ? tx.getMxz() : 0);
        double m03 = (tx != null ? tx.getMxt() : 0);
        double m10 = (tx != null ? tx.getMyx() : 0);
        double m11 = (tx != null ? tx.getMyy() : 0);
        double m12 = (tx != null ? tx.getMyz() : 0);
        double m13 = (tx != null ? tx.getMyt() : 0);
        double m20 = (tx != null ? tx.getMzx() : 0);
        double m21 = (tx != null ? tx.getMzy() : 0);
        double m22 = (tx != null ? tx.getMzz() : 0);
        double m23 = (tx != null ? tx.getMzt() : 0);
        // deriveWithConcatenation may hand back tx itself, changed in place. The twelve entries
        // saved above let the caller's transform be put back after the bounds are computed, so tx
        // looks unchanged afterwards.
        BaseTransform finalTx = (tx != null ? tx.deriveWithConcatenation(get$localToParentTx()) : null);
        getLocalBounds(bounds, finalTx);
        if (FX.isSameObject(finalTx, tx) && (tx != null)) {
            tx.restoreTransform(m00, m01, m02, m03, m10, m11, m12, m13, m20, m21, m22, m23);
        }
        return bounds;
    }

    @com.sun.javafx.runtime.annotation.Package
    public Bounds2D getLocalBounds(Bounds2D bounds, BaseTransform tx) {
        if ((get$effect() == null) && (get$clip() == null)) {
            return getGeomBounds(bounds, tx);
        }
        if (get$effect() != null) {
            if (get$effectBoundsHelper() != null) {
                get$effectBoundsHelper().computeBounds(this, bounds, tx);
            }
        } else {
            getGeomBounds(bounds, tx);
        }
        if (get$clip() != null) {
            // The node's rectangle is saved first, because the clip's bounds are then written into
            // the same bounds object and intersected with these saved values.
            float rminX = (bounds != null ? bounds.x1 : 0);
            float rminY = (bounds != null ? bounds.y1 : 0);
            float rmaxX = (bounds != null ? bounds.x2 : 0);
            float rmaxY = (bounds != null ? bounds.y2 : 0);
            if (get$clip() != null) {
                // The clip's bounds pass through the clip's own localToParent and then tx, which
                // places them in the same space as the saved rectangle.
                get$clip().getTransformedBounds(bounds, tx);
            }
            if (bounds != null) {
                bounds.intersectWith(rminX, rminY, rmaxX, rmaxY);
            }
        }
        return bounds;
    }

    @ScriptPrivate
    public Bounds2D getGeomBounds(Bounds2D bounds, BaseTransform tx) {
        if ((tx != null ? tx.isTranslateOrIdentity() : false)) {
            updateGeomBounds();
            if (bounds != null) {
                bounds.setBounds(get$geomBounds());
            }
            // Only a non-identity translation needs the shift; for identity the copied cache is
            // already right.
            if (!(tx != null ? tx.isIdentity() : false)) {
                float mxt = (tx != null ? ((float) tx.getMxt()) : 0);
                float myt = (tx != null ? ((float) tx.getMyt()) : 0);
                float tmp = (bounds != null ? bounds.x1 : 0);
                if (bounds != null) {
                    bounds.x1 = tmp + mxt;
                }
                tmp = (bounds != null ? bounds.x2 : 0);
                if (bounds != null) {
                    bounds.x2 = tmp + mxt;
                }
                tmp = (bounds != null ? bounds.y1 : 0);
                if (bounds != null) {
                    bounds.y1 = tmp + myt;
                }
                tmp = (bounds != null ? bounds.y2 : 0);
                if (bounds != null) {
                    bounds.y2 = tmp + myt;
                }
            }
            return bounds;
        }
        return impl_computeGeomBounds(bounds, tx);
    }

    @Public
    public abstract Bounds2D impl_computeGeomBounds(Bounds2D bounds, BaseTransform tx);

    @ScriptPrivate
    public void updateGeomBounds() {
        if (!(!((get$geomBounds() != null ? get$geomBounds().isInvalid() : false))) ) {
            impl_computeGeomBounds(get$geomBounds(), BaseTransform.IDENTITY_TRANSFORM);
        }
    }

    @ScriptPrivate
    public void updateTxBounds() {
        if (!(!((get$txBounds() != null ? get$txBounds().isInvalid() : false))) ) {
            updateLocalToParentTransform();
            getLocalBounds(get$txBounds(), get$localToParentTx());
        }
    }

    @Protected
    public abstract boolean impl_computeContains(float localX, float localY);

    @Protected
    public void impl_geomChanged() {
        if (get$geomBounds() != null) {
            get$geomBounds().invalidate();
        }
        impl_notifyLayoutBoundsChanged();
        localBoundsChanged();
    }

    @ScriptPrivate
    public void localBoundsChanged() {
        invalidate$boundsInLocal(65);
        invalidate$boundsInLocal(92);
        transformedBoundsChanged();
    }
}
