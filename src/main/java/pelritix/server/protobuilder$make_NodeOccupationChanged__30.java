/*
 * Reports a cell's army as a NodeOccupationChanged, carrying the cell's location, its troop count
 * as the size, and its owner as a Player message.
 */
package pelritix.server;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Ref;
import pelritix.protos.ServerProtos;
import pelritix.protos.SharedProtos;

/**
 * make-NodeOccupationChanged: an unowned cell gets no owner.
 */
public class protobuilder$make_NodeOccupationChanged__30 extends AFunction
{
    public Object invoke(Object cell) throws Exception
    {
        // The army ref is dereferenced once, so the size and the owner come from the same army
        // value.
        Object lArmy = ((Ref) RT.get(cell, core__init.KEY_ARMY)).deref();
        ServerProtos.NodeOccupationChanged.Builder lChange = ServerProtos.NodeOccupationChanged.newBuilder()
                .setLoc((SharedProtos.ProtoLocation) protobuilder__init.VAR_MAKE_LOCATION.invoke(cell))
                .setSize(RT.intCast(RT.get(lArmy, core__init.KEY_TROOPS)));
        // The owner field is left unset when the army has no owner, because the builder takes no
        // null.
        if (RT.get(lArmy, core__init.KEY_OWNER) != null)
            lChange.setOwner((ServerProtos.Player) protobuilder__init.VAR_MAKE_PLAYER.invoke(RT.get(lArmy, core__init.KEY_OWNER)));
        return lChange.build();
    }
}
