/*
 * Draws an area chart: each series of x/y points becomes a closed, filled path that runs from the
 * zero line at the plot's left edge, through the points, to the zero line at the plot's right
 * edge. The paths sit in a plot container whose clip rectangle follows the plot's width and
 * height. Values live in numbered slots, each with a flag word: getters recompute bound values on
 * demand, invalidate$ methods pass change notices along fixed chains, and update$ routes notices
 * that arrive from other objects by dependency number. The chains are legendSide → legendRight →
 * vertical, plot → plotCopy → plotWidth/plotHeight → clip, and data → seriesList → legend items.
 * userInit$ installs the plot, whose doLayout calls layoutAreas; applyDefaults$ installs a legend
 * bound to this chart's series; dataChanged and visualsChanged request a new plot layout.
 */
package javafx.scene.chart;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.BoundFor;
import com.sun.javafx.runtime.sequence.BoundForOverNullableSingleton;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.lang.Builtins;
import javafx.scene.Node;
import javafx.scene.chart.part.Legend;
import javafx.scene.chart.part.Side;
import javafx.scene.chart.part.ValueAxis;
import javafx.scene.layout.Container;
import javafx.scene.paint.Paint;
import javafx.scene.shape.ClosePath;
import javafx.scene.shape.LineTo;
import javafx.scene.shape.MoveTo;
import javafx.scene.shape.Path;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;

/**
 * Chart class that combines two ValueAxis instances with a sequence of Series and draws each
 * series as a filled area. Its own twelve slots come after XYChart's slots, and the style key list
 * is shared by all instances through the static script object.
 */
@Public
public class AreaChart extends XYChart implements FXObject {
    /**
     * Total slot count, XYChart's slots included. It holds -1 until VCNT$() first runs and fills
     * in the VOFF$ offsets below; after that it never changes.
     */
    private static int VCNT$ = -1;
    /**
     * Slot numbers of this class's twelve variables, assigned by VCNT$() as the last twelve
     * positions after XYChart's count. The dispatch methods at the end switch on varNum - VCNT$,
     * so xAxis is always case -12 and the clip rectangle case -1.
     */
    public static int VOFF$xAxis;
    public static int VOFF$yAxis;
    public static int VOFF$data;
    public static int VOFF$dataOpacity;
    public static int VOFF$_$9;
    public static int VOFF$AreaChart$$vertical$ol$0;
    public static int VOFF$_$a;
    public static int VOFF$AreaChart$$items$ol$1;
    public static int VOFF$_$f;
    public static int VOFF$_$g;
    public static int VOFF$_$h;
    public static int VOFF$AreaChart$$clip$ol$3;
    /**
     * Per-variable flag words. Getters, setters and invalidate$ methods test and rewrite their
     * bits. The starting value 781 (0x30D) gives (781 & 0x18) == 8, which userInit$ and
     * applyDefaults$ test before applying a slot's default. It also gives (781 & 0x104) == 260,
     * the getters' test for recomputing, so the first read of such a slot computes its value.
     */
    public short VFLG$xAxis = 65;
    public short VFLG$yAxis = 65;
    public short VFLG$data = 129;
    public short VFLG$dataOpacity = 1;
    private short VFLG$legendRight = 781;
    public short VFLG$AreaChart$$vertical$ol$0 = 781;
    private short VFLG$seriesList = 781;
    public short VFLG$AreaChart$$items$ol$1 = 781;
    private short VFLG$plotCopy = 781;
    private short VFLG$plotWidth = 781;
    private short VFLG$plotHeight = 781;
    public short VFLG$AreaChart$$clip$ol$3 = 781;
    /**
     * Horizontal value axis. Setting it also hands it to the base chart as xyAxisX through
     * onReplace$xAxis. It may be null; layoutAreas then uses position 0 for every x.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("xAxis")
    public ValueAxis $xAxis;
    /**
     * Vertical value axis, handed to the base chart as xyAxisY. layoutAreas also uses its display
     * position of the value 0 as the baseline of every area. With no y axis, every y position, the
     * baseline included, is 0.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("yAxis")
    public ValueAxis $yAxis;
    /**
     * Series to plot, in drawing order. layoutAreas makes one path per entry and the legend makes
     * one item per entry. The field starts as the shared empty sequence, which get$data may swap
     * for a SequenceRef view on first read.
     */
    @Public
    @SourceName("data")
    public Sequence<? extends Series> $data = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Opacity copied into each area path when the path is built. applyDefaults$ gives it 0.5, and
     * impl_cssSet writes it for the -fx-data-opacity style key.
     */
    @Public
    @SourceName("dataOpacity")
    public float $dataOpacity;
    /**
     * Cached result of legendSide == RIGHT. get$legendRight recomputes it after
     * invalidate$legendSide has passed a change down.
     */
    @ScriptPrivate
    @SourceName("_$9")
    private boolean $legendRight;
    /**
     * True when the legend sits on the left or the right. The legend's vertical slot is bound to
     * it through LegendOverride.
     */
    @ScriptPrivate
    @SourceName("$vertical$ol$0")
    public boolean $AreaChart$$vertical$ol$0;
    /**
     * View of data that forwards every change range to the legend items helper. Its elements and
     * size are read straight from data.
     */
    @ScriptPrivate
    @SourceName("_$a")
    private Sequence<? extends Series> $seriesList = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Created by the first size$ or elem$ call on the legend items. It maps each series to a
     * LegendItemPart and keeps the result sequence in step with seriesList.
     */
    @ScriptPrivate
    @SourceName("helper$$items$ol$1")
    private BoundForOverNullableSingleton<Legend.LegendItem, Series> $legendItemsHelper = null;
    /**
     * Legend items, one per series, read by the legend through elem$ and size$. The parts
     * themselves are held by $legendItemsHelper.
     */
    @ScriptPrivate
    @SourceName("$items$ol$1")
    public Sequence<? extends Legend.LegendItem> $AreaChart$$items$ol$1 = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Last plot container seen by get$plotCopy. It is kept so that the width and height listeners
     * can be moved from the old plot to the new one when plot is replaced.
     */
    @ScriptPrivate
    @SourceName("_$f")
    private Container $plotCopy;
    /**
     * Plot width read through plotCopy, or 0 when there is no plot. A change invalidates the clip
     * rectangle.
     */
    @ScriptPrivate
    @SourceName("_$g")
    private float $plotWidth;
    /**
     * Plot height read through plotCopy, or 0 when there is no plot. Like the width, a change
     * invalidates the clip rectangle.
     */
    @ScriptPrivate
    @SourceName("_$h")
    private float $plotHeight;
    /**
     * Rectangle that the plot uses as its clip, sized plotWidth × plotHeight. A new rectangle is
     * made only when the size changes.
     */
    @ScriptPrivate
    @SourceName("$clip$ol$3")
    public Node $AreaChart$$clip$ol$3;
    /**
     * Dependency count, XYChart's included. It holds -1 until DCNT$() assigns this class's two
     * numbers after XYChart's; update$ uses them to tell plot height notices from plot width
     * notices.
     */
    private static int DCNT$ = -1;
    public static int DEP$_$f$_$height;
    public static int DEP$_$f$_$width;
    /**
     * Slot maps read by the switches that build child objects. In those switches, case 1 and case
     * 2 set the two listed slots and every other slot takes its default. Every map except
     * MAP$Path$ObjLit$2 is built on first request by its GETMAP method; MAP$Path$ObjLit$2 is
     * filled only by AreaShape's static initializer.
     */
    static short[] MAP$Path$ObjLit$2;
    static short[] MAP$javafx$scene$shape$MoveTo;
    static short[] MAP$javafx$scene$shape$LineTo;
    static short[] MAP$javafx$scene$chart$part$Legend$LegendItem;
    static short[] MAP$javafx$scene$shape$Rectangle;
    /**
     * Style keys this chart class understands. AreaChart$Script.applyDefaults$ fills the list with
     * XYChart's keys, ValueAxis's keys and a key for -fx-data-opacity.
     */
    @Static
    @Def
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Script object holding the static impl_CSS_KEYS slot. It is created and set up while the
     * class loads, before any chart exists, so every instance shares one key list.
     */
    public static AreaChart$Script $script$javafx$scene$chart$AreaChart$ = new AreaChart$Script(false);

    static {
        // initialize$ prepares the script object's slots, and applyDefaults$ then runs its
        // defaults, which include building the key list.
        $script$javafx$scene$chart$AreaChart$.initialize$(false);
        $script$javafx$scene$chart$AreaChart$.applyDefaults$();
    }

    /**
     * Computes the slot count once and assigns offsets counting back from the end. Example: if
     * XYChart.VCNT$() returned 40, the count becomes 52, xAxis gets slot 40, data slot 42 and the
     * clip slot 51. Later calls only return the cached count.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            final int count$ = VCNT$ = XYChart.VCNT$() + 12;
            VOFF$xAxis = count$ - 12;
            VOFF$yAxis = count$ - 11;
            VOFF$data = count$ - 10;
            VOFF$dataOpacity = count$ - 9;
            VOFF$_$9 = count$ - 8;
            VOFF$AreaChart$$vertical$ol$0 = count$ - 7;
            VOFF$_$a = count$ - 6;
            VOFF$AreaChart$$items$ol$1 = count$ - 5;
            VOFF$_$f = count$ - 4;
            VOFF$_$g = count$ - 3;
            VOFF$_$h = count$ - 2;
            VOFF$AreaChart$$clip$ol$3 = count$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    /**
     * Extends the base invalidation so that a legendSide change also reaches legendRight and
     * vertical. The guard passes only when the flag word's low three bits all appear in the
     * modifier: low bits 1 pass 97 (1 & 97 = 1), but low bits 5 fail it (5 & 97 = 1, not 5).
     */
    @Override
    public void invalidate$legendSide(final int _$modifier$) {
        final int _$cnt$ = VFLG$legendSide & 7;
        if ((_$cnt$ & _$modifier$) == _$cnt$) {
            super.invalidate$legendSide(_$modifier$);
            // Clearing 0x22 turns the setter pair 97/94 into 65/92 for the dependents: 0x61
            // becomes 0x41 and 0x5E becomes 0x5C.
            final int _$flags$ = _$modifier$ & ~0x22;
            invalidate$legendRight(_$flags$);
            invalidate$AreaChart$$vertical$ol$0(_$flags$);
        }
    }

    /**
     * Also invalidates plotCopy. That starts the chain plotCopy → plotWidth/plotHeight → clip, so
     * replacing the plot leads to a clip rectangle of the new plot's size.
     */
    @Override
    public void invalidate$plot(final int _$modifier$) {
        final int _$cnt$ = VFLG$plot & 7;
        if ((_$cnt$ & _$modifier$) == _$cnt$) {
            super.invalidate$plot(_$modifier$);
            invalidate$plotCopy(_$modifier$ & ~0x22);
        }
    }

    /**
     * Public constructor. It runs the flag-only constructor and then the full initialize$
     * sequence. The inner objects in this class are instead built with a true argument and then
     * taken through explicit initVars$, applyDefaults$ and complete$ calls.
     */
    public AreaChart() {
        this(false);
        initialize$(true);
    }

    /**
     * Sets up only counts and flag words. VCNT$() and DCNT$() run first, so the static offsets
     * exist before any flag word is used.
     */
    public AreaChart(final boolean _$dummy$) {
        super(_$dummy$);
        VCNT$();
        DCNT$();
        // legend keeps only its 0x40 bit and gets 1. xyData also keeps 0x40 and gets 0x301, whose
        // 0x100 bit makes elem$xyData and size$xyData read through data.
        VFLG$legend = (short) (VFLG$legend & 0x40 | 1);
        VFLG$xyData = (short) (VFLG$xyData & 0x40 | 0x301);
    }

    /**
     * Runs after the base init. It first makes the clip rectangle's default run while its 0x18
     * bits are still 8, then builds the plot container that depends on that clip and installs it
     * with set$plot.
     */
    @Override
    public void userInit$() {
        super.userInit$();
        // The starting value 781 leaves 781 & 0x18 = 8, so on a fresh chart this branch is taken
        // and the clip slot's default runs before the plot binds to it.
        if ((VFLG$AreaChart$$clip$ol$3 & 0x18) == 8) {
            applyDefaults$(VOFF$AreaChart$$clip$ol$3);
        }
        // Plot container whose clip follows the chart's clip rectangle and which lays out the areas.
        @ScriptPrivate
        final class PlotOverride extends Container implements FXObject {
            /**
             * Dependency number under which this plot listens to the chart's clip slot. DCNT$()
             * assigns it after Container's numbers.
             */
            private static int DCNT$ = -1;
            public static int DEP$plotClip;

            /**
             * Bound getter. When the 0x18 bits are clear it only marks 0x400 and returns the
             * stored clip. When (flags & 0x104) == 260 it reads the chart's clip rectangle again.
             * An exception from that read goes to ErrorHandler and leaves the clip null.
             */
            @Override
            public Node get$clip() {
                if ((VFLG$clip & 0x18) == 0) {
                    VFLG$clip |= 0x400;
                } else if ((VFLG$clip & 0x104) == 260) {
                    final short oldBits$ = VFLG$clip;
                    VFLG$clip = (short) (VFLG$clip & ~0x18 | 0);
                    Node localValue$;
                    try {
                        localValue$ = AreaChart.this.get$AreaChart$$clip$ol$3();
                    } catch (final RuntimeException _$e$) {
                        ErrorHandler.bindException(_$e$);
                        localValue$ = null;
                    }
                    VFLG$clip |= 0x200;
                    // (flags & 5) == 4 means an invalidation with 97 came in during the read: it
                    // sets the low bits to 6, and 6 & 5 = 4. The value is then returned without
                    // being stored and the old flags are restored, so the next get computes it
                    // again.
                    if ((VFLG$clip & 5) == 4) {
                        VFLG$clip = oldBits$;
                        return localValue$;
                    }
                    final Node oldValue$ = $clip;
                    VFLG$clip = (short) (VFLG$clip & ~7 | 0x19);
                    // onReplace$clip runs only when the node reference changed or the old flags
                    // lacked 0x10, so reading the same rectangle twice fires it once.
                    if (oldValue$ != localValue$ || (oldBits$ & 0x10) == 0) {
                        $clip = localValue$;
                        onReplace$clip(oldValue$, localValue$);
                    }
                }
                return $clip;
            }

            /**
             * Setter pattern used throughout the class: restrictSet$ sees the flags first. If the
             * reference differs or 0x10 was missing, the setter invalidates with 97, stores,
             * invalidates with 94 and calls onReplace. The low three bits end at 1, so a later 97
             * passes the invalidate guard again.
             */
            @Override
            public Node set$clip(final Node _$value$) {
                restrictSet$(VFLG$clip);
                VFLG$clip |= 0x200;
                final Node oldValue$ = $clip;
                final short oldBits$ = VFLG$clip;
                VFLG$clip |= 0x18;
                if (oldValue$ != _$value$ || (oldBits$ & 0x10) == 0) {
                    invalidate$clip(97);
                    $clip = _$value$;
                    invalidate$clip(94);
                    onReplace$clip(oldValue$, _$value$);
                }
                VFLG$clip = (short) (VFLG$clip & ~7 | 1);
                return $clip;
            }

            /**
             * For the clip slot, the default is the binding to the chart's rectangle. The
             * invalidations 65 and then 92 move the low bits 1 → 4 → 5, which satisfies the
             * getter's 0x104 test (0x301 set 0x100). The clip is computed at once if it was read
             * earlier (0x400) or 0x40 is set.
             */
            @Override
            public void applyDefaults$(final int _$varNum$) {
                if (varTestBits$(_$varNum$, 56, 8)) {
                    if (Node.VOFF$clip == _$varNum$) {
                        invalidate$clip(65);
                        invalidate$clip(92);
                        if ((VFLG$clip & 0x440) != 0) {
                            get$clip();
                        }
                        return;
                    }
                    super.applyDefaults$(_$varNum$);
                }
            }

            /**
             * Registers this plot as a dependent of the chart's clip slot under DEP$plotClip, so
             * update$ hears about clip changes. In userInit$ this runs before applyDefaults$ binds
             * the clip.
             */
            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(AreaChart.this, AreaChart.VOFF$AreaChart$$clip$ol$3, this, DEP$plotClip);
            }

            /**
             * One dependency number past Container's. Example: if Container.DCNT$() is 10,
             * DEP$plotClip becomes 10, the count 11, and update$ sees it as varNum - DCNT$ == -1.
             */
            public static int DCNT$() {
                if (DCNT$ == -1) {
                    final int count$ = Container.DCNT$() + 1;
                    DEP$plotClip = count$ - 1;
                    DCNT$ = count$;
                }
                return DCNT$;
            }

            /**
             * Only a DEP$plotClip notice from the owning chart invalidates the clip. The same
             * number coming from another object returns false, and any other number goes to
             * Container.
             */
            @Override
            public boolean update$(final FXObject instance, final int varNum, final int startPos, final int endPos,
                    final int newLength, final int flags$) {
                switch (varNum - DCNT$) {
                    case -1:
                        if (instance == AreaChart.this) {
                            invalidate$clip(flags$);
                            return true;
                        }
                        return false;
                    default:
                        return super.update$(instance, varNum, startPos, endPos, newLength, flags$);
                }
            }

            public PlotOverride() {
                this(false);
                initialize$(false);
            }

            public PlotOverride(final boolean _$dummy$) {
                super(_$dummy$);
                DCNT$();
                VFLG$clip = (short) (VFLG$clip & 0x40 | 0x301);
            }

            /**
             * Each layout pass of the plot rebuilds all area paths rather than moving existing
             * nodes.
             */
            @Override
            @Protected
            public void doLayout() {
                layoutAreas();
            }
        }
        // Built with the flag-only constructor, then taken through initVars$, applyDefaults$ and
        // complete$ in that order. The dependency registered in initVars$ is therefore in place
        // when applyDefaults$ binds the clip.
        PlotOverride plot = new PlotOverride(true);
        plot.initVars$();
        plot.applyDefaults$();
        plot.complete$();
        set$plot(plot);
    }

    /**
     * Once the whole chart is initialized, calls dataChanged on each axis that is present. A null
     * axis is skipped.
     */
    @Override
    public void postInit$() {
        super.postInit$();
        if (get$xAxis() != null) {
            get$xAxis().dataChanged();
        }
        if (get$yAxis() != null) {
            get$yAxis().dataChanged();
        }
    }

    /**
     * Keeps the base behaviour and then asks the plot for a new layout; the plot's doLayout is
     * what rebuilds the area paths. The plot step is skipped while plot is null, as it is before
     * userInit$ runs.
     */
    @Override
    @Protected
    public void dataChanged() {
        {
            super.dataChanged();
            if (get$plot() != null) {
                get$plot().requestLayout();
            }
        }
    }

    /**
     * Like dataChanged, this keeps the base behaviour and then requests a plot layout, which leads
     * to doLayout and so to layoutAreas.
     */
    @Override
    @Protected
    public void visualsChanged() {
        {
            super.visualsChanged();
            if (get$plot() != null) {
                get$plot().requestLayout();
            }
        }
    }

    // Builds one filled path per series, running from the zero line through the data points and back.
    @ScriptPrivate
    public void layoutAreas() {
        final AreaChart _$self$ = this;
        // The new paths are collected here first and put into the plot content with one
        // Sequences.set at the end, so the old paths stay in place until every new one is built.
        // Each call makes fresh Path objects; none are reused between layouts.
        ObjectArraySequence areaSeq = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
        // nextIndex advances together with pos, so seriesIndex equals the series' position in
        // data. That index is what getSeriesFill receives; for example, the third series gets
        // index 2.
        int nextIndex = 0;
        Sequence seriesSeq = get$data();
        // The bounds are read once before the loop. An empty data sequence gives 0 iterations,
        // leaving the plot with no areas.
        for (int pos = 0, count = Sequences.size(seriesSeq); pos < count; pos++) {
            final int seriesIndex = nextIndex++;
            // The element may be null. build() then uses the shared empty sequence as its point
            // list.
            final Series series = (Series) seriesSeq.get(pos);
            @com.sun.javafx.runtime.annotation.Package
            final class AreaPart extends FXBase implements FXObject {
                /**
                 * Slot numbers here are the constants 0 to 3. The dispatch methods below therefore
                 * switch on the number directly instead of on an offset from VCNT$.
                 */
                private static int VCNT$ = 4;
                public static final int VOFF$area = 0;
                public static final int VOFF$areaSeries = 1;
                public static final int VOFF$areaIndex = 2;
                public static final int VOFF$areaFill = 3;
                /**
                 * area starts at 33, the other three at 781. build() sets area's 0x38 bits to 8
                 * just before its default is applied.
                 */
                public short VFLG$area = 33;
                private short VFLG$areaSeries = 781;
                private short VFLG$areaIndex = 781;
                public short VFLG$areaFill = 781;
                @ScriptPrivate
                @SourceName("area")
                public Path $area;
                @ScriptPrivate
                @SourceName("_$7")
                private Series $areaSeries;
                @ScriptPrivate
                @SourceName("_$8")
                private int $areaIndex;
                @ScriptPrivate
                @SourceName("$fill$ol$2")
                public Paint $areaFill;

                public static int VCNT$() {
                    return 4;
                }

                @Override
                public int count$() {
                    return 4;
                }

                public Path get$area() {
                    return $area;
                }

                /**
                 * Bound to the captured loop variable series. That variable never changes for this
                 * part, so the value is fixed after the first recompute.
                 */
                private Series get$areaSeries() {
                    if ((VFLG$areaSeries & 0x18) == 0) {
                        VFLG$areaSeries |= 0x400;
                    } else if ((VFLG$areaSeries & 0x104) == 260) {
                        final short oldBits$ = VFLG$areaSeries;
                        VFLG$areaSeries = (short) (VFLG$areaSeries & ~0x18 | 0);
                        final Series localValue$ = series;
                        VFLG$areaSeries |= 0x200;
                        if ((VFLG$areaSeries & 5) == 4) {
                            VFLG$areaSeries = oldBits$;
                            return localValue$;
                        }
                        VFLG$areaSeries = (short) (VFLG$areaSeries & ~7 | 0x19);
                        $areaSeries = localValue$;
                    }
                    return $areaSeries;
                }

                private void invalidate$areaSeries(final int _$modifier$) {
                    final int _$cnt$ = VFLG$areaSeries & 7;
                    if ((_$cnt$ & _$modifier$) == _$cnt$) {
                        VFLG$areaSeries = (short) (VFLG$areaSeries & ~7 | _$modifier$ >> 4);
                        final int _$flags$ = _$modifier$ & ~0x22;
                        notifyDependents$(VOFF$areaSeries, _$flags$);
                        invalidate$areaFill(_$flags$);
                    }
                }

                /**
                 * Bound to the captured seriesIndex in the same way, so it stays equal to the
                 * series' position at the time of this layout.
                 */
                private int get$areaIndex() {
                    if ((VFLG$areaIndex & 0x18) == 0) {
                        VFLG$areaIndex |= 0x400;
                    } else if ((VFLG$areaIndex & 0x104) == 260) {
                        final short oldBits$ = VFLG$areaIndex;
                        VFLG$areaIndex = (short) (VFLG$areaIndex & ~0x18 | 0);
                        final int localValue$ = seriesIndex;
                        VFLG$areaIndex |= 0x200;
                        if ((VFLG$areaIndex & 5) == 4) {
                            VFLG$areaIndex = oldBits$;
                            return localValue$;
                        }
                        VFLG$areaIndex = (short) (VFLG$areaIndex & ~7 | 0x19);
                        $areaIndex = localValue$;
                    }
                    return $areaIndex;
                }

                private void invalidate$areaIndex(final int _$modifier$) {
                    final int _$cnt$ = VFLG$areaIndex & 7;
                    if ((_$cnt$ & _$modifier$) == _$cnt$) {
                        VFLG$areaIndex = (short) (VFLG$areaIndex & ~7 | _$modifier$ >> 4);
                        final int _$flags$ = _$modifier$ & ~0x22;
                        notifyDependents$(VOFF$areaIndex, _$flags$);
                        invalidate$areaFill(_$flags$);
                    }
                }

                /**
                 * Calls getSeriesFill only when the series reference or the index differs from the
                 * cached ones, or the old flags lacked 0x10, as on the first read. Example: a
                 * recompute with the same series and index 2 keeps the earlier paint without
                 * calling getSeriesFill. An exception gives a null paint.
                 */
                public Paint get$areaFill() {
                    if ((VFLG$areaFill & 0x18) == 0) {
                        VFLG$areaFill |= 0x400;
                    } else if ((VFLG$areaFill & 0x104) == 260) {
                        final short oldBits$ = VFLG$areaFill;
                        VFLG$areaFill = (short) (VFLG$areaFill & ~0x18 | 0);
                        Paint localValue$;
                        try {
                            final Series oldSeria$ = $areaSeries;
                            final Series newSeria$ = get$areaSeries();
                            final int oldIndex$ = $areaIndex;
                            final int newIndex$ = get$areaIndex();
                            // The old series and index are read from the fields before the getters
                            // refresh them, which is what makes this comparison possible.
                            if (oldSeria$ == newSeria$ && oldIndex$ == newIndex$ && (oldBits$ & 0x10) != 0) {
                                localValue$ = $areaFill;
                            }
                            else {
                                localValue$ = AreaChart.this.getSeriesFill(newSeria$, newIndex$);
                            }
                        }
                        catch (final RuntimeException _$e$) {
                            ErrorHandler.bindException(_$e$);
                            localValue$ = null;
                        }
                        VFLG$areaFill |= 0x200;
                        if ((VFLG$areaFill & 5) == 4) {
                            VFLG$areaFill = oldBits$;
                            return localValue$;
                        }
                        VFLG$areaFill = (short) (VFLG$areaFill & ~7 | 0x19);
                        $areaFill = localValue$;
                    }
                    return $areaFill;
                }

                /**
                 * The later call of each pair carries 8: 94 = 0x5E and 92 = 0x5C have it, while 97
                 * and 65 do not. That call is held back while areaSeries or areaIndex has low bits
                 * 6 (6 & 5 = 4), and it goes through once the input's own 94 leaves low bits 5 (5
                 * & 5 = 5).
                 */
                public void invalidate$areaFill(final int _$modifier$) {
                    final int _$cnt$ = VFLG$areaFill & 7;
                    if ((_$cnt$ & _$modifier$) == _$cnt$) {
                        if ((_$modifier$ & 8) == 8 && ((VFLG$areaSeries & 5) == 4 || (VFLG$areaIndex & 5) == 4)) {
                            return;
                        }
                        VFLG$areaFill = (short) (VFLG$areaFill & ~7 | _$modifier$ >> 4);
                        notifyDependents$(VOFF$areaFill, _$modifier$ & ~0x22);
                    }
                }

                /**
                 * Only the area slot has its own default. The fill binding is applied first if it
                 * is still pending ((flags & 0x18) == 8). Then an AreaShape is created and stored
                 * straight into $area, with no setter and no notification.
                 */
                @Override
                public void applyDefaults$(final int _$varNum$) {
                    if (varTestBits$(_$varNum$, 56, 8)) {
                        switch (_$varNum$) {
                            case VOFF$area: {
                                // areaFill must be ready before the shape binds its fill to it,
                                // hence this check comes before the shape is built.
                                if ((VFLG$areaFill & 0x18) == 8) {
                                    applyDefaults$(VOFF$areaFill);
                                }
                                @ScriptPrivate
                                final class AreaShape extends Path implements FXObject {
                                    private static int DCNT$ = -1;
                                    public static int DEP$areaFill;

                                    static {
                                        // Builds the stroke/opacity map when AreaShape is first
                                        // initialized. GETMAP$Path$ObjLit$2 only returns this
                                        // field, so the map exists only once this initializer has
                                        // run; the new AreaShape(true) below runs it before the
                                        // map is read.
                                        AreaChart.MAP$Path$ObjLit$2 = FXBase.makeInitMap$(VCNT$(), VOFF$stroke,
                                                VOFF$opacity);
                                    }

                                    /**
                                     * Same bound-getter pattern as the plot's clip, reading
                                     * AreaPart.areaFill. onReplace$fill fires only when the paint
                                     * reference changes or 0x10 was missing.
                                     */
                                    @Override
                                    public Paint get$fill() {
                                        if ((VFLG$fill & 0x18) == 0) {
                                            VFLG$fill |= 0x400;
                                        } else if ((VFLG$fill & 0x104) == 260) {
                                            final short oldBits$ = VFLG$fill;
                                            VFLG$fill = (short) (VFLG$fill & ~0x18 | 0);
                                            Paint localValue$;
                                            try {
                                                localValue$ = AreaPart.this.get$areaFill();
                                            }
                                            catch (final RuntimeException _$e$) {
                                                ErrorHandler.bindException(_$e$);
                                                localValue$ = null;
                                            }
                                            VFLG$fill |= 0x200;
                                            if ((VFLG$fill & 5) == 4) {
                                                VFLG$fill = oldBits$;
                                                return localValue$;
                                            }
                                            final Paint oldValue$ = $fill;
                                            VFLG$fill = (short) (VFLG$fill & ~7 | 0x19);
                                            if (oldValue$ != localValue$ || (oldBits$ & 0x10) == 0) {
                                                $fill = localValue$;
                                                onReplace$fill(oldValue$, localValue$);
                                            }
                                        }
                                        return $fill;
                                    }

                                    @Override
                                    public Paint set$fill(final Paint _$value$) {
                                        restrictSet$(VFLG$fill);
                                        VFLG$fill |= 0x200;
                                        final Paint oldValue$ = $fill;
                                        final short oldBits$ = VFLG$fill;
                                        VFLG$fill |= 0x18;
                                        if (oldValue$ != _$value$ || (oldBits$ & 0x10) == 0) {
                                            invalidate$fill(97);
                                            $fill = _$value$;
                                            invalidate$fill(94);
                                            onReplace$fill(oldValue$, _$value$);
                                        }
                                        VFLG$fill = (short) (VFLG$fill & ~7 | 1);
                                        return $fill;
                                    }

                                    /**
                                     * The fill's default is its binding to areaFill. The 65/92
                                     * pair moves the low bits to 5 so the next get$fill
                                     * recomputes, and the fill is computed at once if it was read
                                     * earlier (0x400) or 0x40 is set.
                                     */
                                    @Override
                                    public void applyDefaults$(final int _$varNum$) {
                                        if (varTestBits$(_$varNum$, 56, 8)) {
                                            if (Shape.VOFF$fill == _$varNum$) {
                                                invalidate$fill(65);
                                                invalidate$fill(92);
                                                if ((VFLG$fill & 0x440) != 0) {
                                                    get$fill();
                                                }
                                                return;
                                            }
                                            super.applyDefaults$(_$varNum$);
                                        }
                                    }

                                    /**
                                     * Registers the shape as a dependent of the part's areaFill,
                                     * so update$ invalidates the shape's fill when the series fill
                                     * changes.
                                     */
                                    @Override
                                    public void initVars$() {
                                        super.initVars$();
                                        FXBase.addDependent$(AreaPart.this, AreaPart.VOFF$areaFill, this, DEP$areaFill);
                                    }

                                    public static int DCNT$() {
                                        if (DCNT$ == -1) {
                                            final int count$ = Path.DCNT$() + 1;
                                            DEP$areaFill = count$ - 1;
                                            DCNT$ = count$;
                                        }
                                        return DCNT$;
                                    }

                                    /**
                                     * varNum - DCNT$ == -1 is DEP$areaFill. It is acted on only
                                     * when the notice comes from the owning AreaPart; other
                                     * numbers go to Path.
                                     */
                                    @Override
                                    public boolean update$(final FXObject instance, final int varNum, final int startPos,
                                            final int endPos, final int newLength, final int flags$) {
                                        switch (varNum - DCNT$) {
                                            case -1:
                                                if (instance == AreaPart.this) {
                                                    invalidate$fill(flags$);
                                                    return true;
                                                }
                                                return false;
                                            default:
                                                return super.update$(instance, varNum, startPos, endPos, newLength, flags$);
                                        }
                                    }

                                    public AreaShape() {
                                        this(false);
                                        initialize$(false);
                                    }

                                    public AreaShape(final boolean _$dummy$) {
                                        super(_$dummy$);
                                        DCNT$();
                                        VFLG$fill = (short) (VFLG$fill & 0x40 | 0x301);
                                    }
                                }
                                // Flag-only construction, after which the stroke and opacity flags
                                // are set to exactly 8: varChangeBits$ with -1 clears every bit,
                                // since ~(-1) is 0, and then ORs in 8.
                                AreaShape shape = new AreaShape(true);
                                shape.initVars$();
                                shape.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                                shape.varChangeBits$(Node.VOFF$opacity, -1, 8);
                                final int _$size$ = shape.count$();
                                final short[] map = AreaChart.GETMAP$Path$ObjLit$2();
                                // Each slot gets 8 ORed in (phase 0 keeps every bit) and then
                                // either its explicit value or its default, in slot order.
                                for (int _$i$ = 0; _$i$ < _$size$; _$i$++) {
                                    shape.varChangeBits$(_$i$, 0, 8);
                                    // Map entry 1 is stroke, set to null so the area has no
                                    // outline. Entry 2 is opacity, copied from dataOpacity now; a
                                    // later dataOpacity change shows only after the paths are
                                    // rebuilt.
                                    switch (map[_$i$]) {
                                        case 1: {
                                            shape.set$stroke(null);
                                            break;
                                        }
                                        case 2: {
                                            shape.set$opacity(AreaChart.this.get$dataOpacity());
                                            break;
                                        }
                                        default:
                                            shape.applyDefaults$(_$i$);
                                            break;
                                    }
                                }
                                // complete$ ends the shape's construction. The shape is then
                                // stored straight into $area, skipping any setter or notice for
                                // area.
                                shape.complete$();
                                $area = shape;
                                return;
                            }
                            default:
                                super.applyDefaults$(_$varNum$);
                                break;
                        }
                    }
                }

                /**
                 * Generic read by slot number for the four constant slots 0 to 3; anything else
                 * goes to FXBase.
                 */
                @Override
                public Object get$(final int _$varNum$) {
                    switch (_$varNum$) {
                        case VOFF$area:
                            return get$area();
                        case VOFF$areaSeries:
                            return get$areaSeries();
                        case VOFF$areaIndex:
                            return get$areaIndex();
                        case VOFF$areaFill:
                            return get$areaFill();
                        default:
                            return super.get$(_$varNum$);
                    }
                }

                /**
                 * Generic write that stores raw values straight into the fields, bypassing the
                 * getters' flag handling. area is not listed here, so writes to it go to FXBase.
                 */
                @Override
                public void set$(final int _$varNum$, final Object _$value$) {
                    switch (_$varNum$) {
                        case VOFF$areaSeries:
                            $areaSeries = (Series) _$value$;
                            return;
                        case VOFF$areaIndex:
                            $areaIndex = Util.objectToInt(_$value$);
                            return;
                        case VOFF$areaFill:
                            $areaFill = (Paint) _$value$;
                            return;
                        default:
                            super.set$(_$varNum$, _$value$);
                            return;
                    }
                }

                /**
                 * Routes a slot invalidation to the matching method. area has no invalidate method
                 * and goes to FXBase.
                 */
                @Override
                public void invalidate$(final int _$varNum$, final int startPos, final int endPos, final int newLength,
                        final int _$phaseId$) {
                    switch (_$varNum$) {
                        case VOFF$areaSeries:
                            invalidate$areaSeries(_$phaseId$);
                            return;
                        case VOFF$areaIndex:
                            invalidate$areaIndex(_$phaseId$);
                            return;
                        case VOFF$areaFill:
                            invalidate$areaFill(_$phaseId$);
                            return;
                        default:
                            super.invalidate$(_$varNum$, startPos, endPos, newLength, _$phaseId$);
                            return;
                    }
                }

                /**
                 * Replaces the bits in phaseId with change. With phaseId -1 the word becomes
                 * exactly change (for example 8); with phaseId 0 the change bits are simply added
                 * to the existing ones.
                 */
                @Override
                public int varChangeBits$(final int _$varNum$, final int _$phaseId$, final int _$change$) {
                    switch (_$varNum$) {
                        case VOFF$area:
                            return VFLG$area = (short) (VFLG$area & ~_$phaseId$ | _$change$);
                        case VOFF$areaSeries:
                            return VFLG$areaSeries = (short) (VFLG$areaSeries & ~_$phaseId$ | _$change$);
                        case VOFF$areaIndex:
                            return VFLG$areaIndex = (short) (VFLG$areaIndex & ~_$phaseId$ | _$change$);
                        case VOFF$areaFill:
                            return VFLG$areaFill = (short) (VFLG$areaFill & ~_$phaseId$ | _$change$);
                        default:
                            return super.varChangeBits$(_$varNum$, _$phaseId$, _$change$);
                    }
                }

                public AreaPart() {
                    this(false);
                    initialize$(false);
                }

                public AreaPart(final boolean _$dummy$) {
                    super(_$dummy$);
                }

                /**
                 * Returns the finished path for one series. The order of steps matters: the path
                 * must exist before any element is inserted, and the elements are inserted in
                 * drawing order.
                 */
                @ScriptPrivate
                public Path build() {
                    // Sets area's 0x38 bits to 8, the mask 56 and value 8 that applyDefaults$
                    // passes to varTestBits$, so the next call creates the AreaShape.
                    VFLG$area = (short) (VFLG$area & ~0x38 | 8);
                    applyDefaults$(VOFF$area);
                    // Start point: x is 0 at the plot's left edge, and y is the y axis position of
                    // the value 0, or 0 with no y axis. Example: if the y axis maps 0 to 300, the
                    // path starts at (0, 300).
                    final MoveTo start = new MoveTo(true);
                    start.initVars$();
                    start.varChangeBits$(MoveTo.VOFF$x, -1, 8);
                    start.varChangeBits$(MoveTo.VOFF$y, -1, 8);
                    final int startSize = start.count$();
                    final short[] moveMap = AreaChart.GETMAP$javafx$scene$shape$MoveTo();
                    for (int _$i$ = 0; _$i$ < startSize; _$i$++) {
                        start.varChangeBits$(_$i$, 0, 8);
                        switch (moveMap[_$i$]) {
                            case 1: {
                                start.set$x(0.0F);
                                break;
                            }
                            case 2: {
                                // getDisplayPosition is given Integer 0, while the points below
                                // pass Float values.
                                start.set$y(AreaChart.this.get$yAxis() != null
                                        ? AreaChart.this.get$yAxis().getDisplayPosition(Integer.valueOf(0))
                                        : 0.0F);
                                break;
                            }
                            default:
                                start.applyDefaults$(_$i$);
                                break;
                        }
                    }
                    start.complete$();
                    // Each insert checks get$area() for null, so with no shape the elements are
                    // built but not added anywhere.
                    if (get$area() != null) {
                        Sequences.insert(get$area(), Path.VOFF$elements, start);
                    }
                    // A null series gives the shared empty sequence, so the path then holds only
                    // the start, end and close elements, a flat shape along the zero line.
                    final Sequence points = series != null ? series.get$data() : TypeInfo.getTypeInfo().emptySequence;
                    final int pointCount = Sequences.size(points);
                    // One LineTo per point, in data order. The points are not sorted by x, so
                    // unsorted data draws a path that doubles back.
                    for (int n = 0; n < pointCount; n++) {
                        final Data data = (Data) points.get(n);
                        // A null data point counts as (0, 0), and a missing axis as position 0.
                        // Example: x 5 mapped by the x axis to 120 and y 10 mapped to 200 adds
                        // LineTo(120, 200).
                        final Float xValue = data != null ? Float.valueOf(data.get$xValue()) : Float.valueOf(0.0F);
                        final float xPos = AreaChart.this.get$xAxis() != null
                                ? AreaChart.this.get$xAxis().getDisplayPosition(xValue) : 0.0F;
                        final Float yValue = data != null ? Float.valueOf(data.get$yValue()) : Float.valueOf(0.0F);
                        final float yPos = AreaChart.this.get$yAxis() != null
                                ? AreaChart.this.get$yAxis().getDisplayPosition(yValue) : 0.0F;
                        // Each LineTo goes through the same map-driven construction as the start
                        // point: flags first, then x and y from the map, then defaults for every
                        // other slot.
                        final LineTo line = new LineTo(true);
                        line.initVars$();
                        line.varChangeBits$(LineTo.VOFF$x, -1, 8);
                        line.varChangeBits$(LineTo.VOFF$y, -1, 8);
                        final int lineSize = line.count$();
                        final short[] lineMap = AreaChart.GETMAP$javafx$scene$shape$LineTo();
                        for (int _$i$ = 0; _$i$ < lineSize; _$i$++) {
                            line.varChangeBits$(_$i$, 0, 8);
                            switch (lineMap[_$i$]) {
                                case 1: {
                                    line.set$x(xPos);
                                    break;
                                }
                                case 2: {
                                    line.set$y(yPos);
                                    break;
                                }
                                default:
                                    line.applyDefaults$(_$i$);
                                    break;
                            }
                        }
                        line.complete$();
                        if (get$area() != null) {
                            Sequences.insert(get$area(), Path.VOFF$elements, line);
                        }
                    }
                    // Closing edge to the plot's right edge at the zero line. The filled shape
                    // therefore spans the whole width from 0 to the plot width, whatever the first
                    // and last x values are. Example: three points give MoveTo, three LineTo, this
                    // LineTo and ClosePath, six elements in all.
                    final LineTo end = new LineTo(true);
                    end.initVars$();
                    end.varChangeBits$(LineTo.VOFF$x, -1, 8);
                    end.varChangeBits$(LineTo.VOFF$y, -1, 8);
                    final int endSize = end.count$();
                    final short[] endMap = AreaChart.GETMAP$javafx$scene$shape$LineTo();
                    for (int _$i$ = 0; _$i$ < endSize; _$i$++) {
                        end.varChangeBits$(_$i$, 0, 8);
                        switch (endMap[_$i$]) {
                            case 1: {
                                // The plot's current width at build time, or 0 with no plot; a
                                // resize shows here only through the next layout.
                                end.set$x(AreaChart.this.get$plot() != null
                                        ? AreaChart.this.get$plot().get$width() : 0.0F);
                                break;
                            }
                            case 2: {
                                end.set$y(AreaChart.this.get$yAxis() != null
                                        ? AreaChart.this.get$yAxis().getDisplayPosition(Integer.valueOf(0))
                                        : 0.0F);
                                break;
                            }
                            default:
                                end.applyDefaults$(_$i$);
                                break;
                        }
                    }
                    end.complete$();
                    if (get$area() != null) {
                        Sequences.insert(get$area(), Path.VOFF$elements, end);
                    }
                    // ClosePath joins the right-edge baseline point back to the start, closing the
                    // area for filling.
                    if (get$area() != null) {
                        Sequences.insert(get$area(), Path.VOFF$elements, new ClosePath());
                    }
                    return get$area();
                }
            }
            // Each series adds exactly one entry, so the content order matches data order and
            // later series are drawn over earlier ones.
            areaSeq.add(new AreaPart().build());
        }
        // Replaces the plot's whole content with the new paths. With no plot, the paths built in
        // this call are dropped.
        if (get$plot() != null) {
            Sequences.set(get$plot(), Container.VOFF$content, areaSeq);
        }
    }

    /**
     * Returns the shared static key list, which is built once per class rather than per chart.
     */
    @Override
    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return get$impl_CSS_KEYS();
    }

    /**
     * Handles only -fx-data-opacity here: the style value is converted with Util.objectToFloat and
     * written through set$dataOpacity, which notifies dependents. Any other key goes to XYChart's
     * handling.
     */
    @Override
    @Protected
    public boolean impl_cssSet(final String key, final Object value) {
        if (Checks.equals(key, "-fx-data-opacity")) {
            set$dataOpacity(Util.objectToFloat(value));
            return true;
        }
        return super.impl_cssSet(key, value);
    }

    /**
     * The data-opacity key counts as settable unless dataOpacity is read-only on this instance, as
     * reported by Builtins.isReadOnly.
     */
    @Override
    @Protected
    public boolean impl_cssSettable(final String key) {
        if (Checks.equals(key, "-fx-data-opacity")) {
            return !Builtins.isReadOnly(this, VOFF$dataOpacity);
        }
        return super.impl_cssSettable(key);
    }

    /**
     * Unlike the getters below, this one builds nothing: it returns null until AreaShape's static
     * initializer has run.
     */
    public static short[] GETMAP$Path$ObjLit$2() {
        return MAP$Path$ObjLit$2;
    }

    /**
     * Built on first request from MoveTo's slot count and its x and y slots, then shared by every
     * path's start point.
     */
    public static short[] GETMAP$javafx$scene$shape$MoveTo() {
        return MAP$javafx$scene$shape$MoveTo == null
                ? (MAP$javafx$scene$shape$MoveTo = FXBase.makeInitMap$(MoveTo.VCNT$(), MoveTo.VOFF$x, MoveTo.VOFF$y))
                : MAP$javafx$scene$shape$MoveTo;
    }

    /**
     * Shared by every LineTo in every path, the closing edge included.
     */
    public static short[] GETMAP$javafx$scene$shape$LineTo() {
        return MAP$javafx$scene$shape$LineTo == null
                ? (MAP$javafx$scene$shape$LineTo = FXBase.makeInitMap$(LineTo.VCNT$(), LineTo.VOFF$x, LineTo.VOFF$y))
                : MAP$javafx$scene$shape$LineTo;
    }

    /**
     * Used by LegendItemPart: text and symbolFill are the two slots each legend item gets set
     * explicitly.
     */
    public static short[] GETMAP$javafx$scene$chart$part$Legend$LegendItem() {
        return MAP$javafx$scene$chart$part$Legend$LegendItem == null
                ? (MAP$javafx$scene$chart$part$Legend$LegendItem = FXBase.makeInitMap$(Legend.LegendItem.VCNT$(),
                Legend.LegendItem.VOFF$text, Legend.LegendItem.VOFF$symbolFill))
                : MAP$javafx$scene$chart$part$Legend$LegendItem;
    }

    /**
     * Used by the clip rectangle, whose width and height are the two slots set explicitly.
     */
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return MAP$javafx$scene$shape$Rectangle == null
                ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(), Rectangle.VOFF$width,
                Rectangle.VOFF$height)) : MAP$javafx$scene$shape$Rectangle;
    }

    /**
     * While the field still holds the shared empty sequence and the script's flag has 0x100, size$
     * is read first. If the field is still empty after that, it is replaced by a SequenceRef that
     * reads the script object's slot. The starting flags 129 (0x81) lack 0x100, so at first the
     * field is returned as it is.
     */
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
            if ((AreaChart$Script.VFLG$impl_CSS_KEYS & 0x100) == 256) {
                size$impl_CSS_KEYS();
                if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                    $impl_CSS_KEYS = new SequenceRef<>(TypeInfo.getTypeInfo(), $script$javafx$scene$chart$AreaChart$,
                            AreaChart$Script.VOFF$impl_CSS_KEYS);
                }
            }
        }
        return $impl_CSS_KEYS;
    }

    public static Key elem$impl_CSS_KEYS(final int _$index$) {
        return $impl_CSS_KEYS.get(_$index$);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    /**
     * Passes a change on only once the script flag has 0x10. Dependents are notified before
     * onReplace is considered.
     */
    public static void invalidate$impl_CSS_KEYS(final int _$startPos$, final int _$endPos$, final int _$newLength$,
            final int _$phaseId$) {
        if ((AreaChart$Script.VFLG$impl_CSS_KEYS & 0x10) == 16) {
            $script$javafx$scene$chart$AreaChart$.notifyDependents$(AreaChart$Script.VOFF$impl_CSS_KEYS, _$startPos$,
                    _$endPos$, _$newLength$, _$phaseId$);
            // onReplace runs only for a call carrying 8 with startPos >= 0 and (flags & 0x18) ==
            // 0x18. A first notice with phase 65 lacks 8 and never reaches it.
            if ((_$phaseId$ & 8) == 8 && _$startPos$ >= 0) {
                if ((AreaChart$Script.VFLG$impl_CSS_KEYS & 0x18) == 24) {
                    onReplace$impl_CSS_KEYS(_$startPos$, _$endPos$, _$newLength$);
                }
            }
        }
    }

    /**
     * Empty: a change to the key list has no effect here beyond notifying dependents.
     */
    public static void onReplace$impl_CSS_KEYS(final int _$startPos$, final int _$endPos$, final int _$newLength$) {
    }

    /**
     * Data point with float x and y values. The base Data's generic xDataValue and yDataValue are
     * bound to boxed copies of them, so code written for the base class sees the same values.
     */
    @Static
    @Public
    public static class Data extends javafx.scene.chart.data.Data implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$xValue;
        public static int VOFF$yValue;
        public static int VOFF$_$5;
        public static int VOFF$_$6;
        /**
         * xValue and yValue start with flags 1, so the first set$ passes the 97 guard (1 & 97 =
         * 1). The boxed copies start at 781, so their first read computes.
         */
        public short VFLG$xValue = 1;
        public short VFLG$yValue = 1;
        private short VFLG$xValueBoxed = 781;
        private short VFLG$yValueBoxed = 781;
        @Public
        @SourceName("xValue")
        public float $xValue;
        @Public
        @SourceName("yValue")
        public float $yValue;
        @ScriptPrivate
        @SourceName("_$5")
        private Object $xValueBoxed;
        @ScriptPrivate
        @SourceName("_$6")
        private Object $yValueBoxed;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                final int count$ = VCNT$ = javafx.scene.chart.data.Data.VCNT$() + 4;
                VOFF$xValue = count$ - 4;
                VOFF$yValue = count$ - 3;
                VOFF$_$5 = count$ - 2;
                VOFF$_$6 = count$ - 1;
            }
            return VCNT$;
        }

        @Override
        public int count$() {
            return VCNT$();
        }

        public float get$xValue() {
            return $xValue;
        }

        /**
         * restrictSet$ is consulted only when 0x200 is set. Floats are compared with !=, so
         * setting NaN always counts as a change (NaN != NaN). Once 0x10 is set, 0.0 and -0.0
         * compare equal and fire nothing.
         */
        public float set$xValue(final float _$value$) {
            if ((VFLG$xValue & 0x200) != 0) {
                restrictSet$(VFLG$xValue);
            }
            final float oldValue$ = $xValue;
            final short oldBits$ = VFLG$xValue;
            VFLG$xValue |= 0x18;
            // The first set always goes through, even to the current value, because the old flags
            // lack 0x10 until this set adds 0x18.
            if (oldValue$ != _$value$ || (oldBits$ & 0x10) == 0) {
                invalidate$xValue(97);
                $xValue = _$value$;
                invalidate$xValue(94);
                onReplace$xValue(oldValue$, _$value$);
            }
            VFLG$xValue = (short) (VFLG$xValue & ~7 | 1);
            return $xValue;
        }

        /**
         * Passes the change down the chain xValue → xValueBoxed → xDataValue. The pair 97/94
         * arrives further down as 65/92 once 0x22 is cleared.
         */
        public void invalidate$xValue(final int _$modifier$) {
            final int _$cnt$ = VFLG$xValue & 7;
            if ((_$cnt$ & _$modifier$) == _$cnt$) {
                VFLG$xValue = (short) (VFLG$xValue & ~7 | _$modifier$ >> 4);
                final int _$flags$ = _$modifier$ & ~0x22;
                notifyDependents$(VOFF$xValue, _$flags$);
                invalidate$xValueBoxed(_$flags$);
            }
        }

        /**
         * Empty; a subclass can react to x changes here.
         */
        public void onReplace$xValue(final float _$oldValue$, final float _$newValue$) {
        }

        /**
         * yValue mirrors xValue: a plain read here, and a setter and invalidation that lead on to
         * yValueBoxed and yDataValue.
         */
        public float get$yValue() {
            return $yValue;
        }

        /**
         * Same rules as set$xValue, including the NaN and -0.0 cases.
         */
        public float set$yValue(final float _$value$) {
            if ((VFLG$yValue & 0x200) != 0) {
                restrictSet$(VFLG$yValue);
            }
            final float oldValue$ = $yValue;
            final short oldBits$ = VFLG$yValue;
            VFLG$yValue |= 0x18;
            if (oldValue$ != _$value$ || (oldBits$ & 0x10) == 0) {
                invalidate$yValue(97);
                $yValue = _$value$;
                invalidate$yValue(94);
                onReplace$yValue(oldValue$, _$value$);
            }
            VFLG$yValue = (short) (VFLG$yValue & ~7 | 1);
            return $yValue;
        }

        public void invalidate$yValue(final int _$modifier$) {
            final int _$cnt$ = VFLG$yValue & 7;
            if ((_$cnt$ & _$modifier$) == _$cnt$) {
                VFLG$yValue = (short) (VFLG$yValue & ~7 | _$modifier$ >> 4);
                final int _$flags$ = _$modifier$ & ~0x22;
                notifyDependents$(VOFF$yValue, _$flags$);
                invalidate$yValueBoxed(_$flags$);
            }
        }

        public void onReplace$yValue(final float _$oldValue$, final float _$newValue$) {
        }

        /**
         * Boxes the current xValue as a Float and caches it. The cache is refreshed only after an
         * invalidation has left the low bits containing 4, for example 5 after the 94/92 call.
         */
        private Object get$xValueBoxed() {
            if ((VFLG$xValueBoxed & 0x18) == 0) {
                VFLG$xValueBoxed |= 0x400;
            }
            else if ((VFLG$xValueBoxed & 0x104) == 260) {
                final short oldBits$ = VFLG$xValueBoxed;
                VFLG$xValueBoxed = (short) (VFLG$xValueBoxed & ~0x18 | 0);
                final Float localValue$ = get$xValue();
                VFLG$xValueBoxed |= 0x200;
                // A 97 invalidation during the read leaves low bits 6 (6 & 5 = 4). The boxed value
                // is then returned without being cached, and the old flags come back.
                if ((VFLG$xValueBoxed & 5) == 4) {
                    VFLG$xValueBoxed = oldBits$;
                    return localValue$;
                }
                VFLG$xValueBoxed = (short) (VFLG$xValueBoxed & ~7 | 0x19);
                $xValueBoxed = localValue$;
            }
            return $xValueBoxed;
        }

        /**
         * Held back, for a call carrying 8, while xValue has low bits 6. Otherwise it passes the
         * notice on to xDataValue.
         */
        private void invalidate$xValueBoxed(final int _$modifier$) {
            final int _$cnt$ = VFLG$xValueBoxed & 7;
            if ((_$cnt$ & _$modifier$) == _$cnt$) {
                if ((_$modifier$ & 8) == 8 && (VFLG$xValue & 5) == 4) {
                    return;
                }
                VFLG$xValueBoxed = (short) (VFLG$xValueBoxed & ~7 | _$modifier$ >> 4);
                final int _$flags$ = _$modifier$ & ~0x22;
                notifyDependents$(VOFF$_$5, _$flags$);
                invalidate$xDataValue(_$flags$);
            }
        }

        /**
         * Same as get$xValueBoxed for y, feeding yDataValue.
         */
        private Object get$yValueBoxed() {
            if ((VFLG$yValueBoxed & 0x18) == 0) {
                VFLG$yValueBoxed |= 0x400;
            }
            else if ((VFLG$yValueBoxed & 0x104) == 260) {
                final short oldBits$ = VFLG$yValueBoxed;
                VFLG$yValueBoxed = (short) (VFLG$yValueBoxed & ~0x18 | 0);
                final Float localValue$ = get$yValue();
                VFLG$yValueBoxed |= 0x200;
                if ((VFLG$yValueBoxed & 5) == 4) {
                    VFLG$yValueBoxed = oldBits$;
                    return localValue$;
                }
                VFLG$yValueBoxed = (short) (VFLG$yValueBoxed & ~7 | 0x19);
                $yValueBoxed = localValue$;
            }
            return $yValueBoxed;
        }

        private void invalidate$yValueBoxed(final int _$modifier$) {
            final int _$cnt$ = VFLG$yValueBoxed & 7;
            if ((_$cnt$ & _$modifier$) == _$cnt$) {
                if ((_$modifier$ & 8) == 8 && (VFLG$yValue & 5) == 4) {
                    return;
                }
                VFLG$yValueBoxed = (short) (VFLG$yValueBoxed & ~7 | _$modifier$ >> 4);
                final int _$flags$ = _$modifier$ & ~0x22;
                notifyDependents$(VOFF$_$6, _$flags$);
                invalidate$yDataValue(_$flags$);
            }
        }

        /**
         * Reads the boxed x value into the base class's generic slot. An exception from that read
         * gives null.
         */
        @Override
        public Object get$xDataValue() {
            if ((VFLG$xDataValue & 0x18) == 0) {
                VFLG$xDataValue |= 0x400;
            }
            else if ((VFLG$xDataValue & 0x104) == 260) {
                final short oldBits$ = VFLG$xDataValue;
                VFLG$xDataValue = (short) (VFLG$xDataValue & ~0x18 | 0);
                Object localValue$;
                try {
                    localValue$ = get$xValueBoxed();
                }
                catch (final RuntimeException _$e$) {
                    ErrorHandler.bindException(_$e$);
                    localValue$ = null;
                }
                VFLG$xDataValue |= 0x200;
                if ((VFLG$xDataValue & 5) == 4) {
                    VFLG$xDataValue = oldBits$;
                    return localValue$;
                }
                final Object oldValue$ = $xDataValue;
                VFLG$xDataValue = (short) (VFLG$xDataValue & ~7 | 0x19);
                // The comparison is by reference, so an equal number held in a different Float
                // object still counts as a change and fires onReplace$xDataValue.
                if (oldValue$ != localValue$ || (oldBits$ & 0x10) == 0) {
                    $xDataValue = localValue$;
                    onReplace$xDataValue(oldValue$, localValue$);
                }
            }
            return $xDataValue;
        }

        /**
         * A direct write stores the object as given. The binding's getter computes the value again
         * only after a later invalidation leaves the low bits containing 4.
         */
        @Override
        public Object set$xDataValue(final Object _$value$) {
            if ((VFLG$xDataValue & 0x200) != 0) {
                restrictSet$(VFLG$xDataValue);
            }
            VFLG$xDataValue |= 0x200;
            final Object oldValue$ = $xDataValue;
            final short oldBits$ = VFLG$xDataValue;
            VFLG$xDataValue |= 0x18;
            if (oldValue$ != _$value$ || (oldBits$ & 0x10) == 0) {
                invalidate$xDataValue(97);
                $xDataValue = _$value$;
                invalidate$xDataValue(94);
                onReplace$xDataValue(oldValue$, _$value$);
            }
            VFLG$xDataValue = (short) (VFLG$xDataValue & ~7 | 1);
            return $xDataValue;
        }

        @Override
        public Object get$yDataValue() {
            if ((VFLG$yDataValue & 0x18) == 0) {
                VFLG$yDataValue |= 0x400;
            }
            else if ((VFLG$yDataValue & 0x104) == 260) {
                final short oldBits$ = VFLG$yDataValue;
                VFLG$yDataValue = (short) (VFLG$yDataValue & ~0x18 | 0);
                Object localValue$;
                try {
                    localValue$ = get$yValueBoxed();
                }
                catch (final RuntimeException _$e$) {
                    ErrorHandler.bindException(_$e$);
                    localValue$ = null;
                }
                VFLG$yDataValue |= 0x200;
                if ((VFLG$yDataValue & 5) == 4) {
                    VFLG$yDataValue = oldBits$;
                    return localValue$;
                }
                final Object oldValue$ = $yDataValue;
                VFLG$yDataValue = (short) (VFLG$yDataValue & ~7 | 0x19);
                if (oldValue$ != localValue$ || (oldBits$ & 0x10) == 0) {
                    $yDataValue = localValue$;
                    onReplace$yDataValue(oldValue$, localValue$);
                }
            }
            return $yDataValue;
        }

        @Override
        public Object set$yDataValue(final Object _$value$) {
            if ((VFLG$yDataValue & 0x200) != 0) {
                restrictSet$(VFLG$yDataValue);
            }
            VFLG$yDataValue |= 0x200;
            final Object oldValue$ = $yDataValue;
            final short oldBits$ = VFLG$yDataValue;
            VFLG$yDataValue |= 0x18;
            if (oldValue$ != _$value$ || (oldBits$ & 0x10) == 0) {
                invalidate$yDataValue(97);
                $yDataValue = _$value$;
                invalidate$yDataValue(94);
                onReplace$yDataValue(oldValue$, _$value$);
            }
            VFLG$yDataValue = (short) (VFLG$yDataValue & ~7 | 1);
            return $yDataValue;
        }

        /**
         * The defaults for xDataValue and yDataValue are their bindings to the boxed values. Each
         * gets the 65/92 pair and is computed at once if it was read earlier or 0x40 is set; other
         * slots go to the base class.
         */
        @Override
        public void applyDefaults$(final int _$varNum$) {
            if (varTestBits$(_$varNum$, 56, 8)) {
                if (javafx.scene.chart.data.Data.VOFF$yDataValue == _$varNum$) {
                    invalidate$yDataValue(65);
                    invalidate$yDataValue(92);
                    if ((VFLG$yDataValue & 0x440) != 0) {
                        get$yDataValue();
                    }
                    return;
                }
                if (javafx.scene.chart.data.Data.VOFF$xDataValue == _$varNum$) {
                    invalidate$xDataValue(65);
                    invalidate$xDataValue(92);
                    if ((VFLG$xDataValue & 0x440) != 0) {
                        get$xDataValue();
                    }
                    return;
                }
                super.applyDefaults$(_$varNum$);
            }
        }

        /**
         * Offsets from VCNT$: -4 is xValue, -3 yValue, -2 and -1 the boxed copies, matching the
         * order in VCNT$().
         */
        @Override
        public Object get$(final int _$varNum$) {
            switch (_$varNum$ - VCNT$) {
                case -4:
                    return get$xValue();
                case -3:
                    return get$yValue();
                case -2:
                    return get$xValueBoxed();
                case -1:
                    return get$yValueBoxed();
                default:
                    return super.get$(_$varNum$);
            }
        }

        /**
         * xValue and yValue are converted with Util.objectToFloat and go through their setters, so
         * notices fire. The boxed slots are written raw.
         */
        @Override
        public void set$(final int _$varNum$, final Object _$value$) {
            switch (_$varNum$ - VCNT$) {
                case -4:
                    set$xValue(Util.objectToFloat(_$value$));
                    return;
                case -3:
                    set$yValue(Util.objectToFloat(_$value$));
                    return;
                case -2:
                    $xValueBoxed = _$value$;
                    return;
                case -1:
                    $yValueBoxed = _$value$;
                    return;
                default:
                    super.set$(_$varNum$, _$value$);
                    return;
            }
        }

        @Override
        public void invalidate$(final int _$varNum$, final int startPos, final int endPos, final int newLength,
                final int _$phaseId$) {
            switch (_$varNum$ - VCNT$) {
                case -4:
                    invalidate$xValue(_$phaseId$);
                    return;
                case -3:
                    invalidate$yValue(_$phaseId$);
                    return;
                case -2:
                    invalidate$xValueBoxed(_$phaseId$);
                    return;
                case -1:
                    invalidate$yValueBoxed(_$phaseId$);
                    return;
                default:
                    super.invalidate$(_$varNum$, startPos, endPos, newLength, _$phaseId$);
                    return;
            }
        }

        @Override
        public int varChangeBits$(final int _$varNum$, final int _$phaseId$, final int _$change$) {
            switch (_$varNum$ - VCNT$) {
                case -4:
                    return VFLG$xValue = (short) (VFLG$xValue & ~_$phaseId$ | _$change$);
                case -3:
                    return VFLG$yValue = (short) (VFLG$yValue & ~_$phaseId$ | _$change$);
                case -2:
                    return VFLG$xValueBoxed = (short) (VFLG$xValueBoxed & ~_$phaseId$ | _$change$);
                case -1:
                    return VFLG$yValueBoxed = (short) (VFLG$yValueBoxed & ~_$phaseId$ | _$change$);
                default:
                    return super.varChangeBits$(_$varNum$, _$phaseId$, _$change$);
            }
        }

        public Data() {
            this(false);
            initialize$(true);
        }

        /**
         * The 0x301 given to the base xDataValue and yDataValue words includes 0x100, which the
         * getters' (flags & 0x104) == 260 test needs. This is what lets those slots follow the
         * boxed values.
         */
        public Data(final boolean _$dummy$) {
            super(_$dummy$);
            VCNT$();
            VFLG$xDataValue = (short) (VFLG$xDataValue & 0x40 | 0x301);
            VFLG$yDataValue = (short) (VFLG$yDataValue & 0x40 | 0x301);
        }

    }

    /**
     * Holder for AreaChart's static variable impl_CSS_KEYS. Its single slot sits one past
     * XYChart's count, as VCNT$() computes it; AreaChart's static methods read and write the field
     * through it.
     */
    @Static
    @Public
    public static class AreaChart$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        /**
         * Static flags shared by the whole class. The starting value 129 lacks 0x100, so
         * get$impl_CSS_KEYS leaves the field unwrapped.
         */
        public static short VFLG$impl_CSS_KEYS = 129;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                final int count$ = VCNT$ = XYChart.VCNT$() + 1;
                VOFF$impl_CSS_KEYS = count$ - 1;
            }
            return VCNT$;
        }

        @Override
        public int count$() {
            return VCNT$();
        }

        /**
         * The key list's default is built with capacity 3. It adds XYChart's keys, ValueAxis's
         * keys and a -fx-data-opacity key, then stores the result through Sequences.set on this
         * slot.
         */
        @Override
        public void applyDefaults$(final int _$varNum$) {
            if (varTestBits$(_$varNum$, 56, 8)) {
                switch (_$varNum$ - VCNT$) {
                    case -1: {
                        final int varNum = VOFF$impl_CSS_KEYS;
                        ObjectArraySequence keys = new ObjectArraySequence<>(3, TypeInfo.getTypeInfo());
                        keys.add(XYChart.get$impl_CSS_KEYS());
                        keys.add(ValueAxis.get$impl_CSS_KEYS());
                        // Type SIZE with default 0.5, the same default applyDefaults$ gives
                        // dataOpacity, so a chart with no style rule matches the stylesheet's
                        // default.
                        keys.add(Key.createKey("-fx-data-opacity", Type.get$SIZE(), Float.valueOf(0.5F)));
                        Sequences.set(this, varNum, keys);
                        return;
                    }
                    default:
                        super.applyDefaults$(_$varNum$);
                        break;
                }
            }
        }

        /**
         * Every access by slot number is forwarded to AreaChart's static methods, so the static
         * field is the single store for the key list.
         */
        @Override
        public Object get$(final int _$varNum$) {
            switch (_$varNum$ - VCNT$) {
                case -1:
                    return AreaChart.get$impl_CSS_KEYS();
                default:
                    return super.get$(_$varNum$);
            }
        }

        @Override
        public Object elem$(final int _$varNum$, final int _$index$) {
            switch (_$varNum$ - VCNT$) {
                case -1:
                    return AreaChart.elem$impl_CSS_KEYS(_$index$);
                default:
                    return super.elem$(_$varNum$, _$index$);
            }
        }

        @Override
        public int size$(final int _$varNum$) {
            switch (_$varNum$ - VCNT$) {
                case -1:
                    return AreaChart.size$impl_CSS_KEYS();
                default:
                    return super.size$(_$varNum$);
            }
        }

        /**
         * Raw store of a new sequence value into AreaChart's static field.
         */
        @Override
        public void seq$(final int _$varNum$, final Object value$) {
            switch (_$varNum$ - VCNT$) {
                case -1:
                    AreaChart.$impl_CSS_KEYS = (Sequence) value$;
                    return;
                default:
                    super.seq$(_$varNum$, value$);
                    return;
            }
        }

        /**
         * Forwards invalidations of the key slot to AreaChart.invalidate$impl_CSS_KEYS, which
         * notifies through this script object.
         */
        @Override
        public void invalidate$(final int _$varNum$, final int _$startPos$, final int _$endPos$,
                final int _$newLength$, final int _$phaseId$) {
            switch (_$varNum$ - VCNT$) {
                case -1:
                    AreaChart.invalidate$impl_CSS_KEYS(_$startPos$, _$endPos$, _$newLength$, _$phaseId$);
                    return;
                default:
                    super.invalidate$(_$varNum$, _$startPos$, _$endPos$, _$newLength$, _$phaseId$);
                    return;
            }
        }

        @Override
        public int varChangeBits$(final int _$varNum$, final int _$phaseId$, final int _$change$) {
            switch (_$varNum$ - VCNT$) {
                case -1:
                    return VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~_$phaseId$ | _$change$);
                default:
                    return super.varChangeBits$(_$varNum$, _$phaseId$, _$change$);
            }
        }

        public AreaChart$Script(final boolean _$dummy$) {
            super(_$dummy$);
            VCNT$();
        }

    }

    /**
     * Series of AreaChart.Data points. The base Series' seriesData is bound to data, so code
     * written for the base class reads the same points.
     */
    @Static
    @Public
    public static class Series extends javafx.scene.chart.data.Series implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$data;
        /**
         * Starts at 129, like the chart's data flags, so get$data leaves the shared empty sequence
         * in place until the 0x100 bit is set.
         */
        public short VFLG$data = 129;
        @Public
        @SourceName("data")
        public Sequence<? extends Data> $data = TypeInfo.getTypeInfo().emptySequence;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                final int count$ = VCNT$ = javafx.scene.chart.data.Series.VCNT$() + 1;
                VOFF$data = count$ - 1;
            }
            return VCNT$;
        }

        @Override
        public int count$() {
            return VCNT$();
        }

        /**
         * Same lazy SequenceRef wrapping as AreaChart.get$data. Both tests compare by reference
         * with the shared empty sequence.
         */
        public Sequence<? extends Data> get$data() {
            if ($data == TypeInfo.getTypeInfo().emptySequence && (VFLG$data & 0x100) == 256) {
                size$data();
                if ($data == TypeInfo.getTypeInfo().emptySequence) {
                    $data = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$data);
                }
            }
            return $data;
        }

        public Data elem$data(final int _$index$) {
            return $data.get(_$index$);
        }

        public int size$data() {
            return $data.size();
        }

        /**
         * Order of steps: seriesData first, then this slot's dependents, then onReplace$data.
         * onReplace$data runs only for a call carrying 8 with startPos >= 0 and (flags & 0x18) ==
         * 0x18.
         */
        public void invalidate$data(final int _$startPos$, final int _$endPos$, final int _$newLength$,
                final int _$phaseId$) {
            if ((VFLG$data & 0x10) == 16) {
                invalidate$seriesData(_$startPos$, _$endPos$, _$newLength$, _$phaseId$);
                notifyDependents$(VOFF$data, _$startPos$, _$endPos$, _$newLength$, _$phaseId$);
                if ((_$phaseId$ & 8) == 8 && _$startPos$ >= 0 && (VFLG$data & 0x18) == 24) {
                    onReplace$data(_$startPos$, _$endPos$, _$newLength$);
                }
            }
        }

        public void onReplace$data(final int _$startPos$, final int _$endPos$, final int _$newLength$) {
        }

        /**
         * When bound (0x100), reads through data. Before the binding is set up ((flags & 0x18) ==
         * 0) it marks 0x400 and returns null. Any read while 0x80 is clear first runs
         * size$seriesData to send the initial notices.
         */
        @Override
        public javafx.scene.chart.data.Data elem$seriesData(final int _$index$) {
            if ((VFLG$seriesData & 0x100) == 256) {
                if ((VFLG$seriesData & 0x18) == 0) {
                    VFLG$seriesData |= 0x400;
                    return null;
                }
                if ((VFLG$seriesData & 0x80) == 0) {
                    size$seriesData();
                }
                return elem$data(_$index$);
            }
            return $seriesData.get(_$index$);
        }

        /**
         * The first call after binding sets 0x98, so 0x80 stops a repeat, and reports two
         * invalidations: (0, -1000, -1000) with 65, then the empty range at 0 replaced by size
         * elements with 92. Example: with 4 points the second notice is (0, 0, 4).
         */
        @Override
        public int size$seriesData() {
            if ((VFLG$seriesData & 0x100) == 256) {
                if ((VFLG$seriesData & 0x18) == 0) {
                    VFLG$seriesData |= 0x400;
                    return 0;
                }
                final int size = size$data();
                if ((VFLG$seriesData & 0x80) == 0) {
                    VFLG$seriesData |= 0x98;
                    invalidate$seriesData(0, -1000, -1000, 65);
                    invalidate$seriesData(0, 0, size, 92);
                }
                return size;
            }
            return $seriesData.size();
        }

        /**
         * data's default passes the current $data to Sequences.replaceSlice with positions 0 and
         * 0. seriesData's default is its binding: it is sized at once if read earlier (0x400) or
         * 0x40 is set; otherwise only its 0x18 bits are set to 0x10.
         */
        @Override
        public void applyDefaults$(final int _$varNum$) {
            if (varTestBits$(_$varNum$, 56, 8)) {
                switch (_$varNum$ - VCNT$) {
                    case -1:
                        Sequences.replaceSlice(this, VOFF$data, $data, 0, 0);
                        return;
                    default:
                        if (javafx.scene.chart.data.Series.VOFF$seriesData == _$varNum$) {
                            if ((VFLG$seriesData & 0x440) != 0) {
                                size$seriesData();
                            } else {
                                VFLG$seriesData = (short) (VFLG$seriesData & ~0x18 | 0x10);
                            }
                            return;
                        }
                        super.applyDefaults$(_$varNum$);
                        break;
                }
            }
        }

        @Override
        public Object get$(final int _$varNum$) {
            switch (_$varNum$ - VCNT$) {
                case -1:
                    return get$data();
                default:
                    return super.get$(_$varNum$);
            }
        }

        @Override
        public Object elem$(final int _$varNum$, final int _$index$) {
            switch (_$varNum$ - VCNT$) {
                case -1:
                    return elem$data(_$index$);
                default:
                    return super.elem$(_$varNum$, _$index$);
            }
        }

        @Override
        public int size$(final int _$varNum$) {
            switch (_$varNum$ - VCNT$) {
                case -1:
                    return size$data();
                default:
                    return super.size$(_$varNum$);
            }
        }

        /**
         * Writes to data go through Sequences.set, not straight to the field, so the invalidation
         * chain down to seriesData runs.
         */
        @Override
        public void set$(final int _$varNum$, final Object _$value$) {
            switch (_$varNum$ - VCNT$) {
                case -1:
                    Sequences.set(this, VOFF$data, (Sequence) _$value$);
                    return;
                default:
                    super.set$(_$varNum$, _$value$);
                    return;
            }
        }

        @Override
        public void seq$(final int _$varNum$, final Object value$) {
            switch (_$varNum$ - VCNT$) {
                case -1:
                    $data = (Sequence) value$;
                    return;
                default:
                    super.seq$(_$varNum$, value$);
                    return;
            }
        }

        @Override
        public void invalidate$(final int _$varNum$, final int _$startPos$, final int _$endPos$,
                final int _$newLength$, final int _$phaseId$) {
            switch (_$varNum$ - VCNT$) {
                case -1:
                    invalidate$data(_$startPos$, _$endPos$, _$newLength$, _$phaseId$);
                    return;
                default:
                    super.invalidate$(_$varNum$, _$startPos$, _$endPos$, _$newLength$, _$phaseId$);
                    return;
            }
        }

        @Override
        public int varChangeBits$(final int _$varNum$, final int _$phaseId$, final int _$change$) {
            switch (_$varNum$ - VCNT$) {
                case -1:
                    return VFLG$data = (short) (VFLG$data & ~_$phaseId$ | _$change$);
                default:
                    return super.varChangeBits$(_$varNum$, _$phaseId$, _$change$);
            }
        }

        public Series() {
            this(false);
            initialize$(true);
        }

        /**
         * The 0x301 given to seriesData includes 0x100, so elem$seriesData and size$seriesData
         * read through data from the start.
         */
        public Series(final boolean _$dummy$) {
            super(_$dummy$);
            VCNT$();
            VFLG$seriesData = (short) (VFLG$seriesData & 0x40 | 0x301);
        }

    }

    public ValueAxis get$xAxis() {
        return $xAxis;
    }

    /**
     * restrictSet$ is checked only when 0x200 is set. Setting the same reference again after 0x10
     * is set does nothing; otherwise onReplace$xAxis passes the axis to the base chart.
     */
    public ValueAxis set$xAxis(final ValueAxis _$value$) {
        if ((VFLG$xAxis & 0x200) != 0) {
            restrictSet$(VFLG$xAxis);
        }
        final ValueAxis oldValue$ = $xAxis;
        final short oldBits$ = VFLG$xAxis;
        VFLG$xAxis |= 0x18;
        if (oldValue$ != _$value$ || (oldBits$ & 0x10) == 0) {
            invalidate$xAxis(97);
            $xAxis = _$value$;
            invalidate$xAxis(94);
            onReplace$xAxis(oldValue$, _$value$);
        }
        VFLG$xAxis = (short) (VFLG$xAxis & ~7 | 1);
        return $xAxis;
    }

    /**
     * For a call carrying 8 with 0x40 set, the axis is read at once; get$xAxis itself is a plain
     * field read.
     */
    public void invalidate$xAxis(final int _$modifier$) {
        final int _$cnt$ = VFLG$xAxis & 7;
        if ((_$cnt$ & _$modifier$) == _$cnt$) {
            VFLG$xAxis = (short) (VFLG$xAxis & ~7 | _$modifier$ >> 4);
            final int _$flags$ = _$modifier$ & ~0x22;
            notifyDependents$(VOFF$xAxis, _$flags$);
            if ((_$flags$ & 8) == 8 && (VFLG$xAxis & 0x40) == 64) {
                get$xAxis();
            }
        }
    }

    /**
     * Reads the axis back through get$xAxis instead of using the parameter. applyDefaults$ also
     * calls this with the same old and new value, so xyAxisX is set even when xAxis was never
     * assigned.
     */
    public void onReplace$xAxis(final ValueAxis old, final ValueAxis xAxis) {
        set$xyAxisX(get$xAxis());
    }

    public ValueAxis get$yAxis() {
        return $yAxis;
    }

    public ValueAxis set$yAxis(final ValueAxis _$value$) {
        if ((VFLG$yAxis & 0x200) != 0) {
            restrictSet$(VFLG$yAxis);
        }
        final ValueAxis oldValue$ = $yAxis;
        final short oldBits$ = VFLG$yAxis;
        VFLG$yAxis |= 0x18;
        if (oldValue$ != _$value$ || (oldBits$ & 0x10) == 0) {
            invalidate$yAxis(97);
            $yAxis = _$value$;
            invalidate$yAxis(94);
            onReplace$yAxis(oldValue$, _$value$);
        }
        VFLG$yAxis = (short) (VFLG$yAxis & ~7 | 1);
        return $yAxis;
    }

    public void invalidate$yAxis(final int _$modifier$) {
        final int _$cnt$ = VFLG$yAxis & 7;
        if ((_$cnt$ & _$modifier$) == _$cnt$) {
            VFLG$yAxis = (short) (VFLG$yAxis & ~7 | _$modifier$ >> 4);
            final int _$flags$ = _$modifier$ & ~0x22;
            notifyDependents$(VOFF$yAxis, _$flags$);
            if ((_$flags$ & 8) == 8 && (VFLG$yAxis & 0x40) == 64) {
                get$yAxis();
            }
        }
    }

    /**
     * Same as onReplace$xAxis for the y axis: the base chart's xyAxisY always receives the current
     * yAxis.
     */
    public void onReplace$yAxis(final ValueAxis old, final ValueAxis yAxis) {
        set$xyAxisY(get$yAxis());
    }

    /**
     * While data is still the shared empty sequence and 0x100 is set, size$data is read first. If
     * nothing replaced the field, it is swapped for a SequenceRef over this chart's data slot, so
     * later reads see changes made through the slot.
     */
    public Sequence<? extends Series> get$data() {
        if ($data == TypeInfo.getTypeInfo().emptySequence && (VFLG$data & 0x100) == 256) {
            size$data();
            if ($data == TypeInfo.getTypeInfo().emptySequence) {
                $data = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$data);
            }
        }
        return $data;
    }

    public Series elem$data(final int _$index$) {
        return $data.get(_$index$);
    }

    public int size$data() {
        return $data.size();
    }

    /**
     * Forwards the range to seriesList, and through it to the legend items helper, and to xyData,
     * before this slot's own dependents. onReplace$data runs only for a call carrying 8 with
     * startPos >= 0 and (flags & 0x18) == 0x18.
     */
    public void invalidate$data(final int _$startPos$, final int _$endPos$, final int _$newLength$,
            final int _$phaseId$) {
        if ((VFLG$data & 0x10) == 16) {
            invalidate$seriesList(_$startPos$, _$endPos$, _$newLength$, _$phaseId$);
            invalidate$xyData(_$startPos$, _$endPos$, _$newLength$, _$phaseId$);
            notifyDependents$(VOFF$data, _$startPos$, _$endPos$, _$newLength$, _$phaseId$);
            if ((_$phaseId$ & 8) == 8 && _$startPos$ >= 0 && (VFLG$data & 0x18) == 24) {
                onReplace$data(_$startPos$, _$endPos$, _$newLength$);
            }
        }
    }

    public void onReplace$data(final int _$startPos$, final int _$endPos$, final int _$newLength$) {
    }

    public float get$dataOpacity() {
        return $dataOpacity;
    }

    /**
     * No range check: any float is stored, and NaN always counts as a change. Areas already built
     * keep the opacity they were given until the next layout.
     */
    public float set$dataOpacity(final float _$value$) {
        if ((VFLG$dataOpacity & 0x200) != 0) {
            restrictSet$(VFLG$dataOpacity);
        }
        final float oldValue$ = $dataOpacity;
        final short oldBits$ = VFLG$dataOpacity;
        VFLG$dataOpacity |= 0x18;
        if (oldValue$ != _$value$ || (oldBits$ & 0x10) == 0) {
            invalidate$dataOpacity(97);
            $dataOpacity = _$value$;
            invalidate$dataOpacity(94);
            onReplace$dataOpacity(oldValue$, _$value$);
        }
        VFLG$dataOpacity = (short) (VFLG$dataOpacity & ~7 | 1);
        return $dataOpacity;
    }

    public void invalidate$dataOpacity(final int _$modifier$) {
        final int _$cnt$ = VFLG$dataOpacity & 7;
        if ((_$cnt$ & _$modifier$) == _$cnt$) {
            VFLG$dataOpacity = (short) (VFLG$dataOpacity & ~7 | _$modifier$ >> 4);
            notifyDependents$(VOFF$dataOpacity, _$modifier$ & ~0x22);
        }
    }

    public void onReplace$dataOpacity(final float old, final float dataOpacity) {
    }

    /**
     * Recomputes legendSide == RIGHT through Checks.equals after an invalidation has left the low
     * bits containing 4.
     */
    private boolean get$legendRight() {
        if ((VFLG$legendRight & 0x18) == 0) {
            VFLG$legendRight |= 0x400;
        }
        else if ((VFLG$legendRight & 0x104) == 260) {
            final short oldBits$ = VFLG$legendRight;
            VFLG$legendRight = (short) (VFLG$legendRight & ~0x18 | 0);
            // Checks.equals compares the side with RIGHT; this recompute is reached only after
            // legendSide has been invalidated.
            final boolean localValue$ = Checks.equals(get$legendSide(), Side.RIGHT);
            VFLG$legendRight |= 0x200;
            if ((VFLG$legendRight & 5) == 4) {
                VFLG$legendRight = oldBits$;
                return localValue$;
            }
            VFLG$legendRight = (short) (VFLG$legendRight & ~7 | 0x19);
            $legendRight = localValue$;
        }
        return $legendRight;
    }

    /**
     * Held back, for a call carrying 8, while legendSide has low bits 6. Otherwise it passes the
     * notice on to vertical.
     */
    private void invalidate$legendRight(final int _$modifier$) {
        final int _$cnt$ = VFLG$legendRight & 7;
        if ((_$cnt$ & _$modifier$) == _$cnt$) {
            if ((_$modifier$ & 8) == 8 && (VFLG$legendSide & 5) == 4) {
                return;
            }
            VFLG$legendRight = (short) (VFLG$legendRight & ~7 | _$modifier$ >> 4);
            final int _$flags$ = _$modifier$ & ~0x22;
            notifyDependents$(VOFF$_$9, _$flags$);
            invalidate$AreaChart$$vertical$ol$0(_$flags$);
        }
    }

    /**
     * True for LEFT, read from legendSide directly, or for RIGHT, read through legendRight.
     * Example: legendSide TOP gives false, and so does BOTTOM.
     */
    public boolean get$AreaChart$$vertical$ol$0() {
        if ((VFLG$AreaChart$$vertical$ol$0 & 0x18) == 0) {
            VFLG$AreaChart$$vertical$ol$0 |= 0x400;
        }
        else if ((VFLG$AreaChart$$vertical$ol$0 & 0x104) == 260) {
            final short oldBits$ = VFLG$AreaChart$$vertical$ol$0;
            VFLG$AreaChart$$vertical$ol$0 = (short) (VFLG$AreaChart$$vertical$ol$0 & ~0x18 | 0);
            final boolean localValue$ = Checks.equals(get$legendSide(), Side.LEFT) || get$legendRight();
            VFLG$AreaChart$$vertical$ol$0 |= 0x200;
            if ((VFLG$AreaChart$$vertical$ol$0 & 5) == 4) {
                VFLG$AreaChart$$vertical$ol$0 = oldBits$;
                return localValue$;
            }
            VFLG$AreaChart$$vertical$ol$0 = (short) (VFLG$AreaChart$$vertical$ol$0 & ~7 | 0x19);
            $AreaChart$$vertical$ol$0 = localValue$;
        }
        return $AreaChart$$vertical$ol$0;
    }

    /**
     * Held back, for a call carrying 8, while either legendRight or legendSide has low bits 6, so
     * vertical is not recomputed from a half-updated input.
     */
    public void invalidate$AreaChart$$vertical$ol$0(final int _$modifier$) {
        final int _$cnt$ = VFLG$AreaChart$$vertical$ol$0 & 7;
        if ((_$cnt$ & _$modifier$) == _$cnt$) {
            if ((_$modifier$ & 8) == 8 && ((VFLG$legendRight & 5) == 4 || (VFLG$legendSide & 5) == 4)) {
                return;
            }
            VFLG$AreaChart$$vertical$ol$0 = (short) (VFLG$AreaChart$$vertical$ol$0 & ~7 | _$modifier$ >> 4);
            notifyDependents$(VOFF$AreaChart$$vertical$ol$0, _$modifier$ & ~0x22);
        }
    }

    /**
     * Same lazy SequenceRef wrapping as get$data, over the seriesList slot _$a.
     */
    private Sequence<? extends Series> get$seriesList() {
        if ($seriesList == TypeInfo.getTypeInfo().emptySequence && (VFLG$seriesList & 0x100) == 256) {
            size$seriesList();
            if ($seriesList == TypeInfo.getTypeInfo().emptySequence) {
                $seriesList = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$_$a);
            }
        }
        return $seriesList;
    }

    /**
     * Reads from data. The first read runs size$seriesList to send the initial notices.
     */
    private Series elem$seriesList(final int _$index$) {
        if ((VFLG$seriesList & 0x80) == 0) {
            size$seriesList();
        }
        return elem$data(_$index$);
    }

    /**
     * The first call sets 0x98 and sends the 65/92 pair, the second reporting the empty range at 0
     * replaced by size series. That notice reaches the legend items helper through
     * invalidate$seriesList. Example: 2 series give (0, 0, 2).
     */
    private int size$seriesList() {
        final int size = size$data();
        if ((VFLG$seriesList & 0x80) == 0) {
            VFLG$seriesList |= 0x98;
            invalidate$seriesList(0, -1000, -1000, 65);
            invalidate$seriesList(0, 0, size, 92);
        }
        return size;
    }

    /**
     * Hands the change range to the legend helper's replaceParts before notifying dependents.
     * Nothing is passed on until 0x10 is set, and with no helper yet only the dependents are told.
     */
    private void invalidate$seriesList(final int _$startPos$, final int _$endPos$, final int _$newLength$,
            final int _$phaseId$) {
        if ((VFLG$seriesList & 0x10) == 16) {
            if ($legendItemsHelper != null) {
                $legendItemsHelper.replaceParts(_$startPos$, _$endPos$, _$newLength$, _$phaseId$);
            }
            notifyDependents$(VOFF$_$a, _$startPos$, _$endPos$, _$newLength$, _$phaseId$);
        }
    }

    /**
     * Same lazy SequenceRef wrapping as get$data, over the legend items slot.
     */
    public Sequence<? extends Legend.LegendItem> get$AreaChart$$items$ol$1() {
        if ($AreaChart$$items$ol$1 == TypeInfo.getTypeInfo().emptySequence
                && (VFLG$AreaChart$$items$ol$1 & 0x100) == 256) {
            size$AreaChart$$items$ol$1();
            if ($AreaChart$$items$ol$1 == TypeInfo.getTypeInfo().emptySequence) {
                $AreaChart$$items$ol$1 = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$AreaChart$$items$ol$1);
            }
        }
        return $AreaChart$$items$ol$1;
    }

    /**
     * Creates the helper through size$ when it does not exist yet, then reads the part result at
     * that index from the helper.
     */
    public Legend.LegendItem elem$AreaChart$$items$ol$1(final int _$index$) {
        if ($legendItemsHelper == null) {
            size$AreaChart$$items$ol$1();
        }
        return $legendItemsHelper.get(_$index$);
    }

    // One legend item per series, rebuilt as the series list changes.
    public int size$AreaChart$$items$ol$1() {
        // Creates the helper once, with seriesList (_$a) as its source slot and this legend items
        // slot as its result. Every later call only returns the helper's size.
        if ($legendItemsHelper == null) {
            VFLG$AreaChart$$items$ol$1 |= 0x98;
            $legendItemsHelper = new BoundForOverNullableSingleton<Legend.LegendItem, Series>(this,
                    VOFF$AreaChart$$items$ol$1, VOFF$_$a, true) {
                // Called by the helper for a position in seriesList. It returns a built
                // LegendItemPart whose seriesIndex starts at that position.
                @Override
                public BoundFor.FXForPart<Series> makeForPart$(final int index) {
                    @com.sun.javafx.runtime.annotation.Package
                    final class LegendItemPart extends FXBase implements FXObject, BoundFor.FXForPart<Series> {
                        private static int VCNT$ = 7;
                        public static final int VOFF$seriesIndex = 0;
                        public static final int VOFF$series = 1;
                        public static final int VOFF$text = 2;
                        public static final int VOFF$seriesCopy = 3;
                        public static final int VOFF$indexCopy = 4;
                        public static final int VOFF$seriesFill = 5;
                        public static final int VOFF$legendItem = 6;
                        /**
                         * seriesIndex and series start at 33. The derived slots start at 781, so
                         * their first read computes. legendItem starts at 801.
                         */
                        public short VFLG$seriesIndex = 33;
                        public short VFLG$series = 33;
                        private short VFLG$text = 781;
                        private short VFLG$seriesCopy = 781;
                        private short VFLG$indexCopy = 781;
                        private short VFLG$seriesFill = 781;
                        public short VFLG$legendItem = 801;
                        @com.sun.javafx.runtime.annotation.Package
                        @SourceName("$indexof$series")
                        public int $seriesIndex;
                        @ScriptPrivate
                        @SourceName("series")
                        public Series $series;
                        /**
                         * $text starts as the empty string, the same value get$text gives for a
                         * null series.
                         */
                        @ScriptPrivate
                        @SourceName("_$b")
                        private String $text = "";
                        @ScriptPrivate
                        @SourceName("_$c")
                        private Series $seriesCopy;
                        @ScriptPrivate
                        @SourceName("_$d")
                        private int $indexCopy;
                        @ScriptPrivate
                        @SourceName("_$e")
                        private Paint $seriesFill;
                        @Def
                        @com.sun.javafx.runtime.annotation.Package
                        @SourceName("$result$series")
                        public Legend.LegendItem $legendItem;
                        /**
                         * A single dependency number, 0, used to listen to the current series'
                         * name slot.
                         */
                        private static int DCNT$ = 1;
                        public static final int DEP$seriesName = 0;

                        public static int VCNT$() {
                            return 7;
                        }

                        @Override
                        public int count$() {
                            return 7;
                        }

                        public int get$seriesIndex() {
                            return $seriesIndex;
                        }

                        /**
                         * No restrictSet$ check and no onReplace here. The helper changes the
                         * index through adjustIndex$, and the change reaches the fill through
                         * indexCopy.
                         */
                        public int set$seriesIndex(final int _$value$) {
                            final int oldValue$ = $seriesIndex;
                            final short oldBits$ = VFLG$seriesIndex;
                            VFLG$seriesIndex |= 0x18;
                            if (oldValue$ != _$value$ || (oldBits$ & 0x10) == 0) {
                                invalidate$seriesIndex(97);
                                $seriesIndex = _$value$;
                                invalidate$seriesIndex(94);
                            }
                            VFLG$seriesIndex = (short) (VFLG$seriesIndex & ~7 | 1);
                            return $seriesIndex;
                        }

                        public void invalidate$seriesIndex(final int _$modifier$) {
                            final int _$cnt$ = VFLG$seriesIndex & 7;
                            if ((_$cnt$ & _$modifier$) == _$cnt$) {
                                VFLG$seriesIndex = (short) (VFLG$seriesIndex & ~7 | _$modifier$ >> 4);
                                final int _$flags$ = _$modifier$ & ~0x22;
                                notifyDependents$(VOFF$seriesIndex, _$flags$);
                                invalidate$indexCopy(_$flags$);
                            }
                        }

                        public Series get$series() {
                            return $series;
                        }

                        /**
                         * onReplace$series moves the name listener from the old series to the new
                         * one.
                         */
                        public Series set$series(final Series _$value$) {
                            final Series oldValue$ = $series;
                            final short oldBits$ = VFLG$series;
                            VFLG$series |= 0x18;
                            if (oldValue$ != _$value$ || (oldBits$ & 0x10) == 0) {
                                invalidate$series(97);
                                $series = _$value$;
                                invalidate$series(94);
                                onReplace$series(oldValue$, _$value$);
                            }
                            VFLG$series = (short) (VFLG$series & ~7 | 1);
                            return $series;
                        }

                        public void invalidate$series(final int _$modifier$) {
                            final int _$cnt$ = VFLG$series & 7;
                            if ((_$cnt$ & _$modifier$) == _$cnt$) {
                                VFLG$series = (short) (VFLG$series & ~7 | _$modifier$ >> 4);
                                final int _$flags$ = _$modifier$ & ~0x22;
                                notifyDependents$(VOFF$series, _$flags$);
                                invalidate$text(_$flags$);
                                invalidate$seriesCopy(_$flags$);
                            }
                        }

                        /**
                         * Stops listening to the old series' name slot and listens to the new
                         * one's under DEP$seriesName, so renaming the current series updates text
                         * and then the legend item.
                         */
                        public void onReplace$series(final Series old, final Series series) {
                            final int nameVarNum = javafx.scene.chart.data.Series.VOFF$name;
                            FXBase.switchDependence$(this, old, nameVarNum, series, nameVarNum, DEP$seriesName);
                        }

                        /**
                         * The series' name, or the empty string for a null series.
                         */
                        private String get$text() {
                            if ((VFLG$text & 0x18) == 0) {
                                VFLG$text |= 0x400;
                            }
                            else if ((VFLG$text & 0x104) == 260) {
                                final short oldBits$ = VFLG$text;
                                VFLG$text = (short) (VFLG$text & ~0x18 | 0);
                                final String localValue$ = (get$series() != null) ? get$series().get$name() : "";
                                VFLG$text |= 0x200;
                                if ((VFLG$text & 5) == 4) {
                                    VFLG$text = oldBits$;
                                    return localValue$;
                                }
                                VFLG$text = (short) (VFLG$text & ~7 | 0x19);
                                $text = localValue$;
                            }
                            return $text;
                        }

                        /**
                         * Held back, for a call carrying 8, while series has low bits 6. Otherwise
                         * it passes the notice on to legendItem.
                         */
                        private void invalidate$text(final int _$modifier$) {
                            final int _$cnt$ = VFLG$text & 7;
                            if ((_$cnt$ & _$modifier$) == _$cnt$) {
                                if ((_$modifier$ & 8) == 8 && (VFLG$series & 5) == 4) {
                                    return;
                                }
                                VFLG$text = (short) (VFLG$text & ~7 | _$modifier$ >> 4);
                                final int _$flags$ = _$modifier$ & ~0x22;
                                notifyDependents$(VOFF$text, _$flags$);
                                invalidate$legendItem(_$flags$);
                            }
                        }

                        /**
                         * Copy of series that seriesFill compares against its previous value, to
                         * tell whether the series actually changed.
                         */
                        private Series get$seriesCopy() {
                            if ((VFLG$seriesCopy & 0x18) == 0) {
                                VFLG$seriesCopy |= 0x400;
                            }
                            else if ((VFLG$seriesCopy & 0x104) == 260) {
                                final short oldBits$ = VFLG$seriesCopy;
                                VFLG$seriesCopy = (short) (VFLG$seriesCopy & ~0x18 | 0);
                                final Series localValue$ = get$series();
                                VFLG$seriesCopy |= 0x200;
                                if ((VFLG$seriesCopy & 5) == 4) {
                                    VFLG$seriesCopy = oldBits$;
                                    return localValue$;
                                }
                                VFLG$seriesCopy = (short) (VFLG$seriesCopy & ~7 | 0x19);
                                $seriesCopy = localValue$;
                            }
                            return $seriesCopy;
                        }

                        private void invalidate$seriesCopy(final int _$modifier$) {
                            final int _$cnt$ = VFLG$seriesCopy & 7;
                            if ((_$cnt$ & _$modifier$) == _$cnt$) {
                                if ((_$modifier$ & 8) == 8 && (VFLG$series & 5) == 4) {
                                    return;
                                }
                                VFLG$seriesCopy = (short) (VFLG$seriesCopy & ~7 | _$modifier$ >> 4);
                                final int _$flags$ = _$modifier$ & ~0x22;
                                notifyDependents$(VOFF$seriesCopy, _$flags$);
                                invalidate$seriesFill(_$flags$);
                            }
                        }

                        /**
                         * Copy of seriesIndex, used the same way by seriesFill to tell whether the
                         * index changed.
                         */
                        private int get$indexCopy() {
                            if ((VFLG$indexCopy & 0x18) == 0) {
                                VFLG$indexCopy |= 0x400;
                            }
                            else if ((VFLG$indexCopy & 0x104) == 260) {
                                final short oldBits$ = VFLG$indexCopy;
                                VFLG$indexCopy = (short) (VFLG$indexCopy & ~0x18 | 0);
                                final int localValue$ = get$seriesIndex();
                                VFLG$indexCopy |= 0x200;
                                if ((VFLG$indexCopy & 5) == 4) {
                                    VFLG$indexCopy = oldBits$;
                                    return localValue$;
                                }
                                VFLG$indexCopy = (short) (VFLG$indexCopy & ~7 | 0x19);
                                $indexCopy = localValue$;
                            }
                            return $indexCopy;
                        }

                        private void invalidate$indexCopy(final int _$modifier$) {
                            final int _$cnt$ = VFLG$indexCopy & 7;
                            if ((_$cnt$ & _$modifier$) == _$cnt$) {
                                if ((_$modifier$ & 8) == 8 && (VFLG$seriesIndex & 5) == 4) {
                                    return;
                                }
                                VFLG$indexCopy = (short) (VFLG$indexCopy & ~7 | _$modifier$ >> 4);
                                final int _$flags$ = _$modifier$ & ~0x22;
                                notifyDependents$(VOFF$indexCopy, _$flags$);
                                invalidate$seriesFill(_$flags$);
                            }
                        }

                        /**
                         * Calls getSeriesFill only when seriesCopy or indexCopy changed or the old
                         * flags lacked 0x10. Example: after adjustIndex$(1) moves index 0 to 1,
                         * indexCopy differs and the fill is computed again for index 1.
                         */
                        private Paint get$seriesFill() {
                            if ((VFLG$seriesFill & 0x18) == 0) {
                                VFLG$seriesFill |= 0x400;
                            }
                            else if ((VFLG$seriesFill & 0x104) == 260) {
                                final short oldBits$ = VFLG$seriesFill;
                                VFLG$seriesFill = (short) (VFLG$seriesFill & ~0x18 | 0);
                                Paint localValue$;
                                try {
                                    final Series oldSeria$ = $seriesCopy;
                                    final Series newSeria$ = get$seriesCopy();
                                    final int oldIndex$ = $indexCopy;
                                    final int newIndex$ = get$indexCopy();
                                    if (oldSeria$ == newSeria$ && oldIndex$ == newIndex$ && (oldBits$ & 0x10) != 0) {
                                        localValue$ = $seriesFill;
                                    }
                                    else {
                                        localValue$ = AreaChart.this.getSeriesFill(newSeria$, newIndex$);
                                    }
                                }
                                catch (final RuntimeException _$e$) {
                                    ErrorHandler.bindException(_$e$);
                                    localValue$ = null;
                                }
                                VFLG$seriesFill |= 0x200;
                                if ((VFLG$seriesFill & 5) == 4) {
                                    VFLG$seriesFill = oldBits$;
                                    return localValue$;
                                }
                                VFLG$seriesFill = (short) (VFLG$seriesFill & ~7 | 0x19);
                                $seriesFill = localValue$;
                            }
                            return $seriesFill;
                        }

                        private void invalidate$seriesFill(final int _$modifier$) {
                            final int _$cnt$ = VFLG$seriesFill & 7;
                            if ((_$cnt$ & _$modifier$) == _$cnt$) {
                                if ((_$modifier$ & 8) == 8 && ((VFLG$indexCopy & 5) == 4 || (VFLG$seriesCopy & 5) == 4)) {
                                    return;
                                }
                                VFLG$seriesFill = (short) (VFLG$seriesFill & ~7 | _$modifier$ >> 4);
                                final int _$flags$ = _$modifier$ & ~0x22;
                                notifyDependents$(VOFF$seriesFill, _$flags$);
                                invalidate$legendItem(_$flags$);
                            }
                        }

                        /**
                         * Builds a new LegendItem only when text or fill differ by reference from
                         * the cached ones, or the old flags lacked 0x10. The item's text and
                         * symbolFill are set through the map; its other slots take defaults.
                         */
                        public Legend.LegendItem get$legendItem() {
                            if ((VFLG$legendItem & 0x18) == 0) {
                                VFLG$legendItem |= 0x400;
                            }
                            else if ((VFLG$legendItem & 0x104) == 260) {
                                final short oldBits$ = VFLG$legendItem;
                                VFLG$legendItem = (short) (VFLG$legendItem & ~0x18 | 0);
                                Legend.LegendItem localValue$;
                                try {
                                    final String oldText$ = $text;
                                    final String newText$ = get$text();
                                    final Paint oldPaint$ = $seriesFill;
                                    final Paint newPaint$ = get$seriesFill();
                                    // Text is compared with ==, so an equal name held in a new
                                    // String object also leads to a new legend item.
                                    if ((oldBits$ & 0x10) != 0 && oldText$ == newText$ && oldPaint$ == newPaint$) {
                                        localValue$ = $legendItem;
                                    }
                                    else {
                                        // Same map-driven construction as the area points:
                                        // flag-only object, both explicit slots set to 8, then
                                        // each slot filled in order, then complete$.
                                        final Legend.LegendItem bdpart = new Legend.LegendItem(true);
                                        bdpart.initVars$();
                                        bdpart.varChangeBits$(Legend.LegendItem.VOFF$text, -1, 8);
                                        bdpart.varChangeBits$(Legend.LegendItem.VOFF$symbolFill, -1, 8);
                                        final int _$size$ = bdpart.count$();
                                        final short[] map = AreaChart.GETMAP$javafx$scene$chart$part$Legend$LegendItem();
                                        for (int _$i$ = 0; _$i$ < _$size$; _$i$++) {
                                            bdpart.varChangeBits$(_$i$, 0, 8);
                                            switch (map[_$i$]) {
                                                case 1: {
                                                    bdpart.set$text(newText$);
                                                    break;
                                                }
                                                case 2: {
                                                    bdpart.set$symbolFill(newPaint$);
                                                    break;
                                                }
                                                default:
                                                    bdpart.applyDefaults$(_$i$);
                                                    break;
                                            }
                                        }
                                        bdpart.complete$();
                                        localValue$ = bdpart;
                                    }
                                }
                                catch (final RuntimeException _$e$) {
                                    ErrorHandler.bindException(_$e$);
                                    localValue$ = null;
                                }
                                VFLG$legendItem |= 0x200;
                                if ((VFLG$legendItem & 5) == 4) {
                                    VFLG$legendItem = oldBits$;
                                    return localValue$;
                                }
                                VFLG$legendItem = (short) (VFLG$legendItem & ~7 | 0x19);
                                $legendItem = localValue$;
                            }
                            return $legendItem;
                        }

                        /**
                         * restrictSet$ runs on every write to this slot, before any change is
                         * made.
                         */
                        public Legend.LegendItem set$legendItem(final Legend.LegendItem _$value$) {
                            restrictSet$(VFLG$legendItem);
                            VFLG$legendItem |= 0x200;
                            final Legend.LegendItem oldValue$ = $legendItem;
                            final short oldBits$ = VFLG$legendItem;
                            VFLG$legendItem |= 0x18;
                            if (oldValue$ != _$value$ || (oldBits$ & 0x10) == 0) {
                                invalidate$legendItem(97);
                                $legendItem = _$value$;
                                invalidate$legendItem(94);
                            }
                            VFLG$legendItem = (short) (VFLG$legendItem & ~7 | 1);
                            return $legendItem;
                        }

                        public void invalidate$legendItem(final int _$modifier$) {
                            final int _$cnt$ = VFLG$legendItem & 7;
                            if ((_$cnt$ & _$modifier$) == _$cnt$) {
                                if ((_$modifier$ & 8) == 8 && ((VFLG$text & 5) == 4 || (VFLG$seriesFill & 5) == 4)) {
                                    return;
                                }
                                VFLG$legendItem = (short) (VFLG$legendItem & ~7 | _$modifier$ >> 4);
                                notifyDependents$(VOFF$legendItem, _$modifier$ & ~0x22);
                            }
                        }

                        /**
                         * seriesIndex takes the position given to makeForPart$. legendItem's
                         * default is its binding, computed at once if read earlier or 0x40 is set.
                         * series has no case here; setInductionVar$ sets it.
                         */
                        @Override
                        public void applyDefaults$(final int _$varNum$) {
                            if (varTestBits$(_$varNum$, 56, 8)) {
                                switch (_$varNum$) {
                                    case VOFF$seriesIndex: {
                                        set$seriesIndex(index);
                                        return;
                                    }
                                    case VOFF$legendItem: {
                                        invalidate$legendItem(65);
                                        invalidate$legendItem(92);
                                        if ((VFLG$legendItem & 0x440) != 0) {
                                            get$legendItem();
                                        }
                                        return;
                                    }
                                    default:
                                        super.applyDefaults$(_$varNum$);
                                        break;
                                }
                            }
                        }

                        public static int DCNT$() {
                            return 1;
                        }

                        /**
                         * DEP$seriesName notices count only when they come from the current
                         * series. They invalidate text, which leads on to legendItem.
                         */
                        @Override
                        public boolean update$(final FXObject instance, final int varNum, final int startPos,
                                final int endPos, final int newLength, final int flags$) {
                            switch (varNum) {
                                case DEP$seriesName:
                                    if (instance == $series) {
                                        invalidate$text(flags$);
                                        return true;
                                    }
                                    return false;
                                default:
                                    return super.update$(instance, varNum, startPos, endPos, newLength, flags$);
                            }
                        }

                        @Override
                        public Object get$(final int _$varNum$) {
                            switch (_$varNum$) {
                                case VOFF$seriesIndex:
                                    return get$seriesIndex();
                                case VOFF$series:
                                    return get$series();
                                case VOFF$text:
                                    return get$text();
                                case VOFF$seriesCopy:
                                    return get$seriesCopy();
                                case VOFF$indexCopy:
                                    return get$indexCopy();
                                case VOFF$seriesFill:
                                    return get$seriesFill();
                                case VOFF$legendItem:
                                    return get$legendItem();
                                default:
                                    return super.get$(_$varNum$);
                            }
                        }

                        @Override
                        public void set$(final int _$varNum$, final Object _$value$) {
                            switch (_$varNum$) {
                                case VOFF$seriesIndex:
                                    set$seriesIndex(Util.objectToInt(_$value$));
                                    return;
                                case VOFF$series:
                                    set$series((Series) _$value$);
                                    return;
                                case VOFF$text:
                                    $text = (String) _$value$;
                                    return;
                                case VOFF$seriesCopy:
                                    $seriesCopy = (Series) _$value$;
                                    return;
                                case VOFF$indexCopy:
                                    $indexCopy = Util.objectToInt(_$value$);
                                    return;
                                case VOFF$seriesFill:
                                    $seriesFill = (Paint) _$value$;
                                    return;
                                default:
                                    super.set$(_$varNum$, _$value$);
                                    return;
                            }
                        }

                        @Override
                        public void invalidate$(final int _$varNum$, final int startPos, final int endPos,
                                final int newLength, final int _$phaseId$) {
                            switch (_$varNum$) {
                                case VOFF$seriesIndex:
                                    invalidate$seriesIndex(_$phaseId$);
                                    return;
                                case VOFF$series:
                                    invalidate$series(_$phaseId$);
                                    return;
                                case VOFF$text:
                                    invalidate$text(_$phaseId$);
                                    return;
                                case VOFF$seriesCopy:
                                    invalidate$seriesCopy(_$phaseId$);
                                    return;
                                case VOFF$indexCopy:
                                    invalidate$indexCopy(_$phaseId$);
                                    return;
                                case VOFF$seriesFill:
                                    invalidate$seriesFill(_$phaseId$);
                                    return;
                                case VOFF$legendItem:
                                    invalidate$legendItem(_$phaseId$);
                                    return;
                                default:
                                    super.invalidate$(_$varNum$, startPos, endPos, newLength, _$phaseId$);
                                    return;
                            }
                        }

                        @Override
                        public int varChangeBits$(final int _$varNum$, final int _$phaseId$, final int _$change$) {
                            switch (_$varNum$) {
                                case VOFF$seriesIndex:
                                    return VFLG$seriesIndex = (short) (VFLG$seriesIndex & ~_$phaseId$ | _$change$);
                                case VOFF$series:
                                    return VFLG$series = (short) (VFLG$series & ~_$phaseId$ | _$change$);
                                case VOFF$text:
                                    return VFLG$text = (short) (VFLG$text & ~_$phaseId$ | _$change$);
                                case VOFF$seriesCopy:
                                    return VFLG$seriesCopy = (short) (VFLG$seriesCopy & ~_$phaseId$ | _$change$);
                                case VOFF$indexCopy:
                                    return VFLG$indexCopy = (short) (VFLG$indexCopy & ~_$phaseId$ | _$change$);
                                case VOFF$seriesFill:
                                    return VFLG$seriesFill = (short) (VFLG$seriesFill & ~_$phaseId$ | _$change$);
                                case VOFF$legendItem:
                                    return VFLG$legendItem = (short) (VFLG$legendItem & ~_$phaseId$ | _$change$);
                                default:
                                    return super.varChangeBits$(_$varNum$, _$phaseId$, _$change$);
                            }
                        }

                        public LegendItemPart() {
                            this(false);
                            initialize$(false);
                        }

                        public LegendItemPart(final boolean _$dummy$) {
                            super(_$dummy$);
                        }

                        /**
                         * Sets each slot's 0x38 bits to 8 before its applyDefaults$, in the order
                         * seriesIndex, series, legendItem. legendItem is therefore bound after the
                         * index and the series have been handled.
                         */
                        @ScriptPrivate
                        public LegendItemPart build() {
                            VFLG$seriesIndex = (short) (VFLG$seriesIndex & ~0x38 | 8);
                            applyDefaults$(VOFF$seriesIndex);
                            VFLG$series = (short) (VFLG$series & ~0x38 | 8);
                            applyDefaults$(VOFF$series);
                            VFLG$legendItem = (short) (VFLG$legendItem & ~0x38 | 8);
                            applyDefaults$(VOFF$legendItem);
                            return this;
                        }

                        /**
                         * Entry point the helper uses to give this part its series, which goes
                         * through set$series and so moves the name listener.
                         */
                        public void setInductionVar$(final Series newVal) {
                            set$series(newVal);
                        }

                        /**
                         * Position of this part as the helper sees it: the seriesIndex field, read
                         * without the getter.
                         */
                        public int getIndex$() {
                            return $seriesIndex;
                        }

                        /**
                         * Shifts the index by delta. Example: index 2 with delta -1 becomes 1, and
                         * the fill then follows through indexCopy.
                         */
                        public void adjustIndex$(final int _$delta$) {
                            set$seriesIndex($seriesIndex + _$delta$);
                        }

                    }
                    // LegendItemPart.VCNT$() returns the constant 7.
                    LegendItemPart.VCNT$();
                    // Tells the helper that slot 6, legendItem, holds each part's result. This is
                    // set before the first part is built.
                    AreaChart.this.$legendItemsHelper.partResultVarNum = 6;
                    return new LegendItemPart().build();
                }
            };
        }
        return $legendItemsHelper.size();
    }

    /**
     * Passes change ranges to the dependents, among them a bound legend, once 0x10 is set.
     */
    public void invalidate$AreaChart$$items$ol$1(final int _$startPos$, final int _$endPos$, final int _$newLength$,
            final int _$phaseId$) {
        if ((VFLG$AreaChart$$items$ol$1 & 0x10) == 16) {
            notifyDependents$(VOFF$AreaChart$$items$ol$1, _$startPos$, _$endPos$, _$newLength$, _$phaseId$);
        }
    }

    /**
     * Mirrors plot. When the reference changes, onReplace$plotCopy moves the width and height
     * listeners to the new plot.
     */
    private Container get$plotCopy() {
        if ((VFLG$plotCopy & 0x18) == 0) {
            VFLG$plotCopy |= 0x400;
        }
        else if ((VFLG$plotCopy & 0x104) == 260) {
            final short oldBits$ = VFLG$plotCopy;
            VFLG$plotCopy = (short) (VFLG$plotCopy & ~0x18 | 0);
            final Container localValue$ = get$plot();
            VFLG$plotCopy |= 0x200;
            if ((VFLG$plotCopy & 5) == 4) {
                VFLG$plotCopy = oldBits$;
                return localValue$;
            }
            final Container oldValue$ = $plotCopy;
            VFLG$plotCopy = (short) (VFLG$plotCopy & ~7 | 0x19);
            if (oldValue$ != localValue$ || (oldBits$ & 0x10) == 0) {
                $plotCopy = localValue$;
                onReplace$plotCopy(oldValue$, localValue$);
            }
        }
        return $plotCopy;
    }

    /**
     * Held back, for a call carrying 8, while plot has low bits 6. Otherwise it passes the notice
     * on to both plotWidth and plotHeight.
     */
    private void invalidate$plotCopy(final int _$modifier$) {
        final int _$cnt$ = VFLG$plotCopy & 7;
        if ((_$cnt$ & _$modifier$) == _$cnt$) {
            if ((_$modifier$ & 8) == 8 && (VFLG$plot & 5) == 4) {
                return;
            }
            VFLG$plotCopy = (short) (VFLG$plotCopy & ~7 | _$modifier$ >> 4);
            final int _$flags$ = _$modifier$ & ~0x22;
            notifyDependents$(VOFF$_$f, _$flags$);
            invalidate$plotWidth(_$flags$);
            invalidate$plotHeight(_$flags$);
        }
    }

    // Moves the width/height dependencies from the old plot container to the new one.
    private void onReplace$plotCopy(final Container old, final Container plotCopy) {
        // A null side passes 0 as its slot number. DEP$_$f$_$width and DEP$_$f$_$height are the
        // numbers update$ matches as -1 and -2.
        FXBase.switchDependence$(this, old, old == null ? 0 : old.getVOFF$width(), plotCopy,
                plotCopy == null ? 0 : plotCopy.getVOFF$width(), DEP$_$f$_$width);
        FXBase.switchDependence$(this, old, old == null ? 0 : old.getVOFF$height(), plotCopy,
                plotCopy == null ? 0 : plotCopy.getVOFF$height(), DEP$_$f$_$height);
    }

    /**
     * Width of the plot currently in plotCopy, or 0 when there is none.
     */
    private float get$plotWidth() {
        if ((VFLG$plotWidth & 0x18) == 0) {
            VFLG$plotWidth |= 0x400;
        }
        else if ((VFLG$plotWidth & 0x104) == 260) {
            final short oldBits$ = VFLG$plotWidth;
            VFLG$plotWidth = (short) (VFLG$plotWidth & ~0x18 | 0);
            final float localValue$ = get$plotCopy() != null ? get$plotCopy().get$width() : 0.0F;
            VFLG$plotWidth |= 0x200;
            if ((VFLG$plotWidth & 5) == 4) {
                VFLG$plotWidth = oldBits$;
                return localValue$;
            }
            VFLG$plotWidth = (short) (VFLG$plotWidth & ~7 | 0x19);
            $plotWidth = localValue$;
        }
        return $plotWidth;
    }

    /**
     * Held back, for a call carrying 8, while plotCopy has low bits 6. Otherwise it passes the
     * notice on to the clip rectangle.
     */
    private void invalidate$plotWidth(final int _$modifier$) {
        final int _$cnt$ = VFLG$plotWidth & 7;
        if ((_$cnt$ & _$modifier$) == _$cnt$) {
            if ((_$modifier$ & 8) == 8 && (VFLG$plotCopy & 5) == 4) {
                return;
            }
            VFLG$plotWidth = (short) (VFLG$plotWidth & ~7 | _$modifier$ >> 4);
            final int _$flags$ = _$modifier$ & ~0x22;
            notifyDependents$(VOFF$_$g, _$flags$);
            invalidate$AreaChart$$clip$ol$3(_$flags$);
        }
    }

    /**
     * Height counterpart of get$plotWidth: the plot's height, or 0 with no plot.
     */
    private float get$plotHeight() {
        if ((VFLG$plotHeight & 0x18) == 0) {
            VFLG$plotHeight |= 0x400;
        }
        else if ((VFLG$plotHeight & 0x104) == 260) {
            final short oldBits$ = VFLG$plotHeight;
            VFLG$plotHeight = (short) (VFLG$plotHeight & ~0x18 | 0);
            final float localValue$ = get$plotCopy() != null ? get$plotCopy().get$height() : 0.0F;
            VFLG$plotHeight |= 0x200;
            if ((VFLG$plotHeight & 5) == 4) {
                VFLG$plotHeight = oldBits$;
                return localValue$;
            }
            VFLG$plotHeight = (short) (VFLG$plotHeight & ~7 | 0x19);
            $plotHeight = localValue$;
        }
        return $plotHeight;
    }

    private void invalidate$plotHeight(final int _$modifier$) {
        final int _$cnt$ = VFLG$plotHeight & 7;
        if ((_$cnt$ & _$modifier$) == _$cnt$) {
            if ((_$modifier$ & 8) == 8 && (VFLG$plotCopy & 5) == 4) {
                return;
            }
            VFLG$plotHeight = (short) (VFLG$plotHeight & ~7 | _$modifier$ >> 4);
            final int _$flags$ = _$modifier$ & ~0x22;
            notifyDependents$(VOFF$_$h, _$flags$);
            invalidate$AreaChart$$clip$ol$3(_$flags$);
        }
    }

    // Clip rectangle sized to the plot area; rebuilt only when the size changes.
    public Node get$AreaChart$$clip$ol$3() {
        if ((VFLG$AreaChart$$clip$ol$3 & 0x18) == 0) {
            VFLG$AreaChart$$clip$ol$3 |= 0x400;
        }
        else if ((VFLG$AreaChart$$clip$ol$3 & 0x104) == 260) {
            // Reuses the rectangle when width and height equal the cached floats and 0x10 was set;
            // otherwise it builds a new Rectangle of the new size. Example: a plot resized from
            // 400×300 to 400×320 gets a new 400×320 rectangle, while a repeated 400×300 keeps the
            // old one.
            final short oldBits$ = VFLG$AreaChart$$clip$ol$3;
            VFLG$AreaChart$$clip$ol$3 = (short) (VFLG$AreaChart$$clip$ol$3 & ~0x18 | 0);
            Node localValue$;
            try {
                final float oldWidth$ = $plotWidth;
                final float newWidth$ = get$plotWidth();
                final float oldHeight$ = $plotHeight;
                final float newHeight$ = get$plotHeight();
                // Float == never holds for NaN, so a NaN width or height builds a new rectangle on
                // every recompute.
                if ((oldBits$ & 0x10) != 0 && oldWidth$ == newWidth$ && oldHeight$ == newHeight$) {
                    localValue$ = $AreaChart$$clip$ol$3;
                }
                else {
                    // Map-driven construction again: only width and height are set explicitly, and
                    // every other rectangle slot takes its default.
                    final Rectangle bdpart = new Rectangle(true);
                    bdpart.initVars$();
                    bdpart.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                    bdpart.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                    final int _$size$ = bdpart.count$();
                    final short[] map = GETMAP$javafx$scene$shape$Rectangle();
                    for (int _$i$ = 0; _$i$ < _$size$; _$i$++) {
                        bdpart.varChangeBits$(_$i$, 0, 8);
                        switch (map[_$i$]) {
                            case 1: {
                                bdpart.set$width(newWidth$);
                                break;
                            }
                            case 2: {
                                bdpart.set$height(newHeight$);
                                break;
                            }
                            default:
                                bdpart.applyDefaults$(_$i$);
                                break;
                        }
                    }
                    bdpart.complete$();
                    localValue$ = bdpart;
                }
            }
            catch (final RuntimeException _$e$) {
                ErrorHandler.bindException(_$e$);
                localValue$ = null;
            }
            VFLG$AreaChart$$clip$ol$3 |= 0x200;
            if ((VFLG$AreaChart$$clip$ol$3 & 5) == 4) {
                VFLG$AreaChart$$clip$ol$3 = oldBits$;
                return localValue$;
            }
            VFLG$AreaChart$$clip$ol$3 = (short) (VFLG$AreaChart$$clip$ol$3 & ~7 | 0x19);
            $AreaChart$$clip$ol$3 = localValue$;
        }
        return $AreaChart$$clip$ol$3;
    }

    /**
     * Held back, for a call carrying 8, while plotWidth or plotHeight has low bits 6. Its
     * dependents include the plot's clip through DEP$plotClip.
     */
    public void invalidate$AreaChart$$clip$ol$3(final int _$modifier$) {
        final int _$cnt$ = VFLG$AreaChart$$clip$ol$3 & 7;
        if ((_$cnt$ & _$modifier$) == _$cnt$) {
            if ((_$modifier$ & 8) == 8 && ((VFLG$plotHeight & 5) == 4 || (VFLG$plotWidth & 5) == 4)) {
                return;
            }
            VFLG$AreaChart$$clip$ol$3 = (short) (VFLG$AreaChart$$clip$ol$3 & ~7 | _$modifier$ >> 4);
            notifyDependents$(VOFF$AreaChart$$clip$ol$3, _$modifier$ & ~0x22);
        }
    }

    /**
     * Plain read: legend is not bound here, and the legend object itself is created by
     * applyDefaults$.
     */
    @Override
    public Legend get$legend() {
        return $legend;
    }

    /**
     * Same setter pattern as the axes. restrictSet$ is consulted only when 0x200 is set.
     */
    @Override
    public Legend set$legend(final Legend _$value$) {
        if ((VFLG$legend & 0x200) != 0) {
            restrictSet$(VFLG$legend);
        }
        final Legend oldValue$ = $legend;
        final short oldBits$ = VFLG$legend;
        VFLG$legend |= 0x18;
        if (oldValue$ != _$value$ || (oldBits$ & 0x10) == 0) {
            invalidate$legend(97);
            $legend = _$value$;
            invalidate$legend(94);
            onReplace$legend(oldValue$, _$value$);
        }
        VFLG$legend = (short) (VFLG$legend & ~7 | 1);
        return $legend;
    }

    /**
     * The base xyData reads through to data while 0x100 is set, which the constructor's 0x301
     * ensures. Before the binding is set up it marks 0x400 and returns null.
     */
    @Override
    public javafx.scene.chart.data.Series elem$xyData(final int _$index$) {
        if ((VFLG$xyData & 0x100) == 256) {
            if ((VFLG$xyData & 0x18) == 0) {
                VFLG$xyData |= 0x400;
                return null;
            }
            if ((VFLG$xyData & 0x80) == 0) {
                size$xyData();
            }
            return elem$data(_$index$);
        }
        return $xyData.get(_$index$);
    }

    /**
     * The first call sends the 65/92 pair. The second notice reports the empty range at 0 replaced
     * by size series, e.g. (0, 0, 3) for three series.
     */
    @Override
    public int size$xyData() {
        if ((VFLG$xyData & 0x100) == 256) {
            if ((VFLG$xyData & 0x18) == 0) {
                VFLG$xyData |= 0x400;
                return 0;
            }
            final int size = size$data();
            if ((VFLG$xyData & 0x80) == 0) {
                VFLG$xyData |= 0x98;
                invalidate$xyData(0, -1000, -1000, 65);
                invalidate$xyData(0, 0, size, 92);
            }
            return size;
        }
        return $xyData.size();
    }

    /**
     * Defaults for this class's slots, picked by offset from VCNT$. Slots without a case here,
     * such as legendRight, vertical or the plot sizes, go to the default branch.
     */
    @Override
    public void applyDefaults$(final int _$varNum$) {
        if (varTestBits$(_$varNum$, 56, 8)) {
            switch (_$varNum$ - VCNT$) {
                // xAxis and yAxis: their 0x18 bits become 0x10, and onReplace runs with the
                // current value as both old and new, pushing it to xyAxisX or xyAxisY even when it
                // is null.
                case -12:
                    VFLG$xAxis = (short) (VFLG$xAxis & ~0x18 | 0x10);
                    onReplace$xAxis($xAxis, $xAxis);
                    return;
                case -11:
                    VFLG$yAxis = (short) (VFLG$yAxis & ~0x18 | 0x10);
                    onReplace$yAxis($yAxis, $yAxis);
                    return;
                // data's default passes the current $data to Sequences.replaceSlice with positions
                // 0 and 0.
                case -10:
                    Sequences.replaceSlice(this, VOFF$data, $data, 0, 0);
                    return;
                // dataOpacity's default of 0.5 goes through the setter, so its dependents are
                // notified.
                case -9: {
                    set$dataOpacity(0.5F);
                    return;
                }
                // seriesList and the legend items are sized at once if they were read earlier
                // (0x400) or 0x40 is set. Otherwise only their 0x18 bits are set to 0x10.
                case -6:
                    if ((VFLG$seriesList & 0x440) != 0) {
                        size$seriesList();
                    } else {
                        VFLG$seriesList = (short) (VFLG$seriesList & ~0x18 | 0x10);
                    }
                    return;
                case -5:
                    if ((VFLG$AreaChart$$items$ol$1 & 0x440) != 0) {
                        size$AreaChart$$items$ol$1();
                    } else {
                        VFLG$AreaChart$$items$ol$1 = (short) (VFLG$AreaChart$$items$ol$1 & ~0x18 | 0x10);
                    }
                    return;
                default: {
                    // xyData follows the same rule as seriesList: sized at once if read earlier or
                    // 0x40 is set, otherwise only marked.
                    if (XYChart.VOFF$xyData == _$varNum$) {
                        if ((VFLG$xyData & 0x440) != 0) {
                            size$xyData();
                        } else {
                            VFLG$xyData = (short) (VFLG$xyData & ~0x18 | 0x10);
                        }
                        return;
                    }
                    // Before the legend is built, vertical and the legend items get their defaults
                    // if still pending, so the LegendOverride can bind to them.
                    if (Chart.VOFF$legend == _$varNum$) {
                        if ((VFLG$AreaChart$$vertical$ol$0 & 0x18) == 8) {
                            applyDefaults$(VOFF$AreaChart$$vertical$ol$0);
                        }
                        if ((VFLG$AreaChart$$items$ol$1 & 0x18) == 8) {
                            applyDefaults$(VOFF$AreaChart$$items$ol$1);
                        }
                        // Legend whose orientation and items are bound to this chart.
                        @ScriptPrivate
                        final class LegendOverride extends Legend implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$legendVertical;
                            public static int DEP$legendItems;

                            /**
                             * Reads the chart's vertical flag. An exception leaves false, and
                             * onReplace$vertical fires only on a change or on the first value.
                             */
                            @Override
                            public boolean get$vertical() {
                                if ((VFLG$vertical & 0x18) == 0) {
                                    VFLG$vertical |= 0x400;
                                }
                                else if ((VFLG$vertical & 0x104) == 260) {
                                    final short oldBits$ = VFLG$vertical;
                                    VFLG$vertical = (short) (VFLG$vertical & ~0x18 | 0);
                                    boolean localValue$;
                                    try {
                                        localValue$ = AreaChart.this.get$AreaChart$$vertical$ol$0();
                                    }
                                    catch (final RuntimeException _$e$) {
                                        ErrorHandler.bindException(_$e$);
                                        localValue$ = false;
                                    }
                                    VFLG$vertical |= 0x200;
                                    if ((VFLG$vertical & 5) == 4) {
                                        VFLG$vertical = oldBits$;
                                        return localValue$;
                                    }
                                    final boolean oldValue$ = $vertical;
                                    VFLG$vertical = (short) (VFLG$vertical & ~7 | 0x19);
                                    if (oldValue$ != localValue$ || (oldBits$ & 0x10) == 0) {
                                        $vertical = localValue$;
                                        onReplace$vertical(oldValue$, localValue$);
                                    }
                                }
                                return $vertical;
                            }

                            /**
                             * restrictSet$ runs on every direct write to vertical, before the
                             * setter pattern stores the value.
                             */
                            @Override
                            public boolean set$vertical(final boolean _$value$) {
                                restrictSet$(VFLG$vertical);
                                VFLG$vertical |= 0x200;
                                final boolean oldValue$ = $vertical;
                                final short oldBits$ = VFLG$vertical;
                                VFLG$vertical |= 0x18;
                                if (oldValue$ != _$value$ || (oldBits$ & 0x10) == 0) {
                                    invalidate$vertical(97);
                                    $vertical = _$value$;
                                    invalidate$vertical(94);
                                    onReplace$vertical(oldValue$, _$value$);
                                }
                                VFLG$vertical = (short) (VFLG$vertical & ~7 | 1);
                                return $vertical;
                            }

                            /**
                             * While bound, reads through to the chart's legend items. The first
                             * read while 0x80 is clear runs size$items to send the initial
                             * notices.
                             */
                            @Override
                            public Legend.LegendItem elem$items(final int _$index$) {
                                if ((VFLG$items & 0x100) == 256) {
                                    if ((VFLG$items & 0x18) == 0) {
                                        VFLG$items |= 0x400;
                                        return null;
                                    }
                                    if ((VFLG$items & 0x80) == 0) {
                                        size$items();
                                    }
                                    return AreaChart.this.elem$AreaChart$$items$ol$1(_$index$);
                                }
                                return $items.get(_$index$);
                            }

                            /**
                             * The first bound call sends 65/92 notices, the second being (0, 0,
                             * size) for the chart's item count.
                             */
                            @Override
                            public int size$items() {
                                if ((VFLG$items & 0x100) == 256) {
                                    if ((VFLG$items & 0x18) == 0) {
                                        VFLG$items |= 0x400;
                                        return 0;
                                    }
                                    final int size = AreaChart.this.size$AreaChart$$items$ol$1();
                                    if ((VFLG$items & 0x80) == 0) {
                                        VFLG$items |= 0x98;
                                        invalidate$items(0, -1000, -1000, 65);
                                        invalidate$items(0, 0, size, 92);
                                    }
                                    return size;
                                }
                                return $items.size();
                            }

                            /**
                             * items and vertical take their bindings as defaults, by the same
                             * rules as the chart's own bound slots.
                             */
                            @Override
                            public void applyDefaults$(final int _$varNum$) {
                                if (varTestBits$(_$varNum$, 56, 8)) {
                                    if (Legend.VOFF$items == _$varNum$) {
                                        if ((VFLG$items & 0x440) != 0) {
                                            size$items();
                                        } else {
                                            VFLG$items = (short) (VFLG$items & ~0x18 | 0x10);
                                        }
                                        return;
                                    }
                                    if (Legend.VOFF$vertical == _$varNum$) {
                                        invalidate$vertical(65);
                                        invalidate$vertical(92);
                                        if ((VFLG$vertical & 0x440) != 0) {
                                            get$vertical();
                                        }
                                        return;
                                    }
                                    super.applyDefaults$(_$varNum$);
                                }
                            }

                            /**
                             * Listens to the chart's items and vertical slots under two dependency
                             * numbers. update$ matches -2 for items, passing the range on, and -1
                             * for vertical.
                             */
                            @Override
                            public void initVars$() {
                                super.initVars$();
                                FXBase.addDependent$(AreaChart.this, AreaChart.VOFF$AreaChart$$items$ol$1, this,
                                        DEP$legendItems);
                                FXBase.addDependent$(AreaChart.this, AreaChart.VOFF$AreaChart$$vertical$ol$0, this,
                                        DEP$legendVertical);
                            }

                            /**
                             * Two numbers past Legend's: items at count-2, vertical at count-1.
                             * Example: if Legend.DCNT$() is 5, items is 5 and vertical 6.
                             */
                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    final int count$ = DCNT$ = Legend.DCNT$() + 2;
                                    DEP$legendVertical = count$ - 1;
                                    DEP$legendItems = count$ - 2;
                                }
                                return DCNT$;
                            }

                            /**
                             * Notices count only when they come from the owning chart. A matching
                             * number from another object falls through to false.
                             */
                            @Override
                            public boolean update$(final FXObject instance, final int varNum, final int startPos,
                                    final int endPos, final int newLength, final int flags$) {
                                switch (varNum - DCNT$) {
                                    case -2:
                                        if (instance == AreaChart.this) {
                                            invalidate$items(startPos, endPos, newLength, flags$);
                                            return true;
                                        }
                                        break;
                                    case -1:
                                        if (instance == AreaChart.this) {
                                            invalidate$vertical(flags$);
                                            return true;
                                        }
                                        break;
                                    default:
                                        return super.update$(instance, varNum, startPos, endPos, newLength, flags$);
                                }
                                return false;
                            }

                            public LegendOverride() {
                                this(false);
                                initialize$(false);
                            }

                            public LegendOverride(final boolean _$dummy$) {
                                super(_$dummy$);
                                DCNT$();
                                VFLG$vertical = (short) (VFLG$vertical & 0x40 | 0x301);
                                VFLG$items = (short) (VFLG$items & 0x40 | 0x301);
                            }
                        }
                        // Same construction order as the plot: initVars$ for the dependencies,
                        // applyDefaults$ for the bindings, complete$, then set$legend.
                        LegendOverride legend = new LegendOverride(true);
                        legend.initVars$();
                        legend.applyDefaults$();
                        legend.complete$();
                        set$legend(legend);
                        return;
                    }
                    super.applyDefaults$(_$varNum$);
                    break;
                }
            }
        }
    }

    /**
     * Two numbers past XYChart's: height at count-2, width at count-1. Example: if XYChart.DCNT$()
     * is 6, height is 6 and width 7.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            final int count$ = DCNT$ = XYChart.DCNT$() + 2;
            DEP$_$f$_$height = count$ - 2;
            DEP$_$f$_$width = count$ - 1;
        }
        return DCNT$;
    }

    /**
     * Width and height notices count only when they come from the plot currently held in plotCopy.
     * Notices from a replaced plot return false.
     */
    @Override
    public boolean update$(final FXObject instance, final int varNum, final int startPos, final int endPos,
            final int newLength, final int flags$) {
        switch (varNum - DCNT$) {
            case -2:
                if (instance == $plotCopy) {
                    invalidate$plotHeight(flags$);
                    return true;
                }
                break;
            case -1:
                if (instance == $plotCopy) {
                    invalidate$plotWidth(flags$);
                    return true;
                }
                break;
            default:
                return super.update$(instance, varNum, startPos, endPos, newLength, flags$);
        }
        return false;
    }

    /**
     * Generic read by slot number. The cases match VCNT$()'s offsets, from -12 for xAxis to -1 for
     * the clip.
     */
    @Override
    public Object get$(final int _$varNum$) {
        switch (_$varNum$ - VCNT$) {
            case -12:
                return get$xAxis();
            case -11:
                return get$yAxis();
            case -10:
                return get$data();
            case -9:
                return get$dataOpacity();
            case -8:
                return get$legendRight();
            case -7:
                return get$AreaChart$$vertical$ol$0();
            case -6:
                return get$seriesList();
            case -5:
                return get$AreaChart$$items$ol$1();
            case -4:
                return get$plotCopy();
            case -3:
                return get$plotWidth();
            case -2:
                return get$plotHeight();
            case -1:
                return get$AreaChart$$clip$ol$3();
            default:
                return super.get$(_$varNum$);
        }
    }

    /**
     * Only the three sequence slots, data, seriesList and the legend items, answer by element
     * here.
     */
    @Override
    public Object elem$(final int _$varNum$, final int _$index$) {
        switch (_$varNum$ - VCNT$) {
            case -10:
                return elem$data(_$index$);
            case -6:
                return elem$seriesList(_$index$);
            case -5:
                return elem$AreaChart$$items$ol$1(_$index$);
            default:
                return super.elem$(_$varNum$, _$index$);
        }
    }

    @Override
    public int size$(final int _$varNum$) {
        switch (_$varNum$ - VCNT$) {
            case -10:
                return size$data();
            case -6:
                return size$seriesList();
            case -5:
                return size$AreaChart$$items$ol$1();
            default:
                return super.size$(_$varNum$);
        }
    }

    /**
     * Typed slots go through their setters and sequences through Sequences.set. Derived slots such
     * as legendRight, vertical, plotCopy, plotWidth, plotHeight and the clip are written raw,
     * without notices.
     */
    @Override
    public void set$(final int _$varNum$, final Object _$value$) {
        switch (_$varNum$ - VCNT$) {
            case -12:
                set$xAxis((ValueAxis) _$value$);
                return;
            case -11:
                set$yAxis((ValueAxis) _$value$);
                return;
            case -10:
                Sequences.set(this, VOFF$data, (Sequence) _$value$);
                return;
            case -9:
                set$dataOpacity(Util.objectToFloat(_$value$));
                return;
            case -8:
                $legendRight = Util.objectToBoolean(_$value$);
                return;
            case -7:
                $AreaChart$$vertical$ol$0 = Util.objectToBoolean(_$value$);
                return;
            case -6:
                Sequences.set(this, VOFF$_$a, (Sequence) _$value$);
                return;
            case -5:
                Sequences.set(this, VOFF$AreaChart$$items$ol$1, (Sequence) _$value$);
                return;
            case -4:
                $plotCopy = (Container) _$value$;
                return;
            case -3:
                $plotWidth = Util.objectToFloat(_$value$);
                return;
            case -2:
                $plotHeight = Util.objectToFloat(_$value$);
                return;
            case -1:
                $AreaChart$$clip$ol$3 = (Node) _$value$;
                return;
            default:
                super.set$(_$varNum$, _$value$);
                return;
        }
    }

    /**
     * Raw store of a new sequence value into the matching field.
     */
    @Override
    public void seq$(final int _$varNum$, final Object value$) {
        switch (_$varNum$ - VCNT$) {
            case -10:
                $data = (Sequence) value$;
                return;
            case -6:
                $seriesList = (Sequence) value$;
                return;
            case -5:
                $AreaChart$$items$ol$1 = (Sequence) value$;
                return;
            default:
                super.seq$(_$varNum$, value$);
                return;
        }
    }

    /**
     * Routes slot invalidations to the matching methods. Sequence slots also receive the changed
     * range.
     */
    @Override
    public void invalidate$(final int _$varNum$, final int _$startPos$, final int _$endPos$, final int _$newLength$,
            final int _$phaseId$) {
        switch (_$varNum$ - VCNT$) {
            case -12:
                invalidate$xAxis(_$phaseId$);
                return;
            case -11:
                invalidate$yAxis(_$phaseId$);
                return;
            case -10:
                invalidate$data(_$startPos$, _$endPos$, _$newLength$, _$phaseId$);
                return;
            case -9:
                invalidate$dataOpacity(_$phaseId$);
                return;
            case -8:
                invalidate$legendRight(_$phaseId$);
                return;
            case -7:
                invalidate$AreaChart$$vertical$ol$0(_$phaseId$);
                return;
            case -6:
                invalidate$seriesList(_$startPos$, _$endPos$, _$newLength$, _$phaseId$);
                return;
            case -5:
                invalidate$AreaChart$$items$ol$1(_$startPos$, _$endPos$, _$newLength$, _$phaseId$);
                return;
            case -4:
                invalidate$plotCopy(_$phaseId$);
                return;
            case -3:
                invalidate$plotWidth(_$phaseId$);
                return;
            case -2:
                invalidate$plotHeight(_$phaseId$);
                return;
            case -1:
                invalidate$AreaChart$$clip$ol$3(_$phaseId$);
                return;
            default:
                super.invalidate$(_$varNum$, _$startPos$, _$endPos$, _$newLength$, _$phaseId$);
                return;
        }
    }

    /**
     * Same rule as in the parts: ~phaseId selects the bits to keep, and change is ORed in.
     */
    @Override
    public int varChangeBits$(final int _$varNum$, final int _$phaseId$, final int _$change$) {
        switch (_$varNum$ - VCNT$) {
            case -12:
                return VFLG$xAxis = (short) (VFLG$xAxis & ~_$phaseId$ | _$change$);
            case -11:
                return VFLG$yAxis = (short) (VFLG$yAxis & ~_$phaseId$ | _$change$);
            case -10:
                return VFLG$data = (short) (VFLG$data & ~_$phaseId$ | _$change$);
            case -9:
                return VFLG$dataOpacity = (short) (VFLG$dataOpacity & ~_$phaseId$ | _$change$);
            case -8:
                return VFLG$legendRight = (short) (VFLG$legendRight & ~_$phaseId$ | _$change$);
            case -7:
                return VFLG$AreaChart$$vertical$ol$0 = (short) (VFLG$AreaChart$$vertical$ol$0 & ~_$phaseId$ | _$change$);
            case -6:
                return VFLG$seriesList = (short) (VFLG$seriesList & ~_$phaseId$ | _$change$);
            case -5:
                return VFLG$AreaChart$$items$ol$1 = (short) (VFLG$AreaChart$$items$ol$1 & ~_$phaseId$ | _$change$);
            case -4:
                return VFLG$plotCopy = (short) (VFLG$plotCopy & ~_$phaseId$ | _$change$);
            case -3:
                return VFLG$plotWidth = (short) (VFLG$plotWidth & ~_$phaseId$ | _$change$);
            case -2:
                return VFLG$plotHeight = (short) (VFLG$plotHeight & ~_$phaseId$ | _$change$);
            case -1:
                return VFLG$AreaChart$$clip$ol$3 = (short) (VFLG$AreaChart$$clip$ol$3 & ~_$phaseId$ | _$change$);
            default:
                return super.varChangeBits$(_$varNum$, _$phaseId$, _$change$);
        }
    }

}
