package com.sun.tools.linker.filters;

import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.tree.ClassNode;

/**
 * A tree filter is a filter that works on the in-memory tree representation of
 * classes instead of a streaming visitor.
 */
public interface TreeFilter extends Filter {

  void visitTree(ClassNode clazz);

  ClassVisitor makeStreamVisitor(ClassVisitor chain);

}
