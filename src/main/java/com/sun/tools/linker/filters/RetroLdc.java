/*
 * Replaces each ldc of a class constant in method bodies with an ldc of the class's name as a
 * string, followed by a static Class.forName call. That call leaves a Class reference on the
 * stack, as the ldc did. String, number and other constants pass through.
 */
package com.sun.tools.linker.filters;

import org.objectweb.asm.ClassAdapter;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodAdapter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

/**
 * Replaces class constants (ldc of a class, Java 5) with Class.forName calls. The class name
 * becomes a string, which later renaming filters no longer see.
 */
public class RetroLdc extends AbstractFilter {

    @Override
    public String getName() {
        return "RetroLdc";
    }

    @Override
    public ClassVisitor makeVisitor(ClassVisitor chain) {
        return new ClassAdapter(chain) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                return new MethodAdapter(super.visitMethod(access, name, desc, signature, exceptions)) {
                    @Override
                    public void visitLdcInsn(Object cst) {
                        if (cst instanceof Type) {
                            Type t = (Type) cst;
                            // Class.forName expects dotted names. For a plain class, getClassName
                            // gives a name such as java.util.List. An array needs its descriptor
                            // form with dots, so [Ljava/lang/String; becomes [Ljava.lang.String;.
                            super.visitLdcInsn(t.getSort() == Type.ARRAY ? t.getDescriptor().replace('/', '.') : t.getClassName());
                            super.visitMethodInsn(Opcodes.INVOKESTATIC, "java/lang/Class", "forName",
                                    "(Ljava/lang/String;)Ljava/lang/Class;");
                        } else {
                            super.visitLdcInsn(cst);
                        }
                    }
                };
            }
        };
    }
}
