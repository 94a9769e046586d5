// Stand-in for the mobile runtime's AutoWrapper (on the device), which puts what the application's
// run function returns on the screen; here it hands the value back.
package com.sun.javafx.runtime.adapter;

public class AutoWrapper {

    public static Object autoWrap(Object value) {
        return value;
    }
}
