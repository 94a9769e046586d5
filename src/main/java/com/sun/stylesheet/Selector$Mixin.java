package com.sun.stylesheet;

import com.sun.javafx.runtime.sequence.Sequence;

import javafx.scene.Node;

/**
 * What StyleManager and StyleHelper ask of a selector. applies tests a node without regard to
 * pseudoclass state; stateMatches tests the pseudoclasses against the node's current states (and
 * its ancestors' for a compound selector). specificity orders styles: ids count 10000, style
 * classes and pseudoclasses 100, type names 1.
 */
public interface Selector$Mixin {
    public boolean applies(Node node);

    public boolean stateMatches(Node node, Sequence<? extends String> states);

    public int specificity();
}
