package com.sun.javafx.tk.swing;

import com.sun.javafx.scene.transfer.Dragboard;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;

/**
 * The AWT data of a dragboard.
 */
public class SwingTransferableUtils {
    /** The dragboard's transferable; empty text when it carries none. */
    public static Transferable createDefaultTransferable(Dragboard dragboard) {
        if (dragboard instanceof SwingDragboard && ((SwingDragboard) dragboard).transferable != null) {
            return ((SwingDragboard) dragboard).transferable;
        }
        return new StringSelection("");
    }
}
