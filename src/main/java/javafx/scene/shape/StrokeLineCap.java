package javafx.scene.shape;

/**
 * How the ends of an open stroke are drawn.
 */
public enum StrokeLineCap {
    SQUARE,
    BUTT,
    ROUND
}
