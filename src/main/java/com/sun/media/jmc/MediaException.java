package com.sun.media.jmc;

/**
 * Base of the media errors. Unchecked, so the platform plugin hooks, which declare no
 * exceptions, can raise it through AbstractPlayerPeer.setSource.
 */
public class MediaException extends RuntimeException {

    public MediaException() {
    }

    public MediaException(String message) {
        super(message);
    }
}
