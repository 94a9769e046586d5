package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.RT;

/**
 * capacity: *path-capacity* plus the drop in elevation from origin to destination (downhill
 * carries more, uphill less), at least 1.
 */
public class core$capacity__103 extends AFunction
{
    public Object invoke(Object path) throws Exception
    {
        int lDrop = RT.intCast(RT.get(RT.get(path, core__init.KEY_ORIGIN), core__init.KEY_Z))
                    - RT.intCast(RT.get(RT.get(path, core__init.KEY_DESTINATION), core__init.KEY_Z));
        return Math.max(1, RT.intCast(core__init.VAR_PATH_CAPACITY.get()) + lDrop);
    }
}
