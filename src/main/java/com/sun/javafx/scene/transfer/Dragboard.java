package com.sun.javafx.scene.transfer;

/**
 * The clipboard of a drag and drop gesture.
 */
public abstract class Dragboard extends Clipboard {
}
