package javafx.geometry;

/**
 * Horizontal placement of a node within its area.
 */
public enum HPos {
    LEFT,
    CENTER,
    RIGHT,
    LEADING,
    TRAILING
}
