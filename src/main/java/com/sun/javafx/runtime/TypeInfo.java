package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.ArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;

import java.util.HashMap;

/**
 * The element type of sequences, with the one empty sequence of that type. Compiled code
 * compares sequence variables with emptySequence by identity, so there is one TypeInfo per type.
 */
public class TypeInfo<T> {

    private static final HashMap<Class<?>, TypeInfo<?>> BY_CLASS = new HashMap<Class<?>, TypeInfo<?>>();

    private static final TypeInfo<Object> OBJECT = new TypeInfo<Object>(Object.class);
    public static final TypeInfo<Float> Float_2 = new TypeInfo<Float>(java.lang.Float.class);
    public static final TypeInfo<java.lang.String> String = new TypeInfo<java.lang.String>(java.lang.String.class);

    static {
        BY_CLASS.put(Float.TYPE, Float_2);
    }

    public final ArraySequence<T> emptySequence;

    private TypeInfo(Class<T> clazz) {
        this.emptySequence = new ObjectArraySequence<T>(0, this);
        BY_CLASS.put(clazz, this);
    }

    /** The TypeInfo of object references (compiled code casts it to the element type it needs). */
    public static TypeInfo getTypeInfo() {
        return OBJECT;
    }

    public static synchronized TypeInfo getTypeInfo(Class c) {
        TypeInfo ti = BY_CLASS.get(c);
        return ti != null ? ti : new TypeInfo(c);
    }
}
