/*
 * Holds the data of a drag as an AWT Transferable: reading text asks it for the string flavor, and
 * writing text replaces it with a StringSelection.
 */
package com.sun.javafx.tk.swing;

import com.sun.javafx.scene.transfer.Dragboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

/**
 * The dragboard of a Swing drag: the AWT transferable it carries (none for a new one).
 */
public class SwingDragboard extends Dragboard {
    /**
     * Package-visible so that SwingTransferableUtils can hand it to AWT.
     */
    Transferable transferable;

    public SwingDragboard(Transferable transferable) {
        this.transferable = transferable;
    }

    /**
     * Returns null when there is no transferable, when it lacks the string flavor, or when reading
     * it fails.
     */
    @Override
    public String getString() {
        try {
            return transferable != null && transferable.isDataFlavorSupported(DataFlavor.stringFlavor)
                    ? (String) transferable.getTransferData(DataFlavor.stringFlavor) : null;
        } catch (UnsupportedFlavorException | IOException e) {
            return null;
        }
    }

    @Override
    public void putString(String text) {
        transferable = new StringSelection(text);
    }
}
