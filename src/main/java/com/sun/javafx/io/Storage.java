package com.sun.javafx.io;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * The user's storage: a folder with one file per named entry. The file name is the entry name
 * URL-encoded, with '.' and '*' escaped too, so that any name stays one file inside the folder.
 */
public class Storage {

    private final java.io.File folder;
    private final long totalBytes;

    Storage(java.io.File folder, long totalBytes) {
        this.folder = folder;
        this.totalBytes = totalBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    /** The total less what the entries hold now; never below 0. */
    public long getAvailableBytes() {
        long used = 0;
        java.io.File[] files = folder.listFiles();
        if (files != null) {
            for (java.io.File file : files) {
                used += file.length();
            }
        }
        return Math.max(0, totalBytes - used);
    }

    /** Removes every entry; true when all of them went. */
    public boolean clear() throws IOException {
        boolean cleared = true;
        java.io.File[] files = folder.listFiles();
        if (files != null) {
            for (java.io.File file : files) {
                cleared &= file.delete();
            }
        }
        return cleared;
    }

    /** The names of the entries. */
    public String[] list() throws IOException {
        java.io.File[] files = folder.listFiles();
        if (files == null) {
            return new String[0];
        }
        String[] names = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            names[i] = URLDecoder.decode(files[i].getName(), "UTF-8");
        }
        return names;
    }

    java.io.File getFolder() {
        return folder;
    }

    java.io.File fileOf(String name) {
        try {
            String fileName = URLEncoder.encode(name, "UTF-8").replace(".", "%2E").replace("*", "%2A");
            return new java.io.File(folder, fileName);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
