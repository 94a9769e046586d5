/*
 * Adds interfaces and delegating instance methods to named classes, driven by properties.
 * afterPreVisit parses keys under the injecter prefix into interfaceMap, extensionMap and
 * hasMethods, and the visitor from makeVisitor reads those maps in visit, so the properties must
 * be parsed before any class is visited. Each added method forwards this and its first argument to
 * a static method that takes the receiver as an extra leading Object parameter.
 */
package com.sun.tools.linker.filters;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.objectweb.asm.ClassAdapter;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

public class Injecter extends AbstractFilter {

    /**
     * Maps an internal class name to the interfaces to add, in the order given in the property
     * value.
     */
    HashMap<String, Collection<String>> interfaceMap = new HashMap<String, Collection<String>>();
    /**
     * Maps each instance method to add to the static method it calls.
     */
    Map<MethodDescriptor, MethodDescriptor> extensionMap = new HashMap<MethodDescriptor, MethodDescriptor>();
    /**
     * Owners with at least one entry in extensionMap, so visit scans that map only for those
     * classes.
     */
    Set<String> hasMethods = new HashSet<String>();

    private static final String KEY_PREFIX = "injecter.";
    private static final String KEY_INTERFACE_PREFIX = "injecter.interface.";
    private static final String KEY_EXTENSION_PREFIX = "injecter.extension.";
    public static final String[] EMPTY_STRING_ARRAY = new String[0];

    @Override
    public String getName() {
        return "Injecter";
    }

    @Override
    public Collection<String> getIncompatibleUpstreamFilters() {
        return Collections.singleton("RetroLdc");
    }

    @Override
    public void afterPreVisit() {
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            String key = entry.getKey();
            // Prefixes match case-insensitively, but substring cuts by prefix length, so the
            // remainder keeps its case.
            if (key.toLowerCase().startsWith(KEY_PREFIX)) {
                if (key.toLowerCase().startsWith(KEY_INTERFACE_PREFIX)) {
                    // Example: key injecter.interface.com.foo.Bar with value
                    // java.io.Serializable,java.lang.Runnable maps com/foo/Bar to
                    // java/io/Serializable and java/lang/Runnable.
                    String className = key.substring(KEY_INTERFACE_PREFIX.length()).replace('.', '/');
                    String[] interfaceNames = entry.getValue().replace('.', '/').split(",");
                    debug(String.format("Injecting interfaces %s into %s%n", Arrays.asList(interfaceNames), className));
                    interfaceMap.put(className, Arrays.asList(interfaceNames));
                } else if (key.toLowerCase().startsWith(KEY_EXTENSION_PREFIX)) {
                    String classMethodSig = key.substring(KEY_EXTENSION_PREFIX.length());
                    int parenIndex = classMethodSig.indexOf('(');
                    if (parenIndex == -1) {
                        warning("Malformed injected method descriptor: " + classMethodSig);
                        continue;
                    }
                    String classMethod = classMethodSig.substring(0, parenIndex).replace('.', '/');
                    String sig = classMethodSig.substring(parenIndex);
                    String className = FilterUtil.getPathPart(classMethod, '/');
                    String methodName = FilterUtil.getNamePart(classMethod, '/');

                    String altClassMethod = entry.getValue().replace('.', '/');
                    String altClassName = FilterUtil.getPathPart(altClassMethod, '/');
                    String altMethodName = FilterUtil.getNamePart(altClassMethod, '/');
                    String altSig = FilterUtil.pushArg(sig, "java/lang/Object");
                    hasMethods.add(className);
                    extensionMap.put(
                            new MethodDescriptor(className, methodName, sig, false),
                            new MethodDescriptor(altClassName, altMethodName, altSig, true));
                    debug(String.format("Mapping '%s %s %s' to '%s %s %s'%n", className, methodName, sig, altClassName, altMethodName, altSig));
                }
            }
        }
    }

    @Override
    public ClassVisitor makeVisitor(ClassVisitor chain) {
        return new ClassAdapter(chain) {

            @Override
            public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                Collection<String> newInterfaces = interfaceMap.get(name);
                if (newInterfaces == null) {
                    super.visit(version, access, name, signature, superName, interfaces);
                } else {
                    // Injected interfaces go first, then the originals: injected [a/I, b/J] and
                    // original [c/K] give [a/I, b/J, c/K]; a null original list counts as empty.
                    int iLen = interfaces == null ? 0 : interfaces.length;
                    String[] mergedInterfaces = new String[iLen + newInterfaces.size()];
                    newInterfaces.toArray(mergedInterfaces);
                    // The copy runs after toArray, which sets the slot after the injected names to
                    // null when the array is larger.
                    for (int i = 0; i < iLen; i++) {
                        mergedInterfaces[i + newInterfaces.size()] = interfaces[i];
                    }
                    super.visit(version, access, name, signature, superName, mergedInterfaces);
                }
                // Stubs go through this adapter's own visitMethod while the class header is
                // handled, so they reach the chain before the class's own methods.
                if (hasMethods.contains(name)) {
                    for (MethodDescriptor md : extensionMap.keySet()) {
                        if (md.owner.equals(name)) {
                            MethodDescriptor target = extensionMap.get(md);
                            MethodVisitor mv = visitMethod(Opcodes.ACC_PUBLIC, md.name,
                                    md.desc, md.desc, Injecter.EMPTY_STRING_ARRAY);
                            mv.visitCode();
                            // Loads this and local slot 1, so the stub passes the receiver plus
                            // its first argument, matching the target's extra leading Object
                            // parameter.
                            mv.visitVarInsn(Opcodes.ALOAD, 0);
                            mv.visitVarInsn(Opcodes.ALOAD, 1);
                            mv.visitMethodInsn(Opcodes.INVOKESTATIC,
                                    target.owner, target.name,
                                    target.desc);
                            mv.visitInsn(Opcodes.ARETURN);
                            mv.visitMaxs(0, 0);
                            mv.visitEnd();
                        }
                    }
                }
            }

        };
    }
}
