/*
 * Builds a FlowPathChange from a game path and a player, pairing the path's proto form with
 * whether the player is in the path's players set.
 */
package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Ref;
import pelritix.protos.ServerProtos;
import pelritix.protos.SharedProtos;

/**
 * make-FlowPathChange: the path flows when the player set it active.
 */
public class protobuilder$make_FlowPathChange__24 extends AFunction
{
    public Object invoke(Object path, Object player) throws Exception
    {
        // The players ref is read outside any transaction, so the flag reflects its committed
        // value at that moment.
        return ServerProtos.FlowPathChange.newBuilder()
                .setPath((SharedProtos.Path) protobuilder__init.VAR_MAKE_PATH.invoke(path))
                .setIsFlowing(RT.booleanCast(RT.contains(((Ref) RT.get(path, core__init.KEY_PLAYERS)).deref(), player)))
                .build();
    }
}
