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
import com.sun.javafx.UtilsFX;
import com.sun.javafx.scene.DirtyBits;
import javafx.scene.paint.Color;
import javafx.scene.shape.Shape;
import com.sun.javafx.runtime.ErrorHandler;
import javafx.scene.layout.Container;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import javafx.scene.transform.Rotate;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.Utils;
import com.sun.javafx.perf.PerformanceTracker;
import com.sun.javafx.scene.transfer.Dragboard;
import com.sun.javafx.scene.transfer.TransferMode;
import java.util.HashMap;
import javafx.lang.Builtins;
import com.sun.javafx.geom.transform.BaseTransform;
import javafx.geometry.BoundingBox;
import javafx.lang.FX;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.geom.PickRay;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.scene.PickResult;
import com.sun.stylesheet.StyleManager;
import java.util.ArrayList;
import javafx.scene.input.KeyEventID;
import javafx.scene.input.MouseEventID;
import com.sun.javafx.runtime.DepChain;
import com.sun.javafx.runtime.WeakBinderRef;
import com.sun.scenario.effect.FilterContext;
import com.sun.scenario.effect.ImageData;
import com.sun.stylesheet.css.Type;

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
    /**
     * Slot numbers passed to notifyDependents$ so dependents can tell which property changed; _$x
     * and _$y use the literal slots 15 and 16, which fall between these.
     */
    public static int VOFF$styleClass = 4;
    public static int VOFF$style = 5;
    public static int VOFF$visible = 6;
    /**
     * Variable number of cursor, equal to its case 7 in varChangeBits$; postInit$ passes it to
     * Builtins.isInitialized to tell whether cursor was given a value during construction.
     */
    /**
     * Slot numbers of node properties, passed to Builtins.isReadOnly by impl_cssSettable. They are
     * public static and not final, so each check uses whatever value they hold at call time.
     */
    public static int VOFF$cursor = 7;
    /**
     * Variable number of opacity, matching case 8 in varChangeBits$; postInit$ uses it to decide
     * whether to install the default opacity of 1.0.
     */
    public static int VOFF$opacity = 8;
    public static int VOFF$clip = 9;
    public static int VOFF$cache = 10;
    public static int VOFF$cacheHint = 11;
    /**
     * Variable number of effect, matching case 12 in varChangeBits$; postInit$ uses it to decide
     * whether effectSetByUser must be cleared.
     */
    public static int VOFF$effect = 12;
    public static int VOFF$disable = 13;
    public static int VOFF$pickOnBounds = 14;
    public static final int VOFF$_$x = 15;
    public static final int VOFF$_$y = 16;
    public static int VOFF$disabled = 17;
    /** Variable offsets used when notifying dependents. */
    public static int VOFF$impl_onDragSourceRecognized = 18;
    public static int VOFF$impl_onDragEnter = 19;
    public static int VOFF$impl_onDragExit = 20;
    public static int VOFF$impl_onDragged = 21;
    public static int VOFF$impl_onDragTransferModeChanged = 22;
    public static int VOFF$impl_onDragDrop = 23;
    public static int VOFF$impl_onDragSourceCompleted = 24;
    public static final int VOFF$ignoreClipTrigger = 25;
    /**
     * ignoreClipTrigger has no slot, so it never reaches notifyDependents$; the layout slots continue
     * after onDragDrop's 25.
     */
    public static int VOFF$managed = 26;
    public static int VOFF$layoutX = 27;
    public static int VOFF$layoutY = 28;
    public static int VOFF$layoutInfo = 29;
    public static int VOFF$boundsInParent = 30;
    // Variable offsets used by the binding runtime to identify each variable.
    public static int VOFF$boundsInLocal = 31;
    public static int VOFF$layoutBounds = 32;
    public static final int VOFF$localToParentTx = 33;
    public static final int VOFF$txBounds = 34;
    public static final int VOFF$geomBounds = 35;
    public static int VOFF$boundsChanged = 36;
    /**
     * The var number of transforms, passed to Sequences.set in set$ to name the variable being
     * written. Every switch below matches transforms with the literal 37, so this value and those
     * case labels must always change together.
     */
    public static int VOFF$transforms = 37;
    public static int VOFF$translateX = 38;
    public static int VOFF$translateY = 39;
    public static int VOFF$translateZ = 40;
    public static int VOFF$scaleX = 41;
    public static int VOFF$scaleY = 42;
    public static int VOFF$scaleZ = 43;
    public static int VOFF$rotate = 44;
    public static int VOFF$rotationAxis = 45;
    /**
     * Offsets 46 to 59 follow declaration order, one per variable. Each invalidate method reads
     * its offset at call time and sends it as the variable's identifier. onKeyTyped has no offset
     * in this list, so no notification here ever names it.
     */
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
    /**
     * These are the variable numbers passed to notifyDependents$, and they match the
     * applyDefaults$ cases: 61 is focused, 62 focusTraversable and 67 cssFlag.
     */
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
    // Per-variable state flags, indexed by the variable number used in varChangeBits$.
    private short VFLG$dirtyBits = 1;
    /**
     * In the code shown, the low three bits of each VFLG$ short are the state that invalidate$
     * compares with the phase. set$ ORs in 0x18 and afterwards resets the low bits to 1, and bit
     * 0x200 makes set$ call restrictSet$ before anything else. Starting values differ per variable
     * (1, 65, 769, 781 and others), and bit 0x40 of the scene flags decides whether
     * invalidate$scene re-reads the value.
     */
    /**
     * Per-property state words: the low three bits (mask 7) hold the invalidation phase, 0x18 is
     * set by every set$ and by every computed read, 0x200 sends set$ through restrictSet$, and
     * 0x40 makes invalidation re-read the value at once. A word with 0x10 still clear forces the
     * first set$ to run its hook even when the value is equal.
     */
    /**
     * A value of 1 sets only the lowest state bit. A value of 65 also sets bit 64, which
     * invalidate$focusTraversable tests before re-reading its value.
     */
    /**
     * Each VFLG$ field below is rewritten only through varChangeBits$, whose case number for it
     * follows declaration order, so inserting or reordering a field means renumbering every later
     * case as well.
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
    /**
     * 781 is 0x30D, with both 0x100 and phase bit 4 set, so the first read of _$x or _$y
     * recomputes instead of returning the field's default. 769 for disabled lacks 0x18, which
     * changes its first read.
     */
    private short VFLG$_$x = 781;
    private short VFLG$_$y = 781;
    /**
     * 769 is 512 | 256 | 1. The bound getters recompute only when bit 256 and state bit 4 are both
     * set.
     */
    public short VFLG$disabled = 769;
    /** Per-variable state flags (validation state, initialization, binding). */
    public short VFLG$impl_onDragSourceRecognized = 1;
    public short VFLG$impl_onDragEnter = 1;
    public short VFLG$impl_onDragExit = 1;
    public short VFLG$impl_onDragged = 1;
    public short VFLG$impl_onDragTransferModeChanged = 1;
    public short VFLG$impl_onDragDrop = 1;
    public short VFLG$impl_onDragSourceCompleted = 1;
    /**
     * Starts at 1, and only set$ignoreClipTrigger changes it, by adding 0x18; no code reads these
     * bits.
     */
    private short VFLG$ignoreClipTrigger = 1;
    /**
     * 65 includes 0x40, which invalidate$managed tests to decide whether to re-read the value after
     * the post-write phase.
     */
    public short VFLG$managed = 65;
    public short VFLG$layoutX = 1;
    public short VFLG$layoutY = 1;
    /**
     * Carries the same 0x40 bit as managed, checked in invalidate$layoutInfo.
     */
    public short VFLG$layoutInfo = 65;
    /**
     * 769 is 0x301: its 0x100 bit lets get$boundsInParent recompute once state bit 0x4 is set, and
     * 0x200 is already on, so even the first set$boundsInParent goes through restrictSet$.
     */
    public short VFLG$boundsInParent = 769;
    // Per-variable state flags used by the binding runtime.
    public short VFLG$boundsInLocal = 769;
    /**
     * 769 is 0x301, so bits 0x200 and 0x100 are set with state 1 but 0x18 is clear. Until a setter
     * adds 0x18, get$layoutBounds takes its first branch and returns the stored field; the first
     * set$layoutBounds already goes through restrictSet$.
     */
    public short VFLG$layoutBounds = 769;
    private short VFLG$localToParentTx = 1;
    private short VFLG$txBounds = 513;
    private short VFLG$geomBounds = 513;
    public short VFLG$boundsChanged = 1;
    /**
     * 193 is 0xC1, which has neither 0x100 nor 0x10. get$transforms therefore keeps the empty
     * sequence unwrapped, and invalidate$transforms ignores every call until 0x10 is set.
     */
    public short VFLG$transforms = 193;
    /**
     * A starting value of 1 lacks 0x10, so the first setter call always stores and fires
     * onReplace. For example, set$translateX(0.0f) on a new node still fires, even though the
     * field already holds 0.0.
     */
    public short VFLG$translateX = 1;
    public short VFLG$translateY = 1;
    public short VFLG$translateZ = 1;
    public short VFLG$scaleX = 1;
    public short VFLG$scaleY = 1;
    public short VFLG$scaleZ = 1;
    public short VFLG$rotate = 1;
    public short VFLG$rotationAxis = 1;
    // The low three bits of each flag word hold the variable's invalidation state.
    public short VFLG$blocksMouse = 1;
    /**
     * Each flag word starts at 1, which puts the state bits at 1 and leaves bit 0x10 clear. So the
     * first set call on each variable always runs both invalidations and onReplace, even when the
     * new value equals the default false or null.
     */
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
    /**
     * 781 adds bits 8 and 4 to 769, so the very first get$_$A already passes both getter tests and
     * computes a value instead of returning the field's default.
     */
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
    /**
     * Created fresh for each node by applyDefaults$ case 0.
     */
    @ScriptPrivate
    @SourceName("dirtyBits")
    private BitSet $dirtyBits;
    /**
     * User-defined key/value properties; the map is created on the first put.
     */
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
    /**
     * Starts as an empty string; the other value fields keep Java defaults (false, 0, null) until
     * assigned.
     */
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
    /**
     * Number 15 reaches this field. set$ assigns it directly instead of calling a setter, and get$
     * reads it through get$_$x().
     */
    @ScriptPrivate
    @SourceName("_$x")
    private boolean $_$x;
    /**
     * Number 16 reaches this field, and it is written the same direct way as $_$x.
     */
    @ScriptPrivate
    @SourceName("_$y")
    private boolean $_$y;
    @PublicReadable
    @ScriptPrivate
    @SourceName("disabled")
    public boolean $disabled;
    /**
     * Drag-source callback, read through a plain getter that never touches any flag word.
     */
    //  Drag and drop
    // called when this node is a possible source of a drag
    @Public
    @SourceName("impl_onDragSourceRecognized")
    public Function1<Void, ? super DragEvent> $impl_onDragSourceRecognized;
    /**
     * Each handler field holds a one-argument function over DragEvent, stored as given; nothing here
     * rejects null.
     */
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
    /**
     * Writes to this field never notify dependents because it has no slot.
     */
    @ScriptPrivate
    @SourceName("ignoreClipTrigger")
    private boolean $ignoreClipTrigger;
    /**
     * Link back to the node using this one as its clip. Only onReplace$clip writes it, and that
     * hook compares it to allow a clip already owned by this node.
     */
    // graph navigation
    /**
     * When non-null, this node receives localBoundsChanged from notifyParentOfBoundsChange, in
     * addition to the regular parent.
     */
    @ScriptPrivate
    @SourceName("clipParent")
    private Node $clipParent;
    /** graphics  */
    @ScriptPrivate
    @SourceName("peer")
    private PGNode $peer;
    /**
     * initialized starts false and transformDirty, further down, starts true.
     */
    /**
     * Set once postInit$ has run.
     */
    /**
     * Guards the three bounds computations: until it is true they return emptyBounds instead of
     * touching geometry or scratch bounds.
     */
    /**
     * Gates updateLocalToParentTransform: while false, the cached transform is left untouched even
     * if transformDirty is set.
     */
    @ScriptPrivate
    @SourceName("initialized")
    private boolean $initialized = false;
    // if true, this node is managed and a change requests a layout of its parent
    @Public
    @SourceName("managed")
    public boolean $managed;
    // the x position of this node relative to its parent
    @Public
    @SourceName("layoutX")
    public float $layoutX;
    // the y position of this node relative to its parent
    @Public
    @SourceName("layoutY")
    public float $layoutY;
    // The layout hints for this node for use by its parent
    @Public
    @SourceName("layoutInfo")
    public LayoutInfoBase $layoutInfo;
    /**
     * Readable from outside but written only within the script; its value normally comes from
     * get$boundsInParent calling computeBoundsInParent.
     */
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
    /**
     * These three objects are built per node in applyDefaults$ cases 33 to 35, so no two nodes
     * share them.
     */
    @ScriptPrivate
    @SourceName("localToParentTx")
    private Affine3D $localToParentTx;
    /**
     * Starts true so the first update after initialization builds the transform.
     * impl_transformsChanged sets it again, and updateLocalToParentTransform clears it once the
     * transform is rebuilt.
     */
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
    // Snapshot of the transforms sequence as of the last replacement.
    @ScriptPrivate
    @SourceName("_$z")
    private Sequence<? extends Transform> $_$z = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Starts as the shared empty sequence; get$transforms tests for it by identity, not by size.
     */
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
    /**
     * blocksMouse is written through set$blocksMouse. Its invalidation sends only the offset
     * notification, with none of the pseudo-class calls that hover and pressed make.
     */
    @Public
    @SourceName("blocksMouse")
    public boolean $blocksMouse;
    /**
     * Protected and publicly readable. Besides notifying dependents, a change reports the name
     * "hover" through impl_pseudoClassStateChanged during the second invalidation.
     */
    @PublicReadable
    @Protected
    @SourceName("hover")
    public boolean $hover;
    /**
     * Protected and publicly readable, like hover. A change reports the name "pressed" through
     * impl_pseudoClassStateChanged.
     */
    @PublicReadable
    @Protected
    @SourceName("pressed")
    public boolean $pressed;
    /**
     * Handler function that takes a MouseEvent. Its setter follows the common sequence, and the
     * change test uses reference comparison.
     */
    @Public
    @SourceName("onMouseClicked")
    public Function1<Void, ? super MouseEvent> $onMouseClicked;
    /**
     * Drag handler. It is stored and notified under offset 50, with the same reference-based
     * change test as onMouseClicked.
     */
    @Public
    @SourceName("onMouseDragged")
    public Function1<Void, ? super MouseEvent> $onMouseDragged;
    /**
     * Handler for MouseEvents named entered, announced under offset 51. Its getter returns the
     * field without resetting state bits.
     */
    @Public
    @SourceName("onMouseEntered")
    public Function1<Void, ? super MouseEvent> $onMouseEntered;
    /**
     * Handler for MouseEvents named exited, announced under offset 52. It has the same
     * identity-based change test.
     */
    @Public
    @SourceName("onMouseExited")
    public Function1<Void, ? super MouseEvent> $onMouseExited;
    /**
     * Handler for MouseEvents named moved, announced under offset 53.
     */
    @Public
    @SourceName("onMouseMoved")
    public Function1<Void, ? super MouseEvent> $onMouseMoved;
    /**
     * Handler for MouseEvents named pressed. It is unrelated to the pressed boolean above: this
     * one uses offset 54 and makes no pseudo-class call.
     */
    @Public
    @SourceName("onMousePressed")
    public Function1<Void, ? super MouseEvent> $onMousePressed;
    /**
     * Handler for MouseEvents named released, announced under offset 55.
     */
    @Public
    @SourceName("onMouseReleased")
    public Function1<Void, ? super MouseEvent> $onMouseReleased;
    /**
     * Handler for MouseEvents named wheel-moved, announced under offset 56.
     */
    @Public
    @SourceName("onMouseWheelMoved")
    public Function1<Void, ? super MouseEvent> $onMouseWheelMoved;
    /**
     * Point2D value announced under offset 57. It uses the same public protocol as the handlers,
     * even though its name carries the impl_ prefix.
     */
    @Public
    @SourceName("impl_dragAnchorXY")
    public Point2D $impl_dragAnchorXY;
    /**
     * Handler function that takes a KeyEvent, announced under offset 58. It follows the same
     * setter and invalidate sequence as the mouse handlers.
     */
    @Public
    @SourceName("onKeyPressed")
    public Function1<Void, ? super KeyEvent> $onKeyPressed;
    /**
     * Handler function that takes a KeyEvent, announced under offset 59, the last offset defined
     * in this class.
     */
    @Public
    @SourceName("onKeyReleased")
    public Function1<Void, ? super KeyEvent> $onKeyReleased;
    /**
     * Typed-key handler. It is read through get$onKeyTyped, and there is no flag word or offset
     * for it in this class, so assigning the field directly runs no change test and notifies no
     * dependents.
     */
    /**
     * Compared by reference in its setter. A null handler is stored like any other value.
     */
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
    /**
     * Number 63 reaches this field through a direct assignment in set$.
     */
    @ScriptPrivate
    @SourceName("_$A")
    private boolean $_$A;
    /**
     * Cached result of get$treeVisible; read the field directly only after the getter has stored
     * it.
     */
    @Def
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("treeVisible")
    public boolean $treeVisible;
    /**
     * Number 65 reaches this field through a direct assignment in set$. Number 64, which sits
     * between this field and $_$A, has no case in set$.
     */
    @ScriptPrivate
    @SourceName("_$B")
    private boolean $_$B;
    @Def
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("canReceiveFocus")
    public boolean $canReceiveFocus;
    /**
     * Defaults to CSSFlags.CLEAN through applyDefaults$ case 67.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("cssFlag")
    public CSSFlags $cssFlag;
    /**
     * These three flags are written without invalidation, so no dependent is told when they
     * change.
     */
    @ScriptPrivate
    @SourceName("opacitySetByUser")
    private boolean $opacitySetByUser;
    @ScriptPrivate
    @SourceName("effectSetByUser")
    private boolean $effectSetByUser;
    @ScriptPrivate
    @SourceName("cursorSetByUser")
    private boolean $cursorSetByUser;
    /**
     * Style helper obtained from StyleManager in impl_processCSS. While it is null,
     * isPseudoclassUsed reports false and impl_processCSS skips the state transition.
     */
    @ScriptPrivate
    @SourceName("styleHelper")
    private StyleHelper $styleHelper;

    // Dependency slots on the parent node
    /**
     * Kept equal to the value that DCNT$() returns.
     */
    private static int DCNT$ = 2;
    /**
     * DCNT$ is 2, matching these two slot indices. onReplace$parent passes 0 for the disabled
     * dependency and 1 for the treeVisible dependency to switchDependence$.
     */
    public static final int DEP$parent$_$disabled = 0;
    public static final int DEP$parent$_$treeVisible = 1;
    /**
     * Cached init maps for Point2D and BoundingBox. Each stays null until its GETMAP method first
     * builds it.
     */
    static short[] MAP$javafx$geometry$Point2D;
    static short[] MAP$javafx$geometry$BoundingBox;

    /**
     * These are static fields, so each object below is one instance shared by every Node, not one
     * per node.
     */
    /**
     * Marker variable. Its default step, slot 0 in Node$Script.applyDefaults$, logs a performance
     * event and leaves the value null.
     */
    @Static
    @ScriptPrivate
    @SourceName("startup")
    public static Object $startup;
    @Static
    @ScriptPrivate
    @SourceName("emptyBounds")
    public static Bounds $emptyBounds;
    /**
     * Scratch geometry shared by every node through static fields. Nothing here gives a caller its
     * own copy, so whoever fills one must finish with it before another caller reuses it.
     */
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
    /**
     * Single helper shared by all nodes. computeBounds stores the measured node in it, so its
     * state reflects the most recent call.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("effectBoundsHelper")
    public static EffectBoundsHelper $effectBoundsHelper;
    /**
     * Starts as the shared empty sequence from TypeInfo, and slot 8 of Node$Script.applyDefaults$
     * later stores the eleven-key list. get$impl_CSS_KEYS compares against that empty sequence by
     * identity to detect the unset state.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Field initializers run in text order before the static block below, so this script object
     * already exists when initialize$ and applyDefaults$ are called on it.
     */
    /**
     * The one script object that owns the slot numbers and flag words of the static variables. It
     * is created with false when the class initializes.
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

    /*
     * Defines the scene-graph base node's observable properties, each kept as a $-prefixed field with
     * a short VFLG$ state word and a VOFF$ slot number used when notifying dependents. A set$ call
     * checks the bound bit, invalidates in two passes around storing the value, then runs the
     * onReplace$ hook. The invalidate$ methods drop repeated passes, forward the change to dependents
     * and, on the second pass only, fire side effects such as dirty bits, CSS reapplication or parent
     * notification. The disabled value is computed lazily from disable and the parent's disabled state
     * through the cached _$x and _$y values, so changes flow from _$x to _$y to disabled. The clip and
     * effect hooks keep links in both directions between this node and its clip or effect.
     */

    public void invalidate$styleClass(int phase) {
        // Worked phases: with low bits 1, phase 97 (0x61) passes because 1 & 97 == 1, and it
        // leaves 97 >> 4 = 6. Phase 94 (0x5E) then passes because 6 & 94 == 6, and it leaves 5.
        // Repeating 97 now fails (5 & 97 == 1, not 5), so duplicate passes are ignored until set$
        // resets the bits to 1.
        int currentPhase = VFLG$styleClass & 7;
        boolean valid = ((currentPhase & phase) == currentPhase);
        if (valid) {
            VFLG$styleClass = (short) (VFLG$styleClass & ~7 | phase >> 4);
            // Clearing 0x22 turns 97 into 65, which lacks bit 8, and turns 94 into 92, which has
            // it, so the trigger below runs only on the second pass that set$ makes after storing
            // the value.
            int newPhase = phase & ~0x22;
            notifyDependents$(VOFF$styleClass, newPhase);

            if ((newPhase & 8) == 8 && (valid || (VFLG$styleClass & 0x100) == 0)) {
                // Any change to the class list reapplies CSS.
                impl_reapplyCSS();
            }
        }
    }

    public void onReplace$styleClass(String oldValue, String newValue) {
    }

    /**
     * Reads the field without touching the phase bits, unlike get$visible, get$cursor,
     * get$opacity, get$cache and get$cacheHint, which reset them to 1.
     */
    public String get$style() {
        return this.$style;
    }

    public String set$style(String newValue) {
        // A bound property is handed to restrictSet$ before anything is assigned.
        boolean wasBound = (this.VFLG$style & 0x200) != 0;
        if (wasBound)
            restrictSet$(this.VFLG$style);
        String oldValue = this.$style;
        short oldFlags = this.VFLG$style;
        // Marks the value as assigned; the saved oldFlags still tell whether this is the first
        // assignment.
        this.VFLG$style |= 0x18;
        // Compares by value with Checks.equals, so an equal but distinct string skips the hook.
        // Because 65 has 0x10 clear, the first set$ always runs, so even setting "" over the
        // default reapplies CSS.
        if (!Checks.equals(oldValue, newValue) || (oldFlags & 0x10) == 0) {
            // The first pass (97) only notifies dependents; the second (94) also fires triggers,
            // which must run once the field already holds newValue.
            invalidate$style(97);
            this.$style = newValue;
            invalidate$style(94);
            onReplace$style(oldValue, newValue);
        }
        // Returns the phase bits to 1 so that both invalidation passes of the next set$ are
        // accepted again.
        this.VFLG$style = (short) (this.VFLG$style & ~7 | 1);
        return this.$style;
    }

    public void invalidate$style(int phase) {
        int currentPhase = VFLG$style & 7;
        boolean valid = ((currentPhase & phase) == currentPhase);
        if (valid) {
            VFLG$style = (short) (VFLG$style & ~7 | phase >> 4);
            int newPhase = phase & ~0x22;
            notifyDependents$(VOFF$style, newPhase);

            // Only style, clip and effect start with 0x40, so only their invalidation re-reads the
            // value eagerly.
            if ((newPhase & 8) == 8 && (VFLG$style & 0x40) == 64) {
                this.get$style();
            }
        }
    }

    public void onReplace$style(String oldValue, String newValue) {
        // Every change to the style string reapplies CSS.
        this.impl_reapplyCSS();
    }

    public boolean get$visible() {
        this.VFLG$visible = (short) (this.VFLG$visible & ~7 | 1);
        return this.$visible;
    }

    public boolean set$visible(boolean newValue) {
        boolean wasBound = (this.VFLG$visible & 0x200) != 0;
        if (wasBound)
            restrictSet$(this.VFLG$visible);
        boolean oldValue = this.$visible;
        short oldFlags = this.VFLG$visible;
        this.VFLG$visible |= 0x18;
        // Primitive comparison; equal values skip the hook except on the first assignment.
        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
            invalidate$visible(97);
            this.$visible = newValue;
            invalidate$visible(94);
            onReplace$visible(oldValue, newValue);
        }
        this.VFLG$visible = (short) (this.VFLG$visible & ~7 | 1);
        return this.$visible;
    }

    public void invalidate$visible(int phase) {
        int currentPhase = VFLG$visible & 7;
        boolean valid = ((currentPhase & phase) == currentPhase);
        if (valid) {
            VFLG$visible = (short) (VFLG$visible & ~7 | phase >> 4);
            int newPhase = phase & ~0x22;
            notifyDependents$(VOFF$visible, newPhase);
            // Visibility also feeds treeVisible, which gets the same reduced phase.
            invalidate$treeVisible(newPhase);

            if ((newPhase & 8) == 8 && (valid || (VFLG$visible & 0x100) == 0)) {
                // On the trigger pass: mark the visible bit dirty, report a geometry change and
                // let the parent react to this child's visibility.
                impl_markDirty(DirtyBits.NODE_VISIBLE);
                impl_geomChanged();

                if (get$parent() != null) {
                    get$parent().childVisibilityChanged(this);
                }
            }
        }
    }

    public void onReplace$visible(boolean oldValue, boolean newValue) {
    }

    public Cursor get$cursor() {
        this.VFLG$cursor = (short) (this.VFLG$cursor & ~7 | 1);
        return this.$cursor;
    }

    public Cursor set$cursor(Cursor newValue) {
        boolean wasBound = (this.VFLG$cursor & 0x200) != 0;
        if (wasBound)
            restrictSet$(this.VFLG$cursor);
        Cursor oldValue = this.$cursor;
        short oldFlags = this.VFLG$cursor;
        this.VFLG$cursor |= 0x18;
        // Compares references, so an equal but separate Cursor object still counts as a change.
        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
            invalidate$cursor(97);
            this.$cursor = newValue;
            invalidate$cursor(94);
            onReplace$cursor(oldValue, newValue);
        }
        this.VFLG$cursor = (short) (this.VFLG$cursor & ~7 | 1);
        return this.$cursor;
    }

    public void invalidate$cursor(int phase) {
        int currentPhase = VFLG$cursor & 7;
        boolean valid = ((currentPhase & phase) == currentPhase);
        if (valid) {
            VFLG$cursor = (short) (VFLG$cursor & ~7 | phase >> 4);
            int newPhase = phase & ~0x22;
            notifyDependents$(VOFF$cursor, newPhase);

            if ((newPhase & 8) == 8 && (valid || (VFLG$cursor & 0x100) == 0)) {
                // Records that cursor was set explicitly.
                set$cursorSetByUser(true);
            }
        }
    }

    public void onReplace$cursor(Cursor oldValue, Cursor newValue) {
    }

    public float get$opacity() {
        this.VFLG$opacity = (short) (this.VFLG$opacity & ~7 | 1);
        return this.$opacity;
    }

    public float set$opacity(float f) {
        boolean wasBound = (this.VFLG$opacity & 0x200) != 0;
        if (wasBound)
            restrictSet$(this.VFLG$opacity);
        float oldValue = this.$opacity;
        short oldFlags = this.VFLG$opacity;
        this.VFLG$opacity |= 0x18;
        if (oldValue != f || (oldFlags & 0x10) == 0) {
            invalidate$opacity(97);
            this.$opacity = f;
            invalidate$opacity(94);
            onReplace$opacity(oldValue, f);
        }
        this.VFLG$opacity = (short) (this.VFLG$opacity & ~7 | 1);
        return this.$opacity;
    }

    public void invalidate$opacity(int phase) {
        int currentPhase = VFLG$opacity & 7;
        boolean valid = ((currentPhase & phase) == currentPhase);
        if (valid) {
            VFLG$opacity = (short) (VFLG$opacity & ~7 | phase >> 4);
            int newPhase = phase & ~0x22;
            notifyDependents$(VOFF$opacity, newPhase);

            if ((newPhase & 8) == 8 && (valid || (VFLG$opacity & 0x100) == 0)) {
                // Marks opacity dirty and records that it was set explicitly.
                impl_markDirty(DirtyBits.NODE_OPACITY);
                set$opacitySetByUser(true);
            }
        }
    }

    public void onReplace$opacity(float oldValue, float newValue) {
    }

    public Node get$clip() {
        return this.$clip;
    }

    public Node set$clip(Node newValue) {
        boolean wasBound = (this.VFLG$clip & 0x200) != 0;
        if (wasBound)
            restrictSet$(this.VFLG$clip);
        Node oldValue = this.$clip;
        short oldFlags = this.VFLG$clip;
        this.VFLG$clip |= 0x18;
        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
            invalidate$clip(97);
            this.$clip = newValue;
            invalidate$clip(94);
            onReplace$clip(oldValue, newValue);
        }
        this.VFLG$clip = (short) (this.VFLG$clip & ~7 | 1);
        return this.$clip;
    }

    public void invalidate$clip(int phase) {
        int currentPhase = VFLG$clip & 7;
        boolean valid = ((currentPhase & phase) == currentPhase);
        if (valid) {
            VFLG$clip = (short) (VFLG$clip & ~7 | phase >> 4);
            int newPhase = phase & ~0x22;
            notifyDependents$(VOFF$clip, newPhase);

            if ((newPhase & 8) == 8 && (VFLG$clip & 0x40) == 64) {
                this.get$clip();
            }
        }
    }

    public void onReplace$clip(Node oldValue, Node newValue) {
        if (!get$ignoreClipTrigger()) {
            // Rejects a clip already connected under a different clipParent, or one that
            // wouldCreateCycle reports as forming a cycle through this node.
            if (get$clip() != null && (get$clip() != null && get$clip().isConnected() && !Checks.equals(get$clip() != null ? get$clip().$clipParent : null, this) || wouldCreateCycle(this, get$clip()))) {
                String reason = (get$clip() != null && get$clip().isConnected() && !Checks.equals(get$clip() != null ? get$clip().$clipParent : null, this)) ? "node already connected" : "cycle detected";
                // Restore the previous clip without running this trigger again
                set$ignoreClipTrigger(true);
                // ignoreClipTrigger stops the nested set$clip from re-entering this check, and the
                // finally block clears it even if restoring fails.
                try {
                    set$clip(oldValue);
                } finally {
                    set$ignoreClipTrigger(false);
                }
                // Reported through UtilsFX.handleException only after the old clip is back in
                // place.
                UtilsFX.handleException(new IllegalArgumentException(String.format("illegal assignment of node.clip: %s: node=%s clip=%s", reason, this, newValue)));
            } else {
                // Detach the replaced clip by dropping its back-link and its scene.
                if (oldValue != null) {
                    if (oldValue != null)
                        oldValue.$clipParent = null;
                    if (oldValue != null) {
                        oldValue.set$scene(null);
                    }
                }
                // Attach the new clip to this node and to this node's current scene.
                if (get$clip() != null) {
                    if (get$clip() != null)
                        get$clip().$clipParent = this;
                    if (get$clip() != null)
                        get$clip().set$scene(get$scene());
                }

                // A Shape clip without a fill gets a white fill
                if (get$clip() instanceof Shape) {
                    Shape shape = (Shape) get$clip();
                    if ((shape != null ? shape.get$fill() : null) == null)
                        if (shape != null)
                            shape.set$fill(Color.get$WHITE());
                }

                // A clip change alters both rendering and local bounds.
                impl_markDirty(DirtyBits.NODE_CLIP);
                localBoundsChanged();
            }
        }
    }

    public boolean get$cache() {
        this.VFLG$cache = (short) (this.VFLG$cache & ~7 | 1);
        return this.$cache;
    }

    public boolean set$cache(boolean newValue) {
        boolean wasBound = (this.VFLG$cache & 0x200) != 0;
        if (wasBound)
            restrictSet$(this.VFLG$cache);
        boolean oldValue = this.$cache;
        short oldFlags = this.VFLG$cache;
        this.VFLG$cache |= 0x18;
        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
            invalidate$cache(97);
            this.$cache = newValue;
            invalidate$cache(94);
            onReplace$cache(oldValue, newValue);
        }
        this.VFLG$cache = (short) (this.VFLG$cache & ~7 | 1);
        return this.$cache;
    }

    public void invalidate$cache(int phase) {
        int currentPhase = VFLG$cache & 7;
        boolean valid = ((currentPhase & phase) == currentPhase);
        if (valid) {
            VFLG$cache = (short) (VFLG$cache & ~7 | phase >> 4);
            int newPhase = phase & ~0x22;
            notifyDependents$(VOFF$cache, newPhase);

            if ((newPhase & 8) == 8 && (valid || (VFLG$cache & 0x100) == 0)) {
                // cache and cacheHint both mark the same NODE_CACHE dirty bit.
                impl_markDirty(DirtyBits.NODE_CACHE);
            }
        }
    }

    public void onReplace$cache(boolean oldValue, boolean newValue) {
    }

    public CacheHint get$cacheHint() {
        this.VFLG$cacheHint = (short) (this.VFLG$cacheHint & ~7 | 1);
        return this.$cacheHint;
    }

    public CacheHint set$cacheHint(CacheHint newValue) {
        boolean wasBound = (this.VFLG$cacheHint & 0x200) != 0;
        if (wasBound)
            restrictSet$(this.VFLG$cacheHint);
        CacheHint oldValue = this.$cacheHint;
        short oldFlags = this.VFLG$cacheHint;
        this.VFLG$cacheHint |= 0x18;
        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
            invalidate$cacheHint(97);
            this.$cacheHint = newValue;
            invalidate$cacheHint(94);
            onReplace$cacheHint(oldValue, newValue);
        }
        this.VFLG$cacheHint = (short) (this.VFLG$cacheHint & ~7 | 1);
        return this.$cacheHint;
    }

    public void invalidate$cacheHint(int phase) {
        int currentPhase = VFLG$cacheHint & 7;
        boolean valid = ((currentPhase & phase) == currentPhase);
        if (valid) {
            VFLG$cacheHint = (short) (VFLG$cacheHint & ~7 | phase >> 4);
            int newPhase = phase & ~0x22;
            notifyDependents$(VOFF$cacheHint, newPhase);

            if ((newPhase & 8) == 8 && (valid || (VFLG$cacheHint & 0x100) == 0)) {
                impl_markDirty(DirtyBits.NODE_CACHE);
            }
        }
    }

    public void onReplace$cacheHint(CacheHint oldValue, CacheHint newValue) {
    }

    public Effect get$effect() {
        return this.$effect;
    }

    public Effect set$effect(Effect newValue) {
        boolean wasBound = (this.VFLG$effect & 0x200) != 0;
        if (wasBound)
            restrictSet$(this.VFLG$effect);
        Effect oldValue = this.$effect;
        short oldFlags = this.VFLG$effect;
        this.VFLG$effect |= 0x18;
        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
            invalidate$effect(97);
            this.$effect = newValue;
            invalidate$effect(94);
            onReplace$effect(oldValue, newValue);
        }
        this.VFLG$effect = (short) (this.VFLG$effect & ~7 | 1);
        return this.$effect;
    }

    public void invalidate$effect(int phase) {
        int currentPhase = VFLG$effect & 7;
        boolean valid = ((currentPhase & phase) == currentPhase);
        if (valid) {
            VFLG$effect = (short) (VFLG$effect & ~7 | phase >> 4);
            int newPhase = phase & ~0x22;
            notifyDependents$(VOFF$effect, newPhase);

            if ((newPhase & 8) == 8 && (VFLG$effect & 0x40) == 64) {
                this.get$effect();
            }
        }
    }

    public void onReplace$effect(Effect oldValue, Effect newValue) {
        // Moves the registration: the old effect drops this node and the new one adds it, so each
        // effect tracks the nodes that use it.
        if (oldValue != null) {
            if (oldValue != null)
                oldValue.impl_remove(this);
        }

        if (get$effect() != null) {
            if (get$effect() != null)
                get$effect().impl_add(this);
        }

        impl_markDirty(DirtyBits.NODE_EFFECT);
        impl_effectChanged();

        // Records that effect was set explicitly.
        set$effectSetByUser(true);
    }

    public boolean get$disable() {
        return this.$disable;
    }

    public boolean set$disable(boolean newValue) {
        boolean wasBound = (this.VFLG$disable & 0x200) != 0;
        if (wasBound)
            restrictSet$(this.VFLG$disable);
        boolean oldValue = this.$disable;
        short oldFlags = this.VFLG$disable;
        this.VFLG$disable |= 0x18;
        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
            invalidate$disable(97);
            this.$disable = newValue;
            invalidate$disable(94);
            onReplace$disable(oldValue, newValue);
        }
        this.VFLG$disable = (short) (this.VFLG$disable & ~7 | 1);
        return this.$disable;
    }

    public void invalidate$disable(int phase) {
        int currentPhase = VFLG$disable & 7;
        boolean valid = ((currentPhase & phase) == currentPhase);
        if (valid) {
            VFLG$disable = (short) (VFLG$disable & ~7 | phase >> 4);
            int newPhase = phase & ~0x22;
            notifyDependents$(VOFF$disable, newPhase);
            // disabled is computed from disable, so a change here also invalidates it.
            invalidate$disabled(newPhase);
        }
    }

    public void onReplace$disable(boolean oldValue, boolean newValue) {
    }

    public boolean get$pickOnBounds() {
        return this.$pickOnBounds;
    }

    public boolean set$pickOnBounds(boolean newValue) {
        boolean wasBound = (this.VFLG$pickOnBounds & 0x200) != 0;
        if (wasBound)
            restrictSet$(this.VFLG$pickOnBounds);
        boolean oldValue = this.$pickOnBounds;
        short oldFlags = this.VFLG$pickOnBounds;
        this.VFLG$pickOnBounds |= 0x18;
        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
            invalidate$pickOnBounds(97);
            this.$pickOnBounds = newValue;
            invalidate$pickOnBounds(94);
            onReplace$pickOnBounds(oldValue, newValue);
        }
        this.VFLG$pickOnBounds = (short) (this.VFLG$pickOnBounds & ~7 | 1);
        return this.$pickOnBounds;
    }

    public void invalidate$pickOnBounds(int phase) {
        int currentPhase = VFLG$pickOnBounds & 7;
        boolean valid = ((currentPhase & phase) == currentPhase);
        if (valid) {
            VFLG$pickOnBounds = (short) (VFLG$pickOnBounds & ~7 | phase >> 4);
            // No trigger here: a pick-on-bounds change only notifies dependents.
            notifyDependents$(VOFF$pickOnBounds, phase & ~0x22);
        }
    }

    public void onReplace$pickOnBounds(boolean oldValue, boolean newValue) {
    }

    // Bound value: whether the parent is disabled
    private boolean get$_$x() {
        // Nothing assigned or computed yet, so set 0x400 and return the stored field unchanged.
        if ((this.VFLG$_$x & 0x18) == 0) {
            VFLG$_$x |= 0x400;
        } else if ((VFLG$_$x & 0x104) == 260) {
            short oldFlags = this.VFLG$_$x;
            this.VFLG$_$x = (short) (this.VFLG$_$x & ~0x18 | 0);
            // No parent counts as not disabled.
            boolean newValue = get$parent() != null ? get$parent().get$disabled() : false;
            this.VFLG$_$x |= 0x200;
            // If the phase bits read 4 under mask 5, the old flags come back and the value is
            // returned uncached, so the next read recomputes.
            if ((this.VFLG$_$x & 5) == 4) {
                this.VFLG$_$x = oldFlags;
                return newValue;
            }
            // 0x19 marks the value as valid (phase 1) and as assigned.
            this.VFLG$_$x = (short) (this.VFLG$_$x & ~7 | 0x19);
            this.$_$x = newValue;
        }
        return this.$_$x;
    }

    private void invalidate$_$x(int phase) {
        int currentPhase = this.VFLG$_$x & 7;
        boolean valid = ((currentPhase & phase) == currentPhase);
        if (valid) {
            // On the trigger pass, stop while the parent's phase bits read 4 under mask 5, the
            // same state the getters refuse to cache.
            if ((phase & 8) == 8 && (VFLG$parent & 5) == 4) {
                return;
            }
            VFLG$_$x = (short) (this.VFLG$_$x & ~7 | phase >> 4);
            int newPhase = phase & ~0x22;
            // After _$x's dependents the change moves on to _$y.
            notifyDependents$(VOFF$_$x, newPhase);
            invalidate$_$y(newPhase);
        }
    }

    // Bound value: there is a parent and it is disabled
    private boolean get$_$y() {
        if ((this.VFLG$_$y & 0x18) == 0) {
            VFLG$_$y |= 0x400;
        } else if ((VFLG$_$y & 0x104) == 260) {
            short oldFlags = this.VFLG$_$y;
            this.VFLG$_$y = (short) (this.VFLG$_$y & ~0x18 | 0);
            // Short-circuits: without a parent, _$x is never read and stays uncomputed.
            boolean newValue = get$parent() != null && get$_$x();
            this.VFLG$_$y |= 0x200;
            if ((this.VFLG$_$y & 5) == 4) {
                this.VFLG$_$y = oldFlags;
                return newValue;
            }
            this.VFLG$_$y = (short) (this.VFLG$_$y & ~7 | 0x19);
            this.$_$y = newValue;
        }
        return this.$_$y;
    }

    private void invalidate$_$y(int phase) {
        int currentPhase = this.VFLG$_$y & 7;
        boolean valid = ((currentPhase & phase) == currentPhase);
        if (valid) {
            // On the trigger pass, stop while _$x or the parent is in that same mask-5 state.
            if ((phase & 8) == 8 && ((VFLG$_$x & 5) == 4 || (VFLG$parent & 5) == 4)) {
                return;
            }
            VFLG$_$y = (short) (this.VFLG$_$y & ~7 | phase >> 4);
            int newPhase = phase & ~0x22;
            notifyDependents$(VOFF$_$y, newPhase);
            // _$y feeds disabled, so the change moves on to it.
            invalidate$disabled(newPhase);
        }
    }

    // Bound value: disable, or the parent is disabled
    public boolean get$disabled() {
        // With the initial 769 the first read only sets 0x400 and returns the false default
        // without evaluating disable or _$y.
        if ((this.VFLG$disabled & 0x18) == 0) {
            VFLG$disabled |= 0x400;
        } else if ((VFLG$disabled & 0x104) == 260) {
            short oldFlags = this.VFLG$disabled;
            this.VFLG$disabled = (short) (this.VFLG$disabled & ~0x18 | 0);
            // disable is checked first, and when it is true _$y is not read. For example, disable
            // false with a disabled parent gives false || true = true.
            boolean newValue = get$disable() || get$_$y();
            this.VFLG$disabled |= 0x200;
            if ((this.VFLG$disabled & 5) == 4) {
                this.VFLG$disabled = oldFlags;
                return newValue;
            }
            boolean oldValue = this.$disabled;
            this.VFLG$disabled = (short) (this.VFLG$disabled & ~7 | 0x19);
            // Unlike _$x and _$y, a computed disabled value runs onReplace$disabled when it
            // changes or on its first computation.
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                this.$disabled = newValue;
                onReplace$disabled(oldValue, newValue);
            }
        }
        return this.$disabled;
    }

    public boolean set$disabled(boolean newValue) {
        boolean wasBound = (this.VFLG$disabled & 0x200) != 0;
        if (wasBound)
            restrictSet$(this.VFLG$disabled);
        // Sets 0x200 after the check, so any later direct set$disabled goes through restrictSet$.
        this.VFLG$disabled |= 0x200;
        boolean oldValue = this.$disabled;
        short oldFlags = this.VFLG$disabled;
        this.VFLG$disabled |= 0x18;
        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
            invalidate$disabled(97);
            this.$disabled = newValue;
            invalidate$disabled(94);
            onReplace$disabled(oldValue, newValue);
        }
        this.VFLG$disabled = (short) (this.VFLG$disabled & ~7 | 1);
        return this.$disabled;
    }

    public void invalidate$disabled(int phase) {
        int currentPhase = this.VFLG$disabled & 7;
        boolean valid = ((currentPhase & phase) == currentPhase);
        if (valid) {
            // On the trigger pass, skip while _$y or disable shows phase bits 4 under mask 5.
            if ((phase & 8) == 8 && ((VFLG$_$y & 5) == 4 || (VFLG$disable & 5) == 4)) {
                return;
            }
            VFLG$disabled = (short) (this.VFLG$disabled & ~7 | phase >> 4);
            int newPhase = phase & ~0x22;
            notifyDependents$(VOFF$disabled, newPhase);
            // Forwards the reduced phase to invalidate$_$B.
            invalidate$_$B(newPhase);

            if ((newPhase & 8) == 8 && (valid || (this.VFLG$disabled & 0x100) == 0)) {
                // Updates the "disabled" CSS pseudo-class and marks focus dirty for this node's
                // scene.
                impl_pseudoClassStateChanged("disabled");
                focusSetDirty(get$scene());
            }
        }
    }

    public void onReplace$disabled(boolean oldValue, boolean newValue) {
    }

    public Function1<Void,? super DragEvent> get$impl_onDragSourceRecognized() {
        return this.$impl_onDragSourceRecognized;
    }

    /*
     * Holds a scene node's drag-and-drop handlers and its layout variables (managed, layoutX, layoutY,
     * layoutInfo, boundsInParent), each kept as a plain field with its own flag word and a numeric
     * slot. Every setter follows one protocol. It checks the 0x200 bit and calls restrictSet$, marks
     * the flag word, and on a real change runs invalidate$ twice, with phase 97 before the field is
     * written and phase 94 after, then calls the onReplace$ hook. Each invalidate$ rewrites the low
     * three state bits and passes the slot and phase to notifyDependents$, so dependents hear of a
     * change in two steps. boundsInParent instead recomputes itself lazily in its getter from
     * computeBoundsInParent.
     */
    /**
     * All variables below share one flag layout: the low three bits are the state that invalidate$
     * tests and rewrites, 0x10 and 0x08 are or-ed in once a variable has been written, and 0x200 sends
     * writes through restrictSet$.
     */

/**
 * $flags$ keeps the word from before 0x18 is or-ed in, so the first write always notifies even
 * when _v equals the current value (null onto the default null), since 0x10 was clear; later equal
 * writes are skipped. The test compares references, so an equal but distinct function still counts
 * as a change.
 */
public Function1<Void,? super DragEvent> set$impl_onDragSourceRecognized(Function1<Void,? super DragEvent> _v) {
    if ((VFLG$impl_onDragSourceRecognized & 0x200) != 0) {
      restrictSet$(VFLG$impl_onDragSourceRecognized);
    }
    Function1<Void,? super DragEvent> $oldValue$ = $impl_onDragSourceRecognized;
    short $flags$ = VFLG$impl_onDragSourceRecognized;
    VFLG$impl_onDragSourceRecognized |= 0x18;
    if ($oldValue$ != _v || ($flags$ & 0x10) == 0) {
      // Phase 97 runs before the write: with state 1, 1 & 97 == 1 passes, the state becomes 97 >>
      // 4 = 6, and dependents receive 97 & ~0x22 = 65.
      invalidate$impl_onDragSourceRecognized(97);
      $impl_onDragSourceRecognized = _v;
      // Phase 94 runs after the write: 6 & 94 == 6 passes, the state becomes 5, and dependents
      // receive 92, whose 8 bit is what triggers the eager follow-up in the layout invalidators.
      invalidate$impl_onDragSourceRecognized(94);
      onReplace$impl_onDragSourceRecognized($oldValue$, _v);
    }
    // Whether or not the value changed, the state ends at 1, so the next set starts the two-phase
    // sequence from the same point.
    VFLG$impl_onDragSourceRecognized = (short) (VFLG$impl_onDragSourceRecognized & ~7 | 1);
    return $impl_onDragSourceRecognized;
}
/**
 * A phase is applied only when every current state bit is also among the phase bits; a second
 * phase-97 call while the state is still 6 fails (6 & 97 = 0) and is dropped, which stops repeated
 * notification around cycles.
 */
public void invalidate$impl_onDragSourceRecognized(int phase$) {
    int $currentState$ = VFLG$impl_onDragSourceRecognized & 7;
    if (($currentState$ & phase$) == $currentState$) {
      VFLG$impl_onDragSourceRecognized = (short) (VFLG$impl_onDragSourceRecognized & ~7 | phase$ >> 4);
      // Bits 0x20 and 0x02 are stripped from the phase before it is passed on.
      notifyDependents$(VOFF$impl_onDragSourceRecognized, phase$ & ~0x22);
    }
}
/**
 * Empty hook run after both phases; it is the place to react to a handler change.
 */
public void onReplace$impl_onDragSourceRecognized(Function1<Void,? super DragEvent> $oldValue$, Function1<Void,? super DragEvent> $newValue$) {
}
  
public Function1<Void,? super DragEvent> get$impl_onDragEnter() {
    return $impl_onDragEnter;
}
/**
 * Same write protocol as set$impl_onDragSourceRecognized, with its own flag word and slot 19.
 */
public Function1<Void,? super DragEvent> set$impl_onDragEnter(Function1<Void,? super DragEvent> _v) {
    if ((VFLG$impl_onDragEnter & 0x200) != 0) {
      restrictSet$(VFLG$impl_onDragEnter);
    }
    Function1<Void,? super DragEvent> $oldValue$ = $impl_onDragEnter;
    short $flags$ = VFLG$impl_onDragEnter;
    VFLG$impl_onDragEnter |= 0x18;
    if ($oldValue$ != _v || ($flags$ & 0x10) == 0) {
      invalidate$impl_onDragEnter(97);
      $impl_onDragEnter = _v;
      invalidate$impl_onDragEnter(94);
      onReplace$impl_onDragEnter($oldValue$, _v);
    }
    VFLG$impl_onDragEnter = (short) (VFLG$impl_onDragEnter & ~7 | 1);
    return $impl_onDragEnter;
}
public void invalidate$impl_onDragEnter(int phase$) {
    int $currentState$ = VFLG$impl_onDragEnter & 7;
    if (($currentState$ & phase$) == $currentState$) {
      VFLG$impl_onDragEnter = (short) (VFLG$impl_onDragEnter & ~7 | phase$ >> 4);
      notifyDependents$(VOFF$impl_onDragEnter, phase$ & ~0x22);
    }
}
public void onReplace$impl_onDragEnter(Function1<Void,? super DragEvent> $oldValue$, Function1<Void,? super DragEvent> $newValue$) {
}
  
public Function1<Void,? super DragEvent> get$impl_onDragExit() {
    return $impl_onDragExit;
}
/**
 * Same protocol, slot 20.
 */
public Function1<Void,? super DragEvent> set$impl_onDragExit(Function1<Void,? super DragEvent> _v) {
    if ((VFLG$impl_onDragExit & 0x200) != 0) {
      restrictSet$(VFLG$impl_onDragExit);
    }
    Function1<Void,? super DragEvent> $oldValue$ = $impl_onDragExit;
    short $flags$ = VFLG$impl_onDragExit;
    VFLG$impl_onDragExit |= 0x18;
    if ($oldValue$ != _v || ($flags$ & 0x10) == 0) {
      invalidate$impl_onDragExit(97);
      $impl_onDragExit = _v;
      invalidate$impl_onDragExit(94);
      onReplace$impl_onDragExit($oldValue$, _v);
    }
    VFLG$impl_onDragExit = (short) (VFLG$impl_onDragExit & ~7 | 1);
    return $impl_onDragExit;
}
public void invalidate$impl_onDragExit(int phase$) {
    int $currentState$ = VFLG$impl_onDragExit & 7;
    if (($currentState$ & phase$) == $currentState$) {
      VFLG$impl_onDragExit = (short) (VFLG$impl_onDragExit & ~7 | phase$ >> 4);
      notifyDependents$(VOFF$impl_onDragExit, phase$ & ~0x22);
    }
}
public void onReplace$impl_onDragExit(Function1<Void,? super DragEvent> $oldValue$, Function1<Void,? super DragEvent> $newValue$) {
}
  
public Function1<Void,? super DragEvent> get$impl_onDragged() {
    return $impl_onDragged;
}
/**
 * Same protocol, slot 21.
 */
public Function1<Void,? super DragEvent> set$impl_onDragged(Function1<Void,? super DragEvent> _v) {
    if ((VFLG$impl_onDragged & 0x200) != 0) {
      restrictSet$(VFLG$impl_onDragged);
    }
    Function1<Void,? super DragEvent> $oldValue$ = $impl_onDragged;
    short $flags$ = VFLG$impl_onDragged;
    VFLG$impl_onDragged |= 0x18;
    if ($oldValue$ != _v || ($flags$ & 0x10) == 0) {
      invalidate$impl_onDragged(97);
      $impl_onDragged = _v;
      invalidate$impl_onDragged(94);
      onReplace$impl_onDragged($oldValue$, _v);
    }
    VFLG$impl_onDragged = (short) (VFLG$impl_onDragged & ~7 | 1);
    return $impl_onDragged;
}
public void invalidate$impl_onDragged(int phase$) {
    int $currentState$ = VFLG$impl_onDragged & 7;
    if (($currentState$ & phase$) == $currentState$) {
      VFLG$impl_onDragged = (short) (VFLG$impl_onDragged & ~7 | phase$ >> 4);
      notifyDependents$(VOFF$impl_onDragged, phase$ & ~0x22);
    }
}
public void onReplace$impl_onDragged(Function1<Void,? super DragEvent> $oldValue$, Function1<Void,? super DragEvent> $newValue$) {
}
  
public Function1<Void,? super DragEvent> get$impl_onDragTransferModeChanged() {
    return $impl_onDragTransferModeChanged;
}
/**
 * Same protocol, slot 22.
 */
public Function1<Void,? super DragEvent> set$impl_onDragTransferModeChanged(Function1<Void,? super DragEvent> _v) {
    if ((VFLG$impl_onDragTransferModeChanged & 0x200) != 0) {
      restrictSet$(VFLG$impl_onDragTransferModeChanged);
    }
    Function1<Void,? super DragEvent> $oldValue$ = $impl_onDragTransferModeChanged;
    short $flags$ = VFLG$impl_onDragTransferModeChanged;
    VFLG$impl_onDragTransferModeChanged |= 0x18;
    if ($oldValue$ != _v || ($flags$ & 0x10) == 0) {
      invalidate$impl_onDragTransferModeChanged(97);
      $impl_onDragTransferModeChanged = _v;
      invalidate$impl_onDragTransferModeChanged(94);
      onReplace$impl_onDragTransferModeChanged($oldValue$, _v);
    }
    VFLG$impl_onDragTransferModeChanged = (short) (VFLG$impl_onDragTransferModeChanged & ~7 | 1);
    return $impl_onDragTransferModeChanged;
}
public void invalidate$impl_onDragTransferModeChanged(int phase$) {
    int $currentState$ = VFLG$impl_onDragTransferModeChanged & 7;
    if (($currentState$ & phase$) == $currentState$) {
      VFLG$impl_onDragTransferModeChanged = (short) (VFLG$impl_onDragTransferModeChanged & ~7 | phase$ >> 4);
      notifyDependents$(VOFF$impl_onDragTransferModeChanged, phase$ & ~0x22);
    }
}
public void onReplace$impl_onDragTransferModeChanged(Function1<Void,? super DragEvent> $oldValue$, Function1<Void,? super DragEvent> $newValue$) {
}
  
public Function1<Void,? super DragEvent> get$impl_onDragDrop() {
    return $impl_onDragDrop;
}
/**
 * Same protocol, slot 23.
 */
public Function1<Void,? super DragEvent> set$impl_onDragDrop(Function1<Void,? super DragEvent> _v) {
    if ((VFLG$impl_onDragDrop & 0x200) != 0) {
      restrictSet$(VFLG$impl_onDragDrop);
    }
    Function1<Void,? super DragEvent> $oldValue$ = $impl_onDragDrop;
    short $flags$ = VFLG$impl_onDragDrop;
    VFLG$impl_onDragDrop |= 0x18;
    if ($oldValue$ != _v || ($flags$ & 0x10) == 0) {
      invalidate$impl_onDragDrop(97);
      $impl_onDragDrop = _v;
      invalidate$impl_onDragDrop(94);
      onReplace$impl_onDragDrop($oldValue$, _v);
    }
    VFLG$impl_onDragDrop = (short) (VFLG$impl_onDragDrop & ~7 | 1);
    return $impl_onDragDrop;
}
public void invalidate$impl_onDragDrop(int phase$) {
    int $currentState$ = VFLG$impl_onDragDrop & 7;
    if (($currentState$ & phase$) == $currentState$) {
      VFLG$impl_onDragDrop = (short) (VFLG$impl_onDragDrop & ~7 | phase$ >> 4);
      notifyDependents$(VOFF$impl_onDragDrop, phase$ & ~0x22);
    }
}
public void onReplace$impl_onDragDrop(Function1<Void,? super DragEvent> $oldValue$, Function1<Void,? super DragEvent> $newValue$) {
}
  
public Function1<Void,? super DragEvent> get$impl_onDragSourceCompleted() {
    return $impl_onDragSourceCompleted;
}
/**
 * Same protocol, slot 24.
 */
public Function1<Void,? super DragEvent> set$impl_onDragSourceCompleted(Function1<Void,? super DragEvent> _v) {
    if ((VFLG$impl_onDragSourceCompleted & 0x200) != 0) {
      restrictSet$(VFLG$impl_onDragSourceCompleted);
    }
    Function1<Void,? super DragEvent> $oldValue$ = $impl_onDragSourceCompleted;
    short $flags$ = VFLG$impl_onDragSourceCompleted;
    VFLG$impl_onDragSourceCompleted |= 0x18;
    if ($oldValue$ != _v || ($flags$ & 0x10) == 0) {
      invalidate$impl_onDragSourceCompleted(97);
      $impl_onDragSourceCompleted = _v;
      invalidate$impl_onDragSourceCompleted(94);
      onReplace$impl_onDragSourceCompleted($oldValue$, _v);
    }
    VFLG$impl_onDragSourceCompleted = (short) (VFLG$impl_onDragSourceCompleted & ~7 | 1);
    return $impl_onDragSourceCompleted;
}
public void invalidate$impl_onDragSourceCompleted(int phase$) {
    int $currentState$ = VFLG$impl_onDragSourceCompleted & 7;
    if (($currentState$ & phase$) == $currentState$) {
      VFLG$impl_onDragSourceCompleted = (short) (VFLG$impl_onDragSourceCompleted & ~7 | phase$ >> 4);
      notifyDependents$(VOFF$impl_onDragSourceCompleted, phase$ & ~0x22);
    }
}
public void onReplace$impl_onDragSourceCompleted(Function1<Void,? super DragEvent> $oldValue$, Function1<Void,? super DragEvent> $newValue$) {
}
  
private boolean get$ignoreClipTrigger() {
    return $ignoreClipTrigger;
}
/**
 * No restriction check, comparison or notification; only the 0x18 bits record that the field was
 * written.
 */
private boolean set$ignoreClipTrigger(boolean _v) {
    VFLG$ignoreClipTrigger |= 0x18;
    $ignoreClipTrigger = _v;
    return $ignoreClipTrigger;
}

public boolean get$managed() {
    return $managed;
}
/**
 * A real toggle reaches onReplace$managed, which asks the parent to lay out again; setting the
 * same value again does nothing after the first write.
 */
public boolean set$managed(boolean _v) {
    if ((VFLG$managed & 0x200) != 0) {
      restrictSet$(VFLG$managed);
    }
    boolean $oldValue$ = $managed;
    short $flags$ = VFLG$managed;
    VFLG$managed |= 0x18;
    if ($oldValue$ != _v || ($flags$ & 0x10) == 0) {
      invalidate$managed(97);
      $managed = _v;
      invalidate$managed(94);
      onReplace$managed($oldValue$, _v);
    }
    VFLG$managed = (short) (VFLG$managed & ~7 | 1);
    return $managed;
}
public void invalidate$managed(int phase$) {
    int $currentState$ = VFLG$managed & 7;
    if (($currentState$ & phase$) == $currentState$) {
      VFLG$managed = (short) (VFLG$managed & ~7 | phase$ >> 4);
      int $notification$ = phase$ & ~0x22;
      notifyDependents$(VOFF$managed, $notification$);
      // eagerly revalidate when the variable has a trigger
      if (($notification$ & 8) == 8 && (VFLG$managed & 0x40) == 64) {
        get$managed();
      }
    }
}
public void onReplace$managed(boolean $oldValue$, boolean $newValue$) {
    // With no parent the new value is kept but no layout is requested; any parent type is asked,
    // unlike onReplace$layoutInfo.
    if (get$parent() != null) {
      get$parent().requestLayout();
    }
}
  
/**
 * Unlike get$managed, reading resets the state bits to 1, which re-arms invalidate$layoutX to
 * accept phase 97 again.
 */
public float get$layoutX() {
    VFLG$layoutX = (short) (VFLG$layoutX & ~7 | 1);
    return $layoutX;
}
public float set$layoutX(float _v) {
    if ((VFLG$layoutX & 0x200) != 0) {
      restrictSet$(VFLG$layoutX);
    }
    float $oldValue$ = $layoutX;
    short $flags$ = VFLG$layoutX;
    VFLG$layoutX |= 0x18;
    if ($oldValue$ != _v || ($flags$ & 0x10) == 0) {
      invalidate$layoutX(97);
      $layoutX = _v;
      invalidate$layoutX(94);
      onReplace$layoutX($oldValue$, _v);
    }
    VFLG$layoutX = (short) (VFLG$layoutX & ~7 | 1);
    return $layoutX;
}
public void invalidate$layoutX(int phase$) {
    int $currentState$ = VFLG$layoutX & 7;
    boolean $matches$ = ($currentState$ & phase$) == $currentState$;
    if ($matches$) {
      VFLG$layoutX = (short) (VFLG$layoutX & ~7 | phase$ >> 4);
      int $notification$ = phase$ & ~0x22;
      notifyDependents$(VOFF$layoutX, $notification$);
      // Inside this branch $matches$ is already true, so impl_transformsChanged runs exactly when
      // the notification has the 8 bit, that is on phase 94 after layoutX is stored, never on
      // phase 97.
      if (($notification$ & 8) == 8 && ($matches$ || (VFLG$layoutX & 0x100) == 0)) {
        impl_transformsChanged();
      }
    }
}
public void onReplace$layoutX(float $oldValue$, float $newValue$) {
}
  
/**
 * Reading resets the state bits to 1, as get$layoutX does.
 */
public float get$layoutY() {
    VFLG$layoutY = (short) (VFLG$layoutY & ~7 | 1);
    return $layoutY;
}
public float set$layoutY(float _v) {
    if ((VFLG$layoutY & 0x200) != 0) {
      restrictSet$(VFLG$layoutY);
    }
    float $oldValue$ = $layoutY;
    short $flags$ = VFLG$layoutY;
    VFLG$layoutY |= 0x18;
    if ($oldValue$ != _v || ($flags$ & 0x10) == 0) {
      invalidate$layoutY(97);
      $layoutY = _v;
      invalidate$layoutY(94);
      onReplace$layoutY($oldValue$, _v);
    }
    VFLG$layoutY = (short) (VFLG$layoutY & ~7 | 1);
    return $layoutY;
}
public void invalidate$layoutY(int phase$) {
    int $currentState$ = VFLG$layoutY & 7;
    boolean $matches$ = ($currentState$ & phase$) == $currentState$;
    if ($matches$) {
      VFLG$layoutY = (short) (VFLG$layoutY & ~7 | phase$ >> 4);
      int $notification$ = phase$ & ~0x22;
      notifyDependents$(VOFF$layoutY, $notification$);
      // As with layoutX, the transform update follows only the post-write phase.
      if (($notification$ & 8) == 8 && ($matches$ || (VFLG$layoutY & 0x100) == 0)) {
        impl_transformsChanged();
      }
    }
}
public void onReplace$layoutY(float $oldValue$, float $newValue$) {
}
  
public LayoutInfoBase get$layoutInfo() {
    return $layoutInfo;
}
/**
 * Equal references skip onReplace, so mutating the same LayoutInfoBase in place neither moves its
 * registration nor requests layout.
 */
public LayoutInfoBase set$layoutInfo(LayoutInfoBase _v) {
    if ((VFLG$layoutInfo & 0x200) != 0) {
      restrictSet$(VFLG$layoutInfo);
    }
    LayoutInfoBase $oldValue$ = $layoutInfo;
    short $flags$ = VFLG$layoutInfo;
    VFLG$layoutInfo |= 0x18;
    if ($oldValue$ != _v || ($flags$ & 0x10) == 0) {
      invalidate$layoutInfo(97);
      $layoutInfo = _v;
      invalidate$layoutInfo(94);
      onReplace$layoutInfo($oldValue$, _v);
    }
    VFLG$layoutInfo = (short) (VFLG$layoutInfo & ~7 | 1);
    return $layoutInfo;
}
public void invalidate$layoutInfo(int phase$) {
    int $currentState$ = VFLG$layoutInfo & 7;
    if (($currentState$ & phase$) == $currentState$) {
      VFLG$layoutInfo = (short) (VFLG$layoutInfo & ~7 | phase$ >> 4);
      int $notification$ = phase$ & ~0x22;
      notifyDependents$(VOFF$layoutInfo, $notification$);
      // eagerly revalidate when the variable has a trigger
      if (($notification$ & 8) == 8 && (VFLG$layoutInfo & 0x40) == 64) {
        get$layoutInfo();
      }
    }
}
public void onReplace$layoutInfo(LayoutInfoBase $oldValue$, LayoutInfoBase $newValue$) {
    // The old info drops this node before the new one adds it, so through this path a node stays
    // registered with one info at a time; null on either side just skips that step.
    if ($oldValue$ != null && $oldValue$ != null) {
      $oldValue$.impl_remove(this);
    }
    if (get$layoutInfo() != null && get$layoutInfo() != null) {
      get$layoutInfo().impl_add(this);
    }
    // instanceof is false for null, so only a Container parent gets requestLayout.
    if (get$parent() instanceof Container && get$parent() != null) {
      get$parent().requestLayout();
    }
}
  
// lazily computed from computeBoundsInParent() when the variable is bound
public Bounds get$boundsInParent() {
    // Before the variable has ever been written (0x18 clear), the getter only sets 0x400 and
    // returns the field, which is the first-read path given the initial 769.
    if ((VFLG$boundsInParent & 0x18) == 0) {
      VFLG$boundsInParent |= 0x400;
    } else if ((VFLG$boundsInParent & 0x104) == 260) {
      short $flags$ = VFLG$boundsInParent;
      // Clearing 0x18 for the duration of the call makes a reentrant read take the first branch
      // and return the old field instead of recomputing again.
      VFLG$boundsInParent = (short) (VFLG$boundsInParent & ~0x18 | 0);
      Bounds $newValue$;
      try {
        $newValue$ = computeBoundsInParent();
      } catch (RuntimeException e$) {
        ErrorHandler.bindException(e$);
        $newValue$ = null;
      }
      VFLG$boundsInParent |= 0x200;
      // If the state reads 4 without bit 1 after computing, the saved flags are restored and the
      // fresh value is returned without being cached or passed to onReplace.
      if ((VFLG$boundsInParent & 5) == 4) {
        VFLG$boundsInParent = $flags$;
        return $newValue$;
      }
      Bounds $oldValue$ = $boundsInParent;
      // 0x19 restores the written bits 0x18 and sets state 1, so later reads return the cache
      // until another invalidation sets bit 0x4.
      VFLG$boundsInParent = (short) (VFLG$boundsInParent & ~7 | 0x19);
      // A newly built Bounds is a new reference, so onReplace runs even when it equals the old
      // bounds in value.
      if ($oldValue$ != $newValue$ || ($flags$ & 0x10) == 0) {
        $boundsInParent = $newValue$;
        onReplace$boundsInParent($oldValue$, $newValue$);
      }
    }
    return $boundsInParent;
}
public Bounds set$boundsInParent(Bounds _v) {
    if ((VFLG$boundsInParent & 0x200) != 0) {
      restrictSet$(VFLG$boundsInParent);
    }
    // Setting 0x200 before the write means every later call passes through restrictSet$.
    VFLG$boundsInParent |= 0x200;
    Bounds $oldValue$ = $boundsInParent;
    short $flags$ = VFLG$boundsInParent;
    VFLG$boundsInParent |= 0x18;
    if ($oldValue$ != _v || ($flags$ & 0x10) == 0) {
      invalidate$boundsInParent(97);
      $boundsInParent = _v;
      invalidate$boundsInParent(94);
      onReplace$boundsInParent($oldValue$, _v);
    }
    VFLG$boundsInParent = (short) (VFLG$boundsInParent & ~7 | 1);
    return $boundsInParent;
}
/**
 * Same phase gating as the other invalidators, with no eager follow-up.
 */
public void invalidate$boundsInParent(int phase$) {
    int $currentState$ = VFLG$boundsInParent & 7;
    if (($currentState$ & phase$) == $currentState$) {
      VFLG$boundsInParent = (short) (VFLG$boundsInParent & ~7 | phase$ >> 4);
      notifyDependents$(VOFF$boundsInParent, phase$ & ~0x22);
    }
}
/**
 * Empty hook, called both from the setter and from a recomputing getter.
 */
public void onReplace$boundsInParent(Bounds $oldValue$, Bounds $newValue$) {
}

    /*
     * Holds a node's bounds and transform properties and tracks their changes through one flag word
     * per property. Each property has a getter, a setter, an invalidate method and an onReplace hook.
     * A setter invalidates in two phases around the store, and each invalidation calls
     * notifyDependents$ with the property's VOFF offset. The second phase of any transform-related
     * property calls impl_transformsChanged. The two bounds properties are computed lazily by their
     * getters and cached, while the transforms sequence keeps a private snapshot so
     * onReplace$transforms can move the node's registration from the old Transform objects to the new
     * ones.
     */
    /**
     * In every VFLG word the low three bits hold a state: invalidate methods rewrite it, and setters
     * and float getters reset it to 1. Setters set 0x18 and treat a missing 0x10 in the old flags as a
     * first store. When 0x200 is set, setters call restrictSet$ first. The bounds getters recompute
     * only when 0x100 and state bit 4 are both set.
     */

    /**
     * Returns the cached value, recomputing it only in the branch guarded by 0x104. Any
     * RuntimeException thrown by computeBoundsInLocal is passed to ErrorHandler.bindException, and
     * null is used instead.
     */
    public Bounds get$boundsInLocal() {
        // 0x18 is clear before any store and also while a recompute is running. Here the getter
        // only sets 0x400 and returns the field as it stands.
        if ((VFLG$boundsInLocal & 0x18) == 0) {
            VFLG$boundsInLocal |= 0x400;
        } else if ((VFLG$boundsInLocal & 0x104) == 260) {
            // Bound and invalid: recompute the value
            short oldFlags = VFLG$boundsInLocal;
            // Clearing 0x18 before the compute means a nested get$boundsInLocal made from inside
            // computeBoundsInLocal takes the first branch and returns the old field, rather than
            // starting a second recompute.
            VFLG$boundsInLocal = (short) (VFLG$boundsInLocal & ~0x18 | 0);
            Bounds newValue;
            try {
                newValue = computeBoundsInLocal();
            } catch (RuntimeException e) {
                ErrorHandler.bindException(e);
                newValue = null;
            }
            VFLG$boundsInLocal |= 0x200;
            // The state entered this branch with bit 4 set. If bit 1 is still clear (state 4 or
            // 6), the new value is returned without being cached and the old flags are restored.
            // Only states 5 or 7 go on to store the value.
            if ((VFLG$boundsInLocal & 5) == 4) {
                VFLG$boundsInLocal = oldFlags;
                return newValue;
            }
            Bounds oldValue = $boundsInLocal;
            // Sets state 1 and restores 0x18, so later reads return the cached value until an
            // invalidation sets state bit 4 again.
            VFLG$boundsInLocal = (short) (VFLG$boundsInLocal & ~7 | 0x19);
            // A reference comparison: a newly computed Bounds equal in content to the old one is
            // still a change and fires onReplace$boundsInLocal.
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $boundsInLocal = newValue;
                onReplace$boundsInLocal(oldValue, newValue);
            }
        }
        return $boundsInLocal;
    }

    public Bounds set$boundsInLocal(Bounds value) {
        // 0x200 is already set in the starting flags, so every call passes through restrictSet$
        // before any state changes.
        if ((VFLG$boundsInLocal & 0x200) != 0) {
            restrictSet$(VFLG$boundsInLocal);
        }
        VFLG$boundsInLocal |= 0x200;
        Bounds oldValue = $boundsInLocal;
        short oldFlags = VFLG$boundsInLocal;
        VFLG$boundsInLocal |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            // The two phases bracket the store. Phase 97 (0x61) moves state 1 to 6 and notifies
            // with 0x41; phase 94 (0x5E) moves 6 to 5 and notifies with 0x5C. Only the second
            // notification carries bit 8.
            invalidate$boundsInLocal(97);
            $boundsInLocal = value;
            invalidate$boundsInLocal(94);
            onReplace$boundsInLocal(oldValue, value);
        }
        // Resets the state to 1 so the next setter's phase-97 invalidation is accepted.
        VFLG$boundsInLocal = (short) (VFLG$boundsInLocal & ~7 | 1);
        // Returns the field rather than the argument, so an overriding onReplace that reassigns
        // the property decides the result.
        return $boundsInLocal;
    }

    /**
     * A phase applies only when every current state bit is also set in it. State 1 accepts 97 but
     * not 94, because 1 & 94 is 0. State 6 rejects a repeated 97, because 6 & 97 is 0. State 5
     * rejects both phases, so invalidations are dropped until a getter or setter resets the state.
     */
    public void invalidate$boundsInLocal(int phase) {
        int state = VFLG$boundsInLocal & 7;
        if (((state & phase) == state ? 1 : 0) != 0) {
            VFLG$boundsInLocal = (short) (VFLG$boundsInLocal & ~7 | phase >> 4);
            // Masking off 0x22 gives the phase passed to dependents: 97 becomes 65 and 94 becomes
            // 92.
            notifyDependents$(VOFF$boundsInLocal, phase & ~0x22);
        }
    }

    public void onReplace$boundsInLocal(Bounds oldValue, Bounds newValue) {}

    /**
     * Works like get$boundsInLocal but computes through impl_computeLayoutBounds, with the same
     * reentrancy and caching rules on VFLG$layoutBounds.
     */
    public Bounds get$layoutBounds() {
        if ((VFLG$layoutBounds & 0x18) == 0) {
            VFLG$layoutBounds |= 0x400;
        } else if ((VFLG$layoutBounds & 0x104) == 260) {
            // Bound and invalid: recompute the value
            short oldFlags = VFLG$layoutBounds;
            VFLG$layoutBounds = (short) (VFLG$layoutBounds & ~0x18 | 0);
            Bounds newValue;
            try {
                newValue = impl_computeLayoutBounds();
            } catch (RuntimeException e) {
                ErrorHandler.bindException(e);
                newValue = null;
            }
            VFLG$layoutBounds |= 0x200;
            if ((VFLG$layoutBounds & 5) == 4) {
                VFLG$layoutBounds = oldFlags;
                return newValue;
            }
            Bounds oldValue = $layoutBounds;
            VFLG$layoutBounds = (short) (VFLG$layoutBounds & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $layoutBounds = newValue;
                onReplace$layoutBounds(oldValue, newValue);
            }
        }
        return $layoutBounds;
    }

    public Bounds set$layoutBounds(Bounds value) {
        if ((VFLG$layoutBounds & 0x200) != 0) {
            restrictSet$(VFLG$layoutBounds);
        }
        VFLG$layoutBounds |= 0x200;
        Bounds oldValue = $layoutBounds;
        short oldFlags = VFLG$layoutBounds;
        VFLG$layoutBounds |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$layoutBounds(97);
            $layoutBounds = value;
            invalidate$layoutBounds(94);
            onReplace$layoutBounds(oldValue, value);
        }
        VFLG$layoutBounds = (short) (VFLG$layoutBounds & ~7 | 1);
        return $layoutBounds;
    }

    /**
     * Beyond notifying dependents, the second phase also refreshes transforms and asks the parent
     * to lay out again.
     */
    public void invalidate$layoutBounds(int phase) {
        int state = VFLG$layoutBounds & 7;
        int matches = (state & phase) == state ? 1 : 0;
        if (matches != 0) {
            VFLG$layoutBounds = (short) (VFLG$layoutBounds & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$layoutBounds, notifyPhase);
            // notifyPhase has bit 8 only for phase 94 (92 & 8 is 8, 65 & 8 is 0), so the follow-up
            // work runs once per setter call, after the new value is stored.
            if ((notifyPhase & 8) == 8 && (matches != 0 || (VFLG$layoutBounds & 0x100) == 0)) {
                // Scale and rotation are centered on the layout bounds
                if (get$scaleX() != 1.0F || get$scaleY() != 1.0F || get$scaleZ() != 1.0F || get$rotate() != 0.0F) {
                    // Runs only when scale or rotation differs from identity; with scales of 1 and
                    // rotate 0, a layout-bounds change leaves the transform alone. The getters
                    // used in this test reset each of those properties' state to 1.
                    impl_transformsChanged();
                }
                // No request is sent when the node is unmanaged, when the parent is a Group, or
                // when there is no parent. A null parent fails the instanceof test and is then
                // stopped by the null check.
                if (get$managed() && !(get$parent() instanceof Group) && get$parent() != null) {
                    get$parent().requestLayout();
                }
            }
        }
    }

    public void onReplace$layoutBounds(Bounds oldValue, Bounds newValue) {}

    private Affine3D get$localToParentTx() {
        return $localToParentTx;
    }

    private Bounds2D get$txBounds() {
        return $txBounds;
    }

    private Bounds2D get$geomBounds() {
        return $geomBounds;
    }

    /**
     * Reads the field without touching VFLG$boundsChanged, unlike the float getters, which reset
     * their state.
     */
    public boolean get$boundsChanged() {
        return $boundsChanged;
    }

    /**
     * Unlike set$boundsInLocal, this setter does not set 0x200 itself, so restrictSet$ runs only
     * if that bit was set elsewhere. Values are compared as primitives, so setting the same
     * boolean again after the first store does nothing.
     */
    public boolean set$boundsChanged(boolean value) {
        if ((VFLG$boundsChanged & 0x200) != 0) {
            restrictSet$(VFLG$boundsChanged);
        }
        boolean oldValue = $boundsChanged;
        short oldFlags = VFLG$boundsChanged;
        VFLG$boundsChanged |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$boundsChanged(97);
            $boundsChanged = value;
            invalidate$boundsChanged(94);
            onReplace$boundsChanged(oldValue, value);
        }
        VFLG$boundsChanged = (short) (VFLG$boundsChanged & ~7 | 1);
        return $boundsChanged;
    }

    public void invalidate$boundsChanged(int phase) {
        int state = VFLG$boundsChanged & 7;
        if (((state & phase) == state ? 1 : 0) != 0) {
            VFLG$boundsChanged = (short) (VFLG$boundsChanged & ~7 | phase >> 4);
            notifyDependents$(VOFF$boundsChanged, phase & ~0x22);
        }
    }

    public void onReplace$boundsChanged(boolean oldValue, boolean newValue) {}

    /**
     * While the field is still the shared empty sequence and 0x100 is set, replaces it with a
     * SequenceRef that reaches the elements through this node and VOFF$transforms. Afterwards the
     * identity test fails, so the wrap happens at most once.
     */
    public Sequence<? extends Transform> get$transforms() {
        if ($transforms == TypeInfo.getTypeInfo().emptySequence && (VFLG$transforms & 0x100) == 256) {
            size$transforms();
            if ($transforms == TypeInfo.getTypeInfo().emptySequence) {
                $transforms = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$transforms);
            }
        }
        return $transforms;
    }

    /**
     * Reads $transforms directly, so the lazy wrapping in get$transforms is not triggered here.
     */
    public Transform elem$transforms(int index) {
        return $transforms.get(index);
    }

    public int size$transforms() {
        return $transforms.size();
    }

    /**
     * startPos and endPos bound the replaced slice of the old sequence, and newLength is the
     * number of elements inserted in its place.
     */
    public void invalidate$transforms(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$transforms & 0x10) == 16) {
            notifyDependents$(VOFF$transforms, startPos, endPos, newLength, phase);
            // onReplace$transforms runs only on a phase carrying bit 8, only with a non-negative
            // startPos, and only when both 0x10 and 0x08 are set. Any other call just forwards the
            // range to dependents.
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$transforms & 0x18) == 24) {
                onReplace$transforms(startPos, endPos, newLength);
            }
        }
    }

    /**
     * Updates the Transform objects' links to this node, then recomputes via
     * impl_transformsChanged. The snapshot in $_$z is always brought up to date in the finally
     * block, even if a remove or add call throws.
     */
    public void onReplace$transforms(int startPos, int endPos, int newLength) {
        int lastRemoved = endPos - 1;
        // Holds a sharing count on the snapshot while the loops read it; the count is released in
        // the finally block.
        Sequence oldTransforms = Sequences.incrementSharing($_$z);
        try {
            // Detach this node from the previous transforms
            Sequence previous = oldTransforms;
            // Walks only the replaced slice [startPos, endPos) of the snapshot and calls
            // impl_remove(this) on each non-null Transform; null elements are skipped.
            for (int index = startPos; index <= lastRemoved; index++) {
                Transform transform = (Transform) previous.get(index);
                if (transform != null) {
                    transform.impl_remove(this);
                }
            }
            // Attach this node to the newly inserted transforms
            int count = newLength;
            // Visits only the newLength inserted elements, fetched by position through
            // getFromNewElements, and calls impl_add(this) on each non-null one.
            for (int index = 0; index < count; index++) {
                Transform added = (Transform) Sequences.getFromNewElements(this, VOFF$transforms, startPos, newLength, index);
                if (added != null) {
                    added.impl_add(this);
                }
            }
            // Called after both loops so the transform is rebuilt against the updated
            // registrations.
            impl_transformsChanged();
        } finally {
            $_$z.decrementSharing();
            // Makes the snapshot match the new sequence. For example, with a snapshot [A,B,C],
            // startPos 1, endPos 2 and newLength 2 inserting [D,E], slice [1,2) is replaced and
            // the snapshot becomes [A,D,E,C].
            $_$z = Sequences.replaceSlice($_$z, Sequences.getNewElements(get$transforms(), startPos, newLength), startPos, endPos);
        }
    }

    /**
     * Reading resets the state bits to 1, which re-arms phase-97 invalidation after an earlier
     * full invalidation left the state at 5.
     */
    public float get$translateX() {
        VFLG$translateX = (short) (VFLG$translateX & ~7 | 1);
        return $translateX;
    }

    /**
     * Float != treats NaN as always different, so setting NaN repeatedly fires every time.
     * Switching between 0.0f and -0.0f compares equal and is ignored once a value has been stored.
     */
    public float set$translateX(float value) {
        if ((VFLG$translateX & 0x200) != 0) {
            restrictSet$(VFLG$translateX);
        }
        float oldValue = $translateX;
        short oldFlags = VFLG$translateX;
        VFLG$translateX |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$translateX(97);
            $translateX = value;
            invalidate$translateX(94);
            onReplace$translateX(oldValue, value);
        }
        VFLG$translateX = (short) (VFLG$translateX & ~7 | 1);
        return $translateX;
    }

    /**
     * Any change that reaches the second phase triggers impl_transformsChanged, so the transform
     * is rebuilt after the new value is already in $translateX.
     */
    public void invalidate$translateX(int phase) {
        int state = VFLG$translateX & 7;
        int matches = (state & phase) == state ? 1 : 0;
        if (matches != 0) {
            VFLG$translateX = (short) (VFLG$translateX & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$translateX, notifyPhase);
            if ((notifyPhase & 8) == 8 && (matches != 0 || (VFLG$translateX & 0x100) == 0)) {
                impl_transformsChanged();
            }
        }
    }

    public void onReplace$translateX(float oldValue, float newValue) {}

    public float get$translateY() {
        VFLG$translateY = (short) (VFLG$translateY & ~7 | 1);
        return $translateY;
    }

    /**
     * Same contract as set$translateX; the Y component follows the same first-store and
     * float-comparison rules.
     */
    public float set$translateY(float value) {
        if ((VFLG$translateY & 0x200) != 0) {
            restrictSet$(VFLG$translateY);
        }
        float oldValue = $translateY;
        short oldFlags = VFLG$translateY;
        VFLG$translateY |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$translateY(97);
            $translateY = value;
            invalidate$translateY(94);
            onReplace$translateY(oldValue, value);
        }
        VFLG$translateY = (short) (VFLG$translateY & ~7 | 1);
        return $translateY;
    }

    public void invalidate$translateY(int phase) {
        int state = VFLG$translateY & 7;
        int matches = (state & phase) == state ? 1 : 0;
        if (matches != 0) {
            VFLG$translateY = (short) (VFLG$translateY & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$translateY, notifyPhase);
            if ((notifyPhase & 8) == 8 && (matches != 0 || (VFLG$translateY & 0x100) == 0)) {
                impl_transformsChanged();
            }
        }
    }

    public void onReplace$translateY(float oldValue, float newValue) {}

    public float get$translateZ() {
        VFLG$translateZ = (short) (VFLG$translateZ & ~7 | 1);
        return $translateZ;
    }

    /**
     * The Z component follows the same contract; a change here also reaches impl_transformsChanged
     * through invalidate$translateZ.
     */
    public float set$translateZ(float value) {
        if ((VFLG$translateZ & 0x200) != 0) {
            restrictSet$(VFLG$translateZ);
        }
        float oldValue = $translateZ;
        short oldFlags = VFLG$translateZ;
        VFLG$translateZ |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$translateZ(97);
            $translateZ = value;
            invalidate$translateZ(94);
            onReplace$translateZ(oldValue, value);
        }
        VFLG$translateZ = (short) (VFLG$translateZ & ~7 | 1);
        return $translateZ;
    }

    public void invalidate$translateZ(int phase) {
        int state = VFLG$translateZ & 7;
        int matches = (state & phase) == state ? 1 : 0;
        if (matches != 0) {
            VFLG$translateZ = (short) (VFLG$translateZ & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$translateZ, notifyPhase);
            if ((notifyPhase & 8) == 8 && (matches != 0 || (VFLG$translateZ & 0x100) == 0)) {
                impl_transformsChanged();
            }
        }
    }

    public void onReplace$translateZ(float oldValue, float newValue) {}

    public float get$scaleX() {
        VFLG$scaleX = (short) (VFLG$scaleX & ~7 | 1);
        return $scaleX;
    }

    /**
     * Besides rebuilding the transform through invalidate$scaleX, the value is read by
     * invalidate$layoutBounds to decide whether a layout-bounds change also needs a transform
     * refresh.
     */
    public float set$scaleX(float value) {
        if ((VFLG$scaleX & 0x200) != 0) {
            restrictSet$(VFLG$scaleX);
        }
        float oldValue = $scaleX;
        short oldFlags = VFLG$scaleX;
        VFLG$scaleX |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$scaleX(97);
            $scaleX = value;
            invalidate$scaleX(94);
            onReplace$scaleX(oldValue, value);
        }
        VFLG$scaleX = (short) (VFLG$scaleX & ~7 | 1);
        return $scaleX;
    }

    public void invalidate$scaleX(int phase) {
        int state = VFLG$scaleX & 7;
        int matches = (state & phase) == state ? 1 : 0;
        if (matches != 0) {
            VFLG$scaleX = (short) (VFLG$scaleX & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$scaleX, notifyPhase);
            if ((notifyPhase & 8) == 8 && (matches != 0 || (VFLG$scaleX & 0x100) == 0)) {
                impl_transformsChanged();
            }
        }
    }

    public void onReplace$scaleX(float oldValue, float newValue) {}

    public float get$scaleY() {
        VFLG$scaleY = (short) (VFLG$scaleY & ~7 | 1);
        return $scaleY;
    }

    public float set$scaleY(float value) {
        if ((VFLG$scaleY & 0x200) != 0) {
            restrictSet$(VFLG$scaleY);
        }
        float oldValue = $scaleY;
        short oldFlags = VFLG$scaleY;
        VFLG$scaleY |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$scaleY(97);
            $scaleY = value;
            invalidate$scaleY(94);
            onReplace$scaleY(oldValue, value);
        }
        VFLG$scaleY = (short) (VFLG$scaleY & ~7 | 1);
        return $scaleY;
    }

    public void invalidate$scaleY(int phase) {
        int state = VFLG$scaleY & 7;
        int matches = (state & phase) == state ? 1 : 0;
        if (matches != 0) {
            VFLG$scaleY = (short) (VFLG$scaleY & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$scaleY, notifyPhase);
            if ((notifyPhase & 8) == 8 && (matches != 0 || (VFLG$scaleY & 0x100) == 0)) {
                impl_transformsChanged();
            }
        }
    }

    public void onReplace$scaleY(float oldValue, float newValue) {}

    public float get$scaleZ() {
        VFLG$scaleZ = (short) (VFLG$scaleZ & ~7 | 1);
        return $scaleZ;
    }

    public float set$scaleZ(float value) {
        if ((VFLG$scaleZ & 0x200) != 0) {
            restrictSet$(VFLG$scaleZ);
        }
        float oldValue = $scaleZ;
        short oldFlags = VFLG$scaleZ;
        VFLG$scaleZ |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$scaleZ(97);
            $scaleZ = value;
            invalidate$scaleZ(94);
            onReplace$scaleZ(oldValue, value);
        }
        VFLG$scaleZ = (short) (VFLG$scaleZ & ~7 | 1);
        return $scaleZ;
    }

    public void invalidate$scaleZ(int phase) {
        int state = VFLG$scaleZ & 7;
        int matches = (state & phase) == state ? 1 : 0;
        if (matches != 0) {
            VFLG$scaleZ = (short) (VFLG$scaleZ & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$scaleZ, notifyPhase);
            if ((notifyPhase & 8) == 8 && (matches != 0 || (VFLG$scaleZ & 0x100) == 0)) {
                impl_transformsChanged();
            }
        }
    }

    public void onReplace$scaleZ(float oldValue, float newValue) {}

    public float get$rotate() {
        VFLG$rotate = (short) (VFLG$rotate & ~7 | 1);
        return $rotate;
    }

    /**
     * Compared as plain floats, so 360 and 0 count as a change and fire onReplace$rotate, even
     * though they describe the same orientation.
     */
    public float set$rotate(float value) {
        if ((VFLG$rotate & 0x200) != 0) {
            restrictSet$(VFLG$rotate);
        }
        float oldValue = $rotate;
        short oldFlags = VFLG$rotate;
        VFLG$rotate |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$rotate(97);
            $rotate = value;
            invalidate$rotate(94);
            onReplace$rotate(oldValue, value);
        }
        VFLG$rotate = (short) (VFLG$rotate & ~7 | 1);
        return $rotate;
    }

    /**
     * Any change in rotation angle rebuilds the transform in the second phase. A rotate other than
     * 0 also makes later layout-bounds changes refresh the transform.
     */
    public void invalidate$rotate(int phase) {
        int state = VFLG$rotate & 7;
        int matches = (state & phase) == state ? 1 : 0;
        if (matches != 0) {
            VFLG$rotate = (short) (VFLG$rotate & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$rotate, notifyPhase);
            if ((notifyPhase & 8) == 8 && (matches != 0 || (VFLG$rotate & 0x100) == 0)) {
                impl_transformsChanged();
            }
        }
    }

    public void onReplace$rotate(float oldValue, float newValue) {}

    public Point3D get$rotationAxis() {
        VFLG$rotationAxis = (short) (VFLG$rotationAxis & ~7 | 1);
        return $rotationAxis;
    }

    /**
     * Compared by reference: a new Point3D with the same coordinates as the current axis is
     * treated as a change and rebuilds the transform.
     */
    public Point3D set$rotationAxis(Point3D value) {
        if ((VFLG$rotationAxis & 0x200) != 0) {
            restrictSet$(VFLG$rotationAxis);
        }
        Point3D oldValue = $rotationAxis;
        short oldFlags = VFLG$rotationAxis;
        VFLG$rotationAxis |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$rotationAxis(97);
            $rotationAxis = value;
            invalidate$rotationAxis(94);
            onReplace$rotationAxis(oldValue, value);
        }
        VFLG$rotationAxis = (short) (VFLG$rotationAxis & ~7 | 1);
        return $rotationAxis;
    }

    public void invalidate$rotationAxis(int phase) {
        int state = VFLG$rotationAxis & 7;
        int matches = (state & phase) == state ? 1 : 0;
        if (matches != 0) {
            VFLG$rotationAxis = (short) (VFLG$rotationAxis & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$rotationAxis, notifyPhase);
            if ((notifyPhase & 8) == 8 && (matches != 0 || (VFLG$rotationAxis & 0x100) == 0)) {
                impl_transformsChanged();
            }
        }
    }

    public void onReplace$rotationAxis(Point3D oldValue, Point3D newValue) {}

    /**
     * Returns the field directly without touching any flag word.
     */
    public boolean get$blocksMouse() {
        return $blocksMouse;
    }

    /*
     * Stores a node's mouse and key handler functions, a drag anchor point, and the blocksMouse, hover
     * and pressed flags. Each variable has a public field, a short flag word and a static offset.
     * Every setter runs the same sequence: it tests bit 0x200 and may call restrictSet$, then marks
     * the flag word with 0x18. When the value changed, or has never been set, it calls the variable's
     * invalidate method once before and once after the store, then calls its empty onReplace hook.
     * Each invalidate call moves the low three state bits and passes the variable's offset and a phase
     * to notifyDependents$. For hover and pressed the second phase also calls
     * impl_pseudoClassStateChanged with the variable's name.
     */
    /**
     * Abstract, so only subclasses are created. All the variables below share one pattern: a
     * $-prefixed field that holds the value, a VFLG$ flag word with state and marker bits, and a VOFF$
     * offset that names the variable in every notifyDependents$ call.
     */
    /**
     * Returns the field after the update. Trace from the initial word 0x0001 and value true: bit
     * 0x200 is clear, so restrictSet$ is not called, and the word becomes 0x0019. Bit 0x10 was
     * clear, so the change branch runs. The two invalidations set the state bits to 6 and then 5
     * (words 0x001E and 0x001D), and the final line leaves 0x0019.
     */
    public boolean set$blocksMouse(boolean value) {
        // When bit 0x200 is set, restrictSet$ receives the whole flag word. If that call returns
        // normally, the rest of the assignment proceeds as usual.
        if ((this.VFLG$blocksMouse & 0x200) != 0) restrictSet$(this.VFLG$blocksMouse);
        boolean oldValue = this.$blocksMouse;
        short oldFlags = this.VFLG$blocksMouse;
        // Bit 0x10 marks that the variable has been assigned at least once; later calls test it
        // through oldFlags. Bit 0x08 is set at the same time, but no method shown here reads it.
        this.VFLG$blocksMouse = (short) (this.VFLG$blocksMouse | 0x18);
        // The test uses oldFlags, taken before the OR above. The updated word always has 0x10 set,
        // so testing it would skip the forced first assignment. Once 0x10 is set, storing true
        // over true skips the notifications and onReplace; only the state reset below still runs.
        if (oldValue != value||(oldFlags & 0x10) == 0) {
            // The value needs to be set
            invalidate$blocksMouse(97);
            // The store sits between the two invalidations. Phase 97 is signalled while the field
            // still holds the old value, and phase 94 once the new value is in place.
            this.$blocksMouse = value;
            // This second call normally finds state 6, left by phase 97, and moves it to 5 while
            // notifying dependents with phase 92.
            invalidate$blocksMouse(94);
            // The hook runs last, after both notifications, and receives the previous and new
            // values. It is empty here, so only a subclass override does anything with them.
            onReplace$blocksMouse(oldValue, value);
        }
        // Whatever state the invalidations left (6, then 5), the low three bits go back to 1, so
        // the next set passes the subset test in invalidate again. This reset runs even when the
        // change branch was skipped.
        this.VFLG$blocksMouse = (short) (this.VFLG$blocksMouse & ~7 | 1);
        return this.$blocksMouse;
    }
    /**
     * Applies one phase to the state bits. It notifies dependents only when every bit of the
     * current state is also present in the phase.
     */
    public void invalidate$blocksMouse(final int phase) {
                int currentState = this.VFLG$blocksMouse & 7;
                // Trace for a set that starts at state 1: phase 97 (binary 1100001) contains bit
                // 1, so it proceeds. Phase 94 (binary 1011110) then meets state 6, and 6 & 94 = 6,
                // so it proceeds too. State 0 passes any phase. A nested set made while the state
                // is 5 gives 5 & 97 = 1 and 5 & 94 = 4, so both phases are skipped and no
                // notification is sent.
                boolean need$Invalidate = (currentState & phase) == currentState;
                if (need$Invalidate) {
                        // The new state is phase >> 4: 97 >> 4 = 6 and 94 >> 4 = 5. The & ~7 mask
                        // keeps every flag bit above the state, including 0x10 and 0x200.
                        this.VFLG$blocksMouse = (short) (this.VFLG$blocksMouse & ~7 | (phase >> 4));
                        // Clearing bits 0x22 gives the phase that dependents receive: 97 becomes
                        // 65 (0x41) and 94 becomes 92 (0x5C).
                        int intersectingPhase = phase & ~0x22;
                        notifyDependents$(VOFF$blocksMouse, intersectingPhase);
                }
        }
    /**
     * Empty change hook, called only from the setter's change branch, with both values passed in
     * the order old, new.
     */
    public void onReplace$blocksMouse(boolean oldValue, boolean newValue) {
    }
    /**
     * Besides returning the field, resets the state bits to 1. After a read, the next invalidate
     * call sees state 1 and lets both phases 97 and 94 through.
     */
    public boolean get$hover() {
        this.VFLG$hover = (short) (this.VFLG$hover & ~7 | 1);
        return this.$hover;
    }
    /**
     * Follows the same sequence and flag trace as set$blocksMouse. Any difference in effect comes
     * from invalidate$hover.
     */
    public boolean set$hover(boolean value) {
        if ((this.VFLG$hover & 0x200) != 0) restrictSet$(this.VFLG$hover);
        boolean oldValue = this.$hover;
        short oldFlags = this.VFLG$hover;
        this.VFLG$hover = (short) (this.VFLG$hover | 0x18);
        if (oldValue != value||(oldFlags & 0x10) == 0) {
            // The value needs to be set
            invalidate$hover(97);
            this.$hover = value;
            invalidate$hover(94);
            onReplace$hover(oldValue, value);
        }
        this.VFLG$hover = (short) (this.VFLG$hover & ~7 | 1);
        return this.$hover;
    }
    /**
     * Uses the same state test and transition as invalidate$blocksMouse, and adds a pseudo-class
     * call after notifying dependents.
     */
    public void invalidate$hover(final int phase) {
                int currentState = this.VFLG$hover & 7;
                boolean need$Invalidate = (currentState & phase) == currentState;
                if (need$Invalidate) {
                        this.VFLG$hover = (short) (this.VFLG$hover & ~7 | (phase >> 4));
                        int intersectingPhase = phase & ~0x22;
                        notifyDependents$(VOFF$hover, intersectingPhase);
                        // Only the second phase reaches this call: for phase 97, 65 & 8 = 0, and
                        // for phase 94, 92 & 8 = 8. So impl_pseudoClassStateChanged runs once per
                        // effective change, after the new hover value is stored and after
                        // dependents have had the second notification.
                        if ((intersectingPhase & 8) == 8 && (need$Invalidate || (this.VFLG$hover & 0x100) == 0)) { impl_pseudoClassStateChanged("hover");}
                }
        }
    public void onReplace$hover(boolean oldValue, boolean newValue) {
    }
    /**
     * Resets the state bits to 1 on every read, like get$hover, before returning the field.
     */
    public boolean get$pressed() {
        this.VFLG$pressed = (short) (this.VFLG$pressed & ~7 | 1);
        return this.$pressed;
    }
    /**
     * Same steps as set$hover: a first assignment or a changed value runs both invalidations
     * around the store, then onReplace$pressed.
     */
    public boolean set$pressed(boolean value) {
        if ((this.VFLG$pressed & 0x200) != 0) restrictSet$(this.VFLG$pressed);
        boolean oldValue = this.$pressed;
        short oldFlags = this.VFLG$pressed;
        this.VFLG$pressed = (short) (this.VFLG$pressed | 0x18);
        if (oldValue != value||(oldFlags & 0x10) == 0) {
            // The value needs to be set
            invalidate$pressed(97);
            this.$pressed = value;
            invalidate$pressed(94);
            onReplace$pressed(oldValue, value);
        }
        this.VFLG$pressed = (short) (this.VFLG$pressed & ~7 | 1);
        return this.$pressed;
    }
    /**
     * Same state rules as invalidate$hover: notifies under VOFF$pressed, then makes the
     * pseudo-class call when the phase is 94.
     */
    public void invalidate$pressed(final int phase) {
                int currentState = this.VFLG$pressed & 7;
                boolean need$Invalidate = (currentState & phase) == currentState;
                if (need$Invalidate) {
                        this.VFLG$pressed = (short) (this.VFLG$pressed & ~7 | (phase >> 4));
                        int intersectingPhase = phase & ~0x22;
                        notifyDependents$(VOFF$pressed, intersectingPhase);
                        // Phase 97 leaves 65, which lacks bit 8, so
                        // impl_pseudoClassStateChanged("pressed") fires only after the new value
                        // is stored, during phase 94.
                        if ((intersectingPhase & 8) == 8 && (need$Invalidate || (this.VFLG$pressed & 0x100) == 0)) { impl_pseudoClassStateChanged("pressed");}
                }
        }
    public void onReplace$pressed(boolean oldValue, boolean newValue) {
    }
    /**
     * Returns the field only and does not touch the state bits, unlike get$hover and get$pressed.
     */
    public Function1<Void,? super MouseEvent> get$onMouseClicked() {
        return this.$onMouseClicked;
    }
    /**
     * The comparison uses !=, which for objects compares references. Assigning a distinct function
     * object that behaves the same still counts as a change and notifies twice. Replacing a
     * handler with null is also a change once bit 0x10 is set.
     */
    public Function1<Void,? super MouseEvent> set$onMouseClicked(Function1<Void,? super MouseEvent> value) {
        if ((this.VFLG$onMouseClicked & 0x200) != 0) restrictSet$(this.VFLG$onMouseClicked);
        Function1<Void,? super MouseEvent> oldValue = this.$onMouseClicked;
        short oldFlags = this.VFLG$onMouseClicked;
        this.VFLG$onMouseClicked = (short) (this.VFLG$onMouseClicked | 0x18);
        // Passing the very same function object twice skips the second notification pair. Passing
        // null as the first assignment still notifies, because bit 0x10 was clear.
        if (oldValue != value||(oldFlags & 0x10) == 0) {
            // The value needs to be set
            invalidate$onMouseClicked(97);
            this.$onMouseClicked = value;
            invalidate$onMouseClicked(94);
            onReplace$onMouseClicked(oldValue, value);
        }
        this.VFLG$onMouseClicked = (short) (this.VFLG$onMouseClicked & ~7 | 1);
        return this.$onMouseClicked;
    }
    public void invalidate$onMouseClicked(final int phase) {
                int currentState = this.VFLG$onMouseClicked & 7;
                boolean need$Invalidate = (currentState & phase) == currentState;
                if (need$Invalidate) {
                        this.VFLG$onMouseClicked = (short) (this.VFLG$onMouseClicked & ~7 | (phase >> 4));
                        int intersectingPhase = phase & ~0x22;
                        notifyDependents$(VOFF$onMouseClicked, intersectingPhase);
                }
        }
    public void onReplace$onMouseClicked(Function1<Void,? super MouseEvent> oldValue, Function1<Void,? super MouseEvent> newValue) {
    }
    public Function1<Void,? super MouseEvent> get$onMouseDragged() {
        return this.$onMouseDragged;
    }
    /**
     * Same ordering as the other setters: invalidate with 97, store, invalidate with 94, then the
     * empty onReplace$onMouseDragged.
     */
    public Function1<Void,? super MouseEvent> set$onMouseDragged(Function1<Void,? super MouseEvent> value) {
        if ((this.VFLG$onMouseDragged & 0x200) != 0) restrictSet$(this.VFLG$onMouseDragged);
        Function1<Void,? super MouseEvent> oldValue = this.$onMouseDragged;
        short oldFlags = this.VFLG$onMouseDragged;
        this.VFLG$onMouseDragged = (short) (this.VFLG$onMouseDragged | 0x18);
        if (oldValue != value||(oldFlags & 0x10) == 0) {
            // The value needs to be set
            invalidate$onMouseDragged(97);
            this.$onMouseDragged = value;
            invalidate$onMouseDragged(94);
            onReplace$onMouseDragged(oldValue, value);
        }
        this.VFLG$onMouseDragged = (short) (this.VFLG$onMouseDragged & ~7 | 1);
        return this.$onMouseDragged;
    }
    public void invalidate$onMouseDragged(final int phase) {
                int currentState = this.VFLG$onMouseDragged & 7;
                boolean need$Invalidate = (currentState & phase) == currentState;
                if (need$Invalidate) {
                        this.VFLG$onMouseDragged = (short) (this.VFLG$onMouseDragged & ~7 | (phase >> 4));
                        int intersectingPhase = phase & ~0x22;
                        notifyDependents$(VOFF$onMouseDragged, intersectingPhase);
                }
        }
    public void onReplace$onMouseDragged(Function1<Void,? super MouseEvent> oldValue, Function1<Void,? super MouseEvent> newValue) {
    }
    public Function1<Void,? super MouseEvent> get$onMouseEntered() {
        return this.$onMouseEntered;
    }
    public Function1<Void,? super MouseEvent> set$onMouseEntered(Function1<Void,? super MouseEvent> value) {
        if ((this.VFLG$onMouseEntered & 0x200) != 0) restrictSet$(this.VFLG$onMouseEntered);
        Function1<Void,? super MouseEvent> oldValue = this.$onMouseEntered;
        short oldFlags = this.VFLG$onMouseEntered;
        this.VFLG$onMouseEntered = (short) (this.VFLG$onMouseEntered | 0x18);
        if (oldValue != value||(oldFlags & 0x10) == 0) {
            // The value needs to be set
            invalidate$onMouseEntered(97);
            this.$onMouseEntered = value;
            invalidate$onMouseEntered(94);
            onReplace$onMouseEntered(oldValue, value);
        }
        this.VFLG$onMouseEntered = (short) (this.VFLG$onMouseEntered & ~7 | 1);
        return this.$onMouseEntered;
    }
    public void invalidate$onMouseEntered(final int phase) {
                int currentState = this.VFLG$onMouseEntered & 7;
                boolean need$Invalidate = (currentState & phase) == currentState;
                if (need$Invalidate) {
                        this.VFLG$onMouseEntered = (short) (this.VFLG$onMouseEntered & ~7 | (phase >> 4));
                        int intersectingPhase = phase & ~0x22;
                        notifyDependents$(VOFF$onMouseEntered, intersectingPhase);
                }
        }
    public void onReplace$onMouseEntered(Function1<Void,? super MouseEvent> oldValue, Function1<Void,? super MouseEvent> newValue) {
    }
    public Function1<Void,? super MouseEvent> get$onMouseExited() {
        return this.$onMouseExited;
    }
    public Function1<Void,? super MouseEvent> set$onMouseExited(Function1<Void,? super MouseEvent> value) {
        if ((this.VFLG$onMouseExited & 0x200) != 0) restrictSet$(this.VFLG$onMouseExited);
        Function1<Void,? super MouseEvent> oldValue = this.$onMouseExited;
        short oldFlags = this.VFLG$onMouseExited;
        this.VFLG$onMouseExited = (short) (this.VFLG$onMouseExited | 0x18);
        if (oldValue != value||(oldFlags & 0x10) == 0) {
            // The value needs to be set
            invalidate$onMouseExited(97);
            this.$onMouseExited = value;
            invalidate$onMouseExited(94);
            onReplace$onMouseExited(oldValue, value);
        }
        this.VFLG$onMouseExited = (short) (this.VFLG$onMouseExited & ~7 | 1);
        return this.$onMouseExited;
    }
    public void invalidate$onMouseExited(final int phase) {
                int currentState = this.VFLG$onMouseExited & 7;
                boolean need$Invalidate = (currentState & phase) == currentState;
                if (need$Invalidate) {
                        this.VFLG$onMouseExited = (short) (this.VFLG$onMouseExited & ~7 | (phase >> 4));
                        int intersectingPhase = phase & ~0x22;
                        notifyDependents$(VOFF$onMouseExited, intersectingPhase);
                }
        }
    public void onReplace$onMouseExited(Function1<Void,? super MouseEvent> oldValue, Function1<Void,? super MouseEvent> newValue) {
    }
    public Function1<Void,? super MouseEvent> get$onMouseMoved() {
        return this.$onMouseMoved;
    }
    public Function1<Void,? super MouseEvent> set$onMouseMoved(Function1<Void,? super MouseEvent> value) {
        if ((this.VFLG$onMouseMoved & 0x200) != 0) restrictSet$(this.VFLG$onMouseMoved);
        Function1<Void,? super MouseEvent> oldValue = this.$onMouseMoved;
        short oldFlags = this.VFLG$onMouseMoved;
        this.VFLG$onMouseMoved = (short) (this.VFLG$onMouseMoved | 0x18);
        if (oldValue != value||(oldFlags & 0x10) == 0) {
            // The value needs to be set
            invalidate$onMouseMoved(97);
            this.$onMouseMoved = value;
            invalidate$onMouseMoved(94);
            onReplace$onMouseMoved(oldValue, value);
        }
        this.VFLG$onMouseMoved = (short) (this.VFLG$onMouseMoved & ~7 | 1);
        return this.$onMouseMoved;
    }
    public void invalidate$onMouseMoved(final int phase) {
                int currentState = this.VFLG$onMouseMoved & 7;
                boolean need$Invalidate = (currentState & phase) == currentState;
                if (need$Invalidate) {
                        this.VFLG$onMouseMoved = (short) (this.VFLG$onMouseMoved & ~7 | (phase >> 4));
                        int intersectingPhase = phase & ~0x22;
                        notifyDependents$(VOFF$onMouseMoved, intersectingPhase);
                }
        }
    public void onReplace$onMouseMoved(Function1<Void,? super MouseEvent> oldValue, Function1<Void,? super MouseEvent> newValue) {
    }
    public Function1<Void,? super MouseEvent> get$onMousePressed() {
        return this.$onMousePressed;
    }
    public Function1<Void,? super MouseEvent> set$onMousePressed(Function1<Void,? super MouseEvent> value) {
        if ((this.VFLG$onMousePressed & 0x200) != 0) restrictSet$(this.VFLG$onMousePressed);
        Function1<Void,? super MouseEvent> oldValue = this.$onMousePressed;
        short oldFlags = this.VFLG$onMousePressed;
        this.VFLG$onMousePressed = (short) (this.VFLG$onMousePressed | 0x18);
        if (oldValue != value||(oldFlags & 0x10) == 0) {
            // The value needs to be set
            invalidate$onMousePressed(97);
            this.$onMousePressed = value;
            invalidate$onMousePressed(94);
            onReplace$onMousePressed(oldValue, value);
        }
        this.VFLG$onMousePressed = (short) (this.VFLG$onMousePressed & ~7 | 1);
        return this.$onMousePressed;
    }
    public void invalidate$onMousePressed(final int phase) {
                int currentState = this.VFLG$onMousePressed & 7;
                boolean need$Invalidate = (currentState & phase) == currentState;
                if (need$Invalidate) {
                        this.VFLG$onMousePressed = (short) (this.VFLG$onMousePressed & ~7 | (phase >> 4));
                        int intersectingPhase = phase & ~0x22;
                        notifyDependents$(VOFF$onMousePressed, intersectingPhase);
                }
        }
    public void onReplace$onMousePressed(Function1<Void,? super MouseEvent> oldValue, Function1<Void,? super MouseEvent> newValue) {
    }
    public Function1<Void,? super MouseEvent> get$onMouseReleased() {
        return this.$onMouseReleased;
    }
    public Function1<Void,? super MouseEvent> set$onMouseReleased(Function1<Void,? super MouseEvent> value) {
        if ((this.VFLG$onMouseReleased & 0x200) != 0) restrictSet$(this.VFLG$onMouseReleased);
        Function1<Void,? super MouseEvent> oldValue = this.$onMouseReleased;
        short oldFlags = this.VFLG$onMouseReleased;
        this.VFLG$onMouseReleased = (short) (this.VFLG$onMouseReleased | 0x18);
        if (oldValue != value||(oldFlags & 0x10) == 0) {
            // The value needs to be set
            invalidate$onMouseReleased(97);
            this.$onMouseReleased = value;
            invalidate$onMouseReleased(94);
            onReplace$onMouseReleased(oldValue, value);
        }
        this.VFLG$onMouseReleased = (short) (this.VFLG$onMouseReleased & ~7 | 1);
        return this.$onMouseReleased;
    }
    public void invalidate$onMouseReleased(final int phase) {
                int currentState = this.VFLG$onMouseReleased & 7;
                boolean need$Invalidate = (currentState & phase) == currentState;
                if (need$Invalidate) {
                        this.VFLG$onMouseReleased = (short) (this.VFLG$onMouseReleased & ~7 | (phase >> 4));
                        int intersectingPhase = phase & ~0x22;
                        notifyDependents$(VOFF$onMouseReleased, intersectingPhase);
                }
        }
    public void onReplace$onMouseReleased(Function1<Void,? super MouseEvent> oldValue, Function1<Void,? super MouseEvent> newValue) {
    }
    public Function1<Void,? super MouseEvent> get$onMouseWheelMoved() {
        return this.$onMouseWheelMoved;
    }
    public Function1<Void,? super MouseEvent> set$onMouseWheelMoved(Function1<Void,? super MouseEvent> value) {
        if ((this.VFLG$onMouseWheelMoved & 0x200) != 0) restrictSet$(this.VFLG$onMouseWheelMoved);
        Function1<Void,? super MouseEvent> oldValue = this.$onMouseWheelMoved;
        short oldFlags = this.VFLG$onMouseWheelMoved;
        this.VFLG$onMouseWheelMoved = (short) (this.VFLG$onMouseWheelMoved | 0x18);
        if (oldValue != value||(oldFlags & 0x10) == 0) {
            // The value needs to be set
            invalidate$onMouseWheelMoved(97);
            this.$onMouseWheelMoved = value;
            invalidate$onMouseWheelMoved(94);
            onReplace$onMouseWheelMoved(oldValue, value);
        }
        this.VFLG$onMouseWheelMoved = (short) (this.VFLG$onMouseWheelMoved & ~7 | 1);
        return this.$onMouseWheelMoved;
    }
    public void invalidate$onMouseWheelMoved(final int phase) {
                int currentState = this.VFLG$onMouseWheelMoved & 7;
                boolean need$Invalidate = (currentState & phase) == currentState;
                if (need$Invalidate) {
                        this.VFLG$onMouseWheelMoved = (short) (this.VFLG$onMouseWheelMoved & ~7 | (phase >> 4));
                        int intersectingPhase = phase & ~0x22;
                        notifyDependents$(VOFF$onMouseWheelMoved, intersectingPhase);
                }
        }
    public void onReplace$onMouseWheelMoved(Function1<Void,? super MouseEvent> oldValue, Function1<Void,? super MouseEvent> newValue) {
    }
    public Point2D get$impl_dragAnchorXY() {
        return this.$impl_dragAnchorXY;
    }
    /**
     * Compares Point2D by reference, so a new Point2D with the same coordinates still triggers
     * both notifications and onReplace$impl_dragAnchorXY. Only passing the identical object again
     * skips them.
     */
    public Point2D set$impl_dragAnchorXY(Point2D value) {
        if ((this.VFLG$impl_dragAnchorXY & 0x200) != 0) restrictSet$(this.VFLG$impl_dragAnchorXY);
        Point2D oldValue = this.$impl_dragAnchorXY;
        short oldFlags = this.VFLG$impl_dragAnchorXY;
        this.VFLG$impl_dragAnchorXY = (short) (this.VFLG$impl_dragAnchorXY | 0x18);
        // Assigning null to a never-set anchor still runs the change branch, because oldFlags
        // lacks 0x10 even though the old and new values are both null.
        if (oldValue != value||(oldFlags & 0x10) == 0) {
            // The value needs to be set
            invalidate$impl_dragAnchorXY(97);
            this.$impl_dragAnchorXY = value;
            invalidate$impl_dragAnchorXY(94);
            onReplace$impl_dragAnchorXY(oldValue, value);
        }
        this.VFLG$impl_dragAnchorXY = (short) (this.VFLG$impl_dragAnchorXY & ~7 | 1);
        return this.$impl_dragAnchorXY;
    }
    public void invalidate$impl_dragAnchorXY(final int phase) {
                int currentState = this.VFLG$impl_dragAnchorXY & 7;
                boolean need$Invalidate = (currentState & phase) == currentState;
                if (need$Invalidate) {
                        this.VFLG$impl_dragAnchorXY = (short) (this.VFLG$impl_dragAnchorXY & ~7 | (phase >> 4));
                        int intersectingPhase = phase & ~0x22;
                        notifyDependents$(VOFF$impl_dragAnchorXY, intersectingPhase);
                }
        }
    public void onReplace$impl_dragAnchorXY(Point2D oldValue, Point2D newValue) {
    }
    public Function1<Void,? super KeyEvent> get$onKeyPressed() {
        return this.$onKeyPressed;
    }
    /**
     * Returns the stored handler. After this call the flag word holds 0x18 plus state 1, unless
     * bit 0x200 or other bits were already set.
     */
    public Function1<Void,? super KeyEvent> set$onKeyPressed(Function1<Void,? super KeyEvent> value) {
        if ((this.VFLG$onKeyPressed & 0x200) != 0) restrictSet$(this.VFLG$onKeyPressed);
        Function1<Void,? super KeyEvent> oldValue = this.$onKeyPressed;
        short oldFlags = this.VFLG$onKeyPressed;
        this.VFLG$onKeyPressed = (short) (this.VFLG$onKeyPressed | 0x18);
        if (oldValue != value||(oldFlags & 0x10) == 0) {
            // The value needs to be set
            invalidate$onKeyPressed(97);
            this.$onKeyPressed = value;
            invalidate$onKeyPressed(94);
            onReplace$onKeyPressed(oldValue, value);
        }
        this.VFLG$onKeyPressed = (short) (this.VFLG$onKeyPressed & ~7 | 1);
        return this.$onKeyPressed;
    }
    public void invalidate$onKeyPressed(final int phase) {
                int currentState = this.VFLG$onKeyPressed & 7;
                boolean need$Invalidate = (currentState & phase) == currentState;
                if (need$Invalidate) {
                        this.VFLG$onKeyPressed = (short) (this.VFLG$onKeyPressed & ~7 | (phase >> 4));
                        int intersectingPhase = phase & ~0x22;
                        notifyDependents$(VOFF$onKeyPressed, intersectingPhase);
                }
        }
    public void onReplace$onKeyPressed(Function1<Void,? super KeyEvent> oldValue, Function1<Void,? super KeyEvent> newValue) {
    }
    public Function1<Void,? super KeyEvent> get$onKeyReleased() {
        return this.$onKeyReleased;
    }
    /**
     * The same identity check applies here: null replacing a handler, or a new handler replacing
     * null, both run the full notification pair.
     */
    public Function1<Void,? super KeyEvent> set$onKeyReleased(Function1<Void,? super KeyEvent> value) {
        if ((this.VFLG$onKeyReleased & 0x200) != 0) restrictSet$(this.VFLG$onKeyReleased);
        Function1<Void,? super KeyEvent> oldValue = this.$onKeyReleased;
        short oldFlags = this.VFLG$onKeyReleased;
        this.VFLG$onKeyReleased = (short) (this.VFLG$onKeyReleased | 0x18);
        if (oldValue != value||(oldFlags & 0x10) == 0) {
            // The value needs to be set
            invalidate$onKeyReleased(97);
            this.$onKeyReleased = value;
            invalidate$onKeyReleased(94);
            onReplace$onKeyReleased(oldValue, value);
        }
        this.VFLG$onKeyReleased = (short) (this.VFLG$onKeyReleased & ~7 | 1);
        return this.$onKeyReleased;
    }
    public void invalidate$onKeyReleased(final int phase) {
                int currentState = this.VFLG$onKeyReleased & 7;
                boolean need$Invalidate = (currentState & phase) == currentState;
                if (need$Invalidate) {
                        this.VFLG$onKeyReleased = (short) (this.VFLG$onKeyReleased & ~7 | (phase >> 4));
                        int intersectingPhase = phase & ~0x22;
                        notifyDependents$(VOFF$onKeyReleased, intersectingPhase);
                }
        }
    public void onReplace$onKeyReleased(Function1<Void,? super KeyEvent> oldValue, Function1<Void,? super KeyEvent> newValue) {
    }
    /**
     * Returns the field as stored, without any state-bit handling.
     */
    public Function1<Void,? super KeyEvent> get$onKeyTyped() {
        return this.$onKeyTyped;
    }

    /*
     * Tracks a scene-graph node's visibility, focus eligibility, focus state, key-typed handler and
     * CSS flag as observable variables, each with a short flag word beside its value. The bound values
     * form a chain: the parent's treeVisible feeds _$A, which with visible gives treeVisible, while
     * disabled feeds _$B, and scene, _$B and treeVisible together give canReceiveFocus. Setters
     * invalidate in two passes, one before and one after storing, and each pass notifies dependents by
     * variable number and moves down the chain. Getters recompute a bound value lazily when its flags
     * mark it stale. applyDefaults$ seeds each variable by number, and update$ routes the parent's
     * change notices into the chain.
     */
    /**
     * Every variable pairs a $-prefixed value field with a VFLG$ short. The low three bits of that
     * short hold a state that each invalidate$ method replaces with the phase shifted right by four.
     * Higher bits such as 8, 16, 64, 256, 512 and 1024 are tested by the getters, setters and
     * applyDefaults$.
     */

    // Bound value: the parent's treeVisible, or true when there is no parent.
    private boolean get$_$A() {
        // If neither bit 8 nor bit 16 is set, bit 1024 records this early read and the stored
        // field is returned unchanged.
        if ((this.VFLG$_$A & (short) 24) == (short) 0) {
            this.VFLG$_$A |= (short) 1024;
        } else if ((this.VFLG$_$A & (short) 260) == (short) 260) {
            final short tmpFlags$0 = this.VFLG$_$A;
            // Bits 8 and 16 are cleared during the computation, so a re-entrant read of this same
            // variable takes the first branch and returns the field instead of recursing.
            this.VFLG$_$A &= (short) -25;
            this.VFLG$_$A |= (short) 0;
            // With no parent the node counts as visible up the tree. Otherwise the parent's own
            // getter runs, so one call can walk every ancestor.
            final boolean $v_0 = get$parent() == null ? true : get$parent().get$treeVisible();
            this.VFLG$_$A |= (short) 512;
            // If the state still has bit 4 without bit 1 (state 4 or 6), the fresh value is
            // returned but the old flags are restored and nothing is cached. The next read then
            // computes again.
            if ((this.VFLG$_$A & (short) 5) == 4) {
                this.VFLG$_$A = tmpFlags$0;
                return $v_0;
            }
            // Otherwise the state becomes 1, bits 8 and 16 are set (together 25), and the value is
            // cached.
            this.VFLG$_$A = (short) ((this.VFLG$_$A & (short) -8) | (short) 25);
            this.$_$A = $v_0;
        }
        return this.$_$A;
    }

    private void invalidate$_$A(final int __phase) {
        // The method proceeds only when the current state bits are a subset of the phase bits. For
        // phase 97, a state of 0 or 1 passes and becomes 6 (97 >> 4). For phase 94, a state of 6
        // or any subset of it passes and becomes 5.
        final int some$flags = this.VFLG$_$A & 7;
        if ((some$flags & __phase) == some$flags) {
            if ((__phase & 8) == 8) {
                // In the second pass (phase bit 8 set), nothing propagates while the parent's
                // flags show state bit 4 without bit 1.
                if ((this.VFLG$parent & (short) 5) == (short) 4) {
                    return;
                }
            }
            this.VFLG$_$A = (short) ((this.VFLG$_$A & (short) -8) | (short) (__phase >> 4));
            // Clearing bits 32 and 2 turns 97 into 65 and 94 into 92. These are the phases passed
            // on to dependents and to treeVisible.
            final int newPhase = __phase & ~34;
            notifyDependents$(VOFF$_$A, newPhase);
            invalidate$treeVisible(newPhase);
        }
    }

    public boolean get$treeVisible() {
        if ((this.VFLG$treeVisible & (short) 24) == (short) 0) {
            this.VFLG$treeVisible |= (short) 1024;
        } else if ((this.VFLG$treeVisible & (short) 260) == (short) 260) {
            final short tmpFlags$0 = this.VFLG$treeVisible;
            this.VFLG$treeVisible &= (short) -25;
            this.VFLG$treeVisible |= (short) 0;
            // The && short-circuits: when visible is false, _$A and the parent chain are never
            // read.
            final boolean $v_0 = (get$visible()) && (get$_$A());
            this.VFLG$treeVisible |= (short) 512;
            if ((this.VFLG$treeVisible & (short) 5) == 4) {
                this.VFLG$treeVisible = tmpFlags$0;
                return $v_0;
            }
            this.VFLG$treeVisible = (short) ((this.VFLG$treeVisible & (short) -8) | (short) 25);
            this.$treeVisible = $v_0;
        }
        return this.$treeVisible;
    }

    /**
     * restrictSet$ is always called here, unlike in the plain setters, which call it only once bit
     * 512 is set.
     */
    public boolean set$treeVisible(final boolean $value) {
        restrictSet$(this.VFLG$treeVisible);
        this.VFLG$treeVisible |= (short) 512;
        final boolean $old$treeVisible = this.$treeVisible;
        final short $flags$treeVisible = this.VFLG$treeVisible;
        this.VFLG$treeVisible |= (short) 24;
        // If bit 16 was clear in the saved flags, even an equal value goes through both passes.
        // After that, only a real change does.
        if ($old$treeVisible != $value || ($flags$treeVisible & (short) 16) == 0) {
            // Phase 97 runs before the store and 94 after it, so the state goes 6 then 5, and the
            // last assignment resets it to 1.
            invalidate$treeVisible(97);
            this.$treeVisible = $value;
            invalidate$treeVisible(94);
        }
        this.VFLG$treeVisible = (short) ((this.VFLG$treeVisible & (short) -8) | (short) 1);
        return this.$treeVisible;
    }

    public void invalidate$treeVisible(final int __phase) {
        final int some$flags = this.VFLG$treeVisible & 7;
        final boolean $valid = (some$flags & __phase) == some$flags;
        if ($valid) {
            if ((__phase & 8) == 8) {
                // The second pass stops while either input, _$A or visible, shows state 4 without
                // bit 1. In that case canReceiveFocus and the scene are left untouched.
                if ((this.VFLG$_$A & (short) 5) == (short) 4 || (this.VFLG$visible & (short) 5) == (short) 4) {
                    return;
                }
            }
            this.VFLG$treeVisible = (short) ((this.VFLG$treeVisible & (short) -8) | (short) (__phase >> 4));
            final int newPhase = __phase & ~34;
            notifyDependents$(VOFF$treeVisible, newPhase);
            invalidate$canReceiveFocus(newPhase);
            // Only the second pass calls focusSetDirty, because 92 has bit 8 and 65 does not. A
            // visibility change flows into canReceiveFocus, so the scene is told to redo focus.
            if ((newPhase & 8) == 8 && ($valid || (this.VFLG$treeVisible & (short) 256) == 0)) {
                focusSetDirty(get$scene());
            }
        }
    }

    // Bound value: true while the node is not disabled.
    private boolean get$_$B() {
        if ((this.VFLG$_$B & (short) 24) == (short) 0) {
            this.VFLG$_$B |= (short) 1024;
        } else if ((this.VFLG$_$B & (short) 260) == (short) 260) {
            final short tmpFlags$0 = this.VFLG$_$B;
            this.VFLG$_$B &= (short) -25;
            this.VFLG$_$B |= (short) 0;
            final boolean $v_0 = !get$disabled();
            this.VFLG$_$B |= (short) 512;
            if ((this.VFLG$_$B & (short) 5) == 4) {
                this.VFLG$_$B = tmpFlags$0;
                return $v_0;
            }
            this.VFLG$_$B = (short) ((this.VFLG$_$B & (short) -8) | (short) 25);
            this.$_$B = $v_0;
        }
        return this.$_$B;
    }

    private void invalidate$_$B(final int __phase) {
        final int some$flags = this.VFLG$_$B & 7;
        if ((some$flags & __phase) == some$flags) {
            if ((__phase & 8) == 8) {
                if ((this.VFLG$disabled & (short) 5) == (short) 4) {
                    return;
                }
            }
            this.VFLG$_$B = (short) ((this.VFLG$_$B & (short) -8) | (short) (__phase >> 4));
            final int newPhase = __phase & ~34;
            notifyDependents$(VOFF$_$B, newPhase);
            invalidate$canReceiveFocus(newPhase);
        }
    }

    public boolean get$canReceiveFocus() {
        if ((this.VFLG$canReceiveFocus & (short) 24) == (short) 0) {
            this.VFLG$canReceiveFocus |= (short) 1024;
        } else if ((this.VFLG$canReceiveFocus & (short) 260) == (short) 260) {
            final short tmpFlags$0 = this.VFLG$canReceiveFocus;
            this.VFLG$canReceiveFocus &= (short) -25;
            this.VFLG$canReceiveFocus |= (short) 0;
            // A node in a scene, not disabled and visible but under an invisible parent, gets
            // false: _$A is false, so treeVisible is false. With no scene, the other inputs are
            // never read.
            final boolean $v_0 = (get$scene() != null) && ((get$_$B()) && (get$treeVisible()));
            this.VFLG$canReceiveFocus |= (short) 512;
            if ((this.VFLG$canReceiveFocus & (short) 5) == 4) {
                this.VFLG$canReceiveFocus = tmpFlags$0;
                return $v_0;
            }
            this.VFLG$canReceiveFocus = (short) ((this.VFLG$canReceiveFocus & (short) -8) | (short) 25);
            this.$canReceiveFocus = $v_0;
        }
        return this.$canReceiveFocus;
    }

    /**
     * A value written here lasts only until an invalidation sets state bit 4 again. The getter
     * then recomputes it from scene, _$B and treeVisible.
     */
    public boolean set$canReceiveFocus(final boolean $value) {
        restrictSet$(this.VFLG$canReceiveFocus);
        this.VFLG$canReceiveFocus |= (short) 512;
        final boolean $old$canReceiveFocus = this.$canReceiveFocus;
        final short $flags$canReceiveFocus = this.VFLG$canReceiveFocus;
        this.VFLG$canReceiveFocus |= (short) 24;
        if ($old$canReceiveFocus != $value || ($flags$canReceiveFocus & (short) 16) == 0) {
            invalidate$canReceiveFocus(97);
            this.$canReceiveFocus = $value;
            invalidate$canReceiveFocus(94);
        }
        this.VFLG$canReceiveFocus = (short) ((this.VFLG$canReceiveFocus & (short) -8) | (short) 1);
        return this.$canReceiveFocus;
    }

    public void invalidate$canReceiveFocus(final int __phase) {
        final int some$flags = this.VFLG$canReceiveFocus & 7;
        if ((some$flags & __phase) == some$flags) {
            if ((__phase & 8) == 8) {
                // The second pass stops while any of scene, treeVisible or _$B shows state 4
                // without bit 1.
                if ((this.VFLG$scene & (short) 5) == (short) 4 || (this.VFLG$treeVisible & (short) 5) == (short) 4 || (this.VFLG$_$B & (short) 5) == (short) 4) {
                    return;
                }
            }
            this.VFLG$canReceiveFocus = (short) ((this.VFLG$canReceiveFocus & (short) -8) | (short) (__phase >> 4));
            final int newPhase = __phase & ~34;
            notifyDependents$(VOFF$canReceiveFocus, newPhase);
        }
    }

    public CSSFlags get$cssFlag() {
        return this.$cssFlag;
    }

    /**
     * restrictSet$ runs only once bit 512 is set. onReplace$cssFlag runs after both passes, with
     * the previous and new values.
     */
    public CSSFlags set$cssFlag(final CSSFlags __execVal) {
        if ((VFLG$cssFlag & (short) 512) != 0) {
            restrictSet$(VFLG$cssFlag);
        }
        final CSSFlags __previousExecVal = $cssFlag;
        final short $flags$cssFlag = VFLG$cssFlag;
        VFLG$cssFlag |= (short) 24;
        if (__previousExecVal != __execVal || ($flags$cssFlag & (short) 16) == 0) {
            invalidate$cssFlag(97);
            $cssFlag = __execVal;
            invalidate$cssFlag(94);
            onReplace$cssFlag(__previousExecVal, __execVal);
        }
        VFLG$cssFlag = (short) ((VFLG$cssFlag & (short) -8) | (short) 1);
        return $cssFlag;
    }

    public void invalidate$cssFlag(final int __phase) {
        final int some$flags = VFLG$cssFlag & 7;
        if ((some$flags & __phase) == some$flags) {
            VFLG$cssFlag = (short) ((VFLG$cssFlag & (short) -8) | (short) (__phase >> 4));
            final int newPhase = __phase & ~34;
            notifyDependents$(VOFF$cssFlag, newPhase);
        }
    }

    /**
     * Does nothing here; set$cssFlag calls it after every accepted change.
     */
    public void onReplace$cssFlag(final CSSFlags __oldValue, final CSSFlags __newValue) {
    }

    private boolean get$opacitySetByUser() {
        return this.$opacitySetByUser;
    }

    /**
     * Only bits 8 and 16 are set; no invalidation pass runs and no dependent is notified.
     */
    private boolean set$opacitySetByUser(final boolean $value) {
        this.VFLG$opacitySetByUser |= (short) 24;
        this.$opacitySetByUser = $value;
        return this.$opacitySetByUser;
    }

    private boolean get$effectSetByUser() {
        return this.$effectSetByUser;
    }

    private boolean set$effectSetByUser(final boolean $value) {
        this.VFLG$effectSetByUser |= (short) 24;
        this.$effectSetByUser = $value;
        return this.$effectSetByUser;
    }

    private boolean get$cursorSetByUser() {
        return this.$cursorSetByUser;
    }

    private boolean set$cursorSetByUser(final boolean $value) {
        this.VFLG$cursorSetByUser |= (short) 24;
        this.$cursorSetByUser = $value;
        return this.$cursorSetByUser;
    }

    /**
     * Sets the default of one variable chosen by its number, but only when varTestBits$ with mask
     * 56 and value 8 succeeds. Numbers not handled here go to FXBase.
     */
    @Override
    public void applyDefaults$(final int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$) {
                case 0:
                    $dirtyBits = new BitSet();
                    return;
                case 1:
                    set$parent(null);
                    return;
                case 2:
                    set$scene(null);
                    return;
                case 3:
                    // The string defaults are empty strings, not null.
                    set$id("");
                    return;
                case 4:
                    set$styleClass("");
                    return;
                case 5:
                    set$style("");
                    return;
                case 6:
                    set$visible(true);
                    return;
                case 9:
                    // clip keeps whatever value it already holds: bit 8 is cleared, bit 16 is set,
                    // and onReplace$clip receives that value as both old and new, with no
                    // invalidation.
                    VFLG$clip = (short) ((VFLG$clip & (short) -25) | (short) 16);
                    onReplace$clip($clip, $clip);
                    return;
                case 11:
                    set$cacheHint(CacheHint.DEFAULT);
                    return;
                case 12:
                    VFLG$effect = (short) ((VFLG$effect & (short) -25) | (short) 16);
                    onReplace$effect($effect, $effect);
                    return;
                case 13:
                    set$disable(false);
                    return;
                case 14:
                    set$pickOnBounds(false);
                    return;
                case 17:
                    // A bound default is applied by running both passes, 65 then 92. The getter is
                    // then read if bit 1024 (an early read) or bit 64 is set, so the value is
                    // recomputed now.
                    invalidate$disabled(65);
                    invalidate$disabled(92);
                    if (!((VFLG$disabled & 1088) == 0)) {
                        get$disabled();
                    }
                    return;
                case 25:
                    set$ignoreClipTrigger(false);
                    return;
                case 26:
                    set$managed(true);
                    return;
                case 29:
                    VFLG$layoutInfo = (short) ((VFLG$layoutInfo & (short) -25) | (short) 16);
                    onReplace$layoutInfo($layoutInfo, $layoutInfo);
                    return;
                case 30:
                    invalidate$boundsInParent(65);
                    invalidate$boundsInParent(92);
                    if (!((VFLG$boundsInParent & 1088) == 0)) {
                        get$boundsInParent();
                    }
                    return;
                case 31:
                    invalidate$boundsInLocal(65);
                    invalidate$boundsInLocal(92);
                    if (!((VFLG$boundsInLocal & 1088) == 0)) {
                        get$boundsInLocal();
                    }
                    return;
                case 32:
                    invalidate$layoutBounds(65);
                    invalidate$layoutBounds(92);
                    if (!((VFLG$layoutBounds & 1088) == 0)) {
                        get$layoutBounds();
                    }
                    return;
                case 33:
                    $localToParentTx = new Affine3D();
                    return;
                case 34:
                    $txBounds = new Bounds2D();
                    return;
                case 35:
                    $geomBounds = new Bounds2D();
                    return;
                case 36:
                    set$boundsChanged(true);
                    return;
                case 37:
                    // transforms is invalidated over an empty range (0, 0, 0) in both passes.
                    // onReplace$transforms fires only if bit 16 is then set and bit 8 clear.
                    VFLG$transforms = (short) ((VFLG$transforms & (short) -25) | (short) 16);
                    invalidate$transforms(0, 0, 0, 65);
                    invalidate$transforms(0, 0, 0, 92);
                    if ((VFLG$transforms & 0x18) == 0x10) {
                        onReplace$transforms(0, 0, 0);
                    }
                    return;
                case 38:
                    set$translateX(0.0f);
                    return;
                case 39:
                    set$translateY(0.0f);
                    return;
                case 40:
                    set$translateZ(0.0f);
                    return;
                case 41:
                    set$scaleX(1.0f);
                    return;
                case 42:
                    set$scaleY(1.0f);
                    return;
                case 43:
                    set$scaleZ(1.0f);
                    return;
                case 44:
                    set$rotate(0.0f);
                    return;
                case 45:
                    // rotationAxis defaults to the Z axis that Rotate provides.
                    set$rotationAxis(Rotate.get$Z_AXIS());
                    return;
                case 46:
                    set$blocksMouse(false);
                    return;
                case 47:
                    set$hover(false);
                    return;
                case 48:
                    set$pressed(false);
                    return;
                case 61:
                    set$focused(false);
                    return;
                case 62:
                    set$focusTraversable(false);
                    return;
                case 64:
                    invalidate$treeVisible(65);
                    invalidate$treeVisible(92);
                    if (!((VFLG$treeVisible & 1088) == 0)) {
                        get$treeVisible();
                    }
                    return;
                case 66:
                    invalidate$canReceiveFocus(65);
                    invalidate$canReceiveFocus(92);
                    if (!((VFLG$canReceiveFocus & 1088) == 0)) {
                        get$canReceiveFocus();
                    }
                    return;
                case 67:
                    set$cssFlag(CSSFlags.CLEAN);
                    return;
                default:
                    super.applyDefaults$(varNum$);
                    break;
            }
        }
    }

    /**
     * Returns the same 2 that the DCNT$ field holds.
     */
    public static int DCNT$() {
        return 2;
    }

    @Override
    public boolean update$(final FXObject arg0, final int modified, final int arg0Index, final int argCount, final int phase, final int locals) {
        switch (modified) {
            case 0:
                if (arg0 == this.$parent) {
                    this.invalidate$_$x(locals);
                    return true;
                }
                break;
            case 1:
                if (arg0 == this.$parent) {
                    // locals is passed as the phase. Invalidating _$A moves on to treeVisible and
                    // then canReceiveFocus.
                    this.invalidate$_$A(locals);
                    return true;
                }
                break;
            default:
                return super.update$(arg0, modified, arg0Index, argCount, phase, locals);
        }
        return false;
    }

    public Function1<Void, ? super KeyEvent> set$onKeyTyped(final Function1<Void, ? super KeyEvent> __execVal) {
        if ((VFLG$onKeyTyped & (short) 512) != 0) {
            restrictSet$(VFLG$onKeyTyped);
        }
        final Function1<Void, ? super KeyEvent> __previousExecVal = $onKeyTyped;
        final short $flags$onKeyTyped = VFLG$onKeyTyped;
        VFLG$onKeyTyped |= (short) 24;
        // The handler is compared by reference, so setting the same function object again after
        // the first set does nothing.
        if (__previousExecVal != __execVal || ($flags$onKeyTyped & (short) 16) == 0) {
            invalidate$onKeyTyped(97);
            $onKeyTyped = __execVal;
            invalidate$onKeyTyped(94);
            onReplace$onKeyTyped(__previousExecVal, __execVal);
        }
        VFLG$onKeyTyped = (short) ((VFLG$onKeyTyped & (short) -8) | (short) 1);
        return $onKeyTyped;
    }

    public void invalidate$onKeyTyped(final int __phase) {
        final int some$flags = VFLG$onKeyTyped & 7;
        if ((some$flags & __phase) == some$flags) {
            VFLG$onKeyTyped = (short) ((VFLG$onKeyTyped & (short) -8) | (short) (__phase >> 4));
            final int newPhase = __phase & ~34;
            notifyDependents$(VOFF$onKeyTyped, newPhase);
        }
    }

    public void onReplace$onKeyTyped(final Function1<Void, ? super KeyEvent> __oldValue, final Function1<Void, ? super KeyEvent> __newValue) {
    }

    public boolean get$focused() {
        // Each read resets the state bits to 1.
        this.VFLG$focused = (short) ((this.VFLG$focused & (short) -8) | (short) 1);
        return this.$focused;
    }

    public boolean set$focused(final boolean __execVal) {
        if ((VFLG$focused & (short) 512) != 0) {
            restrictSet$(VFLG$focused);
        }
        final boolean __previousExecVal = $focused;
        final short $flags$focused = VFLG$focused;
        VFLG$focused |= (short) 24;
        if (__previousExecVal != __execVal || ($flags$focused & (short) 16) == 0) {
            invalidate$focused(97);
            $focused = __execVal;
            invalidate$focused(94);
            onReplace$focused(__previousExecVal, __execVal);
        }
        VFLG$focused = (short) ((VFLG$focused & (short) -8) | (short) 1);
        return $focused;
    }

    public void invalidate$focused(final int __phase) {
        final int some$flags = VFLG$focused & 7;
        final boolean $valid = (some$flags & __phase) == some$flags;
        if ($valid) {
            VFLG$focused = (short) ((VFLG$focused & (short) -8) | (short) (__phase >> 4));
            final int newPhase = __phase & ~34;
            notifyDependents$(VOFF$focused, newPhase);
            // Only the second pass reports the pseudo-class, so "focused" is signalled once per
            // change, after the new value is stored.
            if ((newPhase & 8) == 8) {
                if ($valid || (VFLG$focused & (short) 256) == 0) {
                    impl_pseudoClassStateChanged("focused");
                }
            }
        }
    }

    public void onReplace$focused(final boolean __oldValue, final boolean __newValue) {
    }

    public boolean get$focusTraversable() {
        return this.$focusTraversable;
    }

    public boolean set$focusTraversable(final boolean __execVal) {
        if ((VFLG$focusTraversable & (short) 512) != 0) {
            restrictSet$(VFLG$focusTraversable);
        }
        final boolean __previousExecVal = $focusTraversable;
        final short $flags$focusTraversable = VFLG$focusTraversable;
        VFLG$focusTraversable |= (short) 24;
        if (__previousExecVal != __execVal || ($flags$focusTraversable & (short) 16) == 0) {
            invalidate$focusTraversable(97);
            $focusTraversable = __execVal;
            invalidate$focusTraversable(94);
            onReplace$focusTraversable(__previousExecVal, __execVal);
        }
        VFLG$focusTraversable = (short) ((VFLG$focusTraversable & (short) -8) | (short) 1);
        return $focusTraversable;
    }

    public void invalidate$focusTraversable(final int __phase) {
        final int some$flags = VFLG$focusTraversable & 7;
        if ((some$flags & __phase) == some$flags) {
            VFLG$focusTraversable = (short) ((VFLG$focusTraversable & (short) -8) | (short) (__phase >> 4));
            final int newPhase = __phase & ~34;
            notifyDependents$(VOFF$focusTraversable, newPhase);
            // In the second pass with bit 64 set, as in the initial 65, the value is read again
            // straight away.
            if ((newPhase & 8) == 8 && (VFLG$focusTraversable & (short) 64) == 64) {
                get$focusTraversable();
            }
        }
    }

    public void onReplace$focusTraversable(final boolean __oldValue, final boolean __newValue) {
        // Only a node already in a scene is registered with or removed from TraversalEngine and
        // marks the scene's focus dirty. With no scene, the change is only stored.
        if (get$scene() != null) {
            if (get$focusTraversable()) {
                TraversalEngine.register(this);
            } else {
                TraversalEngine.unregister(this);
            }
            focusSetDirty(get$scene());
        }
    }

    /*
     * Gives a node class a numbered-variable interface. Each variable number from 0 to 70 is tied to
     * typed accessors, and the generic get$, set$, seq$, elem$, size$ and invalidate$ methods switch
     * on that number to reach them. A caller can therefore read, write or invalidate any variable with
     * one integer and an Object, without knowing its type. Numbers that have no case in a given method
     * fall through to the FXBase version of that method. Number 37, the transforms sequence, is the
     * only one with element, size and ranged-invalidation handling. Its number is also published in
     * VOFF$transforms.
     */
    /**
     * The class is abstract, so instances only ever come from subclasses. Each dispatch method covers
     * some of the numbers 0 to 70 and passes every other number on unchanged to FXBase.
     */

    /**
     * Returns the current value of variable varNum by calling its typed getter, boxed to Object
     * when that getter returns a primitive. For example, get$(8) yields get$opacity() and get$(61)
     * yields get$focused(). Every number from 0 to 70 has a case here, including 0, 33 to 35, 64
     * and 66, which set$ does not handle.
     */
    @Override
    public Object get$(int varNum) {
        // Each number must name the same variable in get$, set$, seq$, elem$, size$ and
        // invalidate$. Renumbering one switch without the others would make a caller read one
        // variable and write or invalidate another.
        switch (varNum) {
            case 0:
                return get$dirtyBits();
            case 1:
                return get$parent();
            case 2:
                return get$scene();
            case 3:
                return get$id();
            case 4:
                return get$styleClass();
            case 5:
                return get$style();
            case 6:
                return get$visible();
            case 7:
                return get$cursor();
            case 8:
                return get$opacity();
            case 9:
                return get$clip();
            case 10:
                return get$cache();
            case 11:
                return get$cacheHint();
            case 12:
                return get$effect();
            case 13:
                return get$disable();
            case 14:
                return get$pickOnBounds();
            case 15:
                return get$_$x();
            case 16:
                return get$_$y();
            case 17:
                return get$disabled();
            case 18:
                return get$impl_onDragSourceRecognized();
            case 19:
                return get$impl_onDragEnter();
            case 20:
                return get$impl_onDragExit();
            case 21:
                return get$impl_onDragged();
            case 22:
                return get$impl_onDragTransferModeChanged();
            case 23:
                return get$impl_onDragDrop();
            case 24:
                return get$impl_onDragSourceCompleted();
            case 25:
                return get$ignoreClipTrigger();
            case 26:
                return get$managed();
            case 27:
                return get$layoutX();
            case 28:
                return get$layoutY();
            case 29:
                return get$layoutInfo();
            case 30:
                return get$boundsInParent();
            case 31:
                return get$boundsInLocal();
            case 32:
                return get$layoutBounds();
            case 33:
                return get$localToParentTx();
            case 34:
                return get$txBounds();
            case 35:
                return get$geomBounds();
            case 36:
                return get$boundsChanged();
            // Returns the whole transforms sequence object. Single elements and the length come
            // from elem$ and size$ instead.
            case 37:
                return get$transforms();
            case 38:
                return get$translateX();
            case 39:
                return get$translateY();
            case 40:
                return get$translateZ();
            case 41:
                return get$scaleX();
            case 42:
                return get$scaleY();
            case 43:
                return get$scaleZ();
            case 44:
                return get$rotate();
            case 45:
                return get$rotationAxis();
            case 46:
                return get$blocksMouse();
            case 47:
                return get$hover();
            case 48:
                return get$pressed();
            case 49:
                return get$onMouseClicked();
            case 50:
                return get$onMouseDragged();
            case 51:
                return get$onMouseEntered();
            case 52:
                return get$onMouseExited();
            case 53:
                return get$onMouseMoved();
            case 54:
                return get$onMousePressed();
            case 55:
                return get$onMouseReleased();
            case 56:
                return get$onMouseWheelMoved();
            case 57:
                return get$impl_dragAnchorXY();
            case 58:
                return get$onKeyPressed();
            case 59:
                return get$onKeyReleased();
            case 60:
                return get$onKeyTyped();
            case 61:
                return get$focused();
            case 62:
                return get$focusTraversable();
            case 63:
                return get$_$A();
            case 64:
                return get$treeVisible();
            case 65:
                return get$_$B();
            case 66:
                return get$canReceiveFocus();
            case 67:
                return get$cssFlag();
            case 68:
                return get$opacitySetByUser();
            case 69:
                return get$effectSetByUser();
            case 70:
                return get$cursorSetByUser();
        }
        // Only numbers below 0 or above 70 reach this line, and the parent class resolves them.
        return super.get$(varNum);
    }

    /**
     * Reads one element of a sequence variable by position. Transforms is the only sequence
     * handled here, so 37 goes to elem$transforms(pos) and any other number goes to FXBase. pos is
     * passed through with no range check in this method.
     */
    @Override
    public Object elem$(int varNum, int pos) {
        switch (varNum) {
            case 37:
                return elem$transforms(pos);
        }
        return super.elem$(varNum, pos);
    }

    /**
     * Returns the length of a sequence variable. For 37 the value comes from size$transforms(),
     * and every other number is left to FXBase.
     */
    @Override
    public int size$(int varNum) {
        switch (varNum) {
            case 37:
                return size$transforms();
        }
        return super.size$(varNum);
    }

    /**
     * Writes variable varNum from a boxed value. Boolean and float variables are converted with
     * Util.objectToBoolean and Util.objectToFloat rather than cast. Reference types are cast, so a
     * value of the wrong class throws ClassCastException here, before any setter runs. A null
     * value passes every reference cast unchanged and is handed to the setter as null.
     */
    @Override
    public void set$(int varNum, Object value) {
        switch (varNum) {
            // Number 0, which get$ returns via get$dirtyBits(), has no case here, so a write to it
            // goes to super.set$.
            case 1:
                set$parent((Parent) value);
                return;
            case 2:
                set$scene((Scene) value);
                return;
            case 3:
                set$id((String) value);
                return;
            case 4:
                set$styleClass((String) value);
                return;
            case 5:
                set$style((String) value);
                return;
            case 6:
                set$visible(Util.objectToBoolean(value));
                return;
            case 7:
                set$cursor((Cursor) value);
                return;
            case 8:
                set$opacity(Util.objectToFloat(value));
                return;
            case 9:
                set$clip((Node) value);
                return;
            case 10:
                set$cache(Util.objectToBoolean(value));
                return;
            case 11:
                set$cacheHint((CacheHint) value);
                return;
            case 12:
                set$effect((Effect) value);
                return;
            case 13:
                set$disable(Util.objectToBoolean(value));
                return;
            case 14:
                set$pickOnBounds(Util.objectToBoolean(value));
                return;
            // Numbers 15, 16, 63 and 65 are stored straight into their fields. Unlike the other
            // cases, no set$ method runs for them, so this assignment is the only change.
            case 15:
                this.$_$x = Util.objectToBoolean(value);
                return;
            case 16:
                this.$_$y = Util.objectToBoolean(value);
                return;
            case 17:
                set$disabled(Util.objectToBoolean(value));
                return;
            case 18:
                set$impl_onDragSourceRecognized((Function1) value);
                return;
            case 19:
                set$impl_onDragEnter((Function1) value);
                return;
            case 20:
                set$impl_onDragExit((Function1) value);
                return;
            case 21:
                set$impl_onDragged((Function1) value);
                return;
            case 22:
                set$impl_onDragTransferModeChanged((Function1) value);
                return;
            case 23:
                set$impl_onDragDrop((Function1) value);
                return;
            case 24:
                set$impl_onDragSourceCompleted((Function1) value);
                return;
            case 25:
                set$ignoreClipTrigger(Util.objectToBoolean(value));
                return;
            case 26:
                set$managed(Util.objectToBoolean(value));
                return;
            case 27:
                set$layoutX(Util.objectToFloat(value));
                return;
            case 28:
                set$layoutY(Util.objectToFloat(value));
                return;
            case 29:
                set$layoutInfo((LayoutInfoBase) value);
                return;
            case 30:
                set$boundsInParent((Bounds) value);
                return;
            case 31:
                set$boundsInLocal((Bounds) value);
                return;
            case 32:
                set$layoutBounds((Bounds) value);
                return;
            // The cases jump from 32 to 36. Numbers 33, 34 and 35 have no case here and fall
            // through to super.set$, as do 0, 64 and 66.
            case 36:
                set$boundsChanged(Util.objectToBoolean(value));
                return;
            // A whole-sequence write goes through Sequences.set with VOFF$transforms rather than
            // storing into $transforms, whereas seq$ below assigns the field directly. The value
            // is cast to the raw Sequence type, so its element type is not checked at this point.
            case 37:
                Sequences.set(this, VOFF$transforms, (Sequence) value);
                return;
            case 38:
                set$translateX(Util.objectToFloat(value));
                return;
            case 39:
                set$translateY(Util.objectToFloat(value));
                return;
            case 40:
                set$translateZ(Util.objectToFloat(value));
                return;
            case 41:
                set$scaleX(Util.objectToFloat(value));
                return;
            case 42:
                set$scaleY(Util.objectToFloat(value));
                return;
            case 43:
                set$scaleZ(Util.objectToFloat(value));
                return;
            case 44:
                set$rotate(Util.objectToFloat(value));
                return;
            case 45:
                set$rotationAxis((Point3D) value);
                return;
            case 46:
                set$blocksMouse(Util.objectToBoolean(value));
                return;
            case 47:
                set$hover(Util.objectToBoolean(value));
                return;
            case 48:
                set$pressed(Util.objectToBoolean(value));
                return;
            case 49:
                set$onMouseClicked((Function1) value);
                return;
            case 50:
                set$onMouseDragged((Function1) value);
                return;
            case 51:
                set$onMouseEntered((Function1) value);
                return;
            case 52:
                set$onMouseExited((Function1) value);
                return;
            case 53:
                set$onMouseMoved((Function1) value);
                return;
            case 54:
                set$onMousePressed((Function1) value);
                return;
            case 55:
                set$onMouseReleased((Function1) value);
                return;
            case 56:
                set$onMouseWheelMoved((Function1) value);
                return;
            case 57:
                set$impl_dragAnchorXY((Point2D) value);
                return;
            case 58:
                set$onKeyPressed((Function1) value);
                return;
            case 59:
                set$onKeyReleased((Function1) value);
                return;
            case 60:
                set$onKeyTyped((Function1) value);
                return;
            case 61:
                set$focused(Util.objectToBoolean(value));
                return;
            case 62:
                set$focusTraversable(Util.objectToBoolean(value));
                return;
            case 63:
                this.$_$A = Util.objectToBoolean(value);
                return;
            case 65:
                this.$_$B = Util.objectToBoolean(value);
                return;
            // Numbers 67 to 70 close the range handled here. Numbers 68 to 70 are writable through
            // this method but have no case in invalidate$.
            case 67:
                set$cssFlag((CSSFlags) value);
                return;
            case 68:
                set$opacitySetByUser(Util.objectToBoolean(value));
                return;
            case 69:
                set$effectSetByUser(Util.objectToBoolean(value));
                return;
            case 70:
                set$cursorSetByUser(Util.objectToBoolean(value));
                return;
        }
        // Reached only by numbers with no case above: 0, 33 to 35, 64, 66, or anything outside 0
        // to 70.
        super.set$(varNum, value);
    }

    /**
     * Stores a sequence value into the field of variable varNum with no conversion and no setter
     * call. The field then holds the passed object itself, replacing whatever sequence it held
     * before.
     */
    @Override
    public void seq$(int varNum, Object value) {
        switch (varNum) {
            // Transforms is the only sequence variable here, so every other number is left to
            // FXBase.
            case 37:
                this.$transforms = (Sequence) value;
                return;
        }
        super.seq$(varNum, value);
    }

    /**
     * Forwards an invalidation of variable varNum to that variable's invalidate$ method along with
     * phase. startPos, endPos and newLength are passed on only for 37, where invalidate$transforms
     * receives all four values. Every other case gets just phase, and the range arguments are
     * dropped.
     */
    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum) {
            case 1:
                invalidate$parent(phase);
                return;
            case 2:
                invalidate$scene(phase);
                return;
            case 3:
                invalidate$id(phase);
                return;
            case 4:
                invalidate$styleClass(phase);
                return;
            case 5:
                invalidate$style(phase);
                return;
            case 6:
                invalidate$visible(phase);
                return;
            case 7:
                invalidate$cursor(phase);
                return;
            case 8:
                invalidate$opacity(phase);
                return;
            case 9:
                invalidate$clip(phase);
                return;
            case 10:
                invalidate$cache(phase);
                return;
            case 11:
                invalidate$cacheHint(phase);
                return;
            case 12:
                invalidate$effect(phase);
                return;
            case 13:
                invalidate$disable(phase);
                return;
            case 14:
                invalidate$pickOnBounds(phase);
                return;
            case 15:
                invalidate$_$x(phase);
                return;
            case 16:
                invalidate$_$y(phase);
                return;
            case 17:
                invalidate$disabled(phase);
                return;
            case 18:
                invalidate$impl_onDragSourceRecognized(phase);
                return;
            case 19:
                invalidate$impl_onDragEnter(phase);
                return;
            case 20:
                invalidate$impl_onDragExit(phase);
                return;
            case 21:
                invalidate$impl_onDragged(phase);
                return;
            case 22:
                invalidate$impl_onDragTransferModeChanged(phase);
                return;
            case 23:
                invalidate$impl_onDragDrop(phase);
                return;
            case 24:
                invalidate$impl_onDragSourceCompleted(phase);
                // Number 25 has no case here, so an invalidation of it goes to super.invalidate$
                // even though get$ and set$ both handle 25.
                return;
            case 26:
                invalidate$managed(phase);
                return;
            case 27:
                invalidate$layoutX(phase);
                return;
            case 28:
                invalidate$layoutY(phase);
                return;
            case 29:
                invalidate$layoutInfo(phase);
                return;
            case 30:
                invalidate$boundsInParent(phase);
                return;
            case 31:
                invalidate$boundsInLocal(phase);
                return;
            case 32:
                invalidate$layoutBounds(phase);
                return;
            // The cases skip 33 to 35, which get$ handles but neither set$ nor this method does,
            // so invalidations of those numbers fall to the parent.
            case 36:
                invalidate$boundsChanged(phase);
                return;
            // The only case that forwards startPos, endPos and newLength. A caller invalidating 37
            // must therefore supply meaningful values for them, while for scalar numbers those
            // arguments are ignored.
            case 37:
                invalidate$transforms(startPos, endPos, newLength, phase);
                return;
            case 38:
                invalidate$translateX(phase);
                return;
            case 39:
                invalidate$translateY(phase);
                return;
            case 40:
                invalidate$translateZ(phase);
                return;
            case 41:
                invalidate$scaleX(phase);
                return;
            case 42:
                invalidate$scaleY(phase);
                return;
            case 43:
                invalidate$scaleZ(phase);
                return;
            case 44:
                invalidate$rotate(phase);
                return;
            case 45:
                invalidate$rotationAxis(phase);
                return;
            case 46:
                invalidate$blocksMouse(phase);
                return;
            case 47:
                invalidate$hover(phase);
                return;
            case 48:
                invalidate$pressed(phase);
                return;
            case 49:
                invalidate$onMouseClicked(phase);
                return;
            case 50:
                invalidate$onMouseDragged(phase);
                return;
            case 51:
                invalidate$onMouseEntered(phase);
                return;
            case 52:
                invalidate$onMouseExited(phase);
                return;
            case 53:
                invalidate$onMouseMoved(phase);
                return;
            case 54:
                invalidate$onMousePressed(phase);
                return;
            case 55:
                invalidate$onMouseReleased(phase);
                return;
            case 56:
                invalidate$onMouseWheelMoved(phase);
                return;
            case 57:
                invalidate$impl_dragAnchorXY(phase);
                return;
            case 58:
                invalidate$onKeyPressed(phase);
                return;
            case 59:
                invalidate$onKeyReleased(phase);
                return;
            case 60:
                invalidate$onKeyTyped(phase);
                return;
            case 61:
                invalidate$focused(phase);
                return;
            case 62:
                invalidate$focusTraversable(phase);
                return;
            // Numbers 63 and 65 are invalidated through their methods here, even though set$
            // writes those fields directly without calling anything.
            case 63:
                invalidate$_$A(phase);
                return;
            case 64:
                invalidate$treeVisible(phase);
                return;
            case 65:
                invalidate$_$B(phase);
                return;
            case 66:
                invalidate$canReceiveFocus(phase);
                return;
            // The cases stop at 67, so 68, 69 and 70, though writable through set$, go to the
            // parent when invalidated.
            case 67:
                invalidate$cssFlag(phase);
                return;
        }
        // Reached for 0, 25, 33 to 35, 68 to 70, and any number outside 0 to 70. FXBase receives
        // all five arguments unchanged, including the range values.
        super.invalidate$(varNum, startPos, endPos, newLength, phase);
    }

    /*
     * Defines the abstract base of scene-graph nodes: it keeps dirty bits recording which visual
     * attributes changed, registers itself with its scene when it first becomes dirty, and later
     * pushes only the dirty attributes into a lazily created PGNode peer. Setup runs userInit$, which
     * marks everything dirty, and then postInit$, which records completion and fills in defaults for
     * opacity, effect and cursor. syncPGNode and impl_syncPGNodeDirect both drive impl_updatePG and
     * then clear the dirty bits. Alongside this sit a key/value property map, z-ordering and drag
     * start through the parent and scene, and a cycle check that follows parent and clip links.
     */
    /**
     * Subclasses supply the peer through impl_createPGNode; everything else here works on shared
     * per-instance state: the VFLG$ flag words, the dirty bits, the cached peer, the clip parent link
     * and the property map.
     */

    /**
     * Called at most once per node, by impl_getPGNode when no peer is cached yet; the returned
     * peer is kept for the node's whole lifetime.
     */
    @Protected
    public abstract PGNode impl_createPGNode();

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

    /*
     * Gives a scene-graph node its hit testing, coordinate conversion and bounds computation, while
     * subclasses supply the shape-specific geometry through impl_computeGeomBounds and
     * impl_computeContains. Bounds are built in layers. getGeomBounds yields the raw geometry, cached
     * in geomBounds for identity or pure translation. getLocalBounds widens that by the effect and
     * narrows it by the clip, and getTransformedBounds applies localToParentTx on top, caching the
     * identity case in txBounds. The public bounds and point methods compute into the shared scratch
     * objects tempBounds and temppt, then copy the result into fresh BoundingBox or Point2D objects
     * before another call can overwrite the scratch. When geometry changes, impl_geomChanged
     * invalidates geomBounds and triggers the local, layout and transformed bounds updates.
     */
    /**
     * Abstract because each concrete node must provide its own geometry bounds and its own point
     * containment test.
     */

    /**
     * Tests a local point in stages, returning false as soon as one stage fails: local bounds
     * first, then the clip shape, then the effect bounds. Once all pass, pickOnBounds decides
     * between a plain bounds hit and the subclass shape test.
     */
    @Public
    public boolean contains(float localX, float localY) {
        // Fills tempBounds with the local bounds under identity, effect and clip included, so a
        // point outside them is rejected without any shape work.
        getLocalBounds(get$tempBounds(), BaseTransform.IDENTITY_TRANSFORM);
        if (get$tempBounds() != null && get$tempBounds().contains(localX, localY)) {
            // The clip is tested in its own space. The point is copied into temppt and converted
            // in place by the clip's parentToLocal, because this node's local space is the clip's
            // parent space.
            if (get$clip() != null) {
                if (get$temppt() != null) {
                    get$temppt().x = localX;
                }
                if (get$temppt() != null) {
                    get$temppt().y = localY;
                }
                if (get$clip() != null) {
                    get$clip().parentToLocal(get$temppt());
                }
                // the point in the clip's coordinate space
                float clipX = (get$temppt() != null ? get$temppt().x : 0);
                float clipY = (get$temppt() != null ? get$temppt().y : 0);
                // A point inside the node's bounds but outside the clip shape is not picked.
                if (!(get$clip() != null ? get$clip().contains(clipX, clipY) : false)) {
                    return false;
                }
            }
            // With an effect, tempBounds is overwritten with the bounds from effectBoundsHelper
            // alone, and the point must also lie within them.
            if (get$effect() != null) {
                if (get$effectBoundsHelper() != null) {
                    get$effectBoundsHelper().computeBounds(this, get$tempBounds(), BaseTransform.IDENTITY_TRANSFORM);
                }
                if (!(get$tempBounds() != null ? get$tempBounds().contains(localX, localY) : false)) {
                    return false;
                }
            }
            // If pickOnBounds is true, the whole bounds count as a hit and the per-shape
            // impl_computeContains is skipped.
            return get$pickOnBounds() ? true : impl_computeContains(localX, localY);
        }
        return false;
    }

    @Public
    public boolean contains(final Point2D localPoint) {
        // A null point is treated as (0, 0).
        return contains((localPoint != null ? localPoint.get$x() : 0), (localPoint != null ? localPoint.get$y() : 0));
    }

    /**
     * Compares the rectangle only with this node's local bounds and never consults the shape, the
     * clip shape or pickOnBounds. Example: local bounds (0,0)-(10,10) and the rectangle (8, 8, 5,
     * 5) overlap, so the result is true.
     */
    @Public
    public boolean intersects(float localX, float localY, float localWidth, float localHeight) {
        getLocalBounds(get$tempBounds(), BaseTransform.IDENTITY_TRANSFORM);
        return ((get$tempBounds() != null ? get$tempBounds().intersects(localX, localY, localWidth, localHeight) : false));
    }

    @Public
    public boolean intersects(final Bounds localBounds) {
        // A null bounds becomes a zero-size rectangle at the origin.
        return intersects((localBounds != null ? localBounds.get$minX() : 0), (localBounds != null ? localBounds.get$minY() : 0), (localBounds != null ? localBounds.get$width() : 0), (localBounds != null ? localBounds.get$height() : 0));
    }

    /**
     * Converts through the shared scratch point temppt, which sceneToLocal(temppt) updates in
     * place. The converted x and y are then copied into a new Point2D, so the caller never holds
     * the scratch object.
     */
    @Public
    public Point2D sceneToLocal(float p0, float p1) {
        if (get$temppt() != null) {
            get$temppt().setLocation(p0, p1);
        }
        sceneToLocal(get$temppt());
        Point2D result = new Point2D(true);
        result.initVars$();
        // x and y are flagged before the loop. The loop then assigns them from temppt by their map
        // code (1 for x, 2 for y), every other variable gets its default through applyDefaults$,
        // and complete$ runs only after all are set.
        result.varChangeBits$(Point2D.VOFF$x, -1, 8);
        result.varChangeBits$(Point2D.VOFF$y, -1, 8);
        int count = result.count$();
        short[] map = GETMAP$javafx$geometry$Point2D();
        // initialize x and y from the converted point, everything else with defaults
        for (int i = 0; i < count; i++) {
            result.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1: {
                    result.set$x(get$temppt() != null ? get$temppt().x : 0);
                }
                break;
                case 2: {
                    result.set$y(get$temppt() != null ? get$temppt().y : 0);
                }
                break;
                default:
                    result.applyDefaults$(i);
                    break;
            }
        }
        result.complete$();
        return result;
    }

    /**
     * Delegates to the float version; a null point is treated as (0, 0).
     */
    @Public
    public Point2D sceneToLocal(final Point2D point) {
        return sceneToLocal((point != null ? point.get$x() : 0), (point != null ? point.get$y() : 0));
    }

    /**
     * All four corners are converted, not just the min and max, because a rotation or skew can
     * move any corner to an extreme; createBoundingBox then encloses them.
     */
    @Public
    public Bounds sceneToLocal(final Bounds bounds) {
        return createBoundingBox(sceneToLocal((bounds != null ? bounds.get$minX() : 0), (bounds != null ? bounds.get$minY() : 0)), sceneToLocal((bounds != null ? bounds.get$maxX() : 0), (bounds != null ? bounds.get$minY() : 0)), sceneToLocal((bounds != null ? bounds.get$maxX() : 0), (bounds != null ? bounds.get$maxY() : 0)), sceneToLocal((bounds != null ? bounds.get$minX() : 0), (bounds != null ? bounds.get$maxY() : 0)));
    }

    /**
     * Same construction as sceneToLocal(float, float) but in the opposite direction, with temppt
     * converted in place by localToScene.
     */
    @Public
    public Point2D localToScene(float p0, float p1) {
        if (get$temppt() != null) {
            get$temppt().setLocation(p0, p1);
        }
        localToScene(get$temppt());
        Point2D result = new Point2D(true);
        result.initVars$();
        result.varChangeBits$(Point2D.VOFF$x, -1, 8);
        result.varChangeBits$(Point2D.VOFF$y, -1, 8);
        int count = result.count$();
        short[] map = GETMAP$javafx$geometry$Point2D();
        for (int i = 0; i < count; i++) {
            result.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1: {
                    result.set$x(get$temppt() != null ? get$temppt().x : 0);
                }
                break;
                case 2: {
                    result.set$y(get$temppt() != null ? get$temppt().y : 0);
                }
                break;
                default:
                    result.applyDefaults$(i);
                    break;
            }
        }
        result.complete$();
        return result;
    }

    @Public
    public Point2D localToScene(final Point2D point) {
        // Delegates to the float version; a null point maps from (0, 0).
        return localToScene((point != null ? point.get$x() : 0), (point != null ? point.get$y() : 0));
    }

    /**
     * Maps the four corners into scene space and returns the axis-aligned box around them. That
     * box can be larger than the input when the transforms rotate.
     */
    @Public
    public Bounds localToScene(final Bounds bounds) {
        return createBoundingBox(localToScene((bounds != null ? bounds.get$minX() : 0), (bounds != null ? bounds.get$minY() : 0)), localToScene((bounds != null ? bounds.get$maxX() : 0), (bounds != null ? bounds.get$minY() : 0)), localToScene((bounds != null ? bounds.get$maxX() : 0), (bounds != null ? bounds.get$maxY() : 0)), localToScene((bounds != null ? bounds.get$minX() : 0), (bounds != null ? bounds.get$maxY() : 0)));
    }

    /**
     * Same pattern as sceneToLocal(float, float) but converting a single level, from the parent's
     * space into this node's.
     */
    @Public
    public Point2D parentToLocal(float p0, float p1) {
        if (get$temppt() != null) {
            get$temppt().setLocation(p0, p1);
        }
        parentToLocal(get$temppt());
        Point2D result = new Point2D(true);
        result.initVars$();
        result.varChangeBits$(Point2D.VOFF$x, -1, 8);
        result.varChangeBits$(Point2D.VOFF$y, -1, 8);
        int count = result.count$();
        short[] map = GETMAP$javafx$geometry$Point2D();
        for (int i = 0; i < count; i++) {
            result.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1: {
                    result.set$x(get$temppt() != null ? get$temppt().x : 0);
                }
                break;
                case 2: {
                    result.set$y(get$temppt() != null ? get$temppt().y : 0);
                }
                break;
                default:
                    result.applyDefaults$(i);
                    break;
            }
        }
        result.complete$();
        return result;
    }

    @Public
    public Point2D parentToLocal(final Point2D point) {
        return parentToLocal((point != null ? point.get$x() : 0), (point != null ? point.get$y() : 0));
    }

    /**
     * Works corner by corner like the other Bounds conversions; a null bounds collapses to four
     * copies of the point (0, 0).
     */
    @Public
    public Bounds parentToLocal(final Bounds bounds) {
        return createBoundingBox(parentToLocal((bounds != null ? bounds.get$minX() : 0), (bounds != null ? bounds.get$minY() : 0)), parentToLocal((bounds != null ? bounds.get$maxX() : 0), (bounds != null ? bounds.get$minY() : 0)), parentToLocal((bounds != null ? bounds.get$maxX() : 0), (bounds != null ? bounds.get$maxY() : 0)), parentToLocal((bounds != null ? bounds.get$minX() : 0), (bounds != null ? bounds.get$maxY() : 0)));
    }

    /**
     * Same pattern again, mapping one level up from this node's space into the parent's.
     */
    @Public
    public Point2D localToParent(float p0, float p1) {
        if (get$temppt() != null) {
            get$temppt().setLocation(p0, p1);
        }
        localToParent(get$temppt());
        Point2D result = new Point2D(true);
        result.initVars$();
        result.varChangeBits$(Point2D.VOFF$x, -1, 8);
        result.varChangeBits$(Point2D.VOFF$y, -1, 8);
        int count = result.count$();
        short[] map = GETMAP$javafx$geometry$Point2D();
        for (int i = 0; i < count; i++) {
            result.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1: {
                    result.set$x(get$temppt() != null ? get$temppt().x : 0);
                }
                break;
                case 2: {
                    result.set$y(get$temppt() != null ? get$temppt().y : 0);
                }
                break;
                default:
                    result.applyDefaults$(i);
                    break;
            }
        }
        result.complete$();
        return result;
    }

    @Public
    public Point2D localToParent(final Point2D point) {
        return localToParent((point != null ? point.get$x() : 0), (point != null ? point.get$y() : 0));
    }

    /**
     * Encloses the four parent-space corners in one axis-aligned box.
     */
    @Public
    public Bounds localToParent(final Bounds bounds) {
        return createBoundingBox(localToParent((bounds != null ? bounds.get$minX() : 0), (bounds != null ? bounds.get$minY() : 0)), localToParent((bounds != null ? bounds.get$maxX() : 0), (bounds != null ? bounds.get$minY() : 0)), localToParent((bounds != null ? bounds.get$maxX() : 0), (bounds != null ? bounds.get$maxY() : 0)), localToParent((bounds != null ? bounds.get$minX() : 0), (bounds != null ? bounds.get$maxY() : 0)));
    }

    /**
     * Smallest of four values; for example, min4(3, -1, 7, 2) is -1.
     */
    @ScriptPrivate
    public float min4(float a, float b, float c, float d) {
        return javafx.util.Math.min(javafx.util.Math.min(a, b), javafx.util.Math.min(c, d));
    }

    /**
     * Largest of four values; for example, max4(3, -1, 7, 2) is 7.
     */
    @ScriptPrivate
    public float max4(float a, float b, float c, float d) {
        return javafx.util.Math.max(javafx.util.Math.max(a, b), javafx.util.Math.max(c, d));
    }

    /**
     * Builds the axis-aligned box that encloses four converted corners. Example: corners (0,0),
     * (10,5), (4,12) and (-2,7) give minX -2, maxX 10, minY 0 and maxY 12, so the box starts at
     * (-2, 0) with width 12 and height 12. A null corner counts as (0, 0).
     */
    @ScriptPrivate
    public Bounds createBoundingBox(Point2D p0, Point2D p1, Point2D p2, Point2D p3) {
        float minX = min4((p0 != null ? p0.get$x() : 0), (p1 != null ? p1.get$x() : 0), (p2 != null ? p2.get$x() : 0), (p3 != null ? p3.get$x() : 0));
        float maxX = max4((p0 != null ? p0.get$x() : 0), (p1 != null ? p1.get$x() : 0), (p2 != null ? p2.get$x() : 0), (p3 != null ? p3.get$x() : 0));
        float minY = min4((p0 != null ? p0.get$y() : 0), (p1 != null ? p1.get$y() : 0), (p2 != null ? p2.get$y() : 0), (p3 != null ? p3.get$y() : 0));
        float maxY = max4((p0 != null ? p0.get$y() : 0), (p1 != null ? p1.get$y() : 0), (p2 != null ? p2.get$y() : 0), (p3 != null ? p3.get$y() : 0));
        BoundingBox box = new BoundingBox(true);
        box.initVars$();
        box.varChangeBits$(Bounds.VOFF$minX, -1, 8);
        box.varChangeBits$(Bounds.VOFF$minY, -1, 8);
        box.varChangeBits$(Bounds.VOFF$width, -1, 8);
        box.varChangeBits$(Bounds.VOFF$height, -1, 8);
        int count = box.count$();
        short[] map = GETMAP$javafx$geometry$BoundingBox();
        for (int i = 0; i < count; i++) {
            box.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1: {
                    box.set$minX(minX);
                }
                break;
                case 2: {
                    box.set$minY(minY);
                }
                break;
                case 3: {
                    // Width and height come from the extremes, so they are never negative when the
                    // coordinates are ordinary numbers.
                    box.set$width(maxX - minX);
                }
                break;
                case 4: {
                    box.set$height(maxY - minY);
                }
                break;
                default:
                    box.applyDefaults$(i);
                    break;
            }
        }
        box.complete$();
        return box;
    }

    @ScriptPrivate
    public Bounds computeBoundsInParent() {
        if (!$initialized) {
            return get$emptyBounds();
        }
        // With an identity outer transform, getTransformedBounds takes its cached txBounds path.
        getTransformedBounds(get$tempBounds(), BaseTransform.IDENTITY_TRANSFORM);
        BoundingBox box = new BoundingBox(true);
        box.initVars$();
        box.varChangeBits$(Bounds.VOFF$minX, -1, 8);
        box.varChangeBits$(Bounds.VOFF$minY, -1, 8);
        box.varChangeBits$(Bounds.VOFF$width, -1, 8);
        box.varChangeBits$(Bounds.VOFF$height, -1, 8);
        int count = box.count$();
        short[] map = GETMAP$javafx$geometry$BoundingBox();
        for (int i = 0; i < count; i++) {
            box.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1: {
                    box.set$minX(get$tempBounds() != null ? get$tempBounds().x1 : 0);
                }
                break;
                case 2: {
                    box.set$minY(get$tempBounds() != null ? get$tempBounds().y1 : 0);
                }
                break;
                case 3: {
                    box.set$width(get$tempBounds() != null ? get$tempBounds().getWidth() : 0);
                }
                break;
                case 4: {
                    box.set$height(get$tempBounds() != null ? get$tempBounds().getHeight() : 0);
                }
                break;
                default:
                    box.applyDefaults$(i);
                    break;
            }
        }
        box.complete$();
        return box;
    }

    @ScriptPrivate
    public Bounds computeBoundsInLocal() {
        if (!$initialized) {
            return get$emptyBounds();
        }
        getLocalBounds(get$tempBounds(), BaseTransform.IDENTITY_TRANSFORM);
        BoundingBox box = new BoundingBox(true);
        box.initVars$();
        box.varChangeBits$(Bounds.VOFF$minX, -1, 8);
        box.varChangeBits$(Bounds.VOFF$minY, -1, 8);
        box.varChangeBits$(Bounds.VOFF$width, -1, 8);
        box.varChangeBits$(Bounds.VOFF$height, -1, 8);
        int count = box.count$();
        short[] map = GETMAP$javafx$geometry$BoundingBox();
        for (int i = 0; i < count; i++) {
            box.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1: {
                    box.set$minX(get$tempBounds() != null ? get$tempBounds().x1 : 0);
                }
                break;
                case 2: {
                    box.set$minY(get$tempBounds() != null ? get$tempBounds().y1 : 0);
                }
                break;
                case 3: {
                    box.set$width(get$tempBounds() != null ? get$tempBounds().getWidth() : 0);
                }
                break;
                case 4: {
                    box.set$height(get$tempBounds() != null ? get$tempBounds().getHeight() : 0);
                }
                break;
                default:
                    box.applyDefaults$(i);
                    break;
            }
        }
        box.complete$();
        return box;
    }

    @Protected
    public Bounds impl_computeLayoutBounds() {
        if (!$initialized) {
            return get$emptyBounds();
        }
        getGeomBounds(get$tempBounds(), BaseTransform.IDENTITY_TRANSFORM);
        BoundingBox box = new BoundingBox(true);
        box.initVars$();
        box.varChangeBits$(Bounds.VOFF$minX, -1, 8);
        box.varChangeBits$(Bounds.VOFF$minY, -1, 8);
        box.varChangeBits$(Bounds.VOFF$width, -1, 8);
        box.varChangeBits$(Bounds.VOFF$height, -1, 8);
        int count = box.count$();
        short[] map = GETMAP$javafx$geometry$BoundingBox();
        for (int i = 0; i < count; i++) {
            box.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1: {
                    box.set$minX(get$tempBounds() != null ? get$tempBounds().x1 : 0);
                }
                break;
                case 2: {
                    box.set$minY(get$tempBounds() != null ? get$tempBounds().y1 : 0);
                }
                break;
                case 3: {
                    box.set$width(get$tempBounds() != null ? get$tempBounds().getWidth() : 0);
                }
                break;
                case 4: {
                    box.set$height(get$tempBounds() != null ? get$tempBounds().getHeight() : 0);
                }
                break;
                default:
                    box.applyDefaults$(i);
                    break;
            }
        }
        box.complete$();
        return box;
    }

    @com.sun.javafx.runtime.annotation.Package
    public Bounds2D getTransformedBounds(Bounds2D bounds, BaseTransform tx) {
        // Brings localToParentTx up to date before any branch reads it.
        updateLocalToParentTransform();
        if ((tx != null ? tx.isIdentity() : false)) {
            updateTxBounds();
            if (bounds != null) {
                bounds.setBounds(get$txBounds());
            }
            return bounds;
        }
        // Skips concatenation entirely when the node adds no transform of its own.
        if ((get$localToParentTx() != null ? get$localToParentTx().isIdentity() : false)) {
            return getLocalBounds(bounds, tx);
        }
        // remember tx's matrix so it can be restored if it gets concatenated in place
        double m00 = (tx != null ? tx.getMxx() : 0);
        double m01 = (tx != null ? tx.getMxy() : 0);
        double m02 = (tx != null ? tx.getMxz() : 0);
        double m03 = (tx != null ? tx.getMxt() : 0);
        double m10 = (tx != null ? tx.getMyx() : 0);
        double m11 = (tx != null ? tx.getMyy() : 0);
        double m12 = (tx != null ? tx.getMyz() : 0);
        double m13 = (tx != null ? tx.getMyt() : 0);
        double m20 = (tx != null ? tx.getMzx() : 0);
        double m21 = (tx != null ? tx.getMzy() : 0);
        double m22 = (tx != null ? tx.getMzz() : 0);
        double m23 = (tx != null ? tx.getMzt() : 0);
        // deriveWithConcatenation may hand back tx itself, changed in place. The twelve entries
        // saved above let the caller's transform be put back after the bounds are computed, so tx
        // looks unchanged afterwards.
        BaseTransform finalTx = (tx != null ? tx.deriveWithConcatenation(get$localToParentTx()) : null);
        getLocalBounds(bounds, finalTx);
        if (FX.isSameObject(finalTx, tx) && (tx != null)) {
            tx.restoreTransform(m00, m01, m02, m03, m10, m11, m12, m13, m20, m21, m22, m23);
        }
        return bounds;
    }

    @com.sun.javafx.runtime.annotation.Package
    public Bounds2D getLocalBounds(Bounds2D bounds, BaseTransform tx) {
        if ((get$effect() == null) && (get$clip() == null)) {
            return getGeomBounds(bounds, tx);
        }
        if (get$effect() != null) {
            if (get$effectBoundsHelper() != null) {
                get$effectBoundsHelper().computeBounds(this, bounds, tx);
            }
        } else {
            getGeomBounds(bounds, tx);
        }
        if (get$clip() != null) {
            // The node's rectangle is saved first, because the clip's bounds are then written into
            // the same bounds object and intersected with these saved values.
            float rminX = (bounds != null ? bounds.x1 : 0);
            float rminY = (bounds != null ? bounds.y1 : 0);
            float rmaxX = (bounds != null ? bounds.x2 : 0);
            float rmaxY = (bounds != null ? bounds.y2 : 0);
            if (get$clip() != null) {
                // The clip's bounds pass through the clip's own localToParent and then tx, which
                // places them in the same space as the saved rectangle.
                get$clip().getTransformedBounds(bounds, tx);
            }
            if (bounds != null) {
                bounds.intersectWith(rminX, rminY, rmaxX, rmaxY);
            }
        }
        return bounds;
    }

    @ScriptPrivate
    public Bounds2D getGeomBounds(Bounds2D bounds, BaseTransform tx) {
        if ((tx != null ? tx.isTranslateOrIdentity() : false)) {
            updateGeomBounds();
            if (bounds != null) {
                bounds.setBounds(get$geomBounds());
            }
            // Only a non-identity translation needs the shift; for identity the copied cache is
            // already right.
            if (!(tx != null ? tx.isIdentity() : false)) {
                float mxt = (tx != null ? ((float) tx.getMxt()) : 0);
                float myt = (tx != null ? ((float) tx.getMyt()) : 0);
                float tmp = (bounds != null ? bounds.x1 : 0);
                if (bounds != null) {
                    bounds.x1 = tmp + mxt;
                }
                tmp = (bounds != null ? bounds.x2 : 0);
                if (bounds != null) {
                    bounds.x2 = tmp + mxt;
                }
                tmp = (bounds != null ? bounds.y1 : 0);
                if (bounds != null) {
                    bounds.y1 = tmp + myt;
                }
                tmp = (bounds != null ? bounds.y2 : 0);
                if (bounds != null) {
                    bounds.y2 = tmp + myt;
                }
            }
            return bounds;
        }
        return impl_computeGeomBounds(bounds, tx);
    }

    @Public
    public abstract Bounds2D impl_computeGeomBounds(Bounds2D bounds, BaseTransform tx);

    @ScriptPrivate
    public void updateGeomBounds() {
        if (!(!((get$geomBounds() != null ? get$geomBounds().isInvalid() : false))) ) {
            impl_computeGeomBounds(get$geomBounds(), BaseTransform.IDENTITY_TRANSFORM);
        }
    }

    @ScriptPrivate
    public void updateTxBounds() {
        if (!(!((get$txBounds() != null ? get$txBounds().isInvalid() : false))) ) {
            updateLocalToParentTransform();
            getLocalBounds(get$txBounds(), get$localToParentTx());
        }
    }

    @Protected
    public abstract boolean impl_computeContains(float localX, float localY);

    @Protected
    public void impl_geomChanged() {
        if (get$geomBounds() != null) {
            get$geomBounds().invalidate();
        }
        impl_notifyLayoutBoundsChanged();
        localBoundsChanged();
    }

    @ScriptPrivate
    public void localBoundsChanged() {
        invalidate$boundsInLocal(65);
        invalidate$boundsInLocal(92);
        transformedBoundsChanged();
    }

    /*
     * Gives an abstract scene-graph node its shared behaviour: it builds the local-to-parent
     * transform, converts points between scene, parent and local space, hit-tests by point or by ray,
     * sends mouse and key events to handler functions, and drives CSS state. Geometry changes travel
     * through transformedBoundsChanged and notifyParentOfBoundsChange up to the parent and the clip
     * parent. The transform is cached in localToParentTx and rebuilt lazily by
     * updateLocalToParentTransform, which every conversion and pick calls first. CSS work moves a node
     * through the CLEAN, UPDATE and REAPPLY flags until impl_processCSS returns it to CLEAN.
     */
    /**
     * Subclasses may override impl_pick and the two pickChildren methods. The versions here treat the
     * node as a leaf with no children.
     */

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

    /*
     * Holds the class-wide state of the scene node type and the CSS hookup for its styleable
     * properties. Script-level variables live in static fields of Node: a startup marker, shared
     * scratch geometry objects, an effect-bounds helper and the list of CSS keys. The nested
     * Node$Script object numbers these variables 0 to 8, keeps a flag word for each, and serves the
     * runtime's get, flag, sequence, invalidation and default-value requests by slot number.
     * impl_cssSettable tells stylesheet code whether a CSS property may still be written on a node.
     * EffectBoundsHelper is handed to a node's effect as its input, so the effect's bounds are
     * computed around the node's own geometric bounds.
     */
    /**
     * Abstract base for scene nodes. impl_cssSettable reads per-node accessors such as
     * get$opacitySetByUser, and computeBounds reads get$effect. The static members below are shared by
     * every node.
     */
    /**
     * Returns true when stylesheet code may write the named CSS property. Opacity, effect and
     * cursor also need their setByUser flag to be false; the transform properties and focus
     * traversal need only a writable slot. Example: once get$opacitySetByUser is true,
     * "-fx-opacity" yields false even though the slot is not read-only. Names are tested in the
     * order written, the first match decides, and any unlisted name returns false.
     */
    @Public
    public boolean impl_cssSettable(final String var) {
        {
            if ((Checks.equals(var, "-fx-opacity"))) {
                return (((get$opacitySetByUser()) == false) && (Builtins.isReadOnly(this, Node.VOFF$opacity) == false));
            } else if ((Checks.equals(var, "-fx-effect"))) {
                return (((get$effectSetByUser()) == false) && (Builtins.isReadOnly(this, Node.VOFF$effect) == false));
            } else if ((Checks.equals(var, "-fx-cursor"))) {
                return (((get$cursorSetByUser()) == false) && (Builtins.isReadOnly(this, Node.VOFF$cursor) == false));
            } else if ((Checks.equals(var, "-fx-translate-x"))) {
                return (Builtins.isReadOnly(this, Node.VOFF$translateX) == false);
            } else if ((Checks.equals(var, "-fx-translate-y"))) {
                return (Builtins.isReadOnly(this, Node.VOFF$translateY) == false);
            } else if ((Checks.equals(var, "-fx-translate-z"))) {
                return (Builtins.isReadOnly(this, Node.VOFF$translateZ) == false);
            } else if ((Checks.equals(var, "-fx-scale-x"))) {
                return (Builtins.isReadOnly(this, Node.VOFF$scaleX) == false);
            } else if ((Checks.equals(var, "-fx-scale-y"))) {
                return (Builtins.isReadOnly(this, Node.VOFF$scaleY) == false);
            } else if ((Checks.equals(var, "-fx-scale-z"))) {
                return (Builtins.isReadOnly(this, Node.VOFF$scaleZ) == false);
            } else if ((Checks.equals(var, "-fx-rotate"))) {
                return (Builtins.isReadOnly(this, Node.VOFF$rotate) == false);
            } else if ((Checks.equals(var, "-fx-focus-traversable"))) {
                return (Builtins.isReadOnly(this, Node.VOFF$focusTraversable) == false);
            }
            return false;
        }
    }
    /**
     * On the first call, builds the map from Point2D's variable count and the slots of x and y.
     * Every later call returns that same cached array.
     */
    public static short[] GETMAP$javafx$geometry$Point2D() {
        return ((MAP$javafx$geometry$Point2D == null) ? (MAP$javafx$geometry$Point2D = FXBase.makeInitMap$(Point2D.VCNT$(), Point2D.VOFF$x, Point2D.VOFF$y)) : MAP$javafx$geometry$Point2D);
    }
    /**
     * Same lazy caching, using BoundingBox's variable count and the slots of minX, minY, width and
     * height.
     */
    public static short[] GETMAP$javafx$geometry$BoundingBox() {
        return ((MAP$javafx$geometry$BoundingBox == null) ? (MAP$javafx$geometry$BoundingBox = FXBase.makeInitMap$(BoundingBox.VCNT$(), BoundingBox.VOFF$minX, BoundingBox.VOFF$minY, BoundingBox.VOFF$width, BoundingBox.VOFF$height)) : MAP$javafx$geometry$BoundingBox);
    }
    /**
     * These getters return the field exactly as stored, with no lazy default step. Until
     * Node$Script applies a slot's default, the reference is still null.
     */
    public static Object get$startup() {
        return Node.$startup;
    }
    public static Bounds get$emptyBounds() {
        return Node.$emptyBounds;
    }
    public static Bounds2D get$tempBounds() {
        return Node.$tempBounds;
    }
    public static Affine3D get$tempTx() {
        return Node.$tempTx;
    }
    public static Affine3D get$tempPickTx() {
        return Node.$tempPickTx;
    }
    public static Affine3D get$tempLeafTx() {
        return Node.$tempLeafTx;
    }
    public static com.sun.javafx.geom.Point2D get$temppt() {
        return Node.$temppt;
    }
    public static EffectBoundsHelper get$effectBoundsHelper() {
        return Node.$effectBoundsHelper;
    }
    /**
     * The special path runs only while the list is still the shared empty sequence and flag bit
     * 256 of its slot is set. It calls size$impl_CSS_KEYS and discards the result. If the field is
     * still that empty sequence, it replaces it with a SequenceRef that reads slot 8 of the script
     * object. In every other case the stored sequence is returned unchanged.
     */
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        if (Node.$impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
            if ((Node.$script$javafx$scene$Node$.VFLG$impl_CSS_KEYS & (short)256) == (short)256) {
                Node.size$impl_CSS_KEYS();
                if (Node.$impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                    Node.$impl_CSS_KEYS = new SequenceRef<Key>(TypeInfo.getTypeInfo(), Node.$script$javafx$scene$Node$, 8);
                }
            }
        }
        return Node.$impl_CSS_KEYS;
    }
    /**
     * Reads the stored sequence directly, skipping the lazy check in get$impl_CSS_KEYS. Before
     * defaults are applied, it therefore reads the empty sequence.
     */
    public static Key elem$impl_CSS_KEYS(final int pos) {
        return Node.$impl_CSS_KEYS.get(pos);
    }
    /**
     * Delegates to the stored sequence, so it reports 0 while the shared empty sequence is in
     * place.
     */
    public static int size$impl_CSS_KEYS() {
        return Node.$impl_CSS_KEYS.size();
    }
    /**
     * Acts only when flag bit 16 of the slot is set. The initial flag 129 (128 plus 1) lacks that
     * bit, so invalidation is ignored until varChangeBits$ turns it on. When active, it notifies
     * the dependents of slot 8. It then calls onReplace$impl_CSS_KEYS only if the flags argument
     * has bit 8, modp is not negative, and the slot's flag has both bits under mask 24.
     */
    public static void invalidate$impl_CSS_KEYS(final int modp, final int start, final int end, final int flags) {
        if ((Node.$script$javafx$scene$Node$.VFLG$impl_CSS_KEYS & (short)16) == (short)16) {
            Node.$script$javafx$scene$Node$.notifyDependents$(Node$Script.VOFF$impl_CSS_KEYS, modp, start, end, flags);
            if (((flags & 8) == 8) && (modp >= 0)) {
                if ((Node.$script$javafx$scene$Node$.VFLG$impl_CSS_KEYS & (short)24) == (short)24) {
                    Node.onReplace$impl_CSS_KEYS(modp, start, end);
                }
            }
        }
    }
    /**
     * Replace trigger for the CSS key list. Its body is empty, so reaching it changes nothing.
     */
    public static void onReplace$impl_CSS_KEYS(final int start, final int endOld, final int endNew) {
    }
    /**
     * Throws any Throwable without declaring it. The cast to T is unchecked after erasure. The
     * RuntimeException return type lets a caller write throw rethrow$(th), so the compiler sees
     * that branch end.
     */
    private static<T extends java.lang.Throwable> RuntimeException rethrow$(final Throwable th) throws T {
        throw (T)th;
    }
    /**
     * Runtime object for the static variables. It has slots 0 to 8, one flag word per slot, and
     * switch-based dispatch from slot number to Node's static fields and accessors.
     */
    @Static    @Public
    public static class Node$Script extends FXBase implements FXObject {
        /**
         * Offsets are chained from 0, so startup is 0 and impl_CSS_KEYS is 8, the numbers every
         * switch below uses. Adding a variable means shifting the later offsets, the switch cases
         * and VCNT$ together.
         */
        public static final int VOFF$startup = 0;
        public static final int VOFF$emptyBounds = VOFF$startup + 1;
        public static final int VOFF$tempBounds = VOFF$emptyBounds + 1;
        public static final int VOFF$tempTx = VOFF$tempBounds + 1;
        public static final int VOFF$tempPickTx = VOFF$tempTx + 1;
        public static final int VOFF$tempLeafTx = VOFF$tempPickTx + 1;
        public static final int VOFF$temppt = VOFF$tempLeafTx + 1;
        public static final int VOFF$effectBoundsHelper = VOFF$temppt + 1;
        public static final int VOFF$impl_CSS_KEYS = VOFF$effectBoundsHelper + 1;
        /**
         * Initial flag words. Most start at 1, effectBoundsHelper at 513 (512 plus 1) and
         * impl_CSS_KEYS at 129 (128 plus 1). varChangeBits$ rewrites them, and the tests in Node
         * read them through the script object.
         */
        public static short VFLG$startup = 1;
        public static short VFLG$emptyBounds = 1;
        public static short VFLG$tempBounds = 1;
        public static short VFLG$tempTx = 1;
        public static short VFLG$tempPickTx = 1;
        public static short VFLG$tempLeafTx = 1;
        public static short VFLG$temppt = 1;
        public static short VFLG$effectBoundsHelper = 513;
        public static short VFLG$impl_CSS_KEYS = 129;
        /**
         * Variable count, one past the last slot: 8 plus 1 gives 9.
         */
        private static int VCNT$ = VOFF$impl_CSS_KEYS + 1;
        public static int VCNT$() {
            return VCNT$;
        }
        /**
         * Instance form of the count, returning the same 9 as the static VCNT$().
         */
        public int count$() {
            return VCNT$;
        }
        /**
         * Assigns one slot's default when varTestBits$(varNum, 56, 8) holds, meaning the slot's
         * flag bits under mask 56 equal 8. A slot that fails the test is left untouched. Each
         * known slot returns right after its assignment, so super.applyDefaults$ runs only for
         * slot numbers outside 0 to 8.
         */
        public void applyDefaults$(final int varNum) {
            if (varTestBits$(varNum, (short)56, (short)8)) {
                {
                    switch (varNum - 0) {
                        // Applying the startup default is the point where the class-load
                        // performance event is logged; the variable itself stays null.
                        case 0: PerformanceTracker.logEvent("" + "Node.fx class loaded"); Node.$startup = null;
                        return;
                        case 1: Node.$emptyBounds = new BoundingBox();
                        return;
                        case 2: Node.$tempBounds = new Bounds2D(0, 0, -1, -1);
                        return;
                        case 3: Node.$tempTx = new Affine3D();
                        return;
                        case 4: Node.$tempPickTx = new Affine3D();
                        return;
                        case 5: Node.$tempLeafTx = new Affine3D();
                        return;
                        case 6: Node.$temppt = new com.sun.javafx.geom.Point2D(0, 0);
                        return;
                        case 7: Node.$effectBoundsHelper = new EffectBoundsHelper();
                        return;
                        // Builds the CSS key list with capacity 11, matching the eleven adds. Each
                        // key pairs a CSS name with a Type and a default. The defaults are null
                        // for cursor and effect, false for focus traversal, 1.0f for opacity and
                        // the three scales, and 0.0f for rotate and the three translations. The
                        // list is stored through Sequences.set on slot 8, not by assigning the
                        // static field directly.
                        case 8: {
                            final ObjectArraySequence<Key> seq = new ObjectArraySequence<Key>(11, TypeInfo.getTypeInfo());
                            seq.add(Key.createKey("-fx-cursor", Type.get$CURSOR(), (Object)null));
                            seq.add(Key.createKey("-fx-effect", Type.get$EFFECT(), (Object)null));
                            seq.add(Key.createKey("-fx-focus-traversable", Type.get$BOOLEAN(), (Object)false));
                            seq.add(Key.createKey("-fx-opacity", Type.get$SIZE(), (Object)1.0f));
                            seq.add(Key.createKey("-fx-rotate", Type.get$SIZE(), (Object)0.0f));
                            seq.add(Key.createKey("-fx-scale-x", Type.get$SIZE(), (Object)1.0f));
                            seq.add(Key.createKey("-fx-scale-y", Type.get$SIZE(), (Object)1.0f));
                            seq.add(Key.createKey("-fx-scale-z", Type.get$SIZE(), (Object)1.0f));
                            seq.add(Key.createKey("-fx-translate-x", Type.get$SIZE(), (Object)0.0f));
                            seq.add(Key.createKey("-fx-translate-y", Type.get$SIZE(), (Object)0.0f));
                            seq.add(Key.createKey("-fx-translate-z", Type.get$SIZE(), (Object)0.0f));
                            Sequences.set(this, VOFF$impl_CSS_KEYS, seq);
                        }
                        return;
                        default:
                        break;
                    }
                    super.applyDefaults$(varNum);
                }
            }
        }
        /**
         * Maps each slot to its static getter. Slot 8 goes through get$impl_CSS_KEYS and may
         * trigger its lazy SequenceRef replacement; the other slots return their field as stored.
         */
        public Object get$(final int varNum) {
            {
                switch (varNum - 0) {
                    case 0: return Node.get$startup();
                    case 1: return Node.get$emptyBounds();
                    case 2: return Node.get$tempBounds();
                    case 3: return Node.get$tempTx();
                    case 4: return Node.get$tempPickTx();
                    case 5: return Node.get$tempLeafTx();
                    case 6: return Node.get$temppt();
                    case 7: return Node.get$effectBoundsHelper();
                    case 8: return Node.get$impl_CSS_KEYS();
                    default: return super.get$(varNum);
                }
            }
        }
        /**
         * Slot 8 is the only sequence variable. Element access, size, sequence store and
         * invalidation therefore each handle case 8 and pass every other slot to FXBase.
         */
        public Object elem$(final int varNum, final int pos) {
            {
                switch (varNum - 0) {
                    case 8: return Node.elem$impl_CSS_KEYS(pos);
                    default: return super.elem$(varNum, pos);
                }
            }
        }
        public int size$(final int varNum) {
            {
                switch (varNum - 0) {
                    case 8: return Node.size$impl_CSS_KEYS();
                    default: return super.size$(varNum);
                }
            }
        }
        /**
         * Stores the incoming object into impl_CSS_KEYS with a cast to Sequence. A non-null object
         * that is not a Sequence fails with ClassCastException, and null is stored as is.
         */
        public void seq$(final int varNum, final Object sequence) {
            {
                switch (varNum - 0) {
                    case 8: Node.$impl_CSS_KEYS = (Sequence)sequence;
                    return;
                    default: super.seq$(varNum, sequence);
                    return;
                }
            }
        }
        public void invalidate$(final int varNum, final int modp, final int start, final int end, final int flags) {
            {
                switch (varNum - 0) {
                    case 8: Node.invalidate$impl_CSS_KEYS(modp, start, end, flags);
                    return;
                    default: super.invalidate$(varNum, modp, start, end, flags);
                    return;
                }
            }
        }
        /**
         * Replaces the bits under mask with val in one slot's flag word, as (old & ~mask) | val
         * narrowed to short, and returns the new word. Bits of val outside mask are set as well.
         * Example: impl_CSS_KEYS at 129 with mask 16 and val 16 becomes 145, which turns on the
         * bit that invalidate$impl_CSS_KEYS checks.
         */
        public int varChangeBits$(final int varNum, final int mask, final int val) {
            {
                switch (varNum - 0) {
                    case 0: return Node.$script$javafx$scene$Node$.VFLG$startup = (short)(Node.$script$javafx$scene$Node$.VFLG$startup & ~mask | val);
                    case 1: return Node.$script$javafx$scene$Node$.VFLG$emptyBounds = (short)(Node.$script$javafx$scene$Node$.VFLG$emptyBounds & ~mask | val);
                    case 2: return Node.$script$javafx$scene$Node$.VFLG$tempBounds = (short)(Node.$script$javafx$scene$Node$.VFLG$tempBounds & ~mask | val);
                    case 3: return Node.$script$javafx$scene$Node$.VFLG$tempTx = (short)(Node.$script$javafx$scene$Node$.VFLG$tempTx & ~mask | val);
                    case 4: return Node.$script$javafx$scene$Node$.VFLG$tempPickTx = (short)(Node.$script$javafx$scene$Node$.VFLG$tempPickTx & ~mask | val);
                    case 5: return Node.$script$javafx$scene$Node$.VFLG$tempLeafTx = (short)(Node.$script$javafx$scene$Node$.VFLG$tempLeafTx & ~mask | val);
                    case 6: return Node.$script$javafx$scene$Node$.VFLG$temppt = (short)(Node.$script$javafx$scene$Node$.VFLG$temppt & ~mask | val);
                    case 7: return Node.$script$javafx$scene$Node$.VFLG$effectBoundsHelper = (short)(Node.$script$javafx$scene$Node$.VFLG$effectBoundsHelper & ~mask | val);
                    case 8: return Node.$script$javafx$scene$Node$.VFLG$impl_CSS_KEYS = (short)(Node.$script$javafx$scene$Node$.VFLG$impl_CSS_KEYS & ~mask | val);
                    default: return super.varChangeBits$(varNum, mask, val);
                }
            }
        }
        /**
         * The flag is passed to FXBase unchanged.
         */
        public Node$Script(final boolean flag$) {
            super(flag$);
        }
    }
    /**
     * Effect subclass used only as a bounds probe. Passed as the default input of a node's effect,
     * it answers bounds queries with the node's geometric bounds and refuses any image filtering.
     */
    @Static    @ScriptPrivate
    public static class EffectBoundsHelper extends com.sun.scenario.effect.Effect implements FXObject {
        /**
         * Flag word of tmpBounds, the helper's only instance variable (slot 0).
         */
        private short VFLG$tmpBounds = 1;
        @ScriptPrivate    @SourceName("node")
        private Node $node;
        /**
         * Slot of tmpBounds. VCNT$() sets it to 0 the first time it runs, and Java's default is
         * also 0 before then.
         */
        public static int VOFF$tmpBounds;
        @ScriptPrivate    @SourceName("tmpBounds")
        private Bounds2D $tmpBounds;
        /**
         * The counts start at -1, meaning not yet computed, and the static methods below fill them
         * on first use.
         */
        private static int VCNT$ = -1;
        private static int DCNT$ = -1;
        private static int FCNT$ = -1;
        /**
         * Computes the variable count once: 0 inherited plus 1 own gives 1, and the own variable
         * takes slot 1 - 1 = 0.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = 0 + 1;
                VOFF$tmpBounds = VCNT$ - 1;
            }
            return VCNT$;
        }
        public int count$() {
            return VCNT$();
        }
        private Bounds2D get$tmpBounds() {
            return this.$tmpBounds;
        }
        /**
         * Switches on varNum - VCNT$ using the static field, so VCNT$() must have run first; both
         * constructors ensure this. Example: for slot 0 with VCNT$ at 1, the case is 0 - 1 = -1
         * and a new Bounds2D is made. Had VCNT$ still been -1, the case would be 1 and nothing
         * would be assigned.
         */
        public void applyDefaults$(final int varNum) {
            if (varTestBits$(varNum, (short)56, (short)8)) {
                {
                    switch (varNum - VCNT$) {
                        case -1: $tmpBounds = new Bounds2D();
                        return;
                        default:
                    }
                }
            }
        }
        /**
         * DCNT$ and FCNT$ are each fixed at 0 on first call and then cached.
         */
        public static int DCNT$() {
            if (DCNT$ == -1) {
                DCNT$ = 0;
            }
            return DCNT$;
        }
        public static int FCNT$() {
            if (FCNT$ == -1) {
                FCNT$ = 0;
            }
            return FCNT$;
        }
        /**
         * Slot 0 maps to case -1, as in applyDefaults$, and returns tmpBounds.
         */
        public Object get$(final int varNum) {
            switch (varNum - VCNT$) {
                case -1: return get$tmpBounds();
                default:
                    while (true) {}
            }
        }
        /**
         * Uses the same slot mapping and updates the tmpBounds flag word as (old & ~mask) | val.
         */
        public int varChangeBits$(final int varNum, final int mask, final int val) {
            switch (varNum - VCNT$) {
                case -1: return VFLG$tmpBounds = (short)(VFLG$tmpBounds & ~mask | val);
                default:
                    while (true) {}
            }
        }
        /**
         * Ends with initialize$(true), which hands this object to FXBase.initialize$. The boolean
         * constructor on its own only fills the static counts.
         */
        public EffectBoundsHelper() {
            this(false);
            initialize$(true);
        }
        /**
         * Computes the variable, DCNT$ and FCNT$ counts before any switch reads VCNT$.
         */
        public EffectBoundsHelper(final boolean flag$) {
            {
                VCNT$();
                DCNT$();
                FCNT$();
            }
        }
        /**
         * Computes the bounds of node n's effect under tx and copies them into b. The helper is
         * passed to the effect implementation as its default input. An effect that asks that input
         * for bounds therefore gets n's geometric bounds from getBounds below. If n is null, has
         * no effect, or the effect has no implementation, tmpResult is null and that null is
         * passed to b.setBounds. When b is null, the computed result is dropped.
         */
        @ScriptPrivate
        public void computeBounds(final Node n, final Bounds2D b, final BaseTransform tx) {
            $node = n;
            Effect e = $node != null ? $node.get$effect() : null;
            com.sun.scenario.effect.Effect effImpl = e != null ? e.impl_getImpl() : null;
            Bounds2D tmpResult = effImpl != null ? effImpl.getBounds(tx, this) : null;
            if (b != null) {
                b.setBounds(tmpResult);
            }
        }
        /**
         * Writes the node's geometric bounds under transform into tmpBounds via getGeomBounds,
         * then returns that shared object. A caller must copy the result before the next call, as
         * computeBounds does with setBounds. defaultInput is ignored. With no node set, the
         * previous contents of tmpBounds come back.
         */
        @Public    @Override
        public Bounds2D getBounds(final BaseTransform transform, final com.sun.scenario.effect.Effect defaultInput) {
            if ($node != null) {
                $node.getGeomBounds(this.get$tmpBounds(), transform);
            }
            return this.get$tmpBounds();
        }
        /**
         * Both image-processing entry points always throw AssertionError, so the helper can only
         * answer bounds queries, never perform a filter pass.
         */
        @Public    @Override
        public com.sun.scenario.effect.Effect.AccelType getAccelType(final FilterContext context) {
            throw new java.lang.AssertionError("Should not get here for EffectBoundsHelper");
        }
        @Public    @Override
        public ImageData filter(final FilterContext context, final BaseTransform transform, final com.sun.scenario.effect.Effect defaultInput) {
            throw new java.lang.AssertionError("Should not get here for EffectBoundsHelper");
        }
        /**
         * Plain holders for the dependency chain and the weak self reference, with no logic of
         * their own beyond get and set.
         */
        public DepChain DepChain$internal$;
        public DepChain getDepChain$internal$() {
            return this.DepChain$internal$;
        }
        public void setDepChain$internal$(final DepChain n_) {
            this.DepChain$internal$ = n_;
        }
        public WeakBinderRef ThisRef$internal$;
        public WeakBinderRef getThisRef$internal$() {
            return this.ThisRef$internal$;
        }
        public void setThisRef$internal$(final WeakBinderRef n_) {
            this.ThisRef$internal$ = n_;
        }
        /**
         * The remaining FXObject methods forward to FXBase static helpers with this as the first
         * argument. The class extends an Effect type rather than FXBase, so it gets that behavior
         * by delegation.
         */
        public Object invoke$(final int varNum, final Object recv, final Object val, final Object[] ptypes) {
            return FXBase.invoke$(this, varNum, recv, val, ptypes);
        }
        public double getAsDouble$(final int varNum, final int arg) {
            return FXBase.getAsDouble$(this, varNum, arg);
        }
        public float getAsFloat$(final int varNum, final int arg) {
            return FXBase.getAsFloat$(this, varNum, arg);
        }
        public long getAsLong$(final int varNum, final int arg) {
            return FXBase.getAsLong$(this, varNum, arg);
        }
        public int getAsInt$(final int varNum, final int arg) {
            return FXBase.getAsInt$(this, varNum, arg);
        }
        public short getAsShort$(final int varNum, final int arg) {
            return FXBase.getAsShort$(this, varNum, arg);
        }
        public byte getAsByte$(final int varNum, final int arg) {
            return FXBase.getAsByte$(this, varNum, arg);
        }
        public char getAsChar$(final int varNum, final int arg) {
            return FXBase.getAsChar$(this, varNum, arg);
        }
        public boolean getAsBoolean$(final int varNum, final int arg) {
            return FXBase.getAsBoolean$(this, varNum, arg);
        }
        public Object elem$(final int varNum, final int arg) {
            return FXBase.elem$(this, varNum, arg);
        }
        public int size$(final int varNum) {
            return FXBase.size$(this, varNum);
        }
        public void complete$() {
            FXBase.complete$(this);
        }
        public void postInit$() {
            FXBase.postInit$(this);
        }
        public void userInit$() {
            FXBase.userInit$(this);
        }
        public void applyDefaults$() {
            FXBase.applyDefaults$(this);
        }
        public void initVars$() {
            FXBase.initVars$(this);
        }
        public void initialize$(final boolean fillInTypeInfo) {
            FXBase.initialize$(this, fillInTypeInfo);
        }
        public void invalidate$(final int varNum, final int modp, final int start, final int end, final int flags) {
            FXBase.invalidate$(this, varNum, modp, start, end, flags);
        }
        public void seq$(final int varNum, final Object sequence) {
            FXBase.seq$(this, varNum, sequence);
        }
        public Class getType$(final int varNum) {
            return FXBase.getType$(this, varNum);
        }
        public void set$(final int varNum, final Object val) {
            FXBase.set$(this, varNum, val);
        }
        public int getListenerCount$() {
            return FXBase.getListenerCount$(this);
        }
        public boolean update$(final FXObject sup, final int index, final int modp, final int start, final int end, final int flags) {
            return FXBase.update$(this, sup, index, modp, start, end, flags);
        }
        public void notifyDependents$(final int varNum, final int modp, final int start, final int end, final int flags) {
            FXBase.notifyDependents$(this, varNum, modp, start, end, flags);
        }
        public void notifyDependents$(final int varNum, final int flags) {
            FXBase.notifyDependents$(this, varNum, flags);
        }
        public void switchDependence$(final FXObject it, final int varNum, final FXObject newit, final int flags, final int depnum) {
            FXBase.switchDependence$(this, it, varNum, newit, flags, depnum);
        }
        public void removeDependent$(final int varNum, final FXObject dep) {
            FXBase.removeDependent$(this, varNum, dep);
        }
        public void addDependent$(final int varNum, final FXObject dep, final int forw) {
            FXBase.addDependent$(this, varNum, dep, forw);
        }
        public void restrictSet$(final int varNum) {
            FXBase.restrictSet$(this, varNum);
        }
        /**
         * applyDefaults$ calls this to decide whether tmpBounds receives its default, so the
         * FXBase result here controls whether that object gets created.
         */
        public boolean varTestBits$(final int varNum, final int mask, final int val) {
            return FXBase.varTestBits$(this, varNum, mask, val);
        }
        public void setFlags$(final int varNum, final int flags) {
            FXBase.setFlags$(this, varNum, flags);
        }
        public int getFlags$(final int varNum) {
            return FXBase.getFlags$(this, varNum);
        }
    }
}
