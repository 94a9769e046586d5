package com.sun.javafx.tk.swing;

import java.awt.AWTPermission;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;

/**
 * Makes the frames of full-screen stages. init learns, in the caller's security context, whether
 * the screen's exclusive full-screen mode may be used.
 */
public class FullScreenManager {
    private static boolean exclusiveAllowed = true;

    @SuppressWarnings("removal")
    public static void init() {
        SecurityManager security = System.getSecurityManager();
        try {
            if (security != null) {
                security.checkPermission(new AWTPermission("fullScreenExclusive"));
            }
            exclusiveAllowed = true;
        } catch (SecurityException e) {
            exclusiveAllowed = false;
        }
    }

    /**
     * A full-screen frame on the screen of config; the default screen for a null config.
     */
    public static FullScreenFrame createFSFrame(GraphicsConfiguration config) {
        if (config == null) {
            config = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice()
                    .getDefaultConfiguration();
        }
        return new FullScreenFrame(config, exclusiveAllowed);
    }
}
