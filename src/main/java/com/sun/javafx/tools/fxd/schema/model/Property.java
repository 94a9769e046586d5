/*
 * Reads one property item from its FXD element when constructed, and serialize writes it back as a
 * Property block in the same attribute terms.
 */
package com.sun.javafx.tools.fxd.schema.model;

import com.sun.javafx.tools.fxd.FXDObjectElement;

import java.io.IOException;

/**
 * A property of an element: its type (<code>class</code>, may be null for simple values), whether
 * it holds an array, and its access.
 */
public class Property extends AbstractSchemaElement {
    public final Type type;
    public final boolean isArray;
    public final Access access;

    Property(FXDSchema schema, AbstractSchemaElement parent, FXDObjectElement element) throws FXDSchemaException {
        super(parent, element);
        // Null when class is absent or is a string naming no declared type, such as a simple type;
        // serialize then leaves class out.
        type = (Type) schema.getElement(element.getAttrValue("class"), this);
        isArray = SchemaUtils.getBoolean(element, "array", false);
        try {
            // An unknown access value is rethrown as FXDSchemaException, so it surfaces as the
            // same checked exception as other schema errors.
            access = Access.get((String) element.getAttrValue("access"));
        } catch (IllegalArgumentException e) {
            throw new FXDSchemaException(e.getMessage(), e);
        }
    }

    public void serialize(SchemaWriter writer) throws IOException {
        writer.write("Property {");
        writer.increaseIndent();
        super.serialize(writer);
        if (type != null) {
            writer.writeAttr("class", type.getReference());
        }
        // The array flag is always written, even when false, and access is written as a quoted
        // string.
        writer.writeAttr("array", isArray);
        writer.writeStringAttr("access", access.m_name);
        writer.decreaseIndent();
        writer.write("}");
    }
}
