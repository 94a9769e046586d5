/*
 * Shows a BattleMap as GameHexagon nodes and turns clicks into flow changes. create returns an
 * empty group kept in $hexGroup and registers a MapConstraint with Propagator. That constraint's
 * runs call addHexagon, which builds a placed hexagon with a click handler, records it in
 * $hexagons, puts it in the group and registers a HexConstraint that copies the hex into it.
 * Clicks go from each hexagon's ClickHolder to flowClicked with the hex that holder captured. The
 * setters for map, player and updater only store and invalidate; none of them has an onReplace
 * trigger.
 */
package pelritix.fxgui;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import edu.belsavel.CoSI.Propagator;

import pelritix.client.coms.BattleMapSocketUpdater;
import pelritix.client.model.Army;
import pelritix.client.model.BattleHex;
import pelritix.client.model.BattleMap;
import pelritix.client.model.BoundaryHex;
import pelritix.client.model.Direction;
import pelritix.client.model.FxConstraint;
import pelritix.client.model.Location;
import pelritix.client.model.Player;

import java.util.HashMap;
import java.util.Map;

import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.transform.Transform;

/**
 * The map as the player sees it: a GameHexagon for each real hex of map (boundary hexes are left
 * out), placed by its location with y as the column. Constraints keep the hexagons in step with
 * the model: one adds a hexagon for each hex that appears, one per hex copies its army, elevation,
 * base flag and flows. A click on a hexagon toggles the flow toward the neighbour across the
 * nearest side, if there is a neighbour, and sends the change through updater when there is one.
 * player is the one who looks at the map.
 */
@Public
public class HexagonMap extends CustomNode implements FXObject {
    /**
     * Total variable count, CustomNode's included; it is -1 until VCNT$() first runs.
     */
    private static int VCNT$ = -1;
    public static int VOFF$map;
    public static int VOFF$player;
    public static int VOFF$updater;
    /**
     * Flag words. Bit 0x10 is clear until the first set, so the first set always stores and
     * invalidates, even with an unchanged value.
     */
    public short VFLG$map = 1;
    public short VFLG$player = 1;
    public short VFLG$updater = 1;
    @Public
    @SourceName("map")
    public BattleMap $map;
    @Public
    @SourceName("player")
    public Player $player;
    @Public
    @SourceName("updater")
    public BattleMapSocketUpdater $updater;
    // The group create made, which holds the hexagons.
    @ScriptPrivate
    @SourceName("hexGroup")
    private Group $hexGroup;
    /**
     * Keys are the locations that MapConstraint tests with containsKey. Entries are only added, in
     * addHexagon, and never removed.
     */
    @ScriptPrivate
    @SourceName("hexagons")
    private final Map<Location, GameHexagon> $hexagons = new HashMap<Location, GameHexagon>();

    /**
     * map, player and updater take the last three slots after CustomNode's, so the dispatchers see
     * them as -3, -2 and -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int $count = VCNT$ = CustomNode.VCNT$() + 3;
            VOFF$map = $count - 3;
            VOFF$player = $count - 2;
            VOFF$updater = $count - 1;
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

    public BattleMap get$map() {
        return $map;
    }

    /**
     * Has no trigger: hexagons already made for an earlier map stay, and MapConstraint reads the
     * map through get$map().
     */
    public BattleMap set$map(BattleMap varNewValue$) {
        if ((VFLG$map & 0x200) != 0) {
            restrictSet$(VFLG$map);
        }
        BattleMap varOldValue$ = $map;
        int varFlags$ = VFLG$map;
        VFLG$map |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$map(97);
            $map = varNewValue$;
            invalidate$map(94);
        }
        VFLG$map = (short) (VFLG$map & ~7 | 1);
        return $map;
    }

    /**
     * Same state test as GameHexagon's invalidators: it acts only when all current state bits are
     * in phase$, so each of 97 and 94 fires once per set.
     */
    public void invalidate$map(int phase$) {
        int varState$ = VFLG$map & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$map = (short) (VFLG$map & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$map, phase$);
        }
    }

    public Player get$player() {
        return $player;
    }

    public Player set$player(Player varNewValue$) {
        if ((VFLG$player & 0x200) != 0) {
            restrictSet$(VFLG$player);
        }
        Player varOldValue$ = $player;
        int varFlags$ = VFLG$player;
        VFLG$player |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$player(97);
            $player = varNewValue$;
            invalidate$player(94);
        }
        VFLG$player = (short) (VFLG$player & ~7 | 1);
        return $player;
    }

    public void invalidate$player(int phase$) {
        int varState$ = VFLG$player & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$player = (short) (VFLG$player & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$player, phase$);
        }
    }

    public BattleMapSocketUpdater get$updater() {
        return $updater;
    }

    /**
     * A null updater is allowed; flowClicked then changes the hex locally only.
     */
    public BattleMapSocketUpdater set$updater(BattleMapSocketUpdater varNewValue$) {
        if ((VFLG$updater & 0x200) != 0) {
            restrictSet$(VFLG$updater);
        }
        BattleMapSocketUpdater varOldValue$ = $updater;
        int varFlags$ = VFLG$updater;
        VFLG$updater |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$updater(97);
            $updater = varNewValue$;
            invalidate$updater(94);
        }
        VFLG$updater = (short) (VFLG$updater & ~7 | 1);
        return $updater;
    }

    public void invalidate$updater(int phase$) {
        int varState$ = VFLG$updater & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$updater = (short) (VFLG$updater & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$updater, phase$);
        }
    }

    @Override
    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -3:
                return get$map();
            case -2:
                return get$player();
            case -1:
                return get$updater();
            default:
                return super.get$(varNum$);
        }
    }

    /**
     * Casts without checks, so a value of the wrong type throws ClassCastException here.
     */
    @Override
    public void set$(int varNum$, Object object$) {
        switch (varNum$ - VCNT$) {
            case -3:
                set$map((BattleMap) object$);
                return;
            case -2:
                set$player((Player) object$);
                return;
            case -1:
                set$updater((BattleMapSocketUpdater) object$);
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
                invalidate$map(phase$);
                return;
            case -2:
                invalidate$player(phase$);
                return;
            case -1:
                invalidate$updater(phase$);
                return;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                return;
        }
    }

    @Override
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        switch (varNum$ - VCNT$) {
            case -3:
                return VFLG$map = (short) (VFLG$map & ~clearBits$ | setBits$);
            case -2:
                return VFLG$player = (short) (VFLG$player & ~clearBits$ | setBits$);
            case -1:
                return VFLG$updater = (short) (VFLG$updater & ~clearBits$ | setBits$);
            default:
                return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    /**
     * Builds and initializes in one step; the boolean constructor only makes sure the VOFF$
     * offsets exist.
     */
    public HexagonMap() {
        this(false);
        initialize$(true);
    }

    public HexagonMap(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * Adds a hexagon for each real hex of the map that has none yet. It reads the bounds and each
     * location of the map, so it runs again when hexes are added.
     */
    @ScriptPrivate
    public class MapConstraint extends FxConstraint {
        @Override
        public void run() {
            BattleMap map = get$map();
            if (map == null) {
                return;
            }
            // Both bounds are inclusive; if a minimum exceeds its maximum, the body never runs and
            // nothing is added.
            for (int x = map.getMinX(); x <= map.getMaxX(); x++) {
                for (int y = map.getMinY(); y <= map.getMaxY(); y++) {
                    Location location = Location.getLocation(x, y);
                    // hexExists first: getHex would store a boundary hex at an empty location.
                    if (map.hexExists(location) && !(map.getHex(location) instanceof BoundaryHex)
                            && !$hexagons.containsKey(location)) {
                        // The test uses Location.getLocation(x, y) while addHexagon stores
                        // hex.getLocation(). The two must be equal keys, or the hex would be added
                        // again on every run.
                        addHexagon(map.getHex(location));
                    }
                }
            }
        }
    }

    /**
     * Copies what the hexagon shows from its hex; it runs again when any of it changes.
     */
    @ScriptPrivate
    public class HexConstraint extends FxConstraint {
        private final BattleHex fHex;
        private final GameHexagon fHexagon;

        /**
         * Both references are fixed for the constraint's life; each constraint serves one hexagon.
         */
        public HexConstraint(BattleHex iHex, GameHexagon iHexagon) {
            fHex = iHex;
            fHexagon = iHexagon;
        }

        @Override
        public void run() {
            // Each GameHexagon setter runs its trigger only when the value differs or on the first
            // set, so a rerun with the same scalar values leaves those children alone.
            Army army = fHex.getControllingArmy();
            // The double from sizeAsPercentage is narrowed to float; armyRadius clamps negative
            // values, giving them a radius of 0.
            fHexagon.set$armySize((float) army.sizeAsPercentage());
            fHexagon.set$armyColor(fxColor(army.getOwner().getColor()));
            fHexagon.set$elevationPercent((float) fHex.getElevationAsPercentage());
            fHexagon.set$isBase(fHex.isBase());
            // Each run builds a new sequence of the hex's flow paths in iteration order, which
            // replaces the hexagon's whole activeDirections.
            ObjectArraySequence<Direction> directions = new ObjectArraySequence<Direction>(TypeInfo.getTypeInfo());
            for (Direction direction : fHex.getFlowPaths()) {
                directions.add(direction);
            }
            Sequences.set(fHexagon, GameHexagon.VOFF$activeDirections, directions);
        }
    }

    @Static
    @ScriptPrivate
    public static Color fxColor(java.awt.Color color) {
        // getRGB packs alpha in the top byte. Masking with 0xFFFFFF drops it, and %06x pads to six
        // digits, so java.awt.Color.RED (0xFFFF0000) becomes #ff0000 and any alpha is lost.
        return Color.web(String.format("#%06x", color.getRGB() & 0xFFFFFF));
    }

    @ScriptPrivate
    public void addHexagon(final BattleHex hex) {
        // Holds the hex for the hexagon's click function.
        @ScriptPrivate
        final class ClickHolder extends FXBase implements FXObject {
            /**
             * Calls made through Function1 with number 0 land here, with arg1$ as the click's
             * MouseEvent. hex is the one captured when this holder was made, so each hexagon
             * reports its own hex.
             */
            @Override
            public Object invoke$(int number$, Object arg1$, Object arg2$, Object[] args$) {
                switch (number$) {
                    case 0:
                        flowClicked(hex, (MouseEvent) arg1$);
                        return null;
                    default:
                        return super.invoke$(number$, arg1$, arg2$, args$);
                }
            }

            public ClickHolder() {
                this(false);
                initialize$(false);
            }

            public ClickHolder(boolean dummy) {
                super(dummy);
            }
        }
        // One holder per hexagon, since each captures its own hex parameter.
        ClickHolder holder = new ClickHolder();
        ObjectArraySequence<Transform> transforms = new ObjectArraySequence<Transform>(1, TypeInfo.getTypeInfo());
        // Worked: a hex at x = 2, y = 1 is column 1, row 2, so it sits at (60, 6 × apothem ≈
        // 124.71).
        transforms.add(GameHexagon.createTranslation(hex.getY(), hex.getX()));
        GameHexagon hexagon = new GameHexagon(true);
        hexagon.initVars$();
        hexagon.varChangeBits$(Node.VOFF$transforms, -1, 136);
        hexagon.varChangeBits$(Node.VOFF$onMouseClicked, -1, 8);
        // Same build loop as in GameHexagon: transforms and the click handler get values here, and
        // every other variable gets its default.
        int count$ = hexagon.count$();
        for (int i = 0; i < count$; i++) {
            hexagon.varChangeBits$(i, 0, 8);
            if (i == Node.VOFF$transforms) {
                Sequences.set(hexagon, Node.VOFF$transforms, transforms);
            } else if (i == Node.VOFF$onMouseClicked) {
                hexagon.set$onMouseClicked(new Function1<Void, MouseEvent>(holder, 0));
            } else {
                hexagon.applyDefaults$(i);
            }
        }
        hexagon.complete$();
        // Recorded before its constraint is added, so any later MapConstraint run that reaches
        // this location finds it with containsKey.
        $hexagons.put(hex.getLocation(), hexagon);
        Sequences.insert($hexGroup, Group.VOFF$content, hexagon);
        Propagator.addConstraint(new HexConstraint(hex, hexagon));
    }

    /**
     * A click at (x, y) of the hexagon's space toggles the flow of hex toward the side nearest to
     * it; a side with no neighbour can't flow and is left alone.
     */
    @ScriptPrivate
    public void flowClicked(BattleHex hex, MouseEvent event) {
        // The direction comes only from the click position; canActivateFlow then decides whether
        // that side can flow.
        Direction direction = GameHexagon.directionAt(event.get$x(), event.get$y());
        if (hex.canActivateFlow(direction)) {
            // Toggled before the request is built, so isFlowPathActive sends the state after the
            // click: a click on an inactive side sends true.
            hex.toggleFlowPathActivity(direction);
            if (get$updater() != null) {
                // The request names the source location, the neighbour's location from goFrom, and
                // the new state.
                get$updater().sendRequest(hex.getLocation(), direction.goFrom(hex.getLocation()),
                        hex.isFlowPathActive(direction));
            }
        }
    }

    @Override
    public Node create() {
        Group group = new Group(true);
        group.initVars$();
        group.varChangeBits$(Group.VOFF$content, -1, 136);
        int count$ = group.count$();
        for (int i = 0; i < count$; i++) {
            group.varChangeBits$(i, 0, 8);
            if (i == Group.VOFF$content) {
                // Starts empty; hexagons arrive only through addHexagon.
                Sequences.set(group, Group.VOFF$content, TypeInfo.getTypeInfo().emptySequence);
            } else {
                group.applyDefaults$(i);
            }
        }
        group.complete$();
        $hexGroup = group;
        // Registered only after $hexGroup is set, because its runs reach addHexagon, which inserts
        // into that group.
        Propagator.addConstraint(new MapConstraint());
        return group;
    }
}
