/*
 * Builds a two-hex BattleMap and a player, and asks PelriTixLauncher.gameStage for the game window
 * on the AWT event thread. It then checks that the scene's HexagonMap holds that very map and
 * player and shows one hexagon per hex. The stage is hidden in finally, again on the event thread.
 */
package pelritix.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Color;
import java.awt.EventQueue;
import java.util.concurrent.atomic.AtomicReference;

import javafx.scene.Group;
import javafx.stage.Stage;

import org.junit.Test;

import pelritix.client.model.BattleHex;
import pelritix.client.model.BattleMap;
import pelritix.client.model.Player;
import pelritix.fxgui.HexagonMap;

/**
 * The game's window for a map already loaded. Joining the dummy server is left out: it binds a
 * fixed port for good (BattleMapSocketUpdaterTest's does), and a second bind ends the VM.
 */
public class PelriTixLauncherTest {
    @Test(timeout = 30000)
    public void showsTheMapOfThePlayer() throws Exception {
        final BattleMap map = new BattleMap();
        map.setHex(new BattleHex(0, 0));
        map.setHex(new BattleHex(0, 1));
        final Player me = Player.getPlayer("me", Color.BLUE);
        final AtomicReference<Stage> stage = new AtomicReference<Stage>();
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                // invokeAndWait returns only after the stage has been stored, so the reads below
                // see it.
                stage.set(PelriTixLauncher.gameStage(map, me, null));
            }
        });
        try {
            assertEquals("PelriTix", stage.get().get$title());
            HexagonMap view = (HexagonMap) stage.get().get$scene().elem$content(0);
            // assertSame requires the view to hold the given objects themselves, not copies or new
            // ones.
            assertSame(map, view.get$map());
            assertSame(me, view.get$player());
            // assignNeighbors is never called here, so the count rests on setHex alone: two hexes
            // give two hexagons.
            assertEquals(2, ((Group) view.elem$children(0)).size$content());
        } finally {
            EventQueue.invokeAndWait(new Runnable() {
                public void run() {
                    stage.get().set$visible(false);
                }
            });
        }
    }
}
