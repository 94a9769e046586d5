/*
 * Turns a game path into a proto Path by converting its origin and destination cells into
 * locations, keeping the direction from origin to destination.
 */
package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.RT;
import pelritix.protos.SharedProtos;

public class protobuilder$make_Path__12 extends AFunction
{
    public Object invoke(Object path) throws Exception
    {
        return SharedProtos.Path.newBuilder()
                .setOrigin((SharedProtos.ProtoLocation) protobuilder__init.VAR_MAKE_LOCATION.invoke(RT.get(path, core__init.KEY_ORIGIN)))
                .setDestination((SharedProtos.ProtoLocation) protobuilder__init.VAR_MAKE_LOCATION.invoke(RT.get(path, core__init.KEY_DESTINATION)))
                .build();
    }
}
