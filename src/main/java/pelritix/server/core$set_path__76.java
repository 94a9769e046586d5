/*
 * Finds the path between an origin and a destination location, then adds the player to that path's
 * players set or removes it, which is how a path is marked active for that player. The lookup
 * happens before any transaction, so an unknown pair returns at once without touching any ref.
 */
package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Var;

/**
 * set-path: returns the path, or nil when the locations are not neighbours.
 */
public class core$set_path__76 extends AFunction
{
    public final static Var VAR_CONJ = RT.var("clojure.core", "conj");
    public final static Var VAR_DISJ = RT.var("clojure.core", "disj");

    public Object invoke(Object origX, Object origY, Object destX, Object destY, final Object active, final Object player, Object game) throws Exception
    {
        Object lPath = core__init.VAR_FIND_PATH.invoke(origX, origY, destX, destY, game);
        if (lPath == null)
            return null;
        final Ref lPlayers = (Ref) RT.get(lPath, core__init.KEY_PLAYERS);
        LockingTransaction.runInTransaction(new AFunction()
        {
            public Object invoke() throws Exception
            {
                // Any active value other than nil or false picks conj, otherwise disj; alter
                // passes the player as the extra argument, so adding a player already present or
                // removing one absent leaves the set unchanged.
                return lPlayers.alter(RT.booleanCast(active) ? VAR_CONJ : VAR_DISJ, RT.list(player));
            }
        });
        return lPath;
    }
}
