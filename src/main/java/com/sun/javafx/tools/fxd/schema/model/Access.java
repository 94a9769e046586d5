package com.sun.javafx.tools.fxd.schema.model;

public enum Access {
    PUBLIC("public"),
    PUBLIC_INIT("public-init");

    public final String m_name;

    Access(String pName) {
        m_name = pName;
    }

    /**
     * A null name means PUBLIC; any other name must be one of the names exactly.
     */
    public static Access get(String pName) {
        if (pName == null) {
            return PUBLIC;
        }
        for(Access prof : Access.values()) {
            if (pName.equals(prof.m_name)) {
                return prof;
            }
        }

        throw new IllegalArgumentException("Unknown profile: '" + pName + "'!");
    }
}
