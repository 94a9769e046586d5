// Stand-in for the effects framework (com.sun.scenario.effect): the context (target device) effects are
// filtered for; each context gets its own renderer.
package com.sun.scenario.effect;

public class FilterContext {
}
