package com.sun.javafx.tools.fxd.schema.model;

public enum Access {
    PUBLIC("public"),
    PUBLIC_INIT("public-init");

    public final String m_name;

    Access(String pName) {
        m_name = pName;
    }

    /**
     * A null name means PUBLIC. Matching is by prefix in declaration order, so "public-init"
     * matches PUBLIC first, since it starts with "public".
     */
    public static Access get(String pName) {
        if (pName == null) {
            return PUBLIC;
        }
        for(Access prof : Access.values()) {
            if (pName.startsWith(prof.m_name)) {
                return prof;
            }
        }

        throw new IllegalArgumentException("Unknown profile: '" + pName + "'!");
    }
}
