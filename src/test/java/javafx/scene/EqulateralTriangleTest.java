/*
 * Checks that a new triangle's first child is a polygon holding the corners (0, 8.66), (5, 0) and
 * (10, 8.66) to within 0.01, and that the triangle is that polygon's parent.
 */
package javafx.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javafx.scene.shape.Polygon;
import org.junit.Test;
import pelritix.fxgui.EqulateralTriangle;

public class EqulateralTriangleTest {
    @Test
    public void buildsItsPolygon() {
        EqulateralTriangle t = new EqulateralTriangle();
        Polygon p = (Polygon) t.elem$children(0);
        // Flat x, y pairs for the three corners; 8.66 is the height of a triangle with side 10,
        // about 10 × √3 / 2.
        float[] expected = { 0, 8.66F, 5, 0, 10, 8.66F };
        assertEquals(expected.length, p.size$points());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], p.elem$points(i), 0.01);
        }
        assertSame(t, p.get$parent());
    }
}
