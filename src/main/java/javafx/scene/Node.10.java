/*
 * Gives an abstract scene-graph node its shared behaviour: it builds the local-to-parent
 * transform, converts points between scene, parent and local space, hit-tests by point or by ray,
 * sends mouse and key events to handler functions, and drives CSS state. Geometry changes travel
 * through transformedBoundsChanged and notifyParentOfBoundsChange up to the parent and the clip
 * parent. The transform is cached in localToParentTx and rebuilt lazily by
 * updateLocalToParentTransform, which every conversion and pick calls first. CSS work moves a node
 * through the CLEAN, UPDATE and REAPPLY flags until impl_processCSS returns it to CLEAN.
 */
package javafx.scene;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.geom.PickRay;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.CSSFlags;
import com.sun.javafx.scene.DirtyBits;
import com.sun.javafx.scene.PickResult;
import com.sun.javafx.sg.PGNode;
import com.sun.stylesheet.StyleHelper;
import com.sun.stylesheet.StyleManager;
import com.sun.stylesheet.css.Key;

import java.util.ArrayList;
import java.util.Map;
import javafx.scene.effect.Effect;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.KeyEventID;
import javafx.scene.input.MouseEvent;
import javafx.scene.input.MouseEventID;
import javafx.scene.transform.Transform;

/**
 * Subclasses may override impl_pick and the two pickChildren methods. The versions here treat the
 * node as a leaf with no children.
 */
@Public
public abstract class Node extends FXBase implements FXObject {

    /**
     * When non-null, this node receives localBoundsChanged from notifyParentOfBoundsChange, in
     * addition to the regular parent.
     */
    @ScriptPrivate @SourceName("clipParent")
    private Node $clipParent;

    /**
     * Gates updateLocalToParentTransform: while false, the cached transform is left untouched even
     * if transformDirty is set.
     */
    @ScriptPrivate @SourceName("initialized")
    private boolean $initialized = false;

    /**
     * Starts true so the first update after initialization builds the transform.
     * impl_transformsChanged sets it again, and updateLocalToParentTransform clears it once the
     * transform is rebuilt.
     */
    @ScriptPrivate @SourceName("transformDirty")
    private boolean $transformDirty = true;

    /**
     * Style helper obtained from StyleManager in impl_processCSS. While it is null,
     * isPseudoclassUsed reports false and impl_processCSS skips the state transition.
     */
    @ScriptPrivate @SourceName("styleHelper")
    private StyleHelper $styleHelper;

    /**
     * Marks txBounds and boundsInParent invalid. While the node is invisible nothing is sent
     * upward. While it is visible, the parent is notified only when the bounds were not already
     * invalid, so repeated changes between recomputations produce one notification.
     */
    @ScriptPrivate
    public void transformedBoundsChanged() {
        if (!get$visible()) {
            if (get$txBounds() != null) {
                get$txBounds().invalidate();
            }
            // Both codes are passed here, as in every boundsInParent and layoutBounds invalidation
            // in this class.
            invalidate$boundsInParent(65);
            invalidate$boundsInParent(92);
        } else {
            // Must be read before invalidate() below changes the state it tests. A null txBounds
            // counts as a fresh invalidation, so the parent is still notified.
            boolean boundsInvalidated = !(get$txBounds() != null && get$txBounds().isInvalid());
            if (get$txBounds() != null) {
                get$txBounds().invalidate();
            }
            invalidate$boundsInParent(65);
            invalidate$boundsInParent(92);
            if (boundsInvalidated) {
                // Let the parent collect the changed bounds.
                notifyParentOfBoundsChange();
            }
        }
    }

    /**
     * The pivot getters read layoutBounds, so a later transform rebuild uses the new centre.
     */
    @Protected
    public void impl_notifyLayoutBoundsChanged() {
        invalidate$layoutBounds(65);
        invalidate$layoutBounds(92);
    }

    /**
     * Both targets are notified when both exist, and either may be absent.
     */
    @ScriptPrivate
    public void notifyParentOfBoundsChange() {
        if (get$parent() != null) {
            get$parent().childBoundsChanged(this);
        }
        if ($clipParent != null) {
            $clipParent.localBoundsChanged();
        }
    }

    /**
     * Brings the cached transform up to date and copies it into tx. It returns tx so callers can
     * pass a scratch transform and use the result directly. A null tx only triggers the update and
     * returns null.
     */
    @ScriptPrivate
    public BaseTransform getLocalToParentTransform(BaseTransform tx) {
        updateLocalToParentTransform();
        if (tx != null) {
            tx.setTransform(get$localToParentTx());
        }
        return tx;
    }

    /**
     * Returns the tempLeafTx object itself, filled with the current local-to-parent transform.
     */
    @Public
    public BaseTransform impl_getLeafTransform() {
        return getLocalToParentTransform(get$tempLeafTx());
    }

    /**
     * transformDirty is set before the bounds are invalidated, so anything that reads the
     * transform in response rebuilds it instead of reading the stale matrix.
     */
    @Public
    public void impl_transformsChanged() {
        impl_markDirty(DirtyBits.NODE_TRANSFORM);
        $transformDirty = true;
        transformedBoundsChanged(); // just a poke to get parent bounds updated
    }

    /**
     * Handles an effect change the same way as a change of local bounds, by calling
     * localBoundsChanged.
     */
    @Public
    public void impl_effectChanged() {
        localBoundsChanged();
    }

    /**
     * Centre of layoutBounds on x: minX plus half the width. For example, minX 10 and width 40
     * give 30. A null layoutBounds gives 0. This is the rotation and scale pivot.
     */
    @Public
    public float impl_getPivotX() {
        return (get$layoutBounds() != null ? get$layoutBounds().get$minX() : 0.0F)
                + (get$layoutBounds() != null ? get$layoutBounds().get$width() : 0.0F) / 2.0F;
    }

    /**
     * Same rule on y: minY plus half the height, or 0 without layoutBounds.
     */
    @Public
    public float impl_getPivotY() {
        return (get$layoutBounds() != null ? get$layoutBounds().get$minY() : 0.0F)
                + (get$layoutBounds() != null ? get$layoutBounds().get$height() : 0.0F) / 2.0F;
    }

    /**
     * Same rule on z using minZ and depth. The transform build below uses only the x and y pivots.
     */
    @Public
    public float impl_getPivotZ() {
        return (get$layoutBounds() != null ? get$layoutBounds().get$minZ() : 0.0F)
                + (get$layoutBounds() != null ? get$layoutBounds().get$depth() : 0.0F) / 2.0F;
    }

    /**
     * Recomputes the local-to-parent transform when it is dirty.
     */
    @ScriptPrivate
    public void updateLocalToParentTransform() {
        // Test initialized so that we don't need to compute the transform before
        // we have initialized our attributes.
        if ($initialized && $transformDirty) {
            if (get$localToParentTx() != null) {
                get$localToParentTx().setToIdentity();
            }
            // Fast path: with unit scale and zero rotation the pivot cancels out, so the transform
            // is a plain translation. x and y move by translate plus layout, and z moves by
            // translateZ alone.
            if (get$scaleX() == 1.0F && get$scaleY() == 1.0F && get$scaleZ() == 1.0F && get$rotate() == 0.0F) {
                if (get$localToParentTx() != null) {
                    get$localToParentTx().translate(get$translateX() + get$layoutX(), get$translateY() + get$layoutY(),
                            get$translateZ());
                }
            } else {
                // General case builds T(translate+layout+pivot)·R·S·T(-pivot), so rotation and
                // scale act about the layout-bounds centre. For example, with pivot (30,20), the
                // point (30,20) ends at (30+translateX+layoutX, 20+translateY+layoutY) whatever
                // the rotation and scale are.
                float px = impl_getPivotX();
                float py = impl_getPivotY();
                if (get$localToParentTx() != null) {
                    get$localToParentTx().translate(get$translateX() + get$layoutX() + px,
                            get$translateY() + get$layoutY() + py, get$translateZ());
                }
                // rotate is held in degrees. A null rotationAxis yields the axis (0,0,0).
                double radians = javafx.util.Math.toRadians(get$rotate());
                double axisX = get$rotationAxis() != null ? get$rotationAxis().get$x() : 0.0;
                double axisY = get$rotationAxis() != null ? get$rotationAxis().get$y() : 0.0;
                double axisZ = get$rotationAxis() != null ? get$rotationAxis().get$z() : 0.0;
                if (get$localToParentTx() != null) {
                    get$localToParentTx().rotate(radians, axisX, axisY, axisZ);
                }
                if (get$localToParentTx() != null) {
                    get$localToParentTx().scale(get$scaleX(), get$scaleY(), get$scaleZ());
                }
                if (get$localToParentTx() != null) {
                    get$localToParentTx().translate(-px, -py, 0.0);
                }
            }
            // The entries of the transforms sequence are applied after the built-in steps, in
            // sequence order. Null entries are skipped.
            Sequence transforms = get$transforms();
            int size = Sequences.size(transforms);
            for (int i = 0; i < size; i++) {
                Transform trans = (Transform) transforms.get(i);
                if (trans != null) {
                    trans.impl_apply(get$localToParentTx());
                }
            }
            // Cleared only after the full rebuild, so an early return by an exception leaves the
            // transform marked dirty.
            $transformDirty = false;
        }
    }

    /**
     * Converts p in place into local coordinates, using the inverse of the freshly updated
     * transform.
     */
    @com.sun.javafx.runtime.annotation.Package
    public void parentToLocal(com.sun.javafx.geom.Point2D p) {
        try {
            updateLocalToParentTransform();
            if (get$localToParentTx() != null) {
                get$localToParentTx().inverseTransform(p, p);
            }
        } catch (Throwable e) {
            // A transform that cannot be inverted leaves the point unchanged.
        }
    }

    /**
     * Recurses to the root first, so the point is mapped downward: scene to root-local, then each
     * child in turn, ending with this node's own parentToLocal.
     */
    @ScriptPrivate
    public void sceneToLocal(com.sun.javafx.geom.Point2D p) {
        if (get$parent() != null) {
            get$parent().sceneToLocal(p);
        }
        parentToLocal(p);
    }

    /**
     * Mirror of sceneToLocal: this node's transform is applied first, then each ancestor's on the
     * way up to the scene.
     */
    @ScriptPrivate
    public void localToScene(com.sun.javafx.geom.Point2D p) {
        localToParent(p);
        if (get$parent() != null) {
            get$parent().localToScene(p);
        }
    }

    @com.sun.javafx.runtime.annotation.Package
    public void localToParent(com.sun.javafx.geom.Point2D p) {
        updateLocalToParentTransform();
        if (get$localToParentTx() != null) {
            get$localToParentTx().transform(p, p);
        }
    }

    /*
     * This method tests if this node is interested in mouse
     * events and if so returns true so Scene does picking for it.
     */
    @ScriptPrivate
    public boolean isInterestedInMouseEvents() {
        // A non-null cursor counts as interest even when no mouse handler is set.
        return get$onMouseClicked() != null || get$onMouseDragged() != null
                || get$onMouseEntered() != null || get$onMouseExited() != null
                || get$onMouseMoved() != null || get$onMousePressed() != null
                || get$onMouseReleased() != null || get$onMouseWheelMoved() != null
                || get$cursor() != null;
    }

    /**
     * Returns true only when neither forceInterested nor blocksMouse holds.
     */
    @com.sun.javafx.runtime.annotation.Package
    public boolean canSkipPicking(boolean forceInterested) {
        /*
         * A node that is forced to be interested or that blocks the mouse
         * must always take part in the intersection test.
         */
        return !forceInterested && !get$blocksMouse();
    }

    /**
     * Point picking in parent coordinates. Nodes that are scene-less, invisible or disabled never
     * hit. The point is mapped into the temppt scratch object, and impl_pick receives
     * pickPrecision as true whatever the caller passed. A null temppt falls back to (0,0).
     */
    @Public
    public boolean pick(float x, float y, ArrayList hits, Map targetNodes, PickResult pickResult, boolean pickPrecision) {
        if (get$scene() != null && get$visible() && !get$disable()) {
            if (get$temppt() != null) {
                get$temppt().setLocation(x, y);
            }
            parentToLocal(get$temppt());
            return impl_pick(get$temppt() != null ? get$temppt().x : 0.0F, get$temppt() != null ? get$temppt().y : 0.0F,
                    hits, targetNodes, pickResult, true);
        }
        return false;
    }

    // The subclasses are responsible for adding themselves to hits if their
    // bounds are appropriate
    @Protected
    public boolean impl_pick(float localX, float localY, ArrayList hits, Map targetNodes,
                             PickResult pickResult, boolean pickPrecision) {
        // On a hit the node appends itself to hits and overwrites pickResult's
        // blocksMouseEncountered with its own blocksMouse. targetNodes is not touched here.
        if (contains(localX, localY)) {
            if (hits != null) {
                hits.add(this);
            }
            if (pickResult != null) {
                pickResult.set$blocksMouseEncountered(get$blocksMouse());
            }
            return true;
        }
        return false;
    }

    /**
     * Ray test delegated to the peer node. Without a peer the node is never hit.
     */
    @ScriptPrivate
    public boolean intersects(PickRay r) {
        PGNode pgn = impl_getPGNode();
        if (pgn != null) {
            return pgn.intersects(r);
        }
        return false;
    }

    /**
     * Ray picking: the ray is moved into local space once here, and pickChildren receives the
     * local ray, so each child repeats the step with its own transform. hits fills deepest-first,
     * because a Parent is appended only after its children.
     */
    @com.sun.javafx.runtime.annotation.Package
    public boolean pick(PickRay r, ArrayList hits, Map targetNodes, PickResult pickResult, boolean pickPrecision) {
        try {
            if (get$scene() != null && get$visible() && !get$disable()) {
                // Inverse transform the ray here so it gets propagated
                // to all children below.
                getLocalToParentTransform(get$tempPickTx());
                // tempPickTx now holds the local-to-parent transform. Inverting it maps
                // parent-space rays into this node's space.
                if (get$tempPickTx() != null) {
                    get$tempPickTx().invert();
                }

                // The transform is applied to r.copy(), leaving r as the caller passed it for
                // testing sibling nodes.
                PickRay transformedRay = r != null ? r.copy() : null;
                if (transformedRay != null) {
                    transformedRay.transform(get$tempPickTx());
                }

                if (intersects(transformedRay)) {
                    if (this instanceof Parent) {
                        // Size before the children are tested. Any growth means a descendant was
                        // hit.
                        int entryCount = hits != null ? hits.size() : 0;
                        pickChildren(transformedRay, hits, targetNodes, pickResult, true);

                        // If a child blocks the mouse ignore the rest of the
                        // scenegraph
                        if (pickResult != null && pickResult.get$blocksMouseEncountered()) {
                            return true;
                        }
                        // A Parent whose own geometry intersects the ray but whose children all
                        // miss is not counted as a hit.
                        if ((hits != null ? hits.size() : 0) == entryCount) {
                            return false;
                        }
                        if (hits != null) {
                            hits.add(this);
                        }
                        // The entry at entryCount is the first node a descendant added, and it is
                        // recorded as this parent's leaf target. For example, with 2 hits before,
                        // one child hit makes the size 3, this parent lands at index 3, and
                        // leafNode is hits[2].
                        Object leafNode = hits != null ? hits.get(entryCount) : null;
                        if (targetNodes != null) {
                            targetNodes.put(this, leafNode);
                        }
                    } else if (hits != null) {
                        hits.add(this);
                    }
                    if (pickResult != null) {
                        pickResult.set$blocksMouseEncountered(get$blocksMouse());
                    }
                    return true;
                }
                return false;
            }
            return false;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Leaf default for point picking: it returns null and leaves hits, targetNodes and pickResult
     * unchanged.
     */
    @com.sun.javafx.runtime.annotation.Package
    public Node pickChildren(float localX, float localY, ArrayList hits, Map targetNodes,
                             PickResult pickResult, boolean pickPrecision) {
        // A node has no children.
        return null;
    }

    /**
     * Leaf default for ray picking. The ray pick above calls it only for Parent instances, which
     * supply their own version.
     */
    @com.sun.javafx.runtime.annotation.Package
    public Node pickChildren(PickRay pickRay, ArrayList hits, Map targetNodes,
                             PickResult pickResult, boolean pickPrecision) {
        // A node has no children.
        return null;
    }

    //-- Focus-related methods ---------------------------------------------------------------

    @ScriptPrivate
    public void focusSetDirty(Scene scene) {
        // Only the current focus owner or a focus-traversable node marks the scene's focus state
        // dirty. A null scene does nothing.
        if (scene != null && (Checks.equals(this, scene.impl_getFocusOwner()) || get$focusTraversable())) {
            scene.set$focusDirty(true);
        }
    }

    //-- Generic query methods ---------------------------------------------------------------
    @Public
    public void requestFocus() {
        // Without a scene the request is dropped silently.
        if (get$scene() != null) {
            get$scene().requestFocus(this);
        }
    }

    /**
     * Base behaviour: the request always fails, and onFailure, if given, is invoked with null
     * arguments.
     */
    @Public
    public void impl_requestFocusImpl(Function0<Void> onFailure) {
        if (onFailure != null) {
            onFailure.invoke$(null, null, null);
        }
    }

    /**
     * Returns a string representation of this {@code Node} object.
     * @return a string representation of this {@code Node} object.
     */
    @Override
    @Public
    public String toString() {
        // For example, class a.b.Thing with id "box" gives "Thing [id=box]".
        String className = getClass().getName();
        // lastIndexOf gives -1 for an unqualified name, so adding 1 keeps the whole name.
        String shortClassName = className.substring(className.lastIndexOf(".") + 1);

        // An id equal to the empty string falls back to the short class name and the hex hash
        // code.
        if (Checks.equals(get$id(), "")) {
            return String.format("%s@%s", shortClassName, Integer.toHexString(hashCode()));
        }
        return String.format("%s [id=%s]", shortClassName, get$id());
    }

    //-- Methods for Event Handling ----------------------------------------------------------
    @Protected
    public void impl_processMouseEvent(MouseEvent ev) {
        // Dispatches on the event ID to the one matching handler. A null event has a null ID and
        // matches no branch, and an ID with no branch is ignored.
        if (Checks.equals(ev != null ? ev.get$impl_EventID() : null, MouseEventID.PRESSED)) {
            if (get$onMousePressed() != null) {
                get$onMousePressed().invoke$(ev, null, null);
            }
        } else if (Checks.equals(ev != null ? ev.get$impl_EventID() : null, MouseEventID.RELEASED)) {
            if (get$onMouseReleased() != null) {
                get$onMouseReleased().invoke$(ev, null, null);
            }
        } else if (Checks.equals(ev != null ? ev.get$impl_EventID() : null, MouseEventID.CLICKED)) {
            if (get$onMouseClicked() != null) {
                get$onMouseClicked().invoke$(ev, null, null);
            }
        } else if (Checks.equals(ev != null ? ev.get$impl_EventID() : null, MouseEventID.ENTERED)) {
            if (get$onMouseEntered() != null) {
                get$onMouseEntered().invoke$(ev, null, null);
            }
        } else if (Checks.equals(ev != null ? ev.get$impl_EventID() : null, MouseEventID.EXITED)) {
            if (get$onMouseExited() != null) {
                get$onMouseExited().invoke$(ev, null, null);
            }
        } else if (Checks.equals(ev != null ? ev.get$impl_EventID() : null, MouseEventID.MOVED)) {
            if (get$onMouseMoved() != null) {
                get$onMouseMoved().invoke$(ev, null, null);
            }
        } else if (Checks.equals(ev != null ? ev.get$impl_EventID() : null, MouseEventID.DRAGGED)) {
            if (get$onMouseDragged() != null) {
                get$onMouseDragged().invoke$(ev, null, null);
            }
        } else if (Checks.equals(ev != null ? ev.get$impl_EventID() : null, MouseEventID.WHEEL)) {
            if (get$onMouseWheelMoved() != null) {
                get$onMouseWheelMoved().invoke$(ev, null, null);
            }
        }
    }

    /**
     * Updates pressed and hover from the event before dispatching, so handlers and later CSS
     * processing see the new state.
     */
    @com.sun.javafx.runtime.annotation.Package
    public void preprocessMouseEvent(MouseEvent ev) {
        // Update the pressed and hover variables before the event is handled.
        get$pressed();
        get$hover();
        if (Checks.equals(ev != null ? ev.get$impl_EventID() : null, MouseEventID.PRESSED)) {
            // On both press and release, pressed mirrors primaryButtonDown. Releasing another
            // button while the primary one is held therefore keeps pressed true.
            set$pressed(ev != null ? ev.get$primaryButtonDown() : false);
        } else if (Checks.equals(ev != null ? ev.get$impl_EventID() : null, MouseEventID.RELEASED)) {
            set$pressed(ev != null ? ev.get$primaryButtonDown() : false);
        } else if (Checks.equals(ev != null ? ev.get$impl_EventID() : null, MouseEventID.ENTERED)) {
            set$hover(true);
        } else if (Checks.equals(ev != null ? ev.get$impl_EventID() : null, MouseEventID.EXITED)) {
            set$hover(false);
        }

        impl_processMouseEvent(ev);
    }

    @Protected
    public void impl_processKeyEvent(KeyEvent ev) {
        // Unlike the mouse dispatch, the last branch catches everything else: any ID other than
        // PRESSED or RELEASED, including the null ID of a null event, goes to onKeyTyped.
        if (Checks.equals(ev != null ? ev.get$impl_EventID() : null, KeyEventID.PRESSED)) {
            if (get$onKeyPressed() != null) {
                get$onKeyPressed().invoke$(ev, null, null);
            }
        } else if (Checks.equals(ev != null ? ev.get$impl_EventID() : null, KeyEventID.RELEASED)) {
            if (get$onKeyReleased() != null) {
                get$onKeyReleased().invoke$(ev, null, null);
            }
        } else if (get$onKeyTyped() != null) {
            get$onKeyTyped().invoke$(ev, null, null);
        }
    }

    @Public
    public boolean impl_getTreeVisible() {
        // Returns treeVisible, not visible, so a node hidden through an ancestor reports false
        // here.
        return get$treeVisible();
    }

    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return get$impl_CSS_KEYS();
    }

    @Public
    public CSSFlags impl_getCSSFlags() {
        return get$cssFlag();
    }

    /**
     * Queues the node for a CSS update only when it is CLEAN and its style helper uses the
     * pseudo-class. A node that is already UPDATE or REAPPLY stays as it is, and a node without a
     * scene is skipped.
     */
    @Protected
    public void impl_pseudoClassStateChanged(String pseudoClass) {

        // code assumes not null
        if (get$scene() == null) {
            return;
        }

        // if the node is clean and pseudo-class is used by styles for this node..
        if (Checks.equals(get$cssFlag(), CSSFlags.CLEAN) && isPseudoclassUsed(pseudoClass)) {

            set$cssFlag(CSSFlags.UPDATE);

            if (get$scene() != null) {
                get$scene().addToDirtyCSSList(this);
            }
        }
    }

    @com.sun.javafx.runtime.annotation.Package
    public boolean isPseudoclassUsed(String pseudoClass) {
        // False whenever no style helper exists yet, so such nodes never queue for pseudo-class
        // changes.
        if ($styleHelper != null) {
            return $styleHelper.isPseudoclassUsed(pseudoClass);
        }
        return false;
    }

    @Public
    public void impl_reapplyCSS() {

        // code assumes not null
        if (get$scene() == null) {
            return;
        }

        // Already REAPPLY: calling again adds nothing.
        if (Checks.equals(get$cssFlag(), CSSFlags.REAPPLY)) {
            return;
        }

        CSSFlags oldFlag = get$cssFlag();
        set$cssFlag(CSSFlags.REAPPLY);

        // updating CSS will also reapply it.
        if (!Checks.equals(oldFlag, CSSFlags.UPDATE)) {
            // During a parent's layout pass, CSS is processed at once with reapply true. Otherwise
            // the node joins the scene's dirty list to be processed later. A node that was already
            // UPDATE is not queued again.
            if (get$parent() != null && get$parent().get$performingLayout()) {
                impl_processCSS(true);
            } else if (get$scene() != null) {
                get$scene().addToDirtyCSSList(this);
            }
        }
    }

    @Public
    public void impl_processCSS(boolean reapply) {

        // A new style helper is created only for a reapply. A plain UPDATE keeps the existing
        // helper and just moves it to the new pseudo-class state.
        if (reapply || Checks.equals(get$cssFlag(), CSSFlags.REAPPLY)) {
            $styleHelper = impl_createStyleHelper();
        }

        Sequence newPseudoClassState = impl_getPseudoClassState();

        if ($styleHelper != null) {
            $styleHelper.transitionToState(this, newPseudoClassState);
        }

        // Returning to CLEAN is what allows impl_pseudoClassStateChanged to queue the node again.
        set$cssFlag(CSSFlags.CLEAN);
    }

    @Public
    public StyleHelper impl_createStyleHelper() {

        // the style manager may handle multiple scenes, so pass it the this instance
        return StyleManager.getStyleHelper(this);
    }

    @Public
    public StyleHelper impl_getStyleHelper() {
        return $styleHelper;
    }

    /**
     * Builds the state in fixed order: hover, pressed, disabled, focused. Each step adds either a
     * one-element sequence holding its name or an empty sequence. For example, a hovered and
     * focused node yields hover and focused. The disabled entry reads disabled, not disable.
     */
    @Public
    public Sequence<? extends String> impl_getPseudoClassState() {
        ObjectArraySequence pseudoClass = new ObjectArraySequence<>(4, TypeInfo.String);

        Sequence hoverState;
        if (get$hover()) {
            ObjectArraySequence state = new ObjectArraySequence<>(1, TypeInfo.String);
            state.add("hover");
            hoverState = state;
        } else {
            hoverState = TypeInfo.String.emptySequence;
        }
        pseudoClass.add(hoverState);

        Sequence pressedState;
        if (get$pressed()) {
            ObjectArraySequence state = new ObjectArraySequence<>(1, TypeInfo.String);
            state.add("pressed");
            pressedState = state;
        } else {
            pressedState = TypeInfo.String.emptySequence;
        }
        pseudoClass.add(pressedState);

        Sequence disabledState;
        if (get$disabled()) {
            ObjectArraySequence state = new ObjectArraySequence<>(1, TypeInfo.String);
            state.add("disabled");
            disabledState = state;
        } else {
            disabledState = TypeInfo.String.emptySequence;
        }
        pseudoClass.add(disabledState);

        Sequence focusedState;
        if (get$focused()) {
            ObjectArraySequence state = new ObjectArraySequence<>(1, TypeInfo.String);
            state.add("focused");
            focusedState = state;
        } else {
            focusedState = TypeInfo.String.emptySequence;
        }
        pseudoClass.add(focusedState);

        return pseudoClass;
    }

    /**
     * Applies the value of a CSS property to the matching node variable.
     */
    @Public
    public boolean impl_cssSet(String property, Object value) {
        // Each branch sets the node variable for one CSS property. Unknown properties change
        // nothing, yet the method still returns true.
        if (Checks.equals(property, "-fx-cursor")) {
            // A value already set by the user is unexpected here, so a warning goes to standard
            // error. The CSS value is still applied and the flag cleared, marking the value as
            // coming from CSS.
            if (get$cursorSetByUser() && System.err != null) {
                System.err.println("***WARNING: RT-7401 encountered unexpectedly for cursor!***");
            }
            set$cursor((Cursor) value);
            set$cursorSetByUser(false);
        } else if (Checks.equals(property, "-fx-effect")) {
            if (get$effectSetByUser() && System.err != null) {
                System.err.println("***WARNING: RT-7401 encountered unexpectedly for effect!***");
            }
            set$effect((Effect) value);
            set$effectSetByUser(false);
        } else if (Checks.equals(property, "-fx-focus-traversable")) {
            // No set-by-user check or warning for this property; the value is converted with
            // objectToBoolean.
            set$focusTraversable(Util.objectToBoolean(value));
        } else if (Checks.equals(property, "-fx-opacity")) {
            if (get$opacitySetByUser() && System.err != null) {
                System.err.println("***WARNING: RT-7401 encountered unexpectedly for opacity!***");
            }
            // A null opacity resets to 1 instead of being converted.
            set$opacity(value == null ? 1.0F : Util.objectToFloat(value));
            set$opacitySetByUser(false);
        } else if (Checks.equals(property, "-fx-rotate")) {
            set$rotate(Util.objectToFloat(value));
        } else if (Checks.equals(property, "-fx-scale-x")) {
            // Null scale values reset to 1. The rotate and translate branches have no such default
            // and pass the value straight to objectToFloat.
            set$scaleX(value == null ? 1.0F : Util.objectToFloat(value));
        } else if (Checks.equals(property, "-fx-scale-y")) {
            set$scaleY(value == null ? 1.0F : Util.objectToFloat(value));
        } else if (Checks.equals(property, "-fx-scale-z")) {
            set$scaleZ(value == null ? 1.0F : Util.objectToFloat(value));
        } else if (Checks.equals(property, "-fx-translate-x")) {
            set$translateX(Util.objectToFloat(value));
        } else if (Checks.equals(property, "-fx-translate-y")) {
            set$translateY(Util.objectToFloat(value));
        } else if (Checks.equals(property, "-fx-translate-z")) {
            set$translateZ(Util.objectToFloat(value));
        }
        return true;
    }
}
