// Stand-in for the Scenario library's helpers (com.sun.scenario.utils.Utils): loading a class of the Java platform by name.
package com.sun.scenario.utils;

/**
 * Helpers of the Scenario library.
 */
public class Utils {
    /**
     * The platform class of that name, loaded by the bootstrap loader, and initialized when
     * initialize is true.
     */
    public static Class platformClassForName(String name, boolean initialize) throws ClassNotFoundException {
        return Class.forName(name, initialize, null);
    }
}
