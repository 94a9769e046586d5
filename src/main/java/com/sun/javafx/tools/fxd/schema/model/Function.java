/*
 * Reads one function item of an element from its FXD element: the result type comes from the class
 * attribute and the argument list from args.
 */
package com.sun.javafx.tools.fxd.schema.model;

import com.sun.javafx.tools.fxd.FXDArrayElement;
import com.sun.javafx.tools.fxd.FXDObjectElement;

/**
 * A function of an element, with its arguments and result type (<code>class</code>).
 */
public class Function extends AbstractSchemaElement {
    public final Type type;
    public final Argument[] arguments;

    Function(FXDSchema schema, Element parent, FXDObjectElement element) throws FXDSchemaException {
        super(parent, element);
        type = (Type) schema.getElement(element.getAttrValue("class"), this);
        FXDArrayElement array = (FXDArrayElement) element.getAttrValue("args");
        // No args attribute gives zero arguments; otherwise each array item becomes an Argument,
        // in array order, with this function as its parent.
        arguments = new Argument[array != null ? array.getLength() : 0];
        for (int i = 0; i < arguments.length; i++) {
            arguments[i] = new Argument(schema, this, (FXDObjectElement) array.elementAt(i));
        }
    }
}
