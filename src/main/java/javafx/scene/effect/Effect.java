package javafx.scene.effect;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.scene.DirtyBits;
import java.util.ArrayList;
import java.util.List;
import javafx.scene.Node;

/**
 * A filter applied to a node's painting. The nodes using it register through impl_add; a change of
 * any of its values marks their effect dirty. The renderer-side effect comes from impl_getImpl.
 */
@Public
public abstract class Effect extends FXBase implements FXObject {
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

    public Effect() {
        this(false);
        initialize$(true);
    }

    public Effect(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * The nodes whose effect this is.
     */
    private final List<Node> $nodes = new ArrayList<Node>();

    @Public
    public void impl_add(Node node) {
        $nodes.add(node);
    }

    @Public
    public void impl_remove(Node node) {
        $nodes.remove(node);
    }

    /**
     * Marks the effect of every node using this one dirty.
     */
    @ScriptPrivate
    public void effectChanged() {
        for (Node node : new ArrayList<Node>($nodes)) {
            node.impl_markDirty(DirtyBits.NODE_EFFECT);
            node.impl_geomChanged();
        }
    }

    /**
     * The renderer-side effect, made on first use and brought up to date with this one's values.
     */
    @Public
    public abstract com.sun.scenario.effect.Effect impl_getImpl();
}
