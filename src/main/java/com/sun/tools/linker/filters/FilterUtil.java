package com.sun.tools.linker.filters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

/**
 * Static helpers for ASM internal class names, method descriptors and access flags.
 */
public class FilterUtil {

    /**
     * Primitive type names plus "void", in the form Type.getClassName() returns them.
     * ReferenceChecker skips any name in this set. The set is public and mutable.
     */
    public static final Set<String> builtInTypes = new HashSet<>();

    static {
        builtInTypes.add("void");
        builtInTypes.add("boolean");
        builtInTypes.add("int");
        builtInTypes.add("short");
        builtInTypes.add("long");
        builtInTypes.add("char");
        builtInTypes.add("byte");
        builtInTypes.add("float");
        builtInTypes.add("double");
    }

    /**
     * Extract the package portion of the fully-qualified class name
     *
     * @param className fully-qualified class name
     * @return package portion of the class name
     */
    public static String getPackagePart(final String className) {
        // Works on internal names: "java/lang/String" gives "java.lang". A class with no '/' gives
        // "".
        return getPathPart(className, '/').replace('/', '.');
    }

    /**
     * Extract the class portion of the fully-qualified class name
     *
     * @param className fully-qualified class name
     * @return class portion of the class name
     */
    public static String getClassPart(final String className) {
        return getNamePart(className, '/');
    }

    /**
     * Extract the path portion of the fully-qualified class name given a separator character.
     *
     * @param className fully-qualified class name or method
     * @param delimiter separator character to split upon
     * @return path portion of the class or method name
     */
    public static String getPathPart(final String className, final char delimiter) {
        int lastDelim = className.lastIndexOf(delimiter);
        // With no delimiter the whole name is the name part, so the path part is "".
        return lastDelim >= 0 ? className.substring(0, lastDelim) : "";
    }

    /**
     * Extract the name portion of the fully-qualified class name given a separator character.
     *
     * @param className fully-qualified class or method name
     * @param delimiter separator character to split upon
     * @return name portion of the class or method name
     */
    public static String getNamePart(final String className, final char delimiter) {
        int lastDelim = className.lastIndexOf(delimiter);
        // With no delimiter the whole input is returned unchanged.
        return lastDelim >= 0 ? className.substring(lastDelim + 1) : className;
    }

    /**
     * Modifies the method descriptor so that is takes an additional leading parameter of
     * the type supplied.
     * @param desc method descriptor
     * @param newType the type of the added leading argument
     * @return an updated method descriptor
     */
    public static String pushArg(String desc, String newType) {
        List<Type> types = new ArrayList<Type>();
        // newType must be an internal class name, because it is wrapped as "L...;". Example:
        // pushArg("(I)V", "java/lang/Object") gives "(Ljava/lang/Object;I)V".
        types.add(Type.getType("L" + newType + ";"));
        types.addAll(Arrays.asList(Type.getArgumentTypes(desc)));
        return Type.getMethodDescriptor(Type.getReturnType(desc), types.toArray(new Type[types.size()]));
    }
    
    /**
     * Trims array decorators ([]) from types.
     * @param type raw type
     * @return type without array decorators
     */
    public static String extractBaseType(String type) {
        if (type == null) {
            return "";
        }
        int start = 0;
        int end = type.length();
        // Example: "[[Ljava/lang/String;" has its last '[' at 1, so start is 2. The ';' check then
        // moves start past the 'L' to 3 and drops the ';', giving "java/lang/String".
        if (type.startsWith("[")) {
            start = type.lastIndexOf('[') + 1;
        }
        // A bare "Ljava/lang/String;" also has its leading 'L' and trailing ';' removed here.
        if (type.endsWith(";")) {
            start = start + 1;
            end = end - 1;
        }
        if (start == 0 && end == type.length()) {
            return type;
        } else {
            return type.substring(start, end);
        }
    }

    /**
     * Trims array decorators ([]) from types.
     * @param type raw type
     * @return type without array decorators
     */
    public static String extractBaseType(Type type) {
        // getElementType strips every dimension at once. A primitive element gives its keyword,
        // such as "int", and a class gives its internal name.
        if (type.getSort() == Type.ARRAY) {
            type = type.getElementType();
        }
        return type.getClassName().replace('.', '/');
    }    

    /**
     * Each helper below tests a single ASM access-flag bit, so flags can be combined freely.
     */
    public static boolean isPublic(int accessFlags) {
        return (accessFlags & Opcodes.ACC_PUBLIC) != 0;
    }
    
    public static boolean isPrivate(int accessFlags) {
        return (accessFlags & Opcodes.ACC_PRIVATE) != 0;
    }

    public static boolean isProtected(int accessFlags) {
        return (accessFlags & Opcodes.ACC_PROTECTED) != 0;
    }

    public static boolean isInterface(int accessFlags) {
        return (accessFlags & Opcodes.ACC_INTERFACE) != 0;
    }

    public static boolean isAbstract(int accessFlags) {
        return (accessFlags & Opcodes.ACC_ABSTRACT) != 0;
    }

    public static boolean isFinal(int accessFlags) {
        return (accessFlags & Opcodes.ACC_FINAL) != 0;
    }

    public static boolean isStatic(int accessFlags) {
        return (accessFlags & Opcodes.ACC_STATIC) != 0;
    }

    public static boolean isAnnotation(int accessFlags) {
        return (accessFlags & Opcodes.ACC_ANNOTATION) != 0;
    }

    public static boolean isEnum(int accessFlags) {
        return (accessFlags & Opcodes.ACC_ENUM) != 0;
    }

    public static boolean isBridge(int accessFlags) {
        return (accessFlags & Opcodes.ACC_BRIDGE) != 0;
    }

    public static boolean isSynthetic(int accessFlags) {
        return (accessFlags & Opcodes.ACC_SYNTHETIC) != 0;
    }

}
