/*
 * Treats java.lang.Number as java.lang.Object in class bytecode. afterPreVisit loads the renamer
 * with the Number-to-Object mapping and six pairs that send each Number value method to a static
 * Numerics method. In the main pass each class goes through an adapter that drops methods listed
 * in methodsToRemove and turns instanceof Number into a static isNumber call. It then passes
 * through the renamer and the base filter visitor into the given chain.
 */
package com.sun.tools.linker.filters;

import java.util.HashSet;
import java.util.Set;

import org.objectweb.asm.ClassAdapter;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodAdapter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.EmptyVisitor;

/**
 * This filter replaces references to java.lang.Number with
 * java.lang.Object.  There are a few more hoops to jump through in order to
 * replace methods that may or may not exist on java.lang.Object.
 * Specifically, we need to extend the Number type with special methods,
 * which must be referenced as static methods on Numerics, and remove
 * redundant bridge methods.
 */
public class RetroNumber extends AbstractFilter {

  public static final String NUMBER_TYPE_NAME = "java/lang/Number";
  public static final String NUMBER_TYPE_DESC = "L" + NUMBER_TYPE_NAME + ";";
  public static final String OBJECT_TYPE_NAME = "java/lang/Object";
  public static final String OBJECT_TYPE_DESC = "L" + OBJECT_TYPE_NAME + ";";

  private static final String RETRO_NUMERICS_CLASS = "com/sun/tools/linker/runtime/Numerics";

  private Renamer renamer = new Renamer();
  /**
   * Handed to the detector built in makePreVisitor, and read in the main pass to decide which
   * methods to drop.
   */
  private Set<MethodDescriptor> methodsToRemove = new HashSet<MethodDescriptor>();

  @Override
  public String getName() {
    return "RetroNumber";
  }

  @Override
  public ClassVisitor makePreVisitor(final ClassVisitor chain) {
    return new RedundantBridgeMethodDetector(chain, NUMBER_TYPE_DESC,
        methodsToRemove);
  }

  @Override
  public ClassVisitor makeVisitor(final ClassVisitor chain) {
    final ClassVisitor w1 = super.makeVisitor(chain);
    final ClassVisitor w2 = renamer.makeVisitor(w1);
    // This adapter sits in front of the renamer, so it still sees the original Number name when it
    // tests instanceof operands.
    return new ClassAdapter(w2) {
      String className;

      @Override
      public void visit(int version, int access, String name, String signature,
          String superName, String[] interfaces) {
        // ASM calls visit before visitMethod, so className is set by the time method keys are
        // built.
        className = name;
        super.visit(version, access, name, signature, superName, interfaces);
      }

      @Override
      public MethodVisitor visitMethod(int access, String name, String desc,
          String signature, String[] exceptions) {
        MethodDescriptor md = new MethodDescriptor(className, name, desc, FilterUtil.isStatic(access));
        if (methodsToRemove.contains(md)) {
          if (isDebug) {
            System.out.printf("RetroNumber: removing method " + md);
          }
          // Returning an EmptyVisitor without calling super.visitMethod means the method never
          // reaches the renamer or the chain, so it is left out of the output class.
          return new EmptyVisitor();
        }

        MethodVisitor v1 = super.visitMethod(access, name, desc, signature,
            exceptions);
        return new MethodAdapter(v1) {
          @Override
          public void visitTypeInsn(int opcode, String type) {
            if (opcode == Opcodes.INSTANCEOF && type.equals(NUMBER_TYPE_NAME)) {
              // The stack effect matches: instanceof pops an object and pushes an int, and
              // isNumber takes one Object and returns a boolean, so the surrounding code needs no
              // change.
              visitMethodInsn(Opcodes.INVOKESTATIC, RETRO_NUMERICS_CLASS,
                  "isNumber", "(Ljava/lang/Object;)Z");
            } else {
              super.visitTypeInsn(opcode, type);
            }
          }
        };
      }
    };
  }

  @Override
  public void afterPreVisit() {
    renamer.classMap.put(NUMBER_TYPE_NAME, OBJECT_TYPE_NAME);
    renamer.extensionMap.put(new MethodDescriptor(NUMBER_TYPE_NAME, "byteValue",
        "()B", false), new MethodDescriptor(RETRO_NUMERICS_CLASS, "byteValue",
        "(Ljava/lang/Object;)B", true));
    renamer.extensionMap.put(new MethodDescriptor(NUMBER_TYPE_NAME, "shortValue",
        "()S", false), new MethodDescriptor(RETRO_NUMERICS_CLASS, "shortValue",
        "(Ljava/lang/Object;)S", true));
    renamer.extensionMap.put(new MethodDescriptor(NUMBER_TYPE_NAME, "intValue",
        "()I", false), new MethodDescriptor(RETRO_NUMERICS_CLASS, "intValue",
        "(Ljava/lang/Object;)I", true));
    renamer.extensionMap.put(new MethodDescriptor(NUMBER_TYPE_NAME, "longValue",
        "()J", false), new MethodDescriptor(RETRO_NUMERICS_CLASS, "longValue",
        "(Ljava/lang/Object;)J", true));
    renamer.extensionMap.put(new MethodDescriptor(NUMBER_TYPE_NAME, "floatValue",
        "()F", false), new MethodDescriptor(RETRO_NUMERICS_CLASS, "floatValue",
        "(Ljava/lang/Object;)F", true));
    renamer.extensionMap.put(new MethodDescriptor(NUMBER_TYPE_NAME, "doubleValue",
        "()D", false), new MethodDescriptor(RETRO_NUMERICS_CLASS, "doubleValue",
        "(Ljava/lang/Object;)D", true));
  }

}
