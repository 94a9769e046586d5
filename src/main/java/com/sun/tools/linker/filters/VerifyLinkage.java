/*
 * Checks the class model built by the ApplicationMapper filter once the main pass ends. It warns
 * for each type referenced by an application-class method that is neither a mapped class nor a
 * built-in type.
 */
package com.sun.tools.linker.filters;

import com.sun.tools.linker.model.ClassModel;
import com.sun.tools.linker.model.MethodModel;

import java.util.Collection;
import java.util.Collections;

/**
 * This filter does robustness checks of models created by ApplicationMapper.
 */
public class VerifyLinkage extends AbstractFilter {

  @Override
  public String getName() {
    return "VerifyLinkage";
  }

  @Override
  public Collection<String> getRequiredFilters() {
    return Collections.singleton("ApplicationMapper");
  }

  @Override
  public void beforePreVisit() {
    ApplicationMapper mapper = (ApplicationMapper) getFilter("ApplicationMapper");
    // Method and field mapping are turned on before the pre-visit starts, since afterVisit walks
    // the methods the mapper records.
    mapper.setMapMethods();
    mapper.setMapFields();
    super.beforePreVisit();
  }

  @Override
  public void afterVisit() {
    ApplicationMapper mapper = (ApplicationMapper) getFilter("ApplicationMapper");
    for (ClassModel cm : mapper.classMap.values()) {
      if (cm.isLibraryClass()) {
        // Only references from application classes are checked.
        continue;
      }
      for (MethodModel mm : cm.getMethods()) {
        for (String className : mm.getReferencedTypes()) {
          // A name missing from both classMap and FilterUtil.builtInTypes draws one warning per
          // method that references it, since referencedTypes holds each name once.
          if (!mapper.classMap.containsKey(className)
              && !FilterUtil.builtInTypes.contains(className)) {
            warning(String.format("Class %s references unknown class %s",
                cm.fullName, className));
          }
        }
      }
    }
  }

}
