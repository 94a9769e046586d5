/*
 * Starts the AltHexMapTester script on the AWT event thread, checks the window title, and counts
 * the hexes its map view draws. The window is hidden in finally, so a failing assertion does not
 * leave it open.
 */
package pelritix.fxgui;

import static org.junit.Assert.assertEquals;

import com.sun.javafx.runtime.TypeInfo;

import java.awt.EventQueue;
import java.util.concurrent.atomic.AtomicReference;

import javafx.scene.Group;
import javafx.stage.Stage;

import org.junit.Test;

public class AltHexMapTesterTest {
    @Test(timeout = 30000)
    public void showsTheTestMapWithItsHole() throws Exception {
        final AtomicReference<Stage> stage = new AtomicReference<Stage>();
        // invokeAndWait blocks until the script has built its stage, so stage is set before the
        // asserts read it.
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                stage.set((Stage) AltHexMapTester.javafx$run$(TypeInfo.String.emptySequence));
            }
        });
        try {
            assertEquals("PelriTix", stage.get().get$title());
            // The map view is expected as the scene's first node, and its first child group holds
            // one node per hex.
            HexagonMap view = (HexagonMap) stage.get().get$scene().elem$content(0);
            // 3 x 5 hexes but (1, 2).
            assertEquals(14, ((Group) view.elem$children(0)).size$content());
        } finally {
            EventQueue.invokeAndWait(new Runnable() {
                public void run() {
                    // Hidden on the event thread, where the stage was made.
                    stage.get().set$visible(false);
                }
            });
        }
    }
}
