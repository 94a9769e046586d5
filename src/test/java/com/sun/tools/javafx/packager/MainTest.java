/*
 * Runs the packager's Main on a one-class application and checks the files it writes. setUp copies
 * the SDK tree from stubs/sdk into a temporary folder, rewriting a path in each file to point at
 * this build's classes, and writes hello/Hello.java. run then puts the SDK, source and output
 * options before the test's own. The error helper returns the message of any exception Main.main
 * throws, and null when it returns normally.
 */
package com.sun.tools.javafx.packager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.javafx.runtime.adapter.FXMIDlet;

public class MainTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File src, sdk, dist;

    /** A copy of the stand-in SDK whose profiles compile against this build's classes. */
    @Before
    public void setUp() throws Exception {
        sdk = tmp.newFolder("sdk");
        // The directory or jar that FXMIDlet was loaded from, taken as this build's classes.
        String classes = new File(FXMIDlet.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        Path from = new File("stubs/sdk").toPath();
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Path to = sdk.toPath().resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) {
                    Files.createDirectories(to);
                } else {
                    String text = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
                    // Every file is read as UTF-8 text and written back with the path token
                    // replaced.
                    Files.write(to, text.replace("${javafx_home}/../../target/classes", classes).getBytes(StandardCharsets.UTF_8));
                    // Keeps each file's executable bit on the copy.
                    to.toFile().setExecutable(f.toFile().canExecute());
                }
            }
        }
        src = tmp.newFolder("src");
        new File(src, "hello").mkdir();
        Files.write(new File(src, "hello/Hello.java").toPath(), ("package hello; public class Hello {"
                + " public static Object javafx$run$(Object args) { return new StringBuilder(\"hi\"); } }").getBytes(StandardCharsets.UTF_8));
        // Only named here; this folder is not created in setUp.
        dist = new File(tmp.getRoot(), "dist");
    }

    private void run(String... args) throws Exception {
        String[] all = new String[args.length + 6];
        // The six fixed arguments come first and the caller's follow, so all holds args.length + 6
        // entries.
        System.arraycopy(new String[] { "-sdkHome", sdk.getPath(), "-src", src.getPath(), "-d", dist.getPath() }, 0, all, 0, 6);
        System.arraycopy(args, 0, all, 6, args.length);
        Main.main(all);
    }

    private static String text(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void packagesSignedDesktopApplication() throws Exception {
        run("-appClass", "hello.Hello", "-sign");
        // Opened with signature verification enabled.
        try (JarFile jar = new JarFile(new File(dist, "Hello.jar"), true)) {
            assertEquals("hello.Hello", jar.getManifest().getMainAttributes().getValue("Main-Class"));
            assertTrue(jar.getEntry("META-INF/KEY1.SF") != null);
        }
        String jnlp = text(new File(dist, "Hello.jnlp"));
        assertTrue(jnlp.contains("main-class=\"com.sun.javafx.runtime.main.Main\""));
        assertTrue(jnlp.contains("<argument>MainJavaFXScript=hello.Hello</argument>"));
        assertTrue(new File(dist, "Hello_browser.jnlp").isFile());
        assertTrue(new File(dist, "Hello.html").isFile());
    }

    @Test
    public void packagesMobileJarAndJad() throws Exception {
        run("-appClass", "hello.Hello", "-p", "mobile");
        try (JarFile jar = new JarFile(new File(dist, "Hello.jar"))) {
            assertEquals("Hello,,hello.Hello_MIDlet", jar.getManifest().getMainAttributes().getValue("MIDlet-1"));
            byte[] bytes = jar.getInputStream(jar.getEntry("hello/Hello.class")).readAllBytes();
            // Byte 7 of a class file is the low byte of its major version, so the mobile build
            // must hold version 47 classes.
            assertEquals(47, bytes[7]);
        }
        // The JAD must state the jar's real size in bytes.
        assertTrue(text(new File(dist, "Hello.jad")).contains("MIDlet-Jar-Size: " + new File(dist, "Hello.jar").length()));
    }

    private static String error(String... args) {
        try {
            Main.main(args);
        } catch (Exception e) {
            return e.getMessage();
        }
        return null;
    }

    @Test
    public void missingAppClassIsReported() throws Exception {
        // A missing -appClass is reported even when source and SDK are given.
        assertEquals("Error: the application class is not specified (-appClass).",
                error("-verbose", "-src", src.getPath(), "-sdkHome", sdk.getPath()));
    }

    @Test
    public void unknownProfileIsReported() {
        // The profile is checked even with no other options given.
        assertEquals("Error: unknown profile tablet; use desktop, mobile, midp or tv.", error("-verbose", "-p", "tablet"));
    }

    @Test
    public void packsAndUnpacksApplicationJar() throws Exception {
        run("-appClass", "hello.Hello", "-pack200");
        File packed = new File(dist, "Hello.jar.pack.gz");
        // Packing writes a non-empty Hello.jar.pack.gz and still leaves a readable Hello.jar
        // beside it.
        assertTrue(packed.length() > 0);
        try (JarFile jar = new JarFile(new File(dist, "Hello.jar"))) {
            assertEquals("hello.Hello", jar.getManifest().getMainAttributes().getValue("Main-Class"));
            assertTrue(jar.getEntry("hello/Hello.class") != null);
        }
        assertTrue(text(new File(dist, "Hello.jnlp")).contains("<property name=\"jnlp.packEnabled\" value=\"true\"/>"));
    }
}
