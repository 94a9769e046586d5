/*
 * Schema enumeration type. It registers itself with the schema, then builds a Value child for each
 * entry of its values attribute, with itself as parent. It serializes as an Enum block listing its
 * values, and visiting covers the enumeration first and then each value.
 */
package com.sun.javafx.tools.fxd.schema.model;

import com.sun.javafx.tools.fxd.FXDArrayElement;
import com.sun.javafx.tools.fxd.FXDObjectElement;

import java.io.IOException;

public class Enumeration extends Type {
    private static final Value[] NO_VALUES = new Value[0];

    final public Value[] values;

    Enumeration(FXDSchema pSchema, AbstractSchemaElement pParent, FXDObjectElement pElement) throws FXDSchemaException {
        super(pParent, pElement);
        pSchema.putType(pElement, this);
        FXDArrayElement array = (FXDArrayElement)pElement.getAttrValue("values");
        if (array == null || array.getLength() == 0) {
            // Missing or empty values share one empty array, so the field is never null.
            values = NO_VALUES;
        } else {
            values = new Value[array.getLength()];
            for (int ii = 0; ii < values.length; ++ii) {
                values[ii] = new Value(pSchema, this, (FXDObjectElement)array.elementAt(ii));
            }
        }
    }

    String getReference() {
        // Same #id form as Element references.
        return "#" + id;
    }

    public void serialize(SchemaWriter pWriter) throws IOException {
        pWriter.write("Enum{");
        pWriter.increaseIndent();
        super.serialize(pWriter);
        if (values != null) {
            pWriter.write("values: [");
            pWriter.increaseIndent();
            for(Value val : values) {
                val.serialize(pWriter);
            }
            pWriter.decreaseIndent();
            pWriter.write("]");
        }
        pWriter.decreaseIndent();
        pWriter.write("}");
    }

    @Override
    public void visit(SchemaVisitor pVisitor) {
        // The visitor sees this enumeration before its values, which follow in array order.
        super.visit(pVisitor);
        if (values != null) {
            for (Value val : values) {
                val.visit(pVisitor);
            }
        }
    }

}
