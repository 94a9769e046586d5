/*
 * Marks a location outside the playable hexes. Each Location has one shared instance, created only
 * through getBoundary. A boundary never allows flow, always reports no_army and draws black.
 */
package pelritix.client.model;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

public class BoundaryHex extends BattleHex {
    
    private static final Map<Location, BoundaryHex> boundaries = new HashMap<Location, BoundaryHex>();
    
    public static BoundaryHex getBoundary(Location iLoc) {
        // Cached per location, so neighbor caches and instanceof checks in BattleHex and BattleMap
        // always meet the same object for a given spot.
        if (boundaries.get(iLoc) == null) {
            boundaries.put(iLoc, new BoundaryHex(iLoc));
        }
        
        return boundaries.get(iLoc);
    }
    
    private BoundaryHex (Location iLoc) {
        super(iLoc);
    }
    
    @Override
    public boolean canActivateFlow(Direction iDirectionToChange) {
        return false; // You can't activate flow across a boundary.
    }
    
    @Override
    public Army getControllingArmy() {
        return Army.no_army;
    }
    
    @Override
    public Color getColor() {
        return Color.BLACK;
    }
    
    @Override
    public String toString() {
        return "boundary " + this.getLocation();
    }
}
