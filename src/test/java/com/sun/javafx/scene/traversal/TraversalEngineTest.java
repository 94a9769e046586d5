/*
 * Tests focus traversal in two ways. In the first, an engine set on a group moves focus among
 * three focus-traversable 20 by 20 containers in the group. In the second, WeightedClosestCorner
 * picks the index of a target's bounds for a direction. The engine and the group must point at
 * each other, and the group must be in a scene, before requestFocus and traverse act on them.
 */
package com.sun.javafx.scene.traversal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.layout.Container;

import org.junit.Test;

public class TraversalEngineTest {

    /**
     * focusTraversable is true so the engine counts the box as a target; the position comes from
     * layoutX and layoutY, and the size is fixed at 20.
     */
    private static Container box(float x, float y) {
        Container box = new Container();
        box.set$focusTraversable(true);
        box.set$layoutX(x);
        box.set$layoutY(y);
        box.set$width(20);
        box.set$height(20);
        return box;
    }

    private static javafx.geometry.Bounds bounds(float x, float y) {
        javafx.geometry.BoundingBox box = new javafx.geometry.BoundingBox();
        box.set$minX(x);
        box.set$minY(y);
        box.set$width(20);
        box.set$height(20);
        return box;
    }

    @Test
    public void nextGoesInReadingOrderAndWrapsAround() {
        Container a = box(0, 0);
        Container b = box(50, 0);
        Container c = box(0, 50);
        Group root = new Group();
        TraversalEngine engine = new TraversalEngine();
        engine.set$root(root);
        // The engine knows its root and the root knows its engine; both links are set before any
        // traversal.
        root.set$impl_traversalEngine(engine);
        ObjectArraySequence<Node> content = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
        // Added out of order, as c, a, b, so the test shows that order comes from position: a at
        // (0,0) and b at (50,0) form the top row, and c at (0,50) comes after them.
        content.add(c);
        content.add(a);
        content.add(b);
        Sequences.set(root, Group.VOFF$content, content);
        Scene scene = new Scene();
        ObjectArraySequence<Node> sceneContent = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
        sceneContent.add(root);
        Sequences.set(scene, Scene.VOFF$content, sceneContent);

        // Focus can only be asked for once the box sits in a group that is in a scene.
        a.requestFocus();
        assertTrue(a.get$focused());
        TraversalEngine.traverse(a, Direction.NEXT);
        assertTrue(b.get$focused());
        TraversalEngine.traverse(b, Direction.NEXT);
        assertTrue(c.get$focused());
        // From c, the last box in reading order, NEXT wraps to a, and PREVIOUS from a wraps back
        // to c.
        TraversalEngine.traverse(c, Direction.NEXT);
        assertTrue(a.get$focused());
        TraversalEngine.traverse(a, Direction.PREVIOUS);
        assertTrue(c.get$focused());
    }

    @Test
    public void directionsPickTheClosestTargetOnThatSide() {
        Algorithm$Mixin algorithm = new WeightedClosestCorner();
        ObjectArraySequence<javafx.geometry.Bounds> targets = new ObjectArraySequence<javafx.geometry.Bounds>(TypeInfo.getTypeInfo());
        targets.add(bounds(0, 100));
        targets.add(bounds(100, 0));
        targets.add(bounds(200, 0));
        javafx.geometry.Bounds from = bounds(0, 0);
        // From (0,0): DOWN picks index 0 at (0,100); RIGHT picks index 1 at (100,0) over the
        // farther index 2 at (200,0); UP has no target above, so the result is -1.
        assertEquals(0, algorithm.traverse(from, Direction.DOWN, targets));
        assertEquals(1, algorithm.traverse(from, Direction.RIGHT, targets));
        assertEquals(-1, algorithm.traverse(from, Direction.UP, targets));
    }
}
