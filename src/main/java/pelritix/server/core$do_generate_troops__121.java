/*
 * Runs generate-troops on every cell of the flat cell list inside one transaction, so all of a
 * turn's growth commits together or is retried together.
 */
package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;

public class core$do_generate_troops__121 extends AFunction
{
    public Object invoke(Object game) throws Exception
    {
        final Object lAll = RT.get(game, core__init.KEY_CELL_LIST);
        return LockingTransaction.runInTransaction(new AFunction()
        {
            public Object invoke() throws Exception
            {
                for (ISeq lEach = RT.seq(lAll); lEach != null; lEach = lEach.next())
                {
                    core__init.VAR_GENERATE_TROOPS.invoke(lEach.first());
                }
                return null;
            }
        });
    }
}
