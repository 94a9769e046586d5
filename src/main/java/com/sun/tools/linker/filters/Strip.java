package com.sun.tools.linker.filters;

import java.util.Arrays;
import java.util.Collection;

/**
 * A filter that strips different attributes from the bytecode.
 */
public class Strip extends AbstractFilter {

  @Override
  public String getName() {
    return "Strip";
  }

  @Override
  public Collection<String> getRequiredFilters() {
    return Arrays.asList("StripAnnotations", "StripDebug", "StripGenerics", "StripFrames");
  }

}
