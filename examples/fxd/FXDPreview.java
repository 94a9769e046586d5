import com.sun.javafx.tools.fxd.PreviewLoader;
import com.sun.javafx.tools.fxd.PreviewLoaderUtilities;
import com.sun.javafx.tools.fxd.PreviewStatistics;
import com.sun.javafx.tools.fxd.container.ContainerEntry;
import com.sun.javafx.tools.fxd.container.FXDContainer;
import com.sun.javafx.tools.fxd.container.misc.ProgressHandler;
import com.sun.javafx.tools.fxd.container.scene.fxd.FXDException;
import com.sun.javafx.tk.Toolkit;

import java.awt.EventQueue;
import java.io.File;
import java.util.concurrent.CountDownLatch;

import javafx.scene.Scene;

import javax.swing.JFrame;

/**
 * Loads an .fxd file or an .fxz archive twice: at once, printing the element count, then, behind
 * the licence dialog like every program, in the background, printing the progress, looking up a
 * node by id and showing the scene in a window.
 * Arguments: file [entry [id]]; the entry of an .fxz defaults to content.fxd.
 */
public class FXDPreview {
    public static void main(String[] args) throws Exception {
        File file = new File(args[0]);
        String entry = args.length > 1 ? args[1] : file.getName().endsWith(".fxz") ? "content.fxd" : file.getName();
        PreviewStatistics stats = new PreviewStatistics();
        try {
            PreviewLoader.load(FXDContainer.create(file), entry, null, stats);
        } catch (FXDException e) {
            System.out.println("Syntax error: " + e.getMessage());
            System.exit(1);
        }
        System.out.println("Elements: " + stats.elemCount);

        ProgressHandler progress = new ProgressHandler(2, 100) {
            @Override
            public void phaseDone() {
                super.phaseDone();
                System.out.println("Progress: " + getProgress() + "%");
            }

            @Override
            public void done(Throwable exc) {
                super.done(exc);
                System.out.println("Progress: " + getProgress() + "%, done" + (exc != null ? " with " + exc : ""));
            }
        };
        ContainerEntry source = ContainerEntry.create(FXDContainer.create(file), entry);
        // the rest runs once the toolkit's startup has run this, after the licence dialog's Accept
        CountDownLatch accepted = new CountDownLatch(1);
        Toolkit.getToolkit().startup(accepted::countDown);
        accepted.await();
        PreviewLoader[] loader = new PreviewLoader[1];
        EventQueue.invokeAndWait(() -> loader[0] = PreviewLoader.loadOnBackground(source, PreviewLoader.createLoader(null, null, progress)));
        boolean[] done = new boolean[1];
        while (!done[0]) {
            Thread.sleep(50);
            EventQueue.invokeAndWait(() -> done[0] = loader[0].getIsDone());
        }
        EventQueue.invokeAndWait(() -> {
            if (!loader[0].getIsSucceeded()) {
                System.out.println("Failed: " + loader[0].getCauseOfFailure());
                System.exit(1);
            }
            if (args.length > 2) {
                System.out.println("Node " + args[2] + ": " + loader[0].get$content().getNode(args[2]));
            }
            Scene scene = loader[0].createScene();
            // a scene gets its toolkit peer when a stage shows it; here a Swing frame does
            scene.impl_initPeer();
            JFrame frame = new JFrame("FXD: " + file.getName());
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(PreviewLoaderUtilities.getScenePanel(scene));
            frame.setSize(360, 260);
            frame.setVisible(true);
        });
    }
}
