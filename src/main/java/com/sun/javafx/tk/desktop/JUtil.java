package com.sun.javafx.tk.desktop;

import java.io.InputStream;

/**
 * Reads the runtime's own resources (embedded fonts) from the class path.
 */
public class JUtil {
    /**
     * The resource at path (absolute in the class path, with or without a leading slash); null
     * when there is none.
     */
    public static InputStream getResourceAsStream(String path) {
        if (path == null) {
            return null;
        }
        return JUtil.class.getResourceAsStream(path.startsWith("/") ? path : "/" + path);
    }
}
