package com.sun.javafx.tk.swing;

import com.sun.javafx.scene.transfer.Clipboard;

/**
 * The system clipboard, as the Swing toolkit gives it to the scene graph.
 */
public class SwingClipboard extends Clipboard {
    public SwingClipboard() {
    }
}
