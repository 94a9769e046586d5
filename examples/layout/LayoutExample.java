// Example: a VBox of Regions styled by a stylesheet (background layers, borders, spacing) inside a
// ClipView that pans when dragged; Tab and Shift+Tab move the focus between the regions and the
// focused one gets the :focused border. It starts behind the licence dialog, like every program.
//   java --add-exports java.desktop/sun.awt=ALL-UNNAMED -cp 'target/classes:target/lib/*' \
//        examples/layout/LayoutExample.java examples/layout/layout.css

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.layout.Region;
import com.sun.javafx.scene.traversal.Direction;
import com.sun.javafx.scene.traversal.TraversalEngine;
import com.sun.javafx.tk.Toolkit;
import com.sun.javafx.tk.swing.SwingScene;
import com.sun.stylesheet.StyleManager;
import com.sun.stylesheet.css.CSSParser;

import java.awt.EventQueue;
import java.io.File;

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.ClipView;
import javafx.scene.layout.Container;
import javafx.scene.layout.LayoutInfo;
import javafx.scene.layout.VBox;

import javax.swing.JFrame;

public class LayoutExample {
    public static void main(String[] args) throws Exception {
        StyleManager.addStylesheet(CSSParser.parse(new File(args[0]).toURI().toURL()));
        Toolkit.getToolkit().startup(LayoutExample::show);
    }

    static void show() {
        // Tab and Shift+Tab move the focus through the engine of the root group
        Function1<Void, KeyEvent> traverse = new Function1<Void, KeyEvent>(null, 0) {
            public Object invoke$(Object event, Object arg2, Object[] args) {
                KeyEvent key = (KeyEvent) event;
                Toolkit toolkit = Toolkit.getToolkit();
                if (toolkit.isForwardTraversalKey(key)) {
                    TraversalEngine.traverse(key.get$node(), Direction.NEXT);
                } else if (toolkit.isBackwardTraversalKey(key)) {
                    TraversalEngine.traverse(key.get$node(), Direction.PREVIOUS);
                }
                return null;
            }
        };
        ObjectArraySequence<Node> boxes = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
        for (int i = 0; i < 6; i++) {
            LayoutInfo size = new LayoutInfo();
            size.set$width(260);
            size.set$height(70);
            Region box = new Region();
            box.set$styleClass(i % 3 == 2 ? "box warm" : "box");
            box.set$layoutInfo(size);
            box.set$focusTraversable(true);
            box.set$onKeyPressed(traverse);
            boxes.add(box);
        }
        VBox column = new VBox();
        column.set$styleClass("column");
        Sequences.set(column, Container.VOFF$content, boxes);

        ClipView view = new ClipView();
        view.set$node(column);
        LayoutInfo viewSize = new LayoutInfo();
        viewSize.set$width(300);
        viewSize.set$height(250);
        view.set$layoutInfo(viewSize);

        Group root = new Group();
        TraversalEngine engine = new TraversalEngine();
        engine.set$root(root);
        root.set$impl_traversalEngine(engine);
        ObjectArraySequence<Node> content = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
        content.add(view);
        Sequences.set(root, Group.VOFF$content, content);

        Scene scene = new Scene();
        scene.set$width(300);
        scene.set$height(250);
        content = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
        content.add(root);
        Sequences.set(scene, Scene.VOFF$content, content);
        scene.impl_initPeer();

        JFrame frame = new JFrame("Layout and CSS");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(((SwingScene) scene.impl_getPeer()).scenePanel);
        frame.setSize(320, 290);
        frame.setVisible(true);
        // the boxes join the scene at its first pulse; the first box asks for the focus after that
        Toolkit.getToolkit().addSceneTkPulseListener(() -> {
            if (scene.impl_getFocusOwner() == null) {
                boxes.get(0).requestFocus();
            }
        });
    }
}
