package javafx.scene.text;

/**
 * Where text sits relative to the baseline.
 */
public enum FontPosition {
    REGULAR,
    SUPERSCRIPT,
    SUBSCRIPT
}
