/*
 * Passes each class, field, method and local variable on with its generic signature replaced by
 * null, so no Signature attributes or local variable type entries are written. Erased descriptors,
 * names and flags are kept as they are.
 */
package com.sun.tools.linker.filters;

import org.objectweb.asm.ClassAdapter;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodAdapter;
import org.objectweb.asm.MethodVisitor;

/**
 * Removes the generic signatures of classes, fields, methods and local variables.
 */
public class StripGenerics extends AbstractFilter {

    @Override
    public String getName() {
        return "StripGenerics";
    }

    @Override
    public ClassVisitor makeVisitor(ClassVisitor chain) {
        return new ClassAdapter(chain) {

            @Override
            public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                // Only the signature is nulled: superName and interfaces already give the erased
                // supertypes.
                super.visit(version, access, name, null, superName, interfaces);
            }

            @Override
            public FieldVisitor visitField(int access, String name, String desc, String signature, Object value) {
                return super.visitField(access, name, desc, null, value);
            }

            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                // desc and exceptions are kept, since they hold the erased types the JVM links
                // against.
                return new MethodAdapter(super.visitMethod(access, name, desc, null, exceptions)) {
                    @Override
                    public void visitLocalVariable(String name, String desc, String signature, Label start, Label end, int index) {
                        // With a null signature the variable gets no local variable type entry,
                        // while its plain entry with the erased desc remains.
                        super.visitLocalVariable(name, desc, null, start, end, index);
                    }
                };
            }
        };
    }
}
