/*
 * Keeps a series sequence, a plot container and an x and a y axis in four numbered slots placed
 * after those of Chart. Each slot has a typed getter and setter, plus dispatch by slot number
 * (get$, set$, invalidate$, varChangeBits$) that passes every other slot to the superclass.
 * Setting either axis or the plot fixes the axis side and rebuilds the chart content, which
 * userInit$ makes a PlotArea. PlotArea lays the y axis along the left, the x axis along the bottom
 * and the plot in the rest. Changes to the series sequence reach dataChanged, and getSeriesFill
 * cycles through the palette.
 */
package javafx.scene.chart;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.tk.Toolkit;

import javafx.scene.Node;
import javafx.scene.chart.data.Series;
import javafx.scene.chart.part.Axis;
import javafx.scene.chart.part.Side;
import javafx.scene.layout.Container;
import javafx.scene.paint.Paint;

/**
 * A chart that plots series of x/y data against two axes. Its content is the x axis at the BOTTOM
 * of the plot, the y axis at its LEFT and the plot, which a subclass fills from xyData through the
 * axes' display positions.
 */
@Public
public abstract class XYChart extends Chart implements FXObject {
    /**
     * -1 means the count is not yet computed; the first VCNT$() call fills it in along with all
     * four offsets.
     */
    private static int VCNT$ = -1;
    public static int VOFF$xyData;
    public static int VOFF$plot;
    public static int VOFF$xyAxisX;
    public static int VOFF$xyAxisY;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Claims the four slots right after Chart's: if Chart reports 10, the count becomes
            // 14, and xyData, plot, xyAxisX and xyAxisY get slots 10 to 13.
            VCNT$ = Chart.VCNT$() + 4;
            VOFF$xyData = VCNT$ - 4;
            VOFF$plot = VCNT$ - 3;
            VOFF$xyAxisX = VCNT$ - 2;
            VOFF$xyAxisY = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /** The series to plot. */
    public short VFLG$xyData = 129;
    @Protected @SourceName("xyData") public Sequence<? extends Series> $xyData = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends Series> get$xyData() {
        return $xyData;
    }

    public Series elem$xyData(int index) {
        return $xyData.get(index);
    }

    public int size$xyData() {
        return $xyData.size();
    }

    /**
     * Does nothing while bit 0x10 of the flags is clear, as it is in the initial 129 (128 + 1).
     * Once that bit is set, dependents learn of the changed range. dataChanged runs only in a
     * phase with bit 8 set and a non-negative start position.
     */
    public void invalidate$xyData(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$xyData & 0x10) == 16) {
            notifyDependents$(VOFF$xyData, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0) {
                dataChanged();
            }
        }
    }

    /** The area the data is drawn in. */
    public short VFLG$plot = 1;
    @Protected @SourceName("plot") public Container $plot;

    public Container get$plot() {
        return $plot;
    }

    /**
     * The same steps are used by every setter in these files: run restrictSet$ if bit 0x200 is
     * set, remember the old value and flags, set bits 0x18, act only on a change, then reset the
     * low three bits.
     */
    public Container set$plot(Container value) {
        if ((VFLG$plot & 0x200) != 0) {
            restrictSet$(VFLG$plot);
        }
        Container oldValue = $plot;
        short oldFlags = VFLG$plot;
        VFLG$plot |= 0x18;
        // Compares by reference, so an equal but distinct object still counts as a change. If bit
        // 0x10 was clear before this call, as in the initial flags of 1, the first assignment goes
        // through even when the value is the same.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$plot(97);
            $plot = value;
            invalidate$plot(94);
            // Rebuilds the content after the store, so the new plot takes the old one's place
            // among the chart's children.
            updateContent();
        }
        VFLG$plot = (short) (VFLG$plot & ~7 | 1);
        return $plot;
    }

    public void invalidate$plot(int phase) {
        int state = VFLG$plot & 7;
        // Proceeds only if every bit of the current low three bits is also in phase. From state 1,
        // phase 97 passes, sets the state to 97 >> 4 = 6 and notifies with 97 & ~0x22 = 65. Phase
        // 94 then passes from 6 (6 & 94 = 6), giving state 5 and notice 92. A second 97 from state
        // 6 is skipped, because 6 & 97 = 0.
        if ((state & phase) == state) {
            VFLG$plot = (short) (VFLG$plot & ~7 | phase >> 4);
            notifyDependents$(VOFF$plot, phase & ~0x22);
        }
    }

    /** The x axis, placed at the BOTTOM. */
    public short VFLG$xyAxisX = 1;
    @Protected @SourceName("xyAxisX") public Axis $xyAxisX;

    public Axis get$xyAxisX() {
        return $xyAxisX;
    }

    public Axis set$xyAxisX(Axis value) {
        if ((VFLG$xyAxisX & 0x200) != 0) {
            restrictSet$(VFLG$xyAxisX);
        }
        Axis oldValue = $xyAxisX;
        short oldFlags = VFLG$xyAxisX;
        VFLG$xyAxisX |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$xyAxisX(97);
            $xyAxisX = value;
            invalidate$xyAxisX(94);
            // The side is set after the new axis is stored and before updateContent, so it is
            // already BOTTOM when it joins the content. A null axis simply drops out of the
            // content.
            if (value != null) {
                value.set$side(Side.BOTTOM);
            }
            updateContent();
        }
        VFLG$xyAxisX = (short) (VFLG$xyAxisX & ~7 | 1);
        return $xyAxisX;
    }

    public void invalidate$xyAxisX(int phase) {
        int state = VFLG$xyAxisX & 7;
        if ((state & phase) == state) {
            VFLG$xyAxisX = (short) (VFLG$xyAxisX & ~7 | phase >> 4);
            notifyDependents$(VOFF$xyAxisX, phase & ~0x22);
        }
    }

    /** The y axis, placed at the LEFT. */
    public short VFLG$xyAxisY = 1;
    @Protected @SourceName("xyAxisY") public Axis $xyAxisY;

    public Axis get$xyAxisY() {
        return $xyAxisY;
    }

    public Axis set$xyAxisY(Axis value) {
        if ((VFLG$xyAxisY & 0x200) != 0) {
            restrictSet$(VFLG$xyAxisY);
        }
        Axis oldValue = $xyAxisY;
        short oldFlags = VFLG$xyAxisY;
        VFLG$xyAxisY |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$xyAxisY(97);
            $xyAxisY = value;
            invalidate$xyAxisY(94);
            // Mirrors set$xyAxisX, but pins the new axis to LEFT.
            if (value != null) {
                value.set$side(Side.LEFT);
            }
            updateContent();
        }
        VFLG$xyAxisY = (short) (VFLG$xyAxisY & ~7 | 1);
        return $xyAxisY;
    }

    public void invalidate$xyAxisY(int phase) {
        int state = VFLG$xyAxisY & 7;
        if ((state & phase) == state) {
            VFLG$xyAxisY = (short) (VFLG$xyAxisY & ~7 | phase >> 4);
            notifyDependents$(VOFF$xyAxisY, phase & ~0x22);
        }
    }

    public Object get$(int varNum) {
        // Slot numbers are matched relative to the count: -4 to -1 are this class's four, and any
        // lower number goes to Chart.
        switch (varNum - VCNT$) {
            case -4:
                return get$xyData();
            case -3:
                return get$plot();
            case -2:
                return get$xyAxisX();
            case -1:
                return get$xyAxisY();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -4:
                // Goes through Sequences.set instead of a direct store, so the change can reach
                // invalidate$xyData; seq$ below is the raw store.
                Sequences.set(this, VOFF$xyData, (Sequence) value);
                return;
            case -3:
                set$plot((Container) value);
                return;
            case -2:
                set$xyAxisX((Axis) value);
                return;
            case -1:
                set$xyAxisY((Axis) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void seq$(int varNum, Object value) {
        if (varNum - VCNT$ == -4) {
            // Stores with no flag change or notification; slot -4 is the only sequence here.
            $xyData = (Sequence) value;
            return;
        }
        super.seq$(varNum, value);
    }

    public Object elem$(int varNum, int index) {
        return varNum - VCNT$ == -4 ? elem$xyData(index) : super.elem$(varNum, index);
    }

    public int size$(int varNum) {
        return varNum - VCNT$ == -4 ? size$xyData() : super.size$(varNum);
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -4:
                invalidate$xyData(startPos, endPos, newLength, phase);
                return;
            case -3:
                invalidate$plot(phase);
                return;
            case -2:
                invalidate$xyAxisX(phase);
                return;
            case -1:
                invalidate$xyAxisY(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits, then sets setBits, and returns the new flags widened to int. For example,
     * flags 1 with clear 7 and set 0x10 give 16.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -4:
                return VFLG$xyData = (short) (VFLG$xyData & ~clearBits | setBits);
            case -3:
                return VFLG$plot = (short) (VFLG$plot & ~clearBits | setBits);
            case -2:
                return VFLG$xyAxisX = (short) (VFLG$xyAxisX & ~clearBits | setBits);
            case -1:
                return VFLG$xyAxisY = (short) (VFLG$xyAxisY & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Computes the slot offsets at construction, so dispatch by slot number works from the start.
     */
    public XYChart(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /** The chart's content: the y axis at the left, the x axis at the bottom, the plot above it. */
    @ScriptPrivate
    final class PlotArea extends Container implements FXObject {
        PlotArea() {
            super(false);
            initialize$(true);
        }

        @Protected
        public void doLayout() {
            Axis x = get$xyAxisX();
            Axis y = get$xyAxisY();
            // The y width is found first because the plot width, and through it the x axis height,
            // depend on it. With width 400, height 300, a y preferred width of 50 and an x
            // preferred height of 40: plotWidth is 350 and plotHeight is 260. The y axis is then
            // 50 by 260 at (0,0), the x axis 350 by 40 at (50,260) and the plot 350 by 260 at
            // (50,0).
            float yWidth = getNodePrefWidth(y, get$height());
            float plotWidth = get$width() - yWidth;
            float plotHeight = get$height() - getNodePrefHeight(x, plotWidth);
            resizeNode(y, yWidth, plotHeight, get$snapToPixel());
            positionNode(y, 0.0F, 0.0F, get$snapToPixel());
            resizeNode(x, plotWidth, get$height() - plotHeight, get$snapToPixel());
            positionNode(x, yWidth, plotHeight, get$snapToPixel());
            resizeNode(get$plot(), plotWidth, plotHeight, get$snapToPixel());
            positionNode(get$plot(), yWidth, 0.0F, get$snapToPixel());
        }
    }

    /**
     * Chart's own setup runs first. The content then becomes a PlotArea and is filled at once,
     * because updateContent skips any content that is not a PlotArea.
     */
    public void userInit$() {
        super.userInit$();
        set$chartContent(new PlotArea());
        updateContent();
    }

    /** Puts the axes and the plot into the chart's content. */
    @ScriptPrivate
    public void updateContent() {
        // Returns without change until chartContent is a PlotArea. Each call replaces the whole
        // child list in the order y axis, x axis, plot, skipping nulls, so with no axes set only
        // the plot remains.
        if (get$chartContent() instanceof PlotArea) {
            ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
            for (Node node : new Node[] {get$xyAxisY(), get$xyAxisX(), get$plot()}) {
                if (node != null) {
                    nodes.add(node);
                }
            }
            Sequences.set(get$chartContent(), Container.VOFF$content, nodes);
        }
    }

    /** A chart draws as a group of its children. */
    @Public
    public PGNode impl_createPGNode() {
        return Toolkit.getToolkit().createPGGroup();
    }

    /** The series changed; subclasses draw them again. */
    @Protected
    public void dataChanged() {
    }

    /** The looks of the series changed; subclasses draw them again. */
    @Protected
    public void visualsChanged() {
    }

    /** The fill of the series at the given index: the DEFAULT_PALETTE colours in turn. */
    @Protected
    public Paint getSeriesFill(Series series, int index) {
        Sequence<? extends Paint> palette = get$DEFAULT_PALETTE();
        // Wraps around the palette: with 8 colours, index 10 gets colour 2. An empty palette makes
        // the remainder throw ArithmeticException.
        return palette.get(index % Sequences.size(palette));
    }
}
