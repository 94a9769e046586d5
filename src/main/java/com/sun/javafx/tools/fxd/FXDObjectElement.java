package com.sun.javafx.tools.fxd;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One typed object of the FXD content: the type name, the attributes in the order they were
 * written, the metadata and the reference id.
 */
public class FXDObjectElement {
    /**
     * The value of an attribute written as null, so that it differs from a missing attribute.
     */
    public static final Object NULL_VALUE = new Object() {
        @Override
        public String toString() {
            return "null";
        }
    };

    protected final String m_typeName;
    protected final Map<String, Object> m_attrs = new LinkedHashMap<String, Object>();
    protected final Map<String, Object> m_meta = new LinkedHashMap<String, Object>();
    /**
     * -1 until an element reference points at this element.
     */
    protected int m_refID = -1;

    public FXDObjectElement(String typeName) {
        m_typeName = typeName;
    }

    public String getTypeName() {
        return m_typeName;
    }

    public Object getAttrValue(String name) {
        return m_attrs.get(name);
    }

    public int getAttrNum() {
        return m_attrs.size();
    }

    public Enumeration getAttrNames() {
        return Collections.enumeration(m_attrs.keySet());
    }

    public Object getMetaValue(String key) {
        return m_meta.get(key);
    }

    public int getMetaNum() {
        return m_meta.size();
    }

    public Enumeration getMetaKeys() {
        return Collections.enumeration(m_meta.keySet());
    }

    public int getReferenceID() {
        return m_refID;
    }

    @Override
    public String toString() {
        Object id = m_attrs.get("id");
        return id != null ? m_typeName + "[id=" + id + "]" : m_typeName;
    }
}
