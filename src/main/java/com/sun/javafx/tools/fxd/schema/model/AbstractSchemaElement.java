/*
 * Common base for schema model nodes, holding the id, parent, resolved profile and description
 * plus an optional metadata map. The element-based constructor reads these from an FXD object.
 * serialize writes them as attributes that subclasses wrap in their own blocks, and toString
 * reuses serialize. createElement picks the concrete subclass from the FXD type name.
 */
package com.sun.javafx.tools.fxd.schema.model;

import com.sun.javafx.tools.fxd.FXDObjectElement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractSchemaElement {
    public final AbstractSchemaElement parent;
    public final String id;
    public final Profile profile;
    public final String description;

    protected Map<String, Object> m_metadata;

    /**
     * Root form: no parent, a null profile and a fixed description.
     */
    public AbstractSchemaElement(final String pId) {
        id = pId;
        parent = null;
        profile = null;
        description = "Root schema element";
    }

    public AbstractSchemaElement(final AbstractSchemaElement pParent, final FXDObjectElement pElement) throws FXDSchemaException {
        id = (String)pElement.getAttrValue("id");
        parent = pParent;
        String profileName = (String)pElement.getAttrValue("profile");
        Profile pp;
        try {
            // An explicit profile wins, otherwise the parent's is inherited. A child with no
            // profile under a mobile parent becomes mobile, while one under the root, whose
            // profile is null, falls back to common below.
            pp = (profileName != null) ? Profile.parseValue(profileName) : (parent != null ? parent.profile : null);
        } catch (IllegalArgumentException e) {
            // Unknown profile names are reported as schema errors that carry the original
            // exception.
            throw new FXDSchemaException("Unknown profile " + profileName + " found on element" + pElement, e);
        }
        if (pp == null) {
            pp = Profile.common;
        }
        profile = pp;
        description = (String)pElement.getAttrValue("description");
    }

    public void serialize(final SchemaWriter pWriter) throws IOException {
        pWriter.writeStringAttr("id", id);
        pWriter.writeAttr("profile", profile.name());
        if (description != null) {
            pWriter.writeStringAttr("description", description);
        }
    }

    public void visit(SchemaVisitor pVisitor) {
        pVisitor.visitSchemaElement(this);
    }

    /**
     * Serializes into memory and decodes the bytes as UTF-8; any failure is printed, and null is
     * returned instead of an exception.
     */
    @Override public String toString() {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            SchemaWriter sw = new SchemaWriter(bos);
            this.serialize(sw);
            return bos.toString("UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * The map is created on the first write; getMeta returns null until then and for unknown
     * names.
     */
    final public synchronized void addMeta(String pPropName, Object pPropValue) {
        if (m_metadata == null) {
            m_metadata = new HashMap<>();
        }
        m_metadata.put(pPropName, pPropValue);
    }

    final public synchronized Object getMeta(String pPropName) {
        return m_metadata == null? null : m_metadata.get(pPropName);
    }

    final public String getStringMeta(String pPropName) {
        return (String)getMeta(pPropName);
    }

    /**
     * An absent value reads as false; a present value must be a Boolean or the cast throws.
     */
    final public boolean getBooleanMeta(String pPropName) {
        Object value = getMeta(pPropName);
        return value != null? ((Boolean)value).booleanValue() : false;
    }

    /**
     * Only the type names Element, Enum, Property and Value are accepted; anything else throws
     * FXDSchemaException.
     */
    static AbstractSchemaElement createElement(FXDSchema pSchema, AbstractSchemaElement pParent, FXDObjectElement pElement) throws FXDSchemaException {
        String type = pElement.getTypeName();
        if ("Element".equals(type)) {
            return new Element(pSchema, pParent, pElement);
        } else if ("Enum".equals(type)) {
            return new Enumeration(pSchema, pParent, pElement);
        } else if ("Property".equals(type)) {
            return new Property(pSchema, pParent, pElement);
        } else if ("Value".equals(type)) {
            return new Value(pSchema, pParent, pElement);
        }
        throw new FXDSchemaException("Unknown type '" + type + "'");
    }
}
