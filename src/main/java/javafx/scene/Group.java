/*
 * Adds one sequence variable, content, whose slot follows Parent's. Content is mirrored into
 * children: a change reaching invalidate$content calls onReplace$content, which copies content
 * element by element into children. Layout gives resizable content nodes their preferred size
 * without moving anything. The generic get$, seq$, elem$, size$, invalidate$ and varChangeBits$
 * dispatch content as offset -1 and pass every other slot to Parent.
 */
package javafx.scene;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.tk.Toolkit;
import javafx.scene.layout.Container;
import javafx.scene.layout.Resizable$Mixin;

/**
 * A parent whose children are its content.
 */
@Public
public class Group extends Parent implements FXObject {
    private static int VCNT$ = -1;
    /**
     * Assigned by VCNT$ and 0 until then. The constructors call VCNT$ so that it is set before
     * use.
     */
    public static int VOFF$content;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // With Parent.VCNT$() = N, VCNT$ becomes N + 1 and content takes slot N, which is why
            // the switches below match it as -1.
            VCNT$ = Parent.VCNT$() + 1;
            VOFF$content = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        return Parent.DCNT$();
    }

    public short VFLG$content = 129;
    @Public @SourceName("content") public Sequence<? extends Node> $content = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends Node> get$content() {
        return $content;
    }

    public Node elem$content(int index) {
        return $content.get(index);
    }

    public int size$content() {
        return $content.size();
    }

    /**
     * A group starts with flags 129 (0x81), which lacks 0x10, so invalidation is ignored until the
     * flags gain 0x10. After that, dependents hear of every changed range, but the copy into
     * children runs only for phase bit 8, a real range (startPos >= 0) and flags holding both 0x18
     * bits.
     */
    public void invalidate$content(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$content & 0x10) == 16) {
            notifyDependents$(VOFF$content, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$content & 0x18) == 24) {
                onReplace$content(startPos, endPos, newLength);
            }
        }
    }

    /** Read through elem$/size$, so that a subclass binding its content by them is seen too. */
    public void onReplace$content(int startPos, int endPos, int newLength) {
        setChildrenFromContent(size$content(), this::elem$content);
    }

    /** A group leaves its children where they are and gives the resizable ones their preferred size. */
    @Override
    public void impl_layoutChildren() {
        // Reads content rather than children and never moves a child. A child that is not
        // Resizable$Mixin keeps its current size too.
        for (int i = 0; i < size$content(); i++) {
            Node lChild = elem$content(i);
            if (lChild instanceof Resizable$Mixin) {
                Container.resizeNode(lChild, Container.getNodePrefWidth(lChild), Container.getNodePrefHeight(lChild));
            }
        }
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -1:
                return get$content();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Stores the sequence directly, with no flag change or notification. The onReplace path is
     * reached only through invalidate$content.
     */
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1:
                $content = (Sequence) value;
                return;
            default:
                super.seq$(varNum, value);
        }
    }

    public Object elem$(int varNum, int index) {
        switch (varNum - VCNT$) {
            case -1:
                return elem$content(index);
            default:
                return super.elem$(varNum, index);
        }
    }

    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -1:
                return size$content();
            default:
                return super.size$(varNum);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -1:
                invalidate$content(startPos, endPos, newLength, phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -1:
                return VFLG$content = (short) (VFLG$content & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Group() {
        this(false);
        initialize$(true);
    }

    public Group(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * Parent.impl_updatePG casts this peer to PGGroup when it adds children.
     */
    @Public
    public PGNode impl_createPGNode() {
        return Toolkit.getToolkit().createPGGroup();
    }
}
