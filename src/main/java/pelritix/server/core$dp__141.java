/*
 * Prints one path: the origin and destination coordinates, its capacity, and then the names of the
 * players in its players ref, each after a space. With no players, the line ends at "active for:".
 */
package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Var;

/**
 * dp prints e.g. "(0, 0) -> (0, 1) capacity 3, active for: Alice".
 */
public class core$dp__141 extends AFunction
{
    public final static Var VAR_PRINTLN = RT.var("clojure.core", "println");

    public Object invoke(Object path) throws Exception
    {
        Object lOrigin = RT.get(path, core__init.KEY_ORIGIN);
        Object lDest = RT.get(path, core__init.KEY_DESTINATION);
        // Capacity comes from capacity. With *path-capacity* 3, a path from elevation 2 down to 0
        // gives 3 + 2 = 5, while a path from 0 up to 5 gives max(1, -2) = 1.
        StringBuilder lLine = new StringBuilder("(" + RT.get(lOrigin, core__init.KEY_X) + ", " + RT.get(lOrigin, core__init.KEY_Y)
                                                + ") -> (" + RT.get(lDest, core__init.KEY_X) + ", " + RT.get(lDest, core__init.KEY_Y)
                                                + ") capacity " + core__init.VAR_CAPACITY.invoke(path) + ", active for:");
        for (ISeq lPlayers = RT.seq(((Ref) RT.get(path, core__init.KEY_PLAYERS)).deref()); lPlayers != null; lPlayers = lPlayers.next())
        {
            lLine.append(" ").append(RT.get(lPlayers.first(), core__init.KEY_NAME));
        }
        return VAR_PRINTLN.invoke(lLine.toString());
    }
}
