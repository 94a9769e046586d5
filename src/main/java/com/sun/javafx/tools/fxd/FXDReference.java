package com.sun.javafx.tools.fxd;

/**
 * A reference to another element of the same document: <code>@id</code> stands for the element
 * itself (one shared object), <code>@@id</code> for a new copy of it; either may name a property,
 * <code>@id#prop</code>.
 */
public class FXDReference {
    public enum Type {
        ELEM_REFERENCE,
        ELEM_COPY_REFERENCE
    }

    private final Type m_type;
    private final String m_id;
    private final String m_property;
    private FXDObjectElement m_element;

    public FXDReference(Type type, String id, String property) {
        m_type = type;
        m_id = id;
        m_property = property;
    }

    public Type getType() {
        return m_type;
    }

    public String getID() {
        return m_id;
    }

    /**
     * The property name, or null when the whole element is meant.
     */
    public String getProperty() {
        return m_property;
    }

    public FXDObjectElement getReferencedElement() {
        return m_element;
    }

    public void setReferencedElement(FXDObjectElement element) {
        m_element = element;
    }

    @Override
    public String toString() {
        return (m_type == Type.ELEM_REFERENCE ? "@" : "@@") + m_id + (m_property != null ? "#" + m_property : "");
    }
}
