package com.sun.javafx.tk.swing;

import com.sun.javafx.tk.TKScene;
import com.sun.javafx.tk.TKStage;
import com.sun.javafx.tk.TKStageListener;
import java.awt.Color;
import java.awt.GraphicsDevice;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import javafx.stage.StageStyle;
import javax.swing.JApplet;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;

/**
 * A stage shown in a Swing window: a JWindow for a popup (FrameStage covers frames). The window
 * holds the scene's panel and reports its moves, resizes, focus and closing to the stage.
 */
public class WindowStage implements TKStage {
    /** The applet when the popups belong to one; set by SwingToolkit. */
    public static JApplet applet;

    /**
     * True from the moment a popup is shown until the next mouse press in a scene. Meanwhile a
     * window losing the focus to the popup does not report it, so the popup is not hidden by its
     * own showing.
     */
    public static boolean showPopup = false;

    /** The popups showing, oldest first. */
    private static final List<WindowStage> popupStack = new ArrayList<WindowStage>();

    final Window window;
    final StageStyle style;
    final boolean popup;
    TKStageListener listener;
    SwingScene scene;

    public WindowStage(Window window, StageStyle style, boolean popup) {
        this.window = window;
        this.style = style;
        this.popup = popup;
        window.addComponentListener(new ComponentAdapter() {
            public void componentMoved(ComponentEvent e) {
                if (listener != null) {
                    listener.changedLocation(WindowStage.this.window.getX(), WindowStage.this.window.getY());
                }
            }

            public void componentResized(ComponentEvent e) {
                if (listener != null) {
                    listener.changedSize(WindowStage.this.window.getWidth(), WindowStage.this.window.getHeight());
                }
            }
        });
        window.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                if (listener != null) {
                    listener.closing();
                }
            }
        });
        window.addWindowFocusListener(new WindowAdapter() {
            public void windowGainedFocus(WindowEvent e) {
                if (listener != null) {
                    listener.changedContainsFocus(true);
                }
            }

            public void windowLostFocus(WindowEvent e) {
                if (listener != null && !(showPopup && !WindowStage.this.popup)) {
                    listener.changedContainsFocus(false);
                }
            }
        });
    }

    /**
     * Drops the popups that are no longer showing from the stack.
     */
    public static void checkPopupStack() {
        for (WindowStage stage : new ArrayList<WindowStage>(popupStack)) {
            if (!stage.window.isShowing()) {
                popupStack.remove(stage);
            }
        }
    }

    public void setTKStageListener(TKStageListener listener) {
        this.listener = listener;
    }

    /**
     * The window shows the scene's panel (an empty panel for no scene).
     */
    public void setScene(TKScene tkScene) {
        if (scene != null) {
            scene.windowStage = null;
        }
        scene = (SwingScene) tkScene;
        RootPaneContainer container = (RootPaneContainer) window;
        if (scene != null) {
            scene.windowStage = this;
            container.setContentPane(scene.scenePanel);
            if (scene.bgColor != null) {
                setBackground(scene.bgColor);
            }
        } else {
            container.setContentPane(new JPanel());
        }
        window.validate();
    }

    /**
     * The window's background follows the scene's fill color, except for a see-through window,
     * whose background stays clear.
     */
    public void setBackground(Color color) {
        if (style != StageStyle.TRANSPARENT) {
            window.setBackground(color);
        }
    }

    /**
     * NaN for a coordinate or a side keeps the window's own.
     */
    public void setSizeAndLocation(float x, float y, float width, float height) {
        Rectangle bounds = window.getBounds();
        if (!Float.isNaN(x)) {
            bounds.x = (int) x;
        }
        if (!Float.isNaN(y)) {
            bounds.y = (int) y;
        }
        if (!Float.isNaN(width)) {
            bounds.width = (int) width;
        }
        if (!Float.isNaN(height)) {
            bounds.height = (int) height;
        }
        if (!bounds.equals(window.getBounds())) {
            window.setBounds(bounds);
        }
    }

    public void setIcons(List icons) {
        List<Image> images = new ArrayList<Image>();
        for (Object icon : icons) {
            if (icon instanceof Image) {
                images.add((Image) icon);
            }
        }
        window.setIconImages(images);
    }

    public void setTitle(String title) {
    }

    public void setVisible(boolean visible) {
        if (visible && popup) {
            showPopup = true;
            popupStack.add(this);
        }
        window.setVisible(visible);
        if (!visible) {
            checkPopupStack();
        }
    }

    /**
     * Only a window without decorations can be see-through, and only where the screen supports it.
     */
    public void setOpacity(float opacity) {
        GraphicsDevice device = WindowImpl.getGraphicsDevice(window);
        if (device != null && device.isWindowTranslucencySupported(GraphicsDevice.WindowTranslucency.TRANSLUCENT)
                && style != StageStyle.DECORATED) {
            window.setOpacity(Math.max(0, Math.min(1, opacity)));
        }
    }

    public void setIconified(boolean iconified) {
    }

    public void setResizable(boolean resizable) {
    }

    public void setFullScreen(boolean fullScreen) {
        GraphicsDevice device = WindowImpl.getGraphicsDevice(window);
        if (device != null) {
            device.setFullScreenWindow(fullScreen ? window : null);
        }
    }

    public void sizeToScene() {
        window.pack();
    }

    public void centerOnScreen() {
        window.setLocationRelativeTo(null);
    }

    public void requestFocus() {
        window.requestFocus();
    }

    public void toBack() {
        window.toBack();
    }

    public void toFront() {
        window.toFront();
    }

    public void close() {
        window.dispose();
        WindowImpl.removeWindow(window);
        checkPopupStack();
    }
}
