package com.sun.media.jmc;

/**
 * No player peer plays the media's type.
 */
public class MediaUnsupportedException extends MediaException {

    public MediaUnsupportedException(String message) {
        super(message);
    }
}
