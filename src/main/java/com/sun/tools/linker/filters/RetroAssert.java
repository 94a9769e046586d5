/*
 * Rewrites each method body so that any call to Class.desiredAssertionStatus yields the constant
 * false instead of asking the runtime; every other method call passes through unchanged to the
 * next visitor in the chain.
 */
package com.sun.tools.linker.filters;

import org.objectweb.asm.ClassAdapter;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodAdapter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * Replaces Class.desiredAssertionStatus() (Java 1.4), which javac calls to set up assert
 * statements, with false: assertions stay disabled.
 */
public class RetroAssert extends AbstractFilter {

    @Override
    public String getName() {
        return "RetroAssert";
    }

    @Override
    public ClassVisitor makeVisitor(ClassVisitor chain) {
        return new ClassAdapter(chain) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                return new MethodAdapter(super.visitMethod(access, name, desc, signature, exceptions)) {
                    @Override
                    public void visitMethodInsn(int opcode, String owner, String name, String desc) {
                        // Matching uses only owner and name, not the opcode or descriptor.
                        if (owner.equals("java/lang/Class") && name.equals("desiredAssertionStatus")) {
                            // The call's receiver, a Class reference, is already on the stack;
                            // popping it and pushing int 0 leaves the same stack the call would
                            // have left, a single boolean result.
                            super.visitInsn(Opcodes.POP);
                            super.visitInsn(Opcodes.ICONST_0);
                        } else {
                            super.visitMethodInsn(opcode, owner, name, desc);
                        }
                    }
                };
            }
        };
    }
}
