package javafx.scene.shape;

/**
 * Which points a path with crossing edges fills.
 */
public enum FillRule {
    NON_ZERO,
    EVEN_ODD
}
