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
package javafx.scene;
import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.transform.Affine3D;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import javafx.geometry.Bounds;
import javafx.geometry.Point3D;
import javafx.scene.transform.Transform;

/**
 * In every VFLG word the low three bits hold a state: invalidate methods rewrite it, and setters
 * and float getters reset it to 1. Setters set 0x18 and treat a missing 0x10 in the old flags as a
 * first store. When 0x200 is set, setters call restrictSet$ first. The bounds getters recompute
 * only when 0x100 and state bit 4 are both set.
 */
@Public
public abstract class Node extends FXBase implements FXObject {
    // Variable offsets used by the binding runtime to identify each variable.
    public static int VOFF$boundsInLocal = 31;
    public static int VOFF$layoutBounds = 32;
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
    // Per-variable state flags used by the binding runtime.
    public short VFLG$boundsInLocal = 769;
    /**
     * 769 is 0x301, so bits 0x200 and 0x100 are set with state 1 but 0x18 is clear. Until a setter
     * adds 0x18, get$layoutBounds takes its first branch and returns the stored field; the first
     * set$layoutBounds already goes through restrictSet$.
     */
    public short VFLG$layoutBounds = 769;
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
    @Public
    @SourceName("blocksMouse")
    public boolean $blocksMouse;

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
                VFLG$boundsInLocal = (short) oldFlags;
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
                VFLG$layoutBounds = (short) oldFlags;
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
            int size = Sequences.size(previous);
            // Walks the whole snapshot and calls impl_remove(this) on each non-null Transform;
            // null elements are skipped.
            for (int index = 0; index < size; index++) {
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
}
