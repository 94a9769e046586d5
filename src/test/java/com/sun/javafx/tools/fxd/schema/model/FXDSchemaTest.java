/*
 * Builds FXDSchema models from FXD text. FXDParser parses a root object, and its array attribute
 * of type entries is handed to the FXDSchema constructor. The tests then check the resolved types,
 * profiles, access values and text form.
 */
package com.sun.javafx.tools.fxd.schema.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.javafx.tools.fxd.FXDArrayElement;
import com.sun.javafx.tools.fxd.container.scene.fxd.FXDParser;

import org.junit.Test;

public class FXDSchemaTest {

    private static final String SCHEMA = "Schema { types: [\n"
            + "  Element { id: \"Node\" profile: \"common\" abstract: true properties: [ Property { id: \"opacity\" } ] }\n"
            + "  Element { id: \"Rectangle\" description: \"A box\" extends: [ @Node ]\n"
            + "    functions: [ Function { id: \"tint\" profile: \"mobile\" args: [ Argument { id: \"c\" class: \"#Node\" } ] } ] }\n"
            + "  Enum { id: \"Cursor\" values: [ Value { id: \"MOVE\" } ] }\n"
            + "] }";

    @Test
    public void readsAndWritesASchema() throws Exception {
        FXDSchema schema = new FXDSchema("test", (FXDArrayElement) new FXDParser(SCHEMA).parse().getAttrValue("types"));
        Element node = (Element) schema.getType("Node");
        Element rect = (Element) schema.getType("Rectangle");
        assertTrue(node.isAbstract());
        assertSame(node, rect.extendsElement[0]);
        // Rectangle names no profile of its own, yet reads as common.
        assertSame(Profile.common, rect.profile);
        assertSame(node, rect.functions[0].arguments[0].type);
        assertTrue(rect.hasFunctions(Profile.mobile));
        assertFalse(rect.hasFunctions(Profile.desktop));
        assertEquals("MOVE", ((Enumeration) schema.getType("Cursor")).values[0].id);
        // The text form shows the extends reference as #Node and an empty properties block, and
        // leaves out the function list.
        assertEquals("Element{\n    id: \"Rectangle\"\n    profile: common\n    description: \"A box\"\n"
                + "    extends: [#Node]\n    abstract: false\n    properties: [\n    ]\n}\n", rect.toString());
    }

    @Test
    public void profileIsInheritedFromTheParent() throws Exception {
        FXDSchema schema = new FXDSchema("test", (FXDArrayElement) new FXDParser(
                "S { t: [ Element { id: \"E\" profile: \"tv\" properties: [ Property { id: \"p\" } ] } ] }").parse().getAttrValue("t"));
        // The property names no profile and takes tv from its element.
        assertSame(Profile.tv, ((Element) schema.getType("E")).properties[0].profile);
    }

    @Test
    public void publicInitAccessIsNotTakenForPublic() throws Exception {
        FXDSchema schema = new FXDSchema("test", (FXDArrayElement) new FXDParser(
                "S { t: [ Element { id: \"E\" properties: [ Property { id: \"p\" access: \"public-init\" } ] } ] }").parse().getAttrValue("t"));
        assertSame(Access.PUBLIC_INIT, ((Element) schema.getType("E")).properties[0].access);
    }

    @Test(expected = FXDSchemaException.class)
    public void unknownProfileIsASchemaError() throws Exception {
        // watch is not a known Profile, so the constructor throws.
        new FXDSchema("test", (FXDArrayElement) new FXDParser("S { t: [ Element { id: \"E\" profile: \"watch\" } ] }").parse().getAttrValue("t"));
    }
}
