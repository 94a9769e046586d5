package com.sun.javafx.scene.traversal;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.geometry.Bounds;

/**
 * The default traversal algorithm. NEXT and PREVIOUS go through the targets in reading order (top
 * edge, then left edge) after or before the current bounds, wrapping around at the end. UP, DOWN,
 * LEFT and RIGHT take, among the targets lying wholly on that side, the one whose nearest corner is
 * closest to the current bounds' corner on that side, with distance across the direction counted
 * double.
 */
@Public
public class WeightedClosestCorner extends FXBase implements FXObject, Algorithm$Mixin {

    public WeightedClosestCorner() {
        this(false);
        initialize$(true);
    }

    public WeightedClosestCorner(boolean dummy) {
        super(dummy);
    }

    @Public
    public int traverse(Bounds bounds, Direction direction, Sequence<? extends Bounds> targets) {
        int size = Sequences.size(targets);
        if (bounds == null || size == 0) {
            return -1;
        }
        if (direction == Direction.NEXT || direction == Direction.PREVIOUS) {
            int sign = direction == Direction.NEXT ? 1 : -1;
            int best = -1;
            int first = -1;
            for (int i = 0; i < size; i++) {
                Bounds target = targets.get(i);
                if (first < 0 || sign * compare(target, targets.get(first)) < 0) {
                    first = i;
                }
                if (sign * compare(target, bounds) > 0 && (best < 0 || sign * compare(target, targets.get(best)) < 0)) {
                    best = i;
                }
            }
            return best >= 0 ? best : first;
        }
        int best = -1;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < size; i++) {
            Bounds t = targets.get(i);
            float along;
            float across;
            switch (direction) {
                case UP:
                    along = bounds.get$minY() - t.get$maxY();
                    across = Math.abs(bounds.get$minX() - t.get$minX());
                    break;
                case DOWN:
                    along = t.get$minY() - bounds.get$maxY();
                    across = Math.abs(bounds.get$minX() - t.get$minX());
                    break;
                case LEFT:
                    along = bounds.get$minX() - t.get$maxX();
                    across = Math.abs(bounds.get$minY() - t.get$minY());
                    break;
                default:
                    along = t.get$minX() - bounds.get$maxX();
                    across = Math.abs(bounds.get$minY() - t.get$minY());
                    break;
            }
            float distance = along + 2 * across;
            if (along >= 0 && distance < bestDistance) {
                best = i;
                bestDistance = distance;
            }
        }
        return best;
    }

    /** Reading order: by top edge, then by left edge. */
    private static int compare(Bounds a, Bounds b) {
        int byY = Float.compare(a.get$minY(), b.get$minY());
        return byY != 0 ? byY : Float.compare(a.get$minX(), b.get$minX());
    }
}
