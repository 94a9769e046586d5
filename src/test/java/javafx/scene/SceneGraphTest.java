/*
 * Tests the scene graph through small trees that the static helpers build from rectangles, groups
 * and scenes. The tests cover how translate, layout, rotate, scale and transform lists combine
 * into bounds and coordinate conversions, and how the scene picks nodes and delivers mouse
 * presses. They also cover how synced peers render into an image, and how text hits and wraps.
 * Each test builds its own tree, so no state is shared between tests.
 */
package javafx.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.transform.Affine2D;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.scenario.scenegraph.JSGPanel;
import com.sun.scenario.scenegraph.SGNode;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.List;
import javafx.geometry.Bounds;
import javafx.geometry.Point2D;
import javafx.scene.input.MouseEvent;
import javafx.scene.input.MouseEventID;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Text;
import javafx.scene.transform.Translate;
import org.junit.Test;

public class SceneGraphTest {
    /**
     * Builds a rectangle with only its geometry set, so any other property a test reads keeps its
     * default.
     */
    static Rectangle rect(float x, float y, float w, float h) {
        Rectangle r = new Rectangle();
        r.set$x(x);
        r.set$y(y);
        r.set$width(w);
        r.set$height(h);
        return r;
    }

    /**
     * Fills a fresh object sequence in argument order and stores it with Sequences.set under the
     * group's content offset. Later nodes therefore come later in the content, which the hit test
     * relies on to put the front rectangle on top.
     */
    static Group group(Node... nodes) {
        Group g = new Group();
        ObjectArraySequence<Node> content = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
        for (Node n : nodes) {
            content.add(n);
        }
        Sequences.set(g, Group.VOFF$content, content);
        return g;
    }

    /**
     * Same as group, but the sequence becomes the scene's content.
     */
    static Scene scene(Node... nodes) {
        Scene s = new Scene();
        ObjectArraySequence<Node> content = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
        for (Node n : nodes) {
            content.add(n);
        }
        Sequences.set(s, Scene.VOFF$content, content);
        return s;
    }

    @Test
    public void boundsAndConversionFollowTransforms() {
        Rectangle r = rect(0, 0, 10, 20);
        Group g = group(r);
        g.set$translateX(100);
        r.set$translateX(5);
        r.set$layoutY(3);
        // The 10 by 20 rectangle moved 5 right by translate and 3 down by layout spans 5 to 15 and
        // 3 to 23. The group adds its own 100, so its bounds in its parent start at 105.
        Bounds b = r.get$boundsInParent();
        assertEquals(5, b.get$minX(), 1e-4);
        assertEquals(3, b.get$minY(), 1e-4);
        assertEquals(15, b.get$maxX(), 1e-4);
        assertEquals(23, b.get$maxY(), 1e-4);
        assertEquals(105, g.get$boundsInParent().get$minX(), 1e-4);

        // a quarter turn about the centre (5, 10) swaps width and height around (10, 13) and
        // takes the corner (0, 0) to (15, 5) before the moves
        r.set$rotate(90);
        // The rotated box spans -5 to 15 and 5 to 15; adding translate 5 and layout 3 gives minX
        // 0, minY 8, width 20 and height 10.
        b = r.get$boundsInParent();
        assertEquals(0, b.get$minX(), 1e-4);
        assertEquals(8, b.get$minY(), 1e-4);
        assertEquals(20, b.get$width(), 1e-4);
        assertEquals(10, b.get$height(), 1e-4);

        // The corner (0, 0) turns to (15, 5), the rectangle's moves take it to (20, 8), and the
        // group's 100 gives (120, 8); sceneToLocal must undo the whole chain.
        Point2D p = r.localToScene(0, 0);
        assertEquals(120, p.get$x(), 1e-4);
        assertEquals(8, p.get$y(), 1e-4);
        Point2D back = r.sceneToLocal(120, 8);
        assertEquals(0, back.get$x(), 1e-4);
        assertEquals(0, back.get$y(), 1e-4);
    }

    @Test
    public void aTransformStaysLiveWhenAnotherIsAdded() {
        // The first Translate is kept so it can be changed after a second one has been inserted
        // behind it. The bounds must follow that change, which shows the node still tracks the
        // earlier transform.
        Rectangle r = rect(0, 0, 10, 10);
        Translate first = new Translate();
        first.set$x(10);
        Sequences.insert(r, Node.VOFF$transforms, first);
        Sequences.insert(r, Node.VOFF$transforms, new Translate());
        // The second Translate keeps its default offset, so only the first one's 10 shows in minX.
        assertEquals(10, r.get$boundsInParent().get$minX(), 1e-4);
        first.set$x(20);
        assertEquals(20, r.get$boundsInParent().get$minX(), 1e-4);
    }

    @Test
    public void layoutBoundsIgnoreTransforms() {
        // Layout bounds keep the rectangle's own x 2 and width 6, while the bounds in the parent
        // take the scale: 6 × 3 = 18.
        Rectangle r = rect(2, 4, 6, 8);
        r.set$scaleX(3);
        assertEquals(2, r.get$layoutBounds().get$minX(), 1e-4);
        assertEquals(6, r.get$layoutBounds().get$width(), 1e-4);
        assertEquals(18, r.get$boundsInParent().get$width(), 1e-4);
    }

    @Test
    public void hitTestingPicksTheTopmostNodeUnderThePoint() {
        // With the group moved 10 right, back covers scene x 10 to 60 and y 0 to 50, and front
        // covers x 30 to 80 and y 20 to 70.
        Rectangle back = rect(0, 0, 50, 50);
        Rectangle front = rect(20, 20, 50, 50);
        Group g = group(back, front);
        g.set$translateX(10);
        Scene s = scene(g);
        // contains takes local coordinates, so (25, 25) is inside front's 20 to 70 square and (5,
        // 5) is not.
        assertTrue(front.contains(25, 25));
        assertFalse(front.contains(5, 5));

        // Scene point (35, 35) lies in both rectangles; front is listed first because it comes
        // later in the content, the group is listed as an ancestor, and back is left out.
        List<Node> hits = s.impl_pick(35, 35);
        assertSame(front, hits.get(0));
        assertTrue(hits.contains(g));
        assertFalse(hits.contains(back));
        // (15, 5) lies only in back, and (5, 5) lies left of the group's x 10, so nothing is hit
        // there.
        assertSame(back, s.impl_pick(15, 5).get(0));
        assertTrue(s.impl_pick(5, 5).isEmpty());

        // An invisible node is skipped by picking, so back becomes the topmost hit.
        front.set$visible(false);
        assertSame(back, s.impl_pick(35, 35).get(0));
    }

    @Test
    public void mousePressReachesOnMousePressedInLocalCoordinates() {
        // One-slot array so the anonymous handler can hand the event it received back to the test.
        final MouseEvent[] got = new MouseEvent[1];
        Rectangle r = rect(0, 0, 30, 30);
        r.set$layoutX(40);
        r.set$onMousePressed(new Function1<Void, MouseEvent>(null, 0) {
            public Object invoke$(Object arg1, Object arg2, Object[] args) {
                got[0] = (MouseEvent) arg1;
                return null;
            }
        });
        // Layout x 40 puts the rectangle at scene x 40 to 70 and y 0 to 30.
        Scene s = scene(group(r));
        MouseEvent ev = new MouseEvent();
        ev.set$x(45);
        ev.set$y(10);
        ev.set$primaryButtonDown(true);
        ev.set$impl_EventID(MouseEventID.PRESSED);
        s.impl_processMouseEvent(ev);
        // The press at scene (45, 10) reaches the handler with local x 45 - 40 = 5, and with
        // sceneX kept at 45.
        assertEquals(5, got[0].get$x(), 1e-4);
        assertEquals(45, got[0].get$sceneX(), 1e-4);
        assertTrue(r.get$pressed());

        got[0] = null;
        // Scene x 10 lies left of the rectangle, so the same press reaches no handler and the slot
        // stays null.
        ev.set$x(10);
        s.impl_processMouseEvent(ev);
        assertNull(got[0]);
    }

    @Test
    public void jsgPanelPaintsShapesAndTextWhereTheirTransformsSay() {
        // The rectangle's translate (30, 10) plus the group's 5 puts it at x 35 to 55 and y 10 to
        // 30 in the image.
        Rectangle r = rect(0, 0, 20, 20);
        r.set$fill(Color.get$RED());
        r.set$translateX(30);
        r.set$translateY(10);
        Text text = new Text();
        text.set$content("WWWW");
        text.set$y(80);
        text.set$fill(Color.get$BLUE());
        Group g = group(r, text);
        g.set$translateX(5);
        Scene s = scene(g);
        // Peers must be synced before rendering so the peer tree reflects the nodes' current
        // properties; the same is done again after the rectangle moves.
        s.impl_syncPeers();

        JSGPanel panel = new JSGPanel();
        // Access to the peer node is switched on only around the impl_getPGNode call and switched
        // off right after it.
        Scene.impl_setAllowPGAccess(true);
        panel.setScene((SGNode) s.impl_getRoot().impl_getPGNode());
        Scene.impl_setAllowPGAccess(false);
        BufferedImage img = new BufferedImage(100, 100, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2 = img.createGraphics();
        panel.getSceneGroup().render(g2, new Bounds2D(0, 0, 100, 100), new Affine2D());
        g2.dispose();
        // Inside the rectangle the pixel is opaque red; at x 10 and x 60, left and right of it,
        // nothing is drawn and the ARGB value stays 0.
        assertEquals(0xFFFF0000, img.getRGB(45, 20));
        assertEquals(0, img.getRGB(10, 20));
        assertEquals(0, img.getRGB(60, 20));
        // the text's glyphs lie right of x = 5 and above the baseline y = 80
        int blue = 0;
        for (int x = 0; x < 100; x++) {
            // Rows start at 30, below the rectangle, so every drawn pixel counted here belongs to
            // the text.
            for (int y = 30; y < 100; y++) {
                int rgb = img.getRGB(x, y);
                if (rgb != 0) {
                    assertEquals(0x0000FF, rgb & 0xFFFFFF);
                    assertTrue(x >= 5 && y <= 80 && y > 60);
                    blue++;
                }
            }
        }
        assertTrue(blue > 50);

        // Moving down 50 puts the rectangle at y 60 to 80, so after a fresh sync and render (45,
        // 20) is empty and (45, 60) is red.
        r.set$translateY(50);
        s.impl_syncPeers();
        img = new BufferedImage(100, 100, BufferedImage.TYPE_INT_ARGB);
        g2 = img.createGraphics();
        panel.getSceneGroup().render(g2, new Bounds2D(0, 0, 100, 100), new Affine2D());
        g2.dispose();
        assertEquals(0, img.getRGB(45, 20));
        assertEquals(0xFFFF0000, img.getRGB(45, 60));
    }

    @Test
    public void aHitJustBelowALinesBaselineIsInThatLine() {
        Text t = new Text();
        t.set$content("ab\ncd");
        Point2D point = new Point2D();
        point.set$x(1);
        point.set$y(2);
        // Indexes 0 and 1 are "a" and "b", so an index below 2 means the point (1, 2) landed in
        // the first line and not in the second.
        assertTrue(t.impl_hitTestChar(point).get$charIndex() < 2);
    }

    @Test
    public void textWrapsAtItsWrappingWidth() {
        Text t = new Text();
        t.set$content("one two three four");
        // Height of the unwrapped single line, used as the unit for the wrapped check.
        float oneLine = t.get$boundsInLocal().get$height();
        t.set$wrappingWidth(40);
        // More than twice one line's height means at least three lines, and no line may be wider
        // than the wrapping width.
        assertTrue(t.get$boundsInLocal().get$height() > 2 * oneLine);
        assertTrue(t.get$boundsInLocal().get$width() <= 40);
    }
}
