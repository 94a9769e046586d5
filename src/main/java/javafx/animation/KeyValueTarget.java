package javafx.animation;

/** Something a key value can animate: a variable of an object (Pointer) or a loader's property. */
public interface KeyValueTarget {

    /** The kind of value the target holds, which decides how it is interpolated. */
    public enum Type {
        BOOLEAN, BYTE, SHORT, INTEGER, LONG, FLOAT, DOUBLE, OBJECT, SEQUENCE
    }

    Object get();

    Type getType();

    Object getValue();

    void set(Object value);

    void setValue(Object value);

    /** The target itself, under any wrapper. */
    KeyValueTarget unwrap();
}
