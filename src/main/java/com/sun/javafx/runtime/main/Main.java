package com.sun.javafx.runtime.main;

import com.sun.javafx.runtime.Entry;
import com.sun.javafx.runtime.NamedArgumentProvider;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The start of every script program:
 * <pre>Main &lt;script class&gt; [args]</pre> or, as the packager writes it,
 * <pre>Main MainJavaFXScript=&lt;script class&gt; [name=value ...]</pre>
 * The remaining arguments go to the class's run function; those of the form name=value can
 * also be read by name through Entry.getNamedArgument.
 */
public class Main {

    private static final String SCRIPT_ARGUMENT = "MainJavaFXScript";

    public static void main(String[] args) {
        String scriptName = null;
        final HashMap<String, String> named = new HashMap<String, String>();
        ArrayList<String> scriptArgs = new ArrayList<String>();
        for (String arg : args) {
            int eq = arg.indexOf('=');
            if (scriptName == null && arg.startsWith(SCRIPT_ARGUMENT + "=")) {
                scriptName = arg.substring(eq + 1);
                continue;
            }
            if (scriptName == null && eq < 0) {
                scriptName = arg;
                continue;
            }
            if (eq > 0) {
                named.put(arg.substring(0, eq), arg.substring(eq + 1));
            }
            scriptArgs.add(arg);
        }
        if (scriptName == null) {
            System.err.println("Usage: Main <script class> [args] | Main MainJavaFXScript=<script class> [name=value ...]");
            System.exit(1);
        }
        Entry.setNamedArgumentProvider(new NamedArgumentProvider() {
            public Object get(String name) {
                return named.get(name);
            }
        });
        try {
            Class<?> scriptClass = Class.forName(scriptName, true, Thread.currentThread().getContextClassLoader());
            Entry.start(scriptClass, scriptArgs.toArray(new String[0]));
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            System.err.println("Not a script program: " + scriptName + " (" + e + ")");
            System.exit(1);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
