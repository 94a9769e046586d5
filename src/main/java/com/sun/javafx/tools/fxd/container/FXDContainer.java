package com.sun.javafx.tools.fxd.container;

import com.sun.javafx.tools.fxd.FXDRootElement;
import com.sun.javafx.tools.fxd.container.doc.DocumentParser;
import com.sun.javafx.tools.fxd.container.scene.fxd.FXDException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Where FXD content and the files it names (images, fonts) come from: the folder of a plain
 * <code>.fxd</code> file, or an <code>.fxz</code> zip archive. Entry names and urls in the content
 * are paths relative to it.
 */
public abstract class FXDContainer {

    /**
     * Opens an <code>.fxz</code> file as an archive; for any other file its folder is the
     * container.
     */
    public static FXDContainer create(File file) throws IOException {
        if (file.getName().toLowerCase().endsWith(".fxz")) {
            return new ArchiveContainer(new ZipFile(file));
        }
        return new FolderContainer(file.getAbsoluteFile().getParentFile());
    }

    public FXDRootElement getRoot(String entryName, DocumentParser parser) throws IOException, FXDException {
        InputStream in = open(entryName);
        try {
            return parser.parse(this, entryName, in);
        } finally {
            in.close();
        }
    }

    public abstract InputStream open(String url) throws IOException;

    public abstract void close() throws IOException;

    private static final class FolderContainer extends FXDContainer {
        private final File m_folder;

        FolderContainer(File folder) {
            m_folder = folder;
        }

        public InputStream open(String url) throws IOException {
            return new FileInputStream(new File(m_folder, url));
        }

        public void close() {
        }

        @Override
        public String toString() {
            return m_folder.getPath();
        }
    }

    private static final class ArchiveContainer extends FXDContainer {
        private final ZipFile m_zip;

        ArchiveContainer(ZipFile zip) {
            m_zip = zip;
        }

        public InputStream open(String url) throws IOException {
            ZipEntry entry = m_zip.getEntry(url);
            if (entry == null) {
                throw new FileNotFoundException(url + " not found in " + m_zip.getName());
            }
            return m_zip.getInputStream(entry);
        }

        public void close() throws IOException {
            m_zip.close();
        }

        @Override
        public String toString() {
            return m_zip.getName();
        }
    }
}
