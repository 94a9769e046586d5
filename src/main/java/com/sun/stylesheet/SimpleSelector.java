/*
 * Tests one node against a type name, style classes, an id and pseudoclasses, and ranks itself by
 * specificity. The four parts are observable variables. Each string setter invalidates in two
 * phases around the store and then runs a replace hook, while pseudoclasses is a sequence whose
 * changes are notified by range. applies ignores pseudoclasses and stateMatches checks only them,
 * so a full match needs both calls.
 */
package com.sun.stylesheet;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Node;

/**
 * A selector for one node: a type name ("*" for any), style classes (space separated, all
 * required), an id and pseudoclasses, as in "Button.big#ok:hover". The type name is compared with
 * the simple name of the node's class; a node's styleClass string may hold several names.
 */
@Public
public class SimpleSelector extends FXBase implements FXObject, Selector$Mixin {
    /**
     * -1 until VCNT$() runs. After that, name, styleClass, id and pseudoclasses have offsets 0 to
     * 3, and the switches below see them as varNum - 4, that is -4 to -1.
     */
    private static int VCNT$ = -1;
    public static int VOFF$name;
    public static int VOFF$styleClass;
    public static int VOFF$id;
    public static int VOFF$pseudoclasses;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 4;
            VOFF$name = VCNT$ - 4;
            VOFF$styleClass = VCNT$ - 3;
            VOFF$id = VCNT$ - 2;
            VOFF$pseudoclasses = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public short VFLG$name = 1;
    /**
     * "*" matches any node type; styleClass and id start null, which applies treats as no
     * constraint.
     */
    @Public @SourceName("name") public String $name = "*";

    public String get$name() {
        return $name;
    }

    /**
     * Sets bits 0x18 on the flag word. The invalidate, store, invalidate, onReplace sequence then
     * runs only when the new value is a different reference or bit 0x10 was not set before.
     * Because the test uses !=, equal strings that are different objects still count as a change.
     */
    public String set$name(String value) {
        // Bit 0x200 sends the write through restrictSet$ first.
        if ((VFLG$name & 0x200) != 0) {
            restrictSet$(VFLG$name);
        }
        String oldValue = $name;
        short oldFlags = VFLG$name;
        VFLG$name |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            // Phase 97 comes before the store and phase 94 after it, so dependents hear of the
            // change both before and after the value moves.
            invalidate$name(97);
            $name = value;
            invalidate$name(94);
            onReplace$name(oldValue, value);
        }
        // The low three bits go back to 1, whatever state the invalidations left in them.
        VFLG$name = (short) (VFLG$name & ~7 | 1);
        return $name;
    }

    /**
     * Acts only when the low three bits of the flag word are a subset of phase. It then stores
     * phase >> 4 in those bits and notifies dependents with bits 0x22 cleared. For example, from
     * state 1, phase 97 passes (1 & 97 = 1), the state becomes 6 and dependents get 65. Phase 94
     * then passes (6 & 94 = 6), the state becomes 5 and dependents get 92.
     */
    public void invalidate$name(int phase) {
        int state = VFLG$name & 7;
        if ((state & phase) == state) {
            VFLG$name = (short) (VFLG$name & ~7 | phase >> 4);
            notifyDependents$(VOFF$name, phase & ~0x22);
        }
    }

    public void onReplace$name(String oldValue, String newValue) {}

    public short VFLG$styleClass = 1;
    @Public @SourceName("styleClass") public String $styleClass;

    public String get$styleClass() {
        return $styleClass;
    }

    /**
     * Same protocol as set$name, applied to the styleClass flag word.
     */
    public String set$styleClass(String value) {
        if ((VFLG$styleClass & 0x200) != 0) {
            restrictSet$(VFLG$styleClass);
        }
        String oldValue = $styleClass;
        short oldFlags = VFLG$styleClass;
        VFLG$styleClass |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$styleClass(97);
            $styleClass = value;
            invalidate$styleClass(94);
            onReplace$styleClass(oldValue, value);
        }
        VFLG$styleClass = (short) (VFLG$styleClass & ~7 | 1);
        return $styleClass;
    }

    /**
     * Same state test and notification as invalidate$name.
     */
    public void invalidate$styleClass(int phase) {
        int state = VFLG$styleClass & 7;
        if ((state & phase) == state) {
            VFLG$styleClass = (short) (VFLG$styleClass & ~7 | phase >> 4);
            notifyDependents$(VOFF$styleClass, phase & ~0x22);
        }
    }

    public void onReplace$styleClass(String oldValue, String newValue) {}

    public short VFLG$id = 1;
    @Public @SourceName("id") public String $id;

    public String get$id() {
        return $id;
    }

    /**
     * Same protocol as set$name, applied to the id flag word.
     */
    public String set$id(String value) {
        if ((VFLG$id & 0x200) != 0) {
            restrictSet$(VFLG$id);
        }
        String oldValue = $id;
        short oldFlags = VFLG$id;
        VFLG$id |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$id(97);
            $id = value;
            invalidate$id(94);
            onReplace$id(oldValue, value);
        }
        VFLG$id = (short) (VFLG$id & ~7 | 1);
        return $id;
    }

    /**
     * Same state test and notification as invalidate$name.
     */
    public void invalidate$id(int phase) {
        int state = VFLG$id & 7;
        if ((state & phase) == state) {
            VFLG$id = (short) (VFLG$id & ~7 | phase >> 4);
            notifyDependents$(VOFF$id, phase & ~0x22);
        }
    }

    public void onReplace$id(String oldValue, String newValue) {}

    public short VFLG$pseudoclasses = 129;
    @Public @SourceName("pseudoclasses") public Sequence<? extends String> $pseudoclasses = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends String> get$pseudoclasses() {
        return $pseudoclasses;
    }

    public String elem$pseudoclasses(int index) {
        return $pseudoclasses.get(index);
    }

    public int size$pseudoclasses() {
        return $pseudoclasses.size();
    }

    /**
     * Notifies only once bit 0x10 is set. onReplace$pseudoclasses runs only in a phase with bit 8,
     * a start position of 0 or more, and bits 0x18 both set.
     */
    public void invalidate$pseudoclasses(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$pseudoclasses & 0x10) == 16) {
            notifyDependents$(VOFF$pseudoclasses, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$pseudoclasses & 0x18) == 24) {
                onReplace$pseudoclasses(startPos, endPos, newLength);
            }
        }
    }

    public void onReplace$pseudoclasses(int startPos, int endPos, int newLength) {}

    /**
     * Any other number belongs to the superclass and is passed up.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -4:
                return get$name();
            case -3:
                return get$styleClass();
            case -2:
                return get$id();
            case -1:
                return get$pseudoclasses();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -4:
                set$name((String) value);
                return;
            case -3:
                set$styleClass((String) value);
                return;
            case -2:
                set$id((String) value);
                return;
            case -1:
                Sequences.set(this, VOFF$pseudoclasses, (Sequence) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Only pseudoclasses is a sequence, so seq$, elem$ and size$ handle only -1 and pass
     * everything else up.
     */
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1:
                $pseudoclasses = (Sequence) value;
                return;
            default:
                super.seq$(varNum, value);
        }
    }

    public Object elem$(int varNum, int index) {
        switch (varNum - VCNT$) {
            case -1:
                return elem$pseudoclasses(index);
            default:
                return super.elem$(varNum, index);
        }
    }

    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -1:
                return size$pseudoclasses();
            default:
                return super.size$(varNum);
        }
    }

    /**
     * The string variables ignore the range arguments and receive only the phase.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -4:
                invalidate$name(phase);
                return;
            case -3:
                invalidate$styleClass(phase);
                return;
            case -2:
                invalidate$id(phase);
                return;
            case -1:
                invalidate$pseudoclasses(startPos, endPos, newLength, phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Returns the updated flag word. For example, flags 1 with setBits 0x200 give 513, after which
     * the setters go through restrictSet$.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -4:
                return VFLG$name = (short) (VFLG$name & ~clearBits | setBits);
            case -3:
                return VFLG$styleClass = (short) (VFLG$styleClass & ~clearBits | setBits);
            case -2:
                return VFLG$id = (short) (VFLG$id & ~clearBits | setBits);
            case -1:
                return VFLG$pseudoclasses = (short) (VFLG$pseudoclasses & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * The boolean constructor calls VCNT$() so the offsets exist before initialize$(true) runs.
     */
    public SimpleSelector() {
        this(false);
        initialize$(true);
    }

    public SimpleSelector(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    public boolean applies(Node node) {
        // A null node never matches.
        if (node == null) {
            return false;
        }
        // Compares with the simple class name, so "Button" matches a class named Button in any
        // package but not a subclass with a different name.
        if (!"*".equals(get$name()) && !node.getClass().getSimpleName().equals(get$name())) {
            return false;
        }
        // A set id must equal the node's id exactly, so a node whose id is null fails.
        if (get$id() != null && !get$id().equals(node.get$id())) {
            return false;
        }
        if (get$styleClass() != null) {
            // Padding both ends with spaces makes each name match only as a whole word. With node
            // classes "big red", " big red " contains " red " but not " re ".
            String nodeClasses = " " + (node.get$styleClass() != null ? node.get$styleClass().trim() : "") + " ";
            // Every class in the selector must be present. For example, selector classes "big red"
            // against a node with "red" fail on "big".
            for (String styleClass : get$styleClass().split(" ")) {
                if (!nodeClasses.contains(" " + styleClass + " ")) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Every pseudoclass of the selector must be among the states. */
    @Public
    public boolean stateMatches(Node node, Sequence<? extends String> states) {
        // With no pseudoclasses the loop is skipped and the result is true.
        for (int i = 0; i < size$pseudoclasses(); i++) {
            boolean found = false;
            // A linear search for each pseudoclass, stopping at the first equal state; the
            // comparison is case-sensitive.
            for (int j = 0; j < Sequences.size(states) && !found; j++) {
                found = elem$pseudoclasses(i).equals(states.get(j));
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    @Public
    public int specificity() {
        // Classes are counted by splitting on spaces. For example, name Button, classes "big red",
        // id ok and one pseudoclass give 10000 + 100 * 3 + 1 = 10301.
        int classes = get$styleClass() != null ? get$styleClass().split(" ").length : 0;
        return (get$id() != null ? 10000 : 0) + 100 * (classes + size$pseudoclasses()) + ("*".equals(get$name()) ? 0 : 1);
    }

    @Public
    public String toString() {
        // Rebuilds the selector text with spaces in styleClass turned into dots, so the example
        // above prints "Button.big.red#ok:hover".
        StringBuilder sb = new StringBuilder(get$name());
        if (get$styleClass() != null) {
            sb.append('.').append(get$styleClass().replace(' ', '.'));
        }
        if (get$id() != null) {
            sb.append('#').append(get$id());
        }
        for (int i = 0; i < size$pseudoclasses(); i++) {
            sb.append(':').append(elem$pseudoclasses(i));
        }
        return sb.toString();
    }
}
