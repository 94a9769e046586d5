package javafx.lang;

import com.sun.javafx.runtime.FXObject;

/** The built-in script functions. */
public class Builtins {

    /**
     * True once the variable holds a value given to it (0x18), or is bound (0x100), even before
     * the binding is first read: a default-less variable is not.
     */
    public static boolean isInitialized(FXObject obj, int varNum) {
        int flags = obj.getFlags$(varNum);
        return (flags & 0x18) == 0x18 || (flags & 0x100) != 0;
    }

    /** True while the variable is bound or read-only (0x200). */
    public static boolean isReadOnly(FXObject obj, int varNum) {
        return (obj.getFlags$(varNum) & (0x100 | 0x200)) != 0;
    }

    public static boolean isSameObject(Object a, Object b) {
        return a == b;
    }

    public static void print(Object value) {
        System.out.print(value);
    }

    public static void println(Object value) {
        System.out.println(value);
    }
}
