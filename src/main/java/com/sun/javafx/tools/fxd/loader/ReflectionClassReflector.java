/*
 * Builds the property, function and accessor tables of a compiled FX class by reflection, one set
 * of tables per class in its hierarchy. Each class is scanned once and cached in a static map
 * under a lock, so subclasses reuse their superclasses' tables. ClassInfo finds variables by their
 * VOFF$ slot fields, constants by their static $ fields and functions by public static methods. It
 * records the getter, setter and slot of each in that class's ReflectionAccessor, and each
 * FXProperty or FXFunction keeps its index there. Reads, writes and calls then go through that
 * accessor, which converts numbers to the Java type the target expects.
 */
package com.sun.javafx.tools.fxd.loader;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The reflector of any compiled FX class, read by Java reflection. A property is a public (or
 * public-init) variable: a field <code>$x</code> with its slot <code>VOFF$x</code> and getter
 * <code>get$x()</code>; a public script-level constant (<code>$RED</code>, <code>get$RED()</code>)
 * is a static property; a public static function (<code>web(String)</code>) is a function. There
 * is one domain of each per class, the class itself first, its superclasses after it.
 * The reflector classes that Creator looks up by name
 * (<code>com.sun.javafx.tools.fxd.reflector.&lt;class name&gt;Reflector</code>) extend it.
 */
public class ReflectionClassReflector extends FXClassReflector {
    /**
     * Scan results for each class; it is read and written only inside the synchronized info
     * method.
     */
    private static final Map<Class, ClassInfo> s_infos = new HashMap<Class, ClassInfo>();

    public ReflectionClassReflector(Class objectClass) {
        // Every reflected class gets Profile.common. The superclasses are its FXObject ancestors,
        // nearest first.
        super(objectClass, superClasses(objectClass), Profile.common);
    }

    public FXProperty[][] getProperties() {
        // Domain 0 is the class itself, followed by each FXObject superclass up the chain. Each
        // domain holds only members declared in that class, so an inherited property sits in the
        // domain of its declaring class.
        List<Class> classes = hierarchy(objectClass);
        FXProperty[][] domains = new FXProperty[classes.size()][];
        for (int i = 0; i < domains.length; i++) {
            domains[i] = declaredProperties(classes.get(i));
        }
        return domains;
    }

    public FXFunction[][] getFunctions() {
        List<Class> classes = hierarchy(objectClass);
        FXFunction[][] domains = new FXFunction[classes.size()][];
        for (int i = 0; i < domains.length; i++) {
            domains[i] = declaredFunctions(classes.get(i));
        }
        return domains;
    }

    /**
     * Builds the object uninitialized, through the constructor that compiled classes have for it.
     */
    @Override
    protected FXObject construct() {
        // Abstract classes cannot be instantiated, so construction is left to the base class's
        // construct.
        if (Modifier.isAbstract(objectClass.getModifiers())) {
            return super.construct();
        }
        try {
            // Any failure, including a missing (boolean) constructor, is wrapped in a
            // RuntimeException that names the class.
            return (FXObject) objectClass.getConstructor(boolean.class).newInstance(Boolean.TRUE);
        } catch (Exception e) {
            throw new RuntimeException("The instance of the class " + objectClass.getName() + " cannot be created", e);
        }
    }

    public static FXProperty[] declaredProperties(Class c) {
        return info(c).m_properties;
    }

    public static FXFunction[] declaredFunctions(Class c) {
        return info(c).m_functions;
    }

    public static Accessor accessor(Class c) {
        return info(c).m_accessor;
    }

    /**
     * Synchronized so that concurrent loaders share one ClassInfo per class. The scan runs under
     * the lock, so each class is scanned at most once.
     */
    private static synchronized ClassInfo info(Class c) {
        ClassInfo info = s_infos.get(c);
        if (info == null) {
            info = new ClassInfo(c);
            s_infos.put(c, info);
        }
        return info;
    }

    private static List<Class> hierarchy(Class c) {
        List<Class> classes = new ArrayList<Class>();
        // Stops at the first class that is not an FXObject, so Object and plain Java bases are
        // left out.
        for (; c != null && FXObject.class.isAssignableFrom(c); c = c.getSuperclass()) {
            classes.add(c);
        }
        return classes;
    }

    private static Class[] superClasses(Class c) {
        List<Class> classes = hierarchy(c);
        // Drops the class itself and keeps its FX ancestors, nearest first.
        return classes.subList(1, classes.size()).toArray(new Class[classes.size() - 1]);
    }

    /**
     * Converts a number to the number type the target takes; other values are left as they are.
     */
    static Object convert(Object value, Class type) {
        // Values that are not numbers pass through unchanged. A Double 2.5 for a float target
        // becomes 2.5f, an Integer 10 for a double becomes 10.0, and 2.7 for an int is truncated
        // to 2.
        if (!(value instanceof Number)) {
            return value;
        }
        Number n = (Number) value;
        if (type == float.class || type == Float.class) {
            return n.floatValue();
        } else if (type == double.class || type == Double.class) {
            return n.doubleValue();
        } else if (type == int.class || type == Integer.class) {
            return n.intValue();
        } else if (type == long.class || type == Long.class) {
            return n.longValue();
        } else if (type == short.class || type == Short.class) {
            return n.shortValue();
        } else if (type == byte.class || type == Byte.class) {
            return n.byteValue();
        }
        return value;
    }

    private static Class boxed(Class type) {
        // Reference types come back unchanged; only primitives are mapped to their wrappers.
        if (!type.isPrimitive()) {
            return type;
        } else if (type == float.class) {
            return Float.class;
        } else if (type == double.class) {
            return Double.class;
        } else if (type == int.class) {
            return Integer.class;
        } else if (type == boolean.class) {
            return Boolean.class;
        } else if (type == long.class) {
            return Long.class;
        } else if (type == short.class) {
            return Short.class;
        } else if (type == byte.class) {
            return Byte.class;
        } else if (type == char.class) {
            return Character.class;
        }
        return type;
    }

    /**
     * The element type of a sequence getter, Sequence&lt;? extends Node&gt; gives Node.
     */
    private static Class elementType(Method getter) {
        // Reads the generic return type. A raw Sequence, or a type variable as the argument,
        // yields Object.
        java.lang.reflect.Type type = getter.getGenericReturnType();
        if (type instanceof ParameterizedType) {
            type = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (type instanceof WildcardType) {
                // "? extends Node" gives Node, and a bare "?" gives its upper bound, Object.
                type = ((WildcardType) type).getUpperBounds()[0];
            }
            if (type instanceof ParameterizedType) {
                // A parameterized element type gives its raw class, so Sequence<List<X>> gives
                // List.
                type = ((ParameterizedType) type).getRawType();
            }
            if (type instanceof Class) {
                return (Class) type;
            }
        }
        return Object.class;
    }

    private static Method method(Class c, String name) {
        // getMethods includes inherited public methods. The first method with the name is returned
        // whatever its parameters, so overloads are not told apart.
        for (Method m : c.getMethods()) {
            if (m.getName().equals(name)) {
                return m;
            }
        }
        return null;
    }

    private static final class ClassInfo {
        final FXProperty[] m_properties;
        final FXFunction[] m_functions;
        final ReflectionAccessor m_accessor = new ReflectionAccessor();

        ClassInfo(Class c) {
            try {
                // assigns the slot numbers VOFF$x
                Method count = c.getDeclaredMethod("VCNT$");
                // Only a static VCNT$ is called. An instance VCNT$, a missing one or a failing
                // call leaves the slot fields as they are.
                if (Modifier.isStatic(count.getModifiers())) {
                    count.invoke(null);
                }
            } catch (Exception e) {
                // a class without slots of its own
            }
            List<FXProperty> properties = new ArrayList<FXProperty>();
            for (Field field : c.getDeclaredFields()) {
                String name = field.getName();
                try {
                    // A static int field VOFF$x marks variable x. Names that contain a further '$'
                    // after the prefix are not looked up as $x fields and are skipped.
                    if (name.startsWith("VOFF$") && field.getType() == int.class && Modifier.isStatic(field.getModifiers())) {
                        String var = name.substring(5);
                        Field value = var.indexOf('$') < 0 ? c.getDeclaredField("$" + var) : null;
                        Method getter = method(c, "get$" + var);
                        // Skipped when there is no $x field or get$x getter, when $x is static, or
                        // when the field is marked neither Public nor PublicInitable.
                        if (value == null || getter == null || Modifier.isStatic(value.getModifiers())
                                || (!value.isAnnotationPresent(Public.class) && !value.isAnnotationPresent(PublicInitable.class))) {
                            continue;
                        }
                        // Sequence variables are typed by their element type and marked as arrays.
                        // Other variables take the boxed getter type, so an int variable is typed
                        // Integer.
                        boolean isArray = Sequence.class.isAssignableFrom(getter.getReturnType());
                        Class type = isArray ? elementType(getter) : boxed(getter.getReturnType());
                        // getInt(null) reads the slot number that VCNT$ assigned above. The setter
                        // may be null when no set$x exists.
                        int index = m_accessor.add(getter, method(c, "set$" + var), field.getInt(null), isArray);
                        properties.add(new FXProperty(var, type, field.getInt(null), isArray, Profile.common,
                                value.isAnnotationPresent(PublicInitable.class) ? PUBLIC_INIT : NORMAL, m_accessor, index));
                    } else if (name.startsWith("$") && Modifier.isStatic(field.getModifiers())
                            && field.isAnnotationPresent(Static.class) && field.isAnnotationPresent(Public.class)) {
                        // A static public $NAME field with a static get$NAME getter is a script
                        // constant. It has no slot and no setter is registered for it.
                        Method getter = method(c, "get" + name);
                        if (getter != null && Modifier.isStatic(getter.getModifiers())) {
                            int index = m_accessor.add(getter, null, NO_VAR_INDEX, false);
                            properties.add(new FXProperty(name.substring(1), boxed(getter.getReturnType()), NO_VAR_INDEX,
                                    false, Profile.common, STATIC, m_accessor, index));
                        }
                    }
                } catch (NoSuchFieldException e) {
                    // no variable of that name
                } catch (IllegalAccessException e) {
                    // A slot field that cannot be read aborts the scan of the whole class.
                    throw new RuntimeException(e);
                }
            }
            // Puts variables in slot order. Constants all share NO_VAR_INDEX and keep their
            // relative order, because Collections.sort is stable.
            Collections.sort(properties, (a, b) -> a.fxVarIndex - b.fxVarIndex);
            m_properties = properties.toArray(new FXProperty[properties.size()]);

            List<FXFunction> functions = new ArrayList<FXFunction>();
            // Public static, non-synthetic methods whose names contain no '$' become functions,
            // each registered with its parameter types and accessor index.
            for (Method m : c.getDeclaredMethods()) {
                if (Modifier.isPublic(m.getModifiers()) && Modifier.isStatic(m.getModifiers())
                        && m.getName().indexOf('$') < 0 && !m.isSynthetic()) {
                    functions.add(new FXFunction(m.getName(), Profile.common, m.getParameterTypes(), m_accessor,
                            m_accessor.addFunction(m)));
                }
            }
            m_functions = functions.toArray(new FXFunction[functions.size()]);
        }
    }

    /**
     * The four property lists run in parallel: an index returned by add picks the same entry in
     * each. Function indexes from addFunction are numbered separately.
     */
    private static final class ReflectionAccessor extends Accessor {
        private final List<Method> m_getters = new ArrayList<Method>();
        private final List<Method> m_setters = new ArrayList<Method>();
        private final List<Integer> m_varNums = new ArrayList<Integer>();
        private final List<Boolean> m_arrays = new ArrayList<Boolean>();
        private final List<Method> m_functions = new ArrayList<Method>();

        int add(Method getter, Method setter, int varNum, boolean isArray) {
            m_getters.add(getter);
            m_setters.add(setter);
            m_varNums.add(varNum);
            m_arrays.add(isArray);
            return m_getters.size() - 1;
        }

        int addFunction(Method function) {
            m_functions.add(function);
            return m_functions.size() - 1;
        }

        public Object getValue(FXObject obj, int index) {
            // For static constants the getter is static, so Method.invoke ignores obj.
            return call(m_getters.get(index), obj);
        }

        public void setValue(FXObject obj, Object value, int index) {
            Method setter = m_setters.get(index);
            // Sequence variables are always set through Sequences.set with the slot number, never
            // through the setter, and the value must already be a Sequence.
            if (m_arrays.get(index)) {
                Sequences.set(obj, m_varNums.get(index), (Sequence) value);
            } else if (setter != null) {
                // Numbers are converted to the setter's parameter type, so an Integer 10 for a
                // float setter arrives as 10.0f.
                call(setter, obj, convert(value, setter.getParameterTypes()[0]));
            } else {
                // Without a setter the value goes straight into the slot, converted to the
                // getter's return type.
                obj.set$(m_varNums.get(index), convert(value, m_getters.get(index).getReturnType()));
            }
        }

        @Override
        public Object invoke(FXObject obj, Object[] args, int index, CreationContext ctx) {
            // Each argument is converted to its declared parameter type, so an Integer 12 for a
            // double parameter arrives as 12.0. args must not be longer than the parameter list.
            Method function = m_functions.get(index);
            Class[] types = function.getParameterTypes();
            Object[] values = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                values[i] = convert(args[i], types[i]);
            }
            // The target is null because only static methods are registered as functions.
            return call(function, null, values);
        }

        private static Object call(Method method, Object target, Object... args) {
            try {
                // Exceptions thrown by the called method are unwrapped: a RuntimeException is
                // rethrown as it is, and anything else is wrapped once in a RuntimeException.
                return method.invoke(target, args);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
