package com.sun.javafx.scene.transfer;

/**
 * What a drag and drop does with the data: copy it, move it, or link to it.
 */
public enum TransferMode {
    COPY,
    MOVE,
    LINK
}
