/*
 * Holds one stylable property as six observable variables. Each is kept in a public field with a
 * short flag word and a getter. Five of them also have a setter that runs two invalidate passes
 * around the write and then an empty onReplace hook; subKeys is changed through Sequences.set
 * instead. The generic get$, set$, seq$, elem$, size$, invalidate$ and varChangeBits$ methods turn
 * a variable number into the matching per-variable method by subtracting VCNT$, so VCNT$() must
 * have run first, which the constructor ensures. createKey fills a new key through its setters,
 * and FONT composes the font shorthand from four such keys.
 */
package com.sun.stylesheet.css;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

/**
 * A CSS property a node can take: its name, the Type that converts its values and the default it
 * returns to when its styles stop matching. A composite key (hasSubKeys) has no value of its own;
 * StyleHelper looks up each sub-key, stores the result in the sub-key's value and hands the
 * sub-keys to the type.
 */
@Public
public class Key extends FXBase implements FXObject {
    /**
     * Stays -1 until VCNT$() first runs; the -1 is what makes that method compute the offsets only
     * once.
     */
    private static int VCNT$ = -1;
    public static int VOFF$property;
    public static int VOFF$type;
    public static int VOFF$default;
    public static int VOFF$value;
    public static int VOFF$subKeys;
    public static int VOFF$hasSubKeys;

    /**
     * Assigns the six offsets 0 to 5 in declaration order and returns 6. Because each offset is
     * VCNT$ minus a constant, the dispatch methods below switch on varNum - VCNT$: VOFF$value is 6
     * - 3 = 3, and get$(3) lands on case -3, get$value. Any other number falls through to FXBase.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 6;
            VOFF$property = VCNT$ - 6;
            VOFF$type = VCNT$ - 5;
            VOFF$default = VCNT$ - 4;
            VOFF$value = VCNT$ - 3;
            VOFF$subKeys = VCNT$ - 2;
            VOFF$hasSubKeys = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Flag word for property; its low three bits hold a state that invalidate$property changes and
     * set$property puts back to 1 when it ends.
     */
    public short VFLG$property = 1;
    @Public @SourceName("property") public String $property = "";

    public String get$property() {
        return $property;
    }

    /**
     * Runs restrictSet$ first when flag 0x200 is present, then marks the flag with 0x18. For a
     * changed value it runs invalidate$property with 97 before the write and 94 after it, so
     * dependents are notified on both sides of the assignment, and finally calls the hook with old
     * and new values.
     */
    public String set$property(String value) {
        if ((VFLG$property & 0x200) != 0) {
            restrictSet$(VFLG$property);
        }
        String oldValue = $property;
        short oldFlags = VFLG$property;
        VFLG$property |= 0x18;
        // The test is by reference, so an equal but separate String still counts as a change; the
        // flag check lets the very first set fire even for an unchanged value, since the starting
        // flag 1 lacks 0x10.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$property(97);
            $property = value;
            invalidate$property(94);
            onReplace$property(oldValue, value);
        }
        VFLG$property = (short) (VFLG$property & ~7 | 1);
        return $property;
    }

    /**
     * Acts only when every state bit is also in phase. Traced from state 1: phase 97 passes (1 &
     * 97 is 1), sets the state to 97 >> 4 = 6 and notifies with 97 & ~0x22 = 65; phase 94 then
     * passes (6 & 94 is 6), sets the state to 5 and notifies with 92. A phase that misses a state
     * bit does nothing.
     */
    public void invalidate$property(int phase) {
        int state = VFLG$property & 7;
        if ((state & phase) == state) {
            VFLG$property = (short) (VFLG$property & ~7 | phase >> 4);
            notifyDependents$(VOFF$property, phase & ~0x22);
        }
    }

    /**
     * Empty hook the setter calls after each change; a subclass can override it to react.
     */
    public void onReplace$property(String oldValue, String newValue) {}

    public short VFLG$type = 1;
    @Public @SourceName("type") public Type $type;

    public Type get$type() {
        return $type;
    }

    public Type set$type(Type value) {
        if ((VFLG$type & 0x200) != 0) {
            restrictSet$(VFLG$type);
        }
        Type oldValue = $type;
        short oldFlags = VFLG$type;
        VFLG$type |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$type(97);
            $type = value;
            invalidate$type(94);
            onReplace$type(oldValue, value);
        }
        VFLG$type = (short) (VFLG$type & ~7 | 1);
        return $type;
    }

    public void invalidate$type(int phase) {
        int state = VFLG$type & 7;
        if ((state & phase) == state) {
            VFLG$type = (short) (VFLG$type & ~7 | phase >> 4);
            notifyDependents$(VOFF$type, phase & ~0x22);
        }
    }

    public void onReplace$type(Type oldValue, Type newValue) {}

    public short VFLG$default = 1;
    @Public @SourceName("default") public Object $default;

    public Object get$default() {
        return $default;
    }

    public Object set$default(Object value) {
        if ((VFLG$default & 0x200) != 0) {
            restrictSet$(VFLG$default);
        }
        Object oldValue = $default;
        short oldFlags = VFLG$default;
        VFLG$default |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$default(97);
            $default = value;
            invalidate$default(94);
            onReplace$default(oldValue, value);
        }
        VFLG$default = (short) (VFLG$default & ~7 | 1);
        return $default;
    }

    public void invalidate$default(int phase) {
        int state = VFLG$default & 7;
        if ((state & phase) == state) {
            VFLG$default = (short) (VFLG$default & ~7 | phase >> 4);
            notifyDependents$(VOFF$default, phase & ~0x22);
        }
    }

    public void onReplace$default(Object oldValue, Object newValue) {}

    public short VFLG$value = 1;
    /**
     * Left null by createKey; for a sub-key it is the slot that FontType.convert(keys, font) later
     * reads.
     */
    @Public @SourceName("value") public Object $value;

    public Object get$value() {
        return $value;
    }

    public Object set$value(Object value) {
        if ((VFLG$value & 0x200) != 0) {
            restrictSet$(VFLG$value);
        }
        Object oldValue = $value;
        short oldFlags = VFLG$value;
        VFLG$value |= 0x18;
        // Object values are compared by reference, so a newly boxed Float equal to the old one
        // still triggers both invalidations and the hook.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$value(97);
            $value = value;
            invalidate$value(94);
            onReplace$value(oldValue, value);
        }
        VFLG$value = (short) (VFLG$value & ~7 | 1);
        return $value;
    }

    public void invalidate$value(int phase) {
        int state = VFLG$value & 7;
        if ((state & phase) == state) {
            VFLG$value = (short) (VFLG$value & ~7 | phase >> 4);
            notifyDependents$(VOFF$value, phase & ~0x22);
        }
    }

    public void onReplace$value(Object oldValue, Object newValue) {}

    /**
     * Starts at 129, unlike the other flag words. Sequences.set and seq$ change subKeys, and
     * invalidate$subKeys reports the change.
     */
    public short VFLG$subKeys = 129;
    /**
     * Empty by default, so size$subKeys gives 0 for a key built without sub-keys.
     */
    @Public @SourceName("subKeys") public Sequence<? extends Key> $subKeys = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends Key> get$subKeys() {
        return $subKeys;
    }

    public Key elem$subKeys(int index) {
        return $subKeys.get(index);
    }

    public int size$subKeys() {
        return $subKeys.size();
    }

    /**
     * Does nothing until flag 0x10 is present. It passes the changed range to dependents, and
     * calls onReplace$subKeys only for a phase with bit 8, a non-negative startPos and both 0x10
     * and 0x08 present in the flag.
     */
    public void invalidate$subKeys(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$subKeys & 0x10) == 16) {
            notifyDependents$(VOFF$subKeys, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$subKeys & 0x18) == 24) {
                onReplace$subKeys(startPos, endPos, newLength);
            }
        }
    }

    public void onReplace$subKeys(int startPos, int endPos, int newLength) {}

    public short VFLG$hasSubKeys = 1;
    @Public @SourceName("hasSubKeys") public boolean $hasSubKeys;

    public boolean get$hasSubKeys() {
        return $hasSubKeys;
    }

    public boolean set$hasSubKeys(boolean value) {
        if ((VFLG$hasSubKeys & 0x200) != 0) {
            restrictSet$(VFLG$hasSubKeys);
        }
        boolean oldValue = $hasSubKeys;
        short oldFlags = VFLG$hasSubKeys;
        VFLG$hasSubKeys |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$hasSubKeys(97);
            $hasSubKeys = value;
            invalidate$hasSubKeys(94);
            onReplace$hasSubKeys(oldValue, value);
        }
        VFLG$hasSubKeys = (short) (VFLG$hasSubKeys & ~7 | 1);
        return $hasSubKeys;
    }

    public void invalidate$hasSubKeys(int phase) {
        int state = VFLG$hasSubKeys & 7;
        if ((state & phase) == state) {
            VFLG$hasSubKeys = (short) (VFLG$hasSubKeys & ~7 | phase >> 4);
            notifyDependents$(VOFF$hasSubKeys, phase & ~0x22);
        }
    }

    public void onReplace$hasSubKeys(boolean oldValue, boolean newValue) {}

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -6:
                return get$property();
            case -5:
                return get$type();
            case -4:
                return get$default();
            case -3:
                return get$value();
            case -2:
                return get$subKeys();
            case -1:
                return get$hasSubKeys();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Casts the value to the variable's type, so a value of another type throws
     * ClassCastException. subKeys goes through Sequences.set so invalidation runs, and hasSubKeys
     * is unboxed with Util.objectToBoolean.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -6:
                set$property((String) value);
                return;
            case -5:
                set$type((Type) value);
                return;
            case -4:
                set$default(value);
                return;
            case -3:
                set$value(value);
                return;
            case -2:
                Sequences.set(this, VOFF$subKeys, (Sequence) value);
                return;
            case -1:
                set$hasSubKeys(Util.objectToBoolean(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Stores a sequence straight into subKeys with no flag change or notification; only subKeys is
     * a sequence in this class.
     */
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2:
                $subKeys = (Sequence) value;
                return;
            default:
                super.seq$(varNum, value);
        }
    }

    public Object elem$(int varNum, int index) {
        switch (varNum - VCNT$) {
            case -2:
                return elem$subKeys(index);
            default:
                return super.elem$(varNum, index);
        }
    }

    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                return size$subKeys();
            default:
                return super.size$(varNum);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -6:
                invalidate$property(phase);
                return;
            case -5:
                invalidate$type(phase);
                return;
            case -4:
                invalidate$default(phase);
                return;
            case -3:
                invalidate$value(phase);
                return;
            case -2:
                invalidate$subKeys(startPos, endPos, newLength, phase);
                return;
            case -1:
                invalidate$hasSubKeys(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits, then sets setBits, in the chosen flag word and returns the result widened
     * to int.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -6:
                return VFLG$property = (short) (VFLG$property & ~clearBits | setBits);
            case -5:
                return VFLG$type = (short) (VFLG$type & ~clearBits | setBits);
            case -4:
                return VFLG$default = (short) (VFLG$default & ~clearBits | setBits);
            case -3:
                return VFLG$value = (short) (VFLG$value & ~clearBits | setBits);
            case -2:
                return VFLG$subKeys = (short) (VFLG$subKeys & ~clearBits | setBits);
            case -1:
                return VFLG$hasSubKeys = (short) (VFLG$hasSubKeys & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Runs the one-argument constructor first, so the offsets exist before initialize$ can use
     * them.
     */
    public Key() {
        this(false);
        initialize$(true);
    }

    public Key(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Static
    @Public
    public static Key createKey(String property, Type type, Object defaultValue) {
        // Passes an empty sequence, so the key gets hasSubKeys false.
        return createKey(property, type, defaultValue, TypeInfo.getTypeInfo().emptySequence);
    }

    @Static
    @Public
    public static Key createKey(String property, Type type, Object defaultValue, Sequence<? extends Key> subKeys) {
        // Sets property, type and default through their setters, then subKeys with Sequences.set.
        // hasSubKeys is computed last from the size of the sequence, and is true for one or more
        // sub-keys.
        Key key = new Key();
        key.set$property(property);
        key.set$type(type);
        key.set$default(defaultValue);
        Sequences.set(key, VOFF$subKeys, subKeys);
        key.set$hasSubKeys(Sequences.size(subKeys) > 0);
        return key;
    }

    /**
     * The -fx-font shorthand key; where no -fx-font style matches, the font is made of its
     * sub-keys -fx-font-family, -fx-font-size, -fx-font-weight and -fx-font-style.
     */
    @Static
    @Public
    public static Key FONT(Object defaultValue) {
        // Capacity 4 for the four sub-keys. Weight and style are kept as STRING and only turned
        // into FontUnits values by FontType; every sub-key has a null default.
        ObjectArraySequence<Key> subKeys = new ObjectArraySequence<Key>(4, TypeInfo.getTypeInfo());
        subKeys.add(createKey("-fx-font-family", Type.get$STRING(), null));
        subKeys.add(createKey("-fx-font-size", Type.get$SIZE(), null));
        subKeys.add(createKey("-fx-font-weight", Type.get$STRING(), null));
        subKeys.add(createKey("-fx-font-style", Type.get$STRING(), null));
        return createKey("-fx-font", Type.get$FONT(), defaultValue, subKeys);
    }

    @Public
    public String toString() {
        return "Key " + get$property();
    }
}
