package com.sun.media.jmc.type;

/**
 * The protocol a media is read through, named by its URI scheme.
 */
public enum ProtocolType {
    FILE("file"), HTTP("http"), HTTPS("https"), JAR("jar");

    private final String scheme;

    private ProtocolType(String scheme) {
        this.scheme = scheme;
    }

    /**
     * @return the type for the scheme, ignoring case, or null for a null or unknown scheme
     */
    public static ProtocolType getTypeForScheme(String scheme) {
        for (ProtocolType type : values()) {
            if (type.scheme.equalsIgnoreCase(scheme)) {
                return type;
            }
        }
        return null;
    }
}
