package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** How a script program starts: its arguments and its run function. */
public class Entry {

    private static NamedArgumentProvider namedArguments;

    public static void setNamedArgumentProvider(NamedArgumentProvider provider) {
        namedArguments = provider;
    }

    /** The named argument's value, or null when there is none. */
    public static Object getNamedArgument(String name) {
        return namedArguments == null ? null : namedArguments.get(name);
    }

    /**
     * Runs the script class's static javafx$run$ with args through the toolkit's startup, which
     * shows the licence first; without a toolkit on the class path the start fails.
     */
    public static void start(Class<?> scriptClass, String[] args) throws Exception {
        final Method run = scriptClass.getMethod("javafx$run$", Sequence.class);
        final Sequence<String> argSeq = Sequences.fromArray(TypeInfo.String, args);
        Runnable runner = new Runnable() {
            public void run() {
                try {
                    run.invoke(null, argSeq);
                } catch (InvocationTargetException e) {
                    if (!(e.getCause() instanceof FXExit)) {
                        throw new RuntimeException(e.getCause());
                    }
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        };
        Object toolkit = toolkit();
        if (toolkit == null) {
            throw new IllegalStateException("Cannot start " + scriptClass.getName()
                    + ": the toolkit com.sun.javafx.tk.Toolkit is not on the class path");
        }
        toolkit.getClass().getMethod("startup", Runnable.class).invoke(toolkit, runner);
    }

    /** The toolkit (com.sun.javafx.tk.Toolkit.getToolkit()), or null when there is none. */
    public static Object toolkit() throws ReflectiveOperationException {
        Class<?> toolkitClass;
        try {
            toolkitClass = Class.forName("com.sun.javafx.tk.Toolkit");
        } catch (ClassNotFoundException e) {
            return null;
        }
        return toolkitClass.getMethod("getToolkit").invoke(null);
    }
}
