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
package javafx.scene;
import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.transform.Affine3D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.perf.PerformanceTracker;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.DepChain;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.WeakBinderRef;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.scenario.effect.FilterContext;
import com.sun.scenario.effect.ImageData;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.geometry.BoundingBox;
import javafx.geometry.Bounds;
import javafx.geometry.Point2D;
import javafx.lang.Builtins;
import javafx.scene.effect.Effect;

/**
 * Abstract base for scene nodes. impl_cssSettable reads per-node accessors such as
 * get$opacitySetByUser, and computeBounds reads get$effect. The static members below are shared by
 * every node.
 */
@Public
public abstract class Node extends FXBase implements FXObject {
    /**
     * Slot numbers of node properties, passed to Builtins.isReadOnly by impl_cssSettable. They are
     * public static and not final, so each check uses whatever value they hold at call time.
     */
    public static int VOFF$cursor = 7;
    public static int VOFF$opacity = 8;
    public static int VOFF$effect = 12;
    public static int VOFF$translateX = 38;
    public static int VOFF$translateY = 39;
    public static int VOFF$translateZ = 40;
    public static int VOFF$scaleX = 41;
    public static int VOFF$scaleY = 42;
    public static int VOFF$scaleZ = 43;
    public static int VOFF$rotate = 44;
    public static int VOFF$focusTraversable = 62;
    /**
     * Cached init maps for Point2D and BoundingBox. Each stays null until its GETMAP method first
     * builds it.
     */
    static short[] MAP$javafx$geometry$Point2D;
    static short[] MAP$javafx$geometry$BoundingBox;
    /**
     * Marker variable. Its default step, slot 0 in Node$Script.applyDefaults$, logs a performance
     * event and leaves the value null.
     */
    @Static    @ScriptPrivate    @SourceName("startup")
    public static Object $startup;
    @Static    @ScriptPrivate    @SourceName("emptyBounds")
    public static Bounds $emptyBounds;
    /**
     * Scratch geometry shared by every node through static fields. Nothing here gives a caller its
     * own copy, so whoever fills one must finish with it before another caller reuses it.
     */
    @Static    @ScriptPrivate    @SourceName("tempBounds")
    public static Bounds2D $tempBounds;
    @Static    @ScriptPrivate    @SourceName("tempTx")
    public static Affine3D $tempTx;
    @Static    @ScriptPrivate    @SourceName("tempPickTx")
    public static Affine3D $tempPickTx;
    @Static    @ScriptPrivate    @SourceName("tempLeafTx")
    public static Affine3D $tempLeafTx;
    @Static    @ScriptPrivate    @SourceName("temppt")
    public static com.sun.javafx.geom.Point2D $temppt;
    /**
     * Single helper shared by all nodes. computeBounds stores the measured node in it, so its
     * state reflects the most recent call.
     */
    @Static    @Def    @ScriptPrivate    @SourceName("effectBoundsHelper")
    public static EffectBoundsHelper $effectBoundsHelper;
    /**
     * Starts as the shared empty sequence from TypeInfo, and slot 8 of Node$Script.applyDefaults$
     * later stores the eleven-key list. get$impl_CSS_KEYS compares against that empty sequence by
     * identity to detect the unset state.
     */
    @Static    @Def    @Public    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
    /**
     * The one script object that owns the slot numbers and flag words of the static variables. It
     * is created with false when the class initializes.
     */
    public static Node$Script $script$javafx$scene$Node$ = new Node$Script(false);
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
            Node.$script$javafx$scene$Node$.notifyDependents$(8, modp, start, end, flags);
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
            Node.EffectBoundsHelper $oldOwner = this;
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
            Node.EffectBoundsHelper $oldOwner = this;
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
            Node.EffectBoundsHelper $oldOwner = this;
            throw new java.lang.AssertionError("Should not get here for EffectBoundsHelper");
        }
        @Public    @Override
        public ImageData filter(final FilterContext context, final BaseTransform transform, final com.sun.scenario.effect.Effect defaultInput) {
            Node.EffectBoundsHelper $oldOwner = this;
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
