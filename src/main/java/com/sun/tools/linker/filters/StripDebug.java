/*
 * Drops the source file name and debug extension at class level. In each method, it also drops the
 * line number entries and local variable entries, by giving those callbacks empty bodies. All
 * other events reach the next visitor unchanged.
 */
package com.sun.tools.linker.filters;

import org.objectweb.asm.ClassAdapter;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodAdapter;
import org.objectweb.asm.MethodVisitor;

/**
 * Removes the debug information: source file, line numbers and local variable tables.
 */
public class StripDebug extends AbstractFilter {

    @Override
    public String getName() {
        return "StripDebug";
    }

    @Override
    public ClassVisitor makeVisitor(ClassVisitor chain) {
        return new ClassAdapter(chain) {

            @Override
            public void visitSource(String source, String debug) {
            }

            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                return new MethodAdapter(super.visitMethod(access, name, desc, signature, exceptions)) {
                    // The start labels still arrive through visitLabel, so only the mapping from
                    // code offsets to lines disappears.
                    @Override
                    public void visitLineNumber(int line, Label start) {
                    }

                    // Generic signatures of locals go too, since ASM delivers both the local
                    // variable table and the local variable type table through this one callback.
                    @Override
                    public void visitLocalVariable(String name, String desc, String signature, Label start, Label end, int index) {
                    }
                };
            }
        };
    }
}
