/*
 * Implements a popup: a transparent stage marked as a popup stage that floats over a root stage,
 * shows a sequence of nodes and can hide itself when it loses focus. The parent may be a Node,
 * Scene, Stage or another Popup, and derived helpers follow node to scene to stage, or parent
 * popup to its stage, to compute parentStage. Each change of parentStage moves this popup between
 * the children lists of the popups that own the old and new stages. show() builds the backing
 * stage on first use in createPopupStage, binding its size, visibility and content offset to the
 * content group's layout bounds. Focus reports from the stage peer reach containsFocus through
 * PopupStagePeerListener, and its eagerly recomputed mirror popupFocus forwards focus to the stage
 * and, with autoHide, defers doAutoHide. Every variable is also reachable by index through get$,
 * set$, invalidate$ and varChangeBits$, and one flag word per variable drives lazy recomputation
 * and dependent notification.
 */
package com.sun.javafx.stage;

import com.sun.javafx.UtilsFX;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tk.TKStage;
import com.sun.javafx.tk.TKStageListener;

import javafx.geometry.Bounds;
import javafx.geometry.Point2D;
import javafx.lang.FX;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.stage.Stage;
import javafx.stage.StageExtension;
import javafx.stage.StageStyle;

/**
 * Popup stage.
 */
@Public
public class Popup extends FXBase implements FXObject {
    /**
     * Indices 0 through 17 below are the slots used by every index switch in this class (get$,
     * set$, invalidate$, varChangeBits$, update$ targets). VCNT$, VCNT$() and count$ all state 18,
     * so a new variable needs a new index here, a matching count in all three, and a case in each
     * switch.
     */
    private static int VCNT$ = 18;
    public static int VOFF$x = 0;
    public static int VOFF$y = 1;
    public static int VOFF$parent = 2;
    public static int VOFF$content = 3;
    public static int VOFF$visible = 4;
    public static int VOFF$autoFix = 5;
    public static int VOFF$autoHide = 6;
    public static int VOFF$onAutoHide = 7;
    /**
     * Slots 8 to 11 hold the parent seen as a Node, the Node's Scene, the parent seen as a Scene
     * and the parent seen as a Popup; slot 12 is the parentStage built from them, and slot 17
     * mirrors containsFocus.
     */
    public static final int VOFF$_$p1 = 8;
    public static final int VOFF$_$q1 = 9;
    public static final int VOFF$_$r1 = 10;
    public static final int VOFF$_$s1 = 11;
    public static final int VOFF$parentStage = 12;
    public static final int VOFF$Popup$containsFocus = 13;
    public static final int VOFF$Popup$popup = 14;
    public static final int VOFF$Popup$group = 15;
    public static final int VOFF$Popup$popupStageListener = 16;
    public static final int VOFF$popupFocus = 17;
    /**
     * One flag word per variable. The invalidate$ methods keep a state in the low three bits, and
     * the getters and setters test other bits such as 16, 24, 256, 512 and 1024. The derived
     * helpers start at 0x030D, which holds bits 256 and 4, so their first read after defaults
     * recomputes; parentStage and popupFocus start at 0x0341, whose bit 64 is what their
     * invalidate$ methods test before recomputing eagerly.
     */
    public short VFLG$x = 0x0001;
    public short VFLG$y = 0x0001;
    public short VFLG$parent = 0x0001;
    public short VFLG$content = 0x0081;
    public short VFLG$visible = 0x0001;
    public short VFLG$autoFix = 0x0001;
    public short VFLG$autoHide = 0x0001;
    public short VFLG$onAutoHide = 0x0001;
    private short VFLG$_$p1 = 0x030D;
    private short VFLG$_$q1 = 0x030D;
    private short VFLG$_$r1 = 0x030D;
    private short VFLG$_$s1 = 0x030D;
    private short VFLG$parentStage = 0x0341;
    public short VFLG$Popup$containsFocus = 0x0001;
    public short VFLG$Popup$popup = 0x0001;
    public short VFLG$Popup$group = 0x0001;
    public short VFLG$Popup$popupStageListener = 0x0001;
    private short VFLG$popupFocus = 0x0341;

    /**
     * Static count of this class's variable slots, equal to the literal in count$; both must stay
     * in step with the VOFF$ table above.
     */
    public static int VCNT$() {
        return 18;
    }

    @Override
    public int count$() {
        return 18;
    }

    /**
     * The X position of the popup
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("x")
    public float $x;
    /**
     * Plain read: x is never derived here, so the stored field is always current.
     */
    public float get$x() {
        return this.$x;
    }
    /**
     * Writes x and notifies dependents in two passes around the store. With the starting flags
     * 0x0001, bit 512 is clear so restrictSet$ is skipped; invalidate$x(97) sees state 1, sets
     * state 97 >> 4 = 6 and notifies with 97 & ~34 = 65; after the store invalidate$x(94) sees 6,
     * sets 5 and notifies with 92; the final line restores state 1. The OR with 24 sets bit 16, so
     * the first write always notifies even for an equal value, while later equal writes do
     * nothing.
     */
    public float set$x(float $value) {
        if ((VFLG$x & 512) != 0) restrictSet$(VFLG$x);
        float $oldValue = this.$x;
        short $oldFlags = VFLG$x;
        VFLG$x |= 24;
        if (($oldValue != $value) || (($oldFlags & 16) == 0)) {
            invalidate$x(97);
            this.$x = $value;
            invalidate$x(94);
            onReplace$x($oldValue, $value);
        }
        VFLG$x = (short)((VFLG$x & ~7) | 1);
        return this.$x;
    }
    /**
     * Notifies only when every state bit is also present in phaseId, which drops a repeat of the
     * same phase: after invalidate$x(97) leaves state 6, a second call with 97 gives 97 & 6 == 0,
     * not 6, and nothing is sent. Bits 32 and 2 are stripped from the phase passed on.
     */
    public void invalidate$x(int phaseId$) {
        int varBits$ = VFLG$x & 7;
        boolean doNotify$ = (varBits$ & phaseId$) == varBits$;
        if (doNotify$) {
            VFLG$x = (short)((VFLG$x & ~7)| (phaseId$ >> 4));
            notifyDependents$(VOFF$x, (phaseId$ & ~34));
        }
    }
    /**
     * Empty hook run after a changed value is stored; a subclass can override it to react to x
     * changes.
     */
    public void onReplace$x(float $oldValue, float $newValue) {
    }

    /**
     * The Y position of the popup
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("y")
    public float $y;
    public float get$y() {
        return this.$y;
    }
    /**
     * Same two-pass write as set$x. show() overwrites y when autoFix is true, so a y set before
     * show() is then replaced by the adjusted position.
     */
    public float set$y(float $value) {
        if ((VFLG$y & 512) != 0) restrictSet$(VFLG$y);
        float $oldValue = this.$y;
        short $oldFlags = VFLG$y;
        VFLG$y |= 24;
        if (($oldValue != $value) || (($oldFlags & 16) == 0)) {
            invalidate$y(97);
            this.$y = $value;
            invalidate$y(94);
            onReplace$y($oldValue, $value);
        }
        VFLG$y = (short)((VFLG$y & ~7) | 1);
        return this.$y;
    }
    public void invalidate$y(int phaseId$) {
        int varBits$ = VFLG$y & 7;
        boolean doNotify$ = (varBits$ & phaseId$) == varBits$;
        if (doNotify$) {
            VFLG$y = (short)((VFLG$y & ~7)| (phaseId$ >> 4));
            notifyDependents$(VOFF$y, (phaseId$ & ~34));
        }
    }
    public void onReplace$y(float $oldValue, float $newValue) {
    }

    /**
     * The popup parent
     */
    @Public
    @SourceName("parent")
    public Object $parent;
    public Object get$parent() {
        return this.$parent;
    }
    /**
     * Any object is accepted. Only a Node, Scene, Stage or Popup leads to a non-null parentStage;
     * null or any other type leaves parentStage null.
     */
    public Object set$parent(Object $value) {
        if ((VFLG$parent & 512) != 0) restrictSet$(VFLG$parent);
        Object $oldValue = this.$parent;
        short $oldFlags = VFLG$parent;
        VFLG$parent |= 24;
        if (($oldValue != $value) || (($oldFlags & 16) == 0)) {
            invalidate$parent(97);
            this.$parent = $value;
            invalidate$parent(94);
            onReplace$parent($oldValue, $value);
        }
        VFLG$parent = (short)((VFLG$parent & ~7) | 1);
        return this.$parent;
    }
    /**
     * Besides its own dependents, a parent change reaches the Node, Scene and Popup views of the
     * parent and parentStage directly. The Node chain continues through _$p1 to _$q1, so
     * parentStage is invalidated by several paths in one pass; its own state check drops the
     * repeats.
     */
    public void invalidate$parent(int phaseId$) {
        int varBits$ = VFLG$parent & 7;
        boolean doNotify$ = (varBits$ & phaseId$) == varBits$;
        if (doNotify$) {
            VFLG$parent = (short)((VFLG$parent & ~7)| (phaseId$ >> 4));
            int realPhaseId$ = (phaseId$ & ~34);
            notifyDependents$(VOFF$parent, realPhaseId$);
            invalidate$_$p1(realPhaseId$);
            invalidate$_$r1(realPhaseId$);
            invalidate$_$s1(realPhaseId$);
            invalidate$parentStage(realPhaseId$);
        }
    }
    public void onReplace$parent(Object $oldValue, Object $newValue) {
    }

    /**
     * The contents of the popup
     */
    @Public
    @SourceName("content")
    public Sequence<? extends Node> $content = TypeInfo.getTypeInfo().emptySequence;
    /**
     * The field starts as the shared empty sequence. Only when bit 256 is set does a read first
     * ask for the size, which can fill the variable, and if it is still the shared empty sequence
     * it is swapped for a SequenceRef that reads this variable by index. The comparison is by
     * identity with the shared instance.
     */
    public Sequence<? extends Node> get$content() {
        if ($content == TypeInfo.getTypeInfo().emptySequence) {
            if ((VFLG$content & 256) == 256) {
                this.size$content();
                if ($content == TypeInfo.getTypeInfo().emptySequence)
                    $content = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$content);
            }
        }
        return $content;
    }
    /**
     * Reads straight from the stored sequence with no recomputation; the valid index range is
     * whatever that sequence allows.
     */
    public Node elem$content(int $index) { return this.$content.get($index); }
    public int size$content() {
        return this.$content.size();
    }
    /**
     * Nothing happens until bit 16 is set on the content flags. Dependents always get the range;
     * onReplace$content runs only in a phase with bit 8, with a non-negative start, and when bits
     * 8 and 16 are both set, so the first pass of a two-pass change does not fire it.
     */
    public void invalidate$content(int $start, int $end, int $newLength, int phaseId$) {
        if ((VFLG$content & 16) != 16) return;
        notifyDependents$(VOFF$content, $start, $end, $newLength, phaseId$);
        if ((phaseId$ & 8) == 8 && $start >= 0) {
            int varBits$ = VFLG$content & 24;
            boolean doNotify$ = (varBits$ == 24);
            if (doNotify$) {
                onReplace$content($start, $end, $newLength);
            }
        }
    }
    /**
     * Empty hook receiving the replaced range and new length of content.
     */
    public void onReplace$content(int $start, int $end, int $newLength) {
    }

    /**
     * The visibility of the popup
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("visible")
    public boolean $visible;
    public boolean get$visible() {
        return this.$visible;
    }
    /**
     * Same two-pass write as set$x. The popup stage's visible property is bound, through Local$85,
     * to this value, so show() and hide() control the stage by writing here.
     */
    public boolean set$visible(boolean $value) {
        if ((VFLG$visible & 512) != 0) restrictSet$(VFLG$visible);
        boolean $oldValue = this.$visible;
        short $oldFlags = VFLG$visible;
        VFLG$visible |= 24;
        if (($oldValue != $value) || (($oldFlags & 16) == 0)) {
            invalidate$visible(97);
            this.$visible = $value;
            invalidate$visible(94);
            onReplace$visible($oldValue, $value);
        }
        VFLG$visible = (short)((VFLG$visible & ~7) | 1);
        return this.$visible;
    }
    public void invalidate$visible(int phaseId$) {
        int varBits$ = VFLG$visible & 7;
        boolean doNotify$ = (varBits$ & phaseId$) == varBits$;
        if (doNotify$) {
            VFLG$visible = (short)((VFLG$visible & ~7)| (phaseId$ >> 4));
            notifyDependents$(VOFF$visible, (phaseId$ & ~34));
        }
    }
    public void onReplace$visible(boolean $oldValue, boolean $newValue) {
    }

    /**
     * When <code>autoFix</code> is true, the popup position is adjusted
     * relative to the root stage before it is shown.
     *
     * When <code>autoFix</code> is false, the popup is placed at
     * <code>x</code>, <code>y</code> offset by the content bounds.
     */
    @Public
    @SourceName("autoFix")
    public boolean $autoFix;
    public boolean get$autoFix() {
        return this.$autoFix;
    }
    /**
     * Same two-pass write as set$x; show() reads autoFix to choose between positioning through
     * UtilsFX.pointRelativeTo and the plain x, y offset.
     */
    public boolean set$autoFix(boolean $value) {
        if ((VFLG$autoFix & 512) != 0) restrictSet$(VFLG$autoFix);
        boolean $oldValue = this.$autoFix;
        short $oldFlags = VFLG$autoFix;
        VFLG$autoFix |= 24;
        if (($oldValue != $value) || (($oldFlags & 16) == 0)) {
            invalidate$autoFix(97);
            this.$autoFix = $value;
            invalidate$autoFix(94);
            onReplace$autoFix($oldValue, $value);
        }
        VFLG$autoFix = (short)((VFLG$autoFix & ~7) | 1);
        return this.$autoFix;
    }
    public void invalidate$autoFix(int phaseId$) {
        int varBits$ = VFLG$autoFix & 7;
        boolean doNotify$ = (varBits$ & phaseId$) == varBits$;
        if (doNotify$) {
            VFLG$autoFix = (short)((VFLG$autoFix & ~7)| (phaseId$ >> 4));
            notifyDependents$(VOFF$autoFix, (phaseId$ & ~34));
        }
    }
    public void onReplace$autoFix(boolean $oldValue, boolean $newValue) {
    }

    /**
     * When this variable is true, this popup hides itself once the
     * focus moves away from it and all of its child popups.
     * <p>
     * By default, this value is false.
     */
    @Public
    @SourceName("autoHide")
    public boolean $autoHide;
    public boolean get$autoHide() {
        return this.$autoHide;
    }
    /**
     * Same two-pass write as set$x. onReplace$popupFocus reads this flag at the moment focus is
     * lost, so turning it on later has no effect on a loss that already happened.
     */
    public boolean set$autoHide(boolean $value) {
        if ((VFLG$autoHide & 512) != 0) restrictSet$(VFLG$autoHide);
        boolean $oldValue = this.$autoHide;
        short $oldFlags = VFLG$autoHide;
        VFLG$autoHide |= 24;
        if (($oldValue != $value) || (($oldFlags & 16) == 0)) {
            invalidate$autoHide(97);
            this.$autoHide = $value;
            invalidate$autoHide(94);
            onReplace$autoHide($oldValue, $value);
        }
        VFLG$autoHide = (short)((VFLG$autoHide & ~7) | 1);
        return this.$autoHide;
    }
    public void invalidate$autoHide(int phaseId$) {
        int varBits$ = VFLG$autoHide & 7;
        boolean doNotify$ = (varBits$ & phaseId$) == varBits$;
        if (doNotify$) {
            VFLG$autoHide = (short)((VFLG$autoHide & ~7)| (phaseId$ >> 4));
            notifyDependents$(VOFF$autoHide, (phaseId$ & ~34));
        }
    }
    public void onReplace$autoHide(boolean $oldValue, boolean $newValue) {
    }

    /**
     * Called after the popup has been hidden automatically.
     */
    @Protected
    @SourceName("onAutoHide")
    public Function0<Void> $onAutoHide;
    public Function0<Void> get$onAutoHide() {
        return this.$onAutoHide;
    }
    /**
     * Compares functions by reference only. doAutoHide invokes the stored function, when not null,
     * after hiding this popup and its unfocused parent popups.
     */
    public Function0<Void> set$onAutoHide(Function0<Void> $value) {
        if ((VFLG$onAutoHide & 512) != 0) restrictSet$(VFLG$onAutoHide);
        Function0<Void> $oldValue = this.$onAutoHide;
        short $oldFlags = VFLG$onAutoHide;
        VFLG$onAutoHide |= 24;
        if (($oldValue != $value) || (($oldFlags & 16) == 0)) {
            invalidate$onAutoHide(97);
            this.$onAutoHide = $value;
            invalidate$onAutoHide(94);
            onReplace$onAutoHide($oldValue, $value);
        }
        VFLG$onAutoHide = (short)((VFLG$onAutoHide & ~7) | 1);
        return this.$onAutoHide;
    }
    public void invalidate$onAutoHide(int phaseId$) {
        int varBits$ = VFLG$onAutoHide & 7;
        boolean doNotify$ = (varBits$ & phaseId$) == varBits$;
        if (doNotify$) {
            VFLG$onAutoHide = (short)((VFLG$onAutoHide & ~7)| (phaseId$ >> 4));
            notifyDependents$(VOFF$onAutoHide, (phaseId$ & ~34));
        }
    }
    public void onReplace$onAutoHide(Function0<Void> $oldValue, Function0<Void> $newValue) {
    }

    /**
     * Child popups whose parent stage is this popup's stage.
     */
    @ScriptPrivate
    @SourceName("children")
    private Sequence<? extends Popup> $children = TypeInfo.getTypeInfo().emptySequence;

    /**
     * The parent seen as a Node; used to follow its scene.
     */
    @ScriptPrivate
    @SourceName("_$p1")
    private Node $_$p1;
    /**
     * Lazily recomputes the parent as a Node. While neither bit 8 nor 16 is set it only marks bit
     * 1024 and returns the stored field. Otherwise it recomputes when bits 256 and 4 are both set,
     * which holds for the first read with flags 0x030D. If after computing the state shows bit 4
     * without bit 1, the old flags come back and the fresh value is returned unstored; otherwise
     * state 1 plus bits 8 and 16 are set, and the field and onReplace$_$p1 change only for a new
     * value or a first computation.
     */
    private Node get$_$p1() {
        if ((VFLG$_$p1 & 24) == 0) {
            VFLG$_$p1 |= 1024;
        } else if ((VFLG$_$p1 & 260) == 260) {
            short $oldFlags$ = VFLG$_$p1;
            VFLG$_$p1 = (short)((VFLG$_$p1 & ~24) | (0));
            // The cast fails for a parent that is a Scene, Stage or Popup; get$parentStage reads
            // this chain only after checking that the parent is a Node.
            Node $value$ = (Node) get$parent();
            VFLG$_$p1 |= 512;
            if ((VFLG$_$p1 & 5) == 4) {
                VFLG$_$p1 = $oldFlags$;
                return $value$;
            }
            Node $oldValue$ = $_$p1;
            VFLG$_$p1 = (short)((VFLG$_$p1 & ~7) | (25));
            if (($oldValue$ != $value$) || (($oldFlags$ & 16) == 0)) {
                $_$p1 = $value$;
                onReplace$_$p1($oldValue$, $value$);
            }
        }
        return $_$p1;
    }
    /**
     * The do/while(false) only provides a break: in a phase with bit 8 it stops when parent's
     * state shows bit 4 without bit 1. Otherwise it records the phase, notifies, and passes the
     * invalidation on to the scene helper.
     */
    private void invalidate$_$p1(int phaseId$) {
        int varBits$ = VFLG$_$p1 & 7;
        boolean doNotify$ = (varBits$ & phaseId$) == varBits$;
        if (doNotify$) {
            do {
                if (((phaseId$ & 8) == 8) && ((VFLG$parent & 5) == 4)) break;
                VFLG$_$p1 = (short)((VFLG$_$p1 & ~7)| (phaseId$ >> 4));
                int realPhaseId$ = (phaseId$ & ~34);
                notifyDependents$(VOFF$_$p1, realPhaseId$);
                invalidate$_$q1(realPhaseId$);
            } while (false);
        }
    }
    /**
     * Moves the dependency on the scene variable from the old Node to the new one under dependency
     * number 1, which update$ answers by invalidating _$q1 when the source is still the current
     * Node.
     */
    private void onReplace$_$p1(Node $oldValue$, Node $newValue$) {
        int sceneVar = Node.VOFF$scene;
        FXBase.switchDependence$(this, $oldValue$, sceneVar, $newValue$, sceneVar, 1);
    }

    /**
     * The scene of the parent Node; used to follow its stage.
     */
    @ScriptPrivate
    @SourceName("_$q1")
    private Scene $_$q1;
    /**
     * Same lazy protocol as get$_$p1. Yields null when the parent is not a Node or the Node has no
     * scene; the second get$_$p1() call returns the cached value because the first one already
     * cleared the recompute state.
     */
    private Scene get$_$q1() {
        if ((VFLG$_$q1 & 24) == 0) {
            VFLG$_$q1 |= 1024;
        } else if ((VFLG$_$q1 & 260) == 260) {
            short $oldFlags$ = VFLG$_$q1;
            VFLG$_$q1 = (short)((VFLG$_$q1 & ~24) | (0));
            Scene $value$ = get$_$p1() != null ? get$_$p1().get$scene() : null;
            VFLG$_$q1 |= 512;
            if ((VFLG$_$q1 & 5) == 4) {
                VFLG$_$q1 = $oldFlags$;
                return $value$;
            }
            Scene $oldValue$ = $_$q1;
            VFLG$_$q1 = (short)((VFLG$_$q1 & ~7) | (25));
            if (($oldValue$ != $value$) || (($oldFlags$ & 16) == 0)) {
                $_$q1 = $value$;
                onReplace$_$q1($oldValue$, $value$);
            }
        }
        return $_$q1;
    }
    /**
     * Forwards to parentStage, which is the only derived value built from the scene helper.
     */
    private void invalidate$_$q1(int phaseId$) {
        int varBits$ = VFLG$_$q1 & 7;
        boolean doNotify$ = (varBits$ & phaseId$) == varBits$;
        if (doNotify$) {
            do {
                if (((phaseId$ & 8) == 8) && ((VFLG$_$p1 & 5) == 4)) break;
                VFLG$_$q1 = (short)((VFLG$_$q1 & ~7)| (phaseId$ >> 4));
                int realPhaseId$ = (phaseId$ & ~34);
                notifyDependents$(VOFF$_$q1, realPhaseId$);
                invalidate$parentStage(realPhaseId$);
            } while (false);
        }
    }
    /**
     * Follows the stage variable of the parent Node's scene under dependency 0; update$ case 0
     * invalidates parentStage, so moving the node to another window's scene moves the popup as
     * well.
     */
    private void onReplace$_$q1(Scene $oldValue$, Scene $newValue$) {
        int stageVar = Scene.VOFF$stage;
        FXBase.switchDependence$(this, $oldValue$, stageVar, $newValue$, stageVar, 0);
    }

    /**
     * The parent seen as a Scene; used to follow its stage.
     */
    @ScriptPrivate
    @SourceName("_$r1")
    private Scene $_$r1;
    /**
     * Same lazy protocol as get$_$p1; the cast to Scene is only valid when the parent is a Scene,
     * which get$parentStage checks before reading it.
     */
    private Scene get$_$r1() {
        if ((VFLG$_$r1 & 24) == 0) {
            VFLG$_$r1 |= 1024;
        } else if ((VFLG$_$r1 & 260) == 260) {
            short $oldFlags$ = VFLG$_$r1;
            VFLG$_$r1 = (short)((VFLG$_$r1 & ~24) | (0));
            Scene $value$ = (Scene) get$parent();
            VFLG$_$r1 |= 512;
            if ((VFLG$_$r1 & 5) == 4) {
                VFLG$_$r1 = $oldFlags$;
                return $value$;
            }
            Scene $oldValue$ = $_$r1;
            VFLG$_$r1 = (short)((VFLG$_$r1 & ~7) | (25));
            if (($oldValue$ != $value$) || (($oldFlags$ & 16) == 0)) {
                $_$r1 = $value$;
                onReplace$_$r1($oldValue$, $value$);
            }
        }
        return $_$r1;
    }
    private void invalidate$_$r1(int phaseId$) {
        int varBits$ = VFLG$_$r1 & 7;
        boolean doNotify$ = (varBits$ & phaseId$) == varBits$;
        if (doNotify$) {
            do {
                if (((phaseId$ & 8) == 8) && ((VFLG$parent & 5) == 4)) break;
                VFLG$_$r1 = (short)((VFLG$_$r1 & ~7)| (phaseId$ >> 4));
                int realPhaseId$ = (phaseId$ & ~34);
                notifyDependents$(VOFF$_$r1, realPhaseId$);
                invalidate$parentStage(realPhaseId$);
            } while (false);
        }
    }
    /**
     * Follows the stage of a Scene parent under dependency 3, which update$ turns into a
     * parentStage invalidation.
     */
    private void onReplace$_$r1(Scene $oldValue$, Scene $newValue$) {
        int stageVar = Scene.VOFF$stage;
        FXBase.switchDependence$(this, $oldValue$, stageVar, $newValue$, stageVar, 3);
    }

    /**
     * The parent seen as a Popup; used to follow its popup stage.
     */
    @ScriptPrivate
    @SourceName("_$s1")
    private Popup $_$s1;
    /**
     * Same lazy protocol as get$_$p1; the cast to Popup is only valid when the parent is a Popup.
     */
    private Popup get$_$s1() {
        if ((VFLG$_$s1 & 24) == 0) {
            VFLG$_$s1 |= 1024;
        } else if ((VFLG$_$s1 & 260) == 260) {
            short $oldFlags$ = VFLG$_$s1;
            VFLG$_$s1 = (short)((VFLG$_$s1 & ~24) | (0));
            Popup $value$ = (Popup) get$parent();
            VFLG$_$s1 |= 512;
            if ((VFLG$_$s1 & 5) == 4) {
                VFLG$_$s1 = $oldFlags$;
                return $value$;
            }
            Popup $oldValue$ = $_$s1;
            VFLG$_$s1 = (short)((VFLG$_$s1 & ~7) | (25));
            if (($oldValue$ != $value$) || (($oldFlags$ & 16) == 0)) {
                $_$s1 = $value$;
                onReplace$_$s1($oldValue$, $value$);
            }
        }
        return $_$s1;
    }
    private void invalidate$_$s1(int phaseId$) {
        int varBits$ = VFLG$_$s1 & 7;
        boolean doNotify$ = (varBits$ & phaseId$) == varBits$;
        if (doNotify$) {
            do {
                if (((phaseId$ & 8) == 8) && ((VFLG$parent & 5) == 4)) break;
                VFLG$_$s1 = (short)((VFLG$_$s1 & ~7)| (phaseId$ >> 4));
                int realPhaseId$ = (phaseId$ & ~34);
                notifyDependents$(VOFF$_$s1, realPhaseId$);
                invalidate$parentStage(realPhaseId$);
            } while (false);
        }
    }
    /**
     * Slot 14 is a Popup's popup-stage variable, so this follows the parent popup's backing stage
     * under dependency 2. When the parent popup creates its stage in createPopupStage, update$
     * case 2 invalidates this popup's parentStage, which then picks up the new stage.
     */
    private void onReplace$_$s1(Popup $oldValue$, Popup $newValue$) {
        FXBase.switchDependence$(this, $oldValue$, 14, $newValue$, 14, 2);
    }

    /**
     * The parent stage of this popup. For the top popup, this will be
     * its parent Stage and for the child popups, this will be the
     * underlying stage of its parent popup.
     */
    @ScriptPrivate
    @SourceName("parentStage")
    private Stage $parentStage;
    /**
     * Same lazy protocol as get$_$p1. The result by parent type: a Node gives its scene's stage, a
     * Scene gives its stage, a Stage is used as is, a Popup gives its backing stage, and anything
     * else gives null. A parent popup that has never been shown has no backing stage yet, so its
     * child's parentStage stays null until that stage exists.
     */
    private Stage get$parentStage() {
        if ((VFLG$parentStage & 24) == 0) {
            VFLG$parentStage |= 1024;
        } else if ((VFLG$parentStage & 260) == 260) {
            short $oldFlags$ = VFLG$parentStage;
            VFLG$parentStage = (short)((VFLG$parentStage & ~24) | (0));
            Stage $value$ = (get$parent() instanceof Node) ? ((get$_$q1() != null) ? (get$_$q1().get$stage()) : null) : ((get$parent() instanceof Scene) ? ((get$_$r1() != null) ? (get$_$r1().get$stage()) : null) : ((get$parent() instanceof Stage) ? ((Stage)get$parent()) : ((get$parent() instanceof Popup) ? ((get$_$s1() != null) ? (get$_$s1().get$Popup$popup()) : null) : (null))));
            VFLG$parentStage |= 512;
            if ((VFLG$parentStage & 5) == 4) {
                VFLG$parentStage = $oldFlags$;
                return $value$;
            }
            Stage $oldValue$ = $parentStage;
            VFLG$parentStage = (short)((VFLG$parentStage & ~7) | (25));
            if (($oldValue$ != $value$) || (($oldFlags$ & 16) == 0)) {
                $parentStage = $value$;
                onReplace$parentStage($oldValue$, $value$);
            }
        }
        return $parentStage;
    }
    /**
     * Has no notifyDependents$ call; instead, in a phase with bit 8 and with bit 64 set, as the
     * starting flags 0x0341 provide, it reads get$parentStage at once. Every completed change
     * therefore recomputes the value and runs onReplace$parentStage without anyone reading it. The
     * break skips the pass when parent or one of the stage-bearing helpers shows bit 4 without bit
     * 1.
     */
    private void invalidate$parentStage(int phaseId$) {
        int varBits$ = VFLG$parentStage & 7;
        boolean doNotify$ = (varBits$ & phaseId$) == varBits$;
        if (doNotify$) {
            do {
                if (((phaseId$ & 8) == 8) && (((VFLG$parent & 5) == 4) || ((VFLG$_$q1 & 5) == 4) || ((VFLG$_$s1 & 5) == 4) || ((VFLG$_$r1 & 5) == 4))) break;
                VFLG$parentStage = (short)((VFLG$parentStage & ~7)| (phaseId$ >> 4));
                int realPhaseId$ = (phaseId$ & ~34);
                if (((realPhaseId$ & 8) == 8)) {
                    int eagerBits$ = VFLG$parentStage & 64;
                    boolean doEager$ = (eagerBits$ == 64);
                    if (doEager$) {
                        get$parentStage();
                    }
                }
            } while (false);
        }
    }
    // Moves this popup from the children of the old parent stage's popup
    // to the children of the new parent stage's popup.
    private void onReplace$parentStage(Stage $oldValue$, Stage $newValue$) {
        // Sequences.deleteValue returns a sequence that is stored back into each owner's children;
        // each PopupStageExtension with a non-null popup on the old stage is visited.
        if ($oldValue$ != null) {
            Sequence extensions = $oldValue$.get$extensions();
            int size = Sequences.size(extensions);
            for (int index = 0; index < size; index++) {
                StageExtension se = (StageExtension) extensions.get(index);
                if (se instanceof PopupStageExtension) {
                    Popup owner = ((PopupStageExtension) se).get$popup();
                    if (owner != null) {
                        owner.$children = Sequences.deleteValue(owner.$children, this);
                    }
                }
            }
        }
        // This returns the value just stored without recomputing: the getter cleared bit 4 before
        // calling this hook, so its 260 test fails and the cached field, equal to the new value,
        // comes back.
        if (get$parentStage() != null) {
            Sequence extensions = get$parentStage().get$extensions();
            int size = Sequences.size(extensions);
            for (int index = 0; index < size; index++) {
                StageExtension se = (StageExtension) extensions.get(index);
                if (se instanceof PopupStageExtension) {
                    Popup owner = ((PopupStageExtension) se).get$popup();
                    if (owner != null) {
                        owner.$children = Sequences.insert(owner.$children, this);
                    }
                }
            }
        }
    }

    /**
     * Whether this popup currently contains the focus, as reported by
     * its stage peer or granted by a closing child popup.
     */
    @ScriptPrivate
    @SourceName("containsFocus")
    public boolean $Popup$containsFocus;
    public boolean get$Popup$containsFocus() {
        return this.$Popup$containsFocus;
    }
    /**
     * Unlike the public setters, this one skips restrictSet$ and has no onReplace hook. The peer
     * listener, grantParentFocus and the index setter write it, and its invalidation also drives
     * popupFocus.
     */
    public boolean set$Popup$containsFocus(boolean $value) {
        boolean $oldValue = this.$Popup$containsFocus;
        short $oldFlags = VFLG$Popup$containsFocus;
        VFLG$Popup$containsFocus |= 24;
        if (($oldValue != $value) || (($oldFlags & 16) == 0)) {
            invalidate$Popup$containsFocus(97);
            this.$Popup$containsFocus = $value;
            invalidate$Popup$containsFocus(94);
        }
        VFLG$Popup$containsFocus = (short)((VFLG$Popup$containsFocus & ~7) | 1);
        return this.$Popup$containsFocus;
    }
    /**
     * Passes the same phase on to popupFocus, whose eager recompute is what reacts to a focus
     * change.
     */
    public void invalidate$Popup$containsFocus(int phaseId$) {
        int varBits$ = VFLG$Popup$containsFocus & 7;
        boolean doNotify$ = (varBits$ & phaseId$) == varBits$;
        if (doNotify$) {
            VFLG$Popup$containsFocus = (short)((VFLG$Popup$containsFocus & ~7)| (phaseId$ >> 4));
            int realPhaseId$ = (phaseId$ & ~34);
            notifyDependents$(VOFF$Popup$containsFocus, realPhaseId$);
            invalidate$popupFocus(realPhaseId$);
        }
    }

    /**
     * The Stage that implements this popup.
     */
    @ScriptPrivate
    @SourceName("popup")
    public Stage $Popup$popup;
    /**
     * Null until createPopupStage runs; show() tests it to build the stage lazily, and many
     * callers here guard against null before using it.
     */
    public Stage get$Popup$popup() {
        return this.$Popup$popup;
    }
    /**
     * Writing the stage notifies dependents of slot 14, which child popups follow through their
     * _$s1 dependency, so their parentStage moves to this stage as soon as it exists.
     */
    public Stage set$Popup$popup(Stage $value) {
        Stage $oldValue = this.$Popup$popup;
        short $oldFlags = VFLG$Popup$popup;
        VFLG$Popup$popup |= 24;
        if (($oldValue != $value) || (($oldFlags & 16) == 0)) {
            invalidate$Popup$popup(97);
            this.$Popup$popup = $value;
            invalidate$Popup$popup(94);
        }
        VFLG$Popup$popup = (short)((VFLG$Popup$popup & ~7) | 1);
        return this.$Popup$popup;
    }
    public void invalidate$Popup$popup(int phaseId$) {
        int varBits$ = VFLG$Popup$popup & 7;
        boolean doNotify$ = (varBits$ & phaseId$) == varBits$;
        if (doNotify$) {
            VFLG$Popup$popup = (short)((VFLG$Popup$popup & ~7)| (phaseId$ >> 4));
            notifyDependents$(VOFF$Popup$popup, (phaseId$ & ~34));
        }
    }

    /**
     * Holds the content group built in createPopupStage. show() reads its layoutBounds for the
     * position offset and Local$85 reads it to size and translate the stage content; null until
     * the first show().
     */
    @ScriptPrivate
    @SourceName("group")
    public Group $Popup$group;
    public Group get$Popup$group() {
        return this.$Popup$group;
    }
    public Group set$Popup$group(Group $value) {
        Group $oldValue = this.$Popup$group;
        short $oldFlags = VFLG$Popup$group;
        VFLG$Popup$group |= 24;
        if (($oldValue != $value) || (($oldFlags & 16) == 0)) {
            invalidate$Popup$group(97);
            this.$Popup$group = $value;
            invalidate$Popup$group(94);
        }
        VFLG$Popup$group = (short)((VFLG$Popup$group & ~7) | 1);
        return this.$Popup$group;
    }
    public void invalidate$Popup$group(int phaseId$) {
        int varBits$ = VFLG$Popup$group & 7;
        boolean doNotify$ = (varBits$ & phaseId$) == varBits$;
        if (doNotify$) {
            VFLG$Popup$group = (short)((VFLG$Popup$group & ~7)| (phaseId$ >> 4));
            notifyDependents$(VOFF$Popup$group, (phaseId$ & ~34));
        }
    }

    /**
     * Built once in applyDefaults$ with popupObj pointing back at this popup, and handed to the
     * stage peer at the end of createPopupStage; there is no setter for it.
     */
    @ScriptPrivate
    @SourceName("popupStageListener")
    public PopupStagePeerListener $Popup$popupStageListener;
    public PopupStagePeerListener get$Popup$popupStageListener() {
        return this.$Popup$popupStageListener;
    }

    /**
     * Follows containsFocus; when the focus is lost while autoHide is
     * set, the popup is hidden in a deferred action.
     */
    @ScriptPrivate
    @SourceName("popupFocus")
    private boolean $popupFocus;
    /**
     * Same lazy protocol as get$_$p1; the value is simply containsFocus, kept as a separate
     * variable so that its onReplace hook can react to focus changes.
     */
    private boolean get$popupFocus() {
        if ((VFLG$popupFocus & 24) == 0) {
            VFLG$popupFocus |= 1024;
        } else if ((VFLG$popupFocus & 260) == 260) {
            short $oldFlags$ = VFLG$popupFocus;
            VFLG$popupFocus = (short)((VFLG$popupFocus & ~24) | (0));
            boolean $value$ = get$Popup$containsFocus();
            VFLG$popupFocus |= 512;
            if ((VFLG$popupFocus & 5) == 4) {
                VFLG$popupFocus = $oldFlags$;
                return $value$;
            }
            boolean $oldValue$ = $popupFocus;
            VFLG$popupFocus = (short)((VFLG$popupFocus & ~7) | (25));
            if (($oldValue$ != $value$) || (($oldFlags$ & 16) == 0)) {
                $popupFocus = $value$;
                onReplace$popupFocus($oldValue$, $value$);
            }
        }
        return $popupFocus;
    }
    /**
     * Trace of a focus change with settled flags: containsFocus's first pass reaches here with 65,
     * state 1 passes and becomes 4, and 65 & 8 is 0 so nothing is read. The second pass brings 92;
     * state 4 passes, containsFocus already shows state 5 so there is no break, state becomes 5,
     * and bit 64 triggers get$popupFocus, which recomputes and runs onReplace$popupFocus.
     */
    private void invalidate$popupFocus(int phaseId$) {
        int varBits$ = VFLG$popupFocus & 7;
        boolean doNotify$ = (varBits$ & phaseId$) == varBits$;
        if (doNotify$) {
            do {
                if (((phaseId$ & 8) == 8) && ((VFLG$Popup$containsFocus & 5) == 4)) break;
                VFLG$popupFocus = (short)((VFLG$popupFocus & ~7)| (phaseId$ >> 4));
                int realPhaseId$ = (phaseId$ & ~34);
                if (((realPhaseId$ & 8) == 8)) {
                    int eagerBits$ = VFLG$popupFocus & 64;
                    boolean doEager$ = (eagerBits$ == 64);
                    if (doEager$) {
                        get$popupFocus();
                    }
                }
            } while (false);
        }
    }
    /**
     * Pushes the focus state into the backing stage through impl_setContainsFocus when that stage
     * exists.
     */
    private void onReplace$popupFocus(boolean $oldValue$, boolean $newValue$) {
        if ((get$Popup$popup() != null)) get$Popup$popup().impl_setContainsFocus(get$popupFocus());
        // Only a change from focused to unfocused with autoHide on queues the hide; the first
        // computation starts from false and never triggers it. The hide is queued with
        // FX.deferAction rather than run inside this notification, and doAutoHide re-checks
        // visibility and child focus when it runs, so focus that moved into a child popup
        // meanwhile keeps this popup open.
        if (get$autoHide() && (!get$popupFocus()) && $oldValue$) {
            // function 0 of invoke$ is doAutoHide
            FX.deferAction(new Function0<>(this, FCNT$ + 0));
        }
    }

    /**
     * Cases exist only for content, autoFix, autoHide, parentStage, the listener and popupFocus;
     * every other slot, such as x, y, visible and parent, takes FXBase's default handling. Derived
     * slots are given both invalidation passes and then computed at once when bit 1024 or 64 is
     * set, so their hooks run during initialization.
     */
    @Override public void applyDefaults$(final int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$) {
                case 3: {
                    // Pushes the current content through replaceSlice with an empty range, which
                    // makes the sequence go through Sequences' change path at default time.
                    Sequences.replaceSlice(this, VOFF$content, $content, 0, 0);
                }
                return;
                case 5: {
                    set$autoFix(false);
                }
                return;
                case 6: {
                    set$autoHide(false);
                }
                return;
                case 12: {
                    invalidate$parentStage(65);
                    invalidate$parentStage(92);
                    if ((VFLG$parentStage & 1088) != 0) get$parentStage();
                }
                return;
                case 16: {
                    // Builds the listener in the same pattern createPopupStage uses for object
                    // literals: popupObj's flags are set to exactly 8, each slot gets bit 8 and
                    // then either popupObj = this or its default, and complete$ finishes it. The
                    // listener has one slot, index 0, so the loop runs once and assigns popupObj.
                    final PopupStagePeerListener $tmp$Popup = new PopupStagePeerListener(true);
                    $tmp$Popup.initVars$();
                    $tmp$Popup.varChangeBits$(PopupStagePeerListener.VOFF$popupObj, -1, 8);
                    final int $sz$ = $tmp$Popup.count$();
                    final int o$ = PopupStagePeerListener.VOFF$popupObj;
                    for (int $e$ = 0; $e$ < $sz$; $e$++) {
                        $tmp$Popup.varChangeBits$($e$, 0, 8);
                        if (($e$ == o$)) {
                            $tmp$Popup.set$popupObj(this);
                        } else {
                            $tmp$Popup.applyDefaults$($e$);
                        }
                    }
                    $tmp$Popup.complete$();
                    $Popup$popupStageListener = $tmp$Popup;
                }
                return;
                case 17: {
                    invalidate$popupFocus(65);
                    invalidate$popupFocus(92);
                    if ((VFLG$popupFocus & 1088) != 0) get$popupFocus();
                }
                return;
                default:
                    super.applyDefaults$(varNum$);
                    break;
            }
        }
    }
    /**
     * Function number 0 is doAutoHide; the Function0 queued in onReplace$popupFocus uses FCNT$ +
     * 0, and FCNT$ is 0 here, so it lands in this case.
     */
    @Override public Object invoke$(final int funcNum$, final Object arg0$, final Object arg1$, final Object[] args$) {
        switch (funcNum$) {
            case 0:
                doAutoHide();
                return null;
            default:
                return super.invoke$(funcNum$, arg0$, arg1$, args$);
        }
    }
    /**
     * Dependency numbers used by the onReplace hooks of the four helpers and answered by update$;
     * each one names which helper and which remote variable it tracks.
     */
    private static int DCNT$ = 4;
    public static final int DEP$_$q1$_$stage = 0;
    public static final int DEP$_$r1$_$stage = 3;
    public static final int DEP$_$s1$_$popup = 2;
    public static final int DEP$_$p1$_$scene = 1;
    /**
     * Base number for this class's callable functions; FCNT$() reports that there is one.
     */
    private static int FCNT$ = 0;

    public static int DCNT$() {
        return 4;
    }

    public static int FCNT$() {
        return 1;
    }

    /**
     * Each case acts only when the source is the object the helper currently holds, so a
     * notification from a node, scene or popup that is no longer followed is ignored and false is
     * returned. Dependency numbers outside 0 to 3 go to FXBase.
     */
    @Override public boolean update$(FXObject src$, int dep$, int start$, int end$, int newLength$, int phase$) {
        switch (dep$) {
            case 0: {
                if ((src$ == $_$q1)) {
                    invalidate$parentStage(phase$);
                    return true;
                }
            }
            break;
            case 1: {
                if ((src$ == $_$p1)) {
                    invalidate$_$q1(phase$);
                    return true;
                }
            }
            break;
            case 2: {
                if ((src$ == $_$s1)) {
                    invalidate$parentStage(phase$);
                    return true;
                }
            }
            break;
            case 3: {
                if ((src$ == $_$r1)) {
                    invalidate$parentStage(phase$);
                    return true;
                }
            }
            break;
            default: return super.update$(src$, dep$, start$, end$, newLength$, phase$);
        }
        return false;
    }
    /**
     * Boxes the value of a slot by index; for derived slots this calls the lazy getter and can
     * therefore recompute and run an onReplace hook.
     */
    @Override public Object get$(final int varNum$) {
        switch (varNum$) {
            case 0: return get$x();
            case 1: return get$y();
            case 2: return get$parent();
            case 3: return get$content();
            case 4: return get$visible();
            case 5: return get$autoFix();
            case 6: return get$autoHide();
            case 7: return get$onAutoHide();
            case 8: return get$_$p1();
            case 9: return get$_$q1();
            case 10: return get$_$r1();
            case 11: return get$_$s1();
            case 12: return get$parentStage();
            case 13: return get$Popup$containsFocus();
            case 14: return get$Popup$popup();
            case 15: return get$Popup$group();
            case 16: return get$Popup$popupStageListener();
            case 17: return get$popupFocus();
            default: return super.get$(varNum$);
        }
    }


    @Override public Object elem$(int varNum$, int pos$) {
        switch (varNum$) {
            case 3: return elem$content(pos$);
            default: return super.elem$(varNum$, pos$);
        }
    }


    @Override public int size$(int varNum$) {
        switch (varNum$) {
            case 3: return size$content();
            default: return super.size$(varNum$);
        }
    }


    /**
     * Public slots go through their setters, but slots 8 to 12 and 17 assign the field directly,
     * which skips flags, notifications and onReplace hooks, so no dependency is moved. Slot 16 has
     * no case and reaches FXBase.
     */
    @Override public void set$(final int varNum$, final Object $value) {
        switch (varNum$) {
            case 0: set$x(Util.objectToFloat($value));
            return;
            case 1: set$y(Util.objectToFloat($value));
            return;
            case 2: set$parent($value);
            return;
            case 3: Sequences.set(this, VOFF$content, (Sequence) $value);
            return;
            case 4: set$visible(Util.objectToBoolean($value));
            return;
            case 5: set$autoFix(Util.objectToBoolean($value));
            return;
            case 6: set$autoHide(Util.objectToBoolean($value));
            return;
            case 7: set$onAutoHide((Function0) $value);
            return;
            case 8: $_$p1 = ((Node)$value);
            return;
            case 9: $_$q1 = ((Scene)$value);
            return;
            case 10: $_$r1 = ((Scene)$value);
            return;
            case 11: $_$s1 = ((Popup)$value);
            return;
            case 12: $parentStage = ((Stage)$value);
            return;
            case 13: set$Popup$containsFocus(Util.objectToBoolean($value));
            return;
            case 14: set$Popup$popup(((Stage)$value));
            return;
            case 15: set$Popup$group(((Group)$value));
            return;
            case 17: $popupFocus = Util.objectToBoolean($value);
            return;
            default: super.set$(varNum$, $value);
            return;
        }
    }


    /**
     * Replaces the content reference itself with no notification; Sequences uses this to install a
     * new sequence after computing a change.
     */
    @Override public void seq$(int varNum$, final Object $value) {
        switch (varNum$) {
            case 3: $content = (Sequence) $value;
            return;
            default: super.seq$(varNum$, $value);
            return;
        }
    }


    /**
     * Dispatches by slot; content is the only slot that uses the range arguments, and slot 16 has
     * no case and reaches FXBase.
     */
    @Override public void invalidate$(int varNum$, int $start, int $end, int $newLength, int phaseId$) {
        switch (varNum$) {
            case 0:invalidate$x(phaseId$);
            return;
            case 1:invalidate$y(phaseId$);
            return;
            case 2:invalidate$parent(phaseId$);
            return;
            case 3:invalidate$content($start, $end, $newLength, phaseId$);
            return;
            case 4:invalidate$visible(phaseId$);
            return;
            case 5:invalidate$autoFix(phaseId$);
            return;
            case 6:invalidate$autoHide(phaseId$);
            return;
            case 7:invalidate$onAutoHide(phaseId$);
            return;
            case 8:invalidate$_$p1(phaseId$);
            return;
            case 9:invalidate$_$q1(phaseId$);
            return;
            case 10:invalidate$_$r1(phaseId$);
            return;
            case 11:invalidate$_$s1(phaseId$);
            return;
            case 12:invalidate$parentStage(phaseId$);
            return;
            case 13:invalidate$Popup$containsFocus(phaseId$);
            return;
            case 14:invalidate$Popup$popup(phaseId$);
            return;
            case 15:invalidate$Popup$group(phaseId$);
            return;
            case 17:invalidate$popupFocus(phaseId$);
            return;
            default: super.invalidate$(varNum$, $start, $end, $newLength, phaseId$);
            return;
        }
    }


    /**
     * Clears the given bits and then sets others, returning the new flags. Passing -1 and 8, as
     * the object-literal code does, leaves the flags equal to exactly 8.
     */
    @Override public int varChangeBits$(int varNum$, int $clear, int $set) {
        switch (varNum$) {
            case 0: return VFLG$x = (short)((VFLG$x & ~$clear) | $set);
            case 1: return VFLG$y = (short)((VFLG$y & ~$clear) | $set);
            case 2: return VFLG$parent = (short)((VFLG$parent & ~$clear) | $set);
            case 3: return VFLG$content = (short)((VFLG$content & ~$clear) | $set);
            case 4: return VFLG$visible = (short)((VFLG$visible & ~$clear) | $set);
            case 5: return VFLG$autoFix = (short)((VFLG$autoFix & ~$clear) | $set);
            case 6: return VFLG$autoHide = (short)((VFLG$autoHide & ~$clear) | $set);
            case 7: return VFLG$onAutoHide = (short)((VFLG$onAutoHide & ~$clear) | $set);
            case 8: return VFLG$_$p1 = (short)((VFLG$_$p1 & ~$clear) | $set);
            case 9: return VFLG$_$q1 = (short)((VFLG$_$q1 & ~$clear) | $set);
            case 10: return VFLG$_$r1 = (short)((VFLG$_$r1 & ~$clear) | $set);
            case 11: return VFLG$_$s1 = (short)((VFLG$_$s1 & ~$clear) | $set);
            case 12: return VFLG$parentStage = (short)((VFLG$parentStage & ~$clear) | $set);
            case 13: return VFLG$Popup$containsFocus = (short)((VFLG$Popup$containsFocus & ~$clear) | $set);
            case 14: return VFLG$Popup$popup = (short)((VFLG$Popup$popup & ~$clear) | $set);
            case 15: return VFLG$Popup$group = (short)((VFLG$Popup$group & ~$clear) | $set);
            case 16: return VFLG$Popup$popupStageListener = (short)((VFLG$Popup$popupStageListener & ~$clear) | $set);
            case 17: return VFLG$popupFocus = (short)((VFLG$popupFocus & ~$clear) | $set);
            default: return super.varChangeBits$(varNum$, $clear, $set);
        }
    }


    /**
     * The no-argument constructor runs the full initialize$ sequence; the boolean one only calls
     * FXBase, leaving initVars$, defaults and complete$ to the caller, as createPopupStage does
     * for Scene(true) and PopupStageExtension(true).
     */
    public Popup() {
        this(false);
        initialize$(true);
    }
    public Popup(final boolean $infinite) {
        super($infinite);
    }

    
    /**
     * Does nothing, not even create the stage, when there is no root stage or the root stage is
     * hidden. Otherwise it builds the backing stage on first use, positions it, marks the popup
     * visible, which reaches the stage through the bound visible property, and raises the stage
     * with toFront.
     */
    @Public
    public void show() {
        Stage rootStage = getRootStage();
        if (rootStage == null || !rootStage.get$visible()) return;
        if ((get$Popup$popup() == null)) {
            createPopupStage();
        }
        if (get$autoFix()) {
            // The requested point is x plus the group's minX and y plus its minY, handed with the
            // stage's width and height to UtilsFX.pointRelativeTo together with the root stage; a
            // null group counts as 0 and a null result point as 0, 0.
            final Bounds boundsX = (get$Popup$group() != null) ? get$Popup$group().get$layoutBounds() : null;
            final Bounds boundsY = (get$Popup$group() != null) ? get$Popup$group().get$layoutBounds() : null;
            final Point2D p$ = UtilsFX.pointRelativeTo(getRootStage(), ((get$Popup$popup() != null) ? get$Popup$popup().get$width() : 0.0f), ((get$Popup$popup() != null) ? get$Popup$popup().get$height() : 0.0f), get$x() + ((boundsX != null) ? boundsX.get$minX() : 0.0f), get$y() + ((boundsY != null) ? boundsY.get$minY() : 0.0f));
            {
                // The returned point is written both into this popup's x and y and into the stage,
                // so after an autoFix show the popup's x and y hold the adjusted position and the
                // next show() starts from there.
                final float $newVal$ = set$x((p$ != null) ? p$.get$x() : 0.0f);
                if ((get$Popup$popup() != null)) get$Popup$popup().set$x($newVal$);
            }
            {
                final float $newVal$ = set$y((p$ != null) ? p$.get$y() : 0.0f);
                if ((get$Popup$popup() != null)) get$Popup$popup().set$y($newVal$);
            }
        } else {
            // Without autoFix the stage sits at x plus the content's minX. Example: x = 100 and
            // layoutBounds minX = -5 give a stage x of 95, while the group's translateX of 5
            // shifts the content so its left edge lands on the stage origin; the popup's own x
            // stays 100.
            final Bounds boundsX = (get$Popup$group() != null) ? get$Popup$group().get$layoutBounds() : null;
            final float newX = get$x() + ((boundsX != null) ? boundsX.get$minX() : 0.0f);
            if ((get$Popup$popup() != null)) get$Popup$popup().set$x(newX);
            final Bounds boundsY = (get$Popup$group() != null) ? get$Popup$group().get$layoutBounds() : null;
            final float newY = get$y() + ((boundsY != null) ? boundsY.get$minY() : 0.0f);
            if ((get$Popup$popup() != null)) get$Popup$popup().set$y(newY);
        }
        // Visibility is set after positioning, so the stage is shown at its new place rather than
        // moved after appearing.
        set$visible(true);
        if ((get$Popup$popup() != null)) get$Popup$popup().toFront();
    }
    /**
     * Stores the coordinates and then shows; with autoFix on, show() may replace them with the
     * adjusted position.
     */
    @Public
    public void show(float x, float y) {
        set$x(x);
        set$y(y);
        show();
    }
    /**
     * After hiding, the parent popup, if any, is marked as holding the focus, so the parent does
     * not auto-hide because this popup closed.
     */
    @Public
    public void hide() {
        set$visible(false);
        grantParentFocus();
    }
    /**
     * Depth first: each visible child hides its own visible children before itself, and each
     * hide() grants focus to its parent popup, so the chain collapses from the leaves up to this
     * popup.
     */
    @Public
    public void hideAll() {
        Sequence children = $children;
        int size = Sequences.size(children);
        for (int index = 0; index < size; index++) {
            Popup p = (Popup) children.get(index);
            if (((p != null) && p.get$visible())) {
                p.hideAll();
            }
        }
        hide();
    }
    /**
     * Exposes parentStage, which also forces its lazy recompute when stale.
     */
    @Public
    public Stage impl_getParentStage() {
        return get$parentStage();
    }
    /**
     * Builds the transparent popup stage whose scene holds this popup's
     * content, sized and translated to the content bounds.
     */
    @ScriptPrivate
    public void createPopupStage() {
        // Holds the bound expressions used by the popup stage and content group: visibility copied
        // from the popup, stage width and height from the group's layoutBounds, a translate of
        // minus minX and minus minY, and the popup's content. Each bound value reads its own
        // bounds helper so each can follow one min or max coordinate on its own dependency number.
        @com.sun.javafx.runtime.annotation.Package
        final class Local$85 extends FXBase implements FXObject {
            /**
             * Slots 0 to 12; the ol$ slots are the values the stage and group read, and _$t1 to
             * _$z1 are the group and six copies of its layoutBounds.
             */
            private static int VCNT$ = 13;
            public static final int VOFF$Local$85$$visible$ol$0 = 0;
            public static final int VOFF$_$t1 = 1;
            public static final int VOFF$_$u1 = 2;
            public static final int VOFF$_$v1 = 3;
            public static final int VOFF$Local$85$$width$ol$1 = 4;
            public static final int VOFF$_$w1 = 5;
            public static final int VOFF$_$x1 = 6;
            public static final int VOFF$Local$85$$height$ol$2 = 7;
            public static final int VOFF$_$y1 = 8;
            public static final int VOFF$Local$85$$translateX$ol$3 = 9;
            public static final int VOFF$_$z1 = 10;
            public static final int VOFF$Local$85$$translateY$ol$4 = 11;
            public static final int VOFF$Local$85$$content$ol$5 = 12;
            /**
             * Every slot starts at 0x030D, with bits 256 and 4 set, so each value is computed on
             * its first read.
             */
            public short VFLG$Local$85$$visible$ol$0 = 0x030D;
            private short VFLG$_$t1 = 0x030D;
            private short VFLG$_$u1 = 0x030D;
            private short VFLG$_$v1 = 0x030D;
            public short VFLG$Local$85$$width$ol$1 = 0x030D;
            private short VFLG$_$w1 = 0x030D;
            private short VFLG$_$x1 = 0x030D;
            public short VFLG$Local$85$$height$ol$2 = 0x030D;
            private short VFLG$_$y1 = 0x030D;
            public short VFLG$Local$85$$translateX$ol$3 = 0x030D;
            private short VFLG$_$z1 = 0x030D;
            public short VFLG$Local$85$$translateY$ol$4 = 0x030D;
            public short VFLG$Local$85$$content$ol$5 = 0x030D;
            @ScriptPrivate
            @SourceName("$visible$ol$0")
            public boolean $Local$85$$visible$ol$0;
            @ScriptPrivate
            @SourceName("_$t1")
            private Group $_$t1;
            @ScriptPrivate
            @SourceName("_$u1")
            private Bounds $_$u1;
            @ScriptPrivate
            @SourceName("_$v1")
            private Bounds $_$v1;
            @ScriptPrivate
            @SourceName("$width$ol$1")
            public float $Local$85$$width$ol$1;
            @ScriptPrivate
            @SourceName("_$w1")
            private Bounds $_$w1;
            @ScriptPrivate
            @SourceName("_$x1")
            private Bounds $_$x1;
            @ScriptPrivate
            @SourceName("$height$ol$2")
            public float $Local$85$$height$ol$2;
            @ScriptPrivate
            @SourceName("_$y1")
            private Bounds $_$y1;
            @ScriptPrivate
            @SourceName("$translateX$ol$3")
            public float $Local$85$$translateX$ol$3;
            @ScriptPrivate
            @SourceName("_$z1")
            private Bounds $_$z1;
            @ScriptPrivate
            @SourceName("$translateY$ol$4")
            public float $Local$85$$translateY$ol$4;
            @ScriptPrivate
            @SourceName("$content$ol$5")
            public Sequence<? extends Node> $Local$85$$content$ol$5 = TypeInfo.getTypeInfo().emptySequence;
            /**
             * Dependencies 2, 3 and 4 come from the popup's group, content and visible, registered
             * in initVars$; 0 comes from the group's layoutBounds; 1 and 6 feed width, 8 and 9
             * feed height, 5 feeds translateX and 7 feeds translateY.
             */
            private static int DCNT$ = 10;
            public static final int DEP$_$y1$_$minX = 5;
            public static final int DEP$_$z1$_$minY = 7;
            public static final int DEP$_$v1$_$minX = 1;
            public static final int DEP$_$w1$_$maxY = 9;
            public static final int DEP$_$u1$_$maxX = 6;
            public static final int DEP$_$t1$_$layoutBounds = 0;
            public static final int DEP$$_$visible = 4;
            public static final int DEP$_$x1$_$minY = 8;
            public static final int DEP$$_$content = 3;
            public static final int DEP$$_$group = 2;

            public static int VCNT$() {
                return 13;
            }

            @Override
            public int count$() {
                return 13;
            }

            /**
             * Same lazy protocol as Popup's derived getters, copying the popup's visible; there is
             * no onReplace hook, so the value is only stored.
             */
            public boolean get$Local$85$$visible$ol$0() {
                if ((VFLG$Local$85$$visible$ol$0 & 24) == 0) {
                    VFLG$Local$85$$visible$ol$0 |= 1024;
                } else if ((VFLG$Local$85$$visible$ol$0 & 260) == 260) {
                    short $oldFlags$ = VFLG$Local$85$$visible$ol$0;
                    VFLG$Local$85$$visible$ol$0 = (short)((VFLG$Local$85$$visible$ol$0 & ~24) | (0));
                    boolean $value$ = Popup.this.get$visible();
                    VFLG$Local$85$$visible$ol$0 |= 512;
                    if ((VFLG$Local$85$$visible$ol$0 & 5) == 4) {
                        VFLG$Local$85$$visible$ol$0 = $oldFlags$;
                        return $value$;
                    }
                    VFLG$Local$85$$visible$ol$0 = (short)((VFLG$Local$85$$visible$ol$0 & ~7) | (25));
                    $Local$85$$visible$ol$0 = $value$;
                }
                return $Local$85$$visible$ol$0;
            }
            public void invalidate$Local$85$$visible$ol$0(int phaseId$) {
                int varBits$ = VFLG$Local$85$$visible$ol$0 & 7;
                boolean doNotify$ = (varBits$ & phaseId$) == varBits$;
                if (doNotify$) {
                    VFLG$Local$85$$visible$ol$0 = (short)((VFLG$Local$85$$visible$ol$0 & ~7)| (phaseId$ >> 4));
                    notifyDependents$(VOFF$Local$85$$visible$ol$0, (phaseId$ & ~34));
                }
            }

            /**
             * Lazily reads the popup's content group; a new group re-targets the layoutBounds
             * dependencies in onReplace$_$t1.
             */
            private Group get$_$t1() {
                if ((VFLG$_$t1 & 24) == 0) {
                    VFLG$_$t1 |= 1024;
                } else if ((VFLG$_$t1 & 260) == 260) {
                    short $oldFlags$ = VFLG$_$t1;
                    VFLG$_$t1 = (short)((VFLG$_$t1 & ~24) | (0));
                    Group $value$ = Popup.this.get$Popup$group();
                    VFLG$_$t1 |= 512;
                    if ((VFLG$_$t1 & 5) == 4) {
                        VFLG$_$t1 = $oldFlags$;
                        return $value$;
                    }
                    Group $oldValue$ = $_$t1;
                    VFLG$_$t1 = (short)((VFLG$_$t1 & ~7) | (25));
                    if (($oldValue$ != $value$) || (($oldFlags$ & 16) == 0)) {
                        $_$t1 = $value$;
                        onReplace$_$t1($oldValue$, $value$);
                    }
                }
                return $_$t1;
            }
            /**
             * A new group invalidates all six bounds helpers so width, height and both
             * translations are recomputed from the new group.
             */
            private void invalidate$_$t1(int phaseId$) {
                int varBits$ = VFLG$_$t1 & 7;
                boolean doNotify$ = (varBits$ & phaseId$) == varBits$;
                if (doNotify$) {
                    VFLG$_$t1 = (short)((VFLG$_$t1 & ~7)| (phaseId$ >> 4));
                    int realPhaseId$ = (phaseId$ & ~34);
                    notifyDependents$(VOFF$_$t1, realPhaseId$);
                    invalidate$_$u1(realPhaseId$);
                    invalidate$_$v1(realPhaseId$);
                    invalidate$_$w1(realPhaseId$);
                    invalidate$_$x1(realPhaseId$);
                    invalidate$_$y1(realPhaseId$);
                    invalidate$_$z1(realPhaseId$);
                }
            }
            /**
             * All six calls register dependency 0 on the group's layoutBounds; update$ case 0
             * answers it by invalidating all six bounds helpers.
             */
            private void onReplace$_$t1(Group $oldValue$, Group $newValue$) {
                int boundsVar = Node.VOFF$layoutBounds;
                FXBase.switchDependence$(this, $oldValue$, boundsVar, $newValue$, boundsVar, 0);
                int boundsVar1 = Node.VOFF$layoutBounds;
                FXBase.switchDependence$(this, $oldValue$, boundsVar1, $newValue$, boundsVar1, 0);
                int boundsVar2 = Node.VOFF$layoutBounds;
                FXBase.switchDependence$(this, $oldValue$, boundsVar2, $newValue$, boundsVar2, 0);
                int boundsVar3 = Node.VOFF$layoutBounds;
                FXBase.switchDependence$(this, $oldValue$, boundsVar3, $newValue$, boundsVar3, 0);
                int boundsVar4 = Node.VOFF$layoutBounds;
                FXBase.switchDependence$(this, $oldValue$, boundsVar4, $newValue$, boundsVar4, 0);
                int boundsVar5 = Node.VOFF$layoutBounds;
                FXBase.switchDependence$(this, $oldValue$, boundsVar5, $newValue$, boundsVar5, 0);
            }

            /**
             * Copy of the group's layoutBounds used only for maxX in the width.
             */
            private Bounds get$_$u1() {
                if ((VFLG$_$u1 & 24) == 0) {
                    VFLG$_$u1 |= 1024;
                } else if ((VFLG$_$u1 & 260) == 260) {
                    short $oldFlags$ = VFLG$_$u1;
                    VFLG$_$u1 = (short)((VFLG$_$u1 & ~24) | (0));
                    Bounds $value$ = (get$_$t1() != null) ? (get$_$t1().get$layoutBounds()) : null;
                    VFLG$_$u1 |= 512;
                    if ((VFLG$_$u1 & 5) == 4) {
                        VFLG$_$u1 = $oldFlags$;
                        return $value$;
                    }
                    Bounds $oldValue$ = $_$u1;
                    VFLG$_$u1 = (short)((VFLG$_$u1 & ~7) | (25));
                    if (($oldValue$ != $value$) || (($oldFlags$ & 16) == 0)) {
                        $_$u1 = $value$;
                        onReplace$_$u1($oldValue$, $value$);
                    }
                }
                return $_$u1;
            }
            private void invalidate$_$u1(int phaseId$) {
                int varBits$ = VFLG$_$u1 & 7;
                boolean doNotify$ = (varBits$ & phaseId$) == varBits$;
                if (doNotify$) {
                    do {
                        if (((phaseId$ & 8) == 8) && ((VFLG$_$t1 & 5) == 4)) break;
                        VFLG$_$u1 = (short)((VFLG$_$u1 & ~7)| (phaseId$ >> 4));
                        int realPhaseId$ = (phaseId$ & ~34);
                        notifyDependents$(VOFF$_$u1, realPhaseId$);
                        invalidate$Local$85$$width$ol$1(realPhaseId$);
                    } while (false);
                }
            }
            /**
             * Follows maxX of these bounds under dependency 6, which invalidates the width.
             */
            private void onReplace$_$u1(Bounds $oldValue$, Bounds $newValue$) {
                int maxXVar = Bounds.VOFF$maxX;
                FXBase.switchDependence$(this, $oldValue$, maxXVar, $newValue$, maxXVar, 6);
            }

            /**
             * Copy of the group's layoutBounds used only for minX in the width.
             */
            private Bounds get$_$v1() {
                if ((VFLG$_$v1 & 24) == 0) {
                    VFLG$_$v1 |= 1024;
                } else if ((VFLG$_$v1 & 260) == 260) {
                    short $oldFlags$ = VFLG$_$v1;
                    VFLG$_$v1 = (short)((VFLG$_$v1 & ~24) | (0));
                    Bounds $value$ = (get$_$t1() != null) ? (get$_$t1().get$layoutBounds()) : null;
                    VFLG$_$v1 |= 512;
                    if ((VFLG$_$v1 & 5) == 4) {
                        VFLG$_$v1 = $oldFlags$;
                        return $value$;
                    }
                    Bounds $oldValue$ = $_$v1;
                    VFLG$_$v1 = (short)((VFLG$_$v1 & ~7) | (25));
                    if (($oldValue$ != $value$) || (($oldFlags$ & 16) == 0)) {
                        $_$v1 = $value$;
                        onReplace$_$v1($oldValue$, $value$);
                    }
                }
                return $_$v1;
            }
            private void invalidate$_$v1(int phaseId$) {
                int varBits$ = VFLG$_$v1 & 7;
                boolean doNotify$ = (varBits$ & phaseId$) == varBits$;
                if (doNotify$) {
                    do {
                        if (((phaseId$ & 8) == 8) && ((VFLG$_$t1 & 5) == 4)) break;
                        VFLG$_$v1 = (short)((VFLG$_$v1 & ~7)| (phaseId$ >> 4));
                        int realPhaseId$ = (phaseId$ & ~34);
                        notifyDependents$(VOFF$_$v1, realPhaseId$);
                        invalidate$Local$85$$width$ol$1(realPhaseId$);
                    } while (false);
                }
            }
            /**
             * Follows minX under dependency 1, which also invalidates the width.
             */
            private void onReplace$_$v1(Bounds $oldValue$, Bounds $newValue$) {
                int minXVar = Bounds.VOFF$minX;
                FXBase.switchDependence$(this, $oldValue$, minXVar, $newValue$, minXVar, 1);
            }

            /**
             * Width is maxX minus minX, each taken as 0 when its bounds are null. Example: bounds
             * from -5 to 95 give a width of 100; with no group both parts are 0 and the width is
             * 0.
             */
            public float get$Local$85$$width$ol$1() {
                if ((VFLG$Local$85$$width$ol$1 & 24) == 0) {
                    VFLG$Local$85$$width$ol$1 |= 1024;
                } else if ((VFLG$Local$85$$width$ol$1 & 260) == 260) {
                    short $oldFlags$ = VFLG$Local$85$$width$ol$1;
                    VFLG$Local$85$$width$ol$1 = (short)((VFLG$Local$85$$width$ol$1 & ~24) | (0));
                    float $value$ = (((get$_$u1() != null) ? (get$_$u1().get$maxX()) : 0.0f) - ((get$_$v1() != null) ? (get$_$v1().get$minX()) : 0.0f));
                    VFLG$Local$85$$width$ol$1 |= 512;
                    if ((VFLG$Local$85$$width$ol$1 & 5) == 4) {
                        VFLG$Local$85$$width$ol$1 = $oldFlags$;
                        return $value$;
                    }
                    VFLG$Local$85$$width$ol$1 = (short)((VFLG$Local$85$$width$ol$1 & ~7) | (25));
                    $Local$85$$width$ol$1 = $value$;
                }
                return $Local$85$$width$ol$1;
            }
            /**
             * Skips a pass in a phase with bit 8 when either bounds helper shows bit 4 without bit
             * 1; otherwise records the phase and notifies the stage.
             */
            public void invalidate$Local$85$$width$ol$1(int phaseId$) {
                int varBits$ = VFLG$Local$85$$width$ol$1 & 7;
                boolean doNotify$ = (varBits$ & phaseId$) == varBits$;
                if (doNotify$) {
                    do {
                        if (((phaseId$ & 8) == 8) && (((VFLG$_$v1 & 5) == 4) || ((VFLG$_$u1 & 5) == 4))) break;
                        VFLG$Local$85$$width$ol$1 = (short)((VFLG$Local$85$$width$ol$1 & ~7)| (phaseId$ >> 4));
                        notifyDependents$(VOFF$Local$85$$width$ol$1, (phaseId$ & ~34));
                    } while (false);
                }
            }

            /**
             * Copy of the group's layoutBounds used only for maxY in the height.
             */
            private Bounds get$_$w1() {
                if ((VFLG$_$w1 & 24) == 0) {
                    VFLG$_$w1 |= 1024;
                } else if ((VFLG$_$w1 & 260) == 260) {
                    short $oldFlags$ = VFLG$_$w1;
                    VFLG$_$w1 = (short)((VFLG$_$w1 & ~24) | (0));
                    Bounds $value$ = (get$_$t1() != null) ? (get$_$t1().get$layoutBounds()) : null;
                    VFLG$_$w1 |= 512;
                    if ((VFLG$_$w1 & 5) == 4) {
                        VFLG$_$w1 = $oldFlags$;
                        return $value$;
                    }
                    Bounds $oldValue$ = $_$w1;
                    VFLG$_$w1 = (short)((VFLG$_$w1 & ~7) | (25));
                    if (($oldValue$ != $value$) || (($oldFlags$ & 16) == 0)) {
                        $_$w1 = $value$;
                        onReplace$_$w1($oldValue$, $value$);
                    }
                }
                return $_$w1;
            }
            private void invalidate$_$w1(int phaseId$) {
                int varBits$ = VFLG$_$w1 & 7;
                boolean doNotify$ = (varBits$ & phaseId$) == varBits$;
                if (doNotify$) {
                    do {
                        if (((phaseId$ & 8) == 8) && ((VFLG$_$t1 & 5) == 4)) break;
                        VFLG$_$w1 = (short)((VFLG$_$w1 & ~7)| (phaseId$ >> 4));
                        int realPhaseId$ = (phaseId$ & ~34);
                        notifyDependents$(VOFF$_$w1, realPhaseId$);
                        invalidate$Local$85$$height$ol$2(realPhaseId$);
                    } while (false);
                }
            }
            /**
             * Follows maxY under dependency 9, which invalidates the height.
             */
            private void onReplace$_$w1(Bounds $oldValue$, Bounds $newValue$) {
                int maxYVar = Bounds.VOFF$maxY;
                FXBase.switchDependence$(this, $oldValue$, maxYVar, $newValue$, maxYVar, 9);
            }

            /**
             * Copy of the group's layoutBounds used only for minY in the height.
             */
            private Bounds get$_$x1() {
                if ((VFLG$_$x1 & 24) == 0) {
                    VFLG$_$x1 |= 1024;
                } else if ((VFLG$_$x1 & 260) == 260) {
                    short $oldFlags$ = VFLG$_$x1;
                    VFLG$_$x1 = (short)((VFLG$_$x1 & ~24) | (0));
                    Bounds $value$ = (get$_$t1() != null) ? (get$_$t1().get$layoutBounds()) : null;
                    VFLG$_$x1 |= 512;
                    if ((VFLG$_$x1 & 5) == 4) {
                        VFLG$_$x1 = $oldFlags$;
                        return $value$;
                    }
                    Bounds $oldValue$ = $_$x1;
                    VFLG$_$x1 = (short)((VFLG$_$x1 & ~7) | (25));
                    if (($oldValue$ != $value$) || (($oldFlags$ & 16) == 0)) {
                        $_$x1 = $value$;
                        onReplace$_$x1($oldValue$, $value$);
                    }
                }
                return $_$x1;
            }
            private void invalidate$_$x1(int phaseId$) {
                int varBits$ = VFLG$_$x1 & 7;
                boolean doNotify$ = (varBits$ & phaseId$) == varBits$;
                if (doNotify$) {
                    do {
                        if (((phaseId$ & 8) == 8) && ((VFLG$_$t1 & 5) == 4)) break;
                        VFLG$_$x1 = (short)((VFLG$_$x1 & ~7)| (phaseId$ >> 4));
                        int realPhaseId$ = (phaseId$ & ~34);
                        notifyDependents$(VOFF$_$x1, realPhaseId$);
                        invalidate$Local$85$$height$ol$2(realPhaseId$);
                    } while (false);
                }
            }
            /**
             * Follows minY under dependency 8, which also invalidates the height.
             */
            private void onReplace$_$x1(Bounds $oldValue$, Bounds $newValue$) {
                int minYVar = Bounds.VOFF$minY;
                FXBase.switchDependence$(this, $oldValue$, minYVar, $newValue$, minYVar, 8);
            }

            /**
             * Height is maxY minus minY with null bounds counted as 0; bounds from 10 to 40 give
             * 30.
             */
            public float get$Local$85$$height$ol$2() {
                if ((VFLG$Local$85$$height$ol$2 & 24) == 0) {
                    VFLG$Local$85$$height$ol$2 |= 1024;
                } else if ((VFLG$Local$85$$height$ol$2 & 260) == 260) {
                    short $oldFlags$ = VFLG$Local$85$$height$ol$2;
                    VFLG$Local$85$$height$ol$2 = (short)((VFLG$Local$85$$height$ol$2 & ~24) | (0));
                    float $value$ = (((get$_$w1() != null) ? (get$_$w1().get$maxY()) : 0.0f) - ((get$_$x1() != null) ? (get$_$x1().get$minY()) : 0.0f));
                    VFLG$Local$85$$height$ol$2 |= 512;
                    if ((VFLG$Local$85$$height$ol$2 & 5) == 4) {
                        VFLG$Local$85$$height$ol$2 = $oldFlags$;
                        return $value$;
                    }
                    VFLG$Local$85$$height$ol$2 = (short)((VFLG$Local$85$$height$ol$2 & ~7) | (25));
                    $Local$85$$height$ol$2 = $value$;
                }
                return $Local$85$$height$ol$2;
            }
            public void invalidate$Local$85$$height$ol$2(int phaseId$) {
                int varBits$ = VFLG$Local$85$$height$ol$2 & 7;
                boolean doNotify$ = (varBits$ & phaseId$) == varBits$;
                if (doNotify$) {
                    do {
                        if (((phaseId$ & 8) == 8) && (((VFLG$_$x1 & 5) == 4) || ((VFLG$_$w1 & 5) == 4))) break;
                        VFLG$Local$85$$height$ol$2 = (short)((VFLG$Local$85$$height$ol$2 & ~7)| (phaseId$ >> 4));
                        notifyDependents$(VOFF$Local$85$$height$ol$2, (phaseId$ & ~34));
                    } while (false);
                }
            }

            /**
             * Copy of the group's layoutBounds used only for the horizontal translation.
             */
            private Bounds get$_$y1() {
                if ((VFLG$_$y1 & 24) == 0) {
                    VFLG$_$y1 |= 1024;
                } else if ((VFLG$_$y1 & 260) == 260) {
                    short $oldFlags$ = VFLG$_$y1;
                    VFLG$_$y1 = (short)((VFLG$_$y1 & ~24) | (0));
                    Bounds $value$ = (get$_$t1() != null) ? (get$_$t1().get$layoutBounds()) : null;
                    VFLG$_$y1 |= 512;
                    if ((VFLG$_$y1 & 5) == 4) {
                        VFLG$_$y1 = $oldFlags$;
                        return $value$;
                    }
                    Bounds $oldValue$ = $_$y1;
                    VFLG$_$y1 = (short)((VFLG$_$y1 & ~7) | (25));
                    if (($oldValue$ != $value$) || (($oldFlags$ & 16) == 0)) {
                        $_$y1 = $value$;
                        onReplace$_$y1($oldValue$, $value$);
                    }
                }
                return $_$y1;
            }
            private void invalidate$_$y1(int phaseId$) {
                int varBits$ = VFLG$_$y1 & 7;
                boolean doNotify$ = (varBits$ & phaseId$) == varBits$;
                if (doNotify$) {
                    do {
                        if (((phaseId$ & 8) == 8) && ((VFLG$_$t1 & 5) == 4)) break;
                        VFLG$_$y1 = (short)((VFLG$_$y1 & ~7)| (phaseId$ >> 4));
                        int realPhaseId$ = (phaseId$ & ~34);
                        notifyDependents$(VOFF$_$y1, realPhaseId$);
                        invalidate$Local$85$$translateX$ol$3(realPhaseId$);
                    } while (false);
                }
            }
            /**
             * Follows minX under dependency 5, which invalidates translateX.
             */
            private void onReplace$_$y1(Bounds $oldValue$, Bounds $newValue$) {
                int minXVar = Bounds.VOFF$minX;
                FXBase.switchDependence$(this, $oldValue$, minXVar, $newValue$, minXVar, 5);
            }

            /**
             * The negated minX moves the content's left edge to the stage origin: minX = -5 gives
             * translateX = 5, and minX = 12 gives -12.
             */
            public float get$Local$85$$translateX$ol$3() {
                if ((VFLG$Local$85$$translateX$ol$3 & 24) == 0) {
                    VFLG$Local$85$$translateX$ol$3 |= 1024;
                } else if ((VFLG$Local$85$$translateX$ol$3 & 260) == 260) {
                    short $oldFlags$ = VFLG$Local$85$$translateX$ol$3;
                    VFLG$Local$85$$translateX$ol$3 = (short)((VFLG$Local$85$$translateX$ol$3 & ~24) | (0));
                    float $value$ = -((get$_$y1() != null) ? (get$_$y1().get$minX()) : 0.0f);
                    VFLG$Local$85$$translateX$ol$3 |= 512;
                    if ((VFLG$Local$85$$translateX$ol$3 & 5) == 4) {
                        VFLG$Local$85$$translateX$ol$3 = $oldFlags$;
                        return $value$;
                    }
                    VFLG$Local$85$$translateX$ol$3 = (short)((VFLG$Local$85$$translateX$ol$3 & ~7) | (25));
                    $Local$85$$translateX$ol$3 = $value$;
                }
                return $Local$85$$translateX$ol$3;
            }
            public void invalidate$Local$85$$translateX$ol$3(int phaseId$) {
                int varBits$ = VFLG$Local$85$$translateX$ol$3 & 7;
                boolean doNotify$ = (varBits$ & phaseId$) == varBits$;
                if (doNotify$) {
                    do {
                        if (((phaseId$ & 8) == 8) && ((VFLG$_$y1 & 5) == 4)) break;
                        VFLG$Local$85$$translateX$ol$3 = (short)((VFLG$Local$85$$translateX$ol$3 & ~7)| (phaseId$ >> 4));
                        notifyDependents$(VOFF$Local$85$$translateX$ol$3, (phaseId$ & ~34));
                    } while (false);
                }
            }

            /**
             * Copy of the group's layoutBounds used only for the vertical translation.
             */
            private Bounds get$_$z1() {
                if ((VFLG$_$z1 & 24) == 0) {
                    VFLG$_$z1 |= 1024;
                } else if ((VFLG$_$z1 & 260) == 260) {
                    short $oldFlags$ = VFLG$_$z1;
                    VFLG$_$z1 = (short)((VFLG$_$z1 & ~24) | (0));
                    Bounds $value$ = (get$_$t1() != null) ? (get$_$t1().get$layoutBounds()) : null;
                    VFLG$_$z1 |= 512;
                    if ((VFLG$_$z1 & 5) == 4) {
                        VFLG$_$z1 = $oldFlags$;
                        return $value$;
                    }
                    Bounds $oldValue$ = $_$z1;
                    VFLG$_$z1 = (short)((VFLG$_$z1 & ~7) | (25));
                    if (($oldValue$ != $value$) || (($oldFlags$ & 16) == 0)) {
                        $_$z1 = $value$;
                        onReplace$_$z1($oldValue$, $value$);
                    }
                }
                return $_$z1;
            }
            private void invalidate$_$z1(int phaseId$) {
                int varBits$ = VFLG$_$z1 & 7;
                boolean doNotify$ = (varBits$ & phaseId$) == varBits$;
                if (doNotify$) {
                    do {
                        if (((phaseId$ & 8) == 8) && ((VFLG$_$t1 & 5) == 4)) break;
                        VFLG$_$z1 = (short)((VFLG$_$z1 & ~7)| (phaseId$ >> 4));
                        int realPhaseId$ = (phaseId$ & ~34);
                        notifyDependents$(VOFF$_$z1, realPhaseId$);
                        invalidate$Local$85$$translateY$ol$4(realPhaseId$);
                    } while (false);
                }
            }
            /**
             * Follows minY under dependency 7, which invalidates translateY.
             */
            private void onReplace$_$z1(Bounds $oldValue$, Bounds $newValue$) {
                int minYVar = Bounds.VOFF$minY;
                FXBase.switchDependence$(this, $oldValue$, minYVar, $newValue$, minYVar, 7);
            }

            /**
             * The negated minY moves the content's top edge to the stage origin, matching the
             * stage y offset used in show().
             */
            public float get$Local$85$$translateY$ol$4() {
                if ((VFLG$Local$85$$translateY$ol$4 & 24) == 0) {
                    VFLG$Local$85$$translateY$ol$4 |= 1024;
                } else if ((VFLG$Local$85$$translateY$ol$4 & 260) == 260) {
                    short $oldFlags$ = VFLG$Local$85$$translateY$ol$4;
                    VFLG$Local$85$$translateY$ol$4 = (short)((VFLG$Local$85$$translateY$ol$4 & ~24) | (0));
                    float $value$ = -((get$_$z1() != null) ? (get$_$z1().get$minY()) : 0.0f);
                    VFLG$Local$85$$translateY$ol$4 |= 512;
                    if ((VFLG$Local$85$$translateY$ol$4 & 5) == 4) {
                        VFLG$Local$85$$translateY$ol$4 = $oldFlags$;
                        return $value$;
                    }
                    VFLG$Local$85$$translateY$ol$4 = (short)((VFLG$Local$85$$translateY$ol$4 & ~7) | (25));
                    $Local$85$$translateY$ol$4 = $value$;
                }
                return $Local$85$$translateY$ol$4;
            }
            public void invalidate$Local$85$$translateY$ol$4(int phaseId$) {
                int varBits$ = VFLG$Local$85$$translateY$ol$4 & 7;
                boolean doNotify$ = (varBits$ & phaseId$) == varBits$;
                if (doNotify$) {
                    do {
                        if (((phaseId$ & 8) == 8) && ((VFLG$_$z1 & 5) == 4)) break;
                        VFLG$Local$85$$translateY$ol$4 = (short)((VFLG$Local$85$$translateY$ol$4 & ~7)| (phaseId$ >> 4));
                        notifyDependents$(VOFF$Local$85$$translateY$ol$4, (phaseId$ & ~34));
                    } while (false);
                }
            }

            /**
             * Same lazy SequenceRef swap as Popup.get$content, applied to the forwarded content.
             */
            public Sequence<? extends Node> get$Local$85$$content$ol$5() {
                if ($Local$85$$content$ol$5 == TypeInfo.getTypeInfo().emptySequence) {
                    if ((VFLG$Local$85$$content$ol$5 & 256) == 256) {
                        this.size$Local$85$$content$ol$5();
                        if ($Local$85$$content$ol$5 == TypeInfo.getTypeInfo().emptySequence)
                            $Local$85$$content$ol$5 = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$Local$85$$content$ol$5);
                    }
                }
                return $Local$85$$content$ol$5;
            }
            /**
             * Makes sure size$ has run once, so the first-time notifications are sent, and then
             * reads the element from the popup's content.
             */
            public Node elem$Local$85$$content$ol$5(int pos$) {
                if ((VFLG$Local$85$$content$ol$5 & 128) == 0) {
                    this.size$Local$85$$content$ol$5();
                }
                return Popup.this.elem$content(pos$);
            }
            /**
             * Always answers with the popup's current content size. On the first call, while bit
             * 128 is clear, it sets bits 128, 16 and 8 and sends two whole-range notifications, 65
             * and then 92 with the new length, so the group picks up the initial content.
             */
            public int size$Local$85$$content$ol$5() {
                int $result$ = Popup.this.size$content();
                if ((VFLG$Local$85$$content$ol$5 & 128) == 0) {
                    VFLG$Local$85$$content$ol$5 |= 152;
                    invalidate$Local$85$$content$ol$5(0, -1000, -1000, 65);
                    invalidate$Local$85$$content$ol$5(0, 0, $result$, 92);
                }
                return $result$;
            }
            /**
             * Forwards range changes to dependents only after bit 16 is set.
             */
            public void invalidate$Local$85$$content$ol$5(int pos$, int size$, int newSize$, int phaseId$) {
                if ((VFLG$Local$85$$content$ol$5 & 16) == 16) {
                    notifyDependents$(VOFF$Local$85$$content$ol$5, pos$, size$, newSize$, phaseId$);
                }
            }
            /**
             * For the content slot, computes the size now when bit 1024 or 64 is set; otherwise it
             * only sets bit 16 and clears bit 8, leaving the first read to fill it.
             */
            @Override public void applyDefaults$(final int varNum$) {
                if (varTestBits$(varNum$, 56, 8)) {
                    switch (varNum$) {
                        case 12: {
                            if ((VFLG$Local$85$$content$ol$5 & 1088) != 0) {
                                size$Local$85$$content$ol$5();
                            } else {
                                VFLG$Local$85$$content$ol$5 = (short)((VFLG$Local$85$$content$ol$5 & ~24) | (16));
                            }
                        }
                        return;
                        default:
                            super.applyDefaults$(varNum$);
                            break;
                    }
                }
            }
            /**
             * Registers this holder on the popup's group, content and visible with dependency
             * numbers 2, 3 and 4.
             */
            @Override public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(Popup.this, Popup.VOFF$Popup$group, this, 2);
                FXBase.addDependent$(Popup.this, Popup.VOFF$content, this, 3);
                FXBase.addDependent$(Popup.this, Popup.VOFF$visible, this, 4);
            }
            public static int DCNT$() {
                return 10;
            }
            /**
             * Cases 2 to 4 act only for notifications from the enclosing popup, and the others
             * only when the source is the helper currently held; a stale source returns false.
             */
            @Override public boolean update$(FXObject src$, int dep$, int start$, int end$, int newLength$, int phase$) {
                switch (dep$) {
                    case 0: {
                        if ((src$ == $_$t1)) {
                            invalidate$_$v1(phase$);
                            invalidate$_$w1(phase$);
                            invalidate$_$x1(phase$);
                            invalidate$_$u1(phase$);
                            invalidate$_$z1(phase$);
                            invalidate$_$y1(phase$);
                            return true;
                        }
                    }
                    break;
                    case 1: {
                        if ((src$ == $_$v1)) {
                            invalidate$Local$85$$width$ol$1(phase$);
                            return true;
                        }
                    }
                    break;
                    case 2: {
                        if ((src$ == Popup.this)) {
                            invalidate$_$t1(phase$);
                            return true;
                        }
                    }
                    break;
                    case 3: {
                        if ((src$ == Popup.this)) {
                            invalidate$Local$85$$content$ol$5(start$, end$, newLength$, phase$);
                            return true;
                        }
                    }
                    break;
                    case 4: {
                        if ((src$ == Popup.this)) {
                            invalidate$Local$85$$visible$ol$0(phase$);
                            return true;
                        }
                    }
                    break;
                    case 5: {
                        if ((src$ == $_$y1)) {
                            invalidate$Local$85$$translateX$ol$3(phase$);
                            return true;
                        }
                    }
                    break;
                    case 6: {
                        if ((src$ == $_$u1)) {
                            invalidate$Local$85$$width$ol$1(phase$);
                            return true;
                        }
                    }
                    break;
                    case 7: {
                        if ((src$ == $_$z1)) {
                            invalidate$Local$85$$translateY$ol$4(phase$);
                            return true;
                        }
                    }
                    break;
                    case 8: {
                        if ((src$ == $_$x1)) {
                            invalidate$Local$85$$height$ol$2(phase$);
                            return true;
                        }
                    }
                    break;
                    case 9: {
                        if ((src$ == $_$w1)) {
                            invalidate$Local$85$$height$ol$2(phase$);
                            return true;
                        }
                    }
                    break;
                    default: return super.update$(src$, dep$, start$, end$, newLength$, phase$);
                }
                return false;
            }
            /**
             * Reading by index computes lazy values the same way the named getters do.
             */
            @Override public Object get$(final int varNum$) {
                switch (varNum$) {
                    case 0: return get$Local$85$$visible$ol$0();
                    case 1: return get$_$t1();
                    case 2: return get$_$u1();
                    case 3: return get$_$v1();
                    case 4: return get$Local$85$$width$ol$1();
                    case 5: return get$_$w1();
                    case 6: return get$_$x1();
                    case 7: return get$Local$85$$height$ol$2();
                    case 8: return get$_$y1();
                    case 9: return get$Local$85$$translateX$ol$3();
                    case 10: return get$_$z1();
                    case 11: return get$Local$85$$translateY$ol$4();
                    case 12: return get$Local$85$$content$ol$5();
                    default: return super.get$(varNum$);
                }
            }
            @Override public Object elem$(int varNum$, int pos$) {
                switch (varNum$) {
                    case 12: return elem$Local$85$$content$ol$5(pos$);
                    default: return super.elem$(varNum$, pos$);
                }
            }
            @Override public int size$(int varNum$) {
                switch (varNum$) {
                    case 12: return size$Local$85$$content$ol$5();
                    default: return super.size$(varNum$);
                }
            }
            /**
             * Assigns the fields directly, bypassing flags and dependents; only the content slot
             * goes through Sequences.
             */
            @Override public void set$(final int varNum$, final Object $value) {
                switch (varNum$) {
                    case 0: $Local$85$$visible$ol$0 = Util.objectToBoolean($value);
                    return;
                    case 1: $_$t1 = (Group) $value;
                    return;
                    case 2: $_$u1 = (Bounds) $value;
                    return;
                    case 3: $_$v1 = (Bounds) $value;
                    return;
                    case 4: $Local$85$$width$ol$1 = Util.objectToFloat($value);
                    return;
                    case 5: $_$w1 = (Bounds) $value;
                    return;
                    case 6: $_$x1 = (Bounds) $value;
                    return;
                    case 7: $Local$85$$height$ol$2 = Util.objectToFloat($value);
                    return;
                    case 8: $_$y1 = (Bounds) $value;
                    return;
                    case 9: $Local$85$$translateX$ol$3 = Util.objectToFloat($value);
                    return;
                    case 10: $_$z1 = (Bounds) $value;
                    return;
                    case 11: $Local$85$$translateY$ol$4 = Util.objectToFloat($value);
                    return;
                    case 12: Sequences.set(this, VOFF$Local$85$$content$ol$5, (Sequence) $value);
                    return;
                    default: super.set$(varNum$, $value);
                    return;
                }
            }
            @Override public void seq$(int varNum$, final Object $value) {
                switch (varNum$) {
                    case 12: $Local$85$$content$ol$5 = (Sequence) $value;
                    return;
                    default: super.seq$(varNum$, $value);
                    return;
                }
            }
            @Override public void invalidate$(int varNum$, int $start, int $end, int $newLength, int phaseId$) {
                switch (varNum$) {
                    case 0: invalidate$Local$85$$visible$ol$0(phaseId$);
                    return;
                    case 1: invalidate$_$t1(phaseId$);
                    return;
                    case 2: invalidate$_$u1(phaseId$);
                    return;
                    case 3: invalidate$_$v1(phaseId$);
                    return;
                    case 4: invalidate$Local$85$$width$ol$1(phaseId$);
                    return;
                    case 5: invalidate$_$w1(phaseId$);
                    return;
                    case 6: invalidate$_$x1(phaseId$);
                    return;
                    case 7: invalidate$Local$85$$height$ol$2(phaseId$);
                    return;
                    case 8: invalidate$_$y1(phaseId$);
                    return;
                    case 9: invalidate$Local$85$$translateX$ol$3(phaseId$);
                    return;
                    case 10: invalidate$_$z1(phaseId$);
                    return;
                    case 11: invalidate$Local$85$$translateY$ol$4(phaseId$);
                    return;
                    case 12: invalidate$Local$85$$content$ol$5($start, $end, $newLength, phaseId$);
                    return;
                    default: super.invalidate$(varNum$, $start, $end, $newLength, phaseId$);
                    return;
                }
            }
            @Override public int varChangeBits$(int varNum$, int $clear, int $set) {
                switch (varNum$) {
                    case 0: return VFLG$Local$85$$visible$ol$0 = (short)((VFLG$Local$85$$visible$ol$0 & ~$clear) | $set);
                    case 1: return VFLG$_$t1 = (short)((VFLG$_$t1 & ~$clear) | $set);
                    case 2: return VFLG$_$u1 = (short)((VFLG$_$u1 & ~$clear) | $set);
                    case 3: return VFLG$_$v1 = (short)((VFLG$_$v1 & ~$clear) | $set);
                    case 4: return VFLG$Local$85$$width$ol$1 = (short)((VFLG$Local$85$$width$ol$1 & ~$clear) | $set);
                    case 5: return VFLG$_$w1 = (short)((VFLG$_$w1 & ~$clear) | $set);
                    case 6: return VFLG$_$x1 = (short)((VFLG$_$x1 & ~$clear) | $set);
                    case 7: return VFLG$Local$85$$height$ol$2 = (short)((VFLG$Local$85$$height$ol$2 & ~$clear) | $set);
                    case 8: return VFLG$_$y1 = (short)((VFLG$_$y1 & ~$clear) | $set);
                    case 9: return VFLG$Local$85$$translateX$ol$3 = (short)((VFLG$Local$85$$translateX$ol$3 & ~$clear) | $set);
                    case 10: return VFLG$_$z1 = (short)((VFLG$_$z1 & ~$clear) | $set);
                    case 11: return VFLG$Local$85$$translateY$ol$4 = (short)((VFLG$Local$85$$translateY$ol$4 & ~$clear) | $set);
                    case 12: return VFLG$Local$85$$content$ol$5 = (short)((VFLG$Local$85$$content$ol$5 & ~$clear) | $set);
                    default: return super.varChangeBits$(varNum$, $clear, $set);
                }
            }
            /**
             * Runs initialize$(false) after construction; the popup stage and group built later
             * read from this holder.
             */
            public Local$85() {
                this(false);
                initialize$(false);
            }
            public Local$85(final boolean $infinite) {
                super($infinite);
            }

            
            /**
             * Builds the backing stage, its scene, the content group and the stage extension, then
             * stores the stage on the popup and attaches the peer listener. The stage subclass is
             * constructed before GETMAP$Stage$ObjLit$3 is read, since the map is filled by that
             * class's static initializer.
             */
            @ScriptPrivate
            public void doit$$84() {
                // A slot whose flags show bit 8 without 16 gets its default applied here, before
                // the stage that reads it is created.
                if ((VFLG$Local$85$$visible$ol$0 & 24) == 8) {
                    applyDefaults$(VOFF$Local$85$$visible$ol$0);
                }
                if ((VFLG$Local$85$$width$ol$1 & 24) == 8) {
                    applyDefaults$(VOFF$Local$85$$width$ol$1);
                }
                if ((VFLG$Local$85$$height$ol$2 & 24) == 8) {
                    applyDefaults$(VOFF$Local$85$$height$ol$2);
                }
                // Stage whose size and visibility are bound to the popup content
                @ScriptPrivate
                final class Stage$ObjLit$3 extends Stage implements FXObject {
                    /**
                     * DCNT$ stays -1 until DCNT$() computes it; the three dependency numbers are
                     * taken right after Stage's own.
                     */
                    private static int DCNT$ = -1;
                    public static int DEP$$_$$width$ol$1;
                    public static int DEP$$_$$visible$ol$0;
                    public static int DEP$$_$$height$ol$2;

                    static {
                        // Runs on first use of this class, filling the init map that
                        // createPopupStage reads; the order isPopupStage, style, popupOwner,
                        // scene, extensions matches cases 1 to 5 of the stage loop.
                        Popup.MAP$Stage$ObjLit$3 = FXBase.makeInitMap$(VCNT$(), VOFF$isPopupStage, VOFF$style,
                                VOFF$popupOwner, VOFF$scene, VOFF$extensions);
                    }

                    /**
                     * Visibility is taken from the holder, which copies the popup's visible. A
                     * RuntimeException while computing is reported to ErrorHandler.bindException
                     * and false is used instead.
                     */
                    @Override public boolean get$visible() {
                        if ((VFLG$visible & 24) == 0) {
                            VFLG$visible |= 1024;
                        } else if ((VFLG$visible & 260) == 260) {
                            short $oldFlags$ = VFLG$visible;
                            VFLG$visible = (short)((VFLG$visible & ~24) | (0));
                            boolean $value$;
                            try {
                                $value$ = Local$85.this.get$Local$85$$visible$ol$0();
                            } catch (RuntimeException $e$) {
                                ErrorHandler.bindException($e$);
                                $value$ = false;
                            }
                            VFLG$visible |= 512;
                            if ((VFLG$visible & 5) == 4) {
                                VFLG$visible = $oldFlags$;
                                return $value$;
                            }
                            boolean $oldValue$ = $visible;
                            VFLG$visible = (short)((VFLG$visible & ~7) | (25));
                            if (($oldValue$ != $value$) || (($oldFlags$ & 16) == 0)) {
                                $visible = $value$;
                                onReplace$visible($oldValue$, $value$);
                            }
                        }
                        return $visible;
                    }
                    /**
                     * Every write goes through restrictSet$ first, unlike the plain setters that
                     * check bit 512; the constructor sets bit 512 on this variable.
                     */
                    @Override public boolean set$visible(final boolean $value) {
                        restrictSet$(VFLG$visible);
                        VFLG$visible |= 512;
                        boolean $oldValue = $visible;
                        short $oldFlags = VFLG$visible;
                        VFLG$visible |= 24;
                        if (($oldValue != $value) || (($oldFlags & 16) == 0)) {
                            invalidate$visible(97);
                            $visible = $value;
                            invalidate$visible(94);
                            onReplace$visible($oldValue, $value);
                        }
                        VFLG$visible = (short)((VFLG$visible & ~7) | 1);
                        return $visible;
                    }
                    /**
                     * Width is taken from the holder's maxX minus minX; a RuntimeException is
                     * reported and 0 is used.
                     */
                    @Override public float get$width() {
                        if ((VFLG$width & 24) == 0) {
                            VFLG$width |= 1024;
                        } else if ((VFLG$width & 260) == 260) {
                            short $oldFlags$ = VFLG$width;
                            VFLG$width = (short)((VFLG$width & ~24) | (0));
                            float $value$;
                            try {
                                $value$ = Local$85.this.get$Local$85$$width$ol$1();
                            } catch (RuntimeException $e$) {
                                ErrorHandler.bindException($e$);
                                $value$ = 0.0f;
                            }
                            VFLG$width |= 512;
                            if ((VFLG$width & 5) == 4) {
                                VFLG$width = $oldFlags$;
                                return $value$;
                            }
                            float $oldValue$ = $width;
                            VFLG$width = (short)((VFLG$width & ~7) | (25));
                            if (($oldValue$ != $value$) || (($oldFlags$ & 16) == 0)) {
                                $width = $value$;
                                onReplace$width($oldValue$, $value$);
                            }
                        }
                        return $width;
                    }
                    /**
                     * Every write passes through restrictSet$ first, as for visible; the peer
                     * listener's changedSize writes here.
                     */
                    @Override public float set$width(final float $value) {
                        restrictSet$(VFLG$width);
                        VFLG$width |= 512;
                        float $oldValue = $width;
                        short $oldFlags = VFLG$width;
                        VFLG$width |= 24;
                        if (($oldValue != $value) || (($oldFlags & 16) == 0)) {
                            invalidate$width(97);
                            $width = $value;
                            invalidate$width(94);
                            onReplace$width($oldValue, $value);
                        }
                        VFLG$width = (short)((VFLG$width & ~7) | 1);
                        return $width;
                    }
                    /**
                     * Height is taken from the holder's maxY minus minY; a RuntimeException is
                     * reported and 0 is used.
                     */
                    @Override public float get$height() {
                        if ((VFLG$height & 24) == 0) {
                            VFLG$height |= 1024;
                        } else if ((VFLG$height & 260) == 260) {
                            short $oldFlags$ = VFLG$height;
                            VFLG$height = (short)((VFLG$height & ~24) | (0));
                            float $value$;
                            try {
                                $value$ = Local$85.this.get$Local$85$$height$ol$2();
                            } catch (RuntimeException $e$) {
                                ErrorHandler.bindException($e$);
                                $value$ = 0.0f;
                            }
                            VFLG$height |= 512;
                            if ((VFLG$height & 5) == 4) {
                                VFLG$height = $oldFlags$;
                                return $value$;
                            }
                            float $oldValue$ = $height;
                            VFLG$height = (short)((VFLG$height & ~7) | (25));
                            if (($oldValue$ != $value$) || (($oldFlags$ & 16) == 0)) {
                                $height = $value$;
                                onReplace$height($oldValue$, $value$);
                            }
                        }
                        return $height;
                    }
                    /**
                     * Every write passes through restrictSet$ first; the peer listener's
                     * changedSize writes here too.
                     */
                    @Override public float set$height(final float $value) {
                        restrictSet$(VFLG$height);
                        VFLG$height |= 512;
                        float $oldValue = $height;
                        short $oldFlags = VFLG$height;
                        VFLG$height |= 24;
                        if (($oldValue != $value) || (($oldFlags & 16) == 0)) {
                            invalidate$height(97);
                            $height = $value;
                            invalidate$height(94);
                            onReplace$height($oldValue, $value);
                        }
                        VFLG$height = (short)((VFLG$height & ~7) | 1);
                        return $height;
                    }
                    /**
                     * The bound height, width and visible get both invalidation passes and are
                     * computed at once when bit 1024 or 64 is set; other slots take Stage's
                     * defaults.
                     */
                    @Override public void applyDefaults$(final int varNum$) {
                        if (varTestBits$(varNum$, 56, 8)) {
                            if ((Stage.VOFF$height == varNum$)) {
                                invalidate$height(65);
                                invalidate$height(92);
                                if ((VFLG$height & 1088) != 0) get$height();
                                return;
                            }
                            if ((Stage.VOFF$width == varNum$)) {
                                invalidate$width(65);
                                invalidate$width(92);
                                if ((VFLG$width & 1088) != 0) get$width();
                                return;
                            }
                            if ((Stage.VOFF$visible == varNum$)) {
                                invalidate$visible(65);
                                invalidate$visible(92);
                                if ((VFLG$visible & 1088) != 0) get$visible();
                                return;
                            }
                            super.applyDefaults$(varNum$);
                        }
                    }
                    /**
                     * Uses the dependency numbers fixed by DCNT$(), which the constructor calls
                     * before initVars$ runs, so the static DEP$ fields are set by then.
                     */
                    @Override public void initVars$() {
                        super.initVars$();
                        FXBase.addDependent$(Local$85.this, VOFF$Local$85$$width$ol$1, this, DEP$$_$$width$ol$1);
                        FXBase.addDependent$(Local$85.this, VOFF$Local$85$$height$ol$2, this, DEP$$_$$height$ol$2);
                        FXBase.addDependent$(Local$85.this, VOFF$Local$85$$visible$ol$0, this, DEP$$_$$visible$ol$0);
                    }
                    /**
                     * Computed once. Example: if Stage.DCNT$() returned 10, DCNT$ would be 13 and
                     * width, height and visible would use 10, 11 and 12.
                     */
                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            int count = DCNT$ = Stage.DCNT$() + 3;
                            DEP$$_$$width$ol$1 = count - 3;
                            DEP$$_$$visible$ol$0 = count - 1;
                            DEP$$_$$height$ol$2 = count - 2;
                        }
                        return DCNT$;
                    }
                    /**
                     * Subtracting DCNT$ maps this class's three dependency numbers to -3, -2 and
                     * -1, so they cannot collide with Stage's own numbers handled by the default
                     * branch.
                     */
                    @Override public boolean update$(FXObject src$, int dep$, int start$, int end$, int newLength$, int phase$) {
                        switch (dep$ - DCNT$) {
                            case -3: {
                                if ((src$ == Local$85.this)) {
                                    invalidate$width(phase$);
                                    return true;
                                }
                            }
                            break;
                            case -2: {
                                if ((src$ == Local$85.this)) {
                                    invalidate$height(phase$);
                                    return true;
                                }
                            }
                            break;
                            case -1: {
                                if ((src$ == Local$85.this)) {
                                    invalidate$visible(phase$);
                                    return true;
                                }
                            }
                            break;
                            default: return super.update$(src$, dep$, start$, end$, newLength$, phase$);
                        }
                        return false;
                    }
                    public Stage$ObjLit$3() {
                        this(false);
                        initialize$(false);
                    }
                    /**
                     * Calls DCNT$() before anything reads the dependency numbers, then sets
                     * visible, width and height to 769, which holds bits 512, 256 and 1, while
                     * keeping bit 64 from Stage.
                     */
                    public Stage$ObjLit$3(final boolean $infinite) {
                        super($infinite);
                        DCNT$();
                        VFLG$visible = (short)((VFLG$visible & 64) | 769);
                        VFLG$width = (short)((VFLG$width & 64) | 769);
                        VFLG$height = (short)((VFLG$height & 64) | 769);
                    }
                }
                // Constructed without initialize$; its variables are set one by one in the loop
                // further down before complete$.
                Stage$ObjLit$3 popupStage = new Stage$ObjLit$3(true);
                popupStage.initVars$();
                // The root stage is captured before the stage is configured because it supplies
                // the popupOwner peer.
                final Stage rootStage = Popup.this.getRootStage();
                Scene scene = new Scene(true);
                scene.initVars$();
                // The scene holds a single element, the content group.
                ObjectArraySequence sceneContent = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
                // Translation and content slots get their defaults here, before the group that
                // reads them is built.
                if ((VFLG$Local$85$$translateX$ol$3 & 24) == 8) {
                    applyDefaults$(VOFF$Local$85$$translateX$ol$3);
                }
                if ((VFLG$Local$85$$translateY$ol$4 & 24) == 8) {
                    applyDefaults$(VOFF$Local$85$$translateY$ol$4);
                }
                if ((VFLG$Local$85$$content$ol$5 & 24) == 8) {
                    applyDefaults$(VOFF$Local$85$$content$ol$5);
                }
                // Group holding the popup content, translated so its bounds start at the origin
                @ScriptPrivate
                final class Group$ObjLit$2 extends Group implements FXObject {
                    /**
                     * Same lazily numbered dependency scheme as the stage subclass: three numbers
                     * right after Group's own, for translateX, translateY and content.
                     */
                    private static int DCNT$ = -1;
                    public static int DEP$$_$$translateY$ol$4;
                    public static int DEP$$_$$translateX$ol$3;
                    public static int DEP$$_$$content$ol$5;

                    /**
                     * translateX is taken from the holder's negated minX; a RuntimeException is
                     * reported and 0 is used.
                     */
                    @Override public float get$translateX() {
                        if ((VFLG$translateX & 24) == 0) {
                            VFLG$translateX |= 1024;
                        } else if ((VFLG$translateX & 260) == 260) {
                            short $oldFlags$ = VFLG$translateX;
                            VFLG$translateX = (short)((VFLG$translateX & ~24) | (0));
                            float $value$;
                            try {
                                $value$ = Local$85.this.get$Local$85$$translateX$ol$3();
                            } catch (RuntimeException $e$) {
                                ErrorHandler.bindException($e$);
                                $value$ = 0.0f;
                            }
                            VFLG$translateX |= 512;
                            if ((VFLG$translateX & 5) == 4) {
                                VFLG$translateX = $oldFlags$;
                                return $value$;
                            }
                            float $oldValue$ = $translateX;
                            VFLG$translateX = (short)((VFLG$translateX & ~7) | (25));
                            if (($oldValue$ != $value$) || (($oldFlags$ & 16) == 0)) {
                                $translateX = $value$;
                                onReplace$translateX($oldValue$, $value$);
                            }
                        }
                        return $translateX;
                    }
                    /**
                     * Every write passes through restrictSet$ first; the constructor sets bit 512
                     * here.
                     */
                    @Override public float set$translateX(final float $value) {
                        restrictSet$(VFLG$translateX);
                        VFLG$translateX |= 512;
                        float $oldValue = $translateX;
                        short $oldFlags = VFLG$translateX;
                        VFLG$translateX |= 24;
                        if (($oldValue != $value) || (($oldFlags & 16) == 0)) {
                            invalidate$translateX(97);
                            $translateX = $value;
                            invalidate$translateX(94);
                            onReplace$translateX($oldValue, $value);
                        }
                        VFLG$translateX = (short)((VFLG$translateX & ~7) | 1);
                        return $translateX;
                    }
                    /**
                     * translateY is taken from the holder's negated minY; a RuntimeException is
                     * reported and 0 is used.
                     */
                    @Override public float get$translateY() {
                        if ((VFLG$translateY & 24) == 0) {
                            VFLG$translateY |= 1024;
                        } else if ((VFLG$translateY & 260) == 260) {
                            short $oldFlags$ = VFLG$translateY;
                            VFLG$translateY = (short)((VFLG$translateY & ~24) | (0));
                            float $value$;
                            try {
                                $value$ = Local$85.this.get$Local$85$$translateY$ol$4();
                            } catch (RuntimeException $e$) {
                                ErrorHandler.bindException($e$);
                                $value$ = 0.0f;
                            }
                            VFLG$translateY |= 512;
                            if ((VFLG$translateY & 5) == 4) {
                                VFLG$translateY = $oldFlags$;
                                return $value$;
                            }
                            float $oldValue$ = $translateY;
                            VFLG$translateY = (short)((VFLG$translateY & ~7) | (25));
                            if (($oldValue$ != $value$) || (($oldFlags$ & 16) == 0)) {
                                $translateY = $value$;
                                onReplace$translateY($oldValue$, $value$);
                            }
                        }
                        return $translateY;
                    }
                    /**
                     * Every write passes through restrictSet$ first.
                     */
                    @Override public float set$translateY(final float $value) {
                        restrictSet$(VFLG$translateY);
                        VFLG$translateY |= 512;
                        float $oldValue = $translateY;
                        short $oldFlags = VFLG$translateY;
                        VFLG$translateY |= 24;
                        if (($oldValue != $value) || (($oldFlags & 16) == 0)) {
                            invalidate$translateY(97);
                            $translateY = $value;
                            invalidate$translateY(94);
                            onReplace$translateY($oldValue, $value);
                        }
                        VFLG$translateY = (short)((VFLG$translateY & ~7) | 1);
                        return $translateY;
                    }
                    /**
                     * When content is bound (bit 256, set in the constructor) the element comes
                     * from the popup's content through the holder; before defaults it marks bit
                     * 1024 and returns null.
                     */
                    @Override public Node elem$content(int pos$) {
                        if ((VFLG$content & 256) == 256) {
                            if ((VFLG$content & 24) == 0) {
                                VFLG$content |= 1024;
                                return null;
                            }
                            if ((VFLG$content & 128) == 0) {
                                size$content();
                            }
                            return Local$85.this.elem$Local$85$$content$ol$5(pos$);
                        }
                        return $content.get(pos$);
                    }
                    /**
                     * Bound content reports the popup's content size, and the first call sends two
                     * whole-range notifications; before defaults it marks bit 1024 and returns 0.
                     */
                    @Override public int size$content() {
                        if ((VFLG$content & 256) == 256) {
                            if ((VFLG$content & 24) == 0) {
                                VFLG$content |= 1024;
                                return 0;
                            }
                            int $result$ = Local$85.this.size$Local$85$$content$ol$5();
                            if ((VFLG$content & 128) == 0) {
                                VFLG$content |= 152;
                                invalidate$content(0, -1000, -1000, 65);
                                invalidate$content(0, 0, $result$, 92);
                            }
                            return $result$;
                        }
                        return $content.size();
                    }
                    /**
                     * Content is filled at once when bit 1024 or 64 is set, otherwise only marked
                     * with bit 16; translateX and translateY get both invalidation passes.
                     */
                    @Override public void applyDefaults$(final int varNum$) {
                        if (varTestBits$(varNum$, 56, 8)) {
                            if ((Group.VOFF$content == varNum$)) {
                                if ((VFLG$content & 1088) != 0) {
                                    size$content();
                                } else {
                                    VFLG$content = (short)((VFLG$content & ~24) | (16));
                                }
                                return;
                            }
                            if ((Node.VOFF$translateY == varNum$)) {
                                invalidate$translateY(65);
                                invalidate$translateY(92);
                                if ((VFLG$translateY & 1088) != 0) get$translateY();
                                return;
                            }
                            if ((Node.VOFF$translateX == varNum$)) {
                                invalidate$translateX(65);
                                invalidate$translateX(92);
                                if ((VFLG$translateX & 1088) != 0) get$translateX();
                                return;
                            }
                            super.applyDefaults$(varNum$);
                        }
                    }
                    /**
                     * Relies on DCNT$() from the constructor for the three dependency numbers.
                     */
                    @Override public void initVars$() {
                        super.initVars$();
                        FXBase.addDependent$(Local$85.this, VOFF$Local$85$$translateX$ol$3, this, DEP$$_$$translateX$ol$3);
                        FXBase.addDependent$(Local$85.this, VOFF$Local$85$$translateY$ol$4, this, DEP$$_$$translateY$ol$4);
                        FXBase.addDependent$(Local$85.this, VOFF$Local$85$$content$ol$5, this, DEP$$_$$content$ol$5);
                    }
                    /**
                     * Example: if Group.DCNT$() returned 20, DCNT$ would be 23 and translateX,
                     * translateY and content would use 20, 21 and 22.
                     */
                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            int count = DCNT$ = Group.DCNT$() + 3;
                            DEP$$_$$translateY$ol$4 = count - 2;
                            DEP$$_$$translateX$ol$3 = count - 3;
                            DEP$$_$$content$ol$5 = count - 1;
                        }
                        return DCNT$;
                    }
                    /**
                     * The same subtraction as the stage subclass maps this class's numbers to -3,
                     * -2 and -1.
                     */
                    @Override public boolean update$(FXObject src$, int dep$, int start$, int end$, int newLength$, int phase$) {
                        switch (dep$ - DCNT$) {
                            case -3: {
                                if ((src$ == Local$85.this)) {
                                    invalidate$translateX(phase$);
                                    return true;
                                }
                            }
                            break;
                            case -2: {
                                if ((src$ == Local$85.this)) {
                                    invalidate$translateY(phase$);
                                    return true;
                                }
                            }
                            break;
                            case -1: {
                                if ((src$ == Local$85.this)) {
                                    invalidate$content(start$, end$, newLength$, phase$);
                                    return true;
                                }
                            }
                            break;
                            default: return super.update$(src$, dep$, start$, end$, newLength$, phase$);
                        }
                        return false;
                    }
                    public Group$ObjLit$2() {
                        this(false);
                        initialize$(false);
                    }
                    /**
                     * Sets translateX, translateY and content to 769 while keeping bit 64, making
                     * them bound to the holder.
                     */
                    public Group$ObjLit$2(final boolean $infinite) {
                        super($infinite);
                        DCNT$();
                        VFLG$translateX = (short)((VFLG$translateX & 64) | 769);
                        VFLG$translateY = (short)((VFLG$translateY & 64) | 769);
                        VFLG$content = (short)((VFLG$content & 64) | 769);
                    }
                }
                // The group runs initVars$, its defaults and complete$ before it is stored on the
                // popup.
                Group$ObjLit$2 contentGroup = new Group$ObjLit$2(true);
                contentGroup.initVars$();
                contentGroup.applyDefaults$();
                contentGroup.complete$();
                // set$Popup$group returns the group it stored, so one call both stores it and adds
                // it to the scene; storing it also invalidates the holder's group helper and with
                // it width, height and translation.
                sceneContent.add(Popup.this.set$Popup$group(contentGroup));
                // Fill's flags become exactly 8 and content's exactly 136, which holds bits 128
                // and 8, before the loop visits every scene variable.
                scene.varChangeBits$(Scene.VOFF$fill, -1, 8);
                scene.varChangeBits$(Scene.VOFF$content, -1, 136);
                final int sceneVarCount = scene.count$();
                // Cases 1 and 2 follow the order fill, content given when this map is built; every
                // other scene variable gets its default.
                final short[] sceneMap = Popup.GETMAP$javafx$scene$Scene();
                for (int $e$ = 0; $e$ < sceneVarCount; $e$++) {
                    scene.varChangeBits$($e$, 0, 8);
                    switch (sceneMap[$e$]) {
                        case 1:
                            scene.set$fill(null);
                            break;
                        case 2:
                            Sequences.set(scene, Scene.VOFF$content, sceneContent);
                            break;
                        default:
                            scene.applyDefaults$($e$);
                            break;
                    }
                }
                scene.complete$();
                // The extension links the stage back to this popup; getPopup,
                // onReplace$parentStage and getRootStage find the popup from a stage through it.
                ObjectArraySequence stageExtensions = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
                PopupStageExtension extension = new PopupStageExtension(true);
                extension.initVars$();
                extension.varChangeBits$(PopupStageExtension.VOFF$popup, -1, 8);
                final int extensionVarCount = extension.count$();
                final int popupVar = PopupStageExtension.VOFF$popup;
                for (int $e$ = 0; $e$ < extensionVarCount; $e$++) {
                    extension.varChangeBits$($e$, 0, 8);
                    if (($e$ == popupVar)) {
                        extension.set$popup(Popup.this);
                    } else {
                        extension.applyDefaults$($e$);
                    }
                }
                extension.complete$();
                stageExtensions.add(extension);
                // Marks the five explicitly set stage variables; extensions gets 136, which holds
                // bits 128 and 8, like the scene content.
                popupStage.varChangeBits$(Stage.VOFF$isPopupStage, -1, 8);
                popupStage.varChangeBits$(Stage.VOFF$style, -1, 8);
                popupStage.varChangeBits$(Stage.VOFF$popupOwner, -1, 8);
                popupStage.varChangeBits$(Stage.VOFF$scene, -1, 8);
                popupStage.varChangeBits$(Stage.VOFF$extensions, -1, 136);
                final int stageVarCount = popupStage.count$();
                // The stage map is valid here because constructing the stage subclass ran its
                // static initializer.
                final short[] stageMap = Popup.GETMAP$Stage$ObjLit$3();
                for (int $e$ = 0; $e$ < stageVarCount; $e$++) {
                    popupStage.varChangeBits$($e$, 0, 8);
                    switch (stageMap[$e$]) {
                        case 1:
                            popupStage.set$isPopupStage(true);
                            break;
                        case 2:
                            popupStage.set$style(StageStyle.TRANSPARENT);
                            break;
                        case 3:
                            // The popup's owner is the root stage's peer, or null when no root
                            // stage was found.
                            popupStage.set$popupOwner((rootStage != null) ? rootStage.impl_getPeer() : null);
                            break;
                        case 4:
                            popupStage.set$scene(scene);
                            break;
                        case 5:
                            Sequences.set(popupStage, Stage.VOFF$extensions, stageExtensions);
                            break;
                        default:
                            popupStage.applyDefaults$($e$);
                            break;
                    }
                }
                popupStage.complete$();
                // Storing the stage notifies slot 14, so child popups whose parent is this popup
                // recompute their parentStage.
                Popup.this.set$Popup$popup(popupStage);
                // Attaches the peer listener only when the stage returns a peer, so focus and size
                // reports from the peer reach this popup from then on.
                final TKStage peer = (Popup.this.get$Popup$popup() != null) ? Popup.this.get$Popup$popup().impl_getPeer() : null;
                if ((peer != null)) peer.setTKStageListener(Popup.this.get$Popup$popupStageListener());
            }
        }
        // A fresh holder is built on each call; show() calls this only while the popup has no
        // stage.
        new Local$85().doit$$84();
    }
    /**
     * Walks up through parent popups to the first parent stage that is
     * not a popup stage.
     */
    @ScriptPrivate
    public Stage getRootStage() {
        // Example: popup B has parent popup A, and A has parent Stage S. B's parentStage is A's
        // popup stage, which is marked as a popup stage, so getPopup returns A and the walk moves
        // to A's parentStage S, which is not a popup stage and is returned. A popup stage without
        // a PopupStageExtension ends the walk and is returned itself.
        Stage stage = get$parentStage();
        while (((stage != null) && stage.get$isPopupStage())) {
            final Popup p = getPopup(stage);
            if ((p == null)) break;
            stage = p.get$parentStage();
        }
        return stage;
    }
    /**
     * Hides this popup unless a visible child popup has the focus, then
     * hides parent popups up to the first one that contains the focus.
     */
    @ScriptPrivate
    public void doAutoHide() {
        // Writes visible directly instead of calling hide(), so no focus is granted to the parent;
        // the parent chain is hidden instead, and the onAutoHide function runs last with null
        // arguments.
        if ((get$visible() && (!childrenContainsFocus()))) {
            set$visible(false);
            traverseParentChain();
            if ((get$onAutoHide() != null)) get$onAutoHide().invoke$(null, null, null);
        }
    }
    /**
     * Looks only at direct children that are visible; focus held in a grandchild counts only if
     * that child reports containsFocus itself.
     */
    @ScriptPrivate
    public boolean childrenContainsFocus() {
        Sequence children = $children;
        int size = Sequences.size(children);
        for (int index = 0; index < size; index++) {
            Popup p = (Popup) children.get(index);
            if (((p != null) && p.get$visible())) {
                if (p.get$Popup$containsFocus()) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Example: with this popup inside B inside A and A focused, B is hidden and the walk stops at
     * A. The walk also stops at the first stage that is not a popup stage or has no popup
     * extension.
     */
    @ScriptPrivate
    public void traverseParentChain() {
        Stage stage = get$parentStage();
        while (((stage != null) && stage.get$isPopupStage())) {
            Popup pp = getPopup(stage);
            if ((pp == null)) {
                break;
            }
            if (pp.get$Popup$containsFocus()) {
                break;
            }
            pp.set$visible(false);
            stage = pp.get$parentStage();
        }
    }
    /**
     * A parent that is a plain Stage or null yields no popup here, so nothing is changed; granting
     * focus sets the parent's containsFocus to true, which cannot trigger its auto-hide since that
     * needs a change to false.
     */
    @ScriptPrivate
    public void grantParentFocus() {
        Popup p = getPopup(get$parentStage());
        if ((p == null)) {
            return;
        }
        p.set$Popup$containsFocus(true);
    }
    /**
     * Init maps for the stage subclass and Scene; the first is filled by Stage$ObjLit$3's static
     * initializer, the second lazily by its getter.
     */
    static short[] MAP$Stage$ObjLit$3;
    static short[] MAP$javafx$scene$Scene;
    /**
     * Returns null until Stage$ObjLit$3 has been initialized.
     */
    public static short[] GETMAP$Stage$ObjLit$3() {
        return Popup.MAP$Stage$ObjLit$3;
    }
    /**
     * Builds the Scene map on first call and caches it; the offsets passed fix cases 1 and 2 of
     * the scene loop in createPopupStage.
     */
    public static short[] GETMAP$javafx$scene$Scene() {
        return (Popup.MAP$javafx$scene$Scene == null) ? (Popup.MAP$javafx$scene$Scene = FXBase.makeInitMap$(Scene.VCNT$(), Scene.VOFF$fill, Scene.VOFF$content)) : Popup.MAP$javafx$scene$Scene;
    }
    
    /**
     * Public entry to getPopup for code outside this class.
     */
    @Static
    @Public
    public static Popup impl_getPopup(final Stage stage) {
        return getPopup(stage);
    }
    /**
     * Returns the popup of the first PopupStageExtension of the stage.
     */
    @Static
    @ScriptPrivate
    public static Popup getPopup(final Stage stage) {
        // A null stage is treated as having no extensions and yields null. Only the first
        // PopupStageExtension counts, even if a stage carries several.
        Sequence extensions = (stage != null) ? stage.get$extensions() : TypeInfo.getTypeInfo().emptySequence;
        int size = Sequences.size(extensions);
        for (int index = 0; index < size; index++) {
            StageExtension se = (StageExtension) extensions.get(index);
            if (se instanceof PopupStageExtension) {
                return ((PopupStageExtension) se).get$popup();
            }
        }
        return null;
    }
    
    /**
     * Stage extension that records which Popup owns a popup stage; createPopupStage attaches one
     * per backing stage.
     */
    @Static
    @ScriptPrivate
    public static class PopupStageExtension extends StageExtension implements FXObject {
        /**
         * -1 until VCNT$() computes the count; the two offsets are then placed right after
         * StageExtension's own variables.
         */
        private static int VCNT$ = -1;
        public static int VOFF$popup;
        public static int VOFF$requestFocusOnVisible;
        @Override public int count$() { return VCNT$(); }
        public short VFLG$popup = 0x0001;
        public short VFLG$requestFocusOnVisible = 0x0001;
        @PublicInitable
        @ScriptPrivate
        @SourceName("popup")
        public Popup $popup;
        @PublicInitable
        @ScriptPrivate
        @SourceName("requestFocusOnVisible")
        public boolean $requestFocusOnVisible;
        public Popup get$popup() {
            return this.$popup;
        }
        /**
         * Same two-pass write as Popup.set$x; createPopupStage assigns this once while building
         * the extension.
         */
        public Popup set$popup(Popup $value) {
            if ((VFLG$popup & 512) != 0) restrictSet$(VFLG$popup);
            Popup $oldValue = this.$popup;
            short $oldFlags = VFLG$popup;
            VFLG$popup |= 24;
            if (($oldValue != $value) || (($oldFlags & 16) == 0)) {
                invalidate$popup(97);
                this.$popup = $value;
                invalidate$popup(94);
                onReplace$popup($oldValue, $value);
            }
            VFLG$popup = (short)((VFLG$popup & ~7) | 1);
            return this.$popup;
        }
        public void invalidate$popup(int phaseId$) {
            int varBits$ = VFLG$popup & 7;
            boolean doNotify$ = (varBits$ & phaseId$) == varBits$;
            if (doNotify$) {
                VFLG$popup = (short)((VFLG$popup & ~7)| (phaseId$ >> 4));
                notifyDependents$(VOFF$popup, (phaseId$ & ~34));
            }
        }
        public void onReplace$popup(Popup $oldValue, Popup $newValue) {
        }
        public boolean get$requestFocusOnVisible() {
            return this.$requestFocusOnVisible;
        }
        /**
         * Same two-pass write; its default is false.
         */
        public boolean set$requestFocusOnVisible(boolean $value) {
            if ((VFLG$requestFocusOnVisible & 512) != 0) restrictSet$(VFLG$requestFocusOnVisible);
            boolean $oldValue = this.$requestFocusOnVisible;
            short $oldFlags = VFLG$requestFocusOnVisible;
            VFLG$requestFocusOnVisible |= 24;
            if (($oldValue != $value) || (($oldFlags & 16) == 0)) {
                invalidate$requestFocusOnVisible(97);
                this.$requestFocusOnVisible = $value;
                invalidate$requestFocusOnVisible(94);
                onReplace$requestFocusOnVisible($oldValue, $value);
            }
            VFLG$requestFocusOnVisible = (short)((VFLG$requestFocusOnVisible & ~7) | 1);
            return this.$requestFocusOnVisible;
        }
        public void invalidate$requestFocusOnVisible(int phaseId$) {
            int varBits$ = VFLG$requestFocusOnVisible & 7;
            boolean doNotify$ = (varBits$ & phaseId$) == varBits$;
            if (doNotify$) {
                VFLG$requestFocusOnVisible = (short)((VFLG$requestFocusOnVisible & ~7)| (phaseId$ >> 4));
                notifyDependents$(VOFF$requestFocusOnVisible, (phaseId$ & ~34));
            }
        }
        public void onReplace$requestFocusOnVisible(boolean $oldValue, boolean $newValue) {
        }
        
        /**
         * Empty override; stage updates need no action from this extension.
         */
        @Override
        @Protected
        public void impl_stageUpdated(final Stage s) {
        }
        /**
         * Offsets are relative to VCNT$, so -1 is requestFocusOnVisible, set to false by default;
         * popup and StageExtension's own slots take the inherited defaults.
         */
        @Override public void applyDefaults$(final int varNum$) {
            if (varTestBits$(varNum$, 56, 8)) {
                switch (varNum$ - VCNT$) {
                    case -1: {
                        set$requestFocusOnVisible(false);
                    }
                    return;
                    default:
                        super.applyDefaults$(varNum$);
                        break;
                }
            }
        }
        /**
         * -2 and -1 relative to VCNT$ are popup and requestFocusOnVisible; lower indices belong to
         * StageExtension.
         */
        @Override public Object get$(final int varNum$) {
            switch (varNum$ - VCNT$) {
                case -2: return get$popup();
                case -1: return get$requestFocusOnVisible();
                default: return super.get$(varNum$);
            }
        }
        @Override public void set$(final int varNum$, final Object $value) {
            switch (varNum$ - VCNT$) {
                case -2: set$popup(((Popup)$value));
                return;
                case -1: set$requestFocusOnVisible(Util.objectToBoolean($value));
                return;
                default: super.set$(varNum$, $value);
                return;
            }
        }
        @Override public void invalidate$(int varNum$, int $start, int $end, int $newLength, int phaseId$) {
            switch (varNum$ - VCNT$) {
                case -2:invalidate$popup(phaseId$);
                return;
                case -1:invalidate$requestFocusOnVisible(phaseId$);
                return;
                default: super.invalidate$(varNum$, $start, $end, $newLength, phaseId$);
                return;
            }
        }
        @Override public int varChangeBits$(int varNum$, int $clear, int $set) {
            switch (varNum$ - VCNT$) {
                case -2: return VFLG$popup = (short)((VFLG$popup & ~$clear) | $set);
                case -1: return VFLG$requestFocusOnVisible = (short)((VFLG$requestFocusOnVisible & ~$clear) | $set);
                default: return super.varChangeBits$(varNum$, $clear, $set);
            }
        }
        /**
         * Example: if StageExtension.VCNT$() returned 3, the count becomes 5 with popup at 3 and
         * requestFocusOnVisible at 4.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                int count = VCNT$ = StageExtension.VCNT$() + 2;
                VOFF$popup = count - 2;
                VOFF$requestFocusOnVisible = count - 1;
            }
            return VCNT$;
        }
        public PopupStageExtension() {
            this(false);
            initialize$(true);
        }
        /**
         * Calls VCNT$() so the offsets are set before anything looks up a slot of this instance.
         */
        public PopupStageExtension(final boolean $infinite) {
            super($infinite);
            VCNT$();
        }
    }
    /**
     * Receives stage peer callbacks for a popup's backing stage; only size and focus changes are
     * acted on, and every other callback is ignored.
     */
    @Static
    @ScriptPrivate
    public static class PopupStagePeerListener extends FXBase implements FXObject, TKStageListener {
        private static int VCNT$ = 1;
        public static int VOFF$popupObj = 0;
        @Override public int count$() { return 1; }
        public short VFLG$popupObj = 0x0001;
        @PublicInitable
        @ScriptPrivate
        @SourceName("popupObj")
        public Popup $popupObj;
        public Popup get$popupObj() {
            return this.$popupObj;
        }
        public Popup set$popupObj(Popup $value) {
            // Same two-pass write; set once to the owning popup when Popup builds the listener.
            if ((VFLG$popupObj & 512) != 0) restrictSet$(VFLG$popupObj);
            Popup $oldValue = this.$popupObj;
            short $oldFlags = VFLG$popupObj;
            VFLG$popupObj |= 24;
            if (($oldValue != $value) || (($oldFlags & 16) == 0)) {
                invalidate$popupObj(97);
                this.$popupObj = $value;
                invalidate$popupObj(94);
                onReplace$popupObj($oldValue, $value);
            }
            VFLG$popupObj = (short)((VFLG$popupObj & ~7) | 1);
            return this.$popupObj;
        }
        public void invalidate$popupObj(int phaseId$) {
            int varBits$ = VFLG$popupObj & 7;
            boolean doNotify$ = (varBits$ & phaseId$) == varBits$;
            if (doNotify$) {
                VFLG$popupObj = (short)((VFLG$popupObj & ~7)| (phaseId$ >> 4));
                notifyDependents$(VOFF$popupObj, (phaseId$ & ~34));
            }
        }
        public void onReplace$popupObj(Popup $oldValue, Popup $newValue) {
        }
        
        @Public
        public void closing() {
        }
        @Public
        public void changedLocation(final float x, final float y) {
        }
        /**
         * Copies a size reported by the peer into the popup stage when it differs. Example: the
         * peer reports 120 while the stage width is 100, so the width is set to 120. A null popup
         * or stage is compared as 0 and nothing is written, and any Throwable from the writes is
         * caught and dropped.
         */
        @Public
        public void changedSize(float w, float h) {
            try {
                final Stage widthStage = (get$popupObj() != null) ? get$popupObj().get$Popup$popup() : null;
                if ((w != ((widthStage != null) ? widthStage.get$width() : 0.0f))) {
                    final Stage stage = (get$popupObj() != null) ? get$popupObj().get$Popup$popup() : null;
                    if (stage != null) stage.set$width(w);
                }
                final Stage heightStage = (get$popupObj() != null) ? get$popupObj().get$Popup$popup() : null;
                if ((h != ((heightStage != null) ? heightStage.get$height() : 0.0f))) {
                    final Stage stage = (get$popupObj() != null) ? get$popupObj().get$Popup$popup() : null;
                    if (stage != null) stage.set$height(h);
                }
            } catch (final Throwable $exceptionName2) {
            }
        }
        /**
         * Writes containsFocus only when the reported state differs, which starts the popupFocus
         * chain and possibly a deferred auto-hide; any Throwable is caught and dropped.
         */
        @Public
        public void changedContainsFocus(final boolean f) {
            try {
                if (((f != ((get$popupObj() != null) ? get$popupObj().get$Popup$containsFocus() : false)) && (get$popupObj() != null))) {
                    get$popupObj().set$Popup$containsFocus(f);
                }
            } catch (final Throwable $exceptionName3) {
            }
        }
        @Public
        public void changedIconified(boolean f) {
        }
        @Public
        public void changedResizable(boolean f) {
        }
        @Public
        public void changedFullscreen(boolean f) {
        }
        /**
         * Slot 0 is the popup; other indices go to FXBase.
         */
        @Override public Object get$(final int varNum$) {
            switch (varNum$) {
                case 0: return get$popupObj();
                default: return super.get$(varNum$);
            }
        }
        @Override public void set$(final int varNum$, final Object $value) {
            switch (varNum$) {
                case 0: set$popupObj(((Popup)$value));
                return;
                default: super.set$(varNum$, $value);
                return;
            }
        }
        @Override public void invalidate$(int varNum$, int $start, int $end, int $newLength, int phaseId$) {
            switch (varNum$) {
                case 0:invalidate$popupObj(phaseId$);
                return;
                default: super.invalidate$(varNum$, $start, $end, $newLength, phaseId$);
                return;
            }
        }
        @Override public int varChangeBits$(int varNum$, int $clear, int $set) {
            switch (varNum$) {
                case 0: return VFLG$popupObj = (short)((VFLG$popupObj & ~$clear) | $set);
                default: return super.varChangeBits$(varNum$, $clear, $set);
            }
        }
        public static int VCNT$() {
            return 1;
        }
        public PopupStagePeerListener() {
            this(false);
            initialize$(true);
        }
        /**
         * Only calls FXBase; Popup's applyDefaults$ runs initVars$, the slot loop and complete$
         * itself.
         */
        public PopupStagePeerListener(final boolean $infinite) {
            super($infinite);
        }
    }
}
