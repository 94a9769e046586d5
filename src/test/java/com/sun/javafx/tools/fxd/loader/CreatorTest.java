/*
 * Tests CreationContext turning parsed FXD elements into objects: attribute values, nested arrays,
 * static function calls, references, copies, property references, and duplication of a whole tree.
 * The anonymous context has no container, is never cancelled, and adds each object it is told of
 * through objectCreated to created. The documents name their type loader.TestShape, and results
 * are cast to TestShape.
 */
package com.sun.javafx.tools.fxd.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.FXDObjectElement;
import com.sun.javafx.tools.fxd.container.FXDContainer;
import com.sun.javafx.tools.fxd.container.scene.fxd.FXDParser;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.Group;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;

import org.junit.Test;

public class CreatorTest {
    /**
     * Filled by objectCreated; JUnit makes a new instance per test, so each test starts with it
     * empty.
     */
    private final List<FXObject> created = new ArrayList<FXObject>();

    private final CreationContext context = new CreationContext() {
        public FXDContainer getCurrentContainer() {
            return null;
        }

        protected void objectCreated(FXDObjectElement element, FXObject obj) {
            created.add(obj);
        }

        public boolean isCancelled() {
            return false;
        }

        public boolean isRootLevel() {
            return true;
        }
    };

    private TestShape create(String content) throws Exception {
        // Parses the text, then builds the object from the root element.
        return (TestShape) context.create(new FXDParser(content).parse(), true);
    }

    @Test
    public void createsObjectsFromElements() throws Exception {
        // twice(2) is called during creation and sets the inner size to 4; the outer and inner
        // shapes make the two objects recorded.
        TestShape shape = create("loader.TestShape { size: 3 paint: \"red\" items: [ loader.TestShape { size: loader.TestShape.twice(2) } ] }");
        assertEquals(3, shape.get$size(), 0);
        assertEquals("red", shape.get$paint());
        assertEquals(4, shape.get$items().get(0).get$size(), 0);
        assertEquals(2, created.size());
    }

    @Test
    public void referencesShareOneObjectAndCopiesMakeNewOnes() throws Exception {
        // items holds a, then @a, then @@a, then a shape taking its size from @a#size; @b in a's
        // paint names b, which is defined later in the outer paint.
        TestShape shape = create("loader.TestShape { items: [ loader.TestShape { id: \"a\" size: 5 paint: @b }, @a, @@a,"
                + " loader.TestShape { size: @a#size paint: null } ] paint: loader.TestShape { id: \"b\" } }");
        TestShape a = shape.get$items().get(0);
        assertSame(a, shape.get$items().get(1));
        // @a gives the very same object, while @@a makes a new one that still has size 5.
        assertNotSame(a, shape.get$items().get(2));
        assertEquals(5, shape.get$items().get(2).get$size(), 0);
        assertSame(shape.get$paint(), a.get$paint());
        assertEquals(5, shape.get$items().get(3).get$size(), 0);
        // A null attribute value ends up as Java null on the created object.
        assertNull(shape.get$items().get(3).get$paint());
    }

    @Test
    public void propertyReferencesTakeConstantAndExpressionValues() throws Exception {
        Group root = (Group) context.createRoot(new FXDParser("FXD { content: [ Rectangle { id: \"left\" fill: Color.web(\"#00FF00\") }"
                + " Rectangle { id: \"red\" fill: Color.RED } Rectangle { fill: @left#fill } Rectangle { fill: @red#fill } ] }").parse());
        // A property reference to a value built by an expression gives an equal Color; a reference
        // to the constant Color.RED gives that very object.
        assertEquals(Color.web("#00FF00"), ((Rectangle) root.get$content().get(2)).get$fill());
        assertSame(Color.get$RED(), ((Rectangle) root.get$content().get(3)).get$fill());
    }

    @Test
    public void duplicatesCopyTheWholeTree() throws Exception {
        TestShape shape = create("loader.TestShape { size: 2 items: [ loader.TestShape { size: 7 } ] }");
        // duplicate copies the tree deeply: a new outer shape and a new child, with the same
        // sizes.
        TestShape copy = (TestShape) CreationContext.creator.duplicate(shape, context);
        assertNotSame(shape, copy);
        assertEquals(2, copy.get$size(), 0);
        assertNotSame(shape.get$items().get(0), copy.get$items().get(0));
        assertEquals(7, copy.get$items().get(0).get$size(), 0);
    }
}
