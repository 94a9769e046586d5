/*
 * Drives a tree view with keys and mouse presses and checks which item is selected, which items
 * are expanded and, for a long list, where the view scrolls. Each tree is built from items with
 * fixed children and given a width of 200. Events are built through the runtime's init steps.
 * Mouse presses go straight to the handler on the skin's scroll view, and a double click goes to
 * the behavior's mouseReleased.
 */
package javafx.scene.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyberio.preview.control.TreeItemBase;
import com.cyberio.preview.control.TreeView;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.behavior.BehaviorBase;
import com.sun.javafx.scene.control.skin.ScrollViewSkin;
import com.sun.javafx.scene.control.skin.TreeViewSkin;

import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.KeyEventID;
import javafx.scene.input.MouseEvent;

import org.junit.Test;

public class TreeViewTest {
    /**
     * Children are set as a whole sequence through the var offset; an item given no children gets
     * an empty sequence.
     */
    private static TreeItemBase item(String text, TreeItemBase... children) {
        TreeItemBase item = new TreeItemBase();
        item.set$text(text);
        ObjectArraySequence<TreeItemBase> list = new ObjectArraySequence<TreeItemBase>(TypeInfo.getTypeInfo());
        for (TreeItemBase child : children) {
            list.add(child);
        }
        Sequences.set(item, TreeItemBase.VOFF$children, list);
        return item;
    }

    /**
     * Root is set between initVars$ and applyDefaults$, as a literal would set it; width and
     * height are assigned after complete$.
     */
    private static TreeView tree(TreeItemBase root, float height) {
        TreeView tree = new TreeView(true);
        tree.initVars$();
        tree.set$root(root);
        tree.applyDefaults$();
        tree.complete$();
        tree.set$width(200.0F);
        tree.set$height(height);
        return tree;
    }

    private static void press(TreeView tree, KeyCode code) {
        KeyEvent event = new KeyEvent(true);
        event.initVars$();
        event.set$code(code);
        event.set$impl_EventID(KeyEventID.PRESSED);
        event.applyDefaults$();
        event.complete$();
        tree.impl_processKeyEvent(event);
    }

    private static MouseEvent mouse(float x, float y, int clicks) {
        MouseEvent event = new MouseEvent(true);
        event.initVars$();
        event.set$x(x);
        event.set$y(y);
        event.set$clickCount(clicks);
        event.applyDefaults$();
        event.complete$();
        return event;
    }

    /** A press on a row's place in the rows. */
    private static void pressRow(TreeView tree, float x, int row) {
        TreeViewSkin skin = (TreeViewSkin) tree.get$skin().get$node();
        // The y is the middle of the given row: row 1 lands at 1.5 times ROW_HEIGHT, with rows
        // counted from 0 at the top of the scroll view.
        skin.$scroll.get$node().get$onMousePressed().invoke$(mouse(x, (row + 0.5F) * TreeViewSkin.ROW_HEIGHT, 1), null, null);
    }

    /** Down selects the first row, Right expands it, and Down then reaches its children. */
    @Test
    public void keysSelectAndExpandRows() {
        TreeItemBase a1 = item("A1");
        TreeItemBase a = item("A", a1, item("A2"));
        TreeItemBase root = item("Root", a, item("B"));
        TreeView tree = tree(root, 200.0F);

        // Trace: Down selects Root (row 0), Right expands it, Down moves to A, Right expands A,
        // and the last Down moves to its first child A1.
        press(tree, KeyCode.VK_DOWN);
        press(tree, KeyCode.VK_RIGHT);
        press(tree, KeyCode.VK_DOWN);
        press(tree, KeyCode.VK_RIGHT);
        press(tree, KeyCode.VK_DOWN);

        assertTrue(root.get$expanded() && a.get$expanded());
        assertSame(a1, tree.get$selectedItem());
    }

    /** Collapsing an item takes its children out of the rows the keys move through. */
    @Test
    public void collapsedChildrenAreSkipped() {
        TreeItemBase a = item("A", item("A1"));
        TreeItemBase b = item("B");
        TreeItemBase root = item("Root", a, b);
        root.set$expanded(true);
        a.set$expanded(true);
        TreeView tree = tree(root, 200.0F);
        tree.select(a);

        // Left collapses A, the selected item, so the next Down skips A1 and lands on B.
        press(tree, KeyCode.VK_LEFT);
        press(tree, KeyCode.VK_DOWN);

        assertFalse(a.get$expanded());
        assertSame(b, tree.get$selectedItem());
    }

    /** A press selects a row, a press on its arrow expands it, and a double click collapses it again. */
    @Test
    public void mouseSelectsAndToggles() {
        TreeItemBase a = item("A", item("A1"));
        TreeItemBase root = item("Root", a);
        root.set$expanded(true);
        TreeView tree = tree(root, 200.0F);

        // Row 1 is A under the expanded root. A press at x 60 only selects A, while a press just
        // inside INDENT also expands it.
        pressRow(tree, 60.0F, 1);
        assertSame(a, tree.get$selectedItem());
        assertFalse(a.get$expanded());
        pressRow(tree, TreeViewSkin.INDENT + 4.0F, 1);
        assertTrue(a.get$expanded());
        ((BehaviorBase) tree.get$skin().get$behavior()).mouseReleased(mouse(60.0F, 30.0F, 2));
        // The release with clickCount 2 above is sent to the behavior rather than the skin's press
        // handler, and it is what collapses A.
        assertFalse(a.get$expanded());
    }

    /** End selects the last of many rows and scrolls it into view. */
    @Test
    public void endScrollsToLastRow() {
        TreeItemBase[] children = new TreeItemBase[30];
        for (int i = 0; i < children.length; i++) {
            children[i] = item("Item " + i);
        }
        TreeItemBase root = item("Root", children);
        root.set$expanded(true);
        // Root plus 30 children make 31 rows in a tree 100 high, so there is content to scroll.
        TreeView tree = tree(root, 100.0F);
        TreeViewSkin skin = (TreeViewSkin) tree.get$skin().get$node();
        // Both skins are laid out before the key press, so the scroll view knows its content
        // height and vmax.
        skin.doLayout();
        ((ScrollViewSkin) skin.$scroll.get$skin().get$node()).doLayout();

        press(tree, KeyCode.VK_END);

        assertSame(children[29], tree.get$selectedItem());
        // Selecting the last row scrolls all the way, so vvalue ends at vmax.
        assertEquals(skin.$scroll.get$vmax(), skin.$scroll.get$vvalue(), 0.001F);
    }
}
