/*
 * Holds a resizable parent's state in six variables, each with a field, a flag word and an offset
 * counted after Parent's, reached either by name or through the numbered get$, set$ and
 * invalidate$ family, which routes by offset. Content changes flow through invalidate$content to
 * onReplace$content, which gives the children the new content. Width or height changes flow
 * through their setters to onReplace, which reports new layout bounds and requests a layout. The
 * layout pass reaches doLayout through impl_layoutChildren and reads managedContent, which is
 * rebuilt from content on each read. The static helpers find each node's sizes, grow, shrink and
 * fill settings, then resize and position it, optionally snapping to whole pixels.
 */
package javafx.scene.layout;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.tk.Toolkit;
import com.sun.stylesheet.css.Key;

import javafx.animation.KeyValueTarget;
import javafx.geometry.BoundingBox;
import javafx.geometry.Bounds;
import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.lang.Builtins;
import javafx.scene.Node;
import javafx.scene.Parent;

/**
 * A parent that lays out its content and is itself resizable. Its parent sets width and height; a
 * change of either asks for a new layout, in which doLayout places the managed content. The default
 * doLayout gives each managed node its preferred size where it stands, and the default preferred
 * size is what that content covers.
 *
 * The static functions are the layout helpers containers share. What a node asks for comes from
 * its LayoutInfo where that sets it, then from the node itself if it is Resizable; any other node
 * keeps the size of its layout bounds, does not fill, grow or shrink.
 */
@Public
public class Container extends Parent implements FXObject, Resizable$Mixin {
    /**
     * -1 marks the offsets as not yet assigned; the first call to VCNT$() fills them in, and later
     * calls return the stored count.
     */
    private static int VCNT$ = -1;
    public static int VOFF$content;
    public static int VOFF$managedContent;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$snapToPixel;
    public static int VOFF$baselineOffset;

    /**
     * Offsets follow Parent's in declaration order: if Parent.VCNT$() returns 40, the count
     * becomes 46, content gets 40 and baselineOffset gets 45. This must run before any offset is
     * read, which is why the constructor calls it.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Parent.VCNT$() + 6;
            VOFF$content = VCNT$ - 6;
            VOFF$managedContent = VCNT$ - 5;
            VOFF$width = VCNT$ - 4;
            VOFF$height = VCNT$ - 3;
            VOFF$snapToPixel = VCNT$ - 2;
            VOFF$baselineOffset = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Returns the same total as the static VCNT$(), assigning the offsets if this is the first
     * call.
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * 129 sets bit 0x80 and state bit 1. get$content tests 0x100 and invalidate$content tests 0x10
     * and 0x18; in this class only varChangeBits$ changes this flag word.
     */
    public short VFLG$content = 129;
    @Public @SourceName("content") public Sequence<? extends Node> $content = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends Node> get$content() {
        // a bound content (an object literal's) is read through its size$/elem$
        if ((VFLG$content & 0x100) == 0x100) {
            // Returns a live reference that reads through this object and its offset instead of
            // the stored field.
            return new SequenceRef<Node>(TypeInfo.getTypeInfo(), this, VOFF$content);
        }
        return $content;
    }

    public Node elem$content(int index) {
        return $content.get(index);
    }

    public int size$content() {
        return $content.size();
    }

    /**
     * Dependents hear of the change only once bit 0x10 is set. onReplace$content then runs only in
     * a phase with bit 8, only for a real range (startPos >= 0), and only when both 0x10 and 0x08
     * are set, so a negative startPos notifies dependents without touching the children.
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
     * A bound content (an object literal's) is worked out on its first read; reading its size once
     * here gives the children their first value.
     */
    public void postInit$() {
        // super comes first, so Parent's postInit$ runs before content is first read.
        super.postInit$();
        size$content();
    }

    public void onReplace$content(int startPos, int endPos, int newLength) {
        // Ignores the changed range and hands the whole content to setChildrenFromContent as a
        // size and an element reader, so every replacement passes the full content, not just the
        // changed part.
        setChildrenFromContent(size$content(), this::elem$content);
    }

    /**
     * The stored value only caches the last read; get$managedContent overwrites it each time.
     */
    public short VFLG$managedContent = 129;
    @Public @SourceName("managedContent") public Sequence<? extends Node> $managedContent = TypeInfo.getTypeInfo().emptySequence;

    /** The managed nodes of content, worked out again on every read. */
    public Sequence<? extends Node> get$managedContent() {
        return $managedContent = getManaged(get$content());
    }

    public Node elem$managedContent(int index) {
        // Each call rebuilds the whole managed list before indexing it. Code that walks the list,
        // such as doLayout, reads get$managedContent once into a local and indexes that instead.
        return get$managedContent().get(index);
    }

    public int size$managedContent() {
        return get$managedContent().size();
    }

    public void invalidate$managedContent(int startPos, int endPos, int newLength, int phase) {
        // Uses the same gating as invalidate$content. onReplace$managedContent is empty, so only
        // dependents hear of the change.
        if ((VFLG$managedContent & 0x10) == 16) {
            notifyDependents$(VOFF$managedContent, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$managedContent & 0x18) == 24) {
                onReplace$managedContent(startPos, endPos, newLength);
            }
        }
    }

    public void onReplace$managedContent(int startPos, int endPos, int newLength) {}

    /**
     * Starts at state 1 without bit 0x10, so the first set$width always takes its change path.
     */
    public short VFLG$width = 1;
    @Public @SourceName("width") public float $width;

    public float get$width() {
        return $width;
    }

    /**
     * A set 0x200 bit sends the write through restrictSet$ first. Setting 0x18 marks the variable
     * as set, so later calls with an equal value do nothing. The body runs when the value changes
     * or when 0x10 was clear before. Invalidation runs in two phases around the store, 97 before
     * it and 94 after it, and onReplace$width then sees both the old and the new value.
     */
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
        // Clears the low three state bits and sets state 1 again, so the next set starts from the
        // same state.
        VFLG$width = (short) (VFLG$width & ~7 | 1);
        return $width;
    }

    /**
     * A phase applies only when it contains every bit of the current state. From state 1, phase 97
     * passes (97 & 1 = 1) and sets state 97 >> 4 = 6. Phase 94 then passes (94 & 6 = 6) and sets
     * state 5. Dependents are told the phase with bits 0x22 masked out, so 97 becomes 65 and 94
     * becomes 92.
     */
    public void invalidate$width(int phase) {
        int state = VFLG$width & 7;
        if ((state & phase) == state) {
            VFLG$width = (short) (VFLG$width & ~7 | phase >> 4);
            notifyDependents$(VOFF$width, phase & ~0x22);
        }
    }

    /**
     * Layout bounds are built from width and height, so they are reported changed first. A new
     * layout is then requested, so doLayout places the content for the new size.
     */
    public void onReplace$width(float oldValue, float newValue) {
        impl_notifyLayoutBoundsChanged();
        requestLayout();
    }

    public float getMixin$width() {
        return $width;
    }

    /**
     * Writes the field directly: no flags change, no dependents are notified and onReplace$width
     * does not run, so layout bounds are not refreshed.
     */
    public float setMixin$width(float value) {
        return $width = value;
    }

    /**
     * Lets static code such as resizeNode find a Resizable's width offset without knowing its
     * class.
     */
    public int getVOFF$width() {
        return VOFF$width;
    }

    public short VFLG$height = 1;
    @Public @SourceName("height") public float $height;

    public float get$height() {
        return $height;
    }

    /**
     * Follows the same steps as set$width: a first or changed value invalidates in two phases,
     * stores, then reports new layout bounds and requests a layout.
     */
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

    /**
     * Uses the same state rule as invalidate$width.
     */
    public void invalidate$height(int phase) {
        int state = VFLG$height & 7;
        if ((state & phase) == state) {
            VFLG$height = (short) (VFLG$height & ~7 | phase >> 4);
            notifyDependents$(VOFF$height, phase & ~0x22);
        }
    }

    public void onReplace$height(float oldValue, float newValue) {
        impl_notifyLayoutBoundsChanged();
        requestLayout();
    }

    public float getMixin$height() {
        return $height;
    }

    /**
     * Like setMixin$width, stores the value without notifying anyone or requesting a layout.
     */
    public float setMixin$height(float value) {
        return $height = value;
    }

    public int getVOFF$height() {
        return VOFF$height;
    }

    public short VFLG$snapToPixel = 1;
    /**
     * Defaults to true. doLayout passes it to resizeNode, which then rounds sizes up with
     * Math.ceil.
     */
    @Public @SourceName("snapToPixel") public boolean $snapToPixel = true;

    public boolean get$snapToPixel() {
        return $snapToPixel;
    }

    /**
     * Follows the same steps as set$width. onReplace$snapToPixel is empty, so a change triggers no
     * layout by itself and takes effect at the next layout.
     */
    public boolean set$snapToPixel(boolean value) {
        if ((VFLG$snapToPixel & 0x200) != 0) {
            restrictSet$(VFLG$snapToPixel);
        }
        boolean oldValue = $snapToPixel;
        short oldFlags = VFLG$snapToPixel;
        VFLG$snapToPixel |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$snapToPixel(97);
            $snapToPixel = value;
            invalidate$snapToPixel(94);
            onReplace$snapToPixel(oldValue, value);
        }
        VFLG$snapToPixel = (short) (VFLG$snapToPixel & ~7 | 1);
        return $snapToPixel;
    }

    public void invalidate$snapToPixel(int phase) {
        int state = VFLG$snapToPixel & 7;
        if ((state & phase) == state) {
            VFLG$snapToPixel = (short) (VFLG$snapToPixel & ~7 | phase >> 4);
            notifyDependents$(VOFF$snapToPixel, phase & ~0x22);
        }
    }

    public void onReplace$snapToPixel(boolean oldValue, boolean newValue) {}

    public short VFLG$baselineOffset = 1;
    /**
     * Holds 0 until it is set; the pointer from computeBaselineOffset$bFunc$ reads height, not
     * this field.
     */
    @Public @SourceName("baselineOffset") public float $baselineOffset;

    public float get$baselineOffset() {
        return $baselineOffset;
    }

    /**
     * Follows the same steps as set$width, but a new baseline neither reports new layout bounds
     * nor requests a layout.
     */
    public float set$baselineOffset(float value) {
        if ((VFLG$baselineOffset & 0x200) != 0) {
            restrictSet$(VFLG$baselineOffset);
        }
        float oldValue = $baselineOffset;
        short oldFlags = VFLG$baselineOffset;
        VFLG$baselineOffset |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$baselineOffset(97);
            $baselineOffset = value;
            invalidate$baselineOffset(94);
            onReplace$baselineOffset(oldValue, value);
        }
        VFLG$baselineOffset = (short) (VFLG$baselineOffset & ~7 | 1);
        return $baselineOffset;
    }

    public void invalidate$baselineOffset(int phase) {
        int state = VFLG$baselineOffset & 7;
        if ((state & phase) == state) {
            VFLG$baselineOffset = (short) (VFLG$baselineOffset & ~7 | phase >> 4);
            notifyDependents$(VOFF$baselineOffset, phase & ~0x22);
        }
    }

    public void onReplace$baselineOffset(float oldValue, float newValue) {}

    public float getMixin$baselineOffset() {
        return $baselineOffset;
    }

    public float setMixin$baselineOffset(float value) {
        return $baselineOffset = value;
    }

    public int getVOFF$baselineOffset() {
        return VOFF$baselineOffset;
    }

    /** By default a container's baseline is its bottom edge: the result points at its height. */
    @Protected
    public Pointer computeBaselineOffset$bFunc$() {
        return Pointer.make(KeyValueTarget.Type.FLOAT, this, VOFF$height);
    }

    /**
     * Routes by offset relative to VCNT$: this class's six variables give -6 to -1 in declaration
     * order, and any lower number belongs to an ancestor and goes to super. With VCNT$ 46, varNum
     * 42 gives -4 and reads width. Primitives come back boxed.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -6:
                return get$content();
            case -5:
                return get$managedContent();
            case -4:
                return get$width();
            case -3:
                return get$height();
            case -2:
                return get$snapToPixel();
            case -1:
                return get$baselineOffset();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * The two sequences are written through Sequences.set with this object and their offset. The
     * others are converted with Util.objectToFloat or objectToBoolean and then go through their
     * setters, so the flags, notifications and onReplace still run.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -6:
                Sequences.set(this, VOFF$content, (Sequence) value);
                return;
            case -5:
                Sequences.set(this, VOFF$managedContent, (Sequence) value);
                return;
            case -4:
                set$width(Util.objectToFloat(value));
                return;
            case -3:
                set$height(Util.objectToFloat(value));
                return;
            case -2:
                set$snapToPixel(Util.objectToBoolean(value));
                return;
            case -1:
                set$baselineOffset(Util.objectToFloat(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Unlike set$, stores a sequence straight into its field with no notification. Only the two
     * sequence variables are handled here.
     */
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -6:
                $content = (Sequence) value;
                return;
            case -5:
                $managedContent = (Sequence) value;
                return;
            default:
                super.seq$(varNum, value);
        }
    }

    public Object elem$(int varNum, int index) {
        switch (varNum - VCNT$) {
            case -6:
                return elem$content(index);
            case -5:
                return elem$managedContent(index);
            default:
                return super.elem$(varNum, index);
        }
    }

    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -6:
                return size$content();
            case -5:
                return size$managedContent();
            default:
                return super.size$(varNum);
        }
    }

    /**
     * Width, height, snapToPixel and baselineOffset take only the phase; the range arguments apply
     * only to the two sequences.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -6:
                invalidate$content(startPos, endPos, newLength, phase);
                return;
            case -5:
                invalidate$managedContent(startPos, endPos, newLength, phase);
                return;
            case -4:
                invalidate$width(phase);
                return;
            case -3:
                invalidate$height(phase);
                return;
            case -2:
                invalidate$snapToPixel(phase);
                return;
            case -1:
                invalidate$baselineOffset(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits, then sets setBits, and returns the new flag word widened to int. Within
     * this class it is the only route that changes the content and managedContent flag words.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -6:
                return VFLG$content = (short) (VFLG$content & ~clearBits | setBits);
            case -5:
                return VFLG$managedContent = (short) (VFLG$managedContent & ~clearBits | setBits);
            case -4:
                return VFLG$width = (short) (VFLG$width & ~clearBits | setBits);
            case -3:
                return VFLG$height = (short) (VFLG$height & ~clearBits | setBits);
            case -2:
                return VFLG$snapToPixel = (short) (VFLG$snapToPixel & ~clearBits | setBits);
            case -1:
                return VFLG$baselineOffset = (short) (VFLG$baselineOffset & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * The public constructor ends with initialize$(true); the boolean form stops after assigning
     * offsets and does not call it.
     */
    public Container() {
        this(false);
        initialize$(true);
    }

    public Container(boolean dummy) {
        super(dummy);
        // Makes sure the static offsets exist before any variable is read or written.
        VCNT$();
    }

    @Public
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        // Adds no keys of its own and returns Node's CSS keys.
        return Node.get$impl_CSS_KEYS();
    }

    @Public
    public PGNode impl_createPGNode() {
        // Backs the container with the toolkit's group peer.
        return Toolkit.getToolkit().createPGGroup();
    }

    /** A container's layout bounds are its size: 0, 0, width, height. */
    @Protected
    public Bounds impl_computeLayoutBounds() {
        // Built step by step: variables initialised, defaults applied, width and height set, then
        // complete$. Width and height are set after applyDefaults$, so the defaults do not replace
        // them.
        BoundingBox box = new BoundingBox(true);
        box.initVars$();
        box.applyDefaults$();
        box.set$width(get$width());
        box.set$height(get$height());
        box.complete$();
        return box;
    }

    @Protected
    public void impl_layoutChildren() {
        // This hook only forwards to doLayout, so subclasses change layout by overriding doLayout.
        doLayout();
    }

    @Protected
    public void doLayout() {
        // Read once into a local, since each read rebuilds the list.
        Sequence<? extends Node> managed = get$managedContent();
        for (int i = 0; i < Sequences.size(managed); i++) {
            Node node = managed.get(i);
            // Only resizes: the node keeps its layoutX and layoutY, so a node at (10, 20) with
            // preferred size 50 by 30 ends up 50 by 30 at (10, 20). A node that is not Resizable
            // stays as it is.
            resizeNode(node, getNodePrefWidth(node), getNodePrefHeight(node), get$snapToPixel());
        }
    }

    @Public
    public float getMinWidth() {
        // Delegates to Resizable's shared implementation, passing this container.
        return Resizable.getMinWidth$impl(this);
    }

    @Public
    public float getMinHeight() {
        return Resizable.getMinHeight$impl(this);
    }

    @Public
    public float getPrefWidth(float height) {
        // Routed through impl_computePrefWidth, so a subclass that overrides that method also
        // changes what parents get from getPrefWidth.
        return impl_computePrefWidth(height);
    }

    @Public
    public float getPrefHeight(float width) {
        return impl_computePrefHeight(width);
    }

    @Public
    public float getMaxWidth() {
        // getMaxWidth through getVShrink all delegate to the shared Resizable implementations,
        // passing this container.
        return Resizable.getMaxWidth$impl(this);
    }

    @Public
    public float getMaxHeight() {
        return Resizable.getMaxHeight$impl(this);
    }

    @Public
    public boolean getHFill() {
        return Resizable.getHFill$impl(this);
    }

    @Public
    public boolean getVFill() {
        return Resizable.getVFill$impl(this);
    }

    @Public
    public Priority getHGrow() {
        return Resizable.getHGrow$impl(this);
    }

    @Public
    public Priority getVGrow() {
        return Resizable.getVGrow$impl(this);
    }

    @Public
    public Priority getHShrink() {
        return Resizable.getHShrink$impl(this);
    }

    @Public
    public Priority getVShrink() {
        return Resizable.getVShrink$impl(this);
    }

    /** The right edge of the managed content at its preferred widths. */
    @Protected
    public float impl_computePrefWidth(float height) {
        // Starts at 0, so an empty container prefers width 0 and content at a negative x cannot
        // make it narrower. Example: a node at layoutX 10 with preferred width 50 and one at
        // layoutX 0 with width 30 give max(60, 30) = 60.
        float right = 0.0F;
        Sequence<? extends Node> managed = get$managedContent();
        for (int i = 0; i < Sequences.size(managed); i++) {
            Node node = managed.get(i);
            right = Math.max(right, node.get$layoutX() + getNodePrefWidth(node));
        }
        return right;
    }

    /** The bottom edge of the managed content at its preferred heights. */
    @Protected
    public float impl_computePrefHeight(float width) {
        // Works like the width: a node at layoutY 0 with height 40 and one at layoutY 25 with
        // height 20 give max(40, 45) = 45, and an empty container gives 0.
        float bottom = 0.0F;
        Sequence<? extends Node> managed = get$managedContent();
        for (int i = 0; i < Sequences.size(managed); i++) {
            Node node = managed.get(i);
            bottom = Math.max(bottom, node.get$layoutY() + getNodePrefHeight(node));
        }
        return bottom;
    }

    @Static
    @Public
    public static Sequence<? extends Node> getManaged(Sequence<? extends Node> content) {
        // Builds a new sequence on each call and leaves content unchanged.
        ObjectArraySequence<Node> managed = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
        for (int i = 0; i < Sequences.size(content); i++) {
            Node node = content.get(i);
            // Null entries are dropped along with unmanaged nodes; the rest keep their order.
            if (node != null && node.get$managed()) {
                managed.add(node);
            }
        }
        return managed;
    }

    /**
     * Gives the node's layoutInfo only when it is a LayoutInfo. Any other kind, no layoutInfo or a
     * null node all give null, so callers fall back to the node itself.
     */
    private static LayoutInfo info(Node node) {
        return node != null && node.get$layoutInfo() instanceof LayoutInfo ? (LayoutInfo) node.get$layoutInfo() : null;
    }

    /**
     * A null node gives null bounds, which callers treat as size 0.
     */
    private static Bounds bounds(Node node) {
        return node != null ? node.get$layoutBounds() : null;
    }

    @Static
    @Public
    public static float getNodePrefWidth(Node node) {
        // Passes -1 as the height to a Resizable's getPrefWidth.
        return getNodePrefWidth(node, -1.0F);
    }

    @Static
    @Public
    public static float getNodePrefWidth(Node node, float height) {
        // Checks three sources in order. First, a LayoutInfo width of 0 or more wins, so a
        // negative width counts as unset. Next, a Resizable's own preferred width for the given
        // height. Last, the width of the layout bounds, or 0 for a null node. A LayoutInfo width
        // of 80 gives 80 even for a Resizable that prefers 120.
        LayoutInfo info = info(node);
        if (info != null && info.get$width() >= 0) {
            return info.get$width();
        }
        if (node instanceof Resizable$Mixin) {
            return ((Resizable$Mixin) node).getPrefWidth(height);
        }
        return bounds(node) != null ? bounds(node).get$width() : 0.0F;
    }

    @Static
    @Public
    public static float getNodePrefHeight(Node node) {
        return getNodePrefHeight(node, -1.0F);
    }

    @Static
    @Public
    public static float getNodePrefHeight(Node node, float width) {
        // Uses the same order as getNodePrefWidth, passing width to the Resizable so that its
        // preferred height can depend on it.
        LayoutInfo info = info(node);
        if (info != null && info.get$height() >= 0) {
            return info.get$height();
        }
        if (node instanceof Resizable$Mixin) {
            return ((Resizable$Mixin) node).getPrefHeight(width);
        }
        return bounds(node) != null ? bounds(node).get$height() : 0.0F;
    }

    @Static
    @Public
    public static float getNodeMinWidth(Node node) {
        // A negative LayoutInfo minWidth counts as unset. A node that is not Resizable then has
        // its preferred width as its minimum, so it cannot shrink below it.
        LayoutInfo info = info(node);
        if (info != null && info.get$minWidth() >= 0) {
            return info.get$minWidth();
        }
        return node instanceof Resizable$Mixin ? ((Resizable$Mixin) node).getMinWidth() : getNodePrefWidth(node);
    }

    @Static
    @Public
    public static float getNodeMinHeight(Node node) {
        // Applies the same rule to heights.
        LayoutInfo info = info(node);
        if (info != null && info.get$minHeight() >= 0) {
            return info.get$minHeight();
        }
        return node instanceof Resizable$Mixin ? ((Resizable$Mixin) node).getMinHeight() : getNodePrefHeight(node);
    }

    @Static
    @Public
    public static float getNodeMaxWidth(Node node) {
        // A node that is not Resizable also has its preferred width as its maximum, so its min,
        // pref and max are all equal.
        LayoutInfo info = info(node);
        if (info != null && info.get$maxWidth() >= 0) {
            return info.get$maxWidth();
        }
        return node instanceof Resizable$Mixin ? ((Resizable$Mixin) node).getMaxWidth() : getNodePrefWidth(node);
    }

    @Static
    @Public
    public static float getNodeMaxHeight(Node node) {
        // Applies the same rule to heights.
        LayoutInfo info = info(node);
        if (info != null && info.get$maxHeight() >= 0) {
            return info.get$maxHeight();
        }
        return node instanceof Resizable$Mixin ? ((Resizable$Mixin) node).getMaxHeight() : getNodePrefHeight(node);
    }

    /** A node's area is the space it takes in its container; there are no margins, so it is its size. */
    @Static
    @Public
    public static float getNodeMinAreaHeight(Node node) {
        return getNodeMinHeight(node);
    }

    @Static
    @Public
    public static float getNodePrefAreaHeight(Node node) {
        return getNodePrefHeight(node);
    }

    @Static
    @Public
    public static float getNodeMaxAreaHeight(Node node) {
        return getNodeMaxHeight(node);
    }

    @Static
    @Public
    public static float computeMaxMinAreaWidth(Sequence<? extends Node> nodes, HPos hpos) {
        // Returns the largest minimum width among the nodes. It starts at 0, so an empty sequence,
        // or one with only negative minimums, gives 0.
        float max = 0.0F;
        for (int i = 0; i < Sequences.size(nodes); i++) {
            max = Math.max(max, getNodeMinWidth(nodes.get(i)));
        }
        return max;
    }

    @Static
    @Public
    public static float computeMaxPrefAreaWidth(Sequence<? extends Node> nodes, HPos hpos) {
        // Works like computeMaxMinAreaWidth but with preferred widths: widths 30, 80 and 50 give
        // 80.
        float max = 0.0F;
        for (int i = 0; i < Sequences.size(nodes); i++) {
            max = Math.max(max, getNodePrefWidth(nodes.get(i)));
        }
        return max;
    }

    @Static
    @Public
    public static Priority getNodeHGrow(Node node) {
        // A non-null LayoutInfo hgrow wins, then a Resizable's own getHGrow; any other node never
        // grows.
        LayoutInfo info = info(node);
        if (info != null && info.get$hgrow() != null) {
            return info.get$hgrow();
        }
        return node instanceof Resizable$Mixin ? ((Resizable$Mixin) node).getHGrow() : Priority.NEVER;
    }

    @Static
    @Public
    public static Priority getNodeVGrow(Node node) {
        LayoutInfo info = info(node);
        if (info != null && info.get$vgrow() != null) {
            return info.get$vgrow();
        }
        return node instanceof Resizable$Mixin ? ((Resizable$Mixin) node).getVGrow() : Priority.NEVER;
    }

    @Static
    @Public
    public static Priority getNodeHShrink(Node node) {
        // Uses the same order for shrinking; a node with no LayoutInfo setting that is not
        // Resizable never shrinks.
        LayoutInfo info = info(node);
        if (info != null && info.get$hshrink() != null) {
            return info.get$hshrink();
        }
        return node instanceof Resizable$Mixin ? ((Resizable$Mixin) node).getHShrink() : Priority.NEVER;
    }

    @Static
    @Public
    public static Priority getNodeVShrink(Node node) {
        LayoutInfo info = info(node);
        if (info != null && info.get$vshrink() != null) {
            return info.get$vshrink();
        }
        return node instanceof Resizable$Mixin ? ((Resizable$Mixin) node).getVShrink() : Priority.NEVER;
    }

    /** The node's own fill setting if it has one (LayoutInfo, or a Resizable that fills), else fill. */
    @Static
    @Public
    public static boolean getNodeHFill(Node node, boolean fill) {
        // A non-null LayoutInfo hfill decides alone, even against fill, so a LayoutInfo hfill of
        // false with fill true gives false. Without it, fill true always gives true, and fill
        // false gives the Resizable's getHFill, or false for any other node.
        LayoutInfo info = info(node);
        if (info != null && info.get$hfill() != null) {
            return info.get$hfill();
        }
        return fill || node instanceof Resizable$Mixin && ((Resizable$Mixin) node).getHFill();
    }

    @Static
    @Public
    public static boolean getNodeVFill(Node node, boolean fill) {
        LayoutInfo info = info(node);
        if (info != null && info.get$vfill() != null) {
            return info.get$vfill();
        }
        return fill || node instanceof Resizable$Mixin && ((Resizable$Mixin) node).getVFill();
    }

    /** How far from the left of an area of the given width content of contentWidth starts. */
    @Static
    @Public
    public static float computeXOffset(float width, float contentWidth, HPos hpos) {
        // With width 100 and contentWidth 40: CENTER gives 30, RIGHT or TRAILING gives 60, and
        // LEFT, LEADING or any other value, including null, gives 0. Content wider than the area
        // gives a negative offset, so 120 centred in 100 gives -10.
        if (hpos == HPos.CENTER) {
            return (width - contentWidth) / 2;
        }
        if (hpos == HPos.RIGHT || hpos == HPos.TRAILING) {
            return width - contentWidth;
        }
        return 0.0F;
    }

    @Static
    @Public
    public static float computeYOffset(float height, float contentHeight, VPos vpos) {
        // The same rule applies vertically: height 60 with content 20 gives 20 at CENTER, 40 at
        // BOTTOM or PAGE_END, and 0 for TOP or any other value.
        if (vpos == VPos.CENTER) {
            return (height - contentHeight) / 2;
        }
        if (vpos == VPos.BOTTOM || vpos == VPos.PAGE_END) {
            return height - contentHeight;
        }
        return 0.0F;
    }

    private static float snap(float value, boolean snapToPixel) {
        // Positions round to the nearest pixel: Math.round gives 10 for 10.4, 11 for 10.5, and -10
        // for -10.5, since halves round up.
        return snapToPixel ? Math.round(value) : value;
    }

    /** A size snaps up to a whole pixel, so that a node never gets less room than it asked for. */
    private static float snapSize(float value, boolean snapToPixel) {
        // Example: 10.2 becomes 11 and 10.0 stays 10.
        return snapToPixel ? (float) Math.ceil(value) : value;
    }

    /**
     * The bound form of a node's baseline offset, for the node in obj's variable varNum: a
     * pointer to a Container's baselineOffset, null (read as 0) for any other node.
     */
    @Static @Public
    public static Pointer getNodeBaselineOffset$bFunc$javafx_scene_Node(FXObject obj, int varNum) {
        // Reads the variable once, when the pointer is made, so the pointer targets whichever node
        // it held then.
        Object node = obj.get$(varNum);
        if (node instanceof Container) {
            return Pointer.make(KeyValueTarget.Type.FLOAT, (Container) node, ((Container) node).getVOFF$baselineOffset());
        }
        return null;
    }

    /** Sets the size of a Resizable node; other nodes keep theirs. */
    @Static
    @Public
    public static void resizeNode(Node node, float width, float height) {
        // Snapping is on, so fractional sizes are rounded up.
        resizeNode(node, width, height, true);
    }

    @Static
    @Public
    public static void resizeNode(Node node, float width, float height, boolean snapToPixel) {
        // Nodes that are not Resizable, and null, fall through untouched.
        if (node instanceof Resizable$Mixin) {
            Resizable$Mixin resizable = (Resizable$Mixin) node;
            // a bound size (a skin's, which follows its control) is left as it is
            if (!Builtins.isReadOnly(node, resizable.getVOFF$width())) {
                // Each dimension is checked separately, so a node whose width is bound can still
                // have its height set.
                resizable.set$width(snapSize(width, snapToPixel));
            }
            if (!Builtins.isReadOnly(node, resizable.getVOFF$height())) {
                resizable.set$height(snapSize(height, snapToPixel));
            }
        }
    }

    /** Moves the node so that its layout bounds start at x, y. */
    @Static
    @Public
    public static void positionNode(Node node, float x, float y) {
        // Snapping is on, so the position rounds to the nearest pixel.
        positionNode(node, x, y, true);
    }

    @Static
    @Public
    public static void positionNode(Node node, float x, float y, boolean snapToPixel) {
        if (node != null) {
            Bounds b = bounds(node);
            // Subtracting minX moves the left edge of the layout bounds, not the node's origin, to
            // x: with bounds starting at -5 and x at 10, layoutX becomes 15. A node without bounds
            // is placed with its origin at x, y.
            node.set$layoutX(snap(x - (b != null ? b.get$minX() : 0.0F), snapToPixel));
            node.set$layoutY(snap(y - (b != null ? b.get$minY() : 0.0F), snapToPixel));
        }
    }

    /** Places the node at hpos, vpos within the area, at its current size. */
    @Static
    @Public
    public static void positionNode(Node node, float areaX, float areaY, float areaWidth, float areaHeight,
            HPos hpos, VPos vpos, boolean snapToPixel) {
        LayoutInfo info = info(node);
        // A node's own LayoutInfo hpos or vpos overrides the one passed in.
        HPos h = info != null && info.get$hpos() != null ? info.get$hpos() : hpos;
        VPos v = info != null && info.get$vpos() != null ? info.get$vpos() : vpos;
        Bounds b = bounds(node);
        // Uses the node's current layout bounds, so the node must be resized first for its new
        // size to count, which layoutNode does. Example: an area at x 0 and width 100 with a node
        // 40 wide at CENTER gives x 30.
        float width = b != null ? b.get$width() : 0.0F;
        float height = b != null ? b.get$height() : 0.0F;
        positionNode(node, areaX + computeXOffset(areaWidth, width, h), areaY + computeYOffset(areaHeight, height, v),
                snapToPixel);
    }

    /** Lays the node out to fill the area. */
    @Static
    @Public
    public static void layoutNode(Node node, float areaX, float areaY, float areaWidth, float areaHeight) {
        // Fills both ways at top-left with snapping on, so a Resizable node takes the whole area
        // within its min and max.
        layoutNode(node, areaX, areaY, areaWidth, areaHeight, 0.0F, true, true, HPos.LEFT, VPos.TOP, true);
    }

    /**
     * Sizes a Resizable node for the area, then places it in the area by hpos and vpos. A node that
     * fills takes the area's size, otherwise its preferred size, each kept within its minimum and
     * maximum and, where the minimum allows, within the area.
     */
    @Static
    @Public
    public static void layoutNode(Node node, float areaX, float areaY, float areaWidth, float areaHeight,
            float areaBaselineOffset, boolean hfill, boolean vfill, HPos hpos, VPos vpos, boolean snapToPixel) {
        if (node instanceof Resizable$Mixin) {
            // Width comes first: fill takes the area width, otherwise the preferred width capped
            // by the area. It is then clamped as max(min, min(width, max)), so the minimum wins
            // over both the area and the maximum. Example: area 100, preferred 150, min 20, max
            // 200 and no fill give 100; with min 120 the result is 120, wider than the area.
            float width = getNodeHFill(node, hfill) ? areaWidth : Math.min(getNodePrefWidth(node), areaWidth);
            width = Math.max(getNodeMinWidth(node), Math.min(width, getNodeMaxWidth(node)));
            // The final width is passed to getNodePrefHeight, so a node whose height depends on
            // its width gets a height for the width it actually receives; the same clamp follows.
            float height = getNodeVFill(node, vfill) ? areaHeight : Math.min(getNodePrefHeight(node, width), areaHeight);
            height = Math.max(getNodeMinHeight(node), Math.min(height, getNodeMaxHeight(node)));
            resizeNode(node, width, height, snapToPixel);
        }
        // Runs for every node, Resizable or not, so a node that cannot be resized is still placed
        // within the area at its own size.
        positionNode(node, areaX, areaY, areaWidth, areaHeight, hpos, vpos, snapToPixel);
    }
}
