/*
 * Tests check box selection through clicks and through restyling in a scene. It also holds helpers
 * the other control tests share: at builds a mouse event, click sends a release to a control's
 * behaviour, and find searches a node tree for a style class.
 */
package javafx.scene.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.behavior.BehaviorBase;
import com.sun.javafx.scene.layout.Region;

import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;

import org.junit.Test;

public class CheckBoxTest {
    /**
     * Builds the event in the same staged order as the controls: initVars$, then the coordinates,
     * then applyDefaults$ and complete$.
     */
    public static MouseEvent at(float x, float y) {
        MouseEvent event = new MouseEvent(true);
        event.initVars$();
        event.set$x(x);
        event.set$y(y);
        event.applyDefaults$();
        event.complete$();
        return event;
    }

    /**
     * Sends only a release, at (5, 5), which lies inside every control these tests size. The press
     * is never sent, so the behaviour's release handling is what gets tested.
     */
    static void click(Control control) {
        ((BehaviorBase) control.get$skin().get$behavior()).mouseReleased(at(5.0F, 5.0F));
    }

    /** Two clicks tick the box and untick it again. */
    @Test
    public void clicksToggleSelected() {
        // Each click flips selected, so after one click the box is ticked and after two it is
        // unticked again.
        CheckBox box = new CheckBox(true);
        box.initVars$();
        box.set$text("Sound");
        box.applyDefaults$();
        box.complete$();
        box.set$width(100.0F);
        box.set$height(20.0F);
        click(box);
        assertTrue(box.get$selected());
        click(box);
        assertFalse(box.get$selected());
    }

    /** The first node under node (or node itself) of the given style class. */
    static Node find(Node node, String styleClass) {
        // Compares the whole style class string with equals, so a node whose style class string
        // holds more than this one name does not match. The search goes depth first in child order
        // and returns null when nothing matches.
        if (styleClass.equals(node.get$styleClass())) {
            return node;
        }
        if (node instanceof Parent) {
            for (int i = 0; i < ((Parent) node).size$children(); i++) {
                Node found = find(((Parent) node).elem$children(i), styleClass);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** In a scene, ticking the box restyles its mark, whose style hangs on the box's state. */
    @Test
    public void tickingShowsTheMark() {
        // Built the plain way and put into a scene, so syncing the peers creates the skin and
        // applies its styles before the mark is looked up.
        CheckBox box = new CheckBox();
        box.set$text("Sound");
        ObjectArraySequence<Node> content = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
        content.add(box);
        Scene scene = new Scene();
        Sequences.set(scene, Scene.VOFF$content, content);
        scene.impl_syncPeers();
        Region mark = (Region) find(box, "mark");
        // Unticked, the mark's first background fill has opacity 0; after fire and a second sync
        // it has opacity 1.
        assertEquals(0.0, ((Color) mark.elem$backgroundFills(0).get$fill()).get$opacity(), 0.0);
        box.fire();
        scene.impl_syncPeers();
        assertEquals(1.0, ((Color) mark.elem$backgroundFills(0).get$fill()).get$opacity(), 0.0);
    }
}
