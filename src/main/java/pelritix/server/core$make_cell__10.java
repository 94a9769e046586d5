package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Var;

/**
 * make-cell: elevation 0 and an unowned army in a ref (the only part of a cell that changes); the
 * cell is a base with a chance of *base-probability* percent.
 */
public class core$make_cell__10 extends AFunction
{
    public final static Var VAR_STRUCT = RT.var("clojure.core", "struct");

    public Object invoke(Object x, Object y) throws Exception
    {
        boolean lBase = Math.random() * 100 < RT.intCast(core__init.VAR_BASE_PROBABILITY.get());
        return VAR_STRUCT.invoke(core__init.VAR_CELL.get(), x, y, 0, new Ref(core__init.VAR_MAKE_ARMY.invoke(null)), lBase);
    }
}
