package javafx.scene.input;

/**
 * How a run of text being composed in an input method is shown.
 */
public enum InputMethodHighlight {
    UNSELECTED_RAW,
    UNSELECTED_CONVERTED,
    SELECTED_RAW,
    SELECTED_CONVERTED
}
