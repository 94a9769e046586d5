package javafx.scene.chart.part;

/** The side of the chart or of its plot that a title, legend or axis sits at. */
public enum Side {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
