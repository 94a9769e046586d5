package javafx.scene.control;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javafx.animation.ManualClock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** A button's tooltip, with the animation clock stepped by hand. */
public class TooltipTest {
    @Before
    public void stopClock() {
        ManualClock.stop();
    }

    @After
    public void releaseClock() {
        ManualClock.release();
    }

    private static void at(long millis) {
        ManualClock.at(millis);
    }

    /**
     * The pointer over the button shows its tip after the show delay (750 ms); once the pointer
     * has left, the tip is hidden after the dismiss delay (400 ms) and the fade out (500 ms).
     */
    @Test
    public void hoverShowsTheTipAfterTheDelayAndLeavingHidesIt() {
        Tooltip tip = new Tooltip();
        tip.set$text("Saves the file");
        Button button = new Button();
        button.set$text("Save");
        button.set$tooltip(tip);
        button.set$hover(true);
        at(700);
        assertFalse(tip.get$showing());
        at(800);
        assertTrue(tip.get$showing());
        button.set$hover(false);
        at(1250);
        assertTrue(tip.get$showing());
        at(1800);
        assertFalse(tip.get$showing());
    }
}
