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

/**
 * Skin for a ScrollView. Every variable has a short flag word and an offset; getters recompute
 * lazily, and invalidate methods push flags to dependents.
 */
@Public
public class ScrollViewSkin extends SkinBase implements FXObject {

    @Static
    @Public
    public static class ScrollViewSkin$Script extends FXBase implements FXObject {
        public ScrollViewSkin$Script(boolean deferInit) {
            super(deferInit);
        }
    }
    /**
     * -1 means the offsets are not yet assigned. The first call to VCNT$() fills them in.
     */
    private static int VCNT$ = -1;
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
    @Def
    @ScriptPrivate
    @SourceName("scroll")
    private ScrollView $scroll;
    @Def
    @ScriptPrivate
    @SourceName("node")
    private Node $node;
    @Def
    @ScriptPrivate
    @SourceName("vbarPolicy")
    private ScrollBarPolicy $vbarPolicy;
    @Def
    @ScriptPrivate
    @SourceName("hbarPolicy")
    private ScrollBarPolicy $hbarPolicy;
    @ScriptPrivate
    @SourceName("_$l5")
    private Bounds $_$l5;
    @Def
    @ScriptPrivate
    @SourceName("nodeWidth")
    public float $ScrollViewSkin$nodeWidth;
    @ScriptPrivate
    @SourceName("_$m5")
    private Bounds $_$m5;
    @Def
    @ScriptPrivate
    @SourceName("nodeHeight")
    public float $ScrollViewSkin$nodeHeight;
    @ScriptPrivate
    @SourceName("fitToWidth")
    private boolean $fitToWidth;
    @ScriptPrivate
    @SourceName("fitToHeight")
    private boolean $fitToHeight;
    @ScriptPrivate
    @SourceName("hvalue")
    private float $hvalue;
    @ScriptPrivate
    @SourceName("vvalue")
    private float $vvalue;
    @Public
    @SourceName("posX")
    public float $posX;
    @Public
    @SourceName("posY")
    public float $posY;
    @ScriptPrivate
    @SourceName("pannable")
    private boolean $pannable;
    @ScriptPrivate
    @SourceName("hsbvis")
    private boolean $hsbvis;
    @ScriptPrivate
    @SourceName("vsbvis")
    private boolean $vsbvis;
    @ScriptPrivate
    @SourceName("hsbHeight")
    private float $hsbHeight;
    @ScriptPrivate
    @SourceName("vsbWidth")
    private float $vsbWidth;
    @ScriptPrivate
    @SourceName("viewRect")
    public Panel $ScrollViewSkin$viewRect;
    @ScriptPrivate
    @SourceName("contentWidth")
    public float $ScrollViewSkin$contentWidth;
    @ScriptPrivate
    @SourceName("contentHeight")
    public float $ScrollViewSkin$contentHeight;
    @ScriptPrivate
    @SourceName("contentPanel")
    private Panel $contentPanel;
    @ScriptPrivate
    @SourceName("corner")
    private Region $corner;
    @Protected
    @SourceName("hsb")
    public ScrollBar $hsb;
    @Protected
    @SourceName("vsb")
    public ScrollBar $vsb;
    @ScriptPrivate
    @SourceName("pressX")
    public float $ScrollViewSkin$pressX;
    @ScriptPrivate
    @SourceName("pressY")
    public float $ScrollViewSkin$pressY;
    @ScriptPrivate
    @SourceName("ohvalue")
    public float $ScrollViewSkin$ohvalue;
    @ScriptPrivate
    @SourceName("ovvalue")
    public float $ScrollViewSkin$ovvalue;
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
    @ScriptPrivate
    @SourceName("_$n5")
    private Node $_$n5;
    @ScriptPrivate
    @SourceName("_$o5")
    private int $_$o5 = 0;
    @ScriptPrivate
    @SourceName("_$p5")
    private boolean $_$p5 = false;
    /**
     * Starts as the empty sequence rather than null.
     */
    @ScriptPrivate
    @SourceName("$content$ol$4")
    public Sequence<? extends Node> $ScrollViewSkin$$content$ol$4 = TypeInfo.getTypeInfo().emptySequence;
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
     * Like VCNT$, these counters start at -1 and stay that way until they are computed.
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
    static short[] MAP$com$sun$javafx$scene$control$behavior$ScrollViewBehavior;
    static short[] MAP$Panel$ObjLit$41;
    static short[] MAP$javafx$scene$layout$Panel;
    static short[] MAP$ScrollBar$ObjLit$43;
    static short[] MAP$com$sun$javafx$scene$traversal$TraversalEngine;
    static short[] MAP$javafx$animation$KeyValue;
    static short[] MAP$javafx$animation$KeyFrame;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("DEFAULT_PREF_SIZE")
    public static float $DEFAULT_PREF_SIZE = 100.0F;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("DEFAULT_MIN_SIZE")
    public static float $DEFAULT_MIN_SIZE = 36.0F;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("DEFAULT_SB_BREADTH")
    public static float $DEFAULT_SB_BREADTH = 12.0F;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("PAN_THRESHOLD")
    public static float $PAN_THRESHOLD = 0.5F;
    public static ScrollViewSkin$Script $script$com$sun$javafx$scene$control$skin$ScrollViewSkin$ = new ScrollViewSkin$Script(false);

    static {
        // Runs at class load, so the script object is initialized and its defaults applied before
        // any instance exists.
        $script$com$sun$javafx$scene$control$skin$ScrollViewSkin$.initialize$(false);
        $script$com$sun$javafx$scene$control$skin$ScrollViewSkin$.applyDefaults$();
    }

    // Lazily assigns this class's variable offsets after those of SkinBase.
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Offsets follow SkinBase's. If SkinBase.VCNT$() returns N, count is N+34, scroll gets
            // N and $max$ol$8 gets N+33. Adding a variable means raising 34 and shifting every
            // subtraction so offsets stay distinct and below count.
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

    @Override
    public int count$() {
        return VCNT$();
    }

    @Override
    public void invalidate$control(int flags) {
        // Only when every bit of the control's low three flag bits is present in flags do the
        // skin's base class and scroll get invalidated.
        int mask = VFLG$control & 7;
        if ((mask & flags) == mask) {
            super.invalidate$control(flags);
            // Bits 0x22 are dropped before propagating. For example, flags 0x2B reach scroll as
            // 0x09.
            invalidate$scroll(flags & ~0x22);
        }
    }

    // scroll is bound to the control, cast to ScrollView.
    private ScrollView get$scroll() {
        // If neither 0x18 bit is set, the getter only marks 0x400 and returns the stored value
        // without recomputing.
        if ((VFLG$scroll & 0x18) == 0) {
            VFLG$scroll |= 0x400;
        } else if ((VFLG$scroll & 0x104) == 260) {
            short oldFlags = VFLG$scroll;
            // Clearing the 0x18 bits before calling get$control means a re-entrant read of scroll
            // during the computation takes the first branch and returns the stored value instead
            // of recursing.
            VFLG$scroll = (short) (VFLG$scroll & ~0x18 | 0);
            ScrollView newValue = (ScrollView) get$control();
            VFLG$scroll |= 0x200;
            // If the flags now have 4 set and 1 clear, the old flags are restored and the fresh
            // value is returned without storing it or running onReplace$scroll.
            if ((VFLG$scroll & 5) == 4) {
                VFLG$scroll = (short) oldFlags;
                return newValue;
            }
            ScrollView oldValue = $scroll;
            // The low three bits are cleared and 0x19 set before the handler runs, so a read
            // inside onReplace$scroll sees the stored value.
            VFLG$scroll = (short) (VFLG$scroll & ~7 | 0x19);
            // onReplace$scroll runs when the value changes by identity, and also on the first
            // computation (old flags lacked 0x10) even if old and new are equal, such as null and
            // null.
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $scroll = newValue;
                onReplace$scroll(oldValue, newValue);
            }
        }
        return $scroll;
    }

    private void invalidate$scroll(int flags) {
        int mask = VFLG$scroll & 7;
        if ((mask & flags) == mask) {
            // When flags carry 8 and the source has 4 set with 1 clear, propagation stops here and
            // the stored flags stay untouched.
            if ((flags & 8) == 8 && (VFLG$control & 5) == 4) {
                return;
            }
            // The low three bits take flags >> 4. For example, flags 0x13 leave them at 1.
            VFLG$scroll = (short) (VFLG$scroll & ~7 | flags >> 4);
            int dependentFlags = flags & ~0x22;
            // External dependents registered on scroll are notified first, then every variable
            // derived from scroll is invalidated with the same reduced flags.
            notifyDependents$(VOFF$scroll, dependentFlags);
            invalidate$node(dependentFlags);
            invalidate$vbarPolicy(dependentFlags);
            invalidate$hbarPolicy(dependentFlags);
            invalidate$fitToWidth(dependentFlags);
            invalidate$fitToHeight(dependentFlags);
            invalidate$hvalue(dependentFlags);
            invalidate$vvalue(dependentFlags);
            invalidate$pannable(dependentFlags);
            // The four min and max values also derive from scroll, so they must be invalidated
            // along with the policies and values.
            invalidate$ScrollViewSkin$$min$ol$5(dependentFlags);
            invalidate$ScrollViewSkin$$max$ol$6(dependentFlags);
            invalidate$ScrollViewSkin$$min$ol$7(dependentFlags);
            invalidate$ScrollViewSkin$$max$ol$8(dependentFlags);
        }
    }

    // Moves the dependencies on the scroll view's variables from the old view to the new one.
    private void onReplace$scroll(ScrollView oldValue, ScrollView newValue) {
        // Each variable read from the scroll view has its own DEP$ id, so the dependency is moved
        // separately for each one. Old and new use the same offset because both are ScrollView
        // instances.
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
            // Without a scroll view, node becomes null instead of failing on a null dereference.
            Node newValue = get$scroll() != null ? get$scroll().get$node() : null;
            VFLG$node |= 0x200;
            if ((VFLG$node & 5) == 4) {
                VFLG$node = (short) oldFlags;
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

    private void invalidate$node(int flags) {
        int mask = VFLG$node & 7;
        if ((mask & flags) == mask) {
            // Propagation stops under the same pending condition on scroll that invalidate$scroll
            // checks on the control.
            if ((flags & 8) == 8 && (VFLG$scroll & 5) == 4) {
                return;
            }
            VFLG$node = (short) (VFLG$node & ~7 | flags >> 4);
            int dependentFlags = flags & ~0x22;
            notifyDependents$(VOFF$node, dependentFlags);
            // These three derived variables depend on node, so they are invalidated whenever node
            // is.
            invalidate$_$l5(dependentFlags);
            invalidate$_$m5(dependentFlags);
            invalidate$_$n5(dependentFlags);
            // With bit 8 set and node flagged 0x40, node is read right away so onReplace$node and
            // its layout request run now instead of on the next read.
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
        // Any node change, including to or from null, asks for a new layout pass.
        requestLayout();
    }

    // vbarPolicy is bound to scroll.vbarPolicy, or null without a scroll view.
    private ScrollBarPolicy get$vbarPolicy() {
        if ((VFLG$vbarPolicy & 0x18) == 0) {
            VFLG$vbarPolicy |= 0x400;
        } else if ((VFLG$vbarPolicy & 0x104) == 260) {
            short oldFlags = VFLG$vbarPolicy;
            VFLG$vbarPolicy = (short) (VFLG$vbarPolicy & ~0x18 | 0);
            // vbarPolicy becomes null while no scroll view is present.
            ScrollBarPolicy newValue = get$scroll() != null ? get$scroll().get$vbarPolicy() : null;
            VFLG$vbarPolicy |= 0x200;
            if ((VFLG$vbarPolicy & 5) == 4) {
                VFLG$vbarPolicy = (short) oldFlags;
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

    private void invalidate$vbarPolicy(int flags) {
        int mask = VFLG$vbarPolicy & 7;
        if ((mask & flags) == mask) {
            if ((flags & 8) == 8 && (VFLG$scroll & 5) == 4) {
                return;
            }
            VFLG$vbarPolicy = (short) (VFLG$vbarPolicy & ~7 | flags >> 4);
            // vbarPolicy notifies no dependents. It is only re-read eagerly, under the same
            // condition node uses, so its replace handler fires promptly.
            if ((flags & ~0x22 & 8) == 8 && (VFLG$vbarPolicy & 0x40) == 64) {
                get$vbarPolicy();
            }
        }
    }

    private void onReplace$vbarPolicy(ScrollBarPolicy oldValue, ScrollBarPolicy newValue) {
        // Requests layout so the next pass uses the new vertical policy.
        requestLayout();
    }
}
