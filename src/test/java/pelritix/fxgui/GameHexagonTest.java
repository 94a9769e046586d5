/*
 * Checks GameHexagon's layout geometry. From two locations in columns of both parities, each
 * neighbour is placed with createTranslation. The test requires directionAt to recover the
 * direction from the offset between the centres, and requires the centres to lie two apothems
 * apart.
 */
package pelritix.fxgui;

import static org.junit.Assert.assertEquals;

import com.sun.javafx.geom.Point2D;
import com.sun.javafx.geom.transform.Affine3D;

import org.junit.Test;

import pelritix.client.model.Direction;
import pelritix.client.model.Location;

public class GameHexagonTest {
    /** Where the hex at loc sits: y is the column, x the row. */
    private static Point2D centre(Location loc) {
        Affine3D tx = new Affine3D();
        // createTranslation takes the column first, so y is passed before x; applied to an
        // identity transform, it maps the origin onto the hex's centre.
        GameHexagon.createTranslation(loc.getY(), loc.getX()).impl_apply(tx);
        Point2D p = new Point2D(0, 0);
        tx.transform(p, p);
        return p;
    }

    @Test
    public void eachNeighbourSitsAcrossTheSideOfItsDirection() {
        // Columns 2 and 3 cover both even and odd columns.
        for (Location from : new Location[] { Location.getLocation(3, 2), Location.getLocation(3, 3) }) {
            for (Direction dir : Direction.values()) {
                Point2D a = centre(from);
                Point2D b = centre(dir.goFrom(from));
                assertEquals(from + " " + dir, dir, GameHexagon.directionAt(b.x - a.x, b.y - a.y));
                // Adjacent centres must be 2 × apothem apart, within 0.01.
                assertEquals(2 * GameHexagon.$apothem, Math.hypot(b.x - a.x, b.y - a.y), 0.01);
            }
        }
    }
}
