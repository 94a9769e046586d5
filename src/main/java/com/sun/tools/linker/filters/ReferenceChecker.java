/*
 * Reports classes that visited code refers to but the ApplicationMapper filter does not know.
 * beforePreVisit fetches that filter from the chain; the visitor then checks the superclass,
 * interfaces, declared exceptions, return types and the owners of field and method instructions,
 * and afterVisit prints the sorted missing names in one warning.
 */
package com.sun.tools.linker.filters;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

import org.objectweb.asm.ClassAdapter;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodAdapter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Type;

public class ReferenceChecker extends AbstractFilter {

    private ApplicationMapper mapper;
    /**
     * A TreeSet, so the summary lists each missing name once in sorted order, while ensureClass
     * warns on every reference.
     */
    private final Set<String> missingClasses = new TreeSet<String>();

    @Override
    public String getName() {
        return "ReferenceChecker";
    }
    
    @Override
    public Collection<String> getRequiredFilters() {
        return Collections.singleton("ApplicationMapper");
    }

    @Override
    public void beforePreVisit() {
        super.beforePreVisit();
        // Must run before any class is visited, since ensureClass dereferences mapper.
        mapper = (ApplicationMapper) filterChain.locateFilterByName("ApplicationMapper");
    }    
    
    @Override
    public ClassVisitor makeVisitor(ClassVisitor chain) {
        return new ClassAdapter(super.makeVisitor(chain)) {

            @Override
            public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                // The class header is forwarded before its referenced types are checked.
                super.visit(version, access, name, signature, superName, interfaces);
                ensureClass(superName, "superclass");
                for (String s : interfaces) {
                    ensureClass(s, "interface");
                }
            }
            
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                if (exceptions != null) {
                    for (String s : exceptions) {
                        ensureClass(s, "exception");
                    }
                }
                // getClassName yields source-style names such as int or java.lang.String[], which
                // ensureClass normalises.
                ensureClass(Type.getReturnType(desc).getClassName(), "return type");
                return new MethodAdapter(super.visitMethod(access, name, desc, signature, exceptions)) {
                    @Override
                    public void visitFieldInsn(int opcode, String owner, String name, final String desc) {
                        super.visitFieldInsn(opcode, owner, name, desc);
                        ensureClass(owner, "field reference");
                    }
                    @Override
                    public void visitMethodInsn(int opcode, String owner, String name, final String desc) {
                        super.visitMethodInsn(opcode, owner, name, desc);
                        ensureClass(owner, "method invocation");
                    }
                };
            }
        };
    }
    
    @Override
    public void afterVisit() {
        super.afterVisit();
        StringBuffer sb = new StringBuffer("Missing classes:");
        String nl = System.getProperty("line.separator");
        for (String s : missingClasses) {
            sb.append(nl);
            sb.append("   ");
            sb.append(s);
        }
        // Issued only when something is missing, as one warning with each name on its own line,
        // indented by three spaces.
        if (missingClasses.size() > 0) {
            warning(sb.toString());
        }
    }
    
    private void ensureClass(String name, String what) {
        // Accepts descriptors and source-style names: [[Ljava/lang/String; loses its brackets, its
        // L and its ;, and java.lang.String[][] loses both [] pairs, so both end as
        // java/lang/String.
        while (name.startsWith("[")) {
            name = name.substring(1);           
        }
        if (name.startsWith("L") && name.endsWith(";")) {
            name = name.substring(1, name.length() - 1);
        }
        while (name.endsWith("[]")) {
            name = name.substring(0, name.length() - 2);            
        }
        if (name.indexOf('.') >= 0) {
            name = name.replaceAll("\\.", "/");
        }
        
        // Primitive and void names from getClassName stop here without a lookup.
        if (FilterUtil.builtInTypes.contains(name)) {
            return;
        }
        // A name the mapper has no model for is warned about at each reference and also kept for
        // the summary.
        if (mapper.getClassModel(name) == null) {
            warning("Cannot find class " + name + " referenced as " + what);
            missingClasses.add(name);
        }
    }
}
