package com.sun.javafx.io;

import java.io.IOException;

/** One named entry of the storage. */
public class File {

    private final Storage storage;
    private final java.io.File file;
    private final StorageListener listener;

    File(Storage storage, String name, StorageListener listener) {
        this.storage = storage;
        this.file = storage.fileOf(name);
        this.listener = listener;
    }

    public boolean exists() {
        return file.exists();
    }

    /** Makes the entry, empty: 0 when it is there, -1 when it cannot be made. */
    public int create() {
        try {
            storage.getFolder().mkdirs();
            file.createNewFile();
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    public FileContents get() {
        return new FileContents(storage, file, listener);
    }

    /** Removes the entry; true when it went. */
    public boolean remove() throws IOException {
        return file.delete();
    }
}
