package javafx.scene.control;

/**
 * A key with the modifiers held down with it, as a menu item's accelerator: the key's code and
 * the modifier mask, numbered as java.awt.event.KeyEvent and InputEvent number them.
 */
public class Keystroke {
    private final int code;
    private final int modifiers;

    public Keystroke(int code, int modifiers) {
        this.code = code;
        this.modifiers = modifiers;
    }

    public int getCode() {
        return code;
    }

    public int getModifiers() {
        return modifiers;
    }
}
