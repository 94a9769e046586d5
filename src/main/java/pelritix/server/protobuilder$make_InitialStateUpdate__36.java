/*
 * Builds a StateUpdate that describes the whole game: a node change and an army change for each
 * cell of the cell list, then an availability change for each path of the path list.
 */
package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import pelritix.protos.ServerProtos;

/**
 * make-InitialStateUpdate: every cell, its army and every path of the game.
 */
public class protobuilder$make_InitialStateUpdate__36 extends AFunction
{
    public Object invoke(Object game) throws Exception
    {
        ServerProtos.StateUpdate.Builder lUpdate = ServerProtos.StateUpdate.newBuilder();
        // Node and army changes are added in the same cell order, so the nth entry of each list
        // describes the same cell.
        for (ISeq lCells = RT.seq(RT.get(game, core__init.KEY_CELL_LIST)); lCells != null; lCells = lCells.next())
        {
            lUpdate.addNodeChange((ServerProtos.NodeChange) protobuilder__init.VAR_MAKE_NODE_CHANGE.invoke(lCells.first()));
            lUpdate.addArmyChange((ServerProtos.NodeOccupationChanged) protobuilder__init.VAR_MAKE_NODE_OCCUPATION_CHANGED.invoke(lCells.first()));
        }
        for (ISeq lPaths = RT.seq(RT.get(game, core__init.KEY_PATH_LIST)); lPaths != null; lPaths = lPaths.next())
        {
            lUpdate.addPathChange((ServerProtos.PathAvailabilityChanged) protobuilder__init.VAR_MAKE_PATH_AVAILABILITY_CHANGED.invoke(lPaths.first()));
        }
        // An empty cell or path list only leaves that part of the update empty, because the loop
        // stops as soon as the seq is null.
        return lUpdate.build();
    }
}
