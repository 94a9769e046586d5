// Example: an AreaChart of two series, "2009" and "2010", over twelve months on a NumberAxis (x 0..12,
// a tick every 3 months; y 0..100, a tick every 10), with its title at the top and its legend at the
// bottom, and under it a CategoryAxis of the four quarters. It starts behind the licence dialog, like
// every program.
//   java --add-exports java.desktop/sun.awt=ALL-UNNAMED -cp 'target/classes:target/lib/*' \
//        examples/charts/ChartExample.java

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tk.Toolkit;
import com.sun.javafx.tk.swing.SwingScene;

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.chart.AreaChart;
import javafx.scene.chart.part.CategoryAxis;
import javafx.scene.chart.part.NumberAxis;

import javax.swing.JFrame;

public class ChartExample {
    public static void main(String[] args) {
        Toolkit.getToolkit().startup(ChartExample::show);
    }

    static NumberAxis axis(float upper, float unit) {
        NumberAxis axis = new NumberAxis();
        axis.set$upperBound(upper);
        axis.set$tickUnit(unit);
        return axis;
    }

    static AreaChart.Series series(String name, float... values) {
        ObjectArraySequence<AreaChart.Data> data = new ObjectArraySequence<AreaChart.Data>(TypeInfo.getTypeInfo());
        for (int month = 0; month < values.length; month++) {
            AreaChart.Data item = new AreaChart.Data();
            item.set$xValue(month);
            item.set$yValue(values[month]);
            data.add(item);
        }
        AreaChart.Series series = new AreaChart.Series();
        series.set$name(name);
        Sequences.set(series, AreaChart.Series.VOFF$data, data);
        return series;
    }

    /** The chart and the quarters' axis under it. */
    static Group build() {
        // as an object literal: the given variables first, then the defaults, then the chart completes
        AreaChart chart = new AreaChart(true);
        chart.initVars$();
        chart.set$title("Sales");
        chart.set$xAxis(axis(12, 3));
        chart.set$yAxis(axis(100, 10));
        ObjectArraySequence<AreaChart.Series> data = new ObjectArraySequence<AreaChart.Series>(TypeInfo.getTypeInfo());
        data.add(series("2009", 20, 35, 60, 55, 40, 45, 50, 70, 65, 50, 40, 30, 35));
        data.add(series("2010", 10, 15, 30, 40, 35, 20, 25, 30, 45, 35, 25, 20, 15));
        Sequences.set(chart, AreaChart.VOFF$data, data);
        chart.applyDefaults$();
        chart.complete$();

        CategoryAxis quarters = new CategoryAxis();
        ObjectArraySequence<String> names = new ObjectArraySequence<String>(TypeInfo.String);
        for (String name : new String[] {"Q1", "Q2", "Q3", "Q4"}) {
            names.add(name);
        }
        Sequences.set(quarters, CategoryAxis.VOFF$categories, names);
        quarters.set$width(480);
        quarters.set$height(25);
        quarters.set$layoutX(10);
        quarters.set$layoutY(400);

        Group root = new Group();
        ObjectArraySequence<Node> content = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
        content.add(chart);
        content.add(quarters);
        Sequences.set(root, Group.VOFF$content, content);
        return root;
    }

    static void show() {
        Scene scene = new Scene();
        scene.set$width(500);
        scene.set$height(430);
        ObjectArraySequence<Node> content = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
        content.add(build());
        Sequences.set(scene, Scene.VOFF$content, content);
        scene.impl_initPeer();

        JFrame frame = new JFrame("Charts");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(((SwingScene) scene.impl_getPeer()).scenePanel);
        frame.setSize(520, 470);
        frame.setVisible(true);
    }
}
