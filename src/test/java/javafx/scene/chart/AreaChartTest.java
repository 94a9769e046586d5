/*
 * Builds an area chart from two series on number axes running to 10 and 100, forces its children
 * and layout, and then checks the plot's paths. It checks each path's points against the plot
 * size, its fill, stroke and opacity, and the legend items. The helper series turns flat value
 * pairs into chart data, and assertPoint reads coordinates from either a MoveTo or a LineTo.
 */
package javafx.scene.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import javafx.scene.chart.part.NumberAxis;
import javafx.scene.layout.Container;
import javafx.scene.paint.Color;
import javafx.scene.shape.ClosePath;
import javafx.scene.shape.LineTo;
import javafx.scene.shape.MoveTo;
import javafx.scene.shape.Path;
import javafx.scene.shape.PathElement;
import org.junit.Test;

public class AreaChartTest {
    /**
     * Sets only the upper bound and the tick unit, so the lower bound keeps the axis default.
     */
    static NumberAxis axis(float upper, float unit) {
        NumberAxis axis = new NumberAxis();
        axis.set$upperBound(upper);
        axis.set$tickUnit(unit);
        return axis;
    }

    /**
     * Reads xy as x, y pairs and expects an even count: with an odd count, xy[i + 1] throws
     * ArrayIndexOutOfBoundsException.
     */
    static AreaChart.Series series(String name, float... xy) {
        ObjectArraySequence<AreaChart.Data> items = new ObjectArraySequence<AreaChart.Data>(TypeInfo.getTypeInfo());
        for (int i = 0; i < xy.length; i += 2) {
            AreaChart.Data data = new AreaChart.Data();
            data.set$xValue(xy[i]);
            data.set$yValue(xy[i + 1]);
            items.add(data);
        }
        AreaChart.Series series = new AreaChart.Series();
        series.set$name(name);
        Sequences.set(series, AreaChart.Series.VOFF$data, items);
        return series;
    }

    /**
     * Any element that is not a MoveTo is cast to LineTo, so this is only used on point elements,
     * never on the ClosePath.
     */
    static void assertPoint(PathElement element, float x, float y) {
        float ex = element instanceof MoveTo ? ((MoveTo) element).get$x() : ((LineTo) element).get$x();
        float ey = element instanceof MoveTo ? ((MoveTo) element).get$y() : ((LineTo) element).get$y();
        assertEquals(x, ex, 1e-3);
        assertEquals(y, ey, 1e-3);
    }

    @Test
    public void oneFilledAreaPerSeriesDownToTheZeroLine() {
        AreaChart chart = new AreaChart();
        chart.set$xAxis(axis(10, 1));
        chart.set$yAxis(axis(100, 10));
        ObjectArraySequence<AreaChart.Series> data = new ObjectArraySequence<AreaChart.Series>(TypeInfo.getTypeInfo());
        data.add(series("2009", 0, 20, 5, 60, 10, 40));
        data.add(series("2010", 0, 10, 10, 30));
        Sequences.set(chart, AreaChart.VOFF$data, data);
        // the children are worked out when read, as the scene does before it lays out and draws
        chart.size$children();
        // Layout sizes the plot, whose width and height the expected coordinates are computed
        // from.
        chart.layout();

        Container plot = chart.get$plot();
        float w = plot.get$width();
        float h = plot.get$height();
        assertTrue(w > 300 && h > 200);
        Sequence<? extends javafx.scene.Node> areas = plot.get$content();
        assertEquals(2, areas.size());
        Path area = (Path) areas.get(0);
        Sequence<? extends PathElement> elements = area.get$elements();
        // One MoveTo, three LineTo points, a LineTo back to the zero line, and a ClosePath.
        assertEquals(6, elements.size());
        // from x 0 on the zero line through the points in order, to the plot's width, closed
        assertPoint(elements.get(0), 0, h);
        // Y values 20, 60 and 40 out of 100 map to 0.8, 0.4 and 0.6 of the height measured from
        // the top, and x values 0, 5 and 10 out of 10 map to 0, half and all of the width.
        assertPoint(elements.get(1), 0, h * 0.8F);
        assertPoint(elements.get(2), w / 2, h * 0.4F);
        assertPoint(elements.get(3), w, h * 0.6F);
        assertPoint(elements.get(4), w, h);
        assertTrue(elements.get(5) instanceof ClosePath);
        // Each series gets its own fill in order, with no stroke and half opacity, so overlapping
        // areas stay visible.
        assertEquals(Color.web("#f9d900"), area.get$fill());
        assertNull(area.get$stroke());
        assertEquals(0.5F, area.get$opacity(), 0);
        assertEquals(Color.web("#a9e200"), ((Path) areas.get(1)).get$fill());

        // the legend has an item per series
        assertEquals(2, chart.get$legend().size$items());
        // Each legend item's text is its series name, in series order.
        assertEquals("2010", chart.get$legend().elem$items(1).get$text());
    }
}
