/*
 * Tests the class-file linker end to end. Each test compiles small Java sources with the system
 * compiler into a temporary input folder, runs a Linker with a space-separated list of filter
 * names, and then checks the rewritten classes in the output folder, either as raw text or by
 * loading and invoking them. A handler on the shared "linker" logger collects the logged messages,
 * so a test can match the exact text a checking filter reports. Every test sets up its Linker in
 * the same order: add filters, add the input and any libraries, set the destination, optionally
 * configure from properties, then call executeFilters.
 */
package com.sun.tools.linker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.zip.ZipFile;

import javax.tools.ToolProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;


public class LinkerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    // held, so the logger the filters use is the one the handler is on
    private static final Logger LOG = Logger.getLogger("linker");

    private File in, out;
    private final List<String> warnings = new ArrayList<String>();
    /**
     * Keeps only each record's unformatted message, in arrival order; flush and close have nothing
     * to release.
     */
    private final Handler capture = new Handler() {
        public void publish(LogRecord r) {
            warnings.add(r.getMessage());
        }
        public void flush() {
        }
        public void close() {
        }
    };

    @Before
    public void setUp() throws IOException {
        in = tmp.newFolder("in");
        out = tmp.newFolder("out");
        LOG.addHandler(capture);
    }

    @After
    public void tearDown() {
        // The logger is static and outlives each test instance, so the handler must come off here;
        // otherwise handlers from earlier tests would keep collecting into their own lists.
        LOG.removeHandler(capture);
    }

    /** Compiles sources (name, text pairs) for Java 8 into folder, as the linker's input. */
    public static void compile(File folder, String... sources) throws IOException {
        // Puts a "lib" folder beside the target folder on the class path, so sources compiled into
        // "in" can refer to classes compiled earlier into "lib".
        List<String> args = new ArrayList<String>(Arrays.asList("--release", "8", "-d", folder.getPath(),
                "-cp", new File(folder.getParentFile(), "lib").getPath()));
        // Sources go to a sibling folder, such as in-src next to in, so the folder the linker
        // reads holds only class files.
        File src = new File(folder.getParentFile(), folder.getName() + "-src");
        // Arguments come in pairs: a path without .java such as "a/b/C", then its text; an odd
        // count fails with an index error at sources[i + 1].
        for (int i = 0; i < sources.length; i += 2) {
            File f = new File(src, sources[i] + ".java");
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), sources[i + 1].getBytes(StandardCharsets.UTF_8));
            args.add(f.getPath());
        }
        // A non-zero compiler exit fails the test here rather than later inside the linker.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));
    }

    /**
     * Reads the whole input folder and writes to the output folder; filters is one string of
     * space-separated filter names.
     */
    private Linker linker(String filters) {
        Linker linker = new Linker();
        linker.addFilters(filters);
        linker.addFile(in.getPath());
        linker.setDestDir(out.getPath());
        return linker;
    }

    /**
     * ISO-8859-1 maps every byte to one char, so the ASCII names in the constant pool can be found
     * with contains.
     */
    private String classText(String name) throws IOException {
        return new String(Files.readAllBytes(new File(out, name + ".class").toPath()), StandardCharsets.ISO_8859_1);
    }

    @Test
    public void renamesPackages() throws IOException {
        compile(in, "a/b/C", "package a.b; public class C { public String s() { return new StringBuilder().append(1).toString(); } }",
                "a/D", "package a; public class D { a.b.C c = new a.b.C(); }");
        // Compiled into the same input folder, so a/b.class sits beside the a/b directory that
        // holds C.
        compile(in, "a/b", "package a; public class b { }");
        Properties p = new Properties();
        // The key is packagerenamer.rename. followed by the old package, and the value is the new
        // package; classes of a.b move to x/y, and references to them are rewritten.
        p.setProperty("packagerenamer.rename.a.b", "x.y");
        // The properties are applied after the filters are added and before executeFilters runs.
        Linker linker = linker("PackageRenamer RetroStringBuilder");
        linker.configureFromProperties(p);
        linker.executeFilters();
        assertTrue(new File(out, "x/y/C.class").isFile());
        assertTrue(classText("a/D").contains("x/y/C"));
        assertTrue(classText("x/y/C").contains("java/lang/StringBuffer"));
        assertFalse(classText("x/y/C").contains("java/lang/StringBuilder"));
        // a type named like a renamed package keeps its name
        assertTrue(new File(out, "a/b.class").isFile());
    }

    @Test
    public void fxMobileWritesVersion13Classes() throws Exception {
        compile(in, "m/M", "package m; public class M implements Comparable<M>, Iterable<String> {"
                + " enum E { A }"
                + " public int compareTo(M o) { return 0; }"
                + " public java.util.Iterator<String> iterator() { return null; }"
                + " static int f(Number n, java.util.List<String> l) { assert n != null; Iterable<String> it = l;"
                + "   for (String s : it) { } Object o = M.class; Integer i = 1; return n.intValue() + (n instanceof Number ? 1 : 0); } }");
        linker("FxMobile").executeFilters();
        byte[] bytes = Files.readAllBytes(new File(out, "m/M.class").toPath());
        // Byte 7 is the low byte of the class-file major version, and 47 is the Java 1.3 format.
        assertEquals(47, bytes[7]);
        String text = classText("m/M");
        // The searched name is the assertion message, so a failure shows which name was found or
        // missing.
        for (String s : new String[] { "com/sun/tools/linker/runtime/Numerics", "isNumber", "forName", "java/util/Collection" }) {
            assertTrue(s, text.contains(s));
        }
        for (String s : new String[] { "java/lang/Number", "valueOf", "desiredAssertionStatus", "java/lang/Comparable",
                "java/lang/Iterable", "Signature" }) {
            assertFalse(s, text.contains(s));
        }
        // the rewritten class still loads and runs
        ClassLoader loader = new java.net.URLClassLoader(new java.net.URL[] { out.toURI().toURL() }, getClass().getClassLoader());
        // f is looked up as (Object, List) because the Number parameter no longer appears in its
        // descriptor.
        java.lang.reflect.Method f = loader.loadClass("m.M").getDeclaredMethod("f", Object.class, java.util.List.class);
        f.setAccessible(true);
        // f(7, empty list) gives 7 from intValue plus 1 from the instanceof test, so the result is
        // 8.
        assertEquals(8, f.invoke(null, 7, new ArrayList<String>()));
    }

    @Test
    public void retroAutoboxBoxesWithConstructorsButKeepsStringValueOf() throws Exception {
        compile(in, "b/B", "package b; public class B { public static String f(int i) { Integer boxed = i;"
                + " return String.valueOf(i) + boxed; } }");
        linker("RetroAutobox").executeFilters();
        // (I)V is the descriptor of a constructor taking an int, here the boxing constructor.
        // "valueOf" can't be checked as absent, because String.valueOf stays.
        assertTrue(classText("b/B").contains("(I)V"));
        ClassLoader loader = new java.net.URLClassLoader(new java.net.URL[] { out.toURI().toURL() }, getClass().getClassLoader());
        // f(7) joins String.valueOf(7) and the boxed 7, giving "77".
        assertEquals("77", loader.loadClass("b.B").getMethod("f", int.class).invoke(null, 7));
    }

    @Test
    public void stripRemovesDebugGenericsAnnotationsAndFrames() throws IOException {
        // @Deprecated is kept at run time, the type parameter gives a Signature, and the branch in
        // m gives a StackMapTable, so each listed attribute exists before stripping.
        compile(in, "s/S", "package s; @Deprecated public class S<T> { java.util.List<T> l;"
                + " int m(int x) { int y = x; if (y > 0) y++; return y; } }");
        Linker linker = linker("Strip");
        linker.executeFilters();
        String text = classText("s/S");
        for (String s : new String[] { "LineNumberTable", "LocalVariableTable", "SourceFile", "Signature",
                "RuntimeVisibleAnnotations", "StackMapTable" }) {
            assertFalse(s, text.contains(s));
        }
    }

    @Test
    public void referenceCheckerReportsMissingClass() throws IOException {
        compile(in, "r/Gone", "package r; public class Gone { }", "r/R", "package r; public class R { Object o = new Gone(); }");
        // Deleting Gone after compiling leaves R pointing at a class the linker can't find; new
        // Gone() is a constructor call, hence "method invocation" in the message.
        assertTrue(new File(in, "r/Gone.class").delete());
        linker("ReferenceChecker").executeFilters();
        // Passing warnings.toString() as the message prints everything that was logged when the
        // expected line is missing.
        assertTrue(warnings.toString(), warnings.contains("[ReferenceChecker] (r/R): Cannot find class r/Gone referenced as method invocation"));
    }

    @Test
    public void verifyLinkageWarnsOfUnknownClass() throws IOException {
        compile(in, "v/Gone", "package v; public class Gone { }", "v/V", "package v; public class V { void m() { new Gone(); } }");
        assertTrue(new File(in, "v/Gone.class").delete());
        linker("VerifyLinkage").executeFilters();
        // Here the parentheses hold an empty context, and the referring class is named in the
        // message text.
        assertTrue(warnings.toString(), warnings.contains("[VerifyLinkage] (): Class v/V references unknown class v/Gone"));
    }

    @Test
    public void librariesAreKnownButNotWritten() throws IOException {
        // Created as tmp/lib, which compile puts on the class path, so compiling K can see l.L.
        File lib = tmp.newFolder("lib");
        compile(lib, "l/L", "package l; public class L { }");
        compile(in, "k/K", "package k; public class K extends l.L { }");
        Linker linker = new Linker();
        linker.addFilters("ReferenceChecker");
        linker.addFile(in.getPath());
        // Library classes satisfy references during checking, so no warning mentions l/L, but only
        // input classes are written into the destination jar.
        linker.addLibrary(lib.getPath());
        File jar = new File(out, "k.jar");
        linker.setDestFile(jar.getPath());
        linker.executeFilters();
        assertFalse(warnings.toString(), warnings.toString().contains("l/L"));
        ZipFile zip = new ZipFile(jar);
        assertNotNull(zip.getEntry("k/K.class"));
        assertNull(zip.getEntry("l/L.class"));
        zip.close();
    }

    @Test
    public void injecterAddsInterfaceAndExtensionMethod() throws Exception {
        compile(in, "i/I", "package i; public class I { }", "i/X", "package i; public class X {"
                + " public static Object twice(Object self, Object a) { return a + \"\" + a; } }");
        Properties p = new Properties();
        p.setProperty("injecter.interface.i.I", "java.io.Serializable");
        p.setProperty("injecter.extension.i.I.twice(Ljava/lang/Object;)Ljava/lang/Object;", "i.X.twice");
        Linker linker = linker("Injecter");
        linker.configureFromProperties(p);
        linker.executeFilters();
        Class<?> c = new java.net.URLClassLoader(new java.net.URL[] { out.toURI().toURL() }, null).loadClass("i.I");
        assertEquals(Arrays.asList(java.io.Serializable.class), Arrays.asList(c.getInterfaces()));
        // twice("a") returns "a" + "" + "a", which is "aa".
        assertEquals("aa", c.getMethod("twice", Object.class).invoke(c.newInstance(), "a"));
    }

    @Test(expected = RuntimeException.class)
    public void unknownFilterIsRefused() {
        // An unknown name is rejected as soon as filters are added, before any input is read.
        new Linker().addFilters("NoSuchFilter");
    }
}
