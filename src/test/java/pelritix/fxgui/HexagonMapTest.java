/*
 * Checks that a HexagonMap view follows its BattleMap. It builds a 2x2 map and sets up the view by
 * hand, then changes the model and checks that the hexagon for (0, 0) shows the new elevation,
 * base flag, army size and colour without any explicit refresh. Clicks fed straight to the
 * hexagon's click handler then toggle flow paths in the model. Finally a hex added to the map must
 * appear as a fifth hexagon.
 */
package pelritix.fxgui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.javafx.runtime.sequence.Sequences;

import java.awt.Color;

import javafx.scene.Group;
import javafx.scene.input.MouseEvent;

import org.junit.Test;

import pelritix.client.model.Army;
import pelritix.client.model.BattleHex;
import pelritix.client.model.BattleMap;
import pelritix.client.model.Direction;
import pelritix.client.model.Player;

public class HexagonMapTest {
    /**
     * Sets up the view through its own initialisation steps: initVars$ first, then each variable
     * is either given the map or its default, and complete$ runs last, once all of them are set.
     */
    private static HexagonMap view(BattleMap map) {
        HexagonMap view = new HexagonMap(true);
        view.initVars$();
        for (int i = 0; i < view.count$(); i++) {
            view.varChangeBits$(i, 0, 8);
            if (i == HexagonMap.VOFF$map) {
                view.set$map(map);
            } else {
                view.applyDefaults$(i);
            }
        }
        view.complete$();
        return view;
    }

    /** A click at (x, y) of the hexagon's own space. */
    private static void click(GameHexagon hexagon, float x, float y) {
        // Only x and y are set on the event; the handler is invoked directly, with null for its
        // other two arguments.
        MouseEvent event = new MouseEvent();
        event.set$x(x);
        event.set$y(y);
        hexagon.get$onMouseClicked().invoke$(event, null, null);
    }

    @Test
    public void followsTheModelAndTogglesFlowsOnClicks() {
        BattleMap map = new BattleMap();
        for (int x = 0; x < 2; x++) {
            for (int y = 0; y < 2; y++) {
                map.setHex(new BattleHex(x, y));
            }
        }
        map.assignNeighbors();
        Group hexes = (Group) view(map).elem$children(0);
        assertEquals(4, hexes.size$content());
        // The first hexagon is treated as the one for (0, 0), the hex changed below.
        GameHexagon hexagon = (GameHexagon) hexes.elem$content(0);
        BattleHex hex = map.getHex(0, 0);

        hex.setElevation(5);
        hex.setIsBase(true);
        hex.conquered(new Army(Player.getPlayer("GREEN", Color.GREEN), 30));
        // Elevation 5 is expected to show as 0.5, and 30 troops as 0.3; these values come from the
        // model changes just made.
        assertEquals(0.5F, hexagon.get$elevationPercent(), 1e-6);
        assertTrue(hexagon.get$isBase());
        assertEquals(0.3F, hexagon.get$armySize(), 1e-6);
        assertEquals(1.0F, hexagon.get$armyColor().get$green(), 1e-6);

        // South of (0, 0) is (1, 0); north is off the map.
        click(hexagon, 0, 15);
        assertTrue(hex.isFlowPathActive(Direction.SOUTH));
        assertEquals(1, hexagon.size$activeDirections());
        assertEquals(Direction.SOUTH, hexagon.elem$activeDirections(0));
        // A click above the centre picks NORTH, whose neighbour is off the map, so no path is
        // switched on.
        click(hexagon, 0, -15);
        assertFalse(hex.isFlowPathActive(Direction.NORTH));
        // A click at (2, 12) again falls on the south side and toggles SOUTH off, leaving no
        // active directions.
        click(hexagon, 2, 12);
        assertEquals(0, Sequences.size(hexagon.get$activeDirections()));

        // The hex is added after the view exists, so the view must grow by itself.
        map.setHex(new BattleHex(2, 0));
        assertEquals(5, hexes.size$content());
    }
}
