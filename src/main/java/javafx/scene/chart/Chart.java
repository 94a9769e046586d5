/*
 * Lays out a chart inside its own width and height from up to five kinds of child node: a
 * background region, a title label, a legend, a list of debug nodes and a content node. Each
 * public property has a get$, set$, invalidate$ and onReplace$ group: set$ stores the value
 * between two invalidation passes, and onReplace$ then calls requestLayout or updateBackground.
 * The children sequence is not stored. It is served from $_$33, which joins five parts and keeps a
 * count for each, so a change in one part reaches Parent as a single replaced range. layoutChart
 * takes room for the title, then for the legend, out of the inset area and gives what is left to
 * the content node. The nested Chart$Script holds the shared colour palette and CSS keys, and the
 * nested label class pulls its text, font and fill from copies of the chart's title properties.
 */
package javafx.scene.chart;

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
import com.sun.javafx.scene.layout.Region;
import com.sun.javafx.scene.layout.region.BackgroundFill;
import com.sun.javafx.scene.layout.region.Border;
import com.sun.javafx.scene.layout.region.StrokeBorder;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.VPos;
import javafx.lang.Builtins;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.chart.part.Legend;
import javafx.scene.chart.part.Side;
import javafx.scene.control.Label;
import javafx.scene.layout.Container;
import javafx.scene.layout.Priority;
import javafx.scene.layout.Resizable;
import javafx.scene.layout.Resizable$Mixin;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;

/**
 * Subclasses hand their plotted node to chartContent and may override getDebugGraphics,
 * getPrefWidth and getPrefHeight. Those results decide the debug part of the children, and the
 * width and height that postInit$ fills in when none were given.
 */
@Public
public abstract class Chart extends Parent implements FXObject, Resizable$Mixin
{
    /**
     * Stays -1 until VCNT$() first runs. It then holds Parent's slot count plus the 30 slots
     * declared here, and the VOFF$ fields below are assigned in that same call.
     */
    private static int VCNT$ = -1;
    /**
     * Absolute slot numbers of this class's variables, used by the get$, set$, invalidate$ and
     * varChangeBits$ dispatchers and by notifyDependents$. They are zero until VCNT$() runs, which
     * the constructor calls before anything else.
     */
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$title;
    public static int VOFF$titleFont;
    public static int VOFF$titleFill;
    public static int VOFF$insets;
    public static int VOFF$titleGap;
    public static int VOFF$titleSide;
    public static int VOFF$chartBackgroundFill;
    public static int VOFF$chartBackgroundStroke;
    public static int VOFF$chartBackgroundStrokeWidth;
    public static int VOFF$legend;
    public static int VOFF$legendVisible;
    public static int VOFF$legendSide;
    public static int VOFF$legendGap;
    public static int VOFF$hoverStroke;
    public static int VOFF$hoverStrokeWidth;
    public static int VOFF$chartContent;
    public static int VOFF$background;
    public static int VOFF$titleLabel;
    public static int VOFF$_$J2;
    public static int VOFF$_$L2;
    public static int VOFF$_$N2;
    public static int VOFF$_$P2;
    public static int VOFF$_$R2;
    public static int VOFF$_$T2;
    public static int VOFF$_$33;
    public static int VOFF$Chart$$text$ol$0;
    public static int VOFF$Chart$$font$ol$1;
    public static int VOFF$Chart$$textFill$ol$2;
    /**
     * Per-variable flag words. The low three bits are a state that the invalidate$ methods
     * overwrite with flags >> 4 and that setters and getters return to 1. Bits such as 0x10, 0x40,
     * 0x100, 0x200 and 0x400 are tested and set by the methods below. width and height also keep
     * Resizable's own bits.
     */
    public short VFLG$width = (short)(Resizable.VFLG$width | 0x41);
    public short VFLG$height = (short)(Resizable.VFLG$height | 0x41);
    public short VFLG$title = 0x41;
    public short VFLG$titleFont = 0x41;
    public short VFLG$titleFill = 0x1;
    public short VFLG$insets = 0x41;
    public short VFLG$titleGap = 0x41;
    public short VFLG$titleSide = 0x41;
    public short VFLG$chartBackgroundFill = 0x41;
    public short VFLG$chartBackgroundStroke = 0x41;
    public short VFLG$chartBackgroundStrokeWidth = 0x41;
    public short VFLG$legend = 0x1;
    public short VFLG$legendVisible = 0x41;
    public short VFLG$legendSide = 0x41;
    public short VFLG$legendGap = 0x41;
    public short VFLG$hoverStroke = 0x1;
    public short VFLG$hoverStrokeWidth = 0x1;
    public short VFLG$chartContent = 0x1;
    private short VFLG$background = 0x1;
    private short VFLG$titleLabel = 0x1;
    /**
     * The children parts and the three title relays start at 0x30d, which already holds state 5
     * and bits 0x100 and 0x200. Since 0x30d & 0x104 equals 0x104, the first read of a relay or of
     * $_$P2 takes the recompute branch instead of returning the empty field.
     */
    private short VFLG$_$J2 = 0x30d;
    private short VFLG$_$L2 = 0x30d;
    private short VFLG$_$N2 = 0x30d;
    private short VFLG$_$P2 = 0x30d;
    private short VFLG$_$R2 = 0x30d;
    private short VFLG$_$T2 = 0x30d;
    private short VFLG$_$33 = 0x30d;
    public short VFLG$Chart$$text$ol$0 = 0x30d;
    public short VFLG$Chart$$font$ol$1 = 0x30d;
    public short VFLG$Chart$$textFill$ol$2 = 0x30d;
    
    /**
     * Backing field for width in the Resizable mixin. get$width and set$width go through
     * Resizable's static helpers, which reach this field through getMixin$width and
     * setMixin$width. postInit$ sets it from getPrefWidth when no width was given.
     */
    @Public
    @Inherited
    @SourceName("width")
    public float $width;
    
    /**
     * Backing field for height, reached the same way through getMixin$height and setMixin$height.
     * postInit$ fills it from getPrefHeight when it is unset.
     */
    @Public
    @Inherited
    @SourceName("height")
    public float $height;
    
    /**
     * Title text, starting as the empty string with no other default. While Checks.isNull does not
     * report it as null, the title label is in the children and layoutChart reserves room for it
     * on titleSide.
     */
    @Public
    @SourceName("title")
    public String $title = "";
    
    /**
     * The label font
     */
    @Public
    @SourceName("titleFont")
    public Font $titleFont;
    
    /**
     * The label color
     */
    @Public
    @SourceName("titleFill")
    public Paint $titleFill;
    
    /**
     * Insets of the chart content from the chart edge
     */
    @Public
    @SourceName("insets")
    public Insets $insets;
    
    /**
     * The gap between label and the chart inc axis
     */
    @Public
    @SourceName("titleGap")
    public float $titleGap;
    
    /**
     * The label position relative to chart content
     */
    @Public
    @SourceName("titleSide")
    public Side $titleSide;
    
    /**
     * Fill for the background region. Each change rebuilds both fill and border in
     * updateBackground, which paints Color TRANSPARENT when this is null.
     */
    @Public
    @SourceName("chartBackgroundFill")
    public Paint $chartBackgroundFill;
    
    /**
     * Paint for all four sides of the background border, passed unchanged to the StrokeBorder
     * built in updateBackground.
     */
    @Public
    @SourceName("chartBackgroundStroke")
    public Paint $chartBackgroundStroke;
    
    /**
     * Width of all four sides of the background border, 1.0 by default. Any change rebuilds the
     * border through updateBackground.
     */
    @Public
    @SourceName("chartBackgroundStrokeWidth")
    public float $chartBackgroundStrokeWidth;
    
    /**
     * The legend
     */
    @PublicReadable
    @Protected
    @SourceName("legend")
    public Legend $legend;
    
    /**
     * Whether the legend is shown
     */
    @Public
    @SourceName("legendVisible")
    public boolean $legendVisible;
    
    /**
     * The side to place the legend at
     */
    @Public
    @SourceName("legendSide")
    public Side $legendSide;
    
    /**
     * Gap between legend and chart inc axis
     */
    @Public
    @SourceName("legendGap")
    public float $legendGap;
    
    /**
     * Paint kept for hover outlines. This class only stores and exposes it: onReplace$hoverStroke
     * is empty, so a change causes no layout or background work here.
     */
    @Public
    @SourceName("hoverStroke")
    public Paint $hoverStroke;
    
    /**
     * Hover outline width, 1.4 by default. Its onReplace$ is also empty, so changing it does no
     * work in this class.
     */
    @Public
    @SourceName("hoverStrokeWidth")
    public float $hoverStrokeWidth;
    
    /**
     * Chart content node
     */
    @Protected
    @SourceName("chartContent")
    public Node $chartContent;
    
    /**
     * Chart background node
     */
    @ScriptPrivate
    @SourceName("background")
    private Region $background;
    
    /**
     * Title label
     */
    @ScriptPrivate
    @SourceName("titleLabel")
    private Label $titleLabel;

    // Parts of the children sequence: background, title label, legend, debug graphics, chart content
    @ScriptPrivate
    @SourceName("_$J2")
    private Region $_$J2;
    /**
     * Number of elements the background part adds to the children: 1 when $_$J2 is non-null, else
     * 0. The counts $_$K2, $_$M2, $_$O2, $_$S2 and $_$U2, summed in that order, give the start
     * position of every part.
     */
    @ScriptPrivate
    @SourceName("_$K2")
    private int $_$K2 = 0;
    /**
     * Cached title part: the title label while Checks.isNull does not report the title as null,
     * otherwise null.
     */
    @ScriptPrivate
    @SourceName("_$L2")
    private Label $_$L2;
    /**
     * 0 or 1 count for the title part, taken from $_$L2.
     */
    @ScriptPrivate
    @SourceName("_$M2")
    private int $_$M2 = 0;
    /**
     * Cached legend part: the legend while legendVisible is true, otherwise null.
     */
    @ScriptPrivate
    @SourceName("_$N2")
    private Legend $_$N2;
    /**
     * 0 or 1 count for the legend part, taken from $_$N2.
     */
    @ScriptPrivate
    @SourceName("_$O2")
    private int $_$O2 = 0;
    /**
     * Last sequence returned by getDebugGraphics, refreshed lazily by get$_$P2.
     */
    @ScriptPrivate
    @SourceName("_$P2")
    private Sequence<? extends Node> $_$P2 = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Last measured size of $_$P2. The value -1000 means no size has been handed out yet, and
     * invalidate$_$P2 ignores changes in that case.
     */
    @ScriptPrivate
    @SourceName("_$Q2")
    private int $_$Q2 = -1000;
    /**
     * Debug part of the children. Its elements come from $_$P2 through elem$_$R2, and get$_$R2 may
     * swap the empty placeholder for a SequenceRef on this slot.
     */
    @ScriptPrivate
    @SourceName("_$R2")
    private Sequence<? extends Node> $_$R2 = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Number of debug nodes the debug part contributes, refreshed from size$_$R2.
     */
    @ScriptPrivate
    @SourceName("_$S2")
    private int $_$S2 = 0;
    /**
     * Cached content part: the chartContent node, the last element of the children when present.
     */
    @ScriptPrivate
    @SourceName("_$T2")
    private Node $_$T2;
    /**
     * 0 or 1 count for the content part, taken from $_$T2.
     */
    @ScriptPrivate
    @SourceName("_$U2")
    private int $_$U2 = 0;
    /**
     * Lowest part index covered by the open batch of part changes, from 0 for the background up to
     * 4 for the content. It is only read while $_$W2 shows a batch is open.
     */
    @ScriptPrivate
    @SourceName("_$V2")
    private int $_$V2 = -1000;
    /**
     * Highest part index in the open batch, or -1000 when no batch is open. A first pass that
     * finds it below zero opens a new batch.
     */
    @ScriptPrivate
    @SourceName("_$W2")
    private int $_$W2 = -1000;
    /**
     * Number of parts in the open batch whose first pass has arrived and whose second pass has
     * not. The single combined children notification goes out when it returns to 0.
     */
    @ScriptPrivate
    @SourceName("_$X2")
    private int $_$X2 = 0;
    /**
     * Cached length of the children. size$_$33 returns it while no batch is open, and every part's
     * size change adjusts it.
     */
    @ScriptPrivate
    @SourceName("_$Y2")
    private int $_$Y2 = -1000;
    /**
     * Net size change of the parts recomputed in the open batch. Example: a legend leaving (-1)
     * and a title label arriving (+1) in one batch leave it at 0.
     */
    @ScriptPrivate
    @SourceName("_$Z2")
    private int $_$Z2 = 0;
    /**
     * Start position of the range the batch replaces, counted in the children as they were before
     * the batch.
     */
    @ScriptPrivate
    @SourceName("_$03")
    private int $_$03 = 0;
    /**
     * End position of that old range. The new length reported is $_$Z2 + ($_$13 - $_$03).
     */
    @ScriptPrivate
    @SourceName("_$13")
    private int $_$13 = 0;
    /**
     * True while a part is being recomputed, so invalidations raised by that recompute neither
     * open nor join a batch.
     */
    @ScriptPrivate
    @SourceName("_$23")
    private boolean $_$23 = false;
    /**
     * Combined children sequence. Its size and elements come from size$_$33 and elem$_$33, and
     * get$_$33 may replace the empty placeholder with a SequenceRef on this slot.
     */
    @ScriptPrivate
    @SourceName("_$33")
    private Sequence<? extends Node> $_$33 = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Copy of title that the title label's text binding reads. get$Chart$$text$ol$0 refreshes it
     * from get$title().
     */
    @ScriptPrivate
    @SourceName("$text$ol$0")
    public String $Chart$$text$ol$0 = "";
    /**
     * Copy of titleFont that the label's font binding reads.
     */
    @ScriptPrivate
    @SourceName("$font$ol$1")
    public Font $Chart$$font$ol$1;
    /**
     * Copy of titleFill that the label's textFill binding reads.
     */
    @ScriptPrivate
    @SourceName("$textFill$ol$2")
    public Paint $Chart$$textFill$ol$2;

    /**
     * Dependency-id and function-number counters. The Resizable entries record where Resizable's
     * block begins, directly after Parent's.
     */
    private static int DCNT$ = -1;
    public static int DCNT$javafx$scene$layout$Resizable;
    private static int FCNT$ = -1;
    public static int FCNT$javafx$scene$layout$Resizable;
    /**
     * Assigns slot numbers once. Example: if Parent.VCNT$() were 50, VCNT$ becomes 80, width 50,
     * title 52 and the last relay 79. VOFF - VCNT$ in the dispatchers below therefore ranges from
     * -30 to -1.
     */
    public static int VCNT$()
    {
        if (VCNT$ == -1)
        {
            VCNT$ = Parent.VCNT$() + 30;
            VOFF$width = VCNT$ - 30;
            VOFF$height = VCNT$ - 29;
            VOFF$title = VCNT$ - 28;
            VOFF$titleFont = VCNT$ - 27;
            VOFF$titleFill = VCNT$ - 26;
            VOFF$insets = VCNT$ - 25;
            VOFF$titleGap = VCNT$ - 24;
            VOFF$titleSide = VCNT$ - 23;
            VOFF$chartBackgroundFill = VCNT$ - 22;
            VOFF$chartBackgroundStroke = VCNT$ - 21;
            VOFF$chartBackgroundStrokeWidth = VCNT$ - 20;
            VOFF$legend = VCNT$ - 19;
            VOFF$legendVisible = VCNT$ - 18;
            VOFF$legendSide = VCNT$ - 17;
            VOFF$legendGap = VCNT$ - 16;
            VOFF$hoverStroke = VCNT$ - 15;
            VOFF$hoverStrokeWidth = VCNT$ - 14;
            VOFF$chartContent = VCNT$ - 13;
            VOFF$background = VCNT$ - 12;
            VOFF$titleLabel = VCNT$ - 11;
            VOFF$_$J2 = VCNT$ - 10;
            VOFF$_$L2 = VCNT$ - 9;
            VOFF$_$N2 = VCNT$ - 8;
            VOFF$_$P2 = VCNT$ - 7;
            VOFF$_$R2 = VCNT$ - 6;
            VOFF$_$T2 = VCNT$ - 5;
            VOFF$_$33 = VCNT$ - 4;
            VOFF$Chart$$text$ol$0 = VCNT$ - 3;
            VOFF$Chart$$font$ol$1 = VCNT$ - 2;
            VOFF$Chart$$textFill$ol$2 = VCNT$ - 1;
        }
        return VCNT$;
    }
    
    /**
     * Reports the full slot count, inherited slots included, through the instance.
     */
    public int count$()
    {
        return VCNT$();
    }
    
    /**
     * Reads through Resizable, which in turn calls getMixin$width. The mixin owns the get and set
     * logic for width.
     */
    public float get$width()
    {
        return Resizable.get$width(this);
    }
    
    public float set$width(float value)
    {
        return Resizable.set$width(this, value);
    }
    
    /**
     * Resizable.invalidate$width runs whether or not the state gate passes. The gate only decides
     * whether width is read back at once on a second pass with bit 0x40 set.
     */
    public void invalidate$width(final int flags)
    {
        final int state = VFLG$width & 7;
        if ((state & flags) == state)
        {
            Resizable.invalidate$width(this, flags);
            // flags & ~0x22 & 8 tests bit 8, which marks the second pass: 94 and 92 carry it,
            // while 97 and 65 do not.
            if ((flags & ~0x22 & 8) == 8 && (VFLG$width & 0x40) == 64)
            {
                get$width();
            }
        }
        else
        {
            Resizable.invalidate$width(this, flags);
        }
    }
    
    /**
     * Layout depends on width, so a new layout is requested after Resizable's own handling.
     */
    public void onReplace$width(float oldValue, float newValue)
    {
        Resizable.onReplace$width(this, oldValue, newValue);
        requestLayout();
    }
    
    /**
     * Raw access for Resizable, with no notification or layout request. Changes meant to be seen
     * go through set$width.
     */
    public float getMixin$width()
    {
        return $width;
    }
    
    public int getVOFF$width()
    {
        return VOFF$width;
    }
    
    public float setMixin$width(float value)
    {
        $width = value;
        return value;
    }
    
    public float get$height()
    {
        return Resizable.get$height(this);
    }
    
    public float set$height(float value)
    {
        return Resizable.set$height(this, value);
    }
    
    /**
     * Same rule as invalidate$width: Resizable always hears the invalidation, and the gate only
     * controls the eager re-read.
     */
    public void invalidate$height(final int flags)
    {
        final int state = VFLG$height & 7;
        if ((state & flags) == state)
        {
            Resizable.invalidate$height(this, flags);
            if ((flags & ~0x22 & 8) == 8 && (VFLG$height & 0x40) == 64)
            {
                get$height();
            }
        }
        else
        {
            Resizable.invalidate$height(this, flags);
        }
    }
    
    /**
     * Height feeds the vertical split in layoutChart, so every change requests a new layout.
     */
    public void onReplace$height(float oldValue, float newValue)
    {
        Resizable.onReplace$height(this, oldValue, newValue);
        requestLayout();
    }
    
    public float getMixin$height()
    {
        return $height;
    }
    
    public int getVOFF$height()
    {
        return VOFF$height;
    }
    
    public float setMixin$height(float value)
    {
        $height = value;
        return value;
    }
    
    public String get$title()
    {
        return $title;
    }
    
    /**
     * Setter scheme shared by every property below. restrictSet$ runs first when bit 0x200 is set.
     * If the value differs, or bit 0x10 was clear so this is the first assignment, dependents get
     * a first pass (97) before the store and a second pass (94) after it, and then onReplace$title
     * runs. The state ends at 1. Setting an equal title again does nothing.
     */
    public String set$title(final String value)
    {
        if ((VFLG$title & 0x200) != 0)
        {
            restrictSet$(VFLG$title);
        }
        final String oldValue = $title;
        final short flags = VFLG$title;
        VFLG$title = (short)(VFLG$title | 0x18);
        // title is compared with Checks.equals. The object-valued setters below compare references
        // with !=, so a distinct but equal Font, Paint or Insets still counts as a change.
        if (!Checks.equals(oldValue, value) || (flags & 0x10) == 0)
        {
            invalidate$title(97);
            $title = value;
            invalidate$title(94);
            onReplace$title
            (
                oldValue, value
            );
        }
        VFLG$title = (short)(VFLG$title & ~7 | 1);
        return $title;
    }
    
    /**
     * The gate lets a pass through only if every state bit is also in flags. Trace from state 1:
     * 97 passes (1 & 97 = 1) and sets state 97 >> 4 = 6; then 94 passes (6 & 94 = 6) and sets
     * state 5. Another 97 at state 5 gives 1, not 5, so it is swallowed until a set or a read
     * resets the state to 1.
     */
    public void invalidate$title(final int flags)
    {
        final int state = VFLG$title & 7;
        if ((state & flags) == state)
        {
            VFLG$title = (short)(VFLG$title & ~7 | flags >> 4);
            // Dependents receive the flags with 0x22 cleared, so 97 and 94 reach them as 65 and
            // 92.
            final int flags$ = flags & ~0x22;
            notifyDependents$(VOFF$title, flags$);
            // Title feeds two derived values: the title part of the children, which depends on the
            // title being non-null, and the text relay that the label reads.
            invalidate$_$L2(flags$);
            invalidate$Chart$$text$ol$0(flags$);
            if ((flags$ & 8) == 8 && (VFLG$title & 0x40) == 64)
            {
                get$title();
            }
        }
    }
    
    /**
     * Layout reserves room for the label only while the title is not null, so any change re-runs
     * layout.
     */
    public void onReplace$title(final String oldValue, final String newValue)
    {
        requestLayout();
    }
    
    public Font get$titleFont()
    {
        return $titleFont;
    }
    
    public Font set$titleFont(final Font value)
    {
        if ((VFLG$titleFont & 0x200) != 0)
        {
            restrictSet$(VFLG$titleFont);
        }
        final Font oldValue = $titleFont;
        final short flags = VFLG$titleFont;
        VFLG$titleFont = (short)(VFLG$titleFont | 0x18);
        if (oldValue != value || (flags & 0x10) == 0)
        {
            invalidate$titleFont(97);
            $titleFont = value;
            invalidate$titleFont(94);
            onReplace$titleFont
            (
                oldValue, value
            );
        }
        VFLG$titleFont = (short)(VFLG$titleFont & ~7 | 1);
        return $titleFont;
    }
    
    public void invalidate$titleFont(final int flags)
    {
        final int state = VFLG$titleFont & 7;
        if ((state & flags) == state)
        {
            VFLG$titleFont = (short)(VFLG$titleFont & ~7 | flags >> 4);
            final int flags$ = flags & ~0x22;
            notifyDependents$(VOFF$titleFont, flags$);
            // titleFont feeds only the font relay, and the label's font binding is invalidated
            // from there.
            invalidate$Chart$$font$ol$1(flags$);
            if ((flags$ & 8) == 8 && (VFLG$titleFont & 0x40) == 64)
            {
                get$titleFont();
            }
        }
    }
    
    /**
     * layoutChart uses the label's preferred size, which depends on its font.
     */
    public void onReplace$titleFont(final Font oldValue, final Font newValue)
    {
        requestLayout();
    }
    
    public Paint get$titleFill()
    {
        return $titleFill;
    }
    
    public Paint set$titleFill(final Paint value)
    {
        if ((VFLG$titleFill & 0x200) != 0)
        {
            restrictSet$(VFLG$titleFill);
        }
        final Paint oldValue = $titleFill;
        final short flags = VFLG$titleFill;
        VFLG$titleFill = (short)(VFLG$titleFill | 0x18);
        if (oldValue != value || (flags & 0x10) == 0)
        {
            invalidate$titleFill(97);
            $titleFill = value;
            invalidate$titleFill(94);
            onReplace$titleFill
            (
                oldValue, value
            );
        }
        VFLG$titleFill = (short)(VFLG$titleFill & ~7 | 1);
        return $titleFill;
    }
    
    /**
     * No eager re-read here: VFLG$titleFill starts at 0x1, without bit 0x40.
     */
    public void invalidate$titleFill(final int flags)
    {
        final int state = VFLG$titleFill & 7;
        if ((state & flags) == state)
        {
            VFLG$titleFill = (short)(VFLG$titleFill & ~7 | flags >> 4);
            final int flags$ = flags & ~0x22;
            notifyDependents$(VOFF$titleFill, flags$);
            invalidate$Chart$$textFill$ol$2(flags$);
        }
    }
    
    /**
     * Empty because the new fill reaches the label through the textFill relay, and layoutChart
     * never reads titleFill.
     */
    public void onReplace$titleFill(final Paint oldValue, final Paint newValue)
    {
    }
    
    public Insets get$insets()
    {
        return $insets;
    }
    
    public Insets set$insets(final Insets value)
    {
        if ((VFLG$insets & 0x200) != 0)
        {
            restrictSet$(VFLG$insets);
        }
        final Insets oldValue = $insets;
        final short flags = VFLG$insets;
        VFLG$insets = (short)(VFLG$insets | 0x18);
        if (oldValue != value || (flags & 0x10) == 0)
        {
            invalidate$insets(97);
            $insets = value;
            invalidate$insets(94);
            onReplace$insets
            (
                oldValue, value
            );
        }
        VFLG$insets = (short)(VFLG$insets & ~7 | 1);
        return $insets;
    }
    
    public void invalidate$insets(final int flags)
    {
        final int state = VFLG$insets & 7;
        if ((state & flags) == state)
        {
            VFLG$insets = (short)(VFLG$insets & ~7 | flags >> 4);
            final int flags$ = flags & ~0x22;
            notifyDependents$(VOFF$insets, flags$);
            if ((flags$ & 8) == 8 && (VFLG$insets & 0x40) == 64)
            {
                get$insets();
            }
        }
    }
    
    /**
     * layoutChart starts from these four insets, or from zero on every side when insets is null.
     */
    public void onReplace$insets(final Insets oldValue, final Insets newValue)
    {
        requestLayout();
    }
    
    public float get$titleGap()
    {
        return $titleGap;
    }
    
    public float set$titleGap(final float value)
    {
        if ((VFLG$titleGap & 0x200) != 0)
        {
            restrictSet$(VFLG$titleGap);
        }
        final float oldValue = $titleGap;
        final short flags = VFLG$titleGap;
        VFLG$titleGap = (short)(VFLG$titleGap | 0x18);
        if (oldValue != value || (flags & 0x10) == 0)
        {
            invalidate$titleGap(97);
            $titleGap = value;
            invalidate$titleGap(94);
            onReplace$titleGap
            (
                oldValue, value
            );
        }
        VFLG$titleGap = (short)(VFLG$titleGap & ~7 | 1);
        return $titleGap;
    }
    
    public void invalidate$titleGap(final int flags)
    {
        final int state = VFLG$titleGap & 7;
        if ((state & flags) == state)
        {
            VFLG$titleGap = (short)(VFLG$titleGap & ~7 | flags >> 4);
            final int flags$ = flags & ~0x22;
            notifyDependents$(VOFF$titleGap, flags$);
            if ((flags$ & 8) == 8 && (VFLG$titleGap & 0x40) == 64)
            {
                get$titleGap();
            }
        }
    }
    
    /**
     * layoutChart adds titleGap beyond the label, on whichever side the label sits.
     */
    public void onReplace$titleGap(final float oldValue, final float newValue)
    {
        requestLayout();
    }
    
    public Side get$titleSide()
    {
        return $titleSide;
    }
    
    public Side set$titleSide(final Side value)
    {
        if ((VFLG$titleSide & 0x200) != 0)
        {
            restrictSet$(VFLG$titleSide);
        }
        final Side oldValue = $titleSide;
        final short flags = VFLG$titleSide;
        VFLG$titleSide = (short)(VFLG$titleSide | 0x18);
        if (oldValue != value || (flags & 0x10) == 0)
        {
            invalidate$titleSide(97);
            $titleSide = value;
            invalidate$titleSide(94);
            onReplace$titleSide
            (
                oldValue, value
            );
        }
        VFLG$titleSide = (short)(VFLG$titleSide & ~7 | 1);
        return $titleSide;
    }
    
    public void invalidate$titleSide(final int flags)
    {
        final int state = VFLG$titleSide & 7;
        if ((state & flags) == state)
        {
            VFLG$titleSide = (short)(VFLG$titleSide & ~7 | flags >> 4);
            final int flags$ = flags & ~0x22;
            notifyDependents$(VOFF$titleSide, flags$);
            if ((flags$ & 8) == 8 && (VFLG$titleSide & 0x40) == 64)
            {
                get$titleSide();
            }
        }
    }
    
    /**
     * Only TOP, BOTTOM, LEFT and RIGHT reserve room. A value matching none of them leaves the
     * label unplaced and reserves nothing.
     */
    public void onReplace$titleSide(final Side oldValue, final Side newValue)
    {
        requestLayout();
    }
    
    public Paint get$chartBackgroundFill()
    {
        return $chartBackgroundFill;
    }
    
    public Paint set$chartBackgroundFill(final Paint value)
    {
        if ((VFLG$chartBackgroundFill & 0x200) != 0)
        {
            restrictSet$(VFLG$chartBackgroundFill);
        }
        final Paint oldValue = $chartBackgroundFill;
        final short flags = VFLG$chartBackgroundFill;
        VFLG$chartBackgroundFill = (short)(VFLG$chartBackgroundFill | 0x18);
        if (oldValue != value || (flags & 0x10) == 0)
        {
            invalidate$chartBackgroundFill(97);
            $chartBackgroundFill = value;
            invalidate$chartBackgroundFill(94);
            onReplace$chartBackgroundFill
            (
                oldValue, value
            );
        }
        VFLG$chartBackgroundFill = (short)(VFLG$chartBackgroundFill & ~7 | 1);
        return $chartBackgroundFill;
    }
    
    public void invalidate$chartBackgroundFill(final int flags)
    {
        final int state = VFLG$chartBackgroundFill & 7;
        if ((state & flags) == state)
        {
            VFLG$chartBackgroundFill = (short)(VFLG$chartBackgroundFill & ~7 | flags >> 4);
            final int flags$ = flags & ~0x22;
            notifyDependents$(VOFF$chartBackgroundFill, flags$);
            if ((flags$ & 8) == 8 && (VFLG$chartBackgroundFill & 0x40) == 64)
            {
                get$chartBackgroundFill();
            }
        }
    }
    
    /**
     * updateBackground rebuilds both the fill and the border, so each of the three background
     * properties triggers the same full rebuild.
     */
    public void onReplace$chartBackgroundFill(final Paint oldValue, final Paint newValue)
    {
        updateBackground();
    }
    
    public Paint get$chartBackgroundStroke()
    {
        return $chartBackgroundStroke;
    }
    
    public Paint set$chartBackgroundStroke(final Paint value)
    {
        if ((VFLG$chartBackgroundStroke & 0x200) != 0)
        {
            restrictSet$(VFLG$chartBackgroundStroke);
        }
        final Paint oldValue = $chartBackgroundStroke;
        final short flags = VFLG$chartBackgroundStroke;
        VFLG$chartBackgroundStroke = (short)(VFLG$chartBackgroundStroke | 0x18);
        if (oldValue != value || (flags & 0x10) == 0)
        {
            invalidate$chartBackgroundStroke(97);
            $chartBackgroundStroke = value;
            invalidate$chartBackgroundStroke(94);
            onReplace$chartBackgroundStroke
            (
                oldValue, value
            );
        }
        VFLG$chartBackgroundStroke = (short)(VFLG$chartBackgroundStroke & ~7 | 1);
        return $chartBackgroundStroke;
    }
    
    public void invalidate$chartBackgroundStroke(final int flags)
    {
        final int state = VFLG$chartBackgroundStroke & 7;
        if ((state & flags) == state)
        {
            VFLG$chartBackgroundStroke = (short)(VFLG$chartBackgroundStroke & ~7 | flags >> 4);
            final int flags$ = flags & ~0x22;
            notifyDependents$(VOFF$chartBackgroundStroke, flags$);
            if ((flags$ & 8) == 8 && (VFLG$chartBackgroundStroke & 0x40) == 64)
            {
                get$chartBackgroundStroke();
            }
        }
    }
    
    public void onReplace$chartBackgroundStroke(final Paint oldValue, final Paint newValue)
    {
        updateBackground();
    }
    
    public float get$chartBackgroundStrokeWidth()
    {
        return $chartBackgroundStrokeWidth;
    }
    
    public float set$chartBackgroundStrokeWidth(final float value)
    {
        if ((VFLG$chartBackgroundStrokeWidth & 0x200) != 0)
        {
            restrictSet$(VFLG$chartBackgroundStrokeWidth);
        }
        final float oldValue = $chartBackgroundStrokeWidth;
        final short flags = VFLG$chartBackgroundStrokeWidth;
        VFLG$chartBackgroundStrokeWidth = (short)(VFLG$chartBackgroundStrokeWidth | 0x18);
        if (oldValue != value || (flags & 0x10) == 0)
        {
            invalidate$chartBackgroundStrokeWidth(97);
            $chartBackgroundStrokeWidth = value;
            invalidate$chartBackgroundStrokeWidth(94);
            onReplace$chartBackgroundStrokeWidth
            (
                oldValue, value
            );
        }
        VFLG$chartBackgroundStrokeWidth = (short)(VFLG$chartBackgroundStrokeWidth & ~7 | 1);
        return $chartBackgroundStrokeWidth;
    }
    
    public void invalidate$chartBackgroundStrokeWidth(final int flags)
    {
        final int state = VFLG$chartBackgroundStrokeWidth & 7;
        if ((state & flags) == state)
        {
            VFLG$chartBackgroundStrokeWidth = (short)(VFLG$chartBackgroundStrokeWidth & ~7 | flags >> 4);
            final int flags$ = flags & ~0x22;
            notifyDependents$(VOFF$chartBackgroundStrokeWidth, flags$);
            if ((flags$ & 8) == 8 && (VFLG$chartBackgroundStrokeWidth & 0x40) == 64)
            {
                get$chartBackgroundStrokeWidth();
            }
        }
    }
    
    public void onReplace$chartBackgroundStrokeWidth(final float oldValue, final float newValue)
    {
        updateBackground();
    }
    
    public Legend get$legend()
    {
        return $legend;
    }
    
    /**
     * A new legend changes the legend part of the children, subject to legendVisible.
     */
    public Legend set$legend(final Legend value)
    {
        if ((VFLG$legend & 0x200) != 0)
        {
            restrictSet$(VFLG$legend);
        }
        final Legend oldValue = $legend;
        final short flags = VFLG$legend;
        VFLG$legend = (short)(VFLG$legend | 0x18);
        if (oldValue != value || (flags & 0x10) == 0)
        {
            invalidate$legend(97);
            $legend = value;
            invalidate$legend(94);
            onReplace$legend
            (
                oldValue, value
            );
        }
        VFLG$legend = (short)(VFLG$legend & ~7 | 1);
        return $legend;
    }
    
    public void invalidate$legend(final int flags)
    {
        final int state = VFLG$legend & 7;
        if ((state & flags) == state)
        {
            VFLG$legend = (short)(VFLG$legend & ~7 | flags >> 4);
            final int flags$ = flags & ~0x22;
            notifyDependents$(VOFF$legend, flags$);
            // The legend feeds only the legend part of the children. onReplace$legend is empty, so
            // replacing the legend does not itself call requestLayout, but the children change
            // still reaches Parent through invalidate$_$33.
            invalidate$_$N2(flags$);
        }
    }
    
    public void onReplace$legend(final Legend oldValue, final Legend newValue)
    {
    }
    
    public boolean get$legendVisible()
    {
        return $legendVisible;
    }
    
    public boolean set$legendVisible(final boolean value)
    {
        if ((VFLG$legendVisible & 0x200) != 0)
        {
            restrictSet$(VFLG$legendVisible);
        }
        final boolean oldValue = $legendVisible;
        final short flags = VFLG$legendVisible;
        VFLG$legendVisible = (short)(VFLG$legendVisible | 0x18);
        if (oldValue != value || (flags & 0x10) == 0)
        {
            invalidate$legendVisible(97);
            $legendVisible = value;
            invalidate$legendVisible(94);
            onReplace$legendVisible
            (
                oldValue, value
            );
        }
        VFLG$legendVisible = (short)(VFLG$legendVisible & ~7 | 1);
        return $legendVisible;
    }
    
    public void invalidate$legendVisible(final int flags)
    {
        final int state = VFLG$legendVisible & 7;
        if ((state & flags) == state)
        {
            VFLG$legendVisible = (short)(VFLG$legendVisible & ~7 | flags >> 4);
            final int flags$ = flags & ~0x22;
            notifyDependents$(VOFF$legendVisible, flags$);
            // Visibility decides whether the legend is a child, so the legend part is invalidated
            // here, and onReplace$legendVisible also requests a layout.
            invalidate$_$N2(flags$);
            if ((flags$ & 8) == 8 && (VFLG$legendVisible & 0x40) == 64)
            {
                get$legendVisible();
            }
        }
    }
    
    public void onReplace$legendVisible(final boolean oldValue, final boolean newValue)
    {
        requestLayout();
    }
    
    public Side get$legendSide()
    {
        return $legendSide;
    }
    
    public Side set$legendSide(final Side value)
    {
        if ((VFLG$legendSide & 0x200) != 0)
        {
            restrictSet$(VFLG$legendSide);
        }
        final Side oldValue = $legendSide;
        final short flags = VFLG$legendSide;
        VFLG$legendSide = (short)(VFLG$legendSide | 0x18);
        if (oldValue != value || (flags & 0x10) == 0)
        {
            invalidate$legendSide(97);
            $legendSide = value;
            invalidate$legendSide(94);
            onReplace$legendSide
            (
                oldValue, value
            );
        }
        VFLG$legendSide = (short)(VFLG$legendSide & ~7 | 1);
        return $legendSide;
    }
    
    public void invalidate$legendSide(final int flags)
    {
        final int state = VFLG$legendSide & 7;
        if ((state & flags) == state)
        {
            VFLG$legendSide = (short)(VFLG$legendSide & ~7 | flags >> 4);
            final int flags$ = flags & ~0x22;
            notifyDependents$(VOFF$legendSide, flags$);
            if ((flags$ & 8) == 8 && (VFLG$legendSide & 0x40) == 64)
            {
                get$legendSide();
            }
        }
    }
    
    /**
     * Side decides which edge layoutChart takes for the legend. A value matching none of the four
     * sides leaves the legend unplaced.
     */
    public void onReplace$legendSide(final Side oldValue, final Side newValue)
    {
        requestLayout();
    }
    
    public float get$legendGap()
    {
        return $legendGap;
    }
    
    public float set$legendGap(final float value)
    {
        if ((VFLG$legendGap & 0x200) != 0)
        {
            restrictSet$(VFLG$legendGap);
        }
        final float oldValue = $legendGap;
        final short flags = VFLG$legendGap;
        VFLG$legendGap = (short)(VFLG$legendGap | 0x18);
        if (oldValue != value || (flags & 0x10) == 0)
        {
            invalidate$legendGap(97);
            $legendGap = value;
            invalidate$legendGap(94);
            onReplace$legendGap
            (
                oldValue, value
            );
        }
        VFLG$legendGap = (short)(VFLG$legendGap & ~7 | 1);
        return $legendGap;
    }
    
    public void invalidate$legendGap(final int flags)
    {
        final int state = VFLG$legendGap & 7;
        if ((state & flags) == state)
        {
            VFLG$legendGap = (short)(VFLG$legendGap & ~7 | flags >> 4);
            final int flags$ = flags & ~0x22;
            notifyDependents$(VOFF$legendGap, flags$);
            if ((flags$ & 8) == 8 && (VFLG$legendGap & 0x40) == 64)
            {
                get$legendGap();
            }
        }
    }
    
    /**
     * Gap added beyond the legend on its side.
     */
    public void onReplace$legendGap(final float oldValue, final float newValue)
    {
        requestLayout();
    }
    
    public Paint get$hoverStroke()
    {
        return $hoverStroke;
    }
    
    public Paint set$hoverStroke(final Paint value)
    {
        if ((VFLG$hoverStroke & 0x200) != 0)
        {
            restrictSet$(VFLG$hoverStroke);
        }
        final Paint oldValue = $hoverStroke;
        final short flags = VFLG$hoverStroke;
        VFLG$hoverStroke = (short)(VFLG$hoverStroke | 0x18);
        if (oldValue != value || (flags & 0x10) == 0)
        {
            invalidate$hoverStroke(97);
            $hoverStroke = value;
            invalidate$hoverStroke(94);
            onReplace$hoverStroke
            (
                oldValue, value
            );
        }
        VFLG$hoverStroke = (short)(VFLG$hoverStroke & ~7 | 1);
        return $hoverStroke;
    }
    
    /**
     * Only notifies dependents; no value in this class is derived from hoverStroke.
     */
    public void invalidate$hoverStroke(final int flags)
    {
        final int state = VFLG$hoverStroke & 7;
        if ((state & flags) == state)
        {
            VFLG$hoverStroke = (short)(VFLG$hoverStroke & ~7 | flags >> 4);
            final int flags$ = flags & ~0x22;
            notifyDependents$(VOFF$hoverStroke, flags$);
        }
    }
    
    public void onReplace$hoverStroke(final Paint oldValue, final Paint newValue)
    {
    }
    
    public float get$hoverStrokeWidth()
    {
        return $hoverStrokeWidth;
    }
    
    public float set$hoverStrokeWidth(final float value)
    {
        if ((VFLG$hoverStrokeWidth & 0x200) != 0)
        {
            restrictSet$(VFLG$hoverStrokeWidth);
        }
        final float oldValue = $hoverStrokeWidth;
        final short flags = VFLG$hoverStrokeWidth;
        VFLG$hoverStrokeWidth = (short)(VFLG$hoverStrokeWidth | 0x18);
        if (oldValue != value || (flags & 0x10) == 0)
        {
            invalidate$hoverStrokeWidth(97);
            $hoverStrokeWidth = value;
            invalidate$hoverStrokeWidth(94);
            onReplace$hoverStrokeWidth
            (
                oldValue, value
            );
        }
        VFLG$hoverStrokeWidth = (short)(VFLG$hoverStrokeWidth & ~7 | 1);
        return $hoverStrokeWidth;
    }
    
    public void invalidate$hoverStrokeWidth(final int flags)
    {
        final int state = VFLG$hoverStrokeWidth & 7;
        if ((state & flags) == state)
        {
            VFLG$hoverStrokeWidth = (short)(VFLG$hoverStrokeWidth & ~7 | flags >> 4);
            final int flags$ = flags & ~0x22;
            notifyDependents$(VOFF$hoverStrokeWidth, flags$);
        }
    }
    
    public void onReplace$hoverStrokeWidth(final float oldValue, final float newValue)
    {
    }
    
    public Node get$chartContent()
    {
        return $chartContent;
    }
    
    public Node set$chartContent(final Node value)
    {
        if ((VFLG$chartContent & 0x200) != 0)
        {
            restrictSet$(VFLG$chartContent);
        }
        final Node oldValue = $chartContent;
        final short flags = VFLG$chartContent;
        VFLG$chartContent = (short)(VFLG$chartContent | 0x18);
        if (oldValue != value || (flags & 0x10) == 0)
        {
            invalidate$chartContent(97);
            $chartContent = value;
            invalidate$chartContent(94);
            onReplace$chartContent
            (
                oldValue, value
            );
        }
        VFLG$chartContent = (short)(VFLG$chartContent & ~7 | 1);
        return $chartContent;
    }
    
    public void invalidate$chartContent(final int flags)
    {
        final int state = VFLG$chartContent & 7;
        if ((state & flags) == state)
        {
            VFLG$chartContent = (short)(VFLG$chartContent & ~7 | flags >> 4);
            final int flags$ = flags & ~0x22;
            notifyDependents$(VOFF$chartContent, flags$);
            // Content is the last children part. onReplace$chartContent is empty, so a new node
            // joins the children but no layout is requested from here.
            invalidate$_$T2(flags$);
        }
    }
    
    public void onReplace$chartContent(final Node oldValue, final Node newValue)
    {
    }
    
    /**
     * Chart background node
     */
    private Region get$background()
    {
        // Returns the region that applyDefaults$ builds with id backgroundRect, and null until
        // then.
        return $background;
    }
    
    /**
     * Chart background node
     */
    private void invalidate$background(final int flags)
    {
        // background has no setter. applyDefaults$ writes it between these two passes, which reach
        // the background part of the children.
        final int state = VFLG$background & 7;
        if ((state & flags) == state)
        {
            VFLG$background = (short)(VFLG$background & ~7 | flags >> 4);
            final int flags$ = flags & ~0x22;
            notifyDependents$(VOFF$background, flags$);
            invalidate$_$J2(flags$);
        }
    }
    
    /**
     * Title label
     */
    private Label get$titleLabel()
    {
        // Returns the label built in applyDefaults$, whose text, font and fill are pulled through
        // the relays.
        return $titleLabel;
    }
    
    /**
     * Title label
     */
    private void invalidate$titleLabel(final int flags)
    {
        // Like background, written only by applyDefaults$. The passes reach the title part.
        final int state = VFLG$titleLabel & 7;
        if ((state & flags) == state)
        {
            VFLG$titleLabel = (short)(VFLG$titleLabel & ~7 | flags >> 4);
            final int flags$ = flags & ~0x22;
            notifyDependents$(VOFF$titleLabel, flags$);
            invalidate$_$L2(flags$);
        }
    }
    
    /**
     * Background part value, read again whenever the part's count is refreshed.
     */
    private Region get$_$J2()
    {
        final short flags = VFLG$_$J2;
        return get$background();
    }
    
    /**
     * Handles a change of the background part, index 0, within the children. A first pass opens or
     * joins a batch and widens the replaced range. A second pass recomputes the count and records
     * the size change; when it closes the batch, it sends Parent one replacement covering every
     * part changed in it.
     */
    private void invalidate$_$J2(final int flags)
    {
        final int state = VFLG$_$J2 & 7;
        final boolean isSet = (state & flags) == state;
        // Skips a second pass while the background is still between its own passes (state & 5 ==
        // 4, so state 4 or 6). The call that follows its state 5 gets through.
        if ((flags & 8) == 8 && (VFLG$background & 5) == 4)
        {
            return;
        }
        if (isSet)
        {
            VFLG$_$J2 = (short)(VFLG$_$J2 & ~7 | flags >> 4);
            final int flags$ = flags & ~0x22;
            // Ranges are tracked only after size$_$33 has set bit 0x80, and never during a part
            // recompute marked by $_$23.
            if ((VFLG$_$33 & 0x80) == 128 && !$_$23)
            {
                if ((flags$ & 8) == 0)
                {
                    // No batch is open, so open one for this part alone, with old range 0..$_$K2,
                    // and send the children the first pass (0, -1000, -1000, 65).
                    if ($_$W2 < 0)
                    {
                        assert $_$W2 == -1000;
                        assert $_$X2 == 0;
                        $_$W2 = 0;
                        $_$V2 = 0;
                        $_$X2 = 1;
                        $_$Z2 = 0;
                        $_$03 = 0;
                        $_$13 = $_$03 + $_$K2;
                        invalidate$_$33(0, -1000, -1000, 65);
                    }
                    else
                    {
                        $_$X2++;
                        if (0 < $_$V2)
                        {
                            $_$03 = 0;
                            $_$V2 = 0;
                        }
                        if (0 > $_$W2)
                        {
                            $_$13 = $_$K2;
                            $_$W2 = 0;
                        }
                    }
                }
                else
                {
                    // Second pass: recompute with $_$23 set, store the part, reset its state to 1
                    // with 0x18 set, and add the count change to $_$Y2 and $_$Z2.
                    assert 0 >= $_$V2 && 0 <= $_$W2 && $_$X2 > 0;
                    $_$X2--;
                    final int oldValue = $_$K2;
                    $_$23 = true;
                    $_$K2 = (($_$J2 = get$_$J2()) == null) ? 0 : 1;
                    VFLG$_$J2 = (short)(VFLG$_$J2 & ~7 | 0x19);
                    $_$23 = false;
                    final int change = $_$K2 - oldValue;
                    $_$Y2 += change;
                    $_$Z2 += change;
                    if ($_$X2 == 0)
                    {
                        $_$W2 = -1000;
                        // Example: with no background before ($_$03 0, $_$13 0) and one now, the
                        // change is 1 and the children receive (0, 0, 1), one element inserted at
                        // 0.
                        invalidate$_$33($_$03, $_$13, $_$Z2 + ($_$13 - $_$03), 92);
                    }
                }
            }
        }
    }

    /**
     * layoutChart places the label under the same Checks.isNull test, so the label is positioned
     * exactly when it is a child.
     */
    private Label get$_$L2()
    {
        final short flags = VFLG$_$L2;
        return ! Checks.isNull(get$title()) ? get$titleLabel() : null;
    }
    
    /**
     * Title part, index 1, using the same batch scheme as the background part. Its range starts
     * after the background, at $_$K2.
     */
    private void invalidate$_$L2(final int flags)
    {
        final int state = VFLG$_$L2 & 7;
        final boolean isSet = (state & flags) == state;
        // The part depends on both titleLabel and title, so its second pass waits while either is
        // still between passes.
        if ((flags & 8) == 8 && ((VFLG$titleLabel & 5) == 4 || (VFLG$title & 5) == 4))
        {
            return;
        }
        if (isSet)
        {
            VFLG$_$L2 = (short)(VFLG$_$L2 & ~7 | flags >> 4);
            final int flags$ = flags & ~0x22;
            if ((VFLG$_$33 & 0x80) == 128 && !$_$23)
            {
                if ((flags$ & 8) == 0)
                {
                    if ($_$W2 < 0)
                    {
                        assert $_$W2 == -1000;
                        assert $_$X2 == 0;
                        // Opening a batch here uses the old range $_$K2..$_$K2 + $_$M2, for
                        // example 1..2 with a background and a visible label.
                        $_$W2 = 1;
                        $_$V2 = 1;
                        $_$X2 = 1;
                        $_$Z2 = 0;
                        $_$03 = $_$K2;
                        $_$13 = $_$03 + $_$M2;
                        invalidate$_$33(0, -1000, -1000, 65);
                    }
                    else
                    {
                        $_$X2++;
                        // Joining an open batch: if it began later, say at the legend (index 2),
                        // the start moves back to $_$K2. If it ended earlier, at the background,
                        // the end grows to cover this part.
                        if (1 < $_$V2)
                        {
                            $_$03 = $_$K2;
                            $_$V2 = 1;
                        }
                        if (1 > $_$W2)
                        {
                            $_$13 = $_$K2 + $_$M2;
                            $_$W2 = 1;
                        }
                    }
                }
                else
                {
                    assert 1 >= $_$V2 && 1 <= $_$W2 && $_$X2 > 0;
                    $_$X2--;
                    final int oldValue = $_$M2;
                    $_$23 = true;
                    $_$M2 = (($_$L2 = get$_$L2()) == null) ? 0 : 1;
                    VFLG$_$L2 = (short)(VFLG$_$L2 & ~7 | 0x19);
                    $_$23 = false;
                    final int change = $_$M2 - oldValue;
                    $_$Y2 += change;
                    $_$Z2 += change;
                    if ($_$X2 == 0)
                    {
                        $_$W2 = -1000;
                        invalidate$_$33($_$03, $_$13, $_$Z2 + ($_$13 - $_$03), 92);
                    }
                }
            }
        }
    }

    private Legend get$_$N2()
    {
        final short flags = VFLG$_$N2;
        return get$legendVisible() ? get$legend() : null;
    }
    
    /**
     * Legend part, index 2, starting after the background and title at $_$K2 + $_$M2.
     */
    private void invalidate$_$N2(final int flags)
    {
        final int state = VFLG$_$N2 & 7;
        final boolean isSet = (state & flags) == state;
        // Waits while legend or legendVisible is still between passes.
        if ((flags & 8) == 8 && ((VFLG$legend & 5) == 4 || (VFLG$legendVisible & 5) == 4))
        {
            return;
        }
        if (isSet)
        {
            VFLG$_$N2 = (short)(VFLG$_$N2 & ~7 | flags >> 4);
            final int flags$ = flags & ~0x22;
            if ((VFLG$_$33 & 0x80) == 128 && !$_$23)
            {
                if ((flags$ & 8) == 0)
                {
                    if ($_$W2 < 0)
                    {
                        assert $_$W2 == -1000;
                        assert $_$X2 == 0;
                        $_$W2 = 2;
                        $_$V2 = 2;
                        $_$X2 = 1;
                        $_$Z2 = 0;
                        // Example: with background and label present and the legend shown, the
                        // range is 2..3. If legendVisible turns false, the second pass finds $_$O2
                        // 0 and a change of -1, and sends (2, 3, 0), removing one element at 2.
                        $_$03 = $_$K2 + $_$M2;
                        $_$13 = $_$03 + $_$O2;
                        invalidate$_$33(0, -1000, -1000, 65);
                    }
                    else
                    {
                        $_$X2++;
                        if (2 < $_$V2)
                        {
                            $_$03 = $_$K2 + $_$M2;
                            $_$V2 = 2;
                        }
                        if (2 > $_$W2)
                        {
                            $_$13 = $_$K2 + $_$M2 + $_$O2;
                            $_$W2 = 2;
                        }
                    }
                }
                else
                {
                    assert 2 >= $_$V2 && 2 <= $_$W2 && $_$X2 > 0;
                    $_$X2--;
                    final int oldValue = $_$O2;
                    $_$23 = true;
                    $_$O2 = (($_$N2 = get$_$N2()) == null) ? 0 : 1;
                    VFLG$_$N2 = (short)(VFLG$_$N2 & ~7 | 0x19);
                    $_$23 = false;
                    final int change = $_$O2 - oldValue;
                    $_$Y2 += change;
                    $_$Z2 += change;
                    if ($_$X2 == 0)
                    {
                        $_$W2 = -1000;
                        invalidate$_$33($_$03, $_$13, $_$Z2 + ($_$13 - $_$03), 92);
                    }
                }
            }
        }
    }

    /**
     * Lazy read of getDebugGraphics, using the same scheme as the title relays.
     */
    private Sequence<? extends Node> get$_$P2()
    {
        // Until bits 0x18 are set, a read only records bit 0x400 and returns the current field.
        if ((VFLG$_$P2 & 0x18) == 0)
        {
            VFLG$_$P2 = (short)(VFLG$_$P2 | 0x400);
        }
        else if ((VFLG$_$P2 & 0x104) == 260)
        {
            // Recomputes only when bits 0x100 and 4 are both set, and clears bits 0x18 during the
            // call.
            final short flags = VFLG$_$P2;
            VFLG$_$P2 = (short)(VFLG$_$P2 & ~0x18 | 0);
            Sequence<? extends Node> value;
            try
            {
                // A RuntimeException from the call is passed to ErrorHandler.bindException and
                // replaced by an empty sequence, which leaves the debug part empty.
                value = getDebugGraphics();
            }
            catch (final RuntimeException exception)
            {
                ErrorHandler.bindException(exception);
                value = TypeInfo.getTypeInfo().emptySequence;
            }
            VFLG$_$P2 = (short)(VFLG$_$P2 | 0x200);
            // A read between passes (state 4 or 6) returns the fresh value uncached and restores
            // the old flags, so the coming second pass still treats the value as stale.
            final boolean needsInvalidatedSet = (VFLG$_$P2 & 5) == 4;
            if (needsInvalidatedSet)
            {
                VFLG$_$P2 = flags;
                return value;
            }
            // Otherwise the state settles to 1 with 0x18 set and the value is cached.
            VFLG$_$P2 = (short)(VFLG$_$P2 & ~7 | 0x19);
            $_$P2 = value;
        }
        return $_$P2;
    }
    
    /**
     * Returns at once while $_$Q2 is -1000, since no size was ever handed out. Otherwise a first
     * pass opens the children change, and a second pass re-reads the size and forwards the old and
     * new sizes: 2 debug nodes becoming 3 arrive as (0, 2, 3, 92).
     */
    private void invalidate$_$P2(final int flags)
    {
        final int state = VFLG$_$P2 & 7;
        final boolean isSet = (state & flags) == state;
        final int oldSize = $_$Q2;
        if (oldSize == -1000)
        {
            return;
        }
        if (isSet)
        {
            VFLG$_$P2 = (short)(VFLG$_$P2 & ~7 | flags >> 4);
            final int flags$ = flags & ~0x22;
            if ((flags$ & 8) == 0)
            {
                invalidate$_$R2(0, -1000, -1000, 65);
            }
            else
            {
                final int newSize = get$_$P2().size();
                $_$Q2 = newSize;
                invalidate$_$R2(0, oldSize, newSize, 92);
            }
        }
    }

    /**
     * When bit 0x100 is set and the field is still the empty placeholder, sizes the part first. If
     * the field is still empty, it returns a SequenceRef onto this slot so callers see later
     * contents.
     */
    private Sequence<? extends Node> get$_$R2()
    {
        if ($_$R2 == TypeInfo.getTypeInfo().emptySequence && (VFLG$_$R2 & 0x100) == 256)
        {
            size$_$R2();
            if ($_$R2 == TypeInfo.getTypeInfo().emptySequence)
            {
                $_$R2 = new SequenceRef<Node>((TypeInfo<Node>) TypeInfo.getTypeInfo(), this, VOFF$_$R2);
            }
        }
        return $_$R2;
    }
    
    /**
     * Makes sure the size was measured, so later changes are reported, then reads straight from
     * $_$P2.
     */
    private Node elem$_$R2(final int pos)
    {
        if ($_$Q2 == -1000)
        {
            size$_$R2();
        }
        return get$_$P2().get(pos);
    }
    
    /**
     * The first call measures $_$P2, caches the size in $_$Q2, sets bits 0x98 and announces the
     * whole part as new with (0, 0, v) after the first pass. Later calls return the cache.
     */
    private int size$_$R2()
    {
        final int size = $_$Q2;
        if (size == -1000)
        {
            final int v = get$_$P2().size();
            $_$Q2 = v;
            VFLG$_$R2 |= 0x98;
            invalidate$_$R2(0, -1000, -1000, 65);
            invalidate$_$R2(0, 0, v, 92);
            return v;
        }
        else
        {
            return size;
        }
    }
    
    /**
     * Debug part, index 3, the only part with element ranges. When it is the only change in its
     * batch, its own range is passed on shifted by $_$03; otherwise the whole combined range is
     * replaced.
     */
    private void invalidate$_$R2(final int startPos, final int endPos, final int newLength, final int phase)
    {
        // Nothing is notified, not even dependents, until bit 0x10 is set on the part.
        if ((VFLG$_$R2 & 0x10) == 16)
        {
            if ((VFLG$_$33 & 0x80) == 128 && !$_$23)
            {
                if ((phase & 8) == 0)
                {
                    if ($_$W2 < 0)
                    {
                        assert $_$W2 == -1000;
                        assert $_$X2 == 0;
                        $_$W2 = 3;
                        $_$V2 = 3;
                        $_$X2 = 1;
                        $_$Z2 = 0;
                        // Start after the first three parts, for example 3 when background, label
                        // and legend are all present.
                        $_$03 = $_$K2 + $_$M2 + $_$O2;
                        $_$13 = $_$03 + $_$S2;
                        invalidate$_$33(0, -1000, -1000, 65);
                    }
                    else
                    {
                        $_$X2++;
                        if (3 < $_$V2)
                        {
                            $_$03 = $_$K2 + $_$M2 + $_$O2;
                            $_$V2 = 3;
                        }
                        if (3 > $_$W2)
                        {
                            $_$13 = $_$K2 + $_$M2 + $_$O2 + $_$S2;
                            $_$W2 = 3;
                        }
                    }
                }
                else
                {
                    assert 3 >= $_$V2 && 3 <= $_$W2 && $_$X2 > 0;
                    $_$X2--;
                    final int oldValue = $_$S2;
                    $_$23 = true;
                    $_$S2 = size$_$R2();
                    VFLG$_$R2 = (short)(VFLG$_$R2 & ~7 | 0x19);
                    $_$23 = false;
                    final int change = $_$S2 - oldValue;
                    $_$Y2 += change;
                    $_$Z2 += change;
                    if ($_$X2 == 0)
                    {
                        // Example: only the debug graphics changed, $_$03 is 3 and the inner
                        // change is (0, 2, 1), so the children get (3, 5, 1). An inner startPos
                        // below zero becomes (-1000, -1000, 0).
                        if ($_$W2 == 3 && $_$V2 == 3)
                        {
                            $_$W2 = -1000;
                            if (startPos < 0)
                            {
                                invalidate$_$33(-1000, -1000, 0, 92);
                            }
                            else
                            {
                                final int newSize = $_$03 + startPos;
                                final int newEndPos = (endPos == -1000) ? -1000 : $_$03 + endPos;
                                invalidate$_$33(newSize, newEndPos, newLength, 92);
                            }
                        }
                        else
                        {
                            // Several parts changed, so replace the whole combined range as the
                            // other parts do.
                            $_$W2 = -1000;
                            invalidate$_$33($_$03, $_$13, $_$Z2 + ($_$13 - $_$03), 92);
                        }
                    }
                }
            }
            // Dependents of the debug part hear the unshifted range.
            notifyDependents$(VOFF$_$R2, startPos, endPos, newLength, phase);
        }
    }

    private Node get$_$T2()
    {
        final short flags = VFLG$_$T2;
        return get$chartContent();
    }
    
    /**
     * Content part, index 4, the last one. Its start is the sum of the four earlier counts, for
     * example 1 + 1 + 0 + 2 = 4.
     */
    private void invalidate$_$T2(final int flags)
    {
        final int state = VFLG$_$T2 & 7;
        final boolean isSet = (state & flags) == state;
        // Waits while chartContent is still between passes.
        if ((flags & 8) == 8 && (VFLG$chartContent & 5) == 4)
        {
            return;
        }
        if (isSet)
        {
            VFLG$_$T2 = (short)(VFLG$_$T2 & ~7 | flags >> 4);
            final int flags$ = flags & ~0x22;
            if ((VFLG$_$33 & 0x80) == 128 && !$_$23)
            {
                if ((flags$ & 8) == 0)
                {
                    if ($_$W2 < 0)
                    {
                        assert $_$W2 == -1000;
                        assert $_$X2 == 0;
                        $_$W2 = 4;
                        $_$V2 = 4;
                        $_$X2 = 1;
                        $_$Z2 = 0;
                        $_$03 = $_$K2 + $_$M2 + $_$O2 + $_$S2;
                        $_$13 = $_$03 + $_$U2;
                        invalidate$_$33(0, -1000, -1000, 65);
                    }
                    else
                    {
                        $_$X2++;
                        if (4 < $_$V2)
                        {
                            $_$03 = $_$K2 + $_$M2 + $_$O2 + $_$S2;
                            $_$V2 = 4;
                        }
                        if (4 > $_$W2)
                        {
                            $_$13 = $_$K2 + $_$M2 + $_$O2 + $_$S2 + $_$U2;
                            $_$W2 = 4;
                        }
                    }
                }
                else
                {
                    assert 4 >= $_$V2 && 4 <= $_$W2 && $_$X2 > 0;
                    $_$X2--;
                    final int oldValue = $_$U2;
                    $_$23 = true;
                    $_$U2 = (($_$T2 = get$_$T2()) == null) ? 0 : 1;
                    VFLG$_$T2 = (short)(VFLG$_$T2 & ~7 | 0x19);
                    $_$23 = false;
                    final int change = $_$U2 - oldValue;
                    $_$Y2 += change;
                    $_$Z2 += change;
                    if ($_$X2 == 0)
                    {
                        $_$W2 = -1000;
                        invalidate$_$33($_$03, $_$13, $_$Z2 + ($_$13 - $_$03), 92);
                    }
                }
            }
        }
    }

    /**
     * Same placeholder-to-SequenceRef step as get$_$R2, for the combined children.
     */
    private Sequence<? extends Node> get$_$33()
    {
        if ($_$33 == TypeInfo.getTypeInfo().emptySequence && (VFLG$_$33 & 0x100) == 256)
        {
            size$_$33();
            if ($_$33 == TypeInfo.getTypeInfo().emptySequence)
            {
                $_$33 = new SequenceRef<Node>((TypeInfo<Node>) TypeInfo.getTypeInfo(), this, VOFF$_$33);
            }
        }
        return $_$33;
    }
    
    /**
     * Maps a position to a part using running totals of the counts. Example with counts 1, 1, 0,
     * 2, 1: position 0 is the background, 1 the label, 2 and 3 debug nodes 0 and 1 via
     * elem$_$R2(pos - 2), 4 the content, and 5 and above null. Negative positions give null.
     */
    private Node elem$_$33(int pos)
    {
        if (pos < 0)
        {
            return null;
        }

        // The first access sizes everything, so the cached part fields are filled.
        if ((VFLG$_$33 & 0x80) == 0)
        {
            size$_$33();
        }
        // No batch is open, so the answer comes from the cached fields.
        if ($_$X2 == 0)
        {
            int i = 0;
            if (pos < (i += $_$K2))
            {
                return $_$J2;
            }
            if (pos < (i += $_$M2))
            {
                return $_$L2;
            }
            if (pos < (i += $_$O2))
            {
                return $_$N2;
            }
            if (pos < (i += $_$S2))
            {
                return elem$_$R2(pos - (i - $_$S2));
            }
            if (pos < (i += $_$U2))
            {
                return $_$T2;
            }
            return null;
        }
        else
        {
            // A batch is open: a part whose state has bit 4 is re-evaluated through its getter, so
            // reads between passes see the new membership without disturbing the caches.
            int i = 0;
            if
            (
                pos < (i += (((VFLG$_$J2 & 4) == 4) ? (get$_$J2() == null) ? 0:1:$_$K2))
            )
            {
                return ((VFLG$_$J2 & 4) == 4) ? get$_$J2():$_$J2;
            }
            if
            (
                pos < (i += (((VFLG$_$L2 & 4) == 4) ? (get$_$L2() == null) ? 0:1:$_$M2))
            )
            {
                return ((VFLG$_$L2 & 4) == 4) ? get$_$L2():$_$L2;
            }
            if
            (
                pos < (i += (((VFLG$_$N2 & 4) == 4) ? (get$_$N2() == null) ? 0:1:$_$O2))
            )
            {
                return ((VFLG$_$N2 & 4) == 4) ? get$_$N2():$_$N2;
            }
            final int debugStart = i;
            if (pos < (i += size$_$R2()))
            {
                return elem$_$R2(pos - debugStart);
            }
            if
            (
                pos < (i += (((VFLG$_$T2 & 4) == 4) ? (get$_$T2() == null) ? 0:1:$_$U2))
            )
            {
                return ((VFLG$_$T2 & 4) == 4) ? get$_$T2():$_$T2;
            }
            return null;
        }
    }
    
    /**
     * The first call fills each part cache in order, sets each part's state to 1 with 0x18, caches
     * the total in $_$Y2, sets 0x98 and announces (0, 0, size). Example: background, label and
     * content present, legend hidden and no debug nodes give size 3.
     */
    private int size$_$33()
    {
        if ((VFLG$_$33 & 0x80) == 0)
        {
            $_$K2 = (($_$J2 = get$_$J2()) == null) ? 0 : 1;
            VFLG$_$J2 = (short)(VFLG$_$J2 & ~7 | 0x19);
            $_$M2 = (($_$L2 = get$_$L2()) == null) ? 0 : 1;
            VFLG$_$L2 = (short)(VFLG$_$L2 & ~7 | 0x19);
            $_$O2 = (($_$N2 = get$_$N2()) == null) ? 0 : 1;
            VFLG$_$N2 = (short)(VFLG$_$N2 & ~7 | 0x19);
            $_$S2 = size$_$R2();
            VFLG$_$R2 = (short)(VFLG$_$R2 & ~7 | 0x19);
            $_$U2 = (($_$T2 = get$_$T2()) == null) ? 0 : 1;
            VFLG$_$T2 = (short)(VFLG$_$T2 & ~7 | 0x19);
            final int size = $_$K2 + $_$M2 + $_$O2 + $_$S2 + $_$U2;
            VFLG$_$33 |= 0x98;
            $_$Y2 = size;
            invalidate$_$33(0, -1000, -1000, 65);
            invalidate$_$33(0, 0, size, 92);
            return size;
        }
        else
        {
            // Later calls return the cached total while no batch is open; otherwise they sum live
            // counts the same way elem$_$33 reads them.
            return ($_$X2 == 0) ? $_$Y2 : (((VFLG$_$J2 & 4) == 4) ? (get$_$J2() == null) ? 0:1:$_$K2) + (((VFLG$_$L2 & 4) == 4) ? (get$_$L2() == null) ? 0:1:$_$M2) + (((VFLG$_$N2 & 4) == 4) ? (get$_$N2() == null) ? 0:1:$_$O2) + size$_$R2() + (((VFLG$_$T2 & 4) == 4) ? (get$_$T2() == null) ? 0:1:$_$U2);
        }
    }
    
    /**
     * Once bit 0x10 is set, forwards the range first to Parent's children invalidation, then to
     * dependents of this slot.
     */
    private void invalidate$_$33(final int startPos, final int endPos, final int newLength, final int phase)
    {
        if ((VFLG$_$33 & 0x10) == 16)
        {
            invalidate$children(startPos, endPos, newLength, phase);
            notifyDependents$(VOFF$_$33, startPos, endPos, newLength, phase);
        }
    }
    
    /**
     * Lazy copy of title, using the same branches as get$_$P2. The label's get$text reads it.
     */
    public String get$Chart$$text$ol$0()
    {
        if ((VFLG$Chart$$text$ol$0 & 0x18) == 0)
        {
            VFLG$Chart$$text$ol$0 = (short)(VFLG$Chart$$text$ol$0 | 0x400);
        }
        else if ((VFLG$Chart$$text$ol$0 & 0x104) == 260)
        {
            final short flags = VFLG$Chart$$text$ol$0;
            VFLG$Chart$$text$ol$0 = (short)(VFLG$Chart$$text$ol$0 & ~0x18 | 0);
            final String value = get$title();
            VFLG$Chart$$text$ol$0 = (short)(VFLG$Chart$$text$ol$0 | 0x200);
            final boolean needsInvalidatedSet = (VFLG$Chart$$text$ol$0 & 5) == 4;
            if (needsInvalidatedSet)
            {
                VFLG$Chart$$text$ol$0 = flags;
                return value;
            }
            VFLG$Chart$$text$ol$0 = (short)(VFLG$Chart$$text$ol$0 & ~7 | 0x19);
            $Chart$$text$ol$0 = value;
        }
        return $Chart$$text$ol$0;
    }
    
    /**
     * Skips the second pass while title is still between passes, then notifies the label, which
     * registered itself in Label$ObjLit$21.initVars$.
     */
    public void invalidate$Chart$$text$ol$0(final int flags)
    {
        final int state = VFLG$Chart$$text$ol$0 & 7;
        if ((state & flags) == state)
        {
            if ((flags & 8) == 8 && (VFLG$title & 5) == 4)
            {
                return;
            }
            VFLG$Chart$$text$ol$0 = (short)(VFLG$Chart$$text$ol$0 & ~7 | flags >> 4);
            final int flags$ = flags & ~0x22;
            notifyDependents$(VOFF$Chart$$text$ol$0, flags$);
        }
    }
    
    /**
     * Lazy copy of titleFont, read by the label's get$font.
     */
    public Font get$Chart$$font$ol$1()
    {
        if ((VFLG$Chart$$font$ol$1 & 0x18) == 0)
        {
            VFLG$Chart$$font$ol$1 = (short)(VFLG$Chart$$font$ol$1 | 0x400);
        }
        else if ((VFLG$Chart$$font$ol$1 & 0x104) == 260)
        {
            final short flags = VFLG$Chart$$font$ol$1;
            VFLG$Chart$$font$ol$1 = (short)(VFLG$Chart$$font$ol$1 & ~0x18 | 0);
            final Font value = get$titleFont();
            VFLG$Chart$$font$ol$1 = (short)(VFLG$Chart$$font$ol$1 | 0x200);
            final boolean needsInvalidatedSet = (VFLG$Chart$$font$ol$1 & 5) == 4;
            if (needsInvalidatedSet)
            {
                VFLG$Chart$$font$ol$1 = flags;
                return value;
            }
            VFLG$Chart$$font$ol$1 = (short)(VFLG$Chart$$font$ol$1 & ~7 | 0x19);
            $Chart$$font$ol$1 = value;
        }
        return $Chart$$font$ol$1;
    }
    
    /**
     * Waits for titleFont to finish its own passes before notifying the label.
     */
    public void invalidate$Chart$$font$ol$1(final int flags)
    {
        final int state = VFLG$Chart$$font$ol$1 & 7;
        if ((state & flags) == state)
        {
            if ((flags & 8) == 8 && (VFLG$titleFont & 5) == 4)
            {
                return;
            }
            VFLG$Chart$$font$ol$1 = (short)(VFLG$Chart$$font$ol$1 & ~7 | flags >> 4);
            final int flags$ = flags & ~0x22;
            notifyDependents$(VOFF$Chart$$font$ol$1, flags$);
        }
    }
    
    /**
     * Lazy copy of titleFill, read by the label's get$textFill.
     */
    public Paint get$Chart$$textFill$ol$2()
    {
        if ((VFLG$Chart$$textFill$ol$2 & 0x18) == 0)
        {
            VFLG$Chart$$textFill$ol$2 = (short)(VFLG$Chart$$textFill$ol$2 | 0x400);
        }
        else if ((VFLG$Chart$$textFill$ol$2 & 0x104) == 260)
        {
            final short flags = VFLG$Chart$$textFill$ol$2;
            VFLG$Chart$$textFill$ol$2 = (short)(VFLG$Chart$$textFill$ol$2 & ~0x18 | 0);
            final Paint value = get$titleFill();
            VFLG$Chart$$textFill$ol$2 = (short)(VFLG$Chart$$textFill$ol$2 | 0x200);
            final boolean needsInvalidatedSet = (VFLG$Chart$$textFill$ol$2 & 5) == 4;
            if (needsInvalidatedSet)
            {
                VFLG$Chart$$textFill$ol$2 = flags;
                return value;
            }
            VFLG$Chart$$textFill$ol$2 = (short)(VFLG$Chart$$textFill$ol$2 & ~7 | 0x19);
            $Chart$$textFill$ol$2 = value;
        }
        return $Chart$$textFill$ol$2;
    }
    
    /**
     * Waits for titleFill to finish its passes before notifying the label.
     */
    public void invalidate$Chart$$textFill$ol$2(final int flags)
    {
        final int state = VFLG$Chart$$textFill$ol$2 & 7;
        if ((state & flags) == state)
        {
            if ((flags & 8) == 8 && (VFLG$titleFill & 5) == 4)
            {
                return;
            }
            VFLG$Chart$$textFill$ol$2 = (short)(VFLG$Chart$$textFill$ol$2 & ~7 | flags >> 4);
            final int flags$ = flags & ~0x22;
            notifyDependents$(VOFF$Chart$$textFill$ol$2, flags$);
        }
    }
    
    /**
     * Bit 0x100, set in the constructor, routes children reads to $_$33. Before bits 0x18 are set,
     * a read only records 0x400 and returns null.
     */
    public Node elem$children(final int pos)
    {
        if ((VFLG$children & 0x100) == 256)
        {
            if ((VFLG$children & 0x18) == 0)
            {
                VFLG$children |= 0x400;
                return null;
            }
            if ((VFLG$children & 0x80) == 0)
            {
                size$children();
            }
            return elem$_$33(pos);
        }
        // Without bit 0x100, the stored $children sequence is used as in Parent.
        return $children.get(pos);
    }
    
    /**
     * Mirrors elem$children: the call is routed to size$_$33 and returns 0 before bits 0x18 are
     * set. The first routed call also sets 0x98 on the children and announces every element, for
     * example (0, 0, 3) when three parts are present.
     */
    public int size$children()
    {
        if ((VFLG$children & 0x100) == 256)
        {
            if ((VFLG$children & 0x18) == 0)
            {
                VFLG$children |= 0x400;
                return 0;
            }
            final int size = size$_$33();
            if ((VFLG$children & 0x80) == 0)
            {
                VFLG$children |= 0x98;
                invalidate$children(0, -1000, -1000, 65);
                invalidate$children(0, 0, size, 92);
            }
            return size;
        }
        return $children.size();
    }

    /**
     * Gives each slot of this class its first value when varTestBits$ allows it. The relative
     * offsets run from -30 for width through -11 for titleLabel, and -4 is the combined children.
     * Slots without a case, such as legend and chartContent, go to the default branch and from
     * there to Parent.
     */
    public void applyDefaults$(final int varNum)
    {
        if (varTestBits$(varNum, 56, 8))
        {
            switch (varNum - VCNT$)
            {
                case -30:
                {
                    Resizable.applyDefaults$(this, varNum);
                    return;
                }
                case -29:
                {
                    Resizable.applyDefaults$(this, varNum);
                    return;
                }
                case -28:
                {
                    // title has no default value: bit 0x10 is set directly, and onReplace$title
                    // runs once with the current value, requesting a layout.
                    VFLG$title = (short)(VFLG$title & ~0x18 | 0x10);
                    onReplace$title($title, $title);
                    return;
                }
                case -27:
                {
                    // Default title font is Verdana bold 14, the same as the -fx-title-font CSS
                    // key.
                    set$titleFont(Font.font("Verdana", FontWeight.BOLD, 14.0F));
                    return;
                }
                case -26:
                {
                    set$titleFill(Color.web("#444444"));
                    return;
                }
                case -25:
                {
                    // Insets object literal. The four side slots are first set to exactly 8 by
                    // varChangeBits$(-1, 8). The loop then gives every slot bit 8 and either 10.0
                    // for a side (chosen through the map) or the slot's own default. complete$
                    // finishes the object before set$insets stores it.
                    final Insets insets = new Insets(true);
                    insets.initVars$();
                    insets.varChangeBits$(Insets.VOFF$top, -1, 8);
                    insets.varChangeBits$(Insets.VOFF$bottom, -1, 8);
                    insets.varChangeBits$(Insets.VOFF$left, -1, 8);
                    insets.varChangeBits$(Insets.VOFF$right, -1, 8);
                    final int count = insets.count$();
                    final short[] map = GETMAP$javafx$geometry$Insets();
                    for (int index = 0; index < count; index++)
                    {
                        insets.varChangeBits$(index, 0, 8);
                        switch (map[index])
                        {
                            case 1:
                                insets.set$top(10.0F);
                                break;
                            case 2:
                                insets.set$bottom(10.0F);
                                break;
                            case 3:
                                insets.set$left(10.0F);
                                break;
                            case 4:
                                insets.set$right(10.0F);
                                break;
                            default:
                                insets.applyDefaults$(index);
                                break;
                        }
                    }
                    insets.complete$();
                    set$insets(insets);
                    return;
                }
                case -24:
                {
                    set$titleGap(10.0F);
                    return;
                }
                case -23:
                {
                    set$titleSide(Side.TOP);
                    return;
                }
                case -22:
                {
                    // The null fill is kept, but onReplace still runs so updateBackground can set
                    // the transparent fill.
                    VFLG$chartBackgroundFill = (short)(VFLG$chartBackgroundFill & ~0x18 | 0x10);
                    onReplace$chartBackgroundFill($chartBackgroundFill, $chartBackgroundFill);
                    return;
                }
                case -21:
                {
                    // Same for the stroke: it gets no value, only one onReplace call.
                    VFLG$chartBackgroundStroke = (short)(VFLG$chartBackgroundStroke & ~0x18 | 0x10);
                    onReplace$chartBackgroundStroke($chartBackgroundStroke, $chartBackgroundStroke);
                    return;
                }
                case -20:
                {
                    set$chartBackgroundStrokeWidth(1.0F);
                    return;
                }
                case -18:
                {
                    // The legend is shown by default. The legend itself gets no value here and
                    // stays null until set$legend is called.
                    set$legendVisible(true);
                    return;
                }
                case -17:
                {
                    set$legendSide(Side.BOTTOM);
                    return;
                }
                case -16:
                {
                    set$legendGap(10.0F);
                    return;
                }
                case -15:
                {
                    // The default hover outline is Color DODGERBLUE, with width 1.4 in the next
                    // case.
                    set$hoverStroke(Color.get$DODGERBLUE());
                    return;
                }
                case -14:
                {
                    set$hoverStrokeWidth(1.4F);
                    return;
                }
                case -12:
                {
                    // Background region object literal: only id is given, backgroundRect, and
                    // every other slot takes its default.
                    final Region region = new Region(true);
                    region.initVars$();
                    region.varChangeBits$(Node.VOFF$id, -1, 8);
                    final int count = region.count$();
                    final int idOffset = Node.VOFF$id;
                    for (int index = 0; index < count; index++)
                    {
                        region.varChangeBits$(index, 0, 8);
                        if (index == idOffset)
                        {
                            region.set$id("backgroundRect");
                        }
                        else
                        {
                            region.applyDefaults$(index);
                        }
                    }
                    region.complete$();
                    // Stored with the two-pass invalidation but with no onReplace, so
                    // updateBackground is not called from here.
                    final Region oldValue = $background;
                    final short flags = VFLG$background;
                    VFLG$background |= 0x18;
                    if (oldValue != region || (flags & 0x10) == 0)
                    {
                        invalidate$background(97);
                        $background = region;
                        invalidate$background(94);
                    }
                    VFLG$background = (short)(VFLG$background & ~7 | 1);
                    return;
                }
                case -11:
                {
                    // The label's bindings read the three relays, so each relay whose bits 0x18
                    // equal 8 is defaulted before the label is built.
                    if ((VFLG$Chart$$text$ol$0 & 0x18) == 8)
                    {
                        applyDefaults$(VOFF$Chart$$text$ol$0);
                    }
                    if ((VFLG$Chart$$font$ol$1 & 0x18) == 8)
                    {
                        applyDefaults$(VOFF$Chart$$font$ol$1);
                    }
                    if ((VFLG$Chart$$textFill$ol$2 & 0x18) == 8)
                    {
                        applyDefaults$(VOFF$Chart$$textFill$ol$2);
                    }
                    // Creating the label also initialises Label$ObjLit$21, whose static block
                    // fills MAP$Label$ObjLit$21. GETMAP$Label$ObjLit$21 below relies on that; it
                    // maps vpos to 1 and hpos to 2.
                    final Label$ObjLit$21 label = new Label$ObjLit$21(true);
                    label.initVars$();
                    label.varChangeBits$(label.getVOFF$vpos(), -1, 8);
                    label.varChangeBits$(label.getVOFF$hpos(), -1, 8);
                    final int count = label.count$();
                    final short[] map = GETMAP$Label$ObjLit$21();
                    for (int index = 0; index < count; index++)
                    {
                        label.varChangeBits$(index, 0, 8);
                        switch (map[index])
                        {
                            case 1:
                                label.set$vpos(VPos.CENTER);
                                break;
                            case 2:
                                label.set$hpos(HPos.CENTER);
                                break;
                            default:
                                label.applyDefaults$(index);
                                break;
                        }
                    }
                    label.complete$();
                    final Label oldValue = $titleLabel;
                    final short flags = VFLG$titleLabel;
                    VFLG$titleLabel |= 0x18;
                    if (oldValue != label || (flags & 0x10) == 0)
                    {
                        invalidate$titleLabel(97);
                        $titleLabel = label;
                        invalidate$titleLabel(94);
                    }
                    VFLG$titleLabel = (short)(VFLG$titleLabel & ~7 | 1);
                    return;
                }
                case -4:
                {
                    // If bit 0x40 or 0x400 is set, the parts are sized now, which fills the caches
                    // and announces them; otherwise only bit 0x10 is marked.
                    if ((VFLG$_$33 & 0x440) != 0)
                    {
                        size$_$33();
                    }
                    else
                    {
                        VFLG$_$33 = (short)(VFLG$_$33 & ~0x18 | 0x10);
                    }
                    return;
                }
                default:
                {
                    // Parent's children slot follows the same rule, through size$children.
                    if (Parent.VOFF$children == varNum)
                    {
                        if ((VFLG$children & 0x440) != 0)
                        {
                            size$children();
                        }
                        else
                        {
                            VFLG$children = (short)(VFLG$children & ~0x18 | 0x10);
                        }
                        return;
                    }
                    super.applyDefaults$(varNum);
                    break;
                }
            }
        }
    }

    /**
     * Function numbers at or above Resizable's base belong to Resizable, and lower ones go to
     * Parent.
     */
    public Object invoke$(final int number, final Object arg1, final Object arg2, final Object[] args)
    {
        if (number >= FCNT$javafx$scene$layout$Resizable)
        {
            return Resizable.invoke$(this, number, arg1, arg2, args);
        }
        return super.invoke$(number, arg1, arg2, args);
    }

    /**
     * Parent's variables are set up before Resizable's.
     */
    public void initVars$()
    {
        super.initVars$();
        Resizable.initVars$(this);
    }
    
    /**
     * Default palette of colours: #f9d900, #a9e200, #22bad9, #0181e2, #2f357f, #860061, #c62b00, #ff5700
     */
    @Static
    @Def
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("DEFAULT_PALETTE")
    public static Sequence<? extends Paint> $DEFAULT_PALETTE = TypeInfo.getTypeInfo().emptySequence;
    /**
     * The CSS keys of this class with their default values.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;

    /**
     * Shared instance holding the static palette and CSS keys. It is created with false, then
     * initialised and given its defaults in the static block below.
     */
    public static Chart$Script $script$javafx$scene$chart$Chart$ = new Chart$Script(false);

    /**
     * Runs once when Chart is first initialised, before any Chart instance can be built.
     */
    static
    {
        $script$javafx$scene$chart$Chart$.initialize$(false);
        $script$javafx$scene$chart$Chart$.applyDefaults$();
    }

    public int DCNT$javafx$scene$layout$Resizable()
    {
        return DCNT$javafx$scene$layout$Resizable;
    }
    
    public int FCNT$javafx$scene$layout$Resizable()
    {
        return FCNT$javafx$scene$layout$Resizable;
    }
    
    /**
     * Dependency ids: Parent's count comes first, then Resizable's block. Example: if
     * Parent.DCNT$() were 10 and Resizable.DCNT$() 4, Resizable's ids start at 10 and DCNT$ is 14.
     */
    public static int DCNT$()
    {
        if (DCNT$ == -1)
        {
            DCNT$javafx$scene$layout$Resizable = Parent.DCNT$();
            DCNT$ = DCNT$javafx$scene$layout$Resizable + Resizable.DCNT$() + 0;
        }
        return DCNT$;
    }
    
    /**
     * Same layout for function numbers, computed once.
     */
    public static int FCNT$()
    {
        if (FCNT$ == -1)
        {
            FCNT$javafx$scene$layout$Resizable = Parent.FCNT$();
            FCNT$ = FCNT$javafx$scene$layout$Resizable + Resizable.FCNT$();
        }
        return FCNT$ + 0;
    }
    
    /**
     * Dependency ids at or above Resizable's base go to Resizable.update$, and lower ones go to
     * Parent.
     */
    public boolean update$(final FXObject arg$0, final int arg$1, final int arg$2, final int arg$3, final int arg$4, final int arg$5)
    {
        if (arg$1 >= DCNT$javafx$scene$layout$Resizable)
        {
            return Resizable.update$(this, arg$0, arg$1, arg$2, arg$3, arg$4, arg$5);
        }
        return super.update$(arg$0, arg$1, arg$2, arg$3, arg$4, arg$5);
    }
    
    /**
     * Boxes float and boolean values. Offsets without a case go to Parent.
     */
    public Object get$(final int VOFF)
    {
        switch (VOFF - VCNT$)
        {
            case -11:
            {
                return get$titleLabel();
            }
            case -7:
            {
                return get$_$P2();
            }
            case -4:
            {
                return get$_$33();
            }
            case -3:
            {
                return get$Chart$$text$ol$0();
            }
            case -2:
            {
                return get$Chart$$font$ol$1();
            }
            case -1:
            {
                return get$Chart$$textFill$ol$2();
            }
            case -12:
            {
                return get$background();
            }
            case -13:
            {
                return get$chartContent();
            }
            case -14:
            {
                return Float.valueOf(get$hoverStrokeWidth());
            }
            case -15:
            {
                return get$hoverStroke();
            }
            case -16:
            {
                return Float.valueOf(get$legendGap());
            }
            case -17:
            {
                return get$legendSide();
            }
            case -18:
            {
                return Boolean.valueOf(get$legendVisible());
            }
            case -19:
            {
                return get$legend();
            }
            case -20:
            {
                return Float.valueOf(get$chartBackgroundStrokeWidth());
            }
            case -21:
            {
                return get$chartBackgroundStroke();
            }
            case -22:
            {
                return get$chartBackgroundFill();
            }
            case -23:
            {
                return get$titleSide();
            }
            case -24:
            {
                return Float.valueOf(get$titleGap());
            }
            case -25:
            {
                return get$insets();
            }
            case -26:
            {
                return get$titleFill();
            }
            case -27:
            {
                return get$titleFont();
            }
            case -28:
            {
                return get$title();
            }
            case -29:
            {
                return Float.valueOf(get$height());
            }
            case -30:
            {
                return Float.valueOf(get$width());
            }
            default:
            {
                return super.get$(VOFF);
            }
        }
    }
    
    /**
     * Only the combined children have element access in this class.
     */
    public Object elem$(final int VOFF, final int index)
    {
        switch (VOFF - VCNT$)
        {
            case -4:
            {
                return elem$_$33(index);
            }
            default:
            {
                return super.elem$(VOFF, index);
            }
        }
    }
    
    public int size$(final int VOFF)
    {
        switch (VOFF - VCNT$)
        {
            case -4:
            {
                return size$_$33();
            }
            default:
            {
                return super.size$(VOFF);
            }
        }
    }
    
    /**
     * Private slots are written raw, with no notification. Public properties go through their set$
     * methods, so writes through this dispatcher still run change handling. A value of the wrong
     * type fails its cast with ClassCastException.
     */
    public void set$(final int VOFF, final Object value)
    {
        switch (VOFF - VCNT$)
        {
            case -11:
            {
                $titleLabel = (Label) value;
                return;
            }
            case -7:
            {
                $_$P2 = (Sequence)value;
                return;
            }
            case -4:
            {
                // Sequence writes to the combined children go through Sequences.set.
                Sequences.set(this, VOFF$_$33, (Sequence)value);
                return;
            }
            case -3:
            {
                $Chart$$text$ol$0 = (String) value;
                return;
            }
            case -2:
            {
                $Chart$$font$ol$1 = (Font) value;
                return;
            }
            case -1:
            {
                $Chart$$textFill$ol$2 = (Paint) value;
                return;
            }
            case -12:
            {
                $background = (Region) value;
                return;
            }
            case -13:
            {
                set$chartContent((Node) value);
                return;
            }
            case -14:
            {
                set$hoverStrokeWidth(Util.objectToFloat(value));
                return;
            }
            case -15:
            {
                set$hoverStroke((Paint) value);
                return;
            }
            case -16:
            {
                set$legendGap(Util.objectToFloat(value));
                return;
            }
            case -17:
            {
                set$legendSide((Side) value);
                return;
            }
            case -18:
            {
                set$legendVisible(Util.objectToBoolean(value));
                return;
            }
            case -19:
            {
                set$legend((Legend) value);
                return;
            }
            case -20:
            {
                set$chartBackgroundStrokeWidth(Util.objectToFloat(value));
                return;
            }
            case -21:
            {
                set$chartBackgroundStroke((Paint) value);
                return;
            }
            case -22:
            {
                set$chartBackgroundFill((Paint) value);
                return;
            }
            case -23:
            {
                set$titleSide((Side) value);
                return;
            }
            case -24:
            {
                set$titleGap(Util.objectToFloat(value));
                return;
            }
            case -25:
            {
                set$insets((Insets) value);
                return;
            }
            case -26:
            {
                set$titleFill((Paint) value);
                return;
            }
            case -27:
            {
                set$titleFont((Font) value);
                return;
            }
            case -28:
            {
                set$title((String) value);
                return;
            }
            case -29:
            {
                set$height(Util.objectToFloat(value));
                return;
            }
            case -30:
            {
                set$width(Util.objectToFloat(value));
                return;
            }
            default:
            {
                super.set$(VOFF, value);
                return;
            }
        }
    }
    
    /**
     * Stores a sequence object directly into the combined children field.
     */
    public void seq$(final int VOFF, final Object value)
    {
        switch (VOFF - VCNT$)
        {
            case -4:
            {
                $_$33 = (Sequence)value;
                return;
            }
            default:
            {
                super.seq$(VOFF, value);
                return;
            }
        }
    }
    
    /**
     * Routes invalidation by relative offset. Only -4 uses the range arguments; the others use
     * just the phase.
     */
    public void invalidate$(final int VOFF, final int startPos, final int endPos, final int newLength, final int phase)
    {
        switch (VOFF - VCNT$)
        {
            case -11:
            {
                invalidate$titleLabel(phase);
                return;
            }
            case -7:
            {
                invalidate$_$P2(phase);
                return;
            }
            case -4:
            {
                invalidate$_$33(startPos, endPos, newLength, phase);
                return;
            }
            case -3:
            {
                invalidate$Chart$$text$ol$0(phase);
                return;
            }
            case -2:
            {
                invalidate$Chart$$font$ol$1(phase);
                return;
            }
            case -1:
            {
                invalidate$Chart$$textFill$ol$2(phase);
                return;
            }
            case -12:
            {
                invalidate$background(phase);
                return;
            }
            case -13:
            {
                invalidate$chartContent(phase);
                return;
            }
            case -14:
            {
                invalidate$hoverStrokeWidth(phase);
                return;
            }
            case -15:
            {
                invalidate$hoverStroke(phase);
                return;
            }
            case -16:
            {
                invalidate$legendGap(phase);
                return;
            }
            case -17:
            {
                invalidate$legendSide(phase);
                return;
            }
            case -18:
            {
                invalidate$legendVisible(phase);
                return;
            }
            case -19:
            {
                invalidate$legend(phase);
                return;
            }
            case -20:
            {
                invalidate$chartBackgroundStrokeWidth(phase);
                return;
            }
            case -21:
            {
                invalidate$chartBackgroundStroke(phase);
                return;
            }
            case -22:
            {
                invalidate$chartBackgroundFill(phase);
                return;
            }
            case -23:
            {
                invalidate$titleSide(phase);
                return;
            }
            case -24:
            {
                invalidate$titleGap(phase);
                return;
            }
            case -25:
            {
                invalidate$insets(phase);
                return;
            }
            case -26:
            {
                invalidate$titleFill(phase);
                return;
            }
            case -27:
            {
                invalidate$titleFont(phase);
                return;
            }
            case -28:
            {
                invalidate$title(phase);
                return;
            }
            case -29:
            {
                invalidate$height(phase);
                return;
            }
            case -30:
            {
                invalidate$width(phase);
                return;
            }
            default:
            {
                super.invalidate$(VOFF, startPos, endPos, newLength, phase);
                return;
            }
        }
    }
    
    /**
     * Replaces the bits in the mask bits with phase and returns the new word. Example: bits -1
     * with phase 8 leaves exactly 8, while bits 0 just ORs 8 in.
     */
    public int varChangeBits$(final int VOFF, final int bits, final int phase)
    {
        switch (VOFF - VCNT$)
        {
            case -11:
            {
                return VFLG$titleLabel = (short)((VFLG$titleLabel & ~bits) | phase);
            }
            case -7:
            {
                return VFLG$_$P2 = (short)((VFLG$_$P2 & ~bits) | phase);
            }
            case -4:
            {
                return VFLG$_$33 = (short)((VFLG$_$33 & ~bits) | phase);
            }
            case -3:
            {
                return VFLG$Chart$$text$ol$0 = (short)((VFLG$Chart$$text$ol$0 & ~bits) | phase);
            }
            case -2:
            {
                return VFLG$Chart$$font$ol$1 = (short)((VFLG$Chart$$font$ol$1 & ~bits) | phase);
            }
            case -1:
            {
                return VFLG$Chart$$textFill$ol$2 = (short)((VFLG$Chart$$textFill$ol$2 & ~bits) | phase);
            }
            case -12:
            {
                return VFLG$background = (short)((VFLG$background & ~bits) | phase);
            }
            case -13:
            {
                return VFLG$chartContent = (short)((VFLG$chartContent & ~bits) | phase);
            }
            case -14:
            {
                return VFLG$hoverStrokeWidth = (short)((VFLG$hoverStrokeWidth & ~bits) | phase);
            }
            case -15:
            {
                return VFLG$hoverStroke = (short)((VFLG$hoverStroke & ~bits) | phase);
            }
            case -16:
            {
                return VFLG$legendGap = (short)((VFLG$legendGap & ~bits) | phase);
            }
            case -17:
            {
                return VFLG$legendSide = (short)((VFLG$legendSide & ~bits) | phase);
            }
            case -18:
            {
                return VFLG$legendVisible = (short)((VFLG$legendVisible & ~bits) | phase);
            }
            case -19:
            {
                return VFLG$legend = (short)((VFLG$legend & ~bits) | phase);
            }
            case -20:
            {
                return VFLG$chartBackgroundStrokeWidth = (short)((VFLG$chartBackgroundStrokeWidth & ~bits) | phase);
            }
            case -21:
            {
                return VFLG$chartBackgroundStroke = (short)((VFLG$chartBackgroundStroke & ~bits) | phase);
            }
            case -22:
            {
                return VFLG$chartBackgroundFill = (short)((VFLG$chartBackgroundFill & ~bits) | phase);
            }
            case -23:
            {
                return VFLG$titleSide = (short)((VFLG$titleSide & ~bits) | phase);
            }
            case -24:
            {
                return VFLG$titleGap = (short)((VFLG$titleGap & ~bits) | phase);
            }
            case -25:
            {
                return VFLG$insets = (short)((VFLG$insets & ~bits) | phase);
            }
            case -26:
            {
                return VFLG$titleFill = (short)((VFLG$titleFill & ~bits) | phase);
            }
            case -27:
            {
                return VFLG$titleFont = (short)((VFLG$titleFont & ~bits) | phase);
            }
            case -28:
            {
                return VFLG$title = (short)((VFLG$title & ~bits) | phase);
            }
            case -29:
            {
                return VFLG$height = (short)((VFLG$height & ~bits) | phase);
            }
            case -30:
            {
                return VFLG$width = (short)((VFLG$width & ~bits) | phase);
            }
            default:
            {
                return super.varChangeBits$(VOFF, bits, phase);
            }
        }
    }
    
    /**
     * Sets up the slot, dependency and function counts before any dispatch. The children flags
     * keep only bit 0x40 and gain 0x301, whose bit 0x100 makes elem$children and size$children
     * read from $_$33.
     */
    public Chart(boolean arg$0)
    {
        super(arg$0);
        VCNT$();
        DCNT$();
        FCNT$();
        VFLG$children = (short)(VFLG$children & 0x40 | 0x301);
    }
    
    /**
     * These ten size and grow accessors all defer to Resizable's shared implementations.
     */
    @Inherited
    public float getMaxHeight()
    {
        return Resizable.getMaxHeight$impl(this);
    }
    
    @Inherited
    public float getMinWidth()
    {
        return Resizable.getMinWidth$impl(this);
    }
    
    @Inherited
    public boolean getVFill()
    {
        return Resizable.getVFill$impl(this);
    }
    
    @Inherited
    public float getMinHeight()
    {
        return Resizable.getMinHeight$impl(this);
    }
    
    @Inherited
    public boolean getHFill()
    {
        return Resizable.getHFill$impl(this);
    }
    
    @Inherited
    public Priority getVShrink()
    {
        return Resizable.getVShrink$impl(this);
    }
    
    @Inherited
    public Priority getHShrink()
    {
        return Resizable.getHShrink$impl(this);
    }
    
    @Inherited
    public Priority getVGrow()
    {
        return Resizable.getVGrow$impl(this);
    }
    
    @Inherited
    public Priority getHGrow()
    {
        return Resizable.getHGrow$impl(this);
    }
    
    @Inherited
    public float getMaxWidth()
    {
        return Resizable.getMaxWidth$impl(this);
    }
    
    /**
     * Public construction: the boolean constructor sets things up, then initialize$(true) runs.
     */
    public Chart()
    {
        this(false);
        initialize$(true);
    }
    
    /**
     * Parent's user init runs before Resizable's.
     */
    public void userInit$()
    {
        super.userInit$();
        Resizable.userInit$(this);
    }
    
    /**
     * Fills width and height only where the caller gave none, from getPrefWidth(-1) and
     * getPrefHeight(-1): 500 by 400 unless overridden.
     */
    public void postInit$()
    {
        super.postInit$();
        Resizable.postInit$(this);
        if (!Builtins.isInitialized(this, getVOFF$width()))
        {
            set$width(getPrefWidth(-1.0f));
        }
        if (!Builtins.isInitialized(this, getVOFF$height()))
        {
            set$height(getPrefHeight(-1.0f));
        }
    }
    
    /**
     * Updates the background region when chartBackgroundFill, chartBackgroundStroke or 
     * chartBackgroundStrokeWidth change
     */
    @ScriptPrivate
    public void updateBackground()
    {
        // Builds a one-element fill list and a one-element border list, each as an object literal,
        // and hands them to the background region; the region is then sized to the chart's width
        // and height. With a null background the objects are built but nothing is applied.
        final ObjectArraySequence<BackgroundFill> backgroundFills = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
        final BackgroundFill fill = new BackgroundFill(true);
        fill.initVars$();
        fill.varChangeBits$(BackgroundFill.VOFF$fill, -1, 8);
        final int fillCount = fill.count$();
        final int fillOffset = BackgroundFill.VOFF$fill;
        for (int index = 0; index < fillCount; index++)
        {
            fill.varChangeBits$(index, 0, 8);
            if (index == fillOffset)
            {
                // A null chartBackgroundFill becomes Color TRANSPARENT. The border paints are
                // passed on even when null.
                fill.set$fill(this.get$chartBackgroundFill() == null ? Color.get$TRANSPARENT() : this.get$chartBackgroundFill());
            }
            else
            {
                fill.applyDefaults$(index);
            }
        }
        fill.complete$();
        
        backgroundFills.add(fill);
        final ObjectArraySequence<BackgroundFill> backgroundFillsRef = backgroundFills;
        if (this.get$background() != null)
        {
            Sequences.set(this.get$background(), Region.VOFF$backgroundFills, backgroundFills);
        }
        final ObjectArraySequence<Border> borders = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
        final StrokeBorder border = new StrokeBorder(true);
        border.initVars$();
        border.varChangeBits$(Border.VOFF$leftWidth, -1, 8);
        border.varChangeBits$(Border.VOFF$rightWidth, -1, 8);
        border.varChangeBits$(Border.VOFF$topWidth, -1, 8);
        border.varChangeBits$(Border.VOFF$bottomWidth, -1, 8);
        border.varChangeBits$(StrokeBorder.VOFF$leftFill, -1, 8);
        border.varChangeBits$(StrokeBorder.VOFF$rightFill, -1, 8);
        border.varChangeBits$(StrokeBorder.VOFF$topFill, -1, 8);
        border.varChangeBits$(StrokeBorder.VOFF$bottomFill, -1, 8);
        final int borderCount = border.count$();
        // The map numbers leftWidth through bottomFill 1 to 8, in the order listed in GETMAP$, and
        // this switch relies on that order.
        final short[] borderMap = GETMAP$com$sun$javafx$scene$layout$region$StrokeBorder();
        for (int index = 0; index < borderCount; index++)
        {
            border.varChangeBits$(index, 0, 8);
            switch (borderMap[index])
            {
                case 1:
                border.set$leftWidth(this.get$chartBackgroundStrokeWidth());
                break;
                
                case 2:
                border.set$rightWidth(this.get$chartBackgroundStrokeWidth());
                break;
                
                case 3:
                border.set$topWidth(this.get$chartBackgroundStrokeWidth());
                break;
                
                case 4:
                border.set$bottomWidth(this.get$chartBackgroundStrokeWidth());
                break;
                
                case 5:
                border.set$leftFill(this.get$chartBackgroundStroke());
                break;
                
                case 6:
                border.set$rightFill(this.get$chartBackgroundStroke());
                break;
                
                case 7:
                border.set$topFill(this.get$chartBackgroundStroke());
                break;
                
                case 8:
                border.set$bottomFill(this.get$chartBackgroundStroke());
                break;
                
                default:
                border.applyDefaults$(index);
                break;
            }
        }
        border.complete$();
        borders.add(border);
        final ObjectArraySequence<Border> bordersRef = borders;
        if (this.get$background() != null)
        {
            Sequences.set(this.get$background(), Region.VOFF$borders, borders);
        }
        // Copies the chart's current size to the region as it is at the time of the call.
        if (this.get$background() != null)
        {
            this.get$background().set$width(this.get$width());
        }
        if (this.get$background() != null)
        {
            this.get$background().set$height(this.get$height());
        }
    }
    
    @Protected
    public void impl_layoutChildren()
    {
        // Parent's layout hook; all placement happens in layoutChart.
        this.layoutChart();
    }
    
    @ScriptPrivate
    public void layoutChart()
    {
        // Worked example: a chart of 500 by 400 with insets 10 all round, title on TOP with
        // preferred height 20, titleGap 10, and legend at BOTTOM with preferred height 30 and
        // legendGap 10. The label goes to (10,10) at 480 by 20 and top becomes 40. The legend goes
        // to (10,360) and bottom becomes 50. The content is sized 480 by 310 at (10,40).
        float top = 0.0f;
        float left = 0.0f;
        float bottom = 0.0f;
        float right = 0.0f;
        // Null insets leave all four margins at zero.
        if (this.get$insets() != null)
        {
            top = top + (this.get$insets() != null ? this.get$insets().get$top() : 0.0f);
            left = left + (this.get$insets() != null ? this.get$insets().get$left() : 0.0f);
            bottom = bottom + (this.get$insets() != null ? this.get$insets().get$bottom() : 0.0f);
            right = right + (this.get$insets() != null ? this.get$insets().get$right() : 0.0f);
        }
        // Same Checks.isNull test as get$_$L2, so only a label that is a child gets placed.
        if (!Checks.isNull(this.get$title()))
        {
            if (Checks.equals(this.get$titleSide(), Side.TOP))
            {
                if (this.get$titleLabel() != null)
                {
                    this.get$titleLabel().set$layoutX(left);
                }
                if (this.get$titleLabel() != null)
                {
                    this.get$titleLabel().set$layoutY(top);
                }
                if (this.get$titleLabel() != null)
                {
                    this.get$titleLabel().set$width(this.get$width() - left - right);
                }
                // Horizontal sides fix the width first, then ask for the preferred height at that
                // width.
                final float _obj_arg$0 = this.get$titleLabel() != null ? this.get$titleLabel().get$width() : 0.0f;
                final float nodePrefHeight = Container.getNodePrefHeight(this.get$titleLabel(), _obj_arg$0);
                if (this.get$titleLabel() != null)
                {
                    this.get$titleLabel().set$height(nodePrefHeight);
                }
                top += (this.get$titleLabel() != null ? this.get$titleLabel().get$height() : 0.0f) + this.get$titleGap();
            }
            else if (Checks.equals(this.get$titleSide(), Side.BOTTOM))
            {
                if (this.get$titleLabel() != null)
                {
                    this.get$titleLabel().set$width(this.get$width() - left - right);
                }
                final float _obj_arg$1 = this.get$titleLabel() != null ? this.get$titleLabel().get$width() : 0.0f;
                final float nodePrefHeight = Container.getNodePrefHeight(this.get$titleLabel(), _obj_arg$1);
                if (this.get$titleLabel() != null)
                {
                    this.get$titleLabel().set$height(nodePrefHeight);
                }
                if (this.get$titleLabel() != null)
                {
                    this.get$titleLabel().set$layoutX(left);
                }
                if (this.get$titleLabel() != null)
                {
                    // Bottom placement: y is the chart height minus the bottom margin minus the
                    // label's height.
                    this.get$titleLabel().set$layoutY(this.get$height() - bottom - (this.get$titleLabel() != null ? this.get$titleLabel().get$height() : 0.0f));
                }
                bottom += (this.get$titleLabel() != null ? this.get$titleLabel().get$height() : 0.0f) + this.get$titleGap();
            }
            else if (Checks.equals(this.get$titleSide(), Side.LEFT))
            {
                if (this.get$titleLabel() != null)
                {
                    this.get$titleLabel().set$layoutX(left);
                }
                if (this.get$titleLabel() != null)
                {
                    this.get$titleLabel().set$layoutY(top);
                }
                if (this.get$titleLabel() != null)
                {
                    this.get$titleLabel().set$height(this.get$height() - top - bottom);
                }
                final float _obj_arg$2 = this.get$titleLabel() != null ? this.get$titleLabel().get$height() : 0.0f;
                // Vertical sides fix the height first, then ask for the preferred width at that
                // height.
                final float nodePrefWidth = Container.getNodePrefWidth(this.get$titleLabel(), _obj_arg$2);
                if (this.get$titleLabel() != null)
                {
                    this.get$titleLabel().set$width(nodePrefWidth);
                }
                left += (this.get$titleLabel() != null ? this.get$titleLabel().get$width() : 0.0f) + this.get$titleGap();
            }
            else if (Checks.equals(this.get$titleSide(), Side.RIGHT))
            {
                if (this.get$titleLabel() != null)
                {
                    this.get$titleLabel().set$height(this.get$height() - top - bottom);
                }
                final float _obj_arg$3 = this.get$titleLabel() != null ? this.get$titleLabel().get$height() : 0.0f;
                final float nodePrefWidth = Container.getNodePrefWidth(this.get$titleLabel(), _obj_arg$3);
                if (this.get$titleLabel() != null)
                {
                    this.get$titleLabel().set$width(nodePrefWidth);
                }
                if (this.get$titleLabel() != null)
                {
                    // Right placement: x is the chart width minus the right margin minus the
                    // label's width.
                    this.get$titleLabel().set$layoutX(this.get$width() - right - (this.get$titleLabel() != null ? this.get$titleLabel().get$width() : 0.0f));
                }
                if (this.get$titleLabel() != null)
                {
                    this.get$titleLabel().set$layoutY(top);
                }
                right += (this.get$titleLabel() != null ? this.get$titleLabel().get$width() : 0.0f) + this.get$titleGap();
            }
        }
        // The legend is placed after the title, inside the margins the title left, so with both on
        // TOP the legend sits below the title. A null legend is skipped, but its gap is still
        // added to the margin.
        if (this.get$legendVisible())
        {
            if (Checks.equals(this.get$legendSide(), Side.TOP))
            {
                if (this.get$legend() != null)
                {
                    this.get$legend().set$width(this.get$width() - left - right);
                }
                final float _obj_arg$4 = this.get$legend() != null ? this.get$legend().get$width() : 0.0f;
                final float nodePrefHeight = Container.getNodePrefHeight(this.get$legend(), _obj_arg$4);
                if (this.get$legend() != null)
                {
                    this.get$legend().set$height(nodePrefHeight);
                }
                if (this.get$legend() != null)
                {
                    this.get$legend().set$layoutX(left);
                }
                if (this.get$legend() != null)
                {
                    this.get$legend().set$layoutY(top);
                }
                top += (this.get$legend() != null ? this.get$legend().get$height() : 0.0f) + this.get$legendGap();
            }
            else if (Checks.equals(this.get$legendSide(), Side.BOTTOM))
            {
                if (this.get$legend() != null)
                {
                    this.get$legend().set$width(this.get$width() - left - right);
                }
                final float _obj_arg$5 = this.get$legend() != null ? this.get$legend().get$width() : 0.0f;
                final float nodePrefHeight = Container.getNodePrefHeight(this.get$legend(), _obj_arg$5);
                if (this.get$legend() != null)
                {
                    this.get$legend().set$height(nodePrefHeight);
                }
                if (this.get$legend() != null)
                {
                    this.get$legend().set$layoutX(left);
                }
                if (this.get$legend() != null)
                {
                    this.get$legend().set$layoutY(this.get$height() - bottom - (this.get$legend() != null ? this.get$legend().get$height() : 0.0f));
                }
                bottom += (this.get$legend() != null ? this.get$legend().get$height() : 0.0f) + this.get$legendGap();
            }
            else if (Checks.equals(this.get$legendSide(), Side.LEFT))
            {
                if (this.get$legend() != null)
                {
                    this.get$legend().set$height(this.get$height() - top - bottom);
                }
                final float _obj_arg$6 = this.get$legend() != null ? this.get$legend().get$height() : 0.0f;
                final float nodePrefWidth = Container.getNodePrefWidth(this.get$legend(), _obj_arg$6);
                if (this.get$legend() != null)
                {
                    this.get$legend().set$width(nodePrefWidth);
                }
                if (this.get$legend() != null)
                {
                    this.get$legend().set$layoutX(left);
                }
                if (this.get$legend() != null)
                {
                    this.get$legend().set$layoutY(top);
                }
                left += (this.get$legend() != null ? this.get$legend().get$width() : 0.0f) + this.get$legendGap();
            }
            else if (Checks.equals(this.get$legendSide(), Side.RIGHT))
            {
                if (this.get$legend() != null)
                {
                    this.get$legend().set$height(this.get$height() - top - bottom);
                }
                final float _obj_arg$7 = this.get$legend() != null ? this.get$legend().get$height() : 0.0f;
                final float nodePrefWidth = Container.getNodePrefWidth(this.get$legend(), _obj_arg$7);
                if (this.get$legend() != null)
                {
                    this.get$legend().set$width(nodePrefWidth);
                }
                if (this.get$legend() != null)
                {
                    this.get$legend().set$layoutX(this.get$width() - right - (this.get$legend() != null ? this.get$legend().get$width() : 0.0f));
                }
                if (this.get$legend() != null)
                {
                    this.get$legend().set$layoutY(top);
                }
                right += (this.get$legend() != null ? this.get$legend().get$width() : 0.0f) + this.get$legendGap();
            }
        }
        // Whatever remains goes to the content node: the width minus left and right, and the
        // height minus top and bottom, positioned at (left, top).
        Container.resizeNode(this.get$chartContent(), this.get$width() - left - right, this.get$height() - top - bottom, true);
        Container.positionNode(this.get$chartContent(), left, top, true);
    }
    
    /**
     * Called to calculate default width, if not specified by user
     */
    @Public
    public float getPrefWidth(final float forHeight)
    {
        // Fixed preferred width that ignores forHeight; postInit$ uses it when no width was given.
        return 500.0F;
    }
    
    /**
     * Called to calculate default height, if not specified by user
     */
    @Public
    public float getPrefHeight(final float forWidth)
    {
        // Fixed preferred height that ignores forWidth.
        return 400.0F;
    }
    
    /**
     * Gets a sequence of nodes representing the debug graphics for this chart
     */
    @ScriptPrivate
    public Sequence<? extends Node> getDebugGraphics()
    {
        // Empty here. Nodes returned by an override become the debug part, between the legend and
        // the content in the children, and a RuntimeException from the override yields an empty
        // part.
        return TypeInfo.getTypeInfo().emptySequence;
    }
    
    /**
     * Returns the CSS keys for this
     */
    @Public
    public Sequence<? extends Key> impl_cssKeys()
    {
        // All charts share the static key list built in Chart$Script.
        return get$impl_CSS_KEYS();
    }
    
    /**
     * Sets the CSS value for the given property
     */
    @Protected
    public boolean impl_cssSet(final String cssProperty, final Object value)
    {
        // Applies one of the thirteen chart properties through its setter and returns true; any
        // other name goes to Parent. Object values are cast to the property type, while sizes and
        // the boolean go through Util.objectToFloat and Util.objectToBoolean instead of a cast.
        if (Checks.equals(cssProperty, "-fx-insets"))
        {
            this.set$insets((Insets)value);
        }
        else if (Checks.equals(cssProperty, "-fx-title-font"))
        {
            this.set$titleFont((Font)value);
        }
        else if (Checks.equals(cssProperty, "-fx-title-fill"))
        {
            this.set$titleFill((Paint)value);
        }
        else if (Checks.equals(cssProperty, "-fx-title-gap"))
        {
            this.set$titleGap(Util.objectToFloat(value));
        }
        else if (Checks.equals(cssProperty, "-fx-title-side"))
        {
            this.set$titleSide((Side)value);
        }
        else if (Checks.equals(cssProperty, "-fx-chart-background-fill"))
        {
            this.set$chartBackgroundFill((Paint)value);
        }
        else if (Checks.equals(cssProperty, "-fx-chart-background-stroke"))
        {
            this.set$chartBackgroundStroke((Paint)value);
        }
        else if (Checks.equals(cssProperty, "-fx-chart-background-stroke-width"))
        {
            this.set$chartBackgroundStrokeWidth(Util.objectToFloat(value));
        }
        else if (Checks.equals(cssProperty, "-fx-legend-visible"))
        {
            this.set$legendVisible(Util.objectToBoolean(value));
        }
        else if (Checks.equals(cssProperty, "-fx-legend-side"))
        {
            this.set$legendSide((Side)value);
        }
        else if (Checks.equals(cssProperty, "-fx-legend-gap"))
        {
            this.set$legendGap(Util.objectToFloat(value));
        }
        else if (Checks.equals(cssProperty, "-fx-hover-stroke"))
        {
            this.set$hoverStroke((Paint)value);
        }
        else if (Checks.equals(cssProperty, "-fx-hover-stroke-width"))
        {
            this.set$hoverStrokeWidth(Util.objectToFloat(value));
        }
        else
        {
            return super.impl_cssSet(cssProperty, value);
        }
        return true;
    }
    
    @Protected
    public boolean impl_cssSettable(final String cssProperty)
    {
        // Reports whether a property may be set from CSS. For the same thirteen names it returns
        // true unless Builtins.isReadOnly reports the slot as read-only; other names go to Parent.
        if (Checks.equals(cssProperty, "-fx-insets"))
        {
            return !Builtins.isReadOnly(this, VOFF$insets);
        }
        if (Checks.equals(cssProperty, "-fx-title-font"))
        {
            return !Builtins.isReadOnly(this, VOFF$titleFont);
        }
        if (Checks.equals(cssProperty, "-fx-title-fill"))
        {
            return !Builtins.isReadOnly(this, VOFF$titleFill);
        }
        if (Checks.equals(cssProperty, "-fx-title-gap"))
        {
            return !Builtins.isReadOnly(this, VOFF$titleGap);
        }
        if (Checks.equals(cssProperty, "-fx-title-side"))
        {
            return !Builtins.isReadOnly(this, VOFF$titleSide);
        }
        if (Checks.equals(cssProperty, "-fx-chart-background-fill"))
        {
            return !Builtins.isReadOnly(this, VOFF$chartBackgroundFill);
        }
        if (Checks.equals(cssProperty, "-fx-chart-background-stroke"))
        {
            return !Builtins.isReadOnly(this, VOFF$chartBackgroundStroke);
        }
        if (Checks.equals(cssProperty, "-fx-chart-background-stroke-width"))
        {
            return !Builtins.isReadOnly(this, VOFF$chartBackgroundStrokeWidth);
        }
        if (Checks.equals(cssProperty, "-fx-legend-visible"))
        {
            return !Builtins.isReadOnly(this, VOFF$legendVisible);
        }
        if (Checks.equals(cssProperty, "-fx-legend-side"))
        {
            return !Builtins.isReadOnly(this, VOFF$legendSide);
        }
        if (Checks.equals(cssProperty, "-fx-legend-gap"))
        {
            return !Builtins.isReadOnly(this, VOFF$legendGap);
        }
        if (Checks.equals(cssProperty, "-fx-hover-stroke"))
        {
            return !Builtins.isReadOnly(this, VOFF$hoverStroke);
        }
        if (Checks.equals(cssProperty, "-fx-hover-stroke-width"))
        {
            return !Builtins.isReadOnly(this, VOFF$hoverStrokeWidth);
        }
        return super.impl_cssSettable(cssProperty);
    }
    
    /**
     * Built once on first use. makeInitMap$ numbers top, bottom, left and right 1 to 4 in argument
     * order, and the object-literal loops switch on those numbers.
     */
    static short[] MAP$javafx$geometry$Insets;
    public static short[] GETMAP$javafx$geometry$Insets()
    {
        return (MAP$javafx$geometry$Insets == null) ? (MAP$javafx$geometry$Insets = FXBase.makeInitMap$(Insets.VCNT$(), Insets.VOFF$top, Insets.VOFF$bottom, Insets.VOFF$left, Insets.VOFF$right)) : MAP$javafx$geometry$Insets; 
    }
    
    static short[] MAP$Label$ObjLit$21;
    /**
     * Not built here: Label$ObjLit$21's static block fills it, so that class must be initialised
     * first. applyDefaults$ ensures this by constructing the label before calling this method.
     */
    public static short[] GETMAP$Label$ObjLit$21()
    {
        return MAP$Label$ObjLit$21;
    }

    static short[] MAP$com$sun$javafx$scene$layout$region$StrokeBorder;
    /**
     * Built once. It numbers the four widths, then the four fills, 1 to 8 for updateBackground's
     * switch.
     */
    public static short[] GETMAP$com$sun$javafx$scene$layout$region$StrokeBorder()
    {
        return (MAP$com$sun$javafx$scene$layout$region$StrokeBorder == null) ? (MAP$com$sun$javafx$scene$layout$region$StrokeBorder = FXBase.makeInitMap$(StrokeBorder.VCNT$(), StrokeBorder.VOFF$leftWidth, StrokeBorder.VOFF$rightWidth, StrokeBorder.VOFF$topWidth, StrokeBorder.VOFF$bottomWidth, StrokeBorder.VOFF$leftFill, StrokeBorder.VOFF$rightFill, StrokeBorder.VOFF$topFill, StrokeBorder.VOFF$bottomFill)) : MAP$com$sun$javafx$scene$layout$region$StrokeBorder;
    }

    /**
     * Lazy accessor. While the field is still the empty placeholder and the script flag has bit
     * 0x100, it sizes the sequence and, if the field is still empty, returns a SequenceRef onto
     * the script slot.
     */
    public static Sequence<? extends Paint> get$DEFAULT_PALETTE()
    {
        if ($DEFAULT_PALETTE == TypeInfo.getTypeInfo().emptySequence)
        {
            if ((Chart$Script.VFLG$DEFAULT_PALETTE & 0x100) == 256)
            {
                size$DEFAULT_PALETTE();
                if ($DEFAULT_PALETTE == TypeInfo.getTypeInfo().emptySequence)
                {
                    $DEFAULT_PALETTE = new SequenceRef<>(TypeInfo.getTypeInfo(), $script$javafx$scene$chart$Chart$, Chart$Script.VOFF$DEFAULT_PALETTE);
                }
            }
        }
        return $DEFAULT_PALETTE;
    }

    /**
     * Reads the field directly, with no lazy step.
     */
    public static Paint elem$DEFAULT_PALETTE(final int pos)
    {
        return $DEFAULT_PALETTE.get(pos);
    }

    public static int size$DEFAULT_PALETTE()
    {
        return $DEFAULT_PALETTE.size();
    }

    /**
     * Notifies the palette's dependents once bit 0x10 is set. On a second pass with a non-negative
     * start and bits 0x18 both set, the empty onReplace hook runs.
     */
    public static void invalidate$DEFAULT_PALETTE(final int startPos, final int endPos, final int newLength, final int phase)
    {
        if ((Chart$Script.VFLG$DEFAULT_PALETTE & 0x10) == 16)
        {
            $script$javafx$scene$chart$Chart$.notifyDependents$(Chart$Script.VOFF$DEFAULT_PALETTE, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0)
            {
                if ((Chart$Script.VFLG$DEFAULT_PALETTE & 0x18) == 24)
                {
                    onReplace$DEFAULT_PALETTE(startPos, endPos, newLength);
                }
            }
        }
    }

    public static void onReplace$DEFAULT_PALETTE(final int startPos, final int endPos, final int newLength)
    {
    }

    /**
     * Same lazy placeholder handling as get$DEFAULT_PALETTE, for the CSS keys.
     */
    public static Sequence<? extends Key> get$impl_CSS_KEYS()
    {
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence)
        {
            if ((Chart$Script.VFLG$impl_CSS_KEYS & 0x100) == 256)
            {
                size$impl_CSS_KEYS();
                if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence)
                {
                    $impl_CSS_KEYS = new SequenceRef<>(TypeInfo.getTypeInfo(), $script$javafx$scene$chart$Chart$, Chart$Script.VOFF$impl_CSS_KEYS);
                }
            }
        }
        return $impl_CSS_KEYS;
    }

    public static Key elem$impl_CSS_KEYS(final int pos)
    {
        return $impl_CSS_KEYS.get(pos);
    }

    public static int size$impl_CSS_KEYS()
    {
        return $impl_CSS_KEYS.size();
    }

    /**
     * Same notification rule as invalidate$DEFAULT_PALETTE.
     */
    public static void invalidate$impl_CSS_KEYS(final int startPos, final int endPos, final int newLength, final int phase)
    {
        if ((Chart$Script.VFLG$impl_CSS_KEYS & 0x10) == 16)
        {
            $script$javafx$scene$chart$Chart$.notifyDependents$(Chart$Script.VOFF$impl_CSS_KEYS, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0)
            {
                if ((Chart$Script.VFLG$impl_CSS_KEYS & 0x18) == 24)
                {
                    onReplace$impl_CSS_KEYS(startPos, endPos, newLength);
                }
            }
        }
    }

    public static void onReplace$impl_CSS_KEYS(final int startPos, final int endPos, final int newLength)
    {
    }
    
    /**
     * Title label whose text, font and fill are bound to the chart's title properties
     */
    @ScriptPrivate
    final class Label$ObjLit$21 extends Label implements FXObject
    {
        /**
         * Dependency ids for the three relay subscriptions, placed after Label's own ids by
         * DCNT$().
         */
        private static int DCNT$ = -1;
        public static int DEP$$_$$font$ol$1;
        public static int DEP$$_$$text$ol$0;
        public static int DEP$$_$$textFill$ol$2;
        /**
         * Fills the vpos and hpos map that Chart.applyDefaults$ uses while building this label:
         * vpos gets 1 and hpos 2.
         */
        static
        {
            Chart.MAP$Label$ObjLit$21 = FXBase.makeInitMap$(VCNT$(), VOFF$vpos, VOFF$hpos);
        }
        
        /**
         * Pulls the text from the chart's text relay when bits 0x100 and 4 are set; a
         * RuntimeException is reported and replaced by the empty string. A changed value is
         * written through setMixin$text, and then onReplace$text runs.
         */
        public String get$text()
        {
            if ((VFLG$text & 0x18) == 0)
            {
                VFLG$text = (short)(VFLG$text | 0x400);
            }
            else if ((VFLG$text & 0x104) == 260)
            {
                final short flags = VFLG$text;
                VFLG$text = (short)(VFLG$text & ~0x18 | 0);
                String value;
                try
                {
                    value = Chart.this.get$Chart$$text$ol$0();
                }
                catch (final RuntimeException exception)
                {
                    ErrorHandler.bindException(exception);
                    value = "";
                }
                VFLG$text = (short)(VFLG$text | 0x200);
                // A read between passes returns the value uncached and restores the flags, as the
                // chart's relays do.
                final boolean needsInvalidatedSet = (VFLG$text & 5) == 4;
                if (needsInvalidatedSet)
                {
                    VFLG$text = flags;
                    return value;
                }
                final String oldValue = getMixin$text();
                VFLG$text = (short)(VFLG$text & ~7 | 0x19);
                if (!Checks.equals(oldValue, value) || (flags & 0x10) == 0)
                {
                    setMixin$text(value);
                    onReplace$text
                    (
                        oldValue, value
                    );
                }
            }
            return getMixin$text();
        }
        
        /**
         * restrictSet$ is called unconditionally, before anything else.
         */
        public String set$text(final String arg)
        {
            restrictSet$(VFLG$text);
            VFLG$text = (short)(VFLG$text | 0x200);
            final String oldValue = getMixin$text();
            final short flags = VFLG$text;
            VFLG$text = (short)(VFLG$text | 0x18);
            if (!Checks.equals(oldValue, arg) || (flags & 0x10) == 0)
            {
                invalidate$text(97);
                setMixin$text(arg);
                invalidate$text(94);
                onReplace$text
                (
                    oldValue, arg
                );
            }
            VFLG$text = (short)(VFLG$text & ~7 | 1);
            return getMixin$text();
        }
        
        /**
         * Passes the gated invalidation on to Label; nothing else here depends on text.
         */
        public void invalidate$text(final int flags)
        {
            final int state = VFLG$text & 7;
            if ((state & flags) == state)
            {
                super.invalidate$text(flags);
                final int flags$ = flags & ~0x22;
            }
        }
        
        /**
         * Same pull for font, from the font relay. On failure the value becomes null.
         */
        public Font get$font()
        {
            if ((VFLG$font & 0x18) == 0)
            {
                VFLG$font = (short)(VFLG$font | 0x400);
            }
            else if ((VFLG$font & 0x104) == 260)
            {
                final short flags = VFLG$font;
                VFLG$font = (short)(VFLG$font & ~0x18 | 0);
                Font value;
                try
                {
                    value = Chart.this.get$Chart$$font$ol$1();
                }
                catch (final RuntimeException exception)
                {
                    ErrorHandler.bindException(exception);
                    value = null;
                }
                VFLG$font = (short)(VFLG$font | 0x200);
                final boolean needsInvalidatedSet = (VFLG$font & 5) == 4;
                if (needsInvalidatedSet)
                {
                    VFLG$font = flags;
                    return value;
                }
                final Font oldValue = getMixin$font();
                VFLG$font = (short)(VFLG$font & ~7 | 0x19);
                if (oldValue != value || (flags & 0x10) == 0)
                {
                    setMixin$font(value);
                    onReplace$font
                    (
                        oldValue, value
                    );
                }
            }
            return getMixin$font();
        }
        
        public Font set$font(final Font arg)
        {
            restrictSet$(VFLG$font);
            VFLG$font = (short)(VFLG$font | 0x200);
            final Font oldValue = getMixin$font();
            final short flags = VFLG$font;
            VFLG$font = (short)(VFLG$font | 0x18);
            if (oldValue != arg || (flags & 0x10) == 0)
            {
                invalidate$font(97);
                setMixin$font(arg);
                invalidate$font(94);
                onReplace$font
                (
                    oldValue, arg
                );
            }
            VFLG$font = (short)(VFLG$font & ~7 | 1);
            return getMixin$font();
        }
        
        /**
         * Passes the gated invalidation on to Label.
         */
        public void invalidate$font(final int flags)
        {
            final int state = VFLG$font & 7;
            if ((state & flags) == state)
            {
                super.invalidate$font(flags);
                final int flags$ = flags & ~0x22;
            }
        }
        
        /**
         * Same pull for textFill, but it writes the field $textFill directly instead of using a
         * mixin setter. On failure the value is null.
         */
        public Paint get$textFill()
        {
            if ((VFLG$textFill & 0x18) == 0)
            {
                VFLG$textFill = (short)(VFLG$textFill | 0x400);
            }
            else if ((VFLG$textFill & 0x104) == 260)
            {
                final short flags = VFLG$textFill;
                VFLG$textFill = (short)(VFLG$textFill & ~0x18 | 0);
                Paint value;
                try
                {
                    value = Chart.this.get$Chart$$textFill$ol$2();
                }
                catch (final RuntimeException exception)
                {
                    ErrorHandler.bindException(exception);
                    value = null;
                }
                VFLG$textFill = (short)(VFLG$textFill | 0x200);
                final boolean needsInvalidatedSet = (VFLG$textFill & 5) == 4;
                if (needsInvalidatedSet)
                {
                    VFLG$textFill = flags;
                    return value;
                }
                final Paint oldValue = $textFill;
                VFLG$textFill = (short)(VFLG$textFill & ~7 | 0x19);
                if (oldValue != value || (flags & 0x10) == 0)
                {
                    $textFill = value;
                    onReplace$textFill
                    (
                        oldValue, value
                    );
                }
            }
            return $textFill;
        }
        
        public Paint set$textFill(final Paint arg)
        {
            restrictSet$(VFLG$textFill);
            VFLG$textFill = (short)(VFLG$textFill | 0x200);
            final Paint oldValue = $textFill;
            final short flags = VFLG$textFill;
            VFLG$textFill = (short)(VFLG$textFill | 0x18);
            if (oldValue != arg || (flags & 0x10) == 0)
            {
                invalidate$textFill(97);
                $textFill = arg;
                invalidate$textFill(94);
                onReplace$textFill
                (
                    oldValue, arg
                );
            }
            VFLG$textFill = (short)(VFLG$textFill & ~7 | 1);
            return $textFill;
        }
        
        /**
         * Instead of a default value, the three bound slots get both invalidation passes (65 and
         * 92). If bit 0x40 or 0x400 is set, they are also read at once, so the relay value arrives
         * now.
         */
        public void applyDefaults$(final int varNum)
        {
            if (varTestBits$(varNum, 56, 8))
            {
                if (Label.VOFF$textFill == varNum)
                {
                    invalidate$textFill(65);
                    invalidate$textFill(92);
                    if ((VFLG$textFill & 0x440) != 0)
                    {
                        get$textFill();
                    }
                    return;
                }
                if (getVOFF$font() == varNum)
                {
                    invalidate$font(65);
                    invalidate$font(92);
                    if ((VFLG$font & 0x440) != 0)
                    {
                        get$font();
                    }
                    return;
                }
                if (getVOFF$text() == varNum)
                {
                    invalidate$text(65);
                    invalidate$text(92);
                    if ((VFLG$text & 0x440) != 0)
                    {
                        get$text();
                    }
                    return;
                }
                super.applyDefaults$(varNum);
            }
        }
        
        /**
         * Registers this label with the chart as a dependent of each relay, so relay invalidations
         * reach update$ with the matching id.
         */
        public void initVars$()
        {
            super.initVars$();
            FXBase.addDependent$(Chart.this, Chart.VOFF$Chart$$textFill$ol$2, this, DEP$$_$$textFill$ol$2);
            FXBase.addDependent$(Chart.this, Chart.VOFF$Chart$$text$ol$0, this, DEP$$_$$text$ol$0);
            FXBase.addDependent$(Chart.this, Chart.VOFF$Chart$$font$ol$1, this, DEP$$_$$font$ol$1);
        }
        
        /**
         * Example: if Label.DCNT$() were 20, DCNT$ becomes 23, with textFill at 20, text at 21 and
         * font at 22, which is the order update$ switches on.
         */
        public static int DCNT$()
        {
            if (DCNT$ == -1)
            {
                DCNT$ = Label.DCNT$() + 3;
                DEP$$_$$font$ol$1 = DCNT$ - 1;
                DEP$$_$$text$ol$0 = DCNT$ - 2;
                DEP$$_$$textFill$ol$2 = DCNT$ - 3;
            }
            return DCNT$;
        }
        
        /**
         * Relay notifications from this label's own chart invalidate the matching property with
         * the phase in arg$5. The same ids from any other object return false.
         */
        public boolean update$(final FXObject arg$0, final int arg$1, final int arg$2, final int arg$3, final int arg$4, final int arg$5)
        {
            switch (arg$1 - DCNT$)
            {
                case -3:
                {
                    if (arg$0 == Chart.this)
                    {
                        invalidate$textFill(arg$5);
                        return true;
                    }
                    else
                    {
                        return false;
                    }
                }
                case -2:
                {
                    if (arg$0 == Chart.this)
                    {
                        invalidate$text(arg$5);
                        return true;
                    }
                    else
                    {
                        return false;
                    }
                }
                case -1:
                {
                    if (arg$0 == Chart.this)
                    {
                        invalidate$font(arg$5);
                        return true;
                    }
                    else
                    {
                        return false;
                    }
                }
                default:
                {
                    return super.update$(arg$0, arg$1, arg$2, arg$3, arg$4, arg$5);
                }
            }
        }
        
        /**
         * Builds the label, then initialises it with initialize$(false).
         */
        public Label$ObjLit$21()
        {
            this(false);
            initialize$(false);
        }
        
        /**
         * The flags keep only bit 64 and gain 769 (0x301). Bit 0x100 is the one the getters
         * require before recomputing from a relay.
         */
        public Label$ObjLit$21(final boolean arg$0)
        {
            super(arg$0);
            Label$ObjLit$21.DCNT$();
            VFLG$text = (short) (VFLG$text & 64 | 769);
            VFLG$font = (short) (VFLG$font & 64 | 769);
            VFLG$textFill = (short) (VFLG$textFill & 64 | 769);
        }
    }
    
    /**
     * Single per-class object holding Chart's two static sequences and their flags. Its
     * dispatchers forward to Chart's static accessors.
     */
    @Static
    @Public
    public static class Chart$Script extends FXBase implements FXObject
    {
        private static int VCNT$ = -1;
        public static int VOFF$DEFAULT_PALETTE;
        public static int VOFF$impl_CSS_KEYS;
        /**
         * Both flags start at 129 (0x81), without bit 0x100, so the lazy accessors return the
         * fields as they are unless varChangeBits$ sets that bit.
         */
        public static short VFLG$DEFAULT_PALETTE = 129;
        public static short VFLG$impl_CSS_KEYS = 129;
        
        /**
         * Two slots after Parent's count: the palette at VCNT$-2 and the keys at VCNT$-1.
         */
        public static int VCNT$()
        {
            if (VCNT$ == -1)
            {
                VCNT$ = Parent.VCNT$() + 2;
                VOFF$DEFAULT_PALETTE = VCNT$ - 2;
                VOFF$impl_CSS_KEYS = VCNT$ - 1;
            }
            return VCNT$;
        }
        
        public int count$()
        {
            return VCNT$();
        }
        
        /**
         * Builds the two static sequences and stores them with Sequences.set.
         */
        public void applyDefaults$(final int varNum)
        {
            if (varTestBits$(varNum, 56, 8))
            {
                switch (varNum - VCNT$)
                {
                    case -2:
                    {
                        final int _obj_offset$0 = VOFF$DEFAULT_PALETTE;
                        final ObjectArraySequence<Paint> _obj_seq$0 = new ObjectArraySequence<>(8, TypeInfo.getTypeInfo());
                        // Eight colours, in the order the field's comment lists them; the capacity
                        // of 8 matches.
                        _obj_seq$0.add(Color.web("#f9d900"));
                        _obj_seq$0.add(Color.web("#a9e200"));
                        _obj_seq$0.add(Color.web("#22bad9"));
                        _obj_seq$0.add(Color.web("#0181e2"));
                        _obj_seq$0.add(Color.web("#2f357f"));
                        _obj_seq$0.add(Color.web("#860061"));
                        _obj_seq$0.add(Color.web("#c62b00"));
                        _obj_seq$0.add(Color.web("#ff5700"));
                        Sequences.set(this, _obj_offset$0, _obj_seq$0);
                        return;
                    }
                    case -1:
                    {
                        final int _obj_offset$1 = VOFF$impl_CSS_KEYS;
                        // Capacity 14: Node's keys come first, then thirteen chart keys whose
                        // defaults match the instance defaults in Chart.applyDefaults$.
                        final ObjectArraySequence<Key> _obj_seq$1 = new ObjectArraySequence<>(14, TypeInfo.getTypeInfo());
                        _obj_seq$1.add(Node.get$impl_CSS_KEYS());
                        final Insets _obj_var$10 = new Insets(true);
                        _obj_var$10.initVars$();
                        _obj_var$10.varChangeBits$(Insets.VOFF$top, -1, 8);
                        _obj_var$10.varChangeBits$(Insets.VOFF$bottom, -1, 8);
                        _obj_var$10.varChangeBits$(Insets.VOFF$left, -1, 8);
                        _obj_var$10.varChangeBits$(Insets.VOFF$right, -1, 8);
                        final int _obj_count$10 = _obj_var$10.count$();
                        final short[] _obj_varMAP$10 = Chart.GETMAP$javafx$geometry$Insets();
                        for (int _obj_idx$10 = 0; _obj_idx$10 < _obj_count$10; _obj_idx$10++)
                        {
                            _obj_var$10.varChangeBits$(_obj_idx$10, 0, 8);
                            switch(_obj_varMAP$10[_obj_idx$10])
                            {
                                case 1:
                                _obj_var$10.set$top(10.0F);
                                break;
                                
                                case 2:
                                _obj_var$10.set$bottom(10.0F);
                                break;
                                
                                case 3:
                                _obj_var$10.set$left(10.0F);
                                break;
                                
                                case 4:
                                _obj_var$10.set$right(10.0F);
                                break;
                                
                                default:
                                _obj_var$10.applyDefaults$(_obj_idx$10);
                                break;
                            }
                        }
                        _obj_var$10.complete$();
                        // The default Insets literal gives 10 on every side, like the instance
                        // default.
                        _obj_seq$1.add(Key.createKey("-fx-insets", Type.get$INSETS(), _obj_var$10));
                        _obj_seq$1.add(Key.createKey("-fx-title-font", Type.get$FONT(), Font.font("Verdana", FontWeight.BOLD, 14.0F)));
                        _obj_seq$1.add(Key.createKey("-fx-title-fill", Type.get$PAINT(), Color.web("#444444")));
                        // Size keys declare Integer defaults, 10 and 1, except
                        // -fx-hover-stroke-width with Float 1.4. impl_cssSet converts all of them
                        // with Util.objectToFloat.
                        _obj_seq$1.add(Key.createKey("-fx-title-gap", Type.get$SIZE(), Integer.valueOf(10)));
                        _obj_seq$1.add(Key.createKey("-fx-title-side", Type.ENUM(Side.class), Side.TOP));
                        // Both background paints default to null, matching the instance, where
                        // updateBackground turns a null fill into Color TRANSPARENT.
                        _obj_seq$1.add(Key.createKey("-fx-chart-background-fill", Type.get$PAINT(), null));
                        _obj_seq$1.add(Key.createKey("-fx-chart-background-stroke", Type.get$PAINT(), null));
                        _obj_seq$1.add(Key.createKey("-fx-chart-background-stroke-width", Type.get$SIZE(), Integer.valueOf(1)));
                        _obj_seq$1.add(Key.createKey("-fx-legend-visible", Type.get$BOOLEAN(), Boolean.valueOf(true)));
                        _obj_seq$1.add(Key.createKey("-fx-legend-side", Type.ENUM(Side.class), Side.BOTTOM));
                        _obj_seq$1.add(Key.createKey("-fx-legend-gap", Type.get$SIZE(), Integer.valueOf(10)));
                        _obj_seq$1.add(Key.createKey("-fx-hover-stroke", Type.get$PAINT(), Color.get$DODGERBLUE()));
                        _obj_seq$1.add(Key.createKey("-fx-hover-stroke-width", Type.get$SIZE(), Float.valueOf(1.4F)));
                        Sequences.set(this, _obj_offset$1, _obj_seq$1);
                        return;
                    }
                    default:
                    {
                        super.applyDefaults$(varNum);
                        break;
                    }
                }
            }
        }
        
        public void initVars$()
        {
            super.initVars$();
            Resizable.initVars$(this);
        }
        
        /**
         * Reads route to Chart's static accessors by relative offsets -2 and -1.
         */
        public Object get$(final int VOFF)
        {
            switch (VOFF - VCNT$)
            {
                case -2:
                {
                    return Chart.get$DEFAULT_PALETTE();
                }
                case -1:
                {
                    return Chart.get$impl_CSS_KEYS();
                }
                default:
                {
                    return super.get$(VOFF);
                }
            }
        }
        
        public Object elem$(final int VOFF, final int index)
        {
            switch (VOFF - VCNT$)
            {
                case -2:
                {
                    return Chart.elem$DEFAULT_PALETTE(index);
                }
                case -1:
                {
                    return Chart.elem$impl_CSS_KEYS(index);
                }
                default:
                {
                    return super.elem$(VOFF, index);
                }
            }
        }
        
        public int size$(final int VOFF)
        {
            switch (VOFF - VCNT$)
            {
                case -2:
                {
                    return Chart.size$DEFAULT_PALETTE();
                }
                case -1:
                {
                    return Chart.size$impl_CSS_KEYS();
                }
                default:
                {
                    return super.size$(VOFF);
                }
            }
        }
        
        public void seq$(final int VOFF, final Object value)
        {
            switch (VOFF - VCNT$)
            {
                case -2:
                {
                    // Stores the sequence straight into Chart's static field.
                    Chart.$DEFAULT_PALETTE = (Sequence)value;
                    return;
                }
                case -1:
                {
                    Chart.$impl_CSS_KEYS = (Sequence)value;
                    return;
                }
                default:
                {
                    super.seq$(VOFF, value);
                    return;
                }
            }
        }
        
        /**
         * Invalidations route to Chart's static methods.
         */
        public void invalidate$(final int VOFF, final int startPos, final int endPos, final int newLength, final int phase)
        {
            switch (VOFF - VCNT$)
            {
                case -2:
                {
                    Chart.invalidate$DEFAULT_PALETTE(startPos, endPos, newLength, phase);
                    return;
                }
                case -1:
                {
                    Chart.invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phase);
                    return;
                }
                default:
                {
                    super.invalidate$(VOFF, startPos, endPos, newLength, phase);
                    return;
                }
            }
        }
        
        /**
         * Updates the static flag words, which every Chart shares.
         */
        public int varChangeBits$(final int VOFF, final int bits, final int phase)
        {
            switch (VOFF - VCNT$)
            {
                case -2:
                {
                    return VFLG$DEFAULT_PALETTE = (short)((VFLG$DEFAULT_PALETTE & ~bits) | phase);
                }
                case -1:
                {
                    return VFLG$impl_CSS_KEYS = (short)((VFLG$impl_CSS_KEYS & ~bits) | phase);
                }
                default:
                {
                    return super.varChangeBits$(VOFF, bits, phase);
                }
            }
        }
        
        /**
         * Computes the slot numbers at construction, so dispatch works from the start.
         */
        public Chart$Script(boolean arg$0)
        {
            super(arg$0);
            VCNT$();
        }
    }
}
