package javafx.scene.chart.part;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberAxisTest {
    static float[] values(NumberAxis axis) {
        float[] values = new float[axis.size$tickMarks()];
        for (int i = 0; i < values.length; i++) {
            values[i] = (Float) axis.elem$tickMarks(i).get$value();
        }
        return values;
    }

    @Test
    public void majorTicksEveryUnitAndMinorValuesBetween() {
        NumberAxis axis = new NumberAxis();
        axis.set$lowerBound(0);
        axis.set$upperBound(10);
        axis.set$tickUnit(5);
        axis.dataChanged();
        assertEquals(3, axis.size$tickMarks());
        float[] values = values(axis);
        assertEquals(0, values[0], 0);
        assertEquals(5, values[1], 0);
        assertEquals(10, values[2], 0);
        assertEquals("5", axis.elem$tickMarks(1).get$label());
        // minor count 5 over a unit of 5: 1, 2, 3, 4 and 6, 7, 8, 9; none at or past the upper bound
        assertEquals(8, axis.get$minorTickMarkValues().size());
        assertEquals(6, axis.get$minorTickMarkValues().get(4), 0);

        // a negative unit walks down from the lower bound
        axis.set$lowerBound(100);
        axis.set$upperBound(0);
        axis.set$tickUnit(-20);
        axis.dataChanged();
        assertEquals(6, axis.size$tickMarks());
        assertEquals(20, values(axis)[4], 0);
        // four minor ticks below each major from 100 down to 20, none past the upper bound 0
        assertEquals(20, axis.get$minorTickMarkValues().size());
        assertEquals(96, axis.get$minorTickMarkValues().get(0), 0);
    }

    @Test
    public void displayPositionSpreadsTheBoundsOverTheLength() {
        NumberAxis axis = new NumberAxis();
        axis.set$upperBound(100);
        axis.set$width(400);
        axis.set$height(300);
        assertEquals(100, axis.getDisplayPosition(25), 1e-4);
        axis.set$side(Side.LEFT);
        assertEquals(225, axis.getDisplayPosition(25.0F), 1e-4);
    }
}
