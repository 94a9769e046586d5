/*
 * Defines the abstract base type for scene graph nodes, storing each script-level property as an
 * offset constant, a short of flag bits and a value field. Every setter follows the same sequence:
 * optionally call restrictSet$, mark the flags, invalidate in two phases around the assignment,
 * then call the matching onReplace$ hook. Invalidation passes an adjusted phase to
 * notifyDependents$ and to properties derived from this one, so a change to parent or scene
 * reaches disabled, treeVisible, canReceiveFocus and the CSS state. Replacing the parent moves two
 * dependency registrations from the old parent to the new one. Replacing the scene reapplies CSS,
 * passes the scene on to the clip and updates focus bookkeeping.
 */
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.transform.Affine3D;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.scene.CSSFlags;
import com.sun.javafx.scene.transfer.DragEvent;
import com.sun.javafx.scene.traversal.TraversalEngine;
import com.sun.javafx.sg.PGNode;
import com.sun.stylesheet.StyleHelper;
import com.sun.stylesheet.css.Key;
import java.util.BitSet;
import java.util.Map;
import javafx.geometry.Bounds;
import javafx.geometry.Point2D;
import javafx.geometry.Point3D;
import javafx.scene.effect.Effect;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.LayoutInfoBase;
import javafx.scene.transform.Transform;

/**
 * Each property is handled through accessors named get$, set$, invalidate$ and onReplace$. These
 * share that property's VFLG$ flags and its $-prefixed value field, and its VOFF$ constant
 * identifies it to notifyDependents$ and switchDependence$.
 */
@Public
public abstract class Node extends FXBase implements FXObject {

    // Number of variables and their offsets
    private static int VCNT$ = 71;
    /**
     * Offsets run without gaps from 0 to 70, which gives 71 slots. That is the constant returned
     * by VCNT$() and count$(), so adding a variable means extending this run and both return
     * values together.
     */
    public static final int VOFF$dirtyBits = 0;
    public static int VOFF$parent = 1;
    public static int VOFF$scene = 2;
    public static int VOFF$id = 3;
    public static int VOFF$styleClass = 4;
    public static int VOFF$style = 5;
    public static int VOFF$visible = 6;
    public static int VOFF$cursor = 7;
    public static int VOFF$opacity = 8;
    public static int VOFF$clip = 9;
    public static int VOFF$cache = 10;
    public static int VOFF$cacheHint = 11;
    public static int VOFF$effect = 12;
    public static int VOFF$disable = 13;
    public static int VOFF$pickOnBounds = 14;
    public static final int VOFF$_$x = 15;
    public static final int VOFF$_$y = 16;
    public static int VOFF$disabled = 17;
    public static int VOFF$impl_onDragSourceRecognized = 18;
    public static int VOFF$impl_onDragEnter = 19;
    public static int VOFF$impl_onDragExit = 20;
    public static int VOFF$impl_onDragged = 21;
    public static int VOFF$impl_onDragTransferModeChanged = 22;
    public static int VOFF$impl_onDragDrop = 23;
    public static int VOFF$impl_onDragSourceCompleted = 24;
    public static final int VOFF$ignoreClipTrigger = 25;
    public static int VOFF$managed = 26;
    public static int VOFF$layoutX = 27;
    public static int VOFF$layoutY = 28;
    public static int VOFF$layoutInfo = 29;
    public static int VOFF$boundsInParent = 30;
    public static int VOFF$boundsInLocal = 31;
    public static int VOFF$layoutBounds = 32;
    public static final int VOFF$localToParentTx = 33;
    public static final int VOFF$txBounds = 34;
    public static final int VOFF$geomBounds = 35;
    public static int VOFF$boundsChanged = 36;
    public static int VOFF$transforms = 37;
    public static int VOFF$translateX = 38;
    public static int VOFF$translateY = 39;
    public static int VOFF$translateZ = 40;
    public static int VOFF$scaleX = 41;
    public static int VOFF$scaleY = 42;
    public static int VOFF$scaleZ = 43;
    public static int VOFF$rotate = 44;
    public static int VOFF$rotationAxis = 45;
    public static int VOFF$blocksMouse = 46;
    public static int VOFF$hover = 47;
    public static int VOFF$pressed = 48;
    public static int VOFF$onMouseClicked = 49;
    public static int VOFF$onMouseDragged = 50;
    public static int VOFF$onMouseEntered = 51;
    public static int VOFF$onMouseExited = 52;
    public static int VOFF$onMouseMoved = 53;
    public static int VOFF$onMousePressed = 54;
    public static int VOFF$onMouseReleased = 55;
    public static int VOFF$onMouseWheelMoved = 56;
    public static int VOFF$impl_dragAnchorXY = 57;
    public static int VOFF$onKeyPressed = 58;
    public static int VOFF$onKeyReleased = 59;
    public static int VOFF$onKeyTyped = 60;
    public static int VOFF$focused = 61;
    public static int VOFF$focusTraversable = 62;
    public static final int VOFF$_$A = 63;
    public static final int VOFF$treeVisible = 64;
    public static final int VOFF$_$B = 65;
    public static final int VOFF$canReceiveFocus = 66;
    public static int VOFF$cssFlag = 67;
    public static final int VOFF$opacitySetByUser = 68;
    public static final int VOFF$effectSetByUser = 69;
    public static final int VOFF$cursorSetByUser = 70;

    // Per-variable state flags
    private short VFLG$dirtyBits = 1;
    /**
     * In the code shown, the low three bits of each VFLG$ short are the state that invalidate$
     * compares with the phase. set$ ORs in 0x18 and afterwards resets the low bits to 1, and bit
     * 0x200 makes set$ call restrictSet$ before anything else. Starting values differ per variable
     * (1, 65, 769, 781 and others), and bit 0x40 of the scene flags decides whether
     * invalidate$scene re-reads the value.
     */
    public short VFLG$parent = 1;
    public short VFLG$scene = 65;
    public short VFLG$id = 1;
    public short VFLG$styleClass = 1;
    public short VFLG$style = 65;
    public short VFLG$visible = 1;
    public short VFLG$cursor = 1;
    public short VFLG$opacity = 1;
    public short VFLG$clip = 65;
    public short VFLG$cache = 1;
    public short VFLG$cacheHint = 1;
    public short VFLG$effect = 65;
    public short VFLG$disable = 1;
    public short VFLG$pickOnBounds = 1;
    private short VFLG$_$x = 781;
    private short VFLG$_$y = 781;
    public short VFLG$disabled = 769;
    public short VFLG$impl_onDragSourceRecognized = 1;
    public short VFLG$impl_onDragEnter = 1;
    public short VFLG$impl_onDragExit = 1;
    public short VFLG$impl_onDragged = 1;
    public short VFLG$impl_onDragTransferModeChanged = 1;
    public short VFLG$impl_onDragDrop = 1;
    public short VFLG$impl_onDragSourceCompleted = 1;
    private short VFLG$ignoreClipTrigger = 1;
    public short VFLG$managed = 65;
    public short VFLG$layoutX = 1;
    public short VFLG$layoutY = 1;
    public short VFLG$layoutInfo = 65;
    public short VFLG$boundsInParent = 769;
    public short VFLG$boundsInLocal = 769;
    public short VFLG$layoutBounds = 769;
    private short VFLG$localToParentTx = 1;
    private short VFLG$txBounds = 513;
    private short VFLG$geomBounds = 513;
    public short VFLG$boundsChanged = 1;
    public short VFLG$transforms = 193;
    public short VFLG$translateX = 1;
    public short VFLG$translateY = 1;
    public short VFLG$translateZ = 1;
    public short VFLG$scaleX = 1;
    public short VFLG$scaleY = 1;
    public short VFLG$scaleZ = 1;
    public short VFLG$rotate = 1;
    public short VFLG$rotationAxis = 1;
    public short VFLG$blocksMouse = 1;
    public short VFLG$hover = 1;
    public short VFLG$pressed = 1;
    public short VFLG$onMouseClicked = 1;
    public short VFLG$onMouseDragged = 1;
    public short VFLG$onMouseEntered = 1;
    public short VFLG$onMouseExited = 1;
    public short VFLG$onMouseMoved = 1;
    public short VFLG$onMousePressed = 1;
    public short VFLG$onMouseReleased = 1;
    public short VFLG$onMouseWheelMoved = 1;
    public short VFLG$impl_dragAnchorXY = 1;
    public short VFLG$onKeyPressed = 1;
    public short VFLG$onKeyReleased = 1;
    public short VFLG$onKeyTyped = 1;
    public short VFLG$focused = 1;
    public short VFLG$focusTraversable = 65;
    private short VFLG$_$A = 781;
    public short VFLG$treeVisible = 769;
    private short VFLG$_$B = 781;
    public short VFLG$canReceiveFocus = 769;
    public short VFLG$cssFlag = 1;
    private short VFLG$opacitySetByUser = 1;
    private short VFLG$effectSetByUser = 1;
    private short VFLG$cursorSetByUser = 1;

    /**
     * Has no initializer, so it stays null until assigned elsewhere; get$dirtyBits returns it
     * unchanged.
     */
    @ScriptPrivate
    @SourceName("dirtyBits")
    private BitSet $dirtyBits;
    @ScriptPrivate
    @SourceName("props")
    private Map $props = null;
    @PublicReadable
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("parent")
    public Parent $parent;
    @PublicReadable
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("scene")
    public Scene $scene;
    /**
     * id, styleClass and style start as empty strings rather than null. Because set$id compares
     * with Checks.equals, setting "" again after the first set does nothing.
     */
    @Public
    @SourceName("id")
    public String $id = "";
    @Public
    @SourceName("styleClass")
    public String $styleClass = "";
    @Public
    @SourceName("style")
    public String $style = "";
    @Public
    @SourceName("visible")
    public boolean $visible;
    @Public
    @SourceName("cursor")
    public Cursor $cursor;
    @Public
    @SourceName("opacity")
    public float $opacity;
    @Public
    @SourceName("clip")
    public Node $clip;
    @Public
    @SourceName("cache")
    public boolean $cache;
    @Public
    @SourceName("cacheHint")
    public CacheHint $cacheHint;
    @Public
    @SourceName("effect")
    public Effect $effect;
    @Public
    @SourceName("disable")
    public boolean $disable;
    @Public
    @SourceName("pickOnBounds")
    public boolean $pickOnBounds;
    @ScriptPrivate
    @SourceName("_$x")
    private boolean $_$x;
    @ScriptPrivate
    @SourceName("_$y")
    private boolean $_$y;
    @PublicReadable
    @ScriptPrivate
    @SourceName("disabled")
    public boolean $disabled;
    @Public
    @SourceName("impl_onDragSourceRecognized")
    public Function1<Void, ? super DragEvent> $impl_onDragSourceRecognized;
    @Public
    @SourceName("impl_onDragEnter")
    public Function1<Void, ? super DragEvent> $impl_onDragEnter;
    @Public
    @SourceName("impl_onDragExit")
    public Function1<Void, ? super DragEvent> $impl_onDragExit;
    @Public
    @SourceName("impl_onDragged")
    public Function1<Void, ? super DragEvent> $impl_onDragged;
    @Public
    @SourceName("impl_onDragTransferModeChanged")
    public Function1<Void, ? super DragEvent> $impl_onDragTransferModeChanged;
    @Public
    @SourceName("impl_onDragDrop")
    public Function1<Void, ? super DragEvent> $impl_onDragDrop;
    @Public
    @SourceName("impl_onDragSourceCompleted")
    public Function1<Void, ? super DragEvent> $impl_onDragSourceCompleted;
    @ScriptPrivate
    @SourceName("ignoreClipTrigger")
    private boolean $ignoreClipTrigger;
    @ScriptPrivate
    @SourceName("clipParent")
    private Node $clipParent;
    @ScriptPrivate
    @SourceName("peer")
    private PGNode $peer;
    /**
     * initialized starts false and transformDirty, further down, starts true.
     */
    @ScriptPrivate
    @SourceName("initialized")
    private boolean $initialized = false;
    @Public
    @SourceName("managed")
    public boolean $managed;
    @Public
    @SourceName("layoutX")
    public float $layoutX;
    @Public
    @SourceName("layoutY")
    public float $layoutY;
    @Public
    @SourceName("layoutInfo")
    public LayoutInfoBase $layoutInfo;
    @PublicReadable
    @ScriptPrivate
    @SourceName("boundsInParent")
    public Bounds $boundsInParent;
    @PublicReadable
    @ScriptPrivate
    @SourceName("boundsInLocal")
    public Bounds $boundsInLocal;
    @PublicReadable
    @Protected
    @SourceName("layoutBounds")
    public Bounds $layoutBounds;
    @ScriptPrivate
    @SourceName("localToParentTx")
    private Affine3D $localToParentTx;
    @ScriptPrivate
    @SourceName("transformDirty")
    private boolean $transformDirty = true;
    @Def
    @ScriptPrivate
    @SourceName("txBounds")
    private Bounds2D $txBounds;
    @Def
    @ScriptPrivate
    @SourceName("geomBounds")
    private Bounds2D $geomBounds;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("boundsChanged")
    public boolean $boundsChanged;
    /**
     * Both _$z and transforms start as the empty sequence taken from TypeInfo.getTypeInfo().
     */
    @ScriptPrivate
    @SourceName("_$z")
    private Sequence<? extends Transform> $_$z = TypeInfo.getTypeInfo().emptySequence;
    @Public
    @SourceName("transforms")
    public Sequence<? extends Transform> $transforms = TypeInfo.getTypeInfo().emptySequence;
    @Public
    @SourceName("translateX")
    public float $translateX;
    @Public
    @SourceName("translateY")
    public float $translateY;
    @Public
    @SourceName("translateZ")
    public float $translateZ;
    @Public
    @SourceName("scaleX")
    public float $scaleX;
    @Public
    @SourceName("scaleY")
    public float $scaleY;
    @Public
    @SourceName("scaleZ")
    public float $scaleZ;
    @Public
    @SourceName("rotate")
    public float $rotate;
    @Public
    @SourceName("rotationAxis")
    public Point3D $rotationAxis;
    @Public
    @SourceName("blocksMouse")
    public boolean $blocksMouse;
    @PublicReadable
    @Protected
    @SourceName("hover")
    public boolean $hover;
    @PublicReadable
    @Protected
    @SourceName("pressed")
    public boolean $pressed;
    @Public
    @SourceName("onMouseClicked")
    public Function1<Void, ? super MouseEvent> $onMouseClicked;
    @Public
    @SourceName("onMouseDragged")
    public Function1<Void, ? super MouseEvent> $onMouseDragged;
    @Public
    @SourceName("onMouseEntered")
    public Function1<Void, ? super MouseEvent> $onMouseEntered;
    @Public
    @SourceName("onMouseExited")
    public Function1<Void, ? super MouseEvent> $onMouseExited;
    @Public
    @SourceName("onMouseMoved")
    public Function1<Void, ? super MouseEvent> $onMouseMoved;
    @Public
    @SourceName("onMousePressed")
    public Function1<Void, ? super MouseEvent> $onMousePressed;
    @Public
    @SourceName("onMouseReleased")
    public Function1<Void, ? super MouseEvent> $onMouseReleased;
    @Public
    @SourceName("onMouseWheelMoved")
    public Function1<Void, ? super MouseEvent> $onMouseWheelMoved;
    @Public
    @SourceName("impl_dragAnchorXY")
    public Point2D $impl_dragAnchorXY;
    @Public
    @SourceName("onKeyPressed")
    public Function1<Void, ? super KeyEvent> $onKeyPressed;
    @Public
    @SourceName("onKeyReleased")
    public Function1<Void, ? super KeyEvent> $onKeyReleased;
    @Public
    @SourceName("onKeyTyped")
    public Function1<Void, ? super KeyEvent> $onKeyTyped;
    @PublicReadable
    @Protected
    @SourceName("focused")
    public boolean $focused;
    @Public
    @SourceName("focusTraversable")
    public boolean $focusTraversable;
    @ScriptPrivate
    @SourceName("_$A")
    private boolean $_$A;
    @Def
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("treeVisible")
    public boolean $treeVisible;
    @ScriptPrivate
    @SourceName("_$B")
    private boolean $_$B;
    @Def
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("canReceiveFocus")
    public boolean $canReceiveFocus;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("cssFlag")
    public CSSFlags $cssFlag;
    @ScriptPrivate
    @SourceName("opacitySetByUser")
    private boolean $opacitySetByUser;
    @ScriptPrivate
    @SourceName("effectSetByUser")
    private boolean $effectSetByUser;
    @ScriptPrivate
    @SourceName("cursorSetByUser")
    private boolean $cursorSetByUser;
    @ScriptPrivate
    @SourceName("styleHelper")
    private StyleHelper $styleHelper;

    // Dependency slots on the parent node
    private static int DCNT$ = 2;
    /**
     * DCNT$ is 2, matching these two slot indices. onReplace$parent passes 0 for the disabled
     * dependency and 1 for the treeVisible dependency to switchDependence$.
     */
    public static final int DEP$parent$_$disabled = 0;
    public static final int DEP$parent$_$treeVisible = 1;
    static short[] MAP$javafx$geometry$Point2D;
    static short[] MAP$javafx$geometry$BoundingBox;

    /**
     * These are static fields, so each object below is one instance shared by every Node, not one
     * per node.
     */
    @Static
    @ScriptPrivate
    @SourceName("startup")
    public static Object $startup;
    @Static
    @ScriptPrivate
    @SourceName("emptyBounds")
    public static Bounds $emptyBounds;
    @Static
    @ScriptPrivate
    @SourceName("tempBounds")
    public static Bounds2D $tempBounds;
    @Static
    @ScriptPrivate
    @SourceName("tempTx")
    public static Affine3D $tempTx;
    @Static
    @ScriptPrivate
    @SourceName("tempPickTx")
    public static Affine3D $tempPickTx;
    @Static
    @ScriptPrivate
    @SourceName("tempLeafTx")
    public static Affine3D $tempLeafTx;
    @Static
    @ScriptPrivate
    @SourceName("temppt")
    public static com.sun.javafx.geom.Point2D $temppt;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("effectBoundsHelper")
    public static EffectBoundsHelper $effectBoundsHelper;
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Field initializers run in text order before the static block below, so this script object
     * already exists when initialize$ and applyDefaults$ are called on it.
     */
    public static Node$Script $script$javafx$scene$Node$ = new Node$Script(false);

    static {
        // initialize$ runs before applyDefaults$, and both run once, when the class is
        // initialized.
        $script$javafx$scene$Node$.initialize$(false);
        $script$javafx$scene$Node$.applyDefaults$();
    }

    /**
     * The static and instance forms both return the literal 71 rather than reading VCNT$, so they
     * must be kept in step with the offset table by hand.
     */
    public static int VCNT$() {
        return 71;
    }

    @Override
    public int count$() {
        return 71;
    }

    private BitSet get$dirtyBits() {
        return $dirtyBits;
    }

    /**
     * Returns the field without touching VFLG$parent, unlike get$id, which resets its low flag
     * bits on every read.
     */
    public Parent get$parent() {
        return $parent;
    }

    /**
     * Parent is compared by reference, so assigning a different Parent object always runs the
     * invalidate and replace sequence. Assigning the same reference is skipped once bit 0x10 is
     * set in the flags.
     */
    public Parent set$parent(Parent parent) {
        if ((VFLG$parent & 0x200) != 0) {
            restrictSet$(VFLG$parent);
        }
        Parent oldParent = $parent;
        short oldFlags = VFLG$parent;
        VFLG$parent |= 0x18;
        // The initial flags (1) lack bit 0x10, so the first set$parent call runs the whole
        // sequence even when the value is unchanged. The line above then sets 0x10, and later
        // calls with an equal value skip straight to the reset.
        if (oldParent != parent || (oldFlags & 0x10) == 0) {
            // Worked trace from starting flags 1: state 1 & 97 equals 1, so the low bits become 97
            // >> 4 = 6. The call after the assignment then sees state 6 & 94 = 6, a match, and
            // sets them to 94 >> 4 = 5. The reset below returns them to 1.
            invalidate$parent(97);
            $parent = parent;
            invalidate$parent(94);
            onReplace$parent(oldParent, parent);
        }
        // Clears the low three bits and sets them to 1 whether or not anything changed, leaving
        // bits 0x18 set.
        VFLG$parent = (short) (VFLG$parent & ~7 | 1);
        return $parent;
    }

    /**
     * Acts only when every bit of the current state is also set in the phase. A repeated call with
     * a phase that does not cover the stored state is therefore ignored.
     */
    public void invalidate$parent(int phase) {
        int state = VFLG$parent & 7;
        if ((state & phase) == state) {
            VFLG$parent = (short) (VFLG$parent & ~7 | phase >> 4);
            // Clearing bits 0x22 turns 97 into 65 and 94 into 92. Dependents, _$x, _$y and _$A all
            // receive this adjusted phase, not the raw one.
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$parent, notifyPhase);
            invalidate$_$x(notifyPhase);
            invalidate$_$y(notifyPhase);
            invalidate$_$A(notifyPhase);
        }
    }

    // Moves the disabled and treeVisible dependencies from the old parent to the new one
    public void onReplace$parent(Parent oldParent, Parent newParent) {
        // Removes this node's dependency on the old parent's disabled and treeVisible values and
        // adds it on the new parent. Slot numbers 0 and 1 match DEP$parent$_$disabled and
        // DEP$parent$_$treeVisible.
        int disabledOffset = VOFF$disabled;
        FXBase.switchDependence$(this, oldParent, disabledOffset, newParent, disabledOffset, 0);
        // The literal 64 is the same value as VOFF$treeVisible, while disabled is passed through
        // the non-final VOFF$disabled.
        FXBase.switchDependence$(this, oldParent, 64, newParent, 64, 1);
    }

    public Scene get$scene() {
        return $scene;
    }

    /**
     * Same sequence as set$parent, with a reference comparison. Its starting flags of 65 also lack
     * 0x10, so the first call always fires.
     */
    public Scene set$scene(Scene scene) {
        if ((VFLG$scene & 0x200) != 0) {
            restrictSet$(VFLG$scene);
        }
        Scene oldScene = $scene;
        short oldFlags = VFLG$scene;
        VFLG$scene |= 0x18;
        if (oldScene != scene || (oldFlags & 0x10) == 0) {
            invalidate$scene(97);
            $scene = scene;
            invalidate$scene(94);
            onReplace$scene(oldScene, scene);
        }
        VFLG$scene = (short) (VFLG$scene & ~7 | 1);
        return $scene;
    }

    public void invalidate$scene(int phase) {
        int state = VFLG$scene & 7;
        if ((state & phase) == state) {
            VFLG$scene = (short) (VFLG$scene & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$scene, notifyPhase);
            // canReceiveFocus is derived from scene, so it is invalidated with the same adjusted
            // phase in both passes.
            invalidate$canReceiveFocus(notifyPhase);
            // Only the second pass meets the first test, since 92 & 8 = 8 while 65 & 8 = 0. The
            // flags start at 65, which has bit 0x40 set, so the re-read happens unless that bit is
            // cleared elsewhere.
            if ((notifyPhase & 8) == 8 && (VFLG$scene & 0x40) == 64) {
                get$scene();
            }
        }
    }

    /**
     * Called by set$scene after the new value is stored. In that path get$scene() therefore
     * returns newScene, and the arguments keep the previous scene available.
     */
    public void onReplace$scene(Scene oldScene, Scene newScene) {
        // The CSS and dirty-list work runs only when the stored scene differs from the old one by
        // Checks.equals.
        if (!Checks.equals(oldScene, get$scene())) {
            impl_reapplyCSS();
            // The node joins the new scene's dirty list only if it already has pending dirty state
            // and the new scene is non-null; moving to a null scene adds it nowhere.
            if (!isDirtyEmpty() && get$scene() != null) {
                get$scene().addToDirtyList(this);
            }
        }
        // The clip node gets the same scene through its own set$scene, which runs this method
        // again for the clip.
        if (get$clip() != null) {
            get$clip().set$scene(get$scene());
        }
        // Registration with TraversalEngine happens on every scene replacement while
        // focusTraversable is true, including a change to a null scene.
        if (get$focusTraversable()) {
            TraversalEngine.register(this);
        }
        // Focus state is marked dirty for both the scene being left and the scene being entered,
        // and either may be null.
        focusSetDirty(oldScene);
        focusSetDirty(get$scene());
    }

    /**
     * Each read resets the low three flag bits to 1, the same value set$id leaves behind.
     */
    public String get$id() {
        VFLG$id = (short) (VFLG$id & ~7 | 1);
        return $id;
    }

    /**
     * Strings are compared with Checks.equals, not by reference, so an equal but distinct String
     * counts as unchanged once bit 0x10 is set.
     */
    public String set$id(String value) {
        if ((VFLG$id & 0x200) != 0) {
            restrictSet$(VFLG$id);
        }
        String oldValue = $id;
        short oldFlags = VFLG$id;
        VFLG$id |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$id(97);
            $id = value;
            invalidate$id(94);
            onReplace$id(oldValue, value);
        }
        VFLG$id = (short) (VFLG$id & ~7 | 1);
        return $id;
    }

    /**
     * Same state and phase test as invalidate$parent. It notifies dependents under VOFF$id and has
     * no derived fields of its own to invalidate.
     */
    public void invalidate$id(int phase) {
        int state = VFLG$id & 7;
        boolean matches = (state & phase) == state;
        if (matches) {
            VFLG$id = (short) (VFLG$id & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$id, notifyPhase);
            // The CSS reapply runs only in the pass after the assignment (notifyPhase 92), because
            // 65 & 8 = 0. impl_reapplyCSS therefore always sees the new id.
            if ((notifyPhase & 8) == 8 && (matches || (VFLG$id & 0x100) == 0)) {
                impl_reapplyCSS();
            }
        }
    }

    /**
     * Empty hook. set$id still calls it after both invalidation passes, so overriding it adds work
     * after the value is stored.
     */
    public void onReplace$id(String oldValue, String newValue) {}

    public String get$styleClass() {
        VFLG$styleClass = (short) (VFLG$styleClass & ~7 | 1);
        return $styleClass;
    }

    /**
     * Follows exactly the sequence of set$id, including the Checks.equals comparison and the
     * first-call forcing through bit 0x10, using invalidate$styleClass and onReplace$styleClass.
     */
    public String set$styleClass(String value) {
        if ((VFLG$styleClass & 0x200) != 0) {
            restrictSet$(VFLG$styleClass);
        }
        String oldValue = $styleClass;
        short oldFlags = VFLG$styleClass;
        VFLG$styleClass |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$styleClass(97);
            $styleClass = value;
            invalidate$styleClass(94);
            onReplace$styleClass(oldValue, value);
        }
        VFLG$styleClass = (short) (VFLG$styleClass & ~7 | 1);
        return $styleClass;
    }
}
