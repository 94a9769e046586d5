/*
 * Checks that a mouse release runs a button's action only when the release falls inside the
 * button's 80 by 24 area. The helper builds the button in staged steps and counts action runs in a
 * field, and the release event comes from CheckBoxTest.at.
 */
package javafx.scene.control;

import static javafx.scene.control.CheckBoxTest.at;
import static org.junit.Assert.assertEquals;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.scene.control.behavior.BehaviorBase;

import org.junit.Test;

public class ButtonTest {
    /**
     * Count of action runs. JUnit makes a new test instance for each test method, so the count
     * starts at 0 in each test.
     */
    private int runs;

    /**
     * Properties are set between initVars$ and applyDefaults$, before complete$, so they are in
     * place when defaults are applied and initialisation finishes. The size is set afterwards.
     */
    private Button button() {
        Button button = new Button(true);
        button.initVars$();
        button.set$text("OK");
        button.set$action(new Function0<Void>(null, 0) {
            public Object invoke$(Object arg1, Object arg2, Object[] args) {
                runs++;
                return null;
            }
        });
        button.applyDefaults$();
        button.complete$();
        button.set$width(80.0F);
        button.set$height(24.0F);
        return button;
    }

    /** Releasing the mouse on a button runs its action. */
    @Test
    public void releaseOnButtonRunsAction() {
        Button button = button();
        ((BehaviorBase) button.get$skin().get$behavior()).mouseReleased(at(10.0F, 10.0F));
        assertEquals(1, runs);
    }

    @Test
    public void releaseOutsideDoesNothing() {
        Button button = button();
        ((BehaviorBase) button.get$skin().get$behavior()).mouseReleased(at(200.0F, 10.0F));
        assertEquals(0, runs);
    }
}
