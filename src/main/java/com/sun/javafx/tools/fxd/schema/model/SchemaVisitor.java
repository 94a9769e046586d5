/*
 * Callback handed to visit, which FXDSchema passes on to each of its types.
 */
package com.sun.javafx.tools.fxd.schema.model;

public interface SchemaVisitor {
    void visitSchemaElement(AbstractSchemaElement element);
}
