/*
 * Removes a player from the game's players ref inside a transaction of its own, so callers need
 * none open; disjoining a player who is absent leaves the set unchanged.
 */
package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.IPersistentSet;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Ref;

public class core$remove_player__69 extends AFunction
{
    public Object invoke(final Object player, Object game) throws Exception
    {
        final Ref lPlayers = (Ref) RT.get(game, core__init.KEY_PLAYERS);
        return LockingTransaction.runInTransaction(new AFunction()
        {
            public Object invoke() throws Exception
            {
                return lPlayers.set(((IPersistentSet) lPlayers.deref()).disjoin(player));
            }
        });
    }
}
