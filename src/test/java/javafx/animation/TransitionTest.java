/*
 * Tests TranslateTransition and PauseTransition with a hand-stepped clock. The manual time is 0
 * before each test, at(ms) sets it and calls pulse$ once, and it goes back to -1 afterwards. A run
 * starts at the current manual time, so a run started at 1000 is halfway through a 1000 ms
 * duration at 1500.
 */
package javafx.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sun.javafx.functions.Function0;

import javafx.animation.transition.PauseTransition;
import javafx.animation.transition.TranslateTransition;
import javafx.lang.Duration;
import javafx.scene.Group;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The transitions, with the shared clock stepped by hand. */
public class TransitionTest {

    private final int[] actions = new int[1];
    private final Function0<Void> count = new Function0<Void>(null, 0) {
        @Override
        public Object invoke$(Object arg1, Object arg2, Object[] args) {
            actions[0]++;
            return null;
        }
    };

    @Before
    public void stopClock() {
        Timeline.manualTime$ = 0;
    }

    @After
    public void releaseClock() {
        Timeline.manualTime$ = -1;
    }

    private static void at(long millis) {
        Timeline.manualTime$ = millis;
        Timeline.pulse$();
    }

    // X goes from fromX to toX; Y starts where the node is and moves by byY; Z stays.
    @Test
    public void translateTransitionMovesItsNode() {
        Group node = new Group();
        node.set$translateY(5);
        node.set$translateZ(7);
        TranslateTransition transition = new TranslateTransition();
        transition.set$node(node);
        transition.set$duration(Duration.valueOf(1000));
        transition.set$fromX(10);
        transition.set$toX(110);
        transition.set$byY(50);
        transition.set$action(count);
        transition.playFromStart();
        // playFromStart applies fromX at once, before any pulse.
        assertEquals(10, node.get$translateX(), 0.001);
        at(500);
        assertEquals(60, node.get$translateX(), 0.001);
        // Halfway through: X is 10 + 100 * 0.5 = 60, and Y is 5 + 50 * 0.5 = 30.
        assertEquals(30, node.get$translateY(), 0.001);
        at(1000);
        assertEquals(110, node.get$translateX(), 0.001);
        assertEquals(55, node.get$translateY(), 0.001);
        assertEquals(7, node.get$translateZ(), 0.001);
        assertEquals(1, actions[0]);
        assertFalse(transition.get$running());
        // The next run builds its frames again: Y starts where the node is now, X goes to the new toX.
        transition.set$toX(0);
        // Starts at manual time 1000, so 1500 is halfway through this run.
        transition.playFromStart();
        at(1500);
        // X goes from fromX 10 toward the new toX 0, giving 5; Y goes from 55 by 50, giving 80.
        assertEquals(5, node.get$translateX(), 0.001);
        assertEquals(80, node.get$translateY(), 0.001);
    }

    @Test
    public void pauseTransitionActsAfterItsDuration() {
        PauseTransition pause = new PauseTransition();
        pause.set$duration(Duration.valueOf(300));
        pause.set$action(count);
        pause.play();
        // play starts at time 0, so at 299 ms the action has not run yet.
        at(299);
        assertEquals(0, actions[0]);
        at(300);
        assertEquals(1, actions[0]);
        assertFalse(pause.get$running());
    }
}
