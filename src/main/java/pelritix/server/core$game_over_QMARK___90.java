/*
 * Returns true when remaining-players returns at most one player, including none.
 */
package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.RT;

public class core$game_over_QMARK___90 extends AFunction
{
    public Object invoke(Object game) throws Exception
    {
        return RT.count(core__init.VAR_REMAINING_PLAYERS.invoke(game)) <= 1;
    }
}
