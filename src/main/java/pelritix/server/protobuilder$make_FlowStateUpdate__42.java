/*
 * Wraps the one flow change for a path and player in a StateUpdate that carries no node, army or
 * path availability entries.
 */
package pelritix.server;

import clojure.lang.AFunction;
import pelritix.protos.ServerProtos;

public class protobuilder$make_FlowStateUpdate__42 extends AFunction
{
    public Object invoke(Object path, Object player) throws Exception
    {
        return ServerProtos.StateUpdate.newBuilder()
                .addFlowChange((ServerProtos.FlowPathChange) protobuilder__init.VAR_MAKE_FLOW_PATH_CHANGE.invoke(path, player))
                .build();
    }
}
