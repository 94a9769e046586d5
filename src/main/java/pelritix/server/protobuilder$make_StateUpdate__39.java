/*
 * Builds the StateUpdate for one player: an army change for each cell, so every troop count and
 * owner is sent again, plus a flow change for each path that player has set active.
 */
package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Ref;
import pelritix.protos.ServerProtos;

/**
 * make-StateUpdate: the army of every cell and the paths the player has set active.
 */
public class protobuilder$make_StateUpdate__39 extends AFunction
{
    public Object invoke(Object player, Object game) throws Exception
    {
        ServerProtos.StateUpdate.Builder lUpdate = ServerProtos.StateUpdate.newBuilder();
        for (ISeq lCells = RT.seq(RT.get(game, core__init.KEY_CELL_LIST)); lCells != null; lCells = lCells.next())
        {
            lUpdate.addArmyChange((ServerProtos.NodeOccupationChanged) protobuilder__init.VAR_MAKE_NODE_OCCUPATION_CHANGED.invoke(lCells.first()));
        }
        for (ISeq lPaths = RT.seq(RT.get(game, core__init.KEY_PATH_LIST)); lPaths != null; lPaths = lPaths.next())
        {
            // Paths the player has not set active are skipped instead of being sent as not
            // flowing, so this update alone cannot tell the client that a path stopped.
            if (RT.booleanCast(RT.contains(((Ref) RT.get(lPaths.first(), core__init.KEY_PLAYERS)).deref(), player)))
                lUpdate.addFlowChange((ServerProtos.FlowPathChange) protobuilder__init.VAR_MAKE_FLOW_PATH_CHANGE.invoke(lPaths.first(), player));
        }
        return lUpdate.build();
    }
}
