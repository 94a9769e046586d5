package com.sun.media.jmc;

/**
 * The media was found but cannot be decoded.
 */
public class MediaCorruptedException extends MediaException {

    public MediaCorruptedException(String message) {
        super(message);
    }
}
