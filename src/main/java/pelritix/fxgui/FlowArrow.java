/*
 * Draws an arrow as one Polygon, which create builds and keeps in the arrow field. The three
 * script variables length, strokeWidth and stroke follow the runtime's variable protocol. Each
 * setter invalidates dependents in two phases, stores the value and then runs its trigger. Once
 * the polygon exists, the trigger rewrites the polygon's points or fill. Variable numbers follow
 * CustomNode's and are fixed lazily by VCNT$. The generic get$, set$, invalidate$ and
 * varChangeBits$ route by offset from that count. create takes points from arrowPoints and fill
 * from stroke, then completes the polygon.
 */
package pelritix.fxgui;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.FloatArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.CustomNode;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.shape.Polygon;
import javafx.scene.shape.Shape;

/**
 * An arrow from the origin along the x axis, length long: a shaft strokeWidth thick and a head
 * three times as long and as wide, both in the stroke color. Rotate it to point elsewhere.
 */
@Public
public class FlowArrow extends CustomNode implements FXObject {
    /**
     * -1 means the offsets are not assigned yet; the first VCNT$ call sets this count and the
     * three VOFF$ values.
     */
    private static int VCNT$ = -1;
    public static int VOFF$length;
    public static int VOFF$strokeWidth;
    public static int VOFF$stroke;
    /**
     * Flag words, one per variable: the low three bits hold the state that setters and invalidate
     * methods rewrite, 0x10 records that a value was set, and 0x200 routes a set through
     * restrictSet$.
     */
    public short VFLG$length = 1;
    public short VFLG$strokeWidth = 1;
    /**
     * stroke starts eager (0x40), so that a subclass binding it gets its value recomputed, and the
     * arrow repainted, as soon as the binding is invalidated.
     */
    public short VFLG$stroke = 65;
    @Public
    @SourceName("length")
    public float $length;
    @Public
    @SourceName("strokeWidth")
    public float $strokeWidth;
    @Public
    @SourceName("stroke")
    public Color $stroke;
    // The polygon create made; the triggers leave it alone while it is still null.
    @ScriptPrivate
    @SourceName("arrow")
    private Polygon $arrow;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Example: if CustomNode counts N variables, the total becomes N+3, and length,
            // strokeWidth and stroke get numbers N, N+1 and N+2.
            int $count = VCNT$ = CustomNode.VCNT$() + 3;
            VOFF$length = $count - 3;
            VOFF$strokeWidth = $count - 2;
            VOFF$stroke = $count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        return CustomNode.DCNT$();
    }

    public float get$length() {
        return $length;
    }

    /**
     * The first set always fires, even with an equal value, because 0x10 is still clear; after
     * that, an equal value only resets the state bits to 1. NaN never compares equal, so setting
     * NaN always fires.
     */
    public float set$length(float varNewValue$) {
        if ((VFLG$length & 0x200) != 0) {
            restrictSet$(VFLG$length);
        }
        float varOldValue$ = $length;
        int varFlags$ = VFLG$length;
        VFLG$length |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$length(97);
            $length = varNewValue$;
            invalidate$length(94);
            onReplace$length(varOldValue$, varNewValue$);
        }
        VFLG$length = (short) (VFLG$length & ~7 | 1);
        return $length;
    }

    /**
     * Acts only when the current state bits all lie within phase. Example: from state 1, phase 97
     * (0x61) stores state 6 and notifies with 0x41. Then phase 94 (0x5E) stores state 5 and
     * notifies with 0x5C.
     */
    public void invalidate$length(int phase$) {
        int varState$ = VFLG$length & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$length = (short) (VFLG$length & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$length, phase$);
        }
    }

    /**
     * Length moves both the neck and the tip, so every point is rebuilt.
     */
    public void onReplace$length(float varOldValue$, float varNewValue$) {
        if ($arrow != null) {
            Sequences.set($arrow, Polygon.VOFF$points, arrowPoints());
        }
    }

    public float get$strokeWidth() {
        return $strokeWidth;
    }

    public float set$strokeWidth(float varNewValue$) {
        if ((VFLG$strokeWidth & 0x200) != 0) {
            restrictSet$(VFLG$strokeWidth);
        }
        float varOldValue$ = $strokeWidth;
        int varFlags$ = VFLG$strokeWidth;
        VFLG$strokeWidth |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$strokeWidth(97);
            $strokeWidth = varNewValue$;
            invalidate$strokeWidth(94);
            onReplace$strokeWidth(varOldValue$, varNewValue$);
        }
        VFLG$strokeWidth = (short) (VFLG$strokeWidth & ~7 | 1);
        return $strokeWidth;
    }

    public void invalidate$strokeWidth(int phase$) {
        int varState$ = VFLG$strokeWidth & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$strokeWidth = (short) (VFLG$strokeWidth & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$strokeWidth, phase$);
        }
    }

    /**
     * strokeWidth sets the shaft and head widths and shifts the neck, so every point is rebuilt.
     */
    public void onReplace$strokeWidth(float varOldValue$, float varNewValue$) {
        if ($arrow != null) {
            Sequences.set($arrow, Polygon.VOFF$points, arrowPoints());
        }
    }

    public Color get$stroke() {
        return $stroke;
    }

    public Color set$stroke(Color varNewValue$) {
        if ((VFLG$stroke & 0x200) != 0) {
            restrictSet$(VFLG$stroke);
        }
        Color varOldValue$ = $stroke;
        int varFlags$ = VFLG$stroke;
        VFLG$stroke |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$stroke(97);
            $stroke = varNewValue$;
            invalidate$stroke(94);
            onReplace$stroke(varOldValue$, varNewValue$);
        }
        VFLG$stroke = (short) (VFLG$stroke & ~7 | 1);
        return $stroke;
    }

    public void invalidate$stroke(int phase$) {
        int varState$ = VFLG$stroke & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$stroke = (short) (VFLG$stroke & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$stroke, phase$);
            // In the trigger phase an eager stroke is read again at once, which runs its trigger.
            if ((phase$ & 8) == 8 && (VFLG$stroke & 0x40) == 64) {
                get$stroke();
            }
        }
    }

    /**
     * The arrow is painted by fill alone, so the new color goes to the polygon's fill.
     */
    public void onReplace$stroke(Color varOldValue$, Color varNewValue$) {
        if ($arrow != null) {
            $arrow.set$fill(varNewValue$);
        }
    }

    @Override
    public Object get$(int varNum$) {
        // Subtracting the count gives -3, -2 or -1 for this class's variables; any other number
        // belongs to CustomNode and goes to super.
        switch (varNum$ - VCNT$) {
            case -3:
                return get$length();
            case -2:
                return get$strokeWidth();
            case -1:
                return get$stroke();
            default:
                return super.get$(varNum$);
        }
    }

    @Override
    public void set$(int varNum$, Object object$) {
        // Numbers arrive boxed and are converted by objectToFloat; stroke is cast, so an object
        // that is not a Color throws ClassCastException.
        switch (varNum$ - VCNT$) {
            case -3:
                set$length(com.sun.javafx.runtime.Util.objectToFloat(object$));
                return;
            case -2:
                set$strokeWidth(com.sun.javafx.runtime.Util.objectToFloat(object$));
                return;
            case -1:
                set$stroke((Color) object$);
                return;
            default:
                super.set$(varNum$, object$);
                return;
        }
    }

    @Override
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
            case -3:
                invalidate$length(phase$);
                return;
            case -2:
                invalidate$strokeWidth(phase$);
                return;
            case -1:
                invalidate$stroke(phase$);
                return;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                return;
        }
    }

    @Override
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        // Clears, then sets, and returns the new word; for example, clearBits -1 with setBits 8
        // leaves just 8.
        switch (varNum$ - VCNT$) {
            case -3:
                return VFLG$length = (short) (VFLG$length & ~clearBits$ | setBits$);
            case -2:
                return VFLG$strokeWidth = (short) (VFLG$strokeWidth & ~clearBits$ | setBits$);
            case -1:
                return VFLG$stroke = (short) (VFLG$stroke & ~clearBits$ | setBits$);
            default:
                return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    /**
     * Builds first and then initializes; the boolean constructor only builds, leaving initialize$
     * to its caller.
     */
    public FlowArrow() {
        this(false);
        initialize$(true);
    }

    public FlowArrow(boolean dummy) {
        super(dummy);
        // Assigns the offsets before any variable number is used.
        VCNT$();
    }

    /**
     * The outline as x, y pairs: the shaft from the origin to where the head starts, then the head
     * whose tip is at (length, 0).
     */
    @ScriptPrivate
    public Sequence<? extends Float> arrowPoints() {
        // Example: strokeWidth 2 and length 20 give half 1, head 6 and neck 14, so the points are
        // (0,-1) (14,-1) (14,-3) (20,0) (14,3) (14,1) (0,1). When length is under 3*strokeWidth,
        // neck is negative.
        float half = get$strokeWidth() / 2;
        float head = 3 * get$strokeWidth();
        float neck = get$length() - head;
        // Capacity 14 holds seven x, y pairs.
        FloatArraySequence points = new FloatArraySequence(14);
        points.add(0.0F);
        points.add(-half);
        points.add(neck);
        points.add(-half);
        points.add(neck);
        points.add(-head / 2);
        points.add(get$length());
        points.add(0.0F);
        points.add(neck);
        points.add(head / 2);
        points.add(neck);
        points.add(half);
        points.add(0.0F);
        points.add(half);
        return points;
    }

    @Override
    public Node create() {
        // The boolean constructor skips initialization, so each variable can be given its value
        // before complete$.
        Polygon polygon = new Polygon(true);
        polygon.initVars$();
        // A clear mask of -1 replaces the whole flag word: points gets 0x88 and fill gets 0x08.
        polygon.varChangeBits$(Polygon.VOFF$points, -1, 136);
        polygon.varChangeBits$(Shape.VOFF$fill, -1, 8);
        int count$ = polygon.count$();
        // Every variable gains bit 8. Points and fill then take this arrow's values, and the rest
        // take their defaults.
        for (int i = 0; i < count$; i++) {
            polygon.varChangeBits$(i, 0, 8);
            if (i == Polygon.VOFF$points) {
                Sequences.set(polygon, Polygon.VOFF$points, arrowPoints());
            } else if (i == Shape.VOFF$fill) {
                // Read through the getter, so that a bound stroke gives its value.
                polygon.set$fill(get$stroke());
            } else {
                polygon.applyDefaults$(i);
            }
        }
        // Runs only after every variable has a value.
        polygon.complete$();
        // From here on, changes to length, strokeWidth or stroke reach this polygon through the
        // triggers.
        $arrow = polygon;
        return polygon;
    }
}
