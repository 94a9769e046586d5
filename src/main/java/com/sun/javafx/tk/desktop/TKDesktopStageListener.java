package com.sun.javafx.tk.desktop;

import java.awt.event.MouseEvent;

/**
 * Told as a stage is dragged out of its applet and restored.
 */
public interface TKDesktopStageListener {
    public boolean shouldDragStart(MouseEvent event);

    public void onDragStarted();

    public void onDragFinished();

    public void onAppletRestored();
}
