package com.sun.javafx.tk.swing;

import com.sun.javafx.scene.transfer.Dragboard;
import java.awt.datatransfer.Transferable;

/**
 * The dragboard of a Swing drag: the AWT transferable it carries (none for a new one).
 */
public class SwingDragboard extends Dragboard {
    final Transferable transferable;

    public SwingDragboard(Transferable transferable) {
        this.transferable = transferable;
    }
}
