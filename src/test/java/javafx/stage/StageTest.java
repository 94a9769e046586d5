/*
 * Shows stages through the Swing toolkit on a real display and uses an AWT Robot to check what is
 * painted, where the window lands and how big it is. It also checks that mouse and key input reach
 * the scene's nodes. Stage and scene code runs on the event dispatch thread through onEdt, and
 * settle waits for the peers to sync and Swing to paint before anything is read from the screen.
 * Each test keeps its stage in a field so the After method can hide it and dispose the windows.
 */
package javafx.stage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tk.swing.FrameStage;
import com.sun.javafx.tk.swing.SwingScene;
import com.sun.javafx.tk.swing.WindowImpl;
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.util.concurrent.atomic.AtomicReference;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import org.junit.After;
import org.junit.Test;

/**
 * Stages shown through the Swing toolkit, started behind the licence gate. Runs under Xvfb.
 */
public class StageTest {
    /**
     * Set by each test on the event thread and read by hide; it is null when a test failed before
     * making one.
     */
    private Stage stage;

    /** A stage literal as the scripts write it: only the given variables are set. */
    private static Stage stage(String title, float width, float height, Scene scene) {
        // Walks every var slot in order. Title and scene are always assigned, width and height
        // only when positive, and every other slot, including a width or height of 0, gets its
        // default. Passing 0 therefore leaves the size for the stage to work out.
        Stage stage = new Stage(true);
        stage.initVars$();
        int count = stage.count$();
        for (int varNum = 0; varNum < count; varNum++) {
            stage.varChangeBits$(varNum, 0, 8);
            if (varNum == Stage.VOFF$title) {
                stage.set$title(title);
            } else if (varNum == Stage.VOFF$width && width > 0) {
                stage.set$width(width);
            } else if (varNum == Stage.VOFF$height && height > 0) {
                stage.set$height(height);
            } else if (varNum == Stage.VOFF$scene) {
                stage.set$scene(scene);
            } else {
                stage.applyDefaults$(varNum);
            }
        }
        stage.complete$();
        return stage;
    }

    private static Scene scene(Node node) {
        Scene scene = new Scene();
        ObjectArraySequence<Node> content = new ObjectArraySequence<Node>(1, TypeInfo.getTypeInfo());
        content.add(node);
        Sequences.set(scene, Scene.VOFF$content, content);
        return scene;
    }

    /** The window showing the stage's scene. */
    private java.awt.Container window() {
        // The scene's Swing peer holds the panel the scene is drawn in; its top-level ancestor is
        // the window whose bounds the tests read.
        return ((SwingScene) stage.get$scene().impl_getPeer()).scenePanel.getTopLevelAncestor();
    }

    private static void onEdt(Runnable r) throws Exception {
        // Blocks until the runnable has run on the AWT event thread; an exception thrown there
        // comes back wrapped in an InvocationTargetException.
        EventQueue.invokeAndWait(r);
    }

    /** Lets the pulse sync the peers and Swing paint. */
    private static void settle(Robot robot) throws Exception {
        robot.waitForIdle();
        // waitForIdle only drains the event queue. The sleep gives the pulse time to push changes
        // to the peers, and the second wait lets the resulting repaints finish.
        Thread.sleep(300);
        robot.waitForIdle();
    }

    @After
    public void hide() throws Exception {
        onEdt(() -> {
            if (stage != null) {
                stage.set$visible(false);
            }
            WindowImpl.disposeAll();
        });
    }

    @Test
    public void stageShowsItsScenePaintedAndDeliversAClickToTheNode() throws Exception {
        final AtomicReference<MouseEvent> pressed = new AtomicReference<MouseEvent>();
        onEdt(() -> {
            Rectangle rect = new Rectangle();
            rect.set$x(20);
            rect.set$y(20);
            rect.set$width(100);
            rect.set$height(100);
            rect.set$fill(Color.get$BLUE());
            rect.set$onMousePressed(new Function1<Void, MouseEvent>(null, 0) {
                public Object invoke$(Object arg1, Object arg2, Object[] args) {
                    pressed.set((MouseEvent) arg1);
                    return null;
                }
            });
            stage = stage("Stage test", 240, 240, scene(rect));
        });
        Robot robot = new Robot();
        settle(robot);
        final Point[] origin = new Point[1];
        onEdt(() -> origin[0] = ((SwingScene) stage.get$scene().impl_getPeer()).scenePanel.getLocationOnScreen());

        // The probes are relative to the scene panel's screen origin: 70,70 lies inside the
        // rectangle spanning 20 to 120, and 5,5 lies outside it.
        java.awt.Color inside = robot.getPixelColor(origin[0].x + 70, origin[0].y + 70);
        java.awt.Color outside = robot.getPixelColor(origin[0].x + 5, origin[0].y + 5);
        assertEquals(java.awt.Color.BLUE, inside);
        assertEquals(java.awt.Color.WHITE, outside);

        robot.mouseMove(origin[0].x + 70, origin[0].y + 70);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        settle(robot);
        assertNotNull(pressed.get());
        // The node sees the click at 70,70 from the panel's corner, within one pixel.
        assertEquals(70, pressed.get().get$x(), 1);
        assertEquals(70, pressed.get().get$y(), 1);
    }

    @Test
    public void windowFollowsTheGivenSizeAndReportsItsPlace() throws Exception {
        onEdt(() -> stage = stage("Size", 300, 200, scene(new Rectangle())));
        Robot robot = new Robot();
        settle(robot);
        final java.awt.Rectangle[] bounds = new java.awt.Rectangle[1];
        onEdt(() -> bounds[0] = window().getBounds());
        assertEquals(300, bounds[0].width);
        assertEquals(200, bounds[0].height);
        // Not given, the place is the middle of the screen; the window reports it to the stage.
        assertEquals(bounds[0].x, stage.get$x(), 0);
        assertEquals(bounds[0].y, stage.get$y(), 0);

        // Changing the width after the stage is shown must resize the live window.
        onEdt(() -> stage.set$width(320));
        settle(robot);
        assertTrue(stage.impl_getPeer() instanceof FrameStage);
        onEdt(() -> bounds[0] = window().getBounds());
        assertEquals(320, bounds[0].width);
    }

    @Test
    public void stageWithoutASizeIsAsLargeAsItsContent() throws Exception {
        onEdt(() -> {
            Rectangle rect = new Rectangle();
            rect.set$width(130);
            rect.set$height(90);
            // stage() skips a width and height of 0, so the panel takes the rectangle's 130 by 90.
            stage = stage("Content", 0, 0, scene(rect));
        });
        settle(new Robot());
        final java.awt.Rectangle[] bounds = new java.awt.Rectangle[1];
        onEdt(() -> bounds[0] = ((SwingScene) stage.get$scene().impl_getPeer()).scenePanel.getBounds());
        assertEquals(130, bounds[0].width);
        assertEquals(90, bounds[0].height);
    }

    @Test
    public void keyPressReachesTheFocusedNode() throws Exception {
        final AtomicReference<KeyEvent> typed = new AtomicReference<KeyEvent>();
        final Rectangle[] rect = new Rectangle[1];
        onEdt(() -> {
            rect[0] = new Rectangle();
            rect[0].set$width(50);
            rect[0].set$height(50);
            rect[0].set$onKeyPressed(new Function1<Void, KeyEvent>(null, 0) {
                public Object invoke$(Object arg1, Object arg2, Object[] args) {
                    typed.set((KeyEvent) arg1);
                    return null;
                }
            });
            stage = stage("Keys", 200, 200, scene(rect[0]));
        });
        Robot robot = new Robot();
        settle(robot);
        // Keys go to the focused node, so focus is requested and given time to settle before the
        // Robot types.
        onEdt(() -> rect[0].requestFocus());
        settle(robot);
        robot.keyPress(java.awt.event.KeyEvent.VK_SPACE);
        robot.keyRelease(java.awt.event.KeyEvent.VK_SPACE);
        settle(robot);
        assertNotNull(typed.get());
        assertEquals(KeyCode.VK_SPACE, typed.get().get$code());
    }
}
