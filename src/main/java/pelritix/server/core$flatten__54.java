/*
 * Collects, depth first and in order, the non-sequential items of nested sequential collections
 * into one seq, so [[a b] [c [d]]] gives (a b c d).
 */
package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Sequential;

import java.util.ArrayList;
import java.util.List;

public class core$flatten__54 extends AFunction
{
    public Object invoke(Object x) throws Exception
    {
        List<Object> lLeaves = new ArrayList<Object>();
        addLeaves(lLeaves, x);
        return RT.seq(lLeaves.toArray());
    }

    private static void addLeaves(List<Object> iLeaves, Object iThing)
    {
        // A non-sequential argument yields no items. Maps such as cell structs are kept whole as
        // items, and an empty result turns into nil through RT.seq.
        if (!(iThing instanceof Sequential))
            return;
        for (ISeq lItems = RT.seq(iThing); lItems != null; lItems = lItems.next())
        {
            if (lItems.first() instanceof Sequential)
                addLeaves(iLeaves, lItems.first());
            else
                iLeaves.add(lItems.first());
        }
    }
}
