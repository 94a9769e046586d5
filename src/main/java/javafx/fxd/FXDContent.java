/*
 * Holds the shared code of the FXDContent mixin as static methods whose first argument is the
 * object that mixes it in. Each scalar variable's set$ helper runs the same sequence. First,
 * startSet checks the flags and decides whether to go on. Then invalidation runs before and after
 * the store through the receiver's setMixin$, onReplace$ follows, and the flag state is reset.
 * Lookups read objectMap and idMap, which impl_putObject fills in step, while select and impl_bind
 * resolve queries against the fxd root with FXPathResolver.
 */
package javafx.fxd;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tools.fxd.FXD;
import com.sun.javafx.tools.fxd.loader.FXPathResolver;

import java.util.HashMap;
import java.util.Map;

import javafx.animation.KeyValueTarget;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.shape.Shape;

/**
 * The FXDContent mixin: loaded FXD content, its root, its objects by id (objectMap) and ids by
 * object (idMap), their metadata (metaMap), and the contents loaded from inside it
 * (childContents), which lookups by id search too. Classes that mix it in (FXDContentImpl) hold the
 * variables and call these methods with themselves as the receiver.
 */
@Public
public class FXDContent {
    /**
     * Start values of the per-variable flag words; only childContents starts with a bit set (128).
     */
    public static short VFLG$FXDContent$fxd = 0;
    public static short VFLG$FXDContent$objectMap = 0;
    public static short VFLG$FXDContent$idMap = 0;
    public static short VFLG$FXDContent$metaMap = 0;
    public static short VFLG$FXDContent$childContents = 128;

    private FXDContent() {
    }

    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    public static FXD get$FXDContent$fxd(FXDContent$Mixin rcvr) {
        return rcvr.getMixin$FXDContent$fxd();
    }

    /**
     * Returns the value passed in, not a read-back; onReplace$ gets the old value captured before
     * startSet ran.
     */
    public static FXD set$FXDContent$fxd(FXDContent$Mixin rcvr, FXD value) {
        FXD oldValue = rcvr.getMixin$FXDContent$fxd();
        if (startSet(rcvr, rcvr.getVOFF$FXDContent$fxd(), oldValue != value)) {
            // Trace of the low three flag bits, starting at 1: invalidate(97) sees 1 & 97 == 1,
            // moves the state to 97 >> 4 = 6 and notifies with 97 & ~0x22 = 65. invalidate(94)
            // then sees 6 & 94 == 6, moves it to 5 and notifies with 92. The varChangeBits$ after
            // the if puts it back to 1, even when startSet declined the set.
            rcvr.invalidate$FXDContent$fxd(97);
            rcvr.setMixin$FXDContent$fxd(value);
            rcvr.invalidate$FXDContent$fxd(94);
            // set$ calls the receiver's onReplace$FXDContent$fxd, not the empty static hook below.
            rcvr.onReplace$FXDContent$fxd(oldValue, value);
        }
        rcvr.varChangeBits$(rcvr.getVOFF$FXDContent$fxd(), 7, 1);
        return value;
    }

    public static void invalidate$FXDContent$fxd(FXDContent$Mixin rcvr, int phase) {
        invalidate(rcvr, rcvr.getVOFF$FXDContent$fxd(), phase);
    }

    public static void onReplace$FXDContent$fxd(FXDContent$Mixin rcvr, FXD oldValue, FXD newValue) {
    }

    public static Map get$FXDContent$objectMap(FXDContent$Mixin rcvr) {
        return rcvr.getMixin$FXDContent$objectMap();
    }

    /**
     * Same sequence as set$FXDContent$fxd; applyDefaults$ uses it to install a fresh map.
     */
    public static Map set$FXDContent$objectMap(FXDContent$Mixin rcvr, Map value) {
        Map oldValue = rcvr.getMixin$FXDContent$objectMap();
        if (startSet(rcvr, rcvr.getVOFF$FXDContent$objectMap(), oldValue != value)) {
            rcvr.invalidate$FXDContent$objectMap(97);
            rcvr.setMixin$FXDContent$objectMap(value);
            rcvr.invalidate$FXDContent$objectMap(94);
            rcvr.onReplace$FXDContent$objectMap(oldValue, value);
        }
        rcvr.varChangeBits$(rcvr.getVOFF$FXDContent$objectMap(), 7, 1);
        return value;
    }

    public static void invalidate$FXDContent$objectMap(FXDContent$Mixin rcvr, int phase) {
        invalidate(rcvr, rcvr.getVOFF$FXDContent$objectMap(), phase);
    }

    public static void onReplace$FXDContent$objectMap(FXDContent$Mixin rcvr, Map oldValue, Map newValue) {
    }

    public static Map get$FXDContent$idMap(FXDContent$Mixin rcvr) {
        return rcvr.getMixin$FXDContent$idMap();
    }

    public static Map set$FXDContent$idMap(FXDContent$Mixin rcvr, Map value) {
        Map oldValue = rcvr.getMixin$FXDContent$idMap();
        if (startSet(rcvr, rcvr.getVOFF$FXDContent$idMap(), oldValue != value)) {
            rcvr.invalidate$FXDContent$idMap(97);
            rcvr.setMixin$FXDContent$idMap(value);
            rcvr.invalidate$FXDContent$idMap(94);
            rcvr.onReplace$FXDContent$idMap(oldValue, value);
        }
        rcvr.varChangeBits$(rcvr.getVOFF$FXDContent$idMap(), 7, 1);
        return value;
    }

    public static void invalidate$FXDContent$idMap(FXDContent$Mixin rcvr, int phase) {
        invalidate(rcvr, rcvr.getVOFF$FXDContent$idMap(), phase);
    }

    public static void onReplace$FXDContent$idMap(FXDContent$Mixin rcvr, Map oldValue, Map newValue) {
    }

    public static Map get$FXDContent$metaMap(FXDContent$Mixin rcvr) {
        return rcvr.getMixin$FXDContent$metaMap();
    }

    public static Map set$FXDContent$metaMap(FXDContent$Mixin rcvr, Map value) {
        Map oldValue = rcvr.getMixin$FXDContent$metaMap();
        if (startSet(rcvr, rcvr.getVOFF$FXDContent$metaMap(), oldValue != value)) {
            rcvr.invalidate$FXDContent$metaMap(97);
            rcvr.setMixin$FXDContent$metaMap(value);
            rcvr.invalidate$FXDContent$metaMap(94);
            rcvr.onReplace$FXDContent$metaMap(oldValue, value);
        }
        rcvr.varChangeBits$(rcvr.getVOFF$FXDContent$metaMap(), 7, 1);
        return value;
    }

    public static void invalidate$FXDContent$metaMap(FXDContent$Mixin rcvr, int phase) {
        invalidate(rcvr, rcvr.getVOFF$FXDContent$metaMap(), phase);
    }

    public static void onReplace$FXDContent$metaMap(FXDContent$Mixin rcvr, Map oldValue, Map newValue) {
    }

    public static Sequence<? extends FXDContent$Mixin> get$FXDContent$childContents(FXDContent$Mixin rcvr) {
        return rcvr.getMixin$FXDContent$childContents();
    }

    public static FXDContent$Mixin elem$FXDContent$childContents(FXDContent$Mixin rcvr, int position) {
        return rcvr.getMixin$FXDContent$childContents().get(position);
    }

    /**
     * getObject$impl uses this size together with elem$ to walk the children.
     */
    public static int size$FXDContent$childContents(FXDContent$Mixin rcvr) {
        return rcvr.getMixin$FXDContent$childContents().size();
    }

    /**
     * Unlike the scalar variables there is no state check: the changed range and newLength go
     * straight to notifyDependents$.
     */
    public static void invalidate$FXDContent$childContents(FXDContent$Mixin rcvr, int startPos, int endPos, int newLength, int phase) {
        rcvr.notifyDependents$(rcvr.getVOFF$FXDContent$childContents(), startPos, endPos, newLength, phase);
    }

    /**
     * Only the three maps have defaults: each content gets its own empty maps.
     */
    public static void applyDefaults$(FXDContent$Mixin rcvr, int varNum) {
        // Each receiver gets its own new HashMap, so two contents never share a map.
        if (varNum == rcvr.getVOFF$FXDContent$objectMap()) {
            set$FXDContent$objectMap(rcvr, new HashMap());
        } else if (varNum == rcvr.getVOFF$FXDContent$idMap()) {
            set$FXDContent$idMap(rcvr, new HashMap());
        } else if (varNum == rcvr.getVOFF$FXDContent$metaMap()) {
            set$FXDContent$metaMap(rcvr, new HashMap());
        } else if (varNum == rcvr.getVOFF$FXDContent$childContents()) {
            // childContents starts as the empty sequence from TypeInfo.
            Sequences.set(rcvr, varNum, TypeInfo.getTypeInfo().emptySequence);
        } else {
            // Any other offset, fxd included, gets no value. Bit 0x08 is cleared and 0x10 set, so
            // a later set$ to null finds changed false with 0x10 set, and startSet returns false.
            rcvr.varChangeBits$(varNum, 0x18, 0x10);
        }
    }

    /**
     * No function is dispatched through invoke$ and no dependency through update$; they answer
     * null and false for every input.
     */
    public static Object invoke$(FXDContent$Mixin rcvr, int number, Object arg1, Object arg2, Object[] args) {
        return null;
    }

    public static boolean update$(FXDContent$Mixin rcvr, FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
        return false;
    }

    public static void initVars$(FXDContent$Mixin rcvr) {
    }

    public static void userInit$(FXDContent$Mixin rcvr) {
    }

    public static void postInit$(FXDContent$Mixin rcvr) {
    }

    /**
     * The object with the id, from this content or, failing that, from its child contents.
     */
    @Public
    public static Object getObject$impl(FXDContent$Mixin rcvr, String id) {
        // A null here, for an unknown id or an id mapped to null, starts the search of the
        // children.
        Object object = rcvr.get$FXDContent$objectMap().get(id);
        // The loop stops at the first child that gives a non-null object, so earlier children win
        // over later ones; with no children it does not run.
        for (int i = 0; object == null && i < rcvr.size$FXDContent$childContents(); i++) {
            object = rcvr.elem$FXDContent$childContents(i).getObject(id);
        }
        return object;
    }

    @Public
    public static Node getNode$impl(FXDContent$Mixin rcvr, String id) {
        Object object = getObject$impl(rcvr, id);
        // instanceof is false for null, so a missing id and an object of another type both give
        // null.
        return object instanceof Node ? (Node) object : null;
    }

    @Public
    public static Shape getShape$impl(FXDContent$Mixin rcvr, String id) {
        Object object = getObject$impl(rcvr, id);
        return object instanceof Shape ? (Shape) object : null;
    }

    @Public
    public static Group getGroup$impl(FXDContent$Mixin rcvr, String id) {
        Object object = getObject$impl(rcvr, id);
        return object instanceof Group ? (Group) object : null;
    }

    /**
     * Resolves a query <code>id/id#property</code> (see FXPathResolver) below the root: the object
     * or property value it means, or null.
     */
    @Public
    public static Object select$impl(FXDContent$Mixin rcvr, String query) {
        try {
            // The resolver gets the query and idMap, which maps objects back to ids, and evaluates
            // against the current fxd root.
            return new FXPathResolver(query, rcvr.get$FXDContent$idMap()).getValue(rcvr.get$FXDContent$fxd());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException("Cannot select " + query, e);
        }
    }

    @Public
    public static Map getIDMap$impl(FXDContent$Mixin rcvr) {
        return rcvr.get$FXDContent$idMap();
    }

    @Public
    public static Map getObjectMap$impl(FXDContent$Mixin rcvr) {
        return rcvr.get$FXDContent$objectMap();
    }

    @Public
    public static Map getMetaData$impl(FXDContent$Mixin rcvr, Object object) {
        // Null when the object has no entry; values enter through impl_putMetaData, which takes a
        // Map.
        return (Map) rcvr.get$FXDContent$metaMap().get(object);
    }

    public static void impl_putMetaData$impl(FXDContent$Mixin rcvr, Object object, Map metaData) {
        rcvr.get$FXDContent$metaMap().put(object, metaData);
    }

    /**
     * Keeps objectMap (id to object) and idMap (object to id) in step; select and impl_bind hand
     * idMap to FXPathResolver.
     */
    public static void impl_putObject$impl(FXDContent$Mixin rcvr, String id, Object object) {
        rcvr.get$FXDContent$objectMap().put(id, object);
        rcvr.get$FXDContent$idMap().put(object, id);
    }

    public static FXD impl_setFXDRoot$impl(FXDContent$Mixin rcvr, FXD fxd) {
        // Goes through the full set$ sequence, so dependents of fxd are notified when the root
        // changes.
        return set$FXDContent$fxd(rcvr, fxd);
    }

    public static void impl_addChildContent$impl(FXDContent$Mixin rcvr, FXDContent$Mixin child) {
        // Sequences.insert adds the child at the end of childContents, and getObject$impl searches
        // children in that order.
        Sequences.insert(rcvr, rcvr.getVOFF$FXDContent$childContents(), child);
    }

    /**
     * Binds the property the query names (<code>id#property</code>) to the target pointer; the
     * binding lasts while the returned object is kept.
     */
    public static Object impl_bind$impl(FXDContent$Mixin rcvr, String name, Object target) {
        try {
            // Unlike select, this keeps the resolved reference rather than its value; a result of
            // another type fails the cast with ClassCastException, which the first catch passes on
            // unchanged.
            FXPathResolver.FXReferenced ref = (FXPathResolver.FXReferenced) new FXPathResolver(name, rcvr.get$FXDContent$idMap()).resolve(rcvr.get$FXDContent$fxd());
            if (ref == null) {
                // IllegalArgumentException is a RuntimeException, so the first catch rethrows it
                // as is instead of wrapping it.
                throw new IllegalArgumentException("The query '" + name + "' matches nothing.");
            }
            // target must be a Pointer, for example one from getRoot$bFunc$; anything else throws
            // ClassCastException.
            return ref.bindProperty((Pointer) target);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException("Cannot bind " + name, e);
        }
    }

    /**
     * A binding made by impl_bind is held weakly by its master and ends when the caller drops it;
     * it cannot be removed before that, so this returns false.
     */
    public static boolean impl_removeBinding$impl(FXDContent$Mixin rcvr, Object binding) {
        return false;
    }

    /**
     * The bound function getRoot(): a pointer to the root variable.
     */
    public static Pointer getRoot$impl$bFunc$(FXDContent$Mixin rcvr) {
        // The pointer names the receiver and fxd's offset, so reading through it later sees the
        // root current at that time, not at this call.
        return Pointer.make(KeyValueTarget.Type.OBJECT, rcvr, rcvr.getVOFF$FXDContent$fxd());
    }

    /**
     * Marks the variable assigned and says whether the set must go on: the value changed, or it is
     * the first assignment.
     */
    private static boolean startSet(FXDContent$Mixin rcvr, int voff, boolean changed) {
        // Clearing 0 and setting 0 leaves the flags as they are and returns them, so this reads
        // the state before the set marks it.
        int flags = rcvr.varChangeBits$(voff, 0, 0);
        if ((flags & 0x200) != 0) {
            rcvr.restrictSet$(flags);
        }
        // Bits 0x08 and 0x10 are set after the read, so the return value still tells whether 0x10
        // was clear before.
        rcvr.varChangeBits$(voff, 0, 0x18);
        // Setting the same value twice: the first call goes on because 0x10 was clear, the second
        // has changed false and 0x10 set, so no invalidation or onReplace$ runs.
        return changed || (flags & 0x10) == 0;
    }

    private static void invalidate(FXDContent$Mixin rcvr, int voff, int phase) {
        // The low three bits hold the state, and the phase applies only when every state bit is
        // also set in it. Example: in state 6 a repeated invalidate(97) gives 6 & 97 = 0, so no
        // second notification is sent.
        int state = rcvr.varChangeBits$(voff, 0, 0) & 7;
        if ((state & phase) == state) {
            // The new state is phase >> 4, and bits 0x02 and 0x20 are removed from the phase
            // passed to dependents.
            rcvr.varChangeBits$(voff, 7, phase >> 4);
            rcvr.notifyDependents$(voff, phase & ~0x22);
        }
    }
}
