package javafx.scene.control;

import static org.junit.Assert.assertEquals;

import com.sun.javafx.scene.control.behavior.PasswordBoxBehavior;

import javafx.scene.input.KeyCode;

import org.junit.Test;

public class PasswordBoxTest {
    /** The last character typed shows until the hide delay has passed; then only echo characters show. */
    @Test
    public void lastTypedCharacterShowsUntilHideDelay() throws Exception {
        PasswordBox box = new PasswordBox();
        box.set$hideDelay(200.0F);
        PasswordBoxBehavior behavior = (PasswordBoxBehavior) box.get$skin().get$behavior();
        TextBoxTest.type(box, "pw");
        assertEquals("pw", box.get$rawText());
        assertEquals("*w", behavior.get$displayString());

        long end = System.currentTimeMillis() + 3000;
        while (!"**".equals(behavior.get$displayString()) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals("**", behavior.get$displayString());
    }

    /** Deleting a character is not typing: the echo string shows no character in clear. */
    @Test
    public void deletingShowsOnlyEchoCharacters() {
        PasswordBox box = new PasswordBox();
        box.set$rawText("abc");
        box.positionCaret(3);
        PasswordBoxBehavior behavior = (PasswordBoxBehavior) box.get$skin().get$behavior();
        TextBoxTest.press(box, KeyCode.VK_BACK, false, false);
        assertEquals("ab", box.get$rawText());
        assertEquals("**", behavior.get$displayString());
    }
}
