package com.sun.javafx.scene.text;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The registry of the fonts embedded in the application: each face name with the resource path
 * of its font file. The runtime embeds no fonts, so it starts empty.
 */
public class FontManager {
    private static FontManager instance;

    private final Map<String, String> paths = new LinkedHashMap<String, String>();

    public static synchronized FontManager getInstance() {
        if (instance == null) {
            instance = new FontManager();
        }
        return instance;
    }

    public String[] getAllNames() {
        return paths.keySet().toArray(new String[0]);
    }

    public String findPathByName(String name) {
        return paths.get(name);
    }
}
