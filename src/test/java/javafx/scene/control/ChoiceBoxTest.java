/*
 * Drives a choice box of three fruit names through key events and a row's release handler, then
 * checks whether the list is showing and which item and index are selected. It also checks that
 * selecting an index past the items clears the selection.
 */
package javafx.scene.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.skin.ChoiceBoxSkin;

import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.KeyEventID;

import org.junit.Test;

public class ChoiceBoxTest {
    /**
     * Starts each test with "Apple" selected at index 0.
     */
    static ChoiceBox fruit() {
        ChoiceBox box = new ChoiceBox();
        ObjectArraySequence<Object> items = new ObjectArraySequence<Object>(TypeInfo.getTypeInfo());
        items.add("Apple");
        items.add("Banana");
        items.add("Cherry");
        Sequences.set(box, ChoiceBox.VOFF$items, items);
        box.select(0);
        return box;
    }

    /**
     * Builds a bare key event with only a code and an ID, and passes it to the control's own key
     * processing.
     */
    static void key(Control control, KeyCode code, KeyEventID id) {
        KeyEvent event = new KeyEvent();
        event.set$code(code);
        event.set$impl_EventID(id);
        control.impl_processKeyEvent(event);
    }

    /** Space opens the list and Escape closes it; a row released on in the list is selected. */
    @Test
    public void keysOpenAndCloseAndARowIsPicked() {
        ChoiceBox box = fruit();
        // Space opens the list on its press, while Escape closes it on its release.
        key(box, KeyCode.VK_SPACE, KeyEventID.PRESSED);
        assertTrue(box.get$showing());
        key(box, KeyCode.VK_ESCAPE, KeyEventID.RELEASED);
        assertFalse(box.get$showing());

        box.show();
        // Content index 3 holds the third item, so the list holds one node ahead of the item rows.
        Label cherry = (Label) ((ChoiceBoxSkin) box.get$skin()).$list.elem$content(3);
        assertEquals("Cherry", cherry.get$text());
        // The row's release handler is called directly with a point inside the row. It selects
        // that row's item, index 2, and closes the list.
        cherry.get$onMouseReleased().invoke$(CheckBoxTest.at(2.0F, 2.0F), null, null);
        assertEquals("Cherry", box.get$selectedItem());
        assertEquals(2, box.get$selectedIndex());
        assertFalse(box.get$showing());
    }

    /** An index past the items selects none. */
    @Test
    public void selectingOutsideTheItemsSelectsNone() {
        ChoiceBox box = fruit();
        // Index 3 equals the item count, so the selected index becomes -1 and the selected item
        // null.
        box.select(3);
        assertEquals(-1, box.get$selectedIndex());
        assertNull(box.get$selectedItem());
    }
}
