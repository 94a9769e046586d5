package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Ref;

/**
 * generate-troops: an owned base gains *base-generation-rate* troops, any other owned cell
 * *generation-rate*, up to *max-troops*. Runs in the caller's transaction.
 */
public class core$generate_troops__95 extends AFunction
{
    public Object invoke(Object cell) throws Exception
    {
        Ref lArmy = (Ref) RT.get(cell, core__init.KEY_ARMY);
        if (RT.get(lArmy.deref(), core__init.KEY_OWNER) == null)
            return null;
        Object lRate = (RT.booleanCast(RT.get(cell, core__init.KEY_BASE)) ? core__init.VAR_BASE_GENERATION_RATE : core__init.VAR_GENERATION_RATE).get();
        int lTroops = RT.intCast(RT.get(lArmy.deref(), core__init.KEY_TROOPS)) + RT.intCast(lRate);
        return core__init.VAR_SET_TROOPS.invoke(lArmy, Math.min(lTroops, RT.intCast(core__init.VAR_MAX_TROOPS.get())));
    }
}
