/*
 * Prints one cell on one line: its x, y and elevation, whether it is a base, its owner's name and
 * its troop count, all read from the cell and its army ref.
 */
package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Var;

/**
 * dc prints e.g. "(1, 2) elevation 0 base: Alice 12"; an unowned cell shows "nobody".
 */
public class core$dc__138 extends AFunction
{
    public final static Var VAR_PRINTLN = RT.var("clojure.core", "println");

    public Object invoke(Object cell) throws Exception
    {
        // Outside a transaction, deref gives the army's current value; a nil owner prints as
        // "nobody".
        Object lArmy = ((Ref) RT.get(cell, core__init.KEY_ARMY)).deref();
        Object lOwner = RT.get(lArmy, core__init.KEY_OWNER);
        return VAR_PRINTLN.invoke("(" + RT.get(cell, core__init.KEY_X) + ", " + RT.get(cell, core__init.KEY_Y) + ")"
                                  + " elevation " + RT.get(cell, core__init.KEY_Z)
                                  + (RT.booleanCast(RT.get(cell, core__init.KEY_BASE)) ? " base: " : ": ")
                                  + (lOwner == null ? "nobody" : RT.get(lOwner, core__init.KEY_NAME)) + " "
                                  + RT.get(lArmy, core__init.KEY_TROOPS));
    }
}
