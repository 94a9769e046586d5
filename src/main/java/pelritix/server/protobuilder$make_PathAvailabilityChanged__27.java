/*
 * Wraps a game path's proto form in a PathAvailabilityChanged; the flag is fixed at true, so this
 * builder never reports a path as unavailable.
 */
package pelritix.server;

import clojure.lang.AFunction;
import pelritix.protos.ServerProtos;
import pelritix.protos.SharedProtos;

/**
 * make-PathAvailabilityChanged: every path of a game is available.
 */
public class protobuilder$make_PathAvailabilityChanged__27 extends AFunction
{
    public Object invoke(Object path) throws Exception
    {
        return ServerProtos.PathAvailabilityChanged.newBuilder()
                .setToChange((SharedProtos.Path) protobuilder__init.VAR_MAKE_PATH.invoke(path))
                .setIsAvailable(true)
                .build();
    }
}
