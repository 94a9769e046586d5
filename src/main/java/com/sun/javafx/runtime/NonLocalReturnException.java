package com.sun.javafx.runtime;

/**
 * Carries a return out of a local class that compiled code made from a block (a loop body, a
 * try block) to the function that holds the block. It is no Exception, so a `catch (Exception)`
 * inside the block lets it pass.
 */
public class NonLocalReturnException extends Throwable {

    public NonLocalReturnException() {
        super(null, null, false, false);
    }
}
