package com.sun.media.jmc;

/**
 * The player peer does not support the requested operation.
 */
public class OperationUnsupportedException extends MediaException {
}
