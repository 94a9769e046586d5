/*
 * Turns a player into a Player message with its name and its color as an RgbColor; a name that is
 * not a String fails the cast.
 */
package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.RT;
import pelritix.protos.ServerProtos;
import pelritix.protos.SharedProtos;

public class protobuilder$make_Player__17 extends AFunction
{
    public Object invoke(Object player) throws Exception
    {
        return ServerProtos.Player.newBuilder()
                .setName((String) RT.get(player, core__init.KEY_NAME))
                .setColor((SharedProtos.RgbColor) protobuilder__init.VAR_MAKE_RGB_COLOR.invoke(RT.get(player, core__init.KEY_COLOR)))
                .build();
    }
}
