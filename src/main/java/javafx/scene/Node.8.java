/*
 * Defines the abstract base of scene-graph nodes: it keeps dirty bits recording which visual
 * attributes changed, registers itself with its scene when it first becomes dirty, and later
 * pushes only the dirty attributes into a lazily created PGNode peer. Setup runs userInit$, which
 * marks everything dirty, and then postInit$, which records completion and fills in defaults for
 * opacity, effect and cursor. syncPGNode and impl_syncPGNodeDirect both drive impl_updatePG and
 * then clear the dirty bits. Alongside this sit a key/value property map, z-ordering and drag
 * start through the parent and scene, and a cycle check that follows parent and clip links.
 */
package javafx.scene;

import com.sun.javafx.Utils;
import com.sun.javafx.perf.PerformanceTracker;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.DirtyBits;
import com.sun.javafx.scene.transfer.Dragboard;
import com.sun.javafx.scene.transfer.TransferMode;
import com.sun.javafx.sg.PGNode;
import java.util.HashMap;
import java.util.Map;
import javafx.lang.Builtins;
import javafx.scene.effect.Effect;

/**
 * Subclasses supply the peer through impl_createPGNode; everything else here works on shared
 * per-instance state: the VFLG$ flag words, the dirty bits, the cached peer, the clip parent link
 * and the property map.
 */
@Public
abstract public class Node extends FXBase implements FXObject {

    // Per-variable state flags, indexed by the variable number used in varChangeBits$.

    private short VFLG$dirtyBits = (short) 0x1;

    /**
     * Each VFLG$ field below is rewritten only through varChangeBits$, whose case number for it
     * follows declaration order, so inserting or reordering a field means renumbering every later
     * case as well.
     */
    public short VFLG$parent = (short) 0x1;

    public short VFLG$scene = (short) 0x41;

    public short VFLG$id = (short) 0x1;

    public short VFLG$styleClass = (short) 0x1;

    public short VFLG$style = (short) 0x41;

    public short VFLG$visible = (short) 0x1;

    public short VFLG$cursor  = (short) 0x1;

    /**
     * Variable number of cursor, equal to its case 7 in varChangeBits$; postInit$ passes it to
     * Builtins.isInitialized to tell whether cursor was given a value during construction.
     */
    public static int VOFF$cursor  = 7;

    public short VFLG$opacity = (short) 0x1;

    /**
     * Variable number of opacity, matching case 8 in varChangeBits$; postInit$ uses it to decide
     * whether to install the default opacity of 1.0.
     */
    public static int VOFF$opacity  = 8;

    public short VFLG$clip = (short) 0x41;

    public short VFLG$cache = (short) 0x1;

    public short VFLG$cacheHint = (short) 0x1;

    public short VFLG$effect = (short) 0x41;

    /**
     * Variable number of effect, matching case 12 in varChangeBits$; postInit$ uses it to decide
     * whether effectSetByUser must be cleared.
     */
    public static int VOFF$effect  = 12;

    public short VFLG$disable = (short) 0x1;

    public short VFLG$pickOnBounds = (short) 0x1;

    private short VFLG$_$x = (short) 0x30d;

    private short VFLG$_$y = (short) 0x30d;

    public short VFLG$disabled = (short) 0x301;

    public short VFLG$impl_onDragSourceRecognized = (short) 0x1;

    public short VFLG$impl_onDragEnter = (short) 0x1;

    public short VFLG$impl_onDragExit = (short) 0x1;

    public short VFLG$impl_onDragged = (short) 0x1;

    public short VFLG$impl_onDragTransferModeChanged = (short) 0x1;

    public short VFLG$impl_onDragDrop = (short) 0x1;

    public short VFLG$impl_onDragSourceCompleted = (short) 0x1;

    private short VFLG$ignoreClipTrigger = (short) 0x1;

    public short VFLG$managed = (short) 0x41;

    public short VFLG$layoutX = (short) 0x1;

    public short VFLG$layoutY = (short) 0x1;

    public short VFLG$layoutInfo = (short) 0x41;

    public short VFLG$boundsInParent = (short) 0x301;

    public short VFLG$boundsInLocal = (short) 0x301;

    public short VFLG$layoutBounds = (short) 0x301;

    private short VFLG$localToParentTx = (short) 0x1;

    private short VFLG$txBounds = (short) 0x201;

    private short VFLG$geomBounds = (short) 0x201;

    public short VFLG$boundsChanged = (short) 0x1;

    public short VFLG$transforms = (short) 0xc1;

    public short VFLG$translateX = (short) 0x1;

    public short VFLG$translateY = (short) 0x1;

    public short VFLG$translateZ = (short) 0x1;

    public short VFLG$scaleX = (short) 0x1;

    public short VFLG$scaleY = (short) 0x1;

    public short VFLG$scaleZ = (short) 0x1;

    public short VFLG$rotate = (short) 0x1;

    public short VFLG$rotationAxis = (short) 0x1;

    public short VFLG$blocksMouse = (short) 0x1;

    public short VFLG$hover = (short) 0x1;

    public short VFLG$pressed = (short) 0x1;

    public short VFLG$onMouseClicked = (short) 0x1;

    public short VFLG$onMouseDragged = (short) 0x1;

    public short VFLG$onMouseEntered = (short) 0x1;

    public short VFLG$onMouseExited = (short) 0x1;

    public short VFLG$onMouseMoved = (short) 0x1;

    public short VFLG$onMousePressed = (short) 0x1;

    public short VFLG$onMouseReleased = (short) 0x1;

    public short VFLG$onMouseWheelMoved = (short) 0x1;

    public short VFLG$impl_dragAnchorXY = (short) 0x1;

    public short VFLG$onKeyPressed = (short) 0x1;

    public short VFLG$onKeyReleased = (short) 0x1;

    public short VFLG$onKeyTyped = (short) 0x1;

    public short VFLG$focused = (short) 0x1;

    public short VFLG$focusTraversable = (short) 0x41;

    private short VFLG$_$A = (short) 0x30d;

    public short VFLG$treeVisible = (short) 0x301;

    private short VFLG$_$B = (short) 0x30d;

    public short VFLG$canReceiveFocus = (short) 0x301;

    public short VFLG$cssFlag = (short) 0x1;

    private short VFLG$opacitySetByUser = (short) 0x1;

    private short VFLG$effectSetByUser = (short) 0x1;

    private short VFLG$cursorSetByUser = (short) 0x1;

    /**
     * User-defined key/value properties; the map is created on the first put.
     */
    @ScriptPrivate
    @SourceName("props")
    private Map $props;

    // graph navigation

    @ScriptPrivate
    @SourceName("clipParent")
    private Node $clipParent;

    /**
     * Called at most once per node, by impl_getPGNode when no peer is cached yet; the returned
     * peer is kept for the node's whole lifetime.
     */
    @Protected
    public abstract PGNode impl_createPGNode();

    /** graphics  */
    @ScriptPrivate
    @SourceName("peer")
    private PGNode $peer;

    /**
     * Set once postInit$ has run.
     */
    @ScriptPrivate
    @SourceName("initialized")
    private boolean $initialized = false;

    /**
     * Updates one flag word as flags & ~changeBits | phase and returns the new value, e.g. VFLG$id
     * 0x1 with changeBits 0x1 and phase 0x2 gives (0x1 & ~0x1) | 0x2 = 0x2. Numbers 0 to 70 belong
     * to this class; any other number is handed to the superclass. The short cast keeps only the
     * low 16 bits of the combined int.
     */
    @Override
    public int varChangeBits$(final int varNum, final int changeBits, final int phase) {
        switch (varNum) {
            case 0: return VFLG$dirtyBits = (short) (VFLG$dirtyBits & ~changeBits | phase);
            case 1: return VFLG$parent = (short) (VFLG$parent & ~changeBits | phase);
            case 2: return VFLG$scene = (short) (VFLG$scene & ~changeBits | phase);
            case 3: return VFLG$id = (short) (VFLG$id & ~changeBits | phase);
            case 4: return VFLG$styleClass = (short) (VFLG$styleClass & ~changeBits | phase);
            case 5: return VFLG$style = (short) (VFLG$style & ~changeBits | phase);
            case 6: return VFLG$visible = (short) (VFLG$visible & ~changeBits | phase);
            case 7: return VFLG$cursor = (short) (VFLG$cursor & ~changeBits | phase);
            case 8: return VFLG$opacity = (short) (VFLG$opacity & ~changeBits | phase);
            case 9: return VFLG$clip = (short) (VFLG$clip & ~changeBits | phase);
            case 10: return VFLG$cache = (short) (VFLG$cache & ~changeBits | phase);
            case 11: return VFLG$cacheHint = (short) (VFLG$cacheHint & ~changeBits | phase);
            case 12: return VFLG$effect = (short) (VFLG$effect & ~changeBits | phase);
            case 13: return VFLG$disable = (short) (VFLG$disable & ~changeBits | phase);
            case 14: return VFLG$pickOnBounds = (short) (VFLG$pickOnBounds & ~changeBits | phase);
            case 15: return VFLG$_$x = (short) (VFLG$_$x & ~changeBits | phase);
            case 16: return VFLG$_$y = (short) (VFLG$_$y & ~changeBits | phase);
            case 17: return VFLG$disabled = (short) (VFLG$disabled & ~changeBits | phase);
            case 18: return VFLG$impl_onDragSourceRecognized = (short) (VFLG$impl_onDragSourceRecognized & ~changeBits | phase);
            case 19: return VFLG$impl_onDragEnter = (short) (VFLG$impl_onDragEnter & ~changeBits | phase);
            case 20: return VFLG$impl_onDragExit = (short) (VFLG$impl_onDragExit & ~changeBits | phase);
            case 21: return VFLG$impl_onDragged = (short) (VFLG$impl_onDragged & ~changeBits | phase);
            case 22: return VFLG$impl_onDragTransferModeChanged = (short) (VFLG$impl_onDragTransferModeChanged & ~changeBits | phase);
            case 23: return VFLG$impl_onDragDrop = (short) (VFLG$impl_onDragDrop & ~changeBits | phase);
            case 24: return VFLG$impl_onDragSourceCompleted = (short) (VFLG$impl_onDragSourceCompleted & ~changeBits | phase);
            case 25: return VFLG$ignoreClipTrigger = (short) (VFLG$ignoreClipTrigger & ~changeBits | phase);
            case 26: return VFLG$managed = (short) (VFLG$managed & ~changeBits | phase);
            case 27: return VFLG$layoutX = (short) (VFLG$layoutX & ~changeBits | phase);
            case 28: return VFLG$layoutY = (short) (VFLG$layoutY & ~changeBits | phase);
            case 29: return VFLG$layoutInfo = (short) (VFLG$layoutInfo & ~changeBits | phase);
            case 30: return VFLG$boundsInParent = (short) (VFLG$boundsInParent & ~changeBits | phase);
            case 31: return VFLG$boundsInLocal = (short) (VFLG$boundsInLocal & ~changeBits | phase);
            case 32: return VFLG$layoutBounds = (short) (VFLG$layoutBounds & ~changeBits | phase);
            case 33: return VFLG$localToParentTx = (short) (VFLG$localToParentTx & ~changeBits | phase);
            case 34: return VFLG$txBounds = (short) (VFLG$txBounds & ~changeBits | phase);
            case 35: return VFLG$geomBounds = (short) (VFLG$geomBounds & ~changeBits | phase);
            case 36: return VFLG$boundsChanged = (short) (VFLG$boundsChanged & ~changeBits | phase);
            case 37: return VFLG$transforms = (short) (VFLG$transforms & ~changeBits | phase);
            case 38: return VFLG$translateX = (short) (VFLG$translateX & ~changeBits | phase);
            case 39: return VFLG$translateY = (short) (VFLG$translateY & ~changeBits | phase);
            case 40: return VFLG$translateZ = (short) (VFLG$translateZ & ~changeBits | phase);
            case 41: return VFLG$scaleX = (short) (VFLG$scaleX & ~changeBits | phase);
            case 42: return VFLG$scaleY = (short) (VFLG$scaleY & ~changeBits | phase);
            case 43: return VFLG$scaleZ = (short) (VFLG$scaleZ & ~changeBits | phase);
            case 44: return VFLG$rotate = (short) (VFLG$rotate & ~changeBits | phase);
            case 45: return VFLG$rotationAxis = (short) (VFLG$rotationAxis & ~changeBits | phase);
            case 46: return VFLG$blocksMouse = (short) (VFLG$blocksMouse & ~changeBits | phase);
            case 47: return VFLG$hover = (short) (VFLG$hover & ~changeBits | phase);
            case 48: return VFLG$pressed = (short) (VFLG$pressed & ~changeBits | phase);
            case 49: return VFLG$onMouseClicked = (short) (VFLG$onMouseClicked & ~changeBits | phase);
            case 50: return VFLG$onMouseDragged = (short) (VFLG$onMouseDragged & ~changeBits | phase);
            case 51: return VFLG$onMouseEntered = (short) (VFLG$onMouseEntered & ~changeBits | phase);
            case 52: return VFLG$onMouseExited = (short) (VFLG$onMouseExited & ~changeBits | phase);
            case 53: return VFLG$onMouseMoved = (short) (VFLG$onMouseMoved & ~changeBits | phase);
            case 54: return VFLG$onMousePressed = (short) (VFLG$onMousePressed & ~changeBits | phase);
            case 55: return VFLG$onMouseReleased = (short) (VFLG$onMouseReleased & ~changeBits | phase);
            case 56: return VFLG$onMouseWheelMoved = (short) (VFLG$onMouseWheelMoved & ~changeBits | phase);
            case 57: return VFLG$impl_dragAnchorXY = (short) (VFLG$impl_dragAnchorXY & ~changeBits | phase);
            case 58: return VFLG$onKeyPressed = (short) (VFLG$onKeyPressed & ~changeBits | phase);
            case 59: return VFLG$onKeyReleased = (short) (VFLG$onKeyReleased & ~changeBits | phase);
            case 60: return VFLG$onKeyTyped = (short) (VFLG$onKeyTyped & ~changeBits | phase);
            case 61: return VFLG$focused = (short) (VFLG$focused & ~changeBits | phase);
            case 62: return VFLG$focusTraversable = (short) (VFLG$focusTraversable & ~changeBits | phase);
            case 63: return VFLG$_$A = (short) (VFLG$_$A & ~changeBits | phase);
            case 64: return VFLG$treeVisible = (short) (VFLG$treeVisible & ~changeBits | phase);
            case 65: return VFLG$_$B = (short) (VFLG$_$B & ~changeBits | phase);
            case 66: return VFLG$canReceiveFocus = (short) (VFLG$canReceiveFocus & ~changeBits | phase);
            case 67: return VFLG$cssFlag = (short) (VFLG$cssFlag & ~changeBits | phase);
            case 68: return VFLG$opacitySetByUser = (short) (VFLG$opacitySetByUser & ~changeBits | phase);
            case 69: return VFLG$effectSetByUser = (short) (VFLG$effectSetByUser & ~changeBits | phase);
            case 70: return VFLG$cursorSetByUser = (short) (VFLG$cursorSetByUser & ~changeBits | phase);
            default: return super.varChangeBits$(varNum, changeBits, phase);
        }
    }

    /**
     * Builds the node and then calls initialize$(true) straight away, so a node made with this
     * constructor is set up before it is returned.
     */
    public Node() {
        this(false);
        initialize$(true);
    }

    /**
     * Only forwards the flag to FXBase and never calls initialize$ itself, unlike the no-argument
     * constructor.
     */
    public Node(final boolean flag) {
        super(flag);
    }

    /**
     * Initializes the {@code Node} class.
     */
    public void userInit$() {
        super.userInit$();
        if (PerformanceTracker.isLoggingEnabled()) {
            PerformanceTracker.logEvent(String.format
                    ("Node.init for [%s, id=\"%s\"]",
                    this, get$id()));
        }

        // setDirty writes the bits directly instead of going through impl_markDirty, so no scene
        // or parent-remove list is touched here.
        setDirty();
        // Leaving PARENT_CHILDREN_REMOVE clear matters: impl_markDirty queues a Parent on the
        // scene's remove list only while that bit is clear, so a new Parent is queued the first
        // time children are removed.
        impl_clearDirty(DirtyBits.PARENT_CHILDREN_REMOVE);
    }

    public void postInit$() {
        super.postInit$();
        // Set before the defaults below are applied, so impl_isInitialized already reports true
        // while set$opacity runs.
        $initialized = true;
        if (PerformanceTracker.isLoggingEnabled()) {
            PerformanceTracker.logEvent(String.format
                    ("Node.postinit for [%s, id=\"%s\"] finished",
                    this, get$id()));
        }
        /*
         * Mark opacity, effect and cursor as not having been set by the user.
         */
        if (!Builtins.isInitialized(this, VOFF$opacity)) {
            // Reached only when opacity got no value during construction; the flag is cleared
            // afterwards so it ends false whatever the assignment itself does to it.
            set$opacity(1.0f);
            set$opacitySetByUser(false);
        }
        if (!Builtins.isInitialized(this, VOFF$effect)) {
            set$effectSetByUser(false);
        }
        if (!Builtins.isInitialized(this, VOFF$cursor)) {
            set$cursorSetByUser(false);
        }
    }

    /**
     * Marks a specific part of this {@code Node} as dirty. This method is used by the
     * system to optimize only the dirty parts of this {@code Node} via rendering.
     *
     * @param dbits the dirty bits
     */
    @Protected
    public void impl_markDirty(DirtyBits dbits) {
        // Only a node with no dirty bits registers with its scene, so it joins the dirty list once
        // per clean-to-dirty change; when dirtyBits is null, isDirtyEmpty is false and the node
        // never registers.
        if (isDirtyEmpty() && (get$scene() != null)) {
            get$scene().addToDirtyList(this);
        }
        // Checked before the bit is set below, so a Parent is added to the remove list only on the
        // first removal mark since the bit was last cleared.
        if (Checks.equals(dbits, DirtyBits.PARENT_CHILDREN_REMOVE) &&
                (this instanceof Parent) &&
                !impl_isDirty(DirtyBits.PARENT_CHILDREN_REMOVE)) {
            Scene.addToParentRemoveList((Parent) this);
        }
        // A null dbits falls back to bit 0, the same rule as in impl_isDirty, impl_setDirty and
        // impl_clearDirty.
        int dbit = dbits != null ? dbits.ordinal() : 0;
        if (get$dirtyBits() != null) {
            get$dirtyBits().set(dbit);
        }
    }

    /**
     * Checks whether a portion of this {@code Node} is dirty. This is used by the
     * system to optimize only the dirty portions of {@code Node} via rendering.
     *
     * @return {@code true} if a portion of this {@code Node} is dirty, otherwise {@code false}.
     */
    @Protected
    public boolean impl_isDirty(DirtyBits dbit) {
        // Reports false when there are no dirty bits at all, so a node without a bit set never
        // looks dirty.
        int bit = dbit != null ? dbit.ordinal() : 0;
        if (get$dirtyBits() != null) {
            return get$dirtyBits().get(bit);
        }
        return false;
    }

    /**
     * Sets a specific part of this {@code Node} to be dirty. This method is used by the
     * system to optimize only the dirty parts of this {@code Node} via rendering.
     *
     * @param dbits the dirty bit
     */
    @ScriptPrivate
    public void impl_setDirty(DirtyBits dbits) {
        // Unlike impl_markDirty, only sets the bit: it neither registers with the scene nor queues
        // a Parent, so callers must already be on the dirty list or not need it.
        int bit = dbits != null ? dbits.ordinal() : 0;
        if (get$dirtyBits() != null) {
            get$dirtyBits().set(bit);
        }
    }

    /**
     * Clears the portion of this {@code Node} that is dirty.
     *
     * @see #impl_isDirty(DirtyBits)
     *
     * @param dbit the dirty bit to clear
     */
    @Protected
    public void impl_clearDirty(DirtyBits dbit) {
        int bit = dbit != null ? dbit.ordinal() : 0;
        if (get$dirtyBits() != null) {
            get$dirtyBits().clear(bit);
        }
    }

    /**
     * Marks this {@code Node} as <em>everything is dirty</em>.
     */
    @ScriptPrivate
    public void setDirty() {
        // Sets the whole range from bit 0 up to MAX_DIRTY's ordinal in one call; a null MAX_DIRTY
        // gives an end index of 0.
        int maxDirty = DirtyBits.MAX_DIRTY != null ? DirtyBits.MAX_DIRTY.ordinal() : 0;
        if (get$dirtyBits() != null) {
            get$dirtyBits().set(0, maxDirty);
        }
    }

    /**
     * Clears the modified state of this {@code Node}.
     */
    @ScriptPrivate
    public void clearDirty() {
        if (get$dirtyBits() != null) {
            get$dirtyBits().clear();
        }
    }

    /**
     * Checks whether or not this {@code Node} has been modified.
     *
     * @return the dirty state
     */
    @ScriptPrivate
    public boolean isDirtyEmpty() {
        // When no dirty bits exist this reports false ("not empty"), which makes syncPGNode and
        // impl_syncPGNodeDirect still call impl_updatePG, where every impl_isDirty check then
        // returns false.
        if (get$dirtyBits() != null) {
            return get$dirtyBits().isEmpty();
        }
        return false;
    }

    /**
     * Synchronizes the peer with this {@code Node}'s dirty state like
     * {@code syncPGNode}, but leaves the transform dirty bit set afterwards
     * if it was set before.
     */
    @Public
    public void impl_syncPGNodeDirect() {
        if (!isDirtyEmpty()) {
            // The transform bit is read and cleared before impl_updatePG, so its transform branch
            // is skipped and the peer keeps its old matrix; the bit is restored after clearDirty
            // so the transform is still pending for a later sync.
            boolean txChanged = impl_isDirty(DirtyBits.NODE_TRANSFORM);
            impl_clearDirty(DirtyBits.NODE_TRANSFORM);

            impl_updatePG();
            clearDirty();

            if (txChanged) {
                impl_setDirty(DirtyBits.NODE_TRANSFORM);
            }
        }
    }

    /**
     * Synchronizes the state so that the scene graph easily uses this
     * {@code Node}'s state in a minimalistic way.
     */
    @com.sun.javafx.runtime.annotation.Package
    public void syncPGNode() {
        // Skips the peer update entirely for a clean node; after the update every bit is cleared,
        // including bits impl_updatePG does not handle.
        if (!isDirtyEmpty()) {
            impl_updatePG();
            clearDirty();
        }
    }

    /**
     * Updates the peer. The default implementation updates only those portions of
     * this {@code Node}, such as transform, opacity, cache, clip, effect, and visibility,
     * that are dirty.
     */
    @Public
    public void impl_updatePG() {
        // Each attribute below is pushed only when its own bit is set, and each branch fetches the
        // peer through impl_getPGNode, which creates it if absent.
        if (impl_isDirty(DirtyBits.NODE_TRANSFORM)) {
            // The local-to-parent transform is recomputed first so the peer receives the current
            // matrix rather than a stale one.
            updateLocalToParentTransform();
            PGNode peer = impl_getPGNode();
            if (peer != null) {
                peer.setTransformMatrix(get$localToParentTx());
            }
        }

        if (impl_isDirty(DirtyBits.NODE_OPACITY)) {
            // fix opacity range
            if (get$opacity() > 1.0f) {
                set$opacity(1.0f);
            }
            if (get$opacity() < 0.0f) {
                set$opacity(0.0f);
            }
            PGNode peer = impl_getPGNode();
            if (peer != null) {
                peer.setOpacity(get$opacity());
            }
        }
        if (impl_isDirty(DirtyBits.NODE_CACHE)) {
            PGNode peer = impl_getPGNode();
            // The hint is converted whether or not a peer exists; see toPGCacheHint for how each
            // value maps.
            PGNode.CacheHint cacheHint = toPGCacheHint(get$cacheHint());
            if (peer != null) {
                peer.setCachedAsBitmap(get$cache(), cacheHint);
            }
        }
        if (impl_isDirty(DirtyBits.NODE_CLIP)) {
            // The clip's own peer is fetched, and created if needed, through the clip node; with
            // no clip the peer gets null.
            PGNode clipNode = ((get$clip() != null)? get$clip().impl_getPGNode() : null);
            PGNode peer = impl_getPGNode();
            if (peer != null) {
                peer.setClipNode(clipNode);
            }
        }
        if (impl_isDirty(DirtyBits.NODE_EFFECT)) {
            PGNode peer = impl_getPGNode();
            // A null effect passes null to the peer.
            com.sun.scenario.effect.Effect peerEffect = ((get$effect() != null)? get$effect().impl_getImpl() : null);
            if (peer != null) {
                peer.setEffect(peerEffect);
            }
        }
        if (impl_isDirty(DirtyBits.NODE_VISIBLE)) {
            PGNode peer = impl_getPGNode();
            if (peer != null) {
                peer.setVisible(get$visible());
            }
        }
    }

    /************************************************************
     *                  Public Convenience API                  *
     ************************************************************/

    /**
     * Retrieves the value for the given key or {@code null} if no entry
     * is set for the key.
     */
    @Public
    public Object impl_getProperty(Object key) {
        // Returns null when the map was never created, since it is only built by impl_putProperty.
        return $props == null? null :
                $props != null ? $props.get(key) : null;
    }

    /**
     * Sets the specified key/value pair, creating the map on first use.
     * Returns the value previously stored for the key, or {@code null}.
     */
    @Public
    public Object impl_putProperty(Object key, Object value) {
        // The map is created lazily here, so nodes that never store a property never allocate one.
        if ($props == null) {
            $props = new HashMap();
        }
        // Returns whatever put returns: the value previously stored under the key, or null.
        return $props != null ? $props.put(key, value) : null;
    }

    /**
     * Removes the user data associated with the specified key, and returns the value.
     */
    @Public
    public Object impl_removeProperty(Object key) {
        // Returns null without creating the map when none exists yet.
        return $props == null? null :
                $props != null ? $props.remove(key) : null;
    }

    /**
     * Returns the equivalent {@link PGNode.CacheHint PGNode.CacheHint} for the
     * given {@link CacheHint CacheHint}.
     *
     * @param cacheHint the specified CacheHint
     * @return a PGNode.CacheHint for the given CacheHint
     */
    @ScriptPrivate
    public PGNode.CacheHint toPGCacheHint(CacheHint cacheHint) {
        // Maps one to one for DEFAULT, SCALE, ROTATE and SCALE_AND_ROTATE; SPEED maps to
        // SCALE_AND_ROTATE and QUALITY to DEFAULT. Any other value, null included, ends at the
        // final DEFAULT.
        if (Checks.equals(cacheHint, CacheHint.DEFAULT)) {
            return PGNode.CacheHint.DEFAULT;
        }
        if (Checks.equals(cacheHint, CacheHint.SCALE)) {
            return PGNode.CacheHint.SCALE;
        }
        if (Checks.equals(cacheHint, CacheHint.ROTATE)) {
            return PGNode.CacheHint.ROTATE;
        }
        if (Checks.equals(cacheHint, CacheHint.SCALE_AND_ROTATE)) {
            return PGNode.CacheHint.SCALE_AND_ROTATE;
        }
        if (Checks.equals(cacheHint, CacheHint.SPEED)) {
            return PGNode.CacheHint.SCALE_AND_ROTATE;
        }
        if (Checks.equals(cacheHint, CacheHint.QUALITY)) {
            return PGNode.CacheHint.DEFAULT;
        }
        return PGNode.CacheHint.DEFAULT;
    }

    /**
     * Returns this {@code Node} if its id equals the given id, otherwise {@code null}.
     */
    @Public
    public Node lookup(String withId) {
        // Searches only this node, comparing through Checks.equals; a match returns this and
        // anything else returns null.
        if (Checks.equals(withId, get$id())) {
            return this;
        } else {
            return null;
        }
    }

    /**
     * Moves this Node to the back of the rendering order for its parent.
     * If this Node has no parent, no action will occur.
     */
    @Public
    public void toBack() {
        if (get$parent() != null) {
            // Reordering is done by the parent; the node only forwards itself.
            get$parent().impl_toBack(this);
        }
    }

    /**
     * Moves this Node to the front of the rendering order for its parent.
     * If this Node has no parent, no action will occur.
     */
    @Public
    public void toFront() {
        if (get$parent() != null) {
            get$parent().impl_toFront(this);
        }
    }

    /**
     * Asks the scene to start a drag gesture with the given transfer mode.
     * Returns the scene's Dragboard, or {@code null} if this Node is not in a scene.
     */
    @Public
    public Dragboard startDrag(TransferMode mode) {
        // Returns null when the node has no scene; otherwise the scene starts the drag and returns
        // its Dragboard.
        return (get$scene() != null)? (get$scene() != null? get$scene().impl_startDrag(mode) : null) : null;
    }

    /**
     * Returns the node that uses this node as its clip, if any.
     */
    @com.sun.javafx.runtime.annotation.Package
    public Node impl_getClipParent() {
        // Never assigned in the code shown here; it is read by isConnected and by the upward walk
        // in wouldCreateCycle.
        return $clipParent;
    }

    /**
     * Checks whether this {@code Node} is part of a tree of any kind.
     */
    @com.sun.javafx.runtime.annotation.Package
    public boolean isConnected() {
        // A node counts as connected when it has a parent or when another node uses it as a clip.
        return (get$parent() != null) || ($clipParent != null);
    }

    /**
     * Checks whether setting node start as a child or clip of target would create a loop.
     */
    @com.sun.javafx.runtime.annotation.Package
    public boolean wouldCreateCycle(Node start, Node target) {
        // Only a target that has a clip or is a Parent can take a child or clip, so any other
        // target returns false at once. Otherwise the walk climbs from start, preferring parent
        // over clipParent at each step, and reports a cycle when it reaches target. Example: start
        // S has parent A, and A has parent P; with target P the walk goes S to A to P and returns
        // true. If start equals target, it returns true without moving.
        if (((target != null? target.get$clip() : null) != null) || target instanceof Parent) {
            Node candidate = start;
            while (!Checks.equals(candidate, target)) {
                // Searching upwards starting from "start".
                if (((candidate != null? candidate.get$parent() : null) != null)) {
                    candidate = (candidate != null? candidate.get$parent() : null);
                } else {
                    if ((candidate != null? candidate.$clipParent : null) != null) {
                        candidate = (candidate != null? candidate.$clipParent : null);
                    } else {
                        // Reaching a node with neither parent nor clip parent ends the search:
                        // target is not above start.
                        return false;
                    }
                }

            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Gets the {@link PGNode PGNode} peer for this object, creating it on first use.
     *
     * @return the {@code PGNode} peer
     */
    @Public
    public PGNode impl_getPGNode() {
        // With assertions on, PG access from a disallowed context only prints a warning and a
        // stack trace; execution carries on and the peer is still returned.
        if (Utils.assertionEnabled() && !Scene.impl_isPGAccessAllowed()) {
            System.err.println();
            System.err.println("*** unexpected PG access");
            Thread.dumpStack();
        }
        // The peer is created once and cached, so every later call returns the same object.
        if ($peer == null) {
            if (PerformanceTracker.isLoggingEnabled()) {
                PerformanceTracker.logEvent(String.format("Creating PGNode for [%s, id=\"%s\"]",
                        this, get$id()));
            }
            $peer = impl_createPGNode();
            if (PerformanceTracker.isLoggingEnabled()) {
                PerformanceTracker.logEvent("PGNode created");
            }
        }
        return $peer;
    }

    /**
     * Exposes the state of this {@code Node}'s postInit$() call completion.
     */
    @Public
    public boolean impl_isInitialized() {
        // True only after postInit$ has run; the no-argument constructor's initialize$ call sets
        // it before the constructor returns.
        return $initialized;
    }
}
