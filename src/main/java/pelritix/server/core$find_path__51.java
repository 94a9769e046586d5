/*
 * Looks up the path between two locations in the game's path grid by handing the work to get-path.
 */
package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.RT;

public class core$find_path__51 extends AFunction
{
    public Object invoke(Object origX, Object origY, Object destX, Object destY, Object game) throws Exception
    {
        return core__init.VAR_GET_PATH.invoke(origX, origY, destX, destY, RT.get(game, core__init.KEY_PATH_GRID));
    }
}
