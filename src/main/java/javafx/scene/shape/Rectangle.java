/*
 * Describes a rectangle by corner, size and optional corner arcs, held as six float runtime vars
 * placed after Shape's. Setting any of the six goes through the flag-state invalidation. On the
 * phase with bit 8, that invalidation marks NODE_GEOMETRY dirty and calls impl_geomChanged.
 * impl_configShape turns the current values into an AWT outline, which Shape uses for bounds and
 * hit tests. impl_updatePG copies the same values to the toolkit peer made by impl_createPGNode.
 * The slot-number methods route the last six slots to these vars and hand other slots to Shape.
 */
package javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.DirtyBits;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.sg.PGRectangle;
import com.sun.javafx.tk.Toolkit;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

/**
 * A rectangle with its corner at (x, y), optionally with rounded corners.
 */
@Public
public class Rectangle extends Shape implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$x;
    public static int VOFF$y;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$arcWidth;
    public static int VOFF$arcHeight;

    /**
     * With Shape.VCNT$() = N, x is slot N, y N+1, width N+2, height N+3, arcWidth N+4 and
     * arcHeight N+5, and the count becomes N+6.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Shape.VCNT$() + 6;
            VOFF$x = VCNT$ - 6;
            VOFF$y = VCNT$ - 5;
            VOFF$width = VCNT$ - 4;
            VOFF$height = VCNT$ - 3;
            VOFF$arcWidth = VCNT$ - 2;
            VOFF$arcHeight = VCNT$ - 1;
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
     * The field starts at 0.0F, and this class supplies no default of its own for any of the six
     * vars.
     */
    public short VFLG$x = 1;
    @Public @SourceName("x") public float $x;

    public float get$x() {
        return $x;
    }

    /**
     * Example: if x already holds 5 from an earlier set, bit 0x10 is set, so set$x(5) runs no
     * invalidation and no onReplace$x. It only resets the state bits to 1 and returns 5.
     */
    public float set$x(float value) {
        if ((VFLG$x & 0x200) != 0) {
            restrictSet$(VFLG$x);
        }
        float oldValue = $x;
        short oldFlags = VFLG$x;
        VFLG$x |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$x(97);
            $x = value;
            invalidate$x(94);
            onReplace$x(oldValue, value);
        }
        VFLG$x = (short) (VFLG$x & ~7 | 1);
        return $x;
    }

    /**
     * On phase 94 from the setter, bit 8 is set (phase 97 does not have it). So the dirty mark and
     * the impl_geomChanged call happen once per change, after the new x is stored. Dependents hear
     * of the change on both phases.
     */
    public void invalidate$x(int phase) {
        int state = VFLG$x & 7;
        if ((state & phase) == state) {
            VFLG$x = (short) (VFLG$x & ~7 | phase >> 4);
            notifyDependents$(VOFF$x, phase & ~34);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }

    public void onReplace$x(float oldValue, float newValue) {}

    public short VFLG$y = 1;
    @Public @SourceName("y") public float $y;

    public float get$y() {
        return $y;
    }

    public float set$y(float value) {
        if ((VFLG$y & 0x200) != 0) {
            restrictSet$(VFLG$y);
        }
        float oldValue = $y;
        short oldFlags = VFLG$y;
        VFLG$y |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$y(97);
            $y = value;
            invalidate$y(94);
            onReplace$y(oldValue, value);
        }
        VFLG$y = (short) (VFLG$y & ~7 | 1);
        return $y;
    }

    /**
     * Same steps as x: every one of the six vars marks the same NODE_GEOMETRY bit, so a change to
     * any of them makes impl_updatePG resend all six values.
     */
    public void invalidate$y(int phase) {
        int state = VFLG$y & 7;
        if ((state & phase) == state) {
            VFLG$y = (short) (VFLG$y & ~7 | phase >> 4);
            notifyDependents$(VOFF$y, phase & ~34);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }

    public void onReplace$y(float oldValue, float newValue) {}

    public short VFLG$width = 1;
    @Public @SourceName("width") public float $width;

    public float get$width() {
        return $width;
    }

    /**
     * Width is compared with !=, so setting it to the value it already holds is a no-op once bit
     * 0x10 is set. A NaN width is never equal to itself, so each set of NaN runs the change path.
     */
    public float set$width(float value) {
        if ((VFLG$width & 0x200) != 0) {
            restrictSet$(VFLG$width);
        }
        float oldValue = $width;
        short oldFlags = VFLG$width;
        VFLG$width |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$width(97);
            $width = value;
            invalidate$width(94);
            onReplace$width(oldValue, value);
        }
        VFLG$width = (short) (VFLG$width & ~7 | 1);
        return $width;
    }

    /**
     * Besides notifying dependents, a width change marks geometry dirty and calls
     * impl_geomChanged, because impl_configShape reads width for the outline.
     */
    public void invalidate$width(int phase) {
        int state = VFLG$width & 7;
        if ((state & phase) == state) {
            VFLG$width = (short) (VFLG$width & ~7 | phase >> 4);
            notifyDependents$(VOFF$width, phase & ~34);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }

    public void onReplace$width(float oldValue, float newValue) {}

    public short VFLG$height = 1;
    @Public @SourceName("height") public float $height;

    public float get$height() {
        return $height;
    }

    public float set$height(float value) {
        if ((VFLG$height & 0x200) != 0) {
            restrictSet$(VFLG$height);
        }
        float oldValue = $height;
        short oldFlags = VFLG$height;
        VFLG$height |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$height(97);
            $height = value;
            invalidate$height(94);
            onReplace$height(oldValue, value);
        }
        VFLG$height = (short) (VFLG$height & ~7 | 1);
        return $height;
    }

    public void invalidate$height(int phase) {
        int state = VFLG$height & 7;
        if ((state & phase) == state) {
            VFLG$height = (short) (VFLG$height & ~7 | phase >> 4);
            notifyDependents$(VOFF$height, phase & ~34);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }

    public void onReplace$height(float oldValue, float newValue) {}

    /**
     * Read by impl_configShape together with arcHeight; at the 0.0F start value the outline has
     * square corners.
     */
    public short VFLG$arcWidth = 1;
    @Public @SourceName("arcWidth") public float $arcWidth;

    public float get$arcWidth() {
        return $arcWidth;
    }

    public float set$arcWidth(float value) {
        if ((VFLG$arcWidth & 0x200) != 0) {
            restrictSet$(VFLG$arcWidth);
        }
        float oldValue = $arcWidth;
        short oldFlags = VFLG$arcWidth;
        VFLG$arcWidth |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$arcWidth(97);
            $arcWidth = value;
            invalidate$arcWidth(94);
            onReplace$arcWidth(oldValue, value);
        }
        VFLG$arcWidth = (short) (VFLG$arcWidth & ~7 | 1);
        return $arcWidth;
    }

    /**
     * A change here marks NODE_GEOMETRY, like the size vars, even though it only affects how the
     * corners are drawn.
     */
    public void invalidate$arcWidth(int phase) {
        int state = VFLG$arcWidth & 7;
        if ((state & phase) == state) {
            VFLG$arcWidth = (short) (VFLG$arcWidth & ~7 | phase >> 4);
            notifyDependents$(VOFF$arcWidth, phase & ~34);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }

    public void onReplace$arcWidth(float oldValue, float newValue) {}

    public short VFLG$arcHeight = 1;
    @Public @SourceName("arcHeight") public float $arcHeight;

    public float get$arcHeight() {
        return $arcHeight;
    }

    public float set$arcHeight(float value) {
        if ((VFLG$arcHeight & 0x200) != 0) {
            restrictSet$(VFLG$arcHeight);
        }
        float oldValue = $arcHeight;
        short oldFlags = VFLG$arcHeight;
        VFLG$arcHeight |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$arcHeight(97);
            $arcHeight = value;
            invalidate$arcHeight(94);
            onReplace$arcHeight(oldValue, value);
        }
        VFLG$arcHeight = (short) (VFLG$arcHeight & ~7 | 1);
        return $arcHeight;
    }

    public void invalidate$arcHeight(int phase) {
        int state = VFLG$arcHeight & 7;
        if ((state & phase) == state) {
            VFLG$arcHeight = (short) (VFLG$arcHeight & ~7 | phase >> 4);
            notifyDependents$(VOFF$arcHeight, phase & ~34);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }

    public void onReplace$arcHeight(float oldValue, float newValue) {}

    /**
     * The float getters' results are autoboxed to Float for callers that read by slot number.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -6:
                return get$x();
            case -5:
                return get$y();
            case -4:
                return get$width();
            case -3:
                return get$height();
            case -2:
                return get$arcWidth();
            case -1:
                return get$arcHeight();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Each case unboxes with Util.objectToFloat, so all six vars go through their own setters,
     * with the same flag checks as a direct call.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -6:
                set$x(Util.objectToFloat(value));
                return;
            case -5:
                set$y(Util.objectToFloat(value));
                return;
            case -4:
                set$width(Util.objectToFloat(value));
                return;
            case -3:
                set$height(Util.objectToFloat(value));
                return;
            case -2:
                set$arcWidth(Util.objectToFloat(value));
                return;
            case -1:
                set$arcHeight(Util.objectToFloat(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * These vars are single floats, so only phase is passed on; startPos, endPos and newLength
     * matter only for slots handled by the superclass.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -6:
                invalidate$x(phase);
                return;
            case -5:
                invalidate$y(phase);
                return;
            case -4:
                invalidate$width(phase);
                return;
            case -3:
                invalidate$height(phase);
                return;
            case -2:
                invalidate$arcWidth(phase);
                return;
            case -1:
                invalidate$arcHeight(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits, then sets setBits on the chosen flag short, and returns the new flags
     * widened to int. This changes no value and triggers no invalidation.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -6:
                return VFLG$x = (short) (VFLG$x & ~clearBits | setBits);
            case -5:
                return VFLG$y = (short) (VFLG$y & ~clearBits | setBits);
            case -4:
                return VFLG$width = (short) (VFLG$width & ~clearBits | setBits);
            case -3:
                return VFLG$height = (short) (VFLG$height & ~clearBits | setBits);
            case -2:
                return VFLG$arcWidth = (short) (VFLG$arcWidth & ~clearBits | setBits);
            case -1:
                return VFLG$arcHeight = (short) (VFLG$arcHeight & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Rectangle() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls VCNT$() so the static count that the dispatch switches read is set before any of them
     * run.
     */
    public Rectangle(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    public PGNode impl_createPGNode() {
        // impl_updatePG below casts the peer to PGRectangle, so the toolkit node made here must be
        // of that type.
        return Toolkit.getToolkit().createPGRectangle();
    }

    @Protected
    public java.awt.Shape impl_configShape() {
        // Rounded only when both arcs are positive. With arcWidth 10 and arcHeight 6 the result is
        // RoundRectangle2D.Float(x, y, width, height, 10, 6). With arcWidth 10 and arcHeight 0, or
        // with any negative arc, it is a plain Rectangle2D.Float and the arcs are not used.
        if (get$arcWidth() > 0.0F && get$arcHeight() > 0.0F) {
            return new RoundRectangle2D.Float(get$x(), get$y(), get$width(), get$height(), get$arcWidth(), get$arcHeight());
        }
        return new Rectangle2D.Float(get$x(), get$y(), get$width(), get$height());
    }

    @Public
    public void impl_updatePG() {
        // Shape's part runs first, sending fill and stroke state. Then the geometry goes out only
        // when NODE_GEOMETRY is dirty. The arcs are passed as stored, without the both-positive
        // test that impl_configShape applies.
        super.impl_updatePG();
        if (impl_isDirty(DirtyBits.NODE_GEOMETRY)) {
            ((PGRectangle) impl_getPGNode()).updateRectangle(get$x(), get$y(), get$width(), get$height(),
                    get$arcWidth(), get$arcHeight());
        }
    }
}
