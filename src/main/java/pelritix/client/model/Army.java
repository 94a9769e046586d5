/*
 * Holds an army's owner and size, with any size above 100 cut to 100; no_army, owned by no_player
 * with size 0, stands for an empty hex.
 */
package pelritix.client.model;

public class Army {

    public static Army no_army = new Army(Player.no_player, 0); 
    public static final double MAX_ARMY_SIZE = 100;
    
    private double size;
    private final Player fOwner;
    public Army (Player iPlayer, double iSize) {
        size = iSize > 100 ? 100 : iSize;
        fOwner = iPlayer;
    } 
    
    public Player getOwner() {
        return fOwner;
    }
    
    public double size() {
        return size;
    }

    public double sizeAsPercentage() {
        // Size as a fraction of the cap, so 30 becomes 0.3.
        return size/100;
    }

    @Override
    public String toString() {
        return getOwner().getName() + "s army of size " + size;
    }
}
