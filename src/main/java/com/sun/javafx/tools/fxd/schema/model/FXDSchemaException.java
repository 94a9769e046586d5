package com.sun.javafx.tools.fxd.schema.model;

/**
 * An FXD schema document that does not describe a valid schema.
 */
public class FXDSchemaException extends Exception {
    public FXDSchemaException(String message) {
        super(message);
    }

    public FXDSchemaException(String message, Throwable cause) {
        super(message, cause);
    }
}
