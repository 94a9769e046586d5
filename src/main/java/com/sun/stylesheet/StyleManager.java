package com.sun.stylesheet;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.css.CSSParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import javafx.scene.Node;

/**
 * Keeps the stylesheets in use and builds each node's StyleHelper from them. The helper gets the
 * styles whose selector applies to the node, ordered so that StyleHelper's first match is the one
 * that should win: the node's own style attribute first, then by selector specificity, and among
 * equal specificity the later declaration (a later stylesheet, or later in the same one) first.
 */
public class StyleManager {
    private static final List<Stylesheet> stylesheets = new ArrayList<Stylesheet>();

    private StyleManager() {}

    /** Adds a stylesheet after those already in use; nodes pick it up when their CSS is reapplied. */
    public static void addStylesheet(Stylesheet stylesheet) {
        stylesheets.add(stylesheet);
    }

    public static void removeStylesheet(Stylesheet stylesheet) {
        stylesheets.remove(stylesheet);
    }

    public static StyleHelper getStyleHelper(Node node) {
        List<Style> matching = new ArrayList<Style>();
        HashSet<String> pseudoclasses = new HashSet<String>();
        for (Stylesheet stylesheet : stylesheets) {
            for (int i = 0; i < stylesheet.size$styles(); i++) {
                Style style = stylesheet.elem$styles(i);
                if (style.get$selector() != null && style.get$selector().applies(node)) {
                    matching.add(style);
                }
                // a pseudo-class on an ancestor's part of a selector (".check-box:selected .mark")
                // changes what the descendants match, so the node of that part reacts to it as well
                if (style.get$selector() instanceof CompoundSelector) {
                    CompoundSelector compound = (CompoundSelector) style.get$selector();
                    for (int j = 0; j < compound.size$selectors() - 1; j++) {
                        SimpleSelector part = compound.elem$selectors(j);
                        if (part.applies(node)) {
                            for (int k = 0; k < part.size$pseudoclasses(); k++) {
                                pseudoclasses.add(part.elem$pseudoclasses(k));
                            }
                        }
                    }
                }
            }
        }
        for (Style style : matching) {
            Selector$Mixin selector = style.get$selector();
            SimpleSelector last = selector instanceof CompoundSelector
                    ? ((CompoundSelector) selector).elem$selectors(((CompoundSelector) selector).size$selectors() - 1)
                    : (SimpleSelector) selector;
            for (int i = 0; i < last.size$pseudoclasses(); i++) {
                pseudoclasses.add(last.elem$pseudoclasses(i));
            }
        }
        // later declarations first, then the stable sort puts higher specificity first
        java.util.Collections.reverse(matching);
        matching.sort(Comparator.comparingInt((Style style) -> -style.get$selector().specificity()));
        String inline = node.get$style();
        if (inline != null && !inline.trim().isEmpty()) {
            List<Style> own = CSSParser.parseInline(inline, null);
            java.util.Collections.reverse(own);
            matching.addAll(0, own);
        }
        ObjectArraySequence<Style> styles = new ObjectArraySequence<Style>(TypeInfo.getTypeInfo());
        for (Style style : matching) {
            styles.add(style);
        }
        return StyleHelper.create(styles, pseudoclasses);
    }
}
