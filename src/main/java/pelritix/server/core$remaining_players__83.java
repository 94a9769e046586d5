/*
 * Collects, as a set, the owner of each cell in the game's cell list whose army has both an owner
 * and more than zero troops.
 */
package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Ref;

/**
 * remaining-players: the owners of the cells that hold troops.
 */
public class core$remaining_players__83 extends AFunction
{
    public Object invoke(Object game) throws Exception
    {
        IPersistentCollection lPlayers = RT.set();
        for (ISeq lCells = RT.seq(RT.get(game, core__init.KEY_CELL_LIST)); lCells != null; lCells = lCells.next())
        {
            Object lArmy = ((Ref) RT.get(lCells.first(), core__init.KEY_ARMY)).deref();
            // An owner whose cells all hold zero troops is left out, and an owner with several
            // armed cells appears once because the result is a set.
            if (RT.get(lArmy, core__init.KEY_OWNER) != null && RT.intCast(RT.get(lArmy, core__init.KEY_TROOPS)) > 0)
                lPlayers = lPlayers.cons(RT.get(lArmy, core__init.KEY_OWNER));
        }
        return lPlayers;
    }
}
