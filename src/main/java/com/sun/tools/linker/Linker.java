/*
 * Collects settings through its setters, from the command line in main or from a caller, then runs
 * one pass in executeFilters. That pass lists the entries of the JDK jars, the libraries and the
 * inputs, and hands the properties map to the filter chain. It then pre-visits every library class
 * and then every project class, and only after afterPreVisit does it visit the project classes and
 * write each output. The properties map is shared state: flag setters and configuration files
 * write into it, and the chain receives it once, at the start of executeFilters.
 */
package com.sun.tools.linker;

import com.sun.tools.linker.filters.FilterChain;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import org.objectweb.asm.ClassReader;

/**
 * The class-file linker: runs the project classes through a chain of filters, with the library
 * and JDK classes known to the filters, and writes the result to a folder or a jar. Files of the
 * project that are not classes are copied as they are.
 */
public class Linker {

    /**
     * Printed after the message of any IllegalArgumentException in main, before exiting with
     * status 2.
     */
    private static final String USAGE = "usage: java com.sun.tools.linker.Linker [--jdk DIR] [--verbose] [--debug]"
            + " [--dest-dir DIR] [--library PATH]... --filters NAMES [--config FILE] INPUT...";

    private final FilterChain chain = new FilterChain();
    private final List<File> files = new ArrayList<File>();
    private final List<File> libraries = new ArrayList<File>();
    /**
     * Settings passed to the filters; a later write replaces an earlier one under the same key.
     */
    private final Map<String, String> properties = new HashMap<String, String>();
    /**
     * When both destDir and destFile are set, executeFilters writes only the jar.
     */
    private File jdkDir, destDir, destFile;
    private boolean verbose;

    /**
     * @param filters names of filters (classes in com.sun.tools.linker.filters, or full class
     *            names), separated by commas or spaces
     */
    public void addFilters(String filters) {
        // Runs of commas and white space separate names. A leading separator yields an empty first
        // name, which is skipped, so " A, B" adds A and B.
        for (String name : filters.split("[,\\s]+")) {
            if (name.length() > 0) {
                chain.addByClass(name);
            }
        }
    }

    /** Adds a class file, a folder of classes or a jar to the classes to rewrite. */
    public void addFile(String file) {
        files.add(new File(file));
    }

    /** Adds a folder of classes or a jar that the project uses but that is not rewritten. */
    public void addLibrary(String library) {
        libraries.add(new File(library));
    }

    /** The class library of the target platform: every jar and zip below this folder. */
    public void setJdkDir(String jdkDir) {
        this.jdkDir = new File(jdkDir);
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
        // The field controls the Writing lines printed by executeFilters; the property passes the
        // same setting to the filters.
        setFlag("verbose", verbose);
    }

    public void setDebug(boolean debug) {
        setFlag("debug", debug);
    }

    // The filters test only whether the key is present.
    private void setFlag(String key, boolean on) {
        if (on) {
            properties.put(key, "true");
        } else {
            properties.remove(key);
        }
    }

    public void setDestDir(String destDir) {
        this.destDir = new File(destDir);
    }

    public void setDestFile(String destFile) {
        this.destFile = new File(destFile);
    }

    /**
     * The stream is closed even when load fails. Keys read here replace earlier ones, and in main
     * a later --verbose or --debug replaces them again.
     */
    public void configureFromFile(File config) throws IOException {
        Properties props = new Properties();
        InputStream in = new FileInputStream(config);
        try {
            props.load(in);
        } finally {
            in.close();
        }
        configureFromProperties(props);
    }

    public void configureFromProperties(Properties props) {
        // stringPropertyNames also includes keys from the defaults of props, and leaves out any
        // key or value that is not a string.
        for (String key : props.stringPropertyNames()) {
            properties.put(key, props.getProperty(key));
        }
    }

    public void executeFilters() throws IOException {
        // Checked first, so no jar or folder is read when there is nowhere to write.
        if (destDir == null && destFile == null) {
            throw new IOException("No destination folder or file given");
        }
        List<Entry> libEntries = new ArrayList<Entry>();
        if (jdkDir != null) {
            // JDK jars are found in depth below jdkDir and listed before the libraries. Every
            // entry is listed up front, and the bytes of jar entries are held in memory.
            for (File jar : findJars(jdkDir, new ArrayList<File>())) {
                libEntries.addAll(Entry.list(jar));
            }
        }
        for (File lib : libraries) {
            libEntries.addAll(Entry.list(lib));
        }
        List<Entry> entries = new ArrayList<Entry>();
        for (File file : files) {
            entries.addAll(Entry.list(file));
        }

        // The properties are handed over before any phase of the chain runs.
        chain.setProperties(properties);
        chain.beforePreVisit();
        for (Entry e : libEntries) {
            if (e.isClass()) {
                // Library and JDK classes are pre-visited with true and project classes with
                // false, all before afterPreVisit; resources are never pre-visited.
                chain.preVisit(e, true);
            }
        }
        for (Entry e : entries) {
            if (e.isClass()) {
                chain.preVisit(e, false);
            }
        }
        chain.afterPreVisit();

        JarOutputStream jar = destFile == null ? null : new JarOutputStream(new FileOutputStream(destFile));
        try {
            for (Entry e : entries) {
                byte[] bytes;
                String name = e.getName();
                if (e.isClass()) {
                    bytes = chain.visit(e);
                    // A filter may have renamed the class, so the output path comes from the output.
                    name = new ClassReader(bytes).getClassName() + ".class";
                } else {
                    // Resources keep the path they had below their folder or jar.
                    bytes = readAll(e.getInputStream());
                }
                if (verbose) {
                    System.out.println("Writing " + name);
                }
                if (jar != null) {
                    // ZipOutputStream rejects a second entry with the same name, such as two
                    // inputs that hold the same class, with a ZipException; in folder mode the
                    // later file overwrites the earlier one.
                    jar.putNextEntry(new ZipEntry(name));
                    jar.write(bytes);
                    jar.closeEntry();
                } else {
                    File out = new File(destDir, name);
                    // Creates the package folders; the parent is never null because out lies under
                    // destDir.
                    out.getParentFile().mkdirs();
                    OutputStream os = new FileOutputStream(out);
                    try {
                        os.write(bytes);
                    } finally {
                        os.close();
                    }
                }
            }
        } finally {
            // The jar is closed even on failure, but afterVisit runs only when every entry was
            // written.
            if (jar != null) {
                jar.close();
            }
        }
        chain.afterVisit();
    }

    /**
     * Walks dir in depth and adds each .jar or .zip file; a folder that cannot be listed gives
     * null and is skipped.
     */
    private static List<File> findJars(File dir, List<File> jars) {
        File[] list = dir.listFiles();
        if (list != null) {
            for (File f : list) {
                if (f.isDirectory()) {
                    findJars(f, jars);
                } else if (f.getName().endsWith(".jar") || f.getName().endsWith(".zip")) {
                    jars.add(f);
                }
            }
        }
        return jars;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            return in.readAllBytes();
        } finally {
            in.close();
        }
    }

    public static void main(String[] args) {
        Linker linker = new Linker();
        try {
            boolean filters = false;
            int i = 0;
            // Options end at the first argument that does not start with --, and the rest are
            // inputs. --verbose and --debug take no value. Every other option checks that a value
            // follows before its name is matched, so an unknown last option reports a missing
            // value, not an unknown option.
            for (; i < args.length && args[i].startsWith("--"); i++) {
                String opt = args[i];
                if (opt.equals("--verbose")) {
                    linker.setVerbose(true);
                } else if (opt.equals("--debug")) {
                    linker.setDebug(true);
                } else if (i + 1 >= args.length) {
                    throw new IllegalArgumentException("Missing value of " + opt);
                } else if (opt.equals("--jdk")) {
                    linker.setJdkDir(args[++i]);
                } else if (opt.equals("--dest-dir")) {
                    linker.setDestDir(args[++i]);
                } else if (opt.equals("--library")) {
                    linker.addLibrary(args[++i]);
                } else if (opt.equals("--filters")) {
                    linker.addFilters(args[++i]);
                    filters = true;
                } else if (opt.equals("--config")) {
                    linker.configureFromFile(new File(args[++i]));
                } else {
                    throw new IllegalArgumentException("Unknown option " + opt);
                }
            }
            // One test covers both cases: without --filters the message is No filters given, even
            // if inputs follow; with filters but no inputs it is No input given.
            if (!filters || i == args.length) {
                throw new IllegalArgumentException(filters ? "No input given" : "No filters given");
            }
            for (; i < args.length; i++) {
                linker.addFile(args[i]);
            }
            linker.executeFilters();
        } catch (IllegalArgumentException e) {
            System.err.println(e.getMessage());
            System.err.println(USAGE);
            System.exit(2);
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
        }
    }
}
