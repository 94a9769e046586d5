/*
 * Tests named storage entries: writing, appending, reading, listing and clearing them, their byte
 * quota, and whether they survive between JVM runs. All tests share one temporary user.home, set
 * before any test runs, and every entry is cleared after each test so sizes and the available
 * quota start fresh. Each storage(name) call makes a new Storage object, and main lets a child JVM
 * write an entry that the parent then reads.
 */
package javafx.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** Storage entries live under .javafx/storage of user.home, here a new temporary folder. */
public class StorageTest {

    private static File home;

    @BeforeClass
    public static void useTemporaryHome() throws IOException {
        home = Files.createTempDirectory("storage-home").toFile();
        // Set before any Storage is used, so entries never land in the real home folder.
        System.setProperty("user.home", home.getPath());
    }

    @After
    public void clearAll() throws IOException {
        // All tests share one folder, so without this a test would see earlier tests' entries and
        // their quota use.
        Storage.clearAll();
    }

    /** Storage { source: name } */
    private static Storage storage(String name) {
        Storage storage = new Storage(true);
        storage.set$source(name);
        storage.initialize$(false);
        return storage;
    }

    private static void write(Storage storage, String text, boolean overwrite) throws IOException {
        // overwrite true replaces the entry's content and false appends, as
        // writeReadListAndClearAnEntry shows.
        try (OutputStream out = storage.get$resource().openOutputStream(overwrite)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String read(Storage storage) throws IOException {
        try (InputStream in = storage.get$resource().openInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static List<String> names() throws IOException {
        List<String> names = new ArrayList<String>();
        for (String name : Storage.list()) {
            names.add(name);
        }
        return names;
    }

    /** The child run of entryWrittenInOneRunIsReadInTheNext: writes args[1] to entry args[0]. */
    public static void main(String[] args) throws IOException {
        write(storage(args[0]), args[1], true);
    }

    @Test
    public void entryWrittenInOneRunIsReadInTheNext() throws Exception {
        // A second JVM with the same class path and user.home runs main; inheritIO shows its
        // output here, and exit code 0 means the write completed.
        Process run = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Duser.home=" + home,
                "-cp", System.getProperty("java.class.path"), StorageTest.class.getName(), "scores", "ann 120")
                .inheritIO().start();
        assertEquals(0, run.waitFor());
        Storage next = storage("scores");
        // A fresh Storage in this JVM reads what the child wrote, so the entry lives on disk; "ann
        // 120" is 7 bytes in UTF-8.
        assertEquals("ann 120", read(next));
        assertEquals(7, next.get$resource().get$length());
        assertEquals(Arrays.asList("scores"), names());
    }

    @Test
    public void writeReadListAndClearAnEntry() throws IOException {
        long total = Storage.get$totalBytes();
        Storage entry = storage("notes");
        write(entry, "hello", true);
        write(entry, " world", false);
        // Read through a new Storage for the same name: "hello" plus the appended " world" is 11
        // bytes.
        assertEquals("hello world", read(storage("notes")));
        assertEquals(11, entry.get$resource().get$length());
        assertEquals(total - 11, Storage.get$availableBytes());
        write(entry, "hi", true);
        assertEquals(2, entry.get$resource().get$length());
        // Overwriting with "hi" gives back the other 9 bytes, so available is total - 2.
        assertEquals(total - 2, Storage.get$availableBytes());
        assertTrue(names().contains("notes"));

        assertTrue(entry.clear());
        // The resource stays after clear and reports length 0.
        assertEquals(0, entry.get$resource().get$length());
        assertEquals(total, Storage.get$availableBytes());
        assertFalse(names().contains("notes"));
    }

    @Test
    public void writingPastTheTotalFails() throws IOException {
        Storage entry = storage("big");
        long available = Storage.get$availableBytes();
        // Writing exactly the available bytes fits. The one extra byte must raise IOException,
        // which the catch also takes if it only comes when the stream is closed.
        try (OutputStream out = entry.get$resource().openOutputStream(true)) {
            out.write(new byte[(int) available]);
            out.write(1);
            fail("wrote past the total");
        } catch (IOException expected) {
        }
        // The bytes that fit are kept and fill the quota.
        assertEquals(available, entry.get$resource().get$length());
        assertEquals(0, Storage.get$availableBytes());
    }

    @Test
    public void clearAllRemovesEveryEntry() throws IOException {
        write(storage("a"), "1", true);
        write(storage("b"), "22", true);
        assertEquals(2, Storage.list().size());
        assertTrue(Storage.clearAll());
        assertEquals(0, Storage.list().size());
        assertEquals(Storage.get$totalBytes(), Storage.get$availableBytes());
    }

    @Test
    public void anyNameStaysOneEntryInTheFolder() throws IOException {
        // Names with separators, parent references, wildcards and spaces must each become one
        // entry, and list must return the names unchanged.
        String[] names = {"../up", "a/b", "*.*", "x y"};
        for (String name : names) {
            write(storage(name), name, true);
        }
        List<String> listed = names();
        listed.sort(null);
        // Both sides are sorted because the test relies on no order from list.
        assertArrayEquals(Arrays.stream(names).sorted().toArray(), listed.toArray());
        // Exactly four entries in the storage folder, one per name.
        assertEquals(4, new File(home, ".javafx/storage").list().length);
        assertEquals("a/b", read(storage("a/b")));
    }

    @Test
    public void anEmptySourceHasNoResource() throws IOException {
        Storage entry = storage("");
        // An empty source gets no resource, and clear then reports false.
        assertNull(entry.get$resource());
        assertFalse(entry.clear());
    }
}
