/*
 * Describes an ellipse as four float variables, centre and two radii, appended after Shape's
 * slots. Each setter stores its value between two invalidate calls, and the second one marks
 * NODE_GEOMETRY dirty and calls impl_geomChanged. impl_configShape turns the values into a
 * java.awt.geom.Ellipse2D bounding box, while impl_updatePG sends the four raw values to the
 * PGEllipse peer only while geometry is dirty.
 */
package javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.DirtyBits;
import com.sun.javafx.sg.PGEllipse;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.tk.Toolkit;
import java.awt.geom.Ellipse2D;

/**
 * An ellipse around (centerX, centerY).
 */
@Public
public class Ellipse extends Shape implements FXObject {
    /**
     * Remains -1 until VCNT$() runs; the constructor calls it so get$, set$, invalidate$ and
     * varChangeBits$ subtract the real count.
     */
    private static int VCNT$ = -1;
    public static int VOFF$centerX;
    public static int VOFF$centerY;
    public static int VOFF$radiusX;
    public static int VOFF$radiusY;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Four slots follow Shape's: with a Shape count of 40, centerX is 40, radiusY is 43
            // and VCNT$ is 44.
            VCNT$ = Shape.VCNT$() + 4;
            VOFF$centerX = VCNT$ - 4;
            VOFF$centerY = VCNT$ - 3;
            VOFF$radiusX = VCNT$ - 2;
            VOFF$radiusY = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        return Shape.DCNT$();
    }

    /**
     * Flags for centerX: the low three bits are a state starting at 1, and every set$centerX call
     * sets bit 0x10.
     */
    public short VFLG$centerX = 1;
    @Public @SourceName("centerX") public float $centerX;

    public float get$centerX() {
        return $centerX;
    }

    public float set$centerX(float value) {
        if ((VFLG$centerX & 0x200) != 0) {
            restrictSet$(VFLG$centerX);
        }
        float oldValue = $centerX;
        short oldFlags = VFLG$centerX;
        // 0x18 is set before the compare, but the compare reads oldFlags, so a call made while
        // 0x10 was clear invalidates and calls onReplace$centerX even for an equal value.
        VFLG$centerX |= 0x18;
        // Setting the same float again skips both invalidations and onReplace$centerX, but still
        // resets the state bits below.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$centerX(97);
            $centerX = value;
            invalidate$centerX(94);
            onReplace$centerX(oldValue, value);
        }
        VFLG$centerX = (short) (VFLG$centerX & ~7 | 1);
        return $centerX;
    }

    public void invalidate$centerX(int phase) {
        int state = VFLG$centerX & 7;
        // From state 1, phase 97 leaves 6 and phase 94 then leaves 5; in state 5 a further 94 is
        // skipped since 5 & 94 = 4, until the setter resets the state to 1.
        if ((state & phase) == state) {
            VFLG$centerX = (short) (VFLG$centerX & ~7 | phase >> 4);
            notifyDependents$(VOFF$centerX, phase & ~34);
            // Runs for the setter's 94 (bit 8 set) and not its 97, so geometry is marked after
            // centerX is stored.
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }

    /**
     * Empty hook, called with the old and new values after the store and both invalidations.
     */
    public void onReplace$centerX(float oldValue, float newValue) {}

    public short VFLG$centerY = 1;
    @Public @SourceName("centerY") public float $centerY;

    public float get$centerY() {
        return $centerY;
    }

    public float set$centerY(float value) {
        if ((VFLG$centerY & 0x200) != 0) {
            restrictSet$(VFLG$centerY);
        }
        float oldValue = $centerY;
        short oldFlags = VFLG$centerY;
        VFLG$centerY |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$centerY(97);
            $centerY = value;
            invalidate$centerY(94);
            onReplace$centerY(oldValue, value);
        }
        VFLG$centerY = (short) (VFLG$centerY & ~7 | 1);
        return $centerY;
    }

    public void invalidate$centerY(int phase) {
        int state = VFLG$centerY & 7;
        if ((state & phase) == state) {
            VFLG$centerY = (short) (VFLG$centerY & ~7 | phase >> 4);
            notifyDependents$(VOFF$centerY, phase & ~34);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }

    public void onReplace$centerY(float oldValue, float newValue) {}

    public short VFLG$radiusX = 1;
    @Public @SourceName("radiusX") public float $radiusX;

    public float get$radiusX() {
        return $radiusX;
    }

    public float set$radiusX(float value) {
        if ((VFLG$radiusX & 0x200) != 0) {
            restrictSet$(VFLG$radiusX);
        }
        float oldValue = $radiusX;
        short oldFlags = VFLG$radiusX;
        VFLG$radiusX |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$radiusX(97);
            $radiusX = value;
            invalidate$radiusX(94);
            onReplace$radiusX(oldValue, value);
        }
        VFLG$radiusX = (short) (VFLG$radiusX & ~7 | 1);
        return $radiusX;
    }

    public void invalidate$radiusX(int phase) {
        int state = VFLG$radiusX & 7;
        if ((state & phase) == state) {
            VFLG$radiusX = (short) (VFLG$radiusX & ~7 | phase >> 4);
            notifyDependents$(VOFF$radiusX, phase & ~34);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }

    public void onReplace$radiusX(float oldValue, float newValue) {}

    public short VFLG$radiusY = 1;
    @Public @SourceName("radiusY") public float $radiusY;

    public float get$radiusY() {
        return $radiusY;
    }

    public float set$radiusY(float value) {
        if ((VFLG$radiusY & 0x200) != 0) {
            restrictSet$(VFLG$radiusY);
        }
        float oldValue = $radiusY;
        short oldFlags = VFLG$radiusY;
        VFLG$radiusY |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$radiusY(97);
            $radiusY = value;
            invalidate$radiusY(94);
            onReplace$radiusY(oldValue, value);
        }
        VFLG$radiusY = (short) (VFLG$radiusY & ~7 | 1);
        return $radiusY;
    }

    public void invalidate$radiusY(int phase) {
        int state = VFLG$radiusY & 7;
        if ((state & phase) == state) {
            VFLG$radiusY = (short) (VFLG$radiusY & ~7 | phase >> 4);
            notifyDependents$(VOFF$radiusY, phase & ~34);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }

    public void onReplace$radiusY(float oldValue, float newValue) {}

    /**
     * varNum - VCNT$ of -4 to -1 selects centerX, centerY, radiusX and radiusY; Shape handles the
     * rest.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -4:
                return get$centerX();
            case -3:
                return get$centerY();
            case -2:
                return get$radiusX();
            case -1:
                return get$radiusY();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Converts with Util.objectToFloat and calls the typed setter, so a change made through a slot
     * number runs the same checks and invalidations.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -4:
                set$centerX(Util.objectToFloat(value));
                return;
            case -3:
                set$centerY(Util.objectToFloat(value));
                return;
            case -2:
                set$radiusX(Util.objectToFloat(value));
                return;
            case -1:
                set$radiusY(Util.objectToFloat(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Forwards only phase for these slots; for example slot VCNT$ - 2 with phase 94 runs
     * invalidate$radiusX(94) and marks geometry dirty.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -4:
                invalidate$centerX(phase);
                return;
            case -3:
                invalidate$centerY(phase);
                return;
            case -2:
                invalidate$radiusX(phase);
                return;
            case -1:
                invalidate$radiusY(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Changes the flags directly without invalidating; clearing 7 and setting 1 on flags 0x1D
     * returns 0x19.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -4:
                return VFLG$centerX = (short) (VFLG$centerX & ~clearBits | setBits);
            case -3:
                return VFLG$centerY = (short) (VFLG$centerY & ~clearBits | setBits);
            case -2:
                return VFLG$radiusX = (short) (VFLG$radiusX & ~clearBits | setBits);
            case -1:
                return VFLG$radiusY = (short) (VFLG$radiusY & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * this(false) fixes the slot numbers before initialize$(true).
     */
    public Ellipse() {
        this(false);
        initialize$(true);
    }

    public Ellipse(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    public PGNode impl_createPGNode() {
        return Toolkit.getToolkit().createPGEllipse();
    }

    @Protected
    public java.awt.Shape impl_configShape() {
        // The box is the ellipse's bounds: centre (50, 30) with radii 20 and 10 gives x 30, y 20,
        // width 40, height 20. Negative radii give a negative width or height.
        return new Ellipse2D.Float(get$centerX() - get$radiusX(), get$centerY() - get$radiusY(),
                2 * get$radiusX(), 2 * get$radiusY());
    }

    @Public
    public void impl_updatePG() {
        // super.impl_updatePG() runs first; the peer then gets centre and radii directly, not the
        // Ellipse2D from impl_configShape, and only while NODE_GEOMETRY is dirty. The cast assumes
        // the peer node implements PGEllipse.
        super.impl_updatePG();
        if (impl_isDirty(DirtyBits.NODE_GEOMETRY)) {
            ((PGEllipse) impl_getPGNode()).updateEllipse(get$centerX(), get$centerY(), get$radiusX(), get$radiusY());
        }
    }
}
