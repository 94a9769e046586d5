/*
 * Shows a window stage in a JFrame. Title, resizability and iconified state go straight to the
 * frame, and iconify changes made on the frame are reported back through the stage listener
 * inherited from WindowStage.
 */
package com.sun.javafx.tk.swing;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.event.WindowStateListener;
import javafx.stage.StageStyle;
import javax.swing.JFrame;

/**
 * A stage shown in a JFrame: a window stage with a title, a resizable border and an iconified
 * state.
 */
public class FrameStage extends WindowStage {
    private final JFrame frame;

    public FrameStage(JFrame frame, StageStyle style) {
        super(frame, style, false);
        this.frame = frame;
        // This fires on every frame state change, including maximize, so the listener can be told
        // changedIconified with an unchanged value.
        frame.addWindowStateListener(new WindowStateListener() {
            public void windowStateChanged(WindowEvent e) {
                if (listener != null) {
                    listener.changedIconified((e.getNewState() & Frame.ICONIFIED) != 0);
                }
            }
        });
    }

    public void setTitle(String title) {
        frame.setTitle(title);
    }

    public void setResizable(boolean resizable) {
        frame.setResizable(resizable);
    }

    public void setIconified(boolean iconified) {
        // Only the ICONIFIED bit is set or cleared, so a maximized state survives an iconify and
        // restore.
        frame.setExtendedState(iconified ? frame.getExtendedState() | Frame.ICONIFIED
                : frame.getExtendedState() & ~Frame.ICONIFIED);
    }
}
