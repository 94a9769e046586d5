/*
 * Runs resolve-attack on every path of the flat path list inside one transaction, so a turn's
 * attacks commit together or are retried together.
 */
package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;

public class core$do_resolve_attacks__126 extends AFunction
{
    public Object invoke(Object game) throws Exception
    {
        final Object lAll = RT.get(game, core__init.KEY_PATH_LIST);
        return LockingTransaction.runInTransaction(new AFunction()
        {
            public Object invoke() throws Exception
            {
                for (ISeq lEach = RT.seq(lAll); lEach != null; lEach = lEach.next())
                {
                    core__init.VAR_RESOLVE_ATTACK.invoke(lEach.first());
                }
                return null;
            }
        });
    }
}
