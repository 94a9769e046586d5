/*
 * Holds a player's name and colour; getPlayer builds a new instance on every call, so two players
 * with the same name are distinct objects.
 */
package pelritix.client.model;

import java.awt.Color;

public class Player {

    /**
     * Grey owner used by Army.no_army for unoccupied hexes.
     */
    public static Player no_player = new Player("unoccupied", Color.GRAY);
    
    private final String fName;
    private final Color fColor;
    
    public static Player getPlayer(String iName, Color iColor) {
        return new Player(iName, iColor);
    }
    
    private Player(String iPlayerName, Color iColor) {
        fName = iPlayerName;
        fColor = iColor;
    }
    
    public Color getColor() {
        return fColor;
    }
    
    public String getName() {
        return fName;
    }
}
