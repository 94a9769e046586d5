package javafx.scene.text;

/**
 * Whether a font face is upright or italic.
 */
public enum FontPosture {
    REGULAR,
    ITALIC
}
