/*
 * Prints the whole game. It walks the cell grid row by row, building each row from six-character
 * columns, then prints every path whose players set is non-empty through dp.
 */
package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Var;

/**
 * dg prints one line per row of cells, each cell as its owner's initial ('.' for nobody), its
 * troops and a '*' for a base, then the paths some player set active.
 */
public class core$dg__147 extends AFunction
{
    public final static Var VAR_PRINTLN = RT.var("clojure.core", "println");

    public Object invoke(Object game) throws Exception
    {
        // The grid is a sequence of rows, and each row is a sequence of cells.
        for (ISeq lRows = RT.seq(RT.get(game, core__init.KEY_CELL_GRID)); lRows != null; lRows = lRows.next())
        {
            StringBuilder lLine = new StringBuilder();
            for (ISeq lCells = RT.seq(lRows.first()); lCells != null; lCells = lCells.next())
            {
                Object lArmy = ((Ref) RT.get(lCells.first(), core__init.KEY_ARMY)).deref();
                Object lOwner = RT.get(lArmy, core__init.KEY_OWNER);
                // %6s only pads and never cuts. Owner Alice with 12 troops on a base gives "
                // A12*"; an unowned cell with 0 troops that is not a base gives "   .0 ". An empty
                // owner name would make substring throw.
                lLine.append(String.format("%6s", (lOwner == null ? "." : RT.get(lOwner, core__init.KEY_NAME).toString().substring(0, 1))
                                                  + RT.get(lArmy, core__init.KEY_TROOPS)
                                                  + (RT.booleanCast(RT.get(lCells.first(), core__init.KEY_BASE)) ? "*" : " ")));
            }
            VAR_PRINTLN.invoke(lLine.toString());
        }
        for (ISeq lPaths = RT.seq(RT.get(game, core__init.KEY_PATH_LIST)); lPaths != null; lPaths = lPaths.next())
        {
            // A path is printed only if at least one player has set it active.
            if (RT.count(((Ref) RT.get(lPaths.first(), core__init.KEY_PLAYERS)).deref()) > 0)
                core__init.VAR_DP.invoke(lPaths.first());
        }
        return null;
    }
}
