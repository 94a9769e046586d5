/*
 * Static helpers for reading schema attributes.
 */
package com.sun.javafx.tools.fxd.schema.model;

import com.sun.javafx.tools.fxd.FXDObjectElement;

public final class SchemaUtils {
    private SchemaUtils() {
    }

    /**
     * Reads a boolean attribute, written as true/false or as a string.
     */
    public static boolean getBoolean(FXDObjectElement element, String name, boolean defaultValue) {
        Object value = element.getAttrValue(name);
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue();
        } else if (value instanceof String) {
            // Only "true", in any letter case, gives true; any other string, such as "yes", gives
            // false.
            return Boolean.parseBoolean((String) value);
        }
        // Reached when the attribute is absent or of another type, for example a number.
        return defaultValue;
    }
}
