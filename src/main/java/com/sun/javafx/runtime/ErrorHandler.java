package com.sun.javafx.runtime;

/**
 * Reports exceptions thrown while a bound expression is evaluated. The binding then takes
 * its type's default value (the generated getter does that), and the program goes on.
 */
public class ErrorHandler {

    public static void bindException(RuntimeException e) {
        System.err.println("Exception in a bound expression: " + e);
        e.printStackTrace();
    }
}
