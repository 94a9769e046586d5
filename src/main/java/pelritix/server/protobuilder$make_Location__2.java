/*
 * Turns a cell's x and y into a ProtoLocation, the form the other builders here use whenever a
 * message names a cell.
 */
package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.RT;
import pelritix.protos.SharedProtos;

public class protobuilder$make_Location__2 extends AFunction
{
    public Object invoke(Object cell) throws Exception
    {
        return SharedProtos.ProtoLocation.newBuilder()
                .setLocX(RT.intCast(RT.get(cell, core__init.KEY_X)))
                .setLocY(RT.intCast(RT.get(cell, core__init.KEY_Y)))
                .build();
    }
}
