/*
 * Checks the client battle-map model on a 2x2 grid. Hexes are built with elevation x + y and
 * placed with setHex, and assignNeighbors then links them so adjacency lookups work. The test then
 * checks that a flow path pointing off the map is refused, that toggling a path switches it off,
 * and that conquering a hex sets its army and colour.
 */
package pelritix.client.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import org.junit.Test;

public class BattleMapTest {

    /** A 2x2 map: neighbours are linked, and flows toward the map's edge are refused. */
    @Test
    public void neighboursAndFlows() {
        BattleMap lMap = new BattleMap();
        for (int x = 0; x < 2; x++) {
            for (int y = 0; y < 2; y++) {
                BattleHex lHex = new BattleHex(x, y);
                lHex.setElevation(x + y);
                lMap.setHex(lHex);
            }
        }
        // Neighbour links are made only here, after all four hexes are placed; the adjacency
        // asserts below depend on this call.
        lMap.assignNeighbors();
        BattleHex lOrigin = lMap.getHex(0, 0);
        assertEquals(2, lMap.getHex(1, 1).getElevation());
        // South of (0, 0) is (1, 0), so a step south raises x in this model.
        assertSame(lMap.getHex(1, 0), lOrigin.getAdjacentHex(Direction.SOUTH));
        // A side that leaves the map has a BoundaryHex on it rather than null.
        assertTrue(lOrigin.getAdjacentHex(Direction.NORTH) instanceof BoundaryHex);

        lOrigin.setFlowPathActivity(Direction.SOUTH, true);
        lOrigin.setFlowPathActivity(Direction.NORTH, true);
        // Only SOUTH is kept; the NORTH path toward the BoundaryHex was refused.
        assertEquals(1, lOrigin.getFlowPaths().size());
        lOrigin.toggleFlowPathActivity(Direction.SOUTH);
        assertFalse(lOrigin.isFlowPathActive(Direction.SOUTH));

        Player lPlayer = Player.getPlayer("green", Color.GREEN);
        lOrigin.conquered(new Army(lPlayer, 150));
        // 150 troops are expected to read as exactly 1.0, a full army.
        assertEquals(1.0, lOrigin.getControllingArmy().sizeAsPercentage(), 0);
        // The hex takes its colour from the conquering player.
        assertEquals(Color.GREEN, lOrigin.getColor());
    }
}
