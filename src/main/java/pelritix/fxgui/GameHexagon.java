/*
 * Draws one map hex as a JavaFX node and keeps it in step with five public variables. create
 * builds a group of four children (tile, base ring, army disc and an arrow group) and keeps each
 * child in a private field. Each variable's setter, or for activeDirections its sequence
 * invalidation, runs an onReplace trigger, which pushes the new value into the matching child only
 * once that field is non-null. Values set before create has run are read by create itself through
 * the getters, tileColor, armyRadius and flowArrows. createTranslation and directionAt are static
 * helpers: the first places a hex on the map, the second maps a point inside a hex to one of its
 * sides.
 */
package pelritix.fxgui;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.FloatArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import pelritix.client.model.Direction;

import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.shape.Ellipse;
import javafx.scene.shape.Polygon;
import javafx.scene.shape.Shape;
import javafx.scene.transform.Transform;
import javafx.scene.transform.Translate;

/**
 * One hex of the map, flat side up, centred on its origin: the tile shaded by elevationPercent
 * (light and green low, dark and brown high), a ring when isBase, the army as a disc in armyColor
 * whose area grows with armySize (0 to 1), and a flow arrow from the centre to each side named
 * in activeDirections.
 */
@Public
public class GameHexagon extends CustomNode implements FXObject {
    /**
     * Total variable count, CustomNode's included; it is -1 until VCNT$() first computes it, and
     * the static VOFF$ offsets below stay 0 until then.
     */
    private static int VCNT$ = -1;
    public static int VOFF$armySize;
    public static int VOFF$armyColor;
    public static int VOFF$elevationPercent;
    public static int VOFF$isBase;
    public static int VOFF$activeDirections;
    /**
     * Per-variable flag words, which the setters, invalidators and varChangeBits$ read and rewrite
     * as bit masks. Each setter ends by resetting the low three state bits to 1, and bit 0x10
     * stays clear until the first set.
     */
    public short VFLG$armySize = 1;
    public short VFLG$armyColor = 1;
    public short VFLG$elevationPercent = 1;
    public short VFLG$isBase = 1;
    /**
     * Starts as 129 (0x81), so bit 0x10 is clear and invalidate$activeDirections does nothing
     * until varChangeBits$ sets that bit.
     */
    public short VFLG$activeDirections = 129;
    @Public
    @SourceName("armySize")
    public float $armySize;
    @Public
    @SourceName("armyColor")
    public Color $armyColor;
    @Public
    @SourceName("elevationPercent")
    public float $elevationPercent;
    @Public
    @SourceName("isBase")
    public boolean $isBase;
    @Public
    @SourceName("activeDirections")
    public Sequence<? extends Direction> $activeDirections = TypeInfo.getTypeInfo().emptySequence;
    // The nodes create made; the triggers leave them alone while they are still null.
    @ScriptPrivate
    @SourceName("tile")
    private Polygon $tile;
    @ScriptPrivate
    @SourceName("baseRing")
    private Ellipse $baseRing;
    @ScriptPrivate
    @SourceName("army")
    private Ellipse $army;
    @ScriptPrivate
    @SourceName("arrows")
    private Group $arrows;
    // From the centre to a corner.
    @Static
    @Def
    @ScriptPrivate
    @SourceName("radius")
    public static final float $radius = 24.0F;
    // From the centre to the middle of a side: radius * cos(30 degrees).
    @Static
    @Def
    @ScriptPrivate
    @SourceName("apothem")
    public static final float $apothem = (float) (24.0 * Math.cos(Math.toRadians(30.0)));

    /**
     * Appends this class's five variables after CustomNode's: if CustomNode has N, armySize gets
     * offset N, activeDirections gets N + 4 and VCNT$ becomes N + 5. The dispatchers below
     * subtract VCNT$ from a variable number, so these five come out as -5 to -1 and every other
     * number goes to super.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int $count = VCNT$ = CustomNode.VCNT$() + 5;
            VOFF$armySize = $count - 5;
            VOFF$armyColor = $count - 4;
            VOFF$elevationPercent = $count - 3;
            VOFF$isBase = $count - 2;
            VOFF$activeDirections = $count - 1;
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

    public float get$armySize() {
        return $armySize;
    }

    /**
     * Runs the trigger when the value differs or on the very first set. varFlags$ is read before
     * 0x18 is ORed in, so bit 0x10 is clear only on that first call. Dependents are invalidated
     * twice, with phase 97 before the store and 94 after, and the low three state bits end at 1.
     */
    public float set$armySize(float varNewValue$) {
        if ((VFLG$armySize & 0x200) != 0) {
            restrictSet$(VFLG$armySize);
        }
        float varOldValue$ = $armySize;
        int varFlags$ = VFLG$armySize;
        VFLG$armySize |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$armySize(97);
            $armySize = varNewValue$;
            invalidate$armySize(94);
            onReplace$armySize(varOldValue$, varNewValue$);
        }
        VFLG$armySize = (short) (VFLG$armySize & ~7 | 1);
        return $armySize;
    }

    /**
     * Acts only when every bit of the current state is also in phase$. From the settled state 1,
     * phase 97 (0x61) matches: the state becomes 97 >> 4 = 6 and dependents get 0x41. Then phase
     * 94 (0x5E) contains 6: the state becomes 5 and dependents get 0x5C. A repeated 97 while the
     * state is 6 finds 6 & 97 = 0 and is ignored.
     */
    public void invalidate$armySize(int phase$) {
        int varState$ = VFLG$armySize & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$armySize = (short) (VFLG$armySize & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$armySize, phase$);
        }
    }

    /**
     * Both radii get the same value, so the disc stays round; before create the field is null and
     * create picks up the radius itself.
     */
    public void onReplace$armySize(float varOldValue$, float varNewValue$) {
        if ($army != null) {
            $army.set$radiusX(armyRadius());
            $army.set$radiusY(armyRadius());
        }
    }

    public Color get$armyColor() {
        return $armyColor;
    }

    public Color set$armyColor(Color varNewValue$) {
        if ((VFLG$armyColor & 0x200) != 0) {
            restrictSet$(VFLG$armyColor);
        }
        Color varOldValue$ = $armyColor;
        int varFlags$ = VFLG$armyColor;
        VFLG$armyColor |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$armyColor(97);
            $armyColor = varNewValue$;
            invalidate$armyColor(94);
            onReplace$armyColor(varOldValue$, varNewValue$);
        }
        VFLG$armyColor = (short) (VFLG$armyColor & ~7 | 1);
        return $armyColor;
    }

    public void invalidate$armyColor(int phase$) {
        int varState$ = VFLG$armyColor & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$armyColor = (short) (VFLG$armyColor & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$armyColor, phase$);
        }
    }

    /**
     * Passes the new value on unchanged, null included.
     */
    public void onReplace$armyColor(Color varOldValue$, Color varNewValue$) {
        if ($army != null) {
            $army.set$fill(varNewValue$);
        }
    }

    public float get$elevationPercent() {
        return $elevationPercent;
    }

    public float set$elevationPercent(float varNewValue$) {
        if ((VFLG$elevationPercent & 0x200) != 0) {
            restrictSet$(VFLG$elevationPercent);
        }
        float varOldValue$ = $elevationPercent;
        int varFlags$ = VFLG$elevationPercent;
        VFLG$elevationPercent |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$elevationPercent(97);
            $elevationPercent = varNewValue$;
            invalidate$elevationPercent(94);
            onReplace$elevationPercent(varOldValue$, varNewValue$);
        }
        VFLG$elevationPercent = (short) (VFLG$elevationPercent & ~7 | 1);
        return $elevationPercent;
    }

    public void invalidate$elevationPercent(int phase$) {
        int varState$ = VFLG$elevationPercent & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$elevationPercent = (short) (VFLG$elevationPercent & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$elevationPercent, phase$);
        }
    }

    /**
     * Recomputes the colour through tileColor, which reads the getter; that already returns the
     * new value because the store comes before this trigger.
     */
    public void onReplace$elevationPercent(float varOldValue$, float varNewValue$) {
        if ($tile != null) {
            $tile.set$fill(tileColor());
        }
    }

    public boolean get$isBase() {
        return $isBase;
    }

    public boolean set$isBase(boolean varNewValue$) {
        if ((VFLG$isBase & 0x200) != 0) {
            restrictSet$(VFLG$isBase);
        }
        boolean varOldValue$ = $isBase;
        int varFlags$ = VFLG$isBase;
        VFLG$isBase |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$isBase(97);
            $isBase = varNewValue$;
            invalidate$isBase(94);
            onReplace$isBase(varOldValue$, varNewValue$);
        }
        VFLG$isBase = (short) (VFLG$isBase & ~7 | 1);
        return $isBase;
    }

    public void invalidate$isBase(int phase$) {
        int varState$ = VFLG$isBase & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$isBase = (short) (VFLG$isBase & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$isBase, phase$);
        }
    }

    /**
     * Hides the ring rather than removing it, so the group keeps its four children.
     */
    public void onReplace$isBase(boolean varOldValue$, boolean varNewValue$) {
        if ($baseRing != null) {
            $baseRing.set$visible(varNewValue$);
        }
    }

    public Sequence<? extends Direction> get$activeDirections() {
        return $activeDirections;
    }

    /**
     * pos$ goes straight to the sequence; flowArrows only asks for positions below
     * size$activeDirections().
     */
    public Direction elem$activeDirections(int pos$) {
        return $activeDirections.get(pos$);
    }

    public int size$activeDirections() {
        return $activeDirections.size();
    }

    /**
     * Unlike the scalar invalidators, this keeps no state of its own. While bit 0x10 is set it
     * forwards the changed range. It rebuilds the arrows only when phase$ has bit 8, startPos$ is
     * not negative and both 0x10 and 0x08 are set in the flags.
     */
    public void invalidate$activeDirections(int startPos$, int endPos$, int newLength$, int phase$) {
        if ((VFLG$activeDirections & 0x10) == 16) {
            notifyDependents$(VOFF$activeDirections, startPos$, endPos$, newLength$, phase$);
            if ((phase$ & 8) == 8 && startPos$ >= 0 && (VFLG$activeDirections & 0x18) == 24) {
                onReplace$activeDirections(startPos$, endPos$, newLength$);
            }
        }
    }

    /**
     * Ignores the changed range and rebuilds every arrow from the current sequence, replacing the
     * whole content of the arrow group.
     */
    public void onReplace$activeDirections(int startPos$, int endPos$, int newLength$) {
        if ($arrows != null) {
            Sequences.set($arrows, Group.VOFF$content, flowArrows());
        }
    }

    /**
     * Boxed read by variable number; activeDirections comes back as the whole sequence.
     */
    @Override
    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -5:
                return get$armySize();
            case -4:
                return get$armyColor();
            case -3:
                return get$elevationPercent();
            case -2:
                return get$isBase();
            case -1:
                return get$activeDirections();
            default:
                return super.get$(varNum$);
        }
    }

    /**
     * There is no case for -1, because activeDirections is replaced through seq$. A number of
     * VCNT$ - 1 therefore falls through to super.
     */
    @Override
    public void set$(int varNum$, Object object$) {
        switch (varNum$ - VCNT$) {
            case -5:
                set$armySize(Util.objectToFloat(object$));
                return;
            case -4:
                set$armyColor((Color) object$);
                return;
            case -3:
                set$elevationPercent(Util.objectToFloat(object$));
                return;
            case -2:
                set$isBase(Util.objectToBoolean(object$));
                return;
            default:
                super.set$(varNum$, object$);
                return;
        }
    }

    /**
     * Stores the sequence directly, without invalidation or onReplace$activeDirections, so this
     * call alone does not rebuild the arrows.
     */
    @Override
    public void seq$(int varNum$, Object object$) {
        switch (varNum$ - VCNT$) {
            case -1:
                $activeDirections = (Sequence) object$;
                return;
            default:
                super.seq$(varNum$, object$);
                return;
        }
    }

    @Override
    public Object elem$(int varNum$, int pos$) {
        switch (varNum$ - VCNT$) {
            case -1:
                return elem$activeDirections(pos$);
            default:
                return super.elem$(varNum$, pos$);
        }
    }

    @Override
    public int size$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -1:
                return size$activeDirections();
            default:
                return super.size$(varNum$);
        }
    }

    /**
     * Scalar variables ignore the range arguments and pass on only the phase.
     */
    @Override
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
            case -5:
                invalidate$armySize(phase$);
                return;
            case -4:
                invalidate$armyColor(phase$);
                return;
            case -3:
                invalidate$elevationPercent(phase$);
                return;
            case -2:
                invalidate$isBase(phase$);
                return;
            case -1:
                invalidate$activeDirections(startPos$, endPos$, newLength$, phase$);
                return;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                return;
        }
    }

    /**
     * Returns the new flag word, flags & ~clearBits$ | setBits$. A call with -1 and 8 leaves
     * exactly 8; a call with 0 and 8 only adds bit 8. The builders in this file use both forms on
     * the child nodes they create.
     */
    @Override
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        switch (varNum$ - VCNT$) {
            case -5:
                return VFLG$armySize = (short) (VFLG$armySize & ~clearBits$ | setBits$);
            case -4:
                return VFLG$armyColor = (short) (VFLG$armyColor & ~clearBits$ | setBits$);
            case -3:
                return VFLG$elevationPercent = (short) (VFLG$elevationPercent & ~clearBits$ | setBits$);
            case -2:
                return VFLG$isBase = (short) (VFLG$isBase & ~clearBits$ | setBits$);
            case -1:
                return VFLG$activeDirections = (short) (VFLG$activeDirections & ~clearBits$ | setBits$);
            default:
                return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    /**
     * Runs the boolean constructor, then initialize$(true). The boolean constructor alone leaves
     * the rest to the caller, who then calls initVars$ and complete$, as the builders in this
     * document do.
     */
    public GameHexagon() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls VCNT$() so the VOFF$ offsets are set before any code of this instance uses them.
     */
    public GameHexagon(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * The place of the hex in column col and row row: columns are radius * 1.5 apart, rows two
     * apothems, and odd columns sit half a row lower, as Direction's offsets have it (y is the
     * column there). Hex (0, 0) touches the top left corner.
     */
    @Static
    @Public
    public static Transform createTranslation(int col, int row) {
        // Worked: col 1, row 0 gives x = 24 + 1.5 * 24 = 60 and y = apothem + apothem ≈ 41.57,
        // half a row below hex (0, 0) at (24, ≈20.78). col % 2 is -1 for negative odd columns, so
        // those are lowered too.
        Translate translate = new Translate(true);
        translate.initVars$();
        translate.varChangeBits$(Translate.VOFF$x, -1, 8);
        translate.varChangeBits$(Translate.VOFF$y, -1, 8);
        // Each variable index is visited once: x and y get their computed values, every other
        // variable gets its default, and complete$ then finishes the transform. Every node built
        // in this file follows the same pattern.
        int count$ = translate.count$();
        for (int i = 0; i < count$; i++) {
            translate.varChangeBits$(i, 0, 8);
            if (i == Translate.VOFF$x) {
                translate.set$x($radius + col * 1.5F * $radius);
            } else if (i == Translate.VOFF$y) {
                translate.set$y($apothem + row * 2 * $apothem + (col % 2 != 0 ? $apothem : 0.0F));
            } else {
                translate.applyDefaults$(i);
            }
        }
        translate.complete$();
        return translate;
    }

    /**
     * The side of the hex nearest to the point (x, y) of its own space, as the Direction toward the
     * neighbour across it: the angle is taken clockwise from north, and each side covers 60 degrees.
     */
    @Static
    @Public
    public static Direction directionAt(float x, float y) {
        // atan2(x, -y) turns the point, with y growing downward, into an angle clockwise from
        // north between -180 and 180 degrees.
        double angle = Math.toDegrees(Math.atan2(x, -y));
        // Adding 360 keeps the quotient positive before rounding to the nearest sixth. Worked: (0,
        // -10) straight up gives 0 degrees, 360 / 60 = 6, index 0. (10, 0) on the right gives 90
        // degrees, 7.5 rounds up to 8, index 2. Corners lie exactly between two sides, so a corner
        // rounds to the next index clockwise.
        return Direction.values()[(int) Math.round((angle + 360.0) / 60.0) % 6];
    }

    // The disc's area grows with the army; a whole army fills the base ring.
    @ScriptPrivate
    public float armyRadius() {
        // Worked: armySize 0.25 gives sqrt 0.5, and 0.5 * 0.8 * ≈20.78 ≈ 8.31; armySize 1 gives
        // ≈16.63, the base ring's radius. Negative sizes clamp to 0; sizes above 1 are not
        // clamped.
        return (float) Math.sqrt(Math.max(0.0F, get$armySize())) * 0.8F * $apothem;
    }

    @ScriptPrivate
    public Color tileColor() {
        // Elevation is clamped to 0..1 first. Each channel then falls linearly and is truncated: 0
        // gives #96c878, 1 gives #785a32, and 0.5 gives (135, 145, 85), which is #879155.
        float e = Math.max(0.0F, Math.min(1.0F, get$elevationPercent()));
        return Color.web(String.format("#%02x%02x%02x", (int) (150 - 30 * e), (int) (200 - 110 * e),
                (int) (120 - 70 * e)));
    }

    @ScriptPrivate
    public Sequence<? extends Float> corners() {
        // Six x, y pairs for Polygon's points, with corners at 0, 60 and so on up to 300 degrees
        // from the positive x axis. The first is (24, 0) and the second (12, ≈20.78). With corners
        // at left and right, the top and bottom edges lie flat at y = ±apothem.
        FloatArraySequence points = new FloatArraySequence(12);
        for (int i = 0; i < 6; i++) {
            points.add((float) ($radius * Math.cos(Math.toRadians(60 * i))));
            points.add((float) ($radius * Math.sin(Math.toRadians(60 * i))));
        }
        return points;
    }

    /**
     * A red arrow from the centre to the middle of each active side.
     */
    @ScriptPrivate
    public Sequence<? extends Node> flowArrows() {
        // Makes fresh arrow nodes on every call, so a rebuilt arrow group never shares nodes with
        // the previous set.
        ObjectArraySequence<Node> arrows = new ObjectArraySequence<Node>(size$activeDirections(), TypeInfo.getTypeInfo());
        for (int d = 0; d < size$activeDirections(); d++) {
            Direction direction = elem$activeDirections(d);
            ObjectArraySequence<Transform> transforms = new ObjectArraySequence<Transform>(1, TypeInfo.getTypeInfo());
            // Rotates about the hex centre by the direction's angle less 90 degrees; a null
            // element gets -90.
            transforms.add(Transform.rotate((direction != null ? direction.angle() : 0) - 90, 0.0F, 0.0F));
            FlowArrow arrow = new FlowArrow(true);
            arrow.initVars$();
            arrow.varChangeBits$(FlowArrow.VOFF$length, -1, 8);
            arrow.varChangeBits$(FlowArrow.VOFF$strokeWidth, -1, 8);
            arrow.varChangeBits$(FlowArrow.VOFF$stroke, -1, 8);
            arrow.varChangeBits$(Node.VOFF$transforms, -1, 136);
            int count$ = arrow.count$();
            for (int i = 0; i < count$; i++) {
                arrow.varChangeBits$(i, 0, 8);
                if (i == FlowArrow.VOFF$length) {
                    // A length of apothem equals the distance from the centre to the middle of a
                    // side.
                    arrow.set$length($apothem);
                } else if (i == FlowArrow.VOFF$strokeWidth) {
                    arrow.set$strokeWidth(3.0F);
                } else if (i == FlowArrow.VOFF$stroke) {
                    arrow.set$stroke(Color.get$RED());
                } else if (i == Node.VOFF$transforms) {
                    Sequences.set(arrow, Node.VOFF$transforms, transforms);
                } else {
                    arrow.applyDefaults$(i);
                }
            }
            arrow.complete$();
            arrows.add(arrow);
        }
        return arrows;
    }

    @Override
    public Node create() {
        // Children are made in stacking order. Each field is filled only after its node's
        // complete$, so the triggers leave a node alone until it is finished.
        Polygon tile = new Polygon(true);
        tile.initVars$();
        tile.varChangeBits$(Polygon.VOFF$points, -1, 136);
        tile.varChangeBits$(Shape.VOFF$fill, -1, 8);
        tile.varChangeBits$(Shape.VOFF$stroke, -1, 8);
        int count$ = tile.count$();
        for (int i = 0; i < count$; i++) {
            tile.varChangeBits$(i, 0, 8);
            if (i == Polygon.VOFF$points) {
                // The points are fixed: the hex size never changes, and no trigger updates them.
                Sequences.set(tile, Polygon.VOFF$points, corners());
            } else if (i == Shape.VOFF$fill) {
                tile.set$fill(tileColor());
            } else if (i == Shape.VOFF$stroke) {
                tile.set$stroke(Color.get$BLACK());
            } else {
                tile.applyDefaults$(i);
            }
        }
        tile.complete$();
        $tile = tile;

        Ellipse baseRing = new Ellipse(true);
        baseRing.initVars$();
        baseRing.varChangeBits$(Ellipse.VOFF$radiusX, -1, 8);
        baseRing.varChangeBits$(Ellipse.VOFF$radiusY, -1, 8);
        baseRing.varChangeBits$(Shape.VOFF$fill, -1, 8);
        baseRing.varChangeBits$(Shape.VOFF$stroke, -1, 8);
        baseRing.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
        baseRing.varChangeBits$(Node.VOFF$visible, -1, 8);
        count$ = baseRing.count$();
        for (int i = 0; i < count$; i++) {
            baseRing.varChangeBits$(i, 0, 8);
            if (i == Ellipse.VOFF$radiusX) {
                baseRing.set$radiusX(0.8F * $apothem);
            } else if (i == Ellipse.VOFF$radiusY) {
                baseRing.set$radiusY(0.8F * $apothem);
            } else if (i == Shape.VOFF$fill) {
                // A null fill leaves the ring's inside empty, so the tile shows through and only
                // the white outline is drawn.
                baseRing.set$fill(null);
            } else if (i == Shape.VOFF$stroke) {
                baseRing.set$stroke(Color.get$WHITE());
            } else if (i == Shape.VOFF$strokeWidth) {
                baseRing.set$strokeWidth(2.0F);
            } else if (i == Node.VOFF$visible) {
                // Visibility follows isBase from the start; onReplace$isBase takes over once
                // $baseRing is set.
                baseRing.set$visible(get$isBase());
            } else {
                baseRing.applyDefaults$(i);
            }
        }
        baseRing.complete$();
        $baseRing = baseRing;

        Ellipse army = new Ellipse(true);
        army.initVars$();
        army.varChangeBits$(Ellipse.VOFF$radiusX, -1, 8);
        army.varChangeBits$(Ellipse.VOFF$radiusY, -1, 8);
        army.varChangeBits$(Shape.VOFF$fill, -1, 8);
        count$ = army.count$();
        for (int i = 0; i < count$; i++) {
            army.varChangeBits$(i, 0, 8);
            if (i == Ellipse.VOFF$radiusX) {
                // Read through armyRadius, the same path onReplace$armySize uses, so a disc built
                // now and one resized later agree.
                army.set$radiusX(armyRadius());
            } else if (i == Ellipse.VOFF$radiusY) {
                army.set$radiusY(armyRadius());
            } else if (i == Shape.VOFF$fill) {
                army.set$fill(get$armyColor());
            } else {
                army.applyDefaults$(i);
            }
        }
        army.complete$();
        $army = army;

        Group arrows = new Group(true);
        arrows.initVars$();
        arrows.varChangeBits$(Group.VOFF$content, -1, 136);
        count$ = arrows.count$();
        for (int i = 0; i < count$; i++) {
            arrows.varChangeBits$(i, 0, 8);
            if (i == Group.VOFF$content) {
                // The first arrows come from the current activeDirections; later changes go
                // through onReplace$activeDirections, which replaces this content.
                Sequences.set(arrows, Group.VOFF$content, flowArrows());
            } else {
                arrows.applyDefaults$(i);
            }
        }
        arrows.complete$();
        $arrows = arrows;

        // In a JavaFX Group later children paint over earlier ones, so the arrows lie over the
        // disc, the disc over the ring and the ring over the tile.
        ObjectArraySequence<Node> content = new ObjectArraySequence<Node>(4, TypeInfo.getTypeInfo());
        content.add(tile);
        content.add(baseRing);
        content.add(army);
        content.add(arrows);
        Group group = new Group(true);
        group.initVars$();
        group.varChangeBits$(Group.VOFF$content, -1, 136);
        count$ = group.count$();
        for (int i = 0; i < count$; i++) {
            group.varChangeBits$(i, 0, 8);
            if (i == Group.VOFF$content) {
                Sequences.set(group, Group.VOFF$content, content);
            } else {
                group.applyDefaults$(i);
            }
        }
        // The returned group becomes this node's content. No field keeps it, since the triggers
        // only update the four children.
        group.complete$();
        return group;
    }
}
