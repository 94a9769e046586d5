/*
 * Reads and writes plain text on the system clipboard, fetching the clipboard from the AWT toolkit
 * on each call.
 */
package com.sun.javafx.tk.swing;

import com.sun.javafx.scene.transfer.Clipboard;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

/**
 * The system clipboard, as the Swing toolkit gives it to the scene graph.
 */
public class SwingClipboard extends Clipboard {
    public SwingClipboard() {
    }

    @Override
    public String getString() {
        java.awt.datatransfer.Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        try {
            // Returns null when the clipboard holds no string, and also when it cannot be read,
            // for example while it is unavailable (IllegalStateException).
            return clipboard.isDataFlavorAvailable(DataFlavor.stringFlavor)
                    ? (String) clipboard.getData(DataFlavor.stringFlavor) : null;
        } catch (UnsupportedFlavorException | IOException | IllegalStateException e) {
            return null;
        }
    }

    @Override
    public void putString(String text) {
        StringSelection selection = new StringSelection(text);
        // The selection serves as both the contents and the owner; losing ownership later needs no
        // handling from it.
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(selection, selection);
    }
}
