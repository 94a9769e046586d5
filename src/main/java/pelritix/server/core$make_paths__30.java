package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

/**
 * make-paths: a grid shaped like the cell grid, holding at each cell the vector of paths that
 * leave it toward each neighbour inside the grid. Neighbours are the direction offsets for the
 * parity of the cell's y, as in the client's Direction.
 */
public class core$make_paths__30 extends AFunction
{
    public Object invoke(Object cells) throws Exception
    {
        Object[] lRows = new Object[RT.count(cells)];
        for (int y = 0; y < lRows.length; y++)
        {
            Object[] lRow = new Object[RT.count(RT.nth(cells, y))];
            Object lDirections = (y % 2 == 0 ? core__init.VAR_EVEN_DIRECTIONS : core__init.VAR_ODD_DIRECTIONS).get();
            for (int x = 0; x < lRow.length; x++)
            {
                IPersistentVector lPaths = PersistentVector.EMPTY;
                for (ISeq lDirs = RT.seq(lDirections); lDirs != null; lDirs = lDirs.next())
                {
                    Object lDest = core__init.VAR_GET_CELL.invoke(x + RT.intCast(RT.nth(lDirs.first(), 0)),
                                                                  y + RT.intCast(RT.nth(lDirs.first(), 1)), cells);
                    if (lDest != null)
                        lPaths = lPaths.cons(core__init.VAR_MAKE_PATH.invoke(core__init.VAR_GET_CELL.invoke(x, y, cells), lDest));
                }
                lRow[x] = lPaths;
            }
            lRows[y] = RT.vector(lRow);
        }
        return RT.vector(lRows);
    }
}
