/*
 * Lets a subclass supply its content by overriding create. After the usual user init, userInit$
 * calls create once and, if it returns a node, makes that node the only child. No script variables
 * are added, so slot numbers and counts are Parent's.
 */
package javafx.scene;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.tk.Toolkit;

/**
 * A node made of other nodes: its one child is what create returns, made once all its values are set.
 */
@Public
public class CustomNode extends Parent implements FXObject {
    private static int VCNT$ = -1;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Parent.VCNT$() + 0;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        return Parent.DCNT$();
    }

    public static int FCNT$() {
        return Parent.FCNT$();
    }

    public CustomNode() {
        this(false);
        initialize$(true);
    }

    public CustomNode(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * The node shown; none here.
     */
    @Protected
    public Node create() {
        return null;
    }

    public void userInit$() {
        super.userInit$();
        // Runs after super.userInit$. A null result leaves children untouched; otherwise the
        // one-element sequence goes in through Sequences.set, not by writing $children.
        Node node = create();
        if (node != null) {
            ObjectArraySequence<Node> children = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
            children.add(node);
            Sequences.set(this, Parent.VOFF$children, children);
        }
    }

    /**
     * Parent.impl_updatePG casts this peer to PGGroup when it adds children.
     */
    @Public
    public PGNode impl_createPGNode() {
        return Toolkit.getToolkit().createPGGroup();
    }
}
