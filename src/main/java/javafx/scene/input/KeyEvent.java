/*
 * Describes one key event as nine slots: the KeyCode, the typed character and text, four modifier
 * flags, the target node and a KeyEventID. Each slot has a flag word, a getter, a setter that
 * detects a change and notifies dependents in two invalidation passes, and an empty onReplace$
 * hook. The generic get$, set$, invalidate$ and varChangeBits$ reach a slot from its offset to
 * VCNT$. applyDefaults$ gives code, char and text their defaults.
 */
package javafx.scene.input;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import javafx.scene.Node;

/**
 * A key event: the key, the character it types, and the modifier keys held.
 */
@Public
public class KeyEvent extends FXBase implements FXObject {
    /**
     * Stays -1 until the first VCNT$() call; both constructors make that call before the switches
     * use the field.
     */
    private static int VCNT$ = -1;
    public static int VOFF$code;
    public static int VOFF$char;
    public static int VOFF$text;
    public static int VOFF$altDown;
    public static int VOFF$controlDown;
    public static int VOFF$metaDown;
    public static int VOFF$shiftDown;
    public static int VOFF$node;
    public static int VOFF$impl_EventID;

    /**
     * Offsets count back from 9, so the switches see code as 0 - 9 = -9 and impl_EventID as 8 - 9
     * = -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 9;
            VOFF$code = VCNT$ - 9;
            VOFF$char = VCNT$ - 8;
            VOFF$text = VCNT$ - 7;
            VOFF$altDown = VCNT$ - 6;
            VOFF$controlDown = VCNT$ - 5;
            VOFF$metaDown = VCNT$ - 4;
            VOFF$shiftDown = VCNT$ - 3;
            VOFF$node = VCNT$ - 2;
            VOFF$impl_EventID = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        return 0;
    }

    /**
     * Every flag word starts at 1, the idle state with no other bits. The first assignment of any
     * slot is therefore reported even when it equals the field's Java default.
     */
    public short VFLG$code = 1;
    @Public @SourceName("code") public KeyCode $code;

    public KeyCode get$code() {
        return $code;
    }

    /**
     * When bit 0x200 is set, restrictSet$ runs first, and the assignment continues only if it
     * returns. KeyCode constants are compared with Checks.equals.
     */
    public KeyCode set$code(KeyCode value) {
        if ((VFLG$code & 0x200) != 0) {
            restrictSet$(VFLG$code);
        }
        KeyCode oldValue = $code;
        short oldFlags = VFLG$code;
        VFLG$code |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            // Dependents are notified with 97 & ~34 = 65 while $code still holds the old value,
            // and with 94 & ~34 = 92 after the store. onReplace$code follows.
            invalidate$code(97);
            $code = value;
            invalidate$code(94);
            onReplace$code(oldValue, value);
        }
        // The state returns to idle 1 whether or not the value changed, which readies the slot for
        // the next two-pass invalidation.
        VFLG$code = (short) (VFLG$code & ~7 | 1);
        return $code;
    }

    /**
     * From idle 1, phase 97 passes and sets state 6, and phase 94 then sets 5. A 94 arriving first
     * is ignored (1 & 94 = 0).
     */
    public void invalidate$code(int phase) {
        int state = VFLG$code & 7;
        if ((state & phase) == state) {
            VFLG$code = (short) (VFLG$code & ~7 | phase >> 4);
            notifyDependents$(VOFF$code, phase & ~34);
        }
    }

    public void onReplace$code(KeyCode oldValue, KeyCode newValue) {}

    public short VFLG$char = 1;
    @Public @SourceName("char") public String $char;

    public String get$char() {
        return $char;
    }

    /**
     * char is compared with Checks.equals, so assigning an equal string after the first assignment
     * leaves flags and dependents as they were.
     */
    public String set$char(String value) {
        if ((VFLG$char & 0x200) != 0) {
            restrictSet$(VFLG$char);
        }
        String oldValue = $char;
        short oldFlags = VFLG$char;
        VFLG$char |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$char(97);
            $char = value;
            invalidate$char(94);
            onReplace$char(oldValue, value);
        }
        VFLG$char = (short) (VFLG$char & ~7 | 1);
        return $char;
    }

    /**
     * A second invalidation arriving in state 6 is ignored (6 & 97 = 0), so dependents are told
     * once per change.
     */
    public void invalidate$char(int phase) {
        int state = VFLG$char & 7;
        if ((state & phase) == state) {
            VFLG$char = (short) (VFLG$char & ~7 | phase >> 4);
            notifyDependents$(VOFF$char, phase & ~34);
        }
    }

    public void onReplace$char(String oldValue, String newValue) {}

    public short VFLG$text = 1;
    @Public @SourceName("text") public String $text;

    public String get$text() {
        return $text;
    }

    /**
     * text follows the same protocol as char and stores the string unchanged.
     */
    public String set$text(String value) {
        if ((VFLG$text & 0x200) != 0) {
            restrictSet$(VFLG$text);
        }
        String oldValue = $text;
        short oldFlags = VFLG$text;
        VFLG$text |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$text(97);
            $text = value;
            invalidate$text(94);
            onReplace$text(oldValue, value);
        }
        VFLG$text = (short) (VFLG$text & ~7 | 1);
        return $text;
    }

    public void invalidate$text(int phase) {
        int state = VFLG$text & 7;
        if ((state & phase) == state) {
            VFLG$text = (short) (VFLG$text & ~7 | phase >> 4);
            notifyDependents$(VOFF$text, phase & ~34);
        }
    }

    public void onReplace$text(String oldValue, String newValue) {}

    public short VFLG$altDown = 1;
    @Public @SourceName("altDown") public boolean $altDown;

    public boolean get$altDown() {
        return $altDown;
    }

    /**
     * The modifier flags compare with !=. Setting altDown to false on a new event is still
     * reported, because 0x10 is clear in the old flags.
     */
    public boolean set$altDown(boolean value) {
        if ((VFLG$altDown & 0x200) != 0) {
            restrictSet$(VFLG$altDown);
        }
        boolean oldValue = $altDown;
        short oldFlags = VFLG$altDown;
        VFLG$altDown |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$altDown(97);
            $altDown = value;
            invalidate$altDown(94);
            onReplace$altDown(oldValue, value);
        }
        VFLG$altDown = (short) (VFLG$altDown & ~7 | 1);
        return $altDown;
    }

    /**
     * notifyDependents$ receives this slot's number, VOFF$altDown, so dependents can tell which
     * modifier changed.
     */
    public void invalidate$altDown(int phase) {
        int state = VFLG$altDown & 7;
        if ((state & phase) == state) {
            VFLG$altDown = (short) (VFLG$altDown & ~7 | phase >> 4);
            notifyDependents$(VOFF$altDown, phase & ~34);
        }
    }

    public void onReplace$altDown(boolean oldValue, boolean newValue) {}

    public short VFLG$controlDown = 1;
    @Public @SourceName("controlDown") public boolean $controlDown;

    public boolean get$controlDown() {
        return $controlDown;
    }

    /**
     * controlDown follows the same protocol as altDown.
     */
    public boolean set$controlDown(boolean value) {
        if ((VFLG$controlDown & 0x200) != 0) {
            restrictSet$(VFLG$controlDown);
        }
        boolean oldValue = $controlDown;
        short oldFlags = VFLG$controlDown;
        VFLG$controlDown |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$controlDown(97);
            $controlDown = value;
            invalidate$controlDown(94);
            onReplace$controlDown(oldValue, value);
        }
        VFLG$controlDown = (short) (VFLG$controlDown & ~7 | 1);
        return $controlDown;
    }

    public void invalidate$controlDown(int phase) {
        int state = VFLG$controlDown & 7;
        if ((state & phase) == state) {
            VFLG$controlDown = (short) (VFLG$controlDown & ~7 | phase >> 4);
            notifyDependents$(VOFF$controlDown, phase & ~34);
        }
    }

    public void onReplace$controlDown(boolean oldValue, boolean newValue) {}

    public short VFLG$metaDown = 1;
    @Public @SourceName("metaDown") public boolean $metaDown;

    public boolean get$metaDown() {
        return $metaDown;
    }

    /**
     * metaDown follows the same protocol as altDown.
     */
    public boolean set$metaDown(boolean value) {
        if ((VFLG$metaDown & 0x200) != 0) {
            restrictSet$(VFLG$metaDown);
        }
        boolean oldValue = $metaDown;
        short oldFlags = VFLG$metaDown;
        VFLG$metaDown |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$metaDown(97);
            $metaDown = value;
            invalidate$metaDown(94);
            onReplace$metaDown(oldValue, value);
        }
        VFLG$metaDown = (short) (VFLG$metaDown & ~7 | 1);
        return $metaDown;
    }

    public void invalidate$metaDown(int phase) {
        int state = VFLG$metaDown & 7;
        if ((state & phase) == state) {
            VFLG$metaDown = (short) (VFLG$metaDown & ~7 | phase >> 4);
            notifyDependents$(VOFF$metaDown, phase & ~34);
        }
    }

    public void onReplace$metaDown(boolean oldValue, boolean newValue) {}

    public short VFLG$shiftDown = 1;
    @Public @SourceName("shiftDown") public boolean $shiftDown;

    public boolean get$shiftDown() {
        return $shiftDown;
    }

    /**
     * shiftDown follows the same protocol as altDown.
     */
    public boolean set$shiftDown(boolean value) {
        if ((VFLG$shiftDown & 0x200) != 0) {
            restrictSet$(VFLG$shiftDown);
        }
        boolean oldValue = $shiftDown;
        short oldFlags = VFLG$shiftDown;
        VFLG$shiftDown |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$shiftDown(97);
            $shiftDown = value;
            invalidate$shiftDown(94);
            onReplace$shiftDown(oldValue, value);
        }
        VFLG$shiftDown = (short) (VFLG$shiftDown & ~7 | 1);
        return $shiftDown;
    }

    public void invalidate$shiftDown(int phase) {
        int state = VFLG$shiftDown & 7;
        if ((state & phase) == state) {
            VFLG$shiftDown = (short) (VFLG$shiftDown & ~7 | phase >> 4);
            notifyDependents$(VOFF$shiftDown, phase & ~34);
        }
    }

    public void onReplace$shiftDown(boolean oldValue, boolean newValue) {}

    public short VFLG$node = 1;
    @Public @SourceName("node") public Node $node;

    public Node get$node() {
        return $node;
    }

    /**
     * The target node is compared with Checks.equals and stored as given, with no check that it is
     * in a scene.
     */
    public Node set$node(Node value) {
        if ((VFLG$node & 0x200) != 0) {
            restrictSet$(VFLG$node);
        }
        Node oldValue = $node;
        short oldFlags = VFLG$node;
        VFLG$node |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$node(97);
            $node = value;
            invalidate$node(94);
            onReplace$node(oldValue, value);
        }
        VFLG$node = (short) (VFLG$node & ~7 | 1);
        return $node;
    }

    public void invalidate$node(int phase) {
        int state = VFLG$node & 7;
        if ((state & phase) == state) {
            VFLG$node = (short) (VFLG$node & ~7 | phase >> 4);
            notifyDependents$(VOFF$node, phase & ~34);
        }
    }

    public void onReplace$node(Node oldValue, Node newValue) {}

    public short VFLG$impl_EventID = 1;
    @Public @SourceName("impl_EventID") public KeyEventID $impl_EventID;

    public KeyEventID get$impl_EventID() {
        return $impl_EventID;
    }

    /**
     * impl_EventID is compared with Checks.equals, like the other reference slots.
     */
    public KeyEventID set$impl_EventID(KeyEventID value) {
        if ((VFLG$impl_EventID & 0x200) != 0) {
            restrictSet$(VFLG$impl_EventID);
        }
        KeyEventID oldValue = $impl_EventID;
        short oldFlags = VFLG$impl_EventID;
        VFLG$impl_EventID |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$impl_EventID(97);
            $impl_EventID = value;
            invalidate$impl_EventID(94);
            onReplace$impl_EventID(oldValue, value);
        }
        VFLG$impl_EventID = (short) (VFLG$impl_EventID & ~7 | 1);
        return $impl_EventID;
    }

    public void invalidate$impl_EventID(int phase) {
        int state = VFLG$impl_EventID & 7;
        if ((state & phase) == state) {
            VFLG$impl_EventID = (short) (VFLG$impl_EventID & ~7 | phase >> 4);
            notifyDependents$(VOFF$impl_EventID, phase & ~34);
        }
    }

    public void onReplace$impl_EventID(KeyEventID oldValue, KeyEventID newValue) {}

    /**
     * Applies only when varTestBits$ on the slot with 56 and 8 succeeds. code becomes VK_UNDEFINED
     * and char and text the empty string, while the six other slots go to the superclass.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -9:
                    set$code(KeyCode.VK_UNDEFINED);
                    return;
                case -8:
                    set$char("");
                    return;
                case -7:
                    set$text("");
                    return;
            }
            super.applyDefaults$(varNum);
        }
    }

    /**
     * The boolean modifiers come back boxed; numbers outside 0 to 8 go to the superclass.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -9:
                return get$code();
            case -8:
                return get$char();
            case -7:
                return get$text();
            case -6:
                return get$altDown();
            case -5:
                return get$controlDown();
            case -4:
                return get$metaDown();
            case -3:
                return get$shiftDown();
            case -2:
                return get$node();
            case -1:
                return get$impl_EventID();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Booleans are unboxed through Util.objectToBoolean, and the other slots are cast, so a wrong
     * type throws ClassCastException.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -9:
                set$code((KeyCode) value);
                return;
            case -8:
                set$char((String) value);
                return;
            case -7:
                set$text((String) value);
                return;
            case -6:
                set$altDown(Util.objectToBoolean(value));
                return;
            case -5:
                set$controlDown(Util.objectToBoolean(value));
                return;
            case -4:
                set$metaDown(Util.objectToBoolean(value));
                return;
            case -3:
                set$shiftDown(Util.objectToBoolean(value));
                return;
            case -2:
                set$node((Node) value);
                return;
            case -1:
                set$impl_EventID((KeyEventID) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Every slot here is a scalar, so only phase is passed on and the range arguments are dropped.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -9:
                invalidate$code(phase);
                return;
            case -8:
                invalidate$char(phase);
                return;
            case -7:
                invalidate$text(phase);
                return;
            case -6:
                invalidate$altDown(phase);
                return;
            case -5:
                invalidate$controlDown(phase);
                return;
            case -4:
                invalidate$metaDown(phase);
                return;
            case -3:
                invalidate$shiftDown(phase);
                return;
            case -2:
                invalidate$node(phase);
                return;
            case -1:
                invalidate$impl_EventID(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Overwrites the chosen bits and returns the new word. For example, clearBits 7 with setBits 1
     * puts a slot back into the idle state.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -9:
                return VFLG$code = (short) (VFLG$code & ~clearBits | setBits);
            case -8:
                return VFLG$char = (short) (VFLG$char & ~clearBits | setBits);
            case -7:
                return VFLG$text = (short) (VFLG$text & ~clearBits | setBits);
            case -6:
                return VFLG$altDown = (short) (VFLG$altDown & ~clearBits | setBits);
            case -5:
                return VFLG$controlDown = (short) (VFLG$controlDown & ~clearBits | setBits);
            case -4:
                return VFLG$metaDown = (short) (VFLG$metaDown & ~clearBits | setBits);
            case -3:
                return VFLG$shiftDown = (short) (VFLG$shiftDown & ~clearBits | setBits);
            case -2:
                return VFLG$node = (short) (VFLG$node & ~clearBits | setBits);
            case -1:
                return VFLG$impl_EventID = (short) (VFLG$impl_EventID & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Assigns the slot numbers first and then calls initialize$(true).
     */
    public KeyEvent() {
        this(false);
        initialize$(true);
    }

    /**
     * Skips initialize$, leaving the slots for the caller to set up.
     */
    public KeyEvent(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
