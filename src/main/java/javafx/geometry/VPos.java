package javafx.geometry;

/**
 * Vertical placement of a node within its area.
 */
public enum VPos {
    TOP,
    CENTER,
    BASELINE,
    BOTTOM,
    PAGE_START,
    PAGE_END
}
