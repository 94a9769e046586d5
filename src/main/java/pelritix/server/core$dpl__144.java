/*
 * Prints each path of a sequence with dp, one line each, and returns nil; an empty or nil sequence
 * prints nothing.
 */
package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;

public class core$dpl__144 extends AFunction
{
    public Object invoke(Object paths) throws Exception
    {
        for (ISeq lPaths = RT.seq(paths); lPaths != null; lPaths = lPaths.next())
        {
            core__init.VAR_DP.invoke(lPaths.first());
        }
        return null;
    }
}
