package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Ref;

/**
 * move-troops: the path owner is the origin's owner, when it set the path active. Up to capacity
 * troops move, as many as the destination holds under *max-troops*; moving into a cell with no
 * troops takes it over. Runs in the caller's transaction.
 */
public class core$move_troops__114 extends AFunction
{
    public Object invoke(Object path) throws Exception
    {
        Ref lFrom = (Ref) RT.get(RT.get(path, core__init.KEY_ORIGIN), core__init.KEY_ARMY);
        Ref lTo = (Ref) RT.get(RT.get(path, core__init.KEY_DESTINATION), core__init.KEY_ARMY);
        Object lOwner = RT.get(lFrom.deref(), core__init.KEY_OWNER);
        if (lOwner == null || !RT.booleanCast(RT.contains(((Ref) RT.get(path, core__init.KEY_PLAYERS)).deref(), lOwner)))
            return null;

        int lOrigin = RT.intCast(RT.get(lFrom.deref(), core__init.KEY_TROOPS));
        int lDest = RT.intCast(RT.get(lTo.deref(), core__init.KEY_TROOPS));
        boolean lOwnsDest = lOwner.equals(RT.get(lTo.deref(), core__init.KEY_OWNER));
        int lMoved = Math.min(Math.min(lOrigin, RT.intCast(core__init.VAR_CAPACITY.invoke(path))),
                              RT.intCast(core__init.VAR_MAX_TROOPS.get()) - lDest);
        if (lMoved <= 0 || !(lOwnsDest || lDest == 0))
            return null;

        if (!lOwnsDest)
            lTo.set(core__init.VAR_MAKE_ARMY.invoke(lOwner));
        core__init.VAR_SET_TROOPS.invoke(lFrom, lOrigin - lMoved);
        return core__init.VAR_SET_TROOPS.invoke(lTo, lDest + lMoved);
    }
}
