package javafx.scene.layout;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ContainerTest {
    /** A size snapped to whole pixels is never less than asked for: a label keeps room for its text. */
    @Test
    public void resizeSnapsSizesUp() {
        Container node = new Container();
        Container.resizeNode(node, 44.28F, 20.2F, true);
        assertEquals(45.0F, node.get$width(), 0.0F);
        assertEquals(21.0F, node.get$height(), 0.0F);
    }
}
