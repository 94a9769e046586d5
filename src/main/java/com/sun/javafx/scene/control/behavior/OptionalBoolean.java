package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.runtime.annotation.Public;

/** What a key binding asks of a modifier key: that it is down, that it is up, or nothing. */
@Public
public enum OptionalBoolean {
    TRUE,
    FALSE,
    ANY;

    public boolean equals(boolean b) {
        return this == ANY || (this == TRUE) == b;
    }
}
