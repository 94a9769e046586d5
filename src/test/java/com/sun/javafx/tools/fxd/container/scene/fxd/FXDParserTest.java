/*
 * Tests FXDParser on source text and on the tree of elements it builds. The texts cover objects,
 * attributes written with : or =, arrays, comments, quoted strings with escapes, meta attributes,
 * durations, null, constants, function calls, references and copies. The last three tests cover
 * the errors thrown as FXDException and the positions they report.
 */
package com.sun.javafx.tools.fxd.container.scene.fxd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.javafx.tools.fxd.FXDArrayElement;
import com.sun.javafx.tools.fxd.FXDExpression;
import com.sun.javafx.tools.fxd.FXDObjectElement;
import com.sun.javafx.tools.fxd.FXDReference;
import com.sun.javafx.tools.fxd.FXDRootElement;
import com.sun.javafx.tools.fxd.container.misc.FXDDuration;

import org.junit.Test;

public class FXDParserTest {

    private static FXDRootElement parse(String text) throws Exception {
        return new FXDParser(text).parse();
    }

    @Test
    public void parsesObjectsAttributesArraysAndComments() throws Exception {
        FXDRootElement root = parse("// a document\nFXD {\n  content: [ /* two */ Rectangle { id: \"r\" x: 10 width = 2.5 visible: false },\n"
                + "    Text { content: 'a\\nb' meta:author: \"me\" } ]\n  time: 2s\n  clip: null\n}");
        assertEquals("FXD", root.getTypeName());
        // Three attributes, content, time and clip; the two objects inside content are the
        // children counted.
        assertEquals(3, root.getAttrNum());
        assertEquals(2, root.getAllChildrenNum());
        FXDArrayElement content = (FXDArrayElement) root.getAttrValue("content");
        FXDObjectElement rect = (FXDObjectElement) content.elementAt(0);
        assertEquals("r", rect.getAttrValue("id"));
        // 10 stays an Integer and 2.5 becomes a Double; assertEquals uses equals, so the types
        // must match.
        assertEquals(10, rect.getAttrValue("x"));
        assertEquals(2.5, rect.getAttrValue("width"));
        assertEquals(Boolean.FALSE, rect.getAttrValue("visible"));
        // The first attribute name listed is id, the first written in the source.
        assertEquals("id", rect.getAttrNames().nextElement());
        FXDObjectElement text = (FXDObjectElement) content.elementAt(1);
        assertEquals("a\nb", text.getAttrValue("content"));
        // Text has content and meta:author, yet only one attribute; the meta value is kept apart
        // and read with getMetaValue.
        assertEquals(1, text.getAttrNum());
        assertEquals("me", text.getMetaValue("author"));
        // 2s becomes 2000.0.
        assertEquals(2000.0, ((FXDDuration) root.getAttrValue("time")).doubleValue(), 0);
        // The null literal becomes the shared NULL_VALUE marker and not Java null.
        assertSame(FXDObjectElement.NULL_VALUE, root.getAttrValue("clip"));
    }

    @Test
    public void parsesConstantsAndFunctionCalls() throws Exception {
        FXDRootElement root = parse("FXD { fill: Color.RED font: Font.fontFromURL(\"f.ttf\", 12) }");
        // Color.RED becomes an Enum holding class and field names; the call becomes a Function
        // whose args hold the parsed string and the Integer 12.
        FXDExpression.Enum fill = (FXDExpression.Enum) root.getAttrValue("fill");
        assertTrue(fill.isEnumeration());
        assertEquals("Color", fill.className);
        assertEquals("RED", fill.varName);
        FXDExpression.Function font = (FXDExpression.Function) root.getAttrValue("font");
        assertEquals("fontFromURL", font.methodName);
        assertEquals("f.ttf", font.args[0]);
        assertEquals(12, font.args[1]);
    }

    @Test
    public void referencesShareOneIdAndCopiesNone() throws Exception {
        // @r#fill comes before r is defined and still resolves; @@c is a copy of c, and @r is a
        // plain reference.
        FXDRootElement root = parse("FXD { content: [ @r#fill, Rectangle { id: \"r\" }, Circle { id: \"c\" }, @@c, @r ] }");
        FXDArrayElement content = (FXDArrayElement) root.getAttrValue("content");
        FXDReference prop = (FXDReference) content.elementAt(0);
        assertSame(content.elementAt(1), prop.getReferencedElement());
        assertEquals("fill", prop.getProperty());
        FXDReference copy = (FXDReference) content.elementAt(3);
        assertEquals(FXDReference.Type.ELEM_COPY_REFERENCE, copy.getType());
        assertSame(content.elementAt(2), copy.getReferencedElement());
        // c, named only by a copy, keeps reference ID -1, while r, named by @r, gets an ID.
        assertEquals(-1, ((FXDObjectElement) content.elementAt(2)).getReferenceID());
        assertNotEquals(-1, ((FXDObjectElement) content.elementAt(1)).getReferenceID());
        assertEquals(FXDReference.Type.ELEM_REFERENCE, ((FXDReference) content.elementAt(4)).getType());
    }

    @Test
    public void syntaxErrorReportsItsPosition() throws Exception {
        try {
            parse("FXD {\n  content: [\n    Rectangle { x 1 }\n  ]\n}");
            fail();
        } catch (FXDException e) {
            assertEquals(3, e.getLine());
            assertEquals(19, e.getColumn());
            assertEquals(37, e.getPosition());
        }
    }

    /**
     * The timeout makes a parse that never ends fail the test instead of holding up the run.
     */
    @Test(timeout = 10000)
    public void documentCutAfterAnIdentifierValueIsAnError() throws Exception {
        try {
            parse("FXD { fill: RED");
            fail();
        } catch (FXDException e) {
            assertEquals(1, e.getLine());
        }
    }

    @Test
    public void unknownReferenceIsAnError() throws Exception {
        try {
            parse("FXD {\n  a: @zz\n}");
            fail();
        } catch (FXDException e) {
            assertEquals(2, e.getLine());
            assertEquals(6, e.getColumn());
        }
    }
}
