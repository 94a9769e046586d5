/*
 * Describes an elliptical arc as five runtime variables (radii, start angle, extent and closing
 * type), placed after Shape's variables in the slot numbering. Each setter stores its value
 * between two invalidate calls; the second one marks the node's geometry dirty and calls
 * impl_geomChanged. impl_updatePG later rebuilds a java.awt.geom.Arc2D from the current values
 * through impl_configShape and hands it to the PGArc peer, but only while the geometry dirty bit
 * is set. impl_createPGNode supplies that peer from the toolkit.
 */
package javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.DirtyBits;
import com.sun.javafx.sg.PGArc;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.tk.Toolkit;
import java.awt.geom.Arc2D;

/**
 * A part of the ellipse of radiusX by radiusY around the origin: from startAngle, length degrees
 * on (counter-clockwise for a positive length, as Java2D counts), closed as type says.
 */
@Public
public class Arc extends Shape implements FXObject {
    /**
     * Stays -1 until VCNT$() runs; the constructor calls it so the slot switches below see the
     * real count.
     */
    private static int VCNT$ = -1;
    public static int VOFF$radiusX;
    public static int VOFF$radiusY;
    public static int VOFF$startAngle;
    public static int VOFF$length;
    public static int VOFF$type;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Appends five slots after Shape's count: if Shape.VCNT$() returned 40, radiusX would
            // be slot 40, type slot 44, and VCNT$ 45.
            VCNT$ = Shape.VCNT$() + 5;
            VOFF$radiusX = VCNT$ - 5;
            VOFF$radiusY = VCNT$ - 4;
            VOFF$startAngle = VCNT$ - 3;
            VOFF$length = VCNT$ - 2;
            VOFF$type = VCNT$ - 1;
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
     * The low three bits hold the variable's state, starting at 1 and put back to 1 at the end of
     * every set$radiusX; the setter also reads bits 0x200 and 0x10 and sets 0x18.
     */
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
        // Bit 0x10 is tested on the saved oldFlags, so a call still goes through while it was
        // clear, even if the value is unchanged; after this line it stays set for later calls.
        VFLG$radiusX |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            // Phase 97 runs before the store and has no 8 bit, so no geometry work happens yet;
            // phase 94 after the store has it, so the dirty mark and impl_geomChanged come after
            // the new radius is in place.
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
        // Skips repeat work: from state 1 phase 97 passes and leaves 97 >> 4 = 6; from 6 phase 94
        // passes (6 & 94 == 6) and leaves 5; from 5 neither passes, since 5 & 97 == 1 and 5 & 94
        // == 4.
        if ((state & phase) == state) {
            VFLG$radiusX = (short) (VFLG$radiusX & ~7 | phase >> 4);
            // Dependents get the phase with bits 2 and 32 cleared: 97 becomes 65 and 94 becomes
            // 92.
            notifyDependents$(VOFF$radiusX, phase & ~34);
            // Only phases with bit 8 set, such as the setter's 94, mark NODE_GEOMETRY and call
            // impl_geomChanged; a 97 leaves the geometry untouched.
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

    public short VFLG$startAngle = 1;
    @Public @SourceName("startAngle") public float $startAngle;

    public float get$startAngle() {
        return $startAngle;
    }

    public float set$startAngle(float value) {
        if ((VFLG$startAngle & 0x200) != 0) {
            restrictSet$(VFLG$startAngle);
        }
        float oldValue = $startAngle;
        short oldFlags = VFLG$startAngle;
        VFLG$startAngle |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$startAngle(97);
            $startAngle = value;
            invalidate$startAngle(94);
            onReplace$startAngle(oldValue, value);
        }
        VFLG$startAngle = (short) (VFLG$startAngle & ~7 | 1);
        return $startAngle;
    }

    public void invalidate$startAngle(int phase) {
        int state = VFLG$startAngle & 7;
        if ((state & phase) == state) {
            VFLG$startAngle = (short) (VFLG$startAngle & ~7 | phase >> 4);
            notifyDependents$(VOFF$startAngle, phase & ~34);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }

    public void onReplace$startAngle(float oldValue, float newValue) {}

    public short VFLG$length = 1;
    @Public @SourceName("length") public float $length;

    public float get$length() {
        return $length;
    }

    public float set$length(float value) {
        if ((VFLG$length & 0x200) != 0) {
            restrictSet$(VFLG$length);
        }
        float oldValue = $length;
        short oldFlags = VFLG$length;
        VFLG$length |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$length(97);
            $length = value;
            invalidate$length(94);
            onReplace$length(oldValue, value);
        }
        VFLG$length = (short) (VFLG$length & ~7 | 1);
        return $length;
    }

    public void invalidate$length(int phase) {
        int state = VFLG$length & 7;
        if ((state & phase) == state) {
            VFLG$length = (short) (VFLG$length & ~7 | phase >> 4);
            notifyDependents$(VOFF$length, phase & ~34);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }

    public void onReplace$length(float oldValue, float newValue) {}

    public short VFLG$type = 1;
    /**
     * type starts as OPEN rather than null; the setter compares enum constants by reference, which
     * is exact for enums.
     */
    @Public @SourceName("type") public ArcType $type = ArcType.OPEN;

    public ArcType get$type() {
        return $type;
    }

    public ArcType set$type(ArcType value) {
        if ((VFLG$type & 0x200) != 0) {
            restrictSet$(VFLG$type);
        }
        ArcType oldValue = $type;
        short oldFlags = VFLG$type;
        VFLG$type |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$type(97);
            $type = value;
            invalidate$type(94);
            onReplace$type(oldValue, value);
        }
        VFLG$type = (short) (VFLG$type & ~7 | 1);
        return $type;
    }

    public void invalidate$type(int phase) {
        int state = VFLG$type & 7;
        if ((state & phase) == state) {
            VFLG$type = (short) (VFLG$type & ~7 | phase >> 4);
            notifyDependents$(VOFF$type, phase & ~34);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }

    public void onReplace$type(ArcType oldValue, ArcType newValue) {}

    /**
     * varNum - VCNT$ gives -5 through -1 for radiusX, radiusY, startAngle, length and type; any
     * other slot belongs to Shape and goes to super.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -5:
                return get$radiusX();
            case -4:
                return get$radiusY();
            case -3:
                return get$startAngle();
            case -2:
                return get$length();
            case -1:
                return get$type();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -5:
                set$radiusX(Util.objectToFloat(value));
                return;
            case -4:
                set$radiusY(Util.objectToFloat(value));
                return;
            case -3:
                set$startAngle(Util.objectToFloat(value));
                return;
            case -2:
                set$length(Util.objectToFloat(value));
                return;
            case -1:
                // A non-ArcType value throws ClassCastException; null is stored and later drawn as
                // OPEN by impl_configShape.
                set$type((ArcType) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -5:
                invalidate$radiusX(phase);
                return;
            case -4:
                invalidate$radiusY(phase);
                return;
            case -3:
                invalidate$startAngle(phase);
                return;
            case -2:
                invalidate$length(phase);
                return;
            case -1:
                invalidate$type(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits, then sets setBits, on the chosen flags short and returns the result
     * widened to int; for example flags 0x1E with clearBits 7 and setBits 1 give 0x19.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -5:
                return VFLG$radiusX = (short) (VFLG$radiusX & ~clearBits | setBits);
            case -4:
                return VFLG$radiusY = (short) (VFLG$radiusY & ~clearBits | setBits);
            case -3:
                return VFLG$startAngle = (short) (VFLG$startAngle & ~clearBits | setBits);
            case -2:
                return VFLG$length = (short) (VFLG$length & ~clearBits | setBits);
            case -1:
                return VFLG$type = (short) (VFLG$type & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * this(false) fixes the slot numbers through VCNT$() before initialize$(true) runs.
     */
    public Arc() {
        this(false);
        initialize$(true);
    }

    public Arc(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    public PGNode impl_createPGNode() {
        return Toolkit.getToolkit().createPGArc();
    }

    @Protected
    public java.awt.Shape impl_configShape() {
        // The bounding box is centred on the origin: radiusX 10 and radiusY 5 give x -10, y -5,
        // width 20, height 10. ROUND maps to Arc2D.PIE, CHORD to Arc2D.CHORD, and any other value,
        // null included, to Arc2D.OPEN.
        return new Arc2D.Float(-get$radiusX(), -get$radiusY(), 2 * get$radiusX(), 2 * get$radiusY(),
                get$startAngle(), get$length(), get$type() == ArcType.ROUND ? Arc2D.PIE
                : get$type() == ArcType.CHORD ? Arc2D.CHORD : Arc2D.OPEN);
    }

    @Public
    public void impl_updatePG() {
        // super.impl_updatePG() runs first; the arc is rebuilt only while NODE_GEOMETRY is dirty,
        // so unchanged geometry is not resent. The cast assumes the peer node implements PGArc.
        super.impl_updatePG();
        if (impl_isDirty(DirtyBits.NODE_GEOMETRY)) {
            ((PGArc) impl_getPGNode()).setArc(impl_configShape());
        }
    }
}
