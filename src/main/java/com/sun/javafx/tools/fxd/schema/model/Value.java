/*
 * Models one enum value in the schema and writes it as a "Value { ... }" block, with the inherited
 * content indented one level inside the braces.
 */
package com.sun.javafx.tools.fxd.schema.model;

import com.sun.javafx.tools.fxd.FXDObjectElement;

import java.io.IOException;

/**
 * One value of an enum.
 */
public class Value extends AbstractSchemaElement {
    Value(FXDSchema schema, AbstractSchemaElement parent, FXDObjectElement element) throws FXDSchemaException {
        super(parent, element);
    }

    public void serialize(SchemaWriter writer) throws IOException {
        writer.write("Value {");
        // Indentation is raised after the opening brace and lowered before the closing one, so
        // only the body is indented.
        writer.increaseIndent();
        super.serialize(writer);
        writer.decreaseIndent();
        writer.write("}");
    }
}
