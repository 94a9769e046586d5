/*
 * Lays every node of the managed content in the same padded rectangle, and reports as its own
 * minimum and preferred sizes the largest node size plus the padding. A change to padding,
 * nodeHPos or nodeVPos ends in onReplace and so in requestLayout, whether it is made directly, by
 * variable number through set$, or by CSS through impl_cssSet. The three variables take the last
 * three numbers after Container's. VCNT$() computes these once, and get$, set$, invalidate$ and
 * varChangeBits$ rely on them to tell this class's variables from inherited ones.
 */
package javafx.scene.layout;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.VPos;
import javafx.lang.Builtins;
import javafx.scene.Node;

/**
 * A container that lays its managed content on top of each other inside its padding: each node
 * fills the padded area up to its maximum size and is placed in it by nodeHPos and nodeVPos. Its
 * sizes are those of its largest node plus the padding, which CSS sets with -fx-padding.
 */
@Public
public class Stack extends Container implements FXObject {
    /**
     * -1 means not yet computed; VCNT$() replaces it on its first call.
     */
    private static int VCNT$ = -1;
    public static int VOFF$padding;
    public static int VOFF$nodeHPos;
    public static int VOFF$nodeVPos;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Example: if Container.VCNT$() returned 40, VCNT$ becomes 43, and padding, nodeHPos
            // and nodeVPos get 40, 41 and 42.
            VCNT$ = Container.VCNT$() + 3;
            VOFF$padding = VCNT$ - 3;
            VOFF$nodeHPos = VCNT$ - 2;
            VOFF$nodeVPos = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Flag word of padding: its low three bits hold the state, starting at 1, and set$padding ORs
     * in 0x18.
     */
    public short VFLG$padding = 1;
    @Public @SourceName("padding") public Insets $padding;

    public Insets get$padding() {
        return $padding;
    }

    public Insets set$padding(Insets value) {
        if ((VFLG$padding & 0x200) != 0) {
            restrictSet$(VFLG$padding);
        }
        Insets oldValue = $padding;
        short oldFlags = VFLG$padding;
        VFLG$padding |= 0x18;
        // Insets are compared by reference, so an equal but distinct Insets still counts as a
        // change. Trace on a fresh Stack: set$padding(null) with $padding already null runs the
        // body because bit 0x10 is clear, so requestLayout is called. A second set$padding(null)
        // finds 0x10 set and equal values, and does nothing.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$padding(97);
            $padding = value;
            invalidate$padding(94);
            onReplace$padding(oldValue, value);
        }
        // Back to state 1 whether or not the body ran.
        VFLG$padding = (short) (VFLG$padding & ~7 | 1);
        return $padding;
    }

    public void invalidate$padding(int phase) {
        int state = VFLG$padding & 7;
        if ((state & phase) == state) {
            VFLG$padding = (short) (VFLG$padding & ~7 | phase >> 4);
            notifyDependents$(VOFF$padding, phase & ~0x22);
        }
    }

    /**
     * Any padding change, to or from null included, asks for a new layout.
     */
    public void onReplace$padding(Insets oldValue, Insets newValue) {
        requestLayout();
    }

    public short VFLG$nodeHPos = 1;
    /**
     * Nodes are centered on both axes until nodeHPos or nodeVPos is set otherwise.
     */
    @Public @SourceName("nodeHPos") public HPos $nodeHPos = HPos.CENTER;

    public HPos get$nodeHPos() {
        return $nodeHPos;
    }

    public HPos set$nodeHPos(HPos value) {
        if ((VFLG$nodeHPos & 0x200) != 0) {
            restrictSet$(VFLG$nodeHPos);
        }
        HPos oldValue = $nodeHPos;
        short oldFlags = VFLG$nodeHPos;
        VFLG$nodeHPos |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$nodeHPos(97);
            $nodeHPos = value;
            invalidate$nodeHPos(94);
            onReplace$nodeHPos(oldValue, value);
        }
        VFLG$nodeHPos = (short) (VFLG$nodeHPos & ~7 | 1);
        return $nodeHPos;
    }

    public void invalidate$nodeHPos(int phase) {
        int state = VFLG$nodeHPos & 7;
        if ((state & phase) == state) {
            VFLG$nodeHPos = (short) (VFLG$nodeHPos & ~7 | phase >> 4);
            notifyDependents$(VOFF$nodeHPos, phase & ~0x22);
        }
    }

    public void onReplace$nodeHPos(HPos oldValue, HPos newValue) {
        requestLayout();
    }

    public short VFLG$nodeVPos = 1;
    @Public @SourceName("nodeVPos") public VPos $nodeVPos = VPos.CENTER;

    public VPos get$nodeVPos() {
        return $nodeVPos;
    }

    public VPos set$nodeVPos(VPos value) {
        if ((VFLG$nodeVPos & 0x200) != 0) {
            restrictSet$(VFLG$nodeVPos);
        }
        VPos oldValue = $nodeVPos;
        short oldFlags = VFLG$nodeVPos;
        VFLG$nodeVPos |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$nodeVPos(97);
            $nodeVPos = value;
            invalidate$nodeVPos(94);
            onReplace$nodeVPos(oldValue, value);
        }
        VFLG$nodeVPos = (short) (VFLG$nodeVPos & ~7 | 1);
        return $nodeVPos;
    }

    public void invalidate$nodeVPos(int phase) {
        int state = VFLG$nodeVPos & 7;
        if ((state & phase) == state) {
            VFLG$nodeVPos = (short) (VFLG$nodeVPos & ~7 | phase >> 4);
            notifyDependents$(VOFF$nodeVPos, phase & ~0x22);
        }
    }

    public void onReplace$nodeVPos(VPos oldValue, VPos newValue) {
        requestLayout();
    }

    public Object get$(int varNum) {
        // varNum - VCNT$ is -3, -2 or -1 for this class's variables, and any smaller result
        // belongs to Container and goes up. This reads the VCNT$ field directly, which the
        // constructor has already filled in.
        switch (varNum - VCNT$) {
            case -3:
                return get$padding();
            case -2:
                return get$nodeHPos();
            case -1:
                return get$nodeVPos();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -3:
                set$padding((Insets) value);
                return;
            case -2:
                set$nodeHPos((HPos) value);
                return;
            case -1:
                set$nodeVPos((VPos) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -3:
                invalidate$padding(phase);
                return;
            case -2:
                invalidate$nodeHPos(phase);
                return;
            case -1:
                invalidate$nodeVPos(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3:
                // Returns the new flags; with clearBits and setBits both 0 it only reads them.
                return VFLG$padding = (short) (VFLG$padding & ~clearBits | setBits);
            case -2:
                return VFLG$nodeHPos = (short) (VFLG$nodeHPos & ~clearBits | setBits);
            case -1:
                return VFLG$nodeVPos = (short) (VFLG$nodeVPos & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Stack() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls VCNT$() so the offsets are set before any numbered access; the no-argument constructor
     * adds initialize$(true) on top of this.
     */
    public Stack(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    private float left() {
        // A null padding counts as zero on every side, here and in right, top and bottom.
        return get$padding() != null ? get$padding().get$left() : 0.0F;
    }

    private float right() {
        return get$padding() != null ? get$padding().get$right() : 0.0F;
    }

    private float top() {
        return get$padding() != null ? get$padding().get$top() : 0.0F;
    }

    private float bottom() {
        return get$padding() != null ? get$padding().get$bottom() : 0.0F;
    }

    @Protected
    public void doLayout() {
        Sequence<? extends Node> managed = get$managedContent();
        for (int i = 0; i < Sequences.size(managed); i++) {
            // Every managed node gets the same area: x = left, y = top, with the width less left
            // and right and the height less top and bottom. Example: width 100, height 60 and
            // padding 10 on each side give each node an 80 by 40 area at (10, 10). Padding is read
            // again for each node and each side.
            layoutNode(managed.get(i), left(), top(), get$width() - left() - right(), get$height() - top() - bottom(),
                    0.0F, true, true, get$nodeHPos(), get$nodeVPos(), get$snapToPixel());
        }
    }

    @Public
    public float getMinWidth() {
        // Starting at 0 makes empty content yield just left + right. Example: node minimums 30 and
        // 50 with left 10 and right 5 give 65.
        float max = 0.0F;
        Sequence<? extends Node> managed = get$managedContent();
        for (int i = 0; i < Sequences.size(managed); i++) {
            max = Math.max(max, getNodeMinWidth(managed.get(i)));
        }
        return left() + max + right();
    }

    @Public
    public float getMinHeight() {
        float max = 0.0F;
        Sequence<? extends Node> managed = get$managedContent();
        for (int i = 0; i < Sequences.size(managed); i++) {
            max = Math.max(max, getNodeMinHeight(managed.get(i)));
        }
        return top() + max + bottom();
    }

    @Protected
    public float impl_computePrefWidth(float height) {
        // The widest preferred area that computeMaxPrefAreaWidth finds for the managed content
        // under nodeHPos, with left and right padding added.
        return left() + computeMaxPrefAreaWidth(get$managedContent(), get$nodeHPos()) + right();
    }

    @Protected
    public float impl_computePrefHeight(float width) {
        // The tallest node preferred height between top and bottom padding; with no managed
        // content only the padding remains.
        float max = 0.0F;
        Sequence<? extends Node> managed = get$managedContent();
        for (int i = 0; i < Sequences.size(managed); i++) {
            max = Math.max(max, getNodePrefHeight(managed.get(i)));
        }
        return top() + max + bottom();
    }

    @Public
    public boolean impl_cssSet(String name, Object value) {
        // Only -fx-padding is handled here, and its value must be an Insets or the cast throws
        // ClassCastException. True means the name was handled; every other name goes to Container.
        if ("-fx-padding".equals(name)) {
            set$padding((Insets) value);
            return true;
        }
        return super.impl_cssSet(name, value);
    }

    @Public
    public boolean impl_cssSettable(String name) {
        if ("-fx-padding".equals(name)) {
            // CSS may set padding only while Builtins.isReadOnly reports it is not read-only.
            return !Builtins.isReadOnly(this, VOFF$padding);
        }
        return super.impl_cssSettable(name);
    }

    /** Container's keys and -fx-padding. */
    @Public
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        // Built on the first call and cached in CSS_KEYS, so later calls return the same sequence.
        if (CSS_KEYS == null) {
            ObjectArraySequence<Key> keys = new ObjectArraySequence<Key>(2, TypeInfo.getTypeInfo());
            // Container's whole key sequence goes in first, then the padding key with the INSETS
            // type.
            keys.add(Container.get$impl_CSS_KEYS());
            keys.add(Key.createKey("-fx-padding", Type.get$INSETS(), null));
            CSS_KEYS = keys;
        }
        return CSS_KEYS;
    }

    private static Sequence<? extends Key> CSS_KEYS;

    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return get$impl_CSS_KEYS();
    }
}
