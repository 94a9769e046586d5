package javafx.scene.input;

/**
 * What happened with the mouse.
 */
public enum MouseEventID {
    PRESSED,
    RELEASED,
    CLICKED,
    ENTERED,
    EXITED,
    MOVED,
    DRAGGED,
    WHEEL
}
