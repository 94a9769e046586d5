package com.sun.javafx.scene.traversal;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.geometry.Bounds;

/**
 * A focus traversal algorithm: given the bounds of the node focus leaves, a direction and the
 * bounds of the candidates, it returns the index of the candidate to focus, or -1 for none.
 */
public interface Algorithm$Mixin extends FXObject {
    public int traverse(Bounds bounds, Direction direction, Sequence<? extends Bounds> targets);
}
