package com.sun.javafx.runtime;

/** The source of a program's named arguments: name=value on the command line, or applet parameters. */
public interface NamedArgumentProvider {

    /** The value of the argument, or null when there is none. */
    Object get(String name);
}
