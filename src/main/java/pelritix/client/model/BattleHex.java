/*
 * Models one hex of the battle map: its location, elevation, base flag, occupying army, links to
 * its six neighbors, and the set of directions along which its army is sent.
 * BattleMap.assignNeighbors wires in the neighbors through setAdjacentHex. Any direction asked for
 * before that is filled with a shared BoundaryHex and cached. Flow is only switched on toward a
 * neighbor that is not a boundary at the time of the request.
 */
package pelritix.client.model;

import edu.belsavel.CoSI.CosiBoolean;
import edu.belsavel.CoSI.CosiInt;
import edu.belsavel.CoSI.CosiObject;
import edu.belsavel.CoSI.collections.CosiMap;
import edu.belsavel.CoSI.collections.CosiSet;

import java.awt.Color;
import java.util.Collections;
import java.util.Set;

public class BattleHex  {

    public static final int MAX_HEX_ELEVATION = 10;
    
    // Set of all of the paths along which the controlling army will be sent.
    private final Set<Direction> flowPaths;
    
    /** What is occuping this hex? */
    private CosiObject<Army> fOccupying;
    
    /** Location of this Hex */
    private final Location fLoc;
    
    /** Elevation of this Hex */
    private final CosiInt fElevation = new CosiInt(0);

    /**
     * Filled by setAdjacentHex, or lazily by getAdjacentHex; a missing entry means no neighbor has
     * been linked for that direction yet.
     */
    private final CosiMap<Direction, BattleHex> fAdjacentHexes = CosiMap.hashMap();
        
    private final CosiBoolean fIsBase = new CosiBoolean(false);
    
    public BattleHex (Location iLoc) {
        this.flowPaths = CosiSet.enumSetNoneOf(Direction.class);
        // Starts unoccupied, holding the shared no_army.
        this.fOccupying = new CosiObject<Army>(Army.no_army);
        this.fLoc = iLoc;
    }

    public BattleHex (int x, int y) {
        this (Location.getLocation(x, y));
    }
    
    public BattleHex getAdjacentHex(Direction iDirectionToGo) {
        if (iDirectionToGo == null) {
            throw new NullPointerException();
        }
        
        BattleHex lHex = fAdjacentHexes.get(iDirectionToGo);
        if (lHex == null) {
            // The boundary is cached so later calls and canActivateFlow see the same hex. If this
            // runs before assignNeighbors, that direction stays a boundary until setAdjacentHex
            // overwrites it.
            lHex = BoundaryHex.getBoundary(iDirectionToGo.goFrom(this.getLocation()));
            fAdjacentHexes.put (iDirectionToGo, lHex);
        }
        
        return lHex;
    }
    
    public void toggleFlowPathActivity(Direction iDir) {
        // Toggling toward a boundary leaves the set unchanged, because activatePath refuses that
        // direction.
        this.setFlowPathActivity(iDir, !this.isFlowPathActive(iDir));
    }
    
    public void setFlowPathActivity(Direction iDir, boolean iIsActive) {
        if (iIsActive)
            activatePath(iDir);
        else
            deactivatePath(iDir);
    }
    
    public void setAdjacentHex(Direction iDirection, BattleHex iNeighbor) {
        this.fAdjacentHexes.put(iDirection, iNeighbor);
    }
    
    public void setElevation(int iElevation) {
        this.fElevation.set(iElevation);
    }

    public void setIsBase(boolean iIsBase) {
        fIsBase.set(iIsBase);
    }
    
    public boolean isBase() {
        return fIsBase.get();
    }
    
    public Location getLocation() {
        return fLoc;
    }

    public int getX() {
        return this.getLocation().getX();
    }

    public int getY() {
        return this.getLocation().getY();
    }
    
    public int getElevation() {
        return fElevation.get();
    }

    public double getElevationAsPercentage() {
        // Divides by 10.0, the value of MAX_HEX_ELEVATION, so elevation 7 gives 0.7.
        return this.getElevation()/10.0d;
    }
    
    public Color getColor() {
        // The colour comes from the owner of the controlling army, so an unoccupied hex shows the
        // grey of no_player.
        return getControllingArmy().getOwner().getColor();
    }
    
    public void conquered(Army iArmy) {
        this.fOccupying.set(iArmy);
    }
    
    public Set<Direction> getFlowPaths() {
        // Callers get a read-only view; flow changes must go through setFlowPathActivity or
        // toggleFlowPathActivity.
        return Collections.unmodifiableSet(flowPaths);
    }
    
    public boolean canActivateFlow(Direction iDirectionToChange) {
        return !(this.getAdjacentHex(iDirectionToChange) instanceof BoundaryHex);
    }
    
    public boolean isFlowPathActive(Direction iAmIActive) {
        return flowPaths.contains(iAmIActive);
    }
    
    private void activatePath(Direction iAttackInThisDir) {
        // A request toward a boundary is dropped without any error.
        if (canActivateFlow(iAttackInThisDir)) {
            flowPaths.add(iAttackInThisDir);
        }
    }
    
    private void deactivatePath(Direction iDontAttack) {
        flowPaths.remove(iDontAttack);
    }
    
    public Army getControllingArmy() {
        return this.fOccupying.get();
    }
    
    @Override
    public String toString() {
        return this.getLocation() + " controlling army: " + this.getControllingArmy();
    }
 
}
