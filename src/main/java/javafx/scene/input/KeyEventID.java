package javafx.scene.input;

/**
 * What happened with a key.
 */
public enum KeyEventID {
    PRESSED,
    RELEASED,
    TYPED
}
