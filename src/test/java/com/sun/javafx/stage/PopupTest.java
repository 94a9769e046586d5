package com.sun.javafx.stage;

import static org.junit.Assert.assertEquals;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tk.swing.SwingScene;
import com.sun.javafx.tk.swing.WindowImpl;
import java.awt.EventQueue;
import java.awt.Robot;
import java.awt.Window;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.shape.Rectangle;
import javax.swing.JFrame;
import javax.swing.JWindow;
import org.junit.After;
import org.junit.Test;

/** Popups shown through the Swing toolkit. Runs under Xvfb. */
public class PopupTest {
    private JFrame frame;
    private Popup popup;

    private static Rectangle rectangle(float width, float height) {
        Rectangle rect = new Rectangle();
        rect.set$width(width);
        rect.set$height(height);
        return rect;
    }

    @After
    public void hide() throws Exception {
        EventQueue.invokeAndWait(() -> {
            popup.hide();
            WindowImpl.disposeAll();
            frame.dispose();
        });
    }

    /**
     * A popup of a node whose scene is shown in a frame of its own (no stage) opens a window of
     * its content's size at the given point.
     */
    @Test
    public void popupOfANodeInAFrameOpensAtThePoint() throws Exception {
        final Window[] shown = new Window[1];
        EventQueue.invokeAndWait(() -> {
            Rectangle owner = rectangle(100, 100);
            Scene scene = new Scene();
            ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
            nodes.add(owner);
            Sequences.set(scene, Scene.VOFF$content, nodes);
            scene.impl_initPeer();
            frame = new JFrame();
            frame.add(((SwingScene) scene.impl_getPeer()).scenePanel);
            frame.setSize(200, 200);
            frame.setVisible(true);

            popup = new Popup();
            popup.set$parent(owner);
            ObjectArraySequence<Node> content = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
            content.add(rectangle(50, 30));
            Sequences.set(popup, Popup.VOFF$content, content);
            popup.show(100, 120);
        });
        new Robot().waitForIdle();
        Thread.sleep(300);
        EventQueue.invokeAndWait(() -> {
            for (Window window : Window.getWindows()) {
                if (window instanceof JWindow && window.isShowing()) {
                    shown[0] = window;
                }
            }
        });
        assertEquals(new java.awt.Rectangle(100, 120, 50, 30), shown[0].getBounds());
    }
}
