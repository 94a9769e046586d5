/*
 * Describes a cell's fixed properties for a client: its location, its z value sent as the
 * elevation, and whether it is a base.
 */
package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.RT;
import pelritix.protos.ServerProtos;
import pelritix.protos.SharedProtos;

public class protobuilder$make_NodeChange__33 extends AFunction
{
    public Object invoke(Object cell) throws Exception
    {
        // Any base value other than nil or false makes the node a BASE; a missing base key counts
        // as false and gives NORMAL.
        ServerProtos.NodeType.KindOfNode lKind = RT.booleanCast(RT.get(cell, core__init.KEY_BASE))
                ? ServerProtos.NodeType.KindOfNode.BASE : ServerProtos.NodeType.KindOfNode.NORMAL;
        return ServerProtos.NodeChange.newBuilder()
                .setLoc((SharedProtos.ProtoLocation) protobuilder__init.VAR_MAKE_LOCATION.invoke(cell))
                .setElevation(RT.intCast(RT.get(cell, core__init.KEY_Z)))
                .setType(ServerProtos.NodeType.newBuilder().setKind(lKind))
                .build();
    }
}
