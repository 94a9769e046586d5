/*
 * Describes one key action for BehaviorBase: the key code, the kind of key event, the action name
 * handed to callAction, and the required state of Shift, Ctrl, Alt and Meta. matches compares a
 * KeyEvent against all of these, and binding() builds a binding with a given code, action, Shift
 * and Ctrl. Each of the seven fields is a variable of the FXBase runtime, numbered 0 to 6 in
 * declaration order. Each has a typed getter and setter, an invalidate step that notifies
 * dependents, and get$, set$, invalidate$ and varChangeBits$ that reach it by number.
 */
package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.KeyEventID;

/**
 * Names the action a key does: the key's code, the kind of key event (pressed by default) and
 * which modifier keys must be down or up (all up by default).
 */
@Public
public class KeyBinding extends FXBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$code;
    public static int VOFF$eventType;
    public static int VOFF$action;
    public static int VOFF$shift;
    public static int VOFF$ctrl;
    public static int VOFF$alt;
    public static int VOFF$meta;

    /**
     * Runs its body once. VCNT$ is 7, so code gets 7 - 7 = 0 and meta gets 7 - 1 = 6. The
     * constructors call it, so the dispatch methods can read the field directly.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 7;
            VOFF$code = VCNT$ - 7;
            VOFF$eventType = VCNT$ - 6;
            VOFF$action = VCNT$ - 5;
            VOFF$shift = VCNT$ - 4;
            VOFF$ctrl = VCNT$ - 3;
            VOFF$alt = VCNT$ - 2;
            VOFF$meta = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }


    public short VFLG$code = 1;
    /**
     * Has no default. A null code matches only an event whose code is also null, since matches
     * compares with ==.
     */
    @Public @SourceName("code") public KeyCode $code;

    public KeyCode get$code() {
        return $code;
    }

    /**
     * If bit 0x200 is set, restrictSet$ is called before any change. The store runs when the new
     * code differs by reference, or on the first set whatever the value: bit 0x10 is clear in the
     * starting flags of 1, and the |= 0x18 sets it for good.
     */
    public KeyCode set$code(KeyCode value) {
        if ((VFLG$code & 0x200) != 0) {
            restrictSet$(VFLG$code);
        }
        KeyCode oldValue = $code;
        short oldFlags = VFLG$code;
        VFLG$code |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$code(97);
            $code = value;
            invalidate$code(94);
            onReplace$code(oldValue, value);
        }
        VFLG$code = (short) (VFLG$code & ~7 | 1);
        return $code;
    }

    /**
     * Passes only when every low state bit is also in phase. From state 1, phase 97 writes 97 >> 4
     * = 6. Phase 94 then writes 5, since 6 & 94 = 6. Dependents are told with bits 0x22 cleared,
     * so 97 arrives as 65 and 94 as 92.
     */
    public void invalidate$code(int phase) {
        int state = VFLG$code & 7;
        if ((state & phase) == state) {
            VFLG$code = (short) (VFLG$code & ~7 | phase >> 4);
            notifyDependents$(VOFF$code, phase & ~0x22);
        }
    }

    public void onReplace$code(KeyCode oldValue, KeyCode newValue) {}

    public short VFLG$eventType = 1;
    /**
     * Pressed unless set; binding() leaves it so, which makes its bindings match only pressed
     * events.
     */
    @Public @SourceName("eventType") public KeyEventID $eventType = KeyEventID.PRESSED;

    public KeyEventID get$eventType() {
        return $eventType;
    }

    public KeyEventID set$eventType(KeyEventID value) {
        if ((VFLG$eventType & 0x200) != 0) {
            restrictSet$(VFLG$eventType);
        }
        KeyEventID oldValue = $eventType;
        short oldFlags = VFLG$eventType;
        VFLG$eventType |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$eventType(97);
            $eventType = value;
            invalidate$eventType(94);
            onReplace$eventType(oldValue, value);
        }
        VFLG$eventType = (short) (VFLG$eventType & ~7 | 1);
        return $eventType;
    }

    public void invalidate$eventType(int phase) {
        int state = VFLG$eventType & 7;
        if ((state & phase) == state) {
            VFLG$eventType = (short) (VFLG$eventType & ~7 | phase >> 4);
            notifyDependents$(VOFF$eventType, phase & ~0x22);
        }
    }

    public void onReplace$eventType(KeyEventID oldValue, KeyEventID newValue) {}

    public short VFLG$action = 1;
    /**
     * An empty string until set.
     */
    @Public @SourceName("action") public String $action = "";

    public String get$action() {
        return $action;
    }

    public String set$action(String value) {
        if ((VFLG$action & 0x200) != 0) {
            restrictSet$(VFLG$action);
        }
        String oldValue = $action;
        short oldFlags = VFLG$action;
        VFLG$action |= 0x18;
        // Strings are compared by reference here, so an equal but separate string still counts as
        // a change and runs both invalidations and onReplace.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$action(97);
            $action = value;
            invalidate$action(94);
            onReplace$action(oldValue, value);
        }
        VFLG$action = (short) (VFLG$action & ~7 | 1);
        return $action;
    }

    public void invalidate$action(int phase) {
        int state = VFLG$action & 7;
        if ((state & phase) == state) {
            VFLG$action = (short) (VFLG$action & ~7 | phase >> 4);
            notifyDependents$(VOFF$action, phase & ~0x22);
        }
    }

    public void onReplace$action(String oldValue, String newValue) {}

    public short VFLG$shift = 1;
    @Public @SourceName("shift") public OptionalBoolean $shift = OptionalBoolean.FALSE;

    public OptionalBoolean get$shift() {
        return $shift;
    }

    public OptionalBoolean set$shift(OptionalBoolean value) {
        if ((VFLG$shift & 0x200) != 0) {
            restrictSet$(VFLG$shift);
        }
        OptionalBoolean oldValue = $shift;
        short oldFlags = VFLG$shift;
        VFLG$shift |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$shift(97);
            $shift = value;
            invalidate$shift(94);
            onReplace$shift(oldValue, value);
        }
        VFLG$shift = (short) (VFLG$shift & ~7 | 1);
        return $shift;
    }

    public void invalidate$shift(int phase) {
        int state = VFLG$shift & 7;
        if ((state & phase) == state) {
            VFLG$shift = (short) (VFLG$shift & ~7 | phase >> 4);
            notifyDependents$(VOFF$shift, phase & ~0x22);
        }
    }

    public void onReplace$shift(OptionalBoolean oldValue, OptionalBoolean newValue) {}

    public short VFLG$ctrl = 1;
    @Public @SourceName("ctrl") public OptionalBoolean $ctrl = OptionalBoolean.FALSE;

    public OptionalBoolean get$ctrl() {
        return $ctrl;
    }

    public OptionalBoolean set$ctrl(OptionalBoolean value) {
        if ((VFLG$ctrl & 0x200) != 0) {
            restrictSet$(VFLG$ctrl);
        }
        OptionalBoolean oldValue = $ctrl;
        short oldFlags = VFLG$ctrl;
        VFLG$ctrl |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$ctrl(97);
            $ctrl = value;
            invalidate$ctrl(94);
            onReplace$ctrl(oldValue, value);
        }
        VFLG$ctrl = (short) (VFLG$ctrl & ~7 | 1);
        return $ctrl;
    }

    public void invalidate$ctrl(int phase) {
        int state = VFLG$ctrl & 7;
        if ((state & phase) == state) {
            VFLG$ctrl = (short) (VFLG$ctrl & ~7 | phase >> 4);
            notifyDependents$(VOFF$ctrl, phase & ~0x22);
        }
    }

    public void onReplace$ctrl(OptionalBoolean oldValue, OptionalBoolean newValue) {}

    public short VFLG$alt = 1;
    @Public @SourceName("alt") public OptionalBoolean $alt = OptionalBoolean.FALSE;

    public OptionalBoolean get$alt() {
        return $alt;
    }

    public OptionalBoolean set$alt(OptionalBoolean value) {
        if ((VFLG$alt & 0x200) != 0) {
            restrictSet$(VFLG$alt);
        }
        OptionalBoolean oldValue = $alt;
        short oldFlags = VFLG$alt;
        VFLG$alt |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$alt(97);
            $alt = value;
            invalidate$alt(94);
            onReplace$alt(oldValue, value);
        }
        VFLG$alt = (short) (VFLG$alt & ~7 | 1);
        return $alt;
    }

    public void invalidate$alt(int phase) {
        int state = VFLG$alt & 7;
        if ((state & phase) == state) {
            VFLG$alt = (short) (VFLG$alt & ~7 | phase >> 4);
            notifyDependents$(VOFF$alt, phase & ~0x22);
        }
    }

    public void onReplace$alt(OptionalBoolean oldValue, OptionalBoolean newValue) {}

    public short VFLG$meta = 1;
    @Public @SourceName("meta") public OptionalBoolean $meta = OptionalBoolean.FALSE;

    public OptionalBoolean get$meta() {
        return $meta;
    }

    public OptionalBoolean set$meta(OptionalBoolean value) {
        if ((VFLG$meta & 0x200) != 0) {
            restrictSet$(VFLG$meta);
        }
        OptionalBoolean oldValue = $meta;
        short oldFlags = VFLG$meta;
        VFLG$meta |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$meta(97);
            $meta = value;
            invalidate$meta(94);
            onReplace$meta(oldValue, value);
        }
        VFLG$meta = (short) (VFLG$meta & ~7 | 1);
        return $meta;
    }

    public void invalidate$meta(int phase) {
        int state = VFLG$meta & 7;
        if ((state & phase) == state) {
            VFLG$meta = (short) (VFLG$meta & ~7 | phase >> 4);
            notifyDependents$(VOFF$meta, phase & ~0x22);
        }
    }

    public void onReplace$meta(OptionalBoolean oldValue, OptionalBoolean newValue) {}


    /**
     * varNum - VCNT$ runs from -7 for code (number 0) to -1 for meta (number 6). Numbers outside
     * that range go to FXBase.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -7:
                return get$code();
            case -6:
                return get$eventType();
            case -5:
                return get$action();
            case -4:
                return get$shift();
            case -3:
                return get$ctrl();
            case -2:
                return get$alt();
            case -1:
                return get$meta();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Each value is cast to the variable's type before its setter runs, so a value of the wrong
     * type throws ClassCastException and leaves the variable unchanged.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -7:
                set$code((KeyCode) value);
                return;
            case -6:
                set$eventType((KeyEventID) value);
                return;
            case -5:
                set$action((String) value);
                return;
            case -4:
                set$shift((OptionalBoolean) value);
                return;
            case -3:
                set$ctrl((OptionalBoolean) value);
                return;
            case -2:
                set$alt((OptionalBoolean) value);
                return;
            case -1:
                set$meta((OptionalBoolean) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * startPos, endPos and newLength are passed on only to the superclass; these seven variables
     * take just the phase.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -7:
                invalidate$code(phase);
                return;
            case -6:
                invalidate$eventType(phase);
                return;
            case -5:
                invalidate$action(phase);
                return;
            case -4:
                invalidate$shift(phase);
                return;
            case -3:
                invalidate$ctrl(phase);
                return;
            case -2:
                invalidate$alt(phase);
                return;
            case -1:
                invalidate$meta(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Returns the new flags, widened from short. For example, flags 0x19 with clearBits 7 and
     * setBits 2 give 0x18 | 2 = 0x1A.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -7:
                return VFLG$code = (short) (VFLG$code & ~clearBits | setBits);
            case -6:
                return VFLG$eventType = (short) (VFLG$eventType & ~clearBits | setBits);
            case -5:
                return VFLG$action = (short) (VFLG$action & ~clearBits | setBits);
            case -4:
                return VFLG$shift = (short) (VFLG$shift & ~clearBits | setBits);
            case -3:
                return VFLG$ctrl = (short) (VFLG$ctrl & ~clearBits | setBits);
            case -2:
                return VFLG$alt = (short) (VFLG$alt & ~clearBits | setBits);
            case -1:
                return VFLG$meta = (short) (VFLG$meta & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public KeyBinding() {
        this(false);
        initialize$(true);
    }

    public KeyBinding(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /** A binding of code, pressed, to action, with Shift and Ctrl down or up as given. */
    static KeyBinding binding(KeyCode code, String action, boolean shift, boolean ctrl) {
        // Built with the no-arg constructor and then filled through the typed setters, so each
        // value goes through the normal set path. eventType stays PRESSED, and alt and meta keep
        // their defaults.
        KeyBinding binding = new KeyBinding();
        binding.set$code(code);
        binding.set$action(action);
        binding.set$shift(shift ? OptionalBoolean.TRUE : OptionalBoolean.FALSE);
        binding.set$ctrl(ctrl ? OptionalBoolean.TRUE : OptionalBoolean.FALSE);
        return binding;
    }

    public boolean matches(KeyEvent e) {
        // Every condition must hold, and the checks stop at the first that fails. Code and event
        // ID are compared by reference. Each of the four modifiers is compared through
        // OptionalBoolean.equals with the event's matching down flag.
        return e.get$code() == get$code() && e.get$impl_EventID() == get$eventType()
                && get$shift().equals(e.get$shiftDown()) && get$ctrl().equals(e.get$controlDown())
                && get$alt().equals(e.get$altDown()) && get$meta().equals(e.get$metaDown());
    }
}
