package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Ref;

/**
 * resolve-attack: only a path set active by the origin's owner attacks. Up to capacity troops
 * attack; each kills *attack-weight* defenders and each defender kills one attacker. Runs in the
 * caller's transaction.
 */
public class core$resolve_attack__107 extends AFunction
{
    public Object invoke(Object path) throws Exception
    {
        Ref lFrom = (Ref) RT.get(RT.get(path, core__init.KEY_ORIGIN), core__init.KEY_ARMY);
        Ref lTo = (Ref) RT.get(RT.get(path, core__init.KEY_DESTINATION), core__init.KEY_ARMY);
        Object lAttacker = RT.get(lFrom.deref(), core__init.KEY_OWNER);
        Object lDefender = RT.get(lTo.deref(), core__init.KEY_OWNER);
        if (lAttacker == null || lDefender == null || lAttacker.equals(lDefender)
                || !RT.booleanCast(RT.contains(((Ref) RT.get(path, core__init.KEY_PLAYERS)).deref(), lAttacker)))
            return null;

        int lAttackers = RT.intCast(RT.get(lFrom.deref(), core__init.KEY_TROOPS));
        int lDefenders = RT.intCast(RT.get(lTo.deref(), core__init.KEY_TROOPS));
        int lForce = Math.min(lAttackers, RT.intCast(core__init.VAR_CAPACITY.invoke(path)));
        core__init.VAR_SET_TROOPS.invoke(lTo, lDefenders - Math.min(lDefenders, lForce * RT.intCast(core__init.VAR_ATTACK_WEIGHT.get())));
        return core__init.VAR_SET_TROOPS.invoke(lFrom, lAttackers - Math.min(lForce, lDefenders));
    }
}
