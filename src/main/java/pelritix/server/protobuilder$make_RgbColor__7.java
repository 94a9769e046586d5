/*
 * Turns a color map into an RgbColor from its red, green and blue keys; each channel goes through
 * intCast, so a missing key makes this call fail.
 */
package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.RT;
import pelritix.protos.SharedProtos;

public class protobuilder$make_RgbColor__7 extends AFunction
{
    public Object invoke(Object color) throws Exception
    {
        return SharedProtos.RgbColor.newBuilder()
                .setRed(RT.intCast(RT.get(color, core__init.KEY_RED)))
                .setGreen(RT.intCast(RT.get(color, core__init.KEY_GREEN)))
                .setBlue(RT.intCast(RT.get(color, core__init.KEY_BLUE)))
                .build();
    }
}
