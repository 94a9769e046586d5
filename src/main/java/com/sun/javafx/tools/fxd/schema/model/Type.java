package com.sun.javafx.tools.fxd.schema.model;

import com.sun.javafx.tools.fxd.FXDObjectElement;

/**
 * A schema item that can be the type of a property or an argument: an element or an enum.
 */
public abstract class Type extends AbstractSchemaElement {
    Type(AbstractSchemaElement parent, FXDObjectElement element) throws FXDSchemaException {
        super(parent, element);
    }

    /**
     * How other items refer to this type.
     */
    abstract String getReference();
}
