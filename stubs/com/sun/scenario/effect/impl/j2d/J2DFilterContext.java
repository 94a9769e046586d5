// Stand-in for the effects framework (com.sun.scenario.effect.impl.j2d): the filter context of a
// Java2D graphics configuration, one per configuration.
package com.sun.scenario.effect.impl.j2d;

import com.sun.scenario.effect.FilterContext;

import java.awt.GraphicsConfiguration;
import java.util.HashMap;
import java.util.Map;

public class J2DFilterContext extends FilterContext {
    private static final Map<GraphicsConfiguration, J2DFilterContext> CONTEXTS =
        new HashMap<GraphicsConfiguration, J2DFilterContext>();
    private static final J2DFilterContext DEFAULT = new J2DFilterContext();

    public static synchronized J2DFilterContext getInstance(GraphicsConfiguration config) {
        return CONTEXTS.computeIfAbsent(config, c -> new J2DFilterContext());
    }

    public static J2DFilterContext getDefaultInstance() {
        return DEFAULT;
    }
}
