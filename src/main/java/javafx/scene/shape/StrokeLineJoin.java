package javafx.scene.shape;

/**
 * How the corners of a stroke are drawn.
 */
public enum StrokeLineJoin {
    MITER,
    BEVEL,
    ROUND
}
