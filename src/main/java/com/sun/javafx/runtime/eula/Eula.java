package com.sun.javafx.runtime.eula;

/**
 * The licence gate the toolkit passes at startup: it loads com.sun.javafx.eula.EulaImpl by
 * name and starts the program only when show() returns true.
 */
public interface Eula {

    /** Asks the user to accept the licence terms; true when they do. */
    boolean show();
}
