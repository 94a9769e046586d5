package com.sun.javafx.scene.transfer;

/**
 * A place data is put to be taken elsewhere; the toolkit provides it.
 */
public abstract class Clipboard {
}
