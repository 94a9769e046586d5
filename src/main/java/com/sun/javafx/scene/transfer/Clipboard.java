package com.sun.javafx.scene.transfer;

/**
 * A place data is put to be taken elsewhere; the toolkit provides it.
 */
public abstract class Clipboard {
    /** The text on the clipboard, or null when it holds none. */
    public abstract String getString();

    /** Puts the text on the clipboard. */
    public abstract void putString(String text);
}
