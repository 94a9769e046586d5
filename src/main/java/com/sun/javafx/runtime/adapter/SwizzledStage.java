package com.sun.javafx.runtime.adapter;

import com.sun.javafx.tk.TKScene;
import com.sun.javafx.tk.swing.FrameStage;
import com.sun.javafx.tk.swing.SwingScene;
import com.sun.javafx.tk.swing.WindowImpl;

import java.awt.Component;

import javafx.stage.StageStyle;
import javax.swing.JFrame;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

/**
 * The stage of an applet dragged out of its page: the frame the applet now lives in, taken over
 * as a frame stage. The applet stays in the frame and keeps showing the scene; title, icons,
 * bounds and the rest go to the frame. A TRANSPARENT stage gets a see-through frame (the
 * applet's close switches that off again).
 */
public class SwizzledStage extends FrameStage {

    private TKScene scene;

    public SwizzledStage(JFrame frame, TKScene scene, StageStyle style) {
        super(frame, style);
        this.scene = scene;
        if (style == StageStyle.TRANSPARENT) {
            WindowImpl.setWindowTransparency(frame, true);
        }
    }

    /** The new scene's panel takes the place of the old one's in the applet. */
    public void setScene(TKScene newScene) {
        Component oldPanel = scene != null ? ((SwingScene) scene).scenePanel : null;
        RootPaneContainer holder = oldPanel != null
                ? (RootPaneContainer) SwingUtilities.getAncestorOfClass(RootPaneContainer.class, oldPanel) : null;
        scene = newScene;
        if (holder != null && newScene != null) {
            holder.setContentPane(((SwingScene) newScene).scenePanel);
            holder.getContentPane().revalidate();
        }
    }

    /** The applet is back in its page: the frame no longer reports to the stage. */
    public void dispose() {
        setTKStageListener(null);
    }
}
