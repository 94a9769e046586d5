/*
 * Checks how StyleManager picks rules and applies them to nodes. Each test parses a stylesheet and
 * registers it through use, and @After removes it. Nodes are styled either by a state transition,
 * where the listed names match pseudo-classes such as :hover, or by impl_processCSS.
 */
package com.sun.stylesheet;

import static org.junit.Assert.assertEquals;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.css.CSSParser;

import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.layout.Container;
import javafx.scene.text.Font;

import org.junit.After;
import org.junit.Test;

public class StyleHelperTest {
    private Stylesheet stylesheet;

    private void use(String css) {
        stylesheet = CSSParser.parse(css, null);
        StyleManager.addStylesheet(stylesheet);
    }

    @After
    public void remove() {
        StyleManager.removeStylesheet(stylesheet);
    }

    private static Sequence<String> states(String... names) {
        ObjectArraySequence<String> states = new ObjectArraySequence<String>(TypeInfo.String);
        for (String name : names) {
            states.add(name);
        }
        return states;
    }

    private static Container node(String styleClass, String id) {
        Container node = new Container();
        // A style class string can hold several space-separated classes, as in "big box".
        node.set$styleClass(styleClass);
        node.set$id(id);
        return node;
    }

    private static void apply(Node node, String... states) {
        StyleManager.getStyleHelper(node).transitionToState(node, states(states));
    }

    @Test
    public void styleClassIdAndPseudoClassPickTheStyle() {
        use(".box { -fx-opacity: 0.5; -fx-rotate: 10 } .box:hover { -fx-opacity: 0.25 } #special { -fx-rotate: 45 }"
                + " .other { -fx-opacity: 0.75 }");
        Container box = node("big box", "special");
        apply(box);
        assertEquals(0.5F, box.get$opacity(), 0.001);
        // #special overrides the rotate of 10 from .box.
        assertEquals(45, box.get$rotate(), 0.001);
        apply(box, "hover");
        assertEquals(0.25F, box.get$opacity(), 0.001);
        // Going back to no states drops the hover rule.
        apply(box);
        assertEquals(0.5F, box.get$opacity(), 0.001);
        Container other = node("plain", null);
        apply(other);
        // No rule names plain, so opacity keeps 1.0.
        assertEquals(1.0F, other.get$opacity(), 0.001);
    }

    @Test
    public void inheritTakesTheParentsValueInItsOwnState() {
        use(".outer { -fx-opacity: 0.5 } .outer:focused { -fx-opacity: 0.4 } .middle, .inner { -fx-opacity: inherit }"
                + " Container > .child { -fx-rotate: 30 }");
        Container outer = node("outer", null);
        Container middle = node("middle", null);
        Container inner = node("inner child", null);
        ObjectArraySequence<Node> content = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
        content.add(inner);
        // Builds outer > middle > inner by setting each parent's content sequence.
        Sequences.set(middle, Container.VOFF$content, content);
        content = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
        content.add(middle);
        Sequences.set(outer, Container.VOFF$content, content);
        outer.impl_processCSS(true);
        middle.impl_processCSS(true);
        inner.impl_processCSS(true);
        assertEquals(0.5F, inner.get$opacity(), 0.001);
        // Container > .child matches because inner's parent is a Container.
        assertEquals(30, inner.get$rotate(), 0.001);
        outer.set$focused(true);
        // Only inner is processed again, yet it ends at the focused value 0.4 through middle,
        // which also inherits.
        inner.impl_processCSS(true);
        assertEquals(0.4F, inner.get$opacity(), 0.001);
    }

    @Test
    public void emSizesFollowTheNodesOwnFont() {
        use(".big { -fx-font-size: 24px } .big, .plain { -fx-translate-x: 2em }");
        Label big = new Label();
        big.set$styleClass("big");
        Container plain = node("plain", null);
        apply(big);
        apply(plain);
        // 2em is twice the node's own font size. The ratio of the two shifts therefore equals the
        // ratio of the big font's size to the default font's size.
        assertEquals(big.get$font().get$size() / Font.get$DEFAULT().get$size(), big.get$translateX() / plain.get$translateX(),
                0.001);
    }

    @Test
    public void aLaterRuleOfEqualSpecificityWins() {
        use(".a { -fx-opacity: 0.3 } .a { -fx-opacity: 0.6 }");
        Container a = node("a", null);
        apply(a);
        // Both rules have the same selector, and the second one decides the value.
        assertEquals(0.6F, a.get$opacity(), 0.001);
    }
}
