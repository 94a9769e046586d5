/*
 * Collects the bridge methods of a class that merely duplicate another method once the target type
 * is replaced by Object. visit records the class name, visitMethod sorts each method into the
 * bridge or regular set while passing it down the chain, and visitEnd runs two comparisons, adds
 * matches to the caller's resultContainer, then clears the sets.
 */
package com.sun.tools.linker.filters;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.objectweb.asm.ClassAdapter;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Type;

class RedundantBridgeMethodDetector extends ClassAdapter {

    String className;
    private Set<MethodDescriptor> bridgeMethods;
    private Set<MethodDescriptor> regularMethods;
    /**
     * A type descriptor such as Lcom/foo/T; whose parameter occurrences are widened to Object when
     * methods are compared.
     */
    private final String targetClassDesc;
    private final Collection<MethodDescriptor> resultContainer;
    public static final String OBJECT_TYPE_NAME = "java/lang/Object";
    public static final String OBJECT_TYPE_DESC = "Ljava/lang/Object;";

    public RedundantBridgeMethodDetector(ClassVisitor chain,
            String targetTaskDesc, Collection<MethodDescriptor> resultContainer) {
        super(chain);
        this.resultContainer = resultContainer;
        this.targetClassDesc = targetTaskDesc;
        bridgeMethods = new HashSet<MethodDescriptor>();
        regularMethods = new HashSet<MethodDescriptor>();
    }

    @Override
    public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
        // Kept for visitMethod, which ASM calls only after visit.
        this.className = name;
        super.visit(version, access, name, signature, superName, interfaces);
    }

    @Override
    public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
        if (FilterUtil.isBridge(access)) {
            bridgeMethods.add(new MethodDescriptor(className, name, desc,
                    FilterUtil.isStatic(access)));
        } else {
            regularMethods.add(new MethodDescriptor(className, name, desc,
                    FilterUtil.isStatic(access)));
        }
        return super.visitMethod(access, name, desc, signature, exceptions);
    }

    @Override
    public void visitEnd() {
        removeDuplicates(bridgeMethods, regularMethods, false);

        // Bridge methods returning the target type are candidates; the remaining
        // bridge methods are compared against them.
        HashSet<MethodDescriptor> targetMethods = new HashSet<MethodDescriptor>();
        targetMethods.addAll(bridgeMethods);

        HashSet<MethodDescriptor> candidateMethods = new HashSet<MethodDescriptor>();
        for (MethodDescriptor md : targetMethods) {
            if (Type.getReturnType(md.desc).equals(Type.getType(targetClassDesc))) {
                candidateMethods.add(md);
            }
        }
        // Second pass compares the other bridges with those returning the target type, keeping the
        // compared bridge's own return type, so bridge get()Ljava/lang/Object; matches bridge
        // get()Lcom/foo/T;.
        targetMethods.removeAll(candidateMethods);
        removeDuplicates(targetMethods, candidateMethods, true);

        // Cleared so a later class visited through this instance starts with empty sets.
        bridgeMethods.clear();
        regularMethods.clear();

        super.visitEnd();
    }

    /**
     * Records matches in resultContainer and changes neither set.
     */
    void removeDuplicates(Set<MethodDescriptor> targetMethods,
            Set<MethodDescriptor> candidateMethods, boolean bridgeCompare) {
        for (MethodDescriptor md : targetMethods) {
            for (MethodDescriptor candidate : candidateMethods) {
                boolean foundTarget = false;
                if (md.name.equals(candidate.name) && md.owner.equals(candidate.owner)) {
                    Type[] candidateArgTypes = Type.getArgumentTypes(candidate.desc);
                    Type[] mdArgTypes = Type.getArgumentTypes(md.desc);
                    // Two no-argument methods of the same name match outright; if only the
                    // candidate has no arguments, nothing is found.
                    if (candidateArgTypes.length == 0 && mdArgTypes.length == 0) {
                        foundTarget = true;
                    } else {
                        for (int i = 0; i < candidateArgTypes.length; i++) {
                            // Rewrites the candidate's copy of the argument types, so the
                            // comparison descriptor has Object wherever the target type stood.
                            if (candidateArgTypes[i].getDescriptor().equals(targetClassDesc)) {
                                foundTarget = true;
                                candidateArgTypes[i] = Type.getType(OBJECT_TYPE_DESC);
                            }
                        }
                    }
                    if (!foundTarget) {
                        continue;
                    }
                    Type retType = bridgeCompare ? Type.getReturnType(md.desc) : Type.getReturnType(candidate.desc);
                    MethodDescriptor comparisonTarget = new MethodDescriptor(candidate.owner, candidate.name,
                            Type.getMethodDescriptor(retType, candidateArgTypes), candidate.isStatic);
                    // The break stops at the first equal candidate, so each target is added at
                    // most once per pass.
                    if (md.equals(comparisonTarget)) {
                        resultContainer.add(md);
                        break;
                    }
                }
            }
        }
    }
    
}
