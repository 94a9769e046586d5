package com.sun.javafx.tk.swing;

import java.awt.Color;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import javafx.stage.StageStyle;
import javax.swing.JFrame;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;

/**
 * Makes the Swing windows of the stages and keeps them, so they can all be disposed at the end.
 */
public class WindowImpl {
    /** True while the program runs in an applet; set by SwingToolkit. */
    public static boolean isApplet = false;

    private static final List<Window> windows = new ArrayList<Window>();

    /**
     * A frame for a stage of the given style: decorated for DECORATED, undecorated otherwise, and
     * with a see-through background for TRANSPARENT where the screen supports it. Closing it is
     * left to the stage.
     */
    public static JFrame createJFrame(StageStyle style) {
        JFrame frame = new JFrame();
        frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        if (style != StageStyle.DECORATED) {
            frame.setUndecorated(true);
        }
        if (style == StageStyle.TRANSPARENT) {
            setWindowTransparency(frame, true);
        }
        windows.add(frame);
        return frame;
    }

    /**
     * A window for a popup, owned by the window of owner (a stage peer or a component); without
     * one it has no owner.
     */
    public static JWindow createJWindow(Object owner) {
        Window ownerWindow = null;
        if (owner instanceof WindowStage) {
            ownerWindow = ((WindowStage) owner).window;
        } else if (owner instanceof Window) {
            ownerWindow = (Window) owner;
        } else if (owner instanceof java.awt.Component) {
            ownerWindow = SwingUtilities.getWindowAncestor((java.awt.Component) owner);
        }
        JWindow window = new JWindow(ownerWindow);
        setWindowTransparency(window, true);
        windows.add(window);
        return window;
    }

    public static void disposeAll() {
        for (Window window : new ArrayList<Window>(windows)) {
            window.dispose();
        }
        windows.clear();
    }

    static void removeWindow(Window window) {
        windows.remove(window);
    }

    /**
     * The screen device showing window; the default screen when there is no window.
     */
    public static GraphicsDevice getGraphicsDevice(Window window) {
        GraphicsConfiguration config = window != null ? window.getGraphicsConfiguration() : null;
        if (config != null) {
            return config.getDevice();
        }
        return GraphicsEnvironment.isHeadless() ? null
                : GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
    }

    /**
     * Gives an undecorated window a see-through background (or back a solid one), when its screen
     * supports per-pixel translucency; otherwise leaves it as it is.
     */
    public static void setWindowTransparency(Window window, boolean transparent) {
        GraphicsDevice device = getGraphicsDevice(window);
        if (device == null
                || !device.isWindowTranslucencySupported(GraphicsDevice.WindowTranslucency.PERPIXEL_TRANSLUCENT)) {
            return;
        }
        if (window instanceof java.awt.Frame && !((java.awt.Frame) window).isUndecorated()) {
            return;
        }
        window.setBackground(transparent ? new Color(0, 0, 0, 0) : Color.WHITE);
    }
}
