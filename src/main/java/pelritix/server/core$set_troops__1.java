package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Ref;

/**
 * set-troops: the army is the ref a cell holds, so like ref-set this only works in a transaction.
 */
public class core$set_troops__1 extends AFunction
{
    public Object invoke(Object army, Object troops) throws Exception
    {
        Ref lArmy = (Ref) army;
        return lArmy.set(RT.assoc(lArmy.deref(), core__init.KEY_TROOPS, troops));
    }
}
