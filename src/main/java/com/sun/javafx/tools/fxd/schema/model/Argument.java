/*
 * A schema argument whose type is looked up in the schema from its class attribute. It serializes
 * as an Argument block holding the common attributes and, when the type resolved, its reference.
 */
package com.sun.javafx.tools.fxd.schema.model;

import com.sun.javafx.tools.fxd.FXDObjectElement;

import java.io.IOException;

public class Argument extends AbstractSchemaElement {
    final public Type type;

    Argument(FXDSchema pSchema, AbstractSchemaElement pParent, FXDObjectElement pElement) throws FXDSchemaException {
        super(pParent, pElement);
        type = (Type)pSchema.getElement(pElement.getAttrValue("class"), this);
    }

    public void serialize(SchemaWriter pWriter) throws IOException {
        pWriter.write("Argument {");
        pWriter.increaseIndent();
        super.serialize(pWriter);
        if (type != null) {
            pWriter.writeAttr("class", type.getReference());
        }
        pWriter.decreaseIndent();
        pWriter.write("}");
    }
}
