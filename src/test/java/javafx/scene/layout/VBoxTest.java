/*
 * Checks how a VBox stacks its children and shares out spare height according to each child's
 * vgrow priority. Children are Containers sized only through LayoutInfo and set to fill both ways.
 * The helper lays the box out at 100 by 200 before returning it.
 */
package javafx.scene.layout;

import static org.junit.Assert.assertEquals;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Node;

import org.junit.Test;

public class VBoxTest {

    private static Container child(float prefHeight, Priority vgrow, float maxHeight) {
        LayoutInfo info = new LayoutInfo();
        info.set$height(prefHeight);
        info.set$vgrow(vgrow);
        info.set$maxHeight(maxHeight);
        info.set$hfill(true);
        info.set$vfill(true);
        Container child = new Container();
        child.set$layoutInfo(info);
        return child;
    }

    private static VBox vbox(float spacing, Node... nodes) {
        VBox vbox = new VBox();
        ObjectArraySequence<Node> content = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
        for (Node node : nodes) {
            content.add(node);
        }
        Sequences.set(vbox, Container.VOFF$content, content);
        vbox.set$spacing(spacing);
        vbox.set$width(100);
        vbox.set$height(200);
        vbox.layout();
        return vbox;
    }

    @Test
    public void stacksChildrenWithSpacingAndGivesExtraToAlwaysFirst() {
        Container a = child(20, Priority.SOMETIMES, -1);
        Container b = child(20, Priority.ALWAYS, -1);
        Container c = child(20, null, -1);
        vbox(10, a, b, c);
        // Trace: three children 20 high plus two gaps of 10 use 80 of the 200. The remaining 120
        // goes to b, the only ALWAYS child, giving it 140. The tops are 0, 20+10=30 and
        // 30+140+10=180.
        assertEquals(20, a.get$height(), 0.01);
        assertEquals(140, b.get$height(), 0.01);
        assertEquals(20, c.get$height(), 0.01);
        assertEquals(0, a.get$layoutY(), 0.01);
        assertEquals(30, b.get$layoutY(), 0.01);
        assertEquals(180, c.get$layoutY(), 0.01);
        assertEquals(100, b.get$width(), 0.01);
    }

    @Test
    public void whatAlwaysChildrenCannotTakeGoesToSometimesChildren() {
        Container a = child(20, Priority.ALWAYS, 50);
        Container b = child(20, Priority.SOMETIMES, -1);
        vbox(0, a, b);
        // a is capped at 50, so it takes only 30 of the 160 spare; the 130 it cannot take goes to
        // the SOMETIMES child b, giving 20+130=150.
        assertEquals(50, a.get$height(), 0.01);
        assertEquals(150, b.get$height(), 0.01);
    }

    @Test
    public void prefHeightOfAnEmptyVBoxIsItsPadding() {
        // With no children, the spacing of 10 adds nothing to the preferred height.
        assertEquals(0, vbox(10).getPrefHeight(-1), 0.01);
    }
}
