/*
 * Builds the grid as a vector of height rows, each a vector of width cells. Every cell is made by
 * make-cell with its own x and y, which is why get-cell reads row y first.
 */
package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.RT;

public class core$make_cells__17 extends AFunction
{
    public Object invoke(Object height, Object width) throws Exception
    {
        // A height of zero gives an empty grid.
        Object[] lRows = new Object[RT.intCast(height)];
        for (int y = 0; y < lRows.length; y++)
        {
            Object[] lRow = new Object[RT.intCast(width)];
            for (int x = 0; x < lRow.length; x++)
            {
                lRow[x] = core__init.VAR_MAKE_CELL.invoke(x, y);
            }
            lRows[y] = RT.vector(lRow);
        }
        return RT.vector(lRows);
    }
}
