package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Var;

/**
 * make-game: the cell and path lists are the flattened grids; players is a ref to a set.
 */
public class core$make_game__57 extends AFunction
{
    public final static Var VAR_STRUCT = RT.var("clojure.core", "struct");

    public Object invoke(Object height, Object width) throws Exception
    {
        Object lCells = core__init.VAR_MAKE_CELLS.invoke(height, width);
        Object lPaths = core__init.VAR_MAKE_PATHS.invoke(lCells);
        return VAR_STRUCT.invoke(core__init.VAR_GAME.get(), width, height, lCells, core__init.VAR_FLATTEN.invoke(lCells),
                                 lPaths, core__init.VAR_FLATTEN.invoke(lPaths), new Ref(RT.set()), false);
    }
}
