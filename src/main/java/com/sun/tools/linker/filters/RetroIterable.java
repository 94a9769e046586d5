package com.sun.tools.linker.filters;

import java.util.Collection;
import java.util.Collections;

/**
 * Turns java.lang.Iterable (Java 5) into java.util.Collection through the chain's Renamer: the
 * for-each loop's iterator() call then goes through Collection, and a class that implemented
 * Iterable keeps its iterator() method.
 */
public class RetroIterable extends AbstractFilter {

    @Override
    public String getName() {
        return "RetroIterable";
    }

    @Override
    public Collection<String> getRequiredFilters() {
        return Collections.singleton("Renamer");
    }

    @Override
    public void afterPreVisit() {
        ((Renamer) getFilter("Renamer")).classMap.put("java/lang/Iterable", "java/util/Collection");
    }
}
