package com.sun.media.jmc;

/**
 * The media cannot be found or read at its URI.
 */
public class MediaUnavailableException extends MediaException {

    public MediaUnavailableException(String message) {
        super(message);
    }
}
