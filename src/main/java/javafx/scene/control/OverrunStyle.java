package javafx.scene.control;

import com.sun.javafx.runtime.annotation.Public;

/**
 * What a labeled control does with text that does not fit: cut it off, or cut it off and end it
 * with "...".
 */
@Public
public enum OverrunStyle {
    CLIP,
    ELLIPSES
}
