/*
 * Shows popups over a real stage and checks screen pixels with java.awt.Robot, so a display is
 * needed. Every change to the scene or a popup runs on the AWT event thread through invokeAndWait,
 * and the test thread calls settle before it reads pixels. The first test nests one popup in
 * another and shows that hideAll on the outer one closes both. The second drives the popup's stage
 * listener by hand to make its focus come and then go. hide runs after each test to hide the stage
 * and dispose every toolkit window.
 */
package com.sun.javafx.stage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tk.swing.WindowImpl;
import java.awt.EventQueue;
import java.awt.Robot;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.stage.Stage;
import org.junit.After;
import org.junit.Test;

/**
 * Popups over a stage through the Swing toolkit. Runs under Xvfb.
 */
public class PopupTest {
    /**
     * Assigned inside the event-thread lambdas and read by hide after each test.
     */
    private Stage stage;

    private static Rectangle rect(float width, float height, Color fill) {
        Rectangle rect = new Rectangle();
        rect.set$width(width);
        rect.set$height(height);
        rect.set$fill(fill);
        return rect;
    }

    /**
     * The parent may be a node or another popup, as the tests pass both; the content goes in
     * through Sequences.set with the popup's content offset.
     */
    private static Popup popup(Object parent, Node node) {
        Popup popup = new Popup();
        popup.set$parent(parent);
        ObjectArraySequence<Node> content = new ObjectArraySequence<Node>(1, TypeInfo.getTypeInfo());
        content.add(node);
        Sequences.set(popup, Popup.VOFF$content, content);
        return popup;
    }

    /**
     * waitForIdle empties the event queue, the sleep gives the window system time to paint, and
     * the second wait handles events that the painting queued.
     */
    private static void settle(Robot robot) throws Exception {
        robot.waitForIdle();
        Thread.sleep(1000);
        robot.waitForIdle();
    }

    @After
    public void hide() throws Exception {
        EventQueue.invokeAndWait(() -> {
            stage.set$visible(false);
            WindowImpl.disposeAll();
        });
    }

    /** A popup shows its content at the screen point asked for; hideAll closes it and its child. */
    @Test
    public void popupShowsAtAPointAndHideAllClosesNestedPopups() throws Exception {
        // An array, because a lambda can only capture final locals; the lambda fills its slots.
        final Popup[] popups = new Popup[2];
        EventQueue.invokeAndWait(() -> {
            Rectangle back = rect(300, 300, Color.get$WHITE());
            Scene scene = new Scene();
            ObjectArraySequence<Node> content = new ObjectArraySequence<Node>(1, TypeInfo.getTypeInfo());
            content.add(back);
            Sequences.set(scene, Scene.VOFF$content, content);
            stage = new Stage();
            stage.set$x(100);
            stage.set$y(100);
            stage.set$width(300);
            stage.set$height(300);
            stage.set$scene(scene);
            popups[0] = popup(back, rect(40, 30, Color.get$RED()));
            // Screen coordinates: the red 40 by 30 popup covers x 200 to 239 and y 150 to 179, so
            // pixel (210,160) falls inside it, and the blue 20 by 20 popup at (300,150) covers
            // (305,155).
            popups[0].show(200, 150);
            popups[1] = popup(popups[0], rect(20, 20, Color.get$BLUE()));
            popups[1].show(300, 150);
        });
        Robot robot = new Robot();
        settle(robot);
        assertEquals(java.awt.Color.RED, robot.getPixelColor(210, 160));
        assertEquals(java.awt.Color.BLUE, robot.getPixelColor(305, 155));
        assertTrue(popups[1].get$Popup$popup().get$visible());

        // hideAll is called on the outer popup only; the asserts show that the child closes too,
        // and that the white stage background, which covers x and y 100 to 399, shows again at
        // (210,160).
        EventQueue.invokeAndWait(() -> popups[0].hideAll());
        settle(robot);
        assertFalse(popups[0].get$Popup$popup().get$visible());
        assertFalse(popups[1].get$Popup$popup().get$visible());
        assertEquals(java.awt.Color.WHITE, robot.getPixelColor(210, 160));
    }

    /** An auto-hiding popup hides once the focus it held leaves it. */
    @Test
    public void autoHidePopupHidesWhenItsFocusLeaves() throws Exception {
        final Popup[] popup = new Popup[1];
        EventQueue.invokeAndWait(() -> {
            Rectangle back = rect(100, 100, Color.get$WHITE());
            Scene scene = new Scene();
            ObjectArraySequence<Node> content = new ObjectArraySequence<Node>(1, TypeInfo.getTypeInfo());
            content.add(back);
            Sequences.set(scene, Scene.VOFF$content, content);
            stage = new Stage();
            stage.set$scene(scene);
            popup[0] = popup(back, rect(40, 30, Color.get$RED()));
            popup[0].set$autoHide(true);
            popup[0].show(200, 150);
            // Focus is first reported as held and then as lost, which is the change that auto-hide
            // acts on.
            popup[0].get$Popup$popupStageListener().changedContainsFocus(true);
            popup[0].get$Popup$popupStageListener().changedContainsFocus(false);
        });
        settle(new Robot());
        // Both the Popup's own visible flag and its inner window's visible flag end up false.
        assertFalse(popup[0].get$visible());
        assertFalse(popup[0].get$Popup$popup().get$visible());
    }
}
