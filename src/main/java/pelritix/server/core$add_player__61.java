/*
 * Adds a named player to a game inside one STM transaction. The players ref, width, height and
 * cell grid are read before the transaction starts. Inside it, the code counts the players already
 * present and picks a colour by that count, wrapping around the colour list. It then adds the
 * player to the set and places a fresh army of 10 troops in the corner chosen by the count modulo
 * 4.
 */
package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Ref;

/**
 * add-player: the new player takes the next colour and starts with an army of 10 in a corner, in
 * turn top left, bottom right, top right, bottom left. Returns the player.
 */
public class core$add_player__61 extends AFunction
{
    public Object invoke(final Object name, Object game) throws Exception
    {
        final Ref lPlayers = (Ref) RT.get(game, core__init.KEY_PLAYERS);
        final int lWidth = RT.intCast(RT.get(game, core__init.KEY_WIDTH));
        final int lHeight = RT.intCast(RT.get(game, core__init.KEY_HEIGHT));
        final Object lCells = RT.get(game, core__init.KEY_CELL_GRID);
        // The transaction body may be retried on conflict, so counting, adding and placing stay
        // consistent with each other.
        return LockingTransaction.runInTransaction(new AFunction()
        {
            public Object invoke() throws Exception
            {
                int lCount = RT.count(lPlayers.deref());
                Object lColors = core__init.VAR_COLORS.get();
                Object lPlayer = core__init.VAR_MAKE_PLAYER.invoke(name, RT.nth(lColors, lCount % RT.count(lColors)));
                lPlayers.set(RT.conj((IPersistentCollection) lPlayers.deref(), lPlayer));

                // The count is taken before conj, so it is the new player's zero-based index.
                // Count 0 gives (0, 0), 1 gives (w-1, h-1), 2 gives (w-1, 0) and 3 gives (0, h-1).
                // A fifth player, count 4, gets (0, 0) again and its army replaces the one already
                // there.
                int lX = (lCount % 4 == 1 || lCount % 4 == 2) ? lWidth - 1 : 0;
                int lY = (lCount % 4 == 1 || lCount % 4 == 3) ? lHeight - 1 : 0;
                Ref lArmy = (Ref) RT.get(core__init.VAR_GET_CELL.invoke(lX, lY, lCells), core__init.KEY_ARMY);
                lArmy.set(core__init.VAR_MAKE_ARMY.invoke(lPlayer));
                core__init.VAR_SET_TROOPS.invoke(lArmy, 10);
                return lPlayer;
            }
        });
    }
}
