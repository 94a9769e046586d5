/*
 * Tests an Applet that is given a stub in place of a host, so neither init nor the licence prompt
 * runs. The stub's getParameter reads the shared parameters map, and its other lookups return
 * null. One test reads named arguments straight from the applet. The other registers the applet as
 * the named-argument provider of Entry and runs an AppletStartupRoutine on the AWT event thread,
 * which starts the script class named by the MainJavaFXScript parameter. noApplet clears the
 * static applet on SwingToolkit and the provider on Entry after each test, because those outlive
 * the test instance.
 */
package com.sun.javafx.runtime.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.sun.javafx.runtime.Entry;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.tk.swing.SwingToolkit;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.EventQueue;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/** The applet as a host makes it, without init (which would show the licence first). */
public class AppletTest {

    /**
     * Each test fills this map before it reads parameters; the stub looks values up at call time,
     * so an entry put after applet() is still seen.
     */
    private final Map<String, String> parameters = new HashMap<String, String>();

    private Applet applet() {
        Applet applet = new Applet();
        applet.setStub(new AppletStub() {
            public boolean isActive() {
                return true;
            }

            public URL getDocumentBase() {
                return null;
            }

            public URL getCodeBase() {
                return null;
            }

            public String getParameter(String name) {
                return parameters.get(name);
            }

            public AppletContext getAppletContext() {
                return null;
            }

            public void appletResize(int width, int height) {
            }
        });
        return applet;
    }

    @After
    public void noApplet() {
        SwingToolkit.set$applet(null);
        Entry.setNamedArgumentProvider(null);
    }

    /** A script that keeps what it was given: its arguments and the named argument "level". */
    public static class Script {
        /**
         * Static because javafx$run$ is static; the startup test reads these fields after the
         * routine has returned.
         */
        static Sequence<? extends String> args;
        static Object level;

        public static Object javafx$run$(Sequence<? extends String> args) {
            Script.args = args;
            // Read during the run, so it sees the provider that the test set on Entry, which
            // answers from the parameters map.
            Script.level = Entry.getNamedArgument("level");
            return null;
        }
    }

    @Test
    public void namedArgumentsAreTheAppletAndItsParameters() {
        parameters.put("level", "3");
        Applet applet = applet();
        // The key "javafx.applet" gives the applet itself, a parameter gives its string, and a
        // name absent from the map gives null rather than an error.
        assertSame(applet, applet.get("javafx.applet"));
        assertEquals("3", applet.get("level"));
        assertNull(applet.get("speed"));
    }

    /** What runs once the licence terms are accepted. */
    @Test
    public void startupRoutineRunsTheScriptNamedByMainJavaFXScript() throws Exception {
        parameters.put("MainJavaFXScript", Script.class.getName());
        parameters.put("level", "7");
        final Applet applet = applet();
        Entry.setNamedArgumentProvider(applet);
        // Set to true first, because the asserts after the run show that the routine turns it back
        // to false.
        SwingToolkit.set$appletLoading(true);
        final AppletStartupRoutine routine = new AppletStartupRoutine(true);
        routine.set$self(applet);
        routine.initialize$(false);
        // invokeAndWait runs the routine on the event thread and blocks until it ends, so the
        // asserts below see what the script stored.
        EventQueue.invokeAndWait(routine);
        assertEquals("7", Script.level);
        // The applet passes no positional arguments, only named ones.
        assertEquals(0, Script.args.size());
        assertSame(applet, SwingToolkit.get$applet());
        assertFalse(SwingToolkit.get$appletLoading());
    }
}
