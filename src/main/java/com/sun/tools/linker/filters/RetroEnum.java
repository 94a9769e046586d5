package com.sun.tools.linker.filters;

import org.objectweb.asm.ClassAdapter;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;

/**
 * Clears the enum flag (Java 5) of enum classes and their constants. They still extend
 * java.lang.Enum, which the target runtime must supply.
 */
public class RetroEnum extends AbstractFilter {

    @Override
    public String getName() {
        return "RetroEnum";
    }

    @Override
    public ClassVisitor makeVisitor(ClassVisitor chain) {
        return new ClassAdapter(chain) {
            @Override
            public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                super.visit(version, access & ~Opcodes.ACC_ENUM, name, signature, superName, interfaces);
            }

            @Override
            public FieldVisitor visitField(int access, String name, String desc, String signature, Object value) {
                return super.visitField(access & ~Opcodes.ACC_ENUM, name, desc, signature, value);
            }
        };
    }
}
