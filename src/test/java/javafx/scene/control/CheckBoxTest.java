package javafx.scene.control;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.javafx.scene.control.behavior.BehaviorBase;

import javafx.scene.input.MouseEvent;

import org.junit.Test;

public class CheckBoxTest {
    static MouseEvent at(float x, float y) {
        MouseEvent event = new MouseEvent(true);
        event.initVars$();
        event.set$x(x);
        event.set$y(y);
        event.applyDefaults$();
        event.complete$();
        return event;
    }

    static void click(Control control) {
        ((BehaviorBase) control.get$skin().get$behavior()).mouseReleased(at(5.0F, 5.0F));
    }

    /** Two clicks tick the box and untick it again. */
    @Test
    public void clicksToggleSelected() {
        CheckBox box = new CheckBox(true);
        box.initVars$();
        box.set$text("Sound");
        box.applyDefaults$();
        box.complete$();
        box.set$width(100.0F);
        box.set$height(20.0F);
        click(box);
        assertTrue(box.get$selected());
        click(box);
        assertFalse(box.get$selected());
    }
}
