package javafx.scene.control;

import static org.junit.Assert.assertEquals;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.scene.control.skin.TextBoxSkin;

import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.KeyEventID;
import javafx.scene.input.MouseEvent;

import org.junit.Test;

public class TextBoxTest {
    /** Types text into the control as the keyboard does: a typed event for each character. */
    static void type(Control control, String text) {
        for (char c : text.toCharArray()) {
            KeyEvent e = key(KeyCode.VK_UNDEFINED, false, false);
            e.set$char(String.valueOf(c));
            e.set$impl_EventID(KeyEventID.TYPED);
            control.impl_processKeyEvent(e);
        }
    }

    /** Presses a key with the given modifiers. */
    static void press(Control control, KeyCode code, boolean shift, boolean ctrl) {
        control.impl_processKeyEvent(key(code, shift, ctrl));
    }

    private static KeyEvent key(KeyCode code, boolean shift, boolean ctrl) {
        KeyEvent e = new KeyEvent();
        e.set$code(code);
        e.set$char("");
        e.set$shiftDown(shift);
        e.set$controlDown(ctrl);
        e.set$impl_EventID(KeyEventID.PRESSED);
        return e;
    }

    /** Typing, then selecting a word with Ctrl+Shift+Left and typing over it, then deleting. */
    @Test
    public void typedTextReplacesSelectedWord() {
        TextBox box = new TextBox();
        type(box, "hello world");
        press(box, KeyCode.VK_LEFT, true, true);
        assertEquals(11, box.get$mark());
        assertEquals(6, box.get$dot());

        type(box, "there");
        press(box, KeyCode.VK_BACK, false, false);
        press(box, KeyCode.VK_HOME, false, false);
        press(box, KeyCode.VK_DELETE, false, false);
        assertEquals("ello ther", box.get$rawText());
        assertEquals(0, box.get$dot());
    }

    /** Shift+End selects to the end; cut takes the selection away and paste puts it back at the caret. */
    @Test
    public void cutAndPasteMoveTheSelection() {
        TextBox box = new TextBox();
        type(box, "ab cd");
        press(box, KeyCode.VK_LEFT, false, true);
        press(box, KeyCode.VK_END, true, false);
        press(box, KeyCode.VK_X, false, true);
        assertEquals("ab ", box.get$rawText());
        press(box, KeyCode.VK_HOME, false, false);
        press(box, KeyCode.VK_V, false, true);
        assertEquals("cdab ", box.get$rawText());
        assertEquals(2, box.get$dot());
    }

    /** Enter commits the typed text and runs the action. */
    @Test
    public void enterCommitsAndRunsAction() {
        TextBox box = new TextBox();
        String[] seen = {null};
        box.set$action(new Function0<Void>(null, 0) {
            public Object invoke$(Object arg1, Object arg2, Object[] args) {
                seen[0] = box.get$text();
                return null;
            }
        });
        type(box, "42");
        press(box, KeyCode.VK_ENTER, false, false);
        assertEquals("42", seen[0]);
    }

    /** A click puts the caret under the mouse (here past the end); the second click selects the word there. */
    @Test
    public void doubleClickSelectsWord() {
        TextBox box = new TextBox();
        box.set$rawText("hello world");
        for (int count = 1; count <= 2; count++) {
            MouseEvent click = new MouseEvent();
            click.set$x(500.0F);
            click.set$y(5.0F);
            click.set$primaryButtonDown(true);
            click.set$clickCount(count);
            ((TextBoxSkin) box.get$skin().get$node()).get$onMousePressed().invoke$(click, null, null);
        }
        assertEquals(6, box.get$mark());
        assertEquals(11, box.get$dot());
    }

    /** In a multiline box Enter starts a new line and Up goes back to the line above. */
    @Test
    public void multilineEnterAndUp() {
        TextBox box = new TextBox();
        box.set$multiline(true);
        type(box, "one");
        press(box, KeyCode.VK_ENTER, false, false);
        type(box, "two");
        press(box, KeyCode.VK_UP, false, false);
        assertEquals("one\ntwo", box.get$rawText());
        assertEquals(3, box.get$dot());
    }

    /** Control characters and characters typed with Ctrl held are not inserted. */
    @Test
    public void controlCharactersAreNotTyped() {
        TextBox box = new TextBox();
        type(box, "a\tb\u007f");
        KeyEvent ctrlTyped = new KeyEvent();
        ctrlTyped.set$code(KeyCode.VK_UNDEFINED);
        ctrlTyped.set$char("c");
        ctrlTyped.set$controlDown(true);
        ctrlTyped.set$impl_EventID(KeyEventID.TYPED);
        box.impl_processKeyEvent(ctrlTyped);
        assertEquals("ab", box.get$rawText());
    }
}
