/*
 * Tests RootDocumentParser as it reads an FXD entry from a zip archive built in a temporary
 * folder. A post-processor registered for the type "Later" replaces the url attribute of each
 * Later object with a delayed value, which the context's pool starts loading during the parse. The
 * test then waits on the pool, reads the value through a connection, and closes the archive
 * through the pool. The second test shows that a context reporting cancellation stops parsing with
 * CancelledException.
 */
package com.sun.javafx.tools.fxd.container.doc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.javafx.tools.fxd.CancelledException;
import com.sun.javafx.tools.fxd.FXDArrayElement;
import com.sun.javafx.tools.fxd.FXDObjectElement;
import com.sun.javafx.tools.fxd.FXDRootElement;
import com.sun.javafx.tools.fxd.container.Context;
import com.sun.javafx.tools.fxd.container.FXDContainer;
import com.sun.javafx.tools.fxd.container.misc.ProgressHandler;
import com.sun.javafx.tools.fxd.pool.DelayedValue;
import com.sun.javafx.tools.fxd.pool.DelayedValuePool;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RootDocumentParserTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * isCancelled reads a field, so a test can cancel before parsing starts; isRootLevel is always
     * true.
     */
    private static final class TestContext extends Context {
        boolean cancelled;

        public boolean isCancelled() {
            return cancelled;
        }

        public boolean isRootLevel() {
            return true;
        }
    }

    /**
     * Writes two entries: the document, whose one Later object names data.txt, and data.txt, which
     * holds "hello". try-with-resources closes the zip so that it is complete before it is read.
     */
    private File archive() throws Exception {
        File fxz = tmp.newFile("test.fxz");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(fxz))) {
            zip.putNextEntry(new ZipEntry("content.fxd"));
            zip.write("FXD { content: [ Later { url: \"data.txt\" } ] }".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("data.txt"));
            zip.write("hello".getBytes(StandardCharsets.UTF_8));
        }
        return fxz;
    }

    @Test
    public void parsesAnArchiveEntryAndPreloadsWhatItNames() throws Exception {
        DelayedValuePool.registerPostProcessor("Later", (pool, container, obj) -> {
            final String url = (String) obj.getAttrValue("url");
            DelayedValuePool.DelayedValueImpl value = new DelayedValuePool.DelayedValueImpl() {
                // Reads the whole named entry through the container and decodes it as UTF-8.
                public Object invoke() throws Exception {
                    return new String(container.open(url).readAllBytes(), StandardCharsets.UTF_8);
                }
            };
            // The value is started before it replaces the url string, so the attribute holds a
            // DelayedValue, as the cast below expects.
            pool.start(value);
            obj.setAttrValue("url", value);
        });
        TestContext context = new TestContext();
        ProgressHandler progress = new ProgressHandler(2, 100);
        FXDContainer container = FXDContainer.create(archive());
        FXDRootElement root = container.getRoot("content.fxd", new RootDocumentParser(context, progress));
        // Once parsing is done, this handler reports 50 of 100.
        assertEquals(50, progress.getProgress());
        // Path to the value: the root's content array, its first object, and that object's url
        // attribute.
        final DelayedValue value = (DelayedValue) ((FXDObjectElement) ((FXDArrayElement) root.getAttrValue("content")).elementAt(0)).getAttrValue("url");
        final Object[] connected = new Object[1];
        context.getPool().addConnection(() -> connected[0] = value.getValue());
        // waitFor returns once the pool's work is done; by then the connection has stored the
        // loaded text.
        context.getPool().waitFor();
        assertEquals("hello", connected[0]);
        // Closing through the pool closes the archive, so a later open throws
        // IllegalStateException.
        context.getPool().closeContainer(container);
        try {
            container.open("data.txt");
            fail();
        } catch (IllegalStateException e) {
            // the archive is closed
        }
    }

    @Test(expected = CancelledException.class)
    public void aCancelledLoadStopsParsing() throws Exception {
        TestContext context = new TestContext();
        context.cancelled = true;
        // Cancelled before getRoot, with no progress handler.
        FXDContainer.create(archive()).getRoot("content.fxd", new RootDocumentParser(context, null));
    }
}
