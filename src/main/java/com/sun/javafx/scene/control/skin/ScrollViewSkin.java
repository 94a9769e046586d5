/*
 * Draws a ScrollView control as a clipped viewport holding the control's node, a horizontal and a
 * vertical scroll bar, and a corner region. Values read from the ScrollView (node, bar policies,
 * fit flags, hvalue/vvalue, ranges, pannable) are cached in flag-guarded variables: a getter
 * recomputes a value only after an invalidation has marked it stale, and each invalidate method
 * passes staleness on to the variables computed from it. Scroll bar values flow into posX/posY,
 * which move the content panel and write hvalue/vvalue back to the control, while hvalue/vvalue
 * from the control are pushed into the bars. userInit$ builds the child nodes. doLayout sizes them
 * and decides which bars show. invoke$ serves key actions, mouse panning, the mouse wheel and
 * focus traversal, which animates the bars until the focused bounds are in view.
 */
package com.sun.javafx.scene.control.skin;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.scene.layout.Region;
import javafx.geometry.Bounds;
import javafx.scene.Node;
import javafx.scene.control.ScrollBar;
import javafx.scene.control.ScrollBarPolicy;
import javafx.scene.control.ScrollView;
import javafx.scene.layout.Panel;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.scene.control.behavior.ScrollViewBehavior;
import javafx.scene.control.Behavior;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Container;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.functions.Function2;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.scene.traversal.TraversalEngine;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;
import com.sun.javafx.runtime.Checks;
import javafx.scene.layout.Priority;
import javafx.scene.layout.Resizable$Mixin;
import com.sun.javafx.runtime.Pointer;
import javafx.animation.Interpolator;
import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.KeyValueTarget;
import javafx.animation.Timeline;
import javafx.lang.Duration;

/**
 * Skin for ScrollView: the control's node sits in an unmanaged content panel inside viewRect, and
 * scrolling works by moving that panel's layoutX/layoutY by an amount derived from the bar values.
 */
@Public
public class ScrollViewSkin extends SkinBase implements FXObject {

    /**
     * Holds script-level state for this class; the static initializer below creates one instance
     * and runs initialize$ and applyDefaults$ on it once, when the class is loaded.
     */
    @Static
    @Public
    public static class ScrollViewSkin$Script extends FXBase implements FXObject {
        public ScrollViewSkin$Script(boolean deferInit) {
            super(deferInit);
        }
    }
    /**
     * Stays -1 until VCNT$() first runs; that method then stores the total variable count, this
     * class's own 34 included.
     */
    private static int VCNT$ = -1;
    /**
     * Offsets of this class's variables in the shared variable numbering, assigned by VCNT$();
     * get$, set$, invalidate$ and varChangeBits$ map an offset back to a variable by subtracting
     * VCNT$.
     */
    public static int VOFF$scroll;
    public static int VOFF$node;
    public static int VOFF$vbarPolicy;
    public static int VOFF$hbarPolicy;
    public static int VOFF$_$l5;
    public static int VOFF$ScrollViewSkin$nodeWidth;
    public static int VOFF$_$m5;
    public static int VOFF$ScrollViewSkin$nodeHeight;
    public static int VOFF$fitToWidth;
    public static int VOFF$fitToHeight;
    public static int VOFF$hvalue;
    public static int VOFF$vvalue;
    public static int VOFF$posX;
    public static int VOFF$posY;
    public static int VOFF$pannable;
    public static int VOFF$ScrollViewSkin$viewRect;
    public static int VOFF$ScrollViewSkin$contentWidth;
    public static int VOFF$ScrollViewSkin$contentHeight;
    public static int VOFF$hsb;
    public static int VOFF$vsb;
    public static int VOFF$ScrollViewSkin$pressX;
    public static int VOFF$ScrollViewSkin$pressY;
    public static int VOFF$ScrollViewSkin$ohvalue;
    public static int VOFF$ScrollViewSkin$ovvalue;
    public static int VOFF$ScrollViewSkin$$width$ol$0;
    public static int VOFF$ScrollViewSkin$$height$ol$1;
    public static int VOFF$ScrollViewSkin$$width$ol$2;
    public static int VOFF$ScrollViewSkin$$height$ol$3;
    public static int VOFF$_$n5;
    public static int VOFF$ScrollViewSkin$$content$ol$4;
    public static int VOFF$ScrollViewSkin$$min$ol$5;
    public static int VOFF$ScrollViewSkin$$max$ol$6;
    public static int VOFF$ScrollViewSkin$$min$ol$7;
    public static int VOFF$ScrollViewSkin$$max$ol$8;
    /**
     * One flag word per variable. Getters, setters and invalidators test and rewrite these bits;
     * the starting patterns differ between variables computed from others (769, 833, 781) and
     * plain stored ones (1, 33), so the two kinds take different paths on their first access.
     */
    private short VFLG$scroll = 769;
    private short VFLG$node = 833;
    private short VFLG$vbarPolicy = 833;
    private short VFLG$hbarPolicy = 833;
    private short VFLG$_$l5 = 781;
    public short VFLG$ScrollViewSkin$nodeWidth = 833;
    private short VFLG$_$m5 = 781;
    public short VFLG$ScrollViewSkin$nodeHeight = 833;
    private short VFLG$fitToWidth = 833;
    private short VFLG$fitToHeight = 833;
    private short VFLG$hvalue = 833;
    private short VFLG$vvalue = 833;
    public short VFLG$posX = 833;
    public short VFLG$posY = 833;
    private short VFLG$pannable = 769;
    public short VFLG$ScrollViewSkin$viewRect = 1;
    public short VFLG$ScrollViewSkin$contentWidth = 1;
    public short VFLG$ScrollViewSkin$contentHeight = 1;
    public short VFLG$hsb = 1;
    public short VFLG$vsb = 1;
    public short VFLG$ScrollViewSkin$pressX = 33;
    public short VFLG$ScrollViewSkin$pressY = 33;
    public short VFLG$ScrollViewSkin$ohvalue = 33;
    public short VFLG$ScrollViewSkin$ovvalue = 33;
    public short VFLG$ScrollViewSkin$$width$ol$0 = 781;
    public short VFLG$ScrollViewSkin$$height$ol$1 = 781;
    public short VFLG$ScrollViewSkin$$width$ol$2 = 781;
    public short VFLG$ScrollViewSkin$$height$ol$3 = 781;
    private short VFLG$_$n5 = 781;
    public short VFLG$ScrollViewSkin$$content$ol$4 = 781;
    public short VFLG$ScrollViewSkin$$min$ol$5 = 781;
    public short VFLG$ScrollViewSkin$$max$ol$6 = 781;
    public short VFLG$ScrollViewSkin$$min$ol$7 = 781;
    public short VFLG$ScrollViewSkin$$max$ol$8 = 781;
    /**
     * The skin's control cast to ScrollView, refreshed lazily by get$scroll; onReplace$scroll
     * moves this skin's listeners from the old view to the new one.
     */
    @Def
    @ScriptPrivate
    @SourceName("scroll")
    private ScrollView $scroll;
    /**
     * The ScrollView's node, or null while there is no ScrollView; changing it moves the
     * layoutBounds listener and requests a layout.
     */
    @Def
    @ScriptPrivate
    @SourceName("node")
    private Node $node;
    /**
     * Vertical bar policy read from the ScrollView; a change only requests layout, because
     * determineVerticalSBVisible reads the policy straight from the ScrollView.
     */
    @Def
    @ScriptPrivate
    @SourceName("vbarPolicy")
    private ScrollBarPolicy $vbarPolicy;
    // Horizontal scroll bar policy, bound to the control's policy
    @Def
    @ScriptPrivate
    @SourceName("hbarPolicy")
    private ScrollBarPolicy $hbarPolicy;
    // Layout bounds of the content node, used for the node width
    @ScriptPrivate
    @SourceName("_$l5")
    private Bounds $_$l5;
    /**
     * Width of the node's layout bounds, 0 when there is no node; used to decide horizontal bar
     * visibility, the pan and traversal steps, visibleAmount and the content offset.
     */
    @Def
    @ScriptPrivate
    @SourceName("nodeWidth")
    public float $ScrollViewSkin$nodeWidth;
    // Layout bounds of the content node, used for the node height
    @ScriptPrivate
    @SourceName("_$m5")
    private Bounds $_$m5;
    /**
     * Height of the node's layout bounds, 0 when there is no node; the vertical counterpart of
     * nodeWidth.
     */
    @Def
    @ScriptPrivate
    @SourceName("nodeHeight")
    public float $ScrollViewSkin$nodeHeight;
    /**
     * Mirrors scroll.fitToWidth (false without a ScrollView); when true and the node is
     * Resizable$Mixin the horizontal bar is hidden, and invoke$ case 8 stretches the node to
     * contentWidth.
     */
    @ScriptPrivate
    @SourceName("fitToWidth")
    private boolean $fitToWidth;
    /**
     * Mirrors scroll.fitToHeight (false without a ScrollView); the vertical counterpart of
     * fitToWidth.
     */
    @ScriptPrivate
    @SourceName("fitToHeight")
    private boolean $fitToHeight;
    /**
     * Mirrors scroll.hvalue (0 without a ScrollView); onReplace$hvalue copies each new value into
     * the horizontal bar's value.
     */
    @ScriptPrivate
    @SourceName("hvalue")
    private float $hvalue;
    /**
     * Mirrors scroll.vvalue (0 without a ScrollView); onReplace$vvalue copies each new value into
     * the vertical bar's value.
     */
    @ScriptPrivate
    @SourceName("vvalue")
    private float $vvalue;
    // Internal truth for where the viewport is
    @Public
    @SourceName("posX")
    public float $posX;
    @Public
    @SourceName("posY")
    public float $posY;
    /**
     * Mirrors scroll.pannable; invoke$ case 10 only moves the bars while this is true. No replace
     * trigger runs for it.
     */
    @ScriptPrivate
    @SourceName("pannable")
    private boolean $pannable;
    /**
     * Whether the horizontal bar is shown, written by determineScrollBarVisibility and read by
     * doLayout for the bar, the content height and the corner.
     */
    @ScriptPrivate
    @SourceName("hsbvis")
    private boolean $hsbvis;
    /**
     * Whether the vertical bar is shown, written by determineScrollBarVisibility and read by
     * doLayout for the bar, the content width and the corner.
     */
    @ScriptPrivate
    @SourceName("vsbvis")
    private boolean $vsbvis;
    /**
     * Height of the horizontal bar from determineScrollBarSize, at least DEFAULT_SB_BREADTH once a
     * layout has run; determineVerticalSBVisible subtracts it to test whether the node fits beside
     * that bar.
     */
    @ScriptPrivate
    @SourceName("hsbHeight")
    private float $hsbHeight;
    /**
     * Width of the vertical bar from determineScrollBarSize, at least DEFAULT_SB_BREADTH once a
     * layout has run; determineHorizontalSBVisible subtracts it from the available width.
     */
    @ScriptPrivate
    @SourceName("vsbWidth")
    private float $vsbWidth;
    /**
     * the panel that provides the viewable area for the node
     */
    @ScriptPrivate
    @SourceName("viewRect")
    public Panel $ScrollViewSkin$viewRect;
    /**
     * the total width of the content
     */
    @ScriptPrivate
    @SourceName("contentWidth")
    public float $ScrollViewSkin$contentWidth;
    /**
     * Height of the viewport: the skin height minus top and bottom padding, minus hsbHeight when
     * the horizontal bar shows; written in doLayout and read by fit-to-height resizing and
     * traversal.
     */
    @ScriptPrivate
    @SourceName("contentHeight")
    public float $ScrollViewSkin$contentHeight;
    /**
     * The unmanaged panel whose content is the node; doLayout resizes it to the viewport and
     * updatePosX/updatePosY move it with negative layout offsets.
     */
    @ScriptPrivate
    @SourceName("contentPanel")
    private Panel $contentPanel;
    /**
     * Region with style class "corner" filling the gap where the two bars meet; also the basis of
     * getMinWidth and getMinHeight.
     */
    @ScriptPrivate
    @SourceName("corner")
    private Region $corner;
    /**
     * Horizontal scroll bar, built in userInit$ with min and max bound to the ScrollView's hmin
     * and hmax; its value drives posX.
     */
    @Protected
    @SourceName("hsb")
    public ScrollBar $hsb;
    /**
     * Vertical scroll bar, built in userInit$ with min and max bound to vmin and vmax; its value
     * drives posY.
     */
    @Protected
    @SourceName("vsb")
    public ScrollBar $vsb;
    /**
     * Mouse x at the last press on the viewport, 0 if the event was null; the drag handler
     * measures its offset from here.
     */
    @ScriptPrivate
    @SourceName("pressX")
    public float $ScrollViewSkin$pressX;
    /**
     * Mouse y at the last press on the viewport; the vertical counterpart of pressX.
     */
    @ScriptPrivate
    @SourceName("pressY")
    public float $ScrollViewSkin$pressY;
    /**
     * Horizontal bar value at the last press; a drag sets the bar to this value plus the scaled
     * drag distance, so repeated drag events do not add up.
     */
    @ScriptPrivate
    @SourceName("ohvalue")
    public float $ScrollViewSkin$ohvalue;
    /**
     * Vertical bar value at the last press; the vertical counterpart of ohvalue.
     */
    @ScriptPrivate
    @SourceName("ovvalue")
    public float $ScrollViewSkin$ovvalue;
    /**
     * Cached viewRect width read by the clip rectangle; $width$ol$2 holds the same value for the
     * background rectangle, and $height$ol$1 and $height$ol$3 hold viewRect's height for the clip
     * and the background.
     */
    @ScriptPrivate
    @SourceName("$width$ol$0")
    public float $ScrollViewSkin$$width$ol$0;
    @ScriptPrivate
    @SourceName("$height$ol$1")
    public float $ScrollViewSkin$$height$ol$1;
    @ScriptPrivate
    @SourceName("$width$ol$2")
    public float $ScrollViewSkin$$width$ol$2;
    @ScriptPrivate
    @SourceName("$height$ol$3")
    public float $ScrollViewSkin$$height$ol$3;
    /**
     * Cached single element of the content sequence, equal to get$node() at the last refresh.
     */
    @ScriptPrivate
    @SourceName("_$n5")
    private Node $_$n5;
    /**
     * Cached length of the content sequence: 1 when _$n5 is non-null, otherwise 0.
     */
    @ScriptPrivate
    @SourceName("_$o5")
    private int $_$o5 = 0;
    /**
     * Set while invalidate$_$n5 refreshes _$n5 and _$o5; a nested invalidation seen while it is
     * true does not refresh again.
     */
    @ScriptPrivate
    @SourceName("_$p5")
    private boolean $_$p5 = false;
    /**
     * Content sequence of the content panel, holding just the node, or empty when the node is
     * null; it starts as the shared empty sequence, which get$ScrollViewSkin$$content$ol$4 swaps
     * for a SequenceRef.
     */
    @ScriptPrivate
    @SourceName("$content$ol$4")
    public Sequence<? extends Node> $ScrollViewSkin$$content$ol$4 = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Cached scroll.hmin bound to the horizontal bar's min; $max$ol$6 caches hmax for its max, and
     * $min$ol$7 and $max$ol$8 cache vmin and vmax for the vertical bar.
     */
    @ScriptPrivate
    @SourceName("$min$ol$5")
    public float $ScrollViewSkin$$min$ol$5;
    @ScriptPrivate
    @SourceName("$max$ol$6")
    public float $ScrollViewSkin$$max$ol$6;
    @ScriptPrivate
    @SourceName("$min$ol$7")
    public float $ScrollViewSkin$$min$ol$7;
    @ScriptPrivate
    @SourceName("$max$ol$8")
    public float $ScrollViewSkin$$max$ol$8;
    /**
     * Dependency ids used to tell notifications apart in update$; DCNT$() assigns them above
     * SkinBase's ids, and switchDependence$ and addDependent$ register them.
     */
    private static int DCNT$ = -1;
    public static int DEP$scroll$_$vbarPolicy;
    public static int DEP$scroll$_$vvalue;
    public static int DEP$scroll$_$vmax;
    public static int DEP$scroll$_$pannable;
    public static int DEP$scroll$_$vmin;
    public static int DEP$viewRect$_$height;
    public static int DEP$node$_$layoutBounds;
    public static int DEP$scroll$_$fitToWidth;
    public static int DEP$scroll$_$hmin;
    public static int DEP$vsb$_$value;
    public static int DEP$viewRect$_$width;
    public static int DEP$scroll$_$hbarPolicy;
    public static int DEP$scroll$_$fitToHeight;
    public static int DEP$_$m5$_$height;
    public static int DEP$hsb$_$value;
    public static int DEP$scroll$_$node;
    public static int DEP$_$l5$_$width;
    public static int DEP$scroll$_$hmax;
    public static int DEP$scroll$_$hvalue;
    private static int FCNT$ = -1;
    /**
     * Init maps for the objects built in userInit$ and onTraverse, filled on demand by the GETMAP$
     * methods or, for the two local classes, by their static initializers.
     */
    static short[] MAP$com$sun$javafx$scene$control$behavior$ScrollViewBehavior;
    static short[] MAP$Panel$ObjLit$41;
    static short[] MAP$javafx$scene$layout$Panel;
    static short[] MAP$ScrollBar$ObjLit$43;
    static short[] MAP$com$sun$javafx$scene$traversal$TraversalEngine;
    static short[] MAP$javafx$animation$KeyValue;
    static short[] MAP$javafx$animation$KeyFrame;
    /**
     * Returned by both impl_computePrefWidth and impl_computePrefHeight whatever the content, so
     * the skin asks for a 100 by 100 size.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("DEFAULT_PREF_SIZE")
    public static float $DEFAULT_PREF_SIZE = 100.0F;
    /**
     * Minimum width and height used when the corner region reports a minimum of 0 or less.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("DEFAULT_MIN_SIZE")
    public static float $DEFAULT_MIN_SIZE = 36.0F;
    /**
     * Bar breadth used when a bar reports a preferred size of exactly 0, for example before it is
     * styled.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("DEFAULT_SB_BREADTH")
    public static float $DEFAULT_SB_BREADTH = 12.0F;
    /**
     * A drag moves a bar only when the node is larger than the viewport by more than this, which
     * also keeps the drag divisor above 0.5.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("PAN_THRESHOLD")
    public static float $PAN_THRESHOLD = 0.5F;
    /**
     * Single script holder, created once at class load.
     */
    public static ScrollViewSkin$Script $script$com$sun$javafx$scene$control$skin$ScrollViewSkin$ = new ScrollViewSkin$Script(false);

    static {
        // Initializes the script holder once; this runs before any ScrollViewSkin instance exists.
        $script$com$sun$javafx$scene$control$skin$ScrollViewSkin$.initialize$(false);
        $script$com$sun$javafx$scene$control$skin$ScrollViewSkin$.applyDefaults$();
    }

    // Lazily assigns this class's variable offsets after those of SkinBase.
    public static int VCNT$() {
        // Worked example: if SkinBase.VCNT$() returns 40, count becomes 74, scroll gets 40, node
        // 41, and so on up to $max$ol$8 at 73; each offset is count minus the position from the
        // end, and the switch cases below use those same negative numbers.
        if (VCNT$ == -1) {
            int count = VCNT$ = SkinBase.VCNT$() + 34;
            VOFF$scroll = count - 34;
            VOFF$node = count - 33;
            VOFF$vbarPolicy = count - 32;
            VOFF$hbarPolicy = count - 31;
            VOFF$_$l5 = count - 30;
            VOFF$ScrollViewSkin$nodeWidth = count - 29;
            VOFF$_$m5 = count - 28;
            VOFF$ScrollViewSkin$nodeHeight = count - 27;
            VOFF$fitToWidth = count - 26;
            VOFF$fitToHeight = count - 25;
            VOFF$hvalue = count - 24;
            VOFF$vvalue = count - 23;
            VOFF$posX = count - 22;
            VOFF$posY = count - 21;
            VOFF$pannable = count - 20;
            VOFF$ScrollViewSkin$viewRect = count - 19;
            VOFF$ScrollViewSkin$contentWidth = count - 18;
            VOFF$ScrollViewSkin$contentHeight = count - 17;
            VOFF$hsb = count - 16;
            VOFF$vsb = count - 15;
            VOFF$ScrollViewSkin$pressX = count - 14;
            VOFF$ScrollViewSkin$pressY = count - 13;
            VOFF$ScrollViewSkin$ohvalue = count - 12;
            VOFF$ScrollViewSkin$ovvalue = count - 11;
            VOFF$ScrollViewSkin$$width$ol$0 = count - 10;
            VOFF$ScrollViewSkin$$height$ol$1 = count - 9;
            VOFF$ScrollViewSkin$$width$ol$2 = count - 8;
            VOFF$ScrollViewSkin$$height$ol$3 = count - 7;
            VOFF$_$n5 = count - 6;
            VOFF$ScrollViewSkin$$content$ol$4 = count - 5;
            VOFF$ScrollViewSkin$$min$ol$5 = count - 4;
            VOFF$ScrollViewSkin$$max$ol$6 = count - 3;
            VOFF$ScrollViewSkin$$min$ol$7 = count - 2;
            VOFF$ScrollViewSkin$$max$ol$8 = count - 1;
        }
        return VCNT$;
    }

    /**
     * Total number of variables, this class's 34 included, for generic loops over the object.
     */
    @Override
    public int count$() {
        return VCNT$();
    }

    /**
     * Propagates a change of the inherited control variable: when every low state bit of control's
     * flags is present in flags, SkinBase handles it first and then the scroll binding is
     * invalidated with bits 0x22 cleared, because scroll is computed from control.
     */
    @Override
    public void invalidate$control(int flags) {
        int mask = VFLG$control & 7;
        if ((mask & flags) == mask) {
            super.invalidate$control(flags);
            invalidate$scroll(flags & ~0x22);
        }
    }

    // scroll is bound to the control, cast to ScrollView.
    private ScrollView get$scroll() {
        // While both 0x18 bits are clear no value is computed; the getter only records the request
        // in bit 0x400 and returns the stored field, which is null before the first computation.
        if ((VFLG$scroll & 0x18) == 0) {
            VFLG$scroll |= 0x400;
        } else if ((VFLG$scroll & 0x104) == 260) {
            short oldFlags = VFLG$scroll;
            VFLG$scroll = (short) (VFLG$scroll & ~0x18 | 0);
            // A control that is not a ScrollView makes this cast throw ClassCastException.
            ScrollView newValue = (ScrollView) get$control();
            VFLG$scroll |= 0x200;
            // If after the read the low bits show 0x4 set and 0x1 clear, the saved flags are
            // restored and the fresh value is returned without storing it or running the trigger,
            // so the next call computes again.
            if ((VFLG$scroll & 5) == 4) {
                VFLG$scroll = oldFlags;
                return newValue;
            }
            ScrollView oldValue = $scroll;
            VFLG$scroll = (short) (VFLG$scroll & ~7 | 0x19);
            // Stores and runs the trigger when the object changed or when bit 0x10 was clear in
            // the saved flags; the second case makes the first computation run onReplace$scroll
            // even when the result equals the stored default.
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $scroll = newValue;
                onReplace$scroll(oldValue, newValue);
            }
        }
        return $scroll;
    }

    /**
     * Marks scroll stale and passes that on to every variable whose getter reads get$scroll, so
     * they recompute on their next read.
     */
    private void invalidate$scroll(int flags) {
        int mask = VFLG$scroll & 7;
        if ((mask & flags) == mask) {
            // With bit 8 in flags, stops here while control's flags show 0x4 set and 0x1 clear;
            // the same test guards each invalidate method below against its source.
            if ((flags & 8) == 8 && (VFLG$control & 5) == 4) {
                return;
            }
            // The new low state bits are the flags shifted right by four: phase 97 (0x61) gives 6
            // and phase 94 (0x5E) gives 5, the two steps setters use around a store.
            VFLG$scroll = (short) (VFLG$scroll & ~7 | flags >> 4);
            // Clearing 0x22 turns 97 into 65 (0x41) and 94 into 92 (0x5C), the pair that
            // applyDefaults$ also uses, so dependents always see the same two-step phases.
            int dependentFlags = flags & ~0x22;
            notifyDependents$(VOFF$scroll, dependentFlags);
            invalidate$node(dependentFlags);
            invalidate$vbarPolicy(dependentFlags);
            invalidate$hbarPolicy(dependentFlags);
            invalidate$fitToWidth(dependentFlags);
            invalidate$fitToHeight(dependentFlags);
            invalidate$hvalue(dependentFlags);
            invalidate$vvalue(dependentFlags);
            invalidate$pannable(dependentFlags);
            invalidate$ScrollViewSkin$$min$ol$5(dependentFlags);
            invalidate$ScrollViewSkin$$max$ol$6(dependentFlags);
            invalidate$ScrollViewSkin$$min$ol$7(dependentFlags);
            invalidate$ScrollViewSkin$$max$ol$8(dependentFlags);
        }
    }

    // Moves the dependencies on the scroll view's variables from the old view to the new one.
    private void onReplace$scroll(ScrollView oldValue, ScrollView newValue) {
        // Each call unregisters this skin from the old ScrollView's variable and registers it on
        // the new one's at the same offset; the distinct DEP$ id lets update$ tell which variable
        // changed.
        int nodeOffset = ScrollView.VOFF$node;
        FXBase.switchDependence$(this, oldValue, nodeOffset, newValue, nodeOffset, DEP$scroll$_$node);
        int vbarPolicyOffset = ScrollView.VOFF$vbarPolicy;
        FXBase.switchDependence$(this, oldValue, vbarPolicyOffset, newValue, vbarPolicyOffset, DEP$scroll$_$vbarPolicy);
        int hbarPolicyOffset = ScrollView.VOFF$hbarPolicy;
        FXBase.switchDependence$(this, oldValue, hbarPolicyOffset, newValue, hbarPolicyOffset, DEP$scroll$_$hbarPolicy);
        int fitToWidthOffset = ScrollView.VOFF$fitToWidth;
        FXBase.switchDependence$(this, oldValue, fitToWidthOffset, newValue, fitToWidthOffset, DEP$scroll$_$fitToWidth);
        int fitToHeightOffset = ScrollView.VOFF$fitToHeight;
        FXBase.switchDependence$(this, oldValue, fitToHeightOffset, newValue, fitToHeightOffset, DEP$scroll$_$fitToHeight);
        int hvalueOffset = ScrollView.VOFF$hvalue;
        FXBase.switchDependence$(this, oldValue, hvalueOffset, newValue, hvalueOffset, DEP$scroll$_$hvalue);
        int vvalueOffset = ScrollView.VOFF$vvalue;
        FXBase.switchDependence$(this, oldValue, vvalueOffset, newValue, vvalueOffset, DEP$scroll$_$vvalue);
        int pannableOffset = ScrollView.VOFF$pannable;
        FXBase.switchDependence$(this, oldValue, pannableOffset, newValue, pannableOffset, DEP$scroll$_$pannable);
        int hminOffset = ScrollView.VOFF$hmin;
        FXBase.switchDependence$(this, oldValue, hminOffset, newValue, hminOffset, DEP$scroll$_$hmin);
        int hmaxOffset = ScrollView.VOFF$hmax;
        FXBase.switchDependence$(this, oldValue, hmaxOffset, newValue, hmaxOffset, DEP$scroll$_$hmax);
        int vminOffset = ScrollView.VOFF$vmin;
        FXBase.switchDependence$(this, oldValue, vminOffset, newValue, vminOffset, DEP$scroll$_$vmin);
        int vmaxOffset = ScrollView.VOFF$vmax;
        FXBase.switchDependence$(this, oldValue, vmaxOffset, newValue, vmaxOffset, DEP$scroll$_$vmax);
    }

    // node is bound to scroll.node, or null without a scroll view.
    private Node get$node() {
        if ((VFLG$node & 0x18) == 0) {
            VFLG$node |= 0x400;
        } else if ((VFLG$node & 0x104) == 260) {
            short oldFlags = VFLG$node;
            VFLG$node = (short) (VFLG$node & ~0x18 | 0);
            // Null when there is no ScrollView, which makes _$l5, _$m5, nodeWidth, nodeHeight and
            // the content sequence empty or zero.
            Node newValue = get$scroll() != null ? get$scroll().get$node() : null;
            VFLG$node |= 0x200;
            if ((VFLG$node & 5) == 4) {
                VFLG$node = oldFlags;
                return newValue;
            }
            Node oldValue = $node;
            VFLG$node = (short) (VFLG$node & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $node = newValue;
                onReplace$node(oldValue, newValue);
            }
        }
        return $node;
    }

    /**
     * Besides its direct dependents, marks the two layout-bounds caches and the content element
     * stale, since all three read get$node.
     */
    private void invalidate$node(int flags) {
        int mask = VFLG$node & 7;
        if ((mask & flags) == mask) {
            if ((flags & 8) == 8 && (VFLG$scroll & 5) == 4) {
                return;
            }
            VFLG$node = (short) (VFLG$node & ~7 | flags >> 4);
            int dependentFlags = flags & ~0x22;
            notifyDependents$(VOFF$node, dependentFlags);
            invalidate$_$l5(dependentFlags);
            invalidate$_$m5(dependentFlags);
            invalidate$_$n5(dependentFlags);
            // With bit 8 set and flag 0x40 present, recomputes at once instead of waiting for a
            // read, so onReplace$node moves the listeners and asks for layout without delay.
            if ((dependentFlags & 8) == 8 && (VFLG$node & 0x40) == 64) {
                get$node();
            }
        }
    }

    // Both width and height bindings depend on the node's layoutBounds.
    private void onReplace$node(Node oldValue, Node newValue) {
        int layoutBoundsOffset = Node.VOFF$layoutBounds;
        FXBase.switchDependence$(this, oldValue, layoutBoundsOffset, newValue, layoutBoundsOffset, DEP$node$_$layoutBounds);
        int layoutBoundsOffset1 = Node.VOFF$layoutBounds;
        FXBase.switchDependence$(this, oldValue, layoutBoundsOffset1, newValue, layoutBoundsOffset1, DEP$node$_$layoutBounds);
        // A new node needs new sizes and bar visibility, so a layout pass is requested.
        requestLayout();
    }

    // vbarPolicy is bound to scroll.vbarPolicy, or null without a scroll view.
    private ScrollBarPolicy get$vbarPolicy() {
        if ((VFLG$vbarPolicy & 0x18) == 0) {
            VFLG$vbarPolicy |= 0x400;
        } else if ((VFLG$vbarPolicy & 0x104) == 260) {
            short oldFlags = VFLG$vbarPolicy;
            VFLG$vbarPolicy = (short) (VFLG$vbarPolicy & ~0x18 | 0);
            ScrollBarPolicy newValue = get$scroll() != null ? get$scroll().get$vbarPolicy() : null;
            VFLG$vbarPolicy |= 0x200;
            if ((VFLG$vbarPolicy & 5) == 4) {
                VFLG$vbarPolicy = oldFlags;
                return newValue;
            }
            ScrollBarPolicy oldValue = $vbarPolicy;
            VFLG$vbarPolicy = (short) (VFLG$vbarPolicy & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $vbarPolicy = newValue;
                onReplace$vbarPolicy(oldValue, newValue);
            }
        }
        return $vbarPolicy;
    }

    /**
     * Only updates its own state; nothing else is computed from this variable, so there are no
     * dependents to notify.
     */
    private void invalidate$vbarPolicy(int flags) {
        int mask = VFLG$vbarPolicy & 7;
        if ((mask & flags) == mask) {
            if ((flags & 8) == 8 && (VFLG$scroll & 5) == 4) {
                return;
            }
            VFLG$vbarPolicy = (short) (VFLG$vbarPolicy & ~7 | flags >> 4);
            if ((flags & ~0x22 & 8) == 8 && (VFLG$vbarPolicy & 0x40) == 64) {
                get$vbarPolicy();
            }
        }
    }

    /**
     * Requests layout so doLayout re-runs the visibility decision for the vertical bar.
     */
    private void onReplace$vbarPolicy(ScrollBarPolicy oldValue, ScrollBarPolicy newValue) {
        requestLayout();
    }


    // Recomputes the bound value lazily when it has been invalidated
    private ScrollBarPolicy get$hbarPolicy() {
        if ((VFLG$hbarPolicy & 0x18) == 0) {
            VFLG$hbarPolicy |= 0x400;
        } else if ((VFLG$hbarPolicy & 0x104) == 260) {
            short oldFlags = VFLG$hbarPolicy;
            VFLG$hbarPolicy = (short) (VFLG$hbarPolicy & ~0x18 | 0);
            ScrollBarPolicy newValue = get$scroll() != null ? get$scroll().get$hbarPolicy() : null;
            VFLG$hbarPolicy |= 0x200;
            if ((VFLG$hbarPolicy & 5) == 4) {
                VFLG$hbarPolicy = oldFlags;
                return newValue;
            }
            ScrollBarPolicy oldValue = $hbarPolicy;
            VFLG$hbarPolicy = (short) (VFLG$hbarPolicy & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $hbarPolicy = newValue;
                onReplace$hbarPolicy(oldValue, newValue);
            }
        }
        return $hbarPolicy;
    }

    /**
     * Same steps as invalidate$vbarPolicy for the horizontal policy.
     */
    private void invalidate$hbarPolicy(int phase) {
        int state = VFLG$hbarPolicy & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$scroll & 5) == 4) {
                return;
            }
            VFLG$hbarPolicy = (short) (VFLG$hbarPolicy & ~7 | phase >> 4);
            if ((phase & ~0x22 & 8) == 8 && (VFLG$hbarPolicy & 0x40) == 64) {
                get$hbarPolicy();
            }
        }
    }

    /**
     * Requests layout so determineHorizontalSBVisible re-runs with the new policy.
     */
    private void onReplace$hbarPolicy(ScrollBarPolicy oldValue, ScrollBarPolicy newValue) {
        requestLayout();
    }

    /**
     * Layout bounds of the node, or null without a node; nodeWidth is computed from its width.
     */
    private Bounds get$_$l5() {
        if ((VFLG$_$l5 & 0x18) == 0) {
            VFLG$_$l5 |= 0x400;
        } else if ((VFLG$_$l5 & 0x104) == 260) {
            short oldFlags = VFLG$_$l5;
            VFLG$_$l5 = (short) (VFLG$_$l5 & ~0x18 | 0);
            Bounds newValue = get$node() != null ? get$node().get$layoutBounds() : null;
            VFLG$_$l5 |= 0x200;
            if ((VFLG$_$l5 & 5) == 4) {
                VFLG$_$l5 = oldFlags;
                return newValue;
            }
            Bounds oldValue = $_$l5;
            VFLG$_$l5 = (short) (VFLG$_$l5 & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $_$l5 = newValue;
                onReplace$_$l5(oldValue, newValue);
            }
        }
        return $_$l5;
    }

    /**
     * Stale bounds mean a stale width, so nodeWidth is invalidated with the same bits cleared as
     * for the other dependents.
     */
    private void invalidate$_$l5(int phase) {
        int state = VFLG$_$l5 & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$node & 5) == 4) {
                return;
            }
            VFLG$_$l5 = (short) (VFLG$_$l5 & ~7 | phase >> 4);
            int propagated = phase & ~0x22;
            notifyDependents$(VOFF$_$l5, propagated);
            invalidate$ScrollViewSkin$nodeWidth(propagated);
        }
    }

    // Moves the width dependence from the old bounds to the new ones
    private void onReplace$_$l5(Bounds oldValue, Bounds newValue) {
        int widthOffset = Bounds.VOFF$width;
        FXBase.switchDependence$(this, oldValue, widthOffset, newValue, widthOffset, DEP$_$l5$_$width);
    }

    /**
     * For a node whose layoutBounds width is 300 this yields 300; without bounds it yields 0.
     */
    public float get$ScrollViewSkin$nodeWidth() {
        if ((VFLG$ScrollViewSkin$nodeWidth & 0x18) == 0) {
            VFLG$ScrollViewSkin$nodeWidth |= 0x400;
        } else if ((VFLG$ScrollViewSkin$nodeWidth & 0x104) == 260) {
            short oldFlags = VFLG$ScrollViewSkin$nodeWidth;
            VFLG$ScrollViewSkin$nodeWidth = (short) (VFLG$ScrollViewSkin$nodeWidth & ~0x18 | 0);
            float newValue = get$_$l5() != null ? get$_$l5().get$width() : 0.0F;
            VFLG$ScrollViewSkin$nodeWidth |= 0x200;
            if ((VFLG$ScrollViewSkin$nodeWidth & 5) == 4) {
                VFLG$ScrollViewSkin$nodeWidth = oldFlags;
                return newValue;
            }
            float oldValue = $ScrollViewSkin$nodeWidth;
            VFLG$ScrollViewSkin$nodeWidth = (short) (VFLG$ScrollViewSkin$nodeWidth & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $ScrollViewSkin$nodeWidth = newValue;
                onReplace$ScrollViewSkin$nodeWidth(oldValue, newValue);
            }
        }
        return $ScrollViewSkin$nodeWidth;
    }

    /**
     * Marks nodeWidth stale and, when 0x40 is set in its flags, recomputes at once so onReplace
     * runs and requests layout.
     */
    public void invalidate$ScrollViewSkin$nodeWidth(int phase) {
        int state = VFLG$ScrollViewSkin$nodeWidth & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$_$l5 & 5) == 4) {
                return;
            }
            VFLG$ScrollViewSkin$nodeWidth = (short) (VFLG$ScrollViewSkin$nodeWidth & ~7 | phase >> 4);
            if ((phase & ~0x22 & 8) == 8 && (VFLG$ScrollViewSkin$nodeWidth & 0x40) == 64) {
                get$ScrollViewSkin$nodeWidth();
            }
        }
    }

    /**
     * Any change of the node's width requests layout so bar visibility, visibleAmount and the
     * content offset are recomputed.
     */
    public void onReplace$ScrollViewSkin$nodeWidth(float oldValue, float newValue) {
        requestLayout();
    }

    /**
     * Layout bounds of the node, or null without a node; nodeHeight is computed from its height.
     */
    private Bounds get$_$m5() {
        if ((VFLG$_$m5 & 0x18) == 0) {
            VFLG$_$m5 |= 0x400;
        } else if ((VFLG$_$m5 & 0x104) == 260) {
            short oldFlags = VFLG$_$m5;
            VFLG$_$m5 = (short) (VFLG$_$m5 & ~0x18 | 0);
            Bounds newValue = get$node() != null ? get$node().get$layoutBounds() : null;
            VFLG$_$m5 |= 0x200;
            if ((VFLG$_$m5 & 5) == 4) {
                VFLG$_$m5 = oldFlags;
                return newValue;
            }
            Bounds oldValue = $_$m5;
            VFLG$_$m5 = (short) (VFLG$_$m5 & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $_$m5 = newValue;
                onReplace$_$m5(oldValue, newValue);
            }
        }
        return $_$m5;
    }

    /**
     * Stale bounds mean a stale height, so nodeHeight is invalidated next.
     */
    private void invalidate$_$m5(int phase) {
        int state = VFLG$_$m5 & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$node & 5) == 4) {
                return;
            }
            VFLG$_$m5 = (short) (VFLG$_$m5 & ~7 | phase >> 4);
            int propagated = phase & ~0x22;
            notifyDependents$(VOFF$_$m5, propagated);
            invalidate$ScrollViewSkin$nodeHeight(propagated);
        }
    }

    // Moves the height dependence from the old bounds to the new ones
    private void onReplace$_$m5(Bounds oldValue, Bounds newValue) {
        int heightOffset = Bounds.VOFF$height;
        FXBase.switchDependence$(this, oldValue, heightOffset, newValue, heightOffset, DEP$_$m5$_$height);
    }

    /**
     * For a node whose layoutBounds height is 512 this yields 512; without bounds it yields 0.
     */
    public float get$ScrollViewSkin$nodeHeight() {
        if ((VFLG$ScrollViewSkin$nodeHeight & 0x18) == 0) {
            VFLG$ScrollViewSkin$nodeHeight |= 0x400;
        } else if ((VFLG$ScrollViewSkin$nodeHeight & 0x104) == 260) {
            short oldFlags = VFLG$ScrollViewSkin$nodeHeight;
            VFLG$ScrollViewSkin$nodeHeight = (short) (VFLG$ScrollViewSkin$nodeHeight & ~0x18 | 0);
            float newValue = get$_$m5() != null ? get$_$m5().get$height() : 0.0F;
            VFLG$ScrollViewSkin$nodeHeight |= 0x200;
            if ((VFLG$ScrollViewSkin$nodeHeight & 5) == 4) {
                VFLG$ScrollViewSkin$nodeHeight = oldFlags;
                return newValue;
            }
            float oldValue = $ScrollViewSkin$nodeHeight;
            VFLG$ScrollViewSkin$nodeHeight = (short) (VFLG$ScrollViewSkin$nodeHeight & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $ScrollViewSkin$nodeHeight = newValue;
                onReplace$ScrollViewSkin$nodeHeight(oldValue, newValue);
            }
        }
        return $ScrollViewSkin$nodeHeight;
    }

    /**
     * Marks nodeHeight stale and may recompute at once, as invalidate$ScrollViewSkin$nodeWidth
     * does.
     */
    public void invalidate$ScrollViewSkin$nodeHeight(int phase) {
        int state = VFLG$ScrollViewSkin$nodeHeight & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$_$m5 & 5) == 4) {
                return;
            }
            VFLG$ScrollViewSkin$nodeHeight = (short) (VFLG$ScrollViewSkin$nodeHeight & ~7 | phase >> 4);
            if ((phase & ~0x22 & 8) == 8 && (VFLG$ScrollViewSkin$nodeHeight & 0x40) == 64) {
                get$ScrollViewSkin$nodeHeight();
            }
        }
    }

    /**
     * Any change of the node's height requests layout.
     */
    public void onReplace$ScrollViewSkin$nodeHeight(float oldValue, float newValue) {
        requestLayout();
    }

    /**
     * scroll.fitToWidth, or false without a ScrollView; computed the same way as get$scroll.
     */
    private boolean get$fitToWidth() {
        if ((VFLG$fitToWidth & 0x18) == 0) {
            VFLG$fitToWidth |= 0x400;
        } else if ((VFLG$fitToWidth & 0x104) == 260) {
            short oldFlags = VFLG$fitToWidth;
            VFLG$fitToWidth = (short) (VFLG$fitToWidth & ~0x18 | 0);
            boolean newValue = get$scroll() != null ? get$scroll().get$fitToWidth() : false;
            VFLG$fitToWidth |= 0x200;
            if ((VFLG$fitToWidth & 5) == 4) {
                VFLG$fitToWidth = oldFlags;
                return newValue;
            }
            boolean oldValue = $fitToWidth;
            VFLG$fitToWidth = (short) (VFLG$fitToWidth & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $fitToWidth = newValue;
                onReplace$fitToWidth(oldValue, newValue);
            }
        }
        return $fitToWidth;
    }

    /**
     * No dependents; may recompute at once so onReplace$fitToWidth requests layout.
     */
    private void invalidate$fitToWidth(int phase) {
        int state = VFLG$fitToWidth & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$scroll & 5) == 4) {
                return;
            }
            VFLG$fitToWidth = (short) (VFLG$fitToWidth & ~7 | phase >> 4);
            if ((phase & ~0x22 & 8) == 8 && (VFLG$fitToWidth & 0x40) == 64) {
                get$fitToWidth();
            }
        }
    }

    /**
     * Requests layout because the decision on the horizontal bar and the content panel's onLayout
     * sizing both read this flag.
     */
    private void onReplace$fitToWidth(boolean oldValue, boolean newValue) {
        requestLayout();
    }

    /**
     * scroll.fitToHeight, or false without a ScrollView.
     */
    private boolean get$fitToHeight() {
        if ((VFLG$fitToHeight & 0x18) == 0) {
            VFLG$fitToHeight |= 0x400;
        } else if ((VFLG$fitToHeight & 0x104) == 260) {
            short oldFlags = VFLG$fitToHeight;
            VFLG$fitToHeight = (short) (VFLG$fitToHeight & ~0x18 | 0);
            boolean newValue = get$scroll() != null ? get$scroll().get$fitToHeight() : false;
            VFLG$fitToHeight |= 0x200;
            if ((VFLG$fitToHeight & 5) == 4) {
                VFLG$fitToHeight = oldFlags;
                return newValue;
            }
            boolean oldValue = $fitToHeight;
            VFLG$fitToHeight = (short) (VFLG$fitToHeight & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $fitToHeight = newValue;
                onReplace$fitToHeight(oldValue, newValue);
            }
        }
        return $fitToHeight;
    }

    private void invalidate$fitToHeight(int phase) {
        int state = VFLG$fitToHeight & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$scroll & 5) == 4) {
                return;
            }
            VFLG$fitToHeight = (short) (VFLG$fitToHeight & ~7 | phase >> 4);
            if ((phase & ~0x22 & 8) == 8 && (VFLG$fitToHeight & 0x40) == 64) {
                get$fitToHeight();
            }
        }
    }

    /**
     * Requests layout because vertical bar visibility and the node's height in invoke$ case 8
     * depend on it.
     */
    private void onReplace$fitToHeight(boolean oldValue, boolean newValue) {
        requestLayout();
    }

    /**
     * scroll.hvalue, or 0 without a ScrollView.
     */
    private float get$hvalue() {
        if ((VFLG$hvalue & 0x18) == 0) {
            VFLG$hvalue |= 0x400;
        } else if ((VFLG$hvalue & 0x104) == 260) {
            short oldFlags = VFLG$hvalue;
            VFLG$hvalue = (short) (VFLG$hvalue & ~0x18 | 0);
            float newValue = get$scroll() != null ? get$scroll().get$hvalue() : 0.0F;
            VFLG$hvalue |= 0x200;
            if ((VFLG$hvalue & 5) == 4) {
                VFLG$hvalue = oldFlags;
                return newValue;
            }
            float oldValue = $hvalue;
            VFLG$hvalue = (short) (VFLG$hvalue & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $hvalue = newValue;
                onReplace$hvalue(oldValue, newValue);
            }
        }
        return $hvalue;
    }

    /**
     * Recomputing at once here is what delivers a ScrollView hvalue change to the bar through
     * onReplace$hvalue.
     */
    private void invalidate$hvalue(int phase) {
        int state = VFLG$hvalue & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$scroll & 5) == 4) {
                return;
            }
            VFLG$hvalue = (short) (VFLG$hvalue & ~7 | phase >> 4);
            if ((phase & ~0x22 & 8) == 8 && (VFLG$hvalue & 0x40) == 64) {
                get$hvalue();
            }
        }
    }

    /**
     * Copies the control's hvalue into the horizontal bar; when the change began at the bar,
     * updatePosX has already written that same value to the control, so the bar already holds it.
     */
    private void onReplace$hvalue(float oldValue, float newValue) {
        if (get$hsb() != null) {
            get$hsb().set$value(get$hvalue());
        }
    }

    /**
     * scroll.vvalue, or 0 without a ScrollView.
     */
    private float get$vvalue() {
        if ((VFLG$vvalue & 0x18) == 0) {
            VFLG$vvalue |= 0x400;
        } else if ((VFLG$vvalue & 0x104) == 260) {
            short oldFlags = VFLG$vvalue;
            VFLG$vvalue = (short) (VFLG$vvalue & ~0x18 | 0);
            float newValue = get$scroll() != null ? get$scroll().get$vvalue() : 0.0F;
            VFLG$vvalue |= 0x200;
            if ((VFLG$vvalue & 5) == 4) {
                VFLG$vvalue = oldFlags;
                return newValue;
            }
            float oldValue = $vvalue;
            VFLG$vvalue = (short) (VFLG$vvalue & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $vvalue = newValue;
                onReplace$vvalue(oldValue, newValue);
            }
        }
        return $vvalue;
    }

    private void invalidate$vvalue(int phase) {
        int state = VFLG$vvalue & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$scroll & 5) == 4) {
                return;
            }
            VFLG$vvalue = (short) (VFLG$vvalue & ~7 | phase >> 4);
            if ((phase & ~0x22 & 8) == 8 && (VFLG$vvalue & 0x40) == 64) {
                get$vvalue();
            }
        }
    }

    /**
     * Copies the control's vvalue into the vertical bar, the vertical counterpart of
     * onReplace$hvalue.
     */
    private void onReplace$vvalue(float oldValue, float newValue) {
        if (get$vsb() != null) {
            get$vsb().set$value(get$vvalue());
        }
    }

    /**
     * Reads the horizontal bar's value, 0 without a bar; each change runs onReplace$posX, which
     * moves the content.
     */
    public float get$posX() {
        if ((VFLG$posX & 0x18) == 0) {
            VFLG$posX |= 0x400;
        } else if ((VFLG$posX & 0x104) == 260) {
            short oldFlags = VFLG$posX;
            VFLG$posX = (short) (VFLG$posX & ~0x18 | 0);
            float newValue = get$hsb() != null ? get$hsb().get$value() : 0.0F;
            VFLG$posX |= 0x200;
            if ((VFLG$posX & 5) == 4) {
                VFLG$posX = oldFlags;
                return newValue;
            }
            float oldValue = $posX;
            VFLG$posX = (short) (VFLG$posX & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $posX = newValue;
                onReplace$posX(oldValue, newValue);
            }
        }
        return $posX;
    }

    /**
     * Explicit assignment: when bit 0x200 is already set restrictSet$ is called with the flags,
     * otherwise that bit is set; after that the value is stored between the two invalidation
     * steps.
     */
    public float set$posX(float newValue) {
        if ((VFLG$posX & 0x200) != 0) {
            restrictSet$(VFLG$posX);
        }
        VFLG$posX |= 0x200;
        float oldValue = $posX;
        short oldFlags = VFLG$posX;
        VFLG$posX |= 0x18;
        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
            // Dependents are invalidated with phase 97 before the store and with 94 after it, so
            // they see the change begin and end around the new value.
            invalidate$posX(97);
            $posX = newValue;
            invalidate$posX(94);
            onReplace$posX(oldValue, newValue);
        }
        // The low state bits end as 1 whether or not the value changed.
        VFLG$posX = (short) (VFLG$posX & ~7 | 1);
        return $posX;
    }

    /**
     * Notifies dependents and, with bit 8 and flag 0x40, recomputes at once from the bar so
     * updatePosX runs for every bar change.
     */
    public void invalidate$posX(int phase) {
        int state = VFLG$posX & 7;
        if ((state & phase) == state) {
            // Stops while hsb's flags show 0x4 set and 0x1 clear.
            if ((phase & 8) == 8 && (VFLG$hsb & 5) == 4) {
                return;
            }
            VFLG$posX = (short) (VFLG$posX & ~7 | phase >> 4);
            int propagated = phase & ~0x22;
            notifyDependents$(VOFF$posX, propagated);
            if ((propagated & 8) == 8 && (VFLG$posX & 0x40) == 64) {
                get$posX();
            }
        }
    }

    /**
     * Moves the content panel and pushes posX into scroll.hvalue.
     */
    public void onReplace$posX(float oldValue, float newValue) {
        updatePosX();
    }

    /**
     * Reads the vertical bar's value, 0 without a bar; each change moves the content through
     * updatePosY.
     */
    public float get$posY() {
        if ((VFLG$posY & 0x18) == 0) {
            VFLG$posY |= 0x400;
        } else if ((VFLG$posY & 0x104) == 260) {
            short oldFlags = VFLG$posY;
            VFLG$posY = (short) (VFLG$posY & ~0x18 | 0);
            float newValue = get$vsb() != null ? get$vsb().get$value() : 0.0F;
            VFLG$posY |= 0x200;
            if ((VFLG$posY & 5) == 4) {
                VFLG$posY = oldFlags;
                return newValue;
            }
            float oldValue = $posY;
            VFLG$posY = (short) (VFLG$posY & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $posY = newValue;
                onReplace$posY(oldValue, newValue);
            }
        }
        return $posY;
    }

    /**
     * Same steps as set$posX for the vertical position.
     */
    public float set$posY(float newValue) {
        if ((VFLG$posY & 0x200) != 0) {
            restrictSet$(VFLG$posY);
        }
        VFLG$posY |= 0x200;
        float oldValue = $posY;
        short oldFlags = VFLG$posY;
        VFLG$posY |= 0x18;
        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
            invalidate$posY(97);
            $posY = newValue;
            invalidate$posY(94);
            onReplace$posY(oldValue, newValue);
        }
        VFLG$posY = (short) (VFLG$posY & ~7 | 1);
        return $posY;
    }

    /**
     * Vertical counterpart of invalidate$posX, guarded by the flags of vsb.
     */
    public void invalidate$posY(int phase) {
        int state = VFLG$posY & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$vsb & 5) == 4) {
                return;
            }
            VFLG$posY = (short) (VFLG$posY & ~7 | phase >> 4);
            int propagated = phase & ~0x22;
            notifyDependents$(VOFF$posY, propagated);
            if ((propagated & 8) == 8 && (VFLG$posY & 0x40) == 64) {
                get$posY();
            }
        }
    }

    /**
     * Moves the content panel vertically and pushes posY into scroll.vvalue.
     */
    public void onReplace$posY(float oldValue, float newValue) {
        updatePosY();
    }


    /**
     * Unlike the other bound getters, this stores the result without comparing it to the old value
     * and without a replace trigger.
     */
    private boolean get$pannable() {
        if ((VFLG$pannable & 0x18) == 0) {
            VFLG$pannable |= 0x400;
        } else if ((VFLG$pannable & 0x104) == 0x104) {
            final short flags$ = VFLG$pannable;
            VFLG$pannable = (short)((VFLG$pannable & ~0x18)|0);
            boolean $value$ = (get$scroll() != null ? get$scroll().get$pannable() : false);
            VFLG$pannable |= 0x200;
            if ((VFLG$pannable & 0x5) == 0x4) {
                VFLG$pannable = flags$;
                return $value$;
            }
            VFLG$pannable = (short)((VFLG$pannable & ~0x7)|0x19);
            $pannable = $value$;
        }
        return $pannable;
    }

    /**
     * Only the state bits change; nothing depends on pannable and nothing is recomputed, so the
     * drag handler reads the new value on its next event.
     */
    private void invalidate$pannable(final int phase) {
        final int flags = VFLG$pannable & 0x7;
        if (((flags & phase) == flags)) {
            if ((phase & 0x8) == 0x8 && (VFLG$scroll & 0x5) == 0x4) {
                return;
            }
            VFLG$pannable = (short)((VFLG$pannable & ~0x7) | (phase >> 4));
            final int ph = phase & ~0x22;
        }
    }

    /**
     * Plain stored value with no lazy computation; set once in userInit$.
     */
    public Panel get$ScrollViewSkin$viewRect() {
        return $ScrollViewSkin$viewRect;
    }

    /**
     * Stores the panel and, when it changed or bit 0x10 was clear, runs the two invalidation steps
     * and the trigger; unlike set$hsb it never calls restrictSet$.
     */
    public Panel set$ScrollViewSkin$viewRect(Panel viewRect) {
        Panel oldValue = $ScrollViewSkin$viewRect;
        short flags$ = VFLG$ScrollViewSkin$viewRect;
        VFLG$ScrollViewSkin$viewRect |= 0x18;
        if (oldValue != viewRect || (flags$ & 0x10) == 0) {
            invalidate$ScrollViewSkin$viewRect(0x61);
            $ScrollViewSkin$viewRect = viewRect;
            invalidate$ScrollViewSkin$viewRect(0x5E);
            onReplace$ScrollViewSkin$viewRect(oldValue, viewRect);
        }
        VFLG$ScrollViewSkin$viewRect = (short)((VFLG$ScrollViewSkin$viewRect & ~0x7)|0x1);
        return $ScrollViewSkin$viewRect;
    }

    /**
     * A new viewRect makes the four cached width and height values stale, so the clip and
     * background rectangles recompute their sizes.
     */
    public void invalidate$ScrollViewSkin$viewRect(final int phase) {
        final int flags = VFLG$ScrollViewSkin$viewRect & 0x7;
        if (((flags & phase) == flags)) {
            VFLG$ScrollViewSkin$viewRect = (short)((VFLG$ScrollViewSkin$viewRect & ~0x7) | (phase >> 4));
            final int ph = phase & ~0x22;
            notifyDependents$(VOFF$ScrollViewSkin$viewRect, ph);
            invalidate$ScrollViewSkin$$width$ol$0(ph);
            invalidate$ScrollViewSkin$$height$ol$1(ph);
            invalidate$ScrollViewSkin$$width$ol$2(ph);
            invalidate$ScrollViewSkin$$height$ol$3(ph);
        }
    }

    /**
     * Moves this skin's width and height listeners from the old panel to the new one, using offset
     * 0 for a null side, so update$ cases -1 and -2 follow the current viewRect.
     */
    public void onReplace$ScrollViewSkin$viewRect(Panel oldValue, Panel newValue) {
        FXBase.switchDependence$(this, oldValue, (oldValue == null) ? 0 : oldValue.getVOFF$width(), newValue, (newValue == null) ? 0 : newValue.getVOFF$width(), DEP$viewRect$_$width);
        FXBase.switchDependence$(this, oldValue, (oldValue == null) ? 0 : oldValue.getVOFF$height(), newValue, (newValue == null) ? 0 : newValue.getVOFF$height(), DEP$viewRect$_$height);
        FXBase.switchDependence$(this, oldValue, (oldValue == null) ? 0 : oldValue.getVOFF$width(), newValue, (newValue == null) ? 0 : newValue.getVOFF$width(), DEP$viewRect$_$width);
        FXBase.switchDependence$(this, oldValue, (oldValue == null) ? 0 : oldValue.getVOFF$height(), newValue, (newValue == null) ? 0 : newValue.getVOFF$height(), DEP$viewRect$_$height);
    }

    /**
     * Plain stored bar; set once in userInit$ and read by layout, panning, traversal and the key
     * actions.
     */
    public ScrollBar get$hsb() {
        return $hsb;
    }

    /**
     * Same two-step store as set$posX: restrictSet$ when bit 0x200 is set, invalidate with 97,
     * store, invalidate with 94, then the trigger.
     */
    public ScrollBar set$hsb(ScrollBar hsb) {
        if ((VFLG$hsb & 0x200) != 0) {
            restrictSet$(VFLG$hsb);
        }
        ScrollBar oldValue = $hsb;
        short flags$ = VFLG$hsb;
        VFLG$hsb |= 0x18;
        if (oldValue != hsb || (flags$ & 0x10) == 0) {
            invalidate$hsb(0x61);
            $hsb = hsb;
            invalidate$hsb(0x5E);
            onReplace$hsb(oldValue, hsb);
        }
        VFLG$hsb = (short)((VFLG$hsb & ~0x7)|0x1);
        return $hsb;
    }

    /**
     * A different bar means a different value source, so posX is invalidated and reads the new
     * bar's value.
     */
    public void invalidate$hsb(final int phase) {
        final int flags = VFLG$hsb & 0x7;
        if (((flags & phase) == flags)) {
            VFLG$hsb = (short)((VFLG$hsb & ~0x7) | (phase >> 4));
            final int ph = phase & ~0x22;
            notifyDependents$(VOFF$hsb, ph);
            invalidate$posX(ph);
        }
    }

    /**
     * Moves the value listener to the new bar; update$ case -17 then invalidates posX each time
     * that bar's value changes.
     */
    public void onReplace$hsb(ScrollBar oldValue, ScrollBar newValue) {
        int valueOffset = ScrollBar.VOFF$value;
        FXBase.switchDependence$(this, oldValue, valueOffset, newValue, valueOffset, DEP$hsb$_$value);
    }

    /**
     * Plain stored vertical bar, set once in userInit$.
     */
    public ScrollBar get$vsb() {
        return $vsb;
    }

    /**
     * Vertical counterpart of set$hsb.
     */
    public ScrollBar set$vsb(ScrollBar vsb) {
        if ((VFLG$vsb & 0x200) != 0) {
            restrictSet$(VFLG$vsb);
        }
        ScrollBar oldValue = $vsb;
        short flags$ = VFLG$vsb;
        VFLG$vsb |= 0x18;
        if (oldValue != vsb || (flags$ & 0x10) == 0) {
            invalidate$vsb(0x61);
            $vsb = vsb;
            invalidate$vsb(0x5E);
            onReplace$vsb(oldValue, vsb);
        }
        VFLG$vsb = (short)((VFLG$vsb & ~0x7)|0x1);
        return $vsb;
    }

    /**
     * A different bar makes posY stale so it reads the new bar's value.
     */
    public void invalidate$vsb(final int phase) {
        final int flags = VFLG$vsb & 0x7;
        if (((flags & phase) == flags)) {
            VFLG$vsb = (short)((VFLG$vsb & ~0x7) | (phase >> 4));
            final int ph = phase & ~0x22;
            notifyDependents$(VOFF$vsb, ph);
            invalidate$posY(ph);
        }
    }

    /**
     * Moves the value listener to the new vertical bar; update$ case -18 invalidates posY from
     * then on.
     */
    public void onReplace$vsb(ScrollBar oldValue, ScrollBar newValue) {
        int valueOffset = ScrollBar.VOFF$value;
        FXBase.switchDependence$(this, oldValue, valueOffset, newValue, valueOffset, DEP$vsb$_$value);
    }

    /**
     * viewRect's width, 0 without a viewRect; no replace trigger runs, since only the clip
     * rectangle reads it.
     */
    public float get$ScrollViewSkin$$width$ol$0() {
        if ((VFLG$ScrollViewSkin$$width$ol$0 & 0x18) == 0) {
            VFLG$ScrollViewSkin$$width$ol$0 |= 0x400;
        } else if ((VFLG$ScrollViewSkin$$width$ol$0 & 0x104) == 0x104) {
            final short flags$ = VFLG$ScrollViewSkin$$width$ol$0;
            VFLG$ScrollViewSkin$$width$ol$0 = (short)((VFLG$ScrollViewSkin$$width$ol$0 & ~0x18)|0);
            float $value$ = (get$ScrollViewSkin$viewRect() != null ? get$ScrollViewSkin$viewRect().get$width() : (float)0);
            VFLG$ScrollViewSkin$$width$ol$0 |= 0x200;
            if ((VFLG$ScrollViewSkin$$width$ol$0 & 0x5) == 0x4) {
                VFLG$ScrollViewSkin$$width$ol$0 = flags$;
                return $value$;
            }
            VFLG$ScrollViewSkin$$width$ol$0 = (short)((VFLG$ScrollViewSkin$$width$ol$0 & ~0x7)|0x19);
            $ScrollViewSkin$$width$ol$0 = $value$;
        }
        return $ScrollViewSkin$$width$ol$0;
    }

    /**
     * Marks the cache stale and notifies the clip rectangle registered on it, which then
     * invalidates its width.
     */
    public void invalidate$ScrollViewSkin$$width$ol$0(final int phase) {
        final int flags = VFLG$ScrollViewSkin$$width$ol$0 & 0x7;
        if (((flags & phase) == flags)) {
            if ((phase & 0x8) == 0x8 && (VFLG$ScrollViewSkin$viewRect & 0x5) == 0x4) {
                return;
            }
            VFLG$ScrollViewSkin$$width$ol$0 = (short)((VFLG$ScrollViewSkin$$width$ol$0 & ~0x7) | (phase >> 4));
            notifyDependents$(VOFF$ScrollViewSkin$$width$ol$0, phase & ~0x22);
        }
    }

    /**
     * viewRect's height for the clip rectangle, 0 without a viewRect.
     */
    public float get$ScrollViewSkin$$height$ol$1() {
        if ((VFLG$ScrollViewSkin$$height$ol$1 & 0x18) == 0) {
            VFLG$ScrollViewSkin$$height$ol$1 |= 0x400;
        } else if ((VFLG$ScrollViewSkin$$height$ol$1 & 0x104) == 0x104) {
            final short flags$ = VFLG$ScrollViewSkin$$height$ol$1;
            VFLG$ScrollViewSkin$$height$ol$1 = (short)((VFLG$ScrollViewSkin$$height$ol$1 & ~0x18)|0);
            float $value$ = (get$ScrollViewSkin$viewRect() != null ? get$ScrollViewSkin$viewRect().get$height() : (float)0);
            VFLG$ScrollViewSkin$$height$ol$1 |= 0x200;
            if ((VFLG$ScrollViewSkin$$height$ol$1 & 0x5) == 0x4) {
                VFLG$ScrollViewSkin$$height$ol$1 = flags$;
                return $value$;
            }
            VFLG$ScrollViewSkin$$height$ol$1 = (short)((VFLG$ScrollViewSkin$$height$ol$1 & ~0x7)|0x19);
            $ScrollViewSkin$$height$ol$1 = $value$;
        }
        return $ScrollViewSkin$$height$ol$1;
    }

    public void invalidate$ScrollViewSkin$$height$ol$1(final int phase) {
        final int flags = VFLG$ScrollViewSkin$$height$ol$1 & 0x7;
        if (((flags & phase) == flags)) {
            if ((phase & 0x8) == 0x8 && (VFLG$ScrollViewSkin$viewRect & 0x5) == 0x4) {
                return;
            }
            VFLG$ScrollViewSkin$$height$ol$1 = (short)((VFLG$ScrollViewSkin$$height$ol$1 & ~0x7) | (phase >> 4));
            notifyDependents$(VOFF$ScrollViewSkin$$height$ol$1, phase & ~0x22);
        }
    }

    /**
     * viewRect's width for the transparent background rectangle, 0 without a viewRect.
     */
    public float get$ScrollViewSkin$$width$ol$2() {
        if ((VFLG$ScrollViewSkin$$width$ol$2 & 0x18) == 0) {
            VFLG$ScrollViewSkin$$width$ol$2 |= 0x400;
        } else if ((VFLG$ScrollViewSkin$$width$ol$2 & 0x104) == 0x104) {
            final short flags$ = VFLG$ScrollViewSkin$$width$ol$2;
            VFLG$ScrollViewSkin$$width$ol$2 = (short)((VFLG$ScrollViewSkin$$width$ol$2 & ~0x18)|0);
            float $value$ = (get$ScrollViewSkin$viewRect() != null ? get$ScrollViewSkin$viewRect().get$width() : (float)0);
            VFLG$ScrollViewSkin$$width$ol$2 |= 0x200;
            if ((VFLG$ScrollViewSkin$$width$ol$2 & 0x5) == 0x4) {
                VFLG$ScrollViewSkin$$width$ol$2 = flags$;
                return $value$;
            }
            VFLG$ScrollViewSkin$$width$ol$2 = (short)((VFLG$ScrollViewSkin$$width$ol$2 & ~0x7)|0x19);
            $ScrollViewSkin$$width$ol$2 = $value$;
        }
        return $ScrollViewSkin$$width$ol$2;
    }

    public void invalidate$ScrollViewSkin$$width$ol$2(final int phase) {
        final int flags = VFLG$ScrollViewSkin$$width$ol$2 & 0x7;
        if (((flags & phase) == flags)) {
            if ((phase & 0x8) == 0x8 && (VFLG$ScrollViewSkin$viewRect & 0x5) == 0x4) {
                return;
            }
            VFLG$ScrollViewSkin$$width$ol$2 = (short)((VFLG$ScrollViewSkin$$width$ol$2 & ~0x7) | (phase >> 4));
            notifyDependents$(VOFF$ScrollViewSkin$$width$ol$2, phase & ~0x22);
        }
    }

    /**
     * viewRect's height for the background rectangle, 0 without a viewRect.
     */
    public float get$ScrollViewSkin$$height$ol$3() {
        if ((VFLG$ScrollViewSkin$$height$ol$3 & 0x18) == 0) {
            VFLG$ScrollViewSkin$$height$ol$3 |= 0x400;
        } else if ((VFLG$ScrollViewSkin$$height$ol$3 & 0x104) == 0x104) {
            final short flags$ = VFLG$ScrollViewSkin$$height$ol$3;
            VFLG$ScrollViewSkin$$height$ol$3 = (short)((VFLG$ScrollViewSkin$$height$ol$3 & ~0x18)|0);
            float $value$ = (get$ScrollViewSkin$viewRect() != null ? get$ScrollViewSkin$viewRect().get$height() : (float)0);
            VFLG$ScrollViewSkin$$height$ol$3 |= 0x200;
            if ((VFLG$ScrollViewSkin$$height$ol$3 & 0x5) == 0x4) {
                VFLG$ScrollViewSkin$$height$ol$3 = flags$;
                return $value$;
            }
            VFLG$ScrollViewSkin$$height$ol$3 = (short)((VFLG$ScrollViewSkin$$height$ol$3 & ~0x7)|0x19);
            $ScrollViewSkin$$height$ol$3 = $value$;
        }
        return $ScrollViewSkin$$height$ol$3;
    }

    public void invalidate$ScrollViewSkin$$height$ol$3(final int phase) {
        final int flags = VFLG$ScrollViewSkin$$height$ol$3 & 0x7;
        if (((flags & phase) == flags)) {
            if ((phase & 0x8) == 0x8 && (VFLG$ScrollViewSkin$viewRect & 0x5) == 0x4) {
                return;
            }
            VFLG$ScrollViewSkin$$height$ol$3 = (short)((VFLG$ScrollViewSkin$$height$ol$3 & ~0x7) | (phase >> 4));
            notifyDependents$(VOFF$ScrollViewSkin$$height$ol$3, phase & ~0x22);
        }
    }

    /**
     * Reads through to get$node, so the content sequence's only possible element is the current
     * node.
     */
    private Node get$_$n5() {
        final short flags$ = VFLG$_$n5;
        return get$node();
    }

    /**
     * The source check runs before doInvalidation is used, so an invalidation that stops at the
     * guard changes nothing even when the state bits would accept it.
     */
    private void invalidate$_$n5(final int phase) {
        final int flags = VFLG$_$n5 & 0x7;
        boolean doInvalidation = ((flags & phase) == flags);
        if ((phase & 0x8) == 0x8 && (VFLG$node & 0x5) == 0x4) {
            return;
        }
        if (doInvalidation) {
            VFLG$_$n5 = (short)((VFLG$_$n5 & ~0x7) | (phase >> 4));
            final int ph = phase & ~0x22;
            // Only propagate once the content sequence has been sized and no refresh is in progress.
            if ((VFLG$ScrollViewSkin$$content$ol$4 & 0x80) == 0x80 && !$_$p5) {
                // Without bit 8 in the phase only a pending change is announced, with -1000
                // markers for the range and phase 0x41; with bit 8 the element and its count are
                // refreshed and the actual replacement is reported.
                if ((ph & 0x8) == 0) {
                    invalidate$ScrollViewSkin$$content$ol$4(0, -1000, -1000, 0x41);
                } else {
                    // _$p5 is raised around the refresh so nested invalidations during get$_$n5
                    // skip the refresh. Example: the node goes from null to a label, oldCount is 0
                    // and _$o5 becomes 1, so range 0..0 is reported replaced by one element; the
                    // reverse reports 0..1 replaced by nothing.
                    int oldCount = $_$o5;
                    $_$p5 = true;
                    $_$o5 = ($_$n5 = get$_$n5()) == null ? 0 : 1;
                    VFLG$_$n5 = (short)((VFLG$_$n5 & ~0x7)|0x19);
                    $_$p5 = false;
                    invalidate$ScrollViewSkin$$content$ol$4(0, oldCount, $_$o5, 0x5C);
                }
            }
        }
    }

    /**
     * When the field is still the shared empty sequence and bit 0x100 is set, the sequence is
     * sized first; if the field is still that placeholder afterwards, it becomes a SequenceRef
     * that reads elements and size through this object at the content offset.
     */
    public Sequence<? extends Node> get$ScrollViewSkin$$content$ol$4() {
        if ($ScrollViewSkin$$content$ol$4 == TypeInfo.getTypeInfo().emptySequence
                && (VFLG$ScrollViewSkin$$content$ol$4 & 0x100) == 0x100) {
            size$ScrollViewSkin$$content$ol$4();
            if ($ScrollViewSkin$$content$ol$4 == TypeInfo.getTypeInfo().emptySequence) {
                $ScrollViewSkin$$content$ol$4 = new SequenceRef<>(TypeInfo.getTypeInfo(), this,
                        VOFF$ScrollViewSkin$$content$ol$4);
            }
        }
        return $ScrollViewSkin$$content$ol$4;
    }

    /**
     * Only index 0 can hold the node, so any other index returns null; the sequence is sized first
     * if bit 0x80 is clear, and with bit 0x4 set the element is read fresh from get$_$n5 instead
     * of from the cache.
     */
    public Node elem$ScrollViewSkin$$content$ol$4(int i) {
        if (i != 0) return null;
        if ((VFLG$ScrollViewSkin$$content$ol$4 & 0x80) == 0) size$ScrollViewSkin$$content$ol$4();
        return (VFLG$_$n5 & 0x4) == 0x4 ? get$_$n5() : $_$n5;
    }

    /**
     * The first call fills the cache, sets bits 0x98 (0x80 marks the sequence as sized) and
     * announces a full replacement, pending first and then actual. With a node present it reports
     * range 0..0 replaced by 1 element and returns 1.
     */
    public int size$ScrollViewSkin$$content$ol$4() {
        if ((VFLG$ScrollViewSkin$$content$ol$4 & 0x80) == 0) {
            $_$o5 = ($_$n5 = get$_$n5()) == null ? 0 : 1;
            VFLG$_$n5 = (short)((VFLG$_$n5 & ~0x7)|0x19);
            int size$content = (VFLG$_$n5 & 0x4) == 0x4 ? (get$_$n5() == null ? 0 : 1) : $_$o5;
            VFLG$ScrollViewSkin$$content$ol$4 |= 0x98;
            invalidate$ScrollViewSkin$$content$ol$4(0, -1000, -1000, 0x41);
            invalidate$ScrollViewSkin$$content$ol$4(0, 0, size$content, 0x5C);
            return size$content;
        }
        // Later calls return the cached count, or a fresh 0 or 1 while bit 0x4 in _$n5's flags is
        // set.
        return (VFLG$_$n5 & 0x4) == 0x4 ? (get$_$n5() == null ? 0 : 1) : $_$o5;
    }

    /**
     * Dependents such as the content panel are notified only once bit 0x10 is set, which size$
     * does, so changes before the first sizing are not reported.
     */
    public void invalidate$ScrollViewSkin$$content$ol$4(final int startPos, final int endPos, final int newLength, final int phase) {
        if ((VFLG$ScrollViewSkin$$content$ol$4 & 0x10) == 0x10) {
            notifyDependents$(VOFF$ScrollViewSkin$$content$ol$4, startPos, endPos, newLength, phase);
        }
    }

    /**
     * scroll.hmin, or 0 without a ScrollView; the horizontal bar's min is bound to it.
     */
    public float get$ScrollViewSkin$$min$ol$5() {
        if ((VFLG$ScrollViewSkin$$min$ol$5 & 0x18) == 0) {
            VFLG$ScrollViewSkin$$min$ol$5 |= 0x400;
        } else if ((VFLG$ScrollViewSkin$$min$ol$5 & 0x104) == 0x104) {
            final short flags$ = VFLG$ScrollViewSkin$$min$ol$5;
            VFLG$ScrollViewSkin$$min$ol$5 = (short)((VFLG$ScrollViewSkin$$min$ol$5 & ~0x18)|0);
            float $value$ = (get$scroll() != null ? get$scroll().get$hmin() : (float)0);
            VFLG$ScrollViewSkin$$min$ol$5 |= 0x200;
            if ((VFLG$ScrollViewSkin$$min$ol$5 & 0x5) == 0x4) {
                VFLG$ScrollViewSkin$$min$ol$5 = flags$;
                return $value$;
            }
            VFLG$ScrollViewSkin$$min$ol$5 = (short)((VFLG$ScrollViewSkin$$min$ol$5 & ~0x7)|0x19);
            $ScrollViewSkin$$min$ol$5 = $value$;
        }
        return $ScrollViewSkin$$min$ol$5;
    }


    /**
     * -35 equals ~0x22, so dependents receive the same reduced phase as in the other invalidators:
     * 97 becomes 65 and 94 becomes 92.
     */
    public void invalidate$ScrollViewSkin$$min$ol$5(int phase$) {
        int oldFlags$ = VFLG$ScrollViewSkin$$min$ol$5 & 7;
        if ((oldFlags$ & phase$) == oldFlags$) {
            if ((phase$ & 8) == 8) {
                if ((VFLG$scroll & 5) == 4) {
                    return;
                }
            }
            VFLG$ScrollViewSkin$$min$ol$5 = (short) ((VFLG$ScrollViewSkin$$min$ol$5 & -8) | (phase$ >> 4));
            notifyDependents$(VOFF$ScrollViewSkin$$min$ol$5, phase$ & -35);
        }
    }

    /**
     * scroll.hmax, or 0 without a ScrollView. -25 is ~0x18 and 1024 and 512 are 0x400 and 0x200,
     * so the steps match the other bound getters written in hex.
     */
    public float get$ScrollViewSkin$$max$ol$6() {
        if ((VFLG$ScrollViewSkin$$max$ol$6 & 0x18) == 0) {
            VFLG$ScrollViewSkin$$max$ol$6 |= 1024;
        } else if ((VFLG$ScrollViewSkin$$max$ol$6 & 0x104) == 260) {
            short oldFlags$ = VFLG$ScrollViewSkin$$max$ol$6;
            VFLG$ScrollViewSkin$$max$ol$6 = (short) ((VFLG$ScrollViewSkin$$max$ol$6 & -25) | (0 & 0x18));
            float $maxOl6 = (get$scroll() != null) ? get$scroll().get$hmax() : 0.0F;
            VFLG$ScrollViewSkin$$max$ol$6 |= 512;
            if ((VFLG$ScrollViewSkin$$max$ol$6 & 5) != 4) {
                VFLG$ScrollViewSkin$$max$ol$6 = (short) ((VFLG$ScrollViewSkin$$max$ol$6 & -8) | 0x19);
                this.$ScrollViewSkin$$max$ol$6 = $maxOl6;
            } else {
                VFLG$ScrollViewSkin$$max$ol$6 = oldFlags$;
                return $maxOl6;
            }
        }
        return this.$ScrollViewSkin$$max$ol$6;
    }

    /**
     * Marks hmax stale and notifies the horizontal bar, whose max then recomputes.
     */
    public void invalidate$ScrollViewSkin$$max$ol$6(int phase$) {
        int oldFlags$ = VFLG$ScrollViewSkin$$max$ol$6 & 7;
        if ((oldFlags$ & phase$) == oldFlags$) {
            if ((phase$ & 8) == 8) {
                if ((VFLG$scroll & 5) == 4) {
                    return;
                }
            }
            VFLG$ScrollViewSkin$$max$ol$6 = (short) ((VFLG$ScrollViewSkin$$max$ol$6 & -8) | (phase$ >> 4));
            notifyDependents$(VOFF$ScrollViewSkin$$max$ol$6, phase$ & -35);
        }
    }

    /**
     * scroll.vmin, or 0 without a ScrollView; the vertical bar's min is bound to it.
     */
    public float get$ScrollViewSkin$$min$ol$7() {
        if ((VFLG$ScrollViewSkin$$min$ol$7 & 0x18) == 0) {
            VFLG$ScrollViewSkin$$min$ol$7 |= 1024;
        } else if ((VFLG$ScrollViewSkin$$min$ol$7 & 0x104) == 260) {
            short oldFlags$ = VFLG$ScrollViewSkin$$min$ol$7;
            VFLG$ScrollViewSkin$$min$ol$7 = (short) ((VFLG$ScrollViewSkin$$min$ol$7 & -25) | (0 & 0x18));
            float $minOl7 = (get$scroll() != null) ? get$scroll().get$vmin() : 0.0F;
            VFLG$ScrollViewSkin$$min$ol$7 |= 512;
            if ((VFLG$ScrollViewSkin$$min$ol$7 & 5) != 4) {
                VFLG$ScrollViewSkin$$min$ol$7 = (short) ((VFLG$ScrollViewSkin$$min$ol$7 & -8) | 0x19);
                this.$ScrollViewSkin$$min$ol$7 = $minOl7;
            } else {
                VFLG$ScrollViewSkin$$min$ol$7 = oldFlags$;
                return $minOl7;
            }
        }
        return this.$ScrollViewSkin$$min$ol$7;
    }

    /**
     * Marks vmin stale and notifies the vertical bar.
     */
    public void invalidate$ScrollViewSkin$$min$ol$7(int phase$) {
        int oldFlags$ = VFLG$ScrollViewSkin$$min$ol$7 & 7;
        if ((oldFlags$ & phase$) == oldFlags$) {
            if ((phase$ & 8) == 8) {
                if ((VFLG$scroll & 5) == 4) {
                    return;
                }
            }
            VFLG$ScrollViewSkin$$min$ol$7 = (short) ((VFLG$ScrollViewSkin$$min$ol$7 & -8) | (phase$ >> 4));
            notifyDependents$(VOFF$ScrollViewSkin$$min$ol$7, phase$ & -35);
        }
    }

    /**
     * scroll.vmax, or 0 without a ScrollView; the vertical bar's max is bound to it.
     */
    public float get$ScrollViewSkin$$max$ol$8() {
        if ((VFLG$ScrollViewSkin$$max$ol$8 & 0x18) == 0) {
            VFLG$ScrollViewSkin$$max$ol$8 |= 1024;
        } else if ((VFLG$ScrollViewSkin$$max$ol$8 & 0x104) == 260) {
            short oldFlags$ = VFLG$ScrollViewSkin$$max$ol$8;
            VFLG$ScrollViewSkin$$max$ol$8 = (short) ((VFLG$ScrollViewSkin$$max$ol$8 & -25) | (0 & 0x18));
            float $maxOl8 = (get$scroll() != null) ? get$scroll().get$vmax() : 0.0F;
            VFLG$ScrollViewSkin$$max$ol$8 |= 512;
            if ((VFLG$ScrollViewSkin$$max$ol$8 & 5) != 4) {
                VFLG$ScrollViewSkin$$max$ol$8 = (short) ((VFLG$ScrollViewSkin$$max$ol$8 & -8) | 0x19);
                this.$ScrollViewSkin$$max$ol$8 = $maxOl8;
            } else {
                VFLG$ScrollViewSkin$$max$ol$8 = oldFlags$;
                return $maxOl8;
            }
        }
        return this.$ScrollViewSkin$$max$ol$8;
    }

    /**
     * Marks vmax stale and notifies the vertical bar.
     */
    public void invalidate$ScrollViewSkin$$max$ol$8(int phase$) {
        int oldFlags$ = VFLG$ScrollViewSkin$$max$ol$8 & 7;
        if ((oldFlags$ & phase$) == oldFlags$) {
            if ((phase$ & 8) == 8) {
                if ((VFLG$scroll & 5) == 4) {
                    return;
                }
            }
            VFLG$ScrollViewSkin$$max$ol$8 = (short) ((VFLG$ScrollViewSkin$$max$ol$8 & -8) | (phase$ >> 4));
            notifyDependents$(VOFF$ScrollViewSkin$$max$ol$8, phase$ & -35);
        }
    }

    /**
     * Plain read of the inherited behavior field; the wheel handler casts it to ScrollViewBehavior
     * to reach the unit actions.
     */
    @Override
    public Behavior get$behavior() {
        return $behavior;
    }

    /**
     * Two-step store like set$hsb; 8 | 16 sets both 0x18 bits and -8 is ~7, so the low state bits
     * end as 1.
     */
    @Override
    public Behavior set$behavior(final Behavior value) {
        if ((VFLG$behavior & 0x200) != 0) {
            restrictSet$(VFLG$behavior);
        }
        final Behavior oldValue$ = $behavior;
        int flags$ = VFLG$behavior;
        VFLG$behavior |= 8 | 16;
        if ((oldValue$ != value) || ((flags$ & 16) == 0)) {
            invalidate$behavior(97);
            $behavior = value;
            invalidate$behavior(94);
            onReplace$behavior(oldValue$, value);
        }
        VFLG$behavior = (short) ((VFLG$behavior & -8) | 1);
        return $behavior;
    }

    /**
     * Acts only when varTestBits$ with mask 56 and value 8 holds for the variable; varNum minus
     * VCNT$ gives the same negative position VCNT$() used when it assigned the offset.
     */
    @Override
    public void applyDefaults$(final int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$ - VCNT$) {
                // Variables computed from others get their default by being invalidated in the two
                // steps 65 and 92 and then read at once when bit 0x400 or 0x40 is set, so their
                // replace triggers run during initialization.
                case -34 :
                    invalidate$scroll(65);
                    invalidate$scroll(92);
                    if ((VFLG$scroll & 0x440) != 0) {
                        get$scroll();
                    }
                    return;
                case -33 :
                    invalidate$node(65);
                    invalidate$node(92);
                    if ((VFLG$node & 0x440) != 0) {
                        get$node();
                    }
                    return;
                case -32 :
                    invalidate$vbarPolicy(65);
                    invalidate$vbarPolicy(92);
                    if ((VFLG$vbarPolicy & 0x440) != 0) {
                        get$vbarPolicy();
                    }
                    return;
                case -31 :
                    invalidate$hbarPolicy(65);
                    invalidate$hbarPolicy(92);
                    if ((VFLG$hbarPolicy & 0x440) != 0) {
                        get$hbarPolicy();
                    }
                    return;
                case -29 :
                    invalidate$ScrollViewSkin$nodeWidth(65);
                    invalidate$ScrollViewSkin$nodeWidth(92);
                    if ((VFLG$ScrollViewSkin$nodeWidth & 0x440) != 0) {
                        get$ScrollViewSkin$nodeWidth();
                    }
                    return;
                case -27 :
                    invalidate$ScrollViewSkin$nodeHeight(65);
                    invalidate$ScrollViewSkin$nodeHeight(92);
                    if ((VFLG$ScrollViewSkin$nodeHeight & 0x440) != 0) {
                        get$ScrollViewSkin$nodeHeight();
                    }
                    return;
                case -26 :
                    invalidate$fitToWidth(65);
                    invalidate$fitToWidth(92);
                    if ((VFLG$fitToWidth & 0x440) != 0) {
                        get$fitToWidth();
                    }
                    return;
                case -25 :
                    invalidate$fitToHeight(65);
                    invalidate$fitToHeight(92);
                    if ((VFLG$fitToHeight & 0x440) != 0) {
                        get$fitToHeight();
                    }
                    return;
                case -24 :
                    invalidate$hvalue(65);
                    invalidate$hvalue(92);
                    if ((VFLG$hvalue & 0x440) != 0) {
                        get$hvalue();
                    }
                    return;
                case -23 :
                    invalidate$vvalue(65);
                    invalidate$vvalue(92);
                    if ((VFLG$vvalue & 0x440) != 0) {
                        get$vvalue();
                    }
                    return;
                case -22 :
                    invalidate$posX(65);
                    invalidate$posX(92);
                    if ((VFLG$posX & 0x440) != 0) {
                        get$posX();
                    }
                    return;
                case -21 :
                    invalidate$posY(65);
                    invalidate$posY(92);
                    if ((VFLG$posY & 0x440) != 0) {
                        get$posY();
                    }
                    return;
                case -20 :
                    invalidate$pannable(65);
                    invalidate$pannable(92);
                    if ((VFLG$pannable & 0x440) != 0) {
                        get$pannable();
                    }
                    return;
                // Plain variables need no computation; their 0x18 bits are set to 0x10 (-25 is
                // ~0x18 and 16 & 0x18 is 16), leaving the numeric value at its Java default of 0.
                case -18 :
                    VFLG$ScrollViewSkin$contentWidth = (short) ((VFLG$ScrollViewSkin$contentWidth & -25) | (16 & 0x18));
                    return;
                case -17 :
                    VFLG$ScrollViewSkin$contentHeight = (short) ((VFLG$ScrollViewSkin$contentHeight & -25) | (16 & 0x18));
                    return;
                case -14 :
                    VFLG$ScrollViewSkin$pressX = (short) ((VFLG$ScrollViewSkin$pressX & -25) | (16 & 0x18));
                    return;
                case -13 :
                    VFLG$ScrollViewSkin$pressY = (short) ((VFLG$ScrollViewSkin$pressY & -25) | (16 & 0x18));
                    return;
                case -12 :
                    VFLG$ScrollViewSkin$ohvalue = (short) ((VFLG$ScrollViewSkin$ohvalue & -25) | (16 & 0x18));
                    return;
                case -11 :
                    VFLG$ScrollViewSkin$ovvalue = (short) ((VFLG$ScrollViewSkin$ovvalue & -25) | (16 & 0x18));
                    return;
                // The content sequence is sized at once if it was already requested, otherwise it
                // is only marked with 0x10.
                case -5 :
                    if ((VFLG$ScrollViewSkin$$content$ol$4 & 0x440) != 0) {
                        size$ScrollViewSkin$$content$ol$4();
                    } else {
                        VFLG$ScrollViewSkin$$content$ol$4 = (short) ((VFLG$ScrollViewSkin$$content$ol$4 & -25) | (16 & 0x18));
                    }
                    return;
                default :
                    {
                        // Only the inherited behavior variable gets a local default; every other
                        // offset falls through to SkinBase.applyDefaults$.
                        if (SkinBase.VOFF$behavior == varNum$) {
                            // Default behavior: key actions drive the scroll bars through invoke$
                            final ScrollViewBehavior behavior = new ScrollViewBehavior(true);
                            behavior.initVars$();
                            // The eight key-action variables are first marked with bit 8 and all
                            // other bits cleared; the loop then adds bit 8 to every variable and
                            // either assigns or defaults each one.
                            behavior.varChangeBits$(ScrollViewBehavior.VOFF$horizontalUnitIncrement, -1, 8);
                            behavior.varChangeBits$(ScrollViewBehavior.VOFF$horizontalUnitDecrement, -1, 8);
                            behavior.varChangeBits$(ScrollViewBehavior.VOFF$verticalUnitIncrement, -1, 8);
                            behavior.varChangeBits$(ScrollViewBehavior.VOFF$verticalUnitDecrement, -1, 8);
                            behavior.varChangeBits$(ScrollViewBehavior.VOFF$horizontalPageIncrement, -1, 8);
                            behavior.varChangeBits$(ScrollViewBehavior.VOFF$horizontalPageDecrement, -1, 8);
                            behavior.varChangeBits$(ScrollViewBehavior.VOFF$verticalPageIncrement, -1, 8);
                            behavior.varChangeBits$(ScrollViewBehavior.VOFF$verticalPageDecrement, -1, 8);
                            final int count$ = behavior.count$();
                            final short[] map$ = GETMAP$com$sun$javafx$scene$control$behavior$ScrollViewBehavior();
                            for (int i$ = 0; i$ < count$; i$++) {
                                behavior.varChangeBits$(i$, 0, 8);
                                // The map gives 1 to 8 for the action variables in the order
                                // listed in GETMAP$...ScrollViewBehavior, and each gets a
                                // Function0 whose id FCNT$+0 to FCNT$+7 leads to the matching case
                                // of invoke$.
                                switch (map$[i$]) {
                                    case 1 :
                                        behavior.set$horizontalUnitIncrement(new Function0<>(this, FCNT$ + 0));
                                        break;
                                    case 2 :
                                        behavior.set$horizontalUnitDecrement(new Function0<>(this, FCNT$ + 1));
                                        break;
                                    case 3 :
                                        behavior.set$verticalUnitIncrement(new Function0<>(this, FCNT$ + 2));
                                        break;
                                    case 4 :
                                        behavior.set$verticalUnitDecrement(new Function0<>(this, FCNT$ + 3));
                                        break;
                                    case 5 :
                                        behavior.set$horizontalPageIncrement(new Function0<>(this, FCNT$ + 4));
                                        break;
                                    case 6 :
                                        behavior.set$horizontalPageDecrement(new Function0<>(this, FCNT$ + 5));
                                        break;
                                    case 7 :
                                        behavior.set$verticalPageIncrement(new Function0<>(this, FCNT$ + 6));
                                        break;
                                    case 8 :
                                        behavior.set$verticalPageDecrement(new Function0<>(this, FCNT$ + 7));
                                        break;
                                    default :
                                        behavior.applyDefaults$(i$);
                                        break;
                                }
                            }
                            // complete$ runs before the behavior is stored, so it is fully set up
                            // when set$behavior's trigger sees it.
                            behavior.complete$();
                            set$behavior(behavior);
                            return;
                        }
                    }
                    super.applyDefaults$(varNum$);
            }
        }
    }

    /**
     * Ids are relative to FCNT$ (SkinBase's function count): 0 to 7 are key actions, 8 the content
     * panel's onLayout, 9 to 11 the mouse press, drag and wheel handlers, 12 traversal; any other
     * id goes to SkinBase.
     */
    @Override
    public Object invoke$(final int phase$, final Object arg1$, final Object arg2$, final Object[] rest$) {
        switch (phase$ - FCNT$) {
            case 0 :
                // Unit steps call increment or decrement on the bar, which is skipped when the bar
                // is null.
                if ((get$hsb() != null) && (get$hsb() != null)) {
                    get$hsb().increment();
                }
                return null;
            case 1 :
                if ((get$hsb() != null) && (get$hsb() != null)) {
                    get$hsb().decrement();
                }
                return null;
            case 2 :
                if ((get$vsb() != null) && (get$vsb() != null)) {
                    get$vsb().increment();
                }
                return null;
            case 3 :
                if ((get$vsb() != null) && (get$vsb() != null)) {
                    get$vsb().decrement();
                }
                return null;
            // Page actions call adjustValue with 1.0 for the increment direction and 0.0 for the
            // decrement direction.
            case 4 :
                if ((get$hsb() != null) && (get$hsb() != null)) {
                    get$hsb().adjustValue(1.0F);
                }
                return null;
            case 5 :
                if ((get$hsb() != null) && (get$hsb() != null)) {
                    get$hsb().adjustValue(0.0F);
                }
                return null;
            case 6 :
                if ((get$vsb() != null) && (get$vsb() != null)) {
                    get$vsb().adjustValue(1.0F);
                }
                return null;
            case 7 :
                if ((get$vsb() != null) && (get$vsb() != null)) {
                    get$vsb().adjustValue(0.0F);
                }
                return null;
            // onLayout of the content panel: with fitToWidth the node is resized to contentWidth,
            // otherwise to its preferred width, and the same is done for height. Example:
            // fitToWidth true with contentWidth 188 makes the node 188 wide.
            case 8 :
                {
                    final float w$ = ((get$fitToWidth())) ? $ScrollViewSkin$contentWidth : Container.getNodePrefWidth(get$node());
                    final float h$ = ((get$fitToHeight())) ? $ScrollViewSkin$contentHeight : Container.getNodePrefHeight(get$node());
                    Container.resizeNode(get$node(), w$, h$);
                }
                return null;
            // Mouse press records the pointer and both bar values; a null event records 0 for the
            // pointer.
            case 9 :
                {
                    final MouseEvent e = (MouseEvent) (arg1$);
                    $ScrollViewSkin$pressX = (e != null) ? e.get$x() : 0.0F;
                    $ScrollViewSkin$pressY = (e != null) ? e.get$y() : 0.0F;
                    $ScrollViewSkin$ohvalue = (get$hsb() != null) ? get$hsb().get$value() : 0.0F;
                    $ScrollViewSkin$ovvalue = (get$vsb() != null) ? get$vsb().get$value() : 0.0F;
                }
                return null;
            // Drag: the bar moves by the drag distance as a share of the hidden extent, times the
            // bar range. Example: node width 500, viewport 200, range 0..1, pressed at x 100 with
            // value 0.2, now at x 40: dx 60, new value 0.2 + 60/300 = 0.4, so dragging left
            // reveals content to the right.
            case 10 :
                {
                    final MouseEvent e = (MouseEvent) (arg1$);
                    if (get$pannable()) {
                        {
                            final float dx = $ScrollViewSkin$pressX - ((e != null) ? e.get$x() : 0.0F);
                            final float dy = $ScrollViewSkin$pressY - ((e != null) ? e.get$y() : 0.0F);
                            // The axis is skipped unless the node is wider than the viewport by
                            // more than PAN_THRESHOLD, which also keeps the divisor above 0.5.
                            if (((get$ScrollViewSkin$nodeWidth()) - ((get$ScrollViewSkin$viewRect() != null) ? get$ScrollViewSkin$viewRect().get$width() : 0.0F)) > $PAN_THRESHOLD) {
                                {
                                    final float $newHVal = $ScrollViewSkin$ohvalue + dx / ((get$ScrollViewSkin$nodeWidth()) - ((get$ScrollViewSkin$viewRect() != null) ? get$ScrollViewSkin$viewRect().get$width() : 0.0F)) * (((get$hsb() != null) ? get$hsb().get$max() : 0.0F) - ((get$hsb() != null) ? get$hsb().get$min() : 0.0F));
                                    {
                                        if (get$hsb() != null) {
                                            get$hsb().set$value($newHVal);
                                        }
                                    }
                                }
                            }
                            if (((get$ScrollViewSkin$nodeHeight()) - ((get$ScrollViewSkin$viewRect() != null) ? get$ScrollViewSkin$viewRect().get$height() : 0.0F)) > $PAN_THRESHOLD) {
                                {
                                    final float $newVVal = $ScrollViewSkin$ovvalue + dy / ((get$ScrollViewSkin$nodeHeight()) - ((get$ScrollViewSkin$viewRect() != null) ? get$ScrollViewSkin$viewRect().get$height() : 0.0F)) * (((get$vsb() != null) ? get$vsb().get$max() : 0.0F) - ((get$vsb() != null) ? get$vsb().get$min() : 0.0F));
                                    {
                                        if (get$vsb() != null) {
                                            get$vsb().set$value($newVVal);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return null;
            // Wheel: rotation above 0 runs the behavior's verticalUnitIncrement, any other
            // rotation including 0 runs verticalUnitDecrement; by default those step the vertical
            // bar through cases 2 and 3.
            case 11 :
                {
                    final MouseEvent e = (MouseEvent) (arg1$);
                    if (((e != null) ? e.get$wheelRotation() : 0.0F) > 0.0F) {
                        {
                            final Function0 $fnVar = (((ScrollViewBehavior) (get$behavior())) != null) ? (((ScrollViewBehavior) (get$behavior()))).get$verticalUnitIncrement() : null;
                            if ($fnVar != null) {
                                $fnVar.invoke$(null, null, null);
                            }
                        }
                    } else {
                        {
                            final Function0 $fnVar = (((ScrollViewBehavior) (get$behavior())) != null) ? (((ScrollViewBehavior) (get$behavior()))).get$verticalUnitDecrement() : null;
                            if ($fnVar != null) {
                                $fnVar.invoke$(null, null, null);
                            }
                        }
                    }
                }
                return null;
            // The traversal engine passes the focused node and its bounds; onTraverse animates the
            // bars to bring those bounds into view.
            case 12 :
                onTraverse(((Node) arg1$), ((Bounds) arg2$));
                return null;
            default :
        }
        return super.invoke$(phase$, arg1$, arg2$, rest$);
    }

    
    /**
     * Adds 19 dependency ids after SkinBase's and assigns them as negative offsets from the total;
     * update$ switches on the same offsets, for example -19 for the node's layoutBounds and -1 for
     * viewRect's width.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DEP$scroll$_$vbarPolicy = (DCNT$ = SkinBase.DCNT$() + 19) - 5;
            DEP$scroll$_$vvalue = DCNT$ - 16;
            DEP$scroll$_$vmax = DCNT$ - 13;
            DEP$scroll$_$pannable = DCNT$ - 12;
            DEP$scroll$_$vmin = DCNT$ - 14;
            DEP$viewRect$_$height = DCNT$ - 2;
            DEP$node$_$layoutBounds = DCNT$ - 19;
            DEP$scroll$_$fitToWidth = DCNT$ - 6;
            DEP$scroll$_$hmin = DCNT$ - 10;
            DEP$vsb$_$value = DCNT$ - 18;
            DEP$viewRect$_$width = DCNT$ - 1;
            DEP$scroll$_$hbarPolicy = DCNT$ - 15;
            DEP$scroll$_$fitToHeight = DCNT$ - 7;
            DEP$_$m5$_$height = DCNT$ - 3;
            DEP$hsb$_$value = DCNT$ - 17;
            DEP$scroll$_$node = DCNT$ - 11;
            DEP$_$l5$_$width = DCNT$ - 4;
            DEP$scroll$_$hmax = DCNT$ - 8;
            DEP$scroll$_$hvalue = DCNT$ - 9;
        }
        return DCNT$;
    }
    
    /**
     * Caches SkinBase's function count and returns it plus 13, so ids FCNT$+0 to FCNT$+12 belong
     * to this class's invoke$.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = SkinBase.FCNT$();
        }
        return FCNT$ + 13;
    }
    
    /**
     * Each case handles the notification only when the source is the object currently stored; a
     * notification from a replaced object, such as a bar that is no longer hsb, ends in break and
     * returns false.
     */
    public boolean update$(final FXObject source, final int depNum, final int startPos, final int endPos, final int newLength, final int phase) {
        switch (depNum - DCNT$) {
            // Both layout-bounds caches read the same node variable, so one notification
            // invalidates both.
            case -19: {
                if (source == this.$node) {
                    this.invalidate$_$l5(phase);
                    this.invalidate$_$m5(phase);
                    return true;
                }
                break;
            }
            case -18: {
                if (source == this.$vsb) {
                    this.invalidate$posY(phase);
                    return true;
                }
                break;
            }
            case -17: {
                if (source == this.$hsb) {
                    this.invalidate$posX(phase);
                    return true;
                }
                break;
            }
            case -16: {
                if (source == this.$scroll) {
                    this.invalidate$vvalue(phase);
                    return true;
                }
                break;
            }
            case -15: {
                if (source == this.$scroll) {
                    this.invalidate$hbarPolicy(phase);
                    return true;
                }
                break;
            }
            case -14: {
                if (source == this.$scroll) {
                    this.invalidate$ScrollViewSkin$$min$ol$7(phase);
                    return true;
                }
                break;
            }
            case -13: {
                if (source == this.$scroll) {
                    this.invalidate$ScrollViewSkin$$max$ol$8(phase);
                    return true;
                }
                break;
            }
            case -12: {
                if (source == this.$scroll) {
                    this.invalidate$pannable(phase);
                    return true;
                }
                break;
            }
            case -11: {
                if (source == this.$scroll) {
                    this.invalidate$node(phase);
                    return true;
                }
                break;
            }
            case -10: {
                if (source == this.$scroll) {
                    this.invalidate$ScrollViewSkin$$min$ol$5(phase);
                    return true;
                }
                break;
            }
            case -9: {
                if (source == this.$scroll) {
                    this.invalidate$hvalue(phase);
                    return true;
                }
                break;
            }
            case -8: {
                if (source == this.$scroll) {
                    this.invalidate$ScrollViewSkin$$max$ol$6(phase);
                    return true;
                }
                break;
            }
            case -7: {
                if (source == this.$scroll) {
                    this.invalidate$fitToHeight(phase);
                    return true;
                }
                break;
            }
            case -6: {
                if (source == this.$scroll) {
                    this.invalidate$fitToWidth(phase);
                    return true;
                }
                break;
            }
            case -5: {
                if (source == this.$scroll) {
                    this.invalidate$vbarPolicy(phase);
                    return true;
                }
                break;
            }
            case -4: {
                if (source == this.$_$l5) {
                    this.invalidate$ScrollViewSkin$nodeWidth(phase);
                    return true;
                }
                break;
            }
            case -3: {
                if (source == this.$_$m5) {
                    this.invalidate$ScrollViewSkin$nodeHeight(phase);
                    return true;
                }
                break;
            }
            // viewRect's height feeds both the clip and the background height caches, and its
            // width (case -1) both width caches.
            case -2: {
                if (source == this.$ScrollViewSkin$viewRect) {
                    this.invalidate$ScrollViewSkin$$height$ol$3(phase);
                    this.invalidate$ScrollViewSkin$$height$ol$1(phase);
                    return true;
                }
                break;
            }
            case -1: {
                if (source == this.$ScrollViewSkin$viewRect) {
                    this.invalidate$ScrollViewSkin$$width$ol$0(phase);
                    this.invalidate$ScrollViewSkin$$width$ol$2(phase);
                    return true;
                }
                break;
            }
            default: {
                return super.update$(source, depNum, startPos, endPos, newLength, phase);
            }
        }
        return false;
    }
    
    /**
     * Generic read by offset; computed variables go through their getters so they recompute when
     * stale, while plain floats such as pressX are returned from the field as boxed values.
     */
    public Object get$(final int varNum) {
        switch (varNum - ScrollViewSkin.VCNT$) {
            case -34: {
                return this.get$scroll();
            }
            case -33: {
                return this.get$node();
            }
            case -32: {
                return this.get$vbarPolicy();
            }
            case -31: {
                return this.get$hbarPolicy();
            }
            case -30: {
                return this.get$_$l5();
            }
            case -29: {
                return this.get$ScrollViewSkin$nodeWidth();
            }
            case -28: {
                return this.get$_$m5();
            }
            case -27: {
                return this.get$ScrollViewSkin$nodeHeight();
            }
            case -26: {
                return this.get$fitToWidth();
            }
            case -25: {
                return this.get$fitToHeight();
            }
            case -24: {
                return this.get$hvalue();
            }
            case -23: {
                return this.get$vvalue();
            }
            case -22: {
                return this.get$posX();
            }
            case -21: {
                return this.get$posY();
            }
            case -20: {
                return this.get$pannable();
            }
            case -19: {
                return this.get$ScrollViewSkin$viewRect();
            }
            case -18: {
                return this.$ScrollViewSkin$contentWidth;
            }
            case -17: {
                return this.$ScrollViewSkin$contentHeight;
            }
            case -16: {
                return this.get$hsb();
            }
            case -15: {
                return this.get$vsb();
            }
            case -14: {
                return this.$ScrollViewSkin$pressX;
            }
            case -13: {
                return this.$ScrollViewSkin$pressY;
            }
            case -12: {
                return this.$ScrollViewSkin$ohvalue;
            }
            case -11: {
                return this.$ScrollViewSkin$ovvalue;
            }
            case -10: {
                return this.get$ScrollViewSkin$$width$ol$0();
            }
            case -9: {
                return this.get$ScrollViewSkin$$height$ol$1();
            }
            case -8: {
                return this.get$ScrollViewSkin$$width$ol$2();
            }
            case -7: {
                return this.get$ScrollViewSkin$$height$ol$3();
            }
            case -5: {
                return this.get$ScrollViewSkin$$content$ol$4();
            }
            case -4: {
                return this.get$ScrollViewSkin$$min$ol$5();
            }
            case -3: {
                return this.get$ScrollViewSkin$$max$ol$6();
            }
            case -2: {
                return this.get$ScrollViewSkin$$min$ol$7();
            }
            case -1: {
                return this.get$ScrollViewSkin$$max$ol$8();
            }
            default: {
                return super.get$(varNum);
            }
        }
    }
    
    /**
     * Element access by offset; only the content sequence is handled here.
     */
    public Object elem$(final int varNum, final int position) {
        switch (varNum - ScrollViewSkin.VCNT$) {
            case -5: {
                return this.elem$ScrollViewSkin$$content$ol$4(position);
            }
            default: {
                return super.elem$(varNum, position);
            }
        }
    }
    
    /**
     * Size by offset; only the content sequence is handled here.
     */
    public int size$(final int varNum) {
        switch (varNum - ScrollViewSkin.VCNT$) {
            case -5: {
                return this.size$ScrollViewSkin$$content$ol$4();
            }
            default: {
                return super.size$(varNum);
            }
        }
    }
    
    /**
     * Generic write by offset. posX, posY, viewRect, hsb and vsb go through their setters and so
     * run invalidation and triggers; the other cases assign the field directly without notifying
     * anyone.
     */
    public void set$(final int varNum, final Object value) {
        switch (varNum - ScrollViewSkin.VCNT$) {
            case -30: {
                this.$_$l5 = (Bounds)value;
                break;
            }
            case -28: {
                this.$_$m5 = (Bounds)value;
                break;
            }
            case -26: {
                this.$fitToWidth = Util.objectToBoolean(value);
                break;
            }
            case -25: {
                this.$fitToHeight = Util.objectToBoolean(value);
                break;
            }
            case -24: {
                this.$hvalue = Util.objectToFloat(value);
                break;
            }
            case -23: {
                this.$vvalue = Util.objectToFloat(value);
                break;
            }
            case -22: {
                this.set$posX(Util.objectToFloat(value));
                break;
            }
            case -21: {
                this.set$posY(Util.objectToFloat(value));
                break;
            }
            case -20: {
                this.$pannable = Util.objectToBoolean(value);
                break;
            }
            case -19: {
                this.set$ScrollViewSkin$viewRect((Panel)value);
                break;
            }
            case -16: {
                this.set$hsb((ScrollBar)value);
                break;
            }
            case -15: {
                this.set$vsb((ScrollBar)value);
                break;
            }
            case -10: {
                this.$ScrollViewSkin$$width$ol$0 = Util.objectToFloat(value);
                break;
            }
            case -9: {
                this.$ScrollViewSkin$$height$ol$1 = Util.objectToFloat(value);
                break;
            }
            case -8: {
                this.$ScrollViewSkin$$width$ol$2 = Util.objectToFloat(value);
                break;
            }
            case -7: {
                this.$ScrollViewSkin$$height$ol$3 = Util.objectToFloat(value);
                break;
            }
            case -5: {
                Sequences.set(this, ScrollViewSkin.VOFF$ScrollViewSkin$$content$ol$4, (Sequence)value);
                break;
            }
            case -4: {
                this.$ScrollViewSkin$$min$ol$5 = Util.objectToFloat(value);
                break;
            }
            case -3: {
                this.$ScrollViewSkin$$max$ol$6 = Util.objectToFloat(value);
                break;
            }
            case -2: {
                this.$ScrollViewSkin$$min$ol$7 = Util.objectToFloat(value);
                break;
            }
            case -1: {
                this.$ScrollViewSkin$$max$ol$8 = Util.objectToFloat(value);
                break;
            }
            default: {
                super.set$(varNum, value);
                break;
            }
        }
    }
    
    /**
     * Replaces the content sequence field directly, with no invalidation.
     */
    public void seq$(final int varNum, final Object value) {
        switch (varNum - ScrollViewSkin.VCNT$) {
            case -5: {
                this.$ScrollViewSkin$$content$ol$4 = (Sequence)value;
                break;
            }
            default: {
                super.seq$(varNum, value);
                break;
            }
        }
    }
    
    /**
     * Generic invalidation by offset, routed to the per-variable invalidators; the content
     * sequence also takes the changed range.
     */
    public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
        switch (varNum - ScrollViewSkin.VCNT$) {
            case -34: {
                this.invalidate$scroll(phase);
                break;
            }
            case -33: {
                this.invalidate$node(phase);
                break;
            }
            case -32: {
                this.invalidate$vbarPolicy(phase);
                break;
            }
            case -31: {
                this.invalidate$hbarPolicy(phase);
                break;
            }
            case -30: {
                this.invalidate$_$l5(phase);
                break;
            }
            case -29: {
                this.invalidate$ScrollViewSkin$nodeWidth(phase);
                break;
            }
            case -28: {
                this.invalidate$_$m5(phase);
                break;
            }
            case -27: {
                this.invalidate$ScrollViewSkin$nodeHeight(phase);
                break;
            }
            case -26: {
                this.invalidate$fitToWidth(phase);
                break;
            }
            case -25: {
                this.invalidate$fitToHeight(phase);
                break;
            }
            case -24: {
                this.invalidate$hvalue(phase);
                break;
            }
            case -23: {
                this.invalidate$vvalue(phase);
                break;
            }
            case -22: {
                this.invalidate$posX(phase);
                break;
            }
            case -21: {
                this.invalidate$posY(phase);
                break;
            }
            case -20: {
                this.invalidate$pannable(phase);
                break;
            }
            case -19: {
                this.invalidate$ScrollViewSkin$viewRect(phase);
                break;
            }
            case -16: {
                this.invalidate$hsb(phase);
                break;
            }
            case -15: {
                this.invalidate$vsb(phase);
                break;
            }
            case -10: {
                this.invalidate$ScrollViewSkin$$width$ol$0(phase);
                break;
            }
            case -9: {
                this.invalidate$ScrollViewSkin$$height$ol$1(phase);
                break;
            }
            case -8: {
                this.invalidate$ScrollViewSkin$$width$ol$2(phase);
                break;
            }
            case -7: {
                this.invalidate$ScrollViewSkin$$height$ol$3(phase);
                break;
            }
            case -5: {
                this.invalidate$ScrollViewSkin$$content$ol$4(startPos, endPos, newLength, phase);
                break;
            }
            case -4: {
                this.invalidate$ScrollViewSkin$$min$ol$5(phase);
                break;
            }
            case -3: {
                this.invalidate$ScrollViewSkin$$max$ol$6(phase);
                break;
            }
            case -2: {
                this.invalidate$ScrollViewSkin$$min$ol$7(phase);
                break;
            }
            case -1: {
                this.invalidate$ScrollViewSkin$$max$ol$8(phase);
                break;
            }
            default: {
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                break;
            }
        }
    }
    
    /**
     * Clears then sets bits and returns the new flags. Example: flags 0x301 with clearBits -1 and
     * setBits 8 become 8.
     */
    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        switch (varNum - ScrollViewSkin.VCNT$) {
            case -34: {
                return this.VFLG$scroll = (short)(this.VFLG$scroll & ~clearBits | setBits);
            }
            case -33: {
                return this.VFLG$node = (short)(this.VFLG$node & ~clearBits | setBits);
            }
            case -32: {
                return this.VFLG$vbarPolicy = (short)(this.VFLG$vbarPolicy & ~clearBits | setBits);
            }
            case -31: {
                return this.VFLG$hbarPolicy = (short)(this.VFLG$hbarPolicy & ~clearBits | setBits);
            }
            case -30: {
                return this.VFLG$_$l5 = (short)(this.VFLG$_$l5 & ~clearBits | setBits);
            }
            case -29: {
                return this.VFLG$ScrollViewSkin$nodeWidth = (short)(this.VFLG$ScrollViewSkin$nodeWidth & ~clearBits | setBits);
            }
            case -28: {
                return this.VFLG$_$m5 = (short)(this.VFLG$_$m5 & ~clearBits | setBits);
            }
            case -27: {
                return this.VFLG$ScrollViewSkin$nodeHeight = (short)(this.VFLG$ScrollViewSkin$nodeHeight & ~clearBits | setBits);
            }
            case -26: {
                return this.VFLG$fitToWidth = (short)(this.VFLG$fitToWidth & ~clearBits | setBits);
            }
            case -25: {
                return this.VFLG$fitToHeight = (short)(this.VFLG$fitToHeight & ~clearBits | setBits);
            }
            case -24: {
                return this.VFLG$hvalue = (short)(this.VFLG$hvalue & ~clearBits | setBits);
            }
            case -23: {
                return this.VFLG$vvalue = (short)(this.VFLG$vvalue & ~clearBits | setBits);
            }
            case -22: {
                return this.VFLG$posX = (short)(this.VFLG$posX & ~clearBits | setBits);
            }
            case -21: {
                return this.VFLG$posY = (short)(this.VFLG$posY & ~clearBits | setBits);
            }
            case -20: {
                return this.VFLG$pannable = (short)(this.VFLG$pannable & ~clearBits | setBits);
            }
            case -19: {
                return this.VFLG$ScrollViewSkin$viewRect = (short)(this.VFLG$ScrollViewSkin$viewRect & ~clearBits | setBits);
            }
            case -18: {
                return this.VFLG$ScrollViewSkin$contentWidth = (short)(this.VFLG$ScrollViewSkin$contentWidth & ~clearBits | setBits);
            }
            case -17: {
                return this.VFLG$ScrollViewSkin$contentHeight = (short)(this.VFLG$ScrollViewSkin$contentHeight & ~clearBits | setBits);
            }
            case -16: {
                return this.VFLG$hsb = (short)(this.VFLG$hsb & ~clearBits | setBits);
            }
            case -15: {
                return this.VFLG$vsb = (short)(this.VFLG$vsb & ~clearBits | setBits);
            }
            case -14: {
                return this.VFLG$ScrollViewSkin$pressX = (short)(this.VFLG$ScrollViewSkin$pressX & ~clearBits | setBits);
            }
            case -13: {
                return this.VFLG$ScrollViewSkin$pressY = (short)(this.VFLG$ScrollViewSkin$pressY & ~clearBits | setBits);
            }
            case -12: {
                return this.VFLG$ScrollViewSkin$ohvalue = (short)(this.VFLG$ScrollViewSkin$ohvalue & ~clearBits | setBits);
            }
            case -11: {
                return this.VFLG$ScrollViewSkin$ovvalue = (short)(this.VFLG$ScrollViewSkin$ovvalue & ~clearBits | setBits);
            }
            case -10: {
                return this.VFLG$ScrollViewSkin$$width$ol$0 = (short)(this.VFLG$ScrollViewSkin$$width$ol$0 & ~clearBits | setBits);
            }
            case -9: {
                return this.VFLG$ScrollViewSkin$$height$ol$1 = (short)(this.VFLG$ScrollViewSkin$$height$ol$1 & ~clearBits | setBits);
            }
            case -8: {
                return this.VFLG$ScrollViewSkin$$width$ol$2 = (short)(this.VFLG$ScrollViewSkin$$width$ol$2 & ~clearBits | setBits);
            }
            case -7: {
                return this.VFLG$ScrollViewSkin$$height$ol$3 = (short)(this.VFLG$ScrollViewSkin$$height$ol$3 & ~clearBits | setBits);
            }
            case -5: {
                return this.VFLG$ScrollViewSkin$$content$ol$4 = (short)(this.VFLG$ScrollViewSkin$$content$ol$4 & ~clearBits | setBits);
            }
            case -4: {
                return this.VFLG$ScrollViewSkin$$min$ol$5 = (short)(this.VFLG$ScrollViewSkin$$min$ol$5 & ~clearBits | setBits);
            }
            case -3: {
                return this.VFLG$ScrollViewSkin$$max$ol$6 = (short)(this.VFLG$ScrollViewSkin$$max$ol$6 & ~clearBits | setBits);
            }
            case -2: {
                return this.VFLG$ScrollViewSkin$$min$ol$7 = (short)(this.VFLG$ScrollViewSkin$$min$ol$7 & ~clearBits | setBits);
            }
            case -1: {
                return this.VFLG$ScrollViewSkin$$max$ol$8 = (short)(this.VFLG$ScrollViewSkin$$max$ol$8 & ~clearBits | setBits);
            }
            default: {
                return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }
    }
    
    /**
     * Public constructor: runs the setup constructor and then initialize$(true), which runs
     * defaults and userInit$.
     */
    public ScrollViewSkin() {
        this(false);
        this.initialize$(true);
    }
    
    /**
     * Setup constructor used by the object-building code, which calls initVars$, sets variables
     * and calls complete$ itself; it makes sure the static offset, dependency and function counts
     * exist and resets behavior's flags to 1 plus any 0x40 bit.
     */
    public ScrollViewSkin(final boolean dummy) {
        super(dummy);
        this.VCNT$();
        ScrollViewSkin.DCNT$();
        ScrollViewSkin.FCNT$();
        this.VFLG$behavior = (short)(this.VFLG$behavior & 0x40 | 0x1);
    }


    /**
     * Builds the children in a fixed order: viewRect with its clip, background and content panel,
     * then hsb, vsb and the corner, then assigns the four as the skin's content and installs the
     * traversal engine.
     */
    @Override
    public void userInit$() {
        super.userInit$();
        // children of the skin: view rectangle, both scroll bars and the corner
        ObjectArraySequence skinContent = new ObjectArraySequence<>(4, TypeInfo.getTypeInfo());
        // Each press variable's 0x38 bits are replaced by 8 and its default applied, which marks
        // it 0x10 and keeps its value at 0.
        VFLG$ScrollViewSkin$pressX = (short) (VFLG$ScrollViewSkin$pressX & ~0x38 | 8);
        applyDefaults$(VOFF$ScrollViewSkin$pressX);
        VFLG$ScrollViewSkin$pressY = (short) (VFLG$ScrollViewSkin$pressY & ~0x38 | 8);
        applyDefaults$(VOFF$ScrollViewSkin$pressY);
        VFLG$ScrollViewSkin$ohvalue = (short) (VFLG$ScrollViewSkin$ohvalue & ~0x38 | 8);
        applyDefaults$(VOFF$ScrollViewSkin$ohvalue);
        VFLG$ScrollViewSkin$ovvalue = (short) (VFLG$ScrollViewSkin$ovvalue & ~0x38 | 8);
        applyDefaults$(VOFF$ScrollViewSkin$ovvalue);
        // The viewport panel is created with the setup constructor; its variables are assigned in
        // the loop further down before complete$ is called.
        Panel viewRect = new Panel(true);
        viewRect.initVars$();
        // children of the view rectangle: transparent background and the content panel
        ObjectArraySequence viewContent = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
        // The cached sizes for the background are defaulted only when their 0x18 bits equal 8.
        if ((VFLG$ScrollViewSkin$$width$ol$2 & 0x18) == 8) {
            applyDefaults$(VOFF$ScrollViewSkin$$width$ol$2);
        }
        if ((VFLG$ScrollViewSkin$$height$ol$3 & 0x18) == 8) {
            applyDefaults$(VOFF$ScrollViewSkin$$height$ol$3);
        }
        // Background rectangle whose width and height follow the viewport through $width$ol$2 and
        // $height$ol$3.
        @ScriptPrivate
        final class Rectangle$ObjLit$40 extends Rectangle implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$width$ol$2;
            public static int DEP$$_$$height$ol$3;

            @Override
            public float get$width() {
                if ((VFLG$width & 0x18) == 0) {
                    VFLG$width |= 0x400;
                } else if ((VFLG$width & 0x104) == 260) {
                    short oldFlags = VFLG$width;
                    VFLG$width = (short) (VFLG$width & ~0x18 | 0);
                    float newValue;
                    // A runtime exception while reading the skin's size is passed to
                    // ErrorHandler.bindException and the width falls back to 0 instead of
                    // propagating.
                    try {
                        newValue = ScrollViewSkin.this.get$ScrollViewSkin$$width$ol$2();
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

            @Override
            public float set$width(float value) {
                // Unlike set$posX, this always calls restrictSet$ first, whatever the flags.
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

            @Override
            public float get$height() {
                if ((VFLG$height & 0x18) == 0) {
                    VFLG$height |= 0x400;
                } else if ((VFLG$height & 0x104) == 260) {
                    short oldFlags = VFLG$height;
                    VFLG$height = (short) (VFLG$height & ~0x18 | 0);
                    float newValue;
                    try {
                        newValue = ScrollViewSkin.this.get$ScrollViewSkin$$height$ol$3();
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
             * Width and height are invalidated in the two default steps and read at once when
             * requested, so the rectangle takes the viewport size as soon as it is built.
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
             * Registers the rectangle on the skin's two cache variables so changes reach its
             * update$.
             */
            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(ScrollViewSkin.this, ScrollViewSkin.VOFF$ScrollViewSkin$$width$ol$2, this,
                        DEP$$_$$width$ol$2);
                FXBase.addDependent$(ScrollViewSkin.this, ScrollViewSkin.VOFF$ScrollViewSkin$$height$ol$3, this,
                        DEP$$_$$height$ol$3);
            }

            /**
             * Two dependency ids after Rectangle's: count-2 for the width cache, count-1 for the
             * height cache, matching cases -2 and -1 in update$.
             */
            public static int DCNT$() {
                if (DCNT$ == -1) {
                    int count = DCNT$ = Rectangle.DCNT$() + 2;
                    DEP$$_$$width$ol$2 = count - 2;
                    DEP$$_$$height$ol$3 = count - 1;
                }
                return DCNT$;
            }

            /**
             * A notification from the skin invalidates the matching dimension; one from any other
             * source returns false.
             */
            @Override
            public boolean update$(FXObject src, int dep, int start, int end, int newLength, int phase) {
                switch (dep - DCNT$) {
                    case -2:
                        if (src == ScrollViewSkin.this) {
                            invalidate$width(phase);
                            return true;
                        }
                        break;
                    case -1:
                        if (src == ScrollViewSkin.this) {
                            invalidate$height(phase);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(src, dep, start, end, newLength, phase);
                }
                return false;
            }

            public Rectangle$ObjLit$40() {
                this(false);
                initialize$(false);
            }

            /**
             * Sets the width and height flags to 0x301, keeping only bit 0x40 from before.
             */
            public Rectangle$ObjLit$40(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$width = (short) (VFLG$width & 0x40 | 0x301);
                VFLG$height = (short) (VFLG$height & 0x40 | 0x301);
            }
        }
        // Every variable of the background gets bit 8; fill is set to TRANSPARENT and the rest
        // take their defaults.
        Rectangle$ObjLit$40 background = new Rectangle$ObjLit$40(true);
        background.initVars$();
        background.varChangeBits$(Shape.VOFF$fill, -1, 8);
        int backgroundCount = background.count$();
        int fillOffset = Shape.VOFF$fill;
        for (int varNum = 0; varNum < backgroundCount; varNum++) {
            background.varChangeBits$(varNum, 0, 8);
            if (varNum == fillOffset) {
                background.set$fill(Color.get$TRANSPARENT());
            } else {
                background.applyDefaults$(varNum);
            }
        }
        background.complete$();
        // The background is added first, so it is drawn below the content panel.
        viewContent.add(background);
        if ((VFLG$ScrollViewSkin$$content$ol$4 & 0x18) == 8) {
            applyDefaults$(VOFF$ScrollViewSkin$$content$ol$4);
        }
        // Content panel whose content sequence is the skin's content sequence, so it holds the
        // node or nothing.
        @ScriptPrivate
        final class Panel$ObjLit$41 extends Panel implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$content$ol$4;

            static {
                // Init map for this panel: managed gets code 1 and onLayout code 2;
                // GETMAP$Panel$ObjLit$41 returns this array.
                ScrollViewSkin.MAP$Panel$ObjLit$41 = FXBase.makeInitMap$(VCNT$(), VOFF$managed, VOFF$onLayout);
            }

            /**
             * While the content is bound (bit 0x100): returns null and records the request in
             * 0x400 if the value was never asked for, sizes the sequence if bit 0x80 is clear,
             * then reads the element from the skin.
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
                    return ScrollViewSkin.this.elem$ScrollViewSkin$$content$ol$4(index);
                }
                return $content.get(index);
            }

            /**
             * The first sized read sets 0x98 and announces a full replacement of an empty range by
             * the skin sequence's size, pending then actual, so the panel picks up the node.
             */
            @Override
            public int size$content() {
                if ((VFLG$content & 0x100) == 256) {
                    if ((VFLG$content & 0x18) == 0) {
                        VFLG$content |= 0x400;
                        return 0;
                    }
                    int size = ScrollViewSkin.this.size$ScrollViewSkin$$content$ol$4();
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
             * The content variable is sized at once if requested, otherwise it is only marked with
             * 0x10.
             */
            @Override
            public void applyDefaults$(int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    if (Container.VOFF$content == varNum) {
                        if ((VFLG$content & 0x440) != 0) {
                            size$content();
                        } else {
                            VFLG$content = (short) (VFLG$content & ~0x18 | 0x10);
                        }
                        return;
                    }
                    super.applyDefaults$(varNum);
                }
            }

            /**
             * Registers the panel on the skin's content sequence so range changes arrive in
             * update$.
             */
            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(ScrollViewSkin.this, ScrollViewSkin.VOFF$ScrollViewSkin$$content$ol$4, this,
                        DEP$$_$$content$ol$4);
            }

            public static int DCNT$() {
                if (DCNT$ == -1) {
                    DEP$$_$$content$ol$4 = (DCNT$ = Panel.DCNT$() + 1) - 1;
                }
                return DCNT$;
            }

            /**
             * Passes the changed range and phase of the skin's sequence on to the panel's own
             * content invalidation; any other source returns false.
             */
            @Override
            public boolean update$(FXObject src, int dep, int start, int end, int newLength, int phase) {
                switch (dep - DCNT$) {
                    case -1:
                        if (src == ScrollViewSkin.this) {
                            invalidate$content(start, end, newLength, phase);
                            return true;
                        }
                        return false;
                    default:
                        return super.update$(src, dep, start, end, newLength, phase);
                }
            }

            public Panel$ObjLit$41() {
                this(false);
                initialize$(false);
            }

            /**
             * Marks content 0x301 while keeping bit 0x40.
             */
            public Panel$ObjLit$41(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
            }
        }
        // The content panel is not managed and its onLayout is invoke$ case 8; doLayout sizes it
        // and updatePosX/updatePosY place it.
        Panel$ObjLit$41 contentPanel = new Panel$ObjLit$41(true);
        contentPanel.initVars$();
        contentPanel.varChangeBits$(Node.VOFF$managed, -1, 8);
        contentPanel.varChangeBits$(Panel.VOFF$onLayout, -1, 8);
        int contentPanelCount = contentPanel.count$();
        short[] contentPanelMap = GETMAP$Panel$ObjLit$41();
        for (int varNum = 0; varNum < contentPanelCount; varNum++) {
            contentPanel.varChangeBits$(varNum, 0, 8);
            switch (contentPanelMap[varNum]) {
                case 1:
                    {
                        contentPanel.set$managed(false);
                        break;
                    }
                case 2:
                    {
                        contentPanel.set$onLayout(new Function0<>(this, FCNT$ + 8));
                        break;
                    }
                default:
                    contentPanel.applyDefaults$(varNum);
                    break;
            }
        }
        contentPanel.complete$();
        // Kept in a field because layout and position updates move it directly.
        $contentPanel = contentPanel;
        viewContent.add(contentPanel);
        // The five variables assigned below are marked first; content gets 136 (0x88) instead of
        // 8.
        viewRect.varChangeBits$(Node.VOFF$clip, -1, 8);
        viewRect.varChangeBits$(Container.VOFF$content, -1, 136);
        viewRect.varChangeBits$(Node.VOFF$onMousePressed, -1, 8);
        viewRect.varChangeBits$(Node.VOFF$onMouseDragged, -1, 8);
        viewRect.varChangeBits$(Node.VOFF$onMouseWheelMoved, -1, 8);
        int viewRectCount = viewRect.count$();
        short[] viewRectMap = GETMAP$javafx$scene$layout$Panel();
        for (int varNum = 0; varNum < viewRectCount; varNum++) {
            viewRect.varChangeBits$(varNum, 0, 8);
            // Codes 1 to 5 follow the order in GETMAP$javafx$scene$layout$Panel: clip, content,
            // mouse pressed, mouse dragged, mouse wheel.
            switch (viewRectMap[varNum]) {
                case 1:
                    {
                        if ((VFLG$ScrollViewSkin$$width$ol$0 & 0x18) == 8) {
                            applyDefaults$(VOFF$ScrollViewSkin$$width$ol$0);
                        }
                        if ((VFLG$ScrollViewSkin$$height$ol$1 & 0x18) == 8) {
                            applyDefaults$(VOFF$ScrollViewSkin$$height$ol$1);
                        }
                        // Clip rectangle whose width and height follow the viewport through
                        // $width$ol$0 and $height$ol$1, so the parts of the node outside the
                        // viewport are cut off.
                        @ScriptPrivate
                        final class Rectangle$ObjLit$39 extends Rectangle implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$height$ol$1;
                            public static int DEP$$_$$width$ol$0;

                            @Override
                            public float get$width() {
                                if ((VFLG$width & 0x18) == 0) {
                                    VFLG$width |= 0x400;
                                } else if ((VFLG$width & 0x104) == 260) {
                                    short oldFlags = VFLG$width;
                                    VFLG$width = (short) (VFLG$width & ~0x18 | 0);
                                    float newValue;
                                    try {
                                        newValue = ScrollViewSkin.this.get$ScrollViewSkin$$width$ol$0();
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

                            @Override
                            public float get$height() {
                                if ((VFLG$height & 0x18) == 0) {
                                    VFLG$height |= 0x400;
                                } else if ((VFLG$height & 0x104) == 260) {
                                    short oldFlags = VFLG$height;
                                    VFLG$height = (short) (VFLG$height & ~0x18 | 0);
                                    float newValue;
                                    try {
                                        newValue = ScrollViewSkin.this.get$ScrollViewSkin$$height$ol$1();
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

                            @Override
                            public void initVars$() {
                                super.initVars$();
                                FXBase.addDependent$(ScrollViewSkin.this,
                                        ScrollViewSkin.VOFF$ScrollViewSkin$$height$ol$1, this, DEP$$_$$height$ol$1);
                                FXBase.addDependent$(ScrollViewSkin.this,
                                        ScrollViewSkin.VOFF$ScrollViewSkin$$width$ol$0, this, DEP$$_$$width$ol$0);
                            }

                            /**
                             * Here the height cache id is count-2 and the width cache id count-1,
                             * the reverse of the background rectangle; update$ below uses the same
                             * order.
                             */
                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    int count = DCNT$ = Rectangle.DCNT$() + 2;
                                    DEP$$_$$height$ol$1 = count - 2;
                                    DEP$$_$$width$ol$0 = count - 1;
                                }
                                return DCNT$;
                            }

                            @Override
                            public boolean update$(FXObject src, int dep, int start, int end, int newLength,
                                    int phase) {
                                switch (dep - DCNT$) {
                                    case -2:
                                        if (src == ScrollViewSkin.this) {
                                            invalidate$height(phase);
                                            return true;
                                        }
                                        break;
                                    case -1:
                                        if (src == ScrollViewSkin.this) {
                                            invalidate$width(phase);
                                            return true;
                                        }
                                        break;
                                    default:
                                        return super.update$(src, dep, start, end, newLength, phase);
                                }
                                return false;
                            }

                            public Rectangle$ObjLit$39() {
                                this(false);
                                initialize$(false);
                            }

                            public Rectangle$ObjLit$39(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                VFLG$width = (short) (VFLG$width & 0x40 | 0x301);
                                VFLG$height = (short) (VFLG$height & 0x40 | 0x301);
                            }
                        }
                        // The clip takes all defaults, which computes its bound size right away.
                        Rectangle$ObjLit$39 clip = new Rectangle$ObjLit$39(true);
                        clip.initVars$();
                        clip.applyDefaults$();
                        clip.complete$();
                        viewRect.set$clip(clip);
                        break;
                    }
                case 2:
                    {
                        // The viewport's children are the background and then the content panel.
                        Sequences.set(viewRect, Container.VOFF$content, viewContent);
                        break;
                    }
                case 3:
                    {
                        // Press, drag and wheel handlers are Function1 objects with ids 9 to 11,
                        // each handled in invoke$.
                        viewRect.set$onMousePressed(new Function1<>(this, FCNT$ + 9));
                        break;
                    }
                case 4:
                    {
                        viewRect.set$onMouseDragged(new Function1<>(this, FCNT$ + 10));
                        break;
                    }
                case 5:
                    {
                        viewRect.set$onMouseWheelMoved(new Function1<>(this, FCNT$ + 11));
                        break;
                    }
                default:
                    viewRect.applyDefaults$(varNum);
                    break;
            }
        }
        viewRect.complete$();
        // set$ScrollViewSkin$viewRect returns the stored panel, which becomes the skin's first
        // child.
        skinContent.add(set$ScrollViewSkin$viewRect(viewRect));
        if ((VFLG$ScrollViewSkin$$min$ol$5 & 0x18) == 8) {
            applyDefaults$(VOFF$ScrollViewSkin$$min$ol$5);
        }
        if ((VFLG$ScrollViewSkin$$max$ol$6 & 0x18) == 8) {
            applyDefaults$(VOFF$ScrollViewSkin$$max$ol$6);
        }
        // Horizontal bar whose min and max are bound to the ScrollView's hmin and hmax through
        // $min$ol$5 and $max$ol$6.
        @ScriptPrivate
        final class ScrollBar$ObjLit$42 extends ScrollBar implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$min$ol$5;
            public static int DEP$$_$$max$ol$6;

            @Override
            public float get$min() {
                if ((VFLG$min & 0x18) == 0) {
                    VFLG$min |= 0x400;
                } else if ((VFLG$min & 0x104) == 260) {
                    short oldFlags = VFLG$min;
                    VFLG$min = (short) (VFLG$min & ~0x18 | 0);
                    float newValue;
                    try {
                        // A runtime exception while reading hmin goes to
                        // ErrorHandler.bindException and min becomes 0.
                        newValue = ScrollViewSkin.this.get$ScrollViewSkin$$min$ol$5();
                    } catch (RuntimeException e) {
                        ErrorHandler.bindException(e);
                        newValue = 0.0F;
                    }
                    VFLG$min |= 0x200;
                    if ((VFLG$min & 5) == 4) {
                        VFLG$min = oldFlags;
                        return newValue;
                    }
                    float oldValue = $min;
                    VFLG$min = (short) (VFLG$min & ~7 | 0x19);
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                        $min = newValue;
                        onReplace$min(oldValue, newValue);
                    }
                }
                return $min;
            }

            @Override
            public float set$min(float value) {
                restrictSet$(VFLG$min);
                VFLG$min |= 0x200;
                float oldValue = $min;
                short oldFlags = VFLG$min;
                VFLG$min |= 0x18;
                if (oldValue != value || (oldFlags & 0x10) == 0) {
                    invalidate$min(97);
                    $min = value;
                    invalidate$min(94);
                    onReplace$min(oldValue, value);
                }
                VFLG$min = (short) (VFLG$min & ~7 | 1);
                return $min;
            }

            @Override
            public float get$max() {
                if ((VFLG$max & 0x18) == 0) {
                    VFLG$max |= 0x400;
                } else if ((VFLG$max & 0x104) == 260) {
                    short oldFlags = VFLG$max;
                    VFLG$max = (short) (VFLG$max & ~0x18 | 0);
                    float newValue;
                    try {
                        newValue = ScrollViewSkin.this.get$ScrollViewSkin$$max$ol$6();
                    } catch (RuntimeException e) {
                        ErrorHandler.bindException(e);
                        newValue = 0.0F;
                    }
                    VFLG$max |= 0x200;
                    if ((VFLG$max & 5) == 4) {
                        VFLG$max = oldFlags;
                        return newValue;
                    }
                    float oldValue = $max;
                    VFLG$max = (short) (VFLG$max & ~7 | 0x19);
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                        $max = newValue;
                        onReplace$max(oldValue, newValue);
                    }
                }
                return $max;
            }

            @Override
            public float set$max(float value) {
                restrictSet$(VFLG$max);
                VFLG$max |= 0x200;
                float oldValue = $max;
                short oldFlags = VFLG$max;
                VFLG$max |= 0x18;
                if (oldValue != value || (oldFlags & 0x10) == 0) {
                    invalidate$max(97);
                    $max = value;
                    invalidate$max(94);
                    onReplace$max(oldValue, value);
                }
                VFLG$max = (short) (VFLG$max & ~7 | 1);
                return $max;
            }

            /**
             * min and max are invalidated and read at once when defaulted, so the bar's range
             * matches the ScrollView from the start.
             */
            @Override
            public void applyDefaults$(int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    if (ScrollBar.VOFF$max == varNum) {
                        invalidate$max(65);
                        invalidate$max(92);
                        if ((VFLG$max & 0x440) != 0) {
                            get$max();
                        }
                        return;
                    }
                    if (ScrollBar.VOFF$min == varNum) {
                        invalidate$min(65);
                        invalidate$min(92);
                        if ((VFLG$min & 0x440) != 0) {
                            get$min();
                        }
                        return;
                    }
                    super.applyDefaults$(varNum);
                }
            }

            /**
             * Registers on both range caches so changes to hmin or hmax reach this bar's update$.
             */
            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(ScrollViewSkin.this, ScrollViewSkin.VOFF$ScrollViewSkin$$max$ol$6, this,
                        DEP$$_$$max$ol$6);
                FXBase.addDependent$(ScrollViewSkin.this, ScrollViewSkin.VOFF$ScrollViewSkin$$min$ol$5, this,
                        DEP$$_$$min$ol$5);
            }

            /**
             * max gets count-2 and min count-1, matching cases -2 and -1 in update$.
             */
            public static int DCNT$() {
                if (DCNT$ == -1) {
                    int count = DCNT$ = ScrollBar.DCNT$() + 2;
                    DEP$$_$$min$ol$5 = count - 1;
                    DEP$$_$$max$ol$6 = count - 2;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(FXObject src, int dep, int start, int end, int newLength, int phase) {
                switch (dep - DCNT$) {
                    case -2:
                        if (src == ScrollViewSkin.this) {
                            invalidate$max(phase);
                            return true;
                        }
                        break;
                    case -1:
                        if (src == ScrollViewSkin.this) {
                            invalidate$min(phase);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(src, dep, start, end, newLength, phase);
                }
                return false;
            }

            public ScrollBar$ObjLit$42() {
                this(false);
                initialize$(false);
            }

            public ScrollBar$ObjLit$42(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$min = (short) (VFLG$min & 0x40 | 0x301);
                VFLG$max = (short) (VFLG$max & 0x40 | 0x301);
            }
        }
        // The horizontal bar keeps its default orientation and only gets the id
        // "scroll-view-scroll-bar".
        ScrollBar$ObjLit$42 horizontalBar = new ScrollBar$ObjLit$42(true);
        horizontalBar.initVars$();
        horizontalBar.varChangeBits$(Node.VOFF$id, -1, 8);
        int horizontalCount = horizontalBar.count$();
        int idOffset = Node.VOFF$id;
        for (int varNum = 0; varNum < horizontalCount; varNum++) {
            horizontalBar.varChangeBits$(varNum, 0, 8);
            if (varNum == idOffset) {
                horizontalBar.set$id("scroll-view-scroll-bar");
            } else {
                horizontalBar.applyDefaults$(varNum);
            }
        }
        horizontalBar.complete$();
        // Stored through set$hsb so its value listener is registered before it becomes a child.
        skinContent.add(set$hsb(horizontalBar));
        if ((VFLG$ScrollViewSkin$$min$ol$7 & 0x18) == 8) {
            applyDefaults$(VOFF$ScrollViewSkin$$min$ol$7);
        }
        if ((VFLG$ScrollViewSkin$$max$ol$8 & 0x18) == 8) {
            applyDefaults$(VOFF$ScrollViewSkin$$max$ol$8);
        }
        // Vertical bar bound to vmin and vmax through $min$ol$7 and $max$ol$8; its static init map
        // gives vertical code 1 and id code 2.
        @ScriptPrivate
        final class ScrollBar$ObjLit$43 extends ScrollBar implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$max$ol$8;
            public static int DEP$$_$$min$ol$7;

            static {
                ScrollViewSkin.MAP$ScrollBar$ObjLit$43 = FXBase.makeInitMap$(VCNT$(), VOFF$vertical, VOFF$id);
            }

            @Override
            public float get$min() {
                if ((VFLG$min & 0x18) == 0) {
                    VFLG$min |= 0x400;
                } else if ((VFLG$min & 0x104) == 260) {
                    short oldFlags = VFLG$min;
                    VFLG$min = (short) (VFLG$min & ~0x18 | 0);
                    float newValue;
                    try {
                        newValue = ScrollViewSkin.this.get$ScrollViewSkin$$min$ol$7();
                    } catch (RuntimeException e) {
                        ErrorHandler.bindException(e);
                        newValue = 0.0F;
                    }
                    VFLG$min |= 0x200;
                    if ((VFLG$min & 5) == 4) {
                        VFLG$min = oldFlags;
                        return newValue;
                    }
                    float oldValue = $min;
                    VFLG$min = (short) (VFLG$min & ~7 | 0x19);
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                        $min = newValue;
                        onReplace$min(oldValue, newValue);
                    }
                }
                return $min;
            }

            @Override
            public float set$min(float value) {
                restrictSet$(VFLG$min);
                VFLG$min |= 0x200;
                float oldValue = $min;
                short oldFlags = VFLG$min;
                VFLG$min |= 0x18;
                if (oldValue != value || (oldFlags & 0x10) == 0) {
                    invalidate$min(97);
                    $min = value;
                    invalidate$min(94);
                    onReplace$min(oldValue, value);
                }
                VFLG$min = (short) (VFLG$min & ~7 | 1);
                return $min;
            }

            @Override
            public float get$max() {
                if ((VFLG$max & 0x18) == 0) {
                    VFLG$max |= 0x400;
                } else if ((VFLG$max & 0x104) == 260) {
                    short oldFlags = VFLG$max;
                    VFLG$max = (short) (VFLG$max & ~0x18 | 0);
                    float newValue;
                    try {
                        newValue = ScrollViewSkin.this.get$ScrollViewSkin$$max$ol$8();
                    } catch (RuntimeException e) {
                        ErrorHandler.bindException(e);
                        newValue = 0.0F;
                    }
                    VFLG$max |= 0x200;
                    if ((VFLG$max & 5) == 4) {
                        VFLG$max = oldFlags;
                        return newValue;
                    }
                    float oldValue = $max;
                    VFLG$max = (short) (VFLG$max & ~7 | 0x19);
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                        $max = newValue;
                        onReplace$max(oldValue, newValue);
                    }
                }
                return $max;
            }

            @Override
            public float set$max(float value) {
                restrictSet$(VFLG$max);
                VFLG$max |= 0x200;
                float oldValue = $max;
                short oldFlags = VFLG$max;
                VFLG$max |= 0x18;
                if (oldValue != value || (oldFlags & 0x10) == 0) {
                    invalidate$max(97);
                    $max = value;
                    invalidate$max(94);
                    onReplace$max(oldValue, value);
                }
                VFLG$max = (short) (VFLG$max & ~7 | 1);
                return $max;
            }

            @Override
            public void applyDefaults$(int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    if (ScrollBar.VOFF$max == varNum) {
                        invalidate$max(65);
                        invalidate$max(92);
                        if ((VFLG$max & 0x440) != 0) {
                            get$max();
                        }
                        return;
                    }
                    if (ScrollBar.VOFF$min == varNum) {
                        invalidate$min(65);
                        invalidate$min(92);
                        if ((VFLG$min & 0x440) != 0) {
                            get$min();
                        }
                        return;
                    }
                    super.applyDefaults$(varNum);
                }
            }

            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(ScrollViewSkin.this, ScrollViewSkin.VOFF$ScrollViewSkin$$max$ol$8, this,
                        DEP$$_$$max$ol$8);
                FXBase.addDependent$(ScrollViewSkin.this, ScrollViewSkin.VOFF$ScrollViewSkin$$min$ol$7, this,
                        DEP$$_$$min$ol$7);
            }

            public static int DCNT$() {
                if (DCNT$ == -1) {
                    int count = DCNT$ = ScrollBar.DCNT$() + 2;
                    DEP$$_$$max$ol$8 = count - 2;
                    DEP$$_$$min$ol$7 = count - 1;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(FXObject src, int dep, int start, int end, int newLength, int phase) {
                switch (dep - DCNT$) {
                    case -2:
                        if (src == ScrollViewSkin.this) {
                            invalidate$max(phase);
                            return true;
                        }
                        break;
                    case -1:
                        if (src == ScrollViewSkin.this) {
                            invalidate$min(phase);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(src, dep, start, end, newLength, phase);
                }
                return false;
            }

            public ScrollBar$ObjLit$43() {
                this(false);
                initialize$(false);
            }

            public ScrollBar$ObjLit$43(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$min = (short) (VFLG$min & 0x40 | 0x301);
                VFLG$max = (short) (VFLG$max & 0x40 | 0x301);
            }
        }
        // vertical is set to true and the bar gets the same id as the horizontal one.
        ScrollBar$ObjLit$43 verticalBar = new ScrollBar$ObjLit$43(true);
        verticalBar.initVars$();
        verticalBar.varChangeBits$(ScrollBar.VOFF$vertical, -1, 8);
        verticalBar.varChangeBits$(Node.VOFF$id, -1, 8);
        int verticalCount = verticalBar.count$();
        short[] verticalMap = GETMAP$ScrollBar$ObjLit$43();
        for (int varNum = 0; varNum < verticalCount; varNum++) {
            verticalBar.varChangeBits$(varNum, 0, 8);
            switch (verticalMap[varNum]) {
                case 1:
                    {
                        verticalBar.set$vertical(true);
                        break;
                    }
                case 2:
                    {
                        verticalBar.set$id("scroll-view-scroll-bar");
                        break;
                    }
                default:
                    verticalBar.applyDefaults$(varNum);
                    break;
            }
        }
        verticalBar.complete$();
        // Stored through set$vsb so posY follows this bar's value.
        skinContent.add(set$vsb(verticalBar));
        // The corner region is styled through the "corner" class and shown by doLayout only when
        // both bars show.
        Region region = new Region(true);
        region.initVars$();
        region.varChangeBits$(Node.VOFF$styleClass, -1, 8);
        int regionCount = region.count$();
        int styleClassOffset = Node.VOFF$styleClass;
        for (int varNum = 0; varNum < regionCount; varNum++) {
            region.varChangeBits$(varNum, 0, 8);
            if (varNum == styleClassOffset) {
                region.set$styleClass("corner");
            } else {
                region.applyDefaults$(varNum);
            }
        }
        region.complete$();
        $corner = region;
        skinContent.add(region);
        // Assigns the four children in the order viewRect, hsb, vsb, corner.
        Sequences.set(this, Container.VOFF$content, skinContent);
        // Traversal engine rooted at this skin; its onTraverse Function2 with id 12 calls
        // onTraverse.
        TraversalEngine engine = new TraversalEngine(true);
        engine.initVars$();
        engine.varChangeBits$(TraversalEngine.VOFF$root, -1, 8);
        engine.varChangeBits$(TraversalEngine.VOFF$onTraverse, -1, 8);
        int engineCount = engine.count$();
        short[] engineMap = GETMAP$com$sun$javafx$scene$traversal$TraversalEngine();
        for (int varNum = 0; varNum < engineCount; varNum++) {
            engine.varChangeBits$(varNum, 0, 8);
            switch (engineMap[varNum]) {
                case 1:
                    {
                        engine.set$root(this);
                        break;
                    }
                case 2:
                    {
                        engine.set$onTraverse(new Function2<>(this, FCNT$ + 12));
                        break;
                    }
                default:
                    engine.applyDefaults$(varNum);
                    break;
            }
        }
        engine.complete$();
        set$impl_traversalEngine(engine);
    }

    /**
     * Returns 0 to hide, 1 to show, 2 when it depends on the vertical bar. Example: width 220,
     * padding 10 each side, vsbWidth 12: available is 200, so a node width of 150 gives 0 (it fits
     * even beside a vertical bar), 250 gives 1, and 195 gives 2. Policy and fit-to-width are
     * checked first.
     */
    @ScriptPrivate
    public int determineHorizontalSBVisible() {
        float availableWidth = get$width() - (get$padding() != null ? get$padding().get$left() : 0.0F)
                - (get$padding() != null ? get$padding().get$right() : 0.0F);
        if (Checks.equals(get$hbarPolicy(), ScrollBarPolicy.NEVER)) { return 0; }
        if (Checks.equals(get$hbarPolicy(), ScrollBarPolicy.ALWAYS)) { return 1; }
        // A Resizable$Mixin node with fitToWidth is stretched to the viewport, so no horizontal
        // bar is needed.
        if (get$fitToWidth() && get$node() instanceof Resizable$Mixin) { return 0; }

        // Compares with the width left after a vertical bar using vsbWidth from the last
        // determineScrollBarSize call, which doLayout makes just before.
        if (get$ScrollViewSkin$nodeWidth() <= availableWidth - $vsbWidth) { return 0; }
        if (get$ScrollViewSkin$nodeWidth() > availableWidth) { return 1; }
        return 2;
    }

    /**
     * Determines required visibility of horizontal/vertical scrollbar.
     * @return 0 - invisible, 1 - visible, 2 - don't know yet.
     */
    @ScriptPrivate
    public int determineVerticalSBVisible() {
        // Reads the policy from the ScrollView itself, or null without one, which matches neither
        // NEVER nor ALWAYS; hsbHeight stands in for the space a horizontal bar would take.
        float availableHeight = get$height() - (get$padding() != null ? get$padding().get$top() : 0.0F)
                - (get$padding() != null ? get$padding().get$bottom() : 0.0F);

        if (Checks.equals(get$scroll() != null ? get$scroll().get$vbarPolicy() : null, ScrollBarPolicy.NEVER)) { return 0; }
        if (Checks.equals(get$scroll() != null ? get$scroll().get$vbarPolicy() : null, ScrollBarPolicy.ALWAYS)) { return 1; }
        if (get$fitToHeight() && get$node() instanceof Resizable$Mixin) { return 0; }

        if (get$ScrollViewSkin$nodeHeight() <= availableHeight - $hsbHeight) { return 0; }
        if (get$ScrollViewSkin$nodeHeight() > availableHeight) { return 1; }
        return 2;
    }

    /**
     * An undecided axis (2) shows its bar only when the other axis surely shows one. Example:
     * horizontal 2 and vertical 1 show both bars; 2 and 2, or 2 and 0, show neither.
     */
    @ScriptPrivate
    public void determineScrollBarVisibility() {
        int horizontalSBVisible = determineHorizontalSBVisible();
        int verticalSBVisible = determineVerticalSBVisible();

        $vsbvis = verticalSBVisible == 1 || verticalSBVisible == 2 && horizontalSBVisible == 1;
        $hsbvis = horizontalSBVisible == 1 || horizontalSBVisible == 2 && verticalSBVisible == 1;
    }

    /**
     * Reads both bars' preferred breadth with -1 as the argument; a result of exactly 0 becomes
     * DEFAULT_SB_BREADTH. This has to run before the visibility checks, which subtract these
     * sizes.
     */
    @ScriptPrivate
    public void determineScrollBarSize() {
        $vsbWidth = get$vsb() != null ? get$vsb().getPrefWidth(-1.0F) : 0.0F;
        if ($vsbWidth == 0.0F) {
            $vsbWidth = $DEFAULT_SB_BREADTH;
        }

        $hsbHeight = get$hsb() != null ? get$hsb().getPrefHeight(-1.0F) : 0.0F;
        if ($hsbHeight == 0.0F) {
            $hsbHeight = $DEFAULT_SB_BREADTH;
        }
    }

    /**
     * Turns the bar value into a content offset: the value as a share of the bar range times the
     * hidden width, negated. Example: posX 0.5, range 0..1, node 500 wide, viewport 200: layoutX
     * is -150. posX is then written to scroll.hvalue and the setter's result is returned, or 0
     * without a ScrollView.
     */
    @ScriptPrivate
    public float updatePosX() {
        float layoutX = -get$posX()
                / ((get$hsb() != null ? get$hsb().get$max() : 0.0F) - (get$hsb() != null ? get$hsb().get$min() : 0.0F))
                * (get$ScrollViewSkin$nodeWidth()
                - (get$ScrollViewSkin$viewRect() != null ? get$ScrollViewSkin$viewRect().get$width() : 0.0F));
        if ($contentPanel != null) {
            $contentPanel.set$layoutX(layoutX);
        }
        if (get$scroll() != null) {
            return get$scroll().set$hvalue(get$posX());
        }
        return 0.0F;
    }

    /**
     * Vertical counterpart: layoutY is -posY divided by the vertical bar's range, times the hidden
     * height, and posY is written to scroll.vvalue.
     */
    @ScriptPrivate
    public float updatePosY() {
        float layoutY = -get$posY()
                / ((get$vsb() != null ? get$vsb().get$max() : 0.0F) - (get$vsb() != null ? get$vsb().get$min() : 0.0F))
                * (get$ScrollViewSkin$nodeHeight()
                - (get$ScrollViewSkin$viewRect() != null ? get$ScrollViewSkin$viewRect().get$height() : 0.0F));
        if ($contentPanel != null) {
            $contentPanel.set$layoutY(layoutY);
        }
        if (get$scroll() != null) {
            return get$scroll().set$vvalue(get$posY());
        }
        return 0.0F;
    }

    /**
     * Order matters: bar sizes, then visibility, then the viewport size, since each step reads the
     * one before. Example: 220 by 160 with padding 10 and both 12-wide bars visible gives a
     * viewport of 188 by 128.
     */
    @Override
    @Protected
    public void doLayout() {
        determineScrollBarSize();
        determineScrollBarVisibility();
        float left = get$padding() != null ? get$padding().get$left() : 0.0F;
        float top = get$padding() != null ? get$padding().get$top() : 0.0F;
        $ScrollViewSkin$contentWidth = get$width() - ((get$padding() != null ? get$padding().get$left() : 0.0F)
                + (get$padding() != null ? get$padding().get$right() : 0.0F));
        $ScrollViewSkin$contentHeight = get$height() - ((get$padding() != null ? get$padding().get$top() : 0.0F)
                + (get$padding() != null ? get$padding().get$bottom() : 0.0F));

        if ($vsbvis) {
            $ScrollViewSkin$contentWidth -= $vsbWidth;
        }
        if ($hsbvis) {
            $ScrollViewSkin$contentHeight -= $hsbHeight;
        }
        // viewRect is laid out at the padding origin with the viewport size, which updates the
        // cached sizes bound to the clip and background.
        Container.layoutNode(get$ScrollViewSkin$viewRect(), left, top, $ScrollViewSkin$contentWidth,
                $ScrollViewSkin$contentHeight);

        if (get$vsb() != null) { get$vsb().set$visible($vsbvis); }
        if ($vsbvis) {
            // The vertical bar sits against the right padding, from the top padding down the
            // viewport's height, leaving the corner free.
            Container.layoutNode(get$vsb(),
                    get$width() - $vsbWidth - (get$padding() != null ? get$padding().get$right() : 0.0F), top,
                    $vsbWidth, $ScrollViewSkin$contentHeight);
            // Thumb size is the visible share of the node times the range. Example: viewport 128
            // tall, node 512 tall, range 0..1: visibleAmount 0.25, blockIncrement 0.225,
            // unitIncrement 0.025.
            float visibleAmount = $ScrollViewSkin$contentHeight / get$ScrollViewSkin$nodeHeight()
                    * ((get$vsb() != null ? get$vsb().get$max() : 0.0F) - (get$vsb() != null ? get$vsb().get$min() : 0.0F));
            if (get$vsb() != null) { get$vsb().set$visibleAmount(visibleAmount); }
            float blockIncrement = 0.9F * (get$vsb() != null ? get$vsb().get$visibleAmount() : 0.0F);
            if (get$vsb() != null) { get$vsb().set$blockIncrement(blockIncrement); }
            float unitIncrement = 0.1F * (get$vsb() != null ? get$vsb().get$visibleAmount() : 0.0F);
            if (get$vsb() != null) { get$vsb().set$unitIncrement(unitIncrement); }
            // The viewport size may have changed, so the content offset is recomputed from the
            // current posY.
            updatePosY();
        } else if ($contentPanel != null) {
            $contentPanel.set$layoutY(0.0F);
        }

        if (get$hsb() != null) { get$hsb().set$visible($hsbvis); }
        if ($hsbvis) {
            // The horizontal bar sits against the bottom padding and spans the viewport width.
            Container.layoutNode(get$hsb(), left,
                    get$height() - $hsbHeight - (get$padding() != null ? get$padding().get$bottom() : 0.0F),
                    $ScrollViewSkin$contentWidth, $hsbHeight);
            float visibleAmount = $ScrollViewSkin$contentWidth / get$ScrollViewSkin$nodeWidth()
                    * ((get$hsb() != null ? get$hsb().get$max() : 0.0F) - (get$hsb() != null ? get$hsb().get$min() : 0.0F));
            if (get$hsb() != null) { get$hsb().set$visibleAmount(visibleAmount); }
            float blockIncrement = 0.9F * (get$hsb() != null ? get$hsb().get$visibleAmount() : 0.0F);
            if (get$hsb() != null) { get$hsb().set$blockIncrement(blockIncrement); }
            float unitIncrement = 0.1F * (get$hsb() != null ? get$hsb().get$visibleAmount() : 0.0F);
            if (get$hsb() != null) { get$hsb().set$unitIncrement(unitIncrement); }
            updatePosX();
        } else if ($contentPanel != null) {
            $contentPanel.set$layoutX(0.0F);
        }
        // The content panel takes the viewport size; requestLayout then runs its onLayout (invoke$
        // case 8), which sizes the node.
        Container.resizeNode($contentPanel, $ScrollViewSkin$contentWidth, $ScrollViewSkin$contentHeight);
        if ($contentPanel != null) { $contentPanel.requestLayout(); }

        // With both bars shown the corner goes at the vertical bar's x and the horizontal bar's y,
        // sized to the bar breadths.
        if ($vsbvis && $hsbvis) {
            if ($corner != null) { $corner.set$visible(true); }
            Container.layoutNode($corner, get$vsb() != null ? get$vsb().get$layoutX() : 0.0F,
                    get$hsb() != null ? get$hsb().get$layoutY() : 0.0F, $vsbWidth, $hsbHeight);
        } else if ($corner != null) {
            $corner.set$visible(false);
        }
    }

    /**
     * Always DEFAULT_PREF_SIZE whatever the argument and the node; the skin scrolls instead of
     * growing to the content.
     */
    @Override
    @Protected
    public float impl_computePrefWidth(float p) {
        return $DEFAULT_PREF_SIZE;
    }

    @Override
    @Protected
    public float impl_computePrefHeight(float p) {
        return $DEFAULT_PREF_SIZE;
    }

    /**
     * The skin may grow or shrink in either direction under SOMETIMES priority and fills its slot
     * both ways.
     */
    @Override
    @Protected
    public Priority getHGrow() {
        return Priority.SOMETIMES;
    }

    @Override
    @Protected
    public Priority getVGrow() {
        return Priority.SOMETIMES;
    }

    @Override
    @Protected
    public Priority getHShrink() {
        return Priority.SOMETIMES;
    }

    @Override
    @Protected
    public Priority getVShrink() {
        return Priority.SOMETIMES;
    }

    @Override
    @Protected
    public boolean getHFill() { return true; }

    @Override
    @Protected
    public boolean getVFill() { return true; }

    /**
     * Three times the corner's minimum width, so there is room for the corner and some viewport; a
     * corner minimum of 0 or less gives DEFAULT_MIN_SIZE. Example: a corner minimum of 12 gives
     * 36.
     */
    @Override
    @Protected
    public float getMinWidth() {
        float cminw = $corner != null ? $corner.getMinWidth() : 0.0F;
        if (cminw > 0.0F) {
            return cminw * 3.0F;
        } else {
            return $DEFAULT_MIN_SIZE;
        }
    }

    /**
     * Three times the corner's minimum height, or DEFAULT_MIN_SIZE when that is 0 or less.
     */
    @Override
    @Protected
    public float getMinHeight() {
        float cminh = $corner != null ? $corner.getMinHeight() : 0.0F;
        if (cminh > 0.0F) {
            return cminh * 3.0F;
        } else {
            return $DEFAULT_MIN_SIZE;
        }
    }

    
    /**
     * Builds a fresh helper for each traversal, works out how far the bounds stick out of the
     * viewport and animates both bars to new values.
     */
    @ScriptPrivate
    public void onTraverse(final Node node, final Bounds bounds) {
        final ScrollViewSkin skin = this;
        
        // Holds the traversal's working values as object variables so that invoke$ ids 0 and 1 can
        // hand the end values to the animation's KeyValue objects.
        @com.sun.javafx.runtime.annotation.Package
        final class Local$329 extends FXBase implements FXObject {
            private static int VCNT$ = 6;
            public static final int VOFF$Local$329$dx = 0;
            public static final int VOFF$Local$329$dy = 1;
            public static final int VOFF$Local$329$newHvalue = 2;
            public static final int VOFF$Local$329$newVvalue = 3;
            public static final int VOFF$Local$329$sdx = 4;
            public static final int VOFF$Local$329$sdy = 5;
            @ScriptPrivate
            @SourceName("dx")
            public float dx = 0.0F;
            
            @ScriptPrivate
            @SourceName("dy")
            public float dy = 0.0F;
            
            @ScriptPrivate
            @SourceName("newHvalue")
            public float newHvalue;
            public float get$newHvalue() {
                return newHvalue;
            }
            @ScriptPrivate
            @SourceName("newVvalue")
            public float newVvalue;
            public float get$newVvalue() {
                return newVvalue;
            }
            @ScriptPrivate
            @SourceName("sdx")
            public float sdx;
            public float get$sdx() {
                return sdx;
            }
            @ScriptPrivate
            @SourceName("sdy")
            public float sdy;
            public float get$sdy() {
                return sdy;
            }
            private static int FCNT$ = 0;
            public static int VCNT$() {
                return 6;
            }
            public int count$() {
                return 6;
            }
            /**
             * Defaults are computed from the skin when doit requests them: the end values start at
             * the bars' current values, and sdx/sdy convert a pixel shift into bar units.
             */
            public void applyDefaults$(final int varNum) {
                if (varTestBits$(varNum, 56, 8))
                    {
                        switch(varNum) {
                            case 2: 
                                {
                                    this.newHvalue = skin.get$hsb() != null? skin.get$hsb().get$value(): 0.0F;
                                    return ;
                                }
                            
                            case 3: 
                                {
                                    this.newVvalue = skin.get$vsb() != null? skin.get$vsb().get$value(): 0.0F;
                                    return ;
                                }
                            
                            case 4: 
                                {
                                    // sdx is -(range times dx) divided by the hidden width.
                                    // Example: range 0..1, dx -50, node 500 wide, viewport 200:
                                    // sdx is 50/300, about 0.167.
                                    this.sdx = -(((skin.get$hsb() != null? skin.get$hsb().get$max(): 0.0F) - (skin.get$hsb() != null? skin.get$hsb().get$min(): 0.0F)) * this.dx) / (skin.get$ScrollViewSkin$nodeWidth() - (skin.get$ScrollViewSkin$viewRect() != null? skin.get$ScrollViewSkin$viewRect().get$width(): 0.0F));
                                    return ;
                                }
                            
                            case 5: 
                                {
                                    this.sdy = -(((skin.get$vsb() != null? skin.get$vsb().get$max(): 0.0F) - (skin.get$vsb() != null? skin.get$vsb().get$min(): 0.0F)) * this.dy) / (skin.get$ScrollViewSkin$nodeHeight() - (skin.get$ScrollViewSkin$viewRect() != null? skin.get$ScrollViewSkin$viewRect().get$height(): 0.0F));
                                    return ;
                                }
                            
                            default: 
                                {
                                    super.applyDefaults$(varNum);
                                }
                        }
                    }
                
            }
            /**
             * Id 0 returns the horizontal end value and id 1 the vertical one; the KeyValue
             * objects call these when the animation starts.
             */
            public java.lang.Object invoke$(final int functionNum, final java.lang.Object arg1, final java.lang.Object arg2, final java.lang.Object[] args) {
                switch(functionNum) {
                    case 0: 
                        {
                            return get$newHvalue();
                        }
                    
                    case 1: 
                        {
                            return get$newVvalue();
                        }
                    
                    default: 
                        {
                            return super.invoke$(functionNum, arg1, arg2, args);
                        }
                }
                
            }
            public static int FCNT$() {
                return 2;
            }
            public java.lang.Object get$(final int varNum) {
                switch(varNum) {
                    case 0: 
                        {
                            return this.dx;
                        }
                    
                    case 1: 
                        {
                            return this.dy;
                        }
                    
                    case 2: 
                        {
                            return get$newHvalue();
                        }
                    
                    case 3: 
                        {
                            return get$newVvalue();
                        }
                    
                    case 4: 
                        {
                            return get$sdx();
                        }
                    
                    case 5: 
                        {
                            return get$sdy();
                        }
                    
                    default: 
                        {
                            return super.get$(varNum);
                        }
                }
                
            }
            
            public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
                switch(varNum) {
                    case 0: 
                        {
                            return this.VFLG$Local$329$dx = (short) (this.VFLG$Local$329$dx & ~clearBits | setBits);
                        }
                    
                    case 1: 
                        {
                            return this.VFLG$Local$329$dy = (short) (this.VFLG$Local$329$dy & ~clearBits | setBits);
                        }
                    
                    case 2: 
                        {
                            return this.VFLG$Local$329$newHvalue = (short) (this.VFLG$Local$329$newHvalue & ~clearBits | setBits);
                        }
                    
                    case 3: 
                        {
                            return this.VFLG$Local$329$newVvalue = (short) (this.VFLG$Local$329$newVvalue & ~clearBits | setBits);
                        }
                    
                    case 4: 
                        {
                            return this.VFLG$Local$329$sdx = (short) (this.VFLG$Local$329$sdx & ~clearBits | setBits);
                        }
                    
                    case 5: 
                        {
                            return this.VFLG$Local$329$sdy = (short) (this.VFLG$Local$329$sdy & ~clearBits | setBits);
                        }
                    
                    default: 
                        {
                            return super.varChangeBits$(varNum, clearBits, setBits);
                        }
                }
                
            }
            /**
             * dx and dy start at 25 because they are assigned directly; the other four start at 33
             * and get their values through applyDefaults$.
             */
            public short VFLG$Local$329$dx = 25;
            public short VFLG$Local$329$dy = 25;
            public short VFLG$Local$329$newHvalue = 33;
            public short VFLG$Local$329$newVvalue = 33;
            public short VFLG$Local$329$sdx = 33;
            public short VFLG$Local$329$sdy = 33;
            public Local$329(final boolean dummy) {
                super(dummy);
                
            }
            public Local$329() {
                this(false);
                initialize$(false);
            }
            
            // Animates the scroll bars so that the traversed bounds come into view.
            @ScriptPrivate
            public void doit() {
                // Bounds past the right edge give a negative dx, bounds left of 0 a positive one;
                // the left test runs second, so it wins when the bounds overflow both sides. The
                // vertical tests work the same way.
                if ((bounds != null? bounds.get$maxX(): 0.0F) > skin.$ScrollViewSkin$contentWidth)
                    {
                    this.dx = skin.$ScrollViewSkin$contentWidth - (bounds != null? bounds.get$maxX(): 0.0F);
                }
                if ((bounds != null? bounds.get$minX(): 0.0F) < 0)
                    {
                    this.dx = -(bounds != null? bounds.get$minX(): 0.0F);
                }
                if ((bounds != null? bounds.get$maxY(): 0.0F) > skin.$ScrollViewSkin$contentHeight)
                    {
                    this.dy = skin.$ScrollViewSkin$contentHeight - (bounds != null? bounds.get$maxY(): 0.0F);
                }
                if ((bounds != null? bounds.get$minY(): 0.0F) < 0)
                    {
                    this.dy = -(bounds != null? bounds.get$minY(): 0.0F);
                }
                {
                    // The end values default to the bars' current values, so an axis with no shift
                    // animates to where it already is.
                    this.VFLG$Local$329$newHvalue = (short) (this.VFLG$Local$329$newHvalue & ~56 | 8);
                    applyDefaults$(2);
                };
                {
                    this.VFLG$Local$329$newVvalue = (short) (this.VFLG$Local$329$newVvalue & ~56 | 8);
                    applyDefaults$(3);
                };
                // The step is widened by one unit increment away from zero and the result is
                // clamped to the bar's range. Example: sdx 0.167 with unitIncrement 0.025 and
                // value 0.2 gives an end value of 0.392.
                if (this.dx != 0)
                    {
                    {
                        this.VFLG$Local$329$sdx = (short) (this.VFLG$Local$329$sdx & ~56 | 8);
                        applyDefaults$(4);
                    };
                    if (get$sdx() < 0)
                        this.sdx = get$sdx() - (skin.get$hsb() != null? skin.get$hsb().get$unitIncrement(): 0.0F);
                    else
                        this.sdx = get$sdx() + (skin.get$hsb() != null? skin.get$hsb().get$unitIncrement(): 0.0F);
                    this.newHvalue = com.sun.javafx.Utils.clamp(skin.get$hsb() != null? skin.get$hsb().get$min(): 0.0F, (skin.get$hsb() != null? skin.get$hsb().get$value(): 0.0F) + get$sdx(), skin.get$hsb() != null? skin.get$hsb().get$max(): 0.0F);
                }
                if (this.dy != 0)
                    {
                    {
                        this.VFLG$Local$329$sdy = (short) (this.VFLG$Local$329$sdy & ~56 | 8);
                        applyDefaults$(5);
                    };
                    if (get$sdy() < 0)
                        this.sdy = get$sdy() - (skin.get$vsb() != null? skin.get$vsb().get$unitIncrement(): 0.0F);
                    else
                        this.sdy = get$sdy() + (skin.get$vsb() != null? skin.get$vsb().get$unitIncrement(): 0.0F);
                    this.newVvalue = com.sun.javafx.Utils.clamp(skin.get$vsb() != null? skin.get$vsb().get$min(): 0.0F, (skin.get$vsb() != null? skin.get$vsb().get$value(): 0.0F) + get$sdy(), skin.get$vsb() != null? skin.get$vsb().get$max(): 0.0F);
                }
                // A one-frame timeline animates both bar values to the computed end values, using
                // Duration.valueOf(200.0) as the frame time.
                Timeline timeline = new Timeline(true);
                timeline.initVars$();
                ObjectArraySequence keyFrames = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
                KeyFrame frame = new KeyFrame(true);
                frame.initVars$();
                ObjectArraySequence keyValues = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
                KeyValue hValue = new KeyValue(true);
                hValue.initVars$();
                hValue.varChangeBits$(KeyValue.VOFF$value, -1, 8);
                hValue.varChangeBits$(KeyValue.VOFF$target, -1, 8);
                hValue.varChangeBits$(KeyValue.VOFF$interpolate, -1, 8);
                int hCount = hValue.count$();
                short[] hMap = ScrollViewSkin.GETMAP$javafx$animation$KeyValue();
                for (int hIndex = 0; hIndex < hCount; hIndex++) {
                    hValue.varChangeBits$(hIndex, 0, 8);
                    switch (hMap[hIndex]) {
                        case 1:
                            {
                                hValue.set$value(new Function0<>(this, FCNT$ + 0));
                                break;
                            }
                        case 2:
                            {
                                // The target is a Pointer to the horizontal bar's value variable,
                                // so the animation writes the bar's value and posX follows it.
                                hValue.set$target(Pointer.make(KeyValueTarget.Type.FLOAT, skin.get$hsb(),
                                        ScrollBar.VOFF$value));
                                break;
                            }
                        case 3:
                            {
                                // EASEBOTH makes the change start and end slowly.
                                hValue.set$interpolate(Interpolator.get$EASEBOTH());
                                break;
                            }
                        default:
                            hValue.applyDefaults$(hIndex);
                            break;
                    }
                }
                hValue.complete$();
                keyValues.add(hValue);
                KeyValue vValue = new KeyValue(true);
                vValue.initVars$();
                vValue.varChangeBits$(KeyValue.VOFF$value, -1, 8);
                vValue.varChangeBits$(KeyValue.VOFF$target, -1, 8);
                vValue.varChangeBits$(KeyValue.VOFF$interpolate, -1, 8);
                int vCount = vValue.count$();
                short[] vMap = ScrollViewSkin.GETMAP$javafx$animation$KeyValue();
                for (int vIndex = 0; vIndex < vCount; vIndex++) {
                    vValue.varChangeBits$(vIndex, 0, 8);
                    switch (vMap[vIndex]) {
                        case 1:
                            {
                                vValue.set$value(new Function0<>(this, FCNT$ + 1));
                                break;
                            }
                        case 2:
                            {
                                vValue.set$target(Pointer.make(KeyValueTarget.Type.FLOAT, skin.get$vsb(),
                                        ScrollBar.VOFF$value));
                                break;
                            }
                        case 3:
                            {
                                vValue.set$interpolate(Interpolator.get$EASEBOTH());
                                break;
                            }
                        default:
                            vValue.applyDefaults$(vIndex);
                            break;
                    }
                }
                vValue.complete$();
                keyValues.add(vValue);
                frame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                // values is marked with 136 like the other sequence variables and then gets the
                // two KeyValue objects.
                frame.varChangeBits$(KeyFrame.VOFF$values, -1, 136);
                int frameCount = frame.count$();
                short[] frameMap = ScrollViewSkin.GETMAP$javafx$animation$KeyFrame();
                for (int frameIndex = 0; frameIndex < frameCount; frameIndex++) {
                    frame.varChangeBits$(frameIndex, 0, 8);
                    switch (frameMap[frameIndex]) {
                        case 1:
                            {
                                frame.set$time(Duration.valueOf(200.0));
                                break;
                            }
                        case 2:
                            {
                                Sequences.set(frame, KeyFrame.VOFF$values, keyValues);
                                break;
                            }
                        default:
                            frame.applyDefaults$(frameIndex);
                            break;
                    }
                }
                frame.complete$();
                keyFrames.add(frame);
                timeline.varChangeBits$(Timeline.VOFF$keyFrames, -1, 136);
                int timelineCount = timeline.count$();
                int keyFramesOffset = Timeline.VOFF$keyFrames;
                for (int timelineIndex = 0; timelineIndex < timelineCount; timelineIndex++) {
                    timeline.varChangeBits$(timelineIndex, 0, 8);
                    if (timelineIndex == keyFramesOffset) {
                        Sequences.set(timeline, Timeline.VOFF$keyFrames, keyFrames);
                    } else {
                        timeline.applyDefaults$(timelineIndex);
                    }
                }
                timeline.complete$();
                // play starts the animation and returns right away; the bars move after onTraverse
                // has returned.
                timeline.play();
            }
            
        }
        ;
        new Local$329().doit();
    }
    /**
     * Built on first use and cached: each variable offset of ScrollViewBehavior maps to the
     * 1-based position of its argument, and the loop in applyDefaults$ assigns positions 1 to 8
     * and defaults every other variable.
     */
    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$ScrollViewBehavior() {
        return (MAP$com$sun$javafx$scene$control$behavior$ScrollViewBehavior == null ? MAP$com$sun$javafx$scene$control$behavior$ScrollViewBehavior = FXBase.makeInitMap$(ScrollViewBehavior.VCNT$(), ScrollViewBehavior.VOFF$horizontalUnitIncrement, ScrollViewBehavior.VOFF$horizontalUnitDecrement, ScrollViewBehavior.VOFF$verticalUnitIncrement, ScrollViewBehavior.VOFF$verticalUnitDecrement, ScrollViewBehavior.VOFF$horizontalPageIncrement, ScrollViewBehavior.VOFF$horizontalPageDecrement, ScrollViewBehavior.VOFF$verticalPageIncrement, ScrollViewBehavior.VOFF$verticalPageDecrement) : MAP$com$sun$javafx$scene$control$behavior$ScrollViewBehavior);
    }
    /**
     * Returns the map set by Panel$ObjLit$41's static initializer; userInit$ creates that panel
     * before it calls this, so the map is filled by then.
     */
    public static short[] GETMAP$Panel$ObjLit$41() {
        return MAP$Panel$ObjLit$41;
    }
    /**
     * Lazily built map for viewRect giving clip, content and the three mouse handler variables
     * codes 1 to 5.
     */
    public static short[] GETMAP$javafx$scene$layout$Panel() {
        return (MAP$javafx$scene$layout$Panel == null ? MAP$javafx$scene$layout$Panel = FXBase.makeInitMap$(Panel.VCNT$(), Panel.VOFF$clip, Panel.VOFF$content, Panel.VOFF$onMousePressed, Panel.VOFF$onMouseDragged, Panel.VOFF$onMouseWheelMoved) : MAP$javafx$scene$layout$Panel);
    }
    /**
     * Returns the map set by ScrollBar$ObjLit$43's static initializer, which has run once the
     * vertical bar has been created.
     */
    public static short[] GETMAP$ScrollBar$ObjLit$43() {
        return MAP$ScrollBar$ObjLit$43;
    }
    /**
     * Lazily built map giving root code 1 and onTraverse code 2.
     */
    public static short[] GETMAP$com$sun$javafx$scene$traversal$TraversalEngine() {
        return (MAP$com$sun$javafx$scene$traversal$TraversalEngine == null ? MAP$com$sun$javafx$scene$traversal$TraversalEngine = FXBase.makeInitMap$(TraversalEngine.VCNT$(), TraversalEngine.VOFF$root, TraversalEngine.VOFF$onTraverse) : MAP$com$sun$javafx$scene$traversal$TraversalEngine);
    }
    /**
     * Lazily built map shared by both KeyValue objects: value 1, target 2, interpolate 3.
     */
    public static short[] GETMAP$javafx$animation$KeyValue() {
        return (MAP$javafx$animation$KeyValue == null ? MAP$javafx$animation$KeyValue = FXBase.makeInitMap$(KeyValue.VCNT$(), KeyValue.VOFF$value, KeyValue.VOFF$target, KeyValue.VOFF$interpolate) : MAP$javafx$animation$KeyValue);
    }
    /**
     * Lazily built map giving the key frame's time code 1 and values code 2.
     */
    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return (MAP$javafx$animation$KeyFrame == null ? MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(), KeyFrame.VOFF$time, KeyFrame.VOFF$values) : MAP$javafx$animation$KeyFrame);
    }
}
