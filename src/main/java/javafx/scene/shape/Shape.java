/*
 * Base for scene nodes drawn from an outline: it keeps paint and stroke settings as nine runtime
 * vars, and subclasses supply the outline through impl_configShape. Fill and smooth changes mark
 * SHAPE_FILL. Changes to stroke, width, cap, join, miter limit, dash offset and dash array mark
 * SHAPE_STROKE and call impl_geomChanged. strokedShape turns the stroke settings into the area the
 * stroke covers, and the bounds and hit-test methods combine it with the outline. impl_updatePG
 * sends each group to the PGShape peer only when that group is dirty.
 */
package javafx.scene.shape;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.scene.DirtyBits;
import com.sun.javafx.sg.PGShape;
import java.awt.BasicStroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;

/**
 * A node drawn as a geometric outline, filled and stroked. Each kind of shape gives its outline,
 * in local coordinates, through impl_configShape; bounds and hit testing follow it.
 */
@Public
public abstract class Shape extends javafx.scene.Node implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$fill;
    public static int VOFF$stroke;
    public static int VOFF$strokeWidth;
    public static int VOFF$strokeLineCap;
    public static int VOFF$strokeLineJoin;
    public static int VOFF$strokeMiterLimit;
    public static int VOFF$strokeDashOffset;
    public static int VOFF$strokeDashArray;
    public static int VOFF$smooth;

    /**
     * The nine vars follow Node's: with Node.VCNT$() = N, fill is N and smooth is N+8. Subclasses
     * such as a rectangle place their own vars after N+9.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = javafx.scene.Node.VCNT$() + 9;
            VOFF$fill = VCNT$ - 9;
            VOFF$stroke = VCNT$ - 8;
            VOFF$strokeWidth = VCNT$ - 7;
            VOFF$strokeLineCap = VCNT$ - 6;
            VOFF$strokeLineJoin = VCNT$ - 5;
            VOFF$strokeMiterLimit = VCNT$ - 4;
            VOFF$strokeDashOffset = VCNT$ - 3;
            VOFF$strokeDashArray = VCNT$ - 2;
            VOFF$smooth = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        return javafx.scene.Node.DCNT$();
    }

    public short VFLG$fill = 1;
    @Public @SourceName("fill") public Paint $fill;

    public Paint get$fill() {
        return $fill;
    }

    public Paint set$fill(Paint value) {
        if ((VFLG$fill & 0x200) != 0) {
            restrictSet$(VFLG$fill);
        }
        Paint oldValue = $fill;
        short oldFlags = VFLG$fill;
        VFLG$fill |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$fill(97);
            $fill = value;
            invalidate$fill(94);
            onReplace$fill(oldValue, value);
        }
        VFLG$fill = (short) (VFLG$fill & ~7 | 1);
        return $fill;
    }

    /**
     * Marks only SHAPE_FILL and skips impl_geomChanged, because impl_computeGeomBounds never reads
     * fill.
     */
    public void invalidate$fill(int phase) {
        int state = VFLG$fill & 7;
        if ((state & phase) == state) {
            VFLG$fill = (short) (VFLG$fill & ~7 | phase >> 4);
            notifyDependents$(VOFF$fill, phase & ~34);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.SHAPE_FILL);
            }
        }
    }

    public void onReplace$fill(Paint oldValue, Paint newValue) {}

    public short VFLG$stroke = 1;
    @Public @SourceName("stroke") public Paint $stroke;

    public Paint get$stroke() {
        return $stroke;
    }

    public Paint set$stroke(Paint value) {
        if ((VFLG$stroke & 0x200) != 0) {
            restrictSet$(VFLG$stroke);
        }
        Paint oldValue = $stroke;
        short oldFlags = VFLG$stroke;
        VFLG$stroke |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$stroke(97);
            $stroke = value;
            invalidate$stroke(94);
            onReplace$stroke(oldValue, value);
        }
        VFLG$stroke = (short) (VFLG$stroke & ~7 | 1);
        return $stroke;
    }

    /**
     * Whether stroke is null decides whether strokedShape returns an area at all, and bounds use
     * that area. So a stroke change also calls impl_geomChanged.
     */
    public void invalidate$stroke(int phase) {
        int state = VFLG$stroke & 7;
        if ((state & phase) == state) {
            VFLG$stroke = (short) (VFLG$stroke & ~7 | phase >> 4);
            notifyDependents$(VOFF$stroke, phase & ~34);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.SHAPE_STROKE);
                impl_geomChanged();
            }
        }
    }

    public void onReplace$stroke(Paint oldValue, Paint newValue) {}

    public short VFLG$strokeWidth = 1;
    @Public @SourceName("strokeWidth") public float $strokeWidth;

    public float get$strokeWidth() {
        return $strokeWidth;
    }

    public float set$strokeWidth(float value) {
        if ((VFLG$strokeWidth & 0x200) != 0) {
            restrictSet$(VFLG$strokeWidth);
        }
        float oldValue = $strokeWidth;
        short oldFlags = VFLG$strokeWidth;
        VFLG$strokeWidth |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$strokeWidth(97);
            $strokeWidth = value;
            invalidate$strokeWidth(94);
            onReplace$strokeWidth(oldValue, value);
        }
        VFLG$strokeWidth = (short) (VFLG$strokeWidth & ~7 | 1);
        return $strokeWidth;
    }

    /**
     * Width feeds both the peer and strokedShape. A width of 0 or below makes strokedShape return
     * null, so bounds and hit tests then use the bare outline.
     */
    public void invalidate$strokeWidth(int phase) {
        int state = VFLG$strokeWidth & 7;
        if ((state & phase) == state) {
            VFLG$strokeWidth = (short) (VFLG$strokeWidth & ~7 | phase >> 4);
            notifyDependents$(VOFF$strokeWidth, phase & ~34);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.SHAPE_STROKE);
                impl_geomChanged();
            }
        }
    }

    public void onReplace$strokeWidth(float oldValue, float newValue) {}

    public short VFLG$strokeLineCap = 1;
    @Public @SourceName("strokeLineCap") public StrokeLineCap $strokeLineCap;

    public StrokeLineCap get$strokeLineCap() {
        return $strokeLineCap;
    }

    public StrokeLineCap set$strokeLineCap(StrokeLineCap value) {
        if ((VFLG$strokeLineCap & 0x200) != 0) {
            restrictSet$(VFLG$strokeLineCap);
        }
        StrokeLineCap oldValue = $strokeLineCap;
        short oldFlags = VFLG$strokeLineCap;
        VFLG$strokeLineCap |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$strokeLineCap(97);
            $strokeLineCap = value;
            invalidate$strokeLineCap(94);
            onReplace$strokeLineCap(oldValue, value);
        }
        VFLG$strokeLineCap = (short) (VFLG$strokeLineCap & ~7 | 1);
        return $strokeLineCap;
    }

    public void invalidate$strokeLineCap(int phase) {
        int state = VFLG$strokeLineCap & 7;
        if ((state & phase) == state) {
            VFLG$strokeLineCap = (short) (VFLG$strokeLineCap & ~7 | phase >> 4);
            notifyDependents$(VOFF$strokeLineCap, phase & ~34);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.SHAPE_STROKE);
                impl_geomChanged();
            }
        }
    }

    public void onReplace$strokeLineCap(StrokeLineCap oldValue, StrokeLineCap newValue) {}

    public short VFLG$strokeLineJoin = 1;
    @Public @SourceName("strokeLineJoin") public StrokeLineJoin $strokeLineJoin;

    public StrokeLineJoin get$strokeLineJoin() {
        return $strokeLineJoin;
    }

    public StrokeLineJoin set$strokeLineJoin(StrokeLineJoin value) {
        if ((VFLG$strokeLineJoin & 0x200) != 0) {
            restrictSet$(VFLG$strokeLineJoin);
        }
        StrokeLineJoin oldValue = $strokeLineJoin;
        short oldFlags = VFLG$strokeLineJoin;
        VFLG$strokeLineJoin |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$strokeLineJoin(97);
            $strokeLineJoin = value;
            invalidate$strokeLineJoin(94);
            onReplace$strokeLineJoin(oldValue, value);
        }
        VFLG$strokeLineJoin = (short) (VFLG$strokeLineJoin & ~7 | 1);
        return $strokeLineJoin;
    }

    public void invalidate$strokeLineJoin(int phase) {
        int state = VFLG$strokeLineJoin & 7;
        if ((state & phase) == state) {
            VFLG$strokeLineJoin = (short) (VFLG$strokeLineJoin & ~7 | phase >> 4);
            notifyDependents$(VOFF$strokeLineJoin, phase & ~34);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.SHAPE_STROKE);
                impl_geomChanged();
            }
        }
    }

    public void onReplace$strokeLineJoin(StrokeLineJoin oldValue, StrokeLineJoin newValue) {}

    /**
     * strokedShape raises any value below 1 to 1 before building a BasicStroke, but the peer
     * receives the value as stored.
     */
    public short VFLG$strokeMiterLimit = 1;
    @Public @SourceName("strokeMiterLimit") public float $strokeMiterLimit;

    public float get$strokeMiterLimit() {
        return $strokeMiterLimit;
    }

    public float set$strokeMiterLimit(float value) {
        if ((VFLG$strokeMiterLimit & 0x200) != 0) {
            restrictSet$(VFLG$strokeMiterLimit);
        }
        float oldValue = $strokeMiterLimit;
        short oldFlags = VFLG$strokeMiterLimit;
        VFLG$strokeMiterLimit |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$strokeMiterLimit(97);
            $strokeMiterLimit = value;
            invalidate$strokeMiterLimit(94);
            onReplace$strokeMiterLimit(oldValue, value);
        }
        VFLG$strokeMiterLimit = (short) (VFLG$strokeMiterLimit & ~7 | 1);
        return $strokeMiterLimit;
    }

    public void invalidate$strokeMiterLimit(int phase) {
        int state = VFLG$strokeMiterLimit & 7;
        if ((state & phase) == state) {
            VFLG$strokeMiterLimit = (short) (VFLG$strokeMiterLimit & ~7 | phase >> 4);
            notifyDependents$(VOFF$strokeMiterLimit, phase & ~34);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.SHAPE_STROKE);
                impl_geomChanged();
            }
        }
    }

    public void onReplace$strokeMiterLimit(float oldValue, float newValue) {}

    public short VFLG$strokeDashOffset = 1;
    @Public @SourceName("strokeDashOffset") public float $strokeDashOffset;

    public float get$strokeDashOffset() {
        return $strokeDashOffset;
    }

    public float set$strokeDashOffset(float value) {
        if ((VFLG$strokeDashOffset & 0x200) != 0) {
            restrictSet$(VFLG$strokeDashOffset);
        }
        float oldValue = $strokeDashOffset;
        short oldFlags = VFLG$strokeDashOffset;
        VFLG$strokeDashOffset |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$strokeDashOffset(97);
            $strokeDashOffset = value;
            invalidate$strokeDashOffset(94);
            onReplace$strokeDashOffset(oldValue, value);
        }
        VFLG$strokeDashOffset = (short) (VFLG$strokeDashOffset & ~7 | 1);
        return $strokeDashOffset;
    }

    public void invalidate$strokeDashOffset(int phase) {
        int state = VFLG$strokeDashOffset & 7;
        if ((state & phase) == state) {
            VFLG$strokeDashOffset = (short) (VFLG$strokeDashOffset & ~7 | phase >> 4);
            notifyDependents$(VOFF$strokeDashOffset, phase & ~34);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.SHAPE_STROKE);
                impl_geomChanged();
            }
        }
    }

    public void onReplace$strokeDashOffset(float oldValue, float newValue) {}

    /**
     * Starts at 129, which is state 1 plus bit 128. The field starts as an empty sequence, so
     * impl_updatePG sends a zero-length dash array until a sequence is stored.
     */
    public short VFLG$strokeDashArray = 129;
    @Public @SourceName("strokeDashArray") public Sequence<? extends Float> $strokeDashArray = TypeInfo.Float_2.emptySequence;

    public Sequence<? extends Float> get$strokeDashArray() {
        return $strokeDashArray;
    }

    /**
     * Reads one float by index from the current sequence; valid indexes run from 0 to
     * size$strokeDashArray() - 1.
     */
    public float elem$strokeDashArray(int index) {
        return $strokeDashArray.getAsFloat(index);
    }

    public int size$strokeDashArray() {
        return $strokeDashArray.size();
    }

    /**
     * Carries the changed range as well as the phase. It notifies dependents only while bit 0x10
     * is set. It calls onReplace only on a phase with bit 8, with startPos not negative, and with
     * both 0x10 and 0x08 set in the flags.
     */
    public void invalidate$strokeDashArray(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$strokeDashArray & 0x10) == 16) {
            notifyDependents$(VOFF$strokeDashArray, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$strokeDashArray & 0x18) == 24) {
                onReplace$strokeDashArray(startPos, endPos, newLength);
            }
        }
    }

    /**
     * Any accepted change to the dash sequence marks the stroke group dirty and signals a geometry
     * change, whatever range was replaced.
     */
    public void onReplace$strokeDashArray(int startPos, int endPos, int newLength) {
        impl_markDirty(DirtyBits.SHAPE_STROKE);
        impl_geomChanged();
    }

    public short VFLG$smooth = 1;
    @Public @SourceName("smooth") public boolean $smooth;

    public boolean get$smooth() {
        return $smooth;
    }

    public boolean set$smooth(boolean value) {
        if ((VFLG$smooth & 0x200) != 0) {
            restrictSet$(VFLG$smooth);
        }
        boolean oldValue = $smooth;
        short oldFlags = VFLG$smooth;
        VFLG$smooth |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$smooth(97);
            $smooth = value;
            invalidate$smooth(94);
            onReplace$smooth(oldValue, value);
        }
        VFLG$smooth = (short) (VFLG$smooth & ~7 | 1);
        return $smooth;
    }

    /**
     * Marks SHAPE_FILL rather than SHAPE_STROKE, because impl_updatePG sends the antialias flag
     * together with the fill paint.
     */
    public void invalidate$smooth(int phase) {
        int state = VFLG$smooth & 7;
        if ((state & phase) == state) {
            VFLG$smooth = (short) (VFLG$smooth & ~7 | phase >> 4);
            notifyDependents$(VOFF$smooth, phase & ~34);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.SHAPE_FILL);
            }
        }
    }

    public void onReplace$smooth(boolean oldValue, boolean newValue) {}

    /**
     * Applies defaults only when varTestBits$(varNum, 56, 8) is true. The defaults are black fill,
     * width 1, square cap, miter join, miter limit 10 and smooth on. Stroke, dash offset and dash
     * array have no case here, so their slots go to super.applyDefaults$, as do Node's slots.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -9:
                    set$fill(Color.get$BLACK());
                    return;
                case -7:
                    set$strokeWidth(1.0F);
                    return;
                case -6:
                    set$strokeLineCap(StrokeLineCap.SQUARE);
                    return;
                case -5:
                    set$strokeLineJoin(StrokeLineJoin.MITER);
                    return;
                case -4:
                    set$strokeMiterLimit(10.0F);
                    return;
                case -1:
                    set$smooth(true);
                    return;
            }
            super.applyDefaults$(varNum);
        }
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -9:
                return get$fill();
            case -8:
                return get$stroke();
            case -7:
                return get$strokeWidth();
            case -6:
                return get$strokeLineCap();
            case -5:
                return get$strokeLineJoin();
            case -4:
                return get$strokeMiterLimit();
            case -3:
                return get$strokeDashOffset();
            case -2:
                return get$strokeDashArray();
            case -1:
                return get$smooth();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * The dash array has no case here, so its slot falls to super.set$. Whole sequences are stored
     * through seq$ instead.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -9:
                set$fill((Paint) value);
                return;
            case -8:
                set$stroke((Paint) value);
                return;
            case -7:
                set$strokeWidth(Util.objectToFloat(value));
                return;
            case -6:
                set$strokeLineCap((StrokeLineCap) value);
                return;
            case -5:
                set$strokeLineJoin((StrokeLineJoin) value);
                return;
            case -4:
                set$strokeMiterLimit(Util.objectToFloat(value));
                return;
            case -3:
                set$strokeDashOffset(Util.objectToFloat(value));
                return;
            case -1:
                set$smooth(Util.objectToBoolean(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Stores the sequence with no flag change, no comparison and no invalidation. The raw Sequence
     * cast is unchecked.
     */
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2:
                $strokeDashArray = (Sequence) value;
                return;
            default:
                super.seq$(varNum, value);
        }
    }

    public Object elem$(int varNum, int index) {
        switch (varNum - VCNT$) {
            case -2:
                return elem$strokeDashArray(index);
            default:
                return super.elem$(varNum, index);
        }
    }

    /**
     * The dash array is the only sequence var here, so size$ and elem$ answer only its slot and
     * pass every other slot up.
     */
    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                return size$strokeDashArray();
            default:
                return super.size$(varNum);
        }
    }

    /**
     * Only the dash array uses startPos, endPos and newLength; the scalar vars receive just the
     * phase.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -9:
                invalidate$fill(phase);
                return;
            case -8:
                invalidate$stroke(phase);
                return;
            case -7:
                invalidate$strokeWidth(phase);
                return;
            case -6:
                invalidate$strokeLineCap(phase);
                return;
            case -5:
                invalidate$strokeLineJoin(phase);
                return;
            case -4:
                invalidate$strokeMiterLimit(phase);
                return;
            case -3:
                invalidate$strokeDashOffset(phase);
                return;
            case -2:
                invalidate$strokeDashArray(startPos, endPos, newLength, phase);
                return;
            case -1:
                invalidate$smooth(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -9:
                return VFLG$fill = (short) (VFLG$fill & ~clearBits | setBits);
            case -8:
                return VFLG$stroke = (short) (VFLG$stroke & ~clearBits | setBits);
            case -7:
                return VFLG$strokeWidth = (short) (VFLG$strokeWidth & ~clearBits | setBits);
            case -6:
                return VFLG$strokeLineCap = (short) (VFLG$strokeLineCap & ~clearBits | setBits);
            case -5:
                return VFLG$strokeLineJoin = (short) (VFLG$strokeLineJoin & ~clearBits | setBits);
            case -4:
                return VFLG$strokeMiterLimit = (short) (VFLG$strokeMiterLimit & ~clearBits | setBits);
            case -3:
                return VFLG$strokeDashOffset = (short) (VFLG$strokeDashOffset & ~clearBits | setBits);
            case -2:
                return VFLG$strokeDashArray = (short) (VFLG$strokeDashArray & ~clearBits | setBits);
            case -1:
                return VFLG$smooth = (short) (VFLG$smooth & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Shape() {
        this(false);
        initialize$(true);
    }

    public Shape(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * The outline in local coordinates.
     */
    @Protected
    public abstract java.awt.Shape impl_configShape();

    /**
     * The area the stroke covers, or null with no stroke.
     */
    @ScriptPrivate
    public java.awt.Shape strokedShape(java.awt.Shape shape) {
        // Returns null when stroke is null or width is 0 or less. Callers then test and bound the
        // bare outline.
        if (get$stroke() == null || get$strokeWidth() <= 0.0F) {
            return null;
        }
        // BUTT and ROUND map to their BasicStroke caps; any other value, null included, becomes
        // CAP_SQUARE. Join follows the same pattern with JOIN_MITER as the fallback.
        int cap = Checks.equals(get$strokeLineCap(), StrokeLineCap.BUTT) ? BasicStroke.CAP_BUTT
                : Checks.equals(get$strokeLineCap(), StrokeLineCap.ROUND) ? BasicStroke.CAP_ROUND : BasicStroke.CAP_SQUARE;
        int join = Checks.equals(get$strokeLineJoin(), StrokeLineJoin.BEVEL) ? BasicStroke.JOIN_BEVEL
                : Checks.equals(get$strokeLineJoin(), StrokeLineJoin.ROUND) ? BasicStroke.JOIN_ROUND : BasicStroke.JOIN_MITER;
        // BasicStroke rejects a miter limit below 1 when the join is a miter, so the limit is
        // raised to at least 1: 0.5 becomes 1.0. The dash array and offset do not enter this area.
        return new BasicStroke(get$strokeWidth(), cap, join, Math.max(1.0F, get$strokeMiterLimit())).createStrokedShape(shape);
    }

    @Public
    public Bounds2D impl_computeGeomBounds(Bounds2D bounds, BaseTransform tx) {
        // Example: a 10 by 10 rectangle at 0,0 with stroke width 2, square caps, miter joins and
        // an identity transform has a stroke area reaching 1 beyond each edge. The bounds come out
        // as -1,-1 to 11,11. With no stroke they are 0,0 to 10,10.
        java.awt.Shape shape = impl_configShape();
        java.awt.Shape stroked = strokedShape(shape);
        // AWT's constructor takes m00, m10, m01, m11, m02, m12, which are the Mxx, Myx, Mxy, Myy,
        // Mxt and Myt components in that order.
        AffineTransform at = new AffineTransform(tx.getMxx(), tx.getMyx(), tx.getMxy(), tx.getMyy(), tx.getMxt(), tx.getMyt());
        Rectangle2D r = at.createTransformedShape(stroked != null ? stroked : shape).getBounds2D();
        // Writes min then max corners into the caller's Bounds2D and returns that same object.
        bounds.setBounds((float) r.getMinX(), (float) r.getMinY(), (float) r.getMaxX(), (float) r.getMaxY());
        return bounds;
    }

    /**
     * The fill test runs only when fill is not null; otherwise only the stroke area counts.
     * Example: in a 0..10 square with no fill and stroke width 2, point 5,5 gives false and point
     * 0,5 gives true.
     */
    @Protected
    public boolean impl_computeContains(float localX, float localY) {
        java.awt.Shape shape = impl_configShape();
        if (get$fill() != null && shape.contains(localX, localY)) {
            return true;
        }
        java.awt.Shape stroked = strokedShape(shape);
        return stroked != null && stroked.contains(localX, localY);
    }

    @Public
    public void impl_updatePG() {
        super.impl_updatePG();
        // The cast needs the peer from impl_createPGNode to be a PGShape. Node's update runs
        // first.
        PGShape peer = (PGShape) impl_getPGNode();
        if (impl_isDirty(DirtyBits.SHAPE_FILL)) {
            peer.setFillPaint(get$fill() != null ? get$fill().impl_getPlatformPaint() : null);
            peer.setAntialiased(get$smooth());
        }
        if (impl_isDirty(DirtyBits.SHAPE_STROKE)) {
            peer.setDrawPaint(get$stroke() != null ? get$stroke().impl_getPlatformPaint() : null);
            // Copies the sequence into a new array of its current size; an empty sequence gives a
            // zero-length array.
            int dashCount = size$strokeDashArray();
            float[] dashes = new float[dashCount];
            for (int i = 0; i < dashCount; i++) {
                dashes[i] = elem$strokeDashArray(i);
            }
            // The ordinal of the scene cap and join enums picks the PGShape constant at the same
            // index, and a null cap or join uses index 0. The stroke type is always CENTERED.
            peer.setDrawStroke(get$strokeWidth(), PGShape.StrokeType.CENTERED,
                    PGShape.StrokeLineCap.values()[get$strokeLineCap() != null ? get$strokeLineCap().ordinal() : 0],
                    PGShape.StrokeLineJoin.values()[get$strokeLineJoin() != null ? get$strokeLineJoin().ordinal() : 0],
                    get$strokeMiterLimit(), dashes, get$strokeDashOffset());
        }
    }
}
