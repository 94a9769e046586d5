/*
 * Checks that radio buttons in one toggle group keep a single selection: a click selects the radio
 * and deselects the group's other one, the group reports it as its selected toggle, and clicking a
 * selected radio leaves it selected. Clicks go through CheckBoxTest.click.
 */
package javafx.scene.control;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RadioButtonTest {
    /**
     * Joins the group before applyDefaults$ and complete$, in the same staged build as the other
     * controls, with a 100 by 20 size so the click point (5, 5) lands inside.
     */
    private static RadioButton radio(ToggleGroup group) {
        RadioButton radio = new RadioButton(true);
        radio.initVars$();
        radio.set$text("choice");
        radio.set$toggleGroup(group);
        radio.applyDefaults$();
        radio.complete$();
        radio.set$width(100.0F);
        radio.set$height(20.0F);
        return radio;
    }

    /** Clicking the second radio of a group selects it and deselects the first. */
    @Test
    public void oneSelectedPerGroup() {
        ToggleGroup group = new ToggleGroup();
        RadioButton first = radio(group);
        RadioButton second = radio(group);
        CheckBoxTest.click(first);
        assertTrue(first.get$selected());
        // Selecting the second radio deselects the first through their shared group.
        CheckBoxTest.click(second);
        assertTrue(second.get$selected());
        assertFalse(first.get$selected());
        assertSame(second, group.get$selectedToggle());
    }

    @Test
    public void clickingSelectedRadioKeepsIt() {
        RadioButton radio = radio(new ToggleGroup());
        CheckBoxTest.click(radio);
        // Unlike a check box, a second click on a selected radio does not deselect it.
        CheckBoxTest.click(radio);
        assertTrue(radio.get$selected());
    }
}
