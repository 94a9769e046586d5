/*
 * Packages a JavaFX application for deployment. Command-line options are parsed into instance
 * fields, then execute() calls init() to resolve the SDK tools, the profile properties and the
 * output paths, and compiles the Java and JavaFX sources into a work directory. A profile-specific
 * pipeline follows. Mobile and MIDP generate a MIDlet wrapper, then mangle, shrink and preverify
 * bytecode before writing a JAR and JAD. TV mangles and writes a JAR whose manifest starts a
 * runner class. Desktop bundles resources and libraries, can sign and Pack200-compress them, and
 * writes JNLP and HTML files. The stages share the work-directory fields, so each one reads what
 * an earlier stage wrote. External tools run through execute(Object...), whose output readers also
 * fill extPackages.
 */
package com.sun.tools.javafx.packager;

import com.sun.tools.linker.Linker;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Writer;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.commons.compress.java.util.jar.Pack200;

/**
 * Tool with goal to package JavaFX application for deployment to desktop and devices.
 */
public final class Main {

    /**
     * Supported profiles - desktop, mobile, MIDP and tv.
     */
    enum Profile { DESKTOP, MOBILE, MIDP, TV }

    /**
     * When to check for updated JNLP deployment.
     */
    enum UpdateCheck { BACKGROUND, TIMEOUT, ALWAYS }

    /**
     * Profile name to profiles/*.properties mapping.
     */
    private static final Map<Profile, String> PROFILES = new HashMap<Profile, String>(4) {{
        // init() reads the file for the chosen profile from this map, resolved under sdkHome. Each
        // of the four profiles has an entry, so the lookup never yields null. MIDP reuses the
        // mobile file, so both profiles read the same toolchain keys.
        put(Profile.DESKTOP,  "profiles/desktop.properties");
        put(Profile.MOBILE,   "profiles/mobile.properties");
        put(Profile.MIDP,     "profiles/mobile.properties");
        put(Profile.TV,       "profiles/tv.properties");
    }};

    // Mangler configurations
    private static final String CDC_CONFIG = "/cdc.properties";
    /**
     * These are classpath resources loaded by loadManglerConfig: the CLDC file for mobile and
     * MIDP, the CDC file for TV. The leading slash makes getResourceAsStream resolve them from the
     * classpath root instead of this class's package.
     */
    private static final String CLDC_CONFIG = "/cldc.properties";

    // Arguments
    Profile profile = Profile.DESKTOP;
    /**
     * When this is left null, init() creates a uniquely named temporary directory, and execute()
     * deletes it again when the run ends.
     */
    File workDir;
    /**
     * This is relative to the process working directory unless -d replaces it.
     */
    File distDir = new File("dist");
    File keyStore;
    File paramFile;
    /**
     * The javafx.home system property wins over the JAVAFX_HOME environment variable. Either may
     * be absent, and init() rejects a null value before any path is built from it.
     */
    String sdkHome = System.getProperty("javafx.home", System.getenv("JAVAFX_HOME"));
    String applicationName;
    String applicationVersion = "1.0";
    String applicationVendor = System.getProperty("user.name");
    String applicationClass;
    String appletWidth  = "200";
    String appletHeight = "200";
    /**
     * An empty value makes createJnlp use the file URL of distDir as codebase. init() appends a
     * trailing '/' to a non-empty value.
     */
    String applicationCodebaseUrl = "";
    String encoding;
    String keyStorePassword;
    String keyalias;
    /**
     * init() replaces a null value with keyStorePassword, so one password serves both the store
     * and the key unless both are given.
     */
    String keyaliasPassword;
    String splashScreenImage;
    /**
     * These are filled from path lists, where "a:b" on Unix, or "a;b" on any platform, gives {"a",
     * "b"}. A value of "" yields an empty array, which init() rejects for sources.
     */
    String [] sourceRoots;
    String [] libraryRoots;
    String [] resourceRoots;
    boolean verbose;
    boolean sign;
    boolean pack200;
    boolean draggable;
    boolean shortcut;
    /**
     * Each -J argument is stored whole, including its prefix, and passed unchanged to javac and
     * javafxc.
     */
    List<String> compilerFlags = new ArrayList<String>();
    /**
     * The -extpackages option fills this set, and so do the output reader threads in
     * execute(Object...), which add to it under its own lock. packJar and createHtml read it
     * later.
     */
    Set<String> extPackages = new HashSet<String>();
    UpdateCheck updateCheck = UpdateCheck.BACKGROUND;

    // Resources
    private final static ResourceBundle bundle = ResourceBundle.getBundle("com/sun/tools/javafx/packager/Bundle");
    private final static String version = bundle.getString("MSG_Version");
    private final static String help = bundle.getString("MSG_Help");
    /**
     * Group 1 captures "javafx" followed by one or more ".ext.<word>" parts. For example,
     * "[warnonuse] ... javafx.ext.swing.SwingButton" yields "javafx.ext.swing", because
     * ".SwingButton" lacks the ".ext." prefix. The greedy ".*" makes the last such name on the
     * line the one captured.
     */
    private final static Pattern extPattern = Pattern.compile("\\[warnonuse\\].*(javafx(\\.ext\\.\\w+)+)");

    /**
     * This is true only when init() created workDir itself, so the cleanup in execute() never
     * deletes a directory the user supplied.
     */
    private boolean tempWorkDir;

    // configuration properties
    private String classpath;
    /**
     * Null boot classpath values are dropped from the compiler command lines, because
     * execute(Object...) ignores null arguments.
     */
    private String bootcp;
    private String bootcpPrep;
    private String bootcpApp;
    /**
     * This value is concatenated directly with "javafx-rt.jnlp" and "dtfx.js", so any separating
     * '/' has to come from the property value itself.
     */
    private String runtimeCodebase;
    private String runtimeVer;
    /**
     * shrink uses this as -libraryjars and preverify uses it as -classpath. When it is null, both
     * tools get empty placeholder arguments instead.
     */
    private String preverifyCp;

    // misc helper fields
    private File javaHome;
    private File workDirGenerated;
    private File workDirCompiled;
    private File workDirOptimized;
    /**
     * shrink() points this at workDirOptimized when proguard.jar is absent, so that preverify
     * reads the unshrunk classes.
     */
    private File workDirShrinked;
    private File workDirVerified;
    private File workDirLib;
    private File distDirLib;
    private File distDirRT;

    // tools
    private File java;
    private File javac;
    private File javafxc;
    private File preverify;
    private File jarSigner;
    private File keyTool;

    // resulting artifacts
    private File applicationJar;
    private File applicationJad;
    private File appletJnlp;
    private File applicationJnlp;
    private File applicationHtml;
    /**
     * This holds the runtime classpath entries after substitution. It stays null when the
     * properties define no runtime classpath.
     */
    private String runtimeRoots[];
    /**
     * Only file names are kept here, not full paths, so manifest entries can be written relative
     * to the rt directory.
     */
    private String distRT[];
    /**
     * repackLibs or mangleLibs sets this to the library files that actually existed. It stays null
     * if neither ran.
     */
    private File[] distLibs;

    // misc
    private KeyStore _keyStore;
    /**
     * This stays null unless -paramFile was given. Properties iteration order is unspecified, so
     * parameter order in the outputs can vary.
     */
    private Properties parameters;
    /**
     * Each loadManglerConfig call loads into this same object, so keys from earlier loads persist
     * unless they are overwritten.
     */
    private Properties manglerConfig = new Properties();

    /**
     * @return Next argument if any, or empty String
     */
    private static String nextArg(String args[], int i) {
        // Callers write nextArg(args, i++), which reads the value after index i and advances i
        // onto that value; the for loop then steps past it. For {"-d", "out"}, i=0 returns "out"
        // and the next iteration starts at 2. A trailing "-d" yields "" and pushes i past the end.
        return i == args.length - 1 ? "" : args[i + 1];
    }

    /**
     * Entry point.
     */
    public static void main(String[] args) throws Exception {
        // Help is printed for no arguments or a sole "-help", and the version only for a sole
        // "-version". Mixed with other options, these words fall through to the unknown-argument
        // error.
        if (args.length == 0 || (args.length == 1 && args[0].equals("-help"))) {
            System.out.println(help);
            return;
        }
        if (args.length == 1 && args[0].equals("-version")) {
            System.out.println(version);
            return;
        }

        // Options are written straight into this instance's fields, and no stage runs until every
        // argument has been parsed.
        Main m = new Main();

        try {
            for (int i = 0; i < args.length; i++) {
                String arg = args[i];
                if (arg.equalsIgnoreCase("-sdkHome")) {
                    m.sdkHome = nextArg(args, i++);

                } else if (arg.equalsIgnoreCase("-src") || arg.equalsIgnoreCase("-sourcepath")) {
                    // The appended ';' forces at least one separator match. All platform
                    // separators become ';' before splitting, and split drops trailing empty
                    // strings. For example, "src:gen" on Unix becomes "src;gen;" and then {"src",
                    // "gen"}.
                    m.sourceRoots = (nextArg(args, i++) + ';').replace(File.pathSeparatorChar, ';').split(";");

                } else if (arg.equalsIgnoreCase("-cp") || arg.equalsIgnoreCase("-classpath") || arg.equalsIgnoreCase("-librarypath")) {
                    m.libraryRoots = (nextArg(args, i++) + ';').replace(File.pathSeparatorChar, ';').split(";");

                } else if (arg.equalsIgnoreCase("-res") || arg.equalsIgnoreCase("-resourcepath")) {
                    m.resourceRoots = (nextArg(args, i++) + ';').replace(File.pathSeparatorChar, ';').split(";");

                } else if (arg.equalsIgnoreCase("-d") || arg.equalsIgnoreCase("-destination")) {
                    m.distDir = new File(nextArg(args, i++));
                } else if (arg.equalsIgnoreCase("-workDir")) {
                    m.workDir = new File(nextArg(args, i++));

                } else if (arg.equalsIgnoreCase("-v") || arg.equalsIgnoreCase("-verbose")) {
                    m.verbose = true;

                } else if (arg.equalsIgnoreCase("-p") || arg.equalsIgnoreCase("-profile")) {
                    try {
                        // Matching is case-insensitive through toUpperCase, so "tv" selects TV. An
                        // unknown name makes valueOf throw IllegalArgumentException, which is
                        // rethrown with the localized message.
                        m.profile = Profile.valueOf(nextArg(args, i++).toUpperCase());
                    } catch (IllegalArgumentException e) {
                        throw new Exception(MessageFormat.format(bundle.getString("ERR_UnknownProfile"), args[i]));
                    }

                } else if (arg.equalsIgnoreCase("-appName")) {
                    m.applicationName = nextArg(args, i++);
                } else if (arg.equalsIgnoreCase("-appVendor")) {
                    m.applicationVendor = nextArg(args, i++);
                } else if (arg.equalsIgnoreCase("-appVersion")) {
                    m.applicationVersion = nextArg(args, i++);
                } else if (arg.equalsIgnoreCase("-appClass")) {
                    m.applicationClass = nextArg(args, i++).trim();
                } else if (arg.equalsIgnoreCase("-appWidth")) {
                    m.appletWidth = nextArg(args, i++);
                } else if (arg.equalsIgnoreCase("-appHeight")) {
                    m.appletHeight = nextArg(args, i++);
                } else if (arg.equalsIgnoreCase("-appCodebase")) {
                    m.applicationCodebaseUrl = nextArg(args, i++);

                } else if (arg.equalsIgnoreCase("-encoding")) {
                    m.encoding = nextArg(args, i++);

                } else if (arg.equalsIgnoreCase("-paramFile")) {
                    m.paramFile = new File(nextArg(args, i++));

                } else if (arg.equalsIgnoreCase("-keystore")) {
                    m.keyStore = new File(nextArg(args, i++));
                } else if (arg.equalsIgnoreCase("-keystorePassword")) {
                    m.keyStorePassword = nextArg(args, i++);
                } else if (arg.equalsIgnoreCase("-keyalias")) {
                    m.keyalias = nextArg(args, i++);
                } else if (arg.equalsIgnoreCase("-keyaliasPassword")) {
                    m.keyaliasPassword = nextArg(args, i++);

                } else if (arg.equalsIgnoreCase("-sign")) {
                    m.sign = true;
                } else if (arg.equalsIgnoreCase("-pack200")) {
                    m.pack200 = true;
                } else if (arg.equalsIgnoreCase("-draggable")) {
                    m.draggable = true;
                } else if (arg.equalsIgnoreCase("-shortcut")) {
                    m.shortcut = true;

                } else if (arg.startsWith("-J")) {
                    m.compilerFlags.add(arg);

                } else if (arg.equalsIgnoreCase("-splash") || arg.equalsIgnoreCase("-splashScreenImage")) {
                    m.splashScreenImage = nextArg(args, i++);

                } else if (arg.equalsIgnoreCase("-extpackages")) {
                    // The value is split on commas, and repeated names collapse because the target
                    // is a set.
                    m.extPackages.addAll(Arrays.asList(nextArg(args, i++).split(",")));
                } else if (arg.equalsIgnoreCase("-updatecheck")) {
                    try {
                        m.updateCheck = UpdateCheck.valueOf(nextArg(args, i++).toUpperCase());
                    } catch (IllegalArgumentException e) {
                        throw new Exception(MessageFormat.format(bundle.getString("ERR_UnknownUpdateCheck"), args[i]));
                    }

                } else if (arg.trim().length() > 0) {
                    throw new Exception(MessageFormat.format(bundle.getString("ERR_UnknownArgument"), args[i]));
                }
            }
            m.execute();
        } catch (Exception e) {
            // Verbose runs rethrow the exception so the full stack trace surfaces. Otherwise only
            // the message is printed and the process exits with status -1.
            if (m.verbose) {
                throw e;
            }
            System.err.println(e.getMessage());
            System.exit(-1);
        }
    }

    /**
     * A null input stays null, so callers can pass optional properties straight through. sdkHome
     * must already be non-null, which init() ensures before calling this. For example, with
     * sdkHome "/sdk" on Unix, "\"${javafx_home}/a.jar;${javafx_home}/b.jar\"" becomes
     * "/sdk/a.jar:/sdk/b.jar".
     */
    private String cutAndReplace(String s) {
        if (s == null) {
            return null;
        }
        // The length check keeps a lone '"' intact. It both starts and ends with a quote, and
        // stripping it would call substring(1, 0), which throws.
        if (s.length() > 1 && s.startsWith("\"") && s.endsWith("\"")) {
            s = s.substring(1, s.length() - 1);
        }
        return s.replace("${javafx_home}", sdkHome).replace(';', File.pathSeparatorChar);
    }

    /**
     * Validates the required options, fills in defaults, resolves tool and artifact paths, and
     * loads the profile and runtime properties. Every File field used by later stages is null
     * until this runs, so execute() calls it first.
     */
    private void init() throws Exception {
        if (sourceRoots == null || sourceRoots.length == 0) {
            throw new Exception(bundle.getString("ERR_SrcNotSpecified"));
        }

        if (applicationClass == null || applicationClass.length() == 0) {
            throw new Exception(bundle.getString("ERR_ClassNotSpecified"));
        }

        if (applicationName == null) {
            // The default is the simple class name: "com.example.Hello" gives "Hello". A name
            // without a dot gives lastIndexOf -1, so the whole string is used.
            applicationName = applicationClass.substring(applicationClass.lastIndexOf('.') + 1);
        }

        if (sdkHome == null) {
            throw new Exception(bundle.getString("ERR_SDKNotSet"));
        }

        // Tool paths get ".exe" only when the os.name property starts with "Windows".
        String exe = System.getProperty("os.name").startsWith("Windows") ? ".exe" : "";

        javafxc = new File(sdkHome, "bin/javafxc" + exe);
        preverify = new File(sdkHome, "emulator/mobile/bin/preverify" + exe);

        // Configuration Properties
        Properties props = new Properties();
        File propFile = new File(sdkHome, PROFILES.get(profile));

        if (!propFile.isFile()) {
            throw new Exception(MessageFormat.format(bundle.getString("ERR_MissingProfileProperties"), propFile.getAbsolutePath()));
        }
        FileInputStream propIn = new FileInputStream(propFile);
        try {
            props.load(propIn);
        } finally {
            propIn.close();
        }

        // This file is loaded into the same Properties after the profile file, so a key present in
        // both takes the value from this one.
        propFile = new File(sdkHome, "lib/javafx-runtime.properties");
        if (!propFile.isFile()) {
            throw new Exception(MessageFormat.format(bundle.getString("ERR_MissingProperties"), propFile.getAbsolutePath()));
        }
        propIn = new FileInputStream(propFile);
        try {
            props.load(propIn);
        } finally {
            propIn.close();
        }

        // compile
        String dt_ = props.getProperty("default_toolkit") + "_";
        bootcp = cutAndReplace(props.getProperty(dt_ + "compile_bootclasspath"));
        bootcpPrep = cutAndReplace(props.getProperty(dt_ + "compile_bootclasspath_prepend"));
        bootcpApp = cutAndReplace(props.getProperty(dt_ + "compile_bootclasspath_append"));
        classpath = cutAndReplace(props.getProperty(dt_ + "compile_classpath"));

        // pverify
        preverifyCp = cutAndReplace(props.getProperty(dt_ + "preverify_classpath"));

        // runtime
        String runtime = cutAndReplace(props.getProperty(dt_ + "runtime_classpath"));
        // The runtime classpath is optional. runtimeRoots stays null without it, and expand() and
        // copyRuntime() both skip a null array.
        if (runtime != null) {
            runtimeRoots = runtime.split(File.pathSeparator);
        }
        // These two values are not passed through cutAndReplace, so they are used exactly as
        // written in the properties.
        runtimeCodebase = props.getProperty("runtime.url");
        runtimeVer = props.getProperty("runtime.ver");

        // java
        String jHome = cutAndReplace(props.getProperty("java_home"));
        // Java home is taken from the java_home property first, then the JAVA_HOME environment
        // variable, then the running JVM's java.home property.
        if (jHome == null) {
            jHome = System.getenv("JAVA_HOME");
        }
        if (jHome == null) {
            jHome = System.getProperty("java.home");
        }
        if (jHome == null) {
            throw new Exception(bundle.getString("ERR_JavaHomeNotKnown"));
        }
        javaHome = new File(jHome);
        java = new File(javaHome, "bin/java" + exe);
        javac = new File(javaHome, "bin/javac" + exe);

        jarSigner = new File(javaHome, "bin/jarsigner" + exe);
        keyTool = new File(javaHome, "bin/keytool" + exe);

        // createTempFile reserves a unique name. Deleting that file frees the name, so later
        // mkdirs calls can create it as a directory.
        if (workDir == null) {
            tempWorkDir = true;
            workDir = File.createTempFile("JavaFXToolchain", "workdir");
            workDir.delete();
            if (verbose) {
                System.err.println(MessageFormat.format(bundle.getString("MSG_TempWorkdir"), workDir));
            }
        }

        // Only the paths are fixed here. Each stage creates its own subdirectory when it first
        // writes to it.
        workDirGenerated = new File(workDir, "generated");
        workDirCompiled = new File(workDir, "compiled");
        workDirOptimized = new File(workDir, "optimized");
        workDirShrinked = new File(workDir, "shrinked");
        workDirVerified = new File(workDir, "verified");
        workDirLib = new File(workDir, "lib");

        if (distDir == null) {
            distDir = new File("dist");
        }
        // Every artifact name derives from applicationName. "Hello" yields Hello.jad, Hello.jar,
        // Hello_browser.jnlp, Hello.jnlp and Hello.html in distDir.
        applicationJad = new File(distDir, applicationName + ".jad");
        applicationJar = new File(distDir, applicationName + ".jar");
        appletJnlp = new File(distDir, applicationName + "_browser.jnlp");
        applicationJnlp = new File(distDir, applicationName + ".jnlp");
        applicationHtml = new File(distDir, applicationName + ".html");
        distDirLib = new File(distDir, "lib");
        distDirRT = new File(distDir, "rt");

        // The trailing '/' lets later code append file names directly. For example, a codebase
        // ending in "app" gives a JAD MIDlet-Jar-URL ending in "app/Hello.jar".
        if (applicationCodebaseUrl.length() > 0 && !applicationCodebaseUrl.endsWith("/")) {
            applicationCodebaseUrl = applicationCodebaseUrl + '/';
        }

        // The parameters are read as key=value properties. They later become JAD lines, TV
        // manifest attributes, JNLP params and arguments, and HTML appParams entries.
        if (paramFile != null) {
            parameters = new Properties();
            FileInputStream in = new FileInputStream(paramFile);
            parameters.load(in);
            in.close();
        }

        if (keyaliasPassword == null) {
            keyaliasPassword = keyStorePassword;
        }
    }

    /**
     * Writes a Java wrapper class named after the application class with a "_MIDlet" suffix and
     * compiles it into workDirCompiled. The wrapper calls the class's javafx$run$ method, so
     * javafxc must already have compiled that class there. For example, "com.example.Hello" gives
     * generated/com/example/Hello_MIDlet.java declaring class Hello_MIDlet in package com.example.
     */
    private void genMidlet() throws IOException, InterruptedException {
        if (verbose) {
            System.err.println(bundle.getString("MSG_MIDletGeneration"));
        }

        workDirGenerated.mkdirs();
        File midlet = new File(workDirGenerated, applicationClass.replace('.', '/') + "_MIDlet.java");
        midlet.getParentFile().mkdirs();

        // The same encoding that writes the wrapper is passed to javac below, so the file is read
        // back the way it was written.
        PrintWriter pw = encoding == null ? new PrintWriter(midlet) : new PrintWriter(midlet, encoding);
        int i = applicationClass.lastIndexOf('.');

        // i is -1 for a class in the default package. No package line is written then, and
        // substring(0) keeps the whole name.
        if (i > 0) {
            pw.println("package " + applicationClass.substring(0, i) + ";");
        }
        pw.println("public class " + applicationClass.substring(i + 1) + "_MIDlet extends com.sun.javafx.runtime.adapter.FXMIDlet {");
        pw.println("    protected void start() throws java.lang.Throwable {");
        pw.println("        com.sun.javafx.runtime.adapter.AutoWrapper.autoWrap(" + applicationClass + ".javafx$run$(null));");
        pw.println("    }");
        pw.println("}");
        pw.flush();
        pw.close();

        // toClasspath(null) returns "", so without libraries the path ends in a bare separator.
        String cp = classpath + File.pathSeparatorChar + toClasspath(libraryRoots);

        // execute(Object...) drops null entries, so each conditional pair vanishes when its value
        // is null; with no encoding, both "-encoding" and its value disappear. workDirCompiled is
        // both on the classpath and the output directory, so the wrapper sees the application
        // classes and lands beside them for mangling.
        int ret = execute(javac.getAbsolutePath(), compilerFlags, "-target", "8",
                "-source", "8", verbose ? "-verbose" : null,
                encoding == null ? null : "-encoding", encoding,
                "-g", bootcp == null ? null : "-bootclasspath", bootcp,
                bootcpPrep == null ? null : "-Xbootclasspath/p:" + bootcpPrep,
                bootcpApp == null ? null : "-Xbootclasspath/a:" + bootcpApp,
                "-cp", cp + File.pathSeparatorChar + workDirCompiled.getAbsolutePath(),
                "-d", workDirCompiled.getAbsolutePath(),
                midlet.getAbsolutePath());

        if (ret != 0) {
            throw new RuntimeException(MessageFormat.format(bundle.getString("ERR_MIDletCompilationFailed"), ret));
        }
    }

    private void javac() throws IOException, InterruptedException {
        if (verbose) {
            System.err.println(bundle.getString("MSG_JavaCompilation"));
        }

        workDir.mkdirs();
        // The argument file is deleted right after compilation. deleteOnExit covers the case where
        // an exception skips that delete.
        File tmpFile = File.createTempFile("javac", "sources", workDir);
        tmpFile.deleteOnExit();
        FileWriter sources = new FileWriter(tmpFile);

        try {
            for (String srcRoot : sourceRoots) {
                scan(new File(srcRoot), sources, ".java");
            }
        } finally {
            sources.close();
        }
        workDirCompiled.mkdirs();

        // Zero bytes means scan wrote no paths, so no .java file exists under any source root.
        if (tmpFile.length() == 0) {
            if (verbose) {
                System.err.println(bundle.getString("MSG_NothingToCompile"));
            }

        } else {
            String cp = classpath + File.pathSeparatorChar + toClasspath(libraryRoots);
            int ret = execute(javac.getAbsolutePath(), compilerFlags, "-target", "8",
                    "-source", "8", verbose ? "-verbose" : null,
                    encoding == null ? null : "-encoding", encoding,
                    "-g", bootcp == null ? null : "-bootclasspath", bootcp,
                    bootcpPrep == null ? null : "-Xbootclasspath/p:" + bootcpPrep,
                    bootcpApp == null ? null : "-Xbootclasspath/a:" + bootcpApp,
                    "-classpath", cp,
                            "-d", workDirCompiled.getAbsolutePath(),
                            "@" + tmpFile.getAbsolutePath());

            tmpFile.delete();

            if (ret != 0) {
                throw new RuntimeException(MessageFormat.format(bundle.getString("ERR_JavacFailed"), ret));
            }
        }
    }

    /**
     * Compiles the .fx sources the same way as javac(), but with the JavaFX compiler.
     * workDirCompiled is appended to the classpath so these sources can use the Java classes
     * compiled just before. The profile is passed lowercased, for example "-profile midp".
     */
    private void javafxc() throws IOException, InterruptedException {
        if (verbose) {
            System.err.println(bundle.getString("MSG_JavaFXCompilation"));
        }

        workDir.mkdirs();
        File tmpFile = File.createTempFile("javafxc", "sources", workDir);
        tmpFile.deleteOnExit();
        FileWriter sources = new FileWriter(tmpFile);

        try {
            for (String srcRoot : sourceRoots) {
                scan(new File(srcRoot), sources, ".fx");
            }
        } finally {
            sources.close();
        }
        workDirCompiled.mkdirs();

        if (tmpFile.length() == 0) {
            System.out.println(bundle.getString("MSG_NothingToCompile"));
        } else {
            String cp = classpath + File.pathSeparatorChar + toClasspath(libraryRoots) + File.pathSeparator + workDirCompiled.getAbsolutePath();
            int ret = execute(javafxc.getAbsolutePath(), compilerFlags, "-target", "1.5",
                    "-source", "1.5", verbose ? "-verbose" : null,
                    "-profile", profile.toString().toLowerCase(),
                    encoding == null ? null : "-encoding", encoding,
                    "-g", bootcp == null ? null : "-bootclasspath", bootcp,
                    bootcpPrep == null ? null : "-Xbootclasspath/p:" + bootcpPrep,
                    bootcpApp == null ? null : "-Xbootclasspath/a:" + bootcpApp,
                    "-classpath", cp,
                            "-d", workDirCompiled.getAbsolutePath(),
                            "@" + tmpFile.getAbsolutePath());

            tmpFile.delete();

            if (ret != 0) {
                throw new RuntimeException(MessageFormat.format(bundle.getString("ERR_JavaFXCFailed"), ret));
            }
        }
    }

    /**
     * The resource must exist on the classpath, otherwise this fails with IOException. In verbose
     * mode, the merged configuration is listed to stderr after loading.
     */
    private void loadManglerConfig(String config) throws IOException {
        InputStream is = Main.class.getResourceAsStream(config);
        if (is == null) {
            throw new IOException(bundle.getString("ERR_MissingConfiguration"));
        }
        try {
            manglerConfig.load(is);
            if (verbose) {
                System.err.println(bundle.getString("MSG_ManglerConfiguration"));
                manglerConfig.list(System.err);
            }
        } finally {
            is.close();
        }
    }

    /**
     * Runs the bytecode linker over workDirCompiled and writes the results to workDirOptimized.
     * Mobile and MIDP add the "FxMobile" filter set, TV adds "FxTV", and desktop adds none.
     * Properties are applied after the filters are chosen, and the destination directory is
     * created before executeFilters writes into it.
     */
    private void mangle() throws IOException {
        if (verbose) {
            System.err.println(bundle.getString("MSG_BytecodeMangling"));
        }

        com.sun.tools.linker.Linker mangler = new com.sun.tools.linker.Linker();
        mangler.addFile(workDirCompiled.getAbsolutePath());
        mangler.setDestDir(workDirOptimized.getAbsolutePath());

        switch (profile) {
            case MOBILE: {
                mangler.addFilters("FxMobile");
                break;
            }
            case MIDP: {
                mangler.addFilters("FxMobile");
                break;
            }
            case TV: {
                mangler.addFilters("FxTV");
                break;
            }
        }
        mangler.configureFromProperties(manglerConfig);
        workDirOptimized.mkdirs();
        mangler.executeFilters();
    }

    /**
     * Single-quotes every entry of a path list while keeping the separators. On Unix,
     * "a.jar:b.jar" becomes "'a.jar':'b.jar'". The result is still one argument for the shrinker.
     */
    private String quotePath(String path) {
        StringBuffer sb = new StringBuffer();
        for (String s : path.split(File.pathSeparator)) {
            if (sb.length() > 0) sb.append(File.pathSeparator);
            sb.append('\'').append(s).append('\'');
        }
        return sb.toString();
    }

    /**
     * Runs proguard.jar from the SDK on workDirOptimized only when that jar exists. The options
     * turn off optimization, renaming and preverification, and keep MIDlet subclasses such as the
     * generated wrapper, so only unreachable code is removed. Without the jar, the stage is
     * bypassed by aliasing the shrunk directory to the optimized one.
     */
    private void shrink() throws IOException, InterruptedException {
        File proguard = new File(sdkHome, "lib/shared/proguard.jar");

        if (proguard.isFile()) {
            if (verbose) {
                System.err.println(bundle.getString("MSG_BytecodeShrinking"));
            }

            workDirShrinked.mkdirs();
            int ret = execute(java.getAbsolutePath(), "-jar", proguard.getAbsolutePath(),
                preverifyCp != null ? "-libraryjars" : "",
                preverifyCp != null ? quotePath(preverifyCp) : "", //Library path passed as single argument, each entry quoted by quotePath
                "-injars", '\'' + workDirOptimized.getAbsolutePath() + '\'',
                "-outjars", '\'' + workDirShrinked.getAbsolutePath() + '\'',
                "-dontoptimize", "-dontobfuscate", "-dontpreverify", "-ignorewarnings",
                "-keep public class * extends javax.microedition.midlet.MIDlet");

            if (ret != 0) {
                throw new RuntimeException(MessageFormat.format(bundle.getString("ERR_ShrinkingFailed"), ret));
            }
        } else {
            workDirShrinked = workDirOptimized;
        }
    }

    /**
     * Runs the SDK's preverify tool over workDirShrinked and writes the results into
     * workDirVerified. A non-zero exit status aborts the build with the tool's return code in the
     * message.
     */
    private void preverify() throws IOException, InterruptedException {
        if (verbose) {
            System.err.println(bundle.getString("MSG_BytecodePreverification"));
        }

        workDirVerified.mkdirs();
        int ret = execute(preverify.getAbsolutePath(),
                preverifyCp != null ? "-classpath" : "", preverifyCp != null ? preverifyCp : "",
                "-d", workDirVerified.getAbsolutePath(),
                workDirShrinked.getAbsolutePath());

        if (ret != 0) {
            throw new RuntimeException(MessageFormat.format(bundle.getString("ERR_PreverifyFailed"), ret));
        }
    }

    /**
     * Builds the MIDlet manifest and jars workDirVerified into applicationJar. jar() closes the
     * stream. MIDlet-1 has the form "name,,class", with an empty middle field, for example
     * "Hello,,com.example.Hello_MIDlet". The profile attribute is "MIDP-2.0" for MIDP and
     * "JAVAFX-1.3" otherwise.
     */
    private void midpJar() throws IOException {
        if (verbose) {
            System.err.println(bundle.getString("MSG_MIDPJarpackaging"));
        }

        Manifest m = new Manifest();
        Attributes attr = m.getMainAttributes();

        attr.put(Attributes.Name.MANIFEST_VERSION, "1.0");
        attr.put(new Attributes.Name("MIDlet-Name"), applicationName);
        attr.put(new Attributes.Name("MIDlet-Version"), applicationVersion);
        attr.put(new Attributes.Name("MIDlet-Vendor"), applicationVendor);
        attr.put(new Attributes.Name("MicroEdition-Profile"), profile == Profile.MIDP ? "MIDP-2.0" : "JAVAFX-1.3");
        attr.put(new Attributes.Name("MicroEdition-Configuration"), "CLDC-1.1");
        attr.put(new Attributes.Name("MIDlet-1"), applicationName + ",," + applicationClass + "_MIDlet");
        if (splashScreenImage != null) {
            attr.put(new Attributes.Name("JavaFX-Splashscreen-Image"), splashScreenImage);
        }

        distDir.mkdirs();
        // A stale JAR is deleted first. If the delete fails, the build stops with a locked-file
        // error instead of writing over the file.
        if (applicationJar.exists() && !applicationJar.delete()) {
            throw new IOException(MessageFormat.format(bundle.getString("ERR_LockedJar"), applicationJar.getAbsolutePath()));
        }
        JarOutputStream out = new JarOutputStream(new FileOutputStream(applicationJar), m);
        jar(workDirVerified, out, Filter.ALL);
    }

    /**
     * Loads the keystore into _keyStore, where createJad reads the certificate chain afterward. It
     * then signs the full bytes of applicationJar with SHA-1 and the key's own algorithm: an "RSA"
     * key selects "SHA1withRSA". The key is cast to PrivateKey, so the alias has to name a private
     * key entry.
     */
    private byte[] getJarSignature() throws IOException, GeneralSecurityException {
        if (verbose) {
            System.err.println(bundle.getString("MSG_GettingJarSignature"));
        }

        _keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        FileInputStream ksIn = new FileInputStream(keyStore);
        try {
            _keyStore.load(ksIn, keyStorePassword.toCharArray());
        } finally {
            ksIn.close();
        }

        if (keyaliasPassword == null) {
            keyaliasPassword = keyStorePassword;
        }

        Key pk = _keyStore.getKey(keyalias, keyaliasPassword.toCharArray());
        Signature signature = Signature.getInstance("SHA1with" + pk.getAlgorithm());
        signature.initSign((PrivateKey) pk);

        byte[] buff = new byte[10240];
        int i;
        FileInputStream jar = new FileInputStream(applicationJar);

        try {
            // read returns -1 only at end of stream, so the loop stops there and passes each
            // chunk's actual length to update.
            while ((i = jar.read(buff)) >= 0) {
                signature.update(buff, 0, i);
            }
        } finally {
            jar.close();
        }
        return signature.sign();
    }

    /**
     * Writes the JAD descriptor. This must follow midpJar, because MIDlet-Jar-Size and the
     * signature come from the finished JAR file. The signature and certificate lines appear only
     * when keyalias, keyStore and keyStorePassword are all set.
     */
    private void createJad() throws IOException, GeneralSecurityException {
        if (verbose) {
            System.err.println(bundle.getString("MSG_JadGeneration"));
        }

        applicationJad.getParentFile().mkdirs();
        PrintWriter jad = new PrintWriter(applicationJad, "UTF-8");

        try {
            jad.write("MIDlet-Name: " + applicationName + '\n');
            jad.write("MIDlet-Version: " + applicationVersion + '\n');
            jad.write("MIDlet-Vendor: " + applicationVendor + '\n');
            jad.write("MicroEdition-Profile: " + (profile == Profile.MIDP ? "MIDP-2.0" : "JAVAFX-1.3") + '\n');
            jad.write("MicroEdition-Configuration: CLDC-1.1\n");
            jad.write("MIDlet-1: " + applicationName + ",," + applicationClass + "_MIDlet\n");

            jad.write("MIDlet-Jar-URL: " + applicationCodebaseUrl + applicationJar.getName() + '\n');
            jad.write("MIDlet-Jar-Size: " + applicationJar.length() + '\n');

            if (keyalias != null && keyStore != null && keyStorePassword != null) {
                jad.write("MIDlet-Jar-RSA-SHA1: " + encodeBase64(getJarSignature()) + '\n');

                // _keyStore was loaded by the getJarSignature call on the line above, which is why
                // the chain is read only after it. The entries are numbered from 1, giving
                // MIDlet-Certificate-1-1, MIDlet-Certificate-1-2 and so on.
                Certificate[] chain = _keyStore.getCertificateChain(keyalias);
                for (int i = 0; i < chain.length; i++) {
                    jad.write("MIDlet-Certificate-1-" + (i + 1) + ": " + encodeBase64(chain[i].getEncoded()) + '\n');
                }
            }

            if (parameters != null) {
                for (Map.Entry en : parameters.entrySet()) {
                    jad.write(en.getKey() + ": " + en.getValue() + "\n");
                }
            }

            if (splashScreenImage != null) {
                jad.write("JavaFX-Splashscreen-Image: " + splashScreenImage + '\n');
            }

        } finally {
            jad.close();
        }
    }

    /**
     * Jars workDirOptimized, which by now holds the mangled classes plus the resources copied in,
     * with a manifest that names a runner class and a fixed runtime Class-Path. The library names
     * in JavaFXScript-Class-Path are relative to the dist lib directory.
     */
    private void tvJar() throws IOException {
        if (verbose) {
            System.err.println(bundle.getString("MSG_JarPackaging"));
        }

        applicationJar.getParentFile().mkdirs();

        Manifest m = new Manifest();
        Attributes attr = m.getMainAttributes();

        attr.put(Attributes.Name.MANIFEST_VERSION, "1.0");
        attr.put(Attributes.Name.MAIN_CLASS, "com.sun.javafx.runtime.adapter.XletRunner");
        attr.put(Attributes.Name.CLASS_PATH, "lib/tv/javafxrt-cdc.jar");
        attr.put(new Attributes.Name("JavaFXRuntime-Version"), "1.1");
        attr.put(new Attributes.Name("MainJavaFXScript"), applicationClass);
        attr.put(new Attributes.Name("JavaFXScript-Name"), applicationName);
        attr.put(new Attributes.Name("JavaFXScript-Vendor"), applicationVendor);
        attr.put(new Attributes.Name("JavaFXScript-Version"), applicationVersion);

        StringBuffer cp = new StringBuffer();
        if (distLibs != null) {
            for (File lib : distLibs) {
                cp.append(' ').append(distDirLib.getName()).append('/').append(lib.getName());
            }
        }

        // Every library adds a leading space, so more than one character means at least one entry,
        // and substring(1) drops the first space. Two libraries give "lib/a.jar lib/b.jar".
        if (cp.length() > 1) {
            attr.put(new Attributes.Name("JavaFXScript-Class-Path"), cp.substring(1));
        }

        if (parameters != null) {
            for (Map.Entry en : parameters.entrySet()) {
                // Each parameter key becomes a "JavaFXArg-<key>" attribute. The Attributes.Name
                // constructor throws IllegalArgumentException for a key containing characters not
                // allowed in manifest names.
                attr.put(new Attributes.Name("JavaFXArg-" + en.getKey()), en.getValue());
            }
        }

        if (applicationJar.exists() && !applicationJar.delete()) {
            throw new IOException(MessageFormat.format(bundle.getString("ERR_LockedJar"), applicationJar.getAbsolutePath()));
        }
        jar(workDirOptimized, new JarOutputStream(new FileOutputStream(applicationJar), m), Filter.ALL);
    }

    /**
     * Jars workDirCompiled into applicationJar with Main-Class set to the application class. The
     * manifest lists the extension packages collected from the compilers, space-separated, and a
     * Class-Path of lib/ and rt/ entries. This must follow repackLibs so that distLibs is filled.
     */
    private void packJar() throws IOException {
        if (verbose) {
            System.err.println(bundle.getString("MSG_JarPackaging"));
        }

        applicationJar.getParentFile().mkdirs();

        Manifest m = new Manifest();
        Attributes attr = m.getMainAttributes();

        attr.put(Attributes.Name.MANIFEST_VERSION, "1.0");
        attr.put(Attributes.Name.MAIN_CLASS, applicationClass);

        if (extPackages.size() > 0) {
            Iterator<String> it = extPackages.iterator();
            StringBuffer sb = new StringBuffer(it.next());

            while (it.hasNext()) {
                sb.append(' ').append(it.next());
            }

            Attributes.Name javafxExtName = new Attributes.Name("JavaFX-Extensions");
            attr.put(javafxExtName, sb.toString());
        }

        StringBuffer cp = new StringBuffer();
        if (distLibs != null) {
            for (File lib : distLibs) {
                cp.append(' ').append(distDirLib.getName()).append('/').append(lib.getName());
            }
        }

        if (distRT != null) {
            for (String rt : distRT) {
                cp.append(' ').append(distDirRT.getName()).append('/').append(rt);
            }
        }

        if (cp.length() > 1) {
            attr.put(Attributes.Name.CLASS_PATH, cp.substring(1));
        }

        if (applicationJar.exists() && !applicationJar.delete()) {
            throw new IOException(MessageFormat.format(bundle.getString("ERR_LockedJar"), applicationJar.getAbsolutePath()));
        }
        jar(workDirCompiled, new JarOutputStream(new FileOutputStream(applicationJar), m), Filter.ALL);

        // The JAR is packed and then unpacked back over itself. Its bytes then match what a later
        // Pack200 round trip produces, so a signature added afterward still verifies once
        // gzipJar's archive is unpacked. The intermediate .pack file stays in workDir.
        if (pack200) {
            File pack = new File(workDir, applicationJar.getName() + ".pack");

            if (verbose) {
                System.err.println(bundle.getString("MSG_Pack200Compression"));
            }

            FileOutputStream packOut = new FileOutputStream(pack);
            try {
                Pack200.newPacker().pack(new JarFile(applicationJar), packOut);
            } finally {
                packOut.close();
            }

            if (verbose) {
                System.err.println(bundle.getString("MSG_Pack200Decompression"));
            }

            JarOutputStream jarOut = new JarOutputStream(new FileOutputStream(applicationJar));
            try {
                Pack200.newUnpacker().unpack(pack, jarOut);
            } finally {
                jarOut.close();
            }
        }
    }

    /**
     * Creates an RSA key in a ".keystore" file inside workDir, and fills in a missing store
     * password, alias or key password with defaults. The tool's exit status is not checked here.
     * The key's subject is "CN=" plus the vendor name, with ',', '=', '+', '\\' and ';' escaped by
     * a backslash, so "Smith, J" becomes "CN=Smith\, J".
     */
    private void generateKeystore() throws IOException, InterruptedException {
        if (verbose) {
            System.err.println(bundle.getString("MSG_KeystoreGeneration"));
        }

        keyStore = new File(workDir, ".keystore");

        if (keyStorePassword == null) {
            keyStorePassword = "password";
        }
        if (keyalias == null) {
            keyalias = "key1";
        }
        if (keyaliasPassword == null) {
            keyaliasPassword = keyStorePassword;
        }

        execute(keyTool.getAbsolutePath(), "-genkey", "-keyalg", "RSA",
                "-keystore", keyStore.getAbsolutePath(),
                "-storepass", keyStorePassword,
                "-alias", keyalias,
                "-keypass", keyaliasPassword,
                "-dname", "CN=" + applicationVendor.replaceAll("([\\,=\\+\\\\;])", "\\\\$1"));
    }

    /**
     * A null keyalias makes this generate a keystore first; that call also sets the alias, so
     * later calls reuse the same key. With a null keyStore, the -keystore option is left out and
     * jarsigner falls back to its default keystore.
     */
    private void signJar(File jar) throws IOException, InterruptedException {
        if (keyalias == null) {
            generateKeystore();
        }

        if (verbose) {
            System.err.println(MessageFormat.format(bundle.getString("MSG_SigningJar"), jar.getAbsolutePath()));
        }

        int ret = execute(jarSigner.getAbsolutePath(),
                keyStore == null ? null : "-keystore", keyStore == null ? null : keyStore.getAbsolutePath(),
                "-storepass", keyStorePassword,
                "-keypass", keyaliasPassword,
                jar.getAbsolutePath(),
                keyalias);

        if (ret != 0) {
            throw new RuntimeException(MessageFormat.format(bundle.getString("ERR_JarsignerFailed"), ret));
        }
    }

    /**
     * Writes "<jar>.pack.gz" next to the JAR, a Pack200 stream wrapped in gzip. The JAR itself is
     * left unchanged.
     */
    private void gzipJar(File jar) throws IOException {
        if (verbose) {
            System.err.println(MessageFormat.format(bundle.getString("MSG_Pack200"), jar));
        }

        GZIPOutputStream gOut = new GZIPOutputStream(new FileOutputStream(jar.getAbsolutePath() + ".pack.gz"));
        
        try {
            Pack200.newPacker().pack(new JarFile(jar), gOut);
        } finally {
            gOut.close();
        }
    }

    /**
     * Copies each runtime classpath file into dist/rt under its bare file name and records the
     * names in distRT. Two entries with the same file name overwrite each other there.
     */
    private void copyRuntime() throws IOException {
        if (verbose) {
            System.err.println(bundle.getString("MSG_CopyingRuntime"));
        }

        if (runtimeRoots != null && runtimeRoots.length > 0) {
            distDirRT.mkdirs();
            distRT = new String[runtimeRoots.length];

            for (int i = 0; i < runtimeRoots.length; i++) {
                distRT[i] = new File(runtimeRoots[i]).getName();
                copy(new FileInputStream(runtimeRoots[i]), new File(distDirRT, distRT[i]));
            }
        }
    }

    /**
     * Turns each library root into a JAR in dist/lib, Pack200-normalized when pack200 is set and
     * copied otherwise. Directory roots are jarred into workDir/lib first. Roots that do not exist
     * are skipped, so distLibs holds only the files actually produced. libraryRoots must be
     * non-null, which execute() checks before calling.
     */
    private void repackLibs() throws IOException {
        if (verbose) {
            System.err.println(bundle.getString("MSG_RepackagingLibraries"));
        }

        if (libraryRoots.length > 0) {
            workDirLib.mkdirs();
            distDirLib.mkdirs();
        }

        ArrayList<File> distLibraries = new ArrayList<File>();
        for (String lib : libraryRoots) {
            File libRoot = new File(lib);

            if (libRoot.isDirectory()) {
                // The parent directory name is prefixed to avoid collisions between same-named
                // directories. "build/classes" becomes "build_classes.jar", and a root with no
                // parent gives "classes.jar".
                String libName = libRoot.getName() + ".jar";
                File libJar = new File(workDirLib,
                        libRoot.getParentFile() == null ? libName : libRoot.getParentFile().getName() + "_" + libName);

                if (verbose) {
                    System.err.println(MessageFormat.format(bundle.getString("MSG_JarPackagingLibrary"), libRoot, libJar));
                }
                jar(libRoot, new JarOutputStream(new FileOutputStream(libJar)), Filter.ALL);
                libRoot = libJar;
            }

            if (libRoot.exists()) {
                File distLib = new File(distDirLib, libRoot.getName());

                if (distLib.exists() && !distLib.delete()) {
                    throw new IOException(MessageFormat.format(bundle.getString("ERR_LockedJar"), distLib.getAbsolutePath()));
                }

                // This is the same pack-then-unpack normalization as in packJar, applied per
                // library. That way signLibs and gzipLibs work on the normalized bytes.
                if (pack200) {
                    File pack = new File(workDirLib, libRoot.getName() + ".pack");

                    if (verbose) {
                        System.err.println(MessageFormat.format(bundle.getString("MSG_Pack200Compressing"), libRoot, pack));
                    }

                    FileOutputStream packOut = new FileOutputStream(pack);
                    try {
                        Pack200.newPacker().pack(new JarFile(libRoot), packOut);
                    } finally {
                        packOut.close();
                    }

                    if (verbose) {
                        System.err.println(MessageFormat.format(bundle.getString("MSG_Pack200Decompressing"), pack, distLib));
                    }

                    JarOutputStream jarOut = new JarOutputStream(new FileOutputStream(distLib));
                    try {
                        Pack200.newUnpacker().unpack(pack, jarOut);
                    } finally {
                        jarOut.close();
                    }

                } else {
                    copy(new FileInputStream(libRoot), distLib);
                }
                distLibraries.add(distLib);

            } else if (verbose) {
                System.err.println(MessageFormat.format(bundle.getString("MSG_LibMissing"), libRoot));
            }
        }

        distLibs = distLibraries.toArray(new File[distLibraries.size()]);
    }

    /**
     * Runs each existing library root, directory or JAR, through the bytecode linker with the
     * profile's filter set, writing one JAR per root into dist/lib. Directory roots are named with
     * the same parent-prefix rule as repackLibs, so "build/classes" becomes "build_classes.jar".
     * Missing roots are skipped, with a message only in verbose mode.
     */
    private void mangleLibs() throws IOException {
        if (verbose) {
            System.err.println(bundle.getString("MSG_ManglingLibraries"));
        }

        if (libraryRoots.length > 0) {
            distDirLib.mkdirs();
        }

        ArrayList<File> distLibraries = new ArrayList<File>();
        for (String lib : libraryRoots) {
            File libRoot = new File(lib);

            if (libRoot.exists()) {
                String libName = libRoot.isDirectory() ? (libRoot.getParentFile() == null ?
                        libRoot.getName() : libRoot.getParentFile().getName() + "_" + libRoot.getName()) + ".jar"
                        : libRoot.getName();
                File distLib = new File(distDirLib, libName);

                if (distLib.exists() && !distLib.delete()) {
                    throw new IOException(MessageFormat.format(bundle.getString("ERR_LockedJar"), distLib.getAbsolutePath()));
                }

                com.sun.tools.linker.Linker mangler = new com.sun.tools.linker.Linker();
                mangler.addFile(libRoot.getAbsolutePath());
                mangler.setDestFile(distLib.getAbsolutePath());
                switch (profile) {
                    case MOBILE: {
                        mangler.addFilters("FxMobile");
                        break;
                    }
                    case MIDP: {
                        mangler.addFilters("FxMobile");
                        break;
                    }
                    case TV: {
                        mangler.addFilters("FxTV");
                        break;
                    }
                }
                mangler.configureFromProperties(manglerConfig);
                mangler.executeFilters();

                distLibraries.add(distLib);

            } else if (verbose) {
                System.err.println(MessageFormat.format(bundle.getString("MSG_LibMissing"), libRoot));
            }
        }
        distLibs = distLibraries.toArray(new File[distLibraries.size()]);
    }

    /**
     * This iterates distLibs, so repackLibs must have run first. Only the first signJar call can
     * generate a keystore; the rest reuse its alias.
     */
    private void signLibs() throws IOException, InterruptedException {
        if (verbose) {
            System.err.println(bundle.getString("MSG_SigningLibraries"));
        }

        for (File lib : distLibs) {
            signJar(lib);
        }
    }

    private void gzipLibs() throws IOException {
        if (verbose) {
            System.err.println(bundle.getString("MSG_Pack200Libraries"));
        }

        for (File lib : distLibs) {
            gzipJar(lib);
        }
    }

    /**
     * Writes the application JNLP, or with applet set the browser JNLP, into distDir. Both list
     * applicationJar as the main JAR followed by every library under "lib/", which matches the
     * dist lib directory name. The update element uses the lowercased enum name, such as
     * "background". Values go into the XML as given, without escaping.
     */
    private void createJnlp(boolean applet) throws IOException {
        if (verbose) {
            System.err.println(bundle.getString("MSG_JNLPGeneration"));
        }

        PrintWriter jnlp = new PrintWriter(applet ? appletJnlp : applicationJnlp, "UTF-8");

        try {
            jnlp.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
            jnlp.write("<jnlp spec=\"1.0+\"");
            // An empty codebase falls back to the file URL of distDir, so the descriptor also
            // works from the local output directory.
            jnlp.write(" codebase=\"" + (applicationCodebaseUrl.length() == 0 ? distDir.toURI().toURL().toExternalForm() : applicationCodebaseUrl) + "\"");
            jnlp.write(" href=\"" + (applet ? appletJnlp.getName() : applicationJnlp.getName()) + "\">\n");
            jnlp.write("    <information>\n");

            jnlp.write("        <title>" + applicationName + "</title>\n");
            jnlp.write("        <vendor>" + applicationVendor + "</vendor>\n");
            jnlp.write("        <homepage href=\"" + applicationCodebaseUrl + "\"/>\n");
            jnlp.write("        <description>" + applicationName + "</description>\n");

            jnlp.write("        <offline-allowed/>\n");

            if (shortcut) {
                jnlp.write("        <shortcut>\n");
                jnlp.write("            <desktop/>\n");
                jnlp.write("        </shortcut>\n");
            }

            jnlp.write("    </information>\n");

            if (sign) {
                jnlp.write("    <security>\n");
                jnlp.write("        <all-permissions/>\n");
                jnlp.write("    </security>\n");
            }

            jnlp.write("    <resources>\n");
            jnlp.write("        <j2se version=\"1.5+\"/>\n");

            // These properties are written only in pack200 mode, when the ".pack.gz" files exist
            // beside the JARs.
            if (pack200) {
                jnlp.write("        <property name=\"jnlp.packEnabled\" value=\"true\"/>\n");
                jnlp.write("        <property name=\"jnlp.versionEnabled\" value=\"true\"/>\n");
            }
            jnlp.write("        <extension name=\"JavaFX Runtime\" href=\"" + runtimeCodebase + "javafx-rt.jnlp\"/>\n");

            jnlp.write("        <jar href=\"" + applicationJar.getName() + "\" main=\"true\"/>\n");
            if (distLibs != null) {
                for (File lib : distLibs) {
                    jnlp.write("        <jar href=\"lib/" + lib.getName() + "\"/>\n");
                }
            }

            jnlp.write("    </resources>\n");

            if (applet) {
                jnlp.write("    <applet-desc name=\"" + applicationName + "\" main-class=\"com.sun.javafx.runtime.adapter.Applet\" width=\"" + appletWidth + "\" height=\"" + appletHeight + "\">\n");
                jnlp.write("        <param name=\"MainJavaFXScript\" value=\"" + applicationClass + "\"/>\n");

                if (parameters != null) {
                    for (Map.Entry en : parameters.entrySet()) {
                        jnlp.write("        <param name=\"" + en.getKey() + "\" value=\"" + en.getValue() + "\"/>\n");
                    }
                }
                jnlp.write("    </applet-desc>\n");

            } else {
                jnlp.write("    <application-desc main-class=\"com.sun.javafx.runtime.main.Main\">\n");
                jnlp.write("        <argument>MainJavaFXScript=" + applicationClass + "</argument>\n");

                if (parameters != null) {
                    for (Map.Entry en : parameters.entrySet()) {
                        jnlp.write("        <argument>" + en.getKey() + "=" + en.getValue() + "</argument>\n");
                    }
                }
                jnlp.write("    </application-desc>\n");
            }

            jnlp.write("    <update check=\"" + updateCheck.toString().toLowerCase() + "\"/>\n");
            jnlp.write("</jnlp>\n");

        } finally {
            jnlp.close();
        }
    }

    /**
     * Writes an HTML page that loads dtfx.js from the runtime codebase and calls javafx() with the
     * archive, the size, the main class and the name. Extension packages are joined with commas
     * here, unlike the space-separated manifest attribute. The appParams array is declared and
     * passed as a second argument only when parameters were loaded.
     */
    private void createHtml() throws IOException {
        if (verbose) {
            System.err.println(bundle.getString("MSG_HTMLGeneration"));
        }

        PrintWriter html = new PrintWriter(applicationHtml, "UTF-8");

        try {
            html.write("<html>\n");
            html.write("<head>\n");
            html.write("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">\n");
            html.write("<title>" + applicationName + "</title>\n");
            html.write("</head>\n");
            html.write("<body>\n");
            html.write("<h1>" + applicationName + "</h1>\n");

            html.write("<script src=\"" + runtimeCodebase + "dtfx.js\"></script>\n");
            html.write("<script>\n");

            if (parameters != null) {
                html.write("    var appParams = new Array();\n");

                for (Map.Entry en : parameters.entrySet()) {
                    html.write("    appParams[\"" + en.getKey() + "\"] = \"" + en.getValue() + "\";\n");
                }
            }

            html.write("    javafx(\n");
            html.write("        {\n");
            html.write("              archive: \"" + applicationJar.getName() + "\",\n");
            if (draggable) {
                html.write("              draggable: true,\n");
            }
            html.write("              width: " + appletWidth + ",\n");
            html.write("              height: " + appletHeight + ",\n");
            html.write("              code: \"" + applicationClass + "\",\n");
            if (extPackages.size() > 0) {
                html.write("              extPackages: \"");

                Iterator<String> it = extPackages.iterator();
                html.write(it.next());

                while (it.hasNext()) {
                    html.write(',');
                    html.write(it.next());
                }
                html.write("\",\n");
            }
            html.write("              name: \"" + applicationName + "\"\n");
            html.write("        }\n");

            if (parameters != null) {
                html.write("        , appParams\n");
            }

            html.write("    );\n");
            html.write("</script>\n");
            html.write("</body>\n");
            html.write("</html>\n");

        } finally {
            html.close();
        }
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty directory. Only the
     * result for f itself is returned, and failures on children are ignored.
     */
    private boolean deleteRecursively(File f) {
        if (f.isDirectory()) {
            for (File ff : f.listFiles()) {
                deleteRecursively(ff);
            }
        }
        return f.delete();
    }

    /**
     * Creates the target's parent directories and copies until read returns -1. Both streams are
     * closed even when the write fails, and the input stream passed in is closed too.
     */
    private void copy(InputStream in, File file) throws IOException {
        try {
            file.getParentFile().mkdirs();
            int i;
            byte b[] = new byte[65000];
            FileOutputStream out = new FileOutputStream(file);

            try {
                while ((i = in.read(b)) > 0) {
                    out.write(b, 0, i);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /**
     * Mirrors srcDir into destDir, keeping the files the filter accepts. Files ending in ".fxz"
     * are unzipped into a directory of the same name instead of being copied. Every accepted
     * ".css" file also gets a compiled ".bss" sibling in destDir, unless one already exists beside
     * it in the source tree.
     */
    private void copy(File srcDir, File destDir, Filter filter) throws IOException, InterruptedException {
        if (verbose) {
            System.err.println(MessageFormat.format(bundle.getString("MSG_Copying"), srcDir, destDir, filter));
        }

        for (File f : srcDir.listFiles()) {
            if (f.isDirectory()) {
                copy(f, new File(destDir, f.getName()), filter);
            } else if (filter == Filter.ALL ||
                    filter == Filter.CLASSES_ONLY && f.getName().endsWith(".class") ||
                    filter == Filter.RESOURCES && isResource(f.getAbsolutePath())) {

                if (f.getName().endsWith(".fxz")) {
                    unzip(new ZipFile(f), new File(destDir, f.getName()), Filter.ALL);
                } else {
                    copy(new FileInputStream(f), new File(destDir, f.getName()));
                }
                if (f.getName().endsWith(".css")) {
                    // Cutting three characters removes only "css" and keeps the dot, so
                    // "style.css" becomes "style.bss".
                    String bssName = f.getName().substring(0, f.getName().length() - 3) + "bss";

                    if (!(new File(f.getParentFile(), bssName).isFile())) {
                        compileCSStoBSS(f, new File(destDir, bssName));
                    }
                }
            }
        }
    }

    /**
     * Converts a stylesheet to binary form by running Css2Bin on a fresh JVM with the SDK's
     * ui-common and runtime JARs. The exit status is not checked.
     */
    private void compileCSStoBSS(File css, File bss) throws IOException, InterruptedException {
        if (verbose) {
            System.err.println(MessageFormat.format(bundle.getString("MSG_CompilingCSS"), css, bss));
        }

        execute(java.getAbsolutePath(), "-cp",
                new File(sdkHome, "lib/desktop/javafx-ui-common.jar").getAbsolutePath() + File.pathSeparator +
                new File(sdkHome, "lib/shared/javafxrt.jar").getAbsolutePath(),
                "com.sun.stylesheet.css.parser.Css2Bin", css.getAbsolutePath(), bss.getAbsolutePath());
    }

    /**
     * Extracts the non-directory entries the filter accepts into dir and closes the zip afterward.
     * Each target is canonicalized and must stay under dir. An entry "../x" for dir "/w/out"
     * resolves to "/w/x" and aborts with IOException.
     */
    private void unzip(ZipFile zip, File dir, Filter filter) throws IOException {
        if (verbose) {
            System.err.println(MessageFormat.format(bundle.getString("MSG_Unzipping"), zip.getName(), dir, filter));
        }

        String base = dir.getCanonicalPath();
        // The trailing separator keeps a sibling such as "/w/outX" from passing the prefix test
        // for "/w/out".
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }

        Enumeration<? extends ZipEntry> entries = zip.entries();
        while (entries.hasMoreElements()) {
            ZipEntry ze = entries.nextElement();

            if (!ze.isDirectory() && (filter == Filter.ALL ||
                    filter == Filter.CLASSES_ONLY && ze.getName().endsWith(".class") ||
                    filter == Filter.RESOURCES && isResource(ze.getName()))) {

                File target = new File(dir, ze.getName());
                if (!target.getCanonicalPath().startsWith(base)) {
                    zip.close();
                    throw new IOException("Zip entry " + ze.getName() + " in " + zip.getName()
                            + " resolves outside of " + dir.getAbsolutePath());
                }
                copy(zip.getInputStream(ze), target);
            }
        }
        zip.close();
    }

    /**
     * Merges the contents of each root into targetDir: directories are copied and archives are
     * unzipped, both through the filter. Other files are ignored. A missing root prints a warning
     * even when verbose is off. A null array does nothing.
     */
    private void expand(String[] roots, File targetDir, Filter filter) throws IOException, InterruptedException {
        if (roots != null) {
            for (String rtPath : roots) {
                File rt = new File(rtPath);
                if (!rt.exists()) {
                    System.err.println(MessageFormat.format(bundle.getString("WARN_MissignFile"), rt.getAbsolutePath()));
                } else if (rt.isDirectory()) {
                    copy(rt, targetDir, filter);
                } else if (rt.getName().endsWith("jar") || rt.getName().endsWith("zip")) {
                    unzip(new ZipFile(rt), targetDir, filter);
                }
            }
        }
    }

    /**
     * cut is the length of the directory path plus its separator, so entry names come out relative
     * to dir. This method takes ownership of the stream and closes it, even on failure.
     */
    private void jar(File dir, JarOutputStream jar, Filter filter) throws IOException {
        try {
            jar(dir, jar, filter, dir.getAbsolutePath().length() + 1);
        } finally {
            jar.close();
        }
    }

    /**
     * For dir "/w/compiled", cut is 12, so "/w/compiled/com/a/B.class" is stored as
     * "com/a/B.class". Backslashes become '/'. Directories get no entries of their own.
     */
    private void jar(File dir, JarOutputStream jar, Filter filter, int cut) throws IOException {
        int i;
        for (File f : dir.listFiles()) {
            if (f.isDirectory()) {
                jar(f, jar, filter, cut);
            } else if (filter == Filter.ALL ||
                    filter == Filter.CLASSES_ONLY && f.getName().endsWith(".class") ||
                    filter == Filter.RESOURCES && isResource(f.getAbsolutePath())) {
                jar.putNextEntry(new ZipEntry(f.getAbsolutePath().substring(cut).replace('\\', '/')));
                byte b[] = new byte[65000];
                FileInputStream in = new FileInputStream(f);
                try {
                    while ((i = in.read(b)) > 0) {
                        jar.write(b, 0, i);
                    }
                } finally {
                    in.close();
                }
                jar.closeEntry();
            }
        }
    }

    /**
     * Decides whether a path is a resource to ship. Sources, classes, manifests, version-control
     * metadata and editor backup or lock files are rejected, and everything else counts. For
     * example, "/src/app/img.png" is a resource, while "/src/app/.svn/entries" and
     * "/src/app/Main.fx" are not.
     */
    private boolean isResource(String name) {
        if (name.endsWith(".class")) return false;
        if (name.endsWith(".java")) return false;
        if (name.endsWith(".fx")) return false;
        if (name.endsWith(".cvsignore")) return false;
        if (name.endsWith(".hgignore")) return false;
        if (name.endsWith("vssver.scc")) return false;
        if (name.endsWith(".DS_Store")) return false;
        if (name.endsWith("~")) return false;

        // Separators are normalized here so the "/CVS/"-style checks below also work on Windows
        // paths.
        name = name.replace('\\', '/');
        
        if (name.indexOf("/CVS/") >= 0) return false;
        if (name.indexOf("/.svn/") >= 0) return false;
        if (name.indexOf("/.hg/") >= 0) return false;
        if (name.indexOf("/.#") >= 0) return false;
        if (name.indexOf("/._") >= 0) return false;
        // Both conditions are required, so a name ending in '#' is rejected only when some path
        // segment also starts with '#', as in "/#notes#".
        if (name.endsWith("#") && name.indexOf("/#") >= 0) return false;
        if (name.endsWith("%") && name.indexOf("/%") >= 0) return false;
        if (name.endsWith("MANIFEST.MF")) return false;

        return true;
    }

    /**
     * Finds files recursively and writes their paths to specified Writer.
     */
    private void scan(File dir, Writer out, String extension) throws IOException {
        // A missing root prints a warning and adds nothing. Each matching file is written as a
        // single-quoted path with forward slashes, one per line, so paths with spaces survive as
        // single compiler arguments. listFiles returns files in no guaranteed order.
        if (!dir.exists()) {
            System.err.println(MessageFormat.format(bundle.getString("WARN_MissignFile"), dir.getAbsolutePath()));
        } else {
            for (File f : dir.listFiles()) {
                if (f.isDirectory()) {
                    scan(f, out, extension);
                } else if (f.getName().endsWith(extension)) {
                    out.write('\'' + f.getAbsolutePath().replace('\\', '/') + "'\n");
                }
            }
        }
    }

    /**
     * Executes program specified with arguments. Arguments also may contain
     * collections of other arguments. null values are ignored.
     * @param args Executable name followed by its arguments.
     * @return Process return code.
     */
    private int execute(Object... args) throws IOException, InterruptedException {
        ArrayList<String> l = new ArrayList<String>();

        for (Object a : args) {
            if (a instanceof List) {
                l.addAll((List) a);
            } else if (a instanceof String) {
                l.add((String) a);
            }
        }

        if (verbose) {
            // hide passwords passed to keytool and jarsigner
            ArrayList<String> shown = new ArrayList<String>(l);
            // Only the printed copy is masked. For example, [keytool, -storepass, x] is shown as
            // [keytool, -storepass, ****], while the process still receives the real value.
            for (int i = 1; i < shown.size(); i++) {
                String prev = shown.get(i - 1);
                if ("-storepass".equals(prev) || "-keypass".equals(prev)) {
                    shown.set(i, "****");
                }
            }
            System.err.println(MessageFormat.format(bundle.getString("MSG_Executing"), shown));
        }

        // The array goes to the program as is. Quotes such as those from quotePath reach the tool
        // literally instead of being interpreted by a shell.
        Process p = Runtime.getRuntime().exec(l.toArray(new String[l.size()]));
        BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
        Thread t = new Thread(new Runnable() {

            public void run() {
                try {
                    String line;
                    while ((line = in.readLine()) != null) {

                        System.out.println(line);

                        Matcher m = extPattern.matcher(line);
                        if (m.find()) {
                            // Both reader threads may add at the same moment, and HashSet is not
                            // thread-safe, so each add locks the set.
                            synchronized (extPackages) {
                                extPackages.add(m.group(1));
                            }
                        }
                    }
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        });
        t.setDaemon(true);
        t.start();
        Thread outReader = t;

        BufferedReader err = new BufferedReader(new InputStreamReader(p.getErrorStream()));
        t = new Thread(new Runnable() {

            public void run() {
                try {
                    String line;
                    while ((line = err.readLine()) != null) {

                        System.err.println(line);

                        Matcher m = extPattern.matcher(line);
                        if (m.find()){
                            synchronized (extPackages) {
                                extPackages.add(m.group(1));
                            }
                        }
                    }
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        });
        t.setDaemon(true);
        t.start();

        // Joining both readers after waitFor makes sure all output has been echoed and every
        // extension name recorded before the caller continues.
        int ret = p.waitFor();
        outReader.join();
        t.join();
        return ret;
    }

    /**
     * Joins entries with the platform path separator. A null or empty array gives "".
     */
    private String toClasspath(String[] fs) {
        StringBuilder sb = new StringBuilder();
        if (fs != null) {
            for (String f : fs) {
                if (sb.length() > 0) {
                    sb.append(File.pathSeparatorChar);
                }
                sb.append(f);
            }
        }
        return sb.toString();
    }

    /**
     * Encodes three bytes at a time into four characters. sl counts the bytes after raw[i], and
     * end caps the group at three bytes. For the bytes of "Ma", 0x4D and 0x61, bl is 0x4D6100,
     * whose sextets 19, 22 and 4 give "TWE", and sl=1 pads the last character to make "TWE=". An
     * empty array returns "".
     */
    private String encodeBase64(byte[] raw) {
        StringBuffer ret = new StringBuffer();

        for (int i = 0; i < raw.length; i += 3) {
            int bl = 0, sl = raw.length - i - 1;
            int end = sl >= 2 ? 2 : sl;

            for (int j = 0; j <= end; j++) {
                byte b = raw[i + j];
                // Adding 256 maps a negative signed byte to 0..255, so -1 becomes 255. The shifts
                // of 16, 8 and 0 bits place up to three bytes big-endian in 24 bits.
                bl += (b < 0 ? b + 256 : (int) b) << 8 * (2 - j);
            }

            char[] ch4 = new char[4];
            for (int j = 0; j < 4; j++) {
                // Shift binds tighter than '&', so each sextet is taken at bit offsets 18, 12, 6
                // and 0 and then masked to six bits.
                int ch = bl >>> 6 * (3 - j) & 0x3F;
                if (ch <= 25) {
                    ch4[j] = (char) ('A' + ch);
                } else if (ch <= 51) {
                    ch4[j] = (char) ('a' + ch - 26);
                } else if (ch <= 61) {
                    ch4[j] = (char) ('0' + ch - 52);
                } else if (ch == 62) {
                    ch4[j] = '+';
                } else {
                    ch4[j] = '/';
                }
            }
            // With one byte in the group, the last two characters become '='. With two bytes, only
            // the last one does.
            if (sl < 1) {
                ch4[2] = '=';
            }
            if (sl < 2) {
                ch4[3] = '=';
            }

            ret.append(ch4);
        }

        return ret.toString();
    }

    /**
     * Runs the whole build. init() comes first, then javac before javafxc so JavaFX sources can
     * see the Java classes. After that comes the profile pipeline. A temporary work directory is
     * deleted afterward, whether the build succeeded or failed.
     */
    void execute() throws Exception {
        if (verbose) {
            System.err.println(MessageFormat.format(bundle.getString("MSG_UsingProfile"), profile.name()));
        }

        init();

        try {
            javac();
            javafxc();

            switch (profile) {
                case MOBILE: {
                    genMidlet();
                    // Library classes join the application classes before mangling, and runtime
                    // classes are added only after mangling. Resources are added only to the
                    // verified tree, so they skip every bytecode stage.
                    expand(libraryRoots, workDirCompiled, Filter.CLASSES_ONLY);
                    loadManglerConfig(CLDC_CONFIG);
                    mangle();
                    expand(runtimeRoots, workDirOptimized, Filter.CLASSES_ONLY);
                    shrink();
                    preverify();

                    expand(runtimeRoots, workDirVerified, Filter.RESOURCES);
                    expand(libraryRoots, workDirVerified, Filter.RESOURCES);
                    expand(resourceRoots, workDirVerified, Filter.RESOURCES);
                    expand(sourceRoots, workDirVerified, Filter.RESOURCES);

                    midpJar();
                    createJad();
                    break;
                }

                case MIDP: {
                    genMidlet();
                    expand(libraryRoots, workDirCompiled, Filter.CLASSES_ONLY);
                    loadManglerConfig(CLDC_CONFIG);
                    mangle();
                    expand(runtimeRoots, workDirOptimized, Filter.CLASSES_ONLY);
                    shrink();
                    preverify();

                    expand(runtimeRoots, workDirVerified, Filter.RESOURCES);
                    expand(libraryRoots, workDirVerified, Filter.RESOURCES);
                    expand(resourceRoots, workDirVerified, Filter.RESOURCES);
                    expand(sourceRoots, workDirVerified, Filter.RESOURCES);

                    midpJar();
                    createJad();
                    break;
                }

                case TV: {
                    // Resources are copied into workDirOptimized because tvJar jars that
                    // directory.
                    loadManglerConfig(CDC_CONFIG);
                    mangle();
                    expand(resourceRoots, workDirOptimized, Filter.RESOURCES);
                    expand(sourceRoots, workDirOptimized, Filter.RESOURCES);
                    if (libraryRoots != null) {
                        mangleLibs();
                    }
                    tvJar();
                    break;
                }

                case DESKTOP: {
                    // Desktop skips mangling, so resources and every runtime file go straight into
                    // workDirCompiled and ship inside the application JAR.
                    expand(sourceRoots, workDirCompiled, Filter.RESOURCES);
                    expand(resourceRoots, workDirCompiled, Filter.RESOURCES);
                    expand(runtimeRoots, workDirCompiled, Filter.ALL);

                    if (libraryRoots != null) {
                        // Libraries are processed before packJar because its Class-Path reads
                        // distLibs. Signing happens before gzipping so the compressed archives
                        // contain the signed JARs.
                        repackLibs();
                        if (sign) {
                            signLibs();
                        }
                        if (pack200) {
                            gzipLibs();
                        }
                    }

                    packJar();

                    // The application JAR is signed after packJar's normalization and before
                    // gzipJar, the same order as for the libraries.
                    if (sign) {
                        signJar(applicationJar);
                    }
                    if (pack200) {
                        gzipJar(applicationJar);
                    }

                    createJnlp(false);
                    createJnlp(true);
                    createHtml();
                    break;
                }
            }
        } finally {
            if (tempWorkDir) {
                deleteRecursively(workDir);
            }
        }
    }

    /**
     * ALL keeps every file, CLASSES_ONLY keeps names ending in ".class", and RESOURCES keeps what
     * isResource accepts.
     */
    private enum Filter {
        ALL, CLASSES_ONLY, RESOURCES
    }
}
