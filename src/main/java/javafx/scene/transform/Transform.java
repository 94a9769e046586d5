package javafx.scene.transform;

import com.sun.javafx.geom.transform.Affine3D;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import java.util.ArrayList;
import java.util.List;
import javafx.scene.Node;

/**
 * A step of a node's transforms sequence. The nodes using it register through impl_add and are told
 * when any of its values changes.
 */
@Public
public abstract class Transform extends FXBase implements FXObject {
    private static int VCNT$ = -1;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 0;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        return 0;
    }

    public Transform() {
        this(false);
        initialize$(true);
    }

    public Transform(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * The nodes whose transforms sequence holds this transform.
     */
    private final List<Node> $nodes = new ArrayList<Node>();

    @Public
    public void impl_add(Node node) {
        $nodes.add(node);
        node.impl_transformsChanged();
    }

    @Public
    public void impl_remove(Node node) {
        $nodes.remove(node);
        node.impl_transformsChanged();
    }

    /**
     * Tells every node using this transform that it changed.
     */
    @ScriptPrivate
    public void transformChanged() {
        for (Node node : new ArrayList<Node>($nodes)) {
            node.impl_transformsChanged();
        }
    }

    /**
     * Appends this transform to tx, so points go through this transform first.
     */
    @Public
    public abstract void impl_apply(Affine3D tx);

    /**
     * A rotation by angle degrees about the point (pivotX, pivotY).
     */
    @Public
    public static Rotate rotate(float angle, float pivotX, float pivotY) {
        Rotate rotate = new Rotate(true);
        rotate.initVars$();
        rotate.varChangeBits$(Rotate.VOFF$angle, -1, 8);
        rotate.varChangeBits$(Rotate.VOFF$pivotX, -1, 8);
        rotate.varChangeBits$(Rotate.VOFF$pivotY, -1, 8);
        int count = rotate.count$();
        for (int varNum = 0; varNum < count; varNum++) {
            rotate.varChangeBits$(varNum, 0, 8);
            if (varNum == Rotate.VOFF$angle) {
                rotate.set$angle(angle);
            } else if (varNum == Rotate.VOFF$pivotX) {
                rotate.set$pivotX(pivotX);
            } else if (varNum == Rotate.VOFF$pivotY) {
                rotate.set$pivotY(pivotY);
            } else {
                rotate.applyDefaults$(varNum);
            }
        }
        rotate.complete$();
        return rotate;
    }
}
