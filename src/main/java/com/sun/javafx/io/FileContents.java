package com.sun.javafx.io;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The bytes of an entry. Writing stops with an IOException where the storage would hold more
 * than its total; once the stream is closed the listener hears how much the entry grew or shrank.
 */
public class FileContents {

    private final Storage storage;
    private final java.io.File file;
    private final StorageListener listener;

    FileContents(Storage storage, java.io.File file, StorageListener listener) {
        this.storage = storage;
        this.file = file;
        this.listener = listener;
    }

    public long getLength() {
        return file.length();
    }

    public InputStream openInputStream() throws IOException {
        return new FileInputStream(file);
    }

    /** overwrite starts the entry afresh; otherwise the bytes written are appended. */
    public OutputStream openOutputStream(boolean overwrite) throws IOException {
        final long oldLength = file.length();
        final long limit = storage.getAvailableBytes() + (overwrite ? oldLength : 0);
        storage.getFolder().mkdirs();
        return new FileOutputStream(file, !overwrite) {
            private long written;
            private boolean closed;

            public void write(int b) throws IOException {
                check(1);
                super.write(b);
            }

            public void write(byte[] b) throws IOException {
                write(b, 0, b.length);
            }

            public void write(byte[] b, int off, int len) throws IOException {
                check(len);
                super.write(b, off, len);
            }

            private void check(int len) throws IOException {
                if (written + len > limit) {
                    throw new IOException("storage full: " + limit + " bytes available");
                }
                written += len;
            }

            public void close() throws IOException {
                super.close();
                if (!closed) {
                    closed = true;
                    long delta = file.length() - oldLength;
                    if (delta > 0) {
                        listener.bytesAdded(delta);
                    } else if (delta < 0) {
                        listener.bytesRemoved(-delta);
                    }
                }
            }
        };
    }
}
