package com.sun.javafx.runtime;

/** The values of the script pseudo-variables. */
public class PseudoVariables {

    /** __PROFILE__: the platform profile this runtime is built for. */
    public static String get__PROFILE__() {
        return "desktop";
    }
}
