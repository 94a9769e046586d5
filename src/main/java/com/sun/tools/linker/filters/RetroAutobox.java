/*
 * Rewrites static valueOf calls on java/lang classes other than String that take one primitive and
 * return the owner type: each becomes a NEW of the owner followed by its one-argument constructor.
 * Every other call passes through.
 */
package com.sun.tools.linker.filters;

import org.objectweb.asm.ClassAdapter;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodAdapter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

/**
 * Replaces the boxing calls javac makes, such as Integer.valueOf(int) (Java 5), with the
 * constructor of the box: new Integer(int).
 */
public class RetroAutobox extends AbstractFilter {

    @Override
    public String getName() {
        return "RetroAutobox";
    }

    @Override
    public ClassVisitor makeVisitor(ClassVisitor chain) {
        return new ClassAdapter(chain) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                return new MethodAdapter(super.visitMethod(access, name, desc, signature, exceptions)) {
                    @Override
                    public void visitMethodInsn(int opcode, String owner, String name, String desc) {
                        Type[] args = Type.getArgumentTypes(desc);
                        // Argument sorts below ARRAY are the primitive ones, so a valueOf that
                        // takes an object, such as Integer.valueOf(String), is left alone.
                        if (opcode == Opcodes.INVOKESTATIC && name.equals("valueOf") && owner.startsWith("java/lang/")
                                && !owner.equals("java/lang/String")
                                && args.length == 1 && args[0].getSort() < Type.ARRAY
                                && Type.getReturnType(desc).getInternalName().equals(owner)) {
                            // The value is already on the stack: put the new box under it twice.
                            super.visitTypeInsn(Opcodes.NEW, owner);
                            // A long or double takes two stack slots: [v, ref] becomes [ref, v,
                            // ref] after the first DUP_X2, [ref, ref, v, ref] after the second,
                            // and [ref, ref, v] after POP.
                            if (args[0].getSize() == 2) {
                                super.visitInsn(Opcodes.DUP_X2);
                                super.visitInsn(Opcodes.DUP_X2);
                                super.visitInsn(Opcodes.POP);
                            } else {
                                // For a one-slot value, [v, ref] becomes [ref, v, ref] after
                                // DUP_X1 and [ref, ref, v] after SWAP.
                                super.visitInsn(Opcodes.DUP_X1);
                                super.visitInsn(Opcodes.SWAP);
                            }
                            // The constructor consumes one reference and the value. The other, now
                            // initialized, reference is left where valueOf's result would have
                            // been.
                            super.visitMethodInsn(Opcodes.INVOKESPECIAL, owner, "<init>", "(" + args[0].getDescriptor() + ")V");
                        } else {
                            super.visitMethodInsn(opcode, owner, name, desc);
                        }
                    }
                };
            }
        };
    }
}
