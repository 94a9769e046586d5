/*
 * Base behavior for controls. keyBindings holds KeyBindings in order, and callActionForEvent
 * passes the action name of the first binding that matches a key event to callAction. callAction
 * handles the traversal names by handing the skin's control and a Direction to TraversalEngine,
 * and subclasses override it for their own names. The skin variable is how the behavior finds its
 * control; with no skin, or a skin with no control, the traversal actions do nothing. skin and
 * keyBindings are runtime variables numbered after Behavior's own, and CURRENT_PLATFORM is fixed
 * once when the class loads.
 */
package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import com.sun.javafx.scene.control.Platform;
import com.sun.javafx.scene.traversal.Direction;
import com.sun.javafx.scene.traversal.TraversalEngine;

import javafx.scene.Node;
import javafx.scene.control.Behavior;
import javafx.scene.control.Skin;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;

/**
 * A behavior that maps key events to named actions through its key bindings, and gets the mouse
 * events its skin forwards. callAction does the named action; this base class knows none, and its
 * mouse handlers do nothing.
 */
@Public
public class BehaviorBase extends Behavior implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$skin;
    public static int VOFF$keyBindings;

    /**
     * Numbers this class's variables after Behavior's. If Behavior.VCNT$() is n, skin gets n,
     * keyBindings gets n + 1, and VCNT$ becomes n + 2.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Behavior.VCNT$() + 2;
            VOFF$skin = VCNT$ - 2;
            VOFF$keyBindings = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /** No dependency slots of its own: subclasses number theirs from 0. */
    public static int DCNT$() {
        return 0;
    }

    /**
     * Computed once when the class loads, so every behavior in the process sees the same platform.
     */
    private static final Platform CURRENT_PLATFORM = Platform.current();

    public static Platform get$CURRENT_PLATFORM() {
        return CURRENT_PLATFORM;
    }


    public short VFLG$skin = 1;
    @Public @SourceName("skin") public Skin $skin;

    public Skin get$skin() {
        return $skin;
    }

    /**
     * Follows the same set rules as the other variables. The first set runs even for the same
     * skin, and later ones run only for a different object. The store sits between the
     * invalidations with 97 and 94.
     */
    public Skin set$skin(Skin value) {
        if ((VFLG$skin & 0x200) != 0) {
            restrictSet$(VFLG$skin);
        }
        Skin oldValue = $skin;
        short oldFlags = VFLG$skin;
        VFLG$skin |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$skin(97);
            $skin = value;
            invalidate$skin(94);
            onReplace$skin(oldValue, value);
        }
        VFLG$skin = (short) (VFLG$skin & ~7 | 1);
        return $skin;
    }

    public void invalidate$skin(int phase) {
        int state = VFLG$skin & 7;
        if ((state & phase) == state) {
            VFLG$skin = (short) (VFLG$skin & ~7 | phase >> 4);
            notifyDependents$(VOFF$skin, phase & ~0x22);
        }
    }

    public void onReplace$skin(Skin oldValue, Skin newValue) {}


    /**
     * Flags start at 129 = 0x81, so bit 0x10 is clear and invalidate$keyBindings notifies nobody
     * until that bit is set, for example through varChangeBits$.
     */
    public short VFLG$keyBindings = 129;
    @Public @SourceName("keyBindings") public Sequence<? extends KeyBinding> $keyBindings = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends KeyBinding> get$keyBindings() {
        return $keyBindings;
    }

    public KeyBinding elem$keyBindings(int index) {
        return $keyBindings.get(index);
    }

    public int size$keyBindings() {
        return $keyBindings.size();
    }

    public void invalidate$keyBindings(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$keyBindings & 0x10) == 16) {
            notifyDependents$(VOFF$keyBindings, startPos, endPos, newLength, phase);
        }
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                return get$skin();
            case -1:
                return get$keyBindings();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2:
                set$skin((Skin) value);
                return;
            case -1:
                // A new sequence goes through Sequences.set with the variable's number, not
                // through a typed setter; seq$ below does the plain store.
                Sequences.set(this, VOFF$keyBindings, (Sequence) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void seq$(int varNum, Object value) {
        // Compares with VOFF$keyBindings directly, unlike get$ and set$, which work relative to
        // VCNT$.
        if (varNum == VOFF$keyBindings) {
            $keyBindings = (Sequence) value;
        } else {
            super.seq$(varNum, value);
        }
    }

    public Object elem$(int varNum, int index) {
        return varNum == VOFF$keyBindings ? elem$keyBindings(index) : super.elem$(varNum, index);
    }

    public int size$(int varNum) {
        return varNum == VOFF$keyBindings ? size$keyBindings() : super.size$(varNum);
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2:
                invalidate$skin(phase);
                return;
            case -1:
                invalidate$keyBindings(startPos, endPos, newLength, phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2:
                return VFLG$skin = (short) (VFLG$skin & ~clearBits | setBits);
            case -1:
                return VFLG$keyBindings = (short) (VFLG$keyBindings & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public BehaviorBase() {
        this(false);
        initialize$(true);
    }

    public BehaviorBase(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /** Does the action of the first key binding that matches the event, if any. */
    @Public
    public void callActionForEvent(KeyEvent e) {
        // Tries the bindings in sequence order and skips null entries. An earlier match wins, and
        // later bindings for the same key are never reached. An empty sequence does nothing.
        for (int i = 0; i < size$keyBindings(); i++) {
            KeyBinding binding = elem$keyBindings(i);
            if (binding != null && binding.matches(e)) {
                callAction(binding.get$action());
                return;
            }
        }
    }

    /** Does the traversal actions of TraversalBindings; a subclass handles its own names first. */
    @Public
    public void callAction(String name) {
        // Each name is compared with equals called on the literal, so a null or unknown name
        // matches nothing and does nothing. TraverseDebug also needs a control.
        if ("TraverseUp".equals(name)) {
            traverseUp();
        } else if ("TraverseDown".equals(name)) {
            traverseDown();
        } else if ("TraverseLeft".equals(name)) {
            traverseLeft();
        } else if ("TraverseRight".equals(name)) {
            traverseRight();
        } else if ("TraverseNext".equals(name)) {
            traverse(Direction.NEXT);
        } else if ("TraversePrevious".equals(name)) {
            traverse(Direction.PREVIOUS);
        } else if ("TraverseDebug".equals(name) && getControl() != null) {
            TraversalEngine.debug(getControl());
        }
    }

    /**
     * Null when there is no skin; otherwise whatever control the skin reports, which may itself be
     * null.
     */
    private Node getControl() {
        return get$skin() != null ? get$skin().get$control() : null;
    }

    private void traverse(Direction direction) {
        // Does nothing without a control, so a behavior with no skin ignores the traversal
        // actions.
        if (getControl() != null) {
            TraversalEngine.traverse(getControl(), direction);
        }
    }

    @Public
    public void traverseUp() {
        traverse(Direction.UP);
    }

    @Public
    public void traverseDown() {
        traverse(Direction.DOWN);
    }

    @Public
    public void traverseLeft() {
        traverse(Direction.LEFT);
    }

    @Public
    public void traverseRight() {
        traverse(Direction.RIGHT);
    }

    /**
     * The four mouse handlers are empty here; ButtonBehavior overrides press and release.
     */
    @Public
    public void mousePressed(MouseEvent e) {}

    @Public
    public void mouseReleased(MouseEvent e) {}

    @Public
    public void mouseEntered(MouseEvent e) {}

    @Public
    public void mouseExited(MouseEvent e) {}
}
