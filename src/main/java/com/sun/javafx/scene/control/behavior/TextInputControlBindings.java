/*
 * Builds the key bindings of a text input control once, as one sequence of KeyBinding entries, and
 * caches it in a static field for every later caller. The sequence starts with a catch-all
 * typed-character binding. Then come the caret, selection, deletion, clipboard and fire bindings.
 * It ends with the entries from TraversalBindings, so the Left and Right text bindings sit before
 * the traversal bindings for the same keys.
 */
package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEventID;

/**
 * The key bindings of a text input control: a typed character is inserted, the arrow keys move
 * the caret (with Shift they select, with Ctrl they go by words), Home/End, Backspace/Delete,
 * Ctrl+X/C/V/A for cut, copy, paste and select all, Enter fires; then the traversal bindings.
 */
@Public
public class TextInputControlBindings {
    /**
     * Null until the first get$BINDINGS call; it is assigned only after the whole sequence has
     * been built.
     */
    private static Sequence<? extends KeyBinding> $BINDINGS;

    public static Sequence<? extends KeyBinding> get$BINDINGS() {
        if ($BINDINGS == null) {
            ObjectArraySequence<KeyBinding> sequence = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
            // VK_UNDEFINED with both flags false is only a starting point; the next lines turn it
            // into a TYPED binding that accepts any modifier state.
            KeyBinding typed = KeyBinding.binding(KeyCode.VK_UNDEFINED, "InputCharacter", false, false);
            // the behavior itself sorts out which modifiers a typed character may come with
            typed.set$eventType(KeyEventID.TYPED);
            typed.set$shift(OptionalBoolean.ANY);
            typed.set$ctrl(OptionalBoolean.ANY);
            typed.set$alt(OptionalBoolean.ANY);
            typed.set$meta(OptionalBoolean.ANY);
            sequence.add(typed);
            // Main and keypad Left get the same four actions; in each group the first flag marks
            // the Select variants and the second marks the word variants.
            for (KeyCode left : new KeyCode[] {KeyCode.VK_LEFT, KeyCode.VK_KP_LEFT}) {
                sequence.add(KeyBinding.binding(left, "Backward", false, false));
                sequence.add(KeyBinding.binding(left, "SelectBackward", true, false));
                sequence.add(KeyBinding.binding(left, "PreviousWord", false, true));
                sequence.add(KeyBinding.binding(left, "SelectPreviousWord", true, true));
            }
            for (KeyCode right : new KeyCode[] {KeyCode.VK_RIGHT, KeyCode.VK_KP_RIGHT}) {
                sequence.add(KeyBinding.binding(right, "Forward", false, false));
                sequence.add(KeyBinding.binding(right, "SelectForward", true, false));
                sequence.add(KeyBinding.binding(right, "NextWord", false, true));
                sequence.add(KeyBinding.binding(right, "SelectNextWord", true, true));
            }
            sequence.add(KeyBinding.binding(KeyCode.VK_HOME, "Home", false, false));
            sequence.add(KeyBinding.binding(KeyCode.VK_HOME, "SelectHome", true, false));
            sequence.add(KeyBinding.binding(KeyCode.VK_END, "End", false, false));
            sequence.add(KeyBinding.binding(KeyCode.VK_END, "SelectEnd", true, false));
            sequence.add(KeyBinding.binding(KeyCode.VK_BACK, "DeletePreviousChar", false, false));
            sequence.add(KeyBinding.binding(KeyCode.VK_DELETE, "DeleteNextChar", false, false));
            // The clipboard keys and select all use the second flag, the one the word moves use,
            // and never the first.
            sequence.add(KeyBinding.binding(KeyCode.VK_X, "Cut", false, true));
            sequence.add(KeyBinding.binding(KeyCode.VK_C, "Copy", false, true));
            sequence.add(KeyBinding.binding(KeyCode.VK_V, "Paste", false, true));
            sequence.add(KeyBinding.binding(KeyCode.VK_A, "SelectAll", false, true));
            sequence.add(KeyBinding.binding(KeyCode.VK_ENTER, "Fire", false, false));
            // The traversal entries go last, after all the text bindings.
            sequence.add(TraversalBindings.get$BINDINGS());
            $BINDINGS = sequence;
        }
        return $BINDINGS;
    }
}
