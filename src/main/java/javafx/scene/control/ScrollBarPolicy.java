package javafx.scene.control;

import com.sun.javafx.runtime.annotation.Public;

/** When a scroll view shows a scroll bar: always, never, or when the node does not fit. */
@Public
public enum ScrollBarPolicy {
    ALWAYS,
    AS_NEEDED,
    NEVER
}
