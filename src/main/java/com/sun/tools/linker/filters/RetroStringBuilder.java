/*
 * Swaps every reference to StringBuilder for StringBuffer as classes stream through the chain.
 */
package com.sun.tools.linker.filters;

import java.util.Collection;
import java.util.Collections;

import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.commons.Remapper;
import org.objectweb.asm.commons.RemappingClassAdapter;
import org.objectweb.asm.commons.SimpleRemapper;

/**
 * This filter replaces all uses of StringBuilder with StringBuffer.
 */
public class RetroStringBuilder extends AbstractFilter {

  private static final String JAVA_LANG_STRINGBUILDER = "java/lang/StringBuilder";
  private static final String JAVA_LANG_STRINGBUFFER = "java/lang/StringBuffer";

  @Override
  public String getName() {
    return "RetroStringBuilder";
  }

  @Override
  public Collection<String> getIncompatibleUpstreamFilters() {
    return Collections.singleton("RetroLdc");
  }

  @Override
  public ClassVisitor makeVisitor(ClassVisitor chain) {
    // SimpleRemapper maps only this one internal name, and RemappingClassAdapter applies it to
    // owners, descriptors and signatures. So a field typed Ljava/lang/StringBuilder; becomes
    // Ljava/lang/StringBuffer;, while other types pass through unchanged.
    Remapper remapper = new SimpleRemapper(JAVA_LANG_STRINGBUILDER, JAVA_LANG_STRINGBUFFER);
    return new RemappingClassAdapter(chain, remapper);
  }

}
