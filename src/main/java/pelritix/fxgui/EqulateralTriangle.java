/*
 * Builds a scene node that shows an equilateral triangle as a Polygon. The side length comes from
 * size and the fill follows color, using the JavaFX Script runtime's model of numbered variables
 * and dependencies. Each property is a numbered slot with a short of flag bits, and the generic
 * calls (get$, set$, invalidate$ and the rest) reach a slot's typed accessor by subtracting VCNT$
 * from the slot number. A change travels in two invalidation passes through notifyDependents$ to
 * registered dependents, whose update$ methods then invalidate their own values. PointsBinding
 * turns size and the shared cos60 into a list of six floats, and create builds a Polygon from
 * points whose fill is tied to color through FillBinding. The static block initializes the script
 * object at class load, which gives cos60 its value.
 */
package pelritix.fxgui;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.JavafxSignature;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.animation.KeyValueTarget;
import javafx.scene.CustomNode;
import javafx.scene.Node;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Polygon;
import javafx.scene.shape.Shape;

/**
 * Custom node that adds three slots after CustomNode's: size (default 10), points (the vertex
 * list) and color. create returns the filled Polygon built from them.
 */
@Public
public class EqulateralTriangle extends CustomNode implements FXObject {
    /**
     * Slot count, set lazily; -1 means VCNT$() has not run yet, and the VOFF$ offsets below are
     * still 0 until it does.
     */
    private static int VCNT$ = -1;
    /**
     * Slot numbers of size, points and color, assigned by VCNT$() as the last three slots after
     * the inherited ones.
     */
    public static int VOFF$size;
    public static int VOFF$points;
    public static int VOFF$color;
    /**
     * Per-slot flag words. The low three bits are the invalidation state that invalidate$size
     * tests, and the setters leave it at 1. Bits 0x10 and 0x08 are set on the first assignment.
     * points also starts with bit 0x80 set (129 = 0x81).
     */
    public short VFLG$size = 1;
    public short VFLG$points = 129;
    public short VFLG$color = 1;
    /**
     * Side length, which is also the triangle's width; the height is size times cos60.
     */
    @Public
    @SourceName("size")
    public float $size;
    /**
     * Vertex coordinates as alternating x and y floats. It starts as the shared empty sequence,
     * which get$points compares against by identity.
     */
    @Def
    @Public
    @SourceName("points")
    public Sequence<? extends Float> $points = TypeInfo.Float_2.emptySequence;
    /**
     * Polygon fill. The FillBinding made in create reads it through get$color and learns of
     * changes through its registered dependency on this slot.
     */
    @Public
    @SourceName("color")
    public Paint $color;
    /**
     * Init map for the polygon built in create. FilledPolygon's static initializer fills it when
     * that class first loads, and GETMAP$Polygon$ObjLit$8 reads it.
     */
    static short[] MAP$Polygon$ObjLit$8;
    // Height-to-side ratio of an equilateral triangle: cos(30 degrees).
    @Static
    @ScriptPrivate
    @SourceName("cos60")
    public static float $cos60;
    /**
     * Single script-level object that owns cos60's flags and dependents; each PointsBinding
     * registers on it to hear about cos60 changes.
     */
    public static EqulateralTriangle$Script $script$pelritix$fxgui$EqulateralTriangle$ = new EqulateralTriangle$Script(false);

    static {
        // initialize$ and then applyDefaults$ run at class load, so get$cos60 already returns
        // about 0.866 before any triangle computes its vertices.
        $script$pelritix$fxgui$EqulateralTriangle$.initialize$(false);
        $script$pelritix$fxgui$EqulateralTriangle$.applyDefaults$();
    }

    /**
     * Computes the slot numbers once. With CustomNode.VCNT$() = N, size gets N, points N + 1 and
     * color N + 2, and VCNT$ becomes N + 3. In every dispatch switch below, varNum$ - VCNT$ is
     * then -3, -2 or -1 for these slots.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int $count = VCNT$ = CustomNode.VCNT$() + 3;
            VOFF$size = $count - 3;
            VOFF$points = $count - 2;
            VOFF$color = $count - 1;
        }
        return VCNT$;
    }

    /**
     * Reports the total slot count, inherited slots included, to code that walks slots by number,
     * as build does for its polygon.
     */
    @Override
    public int count$() {
        return VCNT$();
    }

    public float get$size() {
        return $size;
    }

    /**
     * Assigns size and sends the change to dependents in two invalidation passes around the store,
     * followed by onReplace$size.
     */
    public float set$size(float varNewValue$) {
        // When bit 0x200 is set, restrictSet$ is consulted before the write.
        if ((VFLG$size & 0x200) != 0) {
            restrictSet$(VFLG$size);
        }
        // The old value and flags are captured before bits 0x18 are set, so the test below can
        // tell whether this is the first assignment.
        float varOldValue$ = $size;
        int varFlags$ = VFLG$size;
        VFLG$size |= 0x18;
        // The first assignment (bit 0x10 still clear in the captured flags) notifies even when the
        // value is unchanged, e.g. setting 0.0 over the initial 0.0. Later writes of an equal
        // value are silent. NaN never equals itself, so writing NaN notifies every time.
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            // Phase 97 moves the state to 6 and tells dependents with phase 65 before the field
            // changes. Phase 94 then moves it to 5 and tells them with phase 92 after the change;
            // that second pass is the one in which PointsBinding recomputes.
            invalidate$size(97);
            $size = varNewValue$;
            invalidate$size(94);
            onReplace$size(varOldValue$, varNewValue$);
        }
        // On both branches the low state bits go back to 1, so the next set$size can invalidate
        // again.
        VFLG$size = (short) (VFLG$size & ~7 | 1);
        return $size;
    }

    /**
     * Propagates only when the current state bits are a subset of the phase's low bits, which
     * drops repeats. From state 1, phase 97 passes (1 & 97 = 1) and leaves state 6. A second 97
     * then fails (6 & 97 = 0), while 94 passes (6 & 94 = 6) and leaves state 5.
     */
    public void invalidate$size(int phase$) {
        int varState$ = VFLG$size & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // The new state is the phase shifted down four bits: 97 gives 6 and 94 gives 5.
            VFLG$size = (short) (VFLG$size & ~7 | phase$ >> 4);
            // Clearing bits 0x22 turns 97 into 65 and 94 into 92 before dependents see the phase;
            // bit 8 is clear in 65 and set in 92.
            phase$ &= ~0x22;
            notifyDependents$(VOFF$size, phase$);
        }
    }

    /**
     * Hook run after a changed size is stored; empty here.
     */
    public void onReplace$size(float varOldValue$, float varNewValue$) {}

    /**
     * Returns the stored sequence, with one exception. If the field is still the shared empty
     * sequence and bit 0x100 is set, size$points() runs first; if nothing replaced the field, a
     * SequenceRef over slot VOFF$points of this object is stored and returned.
     */
    public Sequence<? extends Float> get$points() {
        if ($points == TypeInfo.Float_2.emptySequence && (VFLG$points & 0x100) == 256) {
            size$points();
            if ($points == TypeInfo.Float_2.emptySequence) {
                $points = new SequenceRef<>(TypeInfo.Float_2, this, VOFF$points);
            }
        }
        return $points;
    }

    /**
     * Reads straight from the stored sequence without the lazy step in get$points; the generic
     * elem$ and getAsFloat$ both come here.
     */
    public float elem$points(int pos$) {
        return $points.getAsFloat(pos$);
    }

    public int size$points() {
        return $points.size();
    }

    /**
     * Sequence form of invalidation. The changed range and the new length go to dependents only
     * once bit 0x10 is set. onReplace$points runs only for a phase with bit 8 set (as in 92), a
     * non-negative start and both 0x18 bits set.
     */
    public void invalidate$points(int startPos$, int endPos$, int newLength$, int phase$) {
        if ((VFLG$points & 0x10) == 16) {
            notifyDependents$(VOFF$points, startPos$, endPos$, newLength$, phase$);
            if ((phase$ & 8) == 8 && startPos$ >= 0 && (VFLG$points & 0x18) == 24) {
                onReplace$points(startPos$, endPos$, newLength$);
            }
        }
    }

    /**
     * Hook for replaced ranges of points; empty here.
     */
    public void onReplace$points(int startPos$, int endPos$, int newLength$) {}

    public Paint get$color() {
        return $color;
    }

    /**
     * Same protocol as set$size, but equality here is reference identity, so a different Paint
     * object with equal content still notifies.
     */
    public Paint set$color(Paint varNewValue$) {
        if ((VFLG$color & 0x200) != 0) {
            restrictSet$(VFLG$color);
        }
        Paint varOldValue$ = $color;
        int varFlags$ = VFLG$color;
        VFLG$color |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$color(97);
            $color = varNewValue$;
            invalidate$color(94);
            onReplace$color(varOldValue$, varNewValue$);
        }
        VFLG$color = (short) (VFLG$color & ~7 | 1);
        return $color;
    }

    /**
     * Same state test and phase masking as invalidate$size, applied to color's flags.
     */
    public void invalidate$color(int phase$) {
        int varState$ = VFLG$color & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$color = (short) (VFLG$color & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$color, phase$);
        }
    }

    public void onReplace$color(Paint varOldValue$, Paint varNewValue$) {}

    /**
     * Gives size its default of 10 and points its computed vertex list. color and the inherited
     * slots go to CustomNode's applyDefaults$. Nothing happens for a slot unless
     * varTestBits$(varNum$, 56, 8) holds for it.
     */
    @Override
    public void applyDefaults$(int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$ - VCNT$) {
                case -3:
                    {
                        // Goes through set$size, so the first-assignment rule notifies dependents
                        // such as PointsBinding.
                        set$size(10.0F);
                        return;
                    }
                case -2:
                    {
                        // Creates a new PointsBinding each time and stores the sequence read
                        // through its pointer into points with Sequences.set.
                        Sequences.set(this, VOFF$points, (Sequence) pointArray$bFunc$().get());
                        return;
                    }
                default:
                    super.applyDefaults$(varNum$);
                    break;
            }
        }
    }

    /**
     * Generic read by slot number: offsets -3, -2 and -1 from VCNT$ are size, points and color,
     * and other slots go to CustomNode.
     */
    @Override
    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -3:
                return get$size();
            case -2:
                return get$points();
            case -1:
                return get$color();
            default:
                return super.get$(varNum$);
        }
    }

    /**
     * Element access by slot number. points is the only sequence here, so every other slot is
     * passed up.
     */
    @Override
    public Object elem$(int varNum$, int pos$) {
        switch (varNum$ - VCNT$) {
            case -2:
                return elem$points(pos$);
            default:
                return super.elem$(varNum$, pos$);
        }
    }

    /**
     * Unboxed form of elem$; it shares elem$points for points.
     */
    @Override
    public float getAsFloat$(int varNum$, int pos$) {
        switch (varNum$ - VCNT$) {
            case -2:
                return elem$points(pos$);
            default:
                return super.getAsFloat$(varNum$, pos$);
        }
    }

    /**
     * Length of points for generic callers; this is the stored sequence's size, which is 0 while
     * the field is still the shared empty sequence.
     */
    @Override
    public int size$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -2:
                return size$points();
            default:
                return super.size$(varNum$);
        }
    }

    /**
     * Generic write. size is unboxed through Util.objectToFloat and color is cast to Paint, and
     * both go through their setters so dependents hear of the change. Other slots, points
     * included, are handled by the superclass.
     */
    @Override
    public void set$(int varNum$, Object object$) {
        switch (varNum$ - VCNT$) {
            case -3:
                {
                    set$size(Util.objectToFloat(object$));
                    return;
                }
            case -1:
                {
                    set$color((Paint) object$);
                    return;
                }
            default:
                super.set$(varNum$, object$);
                return;
        }
    }

    /**
     * Replaces the points field directly, with no flag change and no notification; the superclass
     * handles the other slots.
     */
    @Override
    public void seq$(int varNum$, Object object$) {
        switch (varNum$ - VCNT$) {
            case -2:
                $points = (Sequence) object$;
                return;
            default:
                super.seq$(varNum$, object$);
                return;
        }
    }

    /**
     * Routes invalidation by slot; the two scalar slots ignore the range arguments.
     */
    @Override
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
            case -3:
                invalidate$size(phase$);
                return;
            case -2:
                invalidate$points(startPos$, endPos$, newLength$, phase$);
                return;
            case -1:
                invalidate$color(phase$);
                return;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                return;
        }
    }

    /**
     * Clears and then sets bits in a slot's flag word and returns the new word. For example, clear
     * -1 with set 8 leaves exactly 8, as build does for the polygon's cache slot.
     */
    @Override
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        switch (varNum$ - VCNT$) {
            case -3:
                return VFLG$size = (short) (VFLG$size & ~clearBits$ | setBits$);
            case -2:
                return VFLG$points = (short) (VFLG$points & ~clearBits$ | setBits$);
            case -1:
                return VFLG$color = (short) (VFLG$color & ~clearBits$ | setBits$);
            default:
                return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    /**
     * Public constructor: the boolean form fixes the slot numbers, then initialize$(true) runs the
     * runtime's initialization.
     */
    public EqulateralTriangle() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls VCNT$() so the VOFF$ offsets are fixed before any slot is touched.
     */
    public EqulateralTriangle(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    // Bound sequence of the three vertices as x, y pairs: (0, h), (size / 2, 0), (size, h).
    @ScriptPrivate
    @JavafxSignature("()Lcom/sun/javafx/runtime/sequence/Sequence<+Ljava/lang/Float;>;")
    public Pointer pointArray$bFunc$() {
        // Keeps the six vertex coordinates as separate cached floats, plus result, a six-element
        // sequence over them, and keeps them current as size and cos60 change. Changes arrive
        // through update$. Each affected point is marked in the first pass and recomputed in the
        // second, and result is told once, for the span of indices recomputed.
        @com.sun.javafx.runtime.annotation.Package
        final class PointsBinding extends FXBase implements FXObject {
            /**
             * Slots 0 to 5 are the coordinates in x, y order; slot 6 is the sequence handed out
             * through bind().
             */
            private static int VCNT$ = 7;
            public static final int VOFF$point0 = 0;
            public static final int VOFF$point1 = 1;
            public static final int VOFF$point2 = 2;
            public static final int VOFF$point3 = 3;
            public static final int VOFF$point4 = 4;
            public static final int VOFF$point5 = 5;
            public static final int VOFF$result = 6;
            /**
             * The initial low bits are 5, which the invalidate$pointN state test rejects (5 & 65 =
             * 1). Points therefore ignore changes until size$result first computes them and resets
             * their state to 1.
             */
            private short VFLG$point0 = 781;
            private short VFLG$point1 = 781;
            private short VFLG$point2 = 781;
            private short VFLG$point3 = 781;
            private short VFLG$point4 = 781;
            private short VFLG$point5 = 781;
            /**
             * Starts without bit 0x80. size$result sets it on the first computation, and each
             * invalidate$pointN forwards a change only once it is set.
             */
            public short VFLG$result = 801;
            @ScriptPrivate
            @SourceName("_$O")
            private float $point0;
            @ScriptPrivate
            @SourceName("_$P")
            private float $point1;
            @ScriptPrivate
            @SourceName("_$Q")
            private float $point2;
            @ScriptPrivate
            @SourceName("_$R")
            private float $point3;
            @ScriptPrivate
            @SourceName("_$S")
            private float $point4;
            @ScriptPrivate
            @SourceName("_$T")
            private float $point5;
            /**
             * Lowest and highest point index waiting to be recomputed; -1000 when nothing is
             * pending.
             */
            @ScriptPrivate
            @SourceName("_$U")
            private int $dirtyStart = -1000;
            @ScriptPrivate
            @SourceName("_$V")
            private int $dirtyEnd = -1000;
            /**
             * Number of point invalidations whose second pass has not yet arrived; result is
             * notified when it falls back to 0.
             */
            @ScriptPrivate
            @SourceName("_$W")
            private int $pendingCount = 0;
            /**
             * Raised while a point is being recomputed, so invalidations during that getter leave
             * the range bookkeeping alone.
             */
            @ScriptPrivate
            @SourceName("_$X")
            private boolean $updating = false;
            /**
             * Remains the shared empty sequence while bit 0x100 is set. In that case elem$result
             * and size$result answer from the point fields, and this field is read only when the
             * bit is clear.
             */
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$bFuncRes$")
            public Sequence<? extends Float> $result = TypeInfo.Float_2.emptySequence;
            /**
             * Dependency numbers: 0 for the triangle's size and 1 for the script's cos60.
             * initVars$ passes them to addDependent$ and update$ switches on them.
             */
            private static int DCNT$ = 2;
            public static final int DEP$EqulateralTriangle$_$cos60 = 1;
            public static final int DEP$$_$size = 0;

            public static int VCNT$() {
                return 7;
            }

            @Override
            public int count$() {
                return 7;
            }

            /**
             * x of the first vertex, fixed at 0.
             */
            private float get$point0() {
                int varFlags$ = VFLG$point0;
                return 0.0F;
            }

            /**
             * Two-pass handling for point 0, repeated by each invalidate$pointN with its own
             * index. In the first pass (phase bit 8 clear) the index joins the dirty range and is
             * counted. In the second pass the value is recomputed, and when the count reaches zero
             * result is told which elements were replaced.
             */
            private void invalidate$point0(int phase$) {
                int varState$ = VFLG$point0 & 7;
                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                if (wasInvalid$) {
                    VFLG$point0 = (short) (VFLG$point0 & ~7 | phase$ >> 4);
                    phase$ &= ~0x22;
                    // Nothing is forwarded before result has been computed once (bit 0x80), or
                    // while a point is being recomputed.
                    if ((VFLG$result & 0x80) == 128 && !$updating) {
                        if ((phase$ & 8) == 0) {
                            // A negative end means no range is open. This index starts one, and
                            // result gets a first-pass notice with no positions (-1000).
                            if ($dirtyEnd < 0) {
                                assert $dirtyEnd == -1000;
                                assert $pendingCount == 0;
                                $dirtyEnd = 0;
                                $dirtyStart = 0;
                                $pendingCount = 1;
                                invalidate$result(0, -1000, -1000, 65);
                            } else {
                                // An open range only widens to include this index; result was
                                // already told when the range opened.
                                $pendingCount++;
                                if (0 < $dirtyStart) {
                                    $dirtyStart = 0;
                                }
                                if (0 > $dirtyEnd) {
                                    $dirtyEnd = 0;
                                }
                            }
                        } else {
                            // Second pass: the value is fetched again with $updating raised, and
                            // the state goes back to 1 with bits 0x18 set.
                            assert 0 >= $dirtyStart && 0 <= $dirtyEnd;
                            assert $pendingCount > 0;
                            $pendingCount--;
                            $updating = true;
                            $point0 = get$point0();
                            VFLG$point0 = (short) (VFLG$point0 & ~7 | 0x19);
                            $updating = false;
                            // The last pending point closes the range. result hears that positions
                            // start to end + 1 were replaced by the same number of elements, and
                            // the range is marked empty again.
                            if ($pendingCount == 0) {
                                int hi = $dirtyEnd + 1;
                                $dirtyEnd = -1000;
                                invalidate$result($dirtyStart, hi, hi - $dirtyStart, 92);
                            }
                        }
                    }
                }
            }

            /**
             * y of the first and third vertices, size * cos60; this is about 8.66 for the default
             * size of 10.
             */
            private float get$point1() {
                int varFlags$ = VFLG$point1;
                return EqulateralTriangle.this.get$size() * EqulateralTriangle.get$cos60();
            }

            /**
             * Index 1 form of the scheme in invalidate$point0; the range keeps the smallest and
             * largest index seen.
             */
            private void invalidate$point1(int phase$) {
                int varState$ = VFLG$point1 & 7;
                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                if (wasInvalid$) {
                    VFLG$point1 = (short) (VFLG$point1 & ~7 | phase$ >> 4);
                    phase$ &= ~0x22;
                    if ((VFLG$result & 0x80) == 128 && !$updating) {
                        if ((phase$ & 8) == 0) {
                            if ($dirtyEnd < 0) {
                                assert $dirtyEnd == -1000;
                                assert $pendingCount == 0;
                                $dirtyEnd = 1;
                                $dirtyStart = 1;
                                $pendingCount = 1;
                                invalidate$result(0, -1000, -1000, 65);
                            } else {
                                $pendingCount++;
                                if (1 < $dirtyStart) {
                                    $dirtyStart = 1;
                                }
                                if (1 > $dirtyEnd) {
                                    $dirtyEnd = 1;
                                }
                            }
                        } else {
                            assert 1 >= $dirtyStart && 1 <= $dirtyEnd;
                            assert $pendingCount > 0;
                            $pendingCount--;
                            $updating = true;
                            $point1 = get$point1();
                            VFLG$point1 = (short) (VFLG$point1 & ~7 | 0x19);
                            $updating = false;
                            if ($pendingCount == 0) {
                                int hi = $dirtyEnd + 1;
                                $dirtyEnd = -1000;
                                invalidate$result($dirtyStart, hi, hi - $dirtyStart, 92);
                            }
                        }
                    }
                }
            }

            /**
             * x of the apex, half the side: 5 for size 10. A RuntimeException from the computation
             * is passed to ErrorHandler.bindException and the coordinate becomes 0.
             */
            private float get$point2() {
                int varFlags$ = VFLG$point2;
                try {
                    return EqulateralTriangle.this.get$size() / 2.0F;
                } catch (RuntimeException e) {
                    ErrorHandler.bindException(e);
                    return 0.0F;
                }
            }

            /**
             * Index 2 form of the scheme in invalidate$point0.
             */
            private void invalidate$point2(int phase$) {
                int varState$ = VFLG$point2 & 7;
                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                if (wasInvalid$) {
                    VFLG$point2 = (short) (VFLG$point2 & ~7 | phase$ >> 4);
                    phase$ &= ~0x22;
                    if ((VFLG$result & 0x80) == 128 && !$updating) {
                        if ((phase$ & 8) == 0) {
                            if ($dirtyEnd < 0) {
                                assert $dirtyEnd == -1000;
                                assert $pendingCount == 0;
                                $dirtyEnd = 2;
                                $dirtyStart = 2;
                                $pendingCount = 1;
                                invalidate$result(0, -1000, -1000, 65);
                            } else {
                                $pendingCount++;
                                if (2 < $dirtyStart) {
                                    $dirtyStart = 2;
                                }
                                if (2 > $dirtyEnd) {
                                    $dirtyEnd = 2;
                                }
                            }
                        } else {
                            assert 2 >= $dirtyStart && 2 <= $dirtyEnd;
                            assert $pendingCount > 0;
                            $pendingCount--;
                            $updating = true;
                            $point2 = get$point2();
                            VFLG$point2 = (short) (VFLG$point2 & ~7 | 0x19);
                            $updating = false;
                            if ($pendingCount == 0) {
                                int hi = $dirtyEnd + 1;
                                $dirtyEnd = -1000;
                                invalidate$result($dirtyStart, hi, hi - $dirtyStart, 92);
                            }
                        }
                    }
                }
            }

            /**
             * y of the apex, fixed at 0.
             */
            private float get$point3() {
                int varFlags$ = VFLG$point3;
                return 0.0F;
            }

            /**
             * Index 3 form. Like point 0 it reads no other value, and update$ never invalidates
             * it.
             */
            private void invalidate$point3(int phase$) {
                int varState$ = VFLG$point3 & 7;
                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                if (wasInvalid$) {
                    VFLG$point3 = (short) (VFLG$point3 & ~7 | phase$ >> 4);
                    phase$ &= ~0x22;
                    if ((VFLG$result & 0x80) == 128 && !$updating) {
                        if ((phase$ & 8) == 0) {
                            if ($dirtyEnd < 0) {
                                assert $dirtyEnd == -1000;
                                assert $pendingCount == 0;
                                $dirtyEnd = 3;
                                $dirtyStart = 3;
                                $pendingCount = 1;
                                invalidate$result(0, -1000, -1000, 65);
                            } else {
                                $pendingCount++;
                                if (3 < $dirtyStart) {
                                    $dirtyStart = 3;
                                }
                                if (3 > $dirtyEnd) {
                                    $dirtyEnd = 3;
                                }
                            }
                        } else {
                            assert 3 >= $dirtyStart && 3 <= $dirtyEnd;
                            assert $pendingCount > 0;
                            $pendingCount--;
                            $updating = true;
                            $point3 = get$point3();
                            VFLG$point3 = (short) (VFLG$point3 & ~7 | 0x19);
                            $updating = false;
                            if ($pendingCount == 0) {
                                int hi = $dirtyEnd + 1;
                                $dirtyEnd = -1000;
                                invalidate$result($dirtyStart, hi, hi - $dirtyStart, 92);
                            }
                        }
                    }
                }
            }

            /**
             * x of the last vertex: the full side length, 10 by default.
             */
            private float get$point4() {
                int varFlags$ = VFLG$point4;
                return EqulateralTriangle.this.get$size();
            }

            /**
             * Index 4 form of the scheme in invalidate$point0.
             */
            private void invalidate$point4(int phase$) {
                int varState$ = VFLG$point4 & 7;
                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                if (wasInvalid$) {
                    VFLG$point4 = (short) (VFLG$point4 & ~7 | phase$ >> 4);
                    phase$ &= ~0x22;
                    if ((VFLG$result & 0x80) == 128 && !$updating) {
                        if ((phase$ & 8) == 0) {
                            if ($dirtyEnd < 0) {
                                assert $dirtyEnd == -1000;
                                assert $pendingCount == 0;
                                $dirtyEnd = 4;
                                $dirtyStart = 4;
                                $pendingCount = 1;
                                invalidate$result(0, -1000, -1000, 65);
                            } else {
                                $pendingCount++;
                                if (4 < $dirtyStart) {
                                    $dirtyStart = 4;
                                }
                                if (4 > $dirtyEnd) {
                                    $dirtyEnd = 4;
                                }
                            }
                        } else {
                            assert 4 >= $dirtyStart && 4 <= $dirtyEnd;
                            assert $pendingCount > 0;
                            $pendingCount--;
                            $updating = true;
                            $point4 = get$point4();
                            VFLG$point4 = (short) (VFLG$point4 & ~7 | 0x19);
                            $updating = false;
                            if ($pendingCount == 0) {
                                int hi = $dirtyEnd + 1;
                                $dirtyEnd = -1000;
                                invalidate$result($dirtyStart, hi, hi - $dirtyStart, 92);
                            }
                        }
                    }
                }
            }

            /**
             * y of the last vertex, the same height as point 1, so the base is horizontal.
             */
            private float get$point5() {
                int varFlags$ = VFLG$point5;
                return EqulateralTriangle.this.get$size() * EqulateralTriangle.get$cos60();
            }

            /**
             * Index 5 form of the scheme in invalidate$point0.
             */
            private void invalidate$point5(int phase$) {
                int varState$ = VFLG$point5 & 7;
                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                if (wasInvalid$) {
                    VFLG$point5 = (short) (VFLG$point5 & ~7 | phase$ >> 4);
                    phase$ &= ~0x22;
                    if ((VFLG$result & 0x80) == 128 && !$updating) {
                        if ((phase$ & 8) == 0) {
                            if ($dirtyEnd < 0) {
                                assert $dirtyEnd == -1000;
                                assert $pendingCount == 0;
                                $dirtyEnd = 5;
                                $dirtyStart = 5;
                                $pendingCount = 1;
                                invalidate$result(0, -1000, -1000, 65);
                            } else {
                                $pendingCount++;
                                if (5 < $dirtyStart) {
                                    $dirtyStart = 5;
                                }
                                if (5 > $dirtyEnd) {
                                    $dirtyEnd = 5;
                                }
                            }
                        } else {
                            assert 5 >= $dirtyStart && 5 <= $dirtyEnd;
                            assert $pendingCount > 0;
                            $pendingCount--;
                            $updating = true;
                            $point5 = get$point5();
                            VFLG$point5 = (short) (VFLG$point5 & ~7 | 0x19);
                            $updating = false;
                            if ($pendingCount == 0) {
                                int hi = $dirtyEnd + 1;
                                $dirtyEnd = -1000;
                                invalidate$result($dirtyStart, hi, hi - $dirtyStart, 92);
                            }
                        }
                    }
                }
            }

            /**
             * Like get$points. While the field is still the shared empty sequence and bit 0x100 is
             * set, size$result computes the points, and a SequenceRef over slot 6 of this binding
             * is stored and returned, so readers go through elem$result and size$result.
             */
            public Sequence<? extends Float> get$result() {
                if ($result == TypeInfo.Float_2.emptySequence && (VFLG$result & 0x100) == 256) {
                    size$result();
                    if ($result == TypeInfo.Float_2.emptySequence) {
                        $result = new SequenceRef<>(TypeInfo.Float_2, this, 6);
                    }
                }
                return $result;
            }

            /**
             * Element read for result. While bit 0x100 is set, values come from the point fields
             * rather than $result. Positions 0 to 5 map to point0 to point5 in order, and a
             * negative or larger position gives 0.
             */
            public float elem$result(int pos$) {
                if ((VFLG$result & 0x100) == 256) {
                    // A read before either 0x18 bit is set records bit 0x400, which makes
                    // applyDefaults$ compute at once, and returns 0.
                    if ((VFLG$result & 0x18) == 0) {
                        VFLG$result |= 0x400;
                        return 0.0F;
                    }
                    if (pos$ < 0) {
                        return 0.0F;
                    }
                    // The first read computes all six points through size$result.
                    if ((VFLG$result & 0x80) == 0) {
                        size$result();
                    }
                    int start = 0;
                    int next = 0;
                    // With nothing pending, every cached field is current and is returned as is.
                    if ($pendingCount == 0) {
                        if (pos$ < ++next) {
                            return $point0;
                        }
                        start = next;
                        if (pos$ < ++next) {
                            return $point1;
                        }
                        start = next;
                        if (pos$ < ++next) {
                            return $point2;
                        }
                        start = next;
                        if (pos$ < ++next) {
                            return $point3;
                        }
                        start = next;
                        if (pos$ < ++next) {
                            return $point4;
                        }
                        start = next;
                        if (pos$ < ++next) {
                            return $point5;
                        }
                        start = next;
                    } else {
                        // While invalidations are pending, a point whose state has bit 4 (set by
                        // the first pass) is stale, so its getter computes it fresh instead of
                        // reading the field.
                        if (pos$ < ++next) {
                            return (VFLG$point0 & 4) == 4 ? get$point0() : $point0;
                        }
                        start = next;
                        if (pos$ < ++next) {
                            return (VFLG$point1 & 4) == 4 ? get$point1() : $point1;
                        }
                        start = next;
                        if (pos$ < ++next) {
                            return (VFLG$point2 & 4) == 4 ? get$point2() : $point2;
                        }
                        start = next;
                        if (pos$ < ++next) {
                            return (VFLG$point3 & 4) == 4 ? get$point3() : $point3;
                        }
                        start = next;
                        if (pos$ < ++next) {
                            return (VFLG$point4 & 4) == 4 ? get$point4() : $point4;
                        }
                        start = next;
                        if (pos$ < ++next) {
                            return (VFLG$point5 & 4) == 4 ? get$point5() : $point5;
                        }
                        start = next;
                    }
                    return 0.0F;
                }
                // With bit 0x100 clear, the stored sequence answers.
                return $result.getAsFloat(pos$);
            }

            /**
             * Length of result, 6 once it has been computed. The first call computes and caches
             * all six points and resets each point's state to 1, so later changes are accepted. It
             * then sets bits 0x98 on result and announces both passes for positions 0 to 0
             * becoming six elements.
             */
            public int size$result() {
                if ((VFLG$result & 0x100) == 256) {
                    // As in elem$result, a read before defaults records bit 0x400 and reports 0.
                    if ((VFLG$result & 0x18) == 0) {
                        VFLG$result |= 0x400;
                        return 0;
                    }
                    if ((VFLG$result & 0x80) == 0) {
                        $point0 = get$point0();
                        VFLG$point0 = (short) (VFLG$point0 & ~7 | 0x19);
                        $point1 = get$point1();
                        VFLG$point1 = (short) (VFLG$point1 & ~7 | 0x19);
                        $point2 = get$point2();
                        VFLG$point2 = (short) (VFLG$point2 & ~7 | 0x19);
                        $point3 = get$point3();
                        VFLG$point3 = (short) (VFLG$point3 & ~7 | 0x19);
                        $point4 = get$point4();
                        VFLG$point4 = (short) (VFLG$point4 & ~7 | 0x19);
                        $point5 = get$point5();
                        VFLG$point5 = (short) (VFLG$point5 & ~7 | 0x19);
                        int size = 6;
                        VFLG$result |= 0x98;
                        invalidate$result(0, -1000, -1000, 65);
                        invalidate$result(0, 0, 6, 92);
                        return 6;
                    }
                    // Already computed: the count stays six whatever the values are.
                    return 6;
                }
                return $result.size();
            }

            /**
             * Same gating as invalidate$points; second-pass notices with a non-negative start also
             * reach onReplace$result.
             */
            public void invalidate$result(int startPos$, int endPos$, int newLength$, int phase$) {
                if ((VFLG$result & 0x10) == 16) {
                    notifyDependents$(VOFF$result, startPos$, endPos$, newLength$, phase$);
                    if ((phase$ & 8) == 8 && startPos$ >= 0 && (VFLG$result & 0x18) == 24) {
                        onReplace$result(startPos$, endPos$, newLength$);
                    }
                }
            }

            public void onReplace$result(int startPos$, int endPos$, int newLength$) {}

            /**
             * For result, this computes at once through size$result if bit 0x400 (an early read)
             * or bit 0x40 is set. Otherwise it only sets bit 0x10 and clears 0x08, and computing
             * waits for the first read.
             */
            @Override
            public void applyDefaults$(int varNum$) {
                if (varTestBits$(varNum$, 56, 8)) {
                    switch (varNum$) {
                        case 6:
                            if ((VFLG$result & 0x440) != 0) {
                                size$result();
                            } else {
                                VFLG$result = (short) (VFLG$result & ~0x18 | 0x10);
                            }
                            return;
                        default:
                            super.applyDefaults$(varNum$);
                            break;
                    }
                }
            }

            /**
             * Registers this binding as dependent 0 of the triangle's size slot and dependent 1 of
             * the script's cos60 slot, so their notifyDependents$ calls reach update$.
             */
            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(EqulateralTriangle.this, EqulateralTriangle.VOFF$size, this, 0);
                FXBase.addDependent$(EqulateralTriangle.$script$pelritix$fxgui$EqulateralTriangle$,
                        EqulateralTriangle$Script.VOFF$cos60, this, 1);
            }

            public static int DCNT$() {
                return 2;
            }

            /**
             * Maps a dependency notice to the points that read it. For a size change, points 2, 5,
             * 1 and 4 are invalidated in that order. In the first pass the range grows from 2..2
             * to 2..5 to 1..5 and the count reaches 4. In the second pass the fourth recompute
             * sends invalidate$result(1, 6, 5, 92). A cos60 change touches only points 5 and 1,
             * and a notice from any other object returns false.
             */
            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                    int phase$) {
                switch (depNum$) {
                    case 0:
                        if (instance$ == EqulateralTriangle.this) {
                            invalidate$point2(phase$);
                            invalidate$point5(phase$);
                            invalidate$point1(phase$);
                            invalidate$point4(phase$);
                            return true;
                        }
                        break;
                    case 1:
                        if (instance$ == EqulateralTriangle.$script$pelritix$fxgui$EqulateralTriangle$) {
                            invalidate$point5(phase$);
                            invalidate$point1(phase$);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
                return false;
            }

            /**
             * Slot 6 is this binding's only slot with accessors; other numbers go to FXBase.
             */
            @Override
            public Object get$(int varNum$) {
                switch (varNum$) {
                    case 6:
                        return get$result();
                    default:
                        return super.get$(varNum$);
                }
            }

            @Override
            public Object elem$(int varNum$, int pos$) {
                switch (varNum$) {
                    case 6:
                        return elem$result(pos$);
                    default:
                        return super.elem$(varNum$, pos$);
                }
            }

            @Override
            public float getAsFloat$(int varNum$, int pos$) {
                switch (varNum$) {
                    case 6:
                        return elem$result(pos$);
                    default:
                        return super.getAsFloat$(varNum$, pos$);
                }
            }

            @Override
            public int size$(int varNum$) {
                switch (varNum$) {
                    case 6:
                        return size$result();
                    default:
                        return super.size$(varNum$);
                }
            }

            /**
             * Writes to result go through Sequences.set for slot 6.
             */
            @Override
            public void set$(int varNum$, Object object$) {
                switch (varNum$) {
                    case 6:
                        {
                            Sequences.set(this, 6, (Sequence) object$);
                            return;
                        }
                    default:
                        super.set$(varNum$, object$);
                        return;
                }
            }

            /**
             * Stores into result directly, with no notification.
             */
            @Override
            public void seq$(int varNum$, Object object$) {
                switch (varNum$) {
                    case 6:
                        $result = (Sequence) object$;
                        return;
                    default:
                        super.seq$(varNum$, object$);
                        return;
                }
            }

            @Override
            public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
                switch (varNum$) {
                    case 6:
                        invalidate$result(startPos$, endPos$, newLength$, phase$);
                        return;
                    default:
                        super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                        return;
                }
            }

            @Override
            public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
                switch (varNum$) {
                    case 6:
                        return VFLG$result = (short) (VFLG$result & ~clearBits$ | setBits$);
                    default:
                        return super.varChangeBits$(varNum$, clearBits$, setBits$);
                }
            }

            /**
             * Builds and initializes the binding; bind() then prepares result for use.
             */
            public PointsBinding() {
                this(false);
                initialize$(false);
            }

            public PointsBinding(boolean dummy) {
                super(dummy);
            }

            /**
             * Clears bits 0x38 and sets 8 on result, applies its default, and returns a
             * sequence-typed Pointer to slot 6. From the initial flags, 801 becomes 0x309. Neither
             * 0x40 nor 0x400 is set, so the default, once past varTestBits$, only sets bit 0x10.
             */
            @ScriptPrivate
            public Pointer bind() {
                VFLG$result = (short) (VFLG$result & ~0x38 | 8);
                applyDefaults$(6);
                return Pointer.make(KeyValueTarget.Type.SEQUENCE, this, 6);
            }
        }
        // Each call builds a separate binding with its own dependencies on size and cos60.
        return new PointsBinding().bind();
    }

    /**
     * Returns a Polygon whose points are assigned from the triangle's points when it is built and
     * whose fill tracks color. Color's invalidations reach FillBinding, whose own invalidations
     * reach the polygon's fill.
     */
    @Override
    @Public
    public Node create() {
        // Holds one slot, fillValue, that mirrors the triangle's color and is recomputed lazily
        // after color changes; the polygon made by build() depends on it.
        @com.sun.javafx.runtime.annotation.Package
        final class FillBinding extends FXBase implements FXObject {
            private static int VCNT$ = 1;
            public static final int VOFF$fillValue = 0;
            /**
             * Initial flags 781 give state 5 plus bits 0x100, 0x200 and 0x08, so the first
             * get$fillValue reads color.
             */
            public short VFLG$fillValue = 781;
            @ScriptPrivate
            @SourceName("$fill$ol$0")
            public Paint $fillValue;
            private static int DCNT$ = 1;
            public static final int DEP$$_$color = 0;

            public static int VCNT$() {
                return 1;
            }

            @Override
            public int count$() {
                return 1;
            }

            /**
             * Lazy read of color. Before defaults (both 0x18 bits clear) it marks bit 0x400 and
             * returns the field. When bits 0x100 and 4 are both set the value is stale, so color
             * is read again; the result is cached with state 1 unless the state shows only a
             * first-pass invalidation.
             */
            public Paint get$fillValue() {
                if ((VFLG$fillValue & 0x18) == 0) {
                    VFLG$fillValue |= 0x400;
                } else if ((VFLG$fillValue & 0x104) == 260) {
                    int varFlags$ = VFLG$fillValue;
                    VFLG$fillValue = (short) (VFLG$fillValue & ~0x18 | 0);
                    Paint varNewValue$ = EqulateralTriangle.this.get$color();
                    VFLG$fillValue |= 0x200;
                    // State 4 means the first pass has arrived but the second has not. The new
                    // value is returned, but the old flags are restored so the coming second pass
                    // is not skipped.
                    if ((VFLG$fillValue & 5) == 4) {
                        VFLG$fillValue = (short) varFlags$;
                        return varNewValue$;
                    }
                    VFLG$fillValue = (short) (VFLG$fillValue & ~7 | 0x19);
                    $fillValue = varNewValue$;
                }
                return $fillValue;
            }

            /**
             * Same state test as invalidate$size. After a color change the state goes from 1 to 4
             * to 5, both with bit 4 set, so the next read recomputes.
             */
            public void invalidate$fillValue(int phase$) {
                int varState$ = VFLG$fillValue & 7;
                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                if (wasInvalid$) {
                    VFLG$fillValue = (short) (VFLG$fillValue & ~7 | phase$ >> 4);
                    phase$ &= ~0x22;
                    notifyDependents$(VOFF$fillValue, phase$);
                }
            }

            /**
             * Registers as dependent 0 of the triangle's color slot.
             */
            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(EqulateralTriangle.this, EqulateralTriangle.VOFF$color, this, 0);
            }

            public static int DCNT$() {
                return 1;
            }

            /**
             * A color notice from this binding's own triangle invalidates fillValue; any other
             * instance reports false.
             */
            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                    int phase$) {
                switch (depNum$) {
                    case 0:
                        if (instance$ == EqulateralTriangle.this) {
                            invalidate$fillValue(phase$);
                            return true;
                        }
                        return false;
                    default:
                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
            }

            @Override
            public Object get$(int varNum$) {
                switch (varNum$) {
                    case 0:
                        return get$fillValue();
                    default:
                        return super.get$(varNum$);
                }
            }

            /**
             * Stores fillValue directly, with no notification.
             */
            @Override
            public void set$(int varNum$, Object object$) {
                switch (varNum$) {
                    case 0:
                        $fillValue = (Paint) object$;
                        return;
                    default:
                        super.set$(varNum$, object$);
                        return;
                }
            }

            @Override
            public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
                switch (varNum$) {
                    case 0:
                        invalidate$fillValue(phase$);
                        return;
                    default:
                        super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                        return;
                }
            }

            @Override
            public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
                switch (varNum$) {
                    case 0:
                        return VFLG$fillValue = (short) (VFLG$fillValue & ~clearBits$ | setBits$);
                    default:
                        return super.varChangeBits$(varNum$, clearBits$, setBits$);
                }
            }

            public FillBinding() {
                this(false);
                initialize$(false);
            }

            public FillBinding(boolean dummy) {
                super(dummy);
            }

            /**
             * Builds the polygon. fillValue's default is applied through the inherited
             * applyDefaults$ when bit 8 but not 0x10 is set, as in its initial flags. The polygon
             * is then created through its dummy constructor, and each slot is set here before
             * complete$.
             */
            @ScriptPrivate
            public Polygon build() {
                if ((VFLG$fillValue & 0x18) == 8) {
                    applyDefaults$(0);
                }
                // Polygon whose fill slot follows the enclosing FillBinding's fillValue. It adds
                // one dependency slot after Polygon's, recomputes fill lazily and reports each
                // change through onReplace$fill.
                @ScriptPrivate
                final class FilledPolygon extends Polygon implements FXObject {
                    /**
                     * -1 until DCNT$() computes the count; DEP$$_$$fill$ol$0 then holds the last
                     * dependency number.
                     */
                    private static int DCNT$ = -1;
                    public static int DEP$$_$$fill$ol$0;

                    static {
                        // Runs when the class first loads, which is the new FilledPolygon in
                        // build, before GETMAP$Polygon$ObjLit$8 is read there. build's loop reads
                        // entry 1 as cache and entry 2 as points.
                        EqulateralTriangle.MAP$Polygon$ObjLit$8 = FXBase.makeInitMap$(VCNT$(), VOFF$cache, VOFF$points);
                    }

                    /**
                     * Same lazy pattern as get$fillValue, reading fillValue. A RuntimeException is
                     * passed to ErrorHandler.bindException and the fill becomes null. The first
                     * computation, or a different Paint, is stored and passed to onReplace$fill.
                     */
                    @Override
                    public Paint get$fill() {
                        if ((VFLG$fill & 0x18) == 0) {
                            VFLG$fill |= 0x400;
                        } else if ((VFLG$fill & 0x104) == 260) {
                            int varFlags$ = VFLG$fill;
                            VFLG$fill = (short) (VFLG$fill & ~0x18 | 0);
                            Paint varNewValue$;
                            try {
                                varNewValue$ = FillBinding.this.get$fillValue();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                varNewValue$ = null;
                            }
                            VFLG$fill |= 0x200;
                            if ((VFLG$fill & 5) == 4) {
                                VFLG$fill = (short) varFlags$;
                                return varNewValue$;
                            }
                            Paint varOldValue$ = $fill;
                            VFLG$fill = (short) (VFLG$fill & ~7 | 0x19);
                            if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                $fill = varNewValue$;
                                onReplace$fill(varOldValue$, varNewValue$);
                            }
                        }
                        return $fill;
                    }

                    /**
                     * Unlike set$size, this calls restrictSet$ on every write and sets bit 0x200
                     * before the usual two-pass invalidation.
                     */
                    @Override
                    public Paint set$fill(Paint varNewValue$) {
                        restrictSet$(VFLG$fill);
                        VFLG$fill |= 0x200;
                        Paint varOldValue$ = $fill;
                        int varFlags$ = VFLG$fill;
                        VFLG$fill |= 0x18;
                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                            invalidate$fill(97);
                            $fill = varNewValue$;
                            invalidate$fill(94);
                            onReplace$fill(varOldValue$, varNewValue$);
                        }
                        VFLG$fill = (short) (VFLG$fill & ~7 | 1);
                        return $fill;
                    }

                    /**
                     * For the fill slot, both invalidation passes move the state from 1 to 4 to 5,
                     * which get$fill treats as stale. The value is computed now only if bit 0x40
                     * or 0x400 is set; otherwise it waits for the first read.
                     */
                    @Override
                    public void applyDefaults$(int varNum$) {
                        if (varTestBits$(varNum$, 56, 8)) {
                            if (Shape.VOFF$fill == varNum$) {
                                invalidate$fill(65);
                                invalidate$fill(92);
                                if ((VFLG$fill & 0x440) != 0) {
                                    get$fill();
                                }
                                return;
                            }
                            super.applyDefaults$(varNum$);
                        }
                    }

                    /**
                     * Adds this polygon as a dependent of FillBinding's slot 0 under its own
                     * dependency number, so fillValue's invalidations reach update$.
                     */
                    @Override
                    public void initVars$() {
                        super.initVars$();
                        FXBase.addDependent$(FillBinding.this, 0, this, DEP$$_$$fill$ol$0);
                    }

                    /**
                     * With Polygon.DCNT$() = D, the count becomes D + 1 and the fill dependency
                     * gets number D, which update$ finds as depNum$ - DCNT$ = -1.
                     */
                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            int $count = DCNT$ = Polygon.DCNT$() + 1;
                            DEP$$_$$fill$ol$0 = $count - 1;
                        }
                        return DCNT$;
                    }

                    @Override
                    public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                            int phase$) {
                        // Only notices from the enclosing FillBinding invalidate fill; other
                        // dependency numbers go to Polygon.
                        switch (depNum$ - DCNT$) {
                            case -1:
                                if (instance$ == FillBinding.this) {
                                    invalidate$fill(phase$);
                                    return true;
                                }
                                return false;
                            default:
                                return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                        }
                    }

                    public FilledPolygon() {
                        this(false);
                        initialize$(false);
                    }

                    /**
                     * Computes DCNT$ first so the dependency number is known before initVars$. It
                     * then keeps only bit 0x40 of fill's inherited flags and sets 0x300 with state
                     * 1.
                     */
                    public FilledPolygon(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        VFLG$fill = (short) (VFLG$fill & 0x40 | 0x301);
                    }
                }
                // The dummy constructor skips initialize$, and the steps below do that work by
                // hand in order.
                FilledPolygon polygon = new FilledPolygon(true);
                polygon.initVars$();
                // Marks cache and points as given values: -1 clears every bit, then 8 is set, plus
                // 0x80 for points (136).
                polygon.varChangeBits$(Node.VOFF$cache, -1, 8);
                polygon.varChangeBits$(Polygon.VOFF$points, -1, 136);
                int count = polygon.count$();
                short[] map = EqulateralTriangle.GETMAP$Polygon$ObjLit$8();
                // Every slot gets bit 8. Mapped slots receive the values below, and the rest, fill
                // included, get their defaults through applyDefaults$.
                for (int i = 0; i < count; i++) {
                    polygon.varChangeBits$(i, 0, 8);
                    switch (map[i]) {
                        case 1:
                            {
                                polygon.set$cache(true);
                                break;
                            }
                        case 2:
                            {
                                // Assigns the triangle's points sequence as it is when the polygon
                                // is built.
                                Sequences.set(polygon, Polygon.VOFF$points, EqulateralTriangle.this.get$points());
                                break;
                            }
                        default:
                            polygon.applyDefaults$(i);
                            break;
                    }
                }
                // Called last, after every slot has its value.
                polygon.complete$();
                return polygon;
            }
        }
        // Each create call builds a new FillBinding and a new polygon.
        return new FillBinding().build();
    }

    public static short[] GETMAP$Polygon$ObjLit$8() {
        return MAP$Polygon$ObjLit$8;
    }

    /**
     * Static accessor for the single cos60 value shared by every triangle.
     */
    public static float get$cos60() {
        return $cos60;
    }

    /**
     * Static form of the invalidation pattern. The state lives in
     * EqulateralTriangle$Script.VFLG$cos60, and notices go to dependents registered on the script
     * object, such as each PointsBinding.
     */
    public static void invalidate$cos60(int phase$) {
        EqulateralTriangle$Script script = $script$pelritix$fxgui$EqulateralTriangle$;
        int varState$ = EqulateralTriangle$Script.VFLG$cos60 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            EqulateralTriangle$Script script1 = $script$pelritix$fxgui$EqulateralTriangle$;
            EqulateralTriangle$Script script2 = $script$pelritix$fxgui$EqulateralTriangle$;
            EqulateralTriangle$Script.VFLG$cos60 = (short) (EqulateralTriangle$Script.VFLG$cos60 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            $script$pelritix$fxgui$EqulateralTriangle$.notifyDependents$(EqulateralTriangle$Script.VOFF$cos60, phase$);
        }
    }

    /**
     * Script-level holder for cos60's slot number and flags; the value itself is the static field
     * $cos60 on the outer class.
     */
    @Static
    @Public
    public static class EqulateralTriangle$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$cos60;
        /**
         * Static, so all triangles share one flag word for cos60.
         */
        public static short VFLG$cos60 = 1;

        /**
         * Places cos60 one slot past CustomNode's count, so the dispatch below uses varNum$ -
         * VCNT$ = -1.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                int $count = VCNT$ = CustomNode.VCNT$() + 1;
                VOFF$cos60 = $count - 1;
            }
            return VCNT$;
        }

        @Override
        public int count$() {
            return VCNT$();
        }

        /**
         * Default for cos60: the cosine of 30 degrees as a float, about 0.8660254. It is stored
         * between invalidate$cos60(97) and invalidate$cos60(94) when this is the first assignment
         * or the value differs, and then the state returns to 1.
         */
        @Override
        public void applyDefaults$(int varNum$) {
            if (varTestBits$(varNum$, 56, 8)) {
                switch (varNum$ - VCNT$) {
                    case -1:
                        {
                            float varNewValue$ = (float) Math.cos(Math.toRadians(30.0));
                            float varOldValue$ = EqulateralTriangle.$cos60;
                            EqulateralTriangle$Script script = EqulateralTriangle.$script$pelritix$fxgui$EqulateralTriangle$;
                            int varFlags$ = VFLG$cos60;
                            EqulateralTriangle$Script script1 = EqulateralTriangle.$script$pelritix$fxgui$EqulateralTriangle$;
                            VFLG$cos60 |= 0x18;
                            if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                EqulateralTriangle.invalidate$cos60(97);
                                EqulateralTriangle.$cos60 = varNewValue$;
                                EqulateralTriangle.invalidate$cos60(94);
                            }
                            EqulateralTriangle$Script script2 = EqulateralTriangle.$script$pelritix$fxgui$EqulateralTriangle$;
                            EqulateralTriangle$Script script3 = EqulateralTriangle.$script$pelritix$fxgui$EqulateralTriangle$;
                            VFLG$cos60 = (short) (VFLG$cos60 & ~7 | 1);
                            return;
                        }
                    default:
                        super.applyDefaults$(varNum$);
                        break;
                }
            }
        }

        @Override
        public Object get$(int varNum$) {
            switch (varNum$ - VCNT$) {
                case -1:
                    return EqulateralTriangle.get$cos60();
                default:
                    return super.get$(varNum$);
            }
        }

        /**
         * Writes the static field directly, without the invalidation passes that applyDefaults$
         * sends.
         */
        @Override
        public void set$(int varNum$, Object object$) {
            switch (varNum$ - VCNT$) {
                case -1:
                    EqulateralTriangle.$cos60 = Util.objectToFloat(object$);
                    return;
                default:
                    super.set$(varNum$, object$);
                    return;
            }
        }

        @Override
        public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
            switch (varNum$ - VCNT$) {
                case -1:
                    EqulateralTriangle.invalidate$cos60(phase$);
                    return;
                default:
                    super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                    return;
            }
        }

        /**
         * Flag changes for cos60 act on the static flag word shared by all instances.
         */
        @Override
        public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
            switch (varNum$ - VCNT$) {
                case -1:
                    {
                        EqulateralTriangle$Script script = EqulateralTriangle.$script$pelritix$fxgui$EqulateralTriangle$;
                        EqulateralTriangle$Script script1 = EqulateralTriangle.$script$pelritix$fxgui$EqulateralTriangle$;
                        return VFLG$cos60 = (short) (VFLG$cos60 & ~clearBits$ | setBits$);
                    }
                default:
                    return super.varChangeBits$(varNum$, clearBits$, setBits$);
            }
        }

        /**
         * Fixes VOFF$cos60 before use; the static block in EqulateralTriangle creates the single
         * instance.
         */
        public EqulateralTriangle$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
