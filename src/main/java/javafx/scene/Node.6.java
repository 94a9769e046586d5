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
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.transform.Affine3D;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.CSSFlags;
import com.sun.javafx.scene.traversal.TraversalEngine;
import java.util.BitSet;
import javafx.scene.effect.Effect;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.LayoutInfoBase;
import javafx.scene.transform.Rotate;

/**
 * Every variable pairs a $-prefixed value field with a VFLG$ short. The low three bits of that
 * short hold a state that each invalidate$ method replaces with the phase shifted right by four.
 * Higher bits such as 8, 16, 64, 256, 512 and 1024 are tested by the getters, setters and
 * applyDefaults$.
 */
@Public
public abstract class Node extends FXBase implements FXObject {

    /**
     * These are the variable numbers passed to notifyDependents$, and they match the
     * applyDefaults$ cases: 61 is focused, 62 focusTraversable and 67 cssFlag.
     */
    public static int VOFF$onKeyTyped = 60;

    public static int VOFF$focused = 61;

    public static int VOFF$focusTraversable = 62;

    public static int VOFF$cssFlag = 67;

    /**
     * A value of 1 sets only the lowest state bit. A value of 65 also sets bit 64, which
     * invalidate$focusTraversable tests before re-reading its value.
     */
    public short VFLG$parent = (short) 1;

    public short VFLG$scene = (short) 65;

    public short VFLG$visible = (short) 1;

    public short VFLG$clip = (short) 65;

    public short VFLG$effect = (short) 65;

    /**
     * 769 is 512 | 256 | 1. The bound getters recompute only when bit 256 and state bit 4 are both
     * set.
     */
    public short VFLG$disabled = (short) 769;

    public short VFLG$layoutInfo = (short) 65;

    public short VFLG$boundsInParent = (short) 769;

    public short VFLG$boundsInLocal = (short) 769;

    public short VFLG$layoutBounds = (short) 769;

    public short VFLG$transforms = (short) 193;

    public short VFLG$onKeyTyped = (short) 1;

    public short VFLG$focused = (short) 1;

    public short VFLG$focusTraversable = (short) 65;

    /**
     * 781 adds bits 8 and 4 to 769, so the very first get$_$A already passes both getter tests and
     * computes a value instead of returning the field's default.
     */
    private short VFLG$_$A = (short) 781;

    public short VFLG$treeVisible = (short) 769;

    private short VFLG$_$B = (short) 781;

    public short VFLG$canReceiveFocus = (short) 769;

    public short VFLG$cssFlag = (short) 1;

    private short VFLG$opacitySetByUser = (short) 1;

    private short VFLG$effectSetByUser = (short) 1;

    private short VFLG$cursorSetByUser = (short) 1;

    /**
     * Created fresh for each node by applyDefaults$ case 0.
     */
    @ScriptPrivate
    @SourceName("dirtyBits")
    private BitSet $dirtyBits;

    @PublicReadable
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("parent")
    public Parent $parent;

    @Public
    @SourceName("clip")
    public Node $clip;

    @Public
    @SourceName("effect")
    public Effect $effect;

    @Public
    @SourceName("layoutInfo")
    public LayoutInfoBase $layoutInfo;

    /**
     * These three objects are built per node in applyDefaults$ cases 33 to 35, so no two nodes
     * share them.
     */
    @ScriptPrivate
    @SourceName("localToParentTx")
    private Affine3D $localToParentTx;

    @Def
    @ScriptPrivate
    @SourceName("txBounds")
    private Bounds2D $txBounds;

    @Def
    @ScriptPrivate
    @SourceName("geomBounds")
    private Bounds2D $geomBounds;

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
     * Kept equal to the value that DCNT$() returns.
     */
    private static int DCNT$ = 2;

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
            final int newPhase = __phase & ~(int) 34;
            // 63 is the variable number used for _$A.
            notifyDependents$(63, newPhase);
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
            final int newPhase = __phase & ~(int) 34;
            notifyDependents$(64, newPhase);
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
            final int newPhase = __phase & ~(int) 34;
            // 65 is the variable number used for _$B.
            notifyDependents$(65, newPhase);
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
            final int newPhase = __phase & ~(int) 34;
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
            final int newPhase = __phase & ~(int) 34;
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
            final int newPhase = __phase & ~(int) 34;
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
            final int newPhase = __phase & ~(int) 34;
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
            final int newPhase = __phase & ~(int) 34;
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
}
