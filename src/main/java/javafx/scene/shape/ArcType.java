package javafx.scene.shape;

/**
 * How an arc is closed: left open, closed by a chord, or closed through its centre (a pie).
 */
public enum ArcType {
    OPEN,
    CHORD,
    ROUND
}
