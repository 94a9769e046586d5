/*
 * Immutable x,y coordinate whose instances are interned: getLocation hands out one shared object
 * per pair, so == comparison works, and getDirectionTo relies on that.
 */
package pelritix.client.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Simple location value class.
 * 
 */
public final class Location {
    
    private static final Map<Integer, Map<Integer, Location>> locations = new HashMap<Integer, Map<Integer, Location>>();
    /**
     * Creates the inner map for a new x and the Location for a new y on first request, then
     * returns the stored one.
     */
    public static Location getLocation (int x, int y) {
        if (locations.get(x) == null) {
            locations.put(x, new HashMap<Integer, Location>());
        }
        
        if (locations.get(x).get(y) == null) {
            locations.get(x).put(y, new Location(x,y));
        }
        
        return locations.get(x).get(y);
    }
    
    private final int x, y;
    
    private Location(int ix, int iy) {
        this.x = ix;
        this.y = iy;
    }
    
    public int getX() {
        return this.x;
    }
    
    public int getY() {
        return this.y;
    }

    public boolean isEvenColumn() {
        // Column parity is read from y, and it selects the offset pair in Direction.goFrom.
        return this.getY()%2 == 0;
    }
    
    @Override 
    public boolean equals(Object obj) {
        if (obj != null && obj.getClass() == Location.class) {
            Location lObj = (Location) obj;
            return lObj.x == this.x && lObj.y == this.y;
        }
        
        return false;
    }
    
    @Override 
    public int hashCode() {
        // Should this use a bigger prime or something?
        return this.x*37 + this.y*17; 
    }
    
    @Override
    public String toString() {
        return "(" + this.x + ", " + this.y + ")";
    }
    
    // Fixme: Need a graceful way to deal with returning null. :/
    public Direction getDirectionTo(Location iLocToHeadTo) {
        // Returns null when the target is not one of the six neighbors.
        for (Direction lDir : Direction.values()) {
            if (lDir.goFrom(this) == iLocToHeadTo) {
                return lDir;
            }
        }
        return null;
    }
    
    public static void main (String[] args) {
        // Prints SOUTHEAST, since from even (0,0) the SOUTHEAST offset (0,1) is the first to reach
        // (0,1).
        System.out.println(Location.getLocation(0,0).getDirectionTo(Location.getLocation(0,1)));
    }
}
