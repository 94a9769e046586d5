package com.sun.javafx.tk.swing;

import com.sun.javafx.tk.TKStageListener;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import javax.swing.JFrame;

/**
 * An undecorated frame covering one screen, for a stage shown full screen. It uses the screen's
 * exclusive full-screen mode when that is allowed, and otherwise covers the screen's bounds.
 */
public class FullScreenFrame extends JFrame {
    private final boolean exclusive;
    private TKStageListener listener;

    FullScreenFrame(GraphicsConfiguration config, boolean exclusive) {
        super(config);
        this.exclusive = exclusive;
        setUndecorated(true);
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    }

    public void setTKStageListener(TKStageListener listener) {
        this.listener = listener;
    }

    public void enterFS() {
        GraphicsDevice device = getGraphicsConfiguration().getDevice();
        if (exclusive && device.isFullScreenSupported()) {
            device.setFullScreenWindow(this);
        } else {
            setBounds(getGraphicsConfiguration().getBounds());
            setVisible(true);
        }
        if (listener != null) {
            listener.changedFullscreen(true);
        }
    }

    public void exitFS() {
        GraphicsDevice device = getGraphicsConfiguration().getDevice();
        if (device.getFullScreenWindow() == this) {
            device.setFullScreenWindow(null);
        }
        dispose();
        if (listener != null) {
            listener.changedFullscreen(false);
        }
    }
}
