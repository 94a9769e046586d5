/*
 * Rewrites each class passing through it to a class file version no newer than V1_3, and names the
 * retro, renaming and stripping filters whose output that version depends on. The version change
 * happens in visit, layered over the visitor the base filter builds around the chain.
 */
package com.sun.tools.linker.filters;

import java.util.Arrays;
import java.util.Collection;

import org.objectweb.asm.ClassAdapter;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

/**
 * Filter that demotes classes to an older class file version and
 * requires the retro filters needed for that.
 */
public class FxMobile extends AbstractFilter {

    /**
     * Ceiling for the class file version this filter emits.
     */
    static final int RETRO_VERSION = Opcodes.V1_3;
    
    @Override
    public String getName() {
        return "FxMobile";
    }
    
    @Override
    public Collection<String> getRequiredFilters() {
        return Arrays.asList(
                "RetroNumber",
                "RetroComparable",
                "Renamer",
                "RetroEnum",
                "RetroStringBuilder",
                "RetroAssert",
                "RetroIterable",
                "RetroLdc",
                "RetroAutobox",
                "StripGenerics",
                "StripAnnotations");
    }

    @Override
    public ClassVisitor makeVisitor(ClassVisitor chain) {
        return new ClassAdapter(super.makeVisitor(chain)) {
            
            // Math.min only ever lowers the version: a V1_5 class is written as V1_3, while a V1_2
            // class keeps V1_2.
            @Override
            public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                // Demote class file version
                super.visit(Math.min(version, 
                        RETRO_VERSION), access, name, signature, superName, interfaces);
            }

        };
    }
}
