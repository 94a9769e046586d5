/*
 * Extends Node with four script variables whose slot numbers follow Node's. Beside the children
 * sequence it keeps $current, the non-null children as last applied. A change to children reaches
 * onReplace$children, and its childrenChanged call fixes parent and scene links, refreshes
 * $current, marks the child list dirty and requests layout up the ancestor chain. impl_updatePG
 * later copies $current into the PGGroup peer. Layout, bounds, containment, picking and front/back
 * moves all read $current. The moves write a reordered sequence back through Sequences.set rather
 * than editing $current.
 */
package javafx.scene;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.CSSFlags;
import com.sun.javafx.scene.DirtyBits;
import com.sun.javafx.scene.PickResult;
import com.sun.javafx.scene.traversal.TraversalEngine;
import com.sun.javafx.sg.PGGroup;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntFunction;
import java.util.Map;

/**
 * A node with children, painted in order, the last on top. It keeps each child's parent and scene,
 * lays its children out when asked, takes its bounds from theirs and passes picking on to them.
 */
@Public
public abstract class Parent extends Node implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$children;
    public static int VOFF$needsLayout;
    public static int VOFF$performingLayout;
    public static int VOFF$impl_traversalEngine;

    /**
     * With Node.VCNT$() = M, children takes M, needsLayout M+1, performingLayout M+2 and
     * impl_traversalEngine M+3. Every switch below therefore matches them as -4 to -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Node.VCNT$() + 4;
            VOFF$children = VCNT$ - 4;
            VOFF$needsLayout = VCNT$ - 3;
            VOFF$performingLayout = VCNT$ - 2;
            VOFF$impl_traversalEngine = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        return Node.DCNT$();
    }

    public static int FCNT$() {
        return 0;
    }

    public short VFLG$children = 0xC1;
    @Protected @SourceName("children") public Sequence<? extends Node> $children = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends Node> get$children() {
        return $children;
    }

    public Node elem$children(int index) {
        return $children.get(index);
    }

    public int size$children() {
        return $children.size();
    }

    /**
     * The flags start at 0xC1, which lacks 0x10, so invalidation is ignored until they gain it.
     * After that, onReplace$children, and so childrenChanged, runs only for phase bit 8 with
     * startPos >= 0 and both 0x18 bits set.
     */
    public void invalidate$children(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$children & 0x10) == 16) {
            notifyDependents$(VOFF$children, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$children & 0x18) == 24) {
                onReplace$children(startPos, endPos, newLength);
            }
        }
    }

    public void onReplace$children(int startPos, int endPos, int newLength) {
        childrenChanged();
    }

    public short VFLG$needsLayout = 1;
    @Public @SourceName("needsLayout") public boolean $needsLayout;

    public boolean get$needsLayout() {
        return $needsLayout;
    }

    public boolean set$needsLayout(boolean value) {
        if ((VFLG$needsLayout & 0x200) != 0) {
            restrictSet$(VFLG$needsLayout);
        }
        boolean oldValue = $needsLayout;
        short oldFlags = VFLG$needsLayout;
        VFLG$needsLayout |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$needsLayout(97);
            $needsLayout = value;
            invalidate$needsLayout(94);
            onReplace$needsLayout(oldValue, value);
        }
        VFLG$needsLayout = (short) (VFLG$needsLayout & ~7 | 1);
        return $needsLayout;
    }

    public void invalidate$needsLayout(int phase) {
        int state = VFLG$needsLayout & 7;
        if ((state & phase) == state) {
            VFLG$needsLayout = (short) (VFLG$needsLayout & ~7 | phase >> 4);
            notifyDependents$(VOFF$needsLayout, phase & ~34);
        }
    }

    public void onReplace$needsLayout(boolean oldValue, boolean newValue) {}

    public short VFLG$performingLayout = 1;
    @PublicReadable @SourceName("performingLayout") public boolean $performingLayout;

    public boolean get$performingLayout() {
        return $performingLayout;
    }

    public boolean set$performingLayout(boolean value) {
        if ((VFLG$performingLayout & 0x200) != 0) {
            restrictSet$(VFLG$performingLayout);
        }
        boolean oldValue = $performingLayout;
        short oldFlags = VFLG$performingLayout;
        VFLG$performingLayout |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$performingLayout(97);
            $performingLayout = value;
            invalidate$performingLayout(94);
            onReplace$performingLayout(oldValue, value);
        }
        VFLG$performingLayout = (short) (VFLG$performingLayout & ~7 | 1);
        return $performingLayout;
    }

    public void invalidate$performingLayout(int phase) {
        int state = VFLG$performingLayout & 7;
        if ((state & phase) == state) {
            VFLG$performingLayout = (short) (VFLG$performingLayout & ~7 | phase >> 4);
            notifyDependents$(VOFF$performingLayout, phase & ~34);
        }
    }

    public void onReplace$performingLayout(boolean oldValue, boolean newValue) {}

    public short VFLG$impl_traversalEngine = 1;
    @Public @SourceName("impl_traversalEngine") public TraversalEngine $impl_traversalEngine;

    public TraversalEngine get$impl_traversalEngine() {
        return $impl_traversalEngine;
    }

    public TraversalEngine set$impl_traversalEngine(TraversalEngine value) {
        if ((VFLG$impl_traversalEngine & 0x200) != 0) {
            restrictSet$(VFLG$impl_traversalEngine);
        }
        TraversalEngine oldValue = $impl_traversalEngine;
        short oldFlags = VFLG$impl_traversalEngine;
        VFLG$impl_traversalEngine |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$impl_traversalEngine(97);
            $impl_traversalEngine = value;
            invalidate$impl_traversalEngine(94);
            onReplace$impl_traversalEngine(oldValue, value);
        }
        VFLG$impl_traversalEngine = (short) (VFLG$impl_traversalEngine & ~7 | 1);
        return $impl_traversalEngine;
    }

    public void invalidate$impl_traversalEngine(int phase) {
        int state = VFLG$impl_traversalEngine & 7;
        if ((state & phase) == state) {
            VFLG$impl_traversalEngine = (short) (VFLG$impl_traversalEngine & ~7 | phase >> 4);
            notifyDependents$(VOFF$impl_traversalEngine, phase & ~34);
        }
    }

    public void onReplace$impl_traversalEngine(TraversalEngine oldValue, TraversalEngine newValue) {}

    /**
     * Gives needsLayout its default of true through its setter, so a new parent is laid out on its
     * first layout call. The other slots fall through to Node's defaults, and only when
     * varTestBits$ passes.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -3:
                    set$needsLayout(true);
                    return;
            }
            super.applyDefaults$(varNum);
        }
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -4:
                return get$children();
            case -3:
                return get$needsLayout();
            case -2:
                return get$performingLayout();
            case -1:
                return get$impl_traversalEngine();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * children has no case, so set$ passes its slot on to Node. The sequence is written through
     * seq$ instead.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -3:
                set$needsLayout(Util.objectToBoolean(value));
                return;
            case -2:
                set$performingLayout(Util.objectToBoolean(value));
                return;
            case -1:
                set$impl_traversalEngine((TraversalEngine) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Stores the new sequence with no flag change or notification. Dependents and
     * onReplace$children are reached only through invalidate$children.
     */
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -4:
                $children = (Sequence) value;
                return;
            default:
                super.seq$(varNum, value);
        }
    }

    public Object elem$(int varNum, int index) {
        switch (varNum - VCNT$) {
            case -4:
                return elem$children(index);
            default:
                return super.elem$(varNum, index);
        }
    }

    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -4:
                return size$children();
            default:
                return super.size$(varNum);
        }
    }

    /**
     * Offsets -4 to -1 are this class's variables; anything else goes to Node.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -4:
                invalidate$children(startPos, endPos, newLength, phase);
                return;
            case -3:
                invalidate$needsLayout(phase);
                return;
            case -2:
                invalidate$performingLayout(phase);
                return;
            case -1:
                invalidate$impl_traversalEngine(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -4:
                return VFLG$children = (short) (VFLG$children & ~clearBits | setBits);
            case -3:
                return VFLG$needsLayout = (short) (VFLG$needsLayout & ~clearBits | setBits);
            case -2:
                return VFLG$performingLayout = (short) (VFLG$performingLayout & ~clearBits | setBits);
            case -1:
                return VFLG$impl_traversalEngine = (short) (VFLG$impl_traversalEngine & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Parent() {
        this(false);
        initialize$(true);
    }

    public Parent(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * The children as this parent last saw them, in order; a child's parent and scene are set
     * from here.
     */
    private final List<Node> $current = new ArrayList<Node>();

    /**
     * Gives new children this parent and its scene, takes them from removed ones, and marks the
     * child list dirty.
     */
    @ScriptPrivate
    public void childrenChanged() {
        // Null entries in children are dropped here, so $current and everything that reads it
        // never see them.
        List<Node> now = new ArrayList<Node>();
        int count = size$children();
        for (int i = 0; i < count; i++) {
            Node child = elem$children(i);
            if (child != null) {
                now.add(child);
            }
        }
        for (Node old : $current) {
            // A removed child is cut loose only if it still names this parent. A child that
            // another parent has already taken keeps that parent and scene.
            if (!now.contains(old) && old.get$parent() == this) {
                old.set$parent(null);
                old.set$scene(null);
            }
        }
        // Only newly added nodes get this parent and its scene. Nodes already present keep theirs,
        // so a reorder alone changes no links.
        for (Node child : now) {
            if (!$current.contains(child)) {
                child.set$parent(this);
                child.set$scene(get$scene());
            }
        }
        // $current is replaced only after both passes, because each pass compares against the
        // previous list.
        $current.clear();
        $current.addAll(now);
        // The dirty bit makes impl_updatePG rebuild the peer's children. Geometry and layout are
        // redone because the nodes that bounds and layout read have changed.
        impl_markDirty(DirtyBits.PARENT_CHILDREN);
        impl_geomChanged();
        requestLayout();
    }

    public void onReplace$scene(Scene oldScene, Scene newScene) {
        super.onReplace$scene(oldScene, newScene);
        // Passes the new scene to every current child. The loop runs over a copy, so a handler
        // that changes this parent's children cannot break the iteration with a concurrent
        // modification.
        for (Node child : new ArrayList<Node>($current)) {
            child.set$scene(get$scene());
        }
    }

    /**
     * Asks for this parent, and so every parent above it, to be laid out before the next paint.
     */
    @Public
    public void requestLayout() {
        // Sets the flag on each ancestor in turn up to the root. A layout call from the root then
        // reaches this parent, because layout recurses through every Parent child.
        set$needsLayout(true);
        if (get$parent() != null) {
            get$parent().requestLayout();
        }
    }

    /**
     * Lays out the children if a layout was asked for, then does the same below.
     */
    @Public
    public void layout() {
        // performingLayout is true for the whole of impl_layoutChildren, and needsLayout is
        // cleared only after impl_layoutChildren returns.
        if (get$needsLayout()) {
            set$performingLayout(true);
            impl_layoutChildren();
            set$performingLayout(false);
            set$needsLayout(false);
        }
        // Recurses into every child that is a Parent, whether or not this one needed layout. It
        // walks a copy, so the children may change during the pass.
        for (Node child : new ArrayList<Node>($current)) {
            if (child instanceof Parent) {
                ((Parent) child).layout();
            }
        }
    }

    /**
     * Makes the children a copy of a content of the given size, read element by element: a bound
     * content (an object literal's) is seen only through its size$/elem$ accessors.
     */
    protected void setChildrenFromContent(int size, IntFunction<? extends Node> elem) {
        // The sequence gets one element per index, in order, with nulls included. childrenChanged
        // later drops the nulls from $current.
        ObjectArraySequence<Node> lChildren = new ObjectArraySequence<Node>(size, TypeInfo.getTypeInfo());
        for (int i = 0; i < size; i++) {
            lChildren.add(elem.apply(i));
        }
        Sequences.set(this, VOFF$children, lChildren);
    }

    /**
     * Places the children; a plain parent leaves them where they are.
     */
    @Protected
    public void impl_layoutChildren() {
    }

    @com.sun.javafx.runtime.annotation.Package
    public void childBoundsChanged(Node child) {
        impl_geomChanged();
    }

    @com.sun.javafx.runtime.annotation.Package
    public void childVisibilityChanged(Node child) {
        impl_geomChanged();
        requestLayout();
    }

    @com.sun.javafx.runtime.annotation.Package
    public void impl_toFront(Node node) {
        moveChild(node, true);
    }

    @com.sun.javafx.runtime.annotation.Package
    public void impl_toBack(Node node) {
        moveChild(node, false);
    }

    /**
     * Puts node last (front) or first among the children.
     */
    @ScriptPrivate
    public void moveChild(Node node, boolean front) {
        // A node that is not a current child is ignored. Otherwise the order is rebuilt from
        // $current: with children a, b, c, moving a to the front gives b, c, a, and moving c to
        // the back gives c, a, b. Every copy of node is removed and one is put back.
        if (!$current.contains(node)) {
            return;
        }
        ObjectArraySequence<Node> moved = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
        if (!front) {
            moved.add(node);
        }
        for (Node child : $current) {
            if (child != node) {
                moved.add(child);
            }
        }
        if (front) {
            moved.add(node);
        }
        Sequences.set(this, VOFF$children, moved);
    }

    /**
     * The union of the visible children's bounds, each under its own transform and then tx.
     */
    @Public
    public Bounds2D impl_computeGeomBounds(Bounds2D bounds, BaseTransform tx) {
        Bounds2D childBounds = new Bounds2D();
        // Starts from the box 0, 0, -1, -1, which is what is returned when no child is visible.
        // Each visible child's transformed bounds are then united into it.
        bounds.setBounds(0, 0, -1, -1);
        for (Node child : $current) {
            if (child.get$visible()) {
                child.getTransformedBounds(childBounds, tx);
                bounds.unionWith(childBounds);
            }
        }
        return bounds;
    }

    @Protected
    public boolean impl_computeContains(float localX, float localY) {
        com.sun.javafx.geom.Point2D p = new com.sun.javafx.geom.Point2D();
        for (Node child : $current) {
            if (child.get$visible()) {
                // The point is reset for each child because parentToLocal rewrites it in place.
                // Without the reset, the next child would test a point already mapped into the
                // previous child's space.
                p.setLocation(localX, localY);
                child.parentToLocal(p);
                if (child.contains(p.x, p.y)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A parent is hit when one of its children is; it then follows the nodes its children added
     * to hits, and maps itself to the first of them in targetNodes.
     */
    @Protected
    public boolean impl_pick(float localX, float localY, ArrayList hits, Map targetNodes,
                             PickResult pickResult, boolean pickPrecision) {
        // Records where hits stood before picking, so only nodes added by this call's children
        // count.
        int entryCount = hits != null ? hits.size() : 0;
        if (pickChildren(localX, localY, hits, targetNodes, pickResult, pickPrecision) == null) {
            return false;
        }
        if (hits != null) {
            if (targetNodes != null && hits.size() > entryCount) {
                // Maps this parent to the first node added during this pick. If the child that was
                // hit added nothing, this parent gets no entry, though it is still added to hits
                // after its descendants.
                targetNodes.put(this, hits.get(entryCount));
            }
            hits.add(this);
        }
        return true;
    }

    /**
     * Picks the children from the top one down and returns the first that is hit.
     */
    @com.sun.javafx.runtime.annotation.Package
    public Node pickChildren(float localX, float localY, ArrayList hits, Map targetNodes,
                             PickResult pickResult, boolean pickPrecision) {
        // Goes from the last child, the one painted on top, downward and stops at the first hit.
        // Children below that one are never tested and add nothing to hits.
        for (int i = $current.size() - 1; i >= 0; i--) {
            Node child = $current.get(i);
            if (child.pick(localX, localY, hits, targetNodes, pickResult, pickPrecision)) {
                return child;
            }
        }
        return null;
    }

    @Public
    public void impl_updatePG() {
        super.impl_updatePG();
        // When the child list is dirty, the peer's children are cleared from index 0 and re-added
        // one per entry of $current, in order, rather than patched.
        if (impl_isDirty(DirtyBits.PARENT_CHILDREN)) {
            PGGroup peer = (PGGroup) impl_getPGNode();
            peer.clearFrom(0);
            for (Node child : $current) {
                peer.add(-1, child.impl_getPGNode());
            }
        }
    }

    /**
     * A pseudo-class of this node may be what the styles of its descendants match on
     * (".check-box:selected .mark"): when it changed, they move to their state with it.
     */
    @Public
    public void impl_processCSS(boolean reapply) {
        // Reads the flag before super.impl_processCSS runs, so the choice rests on the state on
        // entry. A reapply never takes this path.
        boolean update = !reapply && Checks.equals(get$cssFlag(), CSSFlags.UPDATE);
        super.impl_processCSS(reapply);
        if (update) {
            updateChildrenCSS(this);
        }
    }

    /**
     * Walks every descendant depth-first through the children sequence, not $current, skipping
     * nulls. Each descendant is processed with reapply false.
     */
    private static void updateChildrenCSS(Parent parent) {
        for (int i = 0; i < parent.size$children(); i++) {
            Node child = parent.elem$children(i);
            if (child == null) {
                continue;
            }
            child.impl_processCSS(false);
            if (child instanceof Parent) {
                updateChildrenCSS((Parent) child);
            }
        }
    }
}
