// Stand-in for the embedded-Swing glue library (com.sun.embeddedswing.SwingGlueLayer): runs the animation task on the Swing event thread, keeps a context map, and reports the screen configuration.
package com.sun.embeddedswing;

import com.sun.javafx.tk.TKScreenConfigurationListener;
import com.sun.scenario.DelayedRunnable;
import java.util.HashMap;
import java.util.Map;
import javax.swing.Timer;

/**
 * The glue between the toolkit and Swing: one per program.
 */
public class SwingGlueLayer {
    private static final SwingGlueLayer instance = new SwingGlueLayer();

    private static final Map contextMap = new HashMap();

    private Timer animationTimer;

    public static SwingGlueLayer getSwingGlueLayer() {
        return instance;
    }

    /** A map the program keeps its per-context objects in. */
    public static Map getContextMap() {
        return contextMap;
    }

    /**
     * Runs runnable on the event thread, each time after the delay it gives; a new runnable
     * replaces the old one, and null stops it.
     */
    public synchronized void setAnimationRunnable(final DelayedRunnable runnable) {
        if (animationTimer != null) {
            animationTimer.stop();
            animationTimer = null;
        }
        if (runnable == null) {
            return;
        }
        final Timer timer = new Timer((int) Math.max(0, runnable.getDelay()), null);
        timer.setRepeats(false);
        timer.addActionListener(e -> {
            runnable.run();
            if (animationTimer == timer) {
                timer.setInitialDelay((int) Math.max(0, runnable.getDelay()));
                timer.restart();
            }
        });
        animationTimer = timer;
        timer.start();
    }

    /**
     * listener is told now of the current screens.
     */
    public void registerAndUpdateScreenConfigurationListener(TKScreenConfigurationListener listener) {
        listener.screenConfigurationChanged();
    }
}
