/*
 * Tests PreviewLoader turning FXD documents from examples/fxd into scene nodes, both at once and
 * through a loader that works in the background. The whole class is skipped, not failed, when
 * SwingToolkit cannot be loaded. The tests check node counts and attribute values, shared and
 * copied references, an image in an .fxz archive, the position of a syntax error, and progress
 * reported up to completion.
 */
package com.sun.javafx.tools.fxd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.javafx.tools.fxd.container.ContainerEntry;
import com.sun.javafx.tools.fxd.container.FXDContainer;
import com.sun.javafx.tools.fxd.container.misc.ProgressHandler;
import com.sun.javafx.tools.fxd.container.scene.fxd.FXDException;

import java.awt.EventQueue;
import java.io.File;

import javafx.lang.Duration;
import javafx.scene.Group;
import javafx.scene.ImageCursor;
import javafx.scene.shape.Ellipse;
import javafx.scene.shape.Rectangle;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

public class PreviewLoaderTest {
    /**
     * A relative path, so it resolves against the working directory in which the tests run.
     */
    private static final File EXAMPLES = new File("examples/fxd");

    /**
     * Nodes are made through the Swing toolkit; the tests wait for it to be in the build.
     */
    @BeforeClass
    public static void needsTheToolkit() {
        assumeClass("com.sun.javafx.tk.swing.SwingToolkit");
    }

    /**
     * Assume.assumeNoException marks the running test or class as skipped when the class is
     * missing.
     */
    private static void assumeClass(String name) {
        try {
            Class.forName(name);
        } catch (ClassNotFoundException e) {
            Assume.assumeNoException(e);
        }
    }

    /**
     * entry names the document inside the container: for a plain .fxd file it is the file name
     * itself, and for an .fxz archive it is an entry in the archive. stats may be null.
     */
    private static Group load(String file, String entry, PreviewStatistics stats) throws Exception {
        return (Group) PreviewLoader.load(FXDContainer.create(new File(EXAMPLES, file)), entry, null, stats);
    }

    @Test
    public void loadsAFileIntoNodes() throws Exception {
        PreviewStatistics stats = new PreviewStatistics();
        Group root = load("shapes.fxd", "shapes.fxd", stats);
        // The root is an FXD that is also a Group, since the cast in load succeeds.
        assertTrue(root instanceof FXD);
        assertEquals(5, root.get$content().size());
        // The statistics count 12 elements against 5 top-level nodes, so nested elements are
        // counted too.
        assertEquals(12, stats.elemCount);
        assertEquals(70, ((Rectangle) root.get$content().get(2)).get$height(), 0);
    }

    @Test
    public void referencesShareOneObjectAndCopiesMakeNewOnes() throws Exception {
        Group root = load("shapes.fxd", "shapes.fxd", null);
        Rectangle background = (Rectangle) root.get$content().get(0);
        Rectangle box = (Rectangle) root.get$content().get(2);
        Rectangle copy = (Rectangle) root.get$content().get(3);
        // The box's fill refers to the background's fill and is the very same object; the copy's
        // fill is a new object of the same class.
        assertSame(background.get$fill(), box.get$fill());
        assertNotSame(background.get$fill(), copy.get$fill());
        assertSame(background.get$fill().getClass(), copy.get$fill().getClass());
    }

    @Test
    public void loadsAnArchiveWithAnImage() throws Exception {
        // the reflector that opens images from the archive
        assumeClass("com.sun.javafx.tools.fxd.reflector.javafx.scene.image.ImageReflectorOverride");
        Group root = load("pointer.fxz", "content.fxd", null);
        ImageCursor cursor = (ImageCursor) root.get$content().get(0).get$cursor();
        assertEquals(16, cursor.get$image().get$width(), 0);
    }

    @Test
    public void syntaxErrorReportsItsPosition() throws Exception {
        try {
            load("broken.fxd", "broken.fxd", null);
            fail();
        } catch (FXDException e) {
            assertEquals(4, e.getLine());
            assertEquals(35, e.getColumn());
        }
    }

    @Test
    public void backgroundLoadReportsProgressToDone() throws Exception {
        final ProgressHandler progress = new ProgressHandler(2, 100);
        final ContainerEntry entry = ContainerEntry.create(FXDContainer.create(new File(EXAMPLES, "shapes.fxd")), "shapes.fxd");
        final PreviewLoader[] loader = new PreviewLoader[1];
        // Called on the event thread; it hands back a loader at once, and the loader finishes
        // later.
        EventQueue.invokeAndWait(() -> loader[0] = PreviewLoader.loadOnBackground(entry, PreviewLoader.createLoader(null, null, progress)));
        final boolean[] done = new boolean[1];
        // Polls up to 200 times, 25 ms apart, for about 5 seconds in all, and reads getIsDone on
        // the event thread each time; if loading never ends, the loop stops and the asserts below
        // fail.
        for (int i = 0; i < 200 && !done[0]; i++) {
            Thread.sleep(25);
            EventQueue.invokeAndWait(() -> done[0] = loader[0].getIsDone());
        }
        EventQueue.invokeAndWait(() -> {
            assertTrue(loader[0].getIsSucceeded());
            assertTrue(progress.isDone());
            assertEquals(100, progress.getProgress());
            Ellipse sun = (Ellipse) loader[0].get$content().getNode("sun");
            assertEquals(260, sun.get$centerX(), 0);
            // The meta value "rise" comes back as a Duration of 2000 ms.
            assertEquals(Duration.valueOf(2000), loader[0].get$content().getMetaData(sun).get("rise"));
            // select with a bare id gives the same node as getNode, and "box#height" gives that
            // node's attribute value, the float 70.
            assertSame(loader[0].get$content().getNode("box"), loader[0].get$content().select("box"));
            assertEquals(70.0F, loader[0].get$content().select("box#height"));
        });
    }
}
