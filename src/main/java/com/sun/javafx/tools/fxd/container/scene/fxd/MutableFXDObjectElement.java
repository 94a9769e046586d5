package com.sun.javafx.tools.fxd.container.scene.fxd;

import com.sun.javafx.tools.fxd.FXDObjectElement;

/**
 * The element the parser builds. Post-processors may rewrite its attributes before any object is
 * created from it.
 */
public class MutableFXDObjectElement extends FXDObjectElement {
    public MutableFXDObjectElement(String typeName) {
        super(typeName);
    }

    public void setAttrValue(String name, Object value) {
        m_attrs.put(name, value);
    }

    void setMetaValue(String key, Object value) {
        m_meta.put(key, value);
    }

    void setReferenceID(int refID) {
        m_refID = refID;
    }
}
