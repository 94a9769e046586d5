package com.sun.javafx.tools.fxd;

import com.sun.javafx.tk.swing.SwingScene;

import javafx.scene.Scene;

import javax.swing.JComponent;

/**
 * Provides some utilities needed to implement FXD Preview functionality.
 */
public abstract class PreviewLoaderUtilities {

    private PreviewLoaderUtilities() {
    }

    public static JComponent getScenePanel(Scene sc) {
        // This works only when the scene's peer is a SwingScene; any other toolkit peer causes a
        // ClassCastException.
        return ((SwingScene) sc.impl_getPeer()).scenePanel;
    }

}
