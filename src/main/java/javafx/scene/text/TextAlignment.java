package javafx.scene.text;

/**
 * How the lines of a text are placed against each other.
 */
public enum TextAlignment {
    LEFT,
    CENTER,
    RIGHT,
    JUSTIFY
}
