/*
 * Checks that the toolbar skin drops items that do not fit its width. The helper builds a bar with
 * five labelled buttons at a given width and 30 high, lays out its skin and counts the nodes the
 * skin keeps as content. The test then compares a wide bar with a narrow one.
 */
package javafx.scene.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyberio.preview.control.ToolBar;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.skin.ToolBarSkin;

import javafx.scene.Node;

import org.junit.Test;

public class ToolBarTest {
    private static int shown(float width) {
        ObjectArraySequence<Node> items = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
        for (int i = 0; i < 5; i++) {
            Button button = new Button();
            button.set$text("Tool " + i);
            items.add(button);
        }
        ToolBar bar = new ToolBar(true);
        bar.initVars$();
        Sequences.set(bar, ToolBar.VOFF$items, items);
        bar.applyDefaults$();
        bar.complete$();
        bar.set$width(width);
        bar.set$height(30.0F);
        ToolBarSkin skin = (ToolBarSkin) bar.get$skin().get$node();
        skin.doLayout();
        return skin.size$content();
    }

    /** A bar too narrow for all its items keeps only those that fit. */
    @Test
    public void narrowBarKeepsWhatFits() {
        assertEquals(5, shown(1000.0F));
        // At 120 wide the test only requires a count between one and four, so it holds whatever
        // the button widths turn out to be.
        int fit = shown(120.0F);
        assertTrue("shown " + fit, fit > 0 && fit < 5);
    }
}
