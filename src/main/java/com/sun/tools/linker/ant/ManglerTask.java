/*
 * Runs the Linker's filters over a set of class files as an Ant task, either inside Ant's own JVM
 * or in a separate java process. The setters and nested-element factories only record attributes
 * in fields. execute then reads them all at once and picks one of two paths: executeInProc
 * configures a Linker object directly, and executeOutProc turns the same fields into a Linker
 * command line. Both paths fail with a BuildException when no filters attribute was given, and the
 * forked path also needs a classpath and rejects properties.
 */
package com.sun.tools.linker.ant;

import com.sun.tools.linker.Linker;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.taskdefs.Java;
import org.apache.tools.ant.types.Path;

public class ManglerTask extends Java {

    private String dest = null, src = null;
    private boolean quiet = false;
    private boolean filtersSet = false;
    private File config;
    private Path userLibs;
    private Path sources;
    private Properties properties;
    private boolean shouldFork = false;
    private String filters = "";
    private String jdkDir = "";
    private boolean verbose = false;
    private boolean debug = false;
    private BufferedReader rdr = null;
    private InputStream mis = null;
    private InputStreamReader isr = null;
    private List<String> vmOpts = null;
    private Path classpath = null;

    /**
     * Splits on single whitespace characters, so runs of spaces give empty pieces, which are
     * skipped: "-Xmx512m  -ea" becomes the two options "-Xmx512m" and "-ea". Each call replaces
     * the list from an earlier call, and the options are used only when forking.
     */
    public void setJvmargs(String vmoptions) {
        vmOpts = new ArrayList<String>();
        String[] opts = vmoptions.split("\\s");

        for (String x : opts) {
            if (x.length() > 0) {
                vmOpts.add(x);
            }
        }
    }

    public void setProperties(Properties props) {
        properties = props;
    }
    
    public void setConfig(File config) {
        this.config = config;
    }

    /**
     * The flag, not the string, records whether filters were given, so even an empty filters
     * attribute passes the check that both execute paths make.
     */
    public void setFilters(String filters) {
        this.filtersSet = true;
        this.filters = filters;
    }

    public void setSource(String source) {
        this.src = source;
    }

    public void setDest(String destDir) {
        log("The dest attribute is deprecated, use destDir instead");
        setDestDir(destDir);
    }

    /**
     * setDest and setDestFile write the same field, so whichever setter is called last decides the
     * destination.
     */
    public void setDestDir(String destDir) {
        this.dest = destDir;
    }

    public void setDestFile(String destFile) {
        this.dest = destFile;
    }

    /**
     * Ant calls this once per nested libraries element, and each call adds a child to one shared
     * Path. Iterating userLibs later yields the entries of every nested element in order.
     */
    public Path createLibraries() {
        if (userLibs == null) {
            userLibs = new Path(getProject());
        }
        return userLibs.createPath();
    }

    public Path createSources() {
        if (sources == null) {
            sources = new Path(getProject());
        }
        return sources.createPath();
    }

    public void setJdk(String jdkDir) {
        this.jdkDir = jdkDir;
    }

    public void setVerbose(boolean v) {
        verbose = v;
    }

    public void setDebug(boolean d) {
        debug = d;
    }

    public void setQuiet(boolean q) {
        quiet = q;
    }

    /**
     * When false, the default, the Linker runs inside Ant's JVM and the jvmargs and classpath
     * attributes go unused.
     */
    public void setFork(boolean fork) {
        shouldFork = fork;
    }

    public void setClasspath(Path cpath) {
        classpath = cpath;
    }

    @Override
    public void execute() throws BuildException {
        if (!quiet) {
            log("Mangle files from " + src + " to " + dest);
        }
        if (shouldFork) {
            executeOutProc();
        } else {
            executeInProc();
        }
    }

    /**
     * Passes the recorded attributes to a Linker in a fixed order: filters, the source attribute
     * before nested sources, then settings, libraries, the config file and finally properties.
     * Filters run only after all of that. Unset attributes are not passed at all.
     */
    private void executeInProc() throws BuildException {
        Linker linker = new Linker();
        linker.addFilters(filters);
        if (src != null) {
            linker.addFile(src);
        }
        if (!jdkDir.equals("")) {
            linker.setJdkDir(jdkDir);
        }
        if (verbose) {
            linker.setVerbose(verbose);
        }
        if (debug) {
            linker.setDebug(debug);
        }
        if (dest != null) {
            linker.setDestDir(dest);
        }
        if (userLibs != null) {
            for (Iterator i = userLibs.iterator(); i.hasNext();) {
                linker.addLibrary(i.next().toString());
            }
        }
        if (sources != null) {
            for (Iterator i = sources.iterator(); i.hasNext();) {
                linker.addFile(i.next().toString());
            }
        }
        // The check comes after addFilters, so an unset filters attribute first reaches the Linker
        // as the empty string, and the task then fails here before any configuration or filtering.
        if (!filtersSet) {
            throw new BuildException("No mangler filters specified");
        }
        if (config != null) {
            try {
                linker.configureFromFile(config);
            } catch (IOException e) {
                throw new BuildException(e.getMessage(), e);
            }
        }
        if (properties != null) {
            linker.configureFromProperties(properties);
        }
        try {
            linker.executeFilters();
        } catch (IOException e) {
            throw new BuildException(e);
        }
    }

    /**
     * Points at the java launcher of the JVM running Ant, so the forked Linker uses the same
     * runtime. For example, java.home "/opt/jdk" gives "/opt/jdk/bin/java", and ".exe" is added
     * when os.name starts with "Windows".
     */
    private String getJavaExe() {
        boolean isWindows = System.getProperty("os.name").startsWith("Windows");
        String javaHome = System.getProperty("java.home");
        File binDir = new File(javaHome, "bin");
        File javaExe = new File(binDir, isWindows ? "java.exe" : "java");
        return javaExe.getAbsolutePath();
    }

    /**
     * Builds the command in the order the java launcher needs: executable, VM options, -cp and the
     * main class, then Linker options, then the files as plain arguments. Anything placed after
     * the main class name reaches the Linker rather than the JVM.
     */
    private void executeOutProc() {
        // The child JVM gets no class path from Ant, so without this attribute it could not load
        // the Linker class.
        if (classpath == null) {
            throw new BuildException("tools classpath required in fork mode");
        }

        List<String> cmdsList = new ArrayList<String>();

        // add java cmd
        cmdsList.add(getJavaExe());
        
        // add vm options, if any
        if (vmOpts != null) {
            cmdsList.addAll(vmOpts);
        }
        
        // add classpath and command line tool args
        cmdsList.add("-cp");
        cmdsList.add(classpath.toString());
        cmdsList.add("com.sun.tools.linker.Linker");
        
        if (!jdkDir.equals("")) {
            cmdsList.add("--jdk");
            cmdsList.add(jdkDir);
        }
        
        if (verbose) {
            cmdsList.add("--verbose");
        }
        
        if (debug) {
            cmdsList.add("--debug");
        }

        if (dest != null) {
            cmdsList.add("--dest-dir");
            cmdsList.add(dest);
        }

        if (userLibs != null) {
            // Each library becomes its own option pair, so two entries give "--library a.jar
            // --library b.jar".
            for (Iterator i = userLibs.iterator(); i.hasNext();) {
                cmdsList.add("--library");
                cmdsList.add(i.next().toString());
            }
        }

        if (!filtersSet) {
            throw new BuildException("No mangler filters specified");
        }

        cmdsList.add("--filters");
        cmdsList.add(filters);
        
        if (config != null) {
            cmdsList.add("--config");
            cmdsList.add(config.getAbsolutePath());
        }

        // A Properties object has no command-line form here, so a forked run refuses it rather
        // than dropping it.
        if (properties != null) {
            throw new BuildException("properties not supported in this mode");
        }

        if (src != null) {
            cmdsList.add(src);
        }
        
        if (sources != null) {
            for (Iterator i = sources.iterator(); i.hasNext();) {
                cmdsList.add(i.next().toString());
            }
        }
        
        if (!quiet) {
            StringBuffer outBuf = new StringBuffer();
            log("Executing mangler with cmd:");
            for (String x: cmdsList) {
                outBuf = outBuf.append(x + " ");
            }
            log(outBuf.toString());
        }
        
        try {
            ProcessBuilder pb = new ProcessBuilder();
            pb.command(cmdsList);
            // we redirect error stream to avoid deadlock for reading
            // mangler's stdout.
            pb.redirectErrorStream(true);
            Process mProc = pb.start();
            // read mangler stdout
            mis = mProc.getInputStream();
            isr = new InputStreamReader(mis);
            rdr = new BufferedReader(isr);
            // Copies the child's merged output line by line to System.out, not to Ant's log, until
            // the stream ends.
            String line = rdr.readLine();
            while (line != null) {
                System.out.println(line);
                line = rdr.readLine();
            }
            // wait for process to complete
            try {
                // If the wait is interrupted, the task fails instead of returning normally.
                mProc.waitFor();
                if (mProc.exitValue() != 0) {
                    throw new BuildException("mangler did not terminate successfully");
                }
            } catch (InterruptedException e) {
                // Catching InterruptedException clears the thread's interrupt flag; this restores
                // it so callers further up can still see the interruption.
                Thread.currentThread().interrupt();
                throw new BuildException("interrupted while waiting for mangler", e);
                
            }
        } catch (IOException e) {
            throw new BuildException(e);
        } finally {
            // Closes the reader chain from the outside in, and ignores close errors so they cannot
            // replace the outcome of the run.
            try {
                if (rdr != null) {
                    rdr.close();
                }
                if (isr != null) {
                    isr.close();
                }
                if (mis != null) {
                    mis.close();
                }
            } catch (IOException ignore) {
                
            }
        }
    }
}
