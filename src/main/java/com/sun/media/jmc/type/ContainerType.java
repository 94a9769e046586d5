package com.sun.media.jmc.type;

/**
 * A media container format, known by its MIME types and file extensions.
 */
public class ContainerType {

    private final String[] mimeTypes;
    /** Lower case, without the dot. */
    private final String[] extensions;

    public ContainerType(String[] mimeTypes, String[] extensions) {
        this.mimeTypes = mimeTypes;
        this.extensions = extensions;
    }

    public String[] getMimeTypes() {
        return mimeTypes;
    }

    public String[] getExtensions() {
        return extensions;
    }
}
