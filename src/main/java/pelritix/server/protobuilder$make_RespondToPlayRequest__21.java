/*
 * Answers a play request with a RespondToPlayRequest whose You field is the given player in
 * message form.
 */
package pelritix.server;

import clojure.lang.AFunction;
import pelritix.protos.ServerProtos;

public class protobuilder$make_RespondToPlayRequest__21 extends AFunction
{
    public Object invoke(Object player) throws Exception
    {
        return ServerProtos.RespondToPlayRequest.newBuilder()
                .setYou((ServerProtos.Player) protobuilder__init.VAR_MAKE_PLAYER.invoke(player))
                .build();
    }
}
