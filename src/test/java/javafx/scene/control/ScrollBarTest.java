package javafx.scene.control;

import static org.junit.Assert.assertEquals;

import com.sun.javafx.scene.control.skin.ScrollBarSkin;

import org.junit.Test;

public class ScrollBarTest {
    private static ScrollBarSkin bar(ScrollBar bar) {
        bar.set$max(100.0F);
        bar.set$visibleAmount(10.0F);
        bar.set$blockIncrement(20.0F);
        bar.set$width(100.0F);
        bar.set$height(12.0F);
        ScrollBarSkin skin = (ScrollBarSkin) bar.get$skin().get$node();
        skin.doLayout();
        return skin;
    }

    /** Dragging the thumb moves the value with it; a press on the track pages towards the press. */
    @Test
    public void thumbDragsAndTrackPages() {
        ScrollBar bar = new ScrollBar();
        ScrollBarSkin skin = bar(bar);
        skin.$thumb.get$onMousePressed().invoke$(CheckBoxTest.at(5.0F, 6.0F), null, null);
        skin.$thumb.get$onMouseDragged().invoke$(CheckBoxTest.at(50.0F, 6.0F), null, null);
        assertEquals(50.0F, bar.get$value(), 0.001F);
        skin.$track.get$onMousePressed().invoke$(CheckBoxTest.at(95.0F, 6.0F), null, null);
        assertEquals(70.0F, bar.get$value(), 0.001F);
    }

    /** The value stays within min..max: set beyond them, or above a max lowered below it. */
    @Test
    public void valueStaysInRange() {
        ScrollBar bar = new ScrollBar();
        bar.set$value(150.0F);
        assertEquals(100.0F, bar.get$value(), 0.0F);
        bar.set$value(-5.0F);
        assertEquals(0.0F, bar.get$value(), 0.0F);
        bar.set$value(80.0F);
        bar.set$max(50.0F);
        assertEquals(50.0F, bar.get$value(), 0.0F);
    }
}
