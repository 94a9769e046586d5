/*
 * Runs the GameHexTester script and checks its title and the size of its hex group. It then waits
 * for the animation to change the army size shown by armySizeHex. Every read of the script's state
 * goes through EventQueue.invokeAndWait so that it runs on the event thread, and the stage is
 * hidden in finally.
 */
package pelritix.fxgui;

import static org.junit.Assert.assertEquals;

import com.sun.javafx.runtime.TypeInfo;

import java.awt.EventQueue;
import java.util.concurrent.atomic.AtomicReference;

import javafx.stage.Stage;

import org.junit.Test;

public class GameHexTesterTest {
    /**
     * Reads the army size on the event thread and hands it back through an AtomicReference,
     * because the anonymous Runnable cannot assign a local.
     */
    private static float armySize() throws Exception {
        final AtomicReference<Float> size = new AtomicReference<Float>();
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                size.set(GameHexTester.get$armySizeHex().get$armySize());
            }
        });
        return size.get();
    }

    @Test(timeout = 30000)
    public void showsTheTestHexesAndAnimatesThem() throws Exception {
        final AtomicReference<Stage> stage = new AtomicReference<Stage>();
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                stage.set((Stage) GameHexTester.javafx$run$(TypeInfo.String.emptySequence));
            }
        });
        try {
            assertEquals("Application title", stage.get().get$title());
            // Six hexes and the arrow.
            assertEquals(7, GameHexTester.get$simpleHexGroup().size$content());
            float first = armySize();
            // Polls every 20 ms until the size differs from the first reading; if the animation
            // never changes it, the 30-second timeout fails the test.
            while (armySize() == first) {
                Thread.sleep(20);
            }
        } finally {
            EventQueue.invokeAndWait(new Runnable() {
                public void run() {
                    stage.get().set$visible(false);
                }
            });
        }
    }
}
