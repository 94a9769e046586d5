package com.sun.tools.linker.filters;

import java.util.HashMap;
import java.util.Map;

import org.objectweb.asm.ClassAdapter;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodAdapter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.RemappingClassAdapter;
import org.objectweb.asm.commons.SimpleRemapper;

/**
 * Renames classes (classMap, internal names) and turns calls of instance methods into calls of
 * static methods that take the receiver first (extensionMap). The retro filters fill the maps;
 * calls are matched by their names before the classes are renamed.
 */
public class Renamer extends AbstractFilter {

    final Map<String, String> classMap = new HashMap<String, String>();
    final Map<MethodDescriptor, MethodDescriptor> extensionMap = new HashMap<MethodDescriptor, MethodDescriptor>();

    @Override
    public String getName() {
        return "Renamer";
    }

    @Override
    public ClassVisitor makeVisitor(ClassVisitor chain) {
        return new ClassAdapter(new RemappingClassAdapter(chain, new SimpleRemapper(classMap))) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String signature,
                    String[] exceptions) {
                return new MethodAdapter(super.visitMethod(access, name, desc, signature, exceptions)) {
                    @Override
                    public void visitMethodInsn(int opcode, String owner, String name, String desc) {
                        MethodDescriptor target = opcode == Opcodes.INVOKEVIRTUAL || opcode == Opcodes.INVOKEINTERFACE
                                ? extensionMap.get(new MethodDescriptor(owner, name, desc, false)) : null;
                        if (target != null) {
                            super.visitMethodInsn(Opcodes.INVOKESTATIC, target.owner, target.name, target.desc);
                        } else {
                            super.visitMethodInsn(opcode, owner, name, desc);
                        }
                    }
                };
            }
        };
    }
}
