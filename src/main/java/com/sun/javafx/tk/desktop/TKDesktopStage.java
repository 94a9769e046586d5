package com.sun.javafx.tk.desktop;

import com.sun.javafx.tk.TKStage;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

/**
 * A stage of a desktop profile that may live in an applet: it can be dragged out of the page
 * into a window of its own and restored, and tells its desktop listener about it.
 */
public interface TKDesktopStage extends TKStage {
    public void setTKDesktopStageListener(TKDesktopStageListener listener);

    /** Whether this mouse event starts dragging the stage out of the page. */
    public boolean isAppletDragStart(MouseEvent event);

    public void appletDragStarted();

    public void appletDragFinished();

    /** Called when the dragged-out window is closed; returns the previous close listener. */
    public ActionListener setAppletCloseListener(ActionListener listener);

    public void setUseDefaultClose(boolean useDefaultClose);

    /** Learns what the caller's security context allows (full screen). */
    public void initSecurityContext();
}
