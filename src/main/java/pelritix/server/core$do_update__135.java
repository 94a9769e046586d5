package pelritix.server;

import clojure.lang.AFunction;

/**
 * do-update: attacks first, then moves (into the cells the attacks emptied), then troop
 * generation. Returns the game.
 */
public class core$do_update__135 extends AFunction
{
    public Object invoke(Object game) throws Exception
    {
        core__init.VAR_DO_RESOLVE_ATTACKS.invoke(game);
        core__init.VAR_DO_MOVE_TROOPS.invoke(game);
        core__init.VAR_DO_GENERATE_TROOPS.invoke(game);
        return game;
    }
}
