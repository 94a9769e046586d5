package com.sun.javafx.scene;

/**
 * How much CSS work a node waits for: none, a pseudo-class update, or a full reapply.
 */
public enum CSSFlags {
    CLEAN,
    UPDATE,
    REAPPLY
}
