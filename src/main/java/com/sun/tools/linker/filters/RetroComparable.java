/*
 * Drops java/lang/Comparable from the interface list each class declares, keeping every other
 * interface in its order; nothing else about the class changes.
 */
package com.sun.tools.linker.filters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.objectweb.asm.ClassAdapter;
import org.objectweb.asm.ClassVisitor;

/**
 * Removes java.lang.Comparable, which CLDC does not have, from the interfaces classes implement.
 * Their compareTo methods stay as plain methods.
 */
public class RetroComparable extends AbstractFilter {

    private static final String JAVA_LANG_COMPARABLE = "java/lang/Comparable";

    @Override
    public String getName() {
        return "RetroComparable";
    }

    @Override
    public ClassVisitor makeVisitor(ClassVisitor chain) {
        return new ClassAdapter(chain) {
            @Override
            public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList before
                // anything is removed.
                List<String> kept = new ArrayList<String>(Arrays.asList(interfaces));
                // remove(Object) deletes only the first match; a list without Comparable passes on
                // unchanged.
                kept.remove(JAVA_LANG_COMPARABLE);
                super.visit(version, access, name, signature, superName, kept.toArray(new String[kept.size()]));
            }
        };
    }
}
