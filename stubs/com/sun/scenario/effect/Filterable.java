// Stand-in for the effects framework (com.sun.scenario.effect): an image an effect can filter.
package com.sun.scenario.effect;

public interface Filterable {
    /**
     * The platform image behind this one, a BufferedImage on Java2D.
     */
    Object getData();
}
