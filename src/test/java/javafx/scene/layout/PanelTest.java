/*
 * Checks a Panel whose layout and preferred size come from function vars, and how it behaves when
 * no functions are set. The helper places one child Container, sized only through its LayoutInfo,
 * as the panel's content. Each test calls layout() on the panel and reads the child's position and
 * size back.
 */
package javafx.scene.layout;

import static org.junit.Assert.assertEquals;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Node;

import org.junit.Test;

public class PanelTest {

    private static Container child(float width, float height) {
        LayoutInfo info = new LayoutInfo();
        info.set$width(width);
        info.set$height(height);
        Container child = new Container();
        child.set$layoutInfo(info);
        return child;
    }

    private static Panel panel(Node child) {
        Panel panel = new Panel();
        ObjectArraySequence<Node> content = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
        content.add(child);
        Sequences.set(panel, Container.VOFF$content, content);
        return panel;
    }

    @Test
    public void layoutAndSizesComeFromTheFunctions() {
        final Container child = child(30, 10);
        Panel panel = panel(child);
        panel.set$onLayout(new Function0<Void>(null, 0) {
            public Object invoke$(Object arg1, Object arg2, Object[] args) {
                // Places the child at 5,7 with size 40 by 20, overriding the 30 by 10 its
                // LayoutInfo asks for.
                Container.layoutNode(child, 5, 7, 40, 20);
                return null;
            }
        });
        panel.set$prefWidth(new Function1<Float, Float>(null, 0) {
            public Object invoke$(Object height, Object arg2, Object[] args) {
                return 123.0F;
            }
        });
        panel.layout();
        assertEquals(5, child.get$layoutX(), 0.01);
        assertEquals(7, child.get$layoutY(), 0.01);
        assertEquals(40, child.get$width(), 0.01);
        assertEquals(123, panel.getPrefWidth(-1), 0.01);
        // Only prefWidth was given a function, so the min width stays 0.
        assertEquals(0, panel.getMinWidth(), 0.01);
    }

    @Test
    public void withoutFunctionsChildrenGetTheirPreferredSize() {
        Container child = child(30, 10);
        child.set$layoutX(4);
        Panel panel = panel(child);
        panel.layout();
        assertEquals(30, child.get$width(), 0.01);
        assertEquals(10, child.get$height(), 0.01);
        // The preferred width reaches the child's right edge: layoutX 4 plus width 30 gives 34.
        assertEquals(34, panel.getPrefWidth(-1), 0.01);
    }
}
