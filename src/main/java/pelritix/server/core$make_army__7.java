/*
 * Builds an army struct for owner with 0 troops; make-cell passes nil to get an unowned army.
 */
package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public class core$make_army__7 extends AFunction
{
    public final static Var VAR_STRUCT = RT.var("clojure.core", "struct");

    public Object invoke(Object owner) throws Exception
    {
        return VAR_STRUCT.invoke(core__init.VAR_ARMY.get(), owner, 0);
    }
}
