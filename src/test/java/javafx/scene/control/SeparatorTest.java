package javafx.scene.control;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SeparatorTest {
    private static Separator separator(boolean vertical) {
        Separator separator = new Separator(true);
        separator.initVars$();
        separator.set$vertical(vertical);
        separator.applyDefaults$();
        separator.complete$();
        return separator;
    }

    /** A horizontal separator is a long, thin rule; a vertical one is tall and narrow. */
    @Test
    public void ruleRunsAlongItsDirection() {
        Separator horizontal = separator(false);
        assertTrue(horizontal.getPrefWidth(-1.0F) > horizontal.getPrefHeight(-1.0F));
        Separator vertical = separator(true);
        assertTrue(vertical.getPrefHeight(-1.0F) > vertical.getPrefWidth(-1.0F));
    }
}
