/*
 * Wraps each method visitor so that frame events are discarded while every instruction and other
 * event is forwarded, leaving the methods with no stack map frames.
 */
package com.sun.tools.linker.filters;

import org.objectweb.asm.ClassAdapter;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodAdapter;
import org.objectweb.asm.MethodVisitor;

/**
 * Removes the stack map frames (StackMapTable), which class files before version 50 do not have.
 */
public class StripFrames extends AbstractFilter {

    @Override
    public String getName() {
        return "StripFrames";
    }

    @Override
    public ClassVisitor makeVisitor(ClassVisitor chain) {
        return new ClassAdapter(chain) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                return new MethodAdapter(super.visitMethod(access, name, desc, signature, exceptions)) {
                    // An empty body ignores frames of every type, full, same, append, chop and the
                    // rest, so the next visitor sees the code without frames.
                    @Override
                    public void visitFrame(int type, int nLocal, Object[] local, int nStack, Object[] stack) {
                    }
                };
            }
        };
    }
}
