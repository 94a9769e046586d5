/*
 * Stores the four parts of a parsed value as reactive variables, each with a value field and a
 * short of flag bits. It exposes them twice: through typed get$, set$ and invalidate$ methods per
 * variable, and through generic methods that pick a variable by its number. A number maps to a
 * variable by its distance below VCNT$, so parsed, resolved, values and derive are -4 to -1, and
 * numbers a switch does not handle go to the superclass. Each typed setter runs the same steps: a
 * restriction check, two invalidation passes around the assignment, then the onReplace hook. copy,
 * equals and hashCode work over the whole tree of nested values.
 */
package com.sun.stylesheet.css;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

/**
 * A declaration's value as the parser leaves it. A single token has it in parsed: a Size for a
 * number, a Paint for a color the parser recognised, a String for a name (a keyword, a color name,
 * or the name of another style this value refers to), or a parsed object such as
 * BorderStyleParams. A list of tokens separated by spaces has them, one Value each, in values and
 * parsed null. A list separated by commas has one Value per item in values, and each item holds
 * its own tokens in values, even a single one; so a list is nested exactly when its first item has
 * values. resolved is set by StyleHelper.resolveLookups to the value a name refers to; derive is
 * true for derive(color, percent), whose values are the color and the Size.
 */
@Public
public class Value extends FXBase implements FXObject {
    /**
     * -1 marks the count as not yet computed; VCNT$() fills it and the four offsets on its first
     * call.
     */
    private static int VCNT$ = -1;
    public static int VOFF$parsed;
    public static int VOFF$resolved;
    public static int VOFF$values;
    public static int VOFF$derive;

    /**
     * Computes the offsets once. With a count of 4, parsed gets 0, resolved 1, values 2 and derive
     * 3, each as count minus a constant, which keeps them in the order the generic switches
     * expect.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 4;
            VOFF$parsed = VCNT$ - 4;
            VOFF$resolved = VCNT$ - 3;
            VOFF$values = VCNT$ - 2;
            VOFF$derive = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * The low three bits are the state that invalidate$parsed tests and set$parsed resets to 1.
     */
    public short VFLG$parsed = 1;
    @Public @SourceName("parsed") public Object $parsed;

    public Object get$parsed() {
        return $parsed;
    }

    /**
     * Bit 0x10 of the old flags decides whether an unchanged value still fires. While it is clear,
     * as on the first set, the invalidations and onReplace run even for the same reference; after
     * that a set with the same reference skips them. The comparison is by reference, so an equal
     * but distinct object always fires.
     */
    public Object set$parsed(Object value) {
        if ((VFLG$parsed & 0x200) != 0) {
            restrictSet$(VFLG$parsed);
        }
        Object oldValue = $parsed;
        short oldFlags = VFLG$parsed;
        VFLG$parsed |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$parsed(97);
            $parsed = value;
            invalidate$parsed(94);
            onReplace$parsed(oldValue, value);
        }
        // Whichever branch ran, the state bits end at 1, so the first invalidation of the next set
        // passes the test in invalidate$parsed.
        VFLG$parsed = (short) (VFLG$parsed & ~7 | 1);
        return $parsed;
    }

    /**
     * Acts only when every current state bit is also in phase. Traced from set$parsed with state
     * 1: phase 97 passes (97 & 1 is 1), sets the state to 97 >> 4 = 6 and notifies with 97 & ~0x22
     * = 65; phase 94 then passes (94 & 6 is 6), sets the state to 5 and notifies with 92.
     */
    public void invalidate$parsed(int phase) {
        int state = VFLG$parsed & 7;
        if ((state & phase) == state) {
            VFLG$parsed = (short) (VFLG$parsed & ~7 | phase >> 4);
            notifyDependents$(VOFF$parsed, phase & ~0x22);
        }
    }

    /**
     * Empty hook, run after each assignment of parsed that passes the check in set$parsed;
     * subclasses may override it.
     */
    public void onReplace$parsed(Object oldValue, Object newValue) {}

    public short VFLG$resolved = 1;
    @Public @SourceName("resolved") public Value $resolved;

    public Value get$resolved() {
        return $resolved;
    }

    /**
     * Same steps as set$parsed; resolved is compared by reference, not with equals.
     */
    public Value set$resolved(Value value) {
        if ((VFLG$resolved & 0x200) != 0) {
            restrictSet$(VFLG$resolved);
        }
        Value oldValue = $resolved;
        short oldFlags = VFLG$resolved;
        VFLG$resolved |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$resolved(97);
            $resolved = value;
            invalidate$resolved(94);
            onReplace$resolved(oldValue, value);
        }
        VFLG$resolved = (short) (VFLG$resolved & ~7 | 1);
        return $resolved;
    }

    public void invalidate$resolved(int phase) {
        int state = VFLG$resolved & 7;
        if ((state & phase) == state) {
            VFLG$resolved = (short) (VFLG$resolved & ~7 | phase >> 4);
            notifyDependents$(VOFF$resolved, phase & ~0x22);
        }
    }

    public void onReplace$resolved(Value oldValue, Value newValue) {}

    /**
     * Starts as the empty sequence, so size$values is 0 and toString prints parsed until values
     * are set.
     */
    public short VFLG$values = 129;
    @Public @SourceName("values") public Sequence<? extends Value> $values = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends Value> get$values() {
        return $values;
    }

    public Value elem$values(int index) {
        return $values.get(index);
    }

    public int size$values() {
        return $values.size();
    }

    /**
     * Does nothing until bit 0x10 is set. Dependents are then told of the changed range, and
     * onReplace$values runs only when phase has bit 8, startPos is not negative and both bits 0x10
     * and 0x08 are set.
     */
    public void invalidate$values(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$values & 0x10) == 16) {
            notifyDependents$(VOFF$values, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$values & 0x18) == 24) {
                onReplace$values(startPos, endPos, newLength);
            }
        }
    }

    public void onReplace$values(int startPos, int endPos, int newLength) {}

    public short VFLG$derive = 1;
    @Public @SourceName("derive") public boolean $derive;

    public boolean get$derive() {
        return $derive;
    }

    /**
     * Same steps as set$parsed with == on the boolean, so after the first set, setting the same
     * flag again fires nothing.
     */
    public boolean set$derive(boolean value) {
        if ((VFLG$derive & 0x200) != 0) {
            restrictSet$(VFLG$derive);
        }
        boolean oldValue = $derive;
        short oldFlags = VFLG$derive;
        VFLG$derive |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$derive(97);
            $derive = value;
            invalidate$derive(94);
            onReplace$derive(oldValue, value);
        }
        VFLG$derive = (short) (VFLG$derive & ~7 | 1);
        return $derive;
    }

    public void invalidate$derive(int phase) {
        int state = VFLG$derive & 7;
        if ((state & phase) == state) {
            VFLG$derive = (short) (VFLG$derive & ~7 | phase >> 4);
            notifyDependents$(VOFF$derive, phase & ~0x22);
        }
    }

    public void onReplace$derive(boolean oldValue, boolean newValue) {}

    /**
     * varNum minus VCNT$ is negative for these four; the boolean of derive comes back boxed.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -4:
                return get$parsed();
            case -3:
                return get$resolved();
            case -2:
                return get$values();
            case -1:
                return get$derive();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -4:
                set$parsed(value);
                return;
            case -3:
                set$resolved((Value) value);
                return;
            case -2:
                // values is replaced through Sequences.set with this object and the values offset,
                // unlike seq$, which assigns the field directly.
                Sequences.set(this, VOFF$values, (Sequence) value);
                return;
            case -1:
                // Util.objectToBoolean turns the boxed argument into the primitive that set$derive
                // takes.
                set$derive(Util.objectToBoolean(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Stores the sequence with no flag change, invalidation or onReplace. Only values is a
     * sequence, so other numbers go to the superclass.
     */
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2:
                $values = (Sequence) value;
                return;
            default:
                super.seq$(varNum, value);
        }
    }

    public Object elem$(int varNum, int index) {
        switch (varNum - VCNT$) {
            case -2:
                return elem$values(index);
            default:
                return super.elem$(varNum, index);
        }
    }

    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                return size$values();
            default:
                return super.size$(varNum);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -4:
                invalidate$parsed(phase);
                return;
            case -3:
                invalidate$resolved(phase);
                return;
            case -2:
                invalidate$values(startPos, endPos, newLength, phase);
                return;
            case -1:
                invalidate$derive(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits, then sets setBits in the chosen flags, and returns the new flags widened
     * from short to int with sign extension.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -4:
                return VFLG$parsed = (short) (VFLG$parsed & ~clearBits | setBits);
            case -3:
                return VFLG$resolved = (short) (VFLG$resolved & ~clearBits | setBits);
            case -2:
                return VFLG$values = (short) (VFLG$values & ~clearBits | setBits);
            case -1:
                return VFLG$derive = (short) (VFLG$derive & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Value(boolean) alone runs no initialize$; this constructor adds initialize$(true) after it.
     */
    public Value() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls VCNT$() so the offsets are set before any generic method uses them.
     */
    public Value(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /** A copy of the whole tree, so a cache key does not change when this value is resolved again. */
    @Public
    public Value copy() {
        // new Value() runs initialize$, so the copy starts as a fresh value before the setters
        // fill it.
        Value copy = new Value();
        copy.set$parsed(get$parsed());
        // parsed and resolved are shared, not copied: the copy points to the same objects as this
        // value.
        copy.set$resolved(get$resolved());
        copy.set$derive(get$derive());
        ObjectArraySequence<Value> items = new ObjectArraySequence<Value>(TypeInfo.getTypeInfo());
        // Each item is copied recursively, so nested comma lists get new Value objects at every
        // level; null items stay null.
        for (int i = 0; i < size$values(); i++) {
            Value item = elem$values(i);
            items.add(item != null ? item.copy() : null);
        }
        Sequences.set(copy, VOFF$values, items);
        return copy;
    }

    @Public
    public boolean equals(Object obj) {
        if (!(obj instanceof Value)) {
            return false;
        }
        Value other = (Value) obj;
        // derive is compared with ==, and the other three parts through Checks.equals.
        return Checks.equals(get$parsed(), other.get$parsed()) && Checks.equals(get$resolved(), other.get$resolved())
                && get$derive() == other.get$derive() && Checks.equals(get$values(), other.get$values());
    }

    @Public
    public int hashCode() {
        // Combines the same four parts as equals, walking values item by item. With parsed and
        // resolved null, no values and derive false: 17 becomes 629, then 23273, and the result is
        // 37 * 23273 + 1237 = 862338.
        int hash = 17;
        hash = 37 * hash + (get$parsed() != null ? get$parsed().hashCode() : 0);
        hash = 37 * hash + (get$resolved() != null ? get$resolved().hashCode() : 0);
        for (int i = 0; i < size$values(); i++) {
            hash = 37 * hash + (elem$values(i) != null ? elem$values(i).hashCode() : 0);
        }
        return 37 * hash + (get$derive() ? 1231 : 1237);
    }

    @Public
    public String toString() {
        // A value with items prints as its sequence. One with none prints parsed, or the text null
        // when parsed is null.
        return size$values() > 0 ? get$values().toString() : String.valueOf(get$parsed());
    }
}
