/*
 * Caps each visited class at class file version V1_3 in visit, and asks the chain for the renaming
 * and retro filters its output depends on.
 */
package com.sun.tools.linker.filters;

import java.util.Arrays;
import java.util.Collection;

import org.objectweb.asm.ClassAdapter;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

/**
 * Filter for generating code compatible with JavaFX on TV.
 */
class FxTV extends AbstractFilter {

    static final int RETRO_VERSION = Opcodes.V1_3;

    @Override
    public String getName() {
        return "FxTv";
    }

    @Override
    public Collection<String> getRequiredFilters() {
        return Arrays.asList(
                "Renamer",
                "RetroEnum",
                "RetroStringBuilder",
                "RetroIterable",
                "RetroLdc",
                "RetroAutobox");
    }

    @Override
    public ClassVisitor makeVisitor(ClassVisitor chain) {
        return new ClassAdapter(super.makeVisitor(chain)) {
            
            // A V1_6 class becomes V1_3, a V1_2 class passes through as V1_2, and every other
            // header field is forwarded unchanged.
            @Override
            public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                // Demote class file version
                super.visit(Math.min(version,
                        RETRO_VERSION), access, name, signature, superName, interfaces);
            }

        };
    }
}
