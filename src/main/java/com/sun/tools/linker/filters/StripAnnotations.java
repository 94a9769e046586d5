/*
 * Wraps the class visitor and each field and method visitor so that every annotation callback
 * returns null. In ASM, null tells the reader to skip that annotation's contents, so none reaches
 * the visitors further down the chain. All other class, field and method events are forwarded.
 */
package com.sun.tools.linker.filters;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.Attribute;
import org.objectweb.asm.ClassAdapter;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.MethodAdapter;
import org.objectweb.asm.MethodVisitor;

/**
 * Removes the annotations of classes, fields, methods and parameters, and annotation defaults.
 */
public class StripAnnotations extends AbstractFilter {

    @Override
    public String getName() {
        return "StripAnnotations";
    }

    @Override
    public ClassVisitor makeVisitor(ClassVisitor chain) {
        return new ClassAdapter(chain) {

            @Override
            public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                // Class-level annotations are dropped, the runtime-visible and invisible kinds
                // alike.
                return null;
            }

            @Override
            public FieldVisitor visitField(int access, String name, String desc, String signature, Object value) {
                // The field itself is still declared downstream; only its annotation callbacks are
                // cut off.
                final FieldVisitor fv = super.visitField(access, name, desc, signature, value);
                // If the next visitor wants no field visitor, null is passed up so the reader
                // skips the field's contents. Otherwise the wrapper forwards everything except
                // annotations to fv.
                return fv == null ? null : new FieldVisitor() {
                    public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                        return null;
                    }

                    // Attributes other than annotations still reach fv.
                    public void visitAttribute(Attribute attr) {
                        fv.visitAttribute(attr);
                    }

                    public void visitEnd() {
                        fv.visitEnd();
                    }
                };
            }

            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                return new MethodAdapter(super.visitMethod(access, name, desc, signature, exceptions)) {
                    @Override
                    public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                        return null;
                    }

                    @Override
                    public AnnotationVisitor visitParameterAnnotation(int parameter, String desc, boolean visible) {
                        // Parameter annotations are dropped for every parameter index.
                        return null;
                    }

                    @Override
                    public AnnotationVisitor visitAnnotationDefault() {
                        // Returning null also drops the default value of an annotation interface's
                        // element, held in its AnnotationDefault attribute.
                        return null;
                    }
                };
            }
        };
    }
}
