package com.sun.javafx.runtime;

/** Thrown by restrictSet$ on an assignment to a bound or read-only variable. */
public class AssignToBoundException extends RuntimeException {

    public AssignToBoundException(String message) {
        super(message);
    }
}
