/*
 * Scans the paths leaving the origin, found at row origY and column origX of the path grid, and
 * returns the first one whose destination has the given x and y.
 */
package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;

/**
 * get-path: nil when the locations are not neighbours on the grid.
 */
public class core$get_path__44 extends AFunction
{
    public Object invoke(Object origX, Object origY, Object destX, Object destY, Object pathGrid) throws Exception
    {
        for (ISeq lPaths = RT.seq(RT.get(RT.get(pathGrid, origY), origX)); lPaths != null; lPaths = lPaths.next())
        {
            Object lDest = RT.get(lPaths.first(), core__init.KEY_DESTINATION);
            // Both sides go through intCast, so Long and Integer coordinates of the same value
            // match.
            if (RT.intCast(RT.get(lDest, core__init.KEY_X)) == RT.intCast(destX)
                    && RT.intCast(RT.get(lDest, core__init.KEY_Y)) == RT.intCast(destY))
                return lPaths.first();
        }
        return null;
    }
}
