/*
 * Tests the Ant task that runs the linker's filters over a source folder, both inside Ant's own
 * JVM and in a forked JVM. setUp compiles p/A, whose StringBuilder use RetroStringBuilder turns
 * into StringBuffer, and rewritten() looks for that name in the output class. The last two tests
 * check that a failure in the forked JVM and a missing filter list both fail the build.
 */
package com.sun.tools.linker.ant;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.Path;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.tools.linker.LinkerTest;

public class ManglerTaskTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File in, out;
    private Project project;

    @Before
    public void setUp() throws IOException {
        in = tmp.newFolder("in");
        out = tmp.newFolder("out");
        LinkerTest.compile(in, "p/A", "package p; public class A { String s() { return new StringBuilder().toString(); } }");
        project = new Project();
        // init loads the project's default task and type definitions before any task runs.
        project.init();
    }

    private ManglerTask task() {
        ManglerTask task = new ManglerTask();
        task.setProject(project);
        task.setSource(in.getPath());
        task.setDestDir(out.getPath());
        return task;
    }

    private boolean rewritten() throws IOException {
        byte[] bytes = Files.readAllBytes(new File(out, "p/A.class").toPath());
        return new String(bytes, StandardCharsets.ISO_8859_1).contains("java/lang/StringBuffer");
    }

    @Test
    public void manglesInAntsJvm() throws IOException {
        ManglerTask task = task();
        task.setFilters("RetroStringBuilder");
        task.execute();
        assertTrue(rewritten());
    }

    @Test
    public void manglesForked() throws IOException {
        ManglerTask task = task();
        task.setFilters("RetroStringBuilder");
        task.setFork(true);
        // The forked JVM gets the test's own class path so it can load the linker classes.
        task.setClasspath(new Path(project, System.getProperty("java.class.path")));
        task.execute();
        assertTrue(rewritten());
    }

    @Test(expected = BuildException.class)
    public void forkedFailureFailsTheBuild() {
        ManglerTask task = task();
        // The unknown filter fails inside the child JVM, and the task must turn that failure into
        // a BuildException in this one.
        task.setFilters("NoSuchFilter");
        task.setFork(true);
        task.setClasspath(new Path(project, System.getProperty("java.class.path")));
        task.execute();
    }

    @Test(expected = BuildException.class)
    public void filtersAreRequired() {
        // No setFilters call, so executing is refused with a BuildException.
        task().execute();
    }
}
