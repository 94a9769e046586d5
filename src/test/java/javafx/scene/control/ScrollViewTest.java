/*
 * Builds a large rectangle inside a small scroll view, scrolls to the bottom, and checks that the
 * skin's position, its vertical bar and the rectangle's holder all moved to match. The view and
 * its content go through the runtime's init steps (initVars$, setters, applyDefaults$, complete$),
 * then are sized and laid out by calling the skin's doLayout directly, once before the scroll and
 * once after it.
 */
package javafx.scene.control;

import static org.junit.Assert.assertEquals;

import com.sun.javafx.scene.control.skin.ScrollViewSkin;

import javafx.scene.Node;
import javafx.scene.layout.Container;
import javafx.scene.shape.Rectangle;

import org.junit.Test;

public class ScrollViewTest {
    /** A 1000x1000 rectangle in a 200x200 scroll view: scrolling to vmax moves it up by the overflow. */
    @Test
    public void scrollsLargeNodeToBottom() {
        Rectangle rect = new Rectangle(true);
        rect.initVars$();
        rect.set$width(1000.0F);
        rect.set$height(1000.0F);
        rect.applyDefaults$();
        rect.complete$();
        ScrollView scroll = new ScrollView(true);
        scroll.initVars$();
        scroll.set$node(rect);
        scroll.applyDefaults$();
        scroll.complete$();
        scroll.set$width(200.0F);
        scroll.set$height(200.0F);
        ScrollViewSkin skin = (ScrollViewSkin) scroll.get$skin().get$node();
        skin.doLayout();

        // Scrolling only sets vvalue; the second doLayout is what moves the content to match.
        scroll.set$vvalue(scroll.get$vmax());
        skin.doLayout();

        assertEquals(scroll.get$vmax(), skin.get$posY(), 0.001F);
        assertEquals(scroll.get$vmax(), skin.get$vsb().get$value(), 0.001F);
        // The visible height is the view's 200 less the horizontal bar's preferred height.
        // Scrolled to the bottom, the content's top sits that far above the view, so a visible
        // height of 185 gives a layoutY of -815.
        float viewHeight = 200.0F - skin.get$hsb().getPrefHeight(-1.0F);
        assertEquals(-(1000.0F - viewHeight), holder(skin, rect).get$layoutY(), 1.0F);
    }

    /** The container under parent (reading bound content) that holds node directly. */
    private static Node holder(Container parent, Node node) {
        // Searches depth first through nested Containers in content order and returns the first
        // container that lists node directly, or null when none does.
        for (int i = 0; i < parent.size$content(); i++) {
            Node child = parent.elem$content(i);
            if (child == node) {
                return parent;
            }
            if (child instanceof Container) {
                Node found = holder((Container) child, node);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
