package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Var;

/**
 * make-path: the players set holds the players who set this path active.
 */
public class core$make_path__13 extends AFunction
{
    public final static Var VAR_STRUCT = RT.var("clojure.core", "struct");

    public Object invoke(Object origin, Object destination) throws Exception
    {
        return VAR_STRUCT.invoke(core__init.VAR_PATH.get(), origin, destination, new Ref(RT.set()));
    }
}
