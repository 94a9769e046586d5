package org.objectweb.asm.util;

import org.objectweb.asm.ClassAdapter;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.MethodVisitor;

/**
 * A checking class adapter whose identifier checks are instance methods, so a subclass can relax
 * them (CheckClassAdapter's are static). It checks the order of the class events and the names
 * of the class, its fields and its methods, then passes every event on.
 */
public class AltCheckClassAdapter extends ClassAdapter {

    private boolean start, end;

    public AltCheckClassAdapter(ClassVisitor cv) {
        super(cv);
    }

    @Override
    public void visit(int version, int access, String name, String signature, String superName,
            String[] interfaces) {
        if (start) {
            throw new IllegalStateException("visit must be called only once");
        }
        start = true;
        for (String part : name.split("/")) {
            checkIdentifier(part, "class name");
        }
        super.visit(version, access, name, signature, superName, interfaces);
    }

    @Override
    public FieldVisitor visitField(int access, String name, String desc, String signature, Object value) {
        checkState();
        checkIdentifier(name, "field name");
        return super.visitField(access, name, desc, signature, value);
    }

    @Override
    public MethodVisitor visitMethod(int access, String name, String desc, String signature,
            String[] exceptions) {
        checkState();
        checkMethodIdentifier(name, "method name");
        return super.visitMethod(access, name, desc, signature, exceptions);
    }

    @Override
    public void visitEnd() {
        checkState();
        end = true;
        super.visitEnd();
    }

    private void checkState() {
        if (!start) {
            throw new IllegalStateException("Cannot visit members before visit has been called.");
        }
        if (end) {
            throw new IllegalStateException("Cannot visit members after visitEnd has been called.");
        }
    }

    /**
     * Checks that name is a Java identifier.
     */
    public void checkIdentifier(String name, String msg) {
        boolean valid = name.length() > 0 && Character.isJavaIdentifierStart(name.charAt(0));
        for (int i = 1; valid && i < name.length(); i++) {
            valid = Character.isJavaIdentifierPart(name.charAt(i));
        }
        if (!valid) {
            throw new IllegalArgumentException("Invalid " + msg + " (must be a valid Java identifier): " + name);
        }
    }

    /**
     * Checks that name is a Java identifier, &lt;init&gt; or &lt;clinit&gt;.
     */
    public void checkMethodIdentifier(String name, String msg) {
        if (!name.equals("<init>") && !name.equals("<clinit>")) {
            checkIdentifier(name, msg);
        }
    }
}
