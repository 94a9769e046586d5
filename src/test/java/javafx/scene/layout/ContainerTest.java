package javafx.scene.layout;

import static javafx.scene.control.CheckBoxTest.at;
import static org.junit.Assert.assertEquals;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.shape.Rectangle;

import org.junit.Test;

public class ContainerTest {
    /** A size snapped to whole pixels is never less than asked for: a label keeps room for its text. */
    @Test
    public void resizeSnapsSizesUp() {
        Container node = new Container();
        Container.resizeNode(node, 44.28F, 20.2F, true);
        assertEquals(45.0F, node.get$width(), 0.0F);
        assertEquals(21.0F, node.get$height(), 0.0F);
    }

    /** A group sizes a ClipView by its layout info; the view clips there and a drag pans it. */
    @Test
    public void clipViewSizedByLayoutInfoClipsAndPans() {
        Rectangle column = new Rectangle();
        column.set$width(260);
        column.set$height(480);
        ClipView view = new ClipView();
        view.set$node(column);
        LayoutInfo size = new LayoutInfo();
        size.set$width(300);
        size.set$height(250);
        view.set$layoutInfo(size);
        Group group = new Group();
        ObjectArraySequence<Node> content = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
        content.add(view);
        Sequences.set(group, Group.VOFF$content, content);
        group.layout();
        assertEquals(250, view.get$height(), 0.01);
        assertEquals(250, view.get$boundsInParent().get$height(), 0.01);
        Node dragArea = ((Group) view.get$children().get(0)).get$content().get(0);
        dragArea.get$onMousePressed().invoke$(at(50, 150), null, null);
        dragArea.get$onMouseDragged().invoke$(at(50, 50), null, null);
        assertEquals(100, view.get$clipY(), 0.01);
    }
}
