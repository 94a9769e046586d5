/*
 * Draws a closed polygon from a flat sequence of floats read as x, y pairs. Replacing the points
 * sequence marks the geometry dirty and reports the change. pointArray trims the sequence to whole
 * pairs, and that one array feeds both a java.awt Path2D outline and the scene-graph peer's
 * updatePolygon. The slot dispatchers handle the single points slot appended after Shape's and
 * defer every other slot to the superclass.
 */
package javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.scene.DirtyBits;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.sg.PGPolygon;
import com.sun.javafx.tk.Toolkit;
import java.awt.geom.Path2D;

/**
 * A closed polygon through the points, given as x, y pairs.
 */
@Public
public class Polygon extends Shape implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$points;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Shape.VCNT$() + 1;
            VOFF$points = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        return Shape.DCNT$();
    }

    public short VFLG$points = 129;
    @Public @SourceName("points") public Sequence<? extends Float> $points = TypeInfo.Float_2.emptySequence;

    public Sequence<? extends Float> get$points() {
        return $points;
    }

    public float elem$points(int index) {
        return $points.getAsFloat(index);
    }

    public int size$points() {
        return $points.size();
    }

    /**
     * Acts only once bit 0x10 of the flags is set. onReplace$points fires only for a phase with
     * bit 8, a non-negative startPos, and both 0x10 and 0x08 set.
     */
    public void invalidate$points(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$points & 0x10) == 16) {
            notifyDependents$(VOFF$points, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$points & 0x18) == 24) {
                onReplace$points(startPos, endPos, newLength);
            }
        }
    }

    /**
     * Ignores the replaced range and marks the whole geometry dirty, so any edit to the points
     * leads to a full rebuild on the next update.
     */
    public void onReplace$points(int startPos, int endPos, int newLength) {
        impl_markDirty(DirtyBits.NODE_GEOMETRY);
        impl_geomChanged();
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -1:
                return get$points();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Sequences are written through seq$, which assigns the field directly; there is no set$ case
     * for points.
     */
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1:
                $points = (Sequence) value;
                return;
            default:
                super.seq$(varNum, value);
        }
    }

    public Object elem$(int varNum, int index) {
        switch (varNum - VCNT$) {
            case -1:
                return elem$points(index);
            default:
                return super.elem$(varNum, index);
        }
    }

    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -1:
                return size$points();
            default:
                return super.size$(varNum);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -1:
                invalidate$points(startPos, endPos, newLength, phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -1:
                return VFLG$points = (short) (VFLG$points & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Polygon() {
        this(false);
        initialize$(true);
    }

    public Polygon(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * The x, y pairs; an odd last value is left out.
     */
    @ScriptPrivate
    public float[] pointArray() {
        // Clearing the lowest bit rounds the count down to an even number: 5 values give 4, so an
        // unpaired last x is dropped. An empty sequence gives an empty array.
        int count = size$points() & ~1;
        float[] points = new float[count];
        for (int i = 0; i < count; i++) {
            points[i] = elem$points(i);
        }
        return points;
    }

    @Public
    public PGNode impl_createPGNode() {
        return Toolkit.getToolkit().createPGPolygon();
    }

    @Protected
    public java.awt.Shape impl_configShape() {
        // For points 0, 0, 10, 0, 10, 10 this produces moveTo(0, 0), lineTo(10, 0), lineTo(10, 10)
        // and then a close back to the start. An empty array yields an empty path with no close.
        float[] points = pointArray();
        Path2D.Float path = new Path2D.Float();
        for (int i = 0; i < points.length; i += 2) {
            if (i == 0) {
                path.moveTo(points[i], points[i + 1]);
            } else {
                path.lineTo(points[i], points[i + 1]);
            }
        }
        // Closing only when at least one pair exists keeps closePath away from a path that has no
        // current point.
        if (points.length > 0) {
            path.closePath();
        }
        return path;
    }

    @Public
    public void impl_updatePG() {
        // The superclass update runs first. The peer receives the trimmed pair array only when
        // NODE_GEOMETRY is dirty, which onReplace$points sets.
        super.impl_updatePG();
        if (impl_isDirty(DirtyBits.NODE_GEOMETRY)) {
            ((PGPolygon) impl_getPGNode()).updatePolygon(pointArray());
        }
    }
}
