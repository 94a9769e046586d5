/*
 * Keeps a scene's public state as flagged variables whose setters invalidate dependents in two
 * phases, and ties that state to a toolkit scene peer. userInit$ builds a root Group that mirrors
 * content, plus a TraversalEngine for focus. impl_initPeer, run once a stage and the root exist,
 * creates the peer and registers a pulse listener whose pulse runs impl_syncPeers. That call lays
 * out, applies queued CSS, settles focus and syncs the nodes queued through addToDirtyList and
 * addToDirtyCSSList since the last pulse. Input from the peer arrives through ScenePeerListener
 * and is routed by picking for mouse events and by the focus owner for key events.
 */
package javafx.scene;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.DirtyBits;
import com.sun.javafx.scene.PickResult;
import com.sun.javafx.scene.transfer.Dragboard;
import com.sun.javafx.scene.transfer.TransferMode;
import com.sun.javafx.scene.traversal.TraversalEngine;
import com.sun.javafx.tk.TKPulseListener;
import com.sun.javafx.tk.TKScene;
import com.sun.javafx.tk.TKSceneListener;
import com.sun.javafx.tk.Toolkit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.input.MouseEventID;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.stage.Stage;

/**
 * The content shown in a stage. The nodes of content are the children of a root group; the scene
 * keeps the nodes whose peers must be brought up to date, and at each pulse lays the root out,
 * applies CSS, syncs the peers and repaints. Mouse events go to the nodes under the pointer, key
 * events to the node that has the focus.
 */
@Public
public class Scene extends FXBase implements FXObject {
    /**
     * Stays -1 until VCNT$() first runs; every VOFF$ offset below is assigned in that same call,
     * so the offsets are valid only after it, which both constructors make sure of.
     */
    private static int VCNT$ = -1;
    public static int VOFF$stage;
    public static int VOFF$x;
    public static int VOFF$y;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$content;
    public static int VOFF$fill;
    public static int VOFF$cursor;
    public static int VOFF$focusDirty;

    /**
     * Gives the nine variables offsets counted back from VCNT$: with VCNT$ = 9, stage gets 0, x
     * gets 1 and so on up to focusDirty at 8. The by-number methods below switch on varNum -
     * VCNT$, so offset 6 (fill) becomes case -3.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 9;
            VOFF$stage = VCNT$ - 9;
            VOFF$x = VCNT$ - 8;
            VOFF$y = VCNT$ - 7;
            VOFF$width = VCNT$ - 6;
            VOFF$height = VCNT$ - 5;
            VOFF$content = VCNT$ - 4;
            VOFF$fill = VCNT$ - 3;
            VOFF$cursor = VCNT$ - 2;
            VOFF$focusDirty = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        return 0;
    }

    /**
     * Flag word for stage; the setter and invalidate$stage rewrite it, and its low three bits hold
     * the invalidation state tested there.
     */
    public short VFLG$stage = 1;
    @PublicReadable @SourceName("stage") public Stage $stage;

    public Stage get$stage() {
        return $stage;
    }

    /**
     * Runs the invalidations and onReplace$stage only when the value changes or bit 0x10 was still
     * clear, so the first set always fires even if it stores an equal value. The two invalidations
     * bracket the store: with state 1, invalidate$stage(97) passes and leaves state 97 >> 4 = 6;
     * then 94 passes (94 & 6 = 6) and leaves 5. The state is put back to 1 at the end.
     */
    public Stage set$stage(Stage value) {
        // A variable whose flags have bit 0x200 set goes through restrictSet$ before it is
        // written.
        if ((VFLG$stage & 0x200) != 0) {
            restrictSet$(VFLG$stage);
        }
        Stage oldValue = $stage;
        short oldFlags = VFLG$stage;
        VFLG$stage |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$stage(97);
            $stage = value;
            invalidate$stage(94);
            onReplace$stage(oldValue, value);
        }
        VFLG$stage = (short) (VFLG$stage & ~7 | 1);
        return $stage;
    }

    /**
     * Acts only when every bit of the current state is also in phase, which drops repeats: after
     * invalidate$stage(97) the state is 6, and a second 97 gives 97 & 6 = 0, so dependents are not
     * told twice. The phase passed on has bits 2 and 32 cleared.
     */
    public void invalidate$stage(int phase) {
        int state = VFLG$stage & 7;
        if ((state & phase) == state) {
            VFLG$stage = (short) (VFLG$stage & ~7 | phase >> 4);
            notifyDependents$(VOFF$stage, phase & ~34);
        }
    }

    /**
     * Creates the peer when a stage arrives after userInit$ has built the root and no peer exists
     * yet. A stage set while $root is still null is handled at the end of userInit$ instead.
     */
    public void onReplace$stage(Stage oldValue, Stage newValue) {
        if (newValue != null && $peer == null && $root != null) {
            impl_initPeer();
        }
    }

    public short VFLG$x = 1;
    @PublicReadable @SourceName("x") public float $x;

    public float get$x() {
        return $x;
    }

    public float set$x(float value) {
        if ((VFLG$x & 0x200) != 0) {
            restrictSet$(VFLG$x);
        }
        float oldValue = $x;
        short oldFlags = VFLG$x;
        VFLG$x |= 0x18;
        // Same pattern as set$stage, with a primitive compare; NaN never equals itself, so setting
        // NaN always fires.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$x(97);
            $x = value;
            invalidate$x(94);
            onReplace$x(oldValue, value);
        }
        VFLG$x = (short) (VFLG$x & ~7 | 1);
        return $x;
    }

    public void invalidate$x(int phase) {
        int state = VFLG$x & 7;
        if ((state & phase) == state) {
            VFLG$x = (short) (VFLG$x & ~7 | phase >> 4);
            notifyDependents$(VOFF$x, phase & ~34);
        }
    }

    public void onReplace$x(float oldValue, float newValue) {}

    public short VFLG$y = 1;
    @PublicReadable @SourceName("y") public float $y;

    public float get$y() {
        return $y;
    }

    public float set$y(float value) {
        if ((VFLG$y & 0x200) != 0) {
            restrictSet$(VFLG$y);
        }
        float oldValue = $y;
        short oldFlags = VFLG$y;
        VFLG$y |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$y(97);
            $y = value;
            invalidate$y(94);
            onReplace$y(oldValue, value);
        }
        VFLG$y = (short) (VFLG$y & ~7 | 1);
        return $y;
    }

    public void invalidate$y(int phase) {
        int state = VFLG$y & 7;
        if ((state & phase) == state) {
            VFLG$y = (short) (VFLG$y & ~7 | phase >> 4);
            notifyDependents$(VOFF$y, phase & ~34);
        }
    }

    public void onReplace$y(float oldValue, float newValue) {}

    public short VFLG$width = 1;
    /**
     * Width and height reach the peer only as its content size in impl_initPeer; later sizes come
     * from the peer through ScenePeerListener.changedSize.
     */
    @PublicInitable @PublicReadable @SourceName("width") public float $width;

    public float get$width() {
        return $width;
    }

    public float set$width(float value) {
        if ((VFLG$width & 0x200) != 0) {
            restrictSet$(VFLG$width);
        }
        float oldValue = $width;
        short oldFlags = VFLG$width;
        VFLG$width |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$width(97);
            $width = value;
            invalidate$width(94);
            onReplace$width(oldValue, value);
        }
        VFLG$width = (short) (VFLG$width & ~7 | 1);
        return $width;
    }

    public void invalidate$width(int phase) {
        int state = VFLG$width & 7;
        if ((state & phase) == state) {
            VFLG$width = (short) (VFLG$width & ~7 | phase >> 4);
            notifyDependents$(VOFF$width, phase & ~34);
        }
    }

    public void onReplace$width(float oldValue, float newValue) {}

    public short VFLG$height = 1;
    @PublicInitable @PublicReadable @SourceName("height") public float $height;

    public float get$height() {
        return $height;
    }

    public float set$height(float value) {
        if ((VFLG$height & 0x200) != 0) {
            restrictSet$(VFLG$height);
        }
        float oldValue = $height;
        short oldFlags = VFLG$height;
        VFLG$height |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$height(97);
            $height = value;
            invalidate$height(94);
            onReplace$height(oldValue, value);
        }
        VFLG$height = (short) (VFLG$height & ~7 | 1);
        return $height;
    }

    public void invalidate$height(int phase) {
        int state = VFLG$height & 7;
        if ((state & phase) == state) {
            VFLG$height = (short) (VFLG$height & ~7 | phase >> 4);
            notifyDependents$(VOFF$height, phase & ~34);
        }
    }

    public void onReplace$height(float oldValue, float newValue) {}

    public short VFLG$content = 129;
    /**
     * Starts as the empty sequence, so the root built in userInit$ gets empty content when none
     * was given.
     */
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
     * Dependents are told only once bit 0x10 of the flags is set. onReplace$content also needs
     * phase bit 8, a start position of 0 or more and both bits 0x18 set, so only that phase of a
     * real range change copies content to the root.
     */
    public void invalidate$content(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$content & 0x10) == 16) {
            notifyDependents$(VOFF$content, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$content & 0x18) == 24) {
                onReplace$content(startPos, endPos, newLength);
            }
        }
    }

    /**
     * Replaces the root Group's whole content, not just the changed range, so the root keeps
     * mirroring content. Before userInit$ creates the root nothing happens, and userInit$ makes
     * the first copy.
     */
    public void onReplace$content(int startPos, int endPos, int newLength) {
        if ($root != null) {
            Sequences.set($root, Group.VOFF$content, get$content());
        }
    }

    public short VFLG$fill = 1;
    @Public @SourceName("fill") public Paint $fill;

    public Paint get$fill() {
        return $fill;
    }

    public Paint set$fill(Paint value) {
        if ((VFLG$fill & 0x200) != 0) {
            restrictSet$(VFLG$fill);
        }
        Paint oldValue = $fill;
        short oldFlags = VFLG$fill;
        VFLG$fill |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$fill(97);
            $fill = value;
            invalidate$fill(94);
            onReplace$fill(oldValue, value);
        }
        VFLG$fill = (short) (VFLG$fill & ~7 | 1);
        return $fill;
    }

    /**
     * In set$fill the first call passes 97, which lacks bit 8, and the second passes 94, which has
     * it, so the peer is handed the new paint only after $fill is stored. A null fill gives the
     * peer null; with no peer nothing is pushed.
     */
    public void invalidate$fill(int phase) {
        int state = VFLG$fill & 7;
        if ((state & phase) == state) {
            VFLG$fill = (short) (VFLG$fill & ~7 | phase >> 4);
            notifyDependents$(VOFF$fill, phase & ~34);
            if ((phase & 8) == 8) {
                if ($peer != null) {
                    $peer.setFillPaint(get$fill() != null ? get$fill().impl_getPlatformPaint() : null);
                }
            }
        }
    }

    public void onReplace$fill(Paint oldValue, Paint newValue) {}

    public short VFLG$cursor = 1;
    @Public @SourceName("cursor") public Cursor $cursor;

    public Cursor get$cursor() {
        return $cursor;
    }

    public Cursor set$cursor(Cursor value) {
        if ((VFLG$cursor & 0x200) != 0) {
            restrictSet$(VFLG$cursor);
        }
        Cursor oldValue = $cursor;
        short oldFlags = VFLG$cursor;
        VFLG$cursor |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$cursor(97);
            $cursor = value;
            invalidate$cursor(94);
            onReplace$cursor(oldValue, value);
        }
        VFLG$cursor = (short) (VFLG$cursor & ~7 | 1);
        return $cursor;
    }

    /**
     * Same two-phase rule as fill: on the phase with bit 8 the peer gets the toolkit's conversion
     * of the new cursor, or null for a null cursor.
     */
    public void invalidate$cursor(int phase) {
        int state = VFLG$cursor & 7;
        if ((state & phase) == state) {
            VFLG$cursor = (short) (VFLG$cursor & ~7 | phase >> 4);
            notifyDependents$(VOFF$cursor, phase & ~34);
            if ((phase & 8) == 8) {
                if ($peer != null) {
                    $peer.setCursor(get$cursor() != null ? Toolkit.getToolkit().convertCursorFromFX(get$cursor()) : null);
                }
            }
        }
    }

    public void onReplace$cursor(Cursor oldValue, Cursor newValue) {}

    public short VFLG$focusDirty = 1;
    /**
     * impl_syncPeers reads this; while it is true the next sync checks the focus owner and then
     * clears it.
     */
    @Public @SourceName("focusDirty") public boolean $focusDirty;

    public boolean get$focusDirty() {
        return $focusDirty;
    }

    public boolean set$focusDirty(boolean value) {
        if ((VFLG$focusDirty & 0x200) != 0) {
            restrictSet$(VFLG$focusDirty);
        }
        boolean oldValue = $focusDirty;
        short oldFlags = VFLG$focusDirty;
        VFLG$focusDirty |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$focusDirty(97);
            $focusDirty = value;
            invalidate$focusDirty(94);
            onReplace$focusDirty(oldValue, value);
        }
        VFLG$focusDirty = (short) (VFLG$focusDirty & ~7 | 1);
        return $focusDirty;
    }

    public void invalidate$focusDirty(int phase) {
        int state = VFLG$focusDirty & 7;
        if ((state & phase) == state) {
            VFLG$focusDirty = (short) (VFLG$focusDirty & ~7 | phase >> 4);
            notifyDependents$(VOFF$focusDirty, phase & ~34);
        }
    }

    public void onReplace$focusDirty(boolean oldValue, boolean newValue) {}

    /**
     * Nothing runs unless varTestBits$(varNum, 56, 8) holds; fill then defaults to white and
     * returns, and every other variable goes to the superclass.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -3:
                    set$fill(Color.get$WHITE());
                    return;
            }
            super.applyDefaults$(varNum);
        }
    }

    /**
     * Reads a variable by number, boxing primitives; any number whose difference from VCNT$ is
     * outside -9 to -1 goes to the superclass.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -9:
                return get$stage();
            case -8:
                return get$x();
            case -7:
                return get$y();
            case -6:
                return get$width();
            case -5:
                return get$height();
            case -4:
                return get$content();
            case -3:
                return get$fill();
            case -2:
                return get$cursor();
            case -1:
                return get$focusDirty();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Writes by number, unboxing primitives through Util. Content (case -4) has no branch here, so
     * its number falls to the superclass; the content sequence is replaced through seq$.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -9:
                set$stage((Stage) value);
                return;
            case -8:
                set$x(Util.objectToFloat(value));
                return;
            case -7:
                set$y(Util.objectToFloat(value));
                return;
            case -6:
                set$width(Util.objectToFloat(value));
                return;
            case -5:
                set$height(Util.objectToFloat(value));
                return;
            case -3:
                set$fill((Paint) value);
                return;
            case -2:
                set$cursor((Cursor) value);
                return;
            case -1:
                set$focusDirty(Util.objectToBoolean(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Replaces the content field directly, with no invalidation and no onReplace$content, so this
     * call alone does not update the root's copy.
     */
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -4:
                $content = (Sequence) value;
                return;
            default:
                super.seq$(varNum, value);
        }
    }

    public Object elem$(int varNum, int index) {
        switch (varNum - VCNT$) {
            case -4:
                return elem$content(index);
            default:
                return super.elem$(varNum, index);
        }
    }

    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -4:
                return size$content();
            default:
                return super.size$(varNum);
        }
    }

    /**
     * Routes an invalidation to the variable's own method; only content uses the range arguments,
     * the others take just the phase.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -9:
                invalidate$stage(phase);
                return;
            case -8:
                invalidate$x(phase);
                return;
            case -7:
                invalidate$y(phase);
                return;
            case -6:
                invalidate$width(phase);
                return;
            case -5:
                invalidate$height(phase);
                return;
            case -4:
                invalidate$content(startPos, endPos, newLength, phase);
                return;
            case -3:
                invalidate$fill(phase);
                return;
            case -2:
                invalidate$cursor(phase);
                return;
            case -1:
                invalidate$focusDirty(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits, then sets setBits in the chosen flag word and returns the result widened
     * to int. A clearBits of -1 wipes the whole word first, as userInit$ and deliver use it.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -9:
                return VFLG$stage = (short) (VFLG$stage & ~clearBits | setBits);
            case -8:
                return VFLG$x = (short) (VFLG$x & ~clearBits | setBits);
            case -7:
                return VFLG$y = (short) (VFLG$y & ~clearBits | setBits);
            case -6:
                return VFLG$width = (short) (VFLG$width & ~clearBits | setBits);
            case -5:
                return VFLG$height = (short) (VFLG$height & ~clearBits | setBits);
            case -4:
                return VFLG$content = (short) (VFLG$content & ~clearBits | setBits);
            case -3:
                return VFLG$fill = (short) (VFLG$fill & ~clearBits | setBits);
            case -2:
                return VFLG$cursor = (short) (VFLG$cursor & ~clearBits | setBits);
            case -1:
                return VFLG$focusDirty = (short) (VFLG$focusDirty & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Finishes initialization itself. The boolean form leaves that to the caller, which is how
     * this class builds Group, TraversalEngine and MouseEvent objects: boolean constructor,
     * initVars$, flag setup, a value or default per variable, then complete$.
     */
    public Scene() {
        this(false);
        initialize$(true);
    }

    public Scene(boolean dummy) {
        // Calling VCNT$() here makes the offsets exist before any by-number access.
        super(dummy);
        VCNT$();
    }

    /**
     * The group holding the content.
     */
    private Group $root;

    /**
     * Null until impl_initPeer; while it is null, fill and cursor pushes, focus requests and the
     * repaint at the end of a sync are skipped.
     */
    private TKScene $peer;

    /**
     * Nodes whose peers need syncing at the next pulse; the LinkedHashSet keeps them in the order
     * they were added and holds a node once however often it is marked.
     */
    private final Set<Node> $dirtyNodes = new LinkedHashSet<Node>();

    /**
     * Nodes waiting for CSS at the next sync, with the same ordering and single entry per node.
     */
    private final Set<Node> $dirtyCSSNodes = new LinkedHashSet<Node>();

    /**
     * The node with keyboard focus, or null; requestFocus changes it and sets the nodes' focused
     * variables to match.
     */
    private Node $focusOwner;

    /**
     * The nodes that got the last press, which also get the drags and the release after it.
     */
    private List<Node> $pressTargets;

    /**
     * The nodes under the mouse at its last move.
     */
    private List<Node> $hoverNodes = new ArrayList<Node>();

    /**
     * Final and one per scene, so impl_initPeer registers this same object with the toolkit.
     */
    private final ScenePulseListener $scenePulseListener = new ScenePulseListener();

    /**
     * Static, so the flag is shared by every scene; it is raised only around peer-tree work in
     * impl_initPeer and impl_syncPeers.
     */
    private static boolean $allowPGAccess;

    /**
     * Static and shared across scenes: parents queued here from any scene are cleared by whichever
     * scene's impl_syncPeers runs next.
     */
    private static final List<Parent> $parentRemoveList = new ArrayList<Parent>();

    public void userInit$() {
        super.userInit$();
        // Builds the root by hand: the content flag word is reset to 136, then each variable gets
        // bit 8 and either this scene's content or its default before complete$. $root is assigned
        // before root.set$scene(this), so the root is already in place when the group learns its
        // scene.
        Group root = new Group(true);
        root.initVars$();
        root.varChangeBits$(Group.VOFF$content, -1, 136);
        int count = root.count$();
        for (int varNum = 0; varNum < count; varNum++) {
            root.varChangeBits$(varNum, 0, 8);
            if (varNum == Group.VOFF$content) {
                Sequences.set(root, Group.VOFF$content, get$content());
            } else {
                root.applyDefaults$(varNum);
            }
        }
        root.complete$();
        $root = root;
        root.set$scene(this);
        // The traversal engine is built the same way, given this root and isScene true, and
        // installed on the root.
        TraversalEngine engine = new TraversalEngine(true);
        engine.initVars$();
        engine.varChangeBits$(TraversalEngine.VOFF$root, -1, 8);
        engine.varChangeBits$(TraversalEngine.VOFF$isScene, -1, 8);
        count = engine.count$();
        for (int varNum = 0; varNum < count; varNum++) {
            engine.varChangeBits$(varNum, 0, 8);
            if (varNum == TraversalEngine.VOFF$root) {
                engine.set$root(root);
            } else if (varNum == TraversalEngine.VOFF$isScene) {
                engine.set$isScene(true);
            } else {
                engine.applyDefaults$(varNum);
            }
        }
        engine.complete$();
        root.set$impl_traversalEngine(engine);
        // Covers a stage set during construction, which onReplace$stage skipped because $root was
        // still null then.
        if (get$stage() != null) {
            impl_initPeer();
        }
    }

    @Public
    public Parent impl_getRoot() {
        // Null until userInit$ has run.
        return $root;
    }

    @Public
    public TKScene impl_getPeer() {
        return $peer;
    }

    @Public
    public ScenePulseListener get$scenePulseListener() {
        return $scenePulseListener;
    }

    /**
     * Makes the toolkit's scene for this one and hands it the root's peer, the fill and the size
     * asked for.
     */
    @Public
    public void impl_initPeer() {
        // Requires userInit$ to have run, since $root is dereferenced. PG access is raised only
        // for setRoot, so impl_getPGNode runs under the flag, and is then lowered. The size sent
        // is whatever width and height hold now, zero if never set. The pulse listener is
        // registered last, after the peer is fully set up.
        $peer = Toolkit.getToolkit().createTKScene();
        $peer.setTKSceneListener(new ScenePeerListener());
        $peer.setScene(this);
        impl_setAllowPGAccess(true);
        $peer.setRoot($root.impl_getPGNode());
        impl_setAllowPGAccess(false);
        $peer.setFillPaint(get$fill() != null ? get$fill().impl_getPlatformPaint() : null);
        $peer.setContentSize(get$width(), get$height());
        Toolkit.getToolkit().addSceneTkPulseListener($scenePulseListener);
    }

    @com.sun.javafx.runtime.annotation.Package
    public void addToDirtyList(Node node) {
        // A node is kept once however often it is added, and is synced at the next impl_syncPeers.
        $dirtyNodes.add(node);
    }

    @com.sun.javafx.runtime.annotation.Package
    public void addToDirtyCSSList(Node node) {
        $dirtyCSSNodes.add(node);
    }

    @com.sun.javafx.runtime.annotation.Package
    public static void addToParentRemoveList(Parent parent) {
        // Static, so a parent can be queued without a scene; see $parentRemoveList.
        $parentRemoveList.add(parent);
    }

    @Public
    public static void impl_setAllowPGAccess(boolean flag) {
        $allowPGAccess = flag;
    }

    @Public
    public static boolean impl_isPGAccessAllowed() {
        return $allowPGAccess;
    }

    /**
     * Lays the root out, applies pending CSS, gives the focus to the first node that can take
     * it when the focus owner changed or cannot keep it, and brings the peers of the changed
     * nodes up to date.
     */
    @Public
    public void impl_syncPeers() {
        // Layout comes first, so any nodes it queues through addToDirtyList are synced later in
        // this same pass.
        $root.layout();
        // Iterating a copy keeps the loop valid if impl_processCSS adds to the set; the set is
        // emptied afterwards.
        for (Node node : new ArrayList<Node>($dirtyCSSNodes)) {
            node.impl_processCSS(false);
        }
        $dirtyCSSNodes.clear();
        // The flag is cleared before the traversal calls, so a call that sets it again leaves it
        // for the next pulse. With no owner focusInitial picks one; an owner that can no longer
        // take focus is passed to focusIneligible.
        if (get$focusDirty()) {
            set$focusDirty(false);
            if ($focusOwner == null) {
                TraversalEngine.focusInitial(this);
            } else if (!$focusOwner.get$canReceiveFocus()) {
                TraversalEngine.focusIneligible($focusOwner);
            }
        }
        impl_setAllowPGAccess(true);
        // Repeats until no node is dirty: the set is copied and cleared before syncing, so nodes
        // marked during syncPGNode land in the emptied set and get another round in this pulse.
        // Example: syncing A marks B; round one syncs A, round two syncs B, and the loop ends when
        // a round adds nothing.
        while (!$dirtyNodes.isEmpty()) {
            List<Node> nodes = new ArrayList<Node>($dirtyNodes);
            $dirtyNodes.clear();
            for (Node node : nodes) {
                node.syncPGNode();
            }
        }
        // Parents have their children-remove bit cleared only after all dirty nodes were synced,
        // still under PG access.
        for (Parent parent : $parentRemoveList) {
            parent.impl_clearDirty(DirtyBits.PARENT_CHILDREN_REMOVE);
        }
        $parentRemoveList.clear();
        impl_setAllowPGAccess(false);
        // Asks the peer to repaint once per sync; with no peer the work above still runs.
        if ($peer != null) {
            $peer.markDirty();
        }
    }

    /**
     * The nodes at the scene point (x, y), the deepest first, each followed by its parents.
     */
    @Public
    public List<Node> impl_pick(float x, float y) {
        // A fresh map and PickResult are made on each call, so no pick state carries over between
        // events.
        ArrayList hits = new ArrayList();
        $root.pick(x, y, hits, new HashMap(), new PickResult(), true);
        return hits;
    }

    @Public
    public Node impl_getFocusOwner() {
        return $focusOwner;
    }

    @com.sun.javafx.runtime.annotation.Package
    public void requestFocus(Node node) {
        // Asking for the current owner again does nothing, so focused is not toggled and the peer
        // is not asked twice. Passing null clears the focus, and the peer is still asked for focus
        // then.
        if ($focusOwner == node) {
            return;
        }
        if ($focusOwner != null) {
            $focusOwner.set$focused(false);
        }
        $focusOwner = node;
        if (node != null) {
            node.set$focused(true);
        }
        if ($peer != null) {
            $peer.requestFocus();
        }
    }

    @com.sun.javafx.runtime.annotation.Package
    public Dragboard impl_startDrag(TransferMode mode) {
        // The toolkit makes the dragboard and starts the drag on this scene's peer with that
        // board; the same board is returned.
        Dragboard dragboard = Toolkit.getToolkit().createDragboard();
        Toolkit.getToolkit().startDrag($peer, mode, null, dragboard);
        return dragboard;
    }

    /**
     * Delivers a copy of ev to each of the nodes given, the deepest first, with x and y in that
     * node's space; a node that blocks the mouse keeps it from the rest.
     */
    @ScriptPrivate
    public void deliver(MouseEvent ev, List<Node> nodes) {
        // Each node gets its own copy, so a handler that changes its event does not change what
        // later nodes see; the copy's x and y are the scene point turned into that node's space.
        for (Node node : nodes) {
            com.sun.javafx.geom.Point2D p = new com.sun.javafx.geom.Point2D(ev.get$sceneX(), ev.get$sceneY());
            node.sceneToLocal(p);
            MouseEvent copy = new MouseEvent(true);
            copy.initVars$();
            int count = copy.count$();
            // Each flag word is first reset to bit 8 alone, then each variable is set once: x, y
            // and node from this node, every other variable copied from ev through get$ and set$
            // by number.
            for (int varNum = 0; varNum < count; varNum++) {
                copy.varChangeBits$(varNum, -1, 8);
            }
            for (int varNum = 0; varNum < count; varNum++) {
                copy.varChangeBits$(varNum, 0, 8);
                if (varNum == MouseEvent.VOFF$x) {
                    copy.set$x(p.x);
                } else if (varNum == MouseEvent.VOFF$y) {
                    copy.set$y(p.y);
                } else if (varNum == MouseEvent.VOFF$node) {
                    copy.set$node(node);
                } else {
                    copy.set$(varNum, ev.get$(varNum));
                }
            }
            copy.complete$();
            node.preprocessMouseEvent(copy);
            // The blocking node itself still gets the event; only the nodes after it in the list
            // miss it. Example: for [button, panel, root] with button blocking, only button
            // receives it.
            if (node.get$blocksMouse()) {
                break;
            }
        }
    }

    /**
     * Sends a mouse event whose x and y are in scene space to the nodes it concerns: a press, and
     * the drags and release after it, to the nodes under the press; a move to the nodes under the
     * pointer, after telling the nodes it left and entered.
     */
    @Public
    public void impl_processMouseEvent(MouseEvent ev) {
        // The event arrives with scene coordinates in x and y; they are saved in sceneX and sceneY
        // because deliver overwrites x and y in each copy.
        ev.set$sceneX(ev.get$x());
        ev.set$sceneY(ev.get$y());
        List<Node> hits = impl_pick(ev.get$sceneX(), ev.get$sceneY());
        MouseEventID id = ev.get$impl_EventID();
        // left is the old hover list minus the nodes now under the pointer, and entered is the
        // reverse. EXITED means the pointer left the scene, so nothing counts as under it and
        // every hovered node gets EXITED. Example: hover [A, B], under [C, B] gives left [A],
        // entered [C]. The ID is switched for these deliveries and then restored, so the caller's
        // event keeps its own ID.
        if (id == MouseEventID.MOVED || id == MouseEventID.ENTERED || id == MouseEventID.EXITED) {
            List<Node> under = id == MouseEventID.EXITED ? new ArrayList<Node>() : hits;
            List<Node> left = new ArrayList<Node>($hoverNodes);
            left.removeAll(under);
            List<Node> entered = new ArrayList<Node>(under);
            entered.removeAll($hoverNodes);
            $hoverNodes = new ArrayList<Node>(under);
            ev.set$impl_EventID(MouseEventID.EXITED);
            deliver(ev, left);
            ev.set$impl_EventID(MouseEventID.ENTERED);
            deliver(ev, entered);
            ev.set$impl_EventID(id);
            // Only a move also goes to the nodes under the pointer; ENTERED and EXITED from the
            // toolkit yield just the hover events.
            if (id == MouseEventID.MOVED) {
                deliver(ev, hits);
            }
        } else if (id == MouseEventID.PRESSED) {
            // The pick made at the press is kept, so later drags, the release and a click go to
            // the pressed nodes even after the pointer moves off them.
            $pressTargets = hits;
            deliver(ev, hits);
        } else if ((id == MouseEventID.DRAGGED || id == MouseEventID.RELEASED || id == MouseEventID.CLICKED) && $pressTargets != null) {
            deliver(ev, $pressTargets);
        } else {
            deliver(ev, hits);
        }
    }

    /**
     * Sends a key event to the node that has the focus.
     */
    @Public
    public void impl_processKeyEvent(KeyEvent ev) {
        // With no focus owner the key event is dropped; otherwise its node is set to the owner
        // before the owner handles it.
        if ($focusOwner != null) {
            ev.set$node($focusOwner);
            $focusOwner.impl_processKeyEvent(ev);
        }
    }

    /**
     * What the toolkit's pulse does for this scene.
     */
    public class ScenePulseListener implements TKPulseListener {
        /**
         * Runs the whole sync on each toolkit pulse once impl_initPeer has registered this
         * listener.
         */
        public void pulse() {
            impl_syncPeers();
        }
    }

    /**
     * Takes the size, place and input of the toolkit's scene.
     */
    @ScriptPrivate
    public class ScenePeerListener implements TKSceneListener {
        /**
         * Goes through the setters, so dependents of x and y are notified.
         */
        public void changedLocation(float x, float y) {
            set$x(x);
            set$y(y);
        }

        /**
         * Storing the size is not enough on its own; requestLayout is called so the root is laid
         * out again for the new size.
         */
        public void changedSize(float width, float height) {
            set$width(width);
            set$height(height);
            $root.requestLayout();
        }

        public void mouseEvent(Object event) {
            // Converts the toolkit event and routes it through impl_processMouseEvent, which
            // expects x and y in scene space.
            impl_processMouseEvent(Toolkit.getToolkit().convertMouseEventToFX(event));
        }

        public void keyEvent(Object event) {
            impl_processKeyEvent(Toolkit.getToolkit().convertKeyEventToFX(event));
        }

        /**
         * Input method events are ignored.
         */
        public void inputMethodEvent(Object event) {
        }

        /**
         * Both directions restart traversal through focusInitial; no backward search is made here.
         */
        public void transferFocusForward() {
            TraversalEngine.focusInitial(Scene.this);
        }

        public void transferFocusBackward() {
            TraversalEngine.focusInitial(Scene.this);
        }
    }
}
