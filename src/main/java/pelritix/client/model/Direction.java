/*
 * Lists the six hex directions, each with an angle in degrees and the x and y offsets that reach
 * the neighbor in that direction. Which offsets apply depends on column parity as
 * Location.isEvenColumn defines it. The first pair is used when y is even, and the second when y
 * is odd.
 */
package pelritix.client.model;

public enum Direction {
    
    /**
     * From even (0,0), NORTHEAST adds (-1,1) to reach (-1,1); from odd (0,1), it adds (0,1) to
     * reach (0,2).
     */
    NORTH       (0,    -1,  0, -1,  0),
    NORTHEAST   (60,   -1,  1,  0,  1),
    SOUTHEAST   (120,   0,  1,  1,  1),
    SOUTH       (180,   1,  0,  1,  0),
    SOUTHWEST   (240,   0, -1,  1, -1),
    NORTHWEST   (300,  -1, -1,  0, -1);
    
    /**
     * Filled on the first call to opposite and reused afterwards.
     */
    private Direction fOpposite;
    private final int fAngle;
    private final int fEvenColXadj;
    private final int fEvenColYadj;
    private final int fOddColXadj;
    private final int fOddColYadj;
    
    
    Direction (int angle, int x, int y) {
        // Gives zero offsets for odd columns.
        this (angle, x, y, 0, 0);
    }
    
    Direction (int angle, int iEvenX, int iEvenY, int iOddX, int iOddY) {
        this.fAngle = angle;
        this.fEvenColXadj = iEvenX;
        this.fEvenColYadj = iEvenY;
        this.fOddColXadj = iOddX;
        this.fOddColYadj = iOddY;
        this.fOpposite = null;
    }
    
    public int angle() {
        return this.fAngle;
    }

    public Direction opposite() {
        if (this.fOpposite == null) {
            switch (this) {
                case NORTH : 
                    fOpposite = SOUTH;
                    break;
                case SOUTH :
                    fOpposite = NORTH;
                    break;
                case NORTHEAST :
                    fOpposite = SOUTHWEST;
                    break;
                case SOUTHWEST :
                    fOpposite = NORTHEAST;
                    break;
                case SOUTHEAST : 
                    fOpposite = NORTHWEST;
                    break;
                case NORTHWEST :
                    fOpposite = SOUTHEAST;
                    break;
                default :
                    throw new IllegalStateException(this + " was unrecognized.");
            }
        }
        
        return fOpposite;
    }
    
    public Location goFrom(Location location) {
        // Parity is taken from the starting location, so a step and its opposite use the pair that
        // fits each end. For example, (0,0) NORTHEAST reaches (-1,1), then SOUTHWEST with the odd
        // offsets (1,-1) returns to (0,0).
        boolean isEvenColumn = location.isEvenColumn();
        int newX = location.getX() + (isEvenColumn ? this.fEvenColXadj : this.fOddColXadj);
        int newY = location.getY() + (isEvenColumn ? this.fEvenColYadj : this.fOddColYadj);
        return Location.getLocation(newX, newY);
    }

    public Direction clockwise() {
        // TODO Figure out a way to do this instead of hard-wiring...
        throw new UnsupportedOperationException("Not implemented yet.");
    }
    
    public Direction counterClockwise() {
        // TODO Figure out a way to do this instead of hard wiring...
        throw new UnsupportedOperationException("Not implemented yet.");
    }
    
    public static void main (String[] args) {
        Location loc = Location.getLocation(0, 1);
        System.out.println("Leaving from " + loc);
        for (Direction lDir : values()) {
            // Prints each of the six neighbors of odd (0,1) next to its direction.
            System.out.println(lDir + ": " + lDir.goFrom(loc));
        }
    }
}
