/*
 * Maps each listed key to its java.awt.event.KeyEvent virtual key code, and maps back through a
 * linear search that falls back to VK_UNDEFINED.
 */
package javafx.scene.input;

/**
 * A key of the keyboard, with its virtual key code.
 */
public enum KeyCode {
    /**
     * Each constant takes its number from the AWT constant for the same key; VK_BACK uses
     * VK_BACK_SPACE.
     */
    VK_BACK(java.awt.event.KeyEvent.VK_BACK_SPACE),
    VK_BACK_SLASH(java.awt.event.KeyEvent.VK_BACK_SLASH),
    VK_DELETE(java.awt.event.KeyEvent.VK_DELETE),
    VK_DOWN(java.awt.event.KeyEvent.VK_DOWN),
    VK_END(java.awt.event.KeyEvent.VK_END),
    VK_ENTER(java.awt.event.KeyEvent.VK_ENTER),
    VK_ESCAPE(java.awt.event.KeyEvent.VK_ESCAPE),
    VK_F4(java.awt.event.KeyEvent.VK_F4),
    VK_HOME(java.awt.event.KeyEvent.VK_HOME),
    VK_KP_DOWN(java.awt.event.KeyEvent.VK_KP_DOWN),
    VK_KP_LEFT(java.awt.event.KeyEvent.VK_KP_LEFT),
    VK_KP_RIGHT(java.awt.event.KeyEvent.VK_KP_RIGHT),
    VK_KP_UP(java.awt.event.KeyEvent.VK_KP_UP),
    VK_LEFT(java.awt.event.KeyEvent.VK_LEFT),
    VK_PAGE_DOWN(java.awt.event.KeyEvent.VK_PAGE_DOWN),
    VK_PAGE_UP(java.awt.event.KeyEvent.VK_PAGE_UP),
    VK_RIGHT(java.awt.event.KeyEvent.VK_RIGHT),
    VK_SPACE(java.awt.event.KeyEvent.VK_SPACE),
    VK_TAB(java.awt.event.KeyEvent.VK_TAB),
    VK_UP(java.awt.event.KeyEvent.VK_UP),
    VK_A(java.awt.event.KeyEvent.VK_A),
    VK_C(java.awt.event.KeyEvent.VK_C),
    VK_V(java.awt.event.KeyEvent.VK_V),
    VK_X(java.awt.event.KeyEvent.VK_X),
    VK_UNDEFINED(java.awt.event.KeyEvent.VK_UNDEFINED);

    private final int code;

    private KeyCode(int code) {
        this.code = code;
    }

    /**
     * The virtual key code, as java.awt.event.KeyEvent numbers keys.
     */
    public int impl_getCode() {
        return code;
    }

    /**
     * The key with the given virtual key code; VK_UNDEFINED for a key not listed here.
     */
    public static KeyCode impl_fromCode(int code) {
        // Searches values() in declaration order and returns the first constant whose code
        // matches. If two constants share a code, the earlier one wins, and each call copies the
        // values array.
        for (KeyCode k : values()) {
            if (k.code == code) {
                return k;
            }
        }
        // Unlisted codes end here, for example KeyEvent.VK_F1.
        return VK_UNDEFINED;
    }
}
