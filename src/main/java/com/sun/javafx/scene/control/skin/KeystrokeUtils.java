package com.sun.javafx.scene.control.skin;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javafx.scene.control.Keystroke;

/**
 * The text a menu shows for an accelerator.
 */
public class KeystrokeUtils {
    /**
     * The modifiers and the key joined by "+", as "Ctrl+Shift+O"; "" for no keystroke.
     */
    public static String toString(Keystroke keystroke) {
        if (keystroke == null) {
            return "";
        }
        String modifiers = InputEvent.getModifiersExText(keystroke.getModifiers());
        String key = KeyEvent.getKeyText(keystroke.getCode());
        return modifiers.isEmpty() ? key : modifiers + "+" + key;
    }
}
