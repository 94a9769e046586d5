package com.sun.javafx.tools.fxd.schema.model;

import com.sun.javafx.tools.fxd.FXDArrayElement;
import com.sun.javafx.tools.fxd.FXDObjectElement;
import com.sun.javafx.tools.fxd.FXDReference;

import java.io.IOException;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A schema read from FXD: the <code>Element</code> and <code>Enum</code> types it declares. A type
 * is referred to by an FXD reference to its element (<code>@id</code>) or by a string with its id
 * (<code>"#id"</code> or <code>"id"</code>); strings that name no declared type (simple types such
 * as "Number") give null.
 */
public class FXDSchema extends AbstractSchemaElement {
    private final Map<FXDObjectElement, Type> m_types = new IdentityHashMap<FXDObjectElement, Type>();
    private final List<Type> m_typeList = new ArrayList<Type>();

    /**
     * @param types the array of the schema's Element and Enum elements
     */
    public FXDSchema(String id, FXDArrayElement types) throws FXDSchemaException {
        super(id);
        for (int i = 0; i < types.getLength(); i++) {
            FXDObjectElement element = (FXDObjectElement) types.elementAt(i);
            if (!m_types.containsKey(element)) {
                createElement(this, null, element);
            }
        }
    }

    public List<Type> getTypes() {
        return m_typeList;
    }

    public Type getType(String id) {
        for (Type type : m_typeList) {
            if (id.equals(type.id)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Builds the item an element describes, or finds the type a reference or an id names.
     */
    AbstractSchemaElement getElement(Object value, AbstractSchemaElement parent) throws FXDSchemaException {
        if (value == null || value == FXDObjectElement.NULL_VALUE) {
            return null;
        } else if (value instanceof FXDReference) {
            FXDObjectElement element = ((FXDReference) value).getReferencedElement();
            Type type = m_types.get(element);
            return type != null ? type : createElement(this, null, element);
        } else if (value instanceof FXDObjectElement) {
            return createElement(this, parent, (FXDObjectElement) value);
        } else if (value instanceof String) {
            String id = (String) value;
            return getType(id.startsWith("#") ? id.substring(1) : id);
        }
        throw new FXDSchemaException("Wrong type reference " + value);
    }

    void putType(FXDObjectElement element, Type type) {
        m_types.put(element, type);
        m_typeList.add(type);
    }

    @Override
    public void serialize(SchemaWriter writer) throws IOException {
        for (Type type : m_typeList) {
            type.serialize(writer);
        }
    }

    @Override
    public void visit(SchemaVisitor visitor) {
        for (Type type : m_typeList) {
            type.visit(visitor);
        }
    }
}
