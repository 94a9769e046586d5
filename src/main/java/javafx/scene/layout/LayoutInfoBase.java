package javafx.scene.layout;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

import java.util.ArrayList;

import javafx.scene.Node;
import javafx.scene.Parent;

/**
 * Base of the layout constraints a node carries in Node.layoutInfo. Node.onReplace$layoutInfo adds
 * the node to its info with impl_add and removes it with impl_remove, so one info may serve
 * several nodes; when a constraint changes, impl_requestLayout asks each of their parents for a
 * new layout.
 */
@Public
public class LayoutInfoBase extends FXBase implements FXObject {
    private final ArrayList<Node> nodes = new ArrayList<Node>();

    public LayoutInfoBase() {
        this(false);
        initialize$(true);
    }

    public LayoutInfoBase(boolean dummy) {
        super(dummy);
    }

    @Public
    public void impl_add(Node node) {
        nodes.add(node);
    }

    @Public
    public void impl_remove(Node node) {
        nodes.remove(node);
    }

    @Public
    public void impl_requestLayout() {
        for (Node node : nodes) {
            Parent parent = node.get$parent();
            if (parent != null) {
                parent.requestLayout();
            }
        }
    }
}
