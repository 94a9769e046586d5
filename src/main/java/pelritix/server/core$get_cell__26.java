/*
 * Returns the cell at column x of row y, since the grid is indexed row first.
 */
package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.RT;

/**
 * get-cell: nil outside the grid.
 */
public class core$get_cell__26 extends AFunction
{
    public Object invoke(Object x, Object y, Object cells) throws Exception
    {
        return RT.get(RT.get(cells, y), x);
    }
}
