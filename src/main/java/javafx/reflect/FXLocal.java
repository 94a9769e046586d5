package javafx.reflect;

/** Access to the classes of the running program by name. */
public class FXLocal {

    private static final Context CONTEXT = new Context();

    public static Context getContext() {
        return CONTEXT;
    }

    /** The classes that the program's class loader sees. */
    public static class Context {

        /** The class of that name, or null when there is none. */
        public Object findClass(String name) {
            try {
                return Class.forName(name, false, Thread.currentThread().getContextClassLoader());
            } catch (ClassNotFoundException e) {
                return null;
            }
        }

        /** The Java class of a class that findClass gave. */
        public static Class asClass(Object type) {
            return (Class) type;
        }
    }
}
