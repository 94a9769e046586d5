package javafx.scene.paint;

/**
 * How a gradient paints outside its end points.
 */
public enum CycleMethod {
    NO_CYCLE,
    REFLECT,
    REPEAT
}
