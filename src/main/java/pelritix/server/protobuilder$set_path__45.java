package pelritix.server;

import clojure.lang.AFunction;
import pelritix.protos.SharedProtos;

/**
 * set-path: returns the game path, or nil when the proto path joins no neighbours.
 */
public class protobuilder$set_path__45 extends AFunction
{
    public Object invoke(Object path, Object active, Object player, Object game) throws Exception
    {
        SharedProtos.Path lPath = (SharedProtos.Path) path;
        return core__init.VAR_SET_PATH.invoke(lPath.getOrigin().getLocX(), lPath.getOrigin().getLocY(),
                                              lPath.getDestination().getLocX(), lPath.getDestination().getLocY(),
                                              active, player, game);
    }
}
