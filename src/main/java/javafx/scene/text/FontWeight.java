package javafx.scene.text;

/**
 * How heavy a font face is, from the lightest to the heaviest.
 */
public enum FontWeight {
    EXTRA_LIGHT,
    LIGHT,
    DEMI_LIGHT,
    REGULAR,
    MEDIUM,
    SEMI_BOLD,
    DEMI_BOLD,
    BOLD,
    EXTRA_BOLD,
    ULTRA_BOLD,
    HEAVY
}
