/*
 * Builds on first request, and caches, a sequence of ten key bindings that move focus;
 * TextInputControlBindings appends this sequence at its own end. Main and keypad arrow keys map to
 * the same four direction actions. Tab maps to next or previous depending on the first flag.
 */
package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.scene.input.KeyCode;

/**
 * The key bindings that move the focus, which BehaviorBase.callAction does: the arrow keys move
 * up, down, left and right, Tab to the next node and Shift+Tab to the previous one.
 */
@Public
public class TraversalBindings {
    /**
     * Stays null until the first call fills it.
     */
    private static Sequence<? extends KeyBinding> $BINDINGS;

    public static Sequence<? extends KeyBinding> get$BINDINGS() {
        if ($BINDINGS == null) {
            // The capacity of ten matches the ten bindings added below.
            ObjectArraySequence<KeyBinding> sequence = new ObjectArraySequence<>(10, TypeInfo.getTypeInfo());
            sequence.add(KeyBinding.binding(KeyCode.VK_UP, "TraverseUp", false, false));
            sequence.add(KeyBinding.binding(KeyCode.VK_KP_UP, "TraverseUp", false, false));
            sequence.add(KeyBinding.binding(KeyCode.VK_DOWN, "TraverseDown", false, false));
            sequence.add(KeyBinding.binding(KeyCode.VK_KP_DOWN, "TraverseDown", false, false));
            sequence.add(KeyBinding.binding(KeyCode.VK_LEFT, "TraverseLeft", false, false));
            sequence.add(KeyBinding.binding(KeyCode.VK_KP_LEFT, "TraverseLeft", false, false));
            sequence.add(KeyBinding.binding(KeyCode.VK_RIGHT, "TraverseRight", false, false));
            sequence.add(KeyBinding.binding(KeyCode.VK_KP_RIGHT, "TraverseRight", false, false));
            sequence.add(KeyBinding.binding(KeyCode.VK_TAB, "TraverseNext", false, false));
            // Same key as the line above; only the first flag, set to true, separates
            // TraversePrevious from TraverseNext.
            sequence.add(KeyBinding.binding(KeyCode.VK_TAB, "TraversePrevious", true, false));
            $BINDINGS = sequence;
        }
        return $BINDINGS;
    }
}
