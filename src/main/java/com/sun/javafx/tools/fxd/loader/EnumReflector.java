/*
 * Presents a Java enum to the loader as a list of named constants in declaration order. Creating
 * an instance always throws, and duplicating returns the object it was given.
 */
package com.sun.javafx.tools.fxd.loader;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.FXDObjectElement;

/**
 * The reflector of a Java enum: FXD content names its constants, <code>CycleMethod.REFLECT</code>,
 * and never creates one.
 */
public class EnumReflector implements Reflector {
    private final Class m_enumClass;
    private final EnumConstant[] m_constants;

    public EnumReflector(Class enumClass) {
        m_enumClass = enumClass;
        // enumClass must be an enum class, since getEnumConstants returns null for any other
        // class.
        Object[] values = enumClass.getEnumConstants();
        m_constants = new EnumConstant[values.length];
        for (int i = 0; i < values.length; i++) {
            m_constants[i] = new EnumConstant(((Enum) values[i]).name(), values[i]);
        }
    }

    public EnumConstant[] getEnumConstants() {
        return m_constants;
    }

    public Object create(FXDObjectElement element, CreationContext context) {
        // Content may only name the constants, so an element typed as an enum fails here with the
        // class name.
        throw new RuntimeException("The instance of the enum " + m_enumClass.getName() + " cannot be created");
    }

    /**
     * Enum constants are single shared values, so a copy reference gets the very same constant.
     */
    public FXObject duplicate(FXObject object, CreationContext context) {
        return object;
    }

    public boolean isEnum() {
        return true;
    }

    public static final class EnumConstant {
        public final String name;
        public final Object value;

        public EnumConstant(String name, Object value) {
            this.name = name;
            this.value = value;
        }
    }
}
