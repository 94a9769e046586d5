package com.sun.javafx.runtime;

/** Thrown by FX.exit() once the program is told to end, to unwind the script code that called it. */
public class FXExit extends RuntimeException {

    public FXExit() {
        super(null, null, false, false);
    }
}
