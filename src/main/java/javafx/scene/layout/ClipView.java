/*
 * Shows a node through a width-by-height window whose origin clipX/clipY can be set or dragged.
 * onReplace handlers keep that origin between 0 and maxClipX/maxClipY, which are derived from the
 * node's boundsInParent and the view size. Every variable has a value field, a VFLG$ flag word and
 * a VOFF$ slot number. Lazy get$ methods recompute values on demand, while invalidate$ methods
 * push two-pass invalidation from width, height and node through private intermediates to the
 * limits and to layoutBounds. create() builds an unmanaged, clipped group that holds a transparent
 * drag area and a sheet offset by -clipX/-clipY.
 */
package javafx.scene.layout;

import com.sun.javafx.Utils;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.geometry.BoundingBox;
import javafx.geometry.Bounds;
import javafx.lang.Builtins;
import javafx.scene.Cursor;
import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;

/**
 * Width and height are stored in this class ($width, $height), but their get, set, invalidate and
 * replace steps are delegated to static helpers on Resizable. Those helpers reach the fields
 * through getMixin$/setMixin$ and find the slot through getVOFF$width/getVOFF$height. The
 * size-constraint queries near the end of the class are delegated the same way.
 */
@Public
public class ClipView extends CustomNode implements FXObject, Resizable$Mixin {
    /**
     * Stays -1 until VCNT$() runs once; that call fills every VOFF$ field below, so any VOFF$ read
     * before it sees 0. The dummy constructor calls VCNT$() first for that reason.
     */
    private static int VCNT$ = -1;
    /**
     * Slot numbers of this class's 33 variables, placed in declaration order right after
     * CustomNode's slots. The generic get$, set$, invalidate$ and varChangeBits$ switch on varNum
     * - VCNT$, so width is case -33, maxClipX case -19 and impl_prefHeight case -1.
     */
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$node;
    public static int VOFF$clipX;
    public static int VOFF$clipY;
    public static int VOFF$_$32;
    public static int VOFF$_$42;
    public static int VOFF$_$52;
    public static int VOFF$_$62;
    public static int VOFF$_$72;
    public static int VOFF$_$82;
    public static int VOFF$_$92;
    public static int VOFF$_$a2;
    public static int VOFF$_$b2;
    public static int VOFF$maxClipX;
    public static int VOFF$_$c2;
    public static int VOFF$_$d2;
    public static int VOFF$_$e2;
    public static int VOFF$_$f2;
    public static int VOFF$_$g2;
    public static int VOFF$_$h2;
    public static int VOFF$_$i2;
    public static int VOFF$_$j2;
    public static int VOFF$_$k2;
    public static int VOFF$maxClipY;
    public static int VOFF$pannable;
    public static int VOFF$_$l2;
    public static int VOFF$_$m2;
    public static int VOFF$_$n2;
    public static int VOFF$_$o2;
    public static int VOFF$_$p2;
    public static int VOFF$impl_prefWidth;
    public static int VOFF$impl_prefHeight;
    /**
     * Per-variable flag words. Every invalidate$ pass that is accepted rewrites the low three bits
     * with phase >> 4, and every set$ resets them to 1 at its end. The getters and setters test
     * the higher bits as shown in their bodies. Width and height start from Resizable's flag word
     * with 0x41 added.
     */
    public short VFLG$width = (short) (Resizable.VFLG$width | 0x41);
    public short VFLG$height = (short) (Resizable.VFLG$height | 0x41);
    public short VFLG$node = 1;
    public short VFLG$clipX = 65;
    public short VFLG$clipY = 65;
    /**
     * The private intermediates start at 781, which lacks bit 0x40, so invalidation never
     * recomputes them eagerly. maxClipX and maxClipY start at 833, which includes 0x40. Their
     * second invalidation pass therefore calls the getter at once, and the clipX/clipY pull-down
     * in their onReplace runs without waiting for a reader.
     */
    private short VFLG$_$32 = 781;
    private short VFLG$_$42 = 781;
    private short VFLG$_$52 = 781;
    private short VFLG$_$62 = 781;
    private short VFLG$_$72 = 781;
    private short VFLG$_$82 = 781;
    private short VFLG$_$92 = 781;
    private short VFLG$_$a2 = 781;
    private short VFLG$_$b2 = 781;
    public short VFLG$maxClipX = 833;
    private short VFLG$_$c2 = 781;
    private short VFLG$_$d2 = 781;
    private short VFLG$_$e2 = 781;
    private short VFLG$_$f2 = 781;
    private short VFLG$_$g2 = 781;
    private short VFLG$_$h2 = 781;
    private short VFLG$_$i2 = 781;
    private short VFLG$_$j2 = 781;
    private short VFLG$_$k2 = 781;
    public short VFLG$maxClipY = 833;
    public short VFLG$pannable = 1;
    private short VFLG$_$l2 = 781;
    private short VFLG$_$m2 = 781;
    private short VFLG$_$n2 = 781;
    private short VFLG$_$o2 = 781;
    private short VFLG$_$p2 = 781;
    public short VFLG$impl_prefWidth = 1;
    public short VFLG$impl_prefHeight = 1;

    /**
     * The width of the clip region.
     */
    @Public
    @Inherited
    @SourceName("width")
    public float $width;

    /**
     * The height of the clip region.
     */
    @Public
    @Inherited
    @SourceName("height")
    public float $height;

    /**
     * The node shown inside the clip.
     */
    @Public
    @SourceName("node")
    public Node $node;

    /**
     * X origin of the clip within the node, kept between 0 and maxClipX.
     */
    @Public
    @SourceName("clipX")
    public float $clipX;

    /**
     * Y origin of the clip within the node, kept between 0 and maxClipY.
     */
    @Public
    @SourceName("clipY")
    public float $clipY;

    // node.boundsInParent, bound for the maxClipX comparison
    @ScriptPrivate
    @SourceName("_$32")
    private Bounds $_$32;
    /**
     * Constant 0, the first argument to Utils.clamp in maxClipX's branch where the node's maxX is
     * below width.
     */
    @ScriptPrivate
    @SourceName("_$42")
    private float $_$42;
    /**
     * Second copy of node.boundsInParent. Its maxX feeds $_$62, and its changes arrive at update$
     * under DEP$_$52$_$maxX.
     */
    @ScriptPrivate
    @SourceName("_$52")
    private Bounds $_$52;
    /**
     * maxX of $_$52, or 0 while that bounds is null. It is the middle argument to Utils.clamp when
     * the node's maxX is below width.
     */
    @ScriptPrivate
    @SourceName("_$62")
    private float $_$62;
    /**
     * Float.MAX_VALUE, the last argument to Utils.clamp in the branch where the node's maxX is
     * below width.
     */
    @ScriptPrivate
    @SourceName("_$72")
    private float $_$72;
    /**
     * Constant 0, the first clamp argument in maxClipX's branch where the node's maxX is at least
     * width.
     */
    @ScriptPrivate
    @SourceName("_$82")
    private float $_$82;
    /**
     * Third copy of node.boundsInParent. It is used to derive $_$a2, and its changes arrive under
     * DEP$_$92$_$maxX.
     */
    @ScriptPrivate
    @SourceName("_$92")
    private Bounds $_$92;
    /**
     * Node maxX minus width, the middle clamp argument when maxX is at least width. For maxX 500
     * and width 200 it holds 300.
     */
    @ScriptPrivate
    @SourceName("_$a2")
    private float $_$a2;
    /**
     * Float.MAX_VALUE, the last clamp argument in the branch where the node's maxX is at least
     * width.
     */
    @ScriptPrivate
    @SourceName("_$b2")
    private float $_$b2;

    /**
     * Largest allowed value of clipX.
     */
    @PublicReadable
    @Protected
    @SourceName("maxClipX")
    public float $maxClipX;

    // node.boundsInParent, bound for the maxClipY comparison
    @ScriptPrivate
    @SourceName("_$c2")
    private Bounds $_$c2;
    /**
     * Constant 0, the first clamp argument for maxClipY when the node's maxY is below height.
     */
    @ScriptPrivate
    @SourceName("_$d2")
    private float $_$d2;
    /**
     * Copy of node.boundsInParent whose maxY feeds $_$f2; its changes arrive under
     * DEP$_$e2$_$maxY.
     */
    @ScriptPrivate
    @SourceName("_$e2")
    private Bounds $_$e2;
    /**
     * maxY of $_$e2, or 0 while it is null. It is the middle clamp argument in maxClipY's branch
     * where the content is shorter than the view.
     */
    @ScriptPrivate
    @SourceName("_$f2")
    private float $_$f2;
    /**
     * Float.MAX_VALUE, the last clamp argument in maxClipY's branch where maxY is below height.
     */
    @ScriptPrivate
    @SourceName("_$g2")
    private float $_$g2;
    /**
     * Constant 0, the first clamp argument in maxClipY's branch where maxY is at least height.
     */
    @ScriptPrivate
    @SourceName("_$h2")
    private float $_$h2;
    /**
     * Copy of node.boundsInParent whose maxY feeds $_$j2; its changes arrive under
     * DEP$_$i2$_$maxY.
     */
    @ScriptPrivate
    @SourceName("_$i2")
    private Bounds $_$i2;
    /**
     * Node maxY minus height. With maxY 800 and height 300 it holds 500, which is the middle clamp
     * argument in the tall-content branch.
     */
    @ScriptPrivate
    @SourceName("_$j2")
    private float $_$j2;
    /**
     * Float.MAX_VALUE, the last clamp argument in maxClipY's tall-content branch.
     */
    @ScriptPrivate
    @SourceName("_$k2")
    private float $_$k2;

    /**
     * Largest allowed value of clipY.
     */
    @PublicReadable
    @Protected
    @SourceName("maxClipY")
    public float $maxClipY;

    /**
     * true: the content can be dragged around and the cursor is MOVE.
     */
    @Public
    @SourceName("pannable")
    public boolean $pannable;
    /**
     * Constant 0, used as minX of the layout bounds box.
     */
    @ScriptPrivate
    @SourceName("_$l2")
    private float $_$l2;
    /**
     * Constant 0, used as minY of the layout bounds box.
     */
    @ScriptPrivate
    @SourceName("_$m2")
    private float $_$m2;
    /**
     * Copy of width for the layout bounds box; invalidate$width invalidates it.
     */
    @ScriptPrivate
    @SourceName("_$n2")
    private float $_$n2;
    /**
     * Copy of height for the layout bounds box; invalidate$height invalidates it.
     */
    @ScriptPrivate
    @SourceName("_$o2")
    private float $_$o2;

    // the bounds returned as layoutBounds: (0, 0, width, height)
    @ScriptPrivate
    @SourceName("_$p2")
    private BoundingBox $_$p2;

    /**
     * Cached preferred width; -1 when not yet computed.
     */
    @Protected
    @SourceName("impl_prefWidth")
    public float $impl_prefWidth;

    /**
     * Cached preferred height; -1 when not yet computed.
     */
    @Protected
    @SourceName("impl_prefHeight")
    public float $impl_prefHeight;
    /**
     * Dependency numbers are laid out like slot numbers. The count stays -1 until DCNT$() runs,
     * which places this class's seven DEP$ numbers after the ranges of CustomNode and Resizable.
     */
    private static int DCNT$ = -1;
    public static int DCNT$javafx$scene$layout$Resizable;
    public static int DEP$_$32$_$maxX;
    public static int DEP$_$92$_$maxX;
    public static int DEP$_$i2$_$maxY;
    public static int DEP$node$_$boundsInParent;
    public static int DEP$_$e2$_$maxY;
    public static int DEP$_$52$_$maxX;
    public static int DEP$_$c2$_$maxY;
    /**
     * Function numbers: this class adds none of its own, so FCNT$() equals CustomNode's count plus
     * Resizable's.
     */
    private static int FCNT$ = -1;
    public static int FCNT$javafx$scene$layout$Resizable;
    /**
     * Init maps used when filling object literals. For each slot the map holds that slot's 1-based
     * position in the list given to FXBase.makeInitMap$, which the builder loops switch on.
     * MAP$Rectangle$ObjLit$18 is filled by that class's static initializer rather than by its
     * getter.
     */
    static short[] MAP$javafx$geometry$BoundingBox;
    static short[] MAP$Rectangle$ObjLit$18;
    static short[] MAP$javafx$scene$Group;
    /**
     * Shared CSS key sequence. It starts as the empty sequence; the script object's applyDefaults$
     * fills it, or get$impl_CSS_KEYS wraps it in a SequenceRef.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Singleton script object that owns the static variable impl_CSS_KEYS. It is created with the
     * dummy constructor and brought up by the static block below.
     */
    public static ClipView$Script $script$javafx$scene$layout$ClipView$ = new ClipView$Script(false);

    static {
        // Runs once when the class loads: the script object is initialized and then given its
        // defaults, which builds the CSS key list before any instance asks for it through
        // impl_cssKeys.
        $script$javafx$scene$layout$ClipView$.initialize$(false);
        $script$javafx$scene$layout$ClipView$.applyDefaults$();
    }

    /**
     * Computes the slot layout once and caches it. For example, if CustomNode.VCNT$() returns 100,
     * count is 133: width gets slot 100, maxClipX slot 114 and impl_prefHeight slot 132, and later
     * calls just return 133.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = CustomNode.VCNT$() + 33;
            VOFF$width = count - 33;
            VOFF$height = count - 32;
            VOFF$node = count - 31;
            VOFF$clipX = count - 30;
            VOFF$clipY = count - 29;
            VOFF$_$32 = count - 28;
            VOFF$_$42 = count - 27;
            VOFF$_$52 = count - 26;
            VOFF$_$62 = count - 25;
            VOFF$_$72 = count - 24;
            VOFF$_$82 = count - 23;
            VOFF$_$92 = count - 22;
            VOFF$_$a2 = count - 21;
            VOFF$_$b2 = count - 20;
            VOFF$maxClipX = count - 19;
            VOFF$_$c2 = count - 18;
            VOFF$_$d2 = count - 17;
            VOFF$_$e2 = count - 16;
            VOFF$_$f2 = count - 15;
            VOFF$_$g2 = count - 14;
            VOFF$_$h2 = count - 13;
            VOFF$_$i2 = count - 12;
            VOFF$_$j2 = count - 11;
            VOFF$_$k2 = count - 10;
            VOFF$maxClipY = count - 9;
            VOFF$pannable = count - 8;
            VOFF$_$l2 = count - 7;
            VOFF$_$m2 = count - 6;
            VOFF$_$n2 = count - 5;
            VOFF$_$o2 = count - 4;
            VOFF$_$p2 = count - 3;
            VOFF$impl_prefWidth = count - 2;
            VOFF$impl_prefHeight = count - 1;
        }
        return VCNT$;
    }

    /**
     * Reports the total slot count, inherited slots included. The builder loops and the generic
     * dispatchers use it as their upper bound.
     */
    @Override
    public int count$() {
        return VCNT$();
    }

    /**
     * Reads go through Resizable.get$width with this object; the stored value itself lives in
     * $width, which Resizable reaches through getMixin$width.
     */
    public float get$width() {
        return Resizable.get$width(this);
    }

    public float set$width(float value) {
        return Resizable.set$width(this, value);
    }

    /**
     * Always runs the Resizable invalidation. On an accepted phase it also spreads to $_$a2 (maxX
     * minus width), maxClipX and $_$n2 (the layout width). The next phase drops bits 0x22, so 97
     * becomes 65 and 94 becomes 92. Because width's flags carry 0x40, the second pass (a phase
     * with bit 8) reads width again at once.
     */
    public void invalidate$width(int phase) {
        int mask = VFLG$width & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            Resizable.invalidate$width(this, phase);
            int nextPhase = phase & ~0x22;
            invalidate$_$a2(nextPhase);
            invalidate$maxClipX(nextPhase);
            invalidate$_$n2(nextPhase);
            if ((nextPhase & 8) == 8 && (VFLG$width & 0x40) == 64) {
                get$width();
            }
        } else {
            Resizable.invalidate$width(this, phase);
        }
    }

    /**
     * Every width change also calls requestLayout, which resets the cached preferred sizes to -1
     * before the parent's layout request.
     */
    public void onReplace$width(float oldValue, float newValue) {
        Resizable.onReplace$width(this, oldValue, newValue);
        requestLayout();
    }

    /**
     * Raw read used by the Resizable helpers; it returns the field without any recompute.
     */
    public float getMixin$width() {
        return $width;
    }

    /**
     * Slot number of width. Resizable uses it, and so does the helper object in create() when it
     * registers its dependency on width.
     */
    public int getVOFF$width() {
        return VOFF$width;
    }

    /**
     * Stores the value only. Invalidation and onReplace handling are left to the Resizable code
     * that calls this method.
     */
    public float setMixin$width(float value) {
        $width = value;
        return value;
    }

    public float get$height() {
        return Resizable.get$height(this);
    }

    public float set$height(float value) {
        return Resizable.set$height(this, value);
    }

    /**
     * Counterpart of invalidate$width for height: it spreads to $_$j2 (maxY minus height),
     * maxClipY and $_$o2, and re-reads height on the second pass because of bit 0x40.
     */
    public void invalidate$height(int phase) {
        int mask = VFLG$height & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            Resizable.invalidate$height(this, phase);
            int nextPhase = phase & ~0x22;
            invalidate$_$j2(nextPhase);
            invalidate$maxClipY(nextPhase);
            invalidate$_$o2(nextPhase);
            if ((nextPhase & 8) == 8 && (VFLG$height & 0x40) == 64) {
                get$height();
            }
        } else {
            Resizable.invalidate$height(this, phase);
        }
    }

    /**
     * A height change resets the cached preferred sizes in the same way a width change does.
     */
    public void onReplace$height(float oldValue, float newValue) {
        Resizable.onReplace$height(this, oldValue, newValue);
        requestLayout();
    }

    public float getMixin$height() {
        return $height;
    }

    public int getVOFF$height() {
        return VOFF$height;
    }

    public float setMixin$height(float value) {
        $height = value;
        return value;
    }

    public Node get$node() {
        return $node;
    }

    /**
     * Standard setter sequence. If flag 0x200 is set, the flags are first passed to restrictSet$.
     * The body runs when the value differs, or when bit 0x10 was clear before the call, so the
     * first assignment fires even with an equal value. Trace with low bits 1: invalidate$node(97)
     * is accepted and leaves 6, the value is stored, invalidate$node(94) is accepted (94 & 6 == 6)
     * and leaves 5, onReplace$node moves the bounds dependency, and finally the low bits return to
     * 1.
     */
    public Node set$node(Node value) {
        if ((VFLG$node & 0x200) != 0) {
            restrictSet$(VFLG$node);
        }
        Node oldValue = $node;
        short oldFlags = VFLG$node;
        VFLG$node |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$node(97);
            $node = value;
            invalidate$node(94);
            onReplace$node(oldValue, value);
        }
        VFLG$node = (short) (VFLG$node & ~7 | 1);
        return $node;
    }

    /**
     * A phase is accepted only if it contains every bit of the current low-bit mask. On acceptance
     * it records phase >> 4, notifies external dependents of the node slot, and invalidates every
     * value derived from the node: the six boundsInParent copies and both limits.
     */
    public void invalidate$node(int phase) {
        int mask = VFLG$node & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            VFLG$node = (short) (VFLG$node & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$node, nextPhase);
            invalidate$_$32(nextPhase);
            invalidate$_$52(nextPhase);
            invalidate$_$92(nextPhase);
            invalidate$maxClipX(nextPhase);
            invalidate$_$c2(nextPhase);
            invalidate$_$e2(nextPhase);
            invalidate$_$i2(nextPhase);
            invalidate$maxClipY(nextPhase);
        }
    }

    /**
     * Moves this object's dependency on Node's boundsInParent slot from the old node to the new
     * one under DEP$node$_$boundsInParent. Bounds changes on the current node then arrive at
     * update$ as case -1.
     */
    public void onReplace$node(Node oldValue, Node newValue) {
        int boundsOffset1 = Node.VOFF$boundsInParent;
        FXBase.switchDependence$(this, oldValue, boundsOffset1, newValue, boundsOffset1, DEP$node$_$boundsInParent);
        int boundsOffset2 = Node.VOFF$boundsInParent;
        FXBase.switchDependence$(this, oldValue, boundsOffset2, newValue, boundsOffset2, DEP$node$_$boundsInParent);
        int boundsOffset3 = Node.VOFF$boundsInParent;
        FXBase.switchDependence$(this, oldValue, boundsOffset3, newValue, boundsOffset3, DEP$node$_$boundsInParent);
        int boundsOffset4 = Node.VOFF$boundsInParent;
        FXBase.switchDependence$(this, oldValue, boundsOffset4, newValue, boundsOffset4, DEP$node$_$boundsInParent);
        int boundsOffset5 = Node.VOFF$boundsInParent;
        FXBase.switchDependence$(this, oldValue, boundsOffset5, newValue, boundsOffset5, DEP$node$_$boundsInParent);
        int boundsOffset6 = Node.VOFF$boundsInParent;
        FXBase.switchDependence$(this, oldValue, boundsOffset6, newValue, boundsOffset6, DEP$node$_$boundsInParent);
    }

    public float get$clipX() {
        return $clipX;
    }

    /**
     * Same setter sequence as set$node. Its onReplace$clipX may call set$clipX again with a
     * clamped value; that nested call stores and notifies the clamped value, so once the outer
     * call returns, $clipX holds the value that is within range.
     */
    public float set$clipX(float value) {
        if ((VFLG$clipX & 0x200) != 0) {
            restrictSet$(VFLG$clipX);
        }
        float oldValue = $clipX;
        short oldFlags = VFLG$clipX;
        VFLG$clipX |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$clipX(97);
            $clipX = value;
            invalidate$clipX(94);
            onReplace$clipX(oldValue, value);
        }
        VFLG$clipX = (short) (VFLG$clipX & ~7 | 1);
        return $clipX;
    }

    /**
     * Only notifies dependents. One of them is the helper in create(), which recomputes the
     * sheet's layoutX from this value. Because clipX's flags carry 0x40, the second pass also
     * reads the value, which for this plain field simply returns it.
     */
    public void invalidate$clipX(int phase) {
        int mask = VFLG$clipX & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            VFLG$clipX = (short) (VFLG$clipX & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$clipX, nextPhase);
            if ((nextPhase & 8) == 8 && (VFLG$clipX & 0x40) == 64) {
                get$clipX();
            }
        }
    }

    /**
     * Clamps after every change unless Builtins.isReadOnly reports clipX as read-only. The upper
     * bound is tested first. With maxClipX 300, setting 450 calls set$clipX(300), and the nested
     * onReplace finds 300 within range. Setting -20 skips the first test and calls set$clipX(0).
     * Reading get$maxClipX here may recompute the limit.
     */
    public void onReplace$clipX(float oldValue, float newValue) {
        if (!Builtins.isReadOnly(this, VOFF$clipX)) {
            if (get$clipX() > get$maxClipX()) {
                set$clipX(get$maxClipX());
            }
            if (get$clipX() < 0.0F) {
                set$clipX(0.0F);
            }
        }
    }

    public float get$clipY() {
        return $clipY;
    }

    /**
     * Same setter sequence as set$clipX, for the vertical origin.
     */
    public float set$clipY(float value) {
        if ((VFLG$clipY & 0x200) != 0) {
            restrictSet$(VFLG$clipY);
        }
        float oldValue = $clipY;
        short oldFlags = VFLG$clipY;
        VFLG$clipY |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$clipY(97);
            $clipY = value;
            invalidate$clipY(94);
            onReplace$clipY(oldValue, value);
        }
        VFLG$clipY = (short) (VFLG$clipY & ~7 | 1);
        return $clipY;
    }

    public void invalidate$clipY(int phase) {
        int mask = VFLG$clipY & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            VFLG$clipY = (short) (VFLG$clipY & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$clipY, nextPhase);
            if ((nextPhase & 8) == 8 && (VFLG$clipY & 0x40) == 64) {
                get$clipY();
            }
        }
    }

    /**
     * Same clamping for the vertical origin. With maxClipY 500, a value of 620 is stored as 500
     * and a value of -5 as 0, each through a nested set$clipY.
     */
    public void onReplace$clipY(float oldValue, float newValue) {
        if (!Builtins.isReadOnly(this, VOFF$clipY)) {
            if (get$clipY() > get$maxClipY()) {
                set$clipY(get$maxClipY());
            }
            if (get$clipY() < 0.0F) {
                set$clipY(0.0F);
            }
        }
    }

    /**
     * Lazy getter pattern shared by all derived values below. If neither flag bit 0x18 is set, it
     * only marks 0x400 and returns the stored field. It recomputes only when bits 0x100 and 0x4
     * are both set. Between the two invalidation passes the low bits are 4 (65 >> 4), so a read
     * then returns the fresh value without caching it and restores the old flags. After the second
     * pass they are 5 (92 >> 4), and the value is stored with low bits 1.
     */
    private Bounds get$_$32() {
        if ((VFLG$_$32 & 0x18) == 0) {
            VFLG$_$32 |= 0x400;
        } else if ((VFLG$_$32 & 0x104) == 260) {
            short oldFlags = VFLG$_$32;
            VFLG$_$32 = (short) (VFLG$_$32 & ~0x18 | 0);
            // A null node gives null bounds. get$maxClipX returns 0 for a null node before it
            // reads these bounds.
            Bounds newValue = get$node() != null ? get$node().get$boundsInParent() : null;
            VFLG$_$32 |= 0x200;
            if ((VFLG$_$32 & 5) == 4) {
                VFLG$_$32 = oldFlags;
                return newValue;
            }
            Bounds oldValue = $_$32;
            VFLG$_$32 = (short) (VFLG$_$32 & ~7 | 0x19);
            // A different Bounds object, compared by identity, triggers onReplace so that the maxX
            // dependency follows the object actually held.
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $_$32 = newValue;
                onReplace$_$32(oldValue, newValue);
            }
        }
        return $_$32;
    }

    /**
     * Cascades to maxClipX. The early return covers a second-pass phase (bit 8) that arrives while
     * the node's flags still show low bits 4, meaning its own second pass has not run. This
     * value's flags are then left as they were.
     */
    private void invalidate$_$32(int phase) {
        int mask = VFLG$_$32 & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            if ((phase & 8) == 8 && (VFLG$node & 5) == 4) {
                return;
            }
            VFLG$_$32 = (short) (VFLG$_$32 & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$_$32, nextPhase);
            invalidate$maxClipX(nextPhase);
        }
    }

    /**
     * Moves the dependency on maxX from the old bounds object to the new one. A maxX change on the
     * held bounds therefore reaches update$ as case -2, which invalidates maxClipX.
     */
    private void onReplace$_$32(Bounds oldValue, Bounds newValue) {
        int maxXOffset = Bounds.VOFF$maxX;
        FXBase.switchDependence$(this, oldValue, maxXOffset, newValue, maxXOffset, DEP$_$32$_$maxX);
    }

    /**
     * Constant getter: the same lazy steps as get$_$32, but the computed value is always 0 and
     * there is no onReplace.
     */
    private float get$_$42() {
        if ((VFLG$_$42 & 0x18) == 0) {
            VFLG$_$42 |= 0x400;
        } else if ((VFLG$_$42 & 0x104) == 260) {
            short oldFlags = VFLG$_$42;
            VFLG$_$42 = (short) (VFLG$_$42 & ~0x18 | 0);
            float newValue = 0.0F;
            VFLG$_$42 |= 0x200;
            if ((VFLG$_$42 & 5) == 4) {
                VFLG$_$42 = oldFlags;
                return newValue;
            }
            VFLG$_$42 = (short) (VFLG$_$42 & ~7 | 0x19);
            $_$42 = newValue;
        }
        return $_$42;
    }

    /**
     * Reached only through the generic invalidate$ dispatcher, since it has no inputs of its own;
     * it cascades to maxClipX.
     */
    private void invalidate$_$42(int phase) {
        int mask = VFLG$_$42 & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            VFLG$_$42 = (short) (VFLG$_$42 & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$_$42, nextPhase);
            invalidate$maxClipX(nextPhase);
        }
    }

    /**
     * Second boundsInParent copy. Its maxX feeds $_$62 rather than maxClipX directly.
     */
    private Bounds get$_$52() {
        if ((VFLG$_$52 & 0x18) == 0) {
            VFLG$_$52 |= 0x400;
        } else if ((VFLG$_$52 & 0x104) == 260) {
            short oldFlags = VFLG$_$52;
            VFLG$_$52 = (short) (VFLG$_$52 & ~0x18 | 0);
            Bounds newValue = get$node() != null ? get$node().get$boundsInParent() : null;
            VFLG$_$52 |= 0x200;
            if ((VFLG$_$52 & 5) == 4) {
                VFLG$_$52 = oldFlags;
                return newValue;
            }
            Bounds oldValue = $_$52;
            VFLG$_$52 = (short) (VFLG$_$52 & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $_$52 = newValue;
                onReplace$_$52(oldValue, newValue);
            }
        }
        return $_$52;
    }

    /**
     * Cascades to $_$62, which in turn cascades to maxClipX. It has the same early return as
     * invalidate$_$32.
     */
    private void invalidate$_$52(int phase) {
        int mask = VFLG$_$52 & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            if ((phase & 8) == 8 && (VFLG$node & 5) == 4) {
                return;
            }
            VFLG$_$52 = (short) (VFLG$_$52 & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$_$52, nextPhase);
            invalidate$_$62(nextPhase);
        }
    }

    /**
     * DEP$_$52$_$maxX routes maxX changes of the held bounds to update$ case -3, which invalidates
     * $_$62.
     */
    private void onReplace$_$52(Bounds oldValue, Bounds newValue) {
        int maxXOffset = Bounds.VOFF$maxX;
        FXBase.switchDependence$(this, oldValue, maxXOffset, newValue, maxXOffset, DEP$_$52$_$maxX);
    }

    /**
     * maxX of the held bounds, or 0 when it is null. For example, a node whose boundsInParent
     * spans x 0 to 150 gives 150.
     */
    private float get$_$62() {
        if ((VFLG$_$62 & 0x18) == 0) {
            VFLG$_$62 |= 0x400;
        } else if ((VFLG$_$62 & 0x104) == 260) {
            short oldFlags = VFLG$_$62;
            VFLG$_$62 = (short) (VFLG$_$62 & ~0x18 | 0);
            float newValue = get$_$52() != null ? get$_$52().get$maxX() : 0.0F;
            VFLG$_$62 |= 0x200;
            if ((VFLG$_$62 & 5) == 4) {
                VFLG$_$62 = oldFlags;
                return newValue;
            }
            VFLG$_$62 = (short) (VFLG$_$62 & ~7 | 0x19);
            $_$62 = newValue;
        }
        return $_$62;
    }

    /**
     * Skips the second pass while $_$52 still shows low bits 4; otherwise it cascades to maxClipX.
     */
    private void invalidate$_$62(int phase) {
        int mask = VFLG$_$62 & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            if ((phase & 8) == 8 && (VFLG$_$52 & 5) == 4) {
                return;
            }
            VFLG$_$62 = (short) (VFLG$_$62 & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$_$62, nextPhase);
            invalidate$maxClipX(nextPhase);
        }
    }

    /**
     * Always Float.MAX_VALUE, the upper clamp argument when the node's maxX is below width.
     */
    private float get$_$72() {
        if ((VFLG$_$72 & 0x18) == 0) {
            VFLG$_$72 |= 0x400;
        } else if ((VFLG$_$72 & 0x104) == 260) {
            short oldFlags = VFLG$_$72;
            VFLG$_$72 = (short) (VFLG$_$72 & ~0x18 | 0);
            float newValue = Float.MAX_VALUE;
            VFLG$_$72 |= 0x200;
            if ((VFLG$_$72 & 5) == 4) {
                VFLG$_$72 = oldFlags;
                return newValue;
            }
            VFLG$_$72 = (short) (VFLG$_$72 & ~7 | 0x19);
            $_$72 = newValue;
        }
        return $_$72;
    }

    /**
     * Has no inputs; it is reached only through the dispatcher and cascades to maxClipX.
     */
    private void invalidate$_$72(int phase) {
        int mask = VFLG$_$72 & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            VFLG$_$72 = (short) (VFLG$_$72 & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$_$72, nextPhase);
            invalidate$maxClipX(nextPhase);
        }
    }

    /**
     * Always 0, the lower clamp argument when the node's maxX is at least width.
     */
    private float get$_$82() {
        if ((VFLG$_$82 & 0x18) == 0) {
            VFLG$_$82 |= 0x400;
        } else if ((VFLG$_$82 & 0x104) == 260) {
            short oldFlags = VFLG$_$82;
            VFLG$_$82 = (short) (VFLG$_$82 & ~0x18 | 0);
            float newValue = 0.0F;
            VFLG$_$82 |= 0x200;
            if ((VFLG$_$82 & 5) == 4) {
                VFLG$_$82 = oldFlags;
                return newValue;
            }
            VFLG$_$82 = (short) (VFLG$_$82 & ~7 | 0x19);
            $_$82 = newValue;
        }
        return $_$82;
    }

    /**
     * Has no inputs; it is reached only through the dispatcher and cascades to maxClipX.
     */
    private void invalidate$_$82(int phase) {
        int mask = VFLG$_$82 & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            VFLG$_$82 = (short) (VFLG$_$82 & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$_$82, nextPhase);
            invalidate$maxClipX(nextPhase);
        }
    }

    /**
     * Third boundsInParent copy, the one that feeds $_$a2.
     */
    private Bounds get$_$92() {
        if ((VFLG$_$92 & 0x18) == 0) {
            VFLG$_$92 |= 0x400;
        } else if ((VFLG$_$92 & 0x104) == 260) {
            short oldFlags = VFLG$_$92;
            VFLG$_$92 = (short) (VFLG$_$92 & ~0x18 | 0);
            Bounds newValue = get$node() != null ? get$node().get$boundsInParent() : null;
            VFLG$_$92 |= 0x200;
            if ((VFLG$_$92 & 5) == 4) {
                VFLG$_$92 = oldFlags;
                return newValue;
            }
            Bounds oldValue = $_$92;
            VFLG$_$92 = (short) (VFLG$_$92 & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $_$92 = newValue;
                onReplace$_$92(oldValue, newValue);
            }
        }
        return $_$92;
    }

    /**
     * Cascades to $_$a2 only, which then reaches maxClipX.
     */
    private void invalidate$_$92(int phase) {
        int mask = VFLG$_$92 & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            if ((phase & 8) == 8 && (VFLG$node & 5) == 4) {
                return;
            }
            VFLG$_$92 = (short) (VFLG$_$92 & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$_$92, nextPhase);
            invalidate$_$a2(nextPhase);
        }
    }

    /**
     * Routes maxX changes of the held bounds to update$ case -4, which invalidates $_$a2.
     */
    private void onReplace$_$92(Bounds oldValue, Bounds newValue) {
        int maxXOffset = Bounds.VOFF$maxX;
        FXBase.switchDependence$(this, oldValue, maxXOffset, newValue, maxXOffset, DEP$_$92$_$maxX);
    }

    /**
     * maxX of the held bounds minus width. For maxX 500 and width 200 it is 300. With a null
     * bounds the first term is 0, so the result is -width, for example -200.
     */
    private float get$_$a2() {
        if ((VFLG$_$a2 & 0x18) == 0) {
            VFLG$_$a2 |= 0x400;
        } else if ((VFLG$_$a2 & 0x104) == 260) {
            short oldFlags = VFLG$_$a2;
            VFLG$_$a2 = (short) (VFLG$_$a2 & ~0x18 | 0);
            float newValue = (get$_$92() != null ? get$_$92().get$maxX() : 0.0F) - get$width();
            VFLG$_$a2 |= 0x200;
            if ((VFLG$_$a2 & 5) == 4) {
                VFLG$_$a2 = oldFlags;
                return newValue;
            }
            VFLG$_$a2 = (short) (VFLG$_$a2 & ~7 | 0x19);
            $_$a2 = newValue;
        }
        return $_$a2;
    }

    /**
     * Depends on both width and $_$92, so it skips the second pass while either still shows low
     * bits 4; otherwise it cascades to maxClipX.
     */
    private void invalidate$_$a2(int phase) {
        int mask = VFLG$_$a2 & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            if ((phase & 8) == 8 && ((VFLG$width & 5) == 4 || (VFLG$_$92 & 5) == 4)) {
                return;
            }
            VFLG$_$a2 = (short) (VFLG$_$a2 & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$_$a2, nextPhase);
            invalidate$maxClipX(nextPhase);
        }
    }

    /**
     * Always Float.MAX_VALUE, the upper clamp argument when the node's maxX is at least width.
     */
    private float get$_$b2() {
        if ((VFLG$_$b2 & 0x18) == 0) {
            VFLG$_$b2 |= 0x400;
        } else if ((VFLG$_$b2 & 0x104) == 260) {
            short oldFlags = VFLG$_$b2;
            VFLG$_$b2 = (short) (VFLG$_$b2 & ~0x18 | 0);
            float newValue = Float.MAX_VALUE;
            VFLG$_$b2 |= 0x200;
            if ((VFLG$_$b2 & 5) == 4) {
                VFLG$_$b2 = oldFlags;
                return newValue;
            }
            VFLG$_$b2 = (short) (VFLG$_$b2 & ~7 | 0x19);
            $_$b2 = newValue;
        }
        return $_$b2;
    }

    /**
     * Has no inputs; it cascades to maxClipX.
     */
    private void invalidate$_$b2(int phase) {
        int mask = VFLG$_$b2 & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            VFLG$_$b2 = (short) (VFLG$_$b2 & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$_$b2, nextPhase);
            invalidate$maxClipX(nextPhase);
        }
    }

    /**
     * Upper limit for clipX. A null node gives 0. Otherwise it compares the node's boundsInParent
     * maxX with width. When maxX is below width it passes (0, maxX, Float.MAX_VALUE) to
     * Utils.clamp; otherwise it passes (0, maxX - width, Float.MAX_VALUE). For example, maxX 500
     * with width 200 takes the second branch with 300, and maxX 150 with width 200 takes the first
     * with 150. A result that differs from the stored one runs onReplace$maxClipX.
     */
    public float get$maxClipX() {
        if ((VFLG$maxClipX & 0x18) == 0) {
            VFLG$maxClipX |= 0x400;
        } else if ((VFLG$maxClipX & 0x104) == 260) {
            short oldFlags = VFLG$maxClipX;
            VFLG$maxClipX = (short) (VFLG$maxClipX & ~0x18 | 0);
            float newValue;
            try {
                float result;
                if (get$node() == null) {
                    result = 0.0F;
                } else {
                    float clamp;
                    if ((get$_$32() != null ? get$_$32().get$maxX() : 0.0F) < get$width()) {
                        clamp = Utils.clamp(get$_$42(), get$_$62(), get$_$72());
                    } else {
                        clamp = Utils.clamp(get$_$82(), get$_$a2(), get$_$b2());
                    }
                    result = clamp;
                }
                newValue = result;
            } catch (RuntimeException e) {
                ErrorHandler.bindException(e);
                newValue = 0.0F;
            }
            VFLG$maxClipX |= 0x200;
            if ((VFLG$maxClipX & 5) == 4) {
                VFLG$maxClipX = oldFlags;
                return newValue;
            }
            float oldValue = $maxClipX;
            VFLG$maxClipX = (short) (VFLG$maxClipX & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $maxClipX = newValue;
                onReplace$maxClipX(oldValue, newValue);
            }
        }
        return $maxClipX;
    }

    /**
     * Direct assignment of the derived limit. Unlike set$clipX, it sets 0x200 itself after the
     * check, so every later call passes through restrictSet$ first. The remaining steps match the
     * other setters, including the onReplace that pulls clipX into range.
     */
    public float set$maxClipX(float value) {
        if ((VFLG$maxClipX & 0x200) != 0) {
            restrictSet$(VFLG$maxClipX);
        }
        VFLG$maxClipX |= 0x200;
        float oldValue = $maxClipX;
        short oldFlags = VFLG$maxClipX;
        VFLG$maxClipX |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$maxClipX(97);
            $maxClipX = value;
            invalidate$maxClipX(94);
            onReplace$maxClipX(oldValue, value);
        }
        VFLG$maxClipX = (short) (VFLG$maxClipX & ~7 | 1);
        return $maxClipX;
    }

    /**
     * Receives invalidation from all nine inputs. On a second-pass phase it returns early if any
     * input still shows low bits 4, so the limit is not settled from inputs that are only half
     * invalidated. Because its flags carry 0x40, a completed second pass recomputes the limit at
     * once, which runs onReplace$maxClipX.
     */
    public void invalidate$maxClipX(int phase) {
        int mask = VFLG$maxClipX & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            if ((phase & 8) == 8 && ((VFLG$_$b2 & 5) == 4 || (VFLG$_$72 & 5) == 4 || (VFLG$_$42 & 5) == 4
                    || (VFLG$_$a2 & 5) == 4 || (VFLG$width & 5) == 4 || (VFLG$_$62 & 5) == 4 || (VFLG$_$82 & 5) == 4
                    || (VFLG$_$32 & 5) == 4 || (VFLG$node & 5) == 4)) {
                return;
            }
            VFLG$maxClipX = (short) (VFLG$maxClipX & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$maxClipX, nextPhase);
            if ((nextPhase & 8) == 8 && (VFLG$maxClipX & 0x40) == 64) {
                get$maxClipX();
            }
        }
    }

    /**
     * Keeps clipX within a shrinking limit. Take clipX 300 with maxX 500: widening the view from
     * 200 to 300 drops maxClipX to 200, so clipX is set to 200. A rising limit never moves clipX.
     */
    public void onReplace$maxClipX(float oldValue, float newValue) {
        if (!Builtins.isReadOnly(this, VOFF$clipX) && get$clipX() > get$maxClipX()) {
            set$clipX(get$maxClipX());
        }
    }

    /**
     * Vertical counterpart of get$_$32: node.boundsInParent, whose maxY get$maxClipY compares
     * against height.
     */
    private Bounds get$_$c2() {
        if ((VFLG$_$c2 & 0x18) == 0) {
            VFLG$_$c2 |= 0x400;
        } else if ((VFLG$_$c2 & 0x104) == 260) {
            short oldFlags = VFLG$_$c2;
            VFLG$_$c2 = (short) (VFLG$_$c2 & ~0x18 | 0);
            Bounds newValue = get$node() != null ? get$node().get$boundsInParent() : null;
            VFLG$_$c2 |= 0x200;
            if ((VFLG$_$c2 & 5) == 4) {
                VFLG$_$c2 = oldFlags;
                return newValue;
            }
            Bounds oldValue = $_$c2;
            VFLG$_$c2 = (short) (VFLG$_$c2 & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $_$c2 = newValue;
                onReplace$_$c2(oldValue, newValue);
            }
        }
        return $_$c2;
    }

    /**
     * Cascades straight to maxClipY, with the same early return while the node shows low bits 4.
     */
    private void invalidate$_$c2(int phase) {
        int mask = VFLG$_$c2 & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            if ((phase & 8) == 8 && (VFLG$node & 5) == 4) {
                return;
            }
            VFLG$_$c2 = (short) (VFLG$_$c2 & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$_$c2, nextPhase);
            invalidate$maxClipY(nextPhase);
        }
    }

    /**
     * Routes maxY changes of the held bounds to update$ case -7, which invalidates maxClipY.
     */
    private void onReplace$_$c2(Bounds oldValue, Bounds newValue) {
        int maxYOffset = Bounds.VOFF$maxY;
        FXBase.switchDependence$(this, oldValue, maxYOffset, newValue, maxYOffset, DEP$_$c2$_$maxY);
    }

    /**
     * Always 0, the lower clamp argument in maxClipY's branch where maxY is below height.
     */
    private float get$_$d2() {
        if ((VFLG$_$d2 & 0x18) == 0) {
            VFLG$_$d2 |= 0x400;
        } else if ((VFLG$_$d2 & 0x104) == 260) {
            short oldFlags = VFLG$_$d2;
            VFLG$_$d2 = (short) (VFLG$_$d2 & ~0x18 | 0);
            float newValue = 0.0F;
            VFLG$_$d2 |= 0x200;
            if ((VFLG$_$d2 & 5) == 4) {
                VFLG$_$d2 = oldFlags;
                return newValue;
            }
            VFLG$_$d2 = (short) (VFLG$_$d2 & ~7 | 0x19);
            $_$d2 = newValue;
        }
        return $_$d2;
    }

    /**
     * Has no inputs; it cascades to maxClipY.
     */
    private void invalidate$_$d2(int phase) {
        int mask = VFLG$_$d2 & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            VFLG$_$d2 = (short) (VFLG$_$d2 & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$_$d2, nextPhase);
            invalidate$maxClipY(nextPhase);
        }
    }

    /**
     * boundsInParent copy whose maxY feeds $_$f2.
     */
    private Bounds get$_$e2() {
        if ((VFLG$_$e2 & 0x18) == 0) {
            VFLG$_$e2 |= 0x400;
        } else if ((VFLG$_$e2 & 0x104) == 260) {
            short oldFlags = VFLG$_$e2;
            VFLG$_$e2 = (short) (VFLG$_$e2 & ~0x18 | 0);
            Bounds newValue = get$node() != null ? get$node().get$boundsInParent() : null;
            VFLG$_$e2 |= 0x200;
            if ((VFLG$_$e2 & 5) == 4) {
                VFLG$_$e2 = oldFlags;
                return newValue;
            }
            Bounds oldValue = $_$e2;
            VFLG$_$e2 = (short) (VFLG$_$e2 & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $_$e2 = newValue;
                onReplace$_$e2(oldValue, newValue);
            }
        }
        return $_$e2;
    }

    /**
     * Cascades to $_$f2.
     */
    private void invalidate$_$e2(int phase) {
        int mask = VFLG$_$e2 & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            if ((phase & 8) == 8 && (VFLG$node & 5) == 4) {
                return;
            }
            VFLG$_$e2 = (short) (VFLG$_$e2 & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$_$e2, nextPhase);
            invalidate$_$f2(nextPhase);
        }
    }

    /**
     * Routes maxY changes to update$ case -5, which invalidates $_$f2.
     */
    private void onReplace$_$e2(Bounds oldValue, Bounds newValue) {
        int maxYOffset = Bounds.VOFF$maxY;
        FXBase.switchDependence$(this, oldValue, maxYOffset, newValue, maxYOffset, DEP$_$e2$_$maxY);
    }

    /**
     * maxY of the held bounds, or 0 when it is null; the middle clamp argument when maxY is below
     * height.
     */
    private float get$_$f2() {
        if ((VFLG$_$f2 & 0x18) == 0) {
            VFLG$_$f2 |= 0x400;
        } else if ((VFLG$_$f2 & 0x104) == 260) {
            short oldFlags = VFLG$_$f2;
            VFLG$_$f2 = (short) (VFLG$_$f2 & ~0x18 | 0);
            float newValue = get$_$e2() != null ? get$_$e2().get$maxY() : 0.0F;
            VFLG$_$f2 |= 0x200;
            if ((VFLG$_$f2 & 5) == 4) {
                VFLG$_$f2 = oldFlags;
                return newValue;
            }
            VFLG$_$f2 = (short) (VFLG$_$f2 & ~7 | 0x19);
            $_$f2 = newValue;
        }
        return $_$f2;
    }

    /**
     * Skips the second pass while $_$e2 still shows low bits 4; otherwise it cascades to maxClipY.
     */
    private void invalidate$_$f2(int phase) {
        int mask = VFLG$_$f2 & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            if ((phase & 8) == 8 && (VFLG$_$e2 & 5) == 4) {
                return;
            }
            VFLG$_$f2 = (short) (VFLG$_$f2 & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$_$f2, nextPhase);
            invalidate$maxClipY(nextPhase);
        }
    }

    /**
     * Always Float.MAX_VALUE, the upper clamp argument when maxY is below height.
     */
    private float get$_$g2() {
        if ((VFLG$_$g2 & 0x18) == 0) {
            VFLG$_$g2 |= 0x400;
        } else if ((VFLG$_$g2 & 0x104) == 260) {
            short oldFlags = VFLG$_$g2;
            VFLG$_$g2 = (short) (VFLG$_$g2 & ~0x18 | 0);
            float newValue = Float.MAX_VALUE;
            VFLG$_$g2 |= 0x200;
            if ((VFLG$_$g2 & 5) == 4) {
                VFLG$_$g2 = oldFlags;
                return newValue;
            }
            VFLG$_$g2 = (short) (VFLG$_$g2 & ~7 | 0x19);
            $_$g2 = newValue;
        }
        return $_$g2;
    }

    /**
     * Has no inputs; it cascades to maxClipY.
     */
    private void invalidate$_$g2(int phase) {
        int mask = VFLG$_$g2 & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            VFLG$_$g2 = (short) (VFLG$_$g2 & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$_$g2, nextPhase);
            invalidate$maxClipY(nextPhase);
        }
    }

    /**
     * Always 0, the lower clamp argument when maxY is at least height.
     */
    private float get$_$h2() {
        if ((VFLG$_$h2 & 0x18) == 0) {
            VFLG$_$h2 |= 0x400;
        } else if ((VFLG$_$h2 & 0x104) == 260) {
            short oldFlags = VFLG$_$h2;
            VFLG$_$h2 = (short) (VFLG$_$h2 & ~0x18 | 0);
            float newValue = 0.0F;
            VFLG$_$h2 |= 0x200;
            if ((VFLG$_$h2 & 5) == 4) {
                VFLG$_$h2 = oldFlags;
                return newValue;
            }
            VFLG$_$h2 = (short) (VFLG$_$h2 & ~7 | 0x19);
            $_$h2 = newValue;
        }
        return $_$h2;
    }

    /**
     * Has no inputs; it cascades to maxClipY.
     */
    private void invalidate$_$h2(int phase) {
        int mask = VFLG$_$h2 & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            VFLG$_$h2 = (short) (VFLG$_$h2 & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$_$h2, nextPhase);
            invalidate$maxClipY(nextPhase);
        }
    }

    /**
     * boundsInParent copy whose maxY feeds $_$j2.
     */
    private Bounds get$_$i2() {
        if ((VFLG$_$i2 & 0x18) == 0) {
            VFLG$_$i2 |= 0x400;
        } else if ((VFLG$_$i2 & 0x104) == 260) {
            short oldFlags = VFLG$_$i2;
            VFLG$_$i2 = (short) (VFLG$_$i2 & ~0x18 | 0);
            Bounds newValue = get$node() != null ? get$node().get$boundsInParent() : null;
            VFLG$_$i2 |= 0x200;
            if ((VFLG$_$i2 & 5) == 4) {
                VFLG$_$i2 = oldFlags;
                return newValue;
            }
            Bounds oldValue = $_$i2;
            VFLG$_$i2 = (short) (VFLG$_$i2 & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $_$i2 = newValue;
                onReplace$_$i2(oldValue, newValue);
            }
        }
        return $_$i2;
    }

    /**
     * Cascades to $_$j2.
     */
    private void invalidate$_$i2(int phase) {
        int mask = VFLG$_$i2 & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            if ((phase & 8) == 8 && (VFLG$node & 5) == 4) {
                return;
            }
            VFLG$_$i2 = (short) (VFLG$_$i2 & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$_$i2, nextPhase);
            invalidate$_$j2(nextPhase);
        }
    }

    /**
     * Routes maxY changes to update$ case -6, which invalidates $_$j2.
     */
    private void onReplace$_$i2(Bounds oldValue, Bounds newValue) {
        int maxYOffset = Bounds.VOFF$maxY;
        FXBase.switchDependence$(this, oldValue, maxYOffset, newValue, maxYOffset, DEP$_$i2$_$maxY);
    }

    /**
     * maxY minus height. For maxY 800 and height 300 it is 500; a null bounds gives -height.
     */
    private float get$_$j2() {
        if ((VFLG$_$j2 & 0x18) == 0) {
            VFLG$_$j2 |= 0x400;
        } else if ((VFLG$_$j2 & 0x104) == 260) {
            short oldFlags = VFLG$_$j2;
            VFLG$_$j2 = (short) (VFLG$_$j2 & ~0x18 | 0);
            float newValue = (get$_$i2() != null ? get$_$i2().get$maxY() : 0.0F) - get$height();
            VFLG$_$j2 |= 0x200;
            if ((VFLG$_$j2 & 5) == 4) {
                VFLG$_$j2 = oldFlags;
                return newValue;
            }
            VFLG$_$j2 = (short) (VFLG$_$j2 & ~7 | 0x19);
            $_$j2 = newValue;
        }
        return $_$j2;
    }

    /**
     * Depends on both height and $_$i2, so it skips the second pass while either still shows low
     * bits 4.
     */
    private void invalidate$_$j2(int phase) {
        int mask = VFLG$_$j2 & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            if ((phase & 8) == 8 && ((VFLG$height & 5) == 4 || (VFLG$_$i2 & 5) == 4)) {
                return;
            }
            VFLG$_$j2 = (short) (VFLG$_$j2 & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$_$j2, nextPhase);
            invalidate$maxClipY(nextPhase);
        }
    }

    /**
     * Always Float.MAX_VALUE, the upper clamp argument when maxY is at least height.
     */
    private float get$_$k2() {
        if ((VFLG$_$k2 & 0x18) == 0) {
            VFLG$_$k2 |= 0x400;
        } else if ((VFLG$_$k2 & 0x104) == 260) {
            short oldFlags = VFLG$_$k2;
            VFLG$_$k2 = (short) (VFLG$_$k2 & ~0x18 | 0);
            float newValue = Float.MAX_VALUE;
            VFLG$_$k2 |= 0x200;
            if ((VFLG$_$k2 & 5) == 4) {
                VFLG$_$k2 = oldFlags;
                return newValue;
            }
            VFLG$_$k2 = (short) (VFLG$_$k2 & ~7 | 0x19);
            $_$k2 = newValue;
        }
        return $_$k2;
    }

    /**
     * Has no inputs; it cascades to maxClipY.
     */
    private void invalidate$_$k2(int phase) {
        int mask = VFLG$_$k2 & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            VFLG$_$k2 = (short) (VFLG$_$k2 & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$_$k2, nextPhase);
            invalidate$maxClipY(nextPhase);
        }
    }

    /**
     * Upper limit for clipY, built like maxClipX from maxY and height. A null node gives 0.
     * Otherwise it passes (0, maxY, Float.MAX_VALUE) to Utils.clamp when maxY is below height, and
     * (0, maxY - height, Float.MAX_VALUE) otherwise. For example, maxY 800 with height 300 passes
     * 500, and maxY 250 with height 300 passes 250. Exceptions are reported to ErrorHandler and
     * give 0.
     */
    public float get$maxClipY() {
        if ((VFLG$maxClipY & 0x18) == 0) {
            VFLG$maxClipY |= 0x400;
        } else if ((VFLG$maxClipY & 0x104) == 260) {
            short oldFlags = VFLG$maxClipY;
            VFLG$maxClipY = (short) (VFLG$maxClipY & ~0x18 | 0);
            float newValue;
            try {
                float result;
                if (get$node() == null) {
                    result = 0.0F;
                } else {
                    float clamp;
                    if ((get$_$c2() != null ? get$_$c2().get$maxY() : 0.0F) < get$height()) {
                        clamp = Utils.clamp(get$_$d2(), get$_$f2(), get$_$g2());
                    } else {
                        clamp = Utils.clamp(get$_$h2(), get$_$j2(), get$_$k2());
                    }
                    result = clamp;
                }
                newValue = result;
            } catch (RuntimeException e) {
                ErrorHandler.bindException(e);
                newValue = 0.0F;
            }
            VFLG$maxClipY |= 0x200;
            if ((VFLG$maxClipY & 5) == 4) {
                VFLG$maxClipY = oldFlags;
                return newValue;
            }
            float oldValue = $maxClipY;
            VFLG$maxClipY = (short) (VFLG$maxClipY & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $maxClipY = newValue;
                onReplace$maxClipY(oldValue, newValue);
            }
        }
        return $maxClipY;
    }

    /**
     * Direct assignment of the vertical limit. After the first call the flags carry 0x200, so
     * later calls go through restrictSet$ first.
     */
    public float set$maxClipY(float value) {
        if ((VFLG$maxClipY & 0x200) != 0) {
            restrictSet$(VFLG$maxClipY);
        }
        VFLG$maxClipY |= 0x200;
        float oldValue = $maxClipY;
        short oldFlags = VFLG$maxClipY;
        VFLG$maxClipY |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$maxClipY(97);
            $maxClipY = value;
            invalidate$maxClipY(94);
            onReplace$maxClipY(oldValue, value);
        }
        VFLG$maxClipY = (short) (VFLG$maxClipY & ~7 | 1);
        return $maxClipY;
    }

    /**
     * Same early-return rule over its nine inputs as invalidate$maxClipX, followed by an immediate
     * recompute on the second pass because the flags carry 0x40.
     */
    public void invalidate$maxClipY(int phase) {
        int mask = VFLG$maxClipY & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            if ((phase & 8) == 8 && ((VFLG$_$j2 & 5) == 4 || (VFLG$_$c2 & 5) == 4 || (VFLG$height & 5) == 4
                    || (VFLG$_$f2 & 5) == 4 || (VFLG$_$d2 & 5) == 4 || (VFLG$_$g2 & 5) == 4 || (VFLG$_$h2 & 5) == 4
                    || (VFLG$_$k2 & 5) == 4 || (VFLG$node & 5) == 4)) {
                return;
            }
            VFLG$maxClipY = (short) (VFLG$maxClipY & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$maxClipY, nextPhase);
            if ((nextPhase & 8) == 8 && (VFLG$maxClipY & 0x40) == 64) {
                get$maxClipY();
            }
        }
    }

    /**
     * Pulls clipY down when the limit shrinks. clipY 400 with maxClipY falling to 350 is set to
     * 350; a rising limit leaves clipY alone.
     */
    public void onReplace$maxClipY(float oldValue, float newValue) {
        if (!Builtins.isReadOnly(this, VOFF$clipY) && get$clipY() > get$maxClipY()) {
            set$clipY(get$maxClipY());
        }
    }

    public boolean get$pannable() {
        return $pannable;
    }

    /**
     * Also written by impl_cssSet for -fx-pannable. applyDefaults$ gives it true.
     */
    public boolean set$pannable(boolean value) {
        if ((VFLG$pannable & 0x200) != 0) {
            restrictSet$(VFLG$pannable);
        }
        boolean oldValue = $pannable;
        short oldFlags = VFLG$pannable;
        VFLG$pannable |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$pannable(97);
            $pannable = value;
            invalidate$pannable(94);
            onReplace$pannable(oldValue, value);
        }
        VFLG$pannable = (short) (VFLG$pannable & ~7 | 1);
        return $pannable;
    }

    /**
     * Has no derived values in this class. The helper in create() listens on this slot and updates
     * the drag area's cursor and blocksMouse from it.
     */
    public void invalidate$pannable(int phase) {
        int mask = VFLG$pannable & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            VFLG$pannable = (short) (VFLG$pannable & ~7 | phase >> 4);
            notifyDependents$(VOFF$pannable, phase & ~0x22);
        }
    }

    public void onReplace$pannable(boolean oldValue, boolean newValue) {}

    /**
     * Always 0: minX of the layout box.
     */
    private float get$_$l2() {
        if ((VFLG$_$l2 & 0x18) == 0) {
            VFLG$_$l2 |= 0x400;
        } else if ((VFLG$_$l2 & 0x104) == 260) {
            short oldFlags = VFLG$_$l2;
            VFLG$_$l2 = (short) (VFLG$_$l2 & ~0x18 | 0);
            float newValue = 0.0F;
            VFLG$_$l2 |= 0x200;
            if ((VFLG$_$l2 & 5) == 4) {
                VFLG$_$l2 = oldFlags;
                return newValue;
            }
            VFLG$_$l2 = (short) (VFLG$_$l2 & ~7 | 0x19);
            $_$l2 = newValue;
        }
        return $_$l2;
    }

    /**
     * Cascades to the layout box $_$p2.
     */
    private void invalidate$_$l2(int phase) {
        int mask = VFLG$_$l2 & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            VFLG$_$l2 = (short) (VFLG$_$l2 & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$_$l2, nextPhase);
            invalidate$_$p2(nextPhase);
        }
    }

    /**
     * Always 0: minY of the layout box.
     */
    private float get$_$m2() {
        if ((VFLG$_$m2 & 0x18) == 0) {
            VFLG$_$m2 |= 0x400;
        } else if ((VFLG$_$m2 & 0x104) == 260) {
            short oldFlags = VFLG$_$m2;
            VFLG$_$m2 = (short) (VFLG$_$m2 & ~0x18 | 0);
            float newValue = 0.0F;
            VFLG$_$m2 |= 0x200;
            if ((VFLG$_$m2 & 5) == 4) {
                VFLG$_$m2 = oldFlags;
                return newValue;
            }
            VFLG$_$m2 = (short) (VFLG$_$m2 & ~7 | 0x19);
            $_$m2 = newValue;
        }
        return $_$m2;
    }

    /**
     * Cascades to the layout box $_$p2.
     */
    private void invalidate$_$m2(int phase) {
        int mask = VFLG$_$m2 & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            VFLG$_$m2 = (short) (VFLG$_$m2 & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$_$m2, nextPhase);
            invalidate$_$p2(nextPhase);
        }
    }

    /**
     * Copy of width; the read goes through Resizable.get$width.
     */
    private float get$_$n2() {
        if ((VFLG$_$n2 & 0x18) == 0) {
            VFLG$_$n2 |= 0x400;
        } else if ((VFLG$_$n2 & 0x104) == 260) {
            short oldFlags = VFLG$_$n2;
            VFLG$_$n2 = (short) (VFLG$_$n2 & ~0x18 | 0);
            float newValue = get$width();
            VFLG$_$n2 |= 0x200;
            if ((VFLG$_$n2 & 5) == 4) {
                VFLG$_$n2 = oldFlags;
                return newValue;
            }
            VFLG$_$n2 = (short) (VFLG$_$n2 & ~7 | 0x19);
            $_$n2 = newValue;
        }
        return $_$n2;
    }

    /**
     * Skips the second pass while width still shows low bits 4; otherwise it invalidates the
     * layout box.
     */
    private void invalidate$_$n2(int phase) {
        int mask = VFLG$_$n2 & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            if ((phase & 8) == 8 && (VFLG$width & 5) == 4) {
                return;
            }
            VFLG$_$n2 = (short) (VFLG$_$n2 & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$_$n2, nextPhase);
            invalidate$_$p2(nextPhase);
        }
    }

    /**
     * Copy of height; the read goes through Resizable.get$height.
     */
    private float get$_$o2() {
        if ((VFLG$_$o2 & 0x18) == 0) {
            VFLG$_$o2 |= 0x400;
        } else if ((VFLG$_$o2 & 0x104) == 260) {
            short oldFlags = VFLG$_$o2;
            VFLG$_$o2 = (short) (VFLG$_$o2 & ~0x18 | 0);
            float newValue = get$height();
            VFLG$_$o2 |= 0x200;
            if ((VFLG$_$o2 & 5) == 4) {
                VFLG$_$o2 = oldFlags;
                return newValue;
            }
            VFLG$_$o2 = (short) (VFLG$_$o2 & ~7 | 0x19);
            $_$o2 = newValue;
        }
        return $_$o2;
    }

    /**
     * Skips the second pass while height still shows low bits 4; otherwise it invalidates the
     * layout box.
     */
    private void invalidate$_$o2(int phase) {
        int mask = VFLG$_$o2 & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            if ((phase & 8) == 8 && (VFLG$height & 5) == 4) {
                return;
            }
            VFLG$_$o2 = (short) (VFLG$_$o2 & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$_$o2, nextPhase);
            invalidate$_$p2(nextPhase);
        }
    }

    /**
     * Builds the BoundingBox used as layoutBounds. It saves each stored input, reads it fresh, and
     * compares the two. When the box was stored before and nothing changed, the same instance is
     * returned. get$layoutBounds compares by identity, so it then skips onReplace$layoutBounds.
     */
    private BoundingBox get$_$p2() {
        if ((VFLG$_$p2 & 0x18) == 0) {
            VFLG$_$p2 |= 0x400;
        } else if ((VFLG$_$p2 & 0x104) == 260) {
            short oldFlags = VFLG$_$p2;
            VFLG$_$p2 = (short) (VFLG$_$p2 & ~0x18 | 0);
            BoundingBox newValue;
            try {
                float oldMinX = $_$l2;
                float minX = get$_$l2();
                float oldMinY = $_$m2;
                float minY = get$_$m2();
                float oldWidth = $_$n2;
                float width = get$_$n2();
                float oldHeight = $_$o2;
                float height = get$_$o2();
                BoundingBox result;
                // reuse the previous box when none of its inputs changed
                if ((oldFlags & 0x10) != 0 && oldMinX == minX && oldMinY == minY && oldWidth == width
                        && oldHeight == height) {
                    result = $_$p2;
                } else {
                    // Object literal construction: the dummy constructor, initVars$, marking the
                    // four assigned slots, then one pass over every slot that either assigns the
                    // literal value or applies that slot's default, and finally complete$.
                    BoundingBox box = new BoundingBox(true);
                    box.initVars$();
                    box.varChangeBits$(Bounds.VOFF$minX, -1, 8);
                    box.varChangeBits$(Bounds.VOFF$minY, -1, 8);
                    box.varChangeBits$(Bounds.VOFF$width, -1, 8);
                    box.varChangeBits$(Bounds.VOFF$height, -1, 8);
                    int varCount = box.count$();
                    // Map entries 1 to 4 follow the order minX, minY, width, height given in
                    // GETMAP$javafx$geometry$BoundingBox; any other entry falls to applyDefaults$.
                    short[] initMap = GETMAP$javafx$geometry$BoundingBox();
                    for (int index = 0; index < varCount; index++) {
                        box.varChangeBits$(index, 0, 8);
                        switch (initMap[index]) {
                            case 1:
                                {
                                    box.set$minX(minX);
                                    break;
                                }
                            case 2:
                                {
                                    box.set$minY(minY);
                                    break;
                                }
                            case 3:
                                {
                                    box.set$width(width);
                                    break;
                                }
                            case 4:
                                {
                                    box.set$height(height);
                                    break;
                                }
                            default:
                                box.applyDefaults$(index);
                                break;
                        }
                    }
                    box.complete$();
                    result = box;
                }
                newValue = result;
            } catch (RuntimeException e) {
                // If building fails, the box is null, and get$layoutBounds then stores null as the
                // layout bounds.
                ErrorHandler.bindException(e);
                newValue = null;
            }
            VFLG$_$p2 |= 0x200;
            if ((VFLG$_$p2 & 5) == 4) {
                VFLG$_$p2 = oldFlags;
                return newValue;
            }
            VFLG$_$p2 = (short) (VFLG$_$p2 & ~7 | 0x19);
            $_$p2 = newValue;
        }
        return $_$p2;
    }

    /**
     * Skips the second pass while any of the four inputs still shows low bits 4; otherwise it
     * passes invalidation on to Node's layoutBounds slot.
     */
    private void invalidate$_$p2(int phase) {
        int mask = VFLG$_$p2 & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            if ((phase & 8) == 8
                    && ((VFLG$_$m2 & 5) == 4 || (VFLG$_$o2 & 5) == 4 || (VFLG$_$l2 & 5) == 4 || (VFLG$_$n2 & 5) == 4)) {
                return;
            }
            VFLG$_$p2 = (short) (VFLG$_$p2 & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$_$p2, nextPhase);
            invalidate$layoutBounds(nextPhase);
        }
    }

    public float get$impl_prefWidth() {
        return $impl_prefWidth;
    }

    /**
     * Cache slot for getPrefWidth, where -1 marks "not computed". requestLayout writes -1, and
     * getPrefWidth writes the computed value.
     */
    public float set$impl_prefWidth(float value) {
        if ((VFLG$impl_prefWidth & 0x200) != 0) {
            restrictSet$(VFLG$impl_prefWidth);
        }
        float oldValue = $impl_prefWidth;
        short oldFlags = VFLG$impl_prefWidth;
        VFLG$impl_prefWidth |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$impl_prefWidth(97);
            $impl_prefWidth = value;
            invalidate$impl_prefWidth(94);
            onReplace$impl_prefWidth(oldValue, value);
        }
        VFLG$impl_prefWidth = (short) (VFLG$impl_prefWidth & ~7 | 1);
        return $impl_prefWidth;
    }

    /**
     * Only notifies dependents; nothing in this class derives a value from the cache.
     */
    public void invalidate$impl_prefWidth(int phase) {
        int mask = VFLG$impl_prefWidth & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            VFLG$impl_prefWidth = (short) (VFLG$impl_prefWidth & ~7 | phase >> 4);
            notifyDependents$(VOFF$impl_prefWidth, phase & ~0x22);
        }
    }

    public void onReplace$impl_prefWidth(float oldValue, float newValue) {}

    public float get$impl_prefHeight() {
        return $impl_prefHeight;
    }

    /**
     * Same cache handling as set$impl_prefWidth, for the height.
     */
    public float set$impl_prefHeight(float value) {
        if ((VFLG$impl_prefHeight & 0x200) != 0) {
            restrictSet$(VFLG$impl_prefHeight);
        }
        float oldValue = $impl_prefHeight;
        short oldFlags = VFLG$impl_prefHeight;
        VFLG$impl_prefHeight |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$impl_prefHeight(97);
            $impl_prefHeight = value;
            invalidate$impl_prefHeight(94);
            onReplace$impl_prefHeight(oldValue, value);
        }
        VFLG$impl_prefHeight = (short) (VFLG$impl_prefHeight & ~7 | 1);
        return $impl_prefHeight;
    }

    /**
     * Only notifies dependents of the cached height.
     */
    public void invalidate$impl_prefHeight(int phase) {
        int mask = VFLG$impl_prefHeight & 7;
        if (((mask & phase) == mask ? 1 : 0) != 0) {
            VFLG$impl_prefHeight = (short) (VFLG$impl_prefHeight & ~7 | phase >> 4);
            notifyDependents$(VOFF$impl_prefHeight, phase & ~0x22);
        }
    }

    public void onReplace$impl_prefHeight(float oldValue, float newValue) {}

    /**
     * Overrides Node's layoutBounds so the view reports (0, 0, width, height) whatever the node's
     * size or the clip origin. For example, width 200 and height 150 give a box from 0,0 to
     * 200,150 even when the node is 1000 wide.
     */
    @Override
    public Bounds get$layoutBounds() {
        if ((VFLG$layoutBounds & 0x18) == 0) {
            VFLG$layoutBounds |= 0x400;
        } else if ((VFLG$layoutBounds & 0x104) == 260) {
            short oldFlags = VFLG$layoutBounds;
            VFLG$layoutBounds = (short) (VFLG$layoutBounds & ~0x18 | 0);
            BoundingBox newValue;
            try {
                newValue = get$_$p2();
            } catch (RuntimeException e) {
                ErrorHandler.bindException(e);
                // Errors from building the box are reported and give null bounds.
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

    /**
     * Setter for the overridden slot. The constructor gives layoutBounds flags containing 0x200,
     * so every call first passes the flags to restrictSet$.
     */
    @Override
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
     * Default values per slot, applied only when varTestBits$(varNum, 56, 8) passes for that slot.
     */
    @Override
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -33:
                    Resizable.applyDefaults$(this, varNum);
                    return;
                case -32:
                    Resizable.applyDefaults$(this, varNum);
                    return;
                // clipX keeps its current value, but onReplace$clipX is run with it, so the
                // starting origin is clamped into range the same way an assignment would be.
                case -30:
                    VFLG$clipX = (short) (VFLG$clipX & ~0x18 | 0x10);
                    onReplace$clipX($clipX, $clipX);
                    return;
                case -29:
                    VFLG$clipY = (short) (VFLG$clipY & ~0x18 | 0x10);
                    onReplace$clipY($clipY, $clipY);
                    return;
                // Each derived limit runs both invalidation passes (65, then 92) and is computed
                // at once when bit 0x40 or 0x400 is set. maxClipX's initial flags include 0x40, so
                // the limit and its clipX check are settled during initialization.
                case -19:
                    invalidate$maxClipX(65);
                    invalidate$maxClipX(92);
                    if ((VFLG$maxClipX & 0x440) != 0) {
                        get$maxClipX();
                    }
                    return;
                case -9:
                    invalidate$maxClipY(65);
                    invalidate$maxClipY(92);
                    if ((VFLG$maxClipY & 0x440) != 0) {
                        get$maxClipY();
                    }
                    return;
                // Defaults: pannable is true, and both preferred-size caches start at -1 so that
                // the first getPrefWidth/getPrefHeight call computes them.
                case -8:
                    {
                        set$pannable(true);
                        return;
                    }
                case -2:
                    {
                        set$impl_prefWidth(-1.0F);
                        return;
                    }
                case -1:
                    {
                        set$impl_prefHeight(-1.0F);
                        return;
                    }
                // layoutBounds gets the same steps as the derived limits so the overridden getter
                // fills it; every other slot goes to CustomNode.
                default:
                    if (Node.VOFF$layoutBounds == varNum) {
                        invalidate$layoutBounds(65);
                        invalidate$layoutBounds(92);
                        if ((VFLG$layoutBounds & 0x440) != 0) {
                            get$layoutBounds();
                        }
                        return;
                    }
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    /**
     * Function numbers at or above Resizable's base belong to the mixin; lower numbers go to
     * CustomNode.
     */
    @Override
    public Object invoke$(int funcNum, Object arg1, Object arg2, Object[] rest) {
        if (funcNum >= FCNT$javafx$scene$layout$Resizable) {
            return Resizable.invoke$(this, funcNum, arg1, arg2, rest);
        }
        return super.invoke$(funcNum, arg1, arg2, rest);
    }

    /**
     * Initializes the inherited variables first, then the Resizable mixin's.
     */
    @Override
    public void initVars$() {
        super.initVars$();
        Resizable.initVars$(this);
    }

    /**
     * For example, if CustomNode.DCNT$() is 10 and Resizable.DCNT$() is 2, Resizable's numbers
     * start at 10 and the total is 19. DEP$_$c2$_$maxY is then 12 and DEP$node$_$boundsInParent is
     * 18. update$ subtracts 19, so these arrive as cases -7 and -1.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$javafx$scene$layout$Resizable = CustomNode.DCNT$();
            int count = DCNT$ = DCNT$javafx$scene$layout$Resizable + Resizable.DCNT$() + 7;
            DEP$_$32$_$maxX = count - 2;
            DEP$_$92$_$maxX = count - 4;
            DEP$_$i2$_$maxY = count - 6;
            DEP$node$_$boundsInParent = count - 1;
            DEP$_$e2$_$maxY = count - 5;
            DEP$_$52$_$maxX = count - 3;
            DEP$_$c2$_$maxY = count - 7;
        }
        return DCNT$;
    }

    /**
     * Called from the dummy constructor so that invoke$ can compare against
     * FCNT$javafx$scene$layout$Resizable.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$javafx$scene$layout$Resizable = CustomNode.FCNT$();
            FCNT$ = FCNT$javafx$scene$layout$Resizable + Resizable.FCNT$();
        }
        return FCNT$ + 0;
    }

    /**
     * Accessors that let the Resizable helpers find where their dependency and function ranges
     * start in this class.
     */
    public int DCNT$javafx$scene$layout$Resizable() {
        return DCNT$javafx$scene$layout$Resizable;
    }

    public int FCNT$javafx$scene$layout$Resizable() {
        return FCNT$javafx$scene$layout$Resizable;
    }

    /**
     * Routes a dependency notification by its number relative to DCNT$. Each case of this class
     * acts only when the source is the object currently held, so a notification from any other
     * object, such as a bounds already replaced, returns false. Other numbers go to Resizable when
     * at or above its base, and to CustomNode otherwise.
     */
    @Override
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        switch (depNum - DCNT$) {
            case -7:
                if (source == $_$c2) {
                    invalidate$maxClipY(phase);
                    return true;
                }
                break;
            case -6:
                if (source == $_$i2) {
                    invalidate$_$j2(phase);
                    return true;
                }
                break;
            case -5:
                if (source == $_$e2) {
                    invalidate$_$f2(phase);
                    return true;
                }
                break;
            case -4:
                if (source == $_$92) {
                    invalidate$_$a2(phase);
                    return true;
                }
                break;
            case -3:
                if (source == $_$52) {
                    invalidate$_$62(phase);
                    return true;
                }
                break;
            case -2:
                if (source == $_$32) {
                    invalidate$maxClipX(phase);
                    return true;
                }
                break;
            // A change of the current node's boundsInParent invalidates all six bounds copies;
            // each then cascades to maxClipX or maxClipY.
            case -1:
                if (source == $node) {
                    invalidate$_$e2(phase);
                    invalidate$_$32(phase);
                    invalidate$_$92(phase);
                    invalidate$_$i2(phase);
                    invalidate$_$52(phase);
                    invalidate$_$c2(phase);
                    return true;
                }
                break;
            default:
                if (depNum >= DCNT$javafx$scene$layout$Resizable) {
                    return Resizable.update$(this, source, depNum, startPos, endPos, newLength, phase);
                }
                return super.update$(source, depNum, startPos, endPos, newLength, phase);
        }
        return false;
    }

    /**
     * Generic read by slot; case -k is the variable whose VOFF$ is VCNT$ - k.
     */
    @Override
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -33:
                return get$width();
            case -32:
                return get$height();
            case -31:
                return get$node();
            case -30:
                return get$clipX();
            case -29:
                return get$clipY();
            case -28:
                return get$_$32();
            case -27:
                return get$_$42();
            case -26:
                return get$_$52();
            case -25:
                return get$_$62();
            case -24:
                return get$_$72();
            case -23:
                return get$_$82();
            case -22:
                return get$_$92();
            case -21:
                return get$_$a2();
            case -20:
                return get$_$b2();
            case -19:
                return get$maxClipX();
            case -18:
                return get$_$c2();
            case -17:
                return get$_$d2();
            case -16:
                return get$_$e2();
            case -15:
                return get$_$f2();
            case -14:
                return get$_$g2();
            case -13:
                return get$_$h2();
            case -12:
                return get$_$i2();
            case -11:
                return get$_$j2();
            case -10:
                return get$_$k2();
            case -9:
                return get$maxClipY();
            case -8:
                return get$pannable();
            case -7:
                return get$_$l2();
            case -6:
                return get$_$m2();
            case -5:
                return get$_$n2();
            case -4:
                return get$_$o2();
            case -3:
                return get$_$p2();
            case -2:
                return get$impl_prefWidth();
            case -1:
                return get$impl_prefHeight();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Generic write by slot. Public variables go through their setters with full notification. The
     * private intermediates are written straight into their fields, with no invalidation or
     * onReplace.
     */
    @Override
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -33:
                {
                    set$width(Util.objectToFloat(value));
                    return;
                }
            case -32:
                {
                    set$height(Util.objectToFloat(value));
                    return;
                }
            case -31:
                {
                    set$node((Node) value);
                    return;
                }
            case -30:
                {
                    set$clipX(Util.objectToFloat(value));
                    return;
                }
            case -29:
                {
                    set$clipY(Util.objectToFloat(value));
                    return;
                }
            case -28:
                $_$32 = (Bounds) value;
                return;
            case -27:
                $_$42 = Util.objectToFloat(value);
                return;
            case -26:
                $_$52 = (Bounds) value;
                return;
            case -25:
                $_$62 = Util.objectToFloat(value);
                return;
            case -24:
                $_$72 = Util.objectToFloat(value);
                return;
            case -23:
                $_$82 = Util.objectToFloat(value);
                return;
            case -22:
                $_$92 = (Bounds) value;
                return;
            case -21:
                $_$a2 = Util.objectToFloat(value);
                return;
            case -20:
                $_$b2 = Util.objectToFloat(value);
                return;
            case -19:
                {
                    set$maxClipX(Util.objectToFloat(value));
                    return;
                }
            case -18:
                $_$c2 = (Bounds) value;
                return;
            case -17:
                $_$d2 = Util.objectToFloat(value);
                return;
            case -16:
                $_$e2 = (Bounds) value;
                return;
            case -15:
                $_$f2 = Util.objectToFloat(value);
                return;
            case -14:
                $_$g2 = Util.objectToFloat(value);
                return;
            case -13:
                $_$h2 = Util.objectToFloat(value);
                return;
            case -12:
                $_$i2 = (Bounds) value;
                return;
            case -11:
                $_$j2 = Util.objectToFloat(value);
                return;
            case -10:
                $_$k2 = Util.objectToFloat(value);
                return;
            case -9:
                {
                    set$maxClipY(Util.objectToFloat(value));
                    return;
                }
            case -8:
                {
                    set$pannable(Util.objectToBoolean(value));
                    return;
                }
            case -7:
                $_$l2 = Util.objectToFloat(value);
                return;
            case -6:
                $_$m2 = Util.objectToFloat(value);
                return;
            case -5:
                $_$n2 = Util.objectToFloat(value);
                return;
            case -4:
                $_$o2 = Util.objectToFloat(value);
                return;
            case -3:
                $_$p2 = (BoundingBox) value;
                return;
            case -2:
                {
                    set$impl_prefWidth(Util.objectToFloat(value));
                    return;
                }
            case -1:
                {
                    set$impl_prefHeight(Util.objectToFloat(value));
                    return;
                }
            default:
                super.set$(varNum, value);
                return;
        }
    }

    /**
     * Generic invalidation by slot. The range arguments are passed on only to the superclass,
     * since these variables are scalars.
     */
    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -33:
                invalidate$width(phase);
                return;
            case -32:
                invalidate$height(phase);
                return;
            case -31:
                invalidate$node(phase);
                return;
            case -30:
                invalidate$clipX(phase);
                return;
            case -29:
                invalidate$clipY(phase);
                return;
            case -28:
                invalidate$_$32(phase);
                return;
            case -27:
                invalidate$_$42(phase);
                return;
            case -26:
                invalidate$_$52(phase);
                return;
            case -25:
                invalidate$_$62(phase);
                return;
            case -24:
                invalidate$_$72(phase);
                return;
            case -23:
                invalidate$_$82(phase);
                return;
            case -22:
                invalidate$_$92(phase);
                return;
            case -21:
                invalidate$_$a2(phase);
                return;
            case -20:
                invalidate$_$b2(phase);
                return;
            case -19:
                invalidate$maxClipX(phase);
                return;
            case -18:
                invalidate$_$c2(phase);
                return;
            case -17:
                invalidate$_$d2(phase);
                return;
            case -16:
                invalidate$_$e2(phase);
                return;
            case -15:
                invalidate$_$f2(phase);
                return;
            case -14:
                invalidate$_$g2(phase);
                return;
            case -13:
                invalidate$_$h2(phase);
                return;
            case -12:
                invalidate$_$i2(phase);
                return;
            case -11:
                invalidate$_$j2(phase);
                return;
            case -10:
                invalidate$_$k2(phase);
                return;
            case -9:
                invalidate$maxClipY(phase);
                return;
            case -8:
                invalidate$pannable(phase);
                return;
            case -7:
                invalidate$_$l2(phase);
                return;
            case -6:
                invalidate$_$m2(phase);
                return;
            case -5:
                invalidate$_$n2(phase);
                return;
            case -4:
                invalidate$_$o2(phase);
                return;
            case -3:
                invalidate$_$p2(phase);
                return;
            case -2:
                invalidate$impl_prefWidth(phase);
                return;
            case -1:
                invalidate$impl_prefHeight(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    /**
     * Clears clearBits and sets setBits in the slot's flag word, then returns the result. The
     * builders call it with clearBits -1, where ~(-1) is 0, to replace a flag word outright.
     */
    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -33:
                return VFLG$width = (short) (VFLG$width & ~clearBits | setBits);
            case -32:
                return VFLG$height = (short) (VFLG$height & ~clearBits | setBits);
            case -31:
                return VFLG$node = (short) (VFLG$node & ~clearBits | setBits);
            case -30:
                return VFLG$clipX = (short) (VFLG$clipX & ~clearBits | setBits);
            case -29:
                return VFLG$clipY = (short) (VFLG$clipY & ~clearBits | setBits);
            case -28:
                return VFLG$_$32 = (short) (VFLG$_$32 & ~clearBits | setBits);
            case -27:
                return VFLG$_$42 = (short) (VFLG$_$42 & ~clearBits | setBits);
            case -26:
                return VFLG$_$52 = (short) (VFLG$_$52 & ~clearBits | setBits);
            case -25:
                return VFLG$_$62 = (short) (VFLG$_$62 & ~clearBits | setBits);
            case -24:
                return VFLG$_$72 = (short) (VFLG$_$72 & ~clearBits | setBits);
            case -23:
                return VFLG$_$82 = (short) (VFLG$_$82 & ~clearBits | setBits);
            case -22:
                return VFLG$_$92 = (short) (VFLG$_$92 & ~clearBits | setBits);
            case -21:
                return VFLG$_$a2 = (short) (VFLG$_$a2 & ~clearBits | setBits);
            case -20:
                return VFLG$_$b2 = (short) (VFLG$_$b2 & ~clearBits | setBits);
            case -19:
                return VFLG$maxClipX = (short) (VFLG$maxClipX & ~clearBits | setBits);
            case -18:
                return VFLG$_$c2 = (short) (VFLG$_$c2 & ~clearBits | setBits);
            case -17:
                return VFLG$_$d2 = (short) (VFLG$_$d2 & ~clearBits | setBits);
            case -16:
                return VFLG$_$e2 = (short) (VFLG$_$e2 & ~clearBits | setBits);
            case -15:
                return VFLG$_$f2 = (short) (VFLG$_$f2 & ~clearBits | setBits);
            case -14:
                return VFLG$_$g2 = (short) (VFLG$_$g2 & ~clearBits | setBits);
            case -13:
                return VFLG$_$h2 = (short) (VFLG$_$h2 & ~clearBits | setBits);
            case -12:
                return VFLG$_$i2 = (short) (VFLG$_$i2 & ~clearBits | setBits);
            case -11:
                return VFLG$_$j2 = (short) (VFLG$_$j2 & ~clearBits | setBits);
            case -10:
                return VFLG$_$k2 = (short) (VFLG$_$k2 & ~clearBits | setBits);
            case -9:
                return VFLG$maxClipY = (short) (VFLG$maxClipY & ~clearBits | setBits);
            case -8:
                return VFLG$pannable = (short) (VFLG$pannable & ~clearBits | setBits);
            case -7:
                return VFLG$_$l2 = (short) (VFLG$_$l2 & ~clearBits | setBits);
            case -6:
                return VFLG$_$m2 = (short) (VFLG$_$m2 & ~clearBits | setBits);
            case -5:
                return VFLG$_$n2 = (short) (VFLG$_$n2 & ~clearBits | setBits);
            case -4:
                return VFLG$_$o2 = (short) (VFLG$_$o2 & ~clearBits | setBits);
            case -3:
                return VFLG$_$p2 = (short) (VFLG$_$p2 & ~clearBits | setBits);
            case -2:
                return VFLG$impl_prefWidth = (short) (VFLG$impl_prefWidth & ~clearBits | setBits);
            case -1:
                return VFLG$impl_prefHeight = (short) (VFLG$impl_prefHeight & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Public constructor. The dummy constructor sets up the slot, dependency and function numbers
     * and the flags, then initialize$(true) runs initialization.
     */
    public ClipView() {
        this(false);
        initialize$(true);
    }

    /**
     * The size-constraint queries below return the Resizable mixin's implementations.
     */
    @Inherited
    public float getMaxHeight() {
        return Resizable.getMaxHeight$impl(this);
    }

    @Inherited
    public float getMinWidth() {
        return Resizable.getMinWidth$impl(this);
    }

    @Inherited
    public boolean getVFill() {
        return Resizable.getVFill$impl(this);
    }

    @Inherited
    public float getMinHeight() {
        return Resizable.getMinHeight$impl(this);
    }

    @Inherited
    public boolean getHFill() {
        return Resizable.getHFill$impl(this);
    }

    @Inherited
    public Priority getVShrink() {
        return Resizable.getVShrink$impl(this);
    }

    @Inherited
    public Priority getHShrink() {
        return Resizable.getHShrink$impl(this);
    }

    @Inherited
    public Priority getVGrow() {
        return Resizable.getVGrow$impl(this);
    }

    @Inherited
    public Priority getHGrow() {
        return Resizable.getHGrow$impl(this);
    }

    @Inherited
    public float getMaxWidth() {
        return Resizable.getMaxWidth$impl(this);
    }

    /**
     * Fills the static slot, dependency and function numbers before anything can use them. It then
     * sets layoutBounds' flags to 0x301, keeping only their existing 0x40 bit; this is the same
     * pattern the object literals in create() use for their overridden values.
     */
    public ClipView(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
        VFLG$layoutBounds = (short) (VFLG$layoutBounds & 0x40 | 0x301);
    }

    /**
     * The inherited init blocks run before the Resizable mixin's; postInit$ below keeps the same
     * order.
     */
    @Override
    public void userInit$() {
        super.userInit$();
        Resizable.userInit$(this);
    }

    @Override
    public void postInit$() {
        super.postInit$();
        Resizable.postInit$(this);
    }

    /**
     * Resets both preferred-size caches to -1 before asking the parent for layout, so the next
     * getPrefWidth(-1) or getPrefHeight(-1) recomputes from the node.
     */
    @Override
    @Public
    public void requestLayout() {
        set$impl_prefWidth(-1.0F);
        set$impl_prefHeight(-1.0F);
        super.requestLayout();
    }

    /**
     * Only the unconstrained query (height -1) uses the cache. For example, the first
     * getPrefWidth(-1) with a node 640 wide stores 640 and returns it, and later calls return 640
     * until requestLayout clears the cache. getPrefWidth(200) always computes and leaves the cache
     * alone.
     */
    @Public
    public float getPrefWidth(float height) {
        if (height == -1.0F) {
            if (get$impl_prefWidth() == -1.0F) {
                set$impl_prefWidth(impl_computePrefWidth(-1.0F));
            }
            return get$impl_prefWidth();
        }
        return impl_computePrefWidth(height);
    }

    /**
     * Same caching for the height: only width -1 reads or fills impl_prefHeight, and any other
     * width computes directly.
     */
    @Public
    public float getPrefHeight(float width) {
        if (width == -1.0F) {
            if (get$impl_prefHeight() == -1.0F) {
                set$impl_prefHeight(impl_computePrefHeight(-1.0F));
            }
            return get$impl_prefHeight();
        }
        return impl_computePrefHeight(width);
    }

    /**
     * Preferred width is the node's layoutBounds width. It is 100 when there is no node and 0 when
     * the node reports null layoutBounds; the height argument is ignored.
     */
    @ScriptPrivate
    public float impl_computePrefWidth(float height) {
        ClipView view = this;
        if (get$node() == null) {
            return 100.0F;
        }
        Bounds bounds = get$node() != null ? get$node().get$layoutBounds() : null;
        if (bounds != null) {
            return bounds.get$width();
        }
        return 0.0F;
    }

    /**
     * Preferred height is the node's layoutBounds height, 100 without a node and 0 for null
     * bounds; the width argument is ignored.
     */
    @ScriptPrivate
    public float impl_computePrefHeight(float width) {
        if (get$node() == null) {
            return 100.0F;
        }
        Bounds bounds = get$node() != null ? get$node().get$layoutBounds() : null;
        if (bounds != null) {
            return bounds.get$height();
        }
        return 0.0F;
    }

    /**
     * Builds an unmanaged group clipped to width x height that holds a transparent
     * drag area and the node shifted by -clipX/-clipY.
     */
    @Override
    @Protected
    public Node create() {
        ClipView view = this;
        // Per-call helper object holding the values the scene pieces read. It depends on this
        // view's width, height, node, clipX, clipY and pannable, and forwards their changes to the
        // clip rectangle, the drag area and the sheet. It also keeps the press state used by the
        // drag handlers.
        @com.sun.javafx.runtime.annotation.Package
        final class Local$125 extends FXBase implements FXObject {
            /**
             * Fixed layout of fourteen slots: 0-1 the clip rectangle's size, 2-5 the press state,
             * 6-9 the drag area's size, blocksMouse and cursor, 10-11 the sheet's offset, 12 the
             * held node, and 13 the sheet's content.
             */
            private static int VCNT$ = 14;
            public static final int VOFF$Local$125$$width$ol$0 = 0;
            public static final int VOFF$Local$125$$height$ol$1 = 1;
            public static final int VOFF$Local$125$pressEvent = 2;
            public static final int VOFF$Local$125$pressTime = 3;
            public static final int VOFF$Local$125$pressClipX = 4;
            public static final int VOFF$Local$125$pressClipY = 5;
            public static final int VOFF$Local$125$$width$ol$2 = 6;
            public static final int VOFF$Local$125$$height$ol$3 = 7;
            public static final int VOFF$Local$125$$blocksMouse$ol$4 = 8;
            public static final int VOFF$Local$125$$cursor$ol$5 = 9;
            public static final int VOFF$Local$125$$layoutX$ol$6 = 10;
            public static final int VOFF$Local$125$$layoutY$ol$7 = 11;
            public static final int VOFF$_$q2 = 12;
            public static final int VOFF$Local$125$$content$ol$8 = 13;
            /**
             * The derived slots start at 781, like ClipView's intermediates; the four press-state
             * slots start at 33.
             */
            public short VFLG$Local$125$$width$ol$0 = 781;
            public short VFLG$Local$125$$height$ol$1 = 781;
            public short VFLG$Local$125$pressEvent = 33;
            public short VFLG$Local$125$pressTime = 33;
            public short VFLG$Local$125$pressClipX = 33;
            public short VFLG$Local$125$pressClipY = 33;
            public short VFLG$Local$125$$width$ol$2 = 781;
            public short VFLG$Local$125$$height$ol$3 = 781;
            public short VFLG$Local$125$$blocksMouse$ol$4 = 781;
            public short VFLG$Local$125$$cursor$ol$5 = 781;
            public short VFLG$Local$125$$layoutX$ol$6 = 781;
            public short VFLG$Local$125$$layoutY$ol$7 = 781;
            private short VFLG$_$q2 = 781;
            public short VFLG$Local$125$$content$ol$8 = 781;
            @ScriptPrivate
            @SourceName("$width$ol$0")
            public float $Local$125$$width$ol$0;
            @ScriptPrivate
            @SourceName("$height$ol$1")
            public float $Local$125$$height$ol$1;
            @ScriptPrivate
            @SourceName("pressEvent")
            public MouseEvent $Local$125$pressEvent;
            @ScriptPrivate
            @SourceName("pressTime")
            public long $Local$125$pressTime;
            @ScriptPrivate
            @SourceName("pressClipX")
            public float $Local$125$pressClipX;
            @ScriptPrivate
            @SourceName("pressClipY")
            public float $Local$125$pressClipY;
            @ScriptPrivate
            @SourceName("$width$ol$2")
            public float $Local$125$$width$ol$2;
            @ScriptPrivate
            @SourceName("$height$ol$3")
            public float $Local$125$$height$ol$3;
            @ScriptPrivate
            @SourceName("$blocksMouse$ol$4")
            public boolean $Local$125$$blocksMouse$ol$4;
            @ScriptPrivate
            @SourceName("$cursor$ol$5")
            public Cursor $Local$125$$cursor$ol$5;
            @ScriptPrivate
            @SourceName("$layoutX$ol$6")
            public float $Local$125$$layoutX$ol$6;
            @ScriptPrivate
            @SourceName("$layoutY$ol$7")
            public float $Local$125$$layoutY$ol$7;
            @ScriptPrivate
            @SourceName("_$q2")
            private Node $_$q2;
            @ScriptPrivate
            @SourceName("_$r2")
            private int $_$r2 = 0;
            @ScriptPrivate
            @SourceName("_$s2")
            private boolean $_$s2 = false;
            @ScriptPrivate
            @SourceName("$content$ol$8")
            public Sequence<? extends Node> $Local$125$$content$ol$8 = TypeInfo.getTypeInfo().emptySequence;
            /**
             * Dependency numbers 0 to 6 match the addDependent$ calls in initVars$ and the cases
             * in update$.
             */
            private static int DCNT$ = 7;
            public static final int DEP$$_$clipY = 2;
            public static final int DEP$$_$height = 5;
            public static final int DEP$Cursor$_$MOVE = 0;
            public static final int DEP$$_$node = 4;
            public static final int DEP$$_$clipX = 3;
            public static final int DEP$$_$width = 6;
            public static final int DEP$$_$pannable = 1;
            /**
             * Base for handler numbers. The three Function1 objects in doit$$124 use FCNT$ + 0, +
             * 1 and + 2, which match the three cases of invoke$.
             */
            private static int FCNT$ = 0;

            public static int VCNT$() {
                return 14;
            }

            @Override
            public int count$() {
                return 14;
            }

            /**
             * Follows ClipView's width for the clip rectangle, using the same lazy steps as
             * ClipView's derived getters.
             */
            public float get$Local$125$$width$ol$0() {
                if ((VFLG$Local$125$$width$ol$0 & 0x18) == 0) {
                    VFLG$Local$125$$width$ol$0 |= 0x400;
                } else if ((VFLG$Local$125$$width$ol$0 & 0x104) == 260) {
                    short oldFlags = VFLG$Local$125$$width$ol$0;
                    VFLG$Local$125$$width$ol$0 = (short) (VFLG$Local$125$$width$ol$0 & ~0x18 | 0);
                    float newValue = ClipView.this.get$width();
                    VFLG$Local$125$$width$ol$0 |= 0x200;
                    if ((VFLG$Local$125$$width$ol$0 & 5) == 4) {
                        VFLG$Local$125$$width$ol$0 = oldFlags;
                        return newValue;
                    }
                    VFLG$Local$125$$width$ol$0 = (short) (VFLG$Local$125$$width$ol$0 & ~7 | 0x19);
                    $Local$125$$width$ol$0 = newValue;
                }
                return $Local$125$$width$ol$0;
            }

            /**
             * Only notifies the clip rectangle, which then re-reads its width.
             */
            public void invalidate$Local$125$$width$ol$0(int phase) {
                int mask = VFLG$Local$125$$width$ol$0 & 7;
                if (((mask & phase) == mask ? 1 : 0) != 0) {
                    VFLG$Local$125$$width$ol$0 = (short) (VFLG$Local$125$$width$ol$0 & ~7 | phase >> 4);
                    notifyDependents$(VOFF$Local$125$$width$ol$0, phase & ~0x22);
                }
            }

            /**
             * Follows ClipView's height for the clip rectangle.
             */
            public float get$Local$125$$height$ol$1() {
                if ((VFLG$Local$125$$height$ol$1 & 0x18) == 0) {
                    VFLG$Local$125$$height$ol$1 |= 0x400;
                } else if ((VFLG$Local$125$$height$ol$1 & 0x104) == 260) {
                    short oldFlags = VFLG$Local$125$$height$ol$1;
                    VFLG$Local$125$$height$ol$1 = (short) (VFLG$Local$125$$height$ol$1 & ~0x18 | 0);
                    float newValue = ClipView.this.get$height();
                    VFLG$Local$125$$height$ol$1 |= 0x200;
                    if ((VFLG$Local$125$$height$ol$1 & 5) == 4) {
                        VFLG$Local$125$$height$ol$1 = oldFlags;
                        return newValue;
                    }
                    VFLG$Local$125$$height$ol$1 = (short) (VFLG$Local$125$$height$ol$1 & ~7 | 0x19);
                    $Local$125$$height$ol$1 = newValue;
                }
                return $Local$125$$height$ol$1;
            }

            /**
             * Only notifies the clip rectangle, which then re-reads its height.
             */
            public void invalidate$Local$125$$height$ol$1(int phase) {
                int mask = VFLG$Local$125$$height$ol$1 & 7;
                if (((mask & phase) == mask ? 1 : 0) != 0) {
                    VFLG$Local$125$$height$ol$1 = (short) (VFLG$Local$125$$height$ol$1 & ~7 | phase >> 4);
                    notifyDependents$(VOFF$Local$125$$height$ol$1, phase & ~0x22);
                }
            }

            /**
             * Second copy of width, read by the drag area so that it covers the same
             * width-by-height area as the clip.
             */
            public float get$Local$125$$width$ol$2() {
                if ((VFLG$Local$125$$width$ol$2 & 0x18) == 0) {
                    VFLG$Local$125$$width$ol$2 |= 0x400;
                } else if ((VFLG$Local$125$$width$ol$2 & 0x104) == 260) {
                    short oldFlags = VFLG$Local$125$$width$ol$2;
                    VFLG$Local$125$$width$ol$2 = (short) (VFLG$Local$125$$width$ol$2 & ~0x18 | 0);
                    float newValue = ClipView.this.get$width();
                    VFLG$Local$125$$width$ol$2 |= 0x200;
                    if ((VFLG$Local$125$$width$ol$2 & 5) == 4) {
                        VFLG$Local$125$$width$ol$2 = oldFlags;
                        return newValue;
                    }
                    VFLG$Local$125$$width$ol$2 = (short) (VFLG$Local$125$$width$ol$2 & ~7 | 0x19);
                    $Local$125$$width$ol$2 = newValue;
                }
                return $Local$125$$width$ol$2;
            }

            public void invalidate$Local$125$$width$ol$2(int phase) {
                int mask = VFLG$Local$125$$width$ol$2 & 7;
                if (((mask & phase) == mask ? 1 : 0) != 0) {
                    VFLG$Local$125$$width$ol$2 = (short) (VFLG$Local$125$$width$ol$2 & ~7 | phase >> 4);
                    notifyDependents$(VOFF$Local$125$$width$ol$2, phase & ~0x22);
                }
            }

            /**
             * Copy of height for the drag area.
             */
            public float get$Local$125$$height$ol$3() {
                if ((VFLG$Local$125$$height$ol$3 & 0x18) == 0) {
                    VFLG$Local$125$$height$ol$3 |= 0x400;
                } else if ((VFLG$Local$125$$height$ol$3 & 0x104) == 260) {
                    short oldFlags = VFLG$Local$125$$height$ol$3;
                    VFLG$Local$125$$height$ol$3 = (short) (VFLG$Local$125$$height$ol$3 & ~0x18 | 0);
                    float newValue = ClipView.this.get$height();
                    VFLG$Local$125$$height$ol$3 |= 0x200;
                    if ((VFLG$Local$125$$height$ol$3 & 5) == 4) {
                        VFLG$Local$125$$height$ol$3 = oldFlags;
                        return newValue;
                    }
                    VFLG$Local$125$$height$ol$3 = (short) (VFLG$Local$125$$height$ol$3 & ~7 | 0x19);
                    $Local$125$$height$ol$3 = newValue;
                }
                return $Local$125$$height$ol$3;
            }

            public void invalidate$Local$125$$height$ol$3(int phase) {
                int mask = VFLG$Local$125$$height$ol$3 & 7;
                if (((mask & phase) == mask ? 1 : 0) != 0) {
                    VFLG$Local$125$$height$ol$3 = (short) (VFLG$Local$125$$height$ol$3 & ~7 | phase >> 4);
                    notifyDependents$(VOFF$Local$125$$height$ol$3, phase & ~0x22);
                }
            }

            /**
             * The drag area's blocksMouse equals pannable.
             */
            public boolean get$Local$125$$blocksMouse$ol$4() {
                if ((VFLG$Local$125$$blocksMouse$ol$4 & 0x18) == 0) {
                    VFLG$Local$125$$blocksMouse$ol$4 |= 0x400;
                } else if ((VFLG$Local$125$$blocksMouse$ol$4 & 0x104) == 260) {
                    short oldFlags = VFLG$Local$125$$blocksMouse$ol$4;
                    VFLG$Local$125$$blocksMouse$ol$4 = (short) (VFLG$Local$125$$blocksMouse$ol$4 & ~0x18 | 0);
                    boolean newValue = ClipView.this.get$pannable();
                    VFLG$Local$125$$blocksMouse$ol$4 |= 0x200;
                    if ((VFLG$Local$125$$blocksMouse$ol$4 & 5) == 4) {
                        VFLG$Local$125$$blocksMouse$ol$4 = oldFlags;
                        return newValue;
                    }
                    VFLG$Local$125$$blocksMouse$ol$4 = (short) (VFLG$Local$125$$blocksMouse$ol$4 & ~7 | 0x19);
                    $Local$125$$blocksMouse$ol$4 = newValue;
                }
                return $Local$125$$blocksMouse$ol$4;
            }

            public void invalidate$Local$125$$blocksMouse$ol$4(int phase) {
                int mask = VFLG$Local$125$$blocksMouse$ol$4 & 7;
                if (((mask & phase) == mask ? 1 : 0) != 0) {
                    VFLG$Local$125$$blocksMouse$ol$4 = (short) (VFLG$Local$125$$blocksMouse$ol$4 & ~7 | phase >> 4);
                    notifyDependents$(VOFF$Local$125$$blocksMouse$ol$4, phase & ~0x22);
                }
            }

            /**
             * Cursor for the drag area: Cursor.MOVE while pannable, otherwise null.
             */
            public Cursor get$Local$125$$cursor$ol$5() {
                if ((VFLG$Local$125$$cursor$ol$5 & 0x18) == 0) {
                    VFLG$Local$125$$cursor$ol$5 |= 0x400;
                } else if ((VFLG$Local$125$$cursor$ol$5 & 0x104) == 260) {
                    short oldFlags = VFLG$Local$125$$cursor$ol$5;
                    VFLG$Local$125$$cursor$ol$5 = (short) (VFLG$Local$125$$cursor$ol$5 & ~0x18 | 0);
                    Cursor cursor;
                    if (ClipView.this.get$pannable()) {
                        cursor = Cursor.get$MOVE();
                    } else {
                        cursor = null;
                    }
                    Cursor newValue = cursor;
                    VFLG$Local$125$$cursor$ol$5 |= 0x200;
                    if ((VFLG$Local$125$$cursor$ol$5 & 5) == 4) {
                        VFLG$Local$125$$cursor$ol$5 = oldFlags;
                        return newValue;
                    }
                    VFLG$Local$125$$cursor$ol$5 = (short) (VFLG$Local$125$$cursor$ol$5 & ~7 | 0x19);
                    $Local$125$$cursor$ol$5 = newValue;
                }
                return $Local$125$$cursor$ol$5;
            }

            public void invalidate$Local$125$$cursor$ol$5(int phase) {
                int mask = VFLG$Local$125$$cursor$ol$5 & 7;
                if (((mask & phase) == mask ? 1 : 0) != 0) {
                    VFLG$Local$125$$cursor$ol$5 = (short) (VFLG$Local$125$$cursor$ol$5 & ~7 | phase >> 4);
                    notifyDependents$(VOFF$Local$125$$cursor$ol$5, phase & ~0x22);
                }
            }

            /**
             * The sheet's layoutX is -clipX. clipX 80 moves the node 80 units left, so the node's
             * x 80 lands at the group's x 0.
             */
            public float get$Local$125$$layoutX$ol$6() {
                if ((VFLG$Local$125$$layoutX$ol$6 & 0x18) == 0) {
                    VFLG$Local$125$$layoutX$ol$6 |= 0x400;
                } else if ((VFLG$Local$125$$layoutX$ol$6 & 0x104) == 260) {
                    short oldFlags = VFLG$Local$125$$layoutX$ol$6;
                    VFLG$Local$125$$layoutX$ol$6 = (short) (VFLG$Local$125$$layoutX$ol$6 & ~0x18 | 0);
                    float newValue = -ClipView.this.get$clipX();
                    VFLG$Local$125$$layoutX$ol$6 |= 0x200;
                    if ((VFLG$Local$125$$layoutX$ol$6 & 5) == 4) {
                        VFLG$Local$125$$layoutX$ol$6 = oldFlags;
                        return newValue;
                    }
                    VFLG$Local$125$$layoutX$ol$6 = (short) (VFLG$Local$125$$layoutX$ol$6 & ~7 | 0x19);
                    $Local$125$$layoutX$ol$6 = newValue;
                }
                return $Local$125$$layoutX$ol$6;
            }

            public void invalidate$Local$125$$layoutX$ol$6(int phase) {
                int mask = VFLG$Local$125$$layoutX$ol$6 & 7;
                if (((mask & phase) == mask ? 1 : 0) != 0) {
                    VFLG$Local$125$$layoutX$ol$6 = (short) (VFLG$Local$125$$layoutX$ol$6 & ~7 | phase >> 4);
                    notifyDependents$(VOFF$Local$125$$layoutX$ol$6, phase & ~0x22);
                }
            }

            /**
             * The sheet's layoutY is -clipY, which shifts the node up by clipY.
             */
            public float get$Local$125$$layoutY$ol$7() {
                if ((VFLG$Local$125$$layoutY$ol$7 & 0x18) == 0) {
                    VFLG$Local$125$$layoutY$ol$7 |= 0x400;
                } else if ((VFLG$Local$125$$layoutY$ol$7 & 0x104) == 260) {
                    short oldFlags = VFLG$Local$125$$layoutY$ol$7;
                    VFLG$Local$125$$layoutY$ol$7 = (short) (VFLG$Local$125$$layoutY$ol$7 & ~0x18 | 0);
                    float newValue = -ClipView.this.get$clipY();
                    VFLG$Local$125$$layoutY$ol$7 |= 0x200;
                    if ((VFLG$Local$125$$layoutY$ol$7 & 5) == 4) {
                        VFLG$Local$125$$layoutY$ol$7 = oldFlags;
                        return newValue;
                    }
                    VFLG$Local$125$$layoutY$ol$7 = (short) (VFLG$Local$125$$layoutY$ol$7 & ~7 | 0x19);
                    $Local$125$$layoutY$ol$7 = newValue;
                }
                return $Local$125$$layoutY$ol$7;
            }

            public void invalidate$Local$125$$layoutY$ol$7(int phase) {
                int mask = VFLG$Local$125$$layoutY$ol$7 & 7;
                if (((mask & phase) == mask ? 1 : 0) != 0) {
                    VFLG$Local$125$$layoutY$ol$7 = (short) (VFLG$Local$125$$layoutY$ol$7 & ~7 | phase >> 4);
                    notifyDependents$(VOFF$Local$125$$layoutY$ol$7, phase & ~0x22);
                }
            }

            /**
             * Reads ClipView's current node directly; no caching happens in this getter.
             */
            private Node get$_$q2() {
                short flags = VFLG$_$q2;
                return ClipView.this.get$node();
            }

            /**
             * Turns a node change into a change of the sheet's content. It acts only after the
             * content has been sized (0x80) and not while a recompute is running ($_$s2). The
             * first pass forwards the -1000 markers with phase 65. The second pass recomputes
             * $_$q2 and the size, then reports the replaced range. For example, a node going from
             * null to a shape gives oldSize 0 and size 1, so dependents get (0, 0, 1, 92).
             */
            private void invalidate$_$q2(int phase) {
                int mask = VFLG$_$q2 & 7;
                if (((mask & phase) == mask ? 1 : 0) != 0) {
                    VFLG$_$q2 = (short) (VFLG$_$q2 & ~7 | phase >> 4);
                    int nextPhase = phase & ~0x22;
                    if ((VFLG$Local$125$$content$ol$8 & 0x80) == 128 && !$_$s2) {
                        if ((nextPhase & 8) == 0) {
                            invalidate$Local$125$$content$ol$8(0, -1000, -1000, 65);
                        } else {
                            int oldSize = $_$r2;
                            $_$s2 = true;
                            $_$r2 = ($_$q2 = get$_$q2()) == null ? 0 : 1;
                            VFLG$_$q2 = (short) (VFLG$_$q2 & ~7 | 0x19);
                            $_$s2 = false;
                            invalidate$Local$125$$content$ol$8(0, oldSize, $_$r2, 92);
                        }
                    }
                }
            }

            /**
             * Returns the stored sequence. When it is still empty and the slot has flag 0x100, it
             * sizes the content, and if the sequence is still empty it replaces it with a
             * SequenceRef onto slot 13 so callers see the live element.
             */
            public Sequence<? extends Node> get$Local$125$$content$ol$8() {
                if ($Local$125$$content$ol$8 == TypeInfo.getTypeInfo().emptySequence
                        && (VFLG$Local$125$$content$ol$8 & 0x100) == 256) {
                    size$Local$125$$content$ol$8();
                    if ($Local$125$$content$ol$8 == TypeInfo.getTypeInfo().emptySequence) {
                        $Local$125$$content$ol$8 = new SequenceRef<>(TypeInfo.getTypeInfo(), this, 13);
                    }
                }
                return $Local$125$$content$ol$8;
            }

            /**
             * The content holds at most one element, so any index other than 0 gives null. Index 0
             * returns the cached node, or reads the current one when bit 4 of its flags is set.
             */
            public Node elem$Local$125$$content$ol$8(int index) {
                if (index != 0) {
                    return null;
                }
                if ((VFLG$Local$125$$content$ol$8 & 0x80) == 0) {
                    size$Local$125$$content$ol$8();
                }
                return (VFLG$_$q2 & 4) == 4 ? get$_$q2() : $_$q2;
            }

            /**
             * The size is 1 with a node and 0 without. The first call caches the node and the
             * size, marks the content flags with 0x98, and announces the whole range with phases
             * 65 and 92. Later calls return the cached size unless bit 4 calls for a fresh read.
             */
            public int size$Local$125$$content$ol$8() {
                if ((VFLG$Local$125$$content$ol$8 & 0x80) == 0) {
                    $_$r2 = ($_$q2 = get$_$q2()) == null ? 0 : 1;
                    VFLG$_$q2 = (short) (VFLG$_$q2 & ~7 | 0x19);
                    int size = (VFLG$_$q2 & 4) == 4 ? get$_$q2() == null ? 0 : 1 : $_$r2;
                    VFLG$Local$125$$content$ol$8 |= 0x98;
                    invalidate$Local$125$$content$ol$8(0, -1000, -1000, 65);
                    invalidate$Local$125$$content$ol$8(0, 0, size, 92);
                    return size;
                }
                return (VFLG$_$q2 & 4) == 4 ? get$_$q2() == null ? 0 : 1 : $_$r2;
            }

            /**
             * Forwards to dependents only once bit 0x10 is set on the content flags, which size$
             * sets; calls before that are dropped.
             */
            public void invalidate$Local$125$$content$ol$8(int startPos, int endPos, int newLength, int phase) {
                if ((VFLG$Local$125$$content$ol$8 & 0x10) == 16) {
                    notifyDependents$(VOFF$Local$125$$content$ol$8, startPos, endPos, newLength, phase);
                }
            }

            /**
             * The four press-state slots have no computed value: their flags are only marked with
             * 0x10 and no value is assigned. The content slot is sized at once when bits 0x440
             * call for it, and otherwise only marked.
             */
            @Override
            public void applyDefaults$(int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    switch (varNum) {
                        case 2:
                            VFLG$Local$125$pressEvent = (short) (VFLG$Local$125$pressEvent & ~0x18 | 0x10);
                            return;
                        case 3:
                            VFLG$Local$125$pressTime = (short) (VFLG$Local$125$pressTime & ~0x18 | 0x10);
                            return;
                        case 4:
                            VFLG$Local$125$pressClipX = (short) (VFLG$Local$125$pressClipX & ~0x18 | 0x10);
                            return;
                        case 5:
                            VFLG$Local$125$pressClipY = (short) (VFLG$Local$125$pressClipY & ~0x18 | 0x10);
                            return;
                        case 13:
                            if ((VFLG$Local$125$$content$ol$8 & 0x440) != 0) {
                                size$Local$125$$content$ol$8();
                            } else {
                                VFLG$Local$125$$content$ol$8 = (short) (VFLG$Local$125$$content$ol$8 & ~0x18 | 0x10);
                            }
                            return;
                        default:
                            super.applyDefaults$(varNum);
                            break;
                    }
                }
            }

            /**
             * Handlers reached by function number: 0 on press, 1 on drag, 2 on release, each
             * receiving the MouseEvent as arg1.
             */
            @Override
            public Object invoke$(int funcNum, Object arg1, Object arg2, Object[] rest) {
                switch (funcNum) {
                    case 0:
                        // mouse pressed: remember the event and the clip origin
                        $Local$125$pressEvent = (MouseEvent) arg1;
                        $Local$125$pressTime = System.currentTimeMillis();
                        $Local$125$pressClipX = ClipView.this.get$clipX();
                        $Local$125$pressClipY = ClipView.this.get$clipY();
                        break;
                    // Each delta is the press position minus the current position, added to the
                    // clip origin saved at press time, so the content follows the pointer. For
                    // example, pressed at x 100 with clipX 50 and dragged to x 70: deltaX is 30,
                    // clipX becomes 80, the sheet's layoutX becomes -80, and the node moves 30
                    // left with the pointer. onReplace$clipX then clamps the result; a null event
                    // counts as coordinate 0.
                    case 1:
                        {
                            // mouse dragged: move the clip origin against the drag
                            MouseEvent event = (MouseEvent) arg1;
                            if (ClipView.this.get$pannable()) {
                                float deltaX = ($Local$125$pressEvent != null ? $Local$125$pressEvent.get$x() : 0.0F)
                                        - (event != null ? event.get$x() : 0.0F);
                                float deltaY = ($Local$125$pressEvent != null ? $Local$125$pressEvent.get$y() : 0.0F)
                                        - (event != null ? event.get$y() : 0.0F);
                                // An origin that Builtins.isReadOnly reports as read-only is left
                                // untouched, while the other axis still pans.
                                if (!Builtins.isReadOnly(ClipView.this, ClipView.VOFF$clipX)) {
                                    ClipView.this.set$clipX($Local$125$pressClipX + deltaX);
                                }
                                if (!Builtins.isReadOnly(ClipView.this, ClipView.VOFF$clipY)) {
                                    ClipView.this.set$clipY($Local$125$pressClipY + deltaY);
                                }
                            }
                            break;
                        }
                    // Only the press event is cleared; the saved clip origin stays until the next
                    // press overwrites it.
                    case 2:
                        {
                            // mouse released
                            MouseEvent event = (MouseEvent) arg1;
                            $Local$125$pressEvent = null;
                            break;
                        }
                    default:
                        return super.invoke$(funcNum, arg1, arg2, rest);
                }
                return null;
            }

            /**
             * Registers the seven dependencies under numbers 0 to 6. Slot 13 of Cursor's script
             * object is watched for the cursor value. The width and height slots come from
             * getVOFF$ because they belong to the Resizable mixin.
             */
            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(Cursor.$script$javafx$scene$Cursor$, 13, this, 0);
                FXBase.addDependent$(ClipView.this, ClipView.VOFF$pannable, this, 1);
                FXBase.addDependent$(ClipView.this, ClipView.VOFF$clipY, this, 2);
                FXBase.addDependent$(ClipView.this, ClipView.VOFF$clipX, this, 3);
                FXBase.addDependent$(ClipView.this, ClipView.VOFF$node, this, 4);
                FXBase.addDependent$(ClipView.this, ClipView.this.getVOFF$height(), this, 5);
                FXBase.addDependent$(ClipView.this, ClipView.this.getVOFF$width(), this, 6);
            }

            public static int DCNT$() {
                return 7;
            }

            /**
             * Three handler functions: press, drag and release.
             */
            public static int FCNT$() {
                return 3;
            }

            /**
             * Each ClipView change invalidates the helper values built from it: pannable
             * invalidates both cursor and blocksMouse, width and height invalidate both of their
             * copies, and node invalidates the held content element.
             */
            @Override
            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                switch (depNum) {
                    case 0:
                        if (source == Cursor.$script$javafx$scene$Cursor$) {
                            invalidate$Local$125$$cursor$ol$5(phase);
                            return true;
                        }
                        break;
                    case 1:
                        if (source == ClipView.this) {
                            invalidate$Local$125$$cursor$ol$5(phase);
                            invalidate$Local$125$$blocksMouse$ol$4(phase);
                            return true;
                        }
                        break;
                    case 2:
                        if (source == ClipView.this) {
                            invalidate$Local$125$$layoutY$ol$7(phase);
                            return true;
                        }
                        break;
                    case 3:
                        if (source == ClipView.this) {
                            invalidate$Local$125$$layoutX$ol$6(phase);
                            return true;
                        }
                        break;
                    case 4:
                        if (source == ClipView.this) {
                            invalidate$_$q2(phase);
                            return true;
                        }
                        break;
                    case 5:
                        if (source == ClipView.this) {
                            invalidate$Local$125$$height$ol$3(phase);
                            invalidate$Local$125$$height$ol$1(phase);
                            return true;
                        }
                        break;
                    case 6:
                        if (source == ClipView.this) {
                            invalidate$Local$125$$width$ol$2(phase);
                            invalidate$Local$125$$width$ol$0(phase);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(source, depNum, startPos, endPos, newLength, phase);
                }
                return false;
            }

            /**
             * Reads by slot. Derived slots go through their lazy getters, and press-state slots
             * return their fields.
             */
            @Override
            public Object get$(int varNum) {
                switch (varNum) {
                    case 0:
                        return get$Local$125$$width$ol$0();
                    case 1:
                        return get$Local$125$$height$ol$1();
                    case 2:
                        return $Local$125$pressEvent;
                    case 3:
                        return $Local$125$pressTime;
                    case 4:
                        return $Local$125$pressClipX;
                    case 5:
                        return $Local$125$pressClipY;
                    case 6:
                        return get$Local$125$$width$ol$2();
                    case 7:
                        return get$Local$125$$height$ol$3();
                    case 8:
                        return get$Local$125$$blocksMouse$ol$4();
                    case 9:
                        return get$Local$125$$cursor$ol$5();
                    case 10:
                        return get$Local$125$$layoutX$ol$6();
                    case 11:
                        return get$Local$125$$layoutY$ol$7();
                    case 13:
                        return get$Local$125$$content$ol$8();
                    default:
                        return super.get$(varNum);
                }
            }

            @Override
            public Object elem$(int varNum, int index) {
                switch (varNum) {
                    case 13:
                        return elem$Local$125$$content$ol$8(index);
                    default:
                        return super.elem$(varNum, index);
                }
            }

            @Override
            public int size$(int varNum) {
                switch (varNum) {
                    case 13:
                        return size$Local$125$$content$ol$8();
                    default:
                        return super.size$(varNum);
                }
            }

            /**
             * Writes to the derived helper values store the field without notification; the
             * content slot goes through Sequences.set.
             */
            @Override
            public void set$(int varNum, Object value) {
                switch (varNum) {
                    case 0:
                        $Local$125$$width$ol$0 = Util.objectToFloat(value);
                        return;
                    case 1:
                        $Local$125$$height$ol$1 = Util.objectToFloat(value);
                        return;
                    case 6:
                        $Local$125$$width$ol$2 = Util.objectToFloat(value);
                        return;
                    case 7:
                        $Local$125$$height$ol$3 = Util.objectToFloat(value);
                        return;
                    case 8:
                        $Local$125$$blocksMouse$ol$4 = Util.objectToBoolean(value);
                        return;
                    case 9:
                        $Local$125$$cursor$ol$5 = (Cursor) value;
                        return;
                    case 10:
                        $Local$125$$layoutX$ol$6 = Util.objectToFloat(value);
                        return;
                    case 11:
                        $Local$125$$layoutY$ol$7 = Util.objectToFloat(value);
                        return;
                    case 13:
                        {
                            Sequences.set(this, 13, (Sequence) value);
                            return;
                        }
                    default:
                        super.set$(varNum, value);
                        return;
                }
            }

            /**
             * Stores the given sequence object directly as the content.
             */
            @Override
            public void seq$(int varNum, Object value) {
                switch (varNum) {
                    case 13:
                        $Local$125$$content$ol$8 = (Sequence) value;
                        return;
                    default:
                        super.seq$(varNum, value);
                        return;
                }
            }

            /**
             * Generic invalidation by slot. Only the content slot keeps the range arguments.
             */
            @Override
            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
                switch (varNum) {
                    case 0:
                        invalidate$Local$125$$width$ol$0(phase);
                        return;
                    case 1:
                        invalidate$Local$125$$height$ol$1(phase);
                        return;
                    case 6:
                        invalidate$Local$125$$width$ol$2(phase);
                        return;
                    case 7:
                        invalidate$Local$125$$height$ol$3(phase);
                        return;
                    case 8:
                        invalidate$Local$125$$blocksMouse$ol$4(phase);
                        return;
                    case 9:
                        invalidate$Local$125$$cursor$ol$5(phase);
                        return;
                    case 10:
                        invalidate$Local$125$$layoutX$ol$6(phase);
                        return;
                    case 11:
                        invalidate$Local$125$$layoutY$ol$7(phase);
                        return;
                    case 13:
                        invalidate$Local$125$$content$ol$8(startPos, endPos, newLength, phase);
                        return;
                    default:
                        super.invalidate$(varNum, startPos, endPos, newLength, phase);
                        return;
                }
            }

            /**
             * Same clear-then-set flag update as ClipView.varChangeBits$, for the fourteen local
             * slots.
             */
            @Override
            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                switch (varNum) {
                    case 0:
                        return VFLG$Local$125$$width$ol$0 = (short) (VFLG$Local$125$$width$ol$0 & ~clearBits | setBits);
                    case 1:
                        return VFLG$Local$125$$height$ol$1 = (short) (VFLG$Local$125$$height$ol$1 & ~clearBits | setBits);
                    case 2:
                        return VFLG$Local$125$pressEvent = (short) (VFLG$Local$125$pressEvent & ~clearBits | setBits);
                    case 3:
                        return VFLG$Local$125$pressTime = (short) (VFLG$Local$125$pressTime & ~clearBits | setBits);
                    case 4:
                        return VFLG$Local$125$pressClipX = (short) (VFLG$Local$125$pressClipX & ~clearBits | setBits);
                    case 5:
                        return VFLG$Local$125$pressClipY = (short) (VFLG$Local$125$pressClipY & ~clearBits | setBits);
                    case 6:
                        return VFLG$Local$125$$width$ol$2 = (short) (VFLG$Local$125$$width$ol$2 & ~clearBits | setBits);
                    case 7:
                        return VFLG$Local$125$$height$ol$3 = (short) (VFLG$Local$125$$height$ol$3 & ~clearBits | setBits);
                    case 8:
                        return VFLG$Local$125$$blocksMouse$ol$4 = (short) (VFLG$Local$125$$blocksMouse$ol$4 & ~clearBits | setBits);
                    case 9:
                        return VFLG$Local$125$$cursor$ol$5 = (short) (VFLG$Local$125$$cursor$ol$5 & ~clearBits | setBits);
                    case 10:
                        return VFLG$Local$125$$layoutX$ol$6 = (short) (VFLG$Local$125$$layoutX$ol$6 & ~clearBits | setBits);
                    case 11:
                        return VFLG$Local$125$$layoutY$ol$7 = (short) (VFLG$Local$125$$layoutY$ol$7 & ~clearBits | setBits);
                    case 13:
                        return VFLG$Local$125$$content$ol$8 = (short) (VFLG$Local$125$$content$ol$8 & ~clearBits | setBits);
                    default:
                        return super.varChangeBits$(varNum, clearBits, setBits);
                }
            }

            /**
             * The no-argument constructor runs initialize$(false); create() uses it so the helper
             * is initialized before doit$$124 builds the scene.
             */
            public Local$125() {
                this(false);
                initialize$(false);
            }

            public Local$125(boolean dummy) {
                super(dummy);
            }

            /**
             * Builds the returned Group, and the order matters. The press-state defaults and the
             * drag area's values are prepared first; then the drag area is built and added, then
             * the sheet; only then does the outer group get managed false, the clip rectangle and
             * the two-element content. Each object literal follows the same steps: dummy
             * constructor, initVars$, flag setup, one pass over all slots, then complete$.
             */
            @ScriptPrivate
            public Group doit$$124() {
                Local$125 local = this;
                Group group = new Group(true);
                group.initVars$();
                ObjectArraySequence sequence = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
                // Each press slot gets flags 8 with bits 0x38 cleared, then applyDefaults$, which
                // marks it with 0x10. No value is written, so the press state starts at null and
                // zeros.
                VFLG$Local$125$pressEvent = (short) (VFLG$Local$125$pressEvent & ~0x38 | 8);
                applyDefaults$(2);
                VFLG$Local$125$pressTime = (short) (VFLG$Local$125$pressTime & ~0x38 | 8);
                applyDefaults$(3);
                VFLG$Local$125$pressClipX = (short) (VFLG$Local$125$pressClipX & ~0x38 | 8);
                applyDefaults$(4);
                VFLG$Local$125$pressClipY = (short) (VFLG$Local$125$pressClipY & ~0x38 | 8);
                applyDefaults$(5);
                // Helper values whose flag bits 0x18 equal 8 get their defaults now, before the
                // drag area that reads them is built.
                if ((VFLG$Local$125$$width$ol$2 & 0x18) == 8) {
                    applyDefaults$(6);
                }
                if ((VFLG$Local$125$$height$ol$3 & 0x18) == 8) {
                    applyDefaults$(7);
                }
                if ((VFLG$Local$125$$blocksMouse$ol$4 & 0x18) == 8) {
                    applyDefaults$(8);
                }
                if ((VFLG$Local$125$$cursor$ol$5 & 0x18) == 8) {
                    applyDefaults$(9);
                }
                // transparent area catching the mouse for panning
                @ScriptPrivate
                final class Rectangle$ObjLit$18 extends Rectangle implements FXObject {
                    /**
                     * Dependency numbers on the helper object, appended after Rectangle's.
                     */
                    private static int DCNT$ = -1;
                    public static int DEP$$_$$height$ol$3;
                    public static int DEP$$_$$width$ol$2;
                    public static int DEP$$_$$blocksMouse$ol$4;
                    public static int DEP$$_$$cursor$ol$5;

                    static {
                        // Builds the shared init map when this class is initialized, which happens
                        // when doit$$124 first creates an instance, before
                        // GETMAP$Rectangle$ObjLit$18 reads the map.
                        ClipView.MAP$Rectangle$ObjLit$18 = FXBase.makeInitMap$(VCNT$(), VOFF$fill, VOFF$onMousePressed,
                                VOFF$onMouseDragged, VOFF$onMouseReleased);
                    }

                    /**
                     * Width is pulled from the helper's width copy, and errors give 0. It uses the
                     * same lazy steps as ClipView's derived getters and runs onReplace$width on a
                     * change.
                     */
                    @Override
                    public float get$width() {
                        if ((VFLG$width & 0x18) == 0) {
                            VFLG$width |= 0x400;
                        } else if ((VFLG$width & 0x104) == 260) {
                            short oldFlags = VFLG$width;
                            VFLG$width = (short) (VFLG$width & ~0x18 | 0);
                            float newValue;
                            try {
                                newValue = Local$125.this.get$Local$125$$width$ol$2();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                newValue = 0.0F;
                            }
                            VFLG$width |= 0x200;
                            if ((VFLG$width & 5) == 4) {
                                VFLG$width = oldFlags;
                                return newValue;
                            }
                            float oldValue = $width;
                            VFLG$width = (short) (VFLG$width & ~7 | 0x19);
                            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                                $width = newValue;
                                onReplace$width(oldValue, newValue);
                            }
                        }
                        return $width;
                    }

                    /**
                     * Every write to this width first passes its flags to restrictSet$.
                     */
                    @Override
                    public float set$width(float value) {
                        restrictSet$(VFLG$width);
                        VFLG$width |= 0x200;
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

                    /**
                     * Height is pulled from the helper's height copy, and errors give 0.
                     */
                    @Override
                    public float get$height() {
                        if ((VFLG$height & 0x18) == 0) {
                            VFLG$height |= 0x400;
                        } else if ((VFLG$height & 0x104) == 260) {
                            short oldFlags = VFLG$height;
                            VFLG$height = (short) (VFLG$height & ~0x18 | 0);
                            float newValue;
                            try {
                                newValue = Local$125.this.get$Local$125$$height$ol$3();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                newValue = 0.0F;
                            }
                            VFLG$height |= 0x200;
                            if ((VFLG$height & 5) == 4) {
                                VFLG$height = oldFlags;
                                return newValue;
                            }
                            float oldValue = $height;
                            VFLG$height = (short) (VFLG$height & ~7 | 0x19);
                            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                                $height = newValue;
                                onReplace$height(oldValue, newValue);
                            }
                        }
                        return $height;
                    }

                    /**
                     * Every write to this height first passes its flags to restrictSet$.
                     */
                    @Override
                    public float set$height(float value) {
                        restrictSet$(VFLG$height);
                        VFLG$height |= 0x200;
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

                    /**
                     * blocksMouse follows pannable through the helper, and errors give false.
                     */
                    @Override
                    public boolean get$blocksMouse() {
                        if ((VFLG$blocksMouse & 0x18) == 0) {
                            VFLG$blocksMouse |= 0x400;
                        } else if ((VFLG$blocksMouse & 0x104) == 260) {
                            short oldFlags = VFLG$blocksMouse;
                            VFLG$blocksMouse = (short) (VFLG$blocksMouse & ~0x18 | 0);
                            boolean newValue;
                            try {
                                newValue = Local$125.this.get$Local$125$$blocksMouse$ol$4();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                newValue = false;
                            }
                            VFLG$blocksMouse |= 0x200;
                            if ((VFLG$blocksMouse & 5) == 4) {
                                VFLG$blocksMouse = oldFlags;
                                return newValue;
                            }
                            boolean oldValue = $blocksMouse;
                            VFLG$blocksMouse = (short) (VFLG$blocksMouse & ~7 | 0x19);
                            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                                $blocksMouse = newValue;
                                onReplace$blocksMouse(oldValue, newValue);
                            }
                        }
                        return $blocksMouse;
                    }

                    /**
                     * Every write first passes the flags to restrictSet$.
                     */
                    @Override
                    public boolean set$blocksMouse(boolean value) {
                        restrictSet$(VFLG$blocksMouse);
                        VFLG$blocksMouse |= 0x200;
                        boolean oldValue = $blocksMouse;
                        short oldFlags = VFLG$blocksMouse;
                        VFLG$blocksMouse |= 0x18;
                        if (oldValue != value || (oldFlags & 0x10) == 0) {
                            invalidate$blocksMouse(97);
                            $blocksMouse = value;
                            invalidate$blocksMouse(94);
                            onReplace$blocksMouse(oldValue, value);
                        }
                        VFLG$blocksMouse = (short) (VFLG$blocksMouse & ~7 | 1);
                        return $blocksMouse;
                    }

                    /**
                     * The cursor follows the helper's cursor value, and errors give null.
                     */
                    @Override
                    public Cursor get$cursor() {
                        if ((VFLG$cursor & 0x18) == 0) {
                            VFLG$cursor |= 0x400;
                        } else if ((VFLG$cursor & 0x104) == 260) {
                            short oldFlags = VFLG$cursor;
                            VFLG$cursor = (short) (VFLG$cursor & ~0x18 | 0);
                            Cursor newValue;
                            try {
                                newValue = Local$125.this.get$Local$125$$cursor$ol$5();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                newValue = null;
                            }
                            VFLG$cursor |= 0x200;
                            if ((VFLG$cursor & 5) == 4) {
                                VFLG$cursor = oldFlags;
                                return newValue;
                            }
                            Cursor oldValue = $cursor;
                            VFLG$cursor = (short) (VFLG$cursor & ~7 | 0x19);
                            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                                $cursor = newValue;
                                onReplace$cursor(oldValue, newValue);
                            }
                        }
                        return $cursor;
                    }

                    /**
                     * Every write first passes the flags to restrictSet$.
                     */
                    @Override
                    public Cursor set$cursor(Cursor value) {
                        restrictSet$(VFLG$cursor);
                        VFLG$cursor |= 0x200;
                        Cursor oldValue = $cursor;
                        short oldFlags = VFLG$cursor;
                        VFLG$cursor |= 0x18;
                        if (oldValue != value || (oldFlags & 0x10) == 0) {
                            invalidate$cursor(97);
                            $cursor = value;
                            invalidate$cursor(94);
                            onReplace$cursor(oldValue, value);
                        }
                        VFLG$cursor = (short) (VFLG$cursor & ~7 | 1);
                        return $cursor;
                    }

                    /**
                     * The four helper-fed slots are filled by invalidating (65, then 92) and are
                     * read at once when bits 0x440 call for it; other slots take Rectangle's
                     * defaults.
                     */
                    @Override
                    public void applyDefaults$(int varNum) {
                        if (varTestBits$(varNum, 56, 8)) {
                            if (Node.VOFF$cursor == varNum) {
                                invalidate$cursor(65);
                                invalidate$cursor(92);
                                if ((VFLG$cursor & 0x440) != 0) {
                                    get$cursor();
                                }
                                return;
                            }
                            if (Node.VOFF$blocksMouse == varNum) {
                                invalidate$blocksMouse(65);
                                invalidate$blocksMouse(92);
                                if ((VFLG$blocksMouse & 0x440) != 0) {
                                    get$blocksMouse();
                                }
                                return;
                            }
                            if (Rectangle.VOFF$height == varNum) {
                                invalidate$height(65);
                                invalidate$height(92);
                                if ((VFLG$height & 0x440) != 0) {
                                    get$height();
                                }
                                return;
                            }
                            if (Rectangle.VOFF$width == varNum) {
                                invalidate$width(65);
                                invalidate$width(92);
                                if ((VFLG$width & 0x440) != 0) {
                                    get$width();
                                }
                                return;
                            }
                            super.applyDefaults$(varNum);
                        }
                    }

                    /**
                     * Listens on helper slots 7, 9, 6 and 8 (height, cursor, width, blocksMouse)
                     * under its own dependency numbers.
                     */
                    @Override
                    public void initVars$() {
                        super.initVars$();
                        FXBase.addDependent$(Local$125.this, 7, this, DEP$$_$$height$ol$3);
                        FXBase.addDependent$(Local$125.this, 9, this, DEP$$_$$cursor$ol$5);
                        FXBase.addDependent$(Local$125.this, 6, this, DEP$$_$$width$ol$2);
                        FXBase.addDependent$(Local$125.this, 8, this, DEP$$_$$blocksMouse$ol$4);
                    }

                    /**
                     * For example, with Rectangle.DCNT$() at 40 the total is 44, and height,
                     * cursor, width and blocksMouse get 40, 41, 42 and 43, which are cases -4 to
                     * -1 in update$.
                     */
                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            int count = DCNT$ = Rectangle.DCNT$() + 4;
                            DEP$$_$$height$ol$3 = count - 4;
                            DEP$$_$$width$ol$2 = count - 2;
                            DEP$$_$$blocksMouse$ol$4 = count - 1;
                            DEP$$_$$cursor$ol$5 = count - 3;
                        }
                        return DCNT$;
                    }

                    /**
                     * Accepts notifications only from the helper that built this rectangle; any
                     * other source returns false.
                     */
                    @Override
                    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                        switch (depNum - DCNT$) {
                            case -4:
                                if (source == Local$125.this) {
                                    invalidate$height(phase);
                                    return true;
                                }
                                break;
                            case -3:
                                if (source == Local$125.this) {
                                    invalidate$cursor(phase);
                                    return true;
                                }
                                break;
                            case -2:
                                if (source == Local$125.this) {
                                    invalidate$width(phase);
                                    return true;
                                }
                                break;
                            case -1:
                                if (source == Local$125.this) {
                                    invalidate$blocksMouse(phase);
                                    return true;
                                }
                                break;
                            default:
                                return super.update$(source, depNum, startPos, endPos, newLength, phase);
                        }
                        return false;
                    }

                    public Rectangle$ObjLit$18() {
                        this(false);
                        initialize$(false);
                    }

                    /**
                     * Gives width, height, blocksMouse and cursor flags 0x301, keeping their 0x40
                     * bit. This is the same pattern ClipView uses for layoutBounds, and the
                     * getters above read these values from the helper.
                     */
                    public Rectangle$ObjLit$18(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        VFLG$width = (short) (VFLG$width & 0x40 | 0x301);
                        VFLG$height = (short) (VFLG$height & 0x40 | 0x301);
                        VFLG$blocksMouse = (short) (VFLG$blocksMouse & 0x40 | 0x301);
                        VFLG$cursor = (short) (VFLG$cursor & 0x40 | 0x301);
                    }
                }
                // The drag area. Four slots are set explicitly: fill and the three mouse handlers.
                // The rest come from defaults, with width, height, blocksMouse and cursor served
                // by the overridden getters.
                Rectangle$ObjLit$18 dragArea = new Rectangle$ObjLit$18(true);
                dragArea.initVars$();
                dragArea.varChangeBits$(Shape.VOFF$fill, -1, 8);
                dragArea.varChangeBits$(Node.VOFF$onMousePressed, -1, 8);
                dragArea.varChangeBits$(Node.VOFF$onMouseDragged, -1, 8);
                dragArea.varChangeBits$(Node.VOFF$onMouseReleased, -1, 8);
                int varCount = dragArea.count$();
                // Map entries 1 to 4 stand for fill, onMousePressed, onMouseDragged and
                // onMouseReleased, in the order given to makeInitMap$ in the static block.
                short[] initMap = ClipView.GETMAP$Rectangle$ObjLit$18();
                for (int index = 0; index < varCount; index++) {
                    dragArea.varChangeBits$(index, 0, 8);
                    switch (initMap[index]) {
                        case 1:
                            {
                                // A transparent fill keeps the rectangle invisible while it still
                                // spans the view's width and height.
                                dragArea.set$fill(Color.get$TRANSPARENT());
                                break;
                            }
                        case 2:
                            {
                                dragArea.set$onMousePressed(new Function1<>(this, FCNT$ + 0));
                                break;
                            }
                        case 3:
                            {
                                dragArea.set$onMouseDragged(new Function1<>(this, FCNT$ + 1));
                                break;
                            }
                        case 4:
                            {
                                dragArea.set$onMouseReleased(new Function1<>(this, FCNT$ + 2));
                                break;
                            }
                        default:
                            dragArea.applyDefaults$(index);
                            break;
                    }
                }
                dragArea.complete$();
                // The drag area is added first and the sheet second.
                sequence.add(dragArea);
                // The sheet's helper values get their defaults before the sheet is built.
                if ((VFLG$Local$125$$layoutX$ol$6 & 0x18) == 8) {
                    applyDefaults$(10);
                }
                if ((VFLG$Local$125$$layoutY$ol$7 & 0x18) == 8) {
                    applyDefaults$(11);
                }
                if ((VFLG$Local$125$$content$ol$8 & 0x18) == 8) {
                    applyDefaults$(13);
                }
                // holds the node, shifted by -clipX/-clipY
                @ScriptPrivate
                final class Group$ObjLit$19 extends Group implements FXObject {
                    /**
                     * Dependency numbers for the sheet's layoutX, layoutY and content, appended
                     * after Group's.
                     */
                    private static int DCNT$ = -1;
                    public static int DEP$$_$$layoutX$ol$6;
                    public static int DEP$$_$$layoutY$ol$7;
                    public static int DEP$$_$$content$ol$8;

                    /**
                     * layoutX follows the helper's -clipX, and errors give 0.
                     */
                    @Override
                    public float get$layoutX() {
                        if ((VFLG$layoutX & 0x18) == 0) {
                            VFLG$layoutX |= 0x400;
                        } else if ((VFLG$layoutX & 0x104) == 260) {
                            short oldFlags = VFLG$layoutX;
                            VFLG$layoutX = (short) (VFLG$layoutX & ~0x18 | 0);
                            float newValue;
                            try {
                                newValue = Local$125.this.get$Local$125$$layoutX$ol$6();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                newValue = 0.0F;
                            }
                            VFLG$layoutX |= 0x200;
                            if ((VFLG$layoutX & 5) == 4) {
                                VFLG$layoutX = oldFlags;
                                return newValue;
                            }
                            float oldValue = $layoutX;
                            VFLG$layoutX = (short) (VFLG$layoutX & ~7 | 0x19);
                            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                                $layoutX = newValue;
                                onReplace$layoutX(oldValue, newValue);
                            }
                        }
                        return $layoutX;
                    }

                    /**
                     * Every write first passes the flags to restrictSet$.
                     */
                    @Override
                    public float set$layoutX(float value) {
                        restrictSet$(VFLG$layoutX);
                        VFLG$layoutX |= 0x200;
                        float oldValue = $layoutX;
                        short oldFlags = VFLG$layoutX;
                        VFLG$layoutX |= 0x18;
                        if (oldValue != value || (oldFlags & 0x10) == 0) {
                            invalidate$layoutX(97);
                            $layoutX = value;
                            invalidate$layoutX(94);
                            onReplace$layoutX(oldValue, value);
                        }
                        VFLG$layoutX = (short) (VFLG$layoutX & ~7 | 1);
                        return $layoutX;
                    }

                    /**
                     * layoutY follows the helper's -clipY, and errors give 0.
                     */
                    @Override
                    public float get$layoutY() {
                        if ((VFLG$layoutY & 0x18) == 0) {
                            VFLG$layoutY |= 0x400;
                        } else if ((VFLG$layoutY & 0x104) == 260) {
                            short oldFlags = VFLG$layoutY;
                            VFLG$layoutY = (short) (VFLG$layoutY & ~0x18 | 0);
                            float newValue;
                            try {
                                newValue = Local$125.this.get$Local$125$$layoutY$ol$7();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                newValue = 0.0F;
                            }
                            VFLG$layoutY |= 0x200;
                            if ((VFLG$layoutY & 5) == 4) {
                                VFLG$layoutY = oldFlags;
                                return newValue;
                            }
                            float oldValue = $layoutY;
                            VFLG$layoutY = (short) (VFLG$layoutY & ~7 | 0x19);
                            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                                $layoutY = newValue;
                                onReplace$layoutY(oldValue, newValue);
                            }
                        }
                        return $layoutY;
                    }

                    /**
                     * Every write first passes the flags to restrictSet$.
                     */
                    @Override
                    public float set$layoutY(float value) {
                        restrictSet$(VFLG$layoutY);
                        VFLG$layoutY |= 0x200;
                        float oldValue = $layoutY;
                        short oldFlags = VFLG$layoutY;
                        VFLG$layoutY |= 0x18;
                        if (oldValue != value || (oldFlags & 0x10) == 0) {
                            invalidate$layoutY(97);
                            $layoutY = value;
                            invalidate$layoutY(94);
                            onReplace$layoutY(oldValue, value);
                        }
                        VFLG$layoutY = (short) (VFLG$layoutY & ~7 | 1);
                        return $layoutY;
                    }

                    /**
                     * When the content slot has flag 0x100, elements come from the helper. Before
                     * initialization the result is null and 0x400 is marked; after that it is the
                     * helper's single node, sized once. Otherwise the stored sequence is read.
                     */
                    @Override
                    public Node elem$content(int index) {
                        if ((VFLG$content & 0x100) == 256) {
                            if ((VFLG$content & 0x18) == 0) {
                                VFLG$content |= 0x400;
                                return null;
                            }
                            if ((VFLG$content & 0x80) == 0) {
                                size$content();
                            }
                            return Local$125.this.elem$Local$125$$content$ol$8(index);
                        }
                        return $content.get(index);
                    }

                    /**
                     * The size comes from the helper: 0 before initialization, otherwise 0 or 1.
                     * The first sized call marks the slot with 0x98 and announces the full range
                     * (0, 0, size), so Group sees its first child.
                     */
                    @Override
                    public int size$content() {
                        if ((VFLG$content & 0x100) == 256) {
                            if ((VFLG$content & 0x18) == 0) {
                                VFLG$content |= 0x400;
                                return 0;
                            }
                            int size = Local$125.this.size$Local$125$$content$ol$8();
                            if ((VFLG$content & 0x80) == 0) {
                                VFLG$content |= 0x98;
                                invalidate$content(0, -1000, -1000, 65);
                                invalidate$content(0, 0, size, 92);
                            }
                            return size;
                        }
                        return $content.size();
                    }

                    /**
                     * content is sized at once when bits 0x440 call for it and is otherwise marked
                     * with 0x10; layoutX and layoutY follow the two-pass default steps.
                     */
                    @Override
                    public void applyDefaults$(int varNum) {
                        if (varTestBits$(varNum, 56, 8)) {
                            if (Group.VOFF$content == varNum) {
                                if ((VFLG$content & 0x440) != 0) {
                                    size$content();
                                } else {
                                    VFLG$content = (short) (VFLG$content & ~0x18 | 0x10);
                                }
                                return;
                            }
                            if (Node.VOFF$layoutY == varNum) {
                                invalidate$layoutY(65);
                                invalidate$layoutY(92);
                                if ((VFLG$layoutY & 0x440) != 0) {
                                    get$layoutY();
                                }
                                return;
                            }
                            if (Node.VOFF$layoutX == varNum) {
                                invalidate$layoutX(65);
                                invalidate$layoutX(92);
                                if ((VFLG$layoutX & 0x440) != 0) {
                                    get$layoutX();
                                }
                                return;
                            }
                            super.applyDefaults$(varNum);
                        }
                    }

                    /**
                     * Watches helper slots 10 (layoutX), 13 (content) and 11 (layoutY).
                     */
                    @Override
                    public void initVars$() {
                        super.initVars$();
                        FXBase.addDependent$(Local$125.this, 10, this, DEP$$_$$layoutX$ol$6);
                        FXBase.addDependent$(Local$125.this, 13, this, DEP$$_$$content$ol$8);
                        FXBase.addDependent$(Local$125.this, 11, this, DEP$$_$$layoutY$ol$7);
                    }

                    /**
                     * For example, Group.DCNT$() at 30 gives a total of 33, with layoutX at 30,
                     * content at 31 and layoutY at 32.
                     */
                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            int count = DCNT$ = Group.DCNT$() + 3;
                            DEP$$_$$layoutX$ol$6 = count - 3;
                            DEP$$_$$layoutY$ol$7 = count - 1;
                            DEP$$_$$content$ol$8 = count - 2;
                        }
                        return DCNT$;
                    }

                    /**
                     * A content notification passes its range arguments on, so Group receives the
                     * exact replaced part.
                     */
                    @Override
                    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                        switch (depNum - DCNT$) {
                            case -3:
                                if (source == Local$125.this) {
                                    invalidate$layoutX(phase);
                                    return true;
                                }
                                break;
                            case -2:
                                if (source == Local$125.this) {
                                    invalidate$content(startPos, endPos, newLength, phase);
                                    return true;
                                }
                                break;
                            case -1:
                                if (source == Local$125.this) {
                                    invalidate$layoutY(phase);
                                    return true;
                                }
                                break;
                            default:
                                return super.update$(source, depNum, startPos, endPos, newLength, phase);
                        }
                        return false;
                    }

                    public Group$ObjLit$19() {
                        this(false);
                        initialize$(false);
                    }

                    /**
                     * Gives layoutX, layoutY and content flags 0x301 while keeping their 0x40 bit,
                     * the same pattern as the other pieces built here.
                     */
                    public Group$ObjLit$19(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        VFLG$layoutX = (short) (VFLG$layoutX & 0x40 | 0x301);
                        VFLG$layoutY = (short) (VFLG$layoutY & 0x40 | 0x301);
                        VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
                    }
                }
                // The sheet. Only its id is set explicitly, to clipview-sheet; layoutX, layoutY
                // and content are filled through applyDefaults$ from the overridden accessors.
                Group$ObjLit$19 sheet = new Group$ObjLit$19(true);
                sheet.initVars$();
                sheet.varChangeBits$(Node.VOFF$id, -1, 8);
                int sheetVarCount = sheet.count$();
                int idOffset = Node.VOFF$id;
                for (int sheetIndex = 0; sheetIndex < sheetVarCount; sheetIndex++) {
                    sheet.varChangeBits$(sheetIndex, 0, 8);
                    if (sheetIndex == idOffset) {
                        sheet.set$id("clipview-sheet");
                    } else {
                        sheet.applyDefaults$(sheetIndex);
                    }
                }
                sheet.complete$();
                sequence.add(sheet);
                // The outer group's managed, clip and content slots are reset before the loop;
                // content gets 136 where the other two get 8.
                group.varChangeBits$(Node.VOFF$managed, -1, 8);
                group.varChangeBits$(Node.VOFF$clip, -1, 8);
                group.varChangeBits$(Group.VOFF$content, -1, 136);
                int groupVarCount = group.count$();
                // Map entries 1, 2 and 3 are managed, clip and content.
                short[] groupInitMap = ClipView.GETMAP$javafx$scene$Group();
                int groupIndex = 0;
                while (true) {
                    if (groupIndex < groupVarCount) {
                        group.varChangeBits$(groupIndex, 0, 8);
                        switch (groupInitMap[groupIndex]) {
                            case 1:
                                {
                                    // Unmanaged, so the parent's layout does not position or
                                    // resize this group.
                                    group.set$managed(false);
                                    break;
                                }
                            case 2:
                                {
                                    // The clip rectangle reads the helper's first width and height
                                    // copies, so those get their defaults before the rectangle
                                    // exists.
                                    if ((VFLG$Local$125$$width$ol$0 & 0x18) == 8) {
                                        applyDefaults$(0);
                                    }
                                    if ((VFLG$Local$125$$height$ol$1 & 0x18) == 8) {
                                        applyDefaults$(1);
                                    }
                                    // clip rectangle of size width x height
                                    @ScriptPrivate
                                    final class Rectangle$ObjLit$17 extends Rectangle implements FXObject {
                                        /**
                                         * Dependency numbers for the clip rectangle's width and
                                         * height on the helper.
                                         */
                                        private static int DCNT$ = -1;
                                        public static int DEP$$_$$height$ol$1;
                                        public static int DEP$$_$$width$ol$0;

                                        /**
                                         * Clip width follows ClipView's width through the helper,
                                         * and errors give 0.
                                         */
                                        @Override
                                        public float get$width() {
                                            if ((VFLG$width & 0x18) == 0) {
                                                VFLG$width |= 0x400;
                                            } else if ((VFLG$width & 0x104) == 260) {
                                                short oldFlags = VFLG$width;
                                                VFLG$width = (short) (VFLG$width & ~0x18 | 0);
                                                float newValue;
                                                try {
                                                    newValue = Local$125.this.get$Local$125$$width$ol$0();
                                                } catch (RuntimeException e) {
                                                    ErrorHandler.bindException(e);
                                                    newValue = 0.0F;
                                                }
                                                VFLG$width |= 0x200;
                                                if ((VFLG$width & 5) == 4) {
                                                    VFLG$width = oldFlags;
                                                    return newValue;
                                                }
                                                float oldValue = $width;
                                                VFLG$width = (short) (VFLG$width & ~7 | 0x19);
                                                if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                                                    $width = newValue;
                                                    onReplace$width(oldValue, newValue);
                                                }
                                            }
                                            return $width;
                                        }

                                        /**
                                         * Every write first passes the flags to restrictSet$.
                                         */
                                        @Override
                                        public float set$width(float value) {
                                            restrictSet$(VFLG$width);
                                            VFLG$width |= 0x200;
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

                                        /**
                                         * Clip height follows ClipView's height through the
                                         * helper, and errors give 0.
                                         */
                                        @Override
                                        public float get$height() {
                                            if ((VFLG$height & 0x18) == 0) {
                                                VFLG$height |= 0x400;
                                            } else if ((VFLG$height & 0x104) == 260) {
                                                short oldFlags = VFLG$height;
                                                VFLG$height = (short) (VFLG$height & ~0x18 | 0);
                                                float newValue;
                                                try {
                                                    newValue = Local$125.this.get$Local$125$$height$ol$1();
                                                } catch (RuntimeException e) {
                                                    ErrorHandler.bindException(e);
                                                    newValue = 0.0F;
                                                }
                                                VFLG$height |= 0x200;
                                                if ((VFLG$height & 5) == 4) {
                                                    VFLG$height = oldFlags;
                                                    return newValue;
                                                }
                                                float oldValue = $height;
                                                VFLG$height = (short) (VFLG$height & ~7 | 0x19);
                                                if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                                                    $height = newValue;
                                                    onReplace$height(oldValue, newValue);
                                                }
                                            }
                                            return $height;
                                        }

                                        /**
                                         * Every write first passes the flags to restrictSet$.
                                         */
                                        @Override
                                        public float set$height(float value) {
                                            restrictSet$(VFLG$height);
                                            VFLG$height |= 0x200;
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

                                        /**
                                         * width and height run both invalidation passes and are
                                         * read at once when bits 0x440 call for it; other slots
                                         * take Rectangle's defaults.
                                         */
                                        @Override
                                        public void applyDefaults$(int varNum) {
                                            if (varTestBits$(varNum, 56, 8)) {
                                                if (Rectangle.VOFF$height == varNum) {
                                                    invalidate$height(65);
                                                    invalidate$height(92);
                                                    if ((VFLG$height & 0x440) != 0) {
                                                        get$height();
                                                    }
                                                    return;
                                                }
                                                if (Rectangle.VOFF$width == varNum) {
                                                    invalidate$width(65);
                                                    invalidate$width(92);
                                                    if ((VFLG$width & 0x440) != 0) {
                                                        get$width();
                                                    }
                                                    return;
                                                }
                                                super.applyDefaults$(varNum);
                                            }
                                        }

                                        /**
                                         * Listens on helper slots 0 and 1.
                                         */
                                        @Override
                                        public void initVars$() {
                                            super.initVars$();
                                            FXBase.addDependent$(Local$125.this, 0, this, DEP$$_$$width$ol$0);
                                            FXBase.addDependent$(Local$125.this, 1, this, DEP$$_$$height$ol$1);
                                        }

                                        /**
                                         * Two numbers after Rectangle's: width is count-2 and
                                         * height count-1.
                                         */
                                        public static int DCNT$() {
                                            if (DCNT$ == -1) {
                                                int count = DCNT$ = Rectangle.DCNT$() + 2;
                                                DEP$$_$$height$ol$1 = count - 1;
                                                DEP$$_$$width$ol$0 = count - 2;
                                            }
                                            return DCNT$;
                                        }

                                        @Override
                                        public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                                            switch (depNum - DCNT$) {
                                                case -2:
                                                    if (source == Local$125.this) {
                                                        invalidate$width(phase);
                                                        return true;
                                                    }
                                                    break;
                                                case -1:
                                                    if (source == Local$125.this) {
                                                        invalidate$height(phase);
                                                        return true;
                                                    }
                                                    break;
                                                default:
                                                    return super.update$(source, depNum, startPos, endPos, newLength, phase);
                                            }
                                            return false;
                                        }

                                        public Rectangle$ObjLit$17() {
                                            this(false);
                                            initialize$(false);
                                        }

                                        /**
                                         * Width and height get flags 0x301 with their 0x40 bit
                                         * kept, like the other pieces built here.
                                         */
                                        public Rectangle$ObjLit$17(boolean dummy) {
                                            super(dummy);
                                            DCNT$();
                                            VFLG$width = (short) (VFLG$width & 0x40 | 0x301);
                                            VFLG$height = (short) (VFLG$height & 0x40 | 0x301);
                                        }
                                    }
                                    // Only width and height come from the helper; every other slot
                                    // takes Rectangle's defaults through applyDefaults$().
                                    Rectangle$ObjLit$17 clipRect = new Rectangle$ObjLit$17(true);
                                    clipRect.initVars$();
                                    clipRect.applyDefaults$();
                                    clipRect.complete$();
                                    group.set$clip(clipRect);
                                    break;
                                }
                            case 3:
                                {
                                    // The two-element sequence of drag area and sheet becomes the
                                    // group's content.
                                    Sequences.set(group, Group.VOFF$content, sequence);
                                    break;
                                }
                            default:
                                group.applyDefaults$(groupIndex);
                                break;
                        }
                        groupIndex++;
                        continue;
                    }
                    // complete$ runs after every slot is filled, and the group is returned as the
                    // result of create().
                    group.complete$();
                    return group;
                }
            }
        }
        // A fresh helper for each call, so every created group gets its own press state and
        // dependencies.
        return new Local$125().doit$$124();
    }

    /**
     * Returns the shared key list built by the script object.
     */
    @Override
    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return get$impl_CSS_KEYS();
    }

    /**
     * Handles -fx-pannable by converting the value with Util.objectToBoolean and setting pannable;
     * any other property goes to CustomNode.
     */
    @Override
    @Public
    public boolean impl_cssSet(String property, Object value) {
        int unused = 0;
        if (Checks.equals(property, "-fx-pannable")) {
            set$pannable(Util.objectToBoolean(value));
            return true;
        }
        return super.impl_cssSet(property, value);
    }

    /**
     * -fx-pannable is settable unless Builtins.isReadOnly reports pannable as read-only.
     */
    @Override
    @Public
    public boolean impl_cssSettable(String property) {
        if (Checks.equals(property, "-fx-pannable")) {
            return !Builtins.isReadOnly(this, VOFF$pannable);
        }
        return super.impl_cssSettable(property);
    }

    /**
     * Builds the BoundingBox init map on first use and reuses it afterwards.
     */
    public static short[] GETMAP$javafx$geometry$BoundingBox() {
        return MAP$javafx$geometry$BoundingBox == null
                ? (MAP$javafx$geometry$BoundingBox = FXBase.makeInitMap$(BoundingBox.VCNT$(), BoundingBox.VOFF$minX,
                BoundingBox.VOFF$minY, BoundingBox.VOFF$width, BoundingBox.VOFF$height))
                : MAP$javafx$geometry$BoundingBox;
    }

    /**
     * No lazy build here: Rectangle$ObjLit$18's static initializer sets this map.
     */
    public static short[] GETMAP$Rectangle$ObjLit$18() {
        return MAP$Rectangle$ObjLit$18;
    }

    /**
     * Group init map, built once, listing managed, clip and content.
     */
    public static short[] GETMAP$javafx$scene$Group() {
        return MAP$javafx$scene$Group == null
                ? (MAP$javafx$scene$Group = FXBase.makeInitMap$(Group.VCNT$(), Group.VOFF$managed, Group.VOFF$clip,
                Group.VOFF$content)) : MAP$javafx$scene$Group;
    }

    /**
     * Returns the key sequence. When it is still empty and the script flags carry 0x100, it is
     * sized, and if it stays empty it is replaced by a SequenceRef onto the script object's slot.
     */
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
            ClipView$Script script = $script$javafx$scene$layout$ClipView$;
            if ((ClipView$Script.VFLG$impl_CSS_KEYS & 0x100) == 256) {
                size$impl_CSS_KEYS();
                if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                    $impl_CSS_KEYS = new SequenceRef<>(TypeInfo.getTypeInfo(), $script$javafx$scene$layout$ClipView$,
                            ClipView$Script.VOFF$impl_CSS_KEYS);
                }
            }
        }
        return $impl_CSS_KEYS;
    }

    /**
     * Element access directly on the stored sequence.
     */
    public static Key elem$impl_CSS_KEYS(int index) {
        return $impl_CSS_KEYS.get(index);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    /**
     * Notifies dependents only once bit 0x10 is set. On a phase with bit 8 and a real range
     * (startPos >= 0), it also calls onReplace when both 0x18 bits are set.
     */
    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
        ClipView$Script script = $script$javafx$scene$layout$ClipView$;
        if ((ClipView$Script.VFLG$impl_CSS_KEYS & 0x10) == 16) {
            $script$javafx$scene$layout$ClipView$.notifyDependents$(ClipView$Script.VOFF$impl_CSS_KEYS, startPos, endPos,
                    newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0) {
                ClipView$Script script1 = $script$javafx$scene$layout$ClipView$;
                if ((ClipView$Script.VFLG$impl_CSS_KEYS & 0x18) == 24) {
                    onReplace$impl_CSS_KEYS(startPos, endPos, newLength);
                }
            }
        }
    }

    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

    /**
     * Script-level object for the static state. It owns impl_CSS_KEYS in slot 0 and routes its
     * generic slot calls to ClipView's static methods.
     */
    @Static
    @Public
    public static class ClipView$Script extends FXBase implements FXObject {
        /**
         * Stays -1 until VCNT$() runs in the constructor.
         */
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        /**
         * Flag word of the static key sequence, held in a static field rather than per object.
         */
        public static short VFLG$impl_CSS_KEYS = 129;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                // The script object extends FXBase, so its one variable, impl_CSS_KEYS, is slot 0.
                VOFF$impl_CSS_KEYS = (VCNT$ = 1) - 1;
            }
            return VCNT$;
        }

        @Override
        public int count$() {
            return VCNT$();
        }

        /**
         * Fills impl_CSS_KEYS in slot 0 with a two-item literal: Node's key sequence, then a
         * boolean key for -fx-pannable whose default, true, matches pannable's default in
         * ClipView.applyDefaults$.
         */
        @Override
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum - VCNT$) {
                    case -1:
                        {
                            // Node's keys plus -fx-pannable (default true)
                            int keysOffset = VOFF$impl_CSS_KEYS;
                            ObjectArraySequence sequence = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
                            sequence.add(Node.get$impl_CSS_KEYS());
                            sequence.add(Key.createKey("-fx-pannable", Type.get$BOOLEAN(), Boolean.valueOf(true)));
                            Sequences.set(this, keysOffset, sequence);
                            return;
                        }
                    default:
                        super.applyDefaults$(varNum);
                        break;
                }
            }
        }

        /**
         * The script object also initializes Resizable's variables on itself.
         */
        @Override
        public void initVars$() {
            super.initVars$();
            Resizable.initVars$(this);
        }

        /**
         * Slot 0 is read through ClipView.get$impl_CSS_KEYS, so the SequenceRef wrapping applies.
         */
        @Override
        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -1:
                    return ClipView.get$impl_CSS_KEYS();
                default:
                    return super.get$(varNum);
            }
        }

        /**
         * Element and size queries on slot 0 read the stored sequence directly.
         */
        @Override
        public Object elem$(int varNum, int index) {
            switch (varNum - VCNT$) {
                case -1:
                    return ClipView.elem$impl_CSS_KEYS(index);
                default:
                    return super.elem$(varNum, index);
            }
        }

        @Override
        public int size$(int varNum) {
            switch (varNum - VCNT$) {
                case -1:
                    return ClipView.size$impl_CSS_KEYS();
                default:
                    return super.size$(varNum);
            }
        }

        /**
         * Stores the given sequence object into the static field.
         */
        @Override
        public void seq$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -1:
                    ClipView.$impl_CSS_KEYS = (Sequence) value;
                    return;
                default:
                    super.seq$(varNum, value);
                    return;
            }
        }

        /**
         * Invalidation of slot 0 is handled by ClipView.invalidate$impl_CSS_KEYS.
         */
        @Override
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -1:
                    ClipView.invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phase);
                    return;
                default:
                    super.invalidate$(varNum, startPos, endPos, newLength, phase);
                    return;
            }
        }

        /**
         * Updates the static flag word for slot 0 with the usual clear-then-set step.
         */
        @Override
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -1:
                    {
                        ClipView$Script script = ClipView.$script$javafx$scene$layout$ClipView$;
                        ClipView$Script script1 = ClipView.$script$javafx$scene$layout$ClipView$;
                        return VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~clearBits | setBits);
                    }
                default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        /**
         * Computes the slot layout before the static initializer calls initialize$.
         */
        public ClipView$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
