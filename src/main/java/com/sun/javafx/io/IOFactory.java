package com.sun.javafx.io;

/**
 * Hands out the user's storage and its named entries. The storage folder is .javafx/storage
 * under the user's home folder; it holds at most TOTAL_BYTES.
 */
public class IOFactory {

    private static final long TOTAL_BYTES = 1024 * 1024;

    private static Storage storage;

    public static synchronized Storage getStorage() {
        if (storage == null) {
            java.io.File folder = new java.io.File(System.getProperty("user.home"), ".javafx" + java.io.File.separator
                    + "storage");
            storage = new Storage(folder, TOTAL_BYTES);
        }
        return storage;
    }

    /** The entry of that name, or null for an empty name. */
    public static File getFile(String name, StorageListener listener) {
        if (name == null || name.length() == 0) {
            return null;
        }
        return new File(getStorage(), name, listener);
    }
}
