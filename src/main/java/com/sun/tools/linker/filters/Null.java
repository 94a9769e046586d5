/*
 * Filter that supplies only its name and inherits all other behaviour.
 */
package com.sun.tools.linker.filters;

public class Null extends AbstractFilter {

    @Override
    public String getName() {
        return "Null";
    }

}
