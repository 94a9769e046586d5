/*
 * Checks how a category axis spaces its categories along its length, with and without half a step
 * of gap at each end, and that a left-side axis counts positions upward from the bottom. The
 * helper sets the category names in order through Sequences.set.
 */
package javafx.scene.chart.part;

import static org.junit.Assert.assertEquals;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import org.junit.Test;

public class CategoryAxisTest {
    /**
     * Builds the axis with a sequence typed for strings, holding the names in the order given.
     */
    static CategoryAxis axis(String... names) {
        CategoryAxis axis = new CategoryAxis();
        ObjectArraySequence<String> categories = new ObjectArraySequence<String>(TypeInfo.String);
        for (String name : names) {
            categories.add(name);
        }
        Sequences.set(axis, CategoryAxis.VOFF$categories, categories);
        return axis;
    }

    @Test
    public void onePositionPerCategory() {
        CategoryAxis axis = axis("Q1", "Q2", "Q3", "Q4");
        axis.set$width(400);
        // margins 5 and the gap at both ends: spacing (400 - 10) / 4 = 97.5, the first half a step in
        assertEquals(97.5, axis.getCategorySpacing(), 1e-4);
        assertEquals(53.75, axis.getDisplayPosition("Q1"), 1e-4);
        // Q4 lies three steps after Q1: 53.75 + 292.5 = 346.25.
        assertEquals(53.75 + 3 * 97.5, axis.getDisplayPosition("Q4"), 1e-4);
        assertEquals(4, axis.size$tickMarks());
        // There is one tick mark per category, each labelled with its category name in order.
        assertEquals("Q3", axis.elem$tickMarks(2).get$label());

        axis.set$gapStartAndEnd(false);
        // Without the end gaps, three steps span the 390: 390 / 3 = 130, and Q1 sits right at the
        // margin, 5.
        assertEquals(130, axis.getCategorySpacing(), 1e-4);
        assertEquals(5, axis.getDisplayPosition("Q1"), 1e-4);
    }

    @Test
    public void sideAxisRunsUpFromTheBottom() {
        CategoryAxis axis = axis("a", "b", "c");
        axis.set$side(Side.LEFT);
        axis.set$height(300);
        // On the left side the spacing is negative, because positions run up from the bottom.
        // Three categories over 300 - 10 give -96.67, and "a" sits at 300 - 5 - 48.33 = 246.67.
        assertEquals(-290 / 3.0, axis.getCategorySpacing(), 1e-3);
        assertEquals(300 - 5 - 290 / 6.0, axis.getDisplayPosition("a"), 1e-3);
    }
}
