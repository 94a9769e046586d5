/*
 * Schema element type. It reads the abstract flag, extended elements, nested elements, properties
 * and functions from an FXD object and links each to schema entries. It registers itself with the
 * schema before resolving any nested entry through it. Serialization writes the common attributes,
 * the extends list and the properties, and visiting covers the element itself and then its
 * properties.
 */
package com.sun.javafx.tools.fxd.schema.model;

import com.sun.javafx.tools.fxd.FXDArrayElement;
import com.sun.javafx.tools.fxd.FXDObjectElement;

import java.io.IOException;

public class Element extends Type {
    /**
     * Shared empty arrays used when an attribute is missing or empty, so these fields are never
     * null.
     */
    private static final Element[] NO_ELEMENTS = new Element[0];
    private static final Property[] NO_PROPERTIES = new Property[0];
    private static final Function[] NO_FUNCTIONS = new Function[0];

    final public Element[] extendsElement;
    final public boolean isAbstract;
    final public Element[] elements;
    final public Property[] properties;
    final public Function[] functions;

    Element(FXDSchema pSchema, AbstractSchemaElement pParent, FXDObjectElement pElement) throws FXDSchemaException {
        super(pParent, pElement);
        pSchema.putType(pElement, this);
        isAbstract =  SchemaUtils.getBoolean(pElement, "abstract", false);
        FXDArrayElement array = (FXDArrayElement)pElement.getAttrValue("extends");
        if (array != null) {
            extendsElement = new Element[array.getLength()];
            for (int ii = 0; ii < extendsElement.length; ++ii) {
                // Extended elements are resolved with no context element, while nested elements
                // and properties pass this element.
                extendsElement[ii] = (Element)pSchema.getElement(array.elementAt(ii), null);
            }
        } else {
            // Without extends, an empty array is used, so isExtended is false and serialize writes
            // [].
            extendsElement = new Element[0];
        }

        array = (FXDArrayElement)pElement.getAttrValue("elements");
        if (array == null || array.getLength() == 0) {
            elements = NO_ELEMENTS;
        } else {
            elements = new Element[array.getLength()];
            for (int ii = 0; ii < elements.length; ++ii) {
                elements[ii] = (Element)pSchema.getElement((FXDObjectElement)array.elementAt(ii), this);
            }
        }

        array = (FXDArrayElement)pElement.getAttrValue("properties");
        if (array == null || array.getLength() == 0) {
            properties = NO_PROPERTIES;
        } else {
            properties = new Property[array.getLength()];
            for (int ii = 0; ii < properties.length; ++ii) {
                properties[ii] = (Property)pSchema.getElement((FXDObjectElement)array.elementAt(ii), this);
            }
        }

        array = (FXDArrayElement)pElement.getAttrValue("functions");
        if (array == null || array.getLength() == 0) {
            functions = NO_FUNCTIONS;
        } else {
            functions = new Function[array.getLength()];
            for (int ii = 0; ii < functions.length; ++ii) {
                // Functions are constructed directly with this element as parent, not through the
                // schema lookup.
                functions[ii] = new Function(pSchema, this, (FXDObjectElement)array.elementAt(ii));
            }
        }
    }

    /**
     * References take the form #id, as written in extends lists.
     */
    String getReference() {
        return "#" + id;
    }

    public boolean isAbstract() {
        return isAbstract;
    }

    public boolean isExtended() {
        return extendsElement.length > 0;
    }

    public void serialize(SchemaWriter pWriter) throws IOException {
        pWriter.write("Element{");
        pWriter.increaseIndent();
        super.serialize(pWriter);
        // Each reference gets a trailing comma, then the last comma becomes the closing bracket;
        // extends a and b gives [#a,#b], and none gives [].
        StringBuilder sb = new StringBuilder("[");
        for (Element e : extendsElement) {
            sb.append(e.getReference());
            sb.append(",");
        }
        if (extendsElement.length > 0) {
            sb.setCharAt(sb.length() - 1, ']');
        } else {
            sb.append(']');
        }
        pWriter.writeAttr("extends", sb.toString());
        pWriter.writeAttr("abstract", isAbstract);
        if (properties != null) {
            pWriter.write("properties: [");
            pWriter.increaseIndent();
            for(Property prop : properties) {
                prop.serialize(pWriter);
            }
            pWriter.decreaseIndent();
            pWriter.write("]");
        }
        pWriter.decreaseIndent();
        pWriter.write("}");
    }

    @Override
    public void visit(SchemaVisitor pVisitor) {
        super.visit(pVisitor);
        if (properties != null) {
            for (Property prop : properties) {
                prop.visit(pVisitor);
            }
        }
    }

    public boolean hasFunctions(Profile pProfile) {
        for(Function func : functions) {
            // A null profile counts any function; otherwise a function counts when the given
            // profile contains the function's profile. No functions always gives false.
            if (pProfile == null || pProfile.contains(func.profile)) {
                return true;
            }
        }
        return false;
    }

    public boolean isVirtual() {
        // True only for the element whose id is exactly javafx-fxd-Element.
        return "javafx-fxd-Element".equals(id);
    }
}
