/*
 * Stores hexes by Location and tracks the bounding box of every hex added with setHex. getHex
 * never returns null: a missing location is filled with the shared BoundaryHex for it, which does
 * not widen the bounds. assignNeighbors must run after all hexes are added, and links each real
 * hex to the six hexes that Direction.goFrom gives.
 */
package pelritix.client.model;

import edu.belsavel.CoSI.CosiInt;
import edu.belsavel.CoSI.collections.CosiMap;

import java.awt.Color;
import java.util.Map;

public class BattleMap {

    private final Map<Location, BattleHex> map;

    // Boundaries of the map.
    private final CosiInt minX, maxX, minY, maxY;
    public BattleMap () {
        this.map = CosiMap.hashMap();
        this.minX = new CosiInt();
        this.maxX = new CosiInt();
        this.minY = new CosiInt();
        this.maxY = new CosiInt();
    }

    public void setHex(BattleHex iHex) {
        setHex(iHex, iHex.getLocation());
    }

    private void setHex(BattleHex iHex, Location iLoc) {
        int x = iLoc.getX();
        int y = iLoc.getY();
        
        // An unset bound takes the first coordinate, and later ones only widen it; adding x=3 then
        // x=1 leaves minX at 1 and maxX at 3.
        minX.set(minX.get() == null ? x : Math.min(minX.get(), x));
        maxX.set(maxX.get() == null ? x : Math.max(maxX.get(), x));
        minY.set(minY.get() == null ? y : Math.min(minY.get(), y));
        maxY.set(maxY.get() == null ? y : Math.max(maxY.get(), y));
        
        this.map.put(iLoc, iHex);
    }

    public void assignNeighbors () {

        if (minX.get() == null) {
            throw new IllegalStateException("Can't assign Neighbors, there are no Hexes!");
        }
        
        for (int x = this.getMinX(); x <= this.getMaxX(); x++) {
            for (int y = this.getMinY(); y <= this.getMaxY(); y++) {
                BattleHex lHex = getHex(x, y); 
                // Gaps inside the bounding box were filled with boundaries by getHex and get no
                // neighbors.
                if (lHex instanceof BoundaryHex) 
                    continue;
                for (Direction lDir : Direction.values()) {
                    // Neighbors off the map come back from getHex as boundaries, which also puts
                    // them into the map without changing the bounds.
                    lHex.setAdjacentHex(lDir, getHex(lDir.goFrom(lHex.getLocation())));
                }
            }
        }
    }

    public int getMinX() {
        return minX.get();
    }

    public int getMaxX() {
        return maxX.get();
    }

    public int getMinY() {
        return minY.get();
    }

    public int getMaxY() {
        return maxY.get();
    }

    public boolean hexExists(Location iLoc) {
        return map.get(iLoc) != null;
    }
    
    public BattleHex getHex(Location iLoc) {
        if (!hexExists(iLoc)) {
            // Add a boundary hex. 
            this.map.put(iLoc, BoundaryHex.getBoundary(iLoc));
        } 
        
        return this.map.get(iLoc);
    }

    public BattleHex getHex(int x, int y) {
        return getHex(Location.getLocation(x, y));
    }
    
    public static void main (String[] iArgs) {
        System.out.println("Test Driving Battle Map");
        BattleMap test = new BattleMap();
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 5; y++){
                BattleHex lHex = new BattleHex(x, y);
                // Elevation is a random whole number from 0 to 4.
                lHex.setElevation((int) (Math.random()*5));
                test.setHex(lHex);
                if (y == 0) {
                    test.getHex(x,y).conquered(new Army(Player.getPlayer("name",Color.GREEN), 10));
                }
            }
        }
        test.assignNeighbors();
        System.out.println("Done Test Driving");
    }

}
