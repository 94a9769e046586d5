package com.sun.tools.linker;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * A file taken into the linker: a class file or a resource, read from a folder or a jar.
 */
public class Entry {

    /** The path below the folder or jar it comes from, with '/' separators. */
    private final String name;
    private final File file;
    private final byte[] data;
    private String className;

    private Entry(String name, File file, byte[] data) {
        this.name = name;
        this.file = file;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public boolean isClass() {
        return name.endsWith(".class");
    }

    /**
     * @return the internal name (a/b/C) of the class last read from this entry, or null before it
     *         has been read
     */
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public InputStream getInputStream() throws IOException {
        return file != null ? new FileInputStream(file) : new ByteArrayInputStream(data);
    }

    /**
     * Lists the entries of a class file, of a folder (searched in depth) or of a jar or zip.
     */
    public static List<Entry> list(File file) throws IOException {
        List<Entry> entries = new ArrayList<Entry>();
        if (file.isDirectory()) {
            listFolder(file, "", entries);
        } else if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        } else if (file.getName().endsWith(".class")) {
            entries.add(new Entry(file.getName(), file, null));
        } else {
            ZipInputStream zip = new ZipInputStream(new FileInputStream(file));
            try {
                ZipEntry ze;
                while ((ze = zip.getNextEntry()) != null) {
                    if (!ze.isDirectory()) {
                        entries.add(new Entry(ze.getName(), null, zip.readAllBytes()));
                    }
                }
            } finally {
                zip.close();
            }
        }
        return entries;
    }

    private static void listFolder(File dir, String prefix, List<Entry> entries) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                listFolder(f, prefix + f.getName() + "/", entries);
            } else {
                entries.add(new Entry(prefix + f.getName(), f, null));
            }
        }
    }
}
